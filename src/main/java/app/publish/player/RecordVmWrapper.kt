/*
 * Drives voice recording for the publish flow on the shared AudioManager recorder and turns the
 * finished take into a filtered audio file. startRecord registers the lazily built callbacks,
 * records to a timestamped wav path stored in publishData and starts voice-activity detection. The
 * callbacks pass elapsed time, record state, saved files, PCM for detection and a thinned waveform
 * on to the view model or to LiveData. finishRecording is the single entry for combining: while
 * the recorder still runs it sets stopping and stops it, and the FINISH state callback calls it
 * again. combineRecord then keeps the raw file, transcodes it locally on the IO dispatcher, or
 * converts it remotely and downloads the result; each outcome is posted to the view model and
 * reported through notifyResult.
 */
package app.publish.player

import app.analytics2.Analytics
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.AppContext
import com.google.gson.JsonObject
import com.tencent.bugly.crashreport.CrashReport
import app.config.AppConfig
import download.DownloadCallback
import download.DownloadFileManager
import app.media.AudioTranscoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.http.NetworkUtils2
import recorder.FileCallback
import recorder.PcmCallback
import recorder.StateCallback
import recorder.TimeCallback
import recorder.WaveformCallback
import java.io.File
import java.io.IOException
import kotlin.math.abs
import kotlin.math.hypot
import soft.dev.shengqu.pub.data.FilterInfo
import soft.dev.shengqu.publish.vm.PublishViewModel
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.data.PublishData
import soft.dev.zchat.audio.AudioManager
import soft.dev.zchat.audio.RecordHelper
import soft.dev.zchat.audio.RecordHelper.RecordState
import app.util.AppContextHolder
import app.util.RxTransformers
import vad.VadDetector

class RecordVmWrapper(val mViewModel: PublishViewModel) {

    /**
     * The shared AudioManager instance; all start, pause, resume, stop and reset calls go to it.
     */
    private val recordHelper: AudioManager = AudioManager.getInstance()

    // 是否正在停止录音
    private var stopping: Boolean = false

    // 波形抽帧计数
    var frameIndex = 5

    /**
     * LiveData:波形数据
     */
    val waveform: MutableLiveData<FloatArray> = MutableLiveData()

    var elapsedTime: Long = 0

    /**
     * LiveData:用户选中的滤镜
     */
    var selectedFilter: MutableLiveData<FilterInfo> = MutableLiveData()

    /**
     * LiveData:错误信息
     */
    var errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * LiveData:滤镜列表
     */
    val filterList: MutableLiveData<ArrayList<FilterInfo>> = MutableLiveData()

    /**
     * LiveData:选中滤镜的封面大图
     */
    val coverImage: MutableLiveData<String> = MutableLiveData()

    /**
     * 入口带来的滤镜 id，滤镜列表到达后由 findFilterIndex 选中
     */
    fun selectFilter(id: Long) {
        elapsedTime = id
    }

    /**
     * 合成按钮：停止录音并合成
     */
    fun combine() {
        // Adds nothing beyond finishRecording, so the same five-second minimum and state checks
        // apply.
        finishRecording()
    }

    /**
     * 通过 vad 检测，无声音时提示用户。
     */
    private var vad = VadDetector()

    /**
     * Lazy, so every startRecord call registers this same instance.
     */
    val timeCallback: TimeCallback by lazy {
        TimeCallback { duration ->
            // 录制满 60s 自动停止
            if (duration >= 60000L) {
                // The duration is still reported after this stop, so the view model sees the final
                // value.
                stopRecord()
            }
            mViewModel.updateRecordTime(duration)
        }
    }


    /**
     * 数据回调
     */
    val dataCallback: PcmCallback by lazy {
        // Every PCM buffer goes to the detector started in startRecord, whose callback shows the
        // no-voice toast.
        PcmCallback { data ->
            vad.feed(data)
        }
    }

    /**
     * 波形回调
     */
    val voiceCallback: WaveformCallback by lazy {
        WaveformCallback { maybeAudio ->
            // 隔帧取样：首项取 maybeAudio[1] 的绝对值，其后每两个值取一次 hypot
            if (frameIndex % 2 == 0) {
                // The array is sized to half the input plus one, but only entries 0 to 29 are
                // filled because the loop reads values 2 to 59. For a 64-value input, temp has 33
                // slots and slots 30 to 32 stay zero. The input must hold at least 60 values.
                val temp = FloatArray(maybeAudio.size / 2 + 1)
                // Input index 0 is never read; slot 0 comes from input index 1 alone.
                temp[0] = abs(maybeAudio[1].toFloat())
                var i = 2
                var tI = 1
                while (i < 60) {
                    // Each later slot is the magnitude of the pair at i and i+1.
                    temp[tI] = hypot(maybeAudio[i].toDouble(), maybeAudio[i + 1].toDouble()).toFloat()
                    temp[tI] = abs(temp[tI])
                    tI++
                    i += 2
                }
                waveform.value = temp
            }
            // Counting up from 5 makes the first callback odd, so it is skipped, and after that
            // every second callback is sampled.
            frameIndex++
        }
    }

    /**
     * 录制状态监听
     */
    val stateListener: StateCallback by lazy {
        object : StateCallback {
            /**
             * 正常状态流转
             * @param state 当前状态
             */
            override fun onStateChanged(state: RecordState) {
                // Every state reaches the view model before the stopping check.
                mViewModel.setRecordState(state)
                // 停止中且录制结束后开始合成
                if (stopping) {
                    when (state) {
                        // finishRecording clears stopping on entry, so a later FINISH without a
                        // new stop request does not combine again.
                        RecordState.FINISH -> finishRecording()
                        else -> {
                        }
                    }
                }
            }

            /**
             * 输出异常信息
             * @param error 错误信息
             */
            override fun onError(error: String) {
                mViewModel.onErrorReported(error)
            }
        }
    }

    /**
     * 录制文件回调
     */
    val fileCallback: FileCallback by lazy {
        FileCallback { file -> mViewModel.onFileSaved(file) }
    }

    /**
     * 停止 vad 检测
     */
    fun stopVad() {
        vad?.stop()
    }

    /**
     * 暂停录音
     */
    fun pauseRecord() {
        recordHelper.pause()
    }

    /**
     * 恢复录音
     */
    fun resumeRecord() {
        recordHelper.resume()
    }

    /**
     * 开始录音
     */
    fun startRecord() {
        recordHelper.apply {
            // 时间回调
            setTimeCallback(timeCallback)
            // 状态回调
            setStateListener(stateListener)
            // 文件保存回调
            setFileCallback(fileCallback)
            // 数据回调
            setPcmCallback(dataCallback)
            // 波形回调
            setWaveformCallback(voiceCallback)
            // 录制中则重置录制时间起点
            if (RecordHelper.getInstance().isRecording) {
                // Checks RecordHelper's own flag, not recordHelper. When it is set, the displayed
                // time restarts at zero and a new start time is stamped.
                mViewModel.updateRecordTime(0)
                mViewModel.publishData.value?.recordStartTime = System.currentTimeMillis()
            }
            // 保存录制文件
            val filePath = AppContext.getRecordDir() + "/" + System.currentTimeMillis() + ".wav"
            // Stored before start so that combineRecord later reads this path as the raw take;
            // each call picks a new millisecond-named file.
            mViewModel.publishData.value?.audioPath = filePath
            // VAD检测信号
            vad.start(AppContext.sContext)
            // The detector is started again on every call, and the toast text comes from
            // resources.
            vad.setDetectCallback(Runnable {
                mViewModel.showToast(AppContext.sContext.getString(R.string.publish_record_vad_detect))
            })
            // 开始录制
            start(filePath)
        }
    }

    /**
     * 停止录音
     */
    fun stopRecord() {
        recordHelper.stop()
    }

    fun resetRecord() {
        recordHelper.reset()
        // Replacing publishData drops the paths, times and state of the previous take.
        mViewModel.publishData.value = PublishData()
    }

    /**
     * combine 上报
     */
    private fun notifyResult(isCombine: Boolean, reason: String?) {
        // Nothing is reported when publishData or selectedFilter is empty. A filter made by
        // createDefaultFilter in finishRecording is never stored in selectedFilter, so that path
        // sends no event.
        val publishData = mViewModel.publishData.value ?: return
        val startTime = publishData.recordStartTime
        // This is set before the filter check, so combinedTime is updated even when no event is
        // sent. For example, a stop at 10000 and now at 12500 gives 2500.
        publishData.combinedTime = System.currentTimeMillis() - publishData.recordStopTime
        val filterInfo = selectedFilter.value ?: return
        val id = filterInfo.id
        // pagestaytime is stop minus start; a start at 2000 and a stop at 10000 give 8000.
        Analytics.createRequest("record_combine")
                .addProperty("module", "Publish")
                .addProperty("item_id_str", "" + id)
                .addProperty("item_name", filterInfo.speakerName)
                .addProperty("\$title", "录制页面")
                .addProperty("\$url", "soft.dev.shengqu.publish.view.fragment.RecordFragment")
                .addProperty("record_type", "wav")
                .addProperty("record_id_str", "" + startTime)
                .addProperty("pagestaytime", publishData.recordStopTime - publishData.recordStartTime)
                .addProperty("combinetime", publishData.combinedTime)
                .addProperty("is_success", isCombine)
                .addProperty("reason", reason)
                .commit()
    }

    /**
     * 停止录音成功，准备合成
     */
    fun finishRecording() {
        // Both flags are cleared first. This keeps the re-entry from the FINISH callback from
        // looping, and convertVoice2 stops ignoring its response as arriving mid-recording.
        mViewModel.isRecording = false
        stopping = false
        val recordTime: Long? = mViewModel.publishData.value?.recordTime
        var filterInfo: FilterInfo? = selectedFilter.value
        // Without a recorded time there is nothing to combine, and no message is shown.
        if (recordTime == null) return
        if (filterInfo == null) filterInfo = createDefaultFilter()
        // Takes shorter than 5000 ms only get a toast: 4999 stops here, while 5000 goes on.
        if (recordTime < 5000) {
            mViewModel.showToast(AppContext.sContext.getString(R.string.publish_record_time_less_toast))
            return
        }
        // Loading is shown before the state check, so in the stopping case it is shown again on
        // the second pass.
        mViewModel.showLoading()
        when (mViewModel.recordState.value) {
            RecordHelper.RecordState.STOP,
            RecordHelper.RecordState.IDLE,
            RecordHelper.RecordState.FINISH -> {
                // Combines only once the recorder is stopped, idle or finished.
                combineRecord(filterInfo!!, mViewModel.publishData.value!!)
            }
            RecordHelper.RecordState.PAUSE,
            RecordHelper.RecordState.RECORDING -> {
                // Combining waits for the FINISH state that stateListener receives after this
                // stop.
                stopping = true
                stopRecord()
            }
            else -> {
            }
        }
    }

    /**
     * 合成音频
     * @param filterInfo 选中的滤镜
     * @param info 录制数据
     */
    private fun combineRecord(filterInfo: FilterInfo, info: PublishData) {
        val filterId = filterInfo.id
        val filter = filterInfo.isRemote
        // isRemote equal to 1 wins over the id, so any filter marked remote goes to remote
        // conversion.
        if (filter != null && filter == 1) {
            convertVoice2(info.audioPath!!, "audio", filterId.toString())
        } else if (filterId == 100001L) {
            info.filteredPath = info.audioPath
            info.state = 1
            mViewModel.postPublishResult(info)
            notifyResult(true, "")
        } else {
            // Local transcoding runs on the IO dispatcher in the view model's scope and writes to
            // a new millisecond-named wav.
            mViewModel.viewModelScope.launch(Dispatchers.IO) {
                val transcoder = AudioTranscoder()
                val outPath = AppContext.getRecordDir() + "/" + System.currentTimeMillis() + ".wav"
                val combineResult = transcoder.transcode(
                        AppContext.sContext,
                        filterInfo.speaker, info.audioPath, outPath)
                // Only the exact string "OK" counts as success; any other return is logged and
                // sent as the failure reason.
                if ("OK" == combineResult) {
                    info.filteredPath = outPath
                    info.state = 1
                    mViewModel.postPublishResult(info)
                    notifyResult(true, "")
                } else {
                    CrashReport.postCatchedException(Exception("local filter error : $combineResult"))
                    mViewModel.showDefaultError()
                    notifyResult(false, combineResult)
                }
            }
        }
    }

    /**
     * 远程合成
     * @param filePath
     * @param fileType
     * @param speakerId
     */
    private fun convertVoice2(filePath: String, fileType: String, speakerId: String) {
        // Without network the request is never sent; loading is hidden and a network message is
        // posted instead.
        if (!NetworkUtils2.isNetworkAvailable(AppContext.sContext)) {
            mViewModel.hideLoading()
            mViewModel.errorMessage.postValue(AppContext.sContext.getString(R.string.publish_record_network_error))
            return
        }
        mViewModel.repository
                .convertVoice(filePath, fileType, speakerId)
                .compose(RxTransformers.ioTransformer())
                .subscribe(
                        { response ->
                            if (mViewModel.isRecording) return@subscribe
                            // A response that arrives after a new recording has started was
                            // dropped just above. Otherwise any failure is logged and reported
                            // here once, before the branches below choose the message.
                            if (!response.isOk) {
                                CrashReport.postCatchedException(Exception("combine err : $filePath"))
                                CrashReport.postCatchedException(Exception(response.message))
                                notifyResult(false, response.message)
                            }
                            // Code 4033 gets its own wait message whatever isOk says. Other
                            // failures show the server message if there is one, else the default
                            // error.
                            if (response.code == 4033) {
                                mViewModel.hideLoading()
                                mViewModel.errorMessage.postValue(AppContextHolder.getString(R.string.publish_record_for_wait))
                                return@subscribe
                            } else if (!response.isOk && !TextUtils.isEmpty(response.message)) {
                                mViewModel.hideLoading()
                                mViewModel.errorMessage.postValue(response.message)
                                return@subscribe
                            } else if (!response.isOk) {
                                mViewModel.showDefaultError()
                                return@subscribe
                            }
                            // On success, result must be a JSON object whose url field points to
                            // the converted file to fetch.
                            val url = (response.result as JsonObject)["url"].asString
                            val fileName = System.currentTimeMillis().toString() + ".wav"
                            // Only an IOException thrown while starting the download is caught
                            // here; download failures arrive through onFailure.
                            try {
                                downloadAudio(url, fileName)
                            } catch (e: IOException) {
                                CrashReport.postCatchedException(Exception("download io exception"))
                                CrashReport.postCatchedException(e)
                                mViewModel.showDefaultError()
                                e.printStackTrace()
                                notifyResult(false, e.message)
                            }
                        }
                ) { e: Throwable ->
                    CrashReport.postCatchedException(e)
                    // Transport errors are always logged, but they are reported and shown only
                    // when no new recording is under way.
                    if (mViewModel.isRecording) return@subscribe
                    notifyResult(false, e.message)
                    mViewModel.showDefaultError()
                }
    }

    /**
     * 默认滤镜（原声）
     */
    fun createDefaultFilter(): FilterInfo {
        val filterInfo = FilterInfo()
        filterInfo.speakerName = "默认滤镜"
        filterInfo.description = "你的原声"
        // 100001 is the id that combineRecord treats as keeping the raw file, unless the filter is
        // marked remote.
        filterInfo.id = 100001
        filterInfo.image = AppConfig.baseUrl
        return filterInfo
    }

    private fun downloadAudio(url: String?, fileName: String) {
        DownloadFileManager.downLoadFileWithCallback(url, fileName, object : DownloadCallback {
            override fun onSuccess(saveFile: File) {
                // publishData is read when the download completes, so the result is written into
                // whatever take is current at that moment.
                val info: PublishData = mViewModel.publishData.value!!
                info.filteredPath = saveFile.absolutePath
                info.state = 1
                mViewModel.postPublishResult(info)
                notifyResult(true, "")
            }

            override fun onFailure(e: Throwable) {
                // Download failures are logged with the url, shown as the default error and
                // reported as unsuccessful.
                CrashReport.postCatchedException(Exception("download err : $url"))
                CrashReport.postCatchedException(e)
                mViewModel.showDefaultError()
                notifyResult(false, if (e == null) "download fail" else e.message)
            }
        })
    }
}
