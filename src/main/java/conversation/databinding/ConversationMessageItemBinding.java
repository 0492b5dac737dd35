/*
 * Binds one conversation row. Each of five setters records a dirty bit and requests a rebind.
 * executeBindings then swaps the bits out under the lock and refreshes only the views they affect.
 * The texts, badge and online dot depend on the bean; the listeners on the bean and the actions;
 * the Glide load on the bean and the drawables. The bean's unread count is watched as local field
 * 0. A change there reaches onFieldChange, sets bit 4, and rebinds the texts without the bean
 * being set again.
 */
package conversation.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import soft.dev.shengqu.BR;
import soft.dev.shengqu.conversation.R;
import soft.dev.shengqu.conversation.data.ConversationUiBean;

/**
 * Binding for conversation_list_item_layout. The texts come from the bean's observable fields as
 * they stand when the row is bound, and again when its unread count changes; the row's clicks go to
 * the two actions, which get position 0 because the row does not know its place in the list.
 */
public class ConversationMessageItemBinding extends ConversationListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: bean, bit 1: click actions, bit 2: drawables, bit 3: full rebind, bit 4: unread count
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 6, the length passed to mapBindings.
        sViewsWithIds.put(R.id.mConversationAvatar, 1);
        sViewsWithIds.put(R.id.mConversationName, 2);
        sViewsWithIds.put(R.id.mMsgTitle, 3);
        sViewsWithIds.put(R.id.mConversationUnreadCount, 4);
        sViewsWithIds.put(R.id.v_line_state, 5);
    }

    public ConversationMessageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConversationMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, for the unread-count observable.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5]);
        // The root LinearLayout is also rootLayout, which receives the click listeners.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        // local field 0 is the bean's unread count; property 0 is the whole field
        if (fieldId != 0 || fieldIndex != 0) return false;
        // Bit 4 reruns only the text block, since mask 25 contains 16 while 11 and 13 don't.
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object value) {
        if (BR.bean == variableId) {
            setBean((ConversationUiBean) value);
        } else if (BR.itemClick == variableId) {
            setItemClickAction((Function2<ConversationUiBean, Integer, Unit>) value);
        } else if (BR.itemLongClick == variableId) {
            setItemLongClickAction((Function2<ConversationUiBean, Integer, Boolean>) value);
        } else if (BR.iconHeadError == variableId) {
            setAvatarDrawable((Drawable) value);
        } else if (BR.iconHeadPlaceHolder == variableId) {
            setHeadDrawable((Drawable) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable ConversationUiBean bean) {
        this.bean = bean;
        // The bean feeds all three blocks, so bit 0 is in every mask: 25, 11 and 13 are all odd.
        markDirty(1L, BR.bean);
    }

    @Override
    public void setItemClickAction(@Nullable Function2<ConversationUiBean, Integer, Unit> itemClickAction) {
        this.itemClickAction = itemClickAction;
        // Both actions share bit value 2, since their listeners are applied together.
        markDirty(2L, BR.itemClick);
    }

    @Override
    public void setItemLongClickAction(@Nullable Function2<ConversationUiBean, Integer, Boolean> itemLongClickAction) {
        this.itemLongClickAction = itemLongClickAction;
        markDirty(2L, BR.itemLongClick);
    }

    @Override
    public void setAvatarDrawable(@Nullable Drawable avatarDrawable) {
        this.avatarDrawable = avatarDrawable;
        markDirty(4L, BR.iconHeadError);
    }

    @Override
    public void setHeadDrawable(@Nullable Drawable headDrawable) {
        this.headDrawable = headDrawable;
        markDirty(4L, BR.iconHeadPlaceHolder);
    }

    private void markDirty(long bit, int brId) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        notifyPropertyChanged(brId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ConversationUiBean bean = this.bean;
        // 25 = 16+8+1: an unread-count change, a full rebind or a new bean.
        if ((flags & 25L) != 0) {
            // Moves the watch from any earlier bean's unread count to this one's, or drops it for
            // a null bean, so a reused row stops tracking its old conversation.
            updateRegistration(0, bean == null ? null : bean.getUnreadCount());
            // Reading the count once keeps the text and visibility in step: 3 shows "3", while 0
            // or null hides the badge.
            Integer unread = bean == null ? null : bean.getUnreadCount().get();
            nameText.setText(bean == null ? null : bean.getShowName().get());
            contentText.setText(bean == null ? null : bean.getShowContentText().get());
            unreadCountText.setText(unread == null ? null : String.valueOf(unread));
            unreadCountText.setVisibility(unread != null && unread > 0 ? View.VISIBLE : View.GONE);
            // Boolean.TRUE.equals treats a null online value as offline.
            onlineState.setVisibility(bean != null && Boolean.TRUE.equals(bean.isOnLine().get())
                    ? View.VISIBLE : View.GONE);
        }
        // 11 = 8+2+1: a full rebind, an action change or a new bean. The lambdas capture the bean
        // read at the start of this pass.
        if ((flags & 11L) != 0) {
            Function2<ConversationUiBean, Integer, Unit> click = itemClickAction;
            Function2<ConversationUiBean, Integer, Boolean> longClick = itemLongClickAction;
            // A null action clears the listener instead of leaving a previous row's in place.
            rootLayout.setOnClickListener(click == null ? null : v -> click.invoke(bean, 0));
            rootLayout.setOnLongClickListener(longClick == null ? null : v -> longClick.invoke(bean, 0));
        }
        // 13 = 8+4+1: a full rebind, a drawable change or a new bean. A null bean gives Glide a
        // null model.
        if ((flags & 13L) != 0) {
            Glide.with(avatarImage).load(bean == null ? null : bean.getAvatar())
                    .placeholder(headDrawable).error(avatarDrawable).into(avatarImage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 8 is in all three masks, so the first bind runs every block.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
}
