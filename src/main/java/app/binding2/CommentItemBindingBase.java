/*
 * Declares the view references and bound variables shared by comment item bindings. It also
 * inflates the comment item layout into a concrete subclass through the data binding library.
 * Subclasses such as CommentItemBinding2 implement the setters, which write these public fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.data.CommentBean;

public abstract class CommentItemBindingBase extends ViewDataBinding {

   public final LinearLayout cancelLayout;
   public final LinearLayout deleteLayout;
   public final LinearLayout reportLayout;
   public CommentBean comment;
   public Boolean selfFlag;
   public final View dividerTop;
   public final View dividerBottom;
   /**
    * Written by subclass setters and read in executeBindings; they start null.
    */
   public android.view.View.OnClickListener cancelListener;
   public android.view.View.OnClickListener deleteListener;
   public android.view.View.OnClickListener reportListener;

   public CommentItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout cancelLayout, LinearLayout deleteLayout, LinearLayout reportLayout, View dividerTop, View dividerBottom) {
      super(bindingComponent, root, localFieldCount);
      this.cancelLayout = cancelLayout;
      this.deleteLayout = deleteLayout;
      this.reportLayout = reportLayout;
      this.dividerTop = dividerTop;
      this.dividerBottom = dividerBottom;
   }

   public static CommentItemBindingBase inflate(LayoutInflater inflater) {
      // Uses the default binding component registered with DataBindingUtil.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CommentItemBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
      // Inflates without a parent and without attaching. The cast throws ClassCastException unless
      // the layout's binding is a subclass of this type.
      return (CommentItemBindingBase)ViewDataBinding.inflateInternal(inflater, 2131493003, null, false, bindingComponent);
   }

   public abstract void setCancelClick(android.view.View.OnClickListener listener);

   public abstract void setComment(CommentBean comment);

   public abstract void setDeleteClick(android.view.View.OnClickListener listener);

   public abstract void setReportClick(android.view.View.OnClickListener listener);

   public abstract void setSelfFlag(Boolean selfFlag);
}
