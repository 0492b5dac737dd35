/*
 * Abstract data-binding base that holds five TextView references fixed in the constructor, plus
 * the DemoViewModel variable. DemoFormBinding supplies those views from its binding slots and
 * fills mViewModel through setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.vm.DemoViewModel;

public abstract class DemoBaseBinding extends ViewDataBinding {
  public final TextView countText;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Stays null until setViewModel runs, and every read of it in DemoFormBinding checks for null
   * first.
   */
  public DemoViewModel mViewModel;

  public DemoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TextView statusText, TextView subtitleText, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
