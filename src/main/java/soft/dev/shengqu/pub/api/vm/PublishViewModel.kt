/*
 * Drives the record-and-publish screen: it loads sound filters, tracks a numeric recording state,
 * converts the finished recording with the chosen filter and reports timings to Analytics.
 * loadFilterList fills filterList and selectedFilter, which convertAndPublish reads later.
 * Recording buttons go through dispatchRecordState and the small setters, which keep recordState
 * and recordStateEvent in step. convertAndPublish needs publishDataEvent to hold a recording time
 * and audio path, and recordState to be 3. It then passes the audio through unchanged, runs
 * AudioConversionPipeline or calls convertRemoteVoice, and each successful path marks the
 * PublishData state 1 and posts it.
 */
package soft.dev.shengqu.pub.api.vm

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.Analytics
import app.config.AppConfig
import app.http.NetworkUtils2
import app.util.AppContextHolder
import app.util.CryptoHelper
import util.LogUtil
import app.util.RxTransformers
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import command.ClickCallback
import soft.dev.shengqu.common.data.SingleEventLiveData as SingleLiveEvent
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.pub.R
import soft.dev.shengqu.pub.api.data.PublishVmWrapper
import soft.dev.shengqu.pub.api.data.SoundFilter
import soft.dev.shengqu.pub.api.reposity.PublishRepository
import soft.dev.shengqu.pub.data.FragmentEvent
import soft.dev.shengqu.pub.data.PublishData
import soft.dev.shengqu.pub.data.PublishState
import soft.dev.shengqu.pub.data.RecordState
import soft.dev.zchat.audio.AudioManager
import app.AppContext
import app.audio.process.AudioConversionPipeline
import java.io.File
import java.io.IOException

class PublishViewModel(application: Application, model: PublishRepository) : BaseViewModel<PublishRepository>(application, model) {
    /**
     * The wrapper receives this view model, and onDestroy asks it to release its player.
     */
    val wrapper = PublishVmWrapper(this);


    /**
     * Set by cancelConvert and reset to false at the start of each convertAndPublish. The
     * conversion callbacks check it to drop toasts and state changes, but the conversion work
     * itself is not stopped.
     */
    var userCanceled: Boolean = false
    /**
     * Start of the filter request, used to compute the page_loading duration in both
     * loadFilterList callbacks.
     */
    var requestStartTime: Long = 0L

    fun createDefaultFilter(): SoundFilter {
        // 创建一个默认的选项
        val soundFilter = SoundFilter();
        soundFilter.speakerName = "默认滤镜";
        soundFilter.description = "你的原声";
        // The id 100001 marks the original voice: loadFilterList skips it when restoring a
        // selection, and convertAndPublish copies the audio path instead of converting.
        soundFilter.id = 100001;
        soundFilter.image = AppConfig.baseUrl;
        return soundFilter;
    }

    /**
     * Besides storing the id, updatePendingId sets dialogVisible to true, so the dialog is opened
     * through that call. resetPublish sets both ids back to 0.
     */
    @JvmField var pendingId: Long? = 0;
    @JvmField var selectedSpeakerId: Long = 0;
    fun updatePendingId(id: Long?) {
        pendingId = id;
        dialogVisible.setValue(true);
    }


    //开启弹框的辅助操作
    val dialogVisible = MutableLiveData<Boolean?>();

    @SuppressLint("CheckResult")
    fun loadFilterList() {
        requestStartTime = System.currentTimeMillis()
        // getModel() is asserted non-null, so this throws if no repository was supplied.
        getModel()!!.getFilterList()
            .compose(RxTransformers.ioMainTransformer())
            .subscribe({ result ->
                val filters = ArrayList<SoundFilter>();
                // 创建一个默认的选项
                val defaultFilter = createDefaultFilter();
                defaultFilter.selected = true;
                // The default entry always sits at index 0, which the selection check below relies
                // on.
                filters.add(defaultFilter);
                val filterLists = result.result.convertList;
                if (filterLists != null) {
                    filters.addAll(filterLists);
                }
                // 查找人物
                if (selectedSpeakerId != 0L && selectedSpeakerId != 100001L) {
                    var speakerFound = false;
                    for (filter in filters) {
                        if (filter.id == selectedSpeakerId) {
                            filter.selected = true;
                            speakerFound = true;

                        }
                    }
                    if (speakerFound) {
                        filters[0].selected = false;
                    }
                }

                // The list is posted, while selectedFilter is still the default entry even when
                // another filter was marked selected.
                filterList.postValue(filters);
                selectedFilter.setValue(defaultFilter);
                wrapper.bgImages.setValue(result.result.backgroundImageList)
                // The list and background images are applied before this check, so a response that
                // is not ok still shows the default filter and any returned filters.
                if (result.isOk) {
                    reportPageLoading(true, "", System.currentTimeMillis() - requestStartTime)
                } else {
                    reportPageLoading(false, result.message, System.currentTimeMillis() - requestStartTime)
                }
            }, {
                // On a request error the list holds only the selected default entry and the
                // background images are cleared, so the screen can still be used.
                val filters = ArrayList<SoundFilter>();
                // 创建一个默认的选项
                val defaultFilter = createDefaultFilter();
                defaultFilter.selected = true;
                filters.add(defaultFilter);
                filterList.setValue(filters);
                selectedFilter.setValue(defaultFilter)
                wrapper.bgImages.setValue(null)
                reportPageLoading(false, "", System.currentTimeMillis() - requestStartTime)
            })
    }

    fun reportRecordCombine(success: Boolean, reason: String?) {
        // Does nothing while publishDataEvent is empty or no filter is selected. combinedTime is
        // still written when the filter is missing.
        publishDataEvent.value?.let {
            val recordStartTime = it.recordStartTime;
            it.combinedTime = System.currentTimeMillis()
            val value = selectedFilter.value ?: return;
            Analytics.createRequest("record_combine")
                .addProperty("module", "Publish")
                .addProperty("item_id_str", value.id.toString())
                .addProperty("item_name", value.speakerName)
                .addProperty("\$title", "录制页面")
                .addProperty("\$url", "soft.dev.shengqu.pub.fragment.RecordFragment")
                .addProperty("record_type", "wav")
                .addProperty("record_id_str", recordStartTime.toString())
                .addProperty("pagestaytime", it.recordStopTime - it.recordStartTime)
                .addProperty("combinetime", it.combinedTime - it.recordStopTime)//在合成页面耗时
                .addProperty("is_success", success)
                .addProperty("reason", reason)
                .commit()
        }
    }

    fun reportPageLoading(success: Boolean, reason: String, loadingDuration: Long) {
        Analytics.createRequest("page_loading")
            .addProperty("\$title", "发布器页面")
            .addProperty("\$url", "soft.dev.shengqu.pub.activity.PubAudioActivity")
            .addProperty("module", "Publish")
            .addProperty("is_success", success)
            .addProperty("reason", reason)
            .addProperty("loading_duration", loadingDuration)
            .commit()
    }


    //state liveData
    @JvmField var filterList = MutableLiveData<List<SoundFilter>?>();
    @JvmField var selectedFilter = MutableLiveData<SoundFilter?>();
    @JvmField var publishState = SingleLiveEvent<PublishState>();
    @JvmField var fragmentEvent = SingleLiveEvent<FragmentEvent?>();
    @JvmField var recordStateEvent = SingleLiveEvent<RecordState>();

    //0,init,1 recording ,2 pause, 3 finish
    var recordState: Int = 0
    /**
     * Carries the recording time, audio path and filtered path. Each conversion path changes the
     * value in place and then posts the same object again.
     */
    @JvmField var publishDataEvent = SingleLiveEvent<PublishData?>();

    // event data
    @JvmField var clearTEvent = SingleLiveEvent<String?>();
    var unusedEvent = SingleLiveEvent<String?>();
    @JvmField var resetVEvent = SingleLiveEvent<String?>();
    @JvmField var pauseEvent = SingleLiveEvent<String?>();
    var toastEvent = SingleLiveEvent<String?>();
    var convertingEvent = SingleLiveEvent<String?>();


    fun noop() {
    }

    /**
     * Each action passes a method reference, so a tap calls the matching method below.
     */
    var toPublishAction = ClickCallback<Any>(::navigateToPublishFragment);
    var clearAction = ClickCallback<Any>(::emitClearTEventNow);
    var retryAction = ClickCallback<Any>(::dispatchRecordState);
    var resetAction = ClickCallback<Any>(::emitResetVEventNow);


    fun emitClearTEventNow() {
        clearTEvent.postValue("");
    }

    /**
     * Chooses by current state: 1 calls startRecording, which sets 2; 0 calls prepareRecording,
     * which sets 1; 2 calls resumeRecording, which sets 1. State 3 does nothing.
     */
    fun dispatchRecordState() {
        if (1 == recordState) {
            startRecording();
        } else if (recordState == 0) {
            prepareRecording();
        } else if (2 == recordState) {
            resumeRecording();
        }
    }

    /**
     * The state is set to 0 before AudioManager is told to stop.
     */
    fun stopRecording() {
        resetRecordState()
        AudioManager.getInstance().stopRecord();
    }


    fun convertAndPublish() {
        val recordTime = publishDataEvent.value?.recordTime;
        LogUtil.log("start convert voice, recordTime : " + recordTime)
        userCanceled = false
        // With no recording time on publishDataEvent, the whole method does nothing.
        if (recordTime != null) {
            val time = recordTime.toLong()
            LogUtil.log("start convert voice, selectedFilter.value : " + selectedFilter.value);
            if (selectedFilter.value == null) {
                // A missing selection falls back to a new default filter, so the later
                // soundFilter!! holds.
                selectedFilter.value = createDefaultFilter()
            }
            LogUtil.log("start convert voice, record time : " + time);
            // Times are compared as milliseconds: a recordTime of 4200 shows the too-short toast
            // and stops here, while 5000 goes on.
            if (time < 5000) {
                val str = AppContext.sContext.getString(R.string.publish_record_time_less_toast);
                showToast(str)
                return;
            }
            val soundFilter = selectedFilter.value;
            toastEvent.postValue("");
            LogUtil.log("start convert voice, select filter : " + soundFilter?.speakerName + ", record state : " + recordState);
            // Only a finished recording (state 3) is converted. A paused one (state 2) is moved to
            // state 3 below without converting in this call.
            if (recordState == 3) {
                LogUtil.log("start convert voice, publishDataEvent.value?.audioPath? : " + publishDataEvent.value?.audioPath);
                var isLocalConvert: Boolean
                if (publishDataEvent.value != null && !TextUtils.isEmpty(publishDataEvent.value!!.audioPath)) {
                    val speakerId = soundFilter!!.id;
                    // isLocalConvert is true when isRemote equals 1, and that case goes to
                    // convertRemoteVoice in the last branch.
                    isLocalConvert = soundFilter!!.isRemote == 1
                    LogUtil.log("start convert voice, speaker id : " + speakerId + ", isRemote : " + isLocalConvert);
                    // The default filter skips conversion: the original path becomes the filtered
                    // path and the data is marked ready with state 1.
                    if (speakerId == 100001L) {
                        convertingEvent.postValue("")
                        publishDataEvent.value?.filteredPath = publishDataEvent.value?.audioPath
                        publishDataEvent.value?.state = 1
                        publishDataEvent.postValue(publishDataEvent.value);
                        reportRecordCombine(true, "default");
                    } else if (!isLocalConvert) {
                        // The local pipeline runs on the IO dispatcher inside viewModelScope, so
                        // results go out through postValue.
                        viewModelScope.async(Dispatchers.IO) {
                            try {
                            val audioConversionPipeline = AudioConversionPipeline();
                            // The output name uses the current time in milliseconds with a .wav
                            // suffix under the app storage path.
                            publishDataEvent.value?.filteredPath =AppContext.getStoragePath() + "/" + System.currentTimeMillis() + ".wav";
                            val result = audioConversionPipeline.convert(AppContext.sContext,soundFilter!!.speaker, publishDataEvent.value?.audioPath, publishDataEvent.value?.filteredPath);
                            LogUtil.log("start convert voice, missed call filter result : " + result);
                            convertingEvent.postValue("")
                            // Only the exact result "OK" counts as success, and success is applied
                            // only if the user has not cancelled.
                            if (!userCanceled && "OK" == result) {
                                toast.postValue(AppContext.sContext.getString(R.string.publish_record_convert_success));
                                publishDataEvent.value?.state = 1
                                publishDataEvent.postValue(publishDataEvent.value);
                                reportRecordCombine(true, "local");
                            } else {
                                // After a cancel, a failure is neither toasted nor reported.
                                if(!userCanceled){
                                    reportRecordCombine(false, "local error");
                                }
                            }

                            } catch (e: Exception) {
                                LogUtil.logError(e)
                                convertingEvent.postValue("")
                                if (!userCanceled) {
                                    reportRecordCombine(false, "local error");
                                }
                            }
                        }
                    } else {
                        // Remote conversion uploads the original audio path with the fixed name
                        // "audio" and the speaker id as text.
                        convertRemoteVoice(publishDataEvent.value!!.audioPath, "audio", speakerId.toString());
                    }
                } else {
                    // A finished state with no audio path posts pauseEvent instead of converting.
                    pauseEvent.postValue("");
                }
            } else if (recordState == 2) {
                LogUtil.log("reocrd state pause to pub")
                pauseEvent.postValue("")
                finishRecording()
            } else {
                LogUtil.log("reocrd state else to pub")
            }
        }
    }

    /**
     * With no network, it reports "net error", ends the converting state and shows a toast without
     * calling the repository.
     */
    fun convertRemoteVoice(filePath: String, fileName: String, speakerID: String) {
        LogUtil.log("start convert voice, convertVoice , filePath : " + filePath)
        if (!NetworkUtils2.isNetworkAvailable(AppContext.sContext)) {
            reportRecordCombine(false, "net error");
            convertingEvent.postValue("")
            toast.postValue(AppContext.sContext.getString(R.string.publish_record_network_error));
            return;
        } else {
            LogUtil.log("start convert voice, start remote convertVoice , filePath : " + filePath)
            // This uses ioTransformer, not the ioMainTransformer used in loadFilterList, and the
            // callbacks change LiveData only through postValue.
            model!!.convertVoice(filePath, fileName, speakerID)
                .compose(RxTransformers.ioTransformer())
                .subscribe({ t ->
                    if (userCanceled) {
                        return@subscribe;
                    } else {
                        LogUtil.log("remote convert code : " + t.code + ", msg : " + t.message)
                        convertingEvent.postValue("")
                        // Code 4033 reports failure with that code as the reason and shows the
                        // wait toast, with no file written.
                        if (t.code == 4033) {
                            reportRecordCombine(false, "4033");
                            toast.postValue(AppContextHolder.getString(R.string.publish_record_for_wait))
                            return@subscribe;
                        }

                        // A response that is not ok only adds a toast of its message. Processing
                        // still goes on to read the data field below.
                        if (!t.isOk && !TextUtils.isEmpty(t.message)) {
                            toast.postValue(t.message);
                        }
                        // The result must be a JsonObject with a string "data" field, otherwise
                        // this throws.
                        val ob = t.result!! as JsonObject
                        val convertResult = ob["data"].asString;
                        // The string is decoded by CryptoHelper.decode, and the bytes are written
                        // as-is to a new time-named .wav file.
                        val decryptedBytes = CryptoHelper.decode(convertResult)
                        val outputFile =
                            AppContext.getStoragePath() + "/" + System.currentTimeMillis() + ".wav";
                        LogUtil.log("remote convert result : " + outputFile)
                        val decryptedFile = File(outputFile);
                        try {
                            decryptedFile.outputStream().use { outputStream ->
                                outputStream.write(decryptedBytes)
                            }
                            toast.postValue(AppContext.sContext.getString(R.string.publish_record_convert_success));
                            publishDataEvent.value?.filteredPath = outputFile;
                            publishDataEvent.value?.state = 1
                            publishDataEvent.postValue(publishDataEvent.value);
                            reportRecordCombine(true, "");
                            LogUtil.log("post pub value ")
                        } catch (e: IOException) {
                            LogUtil.log("remote convert exception ")
                            LogUtil.logError(e)
                            e.printStackTrace();
                            reportRecordCombine(false, "io excetion");
                        }
                    }
                }, { e ->
                    LogUtil.log("start convert voice, convertVoice , result exception..., userCanceled : " + userCanceled)
                    LogUtil.logError(e)
                    // The failure is reported even when the user has cancelled. Only the toast and
                    // the end of the converting state depend on the flag.
                    reportRecordCombine(false, e.message);
                    if (userCanceled) {
                        return@subscribe
                    } else {
                        convertingEvent.postValue("")
                        toast.postValue(AppContext.sContext.getString(R.string.publish_record_convert_exception));
                    }
                })
        }
    }

    fun resetPublish() {
        pendingId = 0;
        selectedSpeakerId = 0;
        val fragmentEvent1 = FragmentEvent();
        // Fragment event codes: 2 here, 3 in navigateToPublishFragment and 4 in
        // navigateToEditFragment. This one also clears both speaker ids.
        fragmentEvent1.event = 2;
        fragmentEvent.value = fragmentEvent1;
    }

    fun navigateToPublishFragment() {
        LogUtil.log("toPublishFragment ...")
        val fragmentEvent1 = FragmentEvent();
        fragmentEvent1.event = 3;
        fragmentEvent.value = fragmentEvent1;
    }

    fun navigateToEditFragment() {
        val fragmentEvent1 = FragmentEvent();
        fragmentEvent1.event = 4;
        fragmentEvent.value = fragmentEvent1;
    }

    fun setPublishStateReady() {
        val publishState1 = PublishState();
        // Posts a new PublishState with state 1 each time, set synchronously with value.
        publishState1.publishState = 1;
        publishState.value = publishState1;
    }

    override fun onDestroy() {
        super.onDestroy()
        wrapper.releasePlayer();
    }

    fun cancelConvert() {
        // Only raises the flag. Work already running goes on, and its callbacks check the flag.
        userCanceled = true
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen while in state 1 calls startRecording, which moves the state to 2.
        if (recordState == 1) {
            startRecording()
        }
    }

    fun startRecording() {
        // Each state setter writes recordState first and then posts a new RecordState holding it,
        // so observers see the same number the view model uses.
        recordState = 2
        val recordState1 = RecordState();
        recordState1.recordState = recordState;
        recordStateEvent.postValue(recordState1);
    }

    fun resumeRecording() {
        recordState = 1
        val recordState1 = RecordState();
        recordState1.recordState = recordState;
        recordStateEvent.postValue(recordState1);
    }

    fun prepareRecording() {
        recordState = 1
        val recordState1 = RecordState();
        recordState1.recordState = recordState;
        recordStateEvent.postValue(recordState1);
    }

    fun finishRecording() {
        // State 3 is the only one in which convertAndPublish converts.
        recordState = 3
        val recordState1 = RecordState();
        recordState1.recordState = recordState;
        recordStateEvent.postValue(recordState1);
    }

    fun resetRecordState() {
        // Used by stopRecording, so after a stop the next dispatchRecordState goes through
        // prepareRecording.
        recordState = 0
        val recordState1 = RecordState();
        recordState1.recordState = recordState;
        recordStateEvent.postValue(recordState1);
    }

    fun emitResetVEventNow() {
        resetVEvent.postValue("");
    }

}
