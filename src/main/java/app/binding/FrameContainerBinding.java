/*
 * Binds a layout whose only bound view is its root. mapBindings is asked for a one-slot array
 * while sViewsWithIds stays empty, so bindings[0] is the root FrameLayout, which becomes the frame
 * field. The constructor then clears the root's tag, tags the root with this binding and marks it
 * dirty. executeBindings merely clears dirtyFlags, since the layout has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;

/**
 * Binding for activity_user_info; it has no variables, and the root is the fragment container.
 */
public class FrameContainerBinding extends FrameContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty because no view besides the root needs a slot, which is why the array length is
     * 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 1, the length passed to mapBindings.
    }

    public FrameContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the view can later be mapped back to it.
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
