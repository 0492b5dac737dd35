/*
 * Holds typed references to a dialog row's button, title text and divider, resolved by bind from a
 * RelativeLayout root. The lookups run in a fixed order and stop at the first missing child, whose
 * resource name goes into the exception.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogButtonBinding implements ViewBinding {
   public final Button actionButton;

   public final View dividerView;

   public final RelativeLayout rootLayout;

   public final TextView titleText;

   public DialogButtonBinding(RelativeLayout rootLayout, Button actionButton, TextView titleText, View dividerView) {
      this.rootLayout = rootLayout;
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.dividerView = dividerView;
   }

   public static DialogButtonBinding bind(View view) {
      String missingId;
      // id always holds the child being sought, so when a lookup returns null the exception names
      // that child.
      int id = 2131296418;
      Button actionButton = (Button)ViewBindings.findChildViewById(view, 2131296418);
      if(actionButton != null) {
         id = 2131297284;
         TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131297284);
         if(titleText != null) {
            id = 2131297482;
            View dividerView = ViewBindings.findChildViewById(view, 2131297482);
            if(dividerView != null) {
               // The root is cast only after all three children are found; a root that is not a
               // RelativeLayout throws ClassCastException.
               return new DialogButtonBinding((RelativeLayout)view, actionButton, titleText, dividerView);
            }
         }
      }
      missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootLayout;
   }
}
