/*
 * Lets the user edit a nickname and returns it to the calling screen as an activity result.
 * initView seeds the view model's nickNameResult from the user_name extra, and the layout is bound
 * to the view model through its viewModel variable. A text watcher styles and enables the save
 * button from the trimmed field content. Pressing save returns nickNameResult under the nickname
 * extra with RESULT_OK and closes the screen.
 */
package soft.dev.zchat.account.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import soft.dev.shengqu.BR as BindingIds
import app.binding.NicknameEditBinding
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.zchat.account.vm.NickNameEditViewModel

class NicknameEditActivity : BaseActivity<NicknameEditBinding, NickNameEditViewModel>() {
    protected override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_nickname_edit
    }

    protected override fun bindingVariableId(): Int {
        return BindingIds.viewModel
    }

    protected override fun initView() {
        // If the caller passed no user_name, the value is null and is stored as null.
        val stringExtra: String? = getIntent().getStringExtra("user_name")
        viewModel.nickNameResult.setValue(stringExtra)
    }

    protected override fun initData() {
        binding.ivBack.setOnClickListener { finish() }
        // This sets only the starting colour; the enabled state first changes on the first text
        // edit.
        binding.tvSave.setTextColor(Color.parseColor("#CCCCCC"))
        binding.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Because the text is trimmed, whitespace-only input such as three spaces counts
                // as empty and greys out Save.
                if (binding.etNickName.getText().toString().trim()
                        .length > 0
                ) {
                    binding.tvSave.setEnabled(true)
                    binding.tvSave.setTextColor(Color.parseColor("#000000"))
                } else {
                    binding.tvSave.setEnabled(false)
                    binding.tvSave.setTextColor(Color.parseColor("#CCCCCC"))
                }
            }

        })
        // Returns the view model's value rather than the field text; ProfileEditActivity reads
        // this nickname extra in its request code 1 branch.
        binding.tvSave.setOnClickListener {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("nickname", viewModel.nickNameResult.getValue())
            )
            finish()
        }
    }

    protected override fun createViewModel(): NickNameEditViewModel {
        return NickNameEditViewModel(this.getApplication())
    }

    /**
     * Registers this screen's page properties under the Profile module.
     */
    protected override fun registerPageProperties(): MutableMap<String?, Any?> {
        val page: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        page.put("module", "Profile")
        return page
    }
}
