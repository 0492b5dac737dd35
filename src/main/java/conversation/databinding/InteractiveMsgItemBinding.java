/*
 * Abstract binding for an interactive message row. It holds the four bound variables (the message
 * bean, a click handler, a long-click handler and a chat/follow click listener) and typed
 * references to the row's views. The concrete subclass implements the setters, each of which
 * stores its variable and schedules a rebind. The views are set once in the constructor.
 */
package conversation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import soft.dev.shengqu.conversation.data.InteractiveMsgUiBean;

/**
 * Data binding declaration for the interactive message item view.
 */
public abstract class InteractiveMsgItemBinding extends ViewDataBinding {

    public InteractiveMsgUiBean bean;

    /**
     * The subclass passes it the bean and uses the Boolean it returns as the long-click result.
     */
    public Function1 longClickHandler;

    /**
     * The subclass calls it with the clicked view and the bean, for both the row and the avatar.
     */
    public Function2 clickHandler;

    /**
     * Attached directly to the action button, so it receives the view but no bean.
     */
    public View.OnClickListener chatFollowClick;


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView postImageView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView followBadge;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView userNameView;

    @NonNull
    public final TextView timeView;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The views are final
     * and are assigned only here.
     */
    public InteractiveMsgItemBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView avatarView,
            @NonNull ImageView postImageView,
            @NonNull TextView actionButton,
            @NonNull TextView followBadge,
            @NonNull TextView contentView,
            @NonNull TextView userNameView,
            @NonNull TextView timeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.postImageView = postImageView;
        this.actionButton = actionButton;
        this.followBadge = followBadge;
        this.contentView = contentView;
        this.userNameView = userNameView;
        this.timeView = timeView;
    }

    public abstract void setBean(@Nullable InteractiveMsgUiBean bean);

    public abstract void setLongClickHandler(@Nullable Function1 longClickHandler);

    public abstract void setClickHandler(@Nullable Function2 clickHandler);

    public abstract void setChatFollowClick(@Nullable View.OnClickListener chatFollowClick);
}
