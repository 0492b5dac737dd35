/*
 * Abstract binding base for a list page. It holds a hint container, a loading image, hint text, a
 * list view, a swipe-refresh view and the binding of an included empty view. All are final and set
 * once in the constructor from views the subclass looks up. The list, swipe-refresh and empty-view
 * fields are marked nullable, so callers should check them before use.
 */
package conversation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout hintLayout;
    @NonNull
    public final android.widget.ImageView loadingView;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView listView;
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView hintText;
    /**
     * Binding of the included empty-view layout, or null when the subclass passed none.
     */
    @Nullable
    public final ActionBarBinding emptyViewBinding;

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout hintLayout
        , android.widget.ImageView loadingView
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView hintText
        , ActionBarBinding emptyViewBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintLayout = hintLayout;
        this.loadingView = loadingView;
        this.listView = listView;
        this.swipeRefresh = swipeRefresh;
        this.hintText = hintText;
        this.emptyViewBinding = emptyViewBinding;
    }

}
