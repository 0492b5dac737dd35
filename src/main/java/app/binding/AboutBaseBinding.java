/*
 * Holds the views of the about-us layout as final, non-null fields that code can use directly. A
 * subclass finds the views and passes them to the constructor. The constructor hands the binding
 * component, root and count of observed fields to ViewDataBinding, then stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the about-us screen: back button, title, logo, version and the four document links.
 */
public abstract class AboutBaseBinding extends ViewDataBinding {

    /**
     * Each field is final and is set exactly once, in the constructor.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView versionNameText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView collectedText;
    @NonNull
    public final TextView sharedText;

    /**
     * Argument order is field order: a caller passing the views in another order would store them
     * in the wrong fields.
     */
    public AboutBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView backButton,
            TextView titleText,
            ImageView logoImage,
            TextView versionNameText,
            TextView agreementText,
            TextView privacyText,
            TextView collectedText,
            TextView sharedText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.versionNameText = versionNameText;
        this.agreementText = agreementText;
        this.privacyText = privacyText;
        this.collectedText = collectedText;
        this.sharedText = sharedText;
    }
}
