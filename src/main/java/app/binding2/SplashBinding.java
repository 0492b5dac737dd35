/*
 * Holds the splash screen's logo and ad image views, both fixed at construction, and a public view
 * model field for a concrete binding to set.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.vm.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {
  public final ImageView logoView;

  public final ImageView adView;

  public SplashViewModel mViewModel;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, ImageView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.adView = adView;
  }
}
