/*
 * Holds a user follow screen's views as final fields set once by the constructor: four buttons, a
 * search field, a user info text and a container.
 */
package conversation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class UserFollowBindingBase extends ViewDataBinding {
    public final android.widget.Button chatButton;
    public final FrameLayout container;
    public final android.widget.Button followButton;
    public final android.widget.Button helloButton;
    public final android.widget.EditText searchInput;
    public final android.widget.Button unfollowButton;
    public final android.widget.TextView userInfo;

    /**
     * Subclasses must pass the chat, follow, hello and unfollow buttons first, then the container,
     * search field and info text. This differs from the field order, and nothing is null-checked.
     */
    public UserFollowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button chatButton
        , android.widget.Button followButton
        , android.widget.Button helloButton
        , android.widget.Button unfollowButton
        , FrameLayout container
        , android.widget.EditText searchInput
        , android.widget.TextView userInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatButton = chatButton;
        this.container = container;
        this.followButton = followButton;
        this.helloButton = helloButton;
        this.searchInput = searchInput;
        this.unfollowButton = unfollowButton;
        this.userInfo = userInfo;
    }
}
