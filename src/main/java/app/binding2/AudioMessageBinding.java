/*
 * Holds direct references to the six views of an audio message row and inflates that row through
 * the data binding library. The two inflate overloads chain: the short one supplies the default
 * binding component, and the longer one passes a fixed layout resource, the parent and the attach
 * flag to inflateInternal, which builds the concrete binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.conversation.messages.AudioView;

public abstract class AudioMessageBinding extends ViewDataBinding {
  public final AudioView audioView;

  public final ConstraintLayout container;

  public final ImageView avatarView;

  public final ImageView statusView;

  public final TextView durationText;

  public final TextView timeText;

  public AudioMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioView audioView, ConstraintLayout container, ImageView avatarView, ImageView statusView,
      TextView durationText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.container = container;
    this.avatarView = avatarView;
    this.statusView = statusView;
    this.durationText = durationText;
    this.timeText = timeText;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  public static AudioMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AudioMessageBinding>inflateInternal(inflater, 2131493048, root, attachToRoot, component);
  }
}
