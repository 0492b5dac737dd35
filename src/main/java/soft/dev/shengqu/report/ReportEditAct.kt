/*
 * Collects the written reason for a chosen report type, submits it and closes on the result.
 * initData wires the clear and submit clicks, plus a TextWatcher that updates the character
 * counter and the submit button style after every edit; initView observes
 * ReportEditViewModel.submitResult. Submitting goes to viewModel.submit, which checks the length
 * and calls the repository. onSubmitResult then shows a toast, logs a "report" analytics event
 * through trackReport and, on success or a deleted post, returns RESULT_OK and finishes; other
 * failures keep the page open so the user can retry.
 */
package soft.dev.shengqu.report

import app.analytics2.Analytics
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding2.ReportEditBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.yalantis.ucrop.R
import app.lifecycle.PermissionCodes
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.base.BaseResponse
import app.util.ToastUtils

/**
 * 举报详情编辑页
 */
@Route(path = "/app/ConversationReportEditAct")
class ReportEditAct : BaseActivity<ReportEditBinding, ReportEditViewModel>() {

    private val pageTag = "ConversationReportEditAct"
    private val userId by lazy { intent.getLongExtra("userId", 0) }
    private val postId by lazy { intent.getLongExtra("postId", 0) }
    private val fromPage by lazy { intent.getStringExtra("from_page") }
    private val commentId by lazy { intent.getLongExtra("comment_id",0) }
    private val reportTarget by lazy { intent.getIntExtra("report_target", 11) }
    /**
     * Type id chosen on the list page; 0 when the extra is missing.
     */
    private val reportTypeId by lazy { intent.getIntExtra("reportTypeId", 0) }

    override fun createViewModel2(): ReportEditViewModel {
        return getViewModel(this, ReportEditViewModel::class.java)
    }

    @Override
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.app_activity_report_edit
    }

    @Override
    override fun getBindingVariableId(): Int {
        return 60
    }

    @Override
    override fun initView() {
        super.initView()
        viewModel.submitResult.observe(this) {
            onSubmitResult(it)
        }
    }

    @Override
    override fun initData() {
        super.initData()
        binding.ivClear.setOnClickListener { onBackClicked(it) }
        // tvTitle is the view that acts as the submit button here, while tvSubmit below shows the
        // counter.
        binding.tvTitle.setOnClickListener { onSubmitClicked(it) }
        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows e.g. "37/500"; the counter only displays the length, and this code
                // enforces no 500 limit.
                binding.tvSubmit.text = """${s?.length}/500"""
                refreshSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        map["module"] = "General"
        return map
    }

    private fun refreshSubmitButton() {
        val reason = binding.editContent.text.toString()
        val length = reason.length
        // Style only: 9 characters gives the grey disabled background, 10 or more the white
        // enabled one. Clicks are not blocked; the 10-character rule is checked again in
        // ReportEditViewModel.submit.
        if (length > 0 && length >= 10) {
            binding.tvTitle.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvTitle.setBackgroundResource(R.drawable.bg_report_submit)
        } else {
            binding.tvTitle.setTextColor(Color.parseColor("#FFCCCCCC"))
            binding.tvTitle.setBackgroundResource(R.drawable.bg_report_submit_disable)
        }
    }

    private fun trackReport(state: Boolean, reason: String? = null) {
        val info: MutableMap<String, Any?> = HashMap()
        info["\$url"] = ReportEditAct::class.java.name
        info["\$title"] = "举报页面"
        info["module"] = "Publish"
        info["refer"] = fromPage
        // Picks which id and type label to log from the target code: 11 user, 12 post, 13 comment,
        // 14 child comment; an unknown code logs empty strings.
        val (itemId, type) = when (reportTarget) {
            11 -> userId.toString() to getString(R.string.mark_report_type_user)
            12 -> postId.toString() to getString(R.string.mark_report_type_post)
            13 -> commentId.toString() to getString(R.string.mark_report_type_comment)
            14 -> commentId.toString() to getString(R.string.mark_report_type_child_comment)
            else -> "" to ""
        }
        info["item_id_str"] = itemId
        info["type"] = type
        // Sent as a one-element list holding the type id as text, e.g. ["3"].
        info["report_reason_id"] = listOf(reportTypeId.toString())
        info["is_success"] = state
        // Null on success; on failure holds the deleted-post text or the server message.
        info["reason"] = reason
        Analytics.buildRequest("report", info).commit()

    }

    /**
     * 关闭页面
     */
    private fun onBackClicked(view: View) {
        // 关闭页面
        finish()
    }

    /**
     * 提交反馈
     */
    private fun onSubmitClicked(view: View) {
        // The edited text is not passed here; the view model reads its own reason LiveData rather
        // than editContent.
        viewModel.submit(reportTarget, reportTypeId, userId, postId, commentId)
    }

    /**
     * 处理提交结果
     */
    private fun onSubmitResult(baseResponse: BaseResponse<Any>) {
        // Code 0 is success: RESULT_OK lets a caller such as ReportAct's onActivityResult close
        // its list too.
        if (baseResponse.code == 0) {
            ToastUtils.showToast(this, "举报成功")
            setResult(Activity.RESULT_OK)
            trackReport(true)
            finish()
            return
        }
        // A deleted post still returns RESULT_OK so the caller closes, but it is logged as a
        // failed report with the deleted-post message.
        if (PermissionCodes.isPostDeleted(baseResponse.code)) {
            ToastUtils.showToastRes(this, R.string.post_has_deleted)
            setResult(Activity.RESULT_OK)
            trackReport(false, getString(R.string.post_has_deleted))
            finish()
            return
        }
        // Any other code leaves the page open with the text intact for a retry.
        ToastUtils.showToast(this, "举报失败")
        trackReport(false, baseResponse.message)
    }

}
