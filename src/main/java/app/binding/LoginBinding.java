/*
 * Two-way binds the account text field to LoginViewModel.account and binds the view model's
 * loginClick through ViewEvents.bindFocus. setViewModel and changes to the observed field each set
 * a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-registers the account field in slot 0, and updates only the views whose bits are set. Edits
 * typed into the field come back through accountWatcher and are written into the same observable
 * field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.ClickCallback;
import soft.dev.shengqu.BR;
import view.ViewEvents;
import soft.dev.shengqu.account.R;
import soft.dev.zchat.account.vm.LoginViewModel;

public class LoginBinding extends LoginBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the password field and the login button are listed. Slot 1, the account input, carries
     * bound expressions and is filled by mapBindings without an id entry, which is why the
     * constructor clears its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    /**
     * Bit 1 means the account field changed, bit 2 that a view model was set, bit 4 a full
     * invalidation. Starts at -1 until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.et_pass, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
    }

    public LoginBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 reserves one observable slot, the one that
        // updateRegistration(0, ...) uses for the account field.
        super(bindingComponent, root, 1, (TextView) bindings[3], (EditText) bindings[1], (EditText) bindings[2]);
        this.accountInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        switch (fieldId) {
            case 0:
                // Slot 0 is the only registration, so any change that arrives here comes from the
                // account field.
                return onChangeField((ObservableField<String>) value, fieldIndex);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException here.
            setViewModel((LoginViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeField(ObservableField<String> observableField, int fieldId) {
        // Only a change reported with BR._all marks the account dirty. Any other property
        // id returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings read the new model's account text and click
            // callback.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoginViewModel model = viewModel;
        String text = null;
        ClickCallback click = null;
        // Mask 7 covers all three bits, so the account registration is refreshed on every bind.
        // Passing null when the model or its field is null drops the old registration.
        if ((7L & dirty) != 0L) {
            ObservableField<String> account = model != null ? model.account : null;
            updateRegistration(0, account);
            if (account != null) {
                text = account.get();
            }
            // The click callback only changes with the model (bit 2) or a full invalidation (bit
            // 4). On a bare field change (dirty = 1), click stays null, the focus binding below is
            // skipped, and the existing binding is kept.
            if ((6L & dirty) != 0L && model != null) {
                click = model.loginClick;
            }
        }
        if ((7L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.accountInput, text);
        }
        if ((6L & dirty) != 0L) {
            ViewEvents.bindFocus(this.accountInput, click);
        }
        // Only invalidateAll sets bit 4, so the watcher is attached on the first bind and after
        // later full invalidations, not on every text change.
        if ((4L & dirty) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, this.accountWatcher);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    // Writes the edited account text back into the view model
    public InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on text changes once setTextWatcher has attached it. The text is written only
            // when both a model and its field exist; otherwise the edit is dropped. Setting the
            // field reaches onFieldChange, which sets bit 1 and schedules binding the text back
            // into the view.
            String textString = TextViewBindingAdapter.getTextString(accountInput);
            LoginViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> account = model.account;
                if (account != null) {
                    account.set(textString);
                }
            }
        }
    };
}
