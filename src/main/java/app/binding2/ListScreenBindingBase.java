/*
 * Base for the list screen binding, keeping final references to the back image, list and title
 * that the subclass passes in from its slot array.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBindingBase extends ViewDataBinding {

   public final ImageView imageBack;
   public final RecyclerView recyclerList;
   public final TextView titleText;

   public ListScreenBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageBack, RecyclerView recyclerList, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.imageBack = imageBack;
      this.recyclerList = recyclerList;
      this.titleText = titleText;
   }
}
