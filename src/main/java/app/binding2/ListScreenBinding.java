/*
 * Data binding for a screen with a back image, a title and a RecyclerView under a LinearLayout
 * root, with no variables or observables. Views are mapped once in the constructor, and each
 * rebind only clears the single dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.R;

public class ListScreenBinding  extends ListScreenBindingBase{

   public static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * The ids fill slots 1 to 3. Slot 0 is the root, whose tag the constructor clears.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   public final LinearLayout rootLayout;


   static {
      viewsWithIds.put(R.id.iv_back, 1);
      viewsWithIds.put(R.id.tv_title, 2);
      viewsWithIds.put(2131297119, 3);
   }

   public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: the root plus the three ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
   }

   public ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 becomes imageBack, slot 3 recyclerList and slot 2 titleText.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (RecyclerView)bindings[3], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      LinearLayout layout = (LinearLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
         // 1 is the only bit this binding uses. hasPendingBindings stays true until
         // executeBindings clears it.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
