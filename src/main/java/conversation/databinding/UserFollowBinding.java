/*
 * Binds a user follow screen with no data variables. A search field, follow, unfollow, chat and
 * hello buttons, a user info text and a container are mapped by id into slots 1 to 7, with the
 * LinearLayout root in slot 0. All of them are passed to UserFollowBindingBase, and the binding
 * cycle only sets and clears a dirty flag.
 */
package conversation.databinding;

import android.view.View;

import soft.dev.shengqu.conversation.R;

public class UserFollowBinding extends UserFollowBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 to 7; slot 0, the root, is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 1);
        sViewsWithIds.put(R.id.bt_follow, 2);
        sViewsWithIds.put(R.id.bt_unfollow, 3);
        sViewsWithIds.put(R.id.bt_chat, 4);
        sViewsWithIds.put(R.id.bt_hello, 5);
        sViewsWithIds.put(R.id.tv_user_info, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
    }
    public final android.widget.LinearLayout root;

    public long mDirtyFlags = -1L;

    public UserFollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    public UserFollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order, not slot order: slot 4 (bt_chat) first, slot 6 (tv_user_info)
        // last. A view of another type fails its cast here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single bit; nonzero means a pass is pending.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
