/*
 * Declares the data-binding class for a video dialog. It holds a preview image, a close icon,
 * confirm and tip text views, and three click listener variables for close, play and confirm.
 * Subclasses implement the setters and attach the listeners, and inflate builds an instance from
 * the layout resource with no parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideoDialogBinding extends ViewDataBinding {

  /**
   * These fields hold the last values set; the views receive them only on the next binding pass.
   */
  public View.OnClickListener closeClick;
  public View.OnClickListener playClick;
  public View.OnClickListener confirmClick;

  public final ImageView ivPreview;

  public final ImageView ivClose;

  public final TextView tvConfirm;

  public final TextView tvTip;

  public VideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview, ImageView ivClose, TextView tvConfirm, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);

    this.ivPreview = ivPreview;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  public static VideoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDialogBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<VideoDialogBinding>inflateInternal(inflater, 2131493198, null, false, component);
  }

  public abstract void setCloseClick(View.OnClickListener closeClick);

  public abstract void setPlayClick(View.OnClickListener playClick);

  public abstract void setConfirmClick(View.OnClickListener confirmClick);
}
