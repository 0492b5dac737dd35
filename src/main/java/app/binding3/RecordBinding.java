/*
 * Declares the record screen's binding. It holds twelve view references fixed at construction and
 * public slots for five click listeners and a view model, whose setters subclasses provide.
 * RecordBindingImpl fills the views from its binding array and routes each listener to one view.
 */
package app.binding3;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.pub.api.vm.PublishViewModel;
import soft.dev.shengqu.pub.view.CvReRecordView;
import soft.dev.shengqu.pub.view.CvRecordFinishView;
import soft.dev.shengqu.pub.view.RecordTipsLayout;
import soft.dev.shengqu.pub.view.RecordView;
import soft.dev.shengqu.pub.view.RecordingView;

public abstract class RecordBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding never changes which
   * view it controls.
   */
  @NonNull
  public final CvReRecordView reRecordView;

  @NonNull
  public final CvRecordFinishView recordFinishView;

  @NonNull
  public final RecordTipsLayout layoutTips;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RecordingView recordingView;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final ImageView recordBg;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final ImageView recordCircle;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final TextView filterDesc;

  @NonNull
  public final TextView progressText;

  /**
   * This field is written through setConvertVoice, whose name differs from the field's.
   */
  public OnClickListener convertVoiceClick;

  public OnClickListener reRecordClick;

  public OnClickListener onRecordClick;

  /**
   * getViewModel reads this field, but there is no abstract setter for it here; RecordBindingImpl
   * adds setViewModel.
   */
  public PublishViewModel viewModel;

  public OnClickListener recordClick;

  public OnClickListener recordingClick;

  /**
   * The parameter order differs from the field order: recordCircle comes before recordImage, and
   * filterDesc comes before filterTitle. Subclasses must pass the views in exactly this
   * sequence.
   */
  public RecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CvReRecordView reRecordView, CvRecordFinishView recordFinishView,
      RecordView recordView, RecordingView recordingView,
      ImageView recordButton, ImageView recordBg, ImageView recordCircle, ImageView recordImage,
      RecordTipsLayout layoutTips, TextView filterDesc, TextView filterTitle,
      TextView progressText) {
    // RecordBindingImpl passes 0 as the local field count, so this binding observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.reRecordView = reRecordView;
    this.recordFinishView = recordFinishView;
    this.layoutTips = layoutTips;
    this.recordView = recordView;
    this.recordingView = recordingView;
    this.recordButton = recordButton;
    this.recordBg = recordBg;
    this.recordImage = recordImage;
    this.recordCircle = recordCircle;
    this.filterTitle = filterTitle;
    this.filterDesc = filterDesc;
    this.progressText = progressText;
  }

  public abstract void setConvertVoice(@Nullable OnClickListener convertVoiceClick);

  public abstract void setReRecordClick(@Nullable OnClickListener reRecordClick);

  public abstract void setOnRecordClick(@Nullable OnClickListener onRecordClick);

  @Nullable
  public PublishViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setRecordClick(@Nullable OnClickListener recordClick);

  public abstract void setRecordingClick(@Nullable OnClickListener recordingClick);
}
