/*
 * A settings screen with one switch for personal recommendations, kept in step with the view
 * model's recommendEnabled LiveData. initView asks the view model for the current setting and
 * observes it, so the switch shows the last value the view model published. A tap never leaves the
 * switch changed on its own. Turning the setting on is requested at once. Turning it off first
 * needs confirmation in a dialog, and only the dialog's confirm action sends the change.
 */
package soft.dev.zchat.account.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.binding.CancelAccountBinding2
import app.dialog2.MessageDialog
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.zchat.account.vm.PersonalRecommendViewModel

class PersonalRecommendActivity :
    BaseActivity<CancelAccountBinding2, PersonalRecommendViewModel>() {
    protected override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personal_recommend
    }

    protected override fun bindingVariableId(): Int {
        return 0
    }

    protected override fun initView() {
        super.initView()
        // The fetch is requested before the observer is attached. A value that is already present
        // is still delivered, because LiveData replays its latest value to a newly active
        // observer.
        this.viewModel.getPersonalRecommendSetting()
        this.viewModel.recommendEnabled.observe(
            this@PersonalRecommendActivity,
            Observer { enabled: Boolean? ->
                if (enabled != null) this@PersonalRecommendActivity.binding.switchBlock.setChecked(
                    enabled
                )
            })
    }

    protected override fun initData() {
        this.binding.ivBack.setOnClickListener { view: View? -> this@PersonalRecommendActivity.finish() }
        this.binding.switchBlock.setOnClickListener { view: View? ->
            // undo the click's own toggle; the observed setting drives the switch
            val switchBlock = this@PersonalRecommendActivity.binding.switchBlock
            switchBlock.setChecked(!switchBlock.isChecked())
            val value = this@PersonalRecommendActivity.viewModel.recommendEnabled.value
            // A null setting counts as off, so the tap enables it without a dialog; for example, a
            // value of false leads to setPersonalRecommendSetting(true).
            if (value == null || !value) {
                this@PersonalRecommendActivity.viewModel.setPersonalRecommendSetting(true)
            } else {
                // Turning the setting off needs confirmation. Dismissing this cancelable dialog
                // sends nothing, so the setting and the switch stay on.
                MessageDialog.Builder()
                    .setTitle(this@PersonalRecommendActivity.getString(R.string.account_setting_close_personal_recommend))
                    .setContent(this@PersonalRecommendActivity.getString(R.string.account_setting_personal_recommend_content))
                    .setCancelable(true)
                    .setConfirmAction {
                        // The switch turns off only when recommendEnabled later publishes false to
                        // the observer registered in initView.
                        this@PersonalRecommendActivity.viewModel.setPersonalRecommendSetting(
                            false
                        )
                    }
                    .build(this@PersonalRecommendActivity)
                    .show()
            }
        }
    }

    protected override fun createViewModel(): PersonalRecommendViewModel {
        return PersonalRecommendViewModel(getApplication())
    }

    protected override fun registerPageProperties(): MutableMap<String?, Any?> {
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        map.put("module", "Profile")
        return map
    }

}
