/*
 * A bottom-sheet dialog that lists one post's comments and reply threads, sends new text or
 * recorded-audio comments and replies, plays audio comments, and offers delete and report actions.
 * onViewCreated copies the post from the "comment_post" argument into the view model and the
 * tracker, then runs initData, observeViewModel, bindListeners and registerPlayerListener in that
 * order. Sending goes through CommentHelper, whose result callback (set in initData and cleared in
 * onDismiss) feeds replyResultLive, and the observer on that LiveData inserts the new comment at
 * the top level or under its thread. The listeners set currentComment, replyComment and
 * playComment, and the observers read them later, so each result acts on whichever comment was
 * touched last. playState records why playback stopped, and the lifecycle methods and the unfold
 * listener use it to decide whether to resume.
 */
package soft.dev.shengqu.comment

import app.analytics2.TrackHelper
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import comment.adapter.CommentAdapter
import media.player.AudioPlayer
import media.player.PlayerListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding2.CommentListBinding
import comment.CommentHelper
import navigation.AppNavigator
import permission.PermissionRequester
import io.reactivex.disposables.Disposable
import soft.dev.shengqu.comment.dialog.CommentMoreBottomDialog
import soft.dev.shengqu.comment.dialog.CommonEditDialog
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.base.NetErrorCode
import soft.dev.shengqu.common.data.mainlist.PostUiObserverManager
import soft.dev.shengqu.common.data.mainlist.bean.PostBean
import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog
import soft.dev.shengqu.common.view.LoadingDialogFragment
import soft.dev.shengqu.data.CommentBean
import soft.dev.shengqu.data.CommentStatusEnum
import soft.dev.shengqu.view.CompleteRecordView
import app.util.DimenUtils
import app.util.DialogHelper
import app.util.Logger2
import app.util.RxTransformers
import app.util.SingleClickListener
import app.util.ToastUtils
import app.util.ViewUtils
import soft.dev.shengqu.R

@Route(path = "/app/CommentFragment")
class CommentDetailFragment :
    CommonBottomSheetDialog<CommentListBinding>() {
    /**
     * Called from onDismiss with replyPageSize and either the post id (after the post was deleted)
     * or the final comment count; it is only invoked if a caller has set it.
     */
    lateinit var callback: (Int, Long) -> Unit
    private val viewBinding: CommentListBinding get() = binding
    private lateinit var viewModel: CommentDetailViewModel
    private var popupWindow: PopupWindow? = null
    private var addCommentListener: OnAddCommentListener? = null
    /**
     * The comment last tapped for reply, long press or child loading. The updatedCommentLive
     * observer and getTargetList use it to decide which thread's counts and children to change.
     */
    private var currentComment: CommentBean? = null
    /**
     * Target of the next send; null means the comment goes to the post's top level. It is cleared
     * when a send succeeds while the edit dialog is visible, or when the draft text is emptied.
     */
    private var replyComment: CommentBean? = null
    /**
     * The code sets 4 while audio plays, 3 after a fold or a completed clip, 2 when paused by
     * onPause or stopped on dismiss or destroy, and 1 when one clip is stopped to start another.
     * onResume resumes only from 2; the unfold listener resumes the same clip only from 3.
     */
    private var playState = 0
    private var loadingDialog: LoadingDialogFragment? = null
    private var baseResultCallback: ((BaseResponse<CommentBean>) -> Unit)? = null
    /**
     * Assigned only when a clip first starts, so every read is guarded by isInitialized.
     */
    private lateinit var playComment: CommentBean
    private var editDialog: CommonEditDialog? = null
    private var permissionDisposable: Disposable? = null
    private var sendStateDisposable: Disposable? = null
    private val tag = "CommentFragment"
    /**
     * Lazy because the adapter needs requireContext() and binding.rvComment, which exist only once
     * the view has been created.
     */
    private val adapterLazy: Lazy<CommentAdapter> =
        lazy { CommentAdapter(requireContext(), null, binding.rvComment) }
    /**
     * A single player per sheet, so starting one clip always takes playback away from the previous
     * one.
     */
    private val player = AudioPlayer()
    private val track = CommentTrack()

    // ========== 其他类 ==========
    interface OnAddCommentListener

    override fun getBackgroundRes(): Int = R.drawable.shape_radius16_drawable_bottom_dialog

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * The layout comes from the generated binding class.
     */
    override fun createBinding(inflater: LayoutInflater): CommentListBinding {
        return CommentListBinding.inflate(inflater)
    }

    /**
     * ADJUST_NOTHING keeps the sheet from resizing when the keyboard opens, since text is typed in
     * the separate CommonEditDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = dialog?.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    /**
     * Opens expanded, so the input row at the bottom is on screen. Falls back to the default
     * dialog when not attached to a context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        return if (context != null) {
            BottomSheetDialog(context, R.style.CommentDetailSheetDialogStyle).apply {
                // onCreate usually runs before the dialog exists, so the same input mode is also
                // set here on the new dialog's window.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[CommentDetailViewModel::class.java]
        arguments?.let {
            // The !! reads below throw if itemId, groupId, authorId, publishTime, authorName or
            // refer_mudle is null, so a caller must supply all of them.
            val postBean = it.getParcelable<PostBean?>("comment_post")
            postBean?.apply {
                viewModel.postId = postBean.itemId!!
                viewModel.totalRecordsLive.value = postBean.quantity
                viewModel.parentCommentId = postBean.groupId!!
                viewModel.authorId = postBean.authorId!!
                // A topCommentId of 0 is treated as having no preview comment.
                viewModel.previewCommentId =
                    if (postBean.topCommentId == 0L) null else postBean.topCommentId
                track.authorId = postBean.authorId!!
                track.publishTimestamp = postBean.publishTime!!
                track.authorName = postBean.authorName!!
                track.commentNum = postBean.quantity
                track.itemId = postBean.itemId!!
                track.itemTitle = postBean.itemTitle ?: ""
                track.isFollow = postBean.followed
                track.refererModule = postBean.refer_mudle!!
                track.columnName = postBean.columnName ?: ""
                // Missing rank is recorded as -1.
                track.index = postBean.rank ?: -1
                track.module = postBean.module ?: ""
                "onViewCreated: ${track.index}"
            }
        }
        // Assigned after the argument block so the tracker the view model uses already holds the
        // post fields.
        viewModel.track = track

        // The scroll listener in bindListeners only works with a LinearLayoutManager, which is set
        // here before any data arrives.
        binding.rvComment.layoutManager = LinearLayoutManager(context)
        // Adapter listeners and the CommentHelper callback are registered before the observers and
        // click handlers, which depend on them.
        initData()
        observeViewModel()
        bindListeners()
        registerPlayerListener()
    }

    /**
     * Forwards player events to the view callback of playComment. Every branch checks that a clip
     * has been started, because the player can report before any comment is set.
     */
    private fun registerPlayerListener() {
        player.setListener(object :
            PlayerListener {
            override fun onPlaybackCompleted() {
            }

            // Progress positions reach the row through its onBufferingUpdate.
            override fun onPositionChanged(position: Int) {
                if (this@CommentDetailFragment::playComment.isInitialized) {
                    playComment.callback?.onBufferingUpdate(position)
                }
            }

            override fun onStateChanged(state: Int) {
                if (state == AudioPlayer.STATE_PLAYING) {
                    playState = 4
                    if (this@CommentDetailFragment::playComment.isInitialized) {
                        playComment.callback?.onPlay()
                    }
                } else if (state == AudioPlayer.STATE_PAUSED) {
                    if (this@CommentDetailFragment::playComment.isInitialized) {
                        playComment.callback?.onPositionChanged(playComment.playTime.toLong())
                        playState = 3
                    }
                } else if (state == AudioPlayer.STATE_STOPPED) {
                } else if (state == AudioPlayer.STATE_COMPLETED) {
                    if (this@CommentDetailFragment::playComment.isInitialized) {
                        playComment.callback?.onStop()
                        playState = 3
                    }
                } else if (state == AudioPlayer.STATE_PREPARED) {
                    // playCommentAudio only loads the source, so playback actually begins here
                    // once the player reports it is prepared.
                    player.start()
                }
            }

            override fun onTotalDuration(duration: Int) {
                if (this@CommentDetailFragment::playComment.isInitialized) {
                    playComment.callback?.onVolumeChanged(duration)
                }
            }
        })
    }

    /**
     * Requests the first page, shows the empty state until data arrives, then wires every adapter
     * callback to the view model, the player or the editor.
     */
    private fun initData() {
        viewModel.getCommentList(viewModel.postId, viewModel.parentCommentId, viewModel.replyCommentId)
        viewModel.showEmptyState()
                adapterLazy.value.setMoreClickListener {
            viewModel.loadMoreComments()
        }
        // openCommentEditor runs before replyComment is updated, so its comparison sees the
        // previous target and clears the draft only when the reply target changes.
        adapterLazy.value.setReplyListener { _, comment ->
            currentComment = comment
            comment.postId?.let {
                openCommentEditor(it, comment.commentId, comment.publisher?.nickname, 0)
            }
            replyComment = comment
        }
        adapterLazy.value.setAvatarClickListener { commentBean ->
            track.reportUserClick(commentBean)
            AppNavigator.openUserInfoById(requireContext(), commentBean.publisher?.userId)
        }
        adapterLazy.value.setLikeClickListener { commentBean -> viewModel.doLike(commentBean) }
        // pair.first is the thread's child adapter and pair.second its root comment. If the
        // adapter already holds itemCount children it only expands; otherwise it fetches more.
        adapterLazy.value.setChildLoadListener { pair ->
            val second = pair.second
            val first = pair.first
            currentComment = second
            track.reportPageClick("回复", "点击展开更多", !TextUtils.isEmpty(second.text), true)
            if (first.items.size >= first.itemCount) {
                first.setExpanded(true)
                first.notifyDataSetChanged()
            } else {
                // The offset skips the replies added locally this session, which were never part
                // of the server's paging. For example, 5 loaded children with 2 local additions
                // give an offset of 3; a root with no parent uses 0.
                val intValue = if (currentComment?.parentComment != null) {
                    // Throws if the parent exists but its addComment list is null.
                    currentComment?.parentComment?.addComment?.size!!
                } else {
                    0
                }
                viewModel.getChildCommentList(
                    second.postId,
                    second.groupId,
                    null,
                    first.items.size.toLong() - intValue
                )
            }
        }
        // Collapsing only changes the child adapter's expanded flag and redraws it; no data is
        // dropped.
        adapterLazy.value.setExpandListener { childAdapter ->
            track.reportPageClick(
                "回复",
                "收起按钮",
                !TextUtils.isEmpty(childAdapter.rootComment?.text),
                true
            )
            childAdapter.setExpanded(false)
            childAdapter.notifyDataSetChanged()
        }
        // Tapping a different clip stops the current one with state 1 and plays the new one.
        // Tapping the same clip while it is in state 3 resumes it without reloading. Any other
        // case reloads the clip from its source.
        adapterLazy.value.setUnfoldListener { bean ->
            if (this::playComment.isInitialized) {
                if (playComment != bean) {
                    playComment.callback?.onStop()
                    stopPlaying(1)
                } else if (playState == 3) {
                    startPlayback()
                    return@setUnfoldListener
                }
            }
            playCommentAudio(bean)
        }
        adapterLazy.value.setFoldListener {
            // State 3 lets a later unfold of the same clip resume instead of restart.
            setPlayStateAndPause(3)
        }
        adapterLazy.value.setLongClickListener { commentBean, _ ->
            currentComment = commentBean
            showMoreDialog(commentBean)
        }
        // The adapter renders the empty state and the footer straight from the view model's
        // LiveData.
        adapterLazy.value.itemEmptyLayoutInfo = viewModel.emptyStateLive
        adapterLazy.value.footerViewInfo = viewModel.footerStateLive
        // A POST_DELETED code closes the sheet through postDeletedLive. Any other response caches
        // a returned comment by its id and is handed to the replyResultLive observer, including
        // failures.
        baseResultCallback = { baseResult ->
            if (baseResult.code == NetErrorCode.POST_DELETED) {
                viewModel.postDeletedLive.value = true
            } else {
                val result = baseResult.result
                if (result != null) {
                    viewModel.commentCache[result.commentId] = baseResult.result!!
                }
                viewModel.replyResultLive.value = baseResult
            }
        }
        // Replaced with null in onDismiss so later send results no longer reach this sheet.
        CommentHelper.setCallback(baseResultCallback)
    }

    /**
     * An empty nickname marks a comment on the post, otherwise a reply; mode 2 opens the editor
     * without requesting keyboard focus.
     */
    private fun openCommentEditor(postId: Long, parentCommentId: Long?, nickname: String?, code: Int) {
        if (TextUtils.isEmpty(nickname)) {
            track.commentType = "动态评论"
        } else {
            track.commentType = "动态评论回复"
        }
        if (parentCommentId != replyComment?.commentId) {
            viewBinding.tvInput.setText("")
        }
        showEditDialog(nickname, code != 2, code)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // The tracker receives this fragment's lifecycle events.
        this.lifecycle.addObserver(track)
        adapterLazy.value.currentUserId = viewModel.authorId
        // Runs after a deletion, and is also posted by the failure branches of the reply observer.
        // It lowers the total by one. A top-level currentComment with a positive count loses one
        // from its own count; otherwise the parent's count drops and the comment leaves the
        // parent's children. If fewer than defaultExpandCount children remain, the gap is fetched:
        // with a default of 3 and 2 left, it requests offset 2 and count 1.
        viewModel.updatedCommentLive.observe(this) { bean ->
            viewModel.totalRecordsLive.value = viewModel.totalRecordsLive.value?.minus(1)
            if (currentComment?.parentComment == null && (currentComment?.commentNumObs?.get() ?: 0) > 0) {
                currentComment?.commentNumObs?.set(currentComment?.commentNumObs?.get()?.minus(1))
            } else {
                currentComment?.parentComment?.commentNumObs?.set(currentComment?.parentComment?.commentNumObs?.get()?.minus(1))
                currentComment?.parentComment?.childrenObs?.remove(currentComment)

                val childPageSize =
                    currentComment?.parentComment?.childrenObs?.size ?: 0
                if (childPageSize < viewModel.defaultExpandCount) {
                    viewModel.getChildCommentList(
                        currentComment?.postId,
                        currentComment?.groupId,
                        null,
                        childPageSize.toLong(),
                        viewModel.defaultExpandCount - childPageSize.toLong()
                    )
                }
            }
            // The row stays in the list but is switched to the removed status.
            bean.status = CommentStatusEnum.REMOVED.code
            bean.statusObs?.set(bean.status)
            // A deleted clip that is currently loaded in the player is stopped.
            if (this::playComment.isInitialized) {
                if (bean == playComment) {
                    stopPlaying(1)
                }
            }
        }
        // The adapter is attached with an empty list on the first emission. A null or empty list
        // afterwards leaves the shown items unchanged.
        viewModel.commentListLive.observe(viewLifecycleOwner) { list ->
            adapterLazy.value.previewCount = viewModel.defExpandReplySize
            if (binding.rvComment.adapter == null) {
                adapterLazy.value.replaceItems(ArrayList())
                binding.rvComment.adapter = adapterLazy.value
            }
            if (list == null || list.isEmpty()) {
                return@observe
            }
            adapterLazy.value.replaceItems(list.toMutableList())
            adapterLazy.value.notifyDataSetChanged()
        }
        viewModel.childCommentListLive.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                return@observe
            }
            // The whole batch goes into the thread of its first element, so each batch is expected
            // to belong to one thread.
            getTargetList(list[0]).addAll(list)
        }
        // On success the total rises by one. A comment with a parentPublisher is a reply: its
        // thread is found by groupId, then it is added to the top-level comment's children and
        // addComment list. A comment without one is inserted at the top of the list and scrolled
        // into view.
        viewModel.replyResultLive.observe(viewLifecycleOwner) { response ->
            if (response.isOk) {
                viewModel.totalRecordsLive.value = viewModel.totalRecordsLive.value?.plus(1)
                val result = response.result
                if (result?.parentPublisher != null) {
                    // groupId identifies a thread. When it differs from the current target, the
                    // first top-level item with the same groupId becomes the target.
                    if (result.groupId != replyComment?.groupId) {
                        val size = adapterLazy.value.items.size
                        for (i in 0 until size) {
                            if (adapterLazy.value.items[i].groupId == result.groupId) {
                                replyComment = adapterLazy.value.items[i]
                                break
                            }
                        }
                    }
                    // A target without a parent is the thread root. Otherwise the reply belongs to
                    // the target's parent, because threads are only one level deep.
                    if (replyComment?.parentComment == null) {
                        track.reportPublish(
                            replyComment?.commentId,
                            result.commentId,
                            !TextUtils.isEmpty(result.text),
                            true,
                            null
                        )
                        replyComment?.commentNumObs?.set(replyComment?.commentNumObs?.get()?.plus(1))
                        replyComment?.childrenObs?.add(response.result)
                        // addComment counts local replies so that child paging in initData can
                        // subtract them from its offset.
                        replyComment?.addComment?.add(response.result!!)
                    } else {
                        replyComment?.parentComment?.commentNumObs?.set(replyComment?.parentComment?.commentNumObs?.get()?.plus(1))
                        track.reportPublish(
                            replyComment?.parentComment?.commentId,
                            result.commentId,
                            !TextUtils.isEmpty(result.text),
                            true,
                            null
                        )
                        replyComment?.parentComment?.addComment?.add(response.result!!)
                        replyComment?.parentComment?.childrenObs?.add(response.result)
                    }
                } else {
                    if (result != null) {
                        track.reportPublish(null, result.commentId, !TextUtils.isEmpty(result.text), true, null)
                    }
                    adapterLazy.value.items.add(0, response.result)
                    binding.rvComment.scrollToPosition(0)
                }
                resetSendState()
            } else {
                // A failed review reuses the deletion path on the reply target. postValue defers
                // it to a later main-thread pass.
                if (response.code == NetErrorCode.COMMEND_REVIEW_FAIL) {
                    if (replyComment != null) {
                        viewModel.updatedCommentLive.postValue(replyComment)
                    }
                    resetSendState()
                }
                // When the replied-to comment no longer exists, it is marked removed before going
                // through the same deletion path.
                if (response.code == NetErrorCode.REPLAY_POST_DELETE) {
                    if (replyComment != null) {
                        replyComment?.status = CommentStatusEnum.REMOVED.code
                        viewModel.updatedCommentLive.postValue(replyComment)
                    }
                    resetSendState()
                }
                if (replyComment != null) {
                    track.reportPublish(null, null, !TextUtils.isEmpty(replyComment?.text), false, response.message)
                }
                // Every failure shows the server message, including the two codes handled above.
                ToastUtils.showToast(requireContext(), response.message)
            }
        }
        viewModel.totalRecordsLive.observe(viewLifecycleOwner) { count ->
            binding.tvCommentCount.text = "$count 条评论"
            // Pushes the count into the shared per-post map so other screens observing this post
            // show the same number.
            PostUiObserverManager.postMap[viewModel.postId]?.commentNum?.value = count
        }
        viewModel.loadingEvent.observe(this) { loading ->
            // inside a ViewPager the user visible hint decides whether the page is shown
            val isShown = if (view != null) {
                // Inside a ViewPager, visibility comes from userVisibleHint; elsewhere it comes
                // from isHidden.
                if (view!!.parent is ViewPager) userVisibleHint else !isHidden
            } else {
                !isHidden
            }
            if (loading == true && isShown) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialogFragment()
                }
                // Prevents showing the same loading fragment twice while one is already added.
                if (loadingDialog?.isAdded == true) {
                    return@observe
                }
                loadingDialog?.showNow(childFragmentManager, "loading_tag")
            } else {
                loadingDialog?.dismissNow()
            }
        }
        viewModel.errorMessage.observe(this) { message ->
            ToastUtils.showToast(requireContext(), message)
        }
        viewModel.postDeletedLive.observe(this) { deleted ->
            if (deleted) {
                // replyPageSize 1 makes onDismiss pass the post id to callback instead of the
                // comment count.
                viewModel.replyPageSize = 1
                dismiss()
            }
        }
        // Disables the send button while CommentHelper is sending. The subscription is disposed in
        // onDestroy.
        sendStateDisposable = CommentHelper.getLoadingSubject().subscribe { sending ->
            if (sending) {
                viewBinding.tvSend.isEnabled = false
                viewBinding.tvSend.setBackgroundResource(R.drawable.common_sended_text)
            } else {
                viewBinding.tvSend.isEnabled = true
                viewBinding.tvSend.setBackgroundResource(R.drawable.common_send_text)
            }
        }
    }

    /**
     * Picks the list that new child comments are appended to. By default this is the top-level
     * items. For a reply whose thread differs from currentComment, the first top-level item with
     * the same groupId becomes currentComment. When groups match, the thread root's childrenObs is
     * returned. If that list is null, a new empty list is returned and anything added to it is not
     * shown.
     */
    private fun getTargetList(bean: CommentBean): ObservableArrayList<CommentBean> {
        var list = adapterLazy.value.items
        if (bean.parentPublisher != null) {
            if (bean.groupId != currentComment?.groupId) {
                val size = adapterLazy.value.items.size
                for (i in 0 until size) {
                    if (adapterLazy.value.items[i].groupId == bean.groupId) {
                        currentComment = adapterLazy.value.items[i]
                        break
                    }
                }
            }
        }
        if (bean.groupId == currentComment?.groupId) {
            list = if (currentComment?.parentComment == null) {
                currentComment?.childrenObs ?: ObservableArrayList()
            } else {
                currentComment?.parentComment?.childrenObs ?: ObservableArrayList()
            }
        }
        return list
    }

    /**
     * Builds a new editor on each call. From the callers and the mode labels, code 0 is text, 1 is
     * voice and 2 is emoji.
     */
    private fun showEditDialog(serviceId: String?, isFocus: Boolean, code: Int) {
        editDialog = CommonEditDialog()
        editDialog?.setInputMode(code)
        editDialog?.setFocusRequested(isFocus)
        // pair.second 1 marks an audio draft: the recorded clip replaces the text field when it
        // has a URL. Otherwise the typed text is copied back, the send button shows only for
        // non-empty text, and an emptied draft also drops the reply target.
        editDialog?.setPublishDismissListener { pair ->
            if (pair.second == 1 && pair.first != null) {
                if (!TextUtils.isEmpty(pair.first.fileURL)) {
                    ViewUtils.setVisible(viewBinding.recordView, true)
                    ViewUtils.setVisible(viewBinding.tvInput, false)
                    viewBinding.recordView.commentPath = pair.first.fileURL
                    viewBinding.recordView.setRecordDuration(pair.first.duration)
                }
            } else if (pair.first != null) {
                ViewUtils.setVisible(viewBinding.tvInput, true)
                ViewUtils.setVisible(viewBinding.recordView, false)
                ViewUtils.setMargin(
                    viewBinding.inputLayout,
                    if (!TextUtils.isEmpty(pair.first.text)) DimenUtils.dp2px(10.0f) else 0
                )
                ViewUtils.setVisible(viewBinding.tvSend, !TextUtils.isEmpty(pair.first.text))
                viewBinding.tvInput.setText(pair.first.text)
                if (TextUtils.isEmpty(pair.first.text)) {
                    replyComment = null
                }
            }
        }
        // Text goes to addComment and audio to publishAudio. Both reply to replyComment, or to the
        // post when it is null.
        editDialog?.setPublishListener { pair ->
            if (pair.second != 1) {
                track.reportPageClick("发送评论内容", "发送", true, true)
                Logger2.d(tag, " from editDialog : text replyComment:" + replyComment?.commentId)
                CommentHelper.addComment(viewModel.postId, replyComment?.commentId, pair.first.text)
            } else {
                Logger2.d(tag, " from editDialog : audio replyComment:" + replyComment?.commentId)
                track.reportPageClick("发送评论内容", "发送", false, true)
                CommentHelper.publishAudio(
                    viewModel.postId,
                    replyComment?.commentId,
                    pair.first.fileURL,
                    pair.first.duration
                )
            }
        }
        editDialog?.setModeListener { type ->
            val name = if (type == 2) "点击表情" else if (type == 1) "点击语音" else "点击文字"
            track.reportPageClick(name, "输入评论", false, false)
        }
        editDialog?.recordListener = (object : CompleteRecordView.RecordListener {
            override fun onProgress(time: Long) {
            }

            // An empty path means nothing was recorded, so the input row is left as it is.
            override fun onComplete(path: String?, name: String?, duration: Int) {
                if (TextUtils.isEmpty(path)) {
                    return
                }
                viewBinding.recordView.commentPath = path
                viewBinding.recordView.setRecordDuration(duration)
                ViewUtils.setVisible(viewBinding.recordView, true)
                ViewUtils.setVisible(viewBinding.tvInput, false)
            }

            override fun onCancel() {
                ViewUtils.setVisible(viewBinding.recordView, false)
                ViewUtils.setVisible(viewBinding.tvInput, true)
            }
        })
        editDialog?.setCancelable(true)
        // The draft in the sheet's input row is carried into the editor so typing continues where
        // it stopped.
        editDialog?.setInitialText(viewBinding.tvInput.text.toString())
        editDialog?.setHint(if (TextUtils.isEmpty(serviceId)) "" else "回复@$serviceId")
        editDialog?.show(childFragmentManager, "editDialog")
    }

    /**
     * Wires the sheet's own controls. The text, emoji and voice buttons each open the editor in
     * their mode, and the voice button opens it only after RECORD_AUDIO is granted.
     */
    private fun bindListeners() {
        ViewUtils.setOnSingleClick(binding.ivClose) {
            dismiss()
        }
        // A touch while the popup shows only closes the popup and is consumed. Otherwise
        // performClick is reported and the touch passes on.
        binding.root.setOnTouchListener { _, _ ->
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
                return@setOnTouchListener true
            }
            binding.root.performClick()
            false
        }
        binding.rvComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = adapterLazy.value.itemCount
                    // Paging fires only when the last visible position exactly equals itemCount
                    // minus loadMoreThreshold. For example, 20 items with a threshold of 3 trigger
                    // at position 17; a fling that skips that position does not trigger it.
                    if (lastVisibleItemPosition == totalItemCount - viewModel.loadMoreThreshold) {
                        viewModel.loadMoreComments()
                    }
                }
            }
        })
        ViewUtils.setOnSingleClick(viewBinding.tvSend) {
            // Sends the text in the input row as a reply when a target is set, otherwise as a
            // top-level comment.
            if (replyComment != null) {
                Logger2.d(tag, " from tvSend : replyComment:" + replyComment?.commentId)
                CommentHelper.addComment(
                    viewModel.postId,
                    replyComment?.commentId,
                    viewBinding.tvInput.text.toString()
                )
            } else {
                Logger2.d(tag, " from tvSend :" + replyComment?.commentId)
                CommentHelper.addComment(
                    postId = viewModel.postId,
                    content = viewBinding.tvInput.text.toString()
                )
            }
            track.reportPageClick("发送评论内容", "发送", true, true)
        }
        ViewUtils.setOnSingleClick(viewBinding.tvInput) {
            track.reportPageClick("点击文字", "输入评论", false, true)
            showEditDialog(replyComment?.publisher?.nickname, true, 0)
        }
        ViewUtils.setOnSingleClick(viewBinding.ivEmoji) {
            track.reportPageClick("点击表情", "输入评论", false, true)
            showEditDialog(replyComment?.publisher?.nickname, false, 2)
        }
        ViewUtils.setOnSingleClick(viewBinding.ivVoice) {
            track.reportPageClick("点击语音", "输入评论", false, true)
            val activity = activity
            // Stays null when the fragment is detached, so no request is made.
            permissionDisposable = if (activity != null) {
                PermissionRequester(activity).request("android.permission.RECORD_AUDIO").subscribe { granted ->
                    if (granted) {
                        showEditDialog(replyComment?.publisher?.nickname, false, 1)
                    } else {
                        ToastUtils.showToastText("请开启录音权限")
                    }
                }
            } else {
                null
            }
        }
        // Removing the recorded clip brings the text field back.
        viewBinding.recordView.deleteListener = { _ ->
            ViewUtils.setVisible(viewBinding.recordView, false)
            ViewUtils.setVisible(viewBinding.tvInput, true)
        }
        // Sends the recorded clip from the input row straight away, using the same reply target
        // rule as the editor.
        viewBinding.recordView.pushListener = { publish ->
            CommentHelper.publishAudio(
                viewModel.postId,
                replyComment?.commentId,
                publish.fileURL,
                publish.duration
            )
        }
    }

    private fun showMoreDialog(bean: CommentBean) {
        // Start time for the delete-dialog duration event, measured from when the more dialog
        // opens.
        val startTime = System.currentTimeMillis()
        val moreDialog = CommentMoreBottomDialog(bean)
        moreDialog.setDeleteClick(object : SingleClickListener() {
            override fun onSingleClick() {
                trackDeleteShow()
                // Only a confirmation calls deleteReply. The other two callbacks record close
                // duration and cancel.
                DialogHelper.showConfirmDialog(
                    this@CommentDetailFragment,
                    getString(2131820659),
                    "",
                    {
                        trackDeleteConfirm()
                        viewModel.deleteReply(bean)
                    },
                    { _ -> trackDeleteDuration(startTime) },
                    { _ -> trackDeleteCancel() }
                )
                // The more dialog closes as soon as the confirmation appears.
                moreDialog.dismiss()
            }
        })
        moreDialog.setReportClick(ReportCommentAction(bean, this, moreDialog))
        moreDialog.show(childFragmentManager, "bottomDialog")
    }

    private fun playCommentAudio(bean: CommentBean) {
        // A clip without a URL or one already removed is tracked as a failed play and never
        // reaches the player.
        if (TextUtils.isEmpty(bean.fileURL)) {
            track.reportPlay(bean.commentId, "手动", false, "url is empty")
            return
        }
        if (bean.status == CommentStatusEnum.REMOVED.code) {
            track.reportPlay(bean.commentId, "手动", false, "已删除")
            return
        }
        track.reportPlay(bean.commentId, "手动", true, null)
        // Set before playSource so that every player callback goes to this comment's row.
        playComment = bean
        viewModel.reportComment(bean)
        player.playSource(bean.fileURL, false)
    }

    /**
     * 停止音频播放
     * @param state 结束原因
     */
    private fun stopPlaying(state: Int) {
        if (this::playComment.isInitialized) {
            playComment.callback?.onStop()
        }
        // The state is recorded even when nothing is playing, so later resume decisions follow it.
        playState = state
        if (player.isPlaying) {
            player.pause()
        }
    }

    private fun trackDeleteCancel() {
        TrackHelper.trackPopClick(
            CommentDetailFragment::class.java.name,
            getString(R.string.mark_page_name_comment_reply),
            "Feed",
            getString(R.string.mark_pop_name_comment_delete),
            getString(R.string.mark_pop_type_function),
            getString(R.string.mark_btn_name_comment_cancel)
        )
    }

    private fun trackDeleteConfirm() {
        TrackHelper.trackPopClick(
            CommentDetailFragment::class.java.name,
            getString(R.string.mark_page_name_comment_reply),
            "Feed",
            getString(R.string.mark_pop_name_comment_delete),
            getString(R.string.mark_pop_type_function),
            getString(R.string.mark_btn_name_comment_enter)
        )
    }

    /**
     * Reports elapsed milliseconds since showMoreDialog opened.
     */
    private fun trackDeleteDuration(startTime: Long) {
        TrackHelper.trackPopClose(
            CommentDetailFragment::class.java.name,
            getString(R.string.mark_page_name_comment_reply),
            "Feed",
            getString(R.string.mark_pop_name_comment_delete),
            getString(R.string.mark_pop_type_function),
            System.currentTimeMillis() - startTime
        )
    }

    private fun trackDeleteShow() {
        TrackHelper.trackPopShow(
            CommentDetailFragment::class.java.name,
            getString(R.string.mark_page_name_comment_reply),
            "Feed",
            getString(R.string.mark_pop_name_comment_delete),
            getString(R.string.mark_pop_type_function)
        )
    }

    // ========== 生命周期方法 ==========
    override fun onDestroy() {
        super.onDestroy()
        // State 2 is stored on destroy.
        stopPlaying(2)
        permissionDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        RxTransformers.disposeQuietly(sendStateDisposable)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // An exception from the base dismissal is printed, and the stop, callback and cleanup
        // below still run.
        try {
            super.onDismiss(dialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopPlaying(2)
        // After a deleted post, callback receives the post id; otherwise it receives the current
        // total, or 0 when none is known.
        if (viewModel.replyPageSize == 1 && this::callback.isInitialized) {
            this.callback.invoke(viewModel.replyPageSize, viewModel.postId)
        } else if (this::callback.isInitialized) {
            this.callback.invoke(viewModel.replyPageSize, (viewModel.totalRecordsLive.value ?: 0).toLong())
        }
        CommentHelper.setCallback(null)
    }

    override fun onPause() {
        super.onPause()
        // Only audio that is actually playing is paused here, and it gets state 2 so onResume
        // restarts it. A clip the user folded (state 3) stays paused.
        if (playState == 4) {
            setPlayStateAndPause(2)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only audio that onPause stopped.
        if (playState == 2) {
            startPlayback()
        }
    }

    /**
     * The editor is reset and the reply target cleared only while the editor is visible. The
     * sheet's input row is always returned to an empty text field with the send button hidden.
     */
    private fun resetSendState() {
        if (editDialog?.isVisible == true) {
            editDialog?.resetState()
            editDialog?.dismiss()
            replyComment = null
        }
        if (viewBinding != null) {
            ViewUtils.setVisible(viewBinding.recordView, false)
            ViewUtils.setVisible(viewBinding.tvInput, true)
            ViewUtils.setVisible(viewBinding.tvSend, false)
            viewBinding.tvInput.setText("")
        }
    }

    /**
     * Pauses without releasing the source, so startPlayback can continue from the same position.
     */
    private fun setPlayStateAndPause(state: Int) {
        playState = state
        if (player.isPlaying) {
            player.pause()
        }
    }

    /**
     * Marks the state as playing and resumes the already loaded source rather than loading it
     * again.
     */
    private fun startPlayback() {
        playState = 4
        if (!player.isPlaying) {
            player.start()
        }
    }

    fun setOnAddCommentListener(addCommentListener: OnAddCommentListener) {
        this.addCommentListener = addCommentListener
    }

    companion object
}
