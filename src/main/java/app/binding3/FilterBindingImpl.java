/*
 * Binds the filter layout's two click listeners to their views, tracking pending changes in a bit
 * set. Each setter stores its listener, sets its dirty bit under the instance lock and requests a
 * rebind. executeBindings then takes and clears the bits in one step and re-applies only the
 * listeners whose own bit, or the full-refresh bit, was set. The view model is only stored for
 * FilterBinding.getVm and never touches a view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.pub.R;
import soft.dev.shengqu.pub.api.vm.PublishViewModel;
import soft.dev.shengqu.pub.view.FilterPanel;

import soft.dev.shengqu.BR;

public class FilterBindingImpl extends FilterBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
     * here; they are found through the views' layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_record_bg, 3);
        sViewsWithIds.put(R.id.iv_record_img, 4);
        sViewsWithIds.put(R.id.iv_record_circle, 5);
        sViewsWithIds.put(R.id.tv_filter_title, 6);
        sViewsWithIds.put(R.id.tv_filter_desc, 7);
        sViewsWithIds.put(R.id.cv_filter, 8);
    }

    /**
     * Bit 0x1 is the close listener, 0x4 the use-filter listener and 0x8 a full refresh. Starting
     * at -1 marks everything pending until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;

    public FilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0

                , (FilterPanel) bindings[8] , (ImageView) bindings[2] , (ImageView) bindings[3] , (ImageView) bindings[5] , (ImageView) bindings[4] , (TextView) bindings[7] , (TextView) bindings[6] , (TextView) bindings[1] );
        // The tags that were used to locate these views are cleared once the views are held.
        this.closeView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.useFilterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare and changes nothing; a value of the
     * wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.useFilterClick == variableId) {
            setUseFilterClick((android.view.View.OnClickListener) variable);
        } else if (BR.closeClick == variableId) {
            setCloseClick((android.view.View.OnClickListener) variable);
        } else if (BR.vm == variableId) {
            setViewModel((PublishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUseFilterClick(View.OnClickListener UseFilterClick) {
        this.mUseFilterClick = UseFilterClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.useFilterClick);
        super.requestRebind();
    }

    @Override
    public void setCloseClick(View.OnClickListener CloseClick) {
        this.mCloseClick = CloseClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closeClick);
        super.requestRebind();
    }

    public void setViewModel(PublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock means a setter running during this
            // pass sets a fresh bit, which triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener closeClick = mCloseClick;
        android.view.View.OnClickListener useFilterClick = mUseFilterClick;
        // 0x9 is the close bit plus the refresh bit. Right after construction the flags are 0x8,
        // so both listeners are applied even while they are still null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.closeView.setOnClickListener(closeClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.useFilterText.setOnClickListener(useFilterClick);
        }
    }
}
