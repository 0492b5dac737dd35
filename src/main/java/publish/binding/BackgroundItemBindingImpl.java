/*
 * Binds the background item by applying the stored click listener to the root ConstraintLayout.
 * Setters and LiveData callbacks set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears the mask and updates only views whose bits are
 * set. Bits: 0x1 path LiveData changed, 0x4 click listener, 0x8 full refresh.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.pub.data.BackgroundImage;
import soft.dev.shengqu.publish.R;

import soft.dev.shengqu.BR;

public class BackgroundItemBindingImpl extends BackgroundItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by layout tag, each mapped to its slot in the bindings
        // array; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
    }
    /**
     * Starts with every bit set; the constructor replaces it through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public BackgroundItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two image views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BackgroundItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field slot, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.clAdd = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the mask with the full-refresh bit, which the
                // listener check in executeBindings includes.
                mDirtyFlags = 0x8L;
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
                return onChangeBackgroundLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackgroundLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> BackgroundLiveData, int fieldId) {
        // Only a whole-value change marks the binding dirty and returns true so a rebind follows;
        // other field ids are ignored.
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
        boolean variableSet = true;
        // Routes a layout variable id to its setter; returns false for an id this layout does not
        // declare, so the caller can tell it was not consumed.
        if (BR.selectBackgroundPath == variableId) {
            setBackgroundLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.bean == variableId) {
            setBackgroundImage((BackgroundImage) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackgroundImage(@Nullable BackgroundImage BackgroundImage) {
        this.backgroundImage = BackgroundImage;
    }
    public void setBackgroundLiveData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> BackgroundLiveData) {
        this.backgroundLiveData = BackgroundLiveData;
    }
    @Override
    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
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
            // Read and clear in one locked step so a flag set by another thread afterwards
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClickListener = this.itemClickListener;

        // 0xc is the listener bit 0x4 plus the full-refresh bit 0x8; a null listener is passed
        // through as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.clAdd.setOnClickListener(itemClickListener);
        }
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAdd;

}
