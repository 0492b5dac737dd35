/*
 * Runs the publish edit screen: a text field capped by MaxLengthInputFilter(100) whose hashtags
 * are parsed into spans, a topic list the user can insert from, two publish buttons that swap with
 * the soft keyboard, and an exit popup. Each edit passes through the TextWatcher.
 * beforeTextChanged saves the old text, onTextChanged opens or closes the topic list on a trailing
 * '#' or '＃', and afterTextChanged reparses the text, stores the SpanText, syncs topic names and
 * ids into filterControl, rewrites the field and filters the list. The adapter is rebuilt whenever
 * viewModel.topics emits. A layout listener, added in initView and removed in onDestroyView,
 * tracks keyboard state.
 */
package soft.dev.shengqu.publish.view.fragment

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.publish.TopicAdapter
import app.media.MaxLengthInputFilter
import app.util.SingleClickListener
import app.util.SoftInputUtils
import app.util.HashtagParser
import app.util.ToastUtils
import app.analytics2.Analytics
import app.analytics2.TrackHelper
import app.publish.factory.PublishModule
import soft.dev.shengqu.BR as BindingIds
import navigation.AppNavigator
import popup.TopicPopup
import publish.binding.PublishFragmentBinding

import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.shengqu.common.bean.SpanText
import soft.dev.shengqu.pub.api.data.PublishFragmentCacheBean
import soft.dev.shengqu.pub.data.TopicBean
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.view.activity.SimplePlayerActivity
import soft.dev.shengqu.publish.vm.PublishViewModel

/**
 * The view model comes from requireActivity(), so its spanText, topics and filterControl state are
 * shared with the hosting activity.
 */
class PublishEditFragment : BaseFragment<PublishFragmentBinding, PublishViewModel>() {

    /**
     * Assigned only in setupTopicList, so filterTopicList and removeTopicAt need at least one
     * emission of viewModel.topics first.
     */
    private lateinit var topicAdapter: TopicAdapter

    /**
     * Created on the first toggleExitDialog call; context!! requires the fragment to be attached
     * at that moment.
     */
    private val popupWindow: TopicPopup by lazy {
        TopicPopup(context!!)
    }

    private var previousText: String = ""
    /**
     * Set around the setText call in afterTextChanged, because that call fires the watcher again
     * and the nested pass must return early.
     */
    private var isUpdatingText = false

    /**
     * Last known keyboard state, so checkKeyboardState acts only on a change and not on every
     * layout pass.
     */
    private var isKeyboardVisible = false

    /**
     * Kept so that onDestroyView can remove the exact instance that was registered.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private val expandAnimation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.publish_animtion_expand_down
        )
    }

    private val collapseAnimation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.publish_animation_collapse_up
        )
    }

    // 可见区域底部与根布局高度差超过15%视为软键盘弹出
    private fun checkKeyboardState(binding: PublishFragmentBinding, fragment: PublishEditFragment) {
        // Example: root height 2000 and visible bottom 1200 give diff 800, above 2000 × 0.15 =
        // 300, so the keyboard counts as shown.
        val r = Rect().also(binding.root::getWindowVisibleDisplayFrame)
        val diff = binding.root.height - r.bottom
        val keyboardVisible = diff > binding.root.height * 0.15

        // Only a state change swaps the buttons, so showExpandedPublishBar logs its page-show
        // event once per keyboard opening.
        if (keyboardVisible && !fragment.isKeyboardVisible) {
            fragment.showExpandedPublishBar()
            fragment.isKeyboardVisible = true
        } else if (!keyboardVisible && fragment.isKeyboardVisible) {
            fragment.showCollapsedPublishBar()
            fragment.isKeyboardVisible = false
        }
    }

    /**
     * Called 100 ms after initView through a main-looper post.
     */
    private fun focusInputAndShowKeyboard(binding: PublishFragmentBinding, fragment: PublishEditFragment) {
        binding.etInput.requestFocus()
        SoftInputUtils.showSoftInput(binding.etInput, fragment.context)
    }


    /**
     * onDismiss stores the time so toggleExitDialog ignores a back click within 100 ms. A tap on
     * ivBack that dismisses the outside-touchable popup therefore does not reopen it at once.
     */
    private val popupListener = object : TopicPopup.TopicPopupListener {
        override fun onClearContent() {
            // Resets the publish state in the shared view model, then logs the button press.
            viewModel.resetPublishState()
            logExitDialogClick("清空内容")
        }

        override fun onCancel() {

        }

        override fun onDismiss() {
            lastClickTime = System.currentTimeMillis()
            logDismissExitDialog()
        }
    }

    /**
     * lastClickTime is written only by popup dismissal.
     */
    private var lastClickTime = 0L
    /**
     * pageStartTime is set when the exit popup shows, so the stay time logged on dismiss measures
     * how long the popup was open.
     */
    private var pageStartTime = 0L

    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }

    override fun provideViewModel(): PublishViewModel {
        return ViewModelProvider(
            requireActivity(),
            PublishModule.createViewModelFactory()
        ).get(
            PublishViewModel::class.java
        )
    }

    override fun getLayoutResId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.publish_fragment_publish_edit
    }

    override fun initView() {
        // Adds the status bar height to the top padding; if the activity is not a BaseActivity,
        // nothing is added.
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop + ((requireActivity() as? BaseActivity<*, *>)?.statusBarHeight ?: 0),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )

        binding.setVideoBgClick(object : SingleClickListener() {
            override fun onSingleClick() {
                TrackHelper.trackPageClick(
                    this@PublishEditFragment.javaClass.name,
                    getString(R.string.mark_page_name_publish_publish_edit),
                    "Publish",
                    "",
                    "",
                    "",
                    getString(R.string.mark_btn_play_video)
                )
                // Both the path and the thumbnail are null when the cache LiveData has no value
                // yet.
                SimplePlayerActivity.start(
                    requireContext(),
                    viewModel.filterControl.cacheData().getValue()?.videoFilePath,
                    viewModel.filterControl.cacheData().getValue()?.thumbnailImage
                )
            }
        })

        binding.setBackClick(object : SingleClickListener() {
            override fun onSingleClick() {
                toggleExitDialog(binding.ivBack)
            }
        })
        // Toggles the topic list's visibility.
        binding.topicClick = TopicClickAction(binding, this)
        binding.etInput.filters = arrayOf(MaxLengthInputFilter(100))
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = s.toString() // 暂存旧值
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentText = s.toString()
                // Only the lengths and the last characters are compared, as handleHashChange
                // explains.
                handleHashChange(previousText, currentText)
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }
                if (isUpdatingText) {
                    return
                }

                try {
                    // setText replaces the content and its selection, so the cursor is read first
                    // and restored afterwards.
                    val cursorPosition: Int = binding.etInput.getSelectionStart()
                    val spanText = HashtagParser.parseHashtags(s.toString())
                    syncTopicsFromSpans(spanText)

                    // Must be set before filterTopicList, which reads spanText back from the view
                    // model.
                    viewModel.spanText.setValue(spanText)

                    // 更新UI文本
                    isUpdatingText = true
                    binding.etInput.setText(spanText.spanBuilder)
                    binding.etInput.setSelection(cursorPosition)

                    filterTopicList()
                } catch (ignored: Throwable) {
                } finally {
                    // Runs even when parsing throws. Every error is swallowed, and the text then
                    // stays as typed.
                    isUpdatingText = false
                }
            }
        })
        binding.setTopPublishClick(object : SingleClickListener() {
            override fun onSingleClick() {
                TrackHelper.trackPageClick(
                    this@PublishEditFragment.javaClass.name,
                    getString(R.string.mark_page_name_publish_publish_edit),
                    "Publish",
                    "",
                    "",
                    "",
                    getString(R.string.mark_btn_play_publish_now2)
                )
                // Both publish buttons trigger the same upload; only the tracked button label
                // differs.
                viewModel.uploadBackgroundImage()
            }
        })
        binding.setBottomPublishClick(object : SingleClickListener() {
            override fun onSingleClick() {
                TrackHelper.trackPageClick(
                    this@PublishEditFragment.javaClass.name,
                    getString(R.string.mark_page_name_publish_publish_edit),
                    "Publish",
                    "",
                    "",
                    "",
                    getString(R.string.mark_btn_publish_now)
                )
                viewModel.uploadBackgroundImage()
            }
        })

        registerKeyboardListener()
        applyRoundedBackground(binding.ivThumbnail)
        // Captured in locals so the delayed post works on this binding and fragment.
        val currentBinding = binding
        val fragment = this
        // 延迟100ms后聚焦输入框并弹出软键盘
        Handler(Looper.getMainLooper()).postDelayed({
            focusInputAndShowKeyboard(currentBinding, fragment)
        }, 100)
    }

    /**
     * Only the last character of the text is checked, not the character at the edit position. "ab"
     * → "ab#" shows the list, but "ab" → "a#b" checks 'b' and does nothing, and a same-length
     * replacement is ignored entirely. Deleting from "ab#" to "ab" hides the list.
     */
    private fun handleHashChange(oldText: String, newText: String) {
        if (oldText.length == newText.length) {
            return
        }
        // 判断是输入还是删除
        if (oldText.length < newText.length) { // 新增字符
            val insertedChar = newText.substring(newText.length - 1)
            if ("#" == insertedChar || "＃" == insertedChar) {
                showTopicList()
            }
        }
        if (oldText.length > newText.length) { // 删除字符
            val insertedChar = oldText.substring(oldText.length - 1)
            if ("#" == insertedChar || "＃" == insertedChar) {
                hideTopicList()
            }
        }
    }

    /**
     * Removes every topic whose name equals a span in the text. For example, topics [A, B, C] with
     * spans [B] give the adapter [A, C]. With no spans, or no topics, the adapter keeps its
     * previous list.
     */
    private fun filterTopicList() {
        val spanText = viewModel.spanText.getValue()
        val spanTextList = spanText?.spanTextList
        // Works on a copy, so the view model's list is left unchanged.
        var allTopics: List<TopicBean> = viewModel.topics.getValue()?.clone() as List<TopicBean>
        if (spanTextList == null || allTopics.size == 0 || spanTextList.size == 0) {
            return
        }

        for (spanTopic in spanTextList) {
            val filtered: MutableList<TopicBean> = ArrayList()
            for (topic in allTopics) {
                if (!spanTopic.equals(topic.topicName)) {
                    filtered.add(topic)
                }
            }
            allTopics = filtered
        }
        // 更新适配器数据
        topicAdapter.setTopics(allTopics.toMutableList())
    }

    /**
     * Clips the view to a red rounded rectangle with a 20-pixel corner radius.
     */
    private fun applyRoundedBackground(iv: View) {
        // 核心：使用外轮廓裁剪
        iv.outlineProvider = ViewOutlineProvider.BACKGROUND
        iv.clipToOutline = true
        val gradientDrawable = GradientDrawable()

        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = 20f

        // 添加背景色
        gradientDrawable.setColor(Color.RED)

        iv.background = gradientDrawable
    }

    /**
     * Returns early when already visible, so repeated '#' input does not restart the animation;
     * TopicClickAction calls this and hideTopicList.
     */
    fun showTopicList() {
        if (binding.rvTopicList.getVisibility() == View.VISIBLE) {
            return
        }
        binding.rvTopicList.setVisibility(View.VISIBLE)
        binding.rvTopicList.startAnimation(expandAnimation)
    }

    fun hideTopicList() {
        if (binding.rvTopicList.getVisibility() == View.GONE) {
            return
        }

        binding.rvTopicList.setVisibility(View.GONE)
        binding.rvTopicList.startAnimation(collapseAnimation)
    }

    /**
     * Logs a page-show event with the top publish label, then shows the top button in place of the
     * bottom one.
     */
    private fun showExpandedPublishBar() {
        TrackHelper.trackPageShow(
            PublishEditFragment::class.java.getName(),
            getString(R.string.mark_page_name_publish_publish_edit),
            "Publish",
            "",
            "",
            "",
            getString(R.string.mark_btn_play_publish_now2)
        )
        binding.tvTopPublish.setVisibility(View.VISIBLE)
        binding.tvBottomPublish.setVisibility(View.GONE)
    }

    private fun showCollapsedPublishBar() {
        binding.tvTopPublish.setVisibility(View.GONE)
        binding.tvBottomPublish.setVisibility(View.VISIBLE)
    }

    /**
     * A second call while the popup is open closes it. Otherwise the popup opens anchored below
     * the view, unless the last dismissal was under 100 ms ago.
     */
    private fun toggleExitDialog(view: View?) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss()
            return
        }

        if (System.currentTimeMillis() - lastClickTime < 100) {
            return
        }

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setOutsideTouchable(true)
        popupWindow.setPopupListener(popupListener)

        popupWindow.showAsDropDown(view)
        // Also resets pageStartTime for the later dismiss log.
        logShowExitDialog()
    }

    /**
     * Read by handlePublishResult to save the draft.
     */
    private val inputText: String
        private get() = binding?.etInput?.getText().toString()

    private fun registerKeyboardListener() {
        val currentBinding = binding
        val fragment = this
        // Fires on every global layout of the root's tree, including the keyboard resizing the
        // window.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            checkKeyboardState(currentBinding, fragment)
        }
        keyboardLayoutListener = listener
        currentBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(listener)
    }

    override fun onDestroyView() {
        keyboardLayoutListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    override fun observeCommonEvents() {
        super.observeCommonEvents()

        val fragment = this
        // A non-null cache bean overwrites the field, which runs the TextWatcher and reparses its
        // hashtags.
        viewModel.filterControl.cacheData().observe(viewLifecycleOwner, Observer { bean: PublishFragmentCacheBean? -> if (bean != null)
            applyCacheInput(fragment, bean)
        })

        // Every emission rebuilds the adapter, replacing any filtering done so far.
        viewModel.topics.observe(viewLifecycleOwner, Observer { list ->
            onTopicListChanged(fragment, list)
        })

        viewModel.audioControl.publishResult()
            .observe(viewLifecycleOwner, Observer { text: String? ->
                handlePublishResult(fragment, text)
            })
    }


    override fun initData() {
        // Only starts loading; the result arrives through the cache observer in
        // observeCommonEvents.
        viewModel.filterControl.loadCache()
    }


    private fun applyCacheInput(fragment: PublishEditFragment, bean: PublishFragmentCacheBean) {
        fragment.binding.etInput.setText(bean.inputText.toString())
    }

    private fun setupTopicList() {
        binding.rvTopicList.setLayoutManager(LinearLayoutManager(getContext()))
        // The adapter and the click listener both use this copy, and the listener indexes it by
        // the clicked position.
        val topics = viewModel.topics.getValue()?.clone() as ArrayList<TopicBean>
        topicAdapter = TopicAdapter(topics)
        binding.rvTopicList.setAdapter(topicAdapter)

        // 设置点击事件
        topicAdapter.setOnItemClickListener(object : TopicAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val topic = topics[position]
                // Inserting into the Editable runs the TextWatcher synchronously, so
                // afterTextChanged has already refiltered the adapter before the next line runs.
                val insertResult = insertTopic(topic)
                hideTopicList()
                if (insertResult) {
                    // The insert filters the list again in place, so the row may hold another topic now.
                    if (topics.getOrNull(position) === topic) removeTopicAt(position)
                } else {
                    ToastUtils.show(getString(R.string.publish_edit_text_reach_max_topic))
                }
            }
        })
    }

    private fun removeTopicAt(position: Int) {
        topicAdapter.removeTopic(position)
    }

    /**
     * Returns false for a null topic or when the text already holds 5 or more spans, which shows
     * the max-topic toast. It requires viewModel.spanText to hold a value, which afterTextChanged
     * sets.
     */
    private fun insertTopic(topic: TopicBean?): Boolean {
        if (topic == null) {
            return false
        }
        val spanText = viewModel.spanText.getValue()
        if (spanText!!.spanNum >= 5) {
            return false
        }

        TrackHelper.trackPageClick(
            PublishEditFragment::class.java.getName(),
            getString(R.string.mark_page_name_publish_publish_edit),
            "Publish",
            "",
            "",
            "",
            getString(R.string.mark_btn_choose_topic)
        )
        // The tag is the topic name plus a trailing space, inserted at the cursor.
        val tag = topic.topicName + " "
        binding.etInput.getText()?.insert(binding.etInput.getSelectionStart(), tag)
        return true
    }

    /**
     * The emitted list is ignored; setupTopicList reads viewModel.topics again.
     */
    private fun onTopicListChanged(
        fragment: PublishEditFragment,
        newData: List<TopicBean?>?
    ) {
        fragment.setupTopicList()
    }

    /**
     * Rebuilds two parallel lists, adding one id for each span name. A matched name takes its
     * topicId, and an unmatched one takes "0". Example: spans [A, X] with topic A present give
     * names [A, X] and ids [A's id, "0"].
     */
    private fun syncTopicsFromSpans(spanText: SpanText) {
        viewModel.filterControl.setTopicNames(ArrayList())
        viewModel.filterControl.setTopicIds(ArrayList())

        for (topic in spanText.spanTextList) {
            viewModel.filterControl.topicNames()?.add(topic)

            if (viewModel.topics != null) {
                var isFound = false
                for (temp in viewModel.topics.getValue()!!) {
                    if (topic == temp.topicName) {
                        viewModel.filterControl.topicIds()?.add(temp.topicId)
                        isFound = true
                        break
                    }
                }
                if (!isFound) {
                    viewModel.filterControl.topicIds()?.add("0") // 自定义话题，未找到时的标识
                }
            }
        }
    }

    /**
     * A null or empty string counts as failure and only shows a toast. Any other string saves the
     * current input text and opens the main screen.
     */
    private fun handlePublishResult(fragment: PublishEditFragment, error: String?) {
        if (TextUtils.isEmpty(error)) {
            viewModel.showToast(getString(R.string.publish_fail))
            return
        }
        viewModel.filterControl.saveInputText(fragment.inputText)
        AppNavigator.openMain(requireContext())
    }

    /**
     * The back press is consumed whenever a binding exists; it opens or closes the exit popup.
     */
    override fun onBackPressed(): Boolean {
        val binding = this@PublishEditFragment.binding ?: return false

        // 弹出或关闭退出确认窗口
        toggleExitDialog(binding.ivBack)
        return true // ✅ 事件已处理
    }

    /**
     * On becoming visible, the cache reloads unless skipNextLoad is set. Every other call clears
     * the flag, including hiding. The flag must therefore be set while the fragment is hidden for
     * it to skip exactly one reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hidden.toString()
        if (!hidden && !viewModel.filterControl.skipNextLoad()) {
            viewModel.filterControl.loadCache()
        } else {
            viewModel.filterControl.setSkipNextLoad(false)
        }
    }

    /**
     * pagestaytime is the time since logShowExitDialog last ran.
     */
    private fun logDismissExitDialog() {
        val utRequest = Analytics.createPopCloseRequest()
        utRequest
            .addProperty("\$url", getActivity()?.javaClass?.name)
            .addProperty("\$title", "发布页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitPublishEditDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("pagestaytime", System.currentTimeMillis() - pageStartTime)
            .commit()
    }

    private fun logExitDialogClick(btnName: String?) {
        val utRequest = Analytics.createPopClickRequest()
        utRequest
            .addProperty("\$url", getActivity()?.javaClass?.name)
            .addProperty("\$title", "发布页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitPublishEditDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("btn_name", btnName)
            .commit()
    }

    private fun logShowExitDialog() {
        val utRequest = Analytics.createPopShowRequest()
        utRequest
            .addProperty("\$url", getActivity()?.javaClass?.name)
            .addProperty("\$title", "发布页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitPublishEditDialog")
            .addProperty("type", "FeatureWindow")
            .commit()
        pageStartTime = System.currentTimeMillis()
    }
}
