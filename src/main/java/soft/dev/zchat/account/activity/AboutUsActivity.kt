/*
 * Shows the about page. initData links each label to a web page opened in WebViewActivity, titled
 * with that label's own text, and fills in the version name. Debug builds also let the logo open
 * the config screen. A long press on the title appends a build tag to the shown version. The page
 * needs no view model logic, so it builds a plain BaseViewModel.
 */
package soft.dev.zchat.account.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import java.util.HashMap

import navigation.AppNavigator
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.activity.WebViewActivity
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseViewModel

import app.binding.AboutBaseBinding
import app.AppContext
import app.util.AppVersionUtils
import app.util.setDebounceClickListener

class AboutUsActivity : BaseActivity<AboutBaseBinding, BaseViewModel<*>>() {

    /**
     * Tags this screen with the "Profile" module, the same map that AccountSecurityActivity
     * returns.
     */
    override fun registerPageProperties(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["module"] = "Profile"
        return map
    }

    override fun createViewModel2(): BaseViewModel<*> = BaseViewModel<BaseModel>(application)

    override fun getLayoutId(bundle: Bundle?) = R.layout.activity_about_us

    override fun getBindingVariableId() = 0

    override fun initData() {
        binding.backButton.setOnClickListener(::onBackClick)
        binding.agreementText.setOnClickListener(::onUserAgreementClick)
        binding.privacyText.setOnClickListener(::onPrivacyPolicyClick)
        binding.collectedText.setOnClickListener(::onShareInfoClick)
        binding.sharedText.setOnClickListener(::onThirdPartyListClick)

        // Only debug builds register this logo listener, so the config screen cannot be reached
        // this way in release builds.
        if (AppContext.isDebug) {
            binding.logoImage.setDebounceClickListener(::onDebugClick)
        }
        binding.versionNameText.text = "Verion ${AppVersionUtils.getAppVersionName()}"
        setupVersionLongClick()
    }

    @SuppressLint("SetTextI18n")
    fun setupVersionLongClick() {
        // 长按标题时在版本号后追加构建标识
        binding.titleText.setOnLongClickListener(::onVersionLongClick)
    }

    /**
     * Reads the label as it is now, so each long press appends another copy of the tag: "1.0"
     * becomes "1.0_7d0f611e", and a second press adds the tag again. Returning false leaves the
     * event unconsumed, so the view's normal long-click handling still runs.
     */
    private fun onVersionLongClick(view: View): Boolean {
        val v = binding.versionNameText.text.toString().trim()
        binding.versionNameText.text = v + "_7d0f611e"
        return false
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The page title is the label's displayed text, so it follows whatever string the layout
     * supplies.
     */
    private fun onUserAgreementClick(view: View) {
        WebViewActivity.start(
            this,
            url = "https://site.example/h5/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html",
            title = binding.agreementText.text.toString()
        )
    }

    private fun onPrivacyPolicyClick(view: View) {
        WebViewActivity.start(
            this,
            url = "https://site.example/h5/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html",
            title = binding.privacyText.text.toString()
        )
    }

    private fun onShareInfoClick(view: View) {
        WebViewActivity.start(
            this,
            url = "http://api-test.site.example/share/#/info",
            title = binding.collectedText.text.toString()
        )
    }

    private fun onThirdPartyListClick(view: View) {
        WebViewActivity.start(
            this,
            url = "https://site.example/h5/%E7%AC%AC%E4%B8%89%E6%96%B9%E4%BF%A1%E6%81%AF%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95.html",
            title = binding.sharedText.text.toString()
        )
    }

    /**
     * Reached only through the debug-only logo listener set in initData.
     */
    private fun onDebugClick(view: View) {
        AppNavigator.openConfig(this)
    }

}
