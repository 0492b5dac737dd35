/*
 * Binds the interactive-message screen. mapBindings finds the back button, title, refresh layout
 * and list by id, and their slots feed the parent's fields. The single variable, backClick, marks
 * bit 0 dirty and requests a rebind. executeBindings swaps the flags out under the lock and then
 * sets the listener when the back-click or full-rebind bit is present.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import soft.dev.shengqu.BR;
import soft.dev.shengqu.conversation.R;

/**
 * Binding for conversation_activity_interactive_msg. Its one variable, backClick, goes on the back
 * button.
 */
public class ConversationFragmentBinding extends ConversationListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: back click, bit 1: full rebind
    public long dirtyFlags = -1L;

    @Nullable
    public View.OnClickListener backClick;

    static {
        // Slot 0 is the root; the others stay below 5, the length passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public ConversationFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConversationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (SmartRefreshLayout) bindings[3],
                (RecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag tags the root with this binding. invalidateAll then schedules the first bind,
        // which sets the listener even while it is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.backClick == variableId) {
            setBackClick((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public void setBackClick(@Nullable View.OnClickListener backClick) {
        this.backClick = backClick;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to swap the flags, so a
            // change racing a bind is not lost.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 3 covers bits 0 and 1, a changed back click or a full rebind.
        if ((flags & 3L) != 0) {
            this.backButton.setOnClickListener(backClick);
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
            // Bit 1 alone marks a full rebind. executeBindings tests it together with bit 0, so it
            // is enough.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
