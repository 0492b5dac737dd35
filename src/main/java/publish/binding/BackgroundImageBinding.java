/*
 * Binds one background-image choice to its row: a root constraint layout, a background ImageView
 * and a preview ImageView. Its three inputs are the item, a LiveData with the selected path, and a
 * click listener. Each setter, or setVariable, stores its input, ORs that input's bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock and reapplies only the affected views. Those are the item's big image into the
 * background, the listener onto the root, and a checked preview when the selected path equals the
 * big image.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.image.BindingAdapters;
import soft.dev.shengqu.BR;
import androidx.core.content.ContextCompat;
import soft.dev.shengqu.pub.data.BackgroundImage;
import soft.dev.shengqu.publish.R;

public class BackgroundImageBinding extends BaseBackgroundImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final ImageView ivPreview;

    // 0x1 = imageData, 0x2 = image, 0x4 = clickListener, 0x8 = invalidate all
    public long mDirtyFlags = -1L;

    public BackgroundImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 3 bound views into an array in the order the delegate
        // constructor casts them: 0 root layout, 1 preview, 2 background.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public BackgroundImageBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 reserves the single observed LiveData slot, slot 0, which setImageData uses.
        // invalidateAll at the end schedules the first full bind.
        super(bindingComponent, root, 1,
                ((ImageView) objects[2]));
        this.ivBackground.setTag(null);
        this.containerLayout = ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]);
        this.containerLayout.setTag(null);
        this.ivPreview = ((ImageView) objects[1]);
        this.ivPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because 0x8 is part of every mask tested in
            // executeBindings, so the next pass rebinds every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.selectBackgroundPath == variableId) {
            setImageData((MutableLiveData<String>) variable);
        }
        else if (BR.item == variableId) {
            setImage((BackgroundImage) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImage(@Nullable BackgroundImage image) {
        this.image = image;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setImageData(@Nullable MutableLiveData<String> imageData) {
        // Slot 0 matches the case 0 branch of onFieldChange, so later value changes of this
        // LiveData come back through onImageDataChanged.
        updateLiveDataRegistration(0, imageData);
        this.imageData = imageData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectBackgroundPath);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onImageDataChanged(MutableLiveData<String> imageData, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true so a rebind follows; any other
        // field id leaves the flags unchanged.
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
        // Copying and zeroing under the lock means a bit set by a setter during this pass is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MutableLiveData<?> imageData = this.imageData;
        BackgroundImage image = this.image;
        View.OnClickListener clickListener = this.clickListener;

        boolean imageDataValueGetImageImageGetBigImageBoxingGetBoxedBoolean = false;
        String imageDataValue = null;
        String imageImageBigImage = null;
        // Mask 0xb covers every bit later tested with 0xa, so imageImageBigImage is always filled
        // before the background is reloaded. Example: selected "a.jpg" and big image "a.jpg" give
        // true; a null LiveData or null selection gives false.
        if ((dirtyFlags & 0xbL) != 0) {
            if(imageData != null) {
                imageDataValue = (String) imageData.getValue();
            }
            if(image != null) {
                imageImageBigImage = (String) image.getBigImage();
            }

            if (imageDataValue != null) {
                imageDataValueGetImageImageGetBigImageBoxingGetBoxedBoolean = imageDataValue.equals(imageImageBigImage);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.loadImage(this.ivBackground,
                    imageImageBigImage,
                    ContextCompat.getDrawable(this.ivBackground.getContext(), R.drawable.publish_bg_black_242424_10),
                    ContextCompat.getDrawable(this.ivBackground.getContext(), R.drawable.publish_bg_black_242424_10),
                    6,
                    null,
                    null,
                    true,
                    false,
                    null);
        }
        // Example: after only setItemClick the flags are 0x4, so only this block runs, since 0x4 &
        // 0xb and 0x4 & 0xa are both 0.
        if ((dirtyFlags & 0xcL) != 0) {
            this.containerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setImageChecked(this.ivPreview, imageDataValueGetImageImageGetBigImageBoxingGetBoxedBoolean);
        }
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
