/*
 * Settings screen for one conversation partner, whose id arrives in the "userId" intent extra. It
 * asks MessageSetViewModel for that user's block status, then mirrors the blockState and
 * searchResult LiveData in a switch, with the avatar and name alongside. Toggling the switch sends
 * a block or unblock request, while taps on other views close the screen, open a report page or
 * open the user's profile. Both observers write the same switch, so whichever value arrives last
 * decides what it shows.
 */
package soft.dev.shengqu.conversation.set

import android.os.Bundle
import app.util.ImageUtils2
import app.util.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import conversation.databinding.SettingsSwitchBinding
import app.util.Logger2
import navigation.AppNavigator
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.conversation.R

@Route(path = "/conversation/MessageSetAct")
class MessageSetAct : BaseActivity<SettingsSwitchBinding, MessageSetViewModel>() {
    val TAG = "MessageSetAct"

    override fun createViewModel2(): MessageSetViewModel = getViewModel(this, MessageSetViewModel::class.java)

    override fun registerPageProperties(): Map<String, Any> {
        return hashMapOf("module" to "IM")
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.conversation_activity_message_set

    var userId = 0L
    override fun initView() {
        super.initView()
        // A missing extra yields 0. That 0 is still passed to getBlockStatus and to the report and
        // profile navigation below.
        userId = intent.getLongExtra("userId", 0L)
        viewModel.getBlockStatus(userId)
        viewModel.blockState.observe(this) {
            if (it != null) {
                // Setting isChecked here fires the listener registered in initData. Because the
                // new value then equals blockState.value, that listener returns early instead of
                // sending a request.
                binding.switchView.isChecked = it
            }
        }
        viewModel.searchResult.observe(this) {
            if (it != null) {
                ImageUtils2.loadImageWithError(this, it.avatar, binding.iconView1, 0)
                binding.label2.text = it.name ?: ""
                // A null isForbid shows the switch as unchecked.
                binding.switchView.isChecked = it.isForbid ?: false
            }
        }
    }

    override fun getBindingVariableId(): Int = 0

    override fun initData() {
        super.initData()
        ViewUtils.setOnClick(binding.iconView2) {
            finish()
        }
        ViewUtils.setOnClick(binding.bodyLayout) {
            //账户举报
            AppNavigator.openUserReport(this, userId, getString(R.string.mark_from_message))
        }
        ViewUtils.setOnClick(binding.headerLayout) {
            AppNavigator.openUserInfoById(this, userId)
        }
        binding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            Logger2.log(TAG, "switchBlock isChecked:$isChecked")
            // Set by the observers from the server's state: nothing to send.
            if (isChecked == viewModel.blockState.value) return@setOnCheckedChangeListener
            // This point is reached only when the toggle differs from blockState: checked blocks
            // the user, unchecked unblocks them.
            if (isChecked) {
                viewModel.blockUser(userId)
            } else {
                viewModel.unBlockUser(userId)
            }
        }
    }

}
