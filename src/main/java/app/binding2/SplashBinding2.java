/*
 * Data binding for a splash layout of two images in a FrameLayout root, accepting a
 * SplashViewModel as variable 59. The model is only stored: setViewModel sets no dirty bit, and
 * executeBindings just clears the flags, so no view property is driven from the model here.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.vm.SplashViewModel;

public class SplashBinding2 extends SplashBinding {

   public static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * The ids fill slots 1 and 2. Slot 0 is the root frame, whose tag the constructor clears.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   public final FrameLayout splashFrame;


   static {
      viewsWithIds.put(2131296706, 1);
      viewsWithIds.put(2131296767, 2);
   }

   public SplashBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
   }

   public SplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // No observable fields, so the local field count is 0; slots 1 and 2 are passed as the two
      // images.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2]);
      this.mDirtyFlags = -1L;
      FrameLayout frame = (FrameLayout)bindings[0];
      this.splashFrame = frame;
      frame.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Only id 59 is handled; other ids return false, telling the caller the variable was not
      // accepted.
      if(59 == variableId) {
         this.setViewModel((SplashViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(SplashViewModel viewModel) {
      this.mViewModel = viewModel;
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
         // 2 is the all bit here. It replaces the -1 set at construction and schedules a rebind
         // that clears it.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }


}
