/*
 * Acts as a no-argument function that, when invoked, records a delete-button click. It then
 * reports delete entry through the fragment's companion helper and finally asks the fragment's
 * view model to delete the given comment.
 */
package soft.dev.shengqu.comment

import app.analytics2.TrackHelper
import com.yalantis.ucrop.R
import soft.dev.shengqu.data.CommentBean

class DeleteCommentAction(
        private val fragment: CommentDetailFragment,
        private val bean: CommentBean
) : () -> Unit {

    override fun invoke() = deleteComment()

    fun deleteComment() {
        TrackHelper.instance.trackPageClick(
                CommentDetailFragment::class.java.name,
                fragment.getString(R.string.mark_page_name_comment_reply),
                "Feed", "", "", "",
                fragment.getString(R.string.mark_btn_delete)
        )
        CommentDetailFragment.trackDeleteEnterStatic(fragment)
        CommentDetailFragment.getViewModel(fragment).deleteReply(bean)
    }


}
