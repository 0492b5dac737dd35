/*
 * Shows one of three user lists (type 1, 2 or 3) in a swipe-refresh RecyclerView, backed by
 * FollowListViewModel, which is shared across the activity. onCreateView inflates the binding,
 * then initData wires the adapter and listeners, then observeViewModel subscribes to results.
 * onStart then asks the view model to load data. List, error and follow-result LiveData all feed
 * back into the same users list and empty-state view. Unfollow taps go through a confirmation
 * dialog and send popup analytics events.
 */
package soft.dev.shengqu.conversation.follow

import app.follow.ui.FollowListAdapter
import app.analytics2.Analytics
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.trello.rxlifecycle4.components.support.RxFragment
import conversation.databinding.ListBindingBase
import navigation.AppNavigator
import soft.dev.shengqu.common.db.FollowUser
import soft.dev.shengqu.conversation.R
import app.util.DialogHelper
import app.util.ToastUtils

class FollowListFragment : RxFragment() {
    /**
     * Inflated in onCreateView before initData runs, because initData and the observers read its
     * views.
     */
    private lateinit var binding: ListBindingBase
    private lateinit var viewModel: FollowListViewModel
    private lateinit var followAdapter: FollowListAdapter
    /**
     * The adapter holds this same list instance, so the list observer edits it in place and then
     * calls notifyDataSetChanged.
     */
    private val users = mutableListOf<FollowUser>()
    /**
     * Read from arguments in initData; newInstance writes it there, and it falls back to 1 when
     * the key is missing.
     */
    private var type = 1
    private var loadingAnimator: ObjectAnimator? = null

    private fun initData() {
        // Scoped to the activity, so sibling fragments share one view model; the type argument
        // selects which LiveData this fragment observes.
        viewModel = ViewModelProvider(requireActivity()).get(FollowListViewModel::class.java)

        val arguments = arguments
        type = arguments?.getInt("type", 1)!!

        // Spins the loading view one full turn per second, forever. onDestroyView cancels it.
        val animator = ObjectAnimator.ofFloat(binding.loadingView, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        loadingAnimator = animator

        binding.listView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        followAdapter = FollowListAdapter(users, type)
        followAdapter.setListener(object : FollowListAdapter.OnFollowActionListener {
            override fun onFollowChanged(user: FollowUser, state: Int) {
                // Blocked users in either direction only get a toast; the view model is not
                // called.
                if (user.isForbidBy || user.isForbid) {
                    ToastUtils.showToast(context, "因对方隐私设置，暂时无法关注")
                    return
                }

                // State 0 (a followed user) asks for confirmation before the unfollow; state 1
                // follows straight away with an empty source label.
                if (state == 0) {
                    // The confirm action sends state 0 with a source label. The label depends on
                    // whether type is 2 or any other value. Dismiss and cancel only send
                    // analytics.
                    DialogHelper.showFragmentDialogWithListeners(this@FollowListFragment,
                        getString(R.string.conversation_enter_un_follow), null, {
                            if (type == 2) {
                                viewModel.follow(user, state, "个人主页-关注-已关注")
                                reportButtonClick("取消关注弹窗：确定", "个人主页-关注-已关注-取消关注弹窗")
                            } else {
                                viewModel.follow(user, state, "个人主页-被关注-互相关注")
                                reportButtonClick("取消关注弹窗：确定", "个人主页-被关注-互相关注-取消关注弹窗")
                            }
                        }, DialogInterface.OnDismissListener {
                            if (type == 2) {
                                reportPageClick("个人主页-关注-已关注-取消关注弹窗")
                            } else {
                                reportPageClick("个人主页-被关注-互相关注-取消关注弹窗")
                            }
                        }, DialogInterface.OnCancelListener {
                            if (type == 2) {
                                reportButtonClick("取消关注弹窗：取消", "个人主页-关注-已关注-取消关注弹窗")
                            } else {
                                reportButtonClick("取消关注弹窗：取消", "个人主页-被关注-互相关注-取消关注弹窗")
                            }
                        })

                    // Runs right after the dialog is requested. reportPageExit actually sends a
                    // popup-show event.
                    if (type == 2) {
                        reportPageExit("个人主页-关注-已关注-取消关注弹窗")
                    } else {
                        reportPageExit("个人主页-被关注-互相关注-取消关注弹窗")
                    }
                } else {
                    viewModel.follow(user, state, "")
                }
            }
            // Opens the tapped user's profile. Coming back calls onStart again, which reloads the
            // list.
            override fun onItemClick(user: FollowUser) {
                AppNavigator.openUserInfoById(requireActivity(), user.userId)
            }
        })
        binding.listView!!.adapter = followAdapter

        binding.swipeRefresh!!.setOnRefreshListener {
            loadFollowList(type)
        }
    }

    /**
     * Must run after initData, because it needs both viewModel and type. Observers are tied to
     * viewLifecycleOwner, so they are removed with the view.
     */
    private fun observeViewModel() {
        // Replaces the whole users list on each emission. A null payload or null list leaves it
        // empty, and an empty list shows the empty view with its refresh button hidden.
        viewModel.getListLiveData(type).observe(viewLifecycleOwner, Observer {
            binding.swipeRefresh!!.isRefreshing = false
            users.clear()
            if (it?.list != null) {
                users.addAll(it.list ?: listOf())
            }
            followAdapter.notifyDataSetChanged()

            if (followAdapter.itemCount == 0) {
                binding.listView!!.visibility = View.GONE
                binding.emptyViewBinding!!.rootAlias.visibility = View.VISIBLE
                binding.emptyViewBinding!!.flushButton.visibility = View.GONE
                binding.emptyViewBinding!!.statusText.text = if (type == 2) "暂无关注" else "暂无被关注"
            } else {
                binding.emptyViewBinding!!.rootAlias.visibility = View.GONE
                binding.listView!!.visibility = View.VISIBLE
            }
        })

        // Any follow result reloads the current type's list. The rows then show server state
        // rather than a local toggle.
        viewModel.followResultLiveData.observe(viewLifecycleOwner, Observer {
            loadFollowList(type)
        })

        // On error the list is hidden and the empty view shows its refresh button. Tapping it
        // hides the empty view and reloads. The click listener is set again on every error.
        viewModel.getErrorLiveData(type).observe(viewLifecycleOwner, Observer {
            binding.swipeRefresh!!.isRefreshing = false
            binding.listView!!.visibility = View.GONE
            binding.emptyViewBinding!!.rootAlias.visibility = View.VISIBLE
            binding.emptyViewBinding!!.flushButton.visibility = View.VISIBLE
            binding.emptyViewBinding!!.statusText.text = if (type == 2) "暂无关注" else "暂无被关注"
            binding.emptyViewBinding!!.flushButton.setOnClickListener {
                binding.emptyViewBinding!!.rootAlias.visibility = View.GONE
                loadFollowList(type)
            }
        })
    }

    /**
     * 1 loads friends, 2 the follow list and 3 fans. Any other value loads nothing. Callers pass
     * the type field.
     */
    private fun loadFollowList(type: Int) {
        if (type == 1) {
            viewModel.getFriendList()
        } else if (type == 2) {
            viewModel.getFollowList()
        } else if (type == 3) {
            viewModel.getFansList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.conversation_fragment_follow_list, container, false)

        initData()
        observeViewModel()

        return binding.root
    }

    /**
     * Reloads every time the fragment starts, not only the first time.
     */
    override fun onStart() {
        super.onStart()

        loadFollowList(type)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stops the infinite animation before the view goes away.
     */
    override fun onDestroyView() {
        loadingAnimator?.cancel()
        loadingAnimator = null
        super.onDestroyView()
    }

    companion object FragmentFactory {
        /**
         * Puts type into the arguments Bundle, which Android keeps when it recreates the fragment.
         */
        fun newInstance(type: Int): FollowListFragment {
            val fragment = FollowListFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sends a popup-click event. The title is fixed, and btn_name gets a profile prefix.
     */
    private fun reportButtonClick(btnName: String, itemName: String) {
        Analytics.createPopClickRequest()
            .addProperty("\$url", javaClass.name)
            .addProperty("\$title", "关注列表页面")
            .addProperty("module", "Profile")
            .addProperty("item_name", itemName)
            .addProperty("type", "FeatureWindow")
            .addProperty("btn_name", "个人主页-" + btnName)
            .commit()
    }

    /**
     * Sends a popup-show event whose title depends on whether type is 2.
     */
    private fun reportPageExit(itemName: String) {
        val title = if (type == 2) "关注列表页面" else "被关注列表页面"
        Analytics.createPopShowRequest()
            .addProperty("\$url", javaClass.name)
            .addProperty("\$title", title)
            .addProperty("module", "Profile")
            .addProperty("item_name", itemName)
            .addProperty("type", "FeatureWindow")
            .commit()
    }

    /**
     * Sends a popup-close event; the dialog's dismiss listener calls it.
     */
    private fun reportPageClick(itemName: String) {
        val title = if (type == 2) "关注列表页面" else "被关注列表页面"
        Analytics.createPopCloseRequest()
            .addProperty("\$url", javaClass.name)
            .addProperty("\$title", title)
            .addProperty("module", "Profile")
            .addProperty("item_name", itemName)
            .addProperty("type", "FeatureWindow")
            .commit()
    }
}
