/*
 * Concrete binding for the nickname-and-birthday form. A static table maps nine view ids to slots
 * 1 to 9, mapBindings fills a ten-slot array with the root layout in slot 0, and the constructor
 * casts each slot into the parent's typed fields. The layout has no variables, so the rebind cycle
 * only sets and clears one dirty flag: invalidateAll marks it and requests a rebind, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;

public class NicknameBirthdayBindingImpl extends NicknameBirthdayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are used as they stand in the resources. For example, R.id.et_birthday goes to
        // slot 9, which the constructor passes on as tvBirthday.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_birthday_title, 1);
        sViewsWithIds.put(R.id.tv_birthday_desc, 2);
        sViewsWithIds.put(R.id.ll_nike_name, 3);
        sViewsWithIds.put(R.id.tv_nike_name, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.et_nike_name, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.ll_random, 8);
        sViewsWithIds.put(R.id.et_birthday, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    public NicknameBirthdayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: nine mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public NicknameBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, so onFieldChange
        // never has a slot to report.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (EditText) bindings[6]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Always returns false, because no observable fields were registered and so no change can
        // mark this binding dirty.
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
