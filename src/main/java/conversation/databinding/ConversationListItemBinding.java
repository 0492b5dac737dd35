/*
 * Base class for one conversation row. It holds the views the subclass finds by id and five bound
 * values: the bean, the click and long-click actions, and two drawables. Each abstract setter is
 * left to the subclass, which stores the value in the matching protected field and schedules a
 * rebind. The getters read those fields back.
 */
package conversation.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import soft.dev.shengqu.conversation.data.ConversationUiBean;

/**
 * One row of the conversation list: avatar, name, last message, unread count and online dot. The
 * adapter sets the conversation, the row's click actions and the avatar's placeholder drawables.
 */
public abstract class ConversationListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView unreadCountText;
    @NonNull
    public final View onlineState;

    @Nullable
    protected ConversationUiBean bean;
    /**
     * Takes the clicked conversation and an int position; its Unit result is ignored.
     */
    @Nullable
    protected Function2<ConversationUiBean, Integer, Unit> itemClickAction;
    /**
     * Its Boolean result becomes the long-click listener's return value, where true means the long
     * click was consumed.
     */
    @Nullable
    protected Function2<ConversationUiBean, Integer, Boolean> itemLongClickAction;
    @Nullable
    protected Drawable avatarDrawable;
    @Nullable
    protected Drawable headDrawable;

    /**
     * The views arrive in the subclass's slot order, root layout first.
     */
    public ConversationListItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            LinearLayout rootLayout, ImageView avatarImage, TextView nameText, TextView contentText,
            TextView unreadCountText, View onlineState) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentText = contentText;
        this.unreadCountText = unreadCountText;
        this.onlineState = onlineState;
    }

    public abstract void setBean(@Nullable ConversationUiBean bean);

    public abstract void setItemClickAction(@Nullable Function2<ConversationUiBean, Integer, Unit> itemClickAction);

    public abstract void setItemLongClickAction(@Nullable Function2<ConversationUiBean, Integer, Boolean> itemLongClickAction);

    /** The avatar shown when the conversation's avatar fails to load; null shows none. */
    public abstract void setAvatarDrawable(@Nullable Drawable avatarDrawable);

    /** The avatar shown while the conversation's avatar loads; null shows none. */
    public abstract void setHeadDrawable(@Nullable Drawable headDrawable);

    /**
     * The getters return whatever the setters last stored, and null before any set.
     */
    @Nullable
    public ConversationUiBean getBean() {
        return bean;
    }

    @Nullable
    public Function2<ConversationUiBean, Integer, Unit> getItemClickAction() {
        return itemClickAction;
    }

    @Nullable
    public Function2<ConversationUiBean, Integer, Boolean> getItemLongClickAction() {
        return itemLongClickAction;
    }

    @Nullable
    public Drawable getAvatarDrawable() {
        return avatarDrawable;
    }

    @Nullable
    public Drawable getHeadDrawable() {
        return headDrawable;
    }
}
