/*
 * Previews a recorded audio comment before it is sent. Tapping the status icon plays, pauses or
 * resumes the recording through an AudioPlayer. Tapping the avatar deletes it, and tapping the
 * duration text publishes a CommentPublish built from commentPath and recordDuration. playState is
 * moved by togglePlayback and reset on completion. Player callbacks post their view updates
 * through the views. A subscription to CommentHelper's loading subject enables or disables the
 * send button, and both it and the player are released on detach. commentPath must be set before
 * play or send work, or a "processing" message is shown.
 */
package soft.dev.shengqu.comment.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import comment.CommentHelper
import com.yalantis.ucrop.R
import app.binding2.AudioMessageBinding
import io.reactivex.disposables.Disposable
import app.http.NetworkUtils2
import media.player.AudioPlayer
import media.player.PlayerListener
import soft.dev.shengqu.comment.CommentTrack
import soft.dev.shengqu.data.CommentPublish
import soft.dev.zchat.audio.AudioManager
import soft.dev.zchat.audio.RecordHelper
import app.util.DeviceUtils
import app.util.ViewUtils
import util.show
import app.util.toast

/**
 * 录音发送按钮试听显示View
 */

class PreviewAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    private val logTag = "PreviewAudioView"
    /**
     * setupPlayerCallbacks replaces this instance during init, so only the replacement carries the
     * listener.
     */
    var mMediaPlayerHolder: AudioPlayer = AudioPlayer()
    private val binding = AudioMessageBinding.inflate(LayoutInflater.from(context), this, true)
    private var recordDuration: Int = 0
    private var onPreviewClickListener: ((Int) -> Unit)? = null
    var deleteListener: ((Int) -> Unit)? = null
    var pushListener: ((CommentPublish) -> Unit)? = null
    /**
     * position is never changed in this class, so the preview listener always receives 0.
     */
    private var position: Int = 0
    var commentPath: String? = null
    private var isPlaying = false
    private var commentTrack : CommentTrack? = null
    // 播放状态：0 未播放，1 开始播放，2 播放中，3 已暂停
    private var playState = 0

    // 播放的时长
    private var audioDuration = 0

    init {
        ViewUtils.setClickListener(binding.statusView, {
            this.onPreviewClickListener?.invoke(position)
            this.togglePlayback()
        })
        // Delete pauses playback and resets playState to 0, so the next tap starts from the
        // beginning, then removes the record through RecordHelper.
        ViewUtils.setClickListener(binding.avatarView, {
            this.deleteListener?.invoke(0)
            this.stopPlayer()
            playState = 0
            binding.statusView.setImageResource(R.drawable.common_icon_play)
            RecordHelper.getInstance().deleteRecord()
        })
        ViewUtils.setClickListener(binding.durationText, {
            if (TextUtils.isEmpty(commentPath)) {
                DeviceUtils.getStringById(context, R.string.record_processing).show()
                return@setClickListener
            }
            if (!NetworkUtils2.isNetworkAvailable()) {
                R.string.not_network.show()
                return@setClickListener
            }
            // The send button is disabled at once to block repeated taps; the loading subject
            // enables it again when it emits false.
            binding.durationText.isEnabled = false
            commentPath?.let { path->
                val item = CommentPublish("", path, recordDuration)
                pushListener?.invoke(item)
            }

        })
        binding.audioView.setStartDirection(0)
        // The listener is attached during construction, before any playback can be started.
        setupPlayerCallbacks()
        subscribePublishState()
    }

    companion object

    private fun subscribePublishState() {
        disposable = CommentHelper.getLoadingSubject().subscribe {
            // 发送状态变化
            if (it) {
                binding.durationText.isEnabled = false
                binding.durationText.setBackgroundResource(R.drawable.common_sended_audio)
            } else {
                binding.durationText.isEnabled = true
                binding.durationText.setBackgroundResource(R.drawable.common_send_audio)
            }
        }
    }

    private lateinit var disposable: Disposable
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Errors from stopping the AudioManager are swallowed so detach still goes on to release
        // the player and dispose the subscription.
        try {
            AudioManager.getInstance().stop()
        } catch (e: Throwable) {
        }
        pausePlayer()
        if (::disposable.isInitialized) {
            if (!disposable.isDisposed) disposable.dispose()
        }
    }

    private fun setupPlayerCallbacks() {
        mMediaPlayerHolder = AudioPlayer()
        mMediaPlayerHolder.setListener(object : PlayerListener {
            override fun onPlaybackCompleted() {//播放结束
                processPlayComplete()
            }

            override fun onPositionChanged(position: Int) {
                // 更新播放进度
                processPlayProgress(position)
            }

            override fun onStateChanged(state: Int) {
                // play() only loads the source; playback is started here once the player reports
                // STATE_PREPARED, and the icon switches to stop.
                if (AudioPlayer.STATE_PREPARED == state) {
                    // 播放资源初始化完成
                    mMediaPlayerHolder.start()
                    binding.run {
                        this.statusView.post {
                            binding.statusView.setImageResource(R.drawable.common_icon_stop)
                        }
                    }
                } else if (AudioPlayer.STATE_PAUSED == state) {
                    binding.run {
                        this.statusView.post {
                            binding.audioView.pause()
                        }
                    }
                } else if (AudioPlayer.STATE_PLAYING == state) {
                    binding.run {
                        this.statusView.post {
                            // The waveform runs for audioDuration from onTotalDuration; if that
                            // callback has not come yet, it still holds the previous value or 0.
                            binding.audioView.start(audioDuration)
                        }
                    }
                }
            }

            override fun onTotalDuration(duration: Int) {
                audioDuration = duration
            }
        })
    }

    private fun stopPlayer() {
        // 停止播放声音
        if (mMediaPlayerHolder?.isPlaying == true) {
            mMediaPlayerHolder?.pause()
        }
    }

    fun togglePlayback() {
        if (TextUtils.isEmpty(commentPath)) {
            context.toast(resources.getString(R.string.record_processing))
        } else {
            commentTrack?.reportBtnClick("播放录音", false,true)
            // Trace: 0 → startPlayback, state 1; tap again: 1 → 3, paused; tap: 3 → 2, resumed;
            // tap: 2 → 3. The play icon shows only in state 3; every other state shows stop.
            if (playState == 0) {
                startPlayback()
                playState = 1
            } else if (playState == 3) {
                playState = 2
                resumePlayer()
            } else if (playState == 2 || playState == 1) {
                playState = 3
                stopPlayer()
            }
            val resId = if (playState == 3) R.drawable.common_icon_play else R.drawable.common_icon_stop
            binding.statusView.setImageResource(resId)
        }
    }

    fun setRecordDuration(duration: Int) {
        this.recordDuration = duration
        // Concatenating with "" turns the duration into the string argument of the record_time
        // format.
        binding.timeText.text = resources.getString(R.string.record_time, "" + recordDuration)
    }

    private fun startPlayback() {
        if (TextUtils.isEmpty(commentPath)) return
        isPlaying = true
        mMediaPlayerHolder.play(commentPath)
    }

    private fun processPlayComplete() {
        // Returning to 0 makes the next tap call play(path) again rather than resume; the time
        // text goes back to the recorded duration.
        playState = 0
        binding.statusView.post {
            showRecordIdle()
        }
    }

    private fun showRecordIdle() {
        binding.timeText.text = resources.getString(R.string.record_time, "" + this.recordDuration)
        binding.statusView.setImageResource(R.drawable.common_icon_play)
    }

    private fun processPlayProgress(progress: Int) {
        // Integer division drops the remainder, so a position of 4500 shows as "4".
        val time = "" + (progress / 1000)
        this.binding.timeText.post {
            showRecordTime(time)
        }
    }

    private fun showRecordTime(time: String) {
        binding.timeText.text = DeviceUtils.getStringWithArgs(context, R.string.record_time, time)
    }

    private fun pausePlayer() {
        // Called on detach; this releases the player rather than only pausing it.
        mMediaPlayerHolder?.release()
    }

    private fun resumePlayer() {
        // start is called only when the player is not already playing, so a resume does not
        // restart a running player.
        if (mMediaPlayerHolder?.isPlaying == false) {
            mMediaPlayerHolder?.start()
        }
    }
}
