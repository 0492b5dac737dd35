/*
 * Holds the dialog's views as final fields set once in the constructor, plus three zero-argument
 * Kotlin callbacks as mutable fields. Subclasses implement the setters and decide how clicks reach
 * the callbacks. The constructor only stores references and passes the local field count up to
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

/**
 * Abstract binding for a dialog with three buttons and three radio options. The three
 * Function0 fields are written by the subclass setters and stay null until set.
 */
public abstract class RadioDialogBinding extends ViewDataBinding {
    public final Button buttonOne;
    public final Button buttonThree;
    public final Button buttonTwo;
    public final EditText editInput;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final LinearLayout layoutContainer;
    public final RadioGroup radioGroup;
    public final RadioButton radioOne;
    public final RadioButton radioThree;
    public final RadioButton radioTwo;
    public final TextView textConfirm;
    public final TextView textTitle;
    /**
     * RadioDialogBindingImpl reads these at click time, so setting one takes effect without a new
     * rebind.
     */
    public Function0 mActionOne;
    public Function0 mActionThree;
    public Function0 mActionTwo;

    /**
     * The parameter order differs from the field order (buttonTwo comes before buttonThree, and
     * textTitle before textConfirm). Callers must follow the parameter list.
     */
    public RadioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonOne, Button buttonTwo, Button buttonThree, FrameLayout frameOne,
            FrameLayout frameTwo, LinearLayout layoutContainer, RadioGroup radioGroup,
            RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, EditText editInput,
            TextView textTitle, TextView textConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.editInput = editInput;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.layoutContainer = layoutContainer;
        this.radioGroup = radioGroup;
        this.radioOne = radioOne;
        this.radioThree = radioThree;
        this.radioTwo = radioTwo;
        this.textConfirm = textConfirm;
        this.textTitle = textTitle;
    }

    /**
     * In RadioDialogBindingImpl, each setter stores the value, marks a dirty bit and notifies its
     * variable id.
     */
    public abstract void setActionOne(Function0 callback);

    public abstract void setActionThree(Function0 callback);

    public abstract void setActionTwo(Function0 callback);

}
