/*
 * Holds the publish screen's state as LiveData: recording state and time, the draft, topics,
 * avatar, loading flag and status text. Audio, effect and cache work goes to three helpers that
 * are built with this view model, and resetPublishState, stopRecorders and onDestroy reset or
 * release them. Network loads run through launchWithLoading, and DataConvert fills the helpers'
 * lists from the response. The image upload uses RxJava and reports back through
 * audioControl.audioPath and loadingEvent. Methods that use setValue must run on the main thread,
 * while those that post may run on any thread.
 */
package soft.dev.shengqu.publish.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.publish.player.PublishCacheHelper
import app.publish.player.PublishVideoVm
import app.publish.player.RecordVmWrapper
import app.publish.upload.MediaUploader
import app.user.UserRepository
import app.util.JsonSerializer
import app.util.KvStore
import app.util.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import soft.dev.shengqu.common.data.SingleEventLiveData as SingleLiveEvent
import repository.DataConvert
import session.SessionManager
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.base.launchWithLoading
import soft.dev.shengqu.common.bean.SpanText
import soft.dev.shengqu.pub.api.data.PublishFragmentCacheBean
import soft.dev.shengqu.pub.data.FilterInfo
import soft.dev.shengqu.pub.data.FilterResponseBean
import soft.dev.shengqu.pub.data.TopicBean
import soft.dev.shengqu.pub.data.TopicResponseBean
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.data.PublishData
import soft.dev.shengqu.publish.repository.PublishRepository
import soft.dev.zchat.audio.RecordHelper
import app.AppContext
import app.util.AppContextHolder

class PublishViewModel(val repository: PublishRepository) :
    BaseViewModel<PublishRepository>(AppContextHolder.getApplication(), repository) {
    var isRecording: Boolean = false

    var recordState = MutableLiveData<RecordHelper.RecordState>(RecordHelper.RecordState.IDLE)
    var recordTime = MutableLiveData(0L)

    val audioControl = PublishVideoVm(this)
    val effectControl = RecordVmWrapper(this)
    val filterControl = PublishCacheHelper(this)


    val avatarUrl = MutableLiveData<String>()

    /**
     * showLoading and hideLoading post this flag, and showError and postPublishResult clear it.
     */
    val loading = MutableLiveData<Boolean>(false)

    /**
     * updateRecordTime and resetPublishState change the draft's fields in place, which does not
     * notify observers.
     */
    val publishData = MutableLiveData<PublishData>(PublishData())
    val publishResult = MutableLiveData<PublishData>(PublishData())

    val statusText = MutableLiveData<String>()

    var pendingEvent = SingleLiveEvent<String>()



    fun onFileSaved(file: File) {
    }



    fun onErrorReported(error: String) {
    }


     val topics = MutableLiveData<ArrayList<TopicBean>>()

    val spanText = MutableLiveData(SpanText())

    fun showDefaultError() {

        showError("")
    }

    
    /**
     * A null or empty s falls back to the publish_record_convert_exception string, which is what
     * showDefaultError's empty message shows. Loading is cleared before the text goes to the
     * inherited errorMessage.
     */
    fun showError(s: String?) {
        hideLoading()
        val defaultErrorToast = AppContext.sContext.getString(R.string.publish_record_convert_exception)
        var errorToast = s
        if (TextUtils.isEmpty(errorToast)) {
            errorToast = defaultErrorToast
        }
        errorMessage.postValue(errorToast)

    }

    fun hideLoading() {
        loading.postValue(false)
    }

    /**
     * Fills effectControl.filterList and audioControl.backgroundImages from one response. The cast
     * to FilterResponseBean? passes a null result but throws for a result of any other type.
     */
    fun loadFilterData() {
        launchWithLoading {
            val response = repository.loadFilterData()
            DataConvert.loadFilters(
                effectControl.filterList,
                audioControl.backgroundImages,
                response.result as FilterResponseBean?
            )
        }
    }

    fun loadTopics() {
        launchWithLoading(false) {
            val response = repository.findTopics()
            DataConvert.convertTopics(
                topics,
                response.result as TopicResponseBean?
            )
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setRecordState(state: RecordHelper.RecordState) {
        recordState.value = state
    }

    /**
     * Posting lets this run off the main thread. The draft's recordTime is written directly and is
     * skipped when publishData holds null.
     */
    fun updateRecordTime(l1: Long) {
        recordTime.postValue(l1)
        val data = publishData.value
        if (data != null) {
            data.recordTime = l1
        }
    }

    /**
     * Uploads the file at backgroundPath under the name bgImage. loadingEvent is set with
     * setValue, so this must start on the main thread.
     */
    fun uploadBackgroundImage() {
        val file = audioControl.backgroundPath.value
        loadingEvent.setValue(true)

        MediaUploader().uploadImage(file, "bgImage")
            .compose(RxTransformers.ioTransformer())
            .subscribe({ handleUploadResponse(it) }, { handleUploadError(it) })
    }

    fun markRecording() {
        isRecording = true
    }

    /**
     * Calls super first, then audioControl.release and effectControl.stopVad.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioControl.release()
        effectControl.stopVad()
    }

    /**
     * Reads and deserializes the PUBLISH_VIDEO_CACHE string on the IO dispatcher, which is why the
     * result is posted.
     */
    fun checkCache() {
        viewModelScope.launch(Dispatchers.IO) {
            val json = KvStore.getString("PUBLISH_VIDEO_CACHE")
            val p = JsonSerializer.deserialize(json, PublishFragmentCacheBean::class.java)
            filterControl.draftCache.postValue(p)

        }
    }

    /**
     * Stops both players first, then zeroes the draft's timing fields in place. It restores bgm
     * volume 0.5, voice volume 1.0 and player indices 100 and 50, and clears the video result and
     * selected bgm. Its setValue calls require the main thread.
     */
    fun resetPublishState() {
        stopRecorders()
        publishData.value?.recordStartTime = 0L
        publishData.value?.recordTime = 0L
        publishData.value?.recordStopTime = 0L
        publishData.value?.combinedTime = 0L
        audioControl.videoResult.setValue(null)
        audioControl.bgmVolume.value = 0.5f
        audioControl.voiceVolume.value = 1.0f
        audioControl.bgmPlayer.indexLiveData.value = 100
        audioControl.recordPlayer.indexLiveData.value = 50
        audioControl.selectedBgm.setValue(null)
        effectControl.elapsedTime = 0L
        statusText.postValue("")
    }

    fun stopRecorders() {
        audioControl.recordPlayer.release2()
        audioControl.bgmPlayer.release2()
    }

    /**
     * Clears loading and posts the result, then releases the shared RecordHelper instance.
     */
    fun postPublishResult(publishData: PublishData) {
        hideLoading()
        publishResult.postValue(publishData)
        RecordHelper.getInstance().release()
    }

    fun showLoading() {
        loading.postValue(true)
    }

    // Position of the selected filter in the list; 1 when the list is null or the filter is not found
    fun findFilterIndex(dataList: ArrayList<FilterInfo>?): Int {
        // Each id is compared with effectControl.elapsedTime. For example, ids [3, 7, 9] with
        // elapsedTime 9 give 2, while elapsedTime 5 leaves -1, which becomes 1.
        var index = 1
        if(dataList != null){
        index = -1
        for((i,data) in dataList.withIndex()){
            if(data.id==effectControl.elapsedTime){
                index = i
                break
            }
        }
        }
        return if (index == -1) 1 else index
    }

    /**
     * The user stream is observed on the main thread, so setValue is valid there. An error sets
     * the avatar to an empty string.
     */
    fun loadAvatarUrl() {
        launchWithLoading(false) {
            UserRepository.getInstance().getUser(SessionManager.getInstance().uid).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    avatarUrl.value = it.avatar
                }, {
                    avatarUrl.value = ""
                })
        }
    }

    private fun handleUploadResponse(it: BaseResponse<*>) {
        // On success the result is cast to String and posted as audioPath, and a failed response
        // leaves audioPath as it was. loadingEvent is cleared either way.
        if (it.isOk()) {
            val url = it.result as String
            audioControl.audioPath.postValue(url)
        }
        loadingEvent.postValue(false)
    }

    private fun handleUploadError(e: Throwable) {
        // An upload error posts an empty string as audioPath.
        audioControl.audioPath.postValue("")
        loadingEvent.postValue(false)
    }
}
