/*
 * Records a voice clip of up to 60 seconds under a chosen voice filter. The work is done through a
 * PublishViewModel scoped to the activity and its effectControl. The filter list fills a
 * ViewPager2 whose inner RecyclerView uses FilterAdapter. Turning a page writes selectedFilter,
 * and its observer updates the cover, plays a voice demo and logs the choice. The record button
 * moves viewModel.recordState through IDLE, RECORDING and PAUSE, and every state change redraws
 * the panel in updateRecordUi. A demo-player thread lives from onCreate to onDestroy, and demo
 * playback stops on record clicks, back presses, hiding and onStop.
 */
package soft.dev.shengqu.publish.view.fragment

import adapter.FilterAdapter
import app.analytics2.Analytics
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.AppContext
import publish.binding.RecordPanelBinding
import com.bumptech.glide.Glide
import androidx.core.app.ActivityCompat
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import app.dialog2.LoadingDialog
import app.dialog2.MessageDialog
import kotlin.math.roundToInt
import app.media.AnimationCallback
import app.media.FilterChecker
import app.media.PublishAnimations
import app.audio.process.PlayerThread as VoiceDemoThread
import soft.dev.shengqu.BR as BindingIds
import app.publish.factory.PublishModule
import permission.PermissionRequest
import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.shengqu.pub.data.FilterInfo
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.view.dialog.MoreFilterDialogFragment
import soft.dev.shengqu.publish.vm.PublishViewModel
import soft.dev.zchat.audio.RecordHelper
import soft.dev.zchat.audio.RecordHelper.RecordState
import app.user.UserRepository
import util.PermissionUtils
import app.util.SingleClickListener

class RecordFragment : BaseFragment<RecordPanelBinding, PublishViewModel>() {

    /**
     * Built on first use by the filterList observer. Tapping a normal item only scrolls the pager.
     * The pager's onPageSelected then writes selectedFilter, so taps and swipes share one
     * selection path. Taps on other items are ignored.
     */
    private val filterAdapter by lazy {
        FilterAdapter(this, viewModel.effectControl.selectedFilter) { position, info ->
            if (info.isNormalData) {
                binding.recordPager.setCurrentItem(position, true)
            }
        }
    }

    /**
     * Created lazily by showCombineDialog. It is set back to null only when dismissCombineDialog
     * finds it showing.
     */
    private var combineDialog: LoadingDialog? = null

    /**
     * The last state handled by updateRecordUi, separate from viewModel.recordState. It lets the
     * RECORDING branch tell a fresh start coming from IDLE apart from a resume.
     */
    private var recordState: RecordState? = RecordState.IDLE

    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }

    /**
     * Scoped to requireActivity(), so every fragment in the same activity that asks this way gets
     * the same instance.
     */
    override fun provideViewModel(): PublishViewModel {
        return ViewModelProvider(
            requireActivity(),
            PublishModule.createViewModelFactory()
        ).get(PublishViewModel::class.java)
    }

    override fun getLayoutResId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.publish_fragment_record
    }

    /**
     * Wires the click bindings, then calls updateRecordUi once so the panel matches the current
     * state before any observer fires.
     */
    override fun initView() {
        binding.setOpenMoreFilterClick(object : SingleClickListener() {
            override fun onSingleClick() {
                MoreFilterDialogFragment().showDialog(childFragmentManager)
            }
        })

        binding.recordPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A null list leaves the selection unchanged. Only normal items become
                // selectedFilter.
                val list = viewModel.effectControl.filterList.value
                val selectedInfo = list?.get(position)
                if (selectedInfo?.isNormalData == true) {
                    viewModel.effectControl.selectedFilter.value = selectedInfo
                }
            }
        })

        binding.setRecordClick(object : SingleClickListener() {
            override fun onSingleClick() = onRecordClick()
        })

        binding.setReRecordClick(object : SingleClickListener() {
            override fun onSingleClick() = showReRecordDialog()
        })

        binding.setCombineClick(object : SingleClickListener() {
            override fun onSingleClick() = combine()
        })

        binding.setCloseClick(object : SingleClickListener() {
            override fun onSingleClick() {
                // handleBackPress returns false when it showed no dialog and nothing intercepted
                // the press. In that case the close button finishes the activity.
                if (!handleBackPress()) {
                    activity!!.finish()
                }
            }
        })

        binding.reRecordButton.setCompoundIcon(1,R.mipmap.publish_record_re_record)
        binding.combineButton.setCompoundIcon(1,R.mipmap.publish_record_record_combine)
        binding.recordAudioView.setupBlur(binding.root.findViewById<View>(R.id.lt_root) as ViewGroup)
        updateRecordUi()
    }

    /**
     * Starts loading filters, which feeds the filterList observer, and prepares the shared
     * RecordHelper before any record click.
     */
    override fun initData() {
        viewModel.loadFilterData()
        RecordHelper.getInstance().prepare()
    }


    /**
     * Returns true when it consumed the back action by showing the exit dialog. Demo playback is
     * stopped first in every case. ABANDON and a null state fall through to the base class.
     */
    private fun handleBackPress(): Boolean {
        stopVoiceDemo()
        when (viewModel.recordState.value) {
            RecordState.IDLE -> {
                //录满60s时显示对话框
                val recordTime = viewModel.publishData.value?.recordTime
                // In IDLE the dialog appears only when a full 60 s is already recorded. For
                // example, 60000 ms shows the dialog and 30000 ms returns false. publishData and
                // recordTime must be non-null here.
                if (recordTime?.toInt()!! >= 60 * 1000) {
                    showExitDialog()
                    return true
                }
                return false
            }

            RecordState.RECORDING,
            RecordState.PAUSE,
            RecordState.STOP,
            RecordState.FINISH -> {
                showExitDialog()
                return true
            }

            else -> return super.onBackPressed()
        }
    }

    /**
     * In IDLE, a new recording starts only while less than 60000 ms is recorded. RECORDING pauses
     * and PAUSE resumes. STOP, FINISH and ABANDON ignore the click.
     */
    private fun onRecordClick() {
        stopVoiceDemo()
        when (viewModel.recordState.value) {
            RecordState.IDLE -> {
                val recordTime = viewModel.publishData.value?.recordTime
                if (recordTime?.toInt()!! >= 60 * 1000) return
                checkPermissionAndRecord()
            }

            RecordState.RECORDING -> pauseRecording()
            RecordState.PAUSE -> resumeRecording()
            else -> return
        }
    }

    private fun checkPermissionAndRecord() {
        if (activity == null) {
            return
        }
        // When permission is already granted, recording starts at once. Otherwise the rationale
        // flag is read before the request so the callback can compare it with the flag read
        // afterwards.
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startRecording()
        } else {
            requestRecordPermission(
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity!!,
                    Manifest.permission.RECORD_AUDIO
                )
            )
        }
    }

    private fun startRecording() {
        viewModel.effectControl.startRecord()
        // Logged after the start call. reportRecordStart stamps the start time that
        // reportRecordEnd later uses.
        reportRecordStart()
    }

    private fun pauseRecording() = viewModel.effectControl.pauseRecord()

    private fun resumeRecording() = viewModel.effectControl.resumeRecord()

    private fun updateRecordUi() {
        val state = viewModel.recordState.value
        when (state) {
            // The progress ring is zeroed only when RecordHelper reports its data cleared.
            RecordState.IDLE -> if (RecordHelper.getInstance().isCleared()) {
                binding.recordAudioView.setProgress(0L)
            }

            RecordState.RECORDING -> {
                // The visualizer shows and the control panels swap only on the IDLE-to-RECORDING
                // transition, so resuming from PAUSE does not replay the animation.
                if (recordState == RecordState.IDLE) {
                    binding.recordVisualizer.visibility = View.VISIBLE
                    showRecordControls()
                }
                binding.ivClose.visibility = View.GONE
            }

            RecordState.PAUSE -> {
                val recordTime = viewModel.publishData.value?.recordTime
                // A pause under 5 s shows the too-short toast, unless onStop caused the pause. For
                // example, a manual pause at 3200 ms toasts, but backgrounding at 3200 ms does
                // not. The flag is cleared either way.
                if (!stoppedWhileRecording && recordTime != null) {
                    if (recordTime < 5000) {
                        val tip =
                            AppContext.context.getString(R.string.publish_record_time_less_toast)
                        viewModel.showToast(tip)
                    }
                }
                stoppedWhileRecording = false
                binding.ivClose.setImageResource(R.drawable.publish_ic_back_write)
                binding.ivClose.visibility = View.VISIBLE
            }

            RecordState.STOP -> {
                binding.ivClose.setImageResource(R.drawable.publish_ic_back_write)
                binding.ivClose.visibility = View.VISIBLE
                // The STOP branch is the only place the end event is logged.
                reportRecordEnd()
            }

            RecordState.ABANDON -> {
                binding.tvRecord.text = getString(R.string.publish_start_record_record_text)
                binding.ivClose.setImageResource(R.mipmap.publish_record_icon_close)
                binding.recordVisualizer.visibility = View.GONE
                binding.ivClose.visibility = View.VISIBLE
            }

            else -> {
            }
        }
        // Stored after handling so the next call compares against this state.
        recordState = state
        binding.recordAudioView.setRecordState(state)
    }

    /**
     * After the request the rationale flag is read again. When permission is denied and rationale
     * was unavailable both before and after, the settings guide is shown. If rationale was
     * available before and not after, no guide appears on that attempt.
     */
    private fun requestRecordPermission(showPermissionTip: Boolean) = PermissionRequest(activity!!)
        .permission(Manifest.permission.RECORD_AUDIO)
        .request { granted ->
            val bol = activity!!
            val y = ActivityCompat.shouldShowRequestPermissionRationale(bol, Manifest.permission.RECORD_AUDIO)
            if (granted == true) {
                startRecording()
            } else if (!y && !showPermissionTip) {
                showPermissionGuide()
            }
        }

    /**
     * Set by onStop when it pauses an active recording, and consumed by the PAUSE branch of
     * updateRecordUi.
     */
    private var stoppedWhileRecording = false

    /**
     * Set when the exit dialog is logged as shown. logDismissExitDialog subtracts it to get the
     * dialog's stay time.
     */
    private var exitDialogShowTime: Long = 0

    private fun showExitDialog() {
        val state = viewModel.recordState.value
        // An active recording is paused so that audio does not keep recording while the dialog is
        // open.
        if (RecordState.RECORDING == state) {
            pauseRecording()
        }
        MessageDialog.Builder()
            .setTitle(getString(R.string.publish_record_exit_record))
            .setContent(getString(R.string.publish_record_exit_record_content))
            .setOnCancelListener { _ ->
                logExitDialogClick("取消")
            }
            .setConfirmAction({
                    logExitDialogClick("确定")
                    // Confirming discards the recording through resetRecording, the same path
                    // re-record uses.
                    resetRecording()
            }).setOnDismissListener { _ ->
                logDismissExitDialog()
            }.build(activity).show()
        logShowExitDialog()
    }

    /**
     * Confirm opens the app's system settings page, and cancel does nothing.
     */
    private fun showPermissionGuide() = MessageDialog.Builder()
        .setTitle(getString(R.string.publish_record_permission_guide_title))
        .setContent(getString(R.string.publish_record_permission_guide_desc))
        .setOnCancelListener { _ -> }
        .setConfirmAction({
                PermissionUtils.openAppSettings(activity)
            }).build(activity).show()

    /**
     * Clears the recording in effectControl and on the progress view, then animates the record
     * controls out and the main bottom panel back in.
     */
    private fun resetRecording() {
        viewModel.effectControl.resetRecord()
        binding.recordAudioView.reset()
        showBottomControls()
    }

    private fun combine() = viewModel.effectControl.combine()

    /**
     * Set in logShowReRecordDialog and read in logReRecordDialogDismiss.
     */
    private var reRecordDialogShowTime: Long = 0

    /**
     * Created in onCreate and nulled in onDestroy. Every caller checks for null, so calls outside
     * that span do nothing.
     */
    private var voiceDemoPlayer: VoiceDemoThread? = null

    /**
     * The dialog is cancelable. The show event is logged after show(), and a confirm resets the
     * recording before the click is logged.
     */
    private fun showReRecordDialog() = MessageDialog.Builder()
        .setTitle(getString(R.string.publish_record_rerecord_title))
        .setContent(getString(R.string.publish_record_rerecord_content))
        .setCancelable(true)
        .setOnCancelListener { _ ->
            logReRecordDialogClick("取消")
        }.setOnDismissListener { _ ->
            logReRecordDialogDismiss()
        }.setConfirmAction({
                resetRecording()
                logReRecordDialogClick("确认")
            }).build(activity).show()
        .also { logShowReRecordDialog() }

    private fun showBottomControls() {
        if (activity != null) {
            // The record panel animates out first, and the main panel animates in only from onEnd,
            // so the two never animate at the same time. Nothing happens without an activity.
            PublishAnimations.animateOut(
                activity!!, binding.clBottomRecord,
                object : AnimationCallback {
                    override fun onStart() {
                    }

                    override fun onEnd() {
                        PublishAnimations.animateIn(
                            activity!!, binding.clBottom,
                            null
                        )
                    }
                }
            )
        }
    }

    private fun showRecordControls() {
        if (activity != null) {
            // The reverse of showBottomControls: the main panel leaves, then the record panel
            // enters.
            PublishAnimations.animateOut(
                activity!!, binding.clBottom,
                object : AnimationCallback {
                    override fun onStart() {
                    }

                    override fun onEnd() {
                        PublishAnimations.animateIn(
                            activity!!, binding.clBottomRecord,
                            null
                        )
                    }
                }
            )
        }
    }

    override fun observeCommonEvents() {
        super.observeCommonEvents()
        viewModel.effectControl.filterList.observe(
            this
        ) { fi ->
            binding.recordPager.setOffscreenPageLimit(
                Math.max(
                    fi?.size!!,
                    1
                )
            )
            // ViewPager2 holds its RecyclerView as child 0, and the adapter goes on that inner
            // view.
            val rv = binding.recordPager.getChildAt(0) as? RecyclerView
            if (rv != null) {
                rv.setOverScrollMode(View.OVER_SCROLL_NEVER)
                val recyclerViewWidth = rv.width
                // Each item is a sixth of the width, and side padding centres one item. For
                // example, a width of 1080 gives an item of 180 and padding of 450, so the first
                // and last filters can sit in the middle.
                val itemWith = recyclerViewWidth / 6
                val padding = (recyclerViewWidth - itemWith) / 2
                rv.setPadding(padding, 0, padding, 0)
                rv.setClipToPadding(false)
                rv.adapter = filterAdapter
            }

            filterAdapter.setData(fi)

            //首次选中默认滤镜
            if (fi.get(0)?.isNormalData == true) {
                binding.recordPager.setCurrentItem(0, false)
                binding.recordPager.setCurrentItem(viewModel.findFilterIndex(fi), false)
            }
        }

        viewModel.effectControl.selectedFilter.observe(
            this
        ) { info ->
            if (info.isNormalData) {
                // The observer handles only normal filters. It sets the cover and finds the first
                // list index whose id matches, and that index stays -1 when there is none. It
                // scrolls the pager only when the index differs from the current page, so a
                // selection made outside the pager still moves it. A selection that came from the
                // pager causes no second scroll.
                viewModel.effectControl.coverImage.value = info.imageBig
                val list = viewModel.effectControl.filterList.value
                var position = -1
                if (list != null) {
                    for ((index, filterInfo) in list.withIndex()) {
                        if (viewModel.effectControl.selectedFilter.value?.id == filterInfo.id) {
                            position = index
                            break
                        }
                    }
                }
                if (position != -1 && (position != binding.recordPager.currentItem)) {
                    binding.recordPager.setCurrentItem(position, true)
                }
                // The old demo stops before the new one plays, and the image is shown and the
                // choice logged with the found index.
                stopVoiceDemo()
                playVoiceDemo(info.voiceDemo)
                showFilterImage(info, position)
            } else {
                // A non-normal selection triggers a reload of the filter data.
                viewModel.loadFilterData()
            }
        }

        viewModel.recordState.observe(
            this
        ) { _ ->
            updateRecordUi()
        }

        viewModel.recordTime.observe(
            this
        ) { time ->
            if (RecordState.RECORDING == viewModel.recordState.value)
                updateRecordProgress(time)
        }

        viewModel.loading.observe(
            this
        ) { allow ->
            if (allow) {
                showCombineDialog()
            } else {
                dismissCombineDialog()
            }
        }
        viewModel.effectControl.waveform.observe(
            this
        ) { waveform -> binding.recordVisualizer.setWaveform(waveform) }
    }

    /**
     * At 60000 ms or more the ring completes. Below that, progress is the percentage of 60 s, so
     * 30000 ms gives 50. From 55000 to 59999 ms a countdown shows 1 plus the whole seconds left,
     * so 57300 ms shows 3. Otherwise the text shows rounded seconds, so 12600 ms shows 13秒/60秒.
     * Combine stays dimmed and disabled below 5000 ms.
     */
    private fun updateRecordProgress(time: Long) {
        val progress: Long
        if (time >= 60000) {
            binding.recordAudioView.complete()
        } else {
            progress = (time * 1.0 / (60 * 1000) * 100).toLong()
            binding.recordAudioView.setProgress(progress)
        }
        if (time in 55000..59999) {
            binding.tvRecord.text =
                String.format("还有%s秒即将录制结束", 1 + (60 * 1000 - time) / 1000)
        } else {
            binding.tvRecord.text = (time / 1000.0).roundToInt().toString() + "秒/60秒"
        }
        if (time < 5 * 1000) {
            binding.combineButton.alpha = 0.2f
            binding.combineButton.isEnabled = false
        } else {
            binding.combineButton.alpha = 1.0f
            binding.combineButton.isEnabled = true
        }
    }

    private fun stopVoiceDemo() {
        voiceDemoPlayer?.stopPlay()
    }

    private fun playVoiceDemo(voiceDemo: String?) {
        // Nothing plays when the thread is absent or the demo path is null or empty.
        if (voiceDemoPlayer != null && !TextUtils.isEmpty(voiceDemo)) {
            voiceDemoPlayer!!.play(voiceDemo)
        }
    }

    /**
     * One dialog is reused, and a second call while it is showing does nothing. The dialog's
     * cancel listener asks for confirmation rather than cancelling at once.
     */
    fun showCombineDialog() {
        if (combineDialog == null) {
            combineDialog = LoadingDialog(context!!)
        }
        if (combineDialog!!.isShowing == true) return
        combineDialog!!.setListener({ requestCombineCancel() })
        combineDialog!!.show()
    }

    private fun requestCombineCancel() = showCombineCancelDialog()

    /**
     * A dialog that exists but is not showing keeps its reference and is reused by the next show.
     */
    private fun dismissCombineDialog() {
        val dp = combineDialog ?: return
        if (dp.isShowing) {
            dp.dismiss()
            combineDialog = null
        }
    }

    private fun showCombineCancelDialog() = MessageDialog.Builder()
        .setTitle(getString(R.string.publish_record_combine_cancel))
        .setContent(getString(R.string.publish_record_combine_cancel_confirm))
        .setOnCancelListener { _ -> }
        .setConfirmAction({
                // Confirming calls markRecording on the view model, then hideLoading.
                viewModel.markRecording()
                viewModel.hideLoading()
            }).build(activity).show()

    /**
     * Started in onCreate so the player exists before the first selectedFilter callback asks it to
     * play.
     */
    private fun startVoiceDemoThread() {
        voiceDemoPlayer = VoiceDemoThread()
        voiceDemoPlayer!!.start()
    }

    private fun releaseVoiceDemo() {
        if (voiceDemoPlayer != null) {
            // quitSafely ends the thread, and the field is nulled so later calls become no-ops.
            voiceDemoPlayer!!.quitSafely()
            voiceDemoPlayer = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startVoiceDemoThread()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseVoiceDemo()
    }

    override fun onBackPressed(): Boolean {
        return handleBackPress()
    }

    /**
     * Hiding the fragment stops the demo, while the recording is left as it is.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            stopVoiceDemo()
        }
    }

    override fun onStop() {
        super.onStop()
        stopVoiceDemo()
        val state = viewModel.recordState.value
        // An active recording is paused when the fragment stops. The flag marks this pause so the
        // PAUSE branch skips the too-short toast.
        if (RecordState.RECORDING == state) {
            stoppedWhileRecording = true
            pauseRecording()
        }
    }

    /**
     * 点击滤镜或选中第一个滤镜时图片显示
     */
    private fun showFilterImage(info: FilterInfo, position: Int) {
        // The default filter shows the user's avatar with the background view visible. Any other
        // filter shows its own big image with the background hidden. Both show a black placeholder
        // while loading.
        if (FilterChecker.isDefaultFilter(info)) {
            binding.ivBackground.setVisibility(View.VISIBLE)
            Glide.with(context!!)
                .load(viewModel.avatarUrl.value)
                .placeholder(ColorDrawable(ContextCompat.getColor(requireContext(),R.color.black)))
                .into(binding.ivCover)
        } else {
            binding.ivBackground.setVisibility(View.GONE)
            Glide.with(context!!)
                .load(info.imageBig)
                .placeholder(ColorDrawable(ContextCompat.getColor(requireContext(),R.color.black)))
                .into(binding.ivCover)
        }
        // id and speakerName must be non-null. position is the pager index found by the observer,
        // or -1.
        logFilterSelected(info.id!!, position, info.speakerName!!)
    }

    /**
     * 埋点
     */
    private fun reportRecordStart() {
        // Returns before stamping anything when no filter is selected. Otherwise it writes
        // recordStartTime, which becomes this event's record_id_str and the start point for
        // reportRecordEnd.
        val filterInfo = viewModel.effectControl.selectedFilter.value ?: return
        val mPublishData = viewModel.publishData.value
        mPublishData!!.recordStartTime = System.currentTimeMillis()
        Analytics.createRequest("record_start")
            .addProperty("module", "Publish")
            .addProperty("item_id_str", filterInfo.id.toString() + "")
            .addProperty("item_name", filterInfo.speakerName)
            .addProperty("\$title", "录制页面")
            .addProperty(
                "\$url",
                "soft.dev.shengqu.pub.fragment.RecordFragment"
            )
            .addProperty("record_id_str", mPublishData.recordStartTime.toString() + "")
            .addProperty("record_type", "wav")
            .commit()
    }

    private fun reportRecordEnd() {
        // The stop time is stamped before the selected-filter check, so it is set even when no
        // event is sent.
        val mPublishData = viewModel.publishData.value!!
        val startTime = mPublishData.recordStartTime
        mPublishData.recordStopTime = System.currentTimeMillis()
        val filterInfo = viewModel.effectControl.selectedFilter.value ?: return
        Analytics.createRequest("record_end")
            .addProperty("module", "Publish")
            .addProperty("item_id_str", filterInfo.id.toString() + "")
            .addProperty("item_name", filterInfo.speakerName)
            .addProperty("\$title", "录制页面")
            .addProperty(
                "\$url",
                "soft.dev.shengqu.pub.fragment.RecordFragment"
            )
            .addProperty("record_type", "wav")
            .addProperty("record_id_str", startTime.toString() + "")
            .addProperty("pagestaytime", mPublishData.recordStopTime - startTime)
            .commit()
    }

    private fun logFilterSelected(
        id: Long,
        position: Int,
        speakerName: String
    ) {
        // rank is the pager position passed from the selectedFilter observer.
        Analytics.createRequest("select_filter")
            .addProperty("module", "Publish")
            .addProperty("item_id_str", id.toString() + "")
            .addProperty("item_name", speakerName)
            .addProperty("rank", position)
            .addProperty("\$url", "soft.dev.shengqu.pub.fragment.FilterFragment")
            .addProperty("\$title", "选择滤镜页面")
            .commit()
    }

    /**
     * The url is the host activity's class name, while the exit-dialog events use this fragment's
     * class name. It records the show time for the dismiss event.
     */
    private fun logShowReRecordDialog() {
        Analytics.createPopShowRequest()
            .addProperty("\$url", this.activity!!::class.java.getName())
            .addProperty("\$title", "录制页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "Record-ReRecordDialog")
            .addProperty("type", "FeatureWindow")
            .commit()
        reRecordDialogShowTime = System.currentTimeMillis()
    }

    private fun logReRecordDialogClick(btnName: String) {
        Analytics.createPopClickRequest()
            .addProperty("\$url", this.activity!!::class.java.getName())
            .addProperty("\$title", "录制页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "Record-ReRecordDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("btn_name", btnName)
            .commit()
    }

    /**
     * Stay time runs from the last logged show to this dismiss.
     */
    private fun logReRecordDialogDismiss() {
        Analytics.createPopCloseRequest()
            .addProperty("\$url", this.activity!!::class.java.getName())
            .addProperty("\$title", "录制页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "Record-ReRecordDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty(
                "pagestaytime",
                System.currentTimeMillis() - reRecordDialogShowTime
            )
            .commit()
    }

    /**
     * Its stamp feeds the pagestaytime of logDismissExitDialog.
     */
    private fun logShowExitDialog() {
        Analytics.createPopShowRequest()
            .addProperty("\$url", RecordFragment::class.java.getName())
            .addProperty("\$title", "录制页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitRecordDialog")
            .addProperty("type", "FeatureWindow")
            .commit()
        exitDialogShowTime = System.currentTimeMillis()
    }

    private fun logExitDialogClick(btnName: String) {
        Analytics.createPopClickRequest()
            .addProperty("\$url", RecordFragment::class.java.getName())
            .addProperty("\$title", "录制页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitRecordDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("btn_name", btnName)
            .commit()
    }

    /**
     * The duration is measured against exitDialogShowTime, set when the dialog was logged as
     * shown.
     */
    private fun logDismissExitDialog() {
        Analytics.createPopCloseRequest()
            .addProperty("\$url", RecordFragment::class.java.getName())
            .addProperty("\$title", "录制页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitRecordDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty(
                "pagestaytime",
                System.currentTimeMillis() - exitDialogShowTime
            )
            .commit()
    }

}
