/*
 * Adapts a PublishViewModel to the publish page: it builds the page's UI bean either from a saved
 * draft or from the view model's selected filter and recorded data, drives an AudioPlayer preview
 * of that audio file, and packs everything into a PublishFragmentCacheBean for PublishManager
 * upload. getPublishPageData must run before initPlayer, because the player reads its audio path
 * from publishFragmentUiData. Player callbacks and controls run on Dispatchers.IO in the view
 * model's scope and report back through postValue. The totalTime field, filled by the duration
 * callback, is the shared base for seeking, the progress fraction and the time strings.
 */
package soft.dev.shengqu.pub.api.data

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.TrackHelper
import app.util.AppContextHolder
import app.util.TimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import media.player.AudioPlayer
import media.player.PlayerListener
import publish.PublishManager
import soft.dev.shengqu.pub.R
import soft.dev.shengqu.pub.api.vm.PublishViewModel
import soft.dev.zchat.audio.RecordConfig

class PublishVmWrapper(private val viewModel: PublishViewModel) {

    /**
     * Set to true only at the end of getPublishPageData.
     */
    var isLoaded = false // 页面数据是否加载完成

    /**
     * Milliseconds reported by onTotalDuration. It stays 0 until that callback fires, so the
     * progress and seek math yields 0 before then.
     */
    var totalTime = 0//音频总时长

    private var viewModelScope: CoroutineScope = viewModel.viewModelScope

    val unCommitCacheData = MutableLiveData<PublishFragmentCacheBean?>()  //草稿缓存数据

    val bgUrlData = MutableLiveData<ImageInfo>() // 背景图
    var inputHintText = MutableLiveData<String?>(AppContextHolder.context.getString(R.string.publish_kiss_to_input))
    val bgImages = MutableLiveData<List<ImageInfo>?>()
    val publishFragmentUiData = MutableLiveData<PublishFragmentUIBean?>()

    val seekBarProgress = MutableLiveData<Double?>() //seekBar 进度，范围0~1

    val progressStr = MutableLiveData<String?>("00:00") // 00:00格式的进度

    val totalTimeStr = MutableLiveData<String?>() // 00:00格式的总时长

    val isPlaying = MutableLiveData<Boolean?>() //音频是否在播放

    var initPlayerSuccess = MutableLiveData<Boolean?>()

    fun clearCache() {
        // The player is released on both branches.
        releasePlayer()
        // 本地草稿缓存数据不存在时
        if (unCommitCacheData.value == null) {
            viewModel.stopRecording()
            viewModel.navigateToEditFragment()
        } else {
            // 将本地草稿数据重置为空
            unCommitCacheData.value = null
            viewModel.updatePendingId(publishFragmentUiData.value?.filterId)
        }
    }

    fun getPublishPageData() {
        val cacheBean = unCommitCacheData.value
        //如果存在草稿，生成草稿的PublishFragmentUIBean
        val bean = if (cacheBean != null) {
            PublishFragmentUIBean(
                inputText = ObservableField(cacheBean.inputText),
                filterURL = cacheBean.filterURL,
                filterName = cacheBean.filterName,
                content = cacheBean.content,
                audioFilePath = cacheBean.audioFilePath,
                duration = cacheBean.duration,
                filterId = cacheBean.filterId,
                format = cacheBean.format,
            )
            //如果没有草稿，根据选中的滤镜和PublishData 生成 PublishFragmentUIBean
        } else {
            PublishFragmentUIBean(
                inputText = ObservableField(),
                filterURL = viewModel.selectedFilter.value?.image,
                filterName = viewModel.selectedFilter.value?.speakerName,
                content = viewModel.selectedFilter.value?.description,
                audioFilePath = viewModel.publishDataEvent.value?.filteredPath,
                duration = viewModel.publishDataEvent.value?.recordTime,
                filterId = viewModel.selectedFilter.value?.id,
                format = RecordConfig.RecordFormat.WAV.name,
            )
        }
        publishFragmentUiData.value = bean
        if (cacheBean != null) {
            bgImages.value = cacheBean.bgImages
            bgUrlData.value = cacheBean.bgUrl
        }
        isLoaded = true
    }

    fun initPlayer() {
        // Runs on IO, so every LiveData update inside the callbacks uses postValue, not setValue.
        viewModelScope.launch(Dispatchers.IO) {
            audioPlayer.setListener(object : PlayerListener {
                override fun onStateChanged(state: Int) {
                    if (AudioPlayer.STATE_PREPARED == state) { // 监听到播放准备完成时，发起播放器数据初始化完成的通知
                        initPlayerSuccess.postValue(true)
                    }
                }

                override fun onPositionChanged(ms: Int) {
                    // Guards the BigDecimal division below against a zero divisor.
                    if (totalTime == 0) {
                        progressStr.postValue("00:00")
                        seekBarProgress.postValue(0.0)
                    } else {
                        // The fraction is cut to two decimals. For example, ms 1234 over totalTime
                        // 5000 gives 0.2468, which becomes 0.24.
                        val span = BigDecimal(ms).divide(BigDecimal(totalTime), 2, RoundingMode.DOWN)
                        seekBarProgress.postValue(span.toDouble())
                    }
                }

                override fun onTotalDuration(duration: Int) {
                    TrackHelper.trackPlayerTime(duration.toLong())
                    totalTime = duration
                    totalTimeStr.postValue(TimeFormatter.formatDuration(duration.toLong()))
                }

                override fun onPlaybackCompleted() {
                    // Rewinds before pausing, so the next start plays from the beginning.
                    audioPlayer.seekTo(0)
                    pausePlayer()
                    seekBarProgress.postValue(0.0)
                }
            })
            // The listener is set first, so the player's prepared state reaches it.
            audioPlayer.playSource(publishFragmentUiData.value?.audioFilePath, false)
        }
    }

    /**
     * The player is created on first access by any method here.
     */
    val audioPlayer by lazy {
        AudioPlayer()
    }

    fun pausePlayer() {
        viewModelScope.launch(Dispatchers.IO) {
            audioPlayer.pause()
            isPlaying.postValue(audioPlayer.isPlaying)
        }
    }

    private fun playerGoOn() {
        viewModelScope.launch(Dispatchers.IO) {
            audioPlayer.start()
            isPlaying.postValue(audioPlayer.isPlaying)
        }
    }

    fun publishAudio() {
        // 释放播放器资源
        releasePlayer()
        // If no UI bean exists, null is passed to upLoadAudio.
        val cacheBean = publishFragmentUiData.value?.let {
            val startTime = viewModel.publishDataEvent.value?.recordStartTime ?: 0L
            val stopTime = viewModel.publishDataEvent.value?.recordStopTime ?: 0L
            // This local shadows the totalTime field and holds the combined audio end time.
            val totalTime = viewModel.publishDataEvent.value?.combinedTime ?: 0L
            // Both spans are clamped at 0. For example, start 1000, stop 4000 and combined 9000
            // give recordMs 3000 and combinedMs 5000.
            val recordMs = (stopTime - startTime).coerceAtLeast(0L)
            val combinedMs = (totalTime - stopTime).coerceAtLeast(0L) //合成音频后的音频结束时间
            // Runs of newlines collapse to one, then one leading and one trailing newline are
            // removed and the whitespace is trimmed. For example, "\n\nhi\n\n\nyo\n" becomes
            // "hi\nyo".
            val replace = it.inputText.get()?.replace("\\n+".toRegex(), "\n") ?: ""
            val trim = replace.removePrefix("\n").removeSuffix("\n").trim()
            PublishFragmentCacheBean(
                inputText = trim,
                filterURL = it.filterURL,
                filterName = it.filterName,
                content = it.content,
                audioFilePath = it.audioFilePath,
                duration = it.duration,
                filterId = it.filterId,
                format = it.format,
                bgUrl = bgUrlData.value,
                bgImages = bgImages.value,
                recordStartTime = viewModel.publishDataEvent.value?.recordStartTime,//AudioStartTime
                pagestaytime = recordMs,
                combinetime = combinedMs,
                null,
                "",
                "",
                "",
                null,
                "",
                "",
                "",
                0L,
                null,
                false,
                null,
                null,
            )
        }
        PublishManager.upLoadAudio(cacheBean)
    }

    fun releasePlayer() {
        audioPlayer.release()
    }

    fun seekTo(progress: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            // The fraction is scaled by totalTime. For example, 0.5 of 5000 ms seeks to 2500, and
            // playback then resumes.
            audioPlayer.seekTo((totalTime * progress).toInt())
            audioPlayer.start()
            isPlaying.postValue(audioPlayer.isPlaying)
        }
    }

    fun startPlayer() {
        viewModelScope.launch(Dispatchers.IO) {
            audioPlayer.start()
            isPlaying.postValue(audioPlayer.isPlaying)
        }
    }


    fun switchClick() {
        // isPlaying is read on the caller's thread, while pause and start run later on IO.
        if (audioPlayer.isPlaying) {
            pausePlayer()
        } else {
            playerGoOn()
        }
    }

    fun getProgressStr(progress: Double): String {
        // For example, totalTime 60000 and progress 0.25 give 15000 ms, which TimeFormatter turns
        // into text.
        val value = (totalTime * progress).toLong()
        return TimeFormatter.formatDuration(value)
    }

}
