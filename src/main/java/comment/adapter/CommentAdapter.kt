/*
 * Adapter for a two-level list of voice comments. With no rootComment it is the top-level list: it
 * shows the comments, plus a loading footer row, or a single empty-placeholder row when there are
 * none. Each top-level row gets its own nested CommentAdapter, with that comment as rootComment,
 * for the replies. The nested adapter shows a short preview of replies, then an expand, load-next
 * or fold row. Listeners set on the top adapter are copied into each nested adapter at bind time,
 * and clicks reach them through the companion handlers. Playback feedback reaches each row through
 * a PlayCallback stored on the bean.
 */
package comment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommentItemBindingBase2
import app.binding2.FooterTextBaseBinding
import app.binding2.HeaderTextBinding
import app.binding2.LoadingBinding
import app.links.PlaybackListener
import app.util.AppContextHolder
import app.util.DimenUtils
import app.util.ImageUtils2
import app.util.ViewUtils
import base.BaseCommentBinding
import com.yalantis.ucrop.R
import model.EmptyLayoutBean
import model.ItemData
import session.SessionManager
import soft.dev.shengqu.data.CommentBean
import soft.dev.shengqu.data.CommentStatusEnum

/**
 * recyclerView is the list the scroll helpers act on. Nested adapters are handed the same
 * instance, so a reply that starts playing scrolls the outer list.
 */
class CommentAdapter(private val context: Context, val rootComment: CommentBean?, val recyclerView: RecyclerView):
    RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {

    class CommentViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Must be assigned before a view-type-0 row is bound or clicked, because onBindViewHolder and
     * onEmptyItemClick read it.
     */
    lateinit var itemEmptyLayoutInfo: MutableLiveData<EmptyLayoutBean> //空帮助信息
    var currentUserId = 0L
    private var hasMore = false
    private var totalCount = 0
    /**
     * Number of replies shown while collapsed. It is copied into each nested adapter when its
     * parent row is bound, so a later change only reaches rows bound after it.
     */
    var previewCount = 2
    /**
     * Written only by onFoldClick.
     */
    private var selectedPosition = -1

    //是否显示底部
    lateinit var footerViewInfo: MutableLiveData<ItemData>

    private var moreClickListener: ((CommentBean) -> Unit)? = null
    fun setMoreClickListener(listener: ((CommentBean) -> Unit)?) { //设置展开显示更多
        this.moreClickListener = listener
    }

    private var replyListener: ((ObservableArrayList<CommentBean>, CommentBean) -> Unit)? = null

    fun setReplyListener(listener: ((ObservableArrayList<CommentBean>, CommentBean) -> Unit)?) { //设置回复监听
        this.replyListener = listener
    }

    private var avatarClickListener: ((CommentBean) -> Unit)? = null
    fun setAvatarClickListener(listener: ((CommentBean) -> Unit)?) { //设置头像点击监听
        this.avatarClickListener = listener
    }

    private var likeClickListener: ((CommentBean) -> Unit)? = null
    fun setLikeClickListener(listener: ((CommentBean) -> Unit)?) { //设置点赞点击监听
        this.likeClickListener = listener
    }

    private var childLoadListener: ((Pair<CommentAdapter, CommentBean>) -> Unit)? = null //加载更多
    fun setChildLoadListener(listener: ((Pair<CommentAdapter, CommentBean>) -> Unit)?) {
        this.childLoadListener = listener
    }

    private var expandListener: ((CommentAdapter) -> Unit)? = null //展开
    fun setExpandListener(listener: ((CommentAdapter) -> Unit)?) {
        this.expandListener = listener
    }

    private var unfoldListener: ((CommentBean) -> Unit)? = null//展开点击
    fun setUnfoldListener(listener: ((CommentBean) -> Unit)?) {
        this.unfoldListener = listener
    }

    private var foldListener: ((CommentBean) -> Unit)? = null //折叠点击
    fun setFoldListener(listener: ((CommentBean) -> Unit)?) {
        this.foldListener = listener
    }

    private var longClickListener: ((CommentBean, View) -> Unit)? = null //长按监听
    fun setLongClickListener(listener: ((CommentBean, View) -> Unit)?) {
        this.longClickListener = listener
    }

    private var clickListener: ((CommentBean) -> Unit)? = null //点击监听
    fun setClickListener(listener: ((CommentBean) -> Unit)?) {
        this.clickListener = listener
    }

    val tag = CommentAdapter::class.java.simpleName

    /**
     * For a nested adapter, this is the same list object as its root bean's childrenObs, because
     * bindCommentItem stores the return of replaceItems there.
     */
    val items: ObservableArrayList<CommentBean> = ObservableArrayList()

    /** Shows all loaded replies (true) or only the preview (false). */
    fun setExpanded(expanded: Boolean) {
        // Only the flag is set; the row count and view types change at the next notify or rebind.
        hasMore = expanded
    }

    /**
     * Every kind of list change gets the same handling. A nested adapter recomputes hasMore, so
     * growing past previewCount switches to the expanded layout. It then does a full
     * notifyDataSetChanged, because row count and view types depend on the list size, not on the
     * changed positions.
     */
    private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<CommentBean>>() {
            override fun onChanged(sender: ObservableArrayList<CommentBean>?) {
                if (null != rootComment && sender != null) {
                    hasMore = sender.size > previewCount
                }
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<CommentBean>?,
                positionStart: Int,
                itemCount: Int
            ) {
                if (null != rootComment && sender != null) {
                    hasMore = sender.size > previewCount
                }
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<CommentBean>?,
                positionStart: Int,
                itemCount: Int
            ) {
                if (null != rootComment && sender != null) {
                    hasMore = sender.size > previewCount
                }
                notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<CommentBean>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                if (null != rootComment && sender != null) {
                    hasMore = sender.size > previewCount
                }
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<CommentBean>?,
                positionStart: Int,
                itemCount: Int
            ) {
                if (null != rootComment && sender != null) {
                    hasMore = sender.size > previewCount
                }
                notifyDataSetChanged()
            }

        }

    /**
     * View types map to: 0 empty placeholder, 1 expand or load-next footer, 2 fold header, 3
     * comment item, 4 top-level loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding: ViewDataBinding =
            when (viewType) {
                0 -> BaseCommentBinding.inflate(LayoutInflater.from(context), parent, false)
                1 -> FooterTextBaseBinding.inflate(LayoutInflater.from(context), parent, false)
                2 -> HeaderTextBinding.inflate(LayoutInflater.from(context), parent, false)
                3 -> CommentItemBindingBase2.inflate(LayoutInflater.from(parent.context), parent, false)
                4 -> LoadingBinding.inflate(LayoutInflater.from(context), parent, false)
                else -> CommentItemBindingBase2.inflate(LayoutInflater.from(context))
            }
        return CommentViewHolder(binding)
    }

    /**
     * Removing before adding keeps the callback registered only once across repeated calls.
     * newList is appended to whatever items already holds. The returned list lets the caller keep
     * the observable instance.
     */
    fun replaceItems(newList: MutableList<CommentBean>): ObservableArrayList<CommentBean> {
        items.removeOnListChangedCallback(listChangedCallback)
        items.addOnListChangedCallback(listChangedCallback)
        items.addAll(newList)
        notifyDataSetChanged()
        return items
    }

    /**
     * Top-level: no items gives 1 placeholder row, otherwise items plus one loading row. Nested,
     * with commentNumObs=10, 5 items, previewCount=2 and more still to load: expanded gives 5+2=7,
     * collapsed gives previewCount+1=3. A nested list with no items has 0 rows. commentNumObs must
     * hold a value, or the !! throws.
     */
    override fun getItemCount(): Int {
        if (items.isEmpty() && rootComment == null) {
            return 1
        }
        return if (items.isNotEmpty()) {
            if (rootComment != null) {
                //一级评论 显示更多
                val more = if (rootComment.commentNumObs.get()!! > items.size && !rootComment.noMore) 2 else 1
                //条数
                val overPreview = rootComment.commentNumObs.get()!! > previewCount
                // The extra 2 rows are load-next and fold. They collapse to 1 once every reply is
                // loaded or noMore is set.
                if (hasMore) { //子评论
                    items.size + more
                } else if (overPreview) {
                    // The preview rows plus one expand footer.
                    previewCount + 1 //子评论限制条数
                } else {
                    items.size
                }
            } else items.size + 1  // 一级评论 显示加载
        } else {
            0
        }
    }

    /**
     * Expanded example with previewCount 2, commentNumObs 10 and 5 items: positions 0–4 are type
     * 3, position 5 is type 1 (load next) and position 6 is type 2 (fold). Once all 10 are loaded,
     * position 10 becomes type 2. Collapsed with the same numbers: positions 0–1 are type 3 and
     * position 2 is type 1.
     */
    override fun getItemViewType(position: Int): Int {

        if (items.isEmpty() && rootComment == null) {
            return 0
        }
        if (rootComment == null && position == items.size) {
            return 4
        }
        if (rootComment != null) {
            return if (hasMore) {
                if (items.size == position && items.size > previewCount
                            && items.size < rootComment.commentNumObs.get()!!
                ) {
                    1
                } else if (items.size + 1 == position && items.size > previewCount) {
                    2
                } else if (items.size == position)
                {
                    if (items.size != rootComment.commentNumObs.get()!!) 3 else 2
                } else {
                    3
                }
            } else {
                if (position >= previewCount && rootComment.commentNumObs.get()!! > previewCount) 1 else 3
            }
        }
        return 3

    }

    /**
     * A comment holder is bound only while position is inside items. The other row kinds bind
     * their own text, data and clicks.
     */
    override fun onBindViewHolder(
        holder: CommentViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        if (holder.binding is CommentItemBindingBase2 && position < items.size) {
            bindCommentItem(holder.binding, position)
        } else if (holder.binding is BaseCommentBinding) {
            // Hands the empty-layout LiveData to the placeholder binding; a click reports the row
            // position to its itemClickListener.
            holder.binding.setVariable(33, itemEmptyLayoutInfo)
            holder.binding.root.setOnClickListener { view -> onEmptyItemClick(this,position, view) }
        } else if (holder.binding is FooterTextBaseBinding) {
            if (rootComment != null) {
                // At position previewCount this is the collapsed expand footer. Example:
                // commentNumObs 10 at position 2 reads "展开8 条回复". Any other position is the
                // expanded load-next row.
                if (position == previewCount) {
                    if (rootComment.noMore) {
                        val size = rootComment.childrenObs?.size?.minus(position)
                        holder.binding.textView.text = "展开" + size + " 条回复"
                    } else { //如果没有展开
                        if (rootComment.commentNumObs.get()!! > previewCount) {
                            holder.binding.textView.text =
                                "展开" + (rootComment.commentNumObs.get()!!.minus(position)) + " 条回复"
                        }
                    }
                } else {
                    holder.binding.textView.text =
                        AppContextHolder.getString(R.string.comment_loading_next_comment)
                }
            }
            // The footer always asks for the next page, passing the last loaded reply as the
            // anchor.
            ViewUtils.setClickListener(holder.binding.root) { view -> onChildrenClick(this,view) }
        } else if (holder.binding is HeaderTextBinding) {
            ViewUtils.setClickListener(holder.binding.root) { view -> onFoldClick(this,position, view) }
        } else if (holder.binding is LoadingBinding) {
            holder.binding.item = footerViewInfo.value
            // The click is attached only for a status of 2 and only when a moreClickListener
            // exists.
            if (this@CommentAdapter.moreClickListener != null && footerViewInfo.value?.status == 2) {
                ViewUtils.setClickListener(holder.binding.root) { view -> onLoadMoreClick(this,view) }
            }
        }
    }

    /**
     * Passes the last loaded comment, so items must be non-empty, or last() throws.
     */
    private fun onLoadMoreClick(adapter:CommentAdapter,v: View) {
        adapter.moreClickListener?.invoke(adapter.items.last())
    }

    /**
     * Binds one comment. A top-level row also builds a fresh nested adapter for the replies on
     * every bind.
     */
    private fun bindCommentItem(binding: CommentItemBindingBase2, position: Int) {
        val bean = items.get(position)
        binding.setComment(bean)
        //划线
        binding.textRemoved.paint.flags = binding.textRemoved.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        //播放设置
        val duration = bean.duration ?: 1000
        // The player width grows linearly with duration, capped at 66% of the screen, in integer
        // arithmetic. Example: playWidth 712 and maxWidth 294 with duration 30 gives
        // 294+418*30/60=503; a duration of 60 or more reaches 712. A null duration falls back to
        // 1000 and so takes the cap.
        val maxDuration = 60
        val maxWidth = DimenUtils.dp2px(98f)
        val playWidth = (ViewUtils.getScreenWidth().times(0.66f).toInt())

        val valueResult = playWidth.coerceAtMost(maxWidth + (((playWidth - maxWidth) * duration) / maxDuration))
        binding.audioPlayer.layoutParams.width = valueResult
        binding.audioPlayer.setStartDirection(0)
        binding.playTimeText.text = "$duration" + "''"
        //头像
        ImageUtils2.loadImageWithError(
            context,
            bean.publisher?.avatar,
            binding.avatarView,
            R.drawable.ic_common_default_avatar
        )
        ViewUtils.setViewVisible(binding.replyIcon, TextUtils.isEmpty(bean.publisher?.nickname).not())
        // Each nested adapter inherits the listeners, previewCount, currentUserId and totalCount
        // as they are at this moment.
        if (rootComment == null) {//一级父评论
            binding.childRecyclerView.layoutManager = LinearLayoutManager(context)
            val childAdapter = CommentAdapter(context, bean,recyclerView)
            childAdapter.replyListener = replyListener
            childAdapter.childLoadListener = childLoadListener
            childAdapter.unfoldListener = unfoldListener
            childAdapter.foldListener = foldListener
            childAdapter.longClickListener = longClickListener
            childAdapter.clickListener = clickListener
            childAdapter.avatarClickListener = avatarClickListener
            childAdapter.likeClickListener = likeClickListener
            childAdapter.moreClickListener = moreClickListener
            childAdapter.previewCount = previewCount
            childAdapter.expandListener = expandListener
            bean.commentNum?.let { childAdapter.totalCount = it.toInt() }
            childAdapter.currentUserId = currentUserId
            // Afterwards the bean's childrenObs is the nested adapter's observed list. Adding
            // replies to it through replyListener refreshes that child list.
            bean.childrenObs = childAdapter.replaceItems(bean.childrenObs) //子列表
            binding.childRecyclerView.adapter = childAdapter
            //一级评论显示子评论
            binding.childContainer.visibility = View.VISIBLE
        } else {
            // Reply rows use a smaller avatar and no nested list. Both are set explicitly, because
            // recycled holders may come from either level.
            binding.avatarView.layoutParams.width = DimenUtils.dp2px(29f)
            binding.avatarView.layoutParams.height = DimenUtils.dp2px(29f)
            binding.childContainer.visibility = View.GONE//不是一级评论，不显示
        }
        if (clickListener != null) {
            ViewUtils.setClickListener(binding.contentView) { view ->
                onContentClick(
                    this,
                    bean,
                    view
                )
            }
        }
        //标签 处理
        val isCurrentUser = bean.publisher?.userId?.let {
            // The session user gets the "me" tag first. Otherwise a match with currentUserId gets
            // the publisher tag with a border, and everyone else gets no tag.
            SessionManager.getInstance().isMe(
                it
            )
        } ?: false
        if (isCurrentUser) {
            binding.tagText.visibility = View.VISIBLE
            binding.tagText.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_common_tag_gradient_background
                )
            binding.tagText.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tagText.text = AppContextHolder.getString(R.string.comment_me)
        } else {
            val me = bean.publisher?.userId?.let { it == currentUserId }
            if (me == true) {
                binding.tagText.visibility = View.VISIBLE
                binding.tagText.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_common_tag_border_background)
                binding.tagText.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.tagText.text = AppContextHolder.getString(R.string.comment_publisher)
            } else {
                binding.tagText.visibility = View.GONE
            }
        }
        //回复处理
        binding.replyIcon.visibility = View.GONE
        binding.replyNickname.visibility = View.GONE

        val parentPublisher = bean.parentPublisher
        //楼层发布人的id
        val parentPublisherId = parentPublisher?.userId
        //父评论信息
        val publisherId = rootComment?.publisher?.userId

        // "Reply to" is shown only when the replied-to author differs from the root comment's
        // author. For a top-level row publisherId is null, so any parentPublisher with a non-null
        // userId shows it.
        if (parentPublisher != null && parentPublisherId != publisherId) {
            //显示回复图标
            binding.replyIcon.visibility = View.VISIBLE
            binding.replyNickname.visibility = View.VISIBLE
            binding.replyNickname.text = parentPublisher.nickname
        }
        // Shows the play icon while idle and the stop icon while the player is running.
        binding.foldIcon.setImageResource(getFoldIconRes(!binding.audioPlayer.isPlaying()))
        if (rootComment != null) {
            bean.parentComment = rootComment
        }
        // The callback captures this binding. A recycled binding shows another bean later, so
        // every PlayCallback method first checks binding.mComment.
        bean.callback = PlayCallback(binding, bean, this, position)
        // Tapping the player only reports the intent. Playing routes to foldListener and idle
        // routes to unfoldListener; the callback then changes the UI.
        ViewUtils.setClickListener(binding.audioPlayer) { view -> onUnfoldToggle(binding, this, bean, view) }
        if (replyListener != null) {
            ViewUtils.setClickListener(binding.replyButton) { view -> onReplyClick(this,bean, view) }
        }
        if (avatarClickListener != null) {
            ViewUtils.setClickListener(binding.avatarView) { view -> onAvatarClick(this, bean, view) }
        }
        if (likeClickListener != null) {
            ViewUtils.setClickListener(binding.likeView) { view -> onLikeClick(this, bean, view) }
        }
        ViewUtils.setClickListener(binding.itemRoot) { view -> onItemClick(bean, this, view) }
        // The long-click handler always returns true, so a long press never also fires the
        // itemRoot click.
        binding.itemRoot.setOnLongClickListener { view -> onItemLongClick(this, bean, view) }
    }

    /**
     * Playback events for one bound comment. The identity check on mComment drops events once the
     * holder has been rebound to another bean, except for onVolumeChanged, which only stores data.
     */
    private class PlayCallback(
        binding: CommentItemBindingBase2, comment: CommentBean,
        adapter: CommentAdapter, position: Int,
    ) : PlaybackListener {
        private val binding: CommentItemBindingBase2 = binding
        private val comment: CommentBean = comment
        private val adapter: CommentAdapter = adapter
        private val position: Int = position

        override fun onBufferingUpdate(percent: Int) {
            // playTime is stored even when the row is off-screen or recycled; only the text update
            // needs the matching binding.
            comment.playTime = percent
            if (binding.mComment !== comment) return
            // Posted to the view's thread; the value is shown as whole seconds, so 12500 shows
            // 12''.
            binding.playTimeText.post { setPlayTimeText(binding, percent) }
        }

        override fun onPositionChanged(position: Long) {
            if (binding.mComment !== comment) return
            binding.audioPlayer.pause()
            binding.foldIcon.setImageResource(adapter.getFoldIconRes(true))
        }

        override fun onVolumeChanged(length: Int) {
            //返回播放时长
            comment.realDuration = length
        }

        override fun onPlay() {
            if (binding.mComment !== comment) return
            binding.audioPlayer.start(comment.realDuration)
            binding.foldIcon.setImageResource(adapter.getFoldIconRes(false))
            if (adapter.rootComment != null) {
                // A nested row that has left the outer list's visible area is scrolled back by its
                // own height. A top-level row uses its adapter position instead.
                if (adapter.isViewOutOfBounds(binding.root)) {
                    adapter.recyclerView.scrollBy(0, binding.root.height)
                }
            } else {
                if (adapter.isPositionScrollable(position)) {
                    adapter.recyclerView.scrollToPosition(position)
                }
            }

        }

        override fun onStop() {
            if (binding.mComment !== comment) return
            binding.audioPlayer.stop(0)
            binding.foldIcon.setImageResource(adapter.getFoldIconRes(true))
            // Restores the full length, in seconds, in place of the playback progress.
            binding.playTimeText.post { setRealDurationText(binding, comment) }
        }
        companion object {
            private fun setPlayTimeText(binding: CommentItemBindingBase2, percent: Int) { //播放中状态展示音频长度
                binding.playTimeText.text = "" + (percent / 1000) + "''"
            }
            private fun setRealDurationText(binding:CommentItemBindingBase2, comment: CommentBean) { //播放停止恢复展示真实音频长度
                binding.playTimeText.text = "" + (comment.realDuration / 1000) + "''"
            }
        }
    }
    /**
     * True when there is a LinearLayoutManager, the target is at or past the last visible row, and
     * the list has more rows than are visible. Example: rows 0–4 visible, 10 rows, position 6
     * gives true; position 3 gives false.
     */
    private fun isPositionScrollable(position: Int): Boolean {
        // 列表可滚动且目标位置不在最后可见位置之前
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return false
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val visibleCount = lastVisibleItemPosition - layoutManager.findFirstVisibleItemPosition() + 1
        // Uses the adapter attached to recyclerView, which for nested adapters is the top-level
        // one.
        val itemCount = recyclerView.adapter!!.itemCount
        return visibleCount > 0 && lastVisibleItemPosition <= position && itemCount > visibleCount
    }

    /**
     * True only when the view's global visible rectangle and the list's rectangle do not overlap
     * at all.
     */
    private fun isViewOutOfBounds(view: View): Boolean {
        // 检查是否完全移出界外
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val screenBounds = Rect()
        recyclerView.getGlobalVisibleRect(screenBounds)
        return !Rect.intersects(rect, screenBounds)
    }

    /**
     * true gives the play icon, false the stop icon.
     */
    fun getFoldIconRes(fold:Boolean):Int{
         return  if (fold) R.drawable.ic_common_video_play_round else (R.drawable.ic_common_video_stop_round)
    }

    companion object {
        private fun onEmptyItemClick(adapter:CommentAdapter,position: Int, view: View?) {
            val itemClickListener = adapter.itemEmptyLayoutInfo.value?.itemClickListener
            itemClickListener?.invoke(position)
        }
        private fun onChildrenClick(adapter:CommentAdapter,v: View) {
            // Sends the adapter along with the last reply, so the listener can append the next
            // page to adapter.items. The list must be non-empty.
            adapter.childLoadListener?.invoke(adapter to adapter.items.last())
        }
        private fun onFoldClick(adapter:CommentAdapter,position: Int, view: View) {
            adapter.expandListener?.invoke(adapter)
            adapter.selectedPosition = position
        }
        /**
         * A top-level reply goes into the bean's own child list. A nested reply goes into this
         * nested list, with parentComment pointing at the root.
         */
        private fun onReplyClick(adapter:CommentAdapter,bean: CommentBean, view: View) { //回复父评论
            if (adapter.rootComment == null) {
                adapter.replyListener?.invoke(
                    bean.childrenObs, bean
                )
            } else {
                bean.parentComment = adapter.rootComment
                adapter.replyListener?.invoke(
                    adapter.items, bean
                )
            }
        }
        private fun onAvatarClick(adapter:CommentAdapter, bean: CommentBean, view: View) {
            adapter.avatarClickListener?.invoke(bean)
        }
        private fun onLikeClick(adapter:CommentAdapter, bean: CommentBean, view: View) {
            adapter.likeClickListener?.invoke(bean)
        }
        /**
         * Same routing as onReplyClick, but removed comments ignore the tap.
         */
        private fun onItemClick(bean: CommentBean, adapter:CommentAdapter, view: View) { //回复当前评论
            if (bean.status != CommentStatusEnum.REMOVED.code) {
                if (adapter.rootComment == null) {
                    adapter.replyListener?.invoke(
                        bean.childrenObs, bean
                    )
                } else {
                    bean.parentComment = adapter.rootComment
                    adapter.replyListener?.invoke(
                        adapter.items, bean
                    )
                }
            }
        }
        /**
         * Removed comments get no menu, but the event is still consumed.
         */
        private fun onItemLongClick(adapter:CommentAdapter, bean: CommentBean, view: View): Boolean {
            if (adapter.longClickListener != null) {
                if (bean.status != CommentStatusEnum.REMOVED.code) {
                    adapter.longClickListener?.invoke(bean, view)
                }
            }
            return true
        }

        private fun onContentClick( adapter:CommentAdapter,bean: CommentBean, view: View) {
            adapter.clickListener?.invoke(bean)
        }

        /**
         * Playing state is read from the player at tap time, not from the bean.
         */
        private fun onUnfoldToggle(binding: CommentItemBindingBase2,adapter: CommentAdapter, bean: CommentBean, view: View) {
            if (binding.audioPlayer.isPlaying()) {
                if (adapter.foldListener != null) {
                    adapter.foldListener?.invoke(bean)
                }
            } else {
                if (adapter.unfoldListener != null) {
                    adapter.unfoldListener?.invoke(bean)
                }
            }
        }
    }

}
