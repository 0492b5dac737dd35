/*
 * Binds one filter list item that wraps an included inner layout. Setters store the
 * selected-filter LiveData, this item's filter and a click listener, each marking its own dirty
 * bit: 0x1 for the selected filter, 0x4 for the listener, 0x8 for the filter. Bit 0x2 stands for
 * the included binding and 0x10 for a full invalidation. executeBindings forwards the filter and
 * listener to the included binding, hides the item when it is the normal filter, shows the
 * selected icon on an id match, and then runs the included binding in the same pass.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import soft.dev.shengqu.BR;
import repository.DataConvert;
import soft.dev.shengqu.pub.data.FilterInfo;
import soft.dev.shengqu.publish.R;
import app.image.BindingAdapters;

public class FilterItemBindingImpl extends FilterItemBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: 0 is the root, 1 the selected icon and 2 the included layout. That
    // layout is inflated from publish_include_item_filter inside the view at slot 0.
    IncludedLayouts includes = new IncludedLayouts(3);
    sIncludes = includes;
    includes.setIncludes(0, new String[] {"publish_include_item_filter"}, new int[] {2}, new int[] {R.layout.publish_include_item_filter});
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectedIcon;

  public long mDirtyFlags = -1L;

  public FilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No views are listed by id, so mapBindings locates all three through their tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: 0 is the selected-filter LiveData and 1 the included binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (FilterItemBinding2) bindings[2]
        );
    // Registers the included binding as a child, so its changes reach onFieldChange as local field
    // 1.
    setContainedBinding(this.includedBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectedIcon = (ImageView) bindings[1];
    this.selectedIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated as well, so a full rebind refreshes both layouts.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, because executeBindings runs it.
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    // Passes the owner on, so LiveData used by the included layout is observed with the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFilterDataChanged((MutableLiveData<FilterInfo>) object, fieldId);
      case 1 :
        return onIncludedBindingChanged((FilterItemBinding2) object, fieldId);
    }
    return false;
  }
  public final boolean onFilterDataChanged(MutableLiveData<FilterInfo> FilterData, int fieldId) {
    // Only a whole-object change (BR._all), as sent when the LiveData value changes, marks the
    // selected-filter bit and returns true to trigger a rebind. Other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onIncludedBindingChanged(FilterItemBinding2 includedBinding,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.selectFilter == variableId) {
      setFilterData((MutableLiveData<FilterInfo>) variable);
    }
    else if (BR.bean == variableId) {
      setFilter((FilterInfo) variable);
    }
    else if (BR.itemClick == variableId) {
      setItemClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterData(@Nullable MutableLiveData<FilterInfo> FilterData) {
    // Registering as local field 0 moves the observer from any previous LiveData to this one, so
    // its value changes arrive through onFilterDataChanged.
    updateLiveDataRegistration(0, FilterData);
    this.filterData = FilterData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selectFilter);
    super.requestRebind();
  }
  @Override
  public void setFilter(@Nullable FilterInfo Filter) {
    this.filterInfo = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  @Override
  public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
    this.itemClickListener = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemClick);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<FilterInfo> filterData = this.filterData;
    FilterInfo filter = this.filterInfo;
    android.view.View.OnClickListener itemClick = this.itemClickListener;

    java.lang.Long filterId = null;
    java.lang.Long filterDataGetFilterId = null;
    boolean filterIdEqualsFilterDataGetFilterId = false;
    FilterInfo filterDataGetValue = null;
    FilterInfo normalFilter = null;
    java.lang.Long normalFilterId = null;
    boolean notNormalFilter = false;

    // Mask 0x19 means the selected filter, the item filter or a full invalidation, which are the
    // three inputs of the selected-icon check.
    if ((dirtyFlags & 0x19L) != 0) {
      if (filterData != null) {
        // read filterData.getValue()
        filterDataGetValue = filterData.getValue();
      }
      if (filter != null) {
        // read filter.getId()
        filterId = filter.getId();
      }
      if (filterDataGetValue != null) {
        // read filterData.getValue().getId()
        filterDataGetFilterId = filterDataGetValue.getId();
      }
      // A missing selected filter or id leaves the flag false, and Long.equals also returns false
      // when this item's id is null. Example: selected id 7 and item id 7 give true, which is
      // passed to setVisible for the icon.
      if (filterDataGetFilterId != null) {
        // read filterData.getValue().getId().equals(filterId)
        filterIdEqualsFilterDataGetFilterId = filterDataGetFilterId.equals(filterId);
      }
    }

    // Mask 0x18 means the item filter or a full invalidation; the normal filter is fetched from
    // DataConvert again on each such pass.
    if ((dirtyFlags & 0x18L) != 0) {
      // read DataConvert.INSTANCE.getNormalFilter()
      normalFilter = DataConvert.INSTANCE.getNormalFilter();
      if (normalFilter != null) {
        normalFilterId = normalFilter.getId();
      }
      if (normalFilterId != null) {
        // If the normal filter or its id is missing, the comparison is skipped and the negation
        // below yields true. Example: normal id 0 and item id 0 give true, negated to false, which
        // is passed to setVisible for the root layout.
        notNormalFilter = normalFilterId.equals(filterId);
      }
      // true unless this item is the normal filter
      notNormalFilter = !notNormalFilter;
    }

    // Only invalidateAll sets bit 0x10, so the included layout is marked checked on full
    // invalidations only.
    if ((dirtyFlags & 0x10L) != 0) {
      this.includedBinding.setChecked(Boolean.TRUE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.includedBinding.setFilter(filter);
      BindingAdapters.setVisible(this.rootLayout, notNormalFilter);
    }
    // Mask 0x14 means a new listener or a full invalidation, so a null listener is also forwarded.
    if ((dirtyFlags & 0x14L) != 0) {
      this.includedBinding.setItemClick(itemClick);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      BindingAdapters.setVisible(this.selectedIcon, filterIdEqualsFilterDataGetFilterId);
    }
    // Runs the included binding now, after its filter, listener and checked state were set above,
    // rather than waiting for its own scheduled rebind.
    ViewDataBinding.executeBindingsOn(includedBinding);
  }
}
