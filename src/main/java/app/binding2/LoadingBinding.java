/*
 * Abstract binding for a loading row that holds a ProgressBar, a TextView and an ItemData
 * variable. Subclasses implement setItem, and the static inflate helpers inflate a fixed layout
 * resource with either the default component or the one given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.ItemData;

public abstract class LoadingBinding extends ViewDataBinding {
    // views
    public final ProgressBar progressBar;
    public final TextView textView;

    // variables
    public ItemData item;

    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textView = textView;
    }
    public abstract void setItem(ItemData item);
    public static app.binding2.LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.binding2.LoadingBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result comes back typed as this abstract class; the concrete subclass depends on how
        // the library maps the layout resource.
        return ViewDataBinding.inflateInternal(inflater, 2131492948, root, attachToRoot, component);
    }
}
