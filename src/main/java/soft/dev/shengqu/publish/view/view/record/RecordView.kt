/*
 * Shows either a static record button image or the recording ring, depending on the recorder state
 * passed to setRecordState. The current state is kept so that progress updates reach the ring only
 * while recording. Each state decides which of the two children is visible and whether the ring's
 * progress is cleared; complete and reset only change the button image and visibility. Blur setup
 * is forwarded to the ring view.
 */
package soft.dev.shengqu.publish.view.view.record

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import soft.dev.shengqu.publish.R
import soft.dev.zchat.audio.RecordHelper

class RecordView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Runs before the property initializers below it, so recordState is only set to IDLE after the
     * views are inflated.
     */
    init {
        initViews()
    }

    private lateinit var ivRecord: ImageView
    private lateinit var cvRecording: RecordingView
    private var recordState: RecordHelper.RecordState? = RecordHelper.RecordState.IDLE

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.publish_view_record_view, this)
        ivRecord = findViewById<ImageView>(R.id.iv_record)!!
        cvRecording = findViewById<RecordingView>(R.id.cv_recording)!!
    }

    /**
     * Only switches the button image; visibility and ring progress are left unchanged.
     */
    fun complete() {
        ivRecord.setImageResource(R.mipmap.publish_dialog_record_end)
    }

    fun reset() {
        ivRecord.setImageResource(R.mipmap.publish_dialog_record_start)
        ivRecord.isVisible = true
        cvRecording.isGone = true
        cvRecording.setProgress(0f)
    }

    /**
     * Progress that arrives in any other state is dropped, so the ring keeps the value it last
     * showed.
     */
    fun setProgress(progress: Long) {
        if (recordState == RecordHelper.RecordState.RECORDING)
            cvRecording.setProgress(progress.toFloat())
    }

    fun setRecordState(recordState: RecordHelper.RecordState?) {
        this.recordState = recordState
        when (this.recordState) {
            RecordHelper.RecordState.IDLE -> {
                ivRecord.isVisible = true
                cvRecording.isGone = true
                // Returning to IDLE clears the ring only when the recorder reports it was cleared;
                // otherwise the earlier progress is kept for the next recording.
                if (RecordHelper.getInstance().isCleared())
                    cvRecording.setProgress(0f)
            }

            RecordHelper.RecordState.RECORDING -> {
                cvRecording.isVisible = true
                ivRecord.isGone = true
            }
            // Abandoning always clears the ring, unlike IDLE.
            RecordHelper.RecordState.ABANDON -> {
                ivRecord.isVisible = true
                cvRecording.isGone = true
                cvRecording.setProgress(0f)
            }

            // Stop and pause hide the ring but keep its progress.
            RecordHelper.RecordState.STOP, RecordHelper.RecordState.PAUSE -> {
                ivRecord.isVisible = true
                cvRecording.isGone = true
            }

            else -> {}
        }
    }

    fun setupBlur(rootView: ViewGroup) {
        cvRecording.setupBlur(rootView)
    }
}
