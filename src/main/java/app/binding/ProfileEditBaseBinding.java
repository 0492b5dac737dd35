/*
 * Declares the profile edit screen's seven views and its view model, which a subclass constructor
 * and setter fill in. The getters return these views under the names the profile edit screen code
 * uses. Several getters return a field whose name differs from the getter's name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import soft.dev.zchat.account.activity.ProfileEditViewModel;

public abstract class ProfileEditBaseBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final TextView birthdayText;

    public final TextView nickNameText;

    public final ImageView actionImage;

    public final TextView genderText;

    public final TextView saveText;

    public final TextView signatureText;

    /**
     * A subclass's setViewModel assigns this; it is null until then.
     */
    public ProfileEditViewModel viewModel;

    // The names ProfileEditActivity uses for these views.
    public ImageView getIvAvatar() {
        return avatarImage;
    }

    public View getLayoutAvatar() {
        // Returns the nickNameText view typed as a plain View.
        return nickNameText;
    }

    public View getLayoutBirth() {
        // ProfileEditBinding writes the view model's birth date into this saveText view.
        return saveText;
    }

    public TextView getTvNickname() {
        // ProfileEditBinding shows the nickname in genderText, so this getter returns the view
        // that holds the nickname.
        return genderText;
    }

    public TextView getTvSave() {
        // birthdayText is the view that ProfileEditBinding gives rounded corners on a full rebind.
        return birthdayText;
    }

    public ImageView getIvBack() {
        return actionImage;
    }

    public ProfileEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, ImageView actionImage, TextView saveText, TextView nickNameText,
        TextView genderText, TextView birthdayText, TextView signatureText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.actionImage = actionImage;
        this.saveText = saveText;
        this.nickNameText = nickNameText;
        this.genderText = genderText;
        this.birthdayText = birthdayText;
        this.signatureText = signatureText;
    }
}
