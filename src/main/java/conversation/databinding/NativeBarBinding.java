/*
 * Finds the top navigation bar by id in a two-slot array, root at slot 0, and passes it to the
 * parent's constructor. The bind that invalidateAll schedules has nothing to apply and only zeroes
 * dirtyFlags.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import soft.dev.shengqu.common.view.TopNavigationBar;

import soft.dev.shengqu.conversation.R;

/**
 * Binding for conversation_activity_conversation_list; it has no variables and only captures the
 * navigation bar.
 */
public class NativeBarBinding extends TopNavBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 2, the length passed to mapBindings.
        sViewsWithIds.put(R.id.nativeBar, 1);
    }

    public NativeBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NativeBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, and onFieldChange returns false.
        super(bindingComponent, root, 0,
                (TopNavigationBar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag ties the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id gets false.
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
            // Reports pending from construction until the first executeBindings clears the flag.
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
