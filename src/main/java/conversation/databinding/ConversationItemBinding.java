/*
 * Binds the empty-list layout, whose root is a TextView with nothing to bind. mapBindings yields
 * only the root in slot 0, and the bind cycle just clears the flag that invalidateAll sets.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binding for conversation_list_empty_layout, the empty-list text; it has no variables and no
 * views besides its root.
 */
public class ConversationItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 1, the length passed to mapBindings.
    }

    public ConversationItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ConversationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, so onFieldChange never has a change to mark.
        super(bindingComponent, root, 0);
        ((TextView) bindings[0]).setTag(null);
        // Tags the root with this binding and schedules a bind that only resets dirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, since the layout declares no variables.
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
        // Reports pending from construction, because dirtyFlags starts at -1, until the first
        // executeBindings zeroes it.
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
