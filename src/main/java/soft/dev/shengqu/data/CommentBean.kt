/*
 * Models one comment with its publisher, audio file fields and nested replies, plus observable
 * like state and extra fields for UI and playback.
 */
package soft.dev.shengqu.data

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.links.PlaybackListener

data class CommentBean(
    val children: MutableList<CommentBean>? = mutableListOf(),
    val commentId: Long,
    val commentNum: Int?,
    val duration: Int?,
    val fileFormat: String?,
    val fileURL: String?,
    val groupId: Long?,
    var isLike: Boolean?,
    val isTop: Boolean?,
    var likeNum: Int?,
    var postId: Long?,
    val publishDate: Long?,
    val parentPublisher: Publisher?,
    val publisher: Publisher?,
    val locationName: String?,
    var status: Int?,
    val text: String?,
    var showIsLike: ObservableField<Boolean>,
    var showLikeNum: ObservableField<Int>,
) {
    // Empty comment; children stays null here rather than taking the primary default
    constructor() : this(
        null, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        ObservableField<Boolean>(), ObservableField<Int>()
    )

    /**
     * Body fields are left out of the data class equals, hashCode, toString and copy, so a copy
     * resets them to these defaults.
     */
    var statusObs: ObservableField<Int>? = null

    /**
     * Starts empty and is not filled from children here.
     */
    var childrenObs: ObservableArrayList<CommentBean> = ObservableArrayList()

    /**
     * Reads commentNum once at construction; the no-arg constructor leaves it holding null.
     */
    var commentNumObs: ObservableField<Int> = ObservableField(commentNum)

    var noMore: Boolean = true

    var addComment: MutableList<CommentBean> = mutableListOf()

    var realDuration: Int = 0

    var playTime: Int = 0

    var callback: PlaybackListener? = null

    var parentComment: CommentBean? = null
}
