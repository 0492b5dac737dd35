package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the verify-password screen. passwordInput is the layout's verification-code view,
 * held as the EditText it extends.
 */
public abstract class PasswordOkBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView descText;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView okButton;

    public PasswordOkBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            LinearLayout rootLayout,
            ImageView backButton,
            TextView descText,
            EditText passwordInput,
            TextView okButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.descText = descText;
        this.passwordInput = passwordInput;
        this.okButton = okButton;
    }
}
