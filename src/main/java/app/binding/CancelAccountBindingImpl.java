/*
 * Builds the concrete cancel-account binding. A static id table tells mapBindings which array slot
 * each view goes into, and the constructor casts those slots into the parent's fields. The
 * dirty-flag methods run a rebind cycle that has no variables or expressions to apply:
 * invalidateAll sets one flag and requests a rebind, and executeBindings clears it, after which
 * hasPendingBindings returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;

public class CancelAccountBindingImpl extends CancelAccountBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0. The
        // constructor reads these same slots, for example the switch from slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_cancel_account, 3);
        sViewsWithIds.put(R.id.tv_block, 4);
        sViewsWithIds.put(R.id.switch_block, 5);
    }
    // views
    public final LinearLayout rootLayout;

    public CancelAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: the root in slot 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (Switch) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view before invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
