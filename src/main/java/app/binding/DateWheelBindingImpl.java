/*
 * Concrete binding for the date-wheel layout. The static id table assigns slots 1 to 6 to the
 * named views, mapBindings fills a 7-slot array with the root in slot 0, and the constructor casts
 * each slot into the parent's fields. Rebinding only moves a single dirty flag: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.view.DateWheelLayout;

public class DateWheelBindingImpl extends DateWheelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_birthday_title, 1);
        sViewsWithIds.put(R.id.tv_birthday_desc, 2);
        sViewsWithIds.put(R.id.date_wheel_layout, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tv_gen, 5);
        sViewsWithIds.put(R.id.tv_zodiac, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public DateWheelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DateWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so slots are read out of
        // sequence: slot 3 becomes dateWheelLayout and slot 1 becomes tvBirthdayTitle.
        super(bindingComponent, root, 0
            , (DateWheelLayout) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view before invalidateAll queues the first rebind.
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
        // The layout has no variables, so every id is reported as accepted and the value is
        // dropped.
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
