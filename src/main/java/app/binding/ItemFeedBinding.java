/*
 * Binds one feed card. It holds the card's views and three layout variables, and exposes them
 * again under other getter and setter names that feed adapter code uses. The abstract setters
 * belong to a generated subclass, and the alias setters call them, so setting a variable under
 * either name follows the same path. The static inflate methods build the card from
 * item_user_feed_layout and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

public abstract class ItemFeedBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final TextView distanceText;

    public final TextView followText;

    public final ImageView genderIcon;

    public final TextView nameText;

    public final TextView talkText;

    public final ConstraintLayout containerLayout;

    public final ImageView verifiedIcon;

    /**
     * Null until it is set. isOwnProfile reads it and treats null as false.
     */
    public Boolean followed;

    public MainResponse item;

    public Boolean communicate;

    public ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, ImageView avatarImage, ImageView genderIcon, ImageView verifiedIcon,
        ConstraintLayout containerLayout, TextView followText, TextView talkText,
        TextView distanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.genderIcon = genderIcon;
        this.verifiedIcon = verifiedIcon;
        this.containerLayout = containerLayout;
        this.followText = followText;
        this.talkText = talkText;
        this.distanceText = distanceText;
    }

    public abstract void setFollowed(Boolean followed);

    // The names FeedViewHolder and FeedAdapter use for the post card's views and variables.
    public ImageView getCoverImage() {
        // The cover image is the genderIcon view passed to the constructor.
        return genderIcon;
    }

    public ImageView getLikeIcon() {
        // The like icon is the verifiedIcon view passed to the constructor.
        return verifiedIcon;
    }

    public TextView getTitleText() {
        return nameText;
    }

    public TextView getNicknameText() {
        return talkText;
    }

    /**
     * Boolean.TRUE.equals stops a null followed from throwing on unboxing, so null and false both
     * give false.
     */
    public boolean isOwnProfile() {
        return Boolean.TRUE.equals(followed);
    }

    public void setOwnProfile(boolean ownProfile) {
        // This calls the abstract setFollowed instead of writing followed directly, so anything
        // setFollowed does besides storing the value also runs.
        setFollowed(ownProfile);
    }

    public Boolean getFavorites() {
        // This returns the raw Boolean, which may be null. Unlike isOwnProfile, it does not turn
        // null into false.
        return communicate;
    }

    public void setFavorites(Boolean favorites) {
        setCommunicate(favorites);
    }

    public abstract void setItem(MainResponse item);

    public abstract void setCommunicate(Boolean communicate);

    public static ItemFeedBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component from DataBindingUtil and defers to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast works only when
        // that layout's generated binding is an ItemFeedBinding.
        return (ItemFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_feed_layout,
                root, attachToRoot, component);
    }
}
