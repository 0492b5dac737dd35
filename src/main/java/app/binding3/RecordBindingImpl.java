/*
 * Wires five click listeners into the record screen's views. Each setter stores its listener,
 * raises its own bit in mDirtyFlags and requests a rebind. executeBindings then gives each
 * listener to one view whose mask includes that bit or the invalidateAll bit 0x40. Listener names
 * do not match view names one to one: convertVoiceClick goes to recordFinishView, recordClick to
 * recordView, recordingClick to recordingView, reRecordClick to reRecordView and onRecordClick to
 * recordButton. The view model is kept for getViewModel but drives no view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.BR;
import soft.dev.shengqu.pub.R;
import soft.dev.shengqu.pub.api.vm.PublishViewModel;

public class RecordBindingImpl extends RecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without binding expressions are found by id, and each id maps to its slot in the
    // bindings array, slots 6 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_record_bg, 6);
    sViewsWithIds.put(R.id.iv_record_img, 7);
    sViewsWithIds.put(R.id.iv_record_circle, 8);
    sViewsWithIds.put(R.id.tv_filter_title, 9);
    sViewsWithIds.put(R.id.tv_filter_desc, 10);
    sViewsWithIds.put(R.id.tv_recording_progress, 11);
    sViewsWithIds.put(R.id.layout_tips, 12);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public RecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 13 slots: 0 is the root, 1 to 5 are the views that receive listeners, and 6 to 12
    // are the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public RecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not by index. Slot 8
    // (iv_record_circle) comes before slot 7, and slot 10 before slot 9, so recordCircle and
    // filterDesc receive the right views.
    super(bindingComponent, root, 0
        , (soft.dev.shengqu.pub.view.CvReRecordView) bindings[3]
        , (soft.dev.shengqu.pub.view.CvRecordFinishView) bindings[4]
        , (soft.dev.shengqu.pub.view.RecordView) bindings[1]
        , (soft.dev.shengqu.pub.view.RecordingView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (soft.dev.shengqu.pub.view.RecordTipsLayout) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    // Only the five listener views and the root clear their tags; the views found by id are left
    // as they are.
    this.reRecordView.setTag(null);
    this.recordFinishView.setTag(null);
    this.recordView.setTag(null);
    this.recordingView.setTag(null);
    this.recordButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x40 so the first pass sets all five listeners.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // An unknown id stores nothing and returns false.
    if (BR.convertVoice == variableId) {
      setConvertVoice((OnClickListener) variable);
    } else if (BR.reRecordClick == variableId) {
      setReRecordClick((OnClickListener) variable);
    } else if (BR.onRecordClick == variableId) {
      setOnRecordClick((OnClickListener) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((PublishViewModel) variable);
    } else if (BR.recordClick == variableId) {
      setRecordClick((OnClickListener) variable);
    } else {
      if (BR.recordingClick != variableId) {
        return false;
      }
      setRecordingClick((OnClickListener) variable);
    }
    return true;
  }

  // The view model is only stored; it raises no dirty flag and no property change.
  public void setViewModel(@Nullable PublishViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a setter that runs during this pass keeps
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener convertVoiceClick = this.convertVoiceClick;
    android.view.View.OnClickListener reRecordClick = this.reRecordClick;
    android.view.View.OnClickListener onRecordClick = this.onRecordClick;
    android.view.View.OnClickListener recordClick = this.recordClick;
    android.view.View.OnClickListener recordingClick = this.recordingClick;

    // Example: after setRecordClick alone the flags are 0x10, which only mask 0x50 hits, so only
    // recordView gets its listener again.
    if ((dirtyFlags & 0x41L) != 0) {
        this.recordFinishView.setOnClickListener(((android.view.View.OnClickListener) convertVoiceClick));
    }
    if ((dirtyFlags & 0x50L) != 0) {
        this.recordView.setOnClickListener(((android.view.View.OnClickListener) recordClick));
    }
    if ((dirtyFlags & 0x60L) != 0) {
        this.recordingView.setOnClickListener(((android.view.View.OnClickListener) recordingClick));
    }
    if ((dirtyFlags & 0x42L) != 0) {
        this.reRecordView.setOnClickListener(((android.view.View.OnClickListener) reRecordClick));
    }
    if ((dirtyFlags & 0x44L) != 0) {
        this.recordButton.setOnClickListener(((android.view.View.OnClickListener) onRecordClick));
    }
  }

  @Override
  public void setConvertVoice(@Nullable OnClickListener convertVoiceClick) {
    this.convertVoiceClick = convertVoiceClick;
    synchronized(this) {
      // Each listener owns one bit: convertVoice 0x1, reRecord 0x2, onRecord 0x4, record 0x10,
      // recording 0x20.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.convertVoice);
    super.requestRebind();
  }

  @Override
  public void setOnRecordClick(@Nullable OnClickListener onRecordClick) {
    this.onRecordClick = onRecordClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onRecordClick);
    super.requestRebind();
  }

  @Override
  public void setReRecordClick(@Nullable OnClickListener reRecordClick) {
    this.reRecordClick = reRecordClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.reRecordClick);
    super.requestRebind();
  }

  @Override
  public void setRecordClick(@Nullable OnClickListener recordClick) {
    this.recordClick = recordClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.recordClick);
    super.requestRebind();
  }

  @Override
  public void setRecordingClick(@Nullable OnClickListener recordingClick) {
    this.recordingClick = recordingClick;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.recordingClick);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any listener bit or the invalidateAll bit still waits for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Pending bits are replaced by 0x40, which all five masks include, so every listener is
      // applied again on the next pass, null ones included.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): convertVoiceClick
        flag 1 (0x2L): reRecordClick
        flag 2 (0x4L): onRecordClick
        flag 4 (0x10L): recordClick
        flag 5 (0x20L): recordingClick
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
