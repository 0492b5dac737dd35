/*
 * Declares every view reference of the publish screen layout: two audio visualizers, navigation
 * and action icons, an effect list, a volume seek bar, time, tip and name texts, a loading
 * animation and a bottom bar. It also carries four click listeners and a view model, with one
 * abstract setter per listener. The constructor only copies the views it receives into final
 * fields, so the order of its parameters is the contract a subclass must follow.
 */
package publish.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velsavik.audiovisualize.view.ReflectVisualizeView;
import com.velsavik.audiovisualize.view.SingleVisualizeView;

import soft.dev.shengqu.publish.vm.PublishViewModel;

public abstract class PublishActivityBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bgmIcon;

  @NonNull
  public final ImageView generateIcon;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final RecyclerView effectList;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView playerSwitchIcon;

  @NonNull
  public final ReflectVisualizeView reflectVisualizer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SingleVisualizeView singleVisualizer;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * The parameter order differs from the field order. Several parameters share a type (five
   * ImageViews, four TextViews), so swapping two of them still compiles but binds the wrong view.
   */
  public PublishActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleVisualizeView singleVisualizer, ConstraintLayout rootLayout,
      ReflectVisualizeView reflectVisualizer, ImageView backIcon, ImageView bgmIcon,
      ImageView generateIcon, ImageView playerSwitchIcon, ImageView moreIcon, View divider,
      LinearLayout bottomBar, LottieAnimationView loadingAnimation, RecyclerView effectList,
      SeekBar volumeSeekBar, TextView currentTimeText, TextView totalTimeText, TextView tipText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleVisualizer = singleVisualizer;
    this.bgmIcon = bgmIcon;
    this.generateIcon = generateIcon;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.currentTimeText = currentTimeText;
    this.playerSwitchIcon = playerSwitchIcon;
    this.backIcon = backIcon;
    this.totalTimeText = totalTimeText;
    this.nameText = nameText;
    this.loadingAnimation = loadingAnimation;
    this.moreIcon = moreIcon;
    this.tipText = tipText;
    this.effectList = effectList;
    this.volumeSeekBar = volumeSeekBar;
    this.reflectVisualizer = reflectVisualizer;
    this.bottomBar = bottomBar;
  }

  /**
   * The four listener setters are abstract; the matching public fields below hold what was set and
   * may be null.
   */
  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  public abstract void setPlayerSwitchClick(@Nullable View.OnClickListener playerSwitchClick);

  public abstract void setGenerateClick(@Nullable View.OnClickListener generateClick);

  public abstract void setBgmClick(@Nullable View.OnClickListener bgmClick);

  @Nullable
  public View.OnClickListener backClickListener;

  @Nullable
  public View.OnClickListener playerSwitchClickListener;

  @Nullable
  public View.OnClickListener generateClickListener;

  @Nullable
  public View.OnClickListener bgmClickListener;

  /**
   * No setter is declared for it here, unlike the listeners, so it stays null until assigned.
   */
  @Nullable
  public PublishViewModel viewModel;
}
