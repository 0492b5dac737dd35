/*
 * Binds the nickname EditText to the view model's nickNameResult LiveData in both directions. When
 * setViewModel runs or the LiveData changes, a dirty bit is set, and executeBindings then reads
 * the value, writes it into the field and keeps observer slot 0 on that LiveData. In the other
 * direction, nickNameListener is installed as a text watcher and copies each edit back into the
 * LiveData. Any of the three dirty bits triggers a text update, but only the invalidate bit
 * reinstalls the watcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import soft.dev.shengqu.BR;
import soft.dev.shengqu.account.R;
import soft.dev.zchat.account.vm.NickNameEditViewModel;

public class NicknameEditBindingImpl extends NicknameEditBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing from this table because the EditText reaches slot 1 through the tag
        // its expressions give it. The constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public InverseBindingListener nickNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickNameResult.getValue()
            String nickNameEtGetValue = TextViewBindingAdapter.getTextString(etNickName);
            // viewModel
            NickNameEditViewModel viewModel = mViewModel;
            // With no view model set, the typed text is dropped rather than stored.
            if (viewModel != null) {
                // viewModel.getNickNameResult()
                MutableLiveData<String> viewModelNickNameResult = viewModel.getNickNameResult();
                if (viewModelNickNameResult != null) {
                    // Writing the LiveData fires the slot 0 observer and a rebind that calls
                    // setText with the same string. TextViewBindingAdapter.setText returns early
                    // when the text is unchanged, so the round trip stops there.
                    viewModelNickNameResult.setValue(((String) (nickNameEtGetValue)));
                }
            }
        }
    };

    public NicknameEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NicknameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot 0, which is used for the
        // nickNameResult LiveData.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.etNickName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. It passes both the 0x7 test and the 0x4 test in
                // executeBindings, so the first rebind both sets the text and installs the
                // watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NickNameEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(NickNameEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next rebind re-read the LiveData without reinstalling the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the nickNameResult LiveData registered in executeBindings.
                return onChangeViewModelNickNameResult((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelNickNameResult(MutableLiveData<String> ViewModelNickNameResult, int fieldId) {
        // LiveData reports its changes with BR._all. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelNickNameResult = null;
        String viewModelNickNameResultGetValue = null;
        NickNameEditViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2. Since 0x2 & 0x7 is nonzero, the text is
        // refreshed, but 0x2 & 0x4 is zero, so the watcher is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickNameResult
                    viewModelNickNameResult = viewModel.getNickNameResult();
                }
                // This runs even when the value is null, so that changing or clearing the view
                // model moves slot 0 off the old LiveData.
                updateLiveDataRegistration(0, viewModelNickNameResult);

                if (viewModelNickNameResult != null) {
                    // read viewModel.nickNameResult.getValue()
                    viewModelNickNameResultGetValue = viewModelNickNameResult.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etNickName, viewModelNickNameResultGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etNickName, null, null, null, nickNameListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickNameResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
