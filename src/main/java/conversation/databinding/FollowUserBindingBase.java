/*
 * Abstract binding for a followed-user row. It exposes the row's follow container, avatar, name
 * text, post text, action text and divider, along with the FollowUser variable. A subclass looks
 * the views up, passes them to the constructor and implements setUser.
 */
package conversation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.common.db.FollowUser;

public abstract class FollowUserBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout flFollow;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView postText;
    @NonNull
    public final android.widget.TextView operateText;
    @NonNull
    public final android.view.View divider;

    // variables
    public FollowUser user;

    public FollowUserBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flFollow
        , android.widget.ImageView avatar
        , android.widget.TextView nameText
        , android.widget.TextView postText
        , android.widget.TextView operateText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFollow = flFollow;
        this.avatar = avatar;
        this.nameText = nameText;
        this.postText = postText;
        this.operateText = operateText;
        this.divider = divider;
    }
    public abstract void setUser(@Nullable FollowUser user);

}
