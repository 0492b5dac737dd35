/*
 * Holds the views of a filter panel layout, two click-listener slots and a view-model slot. The
 * listener setters are abstract so FilterBindingImpl can mark a dirty bit and request a rebind
 * whenever a listener changes. The constructor receives views the binding library has already
 * located and keeps them final, so callers use them directly with no further lookup.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.pub.api.vm.PublishViewModel;
import soft.dev.shengqu.pub.view.FilterPanel;

public abstract class FilterBinding extends ViewDataBinding {
    public final FilterPanel filterPanel;

    public final ImageView closeView;

    public final ImageView imageFilterBg;

    public final ImageView recordCircleView;

    public final ImageView imageFilter;

    public final TextView txtFilterDesc;

    public final TextView txtFilterName;

    public final TextView useFilterText;

    /**
     * Read by FilterBindingImpl.executeBindings, which applies them to the views. Assign them
     * through the abstract setters: writing a field directly sets no dirty bit, so the view keeps
     * the old listener until a full refresh.
     */
    public View.OnClickListener mUseFilterClick;
    public View.OnClickListener mCloseClick;
    public PublishViewModel mViewModel;

    public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterPanel filterPanel, ImageView closeView, ImageView imageFilterBg, ImageView recordCircleView, ImageView imageFilter, TextView txtFilterDesc, TextView txtFilterName, TextView useFilterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterPanel = filterPanel;
        this.closeView = closeView;
        this.imageFilterBg = imageFilterBg;
        this.recordCircleView = recordCircleView;
        this.imageFilter = imageFilter;
        this.txtFilterDesc = txtFilterDesc;
        this.txtFilterName = txtFilterName;
        this.useFilterText = useFilterText;
    }

    public abstract void setUseFilterClick(View.OnClickListener useFilterClick);

    public abstract void setCloseClick(View.OnClickListener closeClick);

    /**
     * Returns whatever FilterBindingImpl.setViewModel last stored, or null before any call.
     */
    public PublishViewModel getVm() {
        return mViewModel;
    }
}
