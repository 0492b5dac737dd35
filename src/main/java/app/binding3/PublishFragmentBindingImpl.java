/*
 * Keeps the publish fragment views in step with a PublishVmWrapper and four click listeners, and
 * copies typed text back into the wrapper's UI data. Each variable setter and each observed
 * LiveData or ObservableField sets one bit in mDirtyFlags. executeBindings takes the bits and
 * re-reads only the wrapper values whose bit, or the wrapper or refresh bit, is set. It then
 * re-registers the observed objects in slots 0 to 6 and writes the affected views. onFieldChange
 * is how observed values report back, and inputEditTexttEt closes the loop from the EditText to
 * uiData.inputText.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.pub.R;
import soft.dev.shengqu.pub.api.data.PublishVmWrapper;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import app.image.BindingAdapters;
import soft.dev.shengqu.BR;

/**
 * class used by data binding to facilitate operations on the inflated views
 */
public class PublishFragmentBindingImpl extends PublishFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13 to 16 are found by these ids; the other slots up to 12 come from the views' layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_bottom, 13);
        sViewsWithIds.put(R.id.seek_bar, 14);
        sViewsWithIds.put(R.id.tv_choose_bg, 15);
        sViewsWithIds.put(R.id.rv_choose_bg, 16);
    }

    // views
    public final ConstraintLayout mboundView0;
    /**
     * mboundView12 receives the publish listener and mboundView3 the close listener;
     * PublishFragmentBinding exposes neither view.
     */
    public final TextView mboundView12;
    public final ImageView mboundView3;
    // writes the edited text back to uiData.inputText
    public InverseBindingListener inputEditTexttEt = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uiData.inputText.get()
            //         is uiData.inputText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            // uiData
            soft.dev.shengqu.pub.api.data.PublishFragmentUIBean uiData = null;
            // uiData.inputText
            androidx.databinding.ObservableField<java.lang.String> uiDataInputText = null;
            // wrapper
            soft.dev.shengqu.pub.api.data.PublishVmWrapper wrapper = mWrapper;
            // wrapper != null
            boolean wrapperJavaLangObjectNull = false;
            // wrapper.getPublishFragmentUiData()
            LiveData<soft.dev.shengqu.pub.api.data.PublishFragmentUIBean> wrapperPublishFragmentUiData = null;
            // uiData.inputText != null
            boolean uiDataInputTextJavaLangObjectNull = false;
            // Each link is null-checked in turn: wrapper, getPublishFragmentUiData(), its current
            // value, then inputText. If any link is null, the typed text is dropped without error
            // and only the EditText keeps it.
            wrapperJavaLangObjectNull = (wrapper) != (null);
            // wrapper.getPublishFragmentUiData() != null
            boolean uiDataJavaLangObjectNull = false;
            if (wrapperJavaLangObjectNull) {

                wrapperPublishFragmentUiData = wrapper.getPublishFragmentUiData();
                uiDataJavaLangObjectNull = (wrapperPublishFragmentUiData) != (null);
                if (uiDataJavaLangObjectNull) {


                    // read wrapper.getPublishFragmentUiData()
                    uiData = wrapperPublishFragmentUiData.getValue();


                    if (uiData != null) {
                        // read uiData.inputText
                        uiDataInputText = uiData.getInputText();
                        // read uiData.inputText != null
                        uiDataInputTextJavaLangObjectNull = (uiDataInputText) != (null);
                        if (uiDataInputTextJavaLangObjectNull) {


                            // Setting inputText notifies slot 3, which marks bit 0x8 and rebinds
                            // the EditText with the same string. TextViewBindingAdapter.setText
                            // returns early when the text is unchanged, so the cursor is not reset
                            // and no update loop starts.
                            uiDataInputText.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 background LiveData, 0x2 playing, 0x4 total time, 0x8 inputText, 0x10 UI data,
     * 0x20 hint text, 0x40 progress text, 0x80 close, 0x100 wrapper, 0x200 play switch, 0x400
     * re-record, 0x800 publish, 0x1000 full refresh. The low seven bits match observation slots 0
     * to 6.
     */
    public long mDirtyFlags = -1L;

    /**
     * 17 slots cover indices 0 to 16 of the bindings array.
     */
    public PublishFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public PublishFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves observation slots 0 to 6, which onFieldChange dispatches on. The argument
        // order below must match PublishFragmentBinding's constructor; for example, slot 13
        // becomes root and slot 7 becomes playButton.
        super(bindingComponent, root, 7

                , (ConstraintLayout) bindings[13] , (EditText) bindings[2] , (ImageView) bindings[1] , (ImageView) bindings[4] , (ImageView) bindings[10] , (ImageView) bindings[7] , (RecyclerView) bindings[16] , (SeekBar) bindings[14] , (TextView) bindings[15] , (TextView) bindings[6] , (TextView) bindings[8] , (TextView) bindings[11] , (TextView) bindings[5] , (TextView) bindings[9] );
        // The tags that were used to locate these views are cleared once the views are held.
        this.inputEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.backgroundImage.setTag(null);
        this.filterContentText.setTag(null);
        this.filterImage.setTag(null);
        this.filterNameText.setTag(null);
        this.playButton.setTag(null);
        this.progressText.setTag(null);
        this.reRecordImage.setTag(null);
        this.reRecordText.setTag(null);
        this.totalTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 selects every section of executeBindings, including the one-time text-watcher
            // attachment that no variable bit reaches.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each BR id to its setter. The wrapper is registered under BR.wrapper rather than a
     * view-model id, and unknown ids return false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.closeClick == variableId) {
            setCloseClick((android.view.View.OnClickListener) variable);
        } else if (BR.reRecordClick == variableId) {
            setReRecordClick((android.view.View.OnClickListener) variable);
        } else if (BR.playerSwitchClick == variableId) {
            setPlayerSwitchClick((android.view.View.OnClickListener) variable);
        } else if (BR.publishClick == variableId) {
            setPublishClick((android.view.View.OnClickListener) variable);
        } else if (BR.wrapper == variableId) {
            setViewModel((PublishVmWrapper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCloseClick(View.OnClickListener CloseClick) {
        this.mCloseClick = CloseClick;
        synchronized (this) {
            // Bit 0x80 alone makes the next pass rebind only mboundView3's listener. Wrapper data
            // is not re-read, because 0x80 lies outside the 0x117f mask.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.closeClick);
        super.requestRebind();
    }

    @Override
    public void setReRecordClick(View.OnClickListener ReRecordClick) {
        this.mReRecordClick = ReRecordClick;
        synchronized (this) {
            // The re-record listener is put on both reRecordImage and reRecordText in one step.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.reRecordClick);
        super.requestRebind();
    }

    @Override
    public void setPlayerSwitchClick(View.OnClickListener PlayerSwitchClick) {
        this.mPlayerSwitchClick = PlayerSwitchClick;
        synchronized (this) {
            // 0x200 is checked only by the play-button listener step; the play icon itself follows
            // bit 0x2 from the wrapper.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.playerSwitchClick);
        super.requestRebind();
    }

    @Override
    public void setPublishClick(View.OnClickListener PublishClick) {
        this.mPublishClick = PublishClick;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.publishClick);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PublishVmWrapper Wrapper) {
        this.mWrapper = Wrapper;
        synchronized (this) {
            // 0x100 is part of every wrapper mask. A new wrapper therefore re-reads all six
            // LiveData values, moves all seven observation slots to the new objects and rewrites
            // every data-driven view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.wrapper);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration and updateRegistration calls in
        // executeBindings. Slot 5 holds the input-hint LiveData, so onCloseChanged marks the hint
        // bit 0x20.
        switch (localFieldId) {
            case 0:
                return onBgUrlChanged((androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.api.data.ImageInfo>) object, fieldId);
            case 1:
                return onPlayingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onTotalTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onInputTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onFragmentUiChanged((androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.api.data.PublishFragmentUIBean>) object, fieldId);
            case 5:
                return onCloseChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onProgressStrChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Any slot outside 0 to 6 reports no change and causes no rebind.
        return false;
    }

    public final boolean onBgUrlChanged(androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.api.data.ImageInfo> BgUrl, int fieldId) {
        // Only a BR._all notification marks the bit, and returning true tells the library to
        // schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPlayingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Playing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressStrChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ProgressStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFragmentUiChanged(androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.api.data.PublishFragmentUIBean> FragmentUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onInputTextChanged(androidx.databinding.ObservableField<java.lang.String> InputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks 0x8, which executeBindings checks through the 0x1118 mask. The UI-data
                // block re-runs, but the filter name, URL and content are skipped because 0x8 is
                // outside 0x1110.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTotalTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCloseChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Close, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means changes made during this pass
            // set new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String publishFragmentUiDataInputTextGet = null;
        android.view.View.OnClickListener closeClick = mCloseClick;
        soft.dev.shengqu.pub.api.data.PublishVmWrapper wrapper = mWrapper;
        android.view.View.OnClickListener playerSwitchClick = mPlayerSwitchClick;
        android.view.View.OnClickListener reRecordClick = mReRecordClick;
        soft.dev.shengqu.pub.api.data.ImageInfo bgUrlDataValue = null;
        java.lang.String publishFragmentUiDataFilterURLBgUrlDataValueGetImageBlurry = null;
        java.lang.String publishFragmentUiDataFilterURL = null;
        java.lang.String progressStrValue = null;
        java.lang.Boolean playingValue = null;
        soft.dev.shengqu.pub.api.data.PublishFragmentUIBean publishFragmentUiData = null;
        androidx.lifecycle.LiveData<java.lang.String> totalTimeStr = null;
        java.lang.String inputHintTextValue = null;
        android.view.View.OnClickListener publishClick = mPublishClick;
        android.graphics.drawable.Drawable androidPlayerSwitch = null;
        java.lang.String totalTimeStrValue = null;
        androidx.lifecycle.LiveData<soft.dev.shengqu.pub.api.data.ImageInfo> bgUrlData = null;
        androidx.databinding.ObservableField<java.lang.String> publishFragmentUiDataInputText = null;
        java.lang.String publishFragmentUiDataFilterName = null;
        java.lang.String publishFragmentUiDataContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isPlaying = null;
        androidx.lifecycle.LiveData<java.lang.String> progressStr = null;
        androidx.lifecycle.LiveData<java.lang.String> inputHintText = null;
        boolean playingValueBoxedBooleanFalse = false;
        int androidPlayerSwitchAndroidDrawablePublishIcPlayAndroidDrawablePublishIcStop = 0;
        androidx.lifecycle.LiveData<soft.dev.shengqu.pub.api.data.PublishFragmentUIBean> wrapperPublishFragmentUiData = null;
        // 0x117f covers the refresh bit, the wrapper bit and all seven observed bits. A change to
        // click-listener bits alone skips every wrapper read.
        if ((dirtyFlags & 0x117fL) != 0) {


            if ((dirtyFlags & 0x1101L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.getBgUrlData()
                        bgUrlData = wrapper.getBgUrlData();
                    }

                // Re-registering on each pass moves the observation in slot 0 to the current
                // LiveData, or clears it when the wrapper or the LiveData is null.
                updateLiveDataRegistration(0, bgUrlData);


                if (bgUrlData != null) {
                    // read wrapper.getBgUrlData().getValue()
                    bgUrlDataValue = bgUrlData.getValue();
                }


                // A null wrapper, LiveData or value leaves the URL null, and loadImage then
                // receives that null.
                if (bgUrlDataValue != null) {
                    // read wrapper.getBgUrlData().getValue().imageBlurry
                    publishFragmentUiDataFilterURLBgUrlDataValueGetImageBlurry = bgUrlDataValue.getImageBlurry();
                }
            }
            // The playing state uses slot 1. A null wrapper unregisters it, and the icon falls
            // back to the play image.
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.isPlaying()
                        isPlaying = wrapper.isPlaying();
                    }

                updateLiveDataRegistration(1, isPlaying);


                if (isPlaying != null) {
                    // read wrapper.isPlaying().getValue()
                    playingValue = isPlaying.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing playing value shows the
                // play icon; true shows the stop icon.
                playingValueBoxedBooleanFalse = ViewDataBinding.safeUnbox(playingValue);
                if((dirtyFlags & 0x1102L) != 0) {
                    if(playingValueBoxedBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                androidPlayerSwitchAndroidDrawablePublishIcPlayAndroidDrawablePublishIcStop = playingValueBoxedBooleanFalse ? R.drawable.publish_ic_stop : R.drawable.publish_ic_play;
                // The drawable is resolved again from playButton's context on each pass where
                // 0x1102 matches.
                androidPlayerSwitch = ContextCompat.getDrawable(playButton.getContext(), androidPlayerSwitchAndroidDrawablePublishIcPlayAndroidDrawablePublishIcStop);
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.getTotalTimeStr()
                        totalTimeStr = wrapper.getTotalTimeStr();
                    }

                updateLiveDataRegistration(2, totalTimeStr);


                if (totalTimeStr != null) {
                    // read wrapper.getTotalTimeStr().getValue()
                    totalTimeStrValue = totalTimeStr.getValue();
                }
            }
            // UI data uses slot 4. It is read when bit 0x10, bit 0x8, the wrapper bit or the
            // refresh bit is set, because inputText hangs off the current bean.
            if ((dirtyFlags & 0x1118L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.getPublishFragmentUiData()
                        wrapperPublishFragmentUiData = wrapper.getPublishFragmentUiData();
                    }

                updateLiveDataRegistration(4, wrapperPublishFragmentUiData);


                if (wrapperPublishFragmentUiData != null) {
                    // read wrapper.getPublishFragmentUiData().getValue()
                    publishFragmentUiData = wrapperPublishFragmentUiData.getValue();
                }
                // 0x1110 excludes the inputText bit, so a change that starts from typing does not
                // reload the filter image or reset the filter texts.
                if ((dirtyFlags & 0x1110L) != 0) {

                    if (publishFragmentUiData != null) {
                        // read wrapper.getPublishFragmentUiData().getValue().filterName
                        publishFragmentUiDataFilterName = publishFragmentUiData.getFilterName();
                        // read wrapper.getPublishFragmentUiData().getValue().filterURL
                        publishFragmentUiDataFilterURL = publishFragmentUiData.getFilterURL();
                        // read wrapper.getPublishFragmentUiData().getValue().content
                        publishFragmentUiDataContent = publishFragmentUiData.getContent();
                    }
                }


                if (publishFragmentUiData != null) {
                    // read wrapper.getPublishFragmentUiData().getValue().inputText
                    publishFragmentUiDataInputText = publishFragmentUiData.getInputText();
                }

                // inputText is an ObservableField, so it uses updateRegistration rather than the
                // LiveData variant; slot 3 then follows whichever UI bean is current.
                updateRegistration(3, publishFragmentUiDataInputText);


                if (publishFragmentUiDataInputText != null) {
                    // read wrapper.getPublishFragmentUiData().getValue().inputText.get()
                    publishFragmentUiDataInputTextGet = publishFragmentUiDataInputText.get();
                }
            }
            // Hint text uses slot 5 and updates only the hint, leaving the typed text alone.
            if ((dirtyFlags & 0x1120L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.getInputHintText()
                        inputHintText = wrapper.getInputHintText();
                    }

                updateLiveDataRegistration(5, inputHintText);


                if (inputHintText != null) {
                    // read wrapper.getInputHintText().getValue()
                    inputHintTextValue = inputHintText.getValue();
                }
            }
            if ((dirtyFlags & 0x1140L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.getProgressStr()
                        progressStr = wrapper.getProgressStr();
                    }

                updateLiveDataRegistration(6, progressStr);


                if (progressStr != null) {
                    // read wrapper.getProgressStr().getValue()
                    progressStrValue = progressStr.getValue();
                }
            }
        }
        // Each listener step is keyed to its own bit plus 0x1000 and never depends on the wrapper.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.playButton.setOnClickListener(playerSwitchClick);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.reRecordImage.setOnClickListener(reRecordClick);
            this.reRecordText.setOnClickListener(reRecordClick);
        }
        if ((dirtyFlags & 0x1118L) != 0) {

            // Runs when the wrapper, the UI bean or inputText changes; a null string leaves the
            // field empty.
            TextViewBindingAdapter.setText(this.inputEditText, publishFragmentUiDataInputTextGet);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            this.inputEditText.setHint(inputHintTextValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Attached only on a full refresh, since the inverse listener depends on no variable.
            // It fires after each text change and calls inputEditTexttEt.onChange.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputEditTexttEt);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // The filterImage call below passes Boolean.TRUE where this call passes null; apart
            // from the view and URL, the other arguments are the same.
            BindingAdapters.loadImage(this.backgroundImage, publishFragmentUiDataFilterURLBgUrlDataValueGetImageBlurry, null, null, null, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

            BindingAdapters.loadImage(this.filterImage, publishFragmentUiDataFilterURL, null, null, null, null, Boolean.TRUE, null, false, null);
            TextViewBindingAdapter.setText(this.filterContentText, publishFragmentUiDataContent);
            TextViewBindingAdapter.setText(this.filterNameText, publishFragmentUiDataFilterName);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.playButton, androidPlayerSwitch);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView12.setOnClickListener(publishClick);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView3.setOnClickListener(closeClick);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

            // progressText and totalTimeText take the LiveData strings unchanged, and a null
            // wrapper or value clears them.
            TextViewBindingAdapter.setText(this.progressText, progressStrValue);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            TextViewBindingAdapter.setText(this.totalTimeText, totalTimeStrValue);
        }
    }
}
