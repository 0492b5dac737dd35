/*
 * Implements the list item binding. It has no variables, so a binding pass only clears the dirty
 * mask. The constructor maps three views, two of them by id, and hands them to the base class.
 * invalidateAll sets a single full-refresh bit, which executeBindings resets to zero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemBindingImpl extends ListItemBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297482, 1);
        sViewsWithIds.put(2131297284, 2);
    }

    public long dirtyFlags = -1L;

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and is used as layoutItem; slot 2 becomes the title and
        // slot 1 the icon.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.layoutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the mask makes hasPendingBindings report false.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
