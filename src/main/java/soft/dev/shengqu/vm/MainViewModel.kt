package soft.dev.shengqu.vm

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.messaging.ConversationModule
import app.util.AppContextHolder
import app.util.RxTransformers

import soft.dev.shengqu.R

import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse
import soft.dev.shengqu.reposity.MainReposity

import app.maintab.MainTabConfig
import app.maintab.MainTabInfo

import androidx.core.content.ContextCompat

class MainViewModel(application: Application) : BaseViewModel<MainReposity>(application, MainReposity()) {

    val tabItems = MutableLiveData<List<MainTabInfo>>()

    val unreadCount: MutableLiveData<Int> = ConversationModule.unreadCountLiveData

    val response = MutableLiveData<MainResponse>()
    val tabIndex = MutableLiveData(0)

    fun buildTabs(index: Int) {
        val tabs = ArrayList<MainTabInfo>()
        val totalUnreadCount = unreadCount.value ?: 0

        val unreadCount = if (totalUnreadCount > 99) 99 else totalUnreadCount

        when (MainTabConfig.paths[index]) {
            "/app/MainTabFragment" -> {
                val bg = ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.color.black)
                val homeTab = MainTabInfo(
                    "/app/MainTabFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.home_sel),
                    AppContextHolder.getAppContext().getString(R.string.string_home),
                    AppContextHolder.getAppContext().resources.getColor(R.color.white),
                    bg
                )
                val listTab = MainTabInfo(
                    "/dummy/EmptyFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.list),
                    AppContextHolder.getAppContext().getString(R.string.string_list),
                    AppContextHolder.getAppContext().resources.getColor(R.color.color_FF999999),
                    bg
                )
                val msgTab = MainTabInfo(
                    "/conversation/ConversationFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.msg),
                    AppContextHolder.getAppContext().getString(R.string.string_messages),
                    AppContextHolder.getAppContext().resources.getColor(R.color.color_FF999999),
                    bg,
                    ObservableField(unreadCount)
                )
                val userTab = MainTabInfo(
                    "/account/userInfoFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.person),
                    AppContextHolder.getAppContext().getString(R.string.string_me),
                    AppContextHolder.getAppContext().resources.getColor(R.color.color_FF999999),
                    bg
                )
                tabs.add(homeTab)
                tabs.add(listTab)
                tabs.add(msgTab)
                tabs.add(userTab)
            }

            "/conversation/ConversationFragment" -> {
                val bg = ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.color.color_F5F5F5)
                val homeTab = MainTabInfo(
                    "/app/MainTabFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.home),
                    AppContextHolder.getAppContext().getString(R.string.string_home),
                    AppContextHolder.getAppContext().resources.getColor(R.color.color_FF999999),
                    bg
                )
                val listTab = MainTabInfo(
                    "/dummy/EmptyFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.list),
                    AppContextHolder.getAppContext().getString(R.string.string_list),
                    AppContextHolder.getAppContext().resources.getColor(R.color.color_FF999999),
                    bg
                )
                val msgTab = MainTabInfo(
                    "/conversation/ConversationFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.msg_sel),
                    AppContextHolder.getAppContext().getString(R.string.string_messages),
                    AppContextHolder.getAppContext().resources.getColor(R.color.black),
                    bg,
                    ObservableField(unreadCount)
                )
                val userTab = MainTabInfo(
                    "/account/userInfoFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.person),
                    AppContextHolder.getAppContext().getString(R.string.string_me),
                    AppContextHolder.getAppContext().resources.getColor(R.color.color_FF999999),
                    bg
                )
                tabs.add(homeTab)
                tabs.add(listTab)
                tabs.add(msgTab)
                tabs.add(userTab)
            }

            "/account/userInfoFragment" -> {
                val bg = ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.color.color_F5F5F5)
                val mainTab = MainTabInfo(
                    "/app/MainTabFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.home),
                    AppContextHolder.getAppContext().getString(R.string.string_home),
                    AppContextHolder.getAppContext().resources.getColor(R.color.color_FF999999),
                    bg
                )
                val listTab = MainTabInfo(
                    "/dummy/EmptyFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.list),
                    AppContextHolder.getAppContext().getString(R.string.string_list),
                    AppContextHolder.getAppContext().resources.getColor(R.color.color_FF999999),
                    bg
                )
                val msgTab = MainTabInfo(
                    "/conversation/ConversationFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.msg),
                    AppContextHolder.getAppContext().getString(R.string.string_messages),
                    AppContextHolder.getAppContext().resources.getColor(R.color.color_FF999999),
                    bg,
                    ObservableField(unreadCount)
                )
                val userTab = MainTabInfo(
                    "/account/userInfoFragment",
                    ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.person1),
                    AppContextHolder.getAppContext().getString(R.string.string_me),
                    AppContextHolder.getAppContext().resources.getColor(R.color.black),
                    bg
                )
                tabs.add(mainTab)
                tabs.add(listTab)
                tabs.add(msgTab)
                tabs.add(userTab)
            }
        }
        tabItems.value = tabs
    }

    private fun handleResponse(response: BaseResponse<MainResponse>) {
        if (response.isOk) {
            this.response.postValue(response.result)
        } else {
            if (response.code > 10500) {
                errorMessage.postValue(response.message)
            }
        }
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
    }

    fun requestShare(ecptPostId: String) {
        repository
            ?.requestShareData(ecptPostId)
            ?.compose(RxTransformers.ioMainTransformer())
            ?.subscribe({ response -> handleResponse(response) }, { error -> onError(error) })
    }
}
