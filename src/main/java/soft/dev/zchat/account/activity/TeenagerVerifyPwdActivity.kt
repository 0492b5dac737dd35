/*
 * Checks a teenager-mode password for one of three actions taken from the "action" extra: "open"
 * confirms a newly set password, "close" turns the mode off, and "verify" is used when no extra is
 * given. The OK button is enabled only when the code input is complete, and it sends the entry to
 * the TeenagerModeViewModel call for the current action. For "open", the entry is first compared
 * locally with the password TeenagerSetPwdActivity stored in KvStore. The view model's three
 * LiveData results are observed in observeToast. Each handler shows a toast, hides the keyboard,
 * sets RESULT_OK and finishes; the open and close handlers also write the mode flag and set an
 * analytics super property.
 */
package soft.dev.zchat.account.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import app.binding.PasswordOkBaseBinding
import app.util.KvStore
import app.util.ToastUtils
import app.util.ViewUtils
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.KeyboardUtils
import com.jkb.vcedittext.VerificationAction
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.zchat.account.vm.TeenagerModeViewModel

class TeenagerVerifyPwdActivity : BaseActivity<PasswordOkBaseBinding, TeenagerModeViewModel>() {

    /**
     * Assigned in initData before any click listener is registered, so onConfirmClick always sees
     * a value.
     */
    lateinit var action: String

    override fun createViewModel2(): TeenagerModeViewModel {
        return TeenagerModeViewModel(application)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_teenager_verify_pwd
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun initData() {
        // A missing extra falls back to "verify", which keeps the layout's default description
        // text.
        action = intent.getStringExtra("action") ?: "verify"
        when (action) {
            "verify" -> Unit
            "open" -> {
                binding.descText.text = "确认密码，即可开启青少年模式"
            }
            "close" -> {
                binding.descText.text = "关闭青少年模式，需输入独立密码确认"
            }
        }
        binding.passwordInput.setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
            override fun onInputCompleted(s: CharSequence) {
                binding.okButton.isEnabled = true
            }

            override fun onVerCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.okButton.isEnabled = false
            }
        })
        ViewUtils.clicks(binding.backButton) {
            onBackClick()
        }

        ViewUtils.clicks(binding.okButton) {
            onConfirmClick()
        }

        binding.rootLayout.setOnClickListener {
            onBlankClick()
        }
    }

    override fun observeToast() {
        // Each LiveData has its own handler: setModeResult runs the open handler, closeModeResult
        // the close handler and verifyResult the plain verify handler.
        viewModel.setModeResult.observe(this, Observer {
            onOpenSuccess(it)
        })
        viewModel.closeModeResult.observe(this, Observer {
            onCloseSuccess(it)
        })
        viewModel.verifyResult.observe(this, Observer {
            onVerifySuccess(it)
        })
    }

    override fun registerPageProperties(): MutableMap<String, Any> = hashMapOf("module" to "Profile")

    override fun isRootClickEnabled(): Boolean = false

    private fun onBlankClick() {
        if (!binding.passwordInput.keyboardHidden) {
            KeyboardUtils.hideSoftInput(this)
        }
        binding.passwordInput.keyboardHidden = false
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun onConfirmClick() {
        val password = binding.passwordInput.text.toString()
        when (action) {
            "verify" -> {
                viewModel.verifyTeenagerModePassword(password)
            }
            "open" -> {
                val latestPassword = KvStore.getString("key_teenager_mode_password")
                // A mismatch shows a toast and returns, keeping the screen open for another try.
                // For example, a stored "1234" and an entry of "1243" never reach the view model.
                if (latestPassword != password) {
                    ToastUtils.show("密码有误，请重新输入")
                    return
                }
                // Passes the stored value, which equals the typed entry once the check above has
                // passed.
                viewModel.setTeenagerMode(latestPassword)
            }

            "close" -> {
                viewModel.closeTeenagerMode(password)
            }
        }
    }

    private fun onOpenSuccess(success: Boolean?) {
        // Written before finishing, so TeenagerModeActivity reads true the next time it builds its
        // page.
        KvStore.putBoolean("key_teenager_mode_opened", true)
        AnalysysAgent.registerSuperProperty(applicationContext, "mode", "青少年模式")
        ToastUtils.show("青少年模式已开启")
        KeyboardUtils.hideSoftInput(this)
        // RESULT_OK is passed up the chain: TeenagerSetPwdActivity forwards it when it is the
        // caller, and TeenagerModeActivity then finishes.
        setResult(RESULT_OK)
        finish()
    }

    private fun onCloseSuccess(success: Boolean?) {
        KvStore.putBoolean("key_teenager_mode_opened", false)
        AnalysysAgent.registerSuperProperty(applicationContext, "mode", "普通模式")
        ToastUtils.show("青少年模式已关闭")
        KeyboardUtils.hideSoftInput(this)
        setResult(RESULT_OK)
        finish()
    }

    private fun onVerifySuccess(success: Boolean?) {
        ToastUtils.show("验证密码成功")
        KeyboardUtils.hideSoftInput(this)
        setResult(RESULT_OK)
        finish()
    }
}
