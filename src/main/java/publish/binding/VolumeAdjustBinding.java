/*
 * Declares the views of the volume adjustment panel: an adjust control and a row layout for person
 * voice, the same pair for background music, and the publish view model that the implementation
 * reads volume levels from. The constructor stores the four views; the two volume texts live in
 * the implementation.
 */
package publish.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.publish.view.view.AdjustVolumeView;
import soft.dev.shengqu.publish.vm.PublishViewModel;

public abstract class VolumeAdjustBinding extends ViewDataBinding {
  @NonNull
  public final AdjustVolumeView bgmAdjust;

  @NonNull
  public final LinearLayout bgmVoiceLayout;

  @NonNull
  public final AdjustVolumeView personAdjust;

  @NonNull
  public final LinearLayout personVoiceLayout;

  public VolumeAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdjustVolumeView bgmAdjust, AdjustVolumeView personAdjust, LinearLayout bgmVoiceLayout,
      LinearLayout personVoiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmAdjust = bgmAdjust;
    this.bgmVoiceLayout = bgmVoiceLayout;
    this.personAdjust = personAdjust;
    this.personVoiceLayout = personVoiceLayout;
  }

  @Nullable
  public PublishViewModel viewModel;
}
