/*
 * Gives the verify-password screen final typed handles on five of its views. They are assigned
 * once by the subclass from the views it finds by id, and nothing here reads or changes them
 * afterward.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import soft.dev.zchat.account.view.VerificationCodeEditText;

/**
 * Views of the verify-password screen. passwordInput is the layout's verification-code view.
 */
public abstract class PasswordOkBaseBinding extends ViewDataBinding {

    /**
     * Filled from slot 0, so it is the binding's root view itself.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView descText;
    @NonNull
    public final VerificationCodeEditText passwordInput;
    @NonNull
    public final TextView okButton;

    /**
     * Views arrive in field order; the subclass passes 0 for localFieldCount.
     */
    public PasswordOkBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            LinearLayout rootLayout,
            ImageView backButton,
            TextView descText,
            VerificationCodeEditText passwordInput,
            TextView okButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.descText = descText;
        this.passwordInput = passwordInput;
        this.okButton = okButton;
    }
}
