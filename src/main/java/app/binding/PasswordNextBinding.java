/*
 * Binds the set-password layout. mapBindings collects the root and three views by id into a
 * four-slot array, and the private constructor casts every slot, including the root, into the base
 * class fields. It then tags the root with this binding and invalidates it. The binding holds one
 * dirtyFlags value, read and written under its own lock, and accepts no variables.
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

import soft.dev.zchat.account.view.VerificationCodeEditText;

import soft.dev.shengqu.account.R;

/**
 * Binding for activity_teenager_set_pwd; it has no variables and only captures views by id.
 */
public class PasswordNextBinding extends PasswordNextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.et_password maps to slot 2, so bindings[2] must be a VerificationCodeEditText or the
     * cast throws.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 4, the length passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }

    public PasswordNextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PasswordNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout, while the same view also serves as the binding's
        // root through the root argument.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (VerificationCodeEditText) bindings[2],
                (TextView) bindings[3]);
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
        // Schedules executeBindings, which resets dirtyFlags to 0; until then hasPendingBindings
        // returns true.
        requestRebind();
    }
}
