/*
 * Backs the interactive-message screen: loadData reads one page of messages from the repository on
 * the IO dispatcher, converts it with DataConvert and posts the result to messageInfo. userInfoMap
 * is passed into that conversion, and loadRelationship and resetState later read and update the
 * follow-state observables kept in it. Deleting and following do their work on IO, then switch to
 * the main thread before setting LiveData. A follow attempt is reported through an analytics event
 * marked success or failure. refresh sets page back to 1 before loading.
 */
package soft.dev.shengqu.conversation.mvvm.vm

import app.analytics2.Analytics
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import conversation.convert.DataConvert
import model.EmptyLayoutBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.Logger2
import app.message.callback.LongLinkClient
import app.messaging.ConversationModule
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.bean.NullableBoolean
import soft.dev.shengqu.common.bean.UserInfoObs
import soft.dev.shengqu.conversation.data.InteractiveMsgUiBean
import soft.dev.shengqu.conversation.data.InteractiveMsgUiInfo
import soft.dev.shengqu.conversation.follow.FollowListActivity
import soft.dev.shengqu.conversation.mvvm.model.ConversationRepository
import app.util.AppContextHolder
import app.util.ToastUtils

class InteractiveMsgViewModel(context: Application, repository: ConversationRepository) :
    BaseViewModel<ConversationRepository>(context, repository) {

    val appContext = context
    val conversationRepository = repository
    val messageInfo = MutableLiveData<InteractiveMsgUiInfo>()
    val selectedMessage = MutableLiveData<InteractiveMsgUiBean>()
    var loading = false
    /**
     * Keyed by sender user id. Holds the follow-state observables that loadRelationship posts into
     * and resetState clears.
     */
    private val userInfoMap = HashMap<Long, UserInfoObs>()
    var page = 1
    var pageSize = 20

    val statusLiveData = MutableLiveData(
        EmptyLayoutBean(
            AppContextHolder.getContext()
        )
    )

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The offset is built from a fixed 20, so page 3 gives (3 - 1) * 20 = 40.
            val offset = (page - 1) * 20
            pageSize = 20
            var data = conversationRepository.queryInteractiveMsg(offset, pageSize)
            val messageInfo = DataConvert.convertInteractiveMsgUiDataFromDb(page, data, userInfoMap)
            this@InteractiveMsgViewModel.messageInfo.postValue(messageInfo)
            loading = true
        }
    }

    // 加载消息的发送用户的关注状态
    fun loadRelationship(uiBean: InteractiveMsgUiBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            // A null last time counts as 0, so a bean never requested before always passes the
            // five-minute check below.
            val lastTime = uiBean.lastRequestRelationshipTime ?: 0L
            val duration = currentTime - lastTime
            Logger2.log("tag_InteractiveMsgViewModel", "准备请求用户关系->${uiBean.fromUserId}, map=${userInfoMap}")
            // Returns early when the sender's follow state is already known (non-null). After
            // resetState it is unknown again, so a new request can be made.
            if (userInfoMap[uiBean.fromUserId]?.isFollowed?.value?.booleanValue != null) return@launch
            // Requests again only after more than 5 * 60 * 1000 = 300000 ms, and only for a
            // non-null, non-zero sender id.
            if (duration > 5 * 60 * 1000 && uiBean.fromUserId != null && uiBean.fromUserId != 0L) {
                val isFollowed =
                    conversationRepository.getBlockState(uiBean.fromUserId!!)
                if (isFollowed != null) {
                    // The result is posted only to an entry already in the map; no entry is
                    // created here.
                    if (userInfoMap.containsKey(uiBean.fromUserId)) {
                        userInfoMap[uiBean.fromUserId!!]?.isFollowed?.postValue(
                            NullableBoolean(isFollowed.isFollowed)
                        )
                    }
                }

            }
        }
    }

    fun refresh() {
        page = 1
        loadData()
    }

    /**
     * Success is judged from errorMsg: null or empty gives is_success true in buildTrackParams.
     */
    private fun trackEvent(targetId: Long, nickName: String?, errorMsg: String?) {
        Analytics.trackMakeFollow(
            buildTrackParams(
                targetId,
                nickName,
                errorMsg
            )
        )
    }

    fun clearReadCount(targetUid: Long?) {
        viewModelScope.launch {
            ConversationModule.clearUnreadCount(targetUid)
        }
    }

    /**
     * Sets LiveData values directly rather than posting them, so this must be called on the main
     * thread.
     */
    fun resetState() {
        loading = false
        for (item in userInfoMap) {
            item.value.isFollowed.value = NullableBoolean(null)
        }
    }

    private fun buildTrackParams(
        targetId: Long,
        nickName: String?,
        errorMsg: String?
    ): MutableMap<String, Any?> {
        val props: MutableMap<String, Any?> = HashMap()
        props["\$title"] = "互动消息页面"
        props["\$url"] = FollowListActivity::class.java.getName()
        props["module"] = "IM"
        props["author_id"] = targetId
        props["author_name"] =
            if (nickName == null) "" else nickName
        props["referer_module"] = "互动消息"
        props["is_success"] = TextUtils.isEmpty(errorMsg)
        return props
    }

    fun deleteMessage(commonMessage: InteractiveMsgUiBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Server deletion needs a seq_ that is neither 0 nor null and a msgId that is not
            // blank. The local deletion below needs only a non-null msgId.
            if (commonMessage.seq_ != 0L) {
                if (commonMessage.seq_ != null && commonMessage.msgId.isNullOrBlank().not()) {
                    LongLinkClient.getInstance()
                        .deleteMessageById(
                            commonMessage.seq_,
                            commonMessage.convId
                        )
                }

            }
            if (commonMessage.msgId != null) model!!.deleteLocalMessage(
                commonMessage.msgId!!
            )

            // selectedMessage is set only after both deletions have returned.
            withContext(Dispatchers.Main) { selectedMessage.value = commonMessage }
        }
    }

    fun follow(targetUid: Long, userName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null or false result takes the failure branch, which shows a toast and sends an
            // error event.
            val b = model!!.follow(targetUid, 1)
            withContext(Dispatchers.Main) {
                if (b == true) {
                    messageInfo.value?.apply {
                        // find updates only the first message from targetUid in the current list.
                        val user = messages?.find { it.fromUserId == targetUid }
                        user?.isFollowed?.postValue(NullableBoolean(b))
                    }
                    // Passing an empty error string marks the analytics event as successful.
                    trackEvent(targetUid, userName, "")
                } else {
                    ToastUtils.show(appContext, "关注失败")
                    trackEvent(targetUid, userName, "Error")
                }
            }
        }

    }

}
