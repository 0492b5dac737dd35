/*
 * Shows the account security page, where tapping the cancel row opens the account-cancellation
 * explanation page in WebViewActivity. initData picks the H5 base address once. Release builds use
 * the fixed address and debug builds use the address for the stored environment. The tap then
 * appends the page name to that base.
 */
package soft.dev.zchat.account.activity

import android.os.Bundle
import android.view.View

import java.util.HashMap

import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.activity.WebViewActivity
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseViewModel

import app.binding.CancelAccountBaseBinding
import app.AppContext
import app.util.KvStore

class AccountSecurityActivity : BaseActivity<CancelAccountBaseBinding, BaseViewModel<*>>() {

    override fun registerPageProperties(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["module"] = "Profile"
        return map
    }

    override fun createViewModel2(): BaseViewModel<*> = BaseViewModel<BaseModel>(application)

    override fun getLayoutId(bundle: Bundle?) = R.layout.activity_account_security

    override fun getBindingVariableId() = 0

    override fun initData() {
        binding.backButton.setOnClickListener(::onBackClick)
        var tempUrl = "https://site.example/h5/"
        // 调试包按所选环境取H5地址
        if (AppContext.isDebug) {
            // Falls back to environment 1 when "base_url" has never been stored.
            tempUrl = AppContext.getH5Url(KvStore.getInt("base_url", 1))
        }
        // Copied to a val so the click lambda captures one base, fixed when initData runs.
        val h5Url = tempUrl
        binding.cancelLayout.setOnClickListener { onCancelAccountClick(h5Url, it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The page name is appended directly, so the base must end with a slash, as the release
     * default does.
     */
    private fun onCancelAccountClick(h5Url: String, view: View) {
        WebViewActivity.start(
            this,
            url = "${h5Url}%E6%B3%A8%E9%94%80%E8%B4%A6%E5%8F%B7-%E8%AF%B4%E6%98%8E.html",
            title = "注销账号"
        )
    }
}
