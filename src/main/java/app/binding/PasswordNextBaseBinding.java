package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the set-password screen. passwordInput is the layout's verification-code view, held
 * as the EditText it extends.
 */
public abstract class PasswordNextBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView nextButton;

    public PasswordNextBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            LinearLayout rootLayout,
            ImageView backButton,
            EditText passwordInput,
            TextView nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.passwordInput = passwordInput;
        this.nextButton = nextButton;
    }
}
