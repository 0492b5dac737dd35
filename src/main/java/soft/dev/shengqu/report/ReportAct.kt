/*
 * Shows the list of report types and hands the chosen one to the detail page. initView asks
 * ReportViewModel to load the types and observes reportTypes, so each emitted list goes through
 * bindReports; initData sets the vertical layout manager and the close button. Picking a type logs
 * a click and opens the edit page with this page's extras forwarded. When a RESULT_OK comes back,
 * this page also finishes, first publishing the post id to LikeManager for post reports.
 */
package soft.dev.shengqu.report

import app.analytics2.TrackHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ListScreenBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.yalantis.ucrop.R
import app.like.LikeManager
import navigation.AppNavigator
import app.report.ReportAdapter
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.conversation.data.ReportBean

/**
 * 举报类型选择页
 */
@Route(path = "/app/ConversationReportAct")
class ReportAct : BaseActivity<ListScreenBindingBase, ReportViewModel>() {

    companion object {
        /**
         * Takes the activity explicitly because companion members have no instance; each emission
         * sets a new ReportAdapter, replacing the previous one.
         */
        private fun bindReports(act: ReportAct, list: List<ReportBean>) {
            act.binding.recyclerList.adapter = ReportAdapter(act, list) {
                TrackHelper.trackPageClick(ReportAct::class.java.name,
                    act.getString(R.string.mark_page_name_report),
                    "Publish","","","", act.getString(R.string.mark_btn_choose_report_type))
                // it.typeId is the chosen type; the other values are this page's extras passed
                // through unchanged, so missing extras arrive as 0, null or 11.
                AppNavigator.openReportEdit(act, act.reportTarget, it.typeId, act.userId, act.postId, act.fromPage, act.commentId)
            }
        }

        private fun onCloseClicked(act: ReportAct, view: View) {
            TrackHelper.trackPageClick(ReportAct::class.java.name, act.getString(R.string.mark_page_name_report),
                "Publish",
                "",
                "",
                "",
                act.getString(R.string.mark_btn_close))
            act.finish()
        }
    }

    /**
     * Extras are read lazily on first use; absent longs default to 0.
     */
    private val userId by lazy { intent.getLongExtra("userId", 0) }
    private val postId by lazy { intent.getLongExtra("postId", 0) }
    private val commentId by lazy { intent.getLongExtra("comment_id",0) }
    /**
     * 11 is the user-report target and also the default when the extra is absent; 12 marks a post
     * (see trackReport in ReportEditAct).
     */
    private val reportTarget by lazy { intent.getIntExtra("report_target", 11) }
    private val fromPage by lazy { intent.getStringExtra("from_page") }

    override fun createViewModel2(): ReportViewModel {
        return getViewModel(this, ReportViewModel::class.java)
    }

    @Override
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.app_activity_report
    }

    @Override
    override fun getBindingVariableId(): Int {
        return 0
    }

    @Override
    override fun initView() {
        super.initView()
        viewModel.getReportTypes()
        val act = this
        viewModel.reportTypes.observe(this) {
            bindReports(act, it)
        }
    }

    @Override
    override fun initData() {
        super.initData()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerList.layoutManager = layoutManager
        val act = this
        binding.imageBack.setOnClickListener{ onCloseClicked(act, it) }
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        map["module"] = "General"
        return map
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled edit, leaves this list open so another type
        // can be chosen.
        if (resultCode == Activity.RESULT_OK) {
            // 刷新相关状态的信息
            if (reportTarget == 12) {
                // Only post reports (target 12) push the reported post id to LikeManager before
                // closing.
                LikeManager.getInstance().postIdsLiveData.value = listOf(postId)
            }
            finish()
        }

    }

}
