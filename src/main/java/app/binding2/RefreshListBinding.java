/*
 * Concrete binding for the refresh-list layout. It maps four child ids to slots 1 to 4, passes
 * those views to RefreshListBaseBinding, and keeps the outermost FrameLayout from slot 0 as
 * rootFrame2. No variables or observable fields are bound, so the rebind cycle only sets and
 * clears a dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding extends RefreshListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids map to slots 1 to 4 and slot 0 is the root, hence the 5 slots requested from
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131296603, 1);
        VIEW_IDS.put(2131297082, 2);
        VIEW_IDS.put(2131297117, 3);
        VIEW_IDS.put(2131296615, 4);
    }
    // views
    public final FrameLayout rootFrame2;

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: slot 1 becomes rootFrame, slot 4 the footer, slot 2 the
        // refresh layout and slot 3 the list.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ClassicsFooter) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
        );
        // rootFrame2 is the outer root, a different view from the inner rootFrame taken from slot
        // 1.
        this.rootFrame2 = (FrameLayout) bindings[0];
        this.rootFrame2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the dirty flag goes from all ones to 0x1 and a
        // rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; resetting the flag is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never acted on, because no observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled without being stored.
        return true;
    }
}
