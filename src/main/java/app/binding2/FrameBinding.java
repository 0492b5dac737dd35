/*
 * Wraps a layout whose root is a FrameLayout, exposing that same view as both the root and the
 * content frame.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
   public final FrameLayout contentFrame;

   public final FrameLayout rootFrame;

   public FrameBinding(FrameLayout rootFrame, FrameLayout contentFrame) {
      this.rootFrame = rootFrame;
      this.contentFrame = contentFrame;
   }

   public static FrameBinding bind(View view) {
      if(view == null) {
         // A null view fails here with the message "rootView" rather than at the cast below.
         throw new NullPointerException("rootView");
      } else {
         FrameLayout frameLayout = (FrameLayout)view;
         return new FrameBinding(frameLayout, frameLayout);
      }
   }

   public static FrameBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params, but the view is added only by addView when asked. A
      // null parent with attachToParent true throws.
      View root = inflater.inflate(2131492938, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootFrame;
   }
}
