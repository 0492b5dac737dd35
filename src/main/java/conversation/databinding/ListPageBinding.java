/*
 * Data binding for a list page layout with a root LinearLayoutCompat, an empty-state FrameLayout,
 * an included empty view, a hint container and text, a swipe-refresh view, a loading image and a
 * RecyclerView. The constructor maps eight slots, passes the views to ListBindingBase and keeps
 * the root and empty layout. There are no bound variables, so a rebind only clears the dirty flag.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.conversation.R;

public class ListPageBinding extends ListBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 belong to the root and the empty layout, so the registered ids start at 2.
        sViewsWithIds.put(R.id.view_empty, 2);
        sViewsWithIds.put(R.id.fl_hint_layout, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.iv_loading, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.FrameLayout emptyLayout;

    public ListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the empty layout at 1 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included view at slot 2 is wrapped in its own ActionBarBinding; if that slot is
        // null, emptyViewBinding is null instead of the call failing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (bindings[2] != null) ? ActionBarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // The empty layout has no id entry; it is the second tagged view at slot 1, and its tag is
        // cleared like the root's.
        this.emptyLayout = (android.widget.FrameLayout) bindings[1];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full invalidate.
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
            // With no variables there is nothing to apply, so the pass only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
