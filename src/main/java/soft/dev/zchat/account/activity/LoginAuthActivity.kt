/*
 * Drives one-tap phone-number login through JVerificationInterface, with a fallback to manual
 * phone entry. On setup, a pre-login callback fills in the masked number, the carrier label and
 * the agreement text. Tapping the auth row first requires the agreement checkbox. It then starts a
 * spinner and requests a login token, which goes to the view model's loginAuth. The view model's
 * loginResult comes back through handleLoginResponse, which writes tokens and uid into
 * SessionManager and routes by userType. The spinner animator is shared state: startLogin starts
 * it, and every failure or result path must stop it and restore the button text.
 */
package soft.dev.zchat.account.activity

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils

import app.account.AccountApi
import app.account.ApiClient
import app.account.dialog.PrivacyDialog
import app.analytics2.Analytics
import app.analytics2.TrackHelper
import app.binding.PhoneLoginBindingBase
import app.bundle.BundleBuilder
import app.dialog2.MessageDialog
import app.http.NetworkUtils2
import image.loadImage
import app.util.RxTransformers
import app.util.ToastUtils
import util.onNoDoubleClick as setOnClick
import app.util.Logger2

import com.alibaba.android.arouter.launcher.ARouter


import navigation.AppNavigator

import session.SessionManager

import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.usercenter.bean.CancelRegisterResult
import soft.dev.shengqu.common.data.usercenter.bean.LoginResponse

import soft.dev.shengqu.BR as BindingIds

/**
 * Registered under an ARouter path, so other modules can open this page by path without
 * referencing the class.
 */
@Route(path = "/account/auth")
class LoginAuthActivity : BaseActivity<PhoneLoginBindingBase, LoginAuthViewModel>() {

    /**
     * Last operator code reported by the pre-login callback. It starts empty and is handed to
     * PrivacyDialog, with null replaced by "".
     */
    private var carrierCode: String? = ""
    /**
     * Created once in initData and reused across attempts. Duration and infinite repeat are set
     * only in startLogin, and every stop path cancels it only if it is running.
     */
    private var authAnimator: ObjectAnimator? = null

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_login_auth
    }

    override fun getBindingVariableId(): Int {
        return BindingIds.viewModel
    }

    /**
     * Wires the click handlers, then calls preLogin(false) so the masked number and agreement text
     * appear without starting a login.
     */
    override fun initData() {
        trackLoginPageEvents()

        // 设置logo
        binding.logoImage.loadImage(R.mipmap.ic_launcher, cornerRadius = 20)

        // 初始化动画
        authAnimator = ObjectAnimator.ofFloat(binding.loginLoadingImage, "rotation", 0f, 360f)

        // 设置点击事件
        binding.phoneLayout.setOnClick {
            startPageWithBundle(
                PhoneNumActivity::class.java,
                BundleBuilder.createBundle(Pair("isFromAuth", true))
            )
            TrackHelper.trackPageClick(
                javaClass.name,
                getString(R.string.account_page_login_auth),
                "Login",
                "",
                "",
                "",
                getString(R.string.account_login_other_phone)
            )
        }

        binding.authLayout.setOnClick {
            // Login is gated on the checkbox. If it is unchecked, the privacy dialog opens
            // instead, and its confirm button checks the box and calls startLogin itself.
            if (!binding.protocolCheckBox.isChecked) {
                showUncheckedDialog()
                return@setOnClick
            }
            TrackHelper.trackPageClick(
                javaClass.name,
                getString(R.string.account_page_login_auth),
                "Login",
                "",
                "",
                "",
                getString(R.string.account_login_auth)
            )
            startLogin()
        }

        // Only the change to checked is tracked; unchecking sends no event.
        binding.protocolCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                TrackHelper.trackPageClick(
                    javaClass.name,
                    getString(R.string.account_page_login_auth),
                    "Login",
                    "",
                    "",
                    "",
                    getString(R.string.account_agreement_checked)
                )
            }
        }
        // With false, the callback only refreshes the UI. A code other than 7000 still sends the
        // user to the manual phone page.
        preLogin(false)
    }

    /**
     * Called from the cancel button of the cancel dialog. The request runs through
     * ioMainTransformer, so the result arrives on the main thread. The server message is toasted
     * whenever a result exists, but only status 1 moves on to the main tab. A null response or
     * result does nothing, and any error only shows the generic toast, leaving the user on this
     * page.
     */
    @SuppressLint("CheckResult")
    private fun requestCancelRegister() {
        AccountApi()
            .cancelRegister(ApiClient.getService())
            .compose(RxTransformers.ioMainTransformer())
            .subscribe({ response ->
                if (response != null && response.result != null) {
                    ToastUtils.showToast(response.result!!.message)
                    if (response.result!!.status == 1) {
                        navigateToMainAndFinish()
                    }
                }
            }, { throwable ->
                ToastUtils.showToast(this.getString(R.string.account_ex_cancel_off)
                )
            })
    }



    /**
     * Sends three page-show events with the same page name and "Login" category. They differ only
     * in the element label: agreement checkbox, auth button and other-phone button.
     */
    private fun trackLoginPageEvents() {
        val helper = TrackHelper
        helper.trackPageShow(
            javaClass.name,
            getString(R.string.account_page_login_auth),
            "Login",
            "",
            "",
            "",
            getString(R.string.account_agreement_checked)
        )
        helper.trackPageShow(
            javaClass.name,
            getString(R.string.account_page_login_auth),
            "Login",
            "",
            "",
            "",
            getString(R.string.account_login_auth)
        )
        helper.trackPageShow(
            javaClass.name,
            getString(R.string.account_page_login_auth),
            "Login",
            "",
            "",
            "",
            getString(R.string.account_login_other_phone)
        )
    }

    override fun createViewModel2(): LoginAuthViewModel {
        return LoginAuthViewModel(application)
    }

    /**
     * Both observers reset the loading UI the same way the SDK failure paths do. Only loginResult
     * goes on to handleLoginResponse; an error message just leaves the page ready for another
     * attempt.
     */
    override fun observeToast() {
        viewModel.loginResult.observe(this) { response ->
            // 停止加载动画
            authAnimator?.apply {
                if (isRunning) cancel()
            }
            binding.loginLoadingImage.visibility = View.GONE
            binding.loginText.text = getString(R.string.account_login_auth)
            handleLoginResponse(response)
        }

        viewModel.errorMessage.observe(this) { errorMsg ->
            // 停止加载动画
            authAnimator?.apply {
                if (isRunning) cancel()
            }
            binding.loginLoadingImage.visibility = View.GONE
            binding.loginText.text = getString(R.string.account_login_auth)
        }
    }

    /**
     * A null response is ignored; the spinner has already been stopped by the observer. Tokens are
     * written only when non-empty, so an empty value keeps the previously stored one. The uid and
     * analytics alias are set only for a nonzero userId. A userType other than 1, 2 or 3 stores
     * the session data but navigates nowhere.
     */
    private fun handleLoginResponse(response: LoginResponse?) {
        if (response == null) return
        
        SessionManager.getInstance().setUserType(response.userType)
        
        if (!TextUtils.isEmpty(response.accessToken)) {
            SessionManager.getInstance().accessToken = response.accessToken
        }
        if (!TextUtils.isEmpty(response.refreshToken)) {
            SessionManager.getInstance().refreshToken = response.refreshToken
        }
        if (response.userId != 0L) {
            SessionManager.getInstance().uid = response.userId
            Analytics.aliasLoginUser(application, response)
        }

        when (response.userType) {
            1, 3 -> {
                // The database is opened before navigating to registration, just as
                // navigateToMainAndFinish does before opening the main tab.
                SessionManager.getInstance().openDatabase()
                AppNavigator.openRegister(this, response.userId)
            }
            2 -> {
                // A non-empty canselTitle means the dialog is shown instead of entering the main
                // tab. Its buttons decide whether to call requestCancelRegister or clear the
                // session.
                if (!TextUtils.isEmpty(response.canselTitle)) {
                    showCancelDialog(response.canselTitle, response.canselMessage)
                } else {
                    navigateToMainAndFinish()
                }
            }
        }
    }


    /**
     * Builds the agreement line from the base text, adding the joiner and the carrier term only
     * for CM, CU or CT. Any other code, including null, leaves just the base text with no third
     * link target. For example, with "CU" the text becomes remind_desc + account_and + the CU
     * term, so the third span starts at baseText.length minus the term length unless those words
     * also appear earlier.
     */
    private fun setupAgreementText(carrierCode: String?) {
        var operatorProtocol = ""
        var protocolUrl = ""
        
        when (carrierCode) {
            "CM" -> {
                operatorProtocol = getString(R.string.account_cm_service_term)
                protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html"
            }
            "CU" -> {
                operatorProtocol = getString(R.string.account_cu_service_term)
                protocolUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
            }
            "CT" -> {
                operatorProtocol = getString(R.string.account_ct_service_term)
                protocolUrl = "https://e.189.cn/sdk/agreement/detail.do"
            }
        }

        val baseText = StringBuilder().apply {
            append(getString(R.string.phone_num_remind_desc))
            if (operatorProtocol.isNotEmpty()) append(getString(R.string.account_and))
            append(operatorProtocol)
        }.toString()

        val spanString = SpannableString(baseText)
        val userProtocol = getString(R.string.account_user_agreement)
        val privacyPolicy = getString(R.string.account_privacy_policy)

        // Each index comes from indexOf on the assembled text, so the label strings must appear
        // verbatim in it. A label that occurs twice is linked only at its first occurrence.
        var flagStart1 = baseText.indexOf(userProtocol)
        var flagStart2 = baseText.indexOf(privacyPolicy)
        var flagStart3 = baseText.indexOf(operatorProtocol)

        // 用户协议点击处理
        val clickSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/common/webview")
                    .withString("webview_title", getString(R.string.account_user_agreement_title))
                    .withString("webview_url", "https://app.example/h5/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
                    .navigation()
            }

            // Keeps the link color but drops the underline. The color itself comes from
            // setLinkTextColor on the TextView below.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        // 隐私政策点击处理
        val clickSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/common/webview")
                    .withString("webview_title", getString(R.string.account_privacy_policy_title))
                    .withString("webview_url", "https://app.example/h5/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        // 供应商协议点击处理
        val clickSpan3 = object : ClickableSpan() {
            // Reads operatorProtocol and protocolUrl as they were set by the when block above,
            // when this span is tapped.
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/common/webview")
                    .withString("webview_title", operatorProtocol)
                    .withString("webview_url", protocolUrl)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        // 设置不同协议的颜色和点击事件
        spanString.setSpan(
            clickSpan1,
            flagStart1,
            flagStart1 + userProtocol.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            clickSpan2,
            flagStart2,
            flagStart2 + privacyPolicy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            clickSpan3,
            flagStart3,
            flagStart3 + operatorProtocol.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置文本到TextView
        binding.protocolText.apply {
            linksClickable = true
            setLinkTextColor(Color.parseColor("#666666"))
            // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spanString, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * The network check runs before any UI change, so an offline tap only toasts and never shows
     * the spinner. Once the spinner is started here, every later exit path is responsible for
     * resetting it.
     */
    private fun startLogin() {
        if (!NetworkUtils2.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.not_network)
            return
        }
        binding.apply {
            loginLoadingImage.visibility = View.VISIBLE
            loginText.text = getString(R.string.account_logging)

            // 开始加载动画
            authAnimator?.apply {
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }
        // Called after the animator has been started, so the spinner already runs while the SDK is
        // waiting.
        startAuthLogin()
    }

    /**
     * Requests a login token with a 5000 timeout. Code 6000 stores content as viewModel.loginToken
     * before calling loginAuth, which relies on that field. Code 6005 reruns pre-login with
     * isStartAuth true, which calls back here on 7000, so the spinner keeps running across the
     * retry. Any other code shows a toast chosen by connectivity and resets the UI here, since
     * neither view model observer will fire.
     */
    private fun startAuthLogin() {
        JVerificationInterface.loginAuth(
            this,
            5000
        ) { code, content, operator ->
            StringBuilder("[").append(code).append("]message=").append(content).append(", operator=")
                .append(operator)
            when (code) {
                6000 -> {
                    viewModel.loginToken = content
                    viewModel.loginAuth()
                }
                6005 -> {
                    preLogin(true)
                }
                else -> {
                    // 其他错误
                    if (NetworkUtils.isConnected()) {
                        ToastUtils.showToast("登录失败")
                    } else {
                        ToastUtils.showToast(getString(R.string.account_retry))
                    }
                    authAnimator?.apply {
                        if (isRunning) cancel()
                    }
                    binding.loginLoadingImage.visibility = View.GONE
                    binding.loginText.text = getString(R.string.account_login_auth)
                }
            }
        }
    }

    /**
     * Every callback, successful or not, updates carrierCode, the agreement text, the masked
     * number and the operator label; an unknown operator gets a blank label. The isStartAuth flag
     * only matters for the spinner and the retry. With false and code 7000, only the UI is
     * refreshed. With true and any other code, the phone page opens and the spinner stops.
     */
    private fun preLogin(isStartAuth: Boolean) {
        JVerificationInterface.preLogin(
            this, 5000
        ) { code, content, operator, securityNum ->
            Logger2.debug("preLogin:", "[" + code + "]message=" + content + ",securityNum=" + securityNum)
            this.carrierCode = operator
            setupAgreementText(operator)
            binding.phoneNumText.text = securityNum
            val protocol = when (operator) {
                "CM" -> getString(R.string.account_cm_service)
                "CU" -> getString(R.string.account_cu_service)
                "CT" -> getString(R.string.account_ct_service)
                else -> ""
            }
            binding.operatorText.text = protocol
            if (code != 7000) {
                // 跳转到手动输入手机号页面
                AppNavigator.openPhone(this)
                if (isStartAuth) {
                    authAnimator?.apply {
                        if (isRunning) cancel()
                    }
                    binding.loginLoadingImage.visibility = View.GONE
                    binding.loginText.text = getString(R.string.account_login_auth)
                }
            }
            // Continues the retry begun by code 6005 in startAuthLogin, and only when the
            // pre-login succeeded.
            if (code == 7000 && isStartAuth) {
                startAuthLogin()
            }
        }
    }


    /**
     * Cancel calls requestCancelRegister. Confirm clears the whole session, including the tokens
     * and uid just stored by handleLoginResponse, then opens the manual phone page. This activity
     * stays open in both cases.
     */
    private fun showCancelDialog(title: String, content: String) {
        MessageDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setCancelText(getString(R.string.account_cancel_off))
            .setConfirmText(getString(R.string.account_understand))
            .setOnCancelListener { requestCancelRegister() }
            .setConfirmAction {
                SessionManager.getInstance().clear()
                AppNavigator.openPhone(this)
            }
            .build(this)
            .show()

    }

    private fun showUncheckedDialog() {
        // 记录弹窗显示事件
        TrackHelper.trackPopShow(
            javaClass.name, getString(R.string.account_page_login_auth),
            "Login",
            getString(R.string.account_pop_remind_uncheck),
            getString(R.string.mark_pop_type_function)
        )
        // A null carrierCode, for example before any pre-login callback, is passed as an empty
        // string.
        val dialog = PrivacyDialog(this, this.carrierCode ?: "")
        dialog.setConfirmListener(object : PrivacyDialog.ConfirmListener {
            override fun onConfirm() {
                // setChecked(true) fires the checkbox listener, so the agreement-checked click is
                // tracked in addition to the confirm event below.
                binding.protocolCheckBox.setChecked(true)
                startLogin()
                TrackHelper.trackPageClick(
                    LoginAuthActivity::class.java.name,
                    getString(R.string.account_page_login_auth),
                    "Login",
                    "",
                    "",
                    "",
                    getString(R.string.remind_confirm_text)
                )
            }
        })
        dialog.show()
    }

    private fun navigateToMainAndFinish() {
        SessionManager.getInstance().openDatabase()
        // FLAG_ACTIVITY_CLEAR_TASK clears the task's back stack when the main tab opens, and
        // finish() ends this activity as well.
        AppNavigator.openMainTab(this, null, Intent.FLAG_ACTIVITY_CLEAR_TASK, "登录")
        finish()
    }
}
