/*
 * Declares the typed view handles and layout variables for a profile-style main screen: an app bar
 * with toolbar and tabs, a ViewPager2, menu rows, action icons and many text views for user
 * details and counters. The constructor stores each view once. The showLoading and userInfo
 * variables live in protected fields. Callers read them through the getters, and the abstract
 * setters are the only public way to change them, so the concrete binding decides how a new value
 * is applied.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import soft.dev.shengqu.common.db.UserInfo;
import soft.dev.zchat.account.vm.UserInfoViewModel;

public abstract class MainBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final FrameLayout frameLayout;
    public final ImageView ivAvatar;
    public final ImageView ivSetting;
    public final ImageView ivMessage;
    public final ImageView ivBack;
    public final ImageView ivEdit;
    public final ImageView ivShare;
    public final ImageView ivSearch;
    public final LinearLayout llMenu;
    public final LinearLayout llOrder;
    public final LinearLayout llWallet;
    public final LinearLayout llCoupon;
    public final LinearLayout llService;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView tvNickName;
    public final TextView tvUserId;
    public final TextView tvBalance;
    public final TextView tvLevel;
    public final TextView tvTitle;
    public final TextView tvCount;
    public final TextView tvPhone;
    public final TextView tvEmail;
    public final TextView tvSignature;
    public final TextView tvStatus;
    public final TextView tvAction;
    public final TextView tvFollow;
    public final TextView tvFans;
    public final ViewPager2 viewPager;
    /**
     * This is a Boolean object rather than a boolean, so it stays null until a setter assigns it.
     */
    protected Boolean showLoading;
    /**
     * Holds the current user record for the layout. It is null until assigned.
     */
    protected UserInfo userInfo;
    public UserInfoViewModel viewModel;
    
    /**
     * Thirty view arguments follow the three base arguments. Each is stored unchanged in the field
     * of the same name, so a subclass must pass them in exactly this order.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, FrameLayout frameLayout, ImageView ivAvatar
        , ImageView ivSetting, ImageView ivMessage, ImageView ivBack, ImageView ivEdit
        , ImageView ivShare, ImageView ivSearch, LinearLayout llMenu
        , LinearLayout llOrder, LinearLayout llWallet, LinearLayout llCoupon
        , LinearLayout llService, TabLayout tabLayout, Toolbar toolbar
        , TextView tvNickName, TextView tvUserId, TextView tvBalance
        , TextView tvLevel, TextView tvTitle, TextView tvCount
        , TextView tvPhone, TextView tvEmail, TextView tvSignature
        , TextView tvStatus, TextView tvAction, TextView tvFollow
        , TextView tvFans, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.ivAvatar = ivAvatar;
        this.ivSetting = ivSetting;
        this.ivMessage = ivMessage;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivShare = ivShare;
        this.ivSearch = ivSearch;
        this.llMenu = llMenu;
        this.llOrder = llOrder;
        this.llWallet = llWallet;
        this.llCoupon = llCoupon;
        this.llService = llService;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvNickName = tvNickName;
        this.tvUserId = tvUserId;
        this.tvBalance = tvBalance;
        this.tvLevel = tvLevel;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
        this.tvSignature = tvSignature;
        this.tvStatus = tvStatus;
        this.tvAction = tvAction;
        this.tvFollow = tvFollow;
        this.tvFans = tvFans;
        this.viewPager = viewPager;
    }

    /**
     * Returns the last stored user value, or null if none was set.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }
    public Boolean getShowLoading() {
        return showLoading;
    }

    
    /**
     * The getters above only read the protected fields. Assigning them, and any rebind that
     * follows, is left to the subclass that implements these setters.
     */
    public abstract void setShowLoading(Boolean showLoading);
    public abstract void setUserInfo(UserInfo userInfo);

}
