/*
 * Shows the conversation list in a pull-to-refresh RecyclerView, fed by the view model's LiveData
 * through a header adapter that wraps the list adapter and can carry a notification-permission
 * banner. initData registers the view-model listeners, starts the first load and attaches the
 * adapter; onDestroy unregisters them. Each list emission replaces the items and ends the refresh
 * animation. Click, long-click and delete handler objects reach back into the fragment through
 * companion accessors. A long click opens a confirm dialog whose action calls deleteConversation,
 * and the deleted-conversation LiveData then removes the matching row. The banner is checked again
 * on every resume.
 */
package soft.dev.shengqu.conversation.mvvm.view

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import adapter.HeaderFooterAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.conversation.areNotificationsEnabled2
import app.dialog2.MessageDialog
import app.util.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import conversation.ui.ConversationListAdapter
import conversation.databinding.ConversationListBindingBase
import conversation.databinding.NotifyBannerBindingBase
import navigation.AppNavigator
import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.data.ConversationUiBean
import soft.dev.shengqu.conversation.mvvm.vm.ConversationListViewModel
import viewmodel.ViewModelFactoryProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/conversation/ConversationFragment")
class ConversationFragment : BaseFragment<ConversationListBindingBase, ConversationListViewModel>()  {
    /**
     * Set only by the close click, and held in memory for this fragment instance, so
     * updateNotificationBanner stops re-adding the header on later resumes.
     */
    private var notificationDismissed = false

    /**
     * Built on first access, from initData or onResume, so the list and the banner logic share one
     * header adapter wrapping one list adapter.
     */
    private val adapterLazy: Lazy<HeaderFooterAdapter<NotifyBannerBindingBase, ViewDataBinding>> = lazy {
        HeaderFooterAdapter(
            this@ConversationFragment, ConversationListAdapter(
                this@ConversationFragment,
                ItemClickHandler(this@ConversationFragment),
                ItemLongClickHandler(this@ConversationFragment),
                DeleteHandler(this@ConversationFragment)
            )
        )
    }

    override fun getLayoutResId(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.conversation_fragment
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initView() {
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more is turned off, so only pull-to-refresh reaches this listener and onLoadMore is
        // left empty.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadConversation()
            }
        })
    }
    override fun observeCommonEvents() {
        super.observeCommonEvents()

        // An empty emission skips setItems, so the rows already shown stay in place; the refresh
        // indicators are still finished below.
        viewModel.conversationsLiveData.observe(viewLifecycleOwner) { convList ->
            if (convList.isNotEmpty()) {
                (conversationAdapter.targetAdapter as ConversationListAdapter).apply {
                    setItems(convList)
                }
                // Notifies the RecyclerView's own adapter, the header wrapper, not just the inner
                // list adapter.
                binding?.list?.adapter?.notifyDataSetChanged()
            }
            // Runs after every emission, empty or not, so the spinner always stops once data
            // arrives.
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
        }

        viewModel.deletedConversationLiveData.observe(viewLifecycleOwner) { ui ->
            removeConversation(ui)
        }
    }

    override fun initData() {
        super.initData()

        // The click goes to openNotifySettings, which opens conversation search.
        ViewUtils.setClickListener(binding.backButton) {
            openNotifySettings(this@ConversationFragment, it)
        }

        // Listeners are registered before the first load and released in onDestroy; the two calls
        // must stay paired.
        viewModel.registerListeners()
        viewModel.loadConversation()

        binding?.list?.apply {
            layoutManager = LinearLayoutManager(context)
            // Keeps up to 10 off-screen item views attached before they go to the shared recycled
            // pool.
            setItemViewCacheSize(10)
            adapter = conversationAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.unregisterListeners()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }


    override fun onResume() {
        super.onResume()
        // Re-checked on each resume, so coming back from system settings with notifications
        // enabled drops the banner.
        updateNotificationBanner()
        ImmersionBar.with(this@ConversationFragment)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        /**
         * requireContext throws if the fragment is not attached when the click arrives.
         */
        fun openNotifySettings(conversationFragment: ConversationFragment, view: View) {
            AppNavigator.openConversationSearch(conversationFragment.requireContext())
        }

        fun setNotificationDismissed(fragment: ConversationFragment, dismissed: Boolean) {
            fragment.notificationDismissed = dismissed
        }

        /**
         * These accessors let the handler classes in other files reach private members of the
         * fragment.
         */
        fun getAdapterOf(fragment: ConversationFragment): HeaderFooterAdapter<NotifyBannerBindingBase, ViewDataBinding> {
            return fragment.conversationAdapter
        }

        fun getViewModelOf(fragment: ConversationFragment): ConversationListViewModel {
            return fragment.viewModel
        }

        fun showDeleteDialogOf(fragment: ConversationFragment, bean: ConversationUiBean) {
            fragment.showDeleteDialog(bean)
        }

    }

    /**
     * Finds the first item whose convId matches; for items [A, B, C] and a deleted B, position is
     * 1. If nothing matches, position stays -1 and nothing changes.
     */
    private fun removeConversation(ui: ConversationUiBean) {
        val items = (conversationAdapter.targetAdapter as ConversationListAdapter).items
        var position = -1
        for (i in items.indices) {
            if (items[i].convId == ui.convId) {
                position = i
                break
            }
        }
        if (position != -1) {
            // Removes the same index from the LiveData list, which relies on it having the same
            // order as the adapter's items; a null value is skipped.
            viewModel.conversationsLiveData.value?.removeAt(position)
            items.removeAt(position)
            conversationAdapter.notifyTargetItemRemoved(position)
        }
    }

    // Shows the notification header unless notifications are enabled or the user closed it.
    private fun updateNotificationBanner() {
        if (requireContext().areNotificationsEnabled2() || notificationDismissed) {
            conversationAdapter.removeHeader()
            return
        }
        // Guard against adding a second banner when the header already sits at position 0 on a
        // repeated resume.
        if (!conversationAdapter.isHeaderPosition(0)) {
            conversationAdapter.setHeader(
                R.layout.conversation_item_header_notification,
            ) { bindingHelper ->
                bindingHelper?.setCloseClick(CloseNotificationClick(this@ConversationFragment))
                bindingHelper?.setOpenNotifyClick(OpenNotifyClick(this@ConversationFragment))
            }
        }
    }

    private val conversationAdapter: HeaderFooterAdapter<NotifyBannerBindingBase, ViewDataBinding>
        private get() = adapterLazy.value

    /**
     * Returns null when the fragment has no activity; otherwise the factory is built from the
     * application.
     */
    override fun provideViewModel(): ConversationListViewModel? {
        return activity?.let {
            val factory = ViewModelFactoryProvider.getFactory(it.application)
            ViewModelProvider(this, factory).get(
                ConversationListViewModel::class.java
            )
        }
    }

    /**
     * Confirming only asks the view model to delete; the row disappears once
     * deletedConversationLiveData emits and removeConversation runs.
     */
    private fun showDeleteDialog(bean: ConversationUiBean) {
        MessageDialog.Builder()
            .setTitle(getString(R.string.conversation_delete))
            .setContent(getString(R.string.conversation_delete_describe))
            .setCancelable(true)
            .setConfirmAction { viewModel.deleteConversation(bean) }
            .build(context)
            .show()
    }
}
