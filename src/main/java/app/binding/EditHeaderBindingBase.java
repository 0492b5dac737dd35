/*
 * Holds the seven header views as final fields, filled once by the constructor from the arguments
 * the subclass takes out of its mapBindings array.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditHeaderBindingBase extends ViewDataBinding {

    public final TextView saveButton;
    public final EditText contentInput;
    public final ImageView backButton;
    public final ConstraintLayout navBar;
    public final TextView labelText;
    public final TextView progressText;
    public final TextView titleText;

    /**
     * The parameter order is fixed: save button, content input, back icon, nav bar, label,
     * progress, title. EditHeaderBinding passes its slots in exactly this order, so reordering
     * either side silently swaps views whose types match, such as the four TextViews.
     */
    public EditHeaderBindingBase(Object component, View root, int localFieldCount, TextView btnSave, EditText etContent, ImageView ivBack, ConstraintLayout navBar, TextView tvLabel, TextView tvProgress, TextView tvTitle) {
        super(component, root, localFieldCount);
        this.saveButton = btnSave;
        this.contentInput = etContent;
        this.backButton = ivBack;
        this.navBar = navBar;
        this.labelText = tvLabel;
        this.progressText = tvProgress;
        this.titleText = tvTitle;
    }
}
