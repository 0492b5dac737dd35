/*
 * Data binding for a hint bar layout with a text view at slot 2 and side views at slots 1 and 3,
 * and no bound variables. The constructor maps four slots, passes the text, left and right views
 * to HintBindingBase and keeps the root ConstraintLayout. Since nothing is bound, a rebind only
 * clears the single dirty flag.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.conversation.R;

public class HintBarBinding extends HintBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the registered ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_left, 1);
        sViewsWithIds.put(R.id.bottom_hint, 2);
        sViewsWithIds.put(R.id.v_right, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public HintBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HintBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows HintBindingBase's parameters (text, left view, right view), which is
        // why slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
