/*
 * Binds a page layout with an avatar image, two texts, a RecyclerView and two shadow views,
 * passing them to RecyclerPageBindingBase. Since nothing is bound from data, the class's own work
 * is limited to a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.account.R;

public class RecyclerPageBinding extends RecyclerPageBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 4 holds the RecyclerView, and the two shadow views sit at 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_selected_avatar, 1);
        sViewsWithIds.put(R.id.tv_selected_avatar, 2);
        sViewsWithIds.put(R.id.tv_selected_avatar_desc, 3);
        sViewsWithIds.put(R.id.rv_avatar_list, 4);
        sViewsWithIds.put(R.id.view_bottom_shadow, 5);
        sViewsWithIds.put(R.id.view_top_shadow, 6);
    }

    public RecyclerPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RecyclerPageBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are passed in the order 1, 4, 2, 3, 5, 6 to match the base constructor. Slot 4
        // must hold an androidx RecyclerView or the cast fails.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (View) bindings[5], (View) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before the binding is attached to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Ends the pending state; no view is changed.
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
            // The single bit makes hasPendingBindings true until the scheduled bind runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
