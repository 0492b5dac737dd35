/*
 * Binds a recommended-user row to a RecommendUser and two click callbacks. Setters store a value,
 * set a dirty bit and request a rebind. executeBindings reads the user's fields, picks a gender
 * drawable and observes the user's followed LiveData. Clicks go through PositionClickListener into
 * onItemClick, which reads the current user and listener at click time. The bits are 0x1 for a
 * followed change, 0x2 for the follow listener, 0x4 for the avatar listener, 0x8 for the user and
 * 0x10 for a full invalidate.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.PositionClickListener;
import app.lottie.LikeViewKt;

import soft.dev.shengqu.common.bean.NullableBoolean;
import soft.dev.shengqu.common.bean.UserInfoObs;
import soft.dev.shengqu.common.data.mainlist.bean.RecommendUser;

public class RecommendUserItemBinding2 extends RecommendUserItemBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the view at slot 7 an id mapping so mapBindings can locate it.
        sViewsWithIds.put(2131296841, 7);
    }

    public final ConstraintLayout root;

    public final ImageView avatarView2;

    /**
     * Created once in the constructor, so the same listener object is reused across rebinds.
     */
    public final View.OnClickListener followListener2;

    public final View.OnClickListener itemListener;

    public long mDirtyFlags = -1L;

    public RecommendUserItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to super reserves local field id 0 for the followed LiveData observed in
     * executeBindings.
     */
    public RecommendUserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.avatarView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.avatarView2 = (ImageView) bindings[3];
        this.avatarView2.setTag(null);
        this.textName.setTag(null);
        this.textFollow.setTag(null);
        this.textDesc.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        // listeners
        this.followListener2 = new PositionClickListener(this, 2);
        // onItemClick switches on the ids 1 and 2 passed here: itemListener sends 1 and
        // followListener2 sends 2.
        this.itemListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only bit 0x10 is set. Every mask used in executeBindings includes it, so the next pass
     * rewrites every view and attaches both click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the follow listener, 31 the avatar listener and 2 the user. Any other id returns
        // false.
        if (17 == variableId) {
            setFollowListener((kotlin.jvm.functions.Function1) variable);
        } else if (31 == variableId) {
            setAvatarListener((kotlin.jvm.functions.Function1) variable);
        } else if (2 == variableId) {
            setUser((RecommendUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(RecommendUser User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in no mask in executeBindings. The listener is read at click time in onItemClick,
     * so no view needs rebinding when it changes.
     */
    @Override
    public void setFollowListener(kotlin.jvm.functions.Function1 FollowListener) {
        this.mFollowListener = FollowListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Like setFollowListener, bit 0x4 drives no view update, because onItemClick reads
     * mAvatarListener when the click happens.
     */
    @Override
    public void setAvatarListener(kotlin.jvm.functions.Function1 AvatarListener) {
        this.mAvatarListener = AvatarListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFollowed((MutableLiveData<NullableBoolean>) object, fieldId);
        }
        return false;
    }

    /**
     * The followed LiveData was registered under local id 0 by updateLiveDataRegistration. A
     * change there sets bit 0x1, which re-runs only the like-state styling.
     */
    public final boolean onChangeFollowed(MutableLiveData<NullableBoolean> FollowedInUserInfoObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source 1 (the root view) calls the avatar listener with the current user, and source 2
     * (textName) calls the follow listener. A null listener makes the click a no-op, but a null
     * user is still passed on.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                RecommendUser user = this.mUser;
                kotlin.jvm.functions.Function1 avatarListener = this.mAvatarListener;
                if (avatarListener != null) {
                    avatarListener.invoke(user);
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function1 followListener = this.mFollowListener;
                RecommendUser user = this.mUser;
                if (followListener != null) {
                    followListener.invoke(user);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendUser user = this.mUser;
        String userGetNickname;
        String userGetZodiac;
        Drawable genderDrawable;
        NullableBoolean followedValue;
        String userGetAvatar;
        String userGetGeneration;
        // 0x19 covers the followed, user and full-refresh bits. 0x18 inside it limits the user
        // field reads to a user change or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
            long userDirtyFlags = dirtyFlags & 0x18L;
            if (userDirtyFlags != 0) {
                Integer userGetGender;
                if (user != null) {
                    userGetGender = user.getGender();
                    userGetNickname = user.getNickname();
                    userGetZodiac = user.getZodiac();
                    userGetAvatar = user.getAvatar();
                    userGetGeneration = user.getGeneration();
                } else {
                    userGetGender = null;
                    userGetNickname = null;
                    userGetZodiac = null;
                    userGetAvatar = null;
                    userGetGeneration = null;
                }
                // safeUnbox turns a null gender into 0. Example: gender 1 selects the first
                // drawable, while 0, 2 or a null user all select the second.
                int gender = ViewDataBinding.safeUnbox(userGetGender);
                int genderIsOne = 1;
                if (gender != 1) {
                    genderIsOne = 0;
                }
                if (userDirtyFlags != 0) {
                    // The extra 0x40 or 0x20 bit is added only to the local snapshot and is not
                    // tested afterwards.
                    dirtyFlags |= genderIsOne != 0 ? 0x40L : 0x20L;
                }
                genderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView2.getContext(), genderIsOne != 0 ? 2131167118 : 2131167119);
            } else {
                genderDrawable = null;
                userGetNickname = null;
                userGetZodiac = null;
                userGetAvatar = null;
                userGetGeneration = null;
            }
            UserInfoObs userGetUserInfoObs;
            // The followed source is looked up again even when only bit 0x1 is set, so the
            // registration always tracks the current user's UserInfoObs.
            if (user != null) {
                userGetUserInfoObs = user.getUserInfoObs();
            } else {
                userGetUserInfoObs = null;
            }
            LiveData followed;
            if (userGetUserInfoObs != null) {
                followed = userGetUserInfoObs.isFollowed();
            } else {
                followed = null;
            }
            // Switches the observer for local id 0 to this LiveData, or drops it when the user or
            // UserInfoObs is null.
            updateLiveDataRegistration(0, followed);
            if (followed != null) {
                followedValue = (NullableBoolean) followed.getValue();
            } else {
                followedValue = null;
            }
        } else {
            userGetGeneration = null;
            genderDrawable = null;
            userGetNickname = null;
            userGetAvatar = null;
            followedValue = null;
            userGetZodiac = null;
        }
        // With only bit 0x1 set this block is skipped, so the null user-field locals never blank
        // the name, avatar or texts.
        if ((dirtyFlags & 0x18L) != 0) {
            app.image.ImageHelper.load(this.avatarView, userGetAvatar, 0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView2, genderDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFollow, userGetGeneration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesc, userGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, userGetZodiac);
        }
        // Listeners are attached only on a full refresh, because the listener objects themselves
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.root.setOnClickListener(itemListener);
            this.textName.setOnClickListener(followListener2);
        }
        // The three LikeViewKt calls all receive the same followedValue, which is null when there
        // is no user, no UserInfoObs or no value yet.
        if ((dirtyFlags & 0x19L) != 0) {
            LikeViewKt.setLikeText(this.textName, followedValue);
            LikeViewKt.setLikeBackground(this.textName, followedValue);
            LikeViewKt.setLikeTextColor(this.textName, followedValue);
        }
    }
}
