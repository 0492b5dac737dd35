/*
 * Abstract binding base holding a hint text view and the views on its left and right, each set
 * once in the constructor from views the subclass has already looked up.
 */
package conversation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HintBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.view.View leftView;
    @NonNull
    public final android.view.View rightView;

    public HintBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView hintText
        , android.view.View leftView
        , android.view.View rightView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.leftView = leftView;
        this.rightView = rightView;
    }

}
