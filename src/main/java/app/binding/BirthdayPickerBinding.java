/*
 * Binds a layout that is given no data: the constructor looks up nine views by id, hands them to
 * DatePickerBaseBinding, and marks the binding dirty. The other methods only track that one dirty
 * flag. executeBindings clears the flag without touching any view, so outside code drives the
 * views directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.view.DateWheelLayout;

public class BirthdayPickerBinding extends DatePickerBaseBinding {

    /**
     * Passed to mapBindings as null, so no included-layout bindings are created.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root layout, so the numbers run from 1 to 9 and the array size passed below is 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 1
     * before any bind can run.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
        sViewsWithIds.put(R.id.tv_birthday_title, 4);
        sViewsWithIds.put(R.id.tv_birthday_desc, 5);
        sViewsWithIds.put(R.id.date_wheel_layout, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_gen, 8);
        sViewsWithIds.put(R.id.tv_zodiac, 9);
    }

    public BirthdayPickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public BirthdayPickerBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers: the date wheel in
        // slot 6 goes first and the back icon in slot 1 second. A view whose class differs from
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (DateWheelLayout) bindings[6], (ImageView) bindings[1], (View) bindings[7],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is all that ends the pending state.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
