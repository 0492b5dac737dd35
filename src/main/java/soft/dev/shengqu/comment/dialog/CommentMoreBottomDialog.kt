/*
 * Shows a bottom sheet of actions for one comment. It binds the comment and whether the session
 * user published it, then sends the layout's delete, report and cancel clicks to listeners set by
 * the caller. onCreateDialog builds a styled CustomBottomSheetDialog when a context exists, and
 * onViewCreated then locks that sheet open before wiring the binding. A click with no listener set
 * does nothing, except cancel, which still dismisses.
 */
package soft.dev.shengqu.comment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.R
import app.binding2.CommentItemBindingBase
import session.SessionManager
import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog
import soft.dev.shengqu.common.dialog.CustomBottomSheetDialog
import soft.dev.shengqu.data.CommentBean

class CommentMoreBottomDialog(private val commentBean: CommentBean) :
        CommonBottomSheetDialog<CommentItemBindingBase>() {
    override fun getBackgroundRes(): Int {
        return R.drawable.shape_radius16_drawable_bottom_dialog
    }

    private var deleteClickListener: View.OnClickListener? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_comment_more_layout
    }

    override fun createBinding(inflater: LayoutInflater?): CommentItemBindingBase {
        return CommentItemBindingBase.inflate(inflater!!)
    }

    private var reportClickListener: View.OnClickListener? = null
    private var cancelClickListener: View.OnClickListener? = null

    private fun configureBottomSheet() {
        val dialog = getDialog() as BottomSheetDialog
        // Turning off hiding and forcing STATE_EXPANDED stops a drag-down from closing the sheet
        // and shows it at full height at once.
        dialog.behavior.isHideable = false
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun dispatchReportClick(view: View) {
        reportClickListener?.onClick(view)
    }

    private fun dispatchCancelClick(view: View) {
        cancelClickListener?.onClick(view)
        // Cancel always dismisses after its optional callback, while delete and report leave
        // dismissing to their callbacks.
        this.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context the styled sheet cannot be built, so the base class's dialog is
        // returned instead.
        val context = getContext() ?: return super.onCreateDialog(savedInstanceState)
        return CustomBottomSheetDialog(context, R.style.CommentInputSheetDialogStyle)
    }

    private fun dispatchDeleteClick(view: View) {
        deleteClickListener?.onClick(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBottomSheet()
        binding.setComment(commentBean)
        val userId = commentBean.publisher?.userId
        // When the comment has no publisher id, the binding gets null rather than false; otherwise
        // it gets SessionManager's isMe result.
        binding.setSelfFlag(userId?.let { SessionManager.getInstance().isMe(it) })
        binding.setDeleteClick(View.OnClickListener { v -> dispatchDeleteClick(v) })
        binding.setReportClick(View.OnClickListener { v -> dispatchReportClick(v) })
        binding.setCancelClick(View.OnClickListener { v -> dispatchCancelClick(v) })
    }


    /**
     * Each setter replaces any earlier listener, and passing null clears it.
     */
    fun setDeleteClick(callBack: View.OnClickListener?) {
        this.deleteClickListener = callBack
    }

    fun setReportClick(callBack: View.OnClickListener?) {
        this.reportClickListener = callBack
    }
}
