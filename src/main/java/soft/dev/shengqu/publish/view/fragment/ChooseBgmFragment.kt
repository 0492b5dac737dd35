/*
 * Shows the background music choices in a four-column grid, along with a "no music" button.
 * initData asks the view model to load the list, and observeCommonEvents watches bgmList. Each
 * list it emits goes through onBgmListChanged, which sets up the RecyclerView once and then
 * replaces the adapter's data. The adapter shares the selectedBgm LiveData and uses a
 * BgmSelectCallback, so taps update the same activity-scoped view model that AdjustVolumeFragment
 * uses.
 */
package soft.dev.shengqu.publish.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import adapter.BgmAdapter

import publish.binding.BgmListBinding

import java.util.ArrayList

import soft.dev.shengqu.BR as BindingIds
import app.publish.factory.PublishModule

import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.pub.data.BgmMusicBean
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.vm.PublishViewModel

import app.analytics2.TrackHelper

import app.util.SingleClickListener

/**
 * Fragment 选择背景音乐列表。
 */
class ChooseBgmFragment : BaseFragment<BgmListBinding, PublishViewModel>() {

    fun viewModelOf(fragment: ChooseBgmFragment): BaseViewModel<*> {
        return fragment.viewModel
    }

    fun onBgmListChanged(fragment: ChooseBgmFragment, list: ArrayList<BgmMusicBean>?) {
        // The layout manager and adapter are attached only on the first emission for this view;
        // later emissions only swap the data.
        if (fragment.binding.bgmList.adapter == null) {
            fragment.binding.bgmList.layoutManager = GridLayoutManager(fragment.requireContext(), 4)
            fragment.binding.bgmList.adapter = fragment.getBgmAdapter()
        }
        fragment.getBgmAdapter().setData(list)
    }

    /**
     * [RecyclerView] 的适配器。
     */
    private val lazyBgmAdapter by lazy {
        // Lazy, so the adapter is built on first use, after the view model exists. The same
        // instance is reused for the life of this fragment object, even if its view is rebuilt.
        BgmAdapter(this, this.viewModel.audioControl.selectedBgm, BgmSelectCallback(this))
    }

    /**
     * 获取背景音乐列表适配器。
     */
    fun getBgmAdapter(): BgmAdapter {
        return lazyBgmAdapter
    }

    override fun provideViewModel(): PublishViewModel {
        return ViewModelProvider(requireActivity(), PublishModule.createViewModelFactory())[PublishViewModel::class.java]
    }

    override fun getLayoutResId(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?): Int {
        return R.layout.publish_fragment_choose_bgm
    }

    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }

    override fun initView() {
        binding.setNoBgmClick(object : SingleClickListener() {
            override fun onSingleClick() { TrackHelper.trackPageClick(this@ChooseBgmFragment.javaClass.name, (this@ChooseBgmFragment).getString(R.string.mark_page_name_publish_edit), "Publish", (this@ChooseBgmFragment).getString(R.string.mark_location_btn_close_music), "", "", (this@ChooseBgmFragment).getString(R.string.mark_btn_choose_music))
                (this@ChooseBgmFragment.viewModelOf((this@ChooseBgmFragment)) as PublishViewModel).audioControl.selectedBgm.value = null }
        })
    }

    override fun observeCommonEvents() {
        super.observeCommonEvents()
        // Observing with viewLifecycleOwner stops list updates once the view is destroyed, so
        // onBgmListChanged touches the binding only while it exists.
        viewModel.audioControl.bgmList.observe(viewLifecycleOwner, { list ->  this@ChooseBgmFragment.onBgmListChanged(this@ChooseBgmFragment, list)  })
    }

    /**
     * Starts the load; the results arrive through the bgmList observer.
     */
    override fun initData() {
        (viewModel).audioControl.loadBgmList()
    }

}
