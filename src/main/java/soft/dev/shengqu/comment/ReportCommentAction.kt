/*
 * Handles a single click on the report option of a comment's bottom dialog. It picks tracking
 * labels by whether the comment has a parent and logs the click. It then opens the report screen
 * for the post and comment and dismisses the dialog.
 */
package soft.dev.shengqu.comment

import app.analytics2.TrackHelper
import com.yalantis.ucrop.R
import navigation.AppNavigator
import soft.dev.shengqu.comment.dialog.CommentMoreBottomDialog
import soft.dev.shengqu.data.CommentBean
import app.util.SingleClickListener

class ReportCommentAction(
        private val bean: CommentBean,
        private val fragment: CommentDetailFragment,
        private val dialog: CommentMoreBottomDialog
) : SingleClickListener() {

    override fun onSingleClick() {
        val fromPage: String
        val location: String
        // A comment with no parent is treated as top-level. A reply gets the child-comment source
        // and the reply location instead, and fromPage is passed on to the report screen.
        if (bean.parentComment == null) {
            fromPage = fragment.getString(R.string.mark_from_comment)
            location = fragment.getString(R.string.mark_location_btn_post_comment)
        } else {
            fromPage = fragment.getString(R.string.mark_from_child_comment)
            location = fragment.getString(R.string.mark_location_btn_post_comment_reply)
        }
        TrackHelper.trackPageClick(
                CommentDetailFragment::class.java.name,
                fragment.getString(R.string.mark_page_name_comment_reply),
                "Feed", location, "",
                "评论:${bean.postId} 回复:${bean.commentId}",
                fragment.getString(R.string.mark_btn_report)
        )
        AppNavigator.openCommentReport(
                fragment.requireContext(),
                bean.postId,
                bean.commentId,
                fromPage)
        // The dialog is dismissed only after navigation has been started.
        dialog.dismiss()
    }

}
