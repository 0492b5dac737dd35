/*
 * Wraps the remind dialog's layout. mapBindings collects views into a three-slot array, but the
 * constructor takes only slot 0, the root, clearing its tag and tagging it with this binding. Like
 * the other bindings it tracks a single dirtyFlags value, set by invalidateAll and cleared by
 * executeBindings under the binding's lock, and it accepts no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;

/**
 * Binding for layout_dialog_remind. Its dialog finds the views by id itself, so the binding holds
 * none; it has no variables.
 */
public class RemindDescBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 3, the length passed to mapBindings.
        sViewsWithIds.put(R.id.tv_remind_desc, 1);
        sViewsWithIds.put(R.id.tv_splash_confirm, 2);
    }

    public RemindDescBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RemindDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Extends ViewDataBinding directly, so no view fields are passed; 0 means no observed
        // fields.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from creation until executeBindings has run once after the constructor's
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
