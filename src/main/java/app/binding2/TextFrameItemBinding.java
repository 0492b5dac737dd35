/*
 * Concrete binding for a text item rooted in a FrameLayout. It maps one child id to slot 1, passes
 * that TextView to TextItemBinding and keeps the root. No variables are bound, so rebinding only
 * sets and clears a dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class TextFrameItemBinding extends TextItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The text view sits in slot 1 and the root in slot 0, which gives the 2 slots requested from
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131297284, 1);
    }
    // views
    public final FrameLayout rootFrame;

    public TextFrameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    public TextFrameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag records this binding on root so it can be
        // found from the view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Queues a pass of executeBindings, which only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the constructor's invalidateAll until the first
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without being stored.
        return true;
    }
}
