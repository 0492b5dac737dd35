/*
 * Shows a two-tab screen of followed users and fans, each page being a FollowListFragment created
 * with list type 2 or 3. initData builds the tabs, the ViewPager2 adapter and the tab mediator,
 * then selects the tab given by the "index" extra. observeToast subscribes to the view model's
 * live data for types 2 and 3 and rewrites the matching tab title with that bean's maxCount. It
 * also shows view model messages as toasts.
 */
package soft.dev.shengqu.conversation.follow

import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.follow.ui.FollowPagerAdapter
import app.util.ToastUtils
import app.util.ViewUtils
import conversation.databinding.TabsPagerBinding
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.data.FollowBaseBean

@Route(path = "/conversation/FollowListActivity")
class FollowListActivity : BaseActivity<TabsPagerBinding, FollowListViewModel>() {
    lateinit var followTab: TabLayout.Tab
    lateinit var fansTab: TabLayout.Tab

    override fun initViewModel(): FollowListViewModel {
        return createViewModel(this, FollowListViewModel::class.java) as FollowListViewModel
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["module"] = "IM"
        return params
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.conversation_activity_follow_list
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun observeToast() {
        super.observeToast()
        // Type 2 feeds tab 0 and type 3 feeds tab 1, matching the fragment order in initData.
        viewModel.getListLiveData(2).observe(this) {
            updateFollowTab(it)
        }
        viewModel.getListLiveData(3).observe(this) {
            updateFansTab(it)
        }
        viewModel.messageLiveData.observe(this) {
            ToastUtils.showToast(it)
        }
    }

    override fun initData() {
        super.initData()

        // Defaults to 0, the follow tab; an out-of-range value is ignored by the tab-count check
        // at the end.
        val index = intent.getIntExtra("index", 0)

        followTab = binding.mTableLayout.newTab().setText("关注")
        fansTab = binding.mTableLayout.newTab().setText("被关注")
        binding.mTableLayout.addTab(followTab)
        binding.mTableLayout.addTab(fansTab)

        // 初始化 ViewPager2 适配器
        val fragments = listOf(
            FollowListFragment.newInstance(2),
            FollowListFragment.newInstance(3)
        )
        val adapter = FollowPagerAdapter(this@FollowListActivity, fragments)

        // 设置 ViewPager2 适配器
        binding.viewPager.offscreenPageLimit = 5
        // Swiping is disabled, so pages change only through tab selection.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        // On attach, the mediator removes the manually added tabs and creates one tab per page.
        // Titles here therefore start from the view model counts until the live data rewrites
        // them.
        TabLayoutMediator(binding.mTableLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) "关注·${viewModel.friendCount}" else "被关注·${viewModel.fansCount}")
        }.attach()

        ViewUtils.onClick(binding.backButton) {
            finish()
        }

        if (binding.mTableLayout.getTabCount() > index) {
            binding.mTableLayout.getTabAt(index)?.select()
        }
    }

    private fun updateFollowTab(bean: FollowBaseBean?) {
        // A null bean yields a title ending in "null", because string templates print null as
        // text.
        binding.mTableLayout.getTabAt(0)?.setText("关注·${bean?.maxCount}")
        binding.mTableLayout.getTabAt(0)?.let { disableTabTooltip(it) }
    }

    private fun updateFansTab(bean: FollowBaseBean?) {
        binding.mTableLayout.getTabAt(1)?.setText("被关注·${bean?.maxCount}")
        binding.mTableLayout.getTabAt(1)?.let { disableTabTooltip(it) }
    }

    /**
     * Stops a long press from popping up a tooltip with the tab text.
     */
    private fun disableTabTooltip(tab: TabLayout.Tab) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For API 26 and above, you can set a null tooltip.
            tab.view.tooltipText = null
        } else {
            // For older versions, you can disable long-click functionality.
            tab.view.isLongClickable = false
        }
    }

}
