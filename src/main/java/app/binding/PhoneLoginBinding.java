/*
 * Gives typed access to ten views of a phone-login layout by passing them from the mapBindings
 * array into PhoneLoginBindingBase. It binds no data: setVariable accepts any id without storing
 * it, and executeBindings only resets the dirty flag that invalidateAll raises.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;

public class PhoneLoginBinding extends PhoneLoginBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids fill slots 1 to 10 and the root takes 0, so mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_phone_num, 2);
        sViewsWithIds.put(R.id.tv_operator, 3);
        sViewsWithIds.put(R.id.cl_auth, 4);
        sViewsWithIds.put(R.id.iv_login_loading, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.cl_phone, 7);
        sViewsWithIds.put(R.id.cl_protocal, 8);
        sViewsWithIds.put(R.id.cb_protocal, 9);
        sViewsWithIds.put(R.id.tv_protocal, 10);
    }

    public PhoneLoginBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PhoneLoginBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base takes the views grouped by type: the checkbox (slot 9), three constraint
        // layouts (4, 7, 8), two images (5, 1) and four texts (6, 3, 2, 10).
        super(bindingComponent, root, 0, (CheckBox) bindings[9], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (ImageView) bindings[5],
                (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so the first frame after creation runs executeBindings once.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // True for any id, with the value discarded.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Taken under the lock shared with hasPendingBindings and invalidateAll.
            dirtyFlags = 0L;
        }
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
            // Overwrites the initial -1 with the single bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
