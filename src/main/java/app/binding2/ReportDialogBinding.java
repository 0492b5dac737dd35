/*
 * Declares the report dialog row's binding: an image view and a text view fixed at construction,
 * plus two variables, a ReportBean and a one-argument Kotlin function, that are assigned through
 * abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.conversation.data.ReportBean;

import kotlin.jvm.functions.Function1;

public abstract class ReportDialogBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  public ReportBean mReport;

  /**
   * The concrete binding invokes this function with the current report when the row is clicked.
   */
  public Function1 mCallback;

  public ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setReport(ReportBean report);

  public abstract void setCallback(Function1 callback);
}
