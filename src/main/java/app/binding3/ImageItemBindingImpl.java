/*
 * Binds one image item: imageView shows imageInfo's image and passes clicks to itemClickListener,
 * while overlayView shows only when the observed live image has the same blurry image as
 * imageInfo. Each setter stores its value, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * whose masks those bits hit. The live value is watched through local field slot 0, so its changes
 * reach onFieldChange and raise bit 0x1 again.
 */
package app.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.image.BindingAdapters;
import soft.dev.shengqu.BR;
import soft.dev.shengqu.pub.api.data.ImageInfo;

public class ImageItemBindingImpl extends ImageItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both are null, so mapBindings locates the three views without an id table.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView imageView;

  public ImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the root's three bound views into an array whose order the next constructor relies
    // on: 0 is the root layout, 1 the overlay, 2 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that setImageLiveData registers
    // into.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.overlayView = (View) bindings[1];
    this.overlayView.setTag(null);
    this.imageView = (ImageView) bindings[2];
    this.imageView.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones initial flags with 0x8, which every mask in
    // executeBindings includes, so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other slot falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeImageLiveData((MutableLiveData<ImageInfo>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable ids map to setters: selectBg to the live image, bean to the item image and
    // onItemClick to the listener; an unknown id stores nothing and returns false.
    if (BR.selectBg == variableId) {
      setImageLiveData((MutableLiveData<ImageInfo>) variable);
    } else if (BR.bean == variableId) {
      setImageInfo((ImageInfo) variable);
    } else {
      if (BR.onItemClick != variableId) {
        return false;
      }
      setOnItemClick((OnClickListener) variable);
    }
    return true;
  }

  @Override
  public void setImageInfo(@Nullable ImageInfo imageInfo) {
    // Only the reference counts as a change: edits inside the same ImageInfo raise no flag until
    // this setter or invalidateAll runs again.
    this.imageInfo = imageInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setImageLiveData(@Nullable MutableLiveData<ImageInfo> imageLiveData) {
    // Moves observation in slot 0 from any previous LiveData to this one, so later changes of its
    // value reach onFieldChange case 0.
    updateLiveDataRegistration(0, imageLiveData);
    this.imageLiveData = imageLiveData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selectBg);
    super.requestRebind();
  }

  /**
   * Only a whole-object change (BR._all) raises bit 0x1 and returns true to ask for a rebind; any
   * other field id is ignored and returns false.
   */
  public final boolean onChangeImageLiveData(MutableLiveData<ImageInfo> ImageLiveData, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a setter that runs during this pass leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData imageLiveData = this.imageLiveData;
    java.lang.String imageInfoImage = null;
    android.view.View.OnClickListener itemClickListener = this.itemClickListener;
    java.lang.String viewModelValueImageBlurry = null;
    boolean viewModelValueJavaLangObjectNull = false;
    soft.dev.shengqu.pub.api.data.ImageInfo viewModelValue = null;
    soft.dev.shengqu.pub.api.data.ImageInfo imageInfo = this.imageInfo;
    java.lang.String imageInfoImageBlurry = null;
    boolean androidTextTextUtilsEqualsViewModelValueImageBlurryImageInfoImageBlurry = false;
    boolean overlayVisible = false;

    // Bits 0x1, 0x2 and 0x8 (mask 0xb) all affect the overlay. The live value is reread, and bit
    // 0x20 or 0x10 records whether it is non-null for the steps below.
    if ((dirtyFlags & 0xbL) != 0) {
            if (imageLiveData != null) {
                // read imageLiveData.getValue()
                viewModelValue = (ImageInfo) imageLiveData.getValue();
            }

            // read imageLiveData.getValue() != null
            viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
        if((dirtyFlags & 0xbL) != 0) {
            if(viewModelValueJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }

    // Mask 0xa is an imageInfo change or a full invalidation; a null imageInfo leaves the url
    // null.
    if ((dirtyFlags & 0xaL) != 0) {
            if (imageInfo != null) {
                // read imageInfo.image
                imageInfoImage = imageInfo.getImage();
            }
    }

    // The blurry images are read only when the live value is non-null, which is what bit 0x20
    // records.
    if ((dirtyFlags & 0x20L) != 0) {
            if (viewModelValue != null) {
                // read imageLiveData.getValue().imageBlurry
                viewModelValueImageBlurry = viewModelValue.getImageBlurry();
            }
    }

    if ((dirtyFlags & 0x20L) != 0) {
            if (imageInfo != null) {
                // read imageInfo.imageBlurry
                imageInfoImageBlurry = imageInfo.getImageBlurry();
            }
    }

    if ((dirtyFlags & 0x20L) != 0) {
        // TextUtils.equals is null-safe and counts two nulls as equal. With a non-null live value
        // and both blurry images null, the overlay shows; with one null and one set, it stays
        // hidden.
        androidTextTextUtilsEqualsViewModelValueImageBlurryImageInfoImageBlurry = TextUtils.equals(viewModelValueImageBlurry, imageInfoImageBlurry);
    }

    // the overlay shows only when the live value exists and has the same blurry image as imageInfo
    if ((dirtyFlags & 0xbL) != 0 && viewModelValueJavaLangObjectNull) {
        overlayVisible = androidTextTextUtilsEqualsViewModelValueImageBlurryImageInfoImageBlurry;
    }
    // When the live value is null, overlayVisible keeps its false default and the overlay is
    // hidden.
    if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setVisible(this.overlayView, overlayVisible);
    }
    // Mask 0xc is a listener change or a full invalidation; a null listener removes the previous
    // handler.
    if ((dirtyFlags & 0xcL) != 0) {
        this.imageView.setOnClickListener(itemClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Reloads only when imageInfo changed or everything was invalidated; a change of the live
        // value alone leaves the image as it is.
        BindingAdapters.loadImage(this.imageView, imageInfoImage, null, null, 8, null, null, null, false, null);
    }
  }

  @Override
  public void setOnItemClick(@Nullable OnClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onItemClick);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment rather than an OR: pending bits are replaced by 0x8, which every
      // mask covers.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): imageLiveData
        flag 1 (0x2L): imageInfo
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): imageLiveData.getValue() == null
        flag 5 (0x20L): imageLiveData.getValue() != null
    flag mapping end*/
}
