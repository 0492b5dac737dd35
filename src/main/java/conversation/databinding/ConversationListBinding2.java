/*
 * Data binding for a conversation list layout holding a title bar, title text, two image views, a
 * SmartRefreshLayout and a RecyclerView, with no bound variables. The first constructor maps the
 * inflated tree into a seven-slot array. The second passes those views to
 * ConversationListBindingBase and keeps the root LinearLayout. Since nothing is bound, a rebind
 * only clears the dirty flag.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.conversation.R;

public class ConversationListBinding2 extends ConversationListBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array, and slot 0 is reserved for the
        // root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ivAddFriend, 3);
        sViewsWithIds.put(R.id.ivFriends, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.mConversationList, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ConversationListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ConversationListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot, so these indices must match the ids registered in the
        // static block; for example, slot 6 is the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the mapping below lists it as null, meaning a full
                // invalidate with no variable behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
