/*
 * Abstract base for filter bindings. It holds the item, the selected-filter LiveData and a click
 * listener as public fields, and declares the setters that a subclass implements to store each one
 * and mark it dirty.
 */
package publish.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import soft.dev.shengqu.pub.data.FilterInfo;

public abstract class BaseFilterBinding extends ViewDataBinding {

    public FilterInfo filter;

    public MutableLiveData<FilterInfo> filterData;

    public View.OnClickListener clickListener;

    public BaseFilterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFilter(@Nullable FilterInfo filter);
    public abstract void setFilterData(@Nullable MutableLiveData<FilterInfo> filterData);
    public abstract void setItemClick(@Nullable View.OnClickListener clickListener);
}
