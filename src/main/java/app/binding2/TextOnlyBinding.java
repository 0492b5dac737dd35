/*
 * Abstract binding that exposes one TextView named label, together with static inflate helpers.
 * The inflate helpers inflate a fixed layout resource through the data-binding library and return
 * the generated subclass as this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
  public final TextView label;

  public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Delegates to the four-argument overload, using the library's default binding component.
   */
  public static TextOnlyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static TextOnlyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout resource id into root, honouring attachToRoot, and
    // returns its binding cast to TextOnlyBinding.
    return ViewDataBinding.<TextOnlyBinding>inflateInternal(inflater, 2131492951, root, attachToRoot, component);
  }
}
