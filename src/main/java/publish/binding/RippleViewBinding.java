/*
 * Declares the ripple screen's views, a ripple view and a frame layout, and holds a nullable
 * publish view model that getViewModel returns. The constructor only stores the views; the model
 * field starts null until the implementation's setter assigns it.
 */
package publish.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.publish.view.view.ripple.RippleView;
import soft.dev.shengqu.publish.vm.PublishViewModel;

public abstract class RippleViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RippleView rippleView;

  public RippleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RippleView rippleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rippleView = rippleView;
  }

  @Nullable
  public PublishViewModel getViewModel() {
    return this.viewModel;
  }

  @Nullable
  public PublishViewModel viewModel;
}
