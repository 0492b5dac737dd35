package app.comment.util

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import java.util.HashMap
import soft.dev.shengqu.data.CommentBean

// 递归处理评论列表
fun processComments(
    list: List<CommentBean>?, history: HashMap<Long, CommentBean>
): List<CommentBean>? {
    // Drops comments already in history, so repeats across pages are skipped. A null list returns
    // null.
    val filteredList = list?.filter { history[it.commentId] == null }

    filteredList?.forEach {
        history[it.commentId] = it
        it.showIsLike = ObservableField(it.isLike)
        it.showLikeNum = ObservableField(it.likeNum)
        it.commentNumObs = ObservableField(it.commentNum)
        it.statusObs = ObservableField(it.status)
        // childrenObs copies every child before the recursion filters them, so repeated children
        // stay here.
        it.childrenObs = ObservableArrayList<CommentBean>().apply { addAll(it.children ?: arrayListOf()) }

        // The result is discarded. The call only registers the children and sets their observable
        // fields.
        processComments(it.children, history)
        if (it.commentNum != null) {
            it.noMore = it.commentNum.toInt() < it.childrenObs.size
        }
    }

    return filteredList
}
