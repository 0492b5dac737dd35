/*
 * Loads three relationship lists (friends, following, fans) and performs follow or unfollow
 * through FollowListRepository, publishing every outcome through LiveData. Each fetch runs the
 * repository call on Dispatchers.IO inside viewModelScope, then switches to Main to set either the
 * data holder or the error holder for that list and update its counter. Screens pick holders with
 * getListLiveData and getErrorLiveData, using the same type code each fetch passes to the
 * repository. follow() updates the shared followed state in PostUiObserverManager, reports the
 * event, and posts a message plus the affected user.
 */
package soft.dev.shengqu.conversation.follow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.follow2.FollowReporter
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.bean.NullableBoolean
import soft.dev.shengqu.common.data.mainlist.PostUiObserverManager
import soft.dev.shengqu.common.db.FollowUser
import soft.dev.shengqu.conversation.data.FollowBaseBean

class FollowListViewModel(
    context: Application,
) : BaseViewModel<FollowListRepository>(
    context,
    FollowListRepository()
) {
    /**
     * Each list has its own data and error holder, so one list's failure never overwrites another
     * list's shown data.
     */
    private val friendListLiveData = MutableLiveData<FollowBaseBean>()
    private val followListLiveData = MutableLiveData<FollowBaseBean>()
    private val fansListLiveData = MutableLiveData<FollowBaseBean>()
    val messageLiveData = MutableLiveData<String>()
    private val friendListErrorLiveData = MutableLiveData<String>()
    private val followListErrorLiveData = MutableLiveData<String>()
    private val fansListErrorLiveData = MutableLiveData<String>()
    val followResultLiveData = MutableLiveData<FollowUser>()
    /**
     * Counters are written only on the main thread, after each fetch, and reset to 0 on any
     * failure.
     */
    var friendCount = 0
    var fansCount = 0
    private var followCount = 0
    private val pageSize = 100.toLong()

    // List types: 1 = friends, 2 = following, 3 = fans
    fun getListLiveData(type: Int): MutableLiveData<FollowBaseBean> {
        return when (type) {
            1 -> friendListLiveData
            2 -> followListLiveData
            3 -> fansListLiveData
            else -> {
                // Unknown types get a new holder on every call that no fetch ever writes to, so
                // observing it yields nothing.
                MutableLiveData<FollowBaseBean>()
            }
        }
    }

    fun getErrorLiveData(type: Int): MutableLiveData<String> {
        return when (type) {
            1 -> friendListErrorLiveData
            2 -> followListErrorLiveData
            3 -> fansListErrorLiveData
            else -> {
                MutableLiveData<String>()
            }
        }
    }

    fun getFriendList() {
        viewModelScope.async(Dispatchers.IO) {
            // A null repository or a null response both fall to the error branch, which then posts
            // a null message.
            val res: BaseResponse<FollowBaseBean>? = getRepository()?.getFollowList(1, 0)
            // Switching to Main is required because LiveData.setValue must run on the main thread.
            withContext(Dispatchers.Main) {
                if (res?.isOk() == true) {
                    friendListLiveData.value = res.result
                    // The friend count is the size of the returned list, e.g. 7 items gives 7; a
                    // null result or list gives 0.
                    friendCount = res.result?.list?.size ?: 0
                } else {
                    friendListErrorLiveData.value = res?.message
                    friendCount = 0
                }
            }
        }
    }

    fun getFollowList() {
        viewModelScope.async(Dispatchers.IO) {
            val res: BaseResponse<FollowBaseBean>? = getRepository()?.getFollowList(2, 0)
            withContext(Dispatchers.Main) {
                if (res?.isOk() == true) {
                    followListLiveData.value = res.result
                    // Unlike the friend and fan counts, this takes maxCount from the response
                    // rather than counting list items.
                    followCount = res.result?.maxCount ?: 0
                } else {
                    followListErrorLiveData.value = res?.message
                    followCount = 0
                }
            }
        }
    }

    fun getFansList() {
        viewModelScope.async(Dispatchers.IO) {
            val res: BaseResponse<FollowBaseBean>? = getRepository()?.getFollowList(3, 0)
            withContext(Dispatchers.Main) {
                if (res?.isOk() == true) {
                    fansListLiveData.value = res.result
                    // The fan count is the size of the returned list, so it counts only the items
                    // in this response.
                    fansCount = res.result?.list?.size ?: 0
                } else {
                    fansListErrorLiveData.value = res?.message
                    fansCount = 0
                }
            }
        }
    }

    // action: 1 = follow, 0 = unfollow
    fun follow(
        followItem: FollowUser,
        action: Int,
        referer: String,
    ) {
        viewModelScope.async(Dispatchers.IO) {
            val res: BaseResponse<Boolean>? =
                getRepository()?.follow(followItem.userId.toLong(), action)
            withContext(Dispatchers.Main) {
                // Only a non-null response that reports OK counts as success; anything else goes
                // to the failure branch.
                if (res != null && res.isOk()) {
                    when (action) {
                        0 -> {
                            // The followed flag is updated only if this user already has an entry
                            // in the shared map; otherwise no shared state changes.
                            PostUiObserverManager.relationShipFollowedMap.get(followItem.userId)?.isFollowed?.value =
                                NullableBoolean(false)
                            // Unfollow events are reported with an empty reason plus the referer,
                            // while follow events below carry no referer.
                            FollowReporter.reportFollowEventWithReason(
                                followItem.userId.toLong(),
                                followItem.name.toString(),
                                "",
                                referer
                            )
                            messageLiveData.value = "取消关注成功"
                        }
                        1 -> {
                            PostUiObserverManager.relationShipFollowedMap.get(followItem.userId)?.isFollowed?.value =
                                NullableBoolean(true)
                            FollowReporter.reportFollowEvent(
                                followItem.userId.toLong(),
                                followItem.name.toString(),
                                ""
                            )
                            messageLiveData.value = "关注成功"
                        }
                    }
                    // Posted after any successful call, including an action other than 0 or 1,
                    // which sets no message.
                    followResultLiveData.value = followItem
                } else {
                    // On failure followResultLiveData is not posted, so observers keep their
                    // previous follow state.
                    when (action) {
                        0 -> {
                            FollowReporter.reportFollowEventWithReason(
                                followItem.userId.toLong(),
                                followItem.name,
                                res?.message ?: "网络错误",
                                referer
                            )
                            messageLiveData.value = res?.message ?: "网络错误"
                        }
                        1 -> {
                            // A failed follow is reported with the error text in the reason slot
                            // that a success leaves empty.
                            FollowReporter.reportFollowEvent(
                                followItem.userId.toLong(),
                                followItem.name,
                                res?.message ?: "网络错误"
                            )
                            messageLiveData.value = res?.message ?: "网络错误"
                        }
                    }
                }
            }
        }
    }

}
