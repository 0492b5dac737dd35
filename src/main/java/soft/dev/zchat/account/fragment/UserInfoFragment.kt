/*
 * Shows a user's profile page, either the signed-in user's own page or someone else's. The view
 * model supplies the user info, and the fragment renders it into the bound layout and a collapsing
 * app bar. A two-page ViewPager2 is kept in sync with a TabLayout. Clicks lead to follow or
 * unfollow, say-hi, chat, block, report, settings and profile editing. Follow, unfollow and block
 * results are written into the shared PostUiObserverManager map and trigger a refresh. Nearly
 * every click and exposure also sends an analytics event; the page title is "主态主页" when
 * targetUserId is 0 and "客态主页" otherwise.
 */
package soft.dev.zchat.account.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.analysys.allgro.plugin.ASMProbeHelp
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import navigation.AppNavigator
import app.analytics2.Analytics
import app.analytics2.TrackHelper
import app.binding.MainBinding
import soft.dev.shengqu.BR as BindingIds
import app.dialog2.MessageDialog
import app.util.ImageUtils2
import app.util.KvStore
import app.util.StringUtils
import app.util.ToastUtils
import app.util.ViewUtils
import imageloader.PreviewImageLoader
import popup.Popup
import session.SessionManager
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.shengqu.common.bean.NullableBoolean
import soft.dev.shengqu.common.data.mainlist.PostUiObserverManager
import soft.dev.shengqu.common.db.UserInfo
import soft.dev.zchat.account.activity.ProfileEditActivity
import soft.dev.zchat.account.activity.SettingActivity
import soft.dev.zchat.account.activity.UserInfoActivity
import soft.dev.zchat.account.dialog.Action
import soft.dev.zchat.account.dialog.OperationDialog
import soft.dev.zchat.account.dialog.SayHiDialog
import soft.dev.zchat.account.vm.UserInfoViewModel

/**
 * 用户个人主页
 */
@Route(path = "/account/userInfoFragment")
class UserInfoFragment : BaseFragment<MainBinding, UserInfoViewModel>(){

    /**
     * Holds the two feed pages; setupViewPager clears and refills it, and the pager adapter reads
     * it through the fragments getter.
     */
    private val fragmentList = ArrayList<UserFeedFragment>()
    /**
     * Copied into viewModel.targetUserId in initView, so it must be set before the view is built.
     * A value of 0 is treated as the user's own page.
     */
    var userId = 0L

    /**
     * Assigned near the end of initView. The edit-profile click reads it only when clicked, which
     * is after that assignment.
     */
    lateinit var registerForActivityResult: ActivityResultLauncher<Intent>

    override fun getLayoutResId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_user_info;
    }

    override fun getVariableId(): Int {
        return BindingIds.viewModel;
    }

    /**
     * Wires every click handler, then builds the pager, registers the edit-profile result callback
     * and sends the button exposure events, in that order.
     */
    override fun initView() {
        viewModel!!.targetUserId = userId
        // showLoading is true for the user's own page (id 0 or the session's own id). Below, it
        // gates the follow-list links, the tab-title post count and which menu buttons are
        // tracked.
        binding!!.showLoading = viewModel.targetUserId == 0L || SessionManager.getInstance().isMe(viewModel.targetUserId)
        setupAppBarListener()
        // 返回
        binding.ivSetting.setOnClickListener { view ->
            trackPageButton("返回")
            activity?.finish()
        }

        // 被关注列表
        binding.llMenu.setOnClickListener { view ->
            trackPageButton("关系-被关注")
            // The follow-list screens open only on the user's own page; on other pages the click
            // is only tracked.
            if(binding!!.showLoading==true){
                AppNavigator.openFollowList(activity!!, 1)
            }
        }

        // 关注列表
        binding.llOrder.setOnClickListener { view ->
            trackPageButton("关系-关注")
            if(binding!!.showLoading==true){
                AppNavigator.openFollowList(activity!!, 0)
            }
        }

        // Whether this toggles to unfollow or follow is decided by the current text of tvBalance,
        // not by userInfo.followed.
        ViewUtils.setClickListener(binding.llWallet) { view ->
            if (binding.tvBalance.text.toString().equals("已关注")) {
                trackPageButton("取消关注")
                showUnfollowDialog("个人主页-已关注-取消关注弹窗", "个人主页-已关注")
            } else {
                // Following is refused with a toast if either forbid or forbidBy is true on the
                // bound user info.
                if ((binding.userInfo != null && binding.userInfo!!.forbid == true) ||
                    (binding.userInfo != null && binding.userInfo!!.forbidBy == true)) {
                    trackPageButton("关注")
                    ToastUtils.show(activity, R.string.user_info_follow_fail_text)
                } else {
                    trackPageButton("关注")
                    viewModel.follow()
                }
            }
        }

        // 打招呼
        binding.llService.setOnClickListener { view ->
            trackPageButton("打招呼")
            // With communicate true, this opens a chat directly. Otherwise the say-hi dialog
            // appears only if the user has not been greeted yet; an already greeted user gets no
            // action.
            if (viewModel!!.userInfo.value == null) return@setOnClickListener
            if (viewModel!!.userInfo.value!!.communicate == true) {
                AppNavigator.openChatWithContext(
                    viewModel.userInfo.value!!.userId,
                    0, 0, activity
                )
            } else if (!viewModel!!.userInfo.value!!.isGreeted) {
                if ((binding.userInfo != null && binding.userInfo!!.forbid == true) ||
                    (binding.userInfo != null && binding.userInfo!!.forbidBy == true)
                ) {
                    ToastUtils.show(activity, R.string.user_info_sayhi_fail_text)
                    return@setOnClickListener
                }
                val sayHiDialog = SayHiDialog(viewModel!!.userInfo.value!!)
                // The sender's own profile comes from the JSON cached under "userInfo" in KvStore.
                // If that is missing or empty, the view model fetches it first and then says hi.
                sayHiDialog.sendListener = { targetUserId ->
                    trackFeatureWindow("打招呼弹窗：发送", "个人主页-打招呼弹窗")

                    val userInfoStr = KvStore.getString("userInfo")
                    if (userInfoStr.isNullOrEmpty()) {
                        viewModel!!.getSelfUserInfoAndSayHi(targetUserId)
                    } else {
                        viewModel!!.sayHi(targetUserId, Gson().fromJson(userInfoStr, UserInfo::class.java))
                    }
                }
                sayHiDialog.dismissListener = ({
                    trackGuestWindow("个人主页-打招呼弹窗")
                })
                sayHiDialog.showDialog(childFragmentManager)
                trackPersonalWindow("个人主页-打招呼弹窗")
            }
        }

        // 更多
        binding.ivEdit.setOnClickListener { v ->
            trackPageButton("更多")

            if (viewModel!!.userInfo.value == null) return@setOnClickListener
            val dialog = OperationDialog(
                viewModel!!.userInfo.value!!
            )
            // Report reads userInfo.value again when the action arrives, not the value
            // captured when the menu opened.
            dialog.setOnActionListener { action: Action ->
                when (action) {
                    Action.ACTION_UNFOLLOW -> {
                        showUnfollowDialog(
                            "个人主页-更多-取消关注-取消关注弹窗", "个人主页-更多-取消关注"
                        )
                    }

                    Action.ACTION_REPORT -> {
                        trackPageButton("举报")
                        AppNavigator.openUserReport(
                            activity!!,
                            viewModel.userInfo.value!!.userId,
                            getString(R.string.mark_from_userinfo)
                        )
                    }

                    Action.ACTION_BLOCK -> {
                        trackPageButton("拉黑")
                        showBlockDialog(Action.ACTION_BLOCK)
                    }

                    Action.ACTION_CANCEL_BLOCK -> {
                        trackPageButton("取消拉黑")
                        showBlockDialog(Action.ACTION_CANCEL_BLOCK)
                    }
                }
            }
            // Exposure events are sent after the dialog is shown. The block entry is labelled
            // "取消拉黑" when userInfo.forbid is true and "拉黑" otherwise.
            dialog.showDialog(childFragmentManager)
            trackMenuClick("举报")
            if (viewModel!!.userInfo.value!!.forbid == true) {
                trackMenuClick("取消拉黑")
            } else {
                trackMenuClick("拉黑")
            }
        }

        // 设置
        binding.ivShare.setOnClickListener { view ->
            trackPageButton("设置")
            startActivityByClass(SettingActivity::class.java)
        }

        // 编辑
        binding.ivMessage.setOnClickListener { v ->
            trackPageButton("编辑")
            val intent = Intent(activity, ProfileEditActivity::class.java)
            intent.putExtra("userInfo", viewModel.userInfo.value as Parcelable?)
            // The edit screen gets the current user info as a Parcelable extra. A RESULT_OK result
            // reloads the profile through the callback registered below.
            registerForActivityResult.launch(intent)
        }
        binding.ivAvatar.setOnClickListener { v ->
            trackPageButton("头像")
            // Returns early without user info; the avatar URL passed to the viewer comes from the
            // same value.
            if (viewModel!!.userInfo.value == null) return@setOnClickListener
            Popup.Builder(activity).imageViewer(
                binding.ivAvatar,
                if (viewModel!!.userInfo.value == null) null else viewModel!!.userInfo.value!!
                    .getAvatar(),
                PreviewImageLoader()
            ).showSaveButton(false).show()
        }

        // 初始化 Fragments
        setupViewPager()

        // 注册 ActivityResult
        registerForActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result triggers a reload; a cancelled edit leaves the page as
                // it is.
                viewModel.refreshUserInfo()
            }
        }

        // 按钮曝光埋点
        trackMenuButtons()
    }

    /**
     * Observes three view-model streams: user info drives the UI, and the follow and unfollow
     * results update shared state and then reload the user info.
     */
    override fun observeCommonEvents() {
        super.observeCommonEvents()
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo: UserInfo? ->
            binding.userInfo = userInfo
            // Copies the app bar's current measured size into its layout params, so the
            // blurred-avatar background load keeps the bar at that size.
            binding.appBarLayout.layoutParams.height = binding.appBarLayout.height
            binding.appBarLayout.layoutParams.width = binding.appBarLayout.width
            ImageUtils2.loadBlurredBackground(
                activity, userInfo!!.avatar, binding.appBarLayout
            )
            // A null count shows "0"; otherwise the count goes through
            // StringUtils.formatCountLong. The three views show follow count, fans count and likes
            // in that order.
            binding.tvLevel.text = if (userInfo.followCount == null) "0" else StringUtils.formatCountLong(userInfo.followCount)
            binding.tvNickName.text = if (userInfo.fansCount == null) "0" else StringUtils.formatCountLong(userInfo.fansCount)
            binding.tvSignature.text = if (userInfo.liked == null) "0" else StringUtils.formatCountLong(userInfo.liked)
            // After a successful block, the shared follow flag for this user is set to false and
            // the hosting activity finishes.
            if (viewModel.blockResult.value == true) {
                val userInfoObs = PostUiObserverManager.relationShipFollowedMap[viewModel.targetUserId]
                val isFollowed = userInfoObs?.isFollowed
                isFollowed?.setValue(NullableBoolean(false))
                activity?.finish()
            }
            val tabCount = binding.tabLayout.getTabAt(0)
            // Other users' pages append the post count to the first tab, for example postCount 12
            // gives "作品 12". The own page keeps just "作品".
            if (tabCount != null) tabCount.setText("作品" + (if (binding.getShowLoading()!!) "" else " " + viewModel.userInfo.value?.postCount))
            // Exposure labels follow the data: "取消关注" if followed is TRUE, else "关注", and "聊一聊" if
            // communicate is TRUE, else "打招呼".
            if (java.lang.Boolean.TRUE == userInfo.followed) {
                trackMenuClick("取消关注")
            } else {
                trackMenuClick("关注")
            }
            if (java.lang.Boolean.TRUE == userInfo.communicate) {
                trackMenuClick("聊一聊")
            } else {
                trackMenuClick("打招呼")
            }
        }
        // On success, sets the follow flag in the shared PostUiObserverManager entry for this
        // user, which is updated only if that entry exists. The user info is reloaded whether or
        // not the follow succeeded.
        viewModel.followResult.observe(viewLifecycleOwner) { success: Boolean? ->
            if (success == true) {
                val userInfoObs = PostUiObserverManager.relationShipFollowedMap[viewModel.targetUserId]
                val isFollowed = userInfoObs?.isFollowed
                isFollowed?.setValue(NullableBoolean(true))
            }
            viewModel.refreshUserInfo()
        }
        // Mirrors the follow observer with the flag set to false, and again reloads even on
        // failure.
        viewModel.unfollowResult.observe(viewLifecycleOwner) { success: Boolean? ->
            if (success == true) {
                val userInfoObs = PostUiObserverManager.relationShipFollowedMap[viewModel.targetUserId]
                val isFollowed = userInfoObs?.isFollowed
                isFollowed?.setValue(NullableBoolean(false))
            }
            viewModel.refreshUserInfo()
        }
    }

    /**
     * Builds both pager pages, wires the adapter and both direction listeners between pager and
     * tabs, and adds the two tabs.
     */
    @SuppressLint("CommitTransaction")
    private fun setupViewPager() {
        // 初始化Fragment列表
        fragmentList.clear()
        // The page list is clear-and-refilled so that repeated calls never give more than two
        // pages. The second page is created with the flag set to true.
        fragmentList.addAll(listOf(
            UserFeedFragment.newInstance(viewModel.targetUserId, false),
            UserFeedFragment.newInstance(viewModel.targetUserId, true)
        ))

        // 配置ViewPager2
        binding.viewPager.apply {
            isUserInputEnabled = true
            // Equal to the page count (2), so neither page is destroyed while the user swipes
            // between them.
            offscreenPageLimit = fragmentList.size

            // Pages come straight from the fragments list by position, and the item count is that
            // list's size.
            adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int = fragments.size
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // If the tab at this position is already selected, the page change came from a
                    // tab click, so it is tracked as "点击". A swipe does not match, and it selects
                    // the tab below instead.
                    if (binding.tabLayout.selectedTabPosition == position) {
                        if (position == 0) {
                            trackExpose("work_expose", "作品类目曝光", "点击")
                            trackPageButton("作品")
                        } else {
                            trackExpose("collection_expose", "收藏类目曝光", "点击")
                            trackPageButton("收藏")
                        }
                    }
                    val tab = binding.tabLayout.getTabAt(position)
                    tab?.select()
                }
            })
        }

        // Each tab's long click is consumed and does nothing else.
        val tab1 = binding.tabLayout.newTab().setText("作品")
        val tab2 = binding.tabLayout.newTab().setText("收藏")
        tab1.view.setOnLongClickListener { true }
        tab2.view.setOnLongClickListener { true }

        // 添加Tab
        binding.tabLayout.addTab(tab1)
        binding.tabLayout.addTab(tab2)

        // 默认选中第一页
        binding.viewPager.setCurrentItem(0, true)
        // The tab-selected listener is added after this initial selection, so the default
        // selection sends no "切换" event.
        binding.tabLayout.getTabAt(0)?.select()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // If the pager is already on this tab's page, the selection came from a swipe and
                // is tracked as "切换". Otherwise the tab was clicked and the pager moves to it.
                if (binding.viewPager.currentItem == tab.position) {
                    if (tab.position == 0) {
                        trackExpose("work_expose", "作品类目曝光", "切换")
                    } else {
                        trackExpose("collection_expose", "收藏类目曝光", "切换")
                    }
                }
                binding.viewPager.setCurrentItem(tab.position)
                // Any Throwable from the tab-click probe is swallowed, so a failure there cannot
                // break tab switching.
                try {
                    ASMProbeHelp.getInstance().trackTabLayout(this, tab, false)
                } catch (e: Throwable) {
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Returns the same list instance as fragmentList, not a copy.
     */
    val fragments: ArrayList<UserFeedFragment>
        get() = fragmentList

    override fun initData() {
        // Teenager status is requested only when userId is 0, the own-page case.
        if(userId == 0L){
            viewModel.getTeenagerStatus()
        }
    }

    override fun provideViewModel(): UserInfoViewModel {
        return UserInfoViewModel(activity!!.application)
    }

    /**
     * False when there is no user info yet or followed is null.
     */
    val isFollowed: Boolean
        get() = viewModel.userInfo.value?.followed ?: false

    /**
     * Reloads only the page currently shown. The index is the pager position, 0 or 1, which
     * matches the two-entry list.
     */
    private fun refreshCurrentFeed() {
        fragments[binding.viewPager.currentItem].reloadData()
    }

    override fun onResume() {
        super.onResume()
        // User info is reloaded, and the status bar restyled, on every resume, not just the first.
        viewModel.loadUserInfo(true)
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.black).fitsSystemWindows(true)
            .init()
        refreshCurrentFeed()
    }

    /**
     * Sends one exposure per always-visible control. The own page (showLoading true) adds the
     * settings and edit buttons; other pages add the more button.
     */
    private fun trackMenuButtons() {
        // 按钮曝光埋点
        trackMenuClick("返回")
        trackMenuClick("作品")
        trackMenuClick("收藏")
        trackMenuClick("关注列表")
        trackMenuClick("被关注列表")

        if(binding!!.showLoading == true){
            trackMenuClick("设置")
            trackMenuClick("编辑资料")
        }else{
            trackMenuClick("更多")
        }
    }

    /**
     * The title checks only for targetUserId 0. A non-zero id equal to the session's own id is
     * still titled "客态主页", unlike showLoading.
     */
    private fun trackMenuClick(menuName: String) {
        val properties = HashMap<String?, Any?>()
        properties["\$url"] =
            UserInfoFragment::class.java.name
        properties["\$title"] = if (viewModel.targetUserId == 0L) "主态主页" else "客态主页"
        properties["module"] = "Profile"
        properties["btn_name"] = menuName
        Analytics.trackButtonShow(properties)
    }

    /**
     * Sends a click event for the named control, with the same page title rule as trackMenuClick
     * and empty strings in three slots.
     */
    private fun trackPageButton(menuName: String) {
        val pageTitle = if (viewModel.targetUserId == 0L) "主态主页" else "客态主页"
        TrackHelper.trackPageClick(
            UserInfoFragment::class.java.name, pageTitle, "Profile", "", "", "", menuName
        )
    }

    /**
     * Records a click on a popup button; the button name is prefixed with "个人主页-".
     */
    private fun trackFeatureWindow(buttonName: String, itemName: String) {
        Analytics.createPopClickRequest()
            .addProperty("\$url", UserInfoFragment::class.java.name)
            .addProperty("\$title", "用户个人主页")
            .addProperty("module", "Profile")
            .addProperty("item_name", itemName)
            .addProperty("type", "FeatureWindow")
            .addProperty("btn_name", "个人主页-$buttonName")
            .commit()
    }

    /**
     * Records a popup close. It is used as the dismiss listener for both the say-hi and unfollow
     * dialogs.
     */
    private fun trackGuestWindow(itemName: String) {
        Analytics.createPopCloseRequest()
            .addProperty("\$url", UserInfoFragment::class.java.name)
            .addProperty("\$title", "客态主页")
            .addProperty("module", "Profile")
            .addProperty("item_name", itemName)
            .addProperty("type", "FeatureWindow")
            .commit()
    }

    /**
     * Records a popup show with the popup's item name.
     */
    private fun trackPersonalWindow(itemName: String) {
        Analytics.createPopShowRequest()
            .addProperty("\$url", UserInfoFragment::class.java.name)
            .addProperty("\$title", "用户个人主页")
            .addProperty("module", "Profile")
            .addProperty("item_name", itemName)
            .addProperty("type", "FeatureWindow")
            .commit()
    }

    /**
     * Unlike the other trackers, this sends UserInfoActivity's class name as the URL and appends
     * the category title to the page title.
     */
    private fun trackExpose(name: String, title: String, buttonName: String) {
        var pageTitle = if (viewModel.targetUserId == 0L) "主态主页" else "客态主页"
        pageTitle += "-" + title
        Analytics.createRequest(name)
            .addProperty("\$title", pageTitle)
            .addProperty("\$url", UserInfoActivity::class.java.name)
            .addProperty("module", "Profile")
            .addProperty("type", buttonName)
            .commit()
    }

    /**
     * Fades in the collapsed toolbar as the app bar scrolls away. Below 10% of the scroll range
     * the toolbar stays transparent with white icons; above it, the toolbar switches to dark icons
     * and grows opaque.
     */
    private fun setupAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            val offset = Math.abs(
                verticalOffset * 1.0f
            )
            val totalScrollRange = binding.appBarLayout.getTotalScrollRange()
            // percent is the share of the scroll range already collapsed, from 0 at fully expanded
            // to 1 at fully collapsed.
            val percent = (offset / totalScrollRange).toDouble()

            val targetPercent = 0.1
            if (percent > targetPercent) {
                // Rescales the 0.1 to 1 range to 0 to 1. For example, offset 200 of range 400
                // gives percent 0.5, realPercent 0.4 / 0.9 ≈ 0.444 and an alpha of (255 *
                // 0.444).toInt() = 113.
                val realPercent = (percent - targetPercent) / (1 - targetPercent)

                // 当滑动超过顶部区域时
                binding.tvFans.visibility = View.VISIBLE
                binding.tvFans.alpha = realPercent.toFloat()

                // 更改按钮图标
                binding.ivShare.setImageResource(R.drawable.ic_setting_black)
                binding.ivSetting.setImageResource(R.mipmap.ic_common_back)
                binding.ivEdit.setImageResource(R.drawable.ic_more)

                // Toolbar透明度渐变
                val alpha = (255 * realPercent).toInt()
                binding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                // Only full collapse (realPercent exactly 1.0) uses the plain bottom-border
                // background; any partial state keeps the rounded one.
                if (realPercent == 1.0) {
                    binding.tabLayout.setBackgroundResource(R.drawable.bg_tab_border_bottom)
                } else {
                    binding.tabLayout.setBackgroundResource(R.drawable.bg_tab_border_bottom_radius)
                }

            } else {
                // 未超过阈值时隐藏
                binding.tvFans.visibility = View.GONE

                // 顶部完全透明
                binding.toolbar.setBackgroundColor(Color.TRANSPARENT)

                // 按钮白色图标
                binding.ivShare.setImageResource(R.drawable.ic_setting_white)
                binding.ivSetting.setImageResource(R.drawable.ic_back_white)
                binding.ivEdit.setImageResource(R.drawable.ic_more_white)
            }
        })
    }

    /**
     * Asks for confirmation, then calls block or unBlock. The page closes through the blockResult
     * check in the user-info observer.
     */
    private fun showBlockDialog(action: Action) {
        MessageDialog.Builder()
            .setTitle(if (action == Action.ACTION_BLOCK) "拉黑" else "取消拉黑")
            .setContent(if (action == Action.ACTION_BLOCK) "确定将此用户拉黑吗？" else "确定将此用户取消拉黑吗？")
            .setCancelable(true)
            .setConfirmAction({
                if (action == Action.ACTION_BLOCK) {
                    viewModel.block()
                } else {
                    viewModel.unBlock()
                }
            })
            .build(activity)
            .show()
    }

    /**
     * Shows the unfollow confirmation. Confirm, cancel and dismiss each send their own event,
     * tagged with itemName; referer is passed on to the unfollow call.
     */
    private fun showUnfollowDialog(itemName: String, referer: String) {
        MessageDialog.Builder()
            .setContent("确定取消关注吗？")
            .setConfirmText("确定")
            .setConfirmAction({
                trackFeatureWindow("取消关注弹窗：确定", itemName)
                viewModel.unfollow(referer)
            })
            .setOnCancelListener({ dialog ->
                trackFeatureWindow("取消关注弹窗：取消", itemName)
            })
            .setOnDismissListener({ dialog ->
                trackGuestWindow(itemName)
            })
            .build(activity)
            .show()

        // The show event is sent right after show() returns, whichever caller opened the dialog.
        trackPersonalWindow(itemName)
    }
}
