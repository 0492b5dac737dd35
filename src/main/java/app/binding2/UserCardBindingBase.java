/*
 * Base for card bindings that keeps final references to the card's root, image, two texts and
 * guideline. It also holds the MainTabInfo model and click listener that subclass setters store
 * and executeBindings reads.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.maintab.MainTabInfo;

public abstract class UserCardBindingBase extends ViewDataBinding {

   public final ImageView avatarImage;
   public MainTabInfo viewModel;
   public final TextView contentText;
   public final ConstraintLayout constraintRoot;
   /**
    * In CommentCardBinding this view receives the unread count, while contentText gets the model's
    * text.
    */
   public final AppCompatTextView nameText;
   public final Guideline guideline;
   public android.view.View.OnClickListener clickListener;

   public UserCardBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintRoot, ImageView avatarImage, AppCompatTextView nameText, TextView contentText, Guideline guideline) {
      super(bindingComponent, root, localFieldCount);
      this.constraintRoot = constraintRoot;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.contentText = contentText;
      this.guideline = guideline;
   }

   public abstract void setClick(android.view.View.OnClickListener listener);

   public abstract void setViewModel(MainTabInfo viewModel);
}
