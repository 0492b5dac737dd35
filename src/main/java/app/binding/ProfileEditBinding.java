/*
 * Binds the profile edit screen to a ProfileEditViewModel. setViewModel stores the model and
 * requests a rebind. executeBindings then reads the model's nickname, birth date and avatar
 * LiveData and writes them into views. Each LiveData is registered under a local field ID, so a
 * later change comes through onFieldChange, which sets that field's dirty bit, and the next pass
 * reruns only the reads and view updates whose masks include a set bit. The bits are 0x1 nickname,
 * 0x2 birth date, 0x4 avatar, 0x8 view model and 0x10 full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import soft.dev.shengqu.BR;
import app.image.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewOutlineKt;
import soft.dev.shengqu.account.R;

public class ProfileEditBinding extends ProfileEditBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These IDs fill slots 5 to 7 of the 8-slot array. Slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_change, 7);
    }
    // views
    public final LinearLayout mRootLayout;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData registrations in executeBindings
        // (IDs 0 to 2). Slots map to fields as follows: 1 avatarImage, 5 actionImage, 3 saveText,
        // 7 nickNameText, 2 genderText, 4 birthdayText, 6 signatureText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.saveText.setTag(null);
        this.genderText.setTag(null);
        this.birthdayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses nothing, because 0x10 is in every mask that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((soft.dev.zchat.account.activity.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ID is the first argument given to updateLiveDataRegistration: 0 is
        // getNickName, 1 is getBirthDate and 2 is getAvatar.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onSignatureChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onAvatarChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onSignatureChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDate2, int fieldId) {
        // Only BR._all counts as a change. Returning true tells ViewDataBinding to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // This handles local field 1, the birth date LiveData. Bit 0x2 is only in mask
                // 0x1a, so only the birth date read and the saveText update rerun.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 is only in mask 0x1c, so only the avatar read and the image load rerun.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 is only in mask 0x19, so only the nickname read and the genderText
                // update rerun.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(soft.dev.zchat.account.activity.ProfileEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, because a new model means every LiveData must be
            // fetched and registered again.
            mDirtyFlags |= 0x8L;
        }
        // This notifies callbacks watching this binding's viewModel property. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a change during this
            // pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        soft.dev.zchat.account.activity.ProfileEditViewModel viewModel = this.viewModel;

        java.lang.String viewModelNickName2GetValue = null;
        java.lang.String viewModelBirthDate2GetValue = null;
        java.lang.String viewModelAvatarGetValue = null;
        LiveData<java.lang.String> viewModelNickName2 = null;
        LiveData<java.lang.String> viewModelBirthDate2 = null;
        LiveData<java.lang.String> viewModelAvatar = null;

        // 0x1f is the union of the three read masks, so when none of those bits is set, every read
        // is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: a nickname change sets 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and
                // 0x1 & 0x1c are zero, so only this block and the genderText update run.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read model.nickName2
                        if (viewModel != null) {
                            // read model.nickName2
                            viewModelNickName2 = viewModel.getNickName();
                        }

                        // This replaces whatever was registered under ID 0. With no model it
                        // passes null, and field 0 is left with no source.
                        updateLiveDataRegistration(0, viewModelNickName2);


                        if (viewModelNickName2 != null) {
                            // read model.nickName2.getValue()
                            viewModelNickName2GetValue = viewModelNickName2.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read model.birthDate2
                        if (viewModel != null) {
                            // read model.birthDate2
                            viewModelBirthDate2 = viewModel.getBirthDate();
                        }

                        // This registers the birth date LiveData under ID 1, so its changes come
                        // through onSignatureChanged.
                        updateLiveDataRegistration(1, viewModelBirthDate2);


                        if (viewModelBirthDate2 != null) {
                            // read model.birthDate2.getValue()
                            viewModelBirthDate2GetValue = viewModelBirthDate2.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read model.avatar
                        if (viewModel != null) {
                            // read model.avatar
                            viewModelAvatar = viewModel.getAvatar();
                        }

                        updateLiveDataRegistration(2, viewModelAvatar);


                        if (viewModelAvatar != null) {
                            // read model.avatar.getValue()
                            viewModelAvatarGetValue = viewModelAvatar.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Loads the avatar value into avatarImage and passes the common default avatar
            // drawable. The value is null when there is no model or no LiveData value.
            BindingAdapters.loadImage(this.avatarImage, viewModelAvatarGetValue, null, null, null, androidx.core.content.ContextCompat.getDrawable(this.avatarImage.getContext(), soft.dev.shengqu.common.R.drawable.ic_common_default_avatar), java.lang.Boolean.TRUE, null, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.saveText, viewModelBirthDate2GetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.genderText, viewModelNickName2GetValue);
        }
        // Only invalidateAll sets 0x10, so the corner radius of 4 is applied on the first pass and
        // after full invalidations, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewOutlineKt.setRoundCorners(this.birthdayText, 4);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
