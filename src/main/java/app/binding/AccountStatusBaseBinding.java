/*
 * Holds typed references to three views of one screen so its code can reach them without lookups;
 * the subclass finds the views and passes them in, and each field is set once in the constructor
 * and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the teenager mode screen: back button, the mode state and the switch button.
 */
public abstract class AccountStatusBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView openCloseText;

    /**
     * Arguments follow field order; the subclass passes slots 1 to 3 of its bound array and 0 for
     * localFieldCount.
     */
    public AccountStatusBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView backButton,
            TextView statusText,
            TextView openCloseText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.statusText = statusText;
        this.openCloseText = openCloseText;
    }
}
