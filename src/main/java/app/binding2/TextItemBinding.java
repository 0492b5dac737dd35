/*
 * Holds the single TextView of a text-item layout and offers static inflate helpers. inflate takes
 * the default binding component and passes it to inflateWithComponent, which inflates a fixed
 * layout resource and returns the binding built for it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    // views
    public final TextView textView;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public static app.binding2.TextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.binding2.TextItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The binding comes back typed as this abstract class, whichever concrete subclass the
        // library builds for the layout.
        return ViewDataBinding.inflateInternal(inflater, 2131493022, root, attachToRoot, component);
    }
}
