/*
 * Binds a chat input layout's ten view slots for data binding, with no bound variables or
 * observables. The two-argument constructor lets mapBindings fill the slot array. The
 * three-argument constructor casts each slot to its view type and passes it to the parent class.
 * After that, executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.R;

import soft.dev.shengqu.view.CompleteRecordView;

public class ChatInputBinding2 extends ChatInputBinding {

   public static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so the
    * ids fill slots 1 to 9.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long mDirtyFlags;


   static {
      viewsWithIds.put(2131297096, 1);
      viewsWithIds.put(2131296476, 2);
      viewsWithIds.put(R.id.et_message, 3);
      viewsWithIds.put(R.id.tv_send, 4);
      viewsWithIds.put(2131296830, 5);
      viewsWithIds.put(R.id.mAudio, 6);
      viewsWithIds.put(R.id.iv_emoji, 7);
      viewsWithIds.put(2131296602, 8);
      viewsWithIds.put(R.id.fl_emoji, 9);
   }

   public ChatInputBinding2(DataBindingComponent bindingComponent, View root) {
      // mapBindings sizes the array by this count, so it must cover slot 9, the highest index in
      // viewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
   }

   public ChatInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (AppCompatEditText)bindings[3], (CompleteRecordView)bindings[8], (FrameLayout)bindings[9], (ImageView)bindings[7], (LinearLayoutCompat)bindings[5], (LinearLayout)bindings[0], (ImageView)bindings[6], (FrameLayout)bindings[1], (TextView)bindings[4]);
      // -1 marks everything dirty until invalidateAll below replaces it with 1 and requests the
      // first rebind.
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The super call passes 0 observable fields, so there is never a field change to react to.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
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
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
