/*
 * Binds a card layout to a MainTabInfo view model and a click listener. The background, icon,
 * title text and title colour come from the model. A second text view shows the model's unread
 * count, hidden at zero and shown as "99+" above 99. Each setter records its input as a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock and
 * pushes only the affected values. The unread count is an ObservableField watched in local slot 0,
 * so setting it later re-enters through onFieldChange and onCountChanged without a new model.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.image.BindingAdapters;
import app.maintab.MainTabInfo;

public class CommentCardBinding extends UserCardBindingBase {

   public static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Only the guideline is found by id (slot 4). Slots 0 to 3 are tagged views whose tags the
    * constructor clears.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long mDirtyFlags;


   static {
      viewsWithIds.put(2131297477, 4);
   }

   public CommentCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
   }

   public CommentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 1 as the local field count, reserving the single observable slot that
      // executeBindings uses for the unread count.
      super(bindingComponent, root, 1, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (AppCompatTextView)bindings[3], (TextView)bindings[2], (Guideline)bindings[4]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.avatarImage.setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.contentText.setTag((Object)null);
      this.setRootTag(root);
      // Replaces the -1 set above with the all-inputs bit 8 and schedules the first
      // executeBindings.
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean unchanged = false;
      boolean changed;
      // Local field 0 is the unread count; any other id reports no change.
      switch(localFieldId) {
      case 0:
         changed = this.onCountChanged((ObservableField)object, fieldId);
         break;
      default:
         changed = unchanged;
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Ids 2 and 8 are the ones setViewModel and setClick announce through notifyPropertyChanged;
      // any other id returns false.
      if(2 == variableId) {
         this.setViewModel((MainTabInfo)variable);
      } else if(8 == variableId) {
         this.setClick((android.view.View.OnClickListener)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(MainTabInfo viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   public final boolean onCountChanged(ObservableField<Integer> countField, int fieldId) {
      boolean changed = true;
      // Only fieldId 0, the whole-value notice an ObservableField sends when set, marks the count
      // dirty. Returning true tells the base class to rebind.
      if(fieldId != 0) {
         changed = false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
      }

      return changed;
   }

   // Dirty bits: 1 count field, 2 view model, 4 click listener, 8 all; 0x10/0x20 pick the count text branch.
   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      MainTabInfo tabInfo = this.viewModel;
      View.OnClickListener listener = this.clickListener;
      // Bits 1, 2 and 8 (0xb) all affect the count text, because a new model or a full refresh
      // also brings a new count field.
      long countDirty = dirtyFlags & 0xbL;
      Drawable background;
      int titleColor;
      Integer count;
      boolean countVisible;
      Drawable icon;
      boolean overflow;
      String title;
      if(countDirty != 0L) {
         // Model values are read only when the model or everything changed (0xa). A count-only
         // change leaves them null, and the check below then skips applying them.
         if((dirtyFlags & 0xaL) != 0L) {
            Integer titleColorValue;
            if(tabInfo != null) {
               background = tabInfo.getBgColor();
               titleColorValue = tabInfo.getTextColor();
               title = tabInfo.getText();
               icon = tabInfo.getIcon();
            } else {
               background = null;
               titleColorValue = null;
               title = null;
               icon = null;
            }
            // safeUnbox turns a missing colour into 0.
            titleColor = ViewDataBinding.safeUnbox(titleColorValue);
         } else {
            background = null;
            title = null;
            icon = null;
            titleColor = 0;
         }
         ObservableField<Integer> countField;
         if(tabInfo != null) {
            countField = tabInfo.getUnReadCount();
         } else {
            countField = null;
         }
         // Registering in slot 0 replaces any previously watched field, so count changes on the
         // current model call onFieldChange. A null field stops the watching.
         this.updateRegistration(0, countField);
         if(countField != null) {
            count = countField.get();
         } else {
            count = null;
         }
         int countValue = ViewDataBinding.safeUnbox(count);
         // Example: a count of 150 sets both overflow and countVisible, 5 sets only countVisible,
         // and 0 or a null field clears both.
         overflow = countValue > 99;
         countVisible = countValue > 0;
         if(countDirty != 0L) {
            if(overflow) {
               // 0x20 selects the capped text and 0x10 the plain number. These bits change only
               // the local copy and steer the string choice below.
               dirtyFlags |= 0x20L;
            } else {
               dirtyFlags |= 0x10L;
            }
         }
      } else {
         count = null;
         background = null;
         title = null;
         icon = null;
         titleColor = 0;
         overflow = false;
         countVisible = false;
      }
      // Bits 4 and 8 (0xc) cover the click listener, which goes on the root container.
      long clickDirty = dirtyFlags & 0xcL;
      // A null count would read "null" here, but it unboxes to 0, so countVisible is false for it.
      String countString = (0x10L & dirtyFlags) != 0L ? "" + count : null;
      long countTextDirty = 0xbL & dirtyFlags;
      // Example: 150 gives "99+", 5 gives "5" and 0 gives "0".
      String countText = countTextDirty != 0L ? (overflow ? "99+" : countString) : null;
      if(clickDirty != 0L) {
         this.constraintRoot.setOnClickListener(listener);
      }
      if((dirtyFlags & 0xaL) != 0L) {
         ViewBindingAdapter.setBackground(this.constraintRoot, background);
         ImageViewBindingAdapter.setImageDrawable(this.avatarImage, icon);
         this.contentText.setTextColor(titleColor);
         TextViewBindingAdapter.setText(this.contentText, title);
      }
      if(countTextDirty != 0L) {
         // nameText carries the unread count text, not a name.
         BindingAdapters.setVisible(this.nameText, countVisible);
         TextViewBindingAdapter.setText(this.nameText, countText);
      }
   }

   /**
    * Bit 4 marks the listener; notifyPropertyChanged uses 8, the same id setVariable accepts for
    * it.
    */
   @Override
   public void setClick(android.view.View.OnClickListener listener) {
      this.clickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(8);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including the -1 from construction, means executeBindings still has work.
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so earlier single bits are dropped; bit 8 alone makes
         // executeBindings refresh every view.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

}
