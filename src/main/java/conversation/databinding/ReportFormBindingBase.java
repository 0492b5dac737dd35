/*
 * Holds the report form's views as final fields set once by the constructor: back button, reason
 * input, count, label, title and submit text.
 */
package conversation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReportFormBindingBase extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.EditText reasonInput;
    public final android.widget.TextView reasonCount;
    public final android.widget.TextView reasonLabel;
    public final android.widget.TextView reasonTitle;
    public final android.widget.TextView submitButton;

    /**
     * Arguments arrive in a different order from the fields: the EditText first, then the back
     * button, title, count, label and submit view. Nothing is null-checked.
     */
    public ReportFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText reasonInput
        , android.widget.ImageView backButton
        , android.widget.TextView reasonTitle
        , android.widget.TextView reasonCount
        , android.widget.TextView reasonLabel
        , android.widget.TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.reasonCount = reasonCount;
        this.reasonInput = reasonInput;
        this.reasonLabel = reasonLabel;
        this.reasonTitle = reasonTitle;
        this.submitButton = submitButton;
    }
}
