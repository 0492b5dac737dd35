/*
 * Binds the user info screen to three variables: a UserInfo record, a UserInfoViewModel and a
 * showLoading flag. Each setter stores its value, sets a dirty bit and requests a rebind. The
 * avatar and nickname LiveData inside the model's userInfoData report their changes through
 * onFieldChange. executeBindings takes a snapshot of the bits, works out texts, drawables and the
 * enabled state only for groups whose masks are hit, and writes them into views that MainBinding
 * and this class hold. The bits are 0x1 avatar, 0x2 nickname, 0x4 userInfo, 0x8 viewModel, 0x10
 * showLoading and 0x20 full invalidation; higher bits record which branch was chosen within one
 * pass.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import soft.dev.shengqu.BR;
import androidx.core.content.ContextCompat;
import app.image.BindingAdapters;
import app.util.ViewOutlineKt;
import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.db.UserInfo;
import soft.dev.zchat.account.data.bean.UserInfoData;
import soft.dev.zchat.account.vm.UserInfoViewModel;

public class UserInfoBinding extends MainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each of these view IDs to its slot (21 to 33) in the 34-slot array that mapBindings
        // builds. Slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 21);
        sViewsWithIds.put(R.id.iv_top_bg, 22);
        sViewsWithIds.put(R.id.tv_liked, 23);
        sViewsWithIds.put(R.id.layout_following, 24);
        sViewsWithIds.put(R.id.tv_following, 25);
        sViewsWithIds.put(R.id.tv_following_label, 26);
        sViewsWithIds.put(R.id.layout_be_followed, 27);
        sViewsWithIds.put(R.id.tv_be_followed, 28);
        sViewsWithIds.put(R.id.tv_be_followed_label, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.tabLayout, 31);
        sViewsWithIds.put(R.id.viewPager2, 32);
        sViewsWithIds.put(R.id.frame, 33);
    }
    // views
    public final ConstraintLayout mContainerLayout;
    public final ImageView mFollowIcon;
    public final ImageView mTalkIcon;
    public final RelativeLayout mRootLayout;

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the avatar and nickname LiveData registrations (IDs 0
        // and 1).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            );
        // Each bound view's tag is reset to null after mapping. setRootTag then marks the root
        // with this binding.
        this.ivAvatar.setTag(null);
        this.ivSetting.setTag(null);
        this.ivMessage.setTag(null);
        this.ivBack.setTag(null);
        this.ivEdit.setTag(null);
        this.ivShare.setTag(null);
        this.llWallet.setTag(null);
        this.llCoupon.setTag(null);
        this.llService.setTag(null);
        // Slots 0, 14, 16 and 19 are kept as this class's own fields instead of being passed to
        // MainBinding.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mContainerLayout.setTag(null);
        this.mTalkIcon = (android.widget.ImageView) bindings[16];
        this.mTalkIcon.setTag(null);
        this.mFollowIcon = (android.widget.ImageView) bindings[19];
        this.mFollowIcon.setTag(null);
        this.tvBalance.setTag(null);
        this.tvCount.setTag(null);
        this.tvPhone.setTag(null);
        this.tvEmail.setTag(null);
        this.tvStatus.setTag(null);
        this.tvAction.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFans.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests, so assigning it instead of
                // ORing loses no pending work.
                mDirtyFlags = 0x20L;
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
        // Each known variable id is sent to its setter, and any other id returns false.
        if (BR.userInfo == variableId) {
            setUserInfo((soft.dev.shengqu.common.db.UserInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((soft.dev.zchat.account.vm.UserInfoViewModel) variable);
        }
        else if (BR.showLoading == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(java.lang.Boolean ShowLoading) {
        this.showLoading = ShowLoading;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x30, so a loading change redoes just the five
            // visibility calls.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showLoading);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(soft.dev.shengqu.common.db.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Bit 0x4 is in mask 0x24, which reruns every text and drawable derived from UserInfo
            // and the llService enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local IDs match the updateLiveDataRegistration calls: 0 is the user avatar and 1 is the
        // nickname.
        switch (localFieldId) {
            case 0 :
                return onAvatarChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onNickNameChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onNickNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        // Only BR._all counts as a change. The 0x2 bit reruns only the nickname reads and
        // texts (mask 0x2a).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Returning true tells ViewDataBinding to schedule a rebind.
            return true;
        }
        return false;
    }
    public final boolean onAvatarChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        // Only BR._all counts as a change. The 0x1 bit reruns only the avatar read and
        // image load (mask 0x29).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(soft.dev.zchat.account.vm.UserInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x2b, 0x29 and 0x2a. A new model therefore re-reads userInfoData
            // and registers both LiveData again, without touching the UserInfo group or the
            // visibility group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by a change while this
            // pass runs stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the pass works on one snapshot of each.
        UserInfo userInfo = this.userInfo;
        UserInfoViewModel viewModel = this.viewModel;
        java.lang.Boolean showLoading = this.showLoading;

        java.lang.String viewModelNickNameGetValue = null;
        java.lang.String viewModelAvatarGetValue = null;
        boolean userInfoCommunicate = false;
        java.lang.String nickIdText = null;
        java.lang.String followText = null;
        java.lang.String locationText = null;
        java.lang.String talkText = null;
        java.lang.String androidStringGeneration = null;
        java.lang.String androidStringZodiac = null;
        Drawable followIcon = null;
        Drawable followBackground = null;
        Drawable talkIcon = null;
        Drawable genderIcon = null;
        boolean notShowLoading = false;
        boolean serviceEnabled = false;

        // This is the UserInfo group. With a null userInfo, every read stays null: safeUnbox turns
        // the Booleans into false and the gender into 0, and string concatenation makes the ID and
        // location texts end in "null".
        if ((dirtyFlags & 0x24L) != 0) {
                java.lang.Boolean userInfoFollowed = null;
                java.lang.String userInfoLocation = null;
                java.lang.Boolean userInfoCommunicateValue = null;
                java.lang.Integer userInfoGender = null;
                java.lang.String userInfoNickId = null;

                if (userInfo != null) {
                    // read userInfo.followed
                    userInfoFollowed = userInfo.getFollowed();
                    // read userInfo.location
                    userInfoLocation = userInfo.getLocation();
                    // read userInfo.communicate
                    userInfoCommunicateValue = userInfo.getCommunicate();
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.nickId
                    userInfoNickId = userInfo.getNickId();
                    // read userInfo.generation
                    androidStringGeneration = userInfo.getGeneration();
                    // read userInfo.zodiac
                    androidStringZodiac = userInfo.getZodiac();
                }

                // safeUnbox turns a null Boolean into false and a null Integer into 0, so a record
                // that lacks these fields still binds.
                boolean followed = ViewDataBinding.safeUnbox(userInfoFollowed);
                locationText = "IP: " + userInfoLocation;
                userInfoCommunicate = ViewDataBinding.safeUnbox(userInfoCommunicateValue);
                int gender = ViewDataBinding.safeUnbox(userInfoGender);
                nickIdText = "ID号: " + userInfoNickId;

                if((dirtyFlags & 0x24L) != 0) {
                    // The branch bits record the choice taken: 0x80, 0x200 and 0x20000 when
                    // followed, and 0x40, 0x100 and 0x10000 otherwise.
                    if(followed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    // Of these branch bits, only 0x4000 (chatting not allowed) is tested later, to
                    // decide whether greeted must be read.
                    if(userInfoCommunicate) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // When followed, the first label literal, the focused icon and the light gray
                // background are chosen. Otherwise the second literal, the add icon and the yellow
                // background are chosen.
                followText = followed ? "已关注" : "关注";
                followIcon = ContextCompat.getDrawable(mFollowIcon.getContext(), followed ? R.drawable.ic_focused : R.drawable.ic_add_focus);
                followBackground = ContextCompat.getDrawable(llWallet.getContext(), followed ? R.drawable.bg_btn_solid_light_gray_25 : R.drawable.bg_btn_solid_yellow_25);
                talkIcon = userInfoCommunicate ? ContextCompat.getDrawable(mTalkIcon.getContext(), R.drawable.ic_talk)
                        : ContextCompat.getDrawable(mTalkIcon.getContext(), R.drawable.ic_say_hi);
                talkText = userInfoCommunicate ? "聊一聊" : "打招呼";

                // Only gender 1 gives the male icon. A value of 0 (also the null case), 2 or any
                // other value gives the female icon.
                boolean genderMale = gender == 1;
                if((dirtyFlags & 0x24L) != 0) {
                    if(genderMale) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                genderIcon = ContextCompat.getDrawable(ivBack.getContext(), genderMale ? R.drawable.ic_gender_male : R.drawable.ic_gender_female);
        }
        // This is the view model group, with mask 0x2b = avatar 0x1 | nickname 0x2 | viewModel 0x8
        // | full 0x20. userInfoData is read once and shared by the two sub-blocks below.
        if ((dirtyFlags & 0x2bL) != 0) {
            UserInfoData viewModelUserInfoData = null;

            if (viewModel != null) {
                // read viewModel.userInfoData
                viewModelUserInfoData = viewModel.getUserInfoData();
            }

            // Example: an avatar change sets only 0x1. 0x1 & 0x29 is nonzero but 0x1 & 0x2a is
            // zero, so only the avatar is re-read and reloaded.
            if ((dirtyFlags & 0x29L) != 0) {
                    LiveData<java.lang.String> viewModelAvatar = null;

                    if (viewModelUserInfoData != null) {
                        // read viewModel.userInfoData.userAvatar
                        viewModelAvatar = viewModelUserInfoData.getUserAvatar();
                    }

                    // This registers the current avatar LiveData under ID 0 and replaces any
                    // earlier one. It passes null when the model or its userInfoData is missing.
                    updateLiveDataRegistration(0, viewModelAvatar);

                    if (viewModelAvatar != null) {
                        viewModelAvatarGetValue = viewModelAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    LiveData<java.lang.String> viewModelNickName = null;

                    if (viewModelUserInfoData != null) {
                        // read viewModel.userInfoData.nickName
                        viewModelNickName = viewModelUserInfoData.getNickName();
                    }

                    // This registers the nickname LiveData under ID 1, so its changes come through
                    // onNickNameChanged.
                    updateLiveDataRegistration(1, viewModelNickName);

                    if (viewModelNickName != null) {
                        viewModelNickNameGetValue = viewModelNickName.getValue();
                    }
            }
        }
        if((dirtyFlags & 0x30L) != 0) {
                // read !ViewDataBinding.safeUnbox(showLoading)
                notShowLoading = !ViewDataBinding.safeUnbox(showLoading);
        }
        // This bit is set only inside the UserInfo group when userInfoCommunicate is false, so
        // greeted is read only in that case.
        if((dirtyFlags & 0x4000L) != 0) {
            boolean userInfoGreeted = false;
            if (userInfo != null) {
                // read userInfo.greeted
                userInfoGreeted = userInfo.isGreeted();
            }
            serviceEnabled = !userInfoGreeted;
        }
        // The result is serviceEnabled = communicate || !greeted. Example: communicate false and
        // greeted true gives 0x4000 and serviceEnabled false, so llService is disabled. When
        // communicate is true, llService is enabled without greeted being read.
        if((dirtyFlags & 0x24L) != 0) {
            // enabled while chatting is allowed or the user has not been greeted yet
            if (userInfoCommunicate) {
                serviceEnabled = true;
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(serviceEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            // This value is not applied, because llService is only updated under mask 0x24.
            serviceEnabled = false;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Loads the avatar value and passes the default avatar drawable in two argument
            // positions.
            BindingAdapters.loadImage(this.ivAvatar, viewModelAvatarGetValue, ContextCompat.getDrawable(ivAvatar.getContext(), R.drawable.ic_common_default_avatar), ContextCompat.getDrawable(ivAvatar.getContext(), R.drawable.ic_common_default_avatar), null, null, java.lang.Boolean.TRUE, null, false, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // ivSetting, ivEdit and the container get the negated flag, while ivMessage and
            // ivShare get the raw Boolean. For a non-null flag, the two sets take opposite states.
            BindingAdapters.setVisible(this.ivSetting, notShowLoading);
            BindingAdapters.setVisible(this.ivMessage, showLoading);
            BindingAdapters.setVisible(this.ivEdit, notShowLoading);
            BindingAdapters.setVisible(this.ivShare, showLoading);
            BindingAdapters.setVisible(this.mContainerLayout, notShowLoading);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 writes every value derived from UserInfo. ivBack shows the gender icon,
            // llWallet the follow background, tvBalance the follow label, tvCount the generation,
            // tvPhone the ID text, tvEmail the location text and tvFollow the zodiac.
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, genderIcon);
            ViewBindingAdapter.setBackground(this.llWallet, followBackground);
            this.llService.setEnabled(serviceEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.mTalkIcon, talkIcon);
            ImageViewBindingAdapter.setImageDrawable(this.mFollowIcon, followIcon);
            TextViewBindingAdapter.setText(this.tvBalance, followText);
            TextViewBindingAdapter.setText(this.tvCount, androidStringGeneration);
            TextViewBindingAdapter.setText(this.tvPhone, nickIdText);
            TextViewBindingAdapter.setText(this.tvEmail, locationText);
            TextViewBindingAdapter.setText(this.tvAction, talkText);
            TextViewBindingAdapter.setText(this.tvFollow, androidStringZodiac);
        }
        // Only a full invalidation (0x20) applies the corner rounding of 4, so it runs on the
        // first pass and after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewOutlineKt.setRoundCorners(this.llCoupon, 4);
            ViewOutlineKt.setRoundCorners(this.tvEmail, 4);
            ViewOutlineKt.setRoundCorners(this.tvFollow, 4);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The nickname is written to both tvStatus and tvFans.
            TextViewBindingAdapter.setText(this.tvStatus, viewModelNickNameGetValue);
            TextViewBindingAdapter.setText(this.tvFans, viewModelNickNameGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
