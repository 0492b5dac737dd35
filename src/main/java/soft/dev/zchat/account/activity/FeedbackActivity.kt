/*
 * Collects free-text feedback of up to 500 characters, shows a live character count and enables
 * the save button once any text is present. Content that reaches 10 characters after trimming is
 * passed to FeedbackViewModel.feedback. The view model's resultLiveData, observed in observeToast,
 * shows the success toast and closes the screen.
 */
package soft.dev.zchat.account.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import app.binding.EditHeaderBindingBase
import app.util.ToastUtils
import app.util.ViewUtils
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity

class FeedbackActivity : BaseActivity<EditHeaderBindingBase, FeedbackViewModel>() {

    override fun createViewModel2(): FeedbackViewModel {
        return FeedbackViewModel(application)
    }

    override fun registerPageProperties(): Map<String, Any> {
        return hashMapOf<String, Any>(Pair("module", "Profile"))
    }

    override fun getBindingVariableId(): Int {
        return 0
    }
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feedback
    }

    override fun initData() {
        binding.backButton.setOnClickListener(this::onCancelClick)

        // The filter drops any keystroke or paste that would push the text past 500, so the
        // counter below never goes above 500/500.
        binding.contentInput.filters = arrayOf<InputFilter>(MaxLengthFilter(500))
        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Enabling checks the raw text, but submit checks the trimmed text. For example, "
                // hello   " enables save and shows 11/500, yet it trims to 5 characters and
                // onSubmitClick rejects it.
                binding.saveButton.isEnabled = binding.contentInput.text.isNotEmpty()
                binding.progressText.text = "${binding.contentInput.text.length}/" + 500
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        ViewUtils.setClickListener(binding.saveButton, this::onSubmitClick)

    }

    private fun onCancelClick(view: View) {
        finish()
    }




    private fun onSubmitClick(view: View) {
        val content = binding.contentInput.text.toString().trim()

        // The check counts trimmed characters: 10 or more are sent, while 9 only shows the toast
        // and makes no request.
        if (content.length >= 10) {
            viewModel.feedback(content)
        } else {
            ToastUtils.show("描述内容不足10个字")
        }
    }

    /**
     * The argument is not read, so any emission shows the toast and closes the screen.
     * FeedbackViewModel posts only true, and only after a successful response.
     */
    private fun onFeedbackSubmitted(success: Boolean?) {
        ToastUtils.show("提交成功")
        finish()
    }

    override fun observeToast() {
        viewModel.resultLiveData.observe(this) {
            onFeedbackSubmitted(it)
        }
    }

    /**
     * filter is fully overridden, so LengthFilter's own truncating check never runs and only the
     * rule below applies.
     */
    class MaxLengthFilter(private val maxLength: Int) : InputFilter.LengthFilter(maxLength) {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // Counts the existing text minus the replaced range plus the insertion. An input that
            // would pass 500 is dropped entirely, not truncated to fit.
            val resultLength = dest.length - (dend - dstart) + (end - start)
            return if (resultLength > maxLength) {
                "" // Disallow the input
            } else {
                source // Allow the input
            }
        }
    }

}
