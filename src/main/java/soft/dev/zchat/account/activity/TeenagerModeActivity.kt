/*
 * Shows whether teenager mode is on, using the boolean KvStore flag that TeenagerVerifyPwdActivity
 * writes, and starts the password flow that changes it. When the mode is off, the switch opens
 * TeenagerSetPwdActivity, which goes on to TeenagerVerifyPwdActivity with action "open". When the
 * mode is on, the switch opens TeenagerVerifyPwdActivity directly with action "close". Either
 * child returns RESULT_OK after the flag has been written, and this screen then finishes instead
 * of redrawing itself.
 */
package soft.dev.zchat.account.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.binding.AccountStatusBaseBinding
import app.util.KvStore
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseViewModel

class TeenagerModeActivity : BaseActivity<AccountStatusBaseBinding, BaseViewModel<*>>() {
    override fun createViewModel2(): BaseViewModel<*> {
        return BaseViewModel<BaseModel>(application)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_teenager_mode
    }

    override fun getBindingVariableId(): Int {
        // No data-binding variable is bound; the binding object is used only to reach its views.
        return 0
    }

    override fun initData() {
        binding.backButton.setOnClickListener {
            onBackClick()
        }

        // 是否开启了青少年模式
        val opened = KvStore.getBoolean("key_teenager_mode_opened")
        updateModeUi(opened)
        binding.openCloseText.setOnClickListener {
            // The flag read above is captured once, so the child screen chosen follows the state
            // shown when the page was built.
            onSwitchClick(opened)
        }
    }

    private fun updateModeUi(opened: Boolean) {
        // Both branches set the same four things: status line, button label, text colour and
        // background. When on, the button is black on a gray outline; when off, it is white on the
        // enabled background.
        if (opened) {
            binding.statusText.text = "青少年模式已开启"
            binding.openCloseText.text = "关闭青少年模式"
            binding.openCloseText.setTextColor(Color.BLACK)
            binding.openCloseText.setBackgroundResource(R.drawable.bg_btn_stroke_gray)
        } else {
            binding.statusText.text = "青少年模式未开启"
            binding.openCloseText.text = "开启青少年模式"
            binding.openCloseText.setTextColor(Color.WHITE)
            binding.openCloseText.setBackgroundResource(R.drawable.bg_account_btn_enabled)
        }
    }

    override fun registerPageProperties(): MutableMap<String, Any> = hashMapOf("module" to "Profile")

    private fun onSwitchClick(opened: Boolean) {
        if (!opened) {
            // Both children use request code 0, and onActivityResult checks only resultCode, so
            // the request code never decides anything.
            startActivityForResult(Intent(this, TeenagerSetPwdActivity::class.java), 0)
        } else {
            Intent(this, TeenagerVerifyPwdActivity::class.java).apply {
                putExtra("action", "close")
                startActivityForResult(this, 0)
            }
        }
    }

    private fun onBackClick() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. A child that is backed out of or cancelled leaves this screen
        // open with its old state.
        when (resultCode) {
            RESULT_OK -> {
                finish()
            }
        }
    }

}
