/*
 * Binds a filter row whose visible content lives in an included publish_include_item_filter
 * layout. This binding owns only the root layout and the included FilterItemBinding2. It takes the
 * filter item, a selected-filter LiveData and a click listener, and marks each dirty as it is set.
 * executeBindings forwards each changed value to the included binding, then runs that child's
 * bindings right away. Invalidation, pending-binding checks and the lifecycle owner are passed on
 * to the child so both stay in step.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import soft.dev.shengqu.BR;
import soft.dev.shengqu.pub.data.FilterInfo;
import soft.dev.shengqu.publish.R;

public class FilterBinding extends BaseFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final FilterItemBinding2 includedFilter;

    // 0x1 = filterData, 0x2 = filter, 0x4 = clickListener, 0x8 = invalidate all
    public long mDirtyFlags = -1L;

    static {
        // The table is sized for the two mapped views: the include at view index 1 sits inside
        // view 0, the root, and is inflated from publish_include_item_filter.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[]{"publish_include_item_filter"}, new int[]{1},
                new int[]{R.layout.publish_include_item_filter});
        VIEWS_WITH_IDS = null;
    }

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 2 entries: 0 the root layout and 1 the included binding object
        // rather than a View.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public FilterBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1);
        this.includedFilter = ((FilterItemBinding2) objects[1]);
        setContainedBinding(this.includedFilter);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, because its views are rebound from its own flags, not from
        // mDirtyFlags here.
        includedFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has changes not yet applied.
        if (includedFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding use the same lifecycle owner.
        includedFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setFilter((FilterInfo) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else if (BR.selectFilter == variableId) {
            setFilterData((MutableLiveData<FilterInfo>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable FilterInfo filter) {
        this.filter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setFilterData(@Nullable MutableLiveData<FilterInfo> filterData) {
        // Slot 0 is the only observed slot; onFieldChange routes its value changes to
        // onFilterDataChanged.
        updateLiveDataRegistration(0, filterData);
        this.filterData = filterData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectFilter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFilterDataChanged((MutableLiveData<FilterInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onFilterDataChanged(MutableLiveData<FilterInfo> filterData, int fieldId) {
        // Only BR._all sets 0x1 and returns true to request a rebind, which then forwards the
        // LiveData to the child again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterInfo filter = this.filter;
        View.OnClickListener clickListener = this.clickListener;
        MutableLiveData<FilterInfo> filterData = this.filterData;

        if ((dirtyFlags & 0x9L) != 0 && filterData != null) {
            FilterInfo filterDataValue = filterData.getValue();
        }
        // The LiveData object itself, not its current value, is handed to the child; mask 0x9
        // covers replacing it and a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
            includedFilter.setSelectedFilter(filterData);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            includedFilter.setFilter(filter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            includedFilter.setItemClick(clickListener);
        }
        // Runs the child's pending bindings now, so its views are current when this pass returns,
        // even when no bit here was set.
        ViewDataBinding.executeBindingsOn(includedFilter);
    }

    @Override
    public void setItemClick(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

}
