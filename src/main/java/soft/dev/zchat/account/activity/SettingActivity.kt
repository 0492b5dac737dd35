/*
 * Shows the settings screen, where each row opens its own sub-page, the back button closes the
 * screen and the logout button asks for confirmation first. Confirming logout clears the stored
 * publish data and calls the logout API. It then wipes the session and the shared user data,
 * finishes every activity and reopens the splash screen. The teenager-mode label is reread from
 * KvStore on every resume. Each stage of the logout dialog reports a pop show, click or close
 * event through Analytics.
 */
package soft.dev.zchat.account.activity

import android.os.Bundle
import app.account.AccountApiHolder
import app.analytics2.Analytics
import app.binding.SettingsBindingBase
import app.http.ParamsHelper
import navigation.AppNavigator
import app.util.DialogHelper
import app.util.KvStore
import app.util.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import session.SessionManager
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.zchat.account.data.bean.UserInfoData
import java.util.HashMap
import java.util.UUID

/**
 * Registered with ARouter under this path so it can be opened by route string.
 */
@Route(path = "/account/setting")
class SettingActivity : BaseActivity<SettingsBindingBase, BaseViewModel<*>>() {

    /**
     * Page-level properties that tag this screen's analytics with the Profile module.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["module"] = "Profile"
        return map
    }

    /**
     * No screen-specific view model is used; a plain BaseViewModel is returned.
     */
    override fun createViewModel(): BaseViewModel<*> {
        return BaseViewModel<BaseModel>(application)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun initView() {
        binding.layoutAccountSecurity.setOnClickListener {
            startPage(AccountSecurityActivity::class.java)
        }
        binding.layoutTeenagerMode.setOnClickListener {
            startPage(TeenagerModeActivity::class.java)
        }
        binding.layoutPersonalRecommend.setOnClickListener {
            startPage(PersonalRecommendActivity::class.java)
        }
        binding.layoutFeedback.setOnClickListener {
            startPage(FeedbackActivity::class.java)
        }
        binding.layoutAboutUs.setOnClickListener {
            startPage(AboutUsActivity::class.java)
        }

        // Only onConfirm performs the logout. The onDismiss and onCancel callbacks only report
        // analytics.
        ViewUtils.setClickListener(binding.btnLogout) {
            DialogHelper.showConfirmDialogWithListeners(
                this,
                getString(R.string.account_enter_logout),
                null,
                onConfirm = {
                    trackLogoutButtonClick("确定")
                    GlobalScope.async(Dispatchers.Main) {
                        KvStore.putString("publish_data", "")
                        ParamsHelper.safeApiCallBaseResponse { AccountApiHolder.api.logout(hashMapOf("traceId" to UUID.randomUUID())) }
                        SessionManager.getInstance().clear()
                        UserInfoData.clear()
                        // Activities are finished before the splash is opened, so back navigation
                        // cannot return to the logged-in pages.
                        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                        AppNavigator.openSplash(this@SettingActivity)
                    }
                },
                onDismiss = {
                    trackLogoutConfirm()
                },
                onCancel = {
                    trackLogoutButtonClick("取消")
                }
            )
            // Reported right after the dialog is requested, once per logout tap.
            trackFeatureWindowShown("个人主页-退出登录弹窗")
        }

        ViewUtils.setClickListener(binding.ivBack) {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than once in initView, so the label picks up changes made in
        // TeenagerModeActivity.
        if (KvStore.getBoolean("key_teenager_mode_opened")) {
            binding.tvTeenagerStatus.text = "已开启"
        } else {
            binding.tvTeenagerStatus.text = "未开启"
        }
    }

    /**
     * btnName is appended to the dialog's item name after a colon to form btn_name; for example, a
     * cancel tap sends the item name followed by the cancel label.
     */
    private fun trackLogoutButtonClick(btnName: String?) {
        Analytics.createPopClickRequest()
            .addProperty("\$url", this::class.java.name)
            .addProperty("\$title", "设置页面")
            .addProperty("module", "Profile")
            .addProperty("item_name", "个人主页-退出登录弹窗")
            .addProperty("type", "FeatureWindow")
            .addProperty("btn_name", "个人主页-退出登录弹窗："+ btnName)
            .commit()
    }

    /**
     * Called from the dialog's onDismiss callback.
     */
    private fun trackLogoutConfirm() {
        // Unlike the click event, this carries no btn_name, so it records only that the dialog
        // closed.
        Analytics.createPopCloseRequest()
            .addProperty("\$url", this::class.java.name)
            .addProperty("\$title", "设置页面")
            .addProperty("module", "Profile")
            .addProperty("item_name", "个人主页-退出登录弹窗")
            .addProperty("type", "FeatureWindow")
            .commit()
    }

    /**
     * Used by the logout dialog; itemName is passed through unchanged as item_name.
     */
    private fun trackFeatureWindowShown(itemName: String?) {
        Analytics.createPopShowRequest()
            .addProperty("\$url", this::class.java.name)
            .addProperty("\$title", "设置页面")
            .addProperty("module", "Profile")
            .addProperty("item_name", itemName)
            .addProperty("type", "FeatureWindow")
            .commit()
    }
}
