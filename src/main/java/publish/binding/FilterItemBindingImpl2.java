/*
 * Binds one filter item: it loads the filter's image into the icon, shows its speaker name, sets
 * the root click listener and highlights the name when the item counts as selected. Four setters
 * and the selected-filter LiveData each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes the mask, derives extra bits for the branches it takes, and updates only
 * the affected views. Bits: 0x1 selected filter, 0x2 click listener, 0x4 checked, 0x8 filter, 0x10
 * full refresh.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.image.BindingAdapters;
import soft.dev.shengqu.BR;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import soft.dev.shengqu.pub.data.FilterInfo;
import soft.dev.shengqu.publish.R;

public class FilterItemBindingImpl2 extends FilterItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all three are located through layout tags, hence the
        // setTag(null) calls in the constructor.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public FilterItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 icon, 2 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FilterItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag that mapBindings used to locate this view.
        this.ivIcon.setTag(null);
        this.clFilterItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clFilterItem.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; each view-update mask in executeBindings (0x18,
                // 0x12, 0x1d) includes it, so every view is updated.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFilter((androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.data.FilterInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedFilter(androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.data.FilterInfo> SelectedFilter, int fieldId) {
        // Any whole-value change of the selected filter sets bit 0x1 and returns true, so the
        // highlight is recomputed on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches layout variable ids to setters; an id this layout does not declare returns
        // false.
        boolean variableSet = true;
        if (BR.itemClick == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.isChecked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.selectFilter == variableId) {
            setSelectedFilter((androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.data.FilterInfo>) variable);
        }
        else if (BR.bean == variableId) {
            setFilter((soft.dev.shengqu.pub.data.FilterInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable FilterInfo Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setSelectedFilter(@Nullable androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.data.FilterInfo> SelectedFilter) {
        // Registers the LiveData in observable slot 0 so its changes reach onFieldChange; passing
        // null drops the previous registration.
        updateLiveDataRegistration(0, SelectedFilter);
        this.selectedFilterLiveData = SelectedFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectFilter);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
        this.itemClickListener = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The mask is read and cleared under the lock so flags set later carry over to the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClickListener = this.itemClickListener;
        java.lang.Boolean checked = this.checked;
        LiveData selectedFilterLiveData = this.selectedFilterLiveData;
        soft.dev.shengqu.pub.data.FilterInfo filter = this.filter;
        boolean filterSelected = false;
        java.lang.String filterSpeakerName;
        java.lang.Object filterImage;
        boolean filterNormalData;

        // 0x1d covers every input of the highlight: selected filter, checked, filter and full
        // refresh. 0x2 is left out because the listener does not affect the highlight.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Name and image are read only when the filter itself changed or on a full refresh;
            // otherwise they stay null and are not applied, because the 0x18 check below also
            // fails.
            if ((dirtyFlags & 0x18L) != 0 && filter != null) {
                filterSpeakerName = filter.getSpeakerName();
                filterImage = filter.getImage();
            } else {
                filterSpeakerName = null;
                filterImage = null;
            }
            if (filter != null) {
                filterNormalData = filter.isNormalData();
            } else {
                filterNormalData = false;
            }
            // Derived bits record the branch taken: 0x40 for normal data, 0x20 otherwise. A null
            // filter counts as not normal.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (filterNormalData) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            filterSpeakerName = null;
            filterImage = null;
            filterNormalData = false;
        }

        boolean checkedValue;
        if ((dirtyFlags & 0x40L) != 0) {
            // safeUnbox turns a null checked into false.
            checkedValue = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x40L) != 0) {
                // Derived bits: 0x100 when checked, 0x80 when not.
                dirtyFlags |= checkedValue ? 0x100L : 0x80L;
            }
        } else {
            checkedValue = false;
        }

        // Only compared when the item is normal data and not explicitly checked
        boolean selectedFilterLiveDataGetValueIdEqualsSelectedFilterId;
        // Example: filter id 5, checked null and a selected LiveData value with id 5 give 0x40 and
        // then 0x80; 5 equals 5, so the result is true. A null selected value or a null id gives
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
            soft.dev.shengqu.pub.data.FilterInfo selectedFilterLiveDataGetValue;
            if (selectedFilterLiveData != null) {
                selectedFilterLiveDataGetValue = (soft.dev.shengqu.pub.data.FilterInfo) selectedFilterLiveData.getValue();
            } else {
                selectedFilterLiveDataGetValue = null;
            }
            java.lang.Long filterId = (filter != null) ? filter.getId() : null;
            java.lang.Long selectedFilterLiveDataGetValueId = (selectedFilterLiveDataGetValue != null) ? selectedFilterLiveDataGetValue.getId() : null;
            if (selectedFilterLiveDataGetValueId != null) {
                selectedFilterLiveDataGetValueIdEqualsSelectedFilterId = selectedFilterLiveDataGetValueId.equals(filterId);
            } else {
                selectedFilterLiveDataGetValueIdEqualsSelectedFilterId = false;
            }
        } else {
            selectedFilterLiveDataGetValueIdEqualsSelectedFilterId = false;
        }

        // A checked normal item is highlighted whatever the LiveData holds; an item that is not
        // normal data gets false here.
        if ((dirtyFlags & 0x40L) != 0) {
            if (checkedValue) {
                selectedFilterLiveDataGetValueIdEqualsSelectedFilterId = true;
            }
        } else {
            selectedFilterLiveDataGetValueIdEqualsSelectedFilterId = false;
        }

        if ((dirtyFlags & 0x1dL) != 0 && filterNormalData) {
            filterSelected = selectedFilterLiveDataGetValueIdEqualsSelectedFilterId;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Applied only when the filter changed or on a full refresh, so a change to checked or
            // to the selected filter leaves the icon and text untouched.
            BindingAdapters.loadImage(this.ivIcon, filterImage, ContextCompat.getDrawable(this.ivIcon.getContext(), R.drawable.publish_placeholder_filter), ContextCompat.getDrawable(this.ivIcon.getContext(), R.drawable.publish_placeholder_filter), 10, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.tvName, filterSpeakerName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 is the listener bit 0x2 plus full refresh.
            this.clFilterItem.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Runs whenever a highlight input changed; filterSelected stays false unless the
            // filter is normal data.
            BindingAdapters.setHighlighted(this.tvName, filterSelected);
        }
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFilterItem;
}
