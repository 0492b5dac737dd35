/*
 * Connects the profile-editing layout to EditProfileBindingBase: eight views are resolved by id
 * and handed up, and the binding is attached to the root. No variables or observable fields exist
 * here, so the bind cycle comes down to a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;

public class EditProfileBinding extends EditProfileBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The birthday title and description take slots 1 and 2, the nickname row takes 3 to 5, the
     * birthday label takes 6, the divider 7 and the birthday input 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * The constructor's invalidateAll replaces this -1 with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_birthday_title, 1);
        sViewsWithIds.put(R.id.tv_birthday_desc, 2);
        sViewsWithIds.put(R.id.ll_nike_name, 3);
        sViewsWithIds.put(R.id.tv_nike_name, 4);
        sViewsWithIds.put(R.id.et_nike_name, 5);
        sViewsWithIds.put(R.id.tv_birthday, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.et_birthday, 8);
    }

    public EditProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public EditProfileBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 8 (et_birthday) is cast to TextView and passed first as birthdayInput, while slot 5
        // (et_nike_name) is the EditText. If a cast does not match the layout's view class, this
        // line throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[8], (EditText) bindings[5], (LinearLayout) bindings[3],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4],
                (View) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        // The local field count is 0, so no observable is registered and no field change can
        // arrive.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than OR-ed, since the flag uses only one bit.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
