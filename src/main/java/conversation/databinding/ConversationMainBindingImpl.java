/*
 * Concrete binding for the main conversation screen with no bound variables. It maps layout ids to
 * slots of the bindings array, hands those views to the abstract parent, and keeps only the
 * dirty-flag bookkeeping that ViewDataBinding expects. A binding pass does nothing beyond clearing
 * the flags.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.conversation.R;

public class ConversationMainBindingImpl extends ConversationMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Each id maps to a slot of the array built by mapBindings. Slot 0 is the root, so iv_back
        // lands in bindings[1] and becomes backButton.
        viewIds.put(R.id.iv_back, 1);
        viewIds.put(R.id.unread_count, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.iv_more, 4);
        viewIds.put(R.id.line, 5);
        viewIds.put(R.id.mSwipeRefreshLayout, 6);
        viewIds.put(R.id.mMessageList, 7);
        viewIds.put(R.id.mBottomLayout, 8);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public ConversationMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 plus the eight mapped ids at 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    public ConversationMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (soft.dev.shengqu.conversation.view.MessageBottomBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // bindings[0] is the root LinearLayout, passed in as bottomLayout. Its tag is cleared once
        // the binding has claimed it.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because a full rebind is the only thing there is to request.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variable is bound, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
