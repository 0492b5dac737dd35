/*
 * Gives the say-hi sheet typed references to its views and one nullable UserInfo value. The views
 * are set once in the constructor. Storing userInfo is left to subclasses through setUserInfo, and
 * reading it goes through getUserInfo.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.common.db.UserInfo;

/**
 * Views of the say-hi sheet: the user's avatar, gender icon and labels, and the greeting input.
 * The labels show, in order, the gender, the IP location, the nickname and the zodiac sign.
 */
public abstract class UserInfoEditBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;

    /**
     * Null until a subclass's setUserInfo stores a value; it is protected so that subclass can
     * assign it.
     */
    @Nullable
    protected UserInfo userInfo;

    public UserInfoEditBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            EditText editText, ImageView firstImage, ImageView secondImage,
            LinearLayout containerLayout, TextView labelOne, TextView labelTwo, TextView labelThree,
            TextView labelFour) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.containerLayout = containerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Subclasses decide how the value is kept and whether setting it refreshes the views.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return userInfo;
    }
}
