/*
 * A chat input bar with three modes: typed text, an emoji panel, and hold-to-talk voice recording.
 * The bar inflates its layout into itself and binds listeners at construction. A touch on the
 * record area drives the shared AudioManager singleton. That singleton reports elapsed time and
 * the finished file back to this view, which sends the file through the hosting ChatAct. The flags
 * isAudioMode, isEmojiMode, isRecording and isCancelled are read and flipped across these
 * handlers, and the singleton's listeners are cleared on detach and bound again on attach.
 */
package soft.dev.shengqu.conversation.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import conversation.emoji.EmojiActionListener
import conversation.emoji.EmojiPagerAdapter
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.Logger2
import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.chat.ChatAct
import soft.dev.shengqu.conversation.chat.ChatViewModel
import soft.dev.shengqu.conversation.data.Emojicon
import soft.dev.shengqu.conversation.emoji.DisplayRules
import soft.dev.zchat.audio.AudioManager
import soft.dev.zchat.audio.RecordHelper
import soft.dev.zchat.audio.RecordView
import app.util.DisplayUtils
import app.util.ToastUtils
import util.onNoDoubleClick

/**
 * The hosting context must be a ChatAct, because parentActivity casts it on every access and that
 * cast throws for any other context.
 */
@SuppressLint("ClickableViewAccessibility")
class MessageBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * True while the text field is shown, so the next tap on recordingIcon switches into audio
     * mode; false while the record area is shown.
     */
    private var isAudioMode = true
    /**
     * True while the emoji panel is closed, so onEmojiClick passes true and opens it;
     * toggleEmojiMode always leaves it as the opposite of the panel's new state.
     */
    private var isEmojiMode = true
    /**
     * Set only by onAudioRecordStart and cleared by stopAudioRecord; it also guards against a
     * second start and against onRecordFinished sending early.
     */
    private var isRecording = false
    private val TAG = "MessageBottomBar"
    /**
     * Milliseconds, taken from the last onRecordTime callback; reset to 0 at each recording start.
     */
    private var recordDuration = 0L
    /**
     * Milliseconds; onRecordTime stops recording at this limit and shows a countdown during the
     * last 10000 ms.
     */
    private val maxRecordDuration = 60000
    private var permissionDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Set when the finger drags out of the recording area; onRecordFinished then drops the file.
     */
    private var isCancelled = false
    /**
     * Only updated after a move of more than 30 px, so it marks the last position where the cancel
     * zone was checked.
     */
    private var lastTouchY = 0f
    /**
     * Created on first use, which happens when the emoji panel first opens or a text message is
     * sent, not at construction.
     */
    private val faceAdapter: EmojiPagerAdapter by lazy { EmojiPagerAdapter(parentActivity, 1) }

    private val parentActivity: ChatAct
        get() = context as ChatAct

    /**
     * With this view as the root, View.inflate attaches the layout to the bar and returns the bar
     * itself, so the lookups below search its children.
     */
    private val bottomBar: View = View.inflate(context, R.layout.message_bottom_bar, this)
    private val inputText: EditText = bottomBar.findViewById<EditText>(R.id.et_message)!!
    private val emojiButton: ImageView = bottomBar.findViewById<ImageView>(R.id.iv_emoji)!!
    private val bottomEditingBar: ConstraintLayout = bottomBar.findViewById<ConstraintLayout>(R.id.mBottomEditorLayout)!!
    private val recordingHeaderHint: TextView = bottomBar.findViewById<TextView>(R.id.tv_audio_record)!!
    private val recordingIcon: ImageView = bottomBar.findViewById<ImageView>(R.id.mAudio)!!
    private val faceEmojiPagers: ViewPager2 = bottomBar.findViewById<ViewPager2>(R.id.toolbox_pagers_face)!!
    private val emojiLayout: RelativeLayout = bottomBar.findViewById<RelativeLayout>(R.id.face_layout)!!
    private val recordView: RecordView = bottomBar.findViewById<RecordView>(R.id.record_view)!!
    private val recordGroupView: FrameLayout = bottomBar.findViewById<FrameLayout>(R.id.fl_audio_record)!!
    private val recordingGroupView: LinearLayout = bottomBar.findViewById<LinearLayout>(R.id.ll_recording)!!
    private val recordingHint: TextView = bottomBar.findViewById<TextView>(R.id.tv_hint)!!
    private val recordingHintIcon: ImageView = bottomBar.findViewById<ImageView>(R.id.iv_hint)!!

    private val viewModule: ChatViewModel
        get() = parentActivity.viewModel

    /**
     * Property initializers run before this block in declaration order, so every view reference is
     * already bound here.
     */
    init {
        initInputText()
        initEmojiButton()
        recordGroupView.setOnTouchListener { _, event -> onRecordTouch(event) }
        initAudioRecord()
    }


    private fun handlePermissionResult(granted: Boolean) {
        if (granted) toggleAudioInputMode()
        else ToastUtils.show(parentActivity, "请开启录音权限")
    }

    private fun onWaveData(bs: ByteArray) {
        recordView.setWaveData(bs)
    }

    /**
     * Always returns true so the record area keeps getting MOVE and UP events after DOWN.
     */
    private fun onRecordTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) onAudioRecordStart()
        else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) stopAudioRecord()
        else if (event.action == MotionEvent.ACTION_MOVE && isRecording) {
            // Example: with lastTouchY at 0, a move to y=20 is ignored; a move to y=45 exceeds 30,
            // runs the check and stores 45.
            if (abs(event.y - lastTouchY) > 30) {
                val localVisibleRect = Rect()
                recordingGroupView.getLocalVisibleRect(localVisibleRect)
                lastTouchY = event.y
                // The point stays in the normal state while it lies inside recordingGroupView's
                // visible rect; outside it, the gesture is marked as cancelled.
                if (localVisibleRect.contains(event.x.toInt(), lastTouchY.toInt())) showRecordingHint()
                else onCancelRecording()
            }
        }
        return true
    }

    private fun onRecordFinished(path: String, file: File?) {
        // A finish callback while isRecording is still true, or after a drag-out cancel, is
        // ignored.
        if (file == null || isCancelled || isRecording) return
        if (recordDuration < 1000) {
            ToastUtils.show(parentActivity, context.getString(R.string.conversation_record_short_time))
            return
        }
        // The duration is sent in whole seconds by integer division, so 5400 ms becomes 5.
        parentActivity.sendFileMessage(file.absolutePath, file.name, recordDuration.toInt() / 1000)
        Logger2.debug(TAG, "initRecord: $path")
    }

    private fun onRecordTime(time: Long) {
        recordDuration = time
        recordView.setTime(recordDuration)
        Logger2.debug(TAG, "initRecord time: $time")
        // Example: at 52300 ms the hint shows (60000 - 52300) / 1000 = 7 seconds remaining; from
        // 60000 ms on, recording stops.
        if (time >= maxRecordDuration) stopAudioRecord()
        else if (time > maxRecordDuration - 10000) {
            recordingHint.text = "${(maxRecordDuration - time) / 1000} 秒后结束录制并发送"
        }
    }

    /**
     * Shows the input field whenever the bar itself is visible, then opens or closes the panel
     * according to isEmojiMode.
     */
    private fun onEmojiClick(view: View) {
        inputText.visibility = visibility
        toggleEmojiMode(isEmojiMode)
    }

    /**
     * Only the IME send action is consumed. Empty text returns true without sending, and any other
     * action returns false for default handling.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (inputText.text.isEmpty()) return true
            if (!TextUtils.isEmpty(inputText.text.toString())) {
                // The view model builds the message, and the activity adds it to the conversation
                // before the field is cleared.
                parentActivity.addMessage(viewModule.sendTextMessage(inputText.text.toString()))
                inputText.text.clear()
                faceAdapter.setEnlarged(false)
            }
            return true
        }
        return false
    }

    private fun onEditorClick(view: View) {
        toggleEmojiMode(false)
    }

    /**
     * Hides the keyboard and asks for RECORD_AUDIO; the mode only switches, in
     * handlePermissionResult, once the permission is granted.
     */
    private fun onToggleAudioInput(view: View) {
        val hidden = DisplayUtils.hideKeyboard(parentActivity)
        Logger2.debug(TAG, "hideSoftKeyboard: $hidden")
        val disposable = permission.PermissionRequester(parentActivity).request(Manifest.permission.RECORD_AUDIO).subscribe { granted ->
            handlePermissionResult(granted)
        }
        // Kept so onDetachedFromWindow can dispose a pending request.
        permissionDisposable = disposable
    }

    private fun toggleAudioInputMode() {
        // Closing the emoji panel and resetting isEmojiMode first means the next emoji tap opens
        // the panel again.
        if (emojiLayout.visibility == View.VISIBLE) {
            emojiLayout.visibility = View.GONE
            isEmojiMode = true
        }
        emojiButton.setImageResource(R.mipmap.conversation_keyboard_emoji)
        // While isAudioMode is true the bar switches into audio mode by hiding the text field and
        // showing the record area; otherwise it goes back to text.
        if (isAudioMode) {
            isAudioMode = false
            recordingIcon.setImageResource(R.mipmap.conversation_keyboard_icon)
            inputText.visibility = View.GONE
            recordGroupView.visibility = visibility
            recordingHeaderHint.visibility = visibility
        } else {
            isAudioMode = true
            recordingIcon.setImageResource(R.mipmap.conversation_keyboard_audio_icon)
            inputText.visibility = visibility
            recordGroupView.visibility = View.GONE
        }
    }

    private fun onCancelRecording() {
        recordView.setBgColor(Color.parseColor("#FFFF1945"))
        recordView.setWaveColor(Color.parseColor("#FFFFFFFF"))
        isCancelled = true
        recordingHintIcon.setImageResource(R.mipmap.conversation_recording_cancel_hint_icon)
        recordingHintIcon.scaleX = 1.2f
        recordingHintIcon.scaleY = 1.2f
        recordingHint.text = parentActivity.getString(R.string.conversation_recording_cancel_hint)
    }

    private fun showRecordingHint() {
        recordView.setBgColor(Color.parseColor("#FFFFE000"))
        recordView.setWaveColor(Color.parseColor("#FF000000"))
        isCancelled = false
        recordingHintIcon.setImageResource(R.mipmap.conversation_recording_hint_icon)
        recordingHint.text = parentActivity.getString(R.string.conversation_recording_hint)
        recordingHintIcon.scaleX = 1f
        recordingHintIcon.scaleY = 1f
    }

    /**
     * Each call leaves audio mode first, hiding the record area and setting isAudioMode to true,
     * so the emoji panel and the record area are never shown together.
     */
    private fun toggleEmojiMode(show: Boolean) {
        recordingIcon.setImageResource(R.mipmap.conversation_keyboard_audio_icon)
        recordGroupView.visibility = View.GONE
        isAudioMode = true
        // Both branches overwrite this, so the final value is the opposite of show.
        isEmojiMode = show
        if (show) {
            isEmojiMode = false
            emojiButton.setImageResource(R.mipmap.conversation_keyboard_icon)
            initEmojiPanel()
        } else {
            emojiLayout.visibility = View.GONE
            isEmojiMode = true
            emojiButton.setImageResource(R.mipmap.conversation_keyboard_emoji)
            inputText.visibility = visibility
        }
    }

    private fun onAudioRecordStart() {
        // Playback is stopped before the isRecording guard, so a repeated DOWN still stops
        // playback.
        RecordHelper.getInstance().stopPlay()
        if (isRecording) return
        // Resetting here keeps a previous recording's duration from being checked in
        // onRecordFinished.
        recordDuration = 0
        isRecording = true
        Logger2.debug(TAG, "startRecord: ")
        bottomEditingBar.setBackgroundResource(0)
        recordingHeaderHint.visibility = View.GONE
        emojiButton.visibility = View.GONE
        recordingIcon.visibility = View.GONE
        recordingGroupView.visibility = View.VISIBLE
        recordView.setTime(recordDuration)

        showRecordingHint()
        AudioManager.getInstance().startRecord()
        AudioManager.getInstance().setOnWaveListener { onWaveData(it) }
    }

    private fun stopAudioRecord() {
        // Cleared before stopRecord, because onRecordFinished ignores any result that arrives
        // while this flag is still true.
        isRecording = false
        Logger2.debug(TAG, "stopRecord: ")
        AudioManager.getInstance().stopRecord()
        recordingGroupView.visibility = View.GONE
        recordingHeaderHint.visibility = View.VISIBLE
        emojiButton.visibility = View.VISIBLE
        recordingIcon.visibility = View.VISIBLE
        bottomEditingBar.setBackgroundResource(R.drawable.con_message_bar_input_bg)
        RecordHelper.getInstance().stopPlay()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing the pending permission request keeps a late result from toggling a detached
        // view.
        permissionDisposable?.also {
            if (!it.isDisposed) it.dispose()
        }
        // The audio manager outlives this view, so its listeners are cleared here and set again on
        // the next attach.
        AudioManager.getInstance().setOnRecordFinishListener(null)
        AudioManager.getInstance().setOnTimeListener(null)
        AudioManager.getInstance().setOnWaveListener(null)
    }

    /**
     * Binds the AudioManager listeners again, since they were cleared on the last detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initAudioRecord()
    }

    //显示表情面板
    private fun initEmojiPanel() {
        DisplayUtils.hideKeyboard(parentActivity)
        // The folder scan runs on the IO dispatcher in the activity's lifecycle scope; panel and
        // adapter updates switch back to Main.
        parentActivity.lifecycleScope.launch(Dispatchers.IO) {
            val folderPaths = ArrayList<String>()
            val file = File("")
            // Only the non-hidden entries of a directory are collected; otherwise the adapter gets
            // an empty list.
            if (file.isDirectory) {
                file.listFiles().forEach { if (!it.isHidden) folderPaths.add(it.absolutePath) }
            }
            withContext(Dispatchers.Main) {
                emojiLayout.visibility = View.VISIBLE
                faceAdapter.apply {
                    // The listener is bound again each time the panel opens, so it always works on
                    // the current inputText.
                    setOnOperationListener(object : EmojiActionListener {
                        // Removes one character from the input and enlarges only while text
                        // remains.
                        override fun onSendClicked() {
                            DisplayRules.backspace(inputText)
                            faceAdapter.setEnlarged(inputText.text.isNotEmpty())
                        }

                        override fun onEmojiSelected(emojicon: Emojicon?) {
                            inputText.append(emojicon?.value)
                            faceAdapter.setEnlarged(true)
                        }

                        override fun onPageSelected(i: Int) {}

                        // Sends the input as a text message, the same way the IME send action
                        // does, and ignores empty text.
                        override fun onDeleteClicked() {
                            if (TextUtils.isEmpty(inputText.text.toString())) return
                            parentActivity.addMessage(viewModule.sendTextMessage(inputText.text.toString()))
                            inputText.text.clear()
                            faceAdapter.setEnlarged(false)
                        }

                    })
                    // The enlarged state follows whether the input already holds text when the
                    // panel opens.
                    setEnlarged(inputText.text.isNotEmpty())
                    setFolderPaths(folderPaths)
                }
                // The adapter is assigned to the pager each time the panel opens.
                faceEmojiPagers.adapter = faceAdapter
            }
        }
    }

    private fun initAudioRecord() {
        // The save and cache folders share this one path, and the finish listener passes the same
        // path on to onRecordFinished, which only logs it.
        val audioPath = "${parentActivity.getExternalFilesDir(null)}/audio/"
        AudioManager.getInstance().setSaveDir(audioPath)
        AudioManager.getInstance().setCacheDir(audioPath)
        AudioManager.getInstance().setOnRecordFinishListener { onRecordFinished(audioPath, it) }
        AudioManager.getInstance().setOnTimeListener { time -> onRecordTime(time) }
    }

    private fun initInputText() {
        // These settings make the keyboard's action key send the message, which onEditorAction
        // handles.
        inputText.imeOptions = EditorInfo.IME_ACTION_SEND
        inputText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        inputText.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        inputText.setOnClickListener { onEditorClick(it) }
        recordingIcon.onNoDoubleClick { onToggleAudioInput(it) }
    }

    companion object {

    }

    /** false closes the emoji panel (the list was touched); the input mode stays as it is. */
    fun setCollapsed(expanded: Boolean) {
        // The visibility check stops a call made in audio mode from hiding the record area through
        // toggleEmojiMode.
        if (!expanded && emojiLayout.visibility == View.VISIBLE) toggleEmojiMode(false)
    }

    private fun initEmojiButton() {
        emojiButton.setOnClickListener { onEmojiClick(it) }
    }

}
