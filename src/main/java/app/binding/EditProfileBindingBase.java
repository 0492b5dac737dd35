/*
 * Keeps the profile form's views in eight final fields set from constructor arguments; the
 * subclass decides which mapBindings slot feeds each field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditProfileBindingBase extends ViewDataBinding {

    public final TextView birthdayInput;
    public final EditText nickNameInput;
    public final LinearLayout nickNameLayout;
    public final TextView birthdayValue;
    public final TextView birthdayDesc;
    public final TextView birthdayTitle;
    public final TextView nickNameTitle;
    /**
     * Typed as a plain View, so any view class the layout uses for the divider fits.
     */
    public final View lineView;

    /**
     * Arguments go into the fields one to one, in parameter order. birthdayInput is typed TextView
     * while nickNameInput is an EditText, matching the casts made in EditProfileBinding.
     */
    public EditProfileBindingBase(Object component, View root, int localFieldCount, TextView birthdayInput, EditText nickNameInput, LinearLayout nickNameLayout, TextView birthdayValue, TextView birthdayDesc, TextView birthdayTitle, TextView nickNameTitle, View lineView) {
        super(component, root, localFieldCount);
        this.birthdayInput = birthdayInput;
        this.nickNameInput = nickNameInput;
        this.nickNameLayout = nickNameLayout;
        this.birthdayValue = birthdayValue;
        this.birthdayDesc = birthdayDesc;
        this.birthdayTitle = birthdayTitle;
        this.nickNameTitle = nickNameTitle;
        this.lineView = lineView;
    }
}
