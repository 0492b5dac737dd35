/*
 * Binds the recording panel: it wires five click listeners to their views and loads the view
 * model's avatar URL into the background image, observing that URL as a LiveData. Each setter sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings takes the mask and, for each view,
 * checks that view's bit together with the full-refresh bit 0x80. Bits: 0x1 avatar LiveData value,
 * 0x2 close, 0x4 re-record, 0x8 view model, 0x10 combine, 0x20 more filter, 0x40 record.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import soft.dev.shengqu.BR;
import app.image.BindingAdapters;
import androidx.core.content.ContextCompat;
import soft.dev.shengqu.publish.R;
import soft.dev.shengqu.publish.vm.PublishViewModel;

public class RecordPanelBindingImpl extends RecordPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id, each with its bindings slot; slots 0 to 6 are found through layout
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 7);
        sViewsWithIds.put(R.id.record_audio_view, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
        sViewsWithIds.put(R.id.vp_record, 10);
        sViewsWithIds.put(R.id.cl_bottom_record, 11);
        sViewsWithIds.put(R.id.tv_record, 12);
    }
    public long mDirtyFlags = -1L;

    public RecordPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: seven tagged views plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RecordPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, reused for whichever avatar LiveData executeBindings last
        // registered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (soft.dev.shengqu.publish.view.view.record.RecordView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velsavik.audiovisualize.view.TopBottomVisualizeView) bindings[8]
            , (soft.dev.shengqu.common.view.ImageTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (soft.dev.shengqu.common.view.ImageTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Tagged views have their layout tag cleared once they are located; id-mapped views are
        // not touched here.
        this.recordAudioView.setTag(null);
        this.ivBackground.setTag(null);
        this.ivClose.setTag(null);
        this.clRecordControls.setTag(null);
        // Declared only in this class, not in RecordPanelBinding, so it is reachable only through
        // this type.
        this.moreFilterButton = (android.widget.ImageView) bindings[3];
        this.moreFilterButton.setTag(null);
        this.reRecordButton.setTag(null);
        this.combineButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; every mask checked in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own mask is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData returned by viewModel.getAvatarUrl(), which
                // executeBindings registers.
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabel, int fieldId) {
        // A whole-value change sets bit 0x1 and returns true, so the avatar is reloaded on the
        // next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare.
        boolean variableSet = true;
        if (BR.closeClick == variableId) {
            setCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.reRecordClick == variableId) {
            setReRecordClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PublishViewModel) variable);
        }
        else if (BR.combineClick == variableId) {
            setCombineClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.openMoreFilterClick == variableId) {
            setOpenMoreFilterClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.recordClick == variableId) {
            setRecordClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseClick(@Nullable View.OnClickListener Close) {
        this.closeListener = Close;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeClick);
        super.requestRebind();
    }
    @Override
    public void setReRecordClick(@Nullable View.OnClickListener ReRecord) {
        this.reRecordListener = ReRecord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reRecordClick);
        super.requestRebind();
    }
    /**
     * Changing the view model sets 0x8, which makes executeBindings call getAvatarUrl() again and
     * re-register slot 0.
     */
    public void setViewModel(@Nullable PublishViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setCombineClick(@Nullable View.OnClickListener Combine) {
        this.combineListener = Combine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.combineClick);
        super.requestRebind();
    }
    @Override
    public void setOpenMoreFilterClick(@Nullable View.OnClickListener OpenMoreFilter) {
        this.openMoreFilterListener = OpenMoreFilter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.openMoreFilterClick);
        super.requestRebind();
    }
    @Override
    public void setRecordClick(@Nullable View.OnClickListener Record) {
        this.recordListener = Record;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.recordClick);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock; flags set afterwards are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarUrl = null;
        android.view.View.OnClickListener closeListener = this.closeListener;
        android.view.View.OnClickListener reRecordListener = this.reRecordListener;
        PublishViewModel viewModel = this.viewModel;
        LiveData viewModelAvatarUrlGetValue = null;
        android.view.View.OnClickListener combineListener = this.combineListener;
        android.view.View.OnClickListener openMoreFilterListener = this.openMoreFilterListener;
        android.view.View.OnClickListener recordListener = this.recordListener;

        // 0x89 is full refresh, view model or avatar value. With a null view model the
        // registration is updated to null and the URL stays null.
        if ((dirtyFlags & 0x89L) != 0) {
            if (viewModel != null) {
                viewModelAvatarUrlGetValue = viewModel.getAvatarUrl();
            }
            // Re-registering on each pass moves observation to the current view model's LiveData
            // and drops the old one.
            updateLiveDataRegistration(0, viewModelAvatarUrlGetValue);
            if (viewModelAvatarUrlGetValue != null) {
                viewModelAvatarUrl = (java.lang.String) viewModelAvatarUrlGetValue.getValue();
            }
        }
        java.lang.String viewModelAvatarUrl1 = viewModelAvatarUrl;

        // 0xc0: record listener bit or full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.recordAudioView.setOnClickListener(recordListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // A null URL is still passed to loadImage, together with the default avatar drawable.
            BindingAdapters.loadImage(this.ivBackground, viewModelAvatarUrl1, ContextCompat.getDrawable(this.ivBackground.getContext(), R.drawable.ic_common_default_avatar), ContextCompat.getDrawable(this.ivBackground.getContext(), R.drawable.ic_common_default_avatar), 27, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Each listener below follows the same pattern of its own bit OR 0x80; here 0x82 is
            // for close.
            this.ivClose.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 is the more-filter bit 0x20 plus full refresh.
            this.moreFilterButton.setOnClickListener(openMoreFilterListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // 0x84: re-record listener bit or full refresh.
            this.reRecordButton.setOnClickListener(reRecordListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // 0x90: combine listener bit or full refresh.
            this.combineButton.setOnClickListener(combineListener);
        }
    }

    @NonNull
    public final android.widget.ImageView moreFilterButton;

}
