/*
 * Holds typed references to the two views of the background-music dialog layout, a tab bar and a
 * content frame, and creates that binding from a LayoutInflater. The one-argument inflate passes
 * the default binding component to the two-argument one, which inflates
 * publish_dialog_bgm_fragment and casts the result to this type.
 */
package publish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import soft.dev.shengqu.publish.R;

public abstract class BgmDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TabLayout tabLayout;

  public BgmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static BgmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached, so the caller
    // must add it to a window or container itself.
    return (BgmDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.publish_dialog_bgm_fragment, null, false, component);
  }
}
