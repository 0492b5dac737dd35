package soft.dev.shengqu.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.MainFragmentBinding
import app.maintab.MainTabConfig
import app.ui.recommend.RecommendUserBinder
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.ToastUtils
import navigation.AppNavigator
import soft.dev.shengqu.BR
import soft.dev.shengqu.R
import soft.dev.shengqu.adapter.MainFragmentPagerAdapter
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.vm.MainViewModel

/**
 * The main screen: one page for each of MainTabConfig.paths and the tab bar under them. Extras:
 * MAIN_TAB_PATH (the tab to start on), from_page (where the user came from) and post_id (a shared
 * post to open).
 */
@Route(path = "/app/main")
class MainActivity : BaseActivity<MainFragmentBinding, MainViewModel>() {

    var fromPage: String? = null
        private set
    private var currentIndex = 0

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_main

    override fun getBindingVariableId(): Int = BR.viewModel

    override fun initView() {
        fromPage = intent.getStringExtra("from_page")
        val fragments: List<Fragment> = MainTabConfig.paths.map { AppNavigator.createFragment(this, it) }
        binding.viewPager.adapter = MainFragmentPagerAdapter(fragments, supportFragmentManager)
        binding.viewPager.offscreenPageLimit = fragments.size

        val tabs = RecommendUserBinder(this) { _, position -> selectTab(position) }
        binding.recyclerView.layoutManager = GridLayoutManager(this, fragments.size)
        binding.recyclerView.adapter = tabs
        viewModel.tabItems.observe(this) { tabs.setItems(it) }
        // A new unread count rebuilds the bar, so the message tab's badge follows it.
        viewModel.unreadCount.observe(this) { viewModel.buildTabs(currentIndex) }
        viewModel.response.observe(this) { post ->
            post.postId?.let { AppNavigator.openMsgLifeDetail(this, it) }
        }
        viewModel.errorMessage.observe(this) { ToastUtils.show(this, it) }

        val start = MainTabConfig.paths.indexOf(intent.getStringExtra(MAIN_TAB_PATH))
        selectTab(if (start >= 0) start else 0)
        intent.getStringExtra("post_id")?.takeIf { it.isNotBlank() }?.let { viewModel.requestShare(it) }
    }

    private fun selectTab(index: Int) {
        // The placeholder tab has no screen and no tab-bar state of its own.
        if (MainTabConfig.paths[index] == "/dummy/EmptyFragment") return
        currentIndex = index
        binding.viewPager.setCurrentItem(index, false)
        viewModel.buildTabs(index)
    }

    companion object {
        const val MAIN_TAB_PATH = "MAIN_TAB_PATH"
    }
}
