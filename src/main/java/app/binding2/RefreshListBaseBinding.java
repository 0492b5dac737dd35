/*
 * Abstract data binding that keeps the views of a pull-to-refresh list: an inner frame, the
 * refresh layout, its footer and the RecyclerView. A subclass constructor finds these views and
 * passes them in.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    // views
    public final ClassicsFooter footer;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout rootFrame;

    public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame
        , ClassicsFooter footer, SmartRefreshLayout refreshLayout, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order differs from the field order, because rootFrame comes first among
        // the constructor's views.
        this.rootFrame = rootFrame;
        this.footer = footer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
