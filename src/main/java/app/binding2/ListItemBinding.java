/*
 * Declares the data-binding class for a list item layout with a LinearLayout, a title text and an
 * icon, and no bound variables. The inflate methods pass the caller's parent and attach flag
 * through to the library, using the default binding component unless one is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    // views
    public final LinearLayout layoutItem;

    public final TextView tvItemTitle;

    public final ImageView ivItemIcon;

    public ListItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutItem,
                           TextView tvItemTitle, ImageView ivItemIcon) {
        super(bindingComponent, root, localFieldCount);
        this.layoutItem = layoutItem;
        this.tvItemTitle = tvItemTitle;
        this.ivItemIcon = ivItemIcon;
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passes root through so that its layout params apply to the item; the view is attached
        // only when attachToRoot is true.
        return inflateInternal(inflater, 2131492943, root, attachToRoot, component);
    }
}
