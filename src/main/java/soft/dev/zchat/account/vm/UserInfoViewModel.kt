/*
 * Backs a user profile screen. loadUserInfo fetches a user through the repository and publishes
 * the result to userInfo and the shared UserInfoData LiveData, and it also updates the analytics
 * profile. Follow, unfollow, block, unblock and say-hi each call the repository, then either
 * refresh the profile, post a result LiveData or show a toast. Follow and unfollow share the
 * actionInProgress flag: tryBeginAction claims it, and every exit path clears it again.
 */
package soft.dev.zchat.account.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.http.ParamsHelper
import app.account.AccountApiHolder
import app.analytics2.Analytics
import app.user.UserRepository
import app.util.KvStore
import app.util.ToastUtils
import report.ActionLogger
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import session.SessionManager
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.db.UserInfo
import soft.dev.zchat.account.data.bean.UserInfoData
import soft.dev.zchat.account.reposity.UserInfoRepository
import app.AppContext
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 个人资料页面viewModel
 */
class UserInfoViewModel(application: Application) :
    BaseViewModel<UserInfoRepository>(application, UserInfoRepository()) {

    /**
     * Start time of the latest load, which reportLoading uses to compute loading_duration; a
     * second load started before the first finishes overwrites it.
     */
    var lastLoadTime: Long = 0
        private set
    var targetUserId: Long = 0
    /**
     * Holds the UserInfoData object rather than a fresh instance, so its avatar, nickname and
     * birth date LiveData are shared beyond this view model.
     */
    var userInfoData: UserInfoData = UserInfoData
        private set
    val userInfo = MutableLiveData<UserInfo>()
    val followResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val unfollowResult: MutableLiveData<Boolean> = MutableLiveData()
    val blockResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * While true, further follow or unfollow calls return without doing anything.
     */
    private val actionInProgress = AtomicBoolean()  // 操作进行中

    fun getTeenagerStatus() {
        viewModelScope.launch {
            val response =
                ParamsHelper.safeApiCallBaseResponse { AccountApiHolder.api.getTeenagerStatus(hashMapOf("traceId" to UUID.randomUUID())) }
            // A failed response leaves the stored teenager flag untouched.
            if (response.isOk()) {
                val result = response.result as JsonObject?
                val teeType = result?.get("teeType")
                // Only a teeType of 1 counts as open; a missing result or a missing teeType stores
                // false.
                val isOpen = result != null && teeType != null && teeType.asInt == 1
                KvStore.putBoolean("key_teenager_mode_opened", isOpen)
            }
        }
    }

    fun refreshUserInfo() {
        // Used after actions, so reloads triggered by them send no page_loading event.
        loadUserInfo(reportAnalytics = false)
    }

    /**
     * 加载用户数据
     * @param reportAnalytics 是否进行数据报告
     */
    fun loadUserInfo(reportAnalytics: Boolean) {
        // Taken before launch so the reported duration covers the whole request.
        lastLoadTime = System.currentTimeMillis()
        viewModelScope.launch {
            // Throws if the repository is null.
            val response = repository!!.getUserInfo(targetUserId)
            if (response.isOk()) {
                //查看自己的信息，缓存起来
                if (targetUserId == 0L) {
                    // When targetUserId is 0, the result is also stored under the "userInfo" key
                    // as JSON.
                    KvStore.putString("userInfo", Gson().toJson(response.result))
                }

                // 缓存用户信息
                UserRepository.getInstance().cacheUser(response.result)
                // postValue delivers the values on the main thread.
                userInfo.postValue(response.result)
                userInfoData.userAvatar.postValue(response.result?.avatar)
                userInfoData.nickName.postValue(response.result?.nickName)
                userInfoData.birthDate.postValue(response.result?.birthDate)

                Analytics.setProfile(
                    AppContext.context, mapOf(
                        "xwho" to response.result?.userId,
                        "follow_cnt" to response.result?.followCount,
                        "publish_content_cnt" to response.result?.postCount,
                        "love_cnt" to response.result?.fansCount
                    )
                )
                if (reportAnalytics) {
                    if (response.isOk())
                        reportLoading(
                            true,
                            "",
                            System.currentTimeMillis() - lastLoadTime
                        )
                    else
                        reportLoading(
                            false,
                            response.message,
                            System.currentTimeMillis() - lastLoadTime
                        )
                }
            } else {
                if (reportAnalytics) {
                    reportLoading(
                        false,
                        response.message,
                        System.currentTimeMillis() - lastLoadTime
                    )
                }
                // On failure, observers keep their previous values.
                ToastUtils.show(response.message)
            }
        }
    }

    /**
     * 埋点统计
     */
    fun reportLoading(isSuccess: Boolean, reason: String, duration: Long) {
        // Records one page_loading event with the outcome, the failure reason (empty on success)
        // and the duration in milliseconds.
        Analytics.createRequest("page_loading")
            .addProperty("\$title", "用户个人主页")
            .addProperty("\$url", "soft.dev.zchat.account.activity.UserInfoActivity") // UserInfoActivity's name
            .addProperty("module", "Profile")
            .addProperty("is_success", isSuccess)
            .addProperty("reason", reason)
            .addProperty("loading_duration", duration)
            .commit()
    }

    fun sayHi(content: String, myInfo: UserInfo?) {
        // The chat message goes to the loaded user's userId, and it is sent even when myInfo is
        // null; the repository call below uses targetUserId instead.
        userInfo.value?.userId?.let {
            val userId = it.toLong()
            SessionManager.getInstance().messageSender?.sendMessage(userId, content, ResultCallback())
        }

        // The server-side greeting needs the sender's own info, so without myInfo only the chat
        // message is sent.
        if (myInfo != null) {
            viewModelScope.launch {
                val response = repository!!.sayHi(targetUserId, content, myInfo)
                if (response.isOk()) {
                    ToastUtils.show("已发送，请等待对方回复")
                    refreshUserInfo()
                } else {
                    ToastUtils.show(response.message)
                }
            }
        }
    }

    fun unBlock() {
        viewModelScope.launch {
            val response = repository!!.unBlock(targetUserId)
            if (response.isOk()) {
                refreshUserInfo()
            } else ToastUtils.show(response.message)
        }
    }

    /**
     * 已经关注的取消关注
     */
    fun unfollow(referer: String) {
        // Claims the shared flag, so a follow or unfollow already running makes this call a no-op.
        if (!tryBeginAction()) {
            return
        }

        viewModelScope.launch {
            if (userInfo.value == null) {
                // The flag must be released on every exit, otherwise all later follow and unfollow
                // taps would be ignored.
                actionInProgress.set(false)
                return@launch
            }

            // This is the same repository call as in follow(), with 0 in place of 1.
            val response = repository!!.follow(userInfo.value!!.userId.toLong(), 0)
            // Released before the result is handled, so a second tap is possible while the toast
            // is showing.
            actionInProgress.set(false)
            if (response.isOk()) {
                ToastUtils.show("取消关注成功")
                ActionLogger.logUnfollow(targetUserId, userInfoData.nickName.value, "", referer)
                unfollowResult.postValue(response.isOk())
            } else {
                ActionLogger.logUnfollow(targetUserId, userInfoData.nickName.value, response.message, referer)
                ToastUtils.show(response.message)
            }
        }
    }

    fun block() {
        viewModelScope.launch {
            val response = repository!!.block(targetUserId)
            if (response.isOk()) {
                refreshUserInfo()
                // setValue relies on viewModelScope running on the main thread.
                blockResult.setValue(true)
            } else {
                ToastUtils.show(response.message)
            }
        }
    }

    fun tryBeginAction(): Boolean {
        // Only the caller that flips the flag from false to true gets true, so two quick taps
        // start a single request.
        return actionInProgress.compareAndSet(false, true)
    }

    fun follow() {
        if (!tryBeginAction()) {
            return
        }

        viewModelScope.launch {
            // Bails out when there is no repository or no loaded profile, releasing the flag
            // first.
            if (repository == null || userInfo.value == null) {
                actionInProgress.set(false)
                return@launch
            }

            val response = repository!!.follow(userInfo.value!!.userId.toLong(), 1)
            actionInProgress.set(false)
            if (response.isOk()) {
                ToastUtils.show("关注成功")
                ActionLogger.logFollow(targetUserId, userInfoData.nickName.value, "", "客态主页：关注按钮")
                followResult.postValue(response.isOk())
            } else {
                ActionLogger.logFollow(targetUserId, userInfoData.nickName.value, response.message, "客态主页：关注按钮")
                ToastUtils.show(response.message)
            }
        }
    }

    fun getSelfUserInfoAndSayHi(content: String) {
        viewModelScope.launch {
            val selfId = SessionManager.getInstance().uid
            // Fetches the signed-in user by session uid, so sayHi receives a non-null myInfo
            // whenever the response succeeds.
            val response = repository!!.getUserInfo(selfId)
            if (response.isOk()) {
                KvStore.putString("userInfo", Gson().toJson(response.result))
                sayHi(content, response.result)
            } else {
                ToastUtils.show(response.message)
            }
        }
    }

    /**
     * Passed to the message sender; the send result string is ignored.
     */
    class ResultCallback : (String) -> Unit {
        // 发送结果无需处理
        override fun invoke(p1: String) {
        }
    }
}
