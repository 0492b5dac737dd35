/*
 * Shows the person-voice and background-music volume levels as text. setViewModel stores the model
 * and marks bit 0x4. executeBindings reaches each player through the model's audio control,
 * observes its index LiveData as local field 0 (person) or 1 (music), and writes the current value
 * as a string into the matching text view. A LiveData change marks bit 0x1 or 0x2 so only that
 * text is redone, and 0x8 is a full invalidation.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import soft.dev.shengqu.BR;
import app.publish.player.PublishVideoVm;
import app.publish.player.PcmPlayerManager;
import soft.dev.shengqu.publish.R;
import soft.dev.shengqu.publish.vm.PublishViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VolumeAdjustBindingImpl extends VolumeAdjustBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 are found by id. The root and the two text views in slots 0 to 2 come from
    // their tags, which the constructor clears.
    sViewsWithIds.put(R.id.ll_person_voice, 3);
    sViewsWithIds.put(R.id.adjust_person, 4);
    sViewsWithIds.put(R.id.ll_bgm_voice, 5);
    sViewsWithIds.put(R.id.adjust_bgm, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bgmVolumeText;

  @NonNull
  public final TextView personVolumeText;

  public long mDirtyFlags = -1L;

  public VolumeAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public VolumeAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: 0 is the person volume LiveData and 1 the music volume LiveData.
    super(bindingComponent, root, 2
        , (soft.dev.shengqu.publish.view.view.AdjustVolumeView) bindings[6]
        , (soft.dev.shengqu.publish.view.view.AdjustVolumeView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bgmVolumeText = (TextView) bindings[1];
    this.bgmVolumeText.setTag(null);
    this.personVolumeText = (TextView) bindings[2];
    this.personVolumeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone; it is part of every mask in executeBindings, so the first pass fills both
      // texts.
      mDirtyFlags = 0x8L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The casts match what executeBindings registers: LiveData of Integer from each player's
        // getIndexLiveData.
        return onPersonVolumeChanged((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onBgmVolumeChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onPersonVolumeChanged(MutableLiveData<Integer> PersonVolume, int fieldId) {
    // Only whole-value changes (BR._all) mark the bit and return true, which triggers a rebind;
    // any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onBgmVolumeChanged(MutableLiveData<Integer> BgmVolume, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PublishViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A new model marks bit 0x4, which falls under both 0xd and 0xe, so both texts and both LiveData
   * registrations are redone.
   */
  public void setViewModel(@Nullable PublishViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PublishViewModel viewModel = this.viewModel;
    PublishVideoVm viewModelGetAudioControl = null;
    PcmPlayerManager audioControlGetPersonPlayer = null;
    PcmPlayerManager audioControlGetBgmPlayer = null;
    LiveData<java.lang.Integer> personVolume = null;
    LiveData<java.lang.Integer> bgmVolume = null;
    java.lang.String valueOfPersonVolume = null;
    java.lang.String valueOfBgmVolume = null;

    // Mask 0xf matches any bit; the audio control is fetched only when at least one text will be
    // rebuilt.
    if ((dirtyFlags & 0xfL) != 0) {

      if (viewModel != null) {
        // read viewModel.getAudioControl()
        viewModelGetAudioControl = viewModel.getAudioControl();
      }

      // Mask 0xd means the person LiveData, the model or a full invalidation; a music-only change
      // (0x2) skips this branch.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModelGetAudioControl != null) {
          // read viewModel.getAudioControl().getRecordPlayer()
          audioControlGetPersonPlayer = viewModelGetAudioControl.getRecordPlayer();
        }

        if (audioControlGetPersonPlayer != null) {
          // read viewModel.getAudioControl().getRecordPlayer().getIndexLiveData()
          personVolume = audioControlGetPersonPlayer.getIndexLiveData();
        }
        // Called even with null, which drops the observer from any earlier LiveData. A null
        // LiveData or value unboxes to 0 through safeUnbox, so the text shows "0", while a value
        // of 35 shows "35".
        updateLiveDataRegistration(0, personVolume);

        // read String.valueOf(safeUnbox(personVolume.getValue()))
        valueOfPersonVolume = java.lang.String.valueOf(ViewDataBinding.safeUnbox(personVolume != null ? personVolume.getValue() : null));
      }
      // Mask 0xe means the music LiveData, the model or a full invalidation, mirroring the person
      // branch with local field 1.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModelGetAudioControl != null) {
          // read viewModel.getAudioControl().getBgmPlayer()
          audioControlGetBgmPlayer = viewModelGetAudioControl.getBgmPlayer();
        }

        if (audioControlGetBgmPlayer != null) {
          // read viewModel.getAudioControl().getBgmPlayer().getIndexLiveData()
          bgmVolume = audioControlGetBgmPlayer.getIndexLiveData();
        }
        updateLiveDataRegistration(1, bgmVolume);

        // read String.valueOf(safeUnbox(bgmVolume.getValue()))
        valueOfBgmVolume = java.lang.String.valueOf(ViewDataBinding.safeUnbox(bgmVolume != null ? bgmVolume.getValue() : null));
      }
    }
    // Each text is written only under the same mask that computed it, so a value left null by a
    // skipped branch is never written.
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.bgmVolumeText, valueOfBgmVolume);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.personVolumeText, valueOfPersonVolume);
    }
  }
}
