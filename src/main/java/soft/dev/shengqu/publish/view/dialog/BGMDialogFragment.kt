/*
 * Shows a bottom sheet with two tabs, one for choosing background music and one for adjusting
 * volume, each backed by a child fragment in the same container. Selecting a tab calls
 * showTabContent, which hides the other tab's fragment and shows or adds the chosen one in a
 * single child transaction. The PublishViewModel is taken from the activity scope, so its audio
 * state is shared with the activity and its other fragments. Volume LiveData from that model is
 * pushed into the background and original players for as long as this dialog observes it.
 */
package soft.dev.shengqu.publish.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import app.analytics2.TrackHelper
import app.publish.factory.PublishModule

import com.analysys.allgro.plugin.ASMProbeHelp
import com.google.android.material.tabs.TabLayout

import publish.binding.BgmDialogBinding

import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.view.fragment.AdjustVolumeFragment
import soft.dev.shengqu.publish.view.fragment.ChooseBgmFragment
import soft.dev.shengqu.publish.vm.PublishViewModel

/**
 * 背景音乐弹窗
 */
class BGMDialogFragment : CommonBottomSheetDialog<BgmDialogBinding>() {

    /**
     * Set in initViewModel, so it can only be read after onViewCreated has started.
     */
    lateinit var mViewModel: PublishViewModel
    /**
     * Cached instance, so returning to the tab reuses the same fragment instead of creating a new
     * one.
     */
    private var chooseBgmFragment: ChooseBgmFragment? = null
    private var adjustVolumeFragment: AdjustVolumeFragment? = null

    override fun getLayoutId() = R.layout.publish_dialog_bgm_fragment

    override fun createBinding(inflater: LayoutInflater) = BgmDialogBinding.inflate(inflater)

    override fun getBackgroundRes() = R.drawable.bg_commom_black_top_12

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be assigned before observeViewModel runs. The listener is attached
        // after the tabs are added, so the automatic selection of the first tab fires no callback,
        // and initData shows the first tab's content instead.
        initViewModel()
        initTabs()
        initData()
        observeViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back key does not dismiss the dialog, but a touch outside it still does.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    private fun initViewModel() {
        val factory = PublishModule.createViewModelFactory()
        // Scoped to the activity, so this dialog gets the same instance as the publish screen that
        // hosts it.
        mViewModel = ViewModelProvider(requireActivity(), factory)[PublishViewModel::class.java]
    }

    /**
     * 初始化 TabLayout
     */
    private fun initTabs() {
        // 配乐 Tab
        val musicTab = binding.tabLayout.newTab().apply {
            text = getString(R.string.publish_music)
            // The tag is matched in onTabSelected and is also reused as the child fragment tag in
            // showTabContent.
            tag = "1"
        }

        // 音量 Tab
        val volumeTab = binding.tabLayout.newTab().apply {
            text = getString(R.string.publish_volume)
            tag = "2"
        }

        binding.tabLayout.addTab(musicTab)
        binding.tabLayout.addTab(volumeTab)

        // Tab 选择监听
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.tag) {
                    "1" -> showTabContent("1")
                    "2" -> {
                        // The volume tab logs a page-click event before its content is shown.
                        TrackHelper.trackPageClick(
                            this@BGMDialogFragment.javaClass.name,
                            getString(R.string.mark_page_name_publish_edit),
                            "Publish", "", "", "",
                            getString(R.string.mark_btn_close_volume)
                        )
                        showTabContent("2")
                    }
                }

                // Any failure in this tracking call is swallowed, so it cannot break tab
                // switching.
                try {
                    ASMProbeHelp.getInstance().trackTabLayout(this, tab, false)
                } catch (ignored: Throwable) {}
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initData() {
        showTabContent("1")
    }

    private fun observeViewModel() {
        // Each emitted volume is applied to both the left and right channels, for example 0.5
        // becomes setVolume(0.5, 0.5).
        mViewModel.audioControl.bgmVolume.observe(this) { volume ->
            mViewModel.audioControl.bgmPlayer.setVolume(volume, volume)
        }

        mViewModel.audioControl.originalVolume.observe(this) { volume ->
            mViewModel.audioControl.originalPlayer.setVolume(volume, volume)
        }
    }

    private fun showTabContent(tag: String) {
        // The hide and the show or add are batched into one transaction, so the two fragments are
        // never visible together.
        val transaction = childFragmentManager.beginTransaction()
        hideOtherFragments(transaction, tag)
        when (tag) {
            "1" -> {
                // Lookup order is the cached field, then a fragment already registered under tag
                // "1" (for example after the fragment manager restored it), then a new instance.
                // Whichever is found is cached.
                val fragment = chooseBgmFragment ?: (childFragmentManager.findFragmentByTag("1") as? ChooseBgmFragment
                    ?: ChooseBgmFragment()).also {
                    chooseBgmFragment = it
                }
                // A fragment is added only once. Later visits just show it, so its state survives
                // switching tabs.
                if (fragment.isAdded) {
                    transaction.show(fragment)
                } else {
                    transaction.add(R.id.fl_content, fragment, "1")
                }
            }
            "2" -> {
                val fragment = adjustVolumeFragment ?: (childFragmentManager.findFragmentByTag("2") as? AdjustVolumeFragment
                    ?: AdjustVolumeFragment()).also {
                    adjustVolumeFragment = it
                }
                if (fragment.isAdded) {
                    transaction.show(fragment)
                } else {
                    transaction.add(R.id.fl_content, fragment, "2")
                }
            }
        }
        // commit is asynchronous, so the change is applied on a later main-thread pass.
        transaction.commit()
    }

    /**
     * Hides the fragment registered under the other tag. If that fragment was never added, nothing
     * is hidden.
     */
    private fun hideOtherFragments(transaction: FragmentTransaction, tag: String) {
        when (tag) {
            "1" -> childFragmentManager.findFragmentByTag("2")?.let { transaction.hide(it) }
            "2" -> childFragmentManager.findFragmentByTag("1")?.let { transaction.hide(it) }
        }
    }
}
