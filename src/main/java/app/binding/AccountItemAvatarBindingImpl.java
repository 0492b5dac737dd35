/*
 * Finds the avatar view by id in the inflated cell and keeps data binding's pending-rebind flag.
 * mapBindings fills a 2-slot array (the root plus the avatar), and the private constructor casts
 * slot 1 into the parent's field. invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and read dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;

/**
 * Binding for account_item_avatar_layout; it has no variables and only captures the avatar view.
 */
public class AccountItemAvatarBindingImpl extends AccountItemAvatarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 2, the length passed to mapBindings.
        sViewsWithIds.put(R.id.iv_avatar, 1);
    }

    public AccountItemAvatarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, which the private constructor casts to FrameLayout, so the layout's
        // root must be one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AccountItemAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a rebind pending; executeBindings just clears the flag, since there is nothing to
        // bind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, so setting data on this cell does nothing.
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
