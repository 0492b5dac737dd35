/*
 * Declares the data-binding class for a confirm dialog layout with cancel and delete text views
 * and a divider, plus two bound click listeners. Subclasses implement the setters, and the static
 * inflate methods build an instance from the layout resource using the default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public View.OnClickListener deleteClick;

  public View.OnClickListener cancelClick;

  public final View lineView;

  public final TextView tvCancel;

  public final TextView tvDelete;

  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToParent false, so no parent layout params are
    // applied.
    return ViewDataBinding.<ConfirmDialogBinding>inflateInternal(inflater, 2131493006, null, false, component);
  }

  public abstract void setDeleteClick(View.OnClickListener deleteClick);

  public abstract void setCancelClick(View.OnClickListener cancelClick);
}
