/*
 * A follow feed screen that embeds a MainTabFragment for the follow category and, over it, a
 * pull-to-refresh list of recommended users fed by that child's recommendUsersSubject.
 * onViewCreated must run initView, initFunctions and subscribeRecommendUsers in that order, since
 * the subscription builds the adapter from the lateinit lambdas. Each emitted user is tied to a
 * shared UserInfoObs in PostUiObserverManager.relationShipFollowedMap, so follow state is shared
 * with other screens that read that map. A pull on the list asks the child to reload, and its next
 * emission ends the refresh.
 */
package soft.dev.shengqu.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.conversation.ConversationParamsHelper
import app.binding2.RefreshListBaseBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import navigation.AppNavigator
import observer.CategoryObserver
import app.ui.recommend.RecommendUserAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import request.RequestManager
import io.reactivex.disposables.Disposable
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.bean.NullableBoolean
import soft.dev.shengqu.common.bean.UserInfoObs
import soft.dev.shengqu.common.data.mainlist.PostUiObserverManager
import soft.dev.shengqu.common.data.mainlist.bean.RecommendUser
import soft.dev.shengqu.data.FeedCategoryResp
import soft.dev.shengqu.fragment.MainTabFragment
import codes.FollowCodes
import app.util.ToastUtils
import soft.dev.shengqu.R

class FollowFeedFragment : Fragment() {
    companion object {
        fun create() = FollowFeedFragment()
    }

    private var binding: RefreshListBaseBinding? = null
    private var adapter: RecommendUserAdapter? = null
    private lateinit var fragment: MainTabFragment
    private val disposables = RequestManager()
    private var refreshListener: SimpleMultiListener? = null
    /**
     * Kept so a later subscribe can drop the earlier one, and so onDestroy can dispose the last
     * one.
     */
    var recommendUserDisposable: Disposable?= null

    private lateinit var followFunction: (RecommendUser) -> Unit
    private lateinit var itemFunction: (RecommendUser) -> Unit
    /**
     * Sends 1 when the user is not yet followed and 0 otherwise; via followFunction it is only
     * reached for unfollowed users, so it sends 1 there.
     */
    private fun followUser(user: RecommendUser) {
        val isFo = user.userInfoObs?.isFollowed?.value?.booleanValue == true
        val disposable = user.userId?.let {
            ConversationParamsHelper.followParams(
                it,
                if (!isFo) 1 else 0
            )
        }

        // On success the shared observer is set to followed and the adapter is asked to refresh
        // that user's row; a block code shows type 7 and a transport error shows type 4.
        disposables.follow(disposable, object : CategoryObserver<BaseResponse<Boolean>>() {
            override fun onNext(response: BaseResponse<Boolean>) {
                super.onNext(response)
                if (response == null) return
                //封禁
                if (FollowCodes.isFollowFailed(response.code)) {
                    showErrorToast(7)
                    return
                }
                if (!response.isOk) {
                    ToastUtils.showMessage(response.message)
                    return
                }
                (PostUiObserverManager.relationShipFollowedMap.get(user.userId) as? UserInfoObs)?.isFollowed?.setValue(NullableBoolean(true))
                this@FollowFeedFragment.adapter?.notifyUserChanged(user)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                showErrorToast(4)
            }
        })
    }

    /**
     * Maps a numeric type to a string resource toast; types outside 1 to 8 show nothing.
     */
    private fun showErrorToast(type: Int) {
        when (type) {
            1 -> ToastUtils.showRes(activity, R.string.server_error)
            2 -> ToastUtils.showRes(activity, R.string.no_more_data)
            3 -> ToastUtils.showRes(activity, R.string.comment_publish_success)
            4 -> ToastUtils.showRes(activity, R.string.not_network)
            5 -> ToastUtils.showRes(activity, R.string.post_has_deleted)
            6 -> ToastUtils.showRes(activity, R.string.comment_has_deleted)
            7 -> ToastUtils.showRes(activity, R.string.follow_fail_block)
            8 -> ToastUtils.showRes(activity, R.string.like_fail_block)
        }
    }
    fun getRefreshListener(): SimpleMultiListener? {
        return refreshListener
    }


    /**
     * Must run before subscribeRecommendUsers, because each emission passes these lateinit lambdas
     * to a new adapter.
     */
    private fun initFunctions() {
        followFunction = follow@{ user ->
            val firstFollowed = user.userInfoObs?.isFollowed?.value?.booleanValue == true
            // A user already marked followed is ignored, so a repeated tap sends no second
            // request.
            if (firstFollowed) return@follow
            ToastUtils.showMessage("已关注")
            followUser(user)
        }

        itemFunction = { user ->
            context?.let { it1 -> AppNavigator.openUserInfoById(it1, user.userId) }
        }
    }

    /**
     * Does nothing until initView has created the child fragment.
     */
    private fun subscribeRecommendUsers() {
        if (!::fragment.isInitialized) return
        (fragment.recommendUsersSubject)?.let {
            // Only one subscription stays live, so repeated calls do not stack handlers.
            recommendUserDisposable?.dispose()
            recommendUserDisposable = it.subscribe(
                {
                  val isEmpty=it.isEmpty()
                    // Called on every emission, so a pull started in onRefresh ends when the child
                    // publishes its next list.
                    binding?.refreshLayout?.finishRefresh()
                    if (!isEmpty){
                        binding?.let {
                            it.rootFrame.visibility = View.GONE
                            it.refreshLayout.visibility = View.VISIBLE
                        }
                        it?.forEach { recommendUser ->
                            recommendUser.userId?.run {
                                // Reuses the observer already in the shared map or stores a new
                                // one set to not followed; for two users where one is in the map,
                                // that one keeps its state and the other starts as not followed.
                                val userObs=
                                if (!PostUiObserverManager.relationShipFollowedMap.containsKey(this)){
                                    val userObs=UserInfoObs(recommendUser.userId,MutableLiveData(NullableBoolean(false)))
                                    PostUiObserverManager.relationShipFollowedMap.put(this,userObs)
                                    userObs
                                }else{
                                    PostUiObserverManager.relationShipFollowedMap[this] as UserInfoObs?
                                }
                                recommendUser.userInfoObs= userObs
                            }
                        }
                        // A new adapter is built per emission, which replaces the whole list
                        // instead of merging it.
                        adapter = RecommendUserAdapter(followFunction,itemFunction,
                            it
                        )
                        binding?.recyclerView?.adapter = adapter
                        binding?.let {  binding->
                            binding.refreshLayout.setEnableRefresh(true)
                        }
                    }else{
                        // An empty list turns off pulling and shows rootFrame in place of the
                        // list.
                        binding?.refreshLayout?.setEnableRefresh(false)
                    binding?.let { binding->
                        binding.refreshLayout.visibility = View.GONE
                        binding.rootFrame.visibility = View.VISIBLE
                    }
                    }

                },
                { e ->
                    StringBuilder().append("initView: ").append(e.message)
                    e.printStackTrace()
                    // Ends the refresh animation on failure too, so the header does not keep
                    // spinning.
                    binding?.refreshLayout?.finishRefresh()
                }
            )
        }
    }
    private fun initView() {
        fragment = MainTabFragment.newInstance(
            -1, FeedCategoryResp.Category.CREATOR.createFollowCate(), 1
        )
        fragment.toString()
        // Passes the listener held at this moment, so setRefreshListener has to be called before
        // the view is created for the child to get it.
        fragment.setSlideListener(getRefreshListener())

        // commitNow runs the transaction at once, so the child exists when subscribeRecommendUsers
        // reads its subject.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commitNow()

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager

        binding?.refreshLayout?.setEnableLoadMore(false)

        // Pulling stays off until a non-empty list arrives.
        binding?.refreshLayout?.setEnableRefresh(false)

        binding?.refreshLayout?.setOnMultiListener(object : SimpleMultiListener(){
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int,
            ) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight)
                // Header movement is forwarded to the outside listener so another view can follow
                // the pull.
                refreshListener?.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight)
            }
        })

        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reload is delegated to the child; the refresh ends when recommendUsersSubject
                // emits.
                fragment?.let {
                    it.onTabReselected()
                }

            }

        })

    }

    fun refreshFragment() {
        // Skips the request when the fragment is detached or its view is not inflated.
        if (!isAdded || binding == null){
            return
        }
            fragment?.let {
                it.onTabReselected()
            }

    }

    fun setRefreshListener(refreshFun: SimpleMultiListener?) {
        this.refreshListener = refreshFun
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_follow, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        recommendUserDisposable?.run{
            if (!isDisposed){
                dispose()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding?.rootFrame?.visibility == View.GONE) {
        }
        // Redraws the rows so follow states changed while paused are shown.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initFunctions()
        subscribeRecommendUsers()
    }
}
