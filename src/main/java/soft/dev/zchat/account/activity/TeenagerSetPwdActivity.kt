/*
 * Lets the user enter a new teenager-mode password and then hands over to
 * TeenagerVerifyPwdActivity so it can be typed again. The Next button is enabled only while the
 * code input reports a complete entry. Pressing it stores the entry under the password key in
 * KvStore, then starts the verify screen with action "open", which compares its own input with
 * that stored value. When the verify screen returns RESULT_OK, this screen passes RESULT_OK up to
 * its caller and finishes.
 */
package soft.dev.zchat.account.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.binding.PasswordNextBaseBinding
import app.util.KvStore
import app.util.ViewUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jkb.vcedittext.VerificationAction
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.zchat.account.vm.TeenagerModeViewModel

class TeenagerSetPwdActivity : BaseActivity<PasswordNextBaseBinding, TeenagerModeViewModel>() {
    override fun createViewModel2(): TeenagerModeViewModel {
        return TeenagerModeViewModel(application)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_teenager_set_pwd
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        binding.passwordInput.setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
            override fun onInputCompleted(s: CharSequence) {
                // Completion enables the button and any later change disables it, so an edit keeps
                // Next off until the code is full again.
                binding.nextButton.isEnabled = true
            }

            override fun onVerCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.nextButton.isEnabled = false
            }
        })
        binding.nextButton.setOnClickListener {
            onNextClick()
        }
        ViewUtils.clicks(binding.backButton) {
            onBackClick()
        }
        // Taps on the blank root layout drop focus and the keyboard.
        binding.rootLayout.setOnClickListener {
            onBlankClick()
        }
    }

    override fun registerPageProperties(): MutableMap<String, Any> = hashMapOf("module" to "Profile")

    override fun isRootClickEnabled(): Boolean = false

    private fun onBlankClick() {
        // 不在输入框上，失去焦点
        currentFocus?.let {
            // The keyboard is hidden only when the input's keyboardHidden flag is false, and the
            // flag is reset to false after every blank tap.
            if (!binding.passwordInput.keyboardHidden) {
                KeyboardUtils.hideSoftInput(it)
            }
            it.clearFocus()
            binding.passwordInput.keyboardHidden = false
        }
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun onNextClick() {
        // This must be stored before the verify screen starts, because that screen reads the value
        // back from KvStore to check the second entry.
        KvStore.putString("key_teenager_mode_password", binding.passwordInput.text.toString())
        Intent(this, TeenagerVerifyPwdActivity::class.java).apply {
            putExtra("action", "open")
            startActivityForResult(this, 0)
        }
        KeyboardUtils.hideSoftInput(binding.passwordInput)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                // Passes success up so TeenagerModeActivity, which started this screen, also
                // finishes.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

}
