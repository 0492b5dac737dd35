/*
 * Binds one background-music row: cover image, name and category texts, a checked icon, a Lottie
 * loading animation and a clickable container. Its inputs are the row's music bean, a LiveData
 * with the selected bean and a click listener. Setters store these in superclass fields, OR a bit
 * into mDirtyFlags and request a rebind. Slot 1 observes the selected-bean LiveData, registered in
 * its setter; slot 0 observes the bean's own loading LiveData, registered inside executeBindings.
 * executeBindings reapplies only views whose bits are set and checks the row when both ids match.
 */
package publish.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.image.BindingAdapters;
import soft.dev.shengqu.BR;
import app.publish.factory.LottieVisibilityKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import soft.dev.shengqu.pub.data.BgmMusicBean;
import soft.dev.shengqu.publish.R;

public class BgmMusicItemBinding extends BgmItemBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // 0x1 = loading of the item, 0x2 = bgmLiveData, 0x4 = itemClick, 0x10 = bgmMusic, 0x20 = invalidate all
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final ImageView ivChecked;
    public final TextView tvMusicName;
    public final TextView tvCategory;

    public BgmMusicItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings yields 6 views in the order the delegate constructor casts them: 0
        // container, 1 cover, 2 checked icon, 3 name, 4 category, 5 Lottie view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public BgmMusicItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 2 reserves the loading slot 0 and the selected-bean slot 1 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2,  ((ImageView) objects[1]),  ((com.airbnb.lottie.LottieAnimationView) objects[5]));
        this.ivCover.setTag((Object) null);
        this.lottieAnimation.setTag((Object) null);
        this.container = ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]);
        this.container.setTag((Object) null);
        this.ivChecked = ((ImageView) objects[2]);
        this.ivChecked.setTag((Object) null);
        this.tvMusicName = ((TextView) objects[3]);
        this.tvMusicName.setTag((Object) null);
        this.tvCategory = ((TextView) objects[4]);
        this.tvCategory.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so this single bit forces
            // every view to be rebound.
            mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectBGM == variableId) {
            setBgmLiveData((MutableLiveData<BgmMusicBean>) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setBgmMusic((BgmMusicBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBgmMusic(@Nullable BgmMusicBean bgmMusic) {
        this.bgmMusic = bgmMusic;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setBgmLiveData(@Nullable MutableLiveData<BgmMusicBean> bgmLiveData) {
        // Slot 1 must match the case 1 branch of onFieldChange, which routes value changes of this
        // LiveData to onBgmChanged.
        updateLiveDataRegistration(1, bgmLiveData);
        this.bgmLiveData = bgmLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectBGM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onBgmChanged((MutableLiveData<BgmMusicBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(MutableLiveData<Boolean> loadingLiveData, int fieldId) {
        // Only a BR._all notification sets 0x1 and asks for a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBgmChanged(MutableLiveData<BgmMusicBean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so a setter racing with this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MutableLiveData<BgmMusicBean> bgmLiveData = this.bgmLiveData;
        View.OnClickListener singleClickListener = this.itemClickListener;
        BgmMusicBean bgmMusic = this.bgmMusic;

        Long bgmId = null;
        // bgmId stays null when the LiveData, its value or the value's id is null, and a null
        // bgmId later leaves the row unchecked.
        if ((dirtyFlags & 0x32L) != 0) {
            BgmMusicBean bgmLiveDataValue = null;
            if (bgmLiveData != null) {
                bgmLiveDataValue = bgmLiveData.getValue();
            }
            if (bgmLiveDataValue != null) {
                bgmId = bgmLiveDataValue.getId();
            }
        }

        boolean bgmLiveDataIsLoading = false;
        String bgmMusicMusicName = null;
        boolean bgmLiveDataValueGetMusicIdBgmMusicGetIdBoxingGetBoxedBoolean = false;
        String bgmMusicCategoryName = null;
        String bgmMusicImage = null;

        if ((dirtyFlags & 0x33L) != 0) {
            // 0x30 is the item or full-invalidate bits; with a null bean the name, category and
            // image URL are passed on as null.
            if ((dirtyFlags & 0x30L) != 0 && bgmMusic != null) {
                bgmMusicMusicName = bgmMusic.getMusicName();
                bgmMusicCategoryName = bgmMusic.getCategoryName();
                bgmMusicImage = bgmMusic.getImage();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Registering slot 0 again each time the item changes moves the observer to the
                // new bean's loading LiveData, so its changes arrive as bit 0x1. safeUnbox turns a
                // null LiveData or value into false.
                LiveData<Boolean> bgmMusicIsLoading = bgmMusic != null ? bgmMusic.isLoading() : null;
                updateLiveDataRegistration(0, bgmMusicIsLoading);
                bgmLiveDataIsLoading = ViewDataBinding.safeUnbox(bgmMusicIsLoading != null ? bgmMusicIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                Long bgmMusicId = bgmMusic != null ? bgmMusic.getId() : null;
                // Example: selected id 7 and row id 7 give true. A null row bean makes bgmMusicId
                // null, so equals returns false; a null bgmId skips the test and leaves false.
                if (bgmId != null) {
                    bgmLiveDataValueGetMusicIdBgmMusicGetIdBoxingGetBoxedBoolean = bgmId.equals(bgmMusicId);
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            Context context = this.ivCover.getContext();
            int placeholder = R.drawable.publish_placeholder_filter;
            // The same placeholder resource is fetched twice to fill both drawable arguments; 10
            // is passed through unchanged.
            BindingAdapters.loadImage(this.ivCover, bgmMusicImage,
                    ContextCompat.getDrawable(context, placeholder),
                    ContextCompat.getDrawable(this.ivCover.getContext(), placeholder),
                    10, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.tvMusicName, bgmMusicMusicName);
            TextViewBindingAdapter.setText(this.tvCategory, bgmMusicCategoryName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Also runs when the item changes, so the animation follows the loading state of the
            // bean now bound.
            LottieVisibilityKt.setLottieVisible(this.lottieAnimation, bgmLiveDataIsLoading);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.container.setOnClickListener(singleClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setImageChecked(this.ivChecked, bgmLiveDataValueGetMusicIdBgmMusicGetIdBoxingGetBoxedBoolean);
        }
    }

    @Override
    public void setItemClick(@Nullable View.OnClickListener itemClick) {
        this.itemClickListener = itemClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    /**
     * Only stores the value in the superclass checked field. It sets no dirty bit, and
     * executeBindings takes loading from the bean's LiveData, not from this field.
     */
    public void setLoading(@Nullable Boolean isLoading) {
        this.checked = isLoading;
    }
}
