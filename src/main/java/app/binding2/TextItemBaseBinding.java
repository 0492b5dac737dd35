/*
 * Abstract data binding that holds one TextView passed in by a subclass; unlike TextItemBinding it
 * has no inflate helpers.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBaseBinding extends ViewDataBinding {
    // views
    public final TextView textView;

    public TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
