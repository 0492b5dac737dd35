/*
 * Keeps final, typed references to three views of the account security layout; the subclass
 * locates them by id and passes them in, and nothing reassigns them afterward.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the account security screen: back button, title and the cancel-account row.
 */
public abstract class CancelAccountBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout cancelLayout;

    /**
     * Arguments follow field order; the subclass supplies slots 1 to 3 and 0 for localFieldCount.
     */
    public CancelAccountBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView backButton,
            TextView titleText,
            LinearLayout cancelLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.cancelLayout = cancelLayout;
    }
}
