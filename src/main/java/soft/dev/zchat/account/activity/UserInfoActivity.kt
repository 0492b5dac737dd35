/*
 * Hosts a UserInfoFragment in the layout's frame. The activity is reachable through the
 * "/account/userInfo" route and passes the "userId" Long extra to the fragment. Pressing the back
 * key finishes the activity directly.
 */
package soft.dev.zchat.account.activity

import android.os.Bundle
import android.view.KeyEvent
import app.binding.FrameContainerBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.zchat.account.fragment.UserInfoFragment
import soft.dev.shengqu.BR as BindingIds

@Route(path = "/account/userInfo")
class UserInfoActivity : BaseActivity<FrameContainerBaseBinding, BaseViewModel<*>>() {
    override fun createViewModel2(): BaseViewModel<BaseModel> {
        return BaseViewModel(application)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here and the activity finishes, so the key never reaches the
        // superclass handler.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_info
    }

    override fun getBindingVariableId(): Int {
        return BindingIds.viewModel
    }

    override fun initData() {
        val userInfoFragment = UserInfoFragment().apply {
            // A missing "userId" extra gives the fragment 0.
            userId = intent.getLongExtra("userId", 0)
        }

        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, but then the transaction is lost if that state is restored.
        supportFragmentManager.beginTransaction().add(R.id.frame, userInfoFragment).commitAllowingStateLoss()
    }

    override fun registerPageProperties(): MutableMap<String, Any> = hashMapOf("module" to "Profile")
}
