/*
 * Holds typed references to a row's toggle button and its title and subtitle texts inside a
 * RelativeLayout root. bind looks up the three children in order and throws on the first missing
 * one, naming it by resource name. inflate creates the layout, adds it to the parent only when
 * asked, and passes it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToggleRowBinding implements ViewBinding {
   public final RelativeLayout rootLayout;

   public final ToggleButton toggleButton;

   public final TextView titleText;

   public final TextView subtitleText;

   public ToggleRowBinding(RelativeLayout rootLayout, ToggleButton toggleButton, TextView titleText, TextView subtitleText) {
      this.rootLayout = rootLayout;
      this.toggleButton = toggleButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public static ToggleRowBinding bind(View view) {
      String missingId;
      // id tracks the current lookup, so the message names exactly the missing child. Example: it
      // reports the subtitle's id when only the subtitle is absent.
      int id = 2131297266;
      ToggleButton toggleButton = (ToggleButton)ViewBindings.findChildViewById(view, 2131297266);
      if(toggleButton != null) {
         id = 2131297330;
         TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131297330);
         if(titleText != null) {
            id = 2131297331;
            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, 2131297331);
            if(subtitleText != null) {
               // The root cast happens last; a different root type throws ClassCastException.
               return new ToggleRowBinding((RelativeLayout)view, toggleButton, titleText, subtitleText);
            }
         }
      }
      missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ToggleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached, then added by addView when attachToParent is true, which requires a
      // non-null parent.
      View root = inflater.inflate(2131492986, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootLayout;
   }
}
