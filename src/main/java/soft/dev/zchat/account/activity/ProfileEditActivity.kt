/*
 * Edits the profile by collecting avatar, nickname and birth date changes from three child screens
 * and saving them through ProfileEditViewModel. initData loads the UserInfo extra into the view
 * model and starts the child screens with request codes 0, 1 and 2. onActivityResult writes each
 * returned value into the matching LiveData and reveals the save button. A visible save button
 * marks unsaved edits, so back opens a confirmation dialog unless the user already chose to
 * discard. Saving runs a nickname audit if the nickname changed and a direct update otherwise, and
 * the saveSuccess observer closes the screen.
 */
package soft.dev.zchat.account.activity

import app.analytics2.Analytics
import app.analytics2.TrackHelper
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import soft.dev.shengqu.BR as BindingIds
import app.binding.ProfileEditBinding
import app.dialog2.MessageDialog
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.db.UserInfo
import app.util.ToastUtils
import app.util.ViewUtils

class ProfileEditActivity : BaseActivity<ProfileEditBinding, ProfileEditViewModel>() {
    /**
     * Set once a nickname result arrives and never reset in this class; it sends saveOrFinish down
     * the audit path.
     */
    private var nicknameChanged = false
    /**
     * Set by the unsaved dialog's cancel action; once it is true, onBackPressed skips the dialog.
     */
    private var exitConfirmed = false

    protected override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_profile_edit
    }

    protected override fun bindingVariableId(): Int {
        return BindingIds.viewModel
    }

    protected override fun initData() {
        // If no userInfo extra is present this is null, and the avatar screen then receives a null
        // gender.
        this.viewModel.currentUserInfo = getIntent().getParcelableExtra<UserInfo?>("userInfo")
        this.binding.ivAvatar.setOnClickListener { view: View? ->
            this@ProfileEditActivity.logEvent("更换头像")
            // Request code 0 is the avatar screen, and its result comes back in the
            // selectedAvatarUrl extra.
            this@ProfileEditActivity.startActivityForResult(
                Intent(this@ProfileEditActivity, AvatarEditActivity::class.java).putExtra(
                    "gender",
                    this@ProfileEditActivity.viewModel.currentUserInfo?.gender
                )
                    .putExtra("avatar", this@ProfileEditActivity.viewModel.avatar.getValue()), 0
            )
        }
        // The whole avatar row forwards to the image's click, so both share one handler and one
        // analytics event.
        this.binding.layoutAvatar.setOnClickListener { view: View? -> this@ProfileEditActivity.binding.ivAvatar.performClick() }
        this.binding.layoutBirth.setOnClickListener { view: View? ->
            this@ProfileEditActivity.logEvent("编辑生日")
            this@ProfileEditActivity.startActivityForResult(
                Intent(this@ProfileEditActivity, BirthEditActivity::class.java)
                    .putExtra("birth_date", this@ProfileEditActivity.viewModel.birthDate.getValue()),
                2
            )
        }
        this.binding.tvNickname.setOnClickListener { view: View? ->
            this@ProfileEditActivity.logEvent("编辑昵称")
            this@ProfileEditActivity.startActivityForResult(
                Intent(this@ProfileEditActivity, NicknameEditActivity::class.java).putExtra(
                    "user_name",
                    this@ProfileEditActivity.viewModel.nickName.getValue()
                ), 1
            )
        }
        ViewUtils.setClickListener(this.binding.tvSave) {
            this@ProfileEditActivity.logEvent("保存")
            this@ProfileEditActivity.saveOrFinish()
        }
        ViewUtils.setClickListener(this.binding.ivBack) {
            this@ProfileEditActivity.logEvent("返回")
            // The back icon goes through onBackPressed, so it gets the same unsaved-changes check
            // as the system back key.
            this@ProfileEditActivity.onBackPressed()
        }
    }

    /**
     * itemName defaults to this page's own label; the unsaved dialog passes a longer label so its
     * clicks are told apart.
     */
    fun logEvent(item: String?, itemName: String? = "编辑资料页面") {
        TrackHelper.trackPageClick(
            ProfileEditActivity::class.java.getName(), itemName,
            "Profile", "", "", "", item
        )
    }

    /**
     * Called from onBackPressed just before showUnsavedDialog.
     */
    fun logUnsavedDialogShown() {
        Analytics.createPopShowRequest()
            .addProperty(
                "\$url",
                ProfileEditActivity::class.java.getName()
            )
            .addProperty("\$title", "编辑资料页面")
            .addProperty("module", "Profile")
            .addProperty("item_name", "未保存提醒弹窗")
            .addProperty("type", "FeatureWindow")
            .commit()
    }

    protected override fun createViewModel(): ProfileEditViewModel {
        return ProfileEditViewModel(this.getApplication())
    }

    protected override fun observeViewModel() {
        this.viewModel.saveSuccess.observe(
            this@ProfileEditActivity,
            Observer { success: Boolean? ->
                this@ProfileEditActivity.dismissDialog()
                ToastUtils.show("编辑成功")
                this@ProfileEditActivity.setResult(-1)
                this@ProfileEditActivity.finish()
            })
        this.viewModel.auditFailed.observe(
            this@ProfileEditActivity,
            Observer { enabled: Boolean? ->
                this@ProfileEditActivity.binding.tvNickname.setTextColor(
                    ContextCompat.getColor(
                        this@ProfileEditActivity,
                        R.color.color_FF1945
                    )
                )
            })
    }

    protected fun showUnsavedDialog() {
        MessageDialog.Builder()
            .setContent("是否保存已编辑的资料？")
            .setConfirmText("确定")
            .setCancelText("取消")
            .setConfirmAction {
                this@ProfileEditActivity.logEvent(
                    "确定",
                    "编辑资料页面-未保存提醒弹窗"
                )
                // Confirm takes the same save path as the save button, so the screen closes only
                // after the saveSuccess observer runs.
                this@ProfileEditActivity.saveOrFinish()
            }
            .setOnCancelListener { dialog: DialogInterface? ->
                this@ProfileEditActivity.exitConfirmed = true
                this@ProfileEditActivity.logEvent(
                    "取消",
                    "编辑资料页面-未保存提醒弹窗"
                )
                // Cancel discards the edits and closes the screen directly, without saving.
                this@ProfileEditActivity.finish()
            }
            .build(this)
            .show()
    }

    protected fun saveOrFinish() {
        // Example: if only the avatar changed, nicknameChanged is false and updateUserInfo runs;
        // after any nickname edit, auditNickname runs instead.
        if (this.nicknameChanged) this.viewModel.auditNickname()
        else this.viewModel.updateUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is RESULT_OK; a cancelled child screen changes nothing and leaves the save button as
        // it was.
        if (resultCode != -1) return
        // Showing the save button is the only thing that marks the form as changed for
        // onBackPressed.
        this.binding.tvSave.setVisibility(View.VISIBLE)
        when (requestCode) {
            // Each child screen uses its own extra key; a result with no data intent stores null
            // in the LiveData.
            0 -> this.viewModel.avatar.setValue(
                if (data != null) data.getStringExtra("selectedAvatarUrl") else null
            )

            1 -> {
                this.viewModel.nickName.setValue(
                    if (data != null) data.getStringExtra("nickname") else null
                )
                // From now on, saving goes through the nickname audit.
                this.nicknameChanged = true
                // Replaces any colour left by the auditFailed observer, because the new nickname
                // has not been audited yet.
                this.binding.tvNickname.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FF666666
                    )
                )
            }

            2 -> this.viewModel.birthDate.setValue(
                if (data != null) data.getStringExtra("birthDate") else null
            )
        }
    }

    override fun onBackPressed() {
        // Example: after a birth date result, tvSave is visible and exitConfirmed is false, so
        // back shows the dialog instead of leaving.
        if (this.binding.tvSave.getVisibility() == View.VISIBLE && !this.exitConfirmed) {
            this.logUnsavedDialogShown()
            this.showUnsavedDialog()
        } else {
            super.onBackPressed()
        }
    }

    protected override fun registerPageProperties(): MutableMap<String?, Any?> {
        return hashMapOf<String?, Any?>("module" to "Profile")
    }
}
