/*
 * Declares the data-binding contract for a comment row. It holds the bound variables (two click
 * listeners, a comment bean and an isMine flag) and three child views that the constructor
 * receives. Concrete subclasses implement the listener setters and apply the variables to the
 * views.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.data.CommentBean;

public abstract class CommentBinding extends ViewDataBinding {
  public View.OnClickListener deleteClick;
  public View.OnClickListener reportClick;
  public CommentBean comment;
  /**
   * Boxed so it can be null; the implementation unboxes null as false when it decides whether the
   * report row is visible.
   */
  public Boolean isMine;
  public final LinearLayout layoutDelete;
  public final LinearLayout layoutReport;
  public final View lineLayout;

  public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDelete, LinearLayout layoutReport, View lineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDelete = layoutDelete;
    this.layoutReport = layoutReport;
    this.lineLayout = lineLayout;
  }

  public abstract void setDeleteClick(View.OnClickListener deleteClick);

  public abstract void setReportClick(View.OnClickListener reportClick);
}
