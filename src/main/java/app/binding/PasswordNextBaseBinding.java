/*
 * Holds the set-password screen's views as final typed fields, filled once by the subclass, which
 * finds them by id and passes them in.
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
 * Views of the set-password screen. passwordInput is the layout's verification-code view.
 */
public abstract class PasswordNextBaseBinding extends ViewDataBinding {

    /**
     * Passed from slot 0, so it is the same object as the binding's root view.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final VerificationCodeEditText passwordInput;
    @NonNull
    public final TextView nextButton;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    public PasswordNextBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            LinearLayout rootLayout,
            ImageView backButton,
            VerificationCodeEditText passwordInput,
            TextView nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.passwordInput = passwordInput;
        this.nextButton = nextButton;
    }
}
