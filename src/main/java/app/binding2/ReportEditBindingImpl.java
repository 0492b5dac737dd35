/*
 * Implements two-way binding between the EditText and the view model's reason LiveData. The dirty
 * bits are 0x1 when the observed reason LiveData changes, 0x2 when a new view model is set, and
 * 0x4 for a full refresh. When any bit is set, executeBindings re-registers the LiveData in local
 * field slot 0 and pushes its value into the EditText. It attaches the text watcher only on a full
 * refresh, and edits flow back through textChangedListener into reason.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.yalantis.ucrop.R;

import soft.dev.shengqu.report.ReportEditViewModel;

public class ReportEditBindingImpl extends ReportEditBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 6 are found by id. Slot 2, mapped from R.id.iv_back, is passed on as ivClear,
        // and slot 3, mapped from R.id.tv_title, as tvHint.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131297413, 4);
        sViewsWithIds.put(2131297414, 5);
        sViewsWithIds.put(2131297415, 6);
    }

    // views
    public final LinearLayout rootLayout;

    // writes the edited text back into the view model's reason
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change; if there is no view model or no reason LiveData, the edit
            // is dropped.
            String text = TextViewBindingAdapter.getTextString(editContent);
            ReportEditViewModel viewModel = ReportEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> reason = viewModel.getReason();
                if (reason != null) {
                    reason.setValue(text);
                }
            }
        }
    };

    public long dirtyFlags = -1L;

    public ReportEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ReportEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed slot, which holds the reason LiveData.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.editContent.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelReasonValue = null;
        ReportEditViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7L) != 0) {
            MutableLiveData<String> viewModelReason = null;
            if (viewModel != null) {
                // read viewModel.reason
                viewModelReason = viewModel.getReason();
            }
            // Replaces the observed object in slot 0 with the current reason, so after a new view
            // model is set the old one's LiveData no longer triggers updates; passing null just
            // clears the slot.
            updateLiveDataRegistration(0, viewModelReason);

            if (viewModelReason != null) {
                // read viewModel.reason.getValue()
                viewModelReasonValue = viewModelReason.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a value
            // that came from the watcher does not reset the EditText.
            TextViewBindingAdapter.setText(this.editContent, viewModelReasonValue);
        }
        // Only the full-refresh bit from invalidateAll attaches the watcher, so it is not added
        // again on every change to reason.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editContent, null, null, null, textChangedListener);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the reason LiveData registered in executeBindings.
                return onReasonChange((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onReasonChange(MutableLiveData<String> reason, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed. Setting 0x1 and returning true makes the
            // library schedule a rebind that reads the value again.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setViewModel((ReportEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ReportEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 alone still matches mask 7, so the next pass reads the new model's reason.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

}
