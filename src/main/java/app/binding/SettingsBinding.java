/*
 * Binds the settings layout. mapBindings fills a nine-slot array with the root and eight views
 * registered by id, and the private constructor casts slots 1 to 8 into the base class fields in
 * slot order. It then clears the root's tag, tags the root with this binding and invalidates it.
 * dirtyFlags is the only mutable state and is guarded by the binding's lock.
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

/**
 * Binding for activity_setting; it has no variables and only captures views by id.
 */
public class SettingsBinding extends SettingsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the field order of the base class; for example R.id.tv_teenager_status maps to
     * 4, so bindings[4] becomes tvTeenagerStatus.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Non-zero while a rebind is pending: -1 at creation, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 9, the length passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_account_security, 2);
        sViewsWithIds.put(R.id.layout_teenager_mode, 3);
        sViewsWithIds.put(R.id.tv_teenager_status, 4);
        sViewsWithIds.put(R.id.layout_personal_recommend, 5);
        sViewsWithIds.put(R.id.layout_feedback, 6);
        sViewsWithIds.put(R.id.layout_about_us, 7);
        sViewsWithIds.put(R.id.btn_logout, 8);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, so btnLogout is a TextView here; changing a
        // view's type means changing both this cast and the field, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (TextView) bindings[8]);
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
