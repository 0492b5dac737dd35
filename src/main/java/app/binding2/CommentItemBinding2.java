/*
 * Binds a comment action row of cancel, delete and report layouts to three click listeners and a
 * flag that picks delete or report. Each setter stores its value in a base class field, sets its
 * own dirty bit, announces the matching variable id and requests a rebind. executeBindings then
 * clears the bits and applies only the groups that are due. The comment itself is only stored and
 * is not read by executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.BindingAdapters;
import soft.dev.shengqu.data.CommentBean;

public class CommentItemBinding2 extends CommentItemBindingBase {

   public static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Slots 4 and 5, the two dividers, come from this id map. Slots 0 to 3 are tagged views whose
    * tags the constructor clears.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   public final LinearLayout rootLayout;


   static {
      viewsWithIds.put(2131297488, 4);
      viewsWithIds.put(2131297489, 5);
   }

   public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
   }

   public CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order is not field order: slot 3 becomes cancelLayout, slot 2 deleteLayout and slot 1
      // reportLayout. No observables are used, so the local field count is 0.
      super(bindingComponent, root, 0, (LinearLayout)bindings[3], (LinearLayout)bindings[2], (LinearLayout)bindings[1], (View)bindings[4], (View)bindings[5]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[3]).setTag((Object)null);
      ((LinearLayout)bindings[2]).setTag((Object)null);
      ((LinearLayout)bindings[1]).setTag((Object)null);
      LinearLayout layout = (LinearLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag((Object)null);
      this.setRootTag(root);
      // Sets 0x20 over the -1 above and schedules the first rebind.
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
      // false.
      if(5 == variableId) {
         this.setCancelClick((android.view.View.OnClickListener)variable);
      } else if(25 == variableId) {
         this.setSelfFlag((Boolean)variable);
      } else if(16 == variableId) {
         this.setDeleteClick((android.view.View.OnClickListener)variable);
      } else if(2 == variableId) {
         this.setComment((CommentBean)variable);
      } else if(48 == variableId) {
         this.setReportClick((android.view.View.OnClickListener)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setComment(CommentBean comment) {
      // Unlike the other setters, this one sets no dirty bit and requests no rebind.
      this.comment = comment;
   }

   @Override
   public void setSelfFlag(Boolean selfFlag) {
      this.selfFlag = selfFlag;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(25);
      super.requestRebind();
   }

   // Dirty bits: 1 cancel listener, 2 self flag, 4 delete listener, 0x10 report listener, 0x20 all.
   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      View.OnClickListener cancel = this.cancelListener;
      Boolean isSelf = this.selfFlag;
      View.OnClickListener delete = this.deleteListener;
      View.OnClickListener report = this.reportListener;
      long cancelDirty = 0x21L & dirtyFlags;
      long selfDirty = 0x22L & dirtyFlags;
      // The negation is computed only when the flag is due to be applied. safeUnbox makes a null
      // flag false, so notSelf is then true.
      boolean notSelf = selfDirty != 0L ? !ViewDataBinding.safeUnbox(isSelf) : false;
      long deleteDirty = 0x24L & dirtyFlags;
      long reportDirty = dirtyFlags & 0x30L;
      if(cancelDirty != 0L) {
         this.cancelLayout.setOnClickListener(cancel);
      }
      if(selfDirty != 0L) {
         // Example: a true flag passes true for deleteLayout and false for reportLayout, so the
         // two layouts always get opposite values.
         BindingAdapters.setVisible(this.deleteLayout, isSelf);
         BindingAdapters.setVisible(this.reportLayout, notSelf);
      }
      if(deleteDirty != 0L) {
         this.deleteLayout.setOnClickListener(delete);
      }
      if(reportDirty != 0L) {
         this.reportLayout.setOnClickListener(report);
      }
   }

   @Override
   public void setCancelClick(android.view.View.OnClickListener listener) {
      this.cancelListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public void setDeleteClick(android.view.View.OnClickListener listener) {
      this.deleteListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(16);
      super.requestRebind();
   }

   @Override
   public void setReportClick(android.view.View.OnClickListener listener) {
      this.reportListener = listener;
      synchronized(this) {
         // The report listener uses bit 16 (0x10), so bit 8 stays unused, and it announces id 48.
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(48);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 0x20 is in every mask of executeBindings, so all four groups are reapplied.
         this.mDirtyFlags = 32L;
      }
      this.requestRebind();
   }
}
