/*
 * Shows a UserInfo in a profile layout. setUserInfo stores the object, sets bit 1 and requests a
 * rebind; executeBindings then derives a gender label and icon, an "IP: " line, the nickname and
 * the zodiac text. Rounded corners on three views are applied only when invalidateAll's bit 2 is
 * pending, which the constructor ensures for the first bind. Dirty bits are read and reset under
 * the lock, and all view work runs outside it.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ViewOutlineKt;
import soft.dev.shengqu.BR;
import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.db.UserInfo;

public class UserProfileBinding extends UserInfoEditBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the avatar and the content input are listed. Slots 1 to 6 hold views with bound
     * expressions that mapBindings fills without an id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means userInfo was set, bit 2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.et_content, 8);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, six bound views and the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[8], (ImageView) bindings[7], (ImageView) bindings[3],
                (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[5]);
        // Each view filled from slots 1 to 6 has its plain tag cleared here, as the root does
        // below.
        this.secondImage.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // A value that is not a UserInfo throws ClassCastException.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            // Bit 1 alone refreshes the texts and the icon but not the rounded corners.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        UserInfo userInfo = this.userInfo;
        String location = null;
        Drawable genderDrawable = null;
        // Mask 3 matches a new userInfo or a full invalidation, and both paths rebuild the same
        // text and icon.
        long userInfoDirty = localDirtyFlags & 3L;
        String nickName;
        String genderText;
        String zodiac;
        String ipText;
        if (userInfoDirty != 0L) {
            Integer gender;
            if (userInfo != null) {
                location = userInfo.getLocation();
                gender = userInfo.getGender();
                nickName = userInfo.getNickName();
                zodiac = userInfo.getZodiac();
            } else {
                zodiac = null;
                gender = null;
                nickName = null;
            }
            // Plain concatenation: a location of "Hangzhou" gives "IP: Hangzhou".
            ipText = "IP: " + location;
            // safeUnbox turns a null gender into 0, so only a gender of exactly 1 takes the male
            // branch. A gender of 0, 2 or null gets the female label and ic_gender_female.
            boolean isMale = ViewDataBinding.safeUnbox(gender) == 1;
            if (userInfoDirty != 0L) {
                if (isMale) {
                    localDirtyFlags |= 8L;
                    localDirtyFlags |= 32L;
                } else {
                    localDirtyFlags |= 4L;
                    localDirtyFlags |= 16L;
                }
            }
            genderText = isMale ? "男生" : "女生";
            // Loads the drawable with the context of the view it goes into.
            genderDrawable = AppCompatResources.getDrawable(this.secondImage.getContext(),
                    isMale ? R.drawable.ic_gender_male : R.drawable.ic_gender_female);
        } else {
            ipText = null;
            genderText = null;
            nickName = null;
            zodiac = null;
        }
        // Uses the same mask as above, so the five views are written exactly when their values
        // were recomputed; otherwise they keep their last values.
        if ((localDirtyFlags & 3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.secondImage, genderDrawable);
            TextViewBindingAdapter.setText(this.labelOne, genderText);
            TextViewBindingAdapter.setText(this.labelTwo, ipText);
            TextViewBindingAdapter.setText(this.labelThree, nickName);
            TextViewBindingAdapter.setText(this.labelFour, zodiac);
        }
        // Only invalidateAll sets bit 2, so the corners are set on the first bind and after full
        // invalidations; setUserInfo alone skips them.
        if ((localDirtyFlags & 2L) != 0L) {
            ViewOutlineKt.setRoundCorners(this.containerLayout, 4);
            ViewOutlineKt.setRoundCorners(this.labelTwo, 4);
            ViewOutlineKt.setRoundCorners(this.labelFour, 4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped, but mask 3 in
            // executeBindings still rebuilds everything from the current userInfo.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
