/*
 * Wraps a lazily created AudioPlayer for the publish edit screen and exposes its state as
 * LiveData: play state, progress fraction, elapsed and total time strings, and a (loaded, index)
 * pair. loadFile must run first. It caches the duration used by progress, seeking and progress
 * strings, and it installs the listener that feeds progress updates. Pause, resume and seek run on
 * the main dispatcher in the view model's scope. Load and release are serialized on a class-wide
 * lock. Every LiveData is written with postValue, so updates may come from any thread.
 */
package app.publish.player

import android.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.TrackHelper
import app.util.AppContextHolder
import app.util.TimeFormatter
import audio.AudioPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import playback.PlayerProvider
import java.math.BigDecimal
import java.math.RoundingMode
import soft.dev.shengqu.publish.R

class PcmPlayerManager(val mViewModel: AndroidViewModel) {

    val isPlayingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val progressLiveData: MutableLiveData<Double> = MutableLiveData()
    val indexLiveData = MutableLiveData<Int>()
    val timeStrLiveData: MutableLiveData<String> = MutableLiveData("00:00")
    val progressStrLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * first is true when load returned 0 and playback was started; second is the player index
     * after loading.
     */
    val stateLiveData: MutableLiveData<Pair<Boolean, Int>> = MutableLiveData()

    /**
     * The player is created on first access by any method, so even getDuration or setVolume
     * creates it.
     */
    private val playerLazy: Lazy<AudioPlayer> = lazy {
        PlayerProvider.createPlayer()
    }
    /**
     * Cached at load time. It stays 0 until loadFile runs, which makes onProgress report 0 and
     * seekTo target position 0.
     */
    private var durationMs: Long = 0L
    private val player get() = playerLazy.value

    fun getDuration(): Long {
        return player.getDuration()
    }

    /**
     * @param progress [0.0->1.0]
     */
    fun getProgressStr(progress: Double): String? {
        // For example, durationMs 120000 and progress 0.25 give pos 30000 ms; the value is
        // truncated toward zero.
        val pos = (durationMs * progress).toLong()
        "getProgressStr->$pos"
        return TimeFormatter.instance.formatDuration(pos)
    }

    fun getPlayerIndex() = player.getIndex()

    fun loadFile(filePath: String) {
        // The lock is the class object, shared by all instances, so loads and releases never
        // overlap across instances.
        synchronized(PcmPlayerManager::class.java) {
            // The volume is captured before load so it can be reapplied to the newly loaded file.
            val lastSound = player.getVolume()
            // A load result of 0 counts as success; only then is the volume restored and playback
            // started.
            val hasChanged = (player.load(filePath) == 0)
            durationMs = player.getDuration()
            "$durationMs"
            progressStrLiveData.postValue(TimeFormatter.instance.formatDuration(player.getDuration()))
            player.setListener(playerListener)
            if (hasChanged) {
                if (lastSound != null) {
                    player.setVolume(lastSound.first.toFloat(), lastSound.second.toFloat())
                }
                startPlayback()
            }
            // Posted whether or not the load succeeded.
            stateLiveData.postValue(Pair<Boolean, Int>(hasChanged, player.getIndex()))
        }
    }

    private val playerListener = object : AudioPlayer.PlayListener {
        override fun onProgress(p: Long) {
            // Avoids dividing by zero while the duration is unknown.
            if (durationMs == 0L) {
                timeStrLiveData.postValue("00:00")
                progressLiveData.postValue(0.0)
            } else {
                timeStrLiveData.postValue(TimeFormatter.instance.formatDuration(p))
                // The fraction is truncated to two decimals: p 45678 of durationMs 120000 is
                // 0.38065, which is posted as 0.38.
                val p = BigDecimal(p).divide(
                    BigDecimal(durationMs),
                    2,
                    RoundingMode.DOWN)
                progressLiveData.postValue(p.toDouble())
            }
        }

        override fun onComplete() {
            // Rewinds to the start on completion; isPlayingLiveData is not updated here.
            player.seekTo(0)
            progressLiveData.postValue(0.0)
        }

    }

    fun startPlayback() {
        player.start()
        // Posts whatever isPlaying reports immediately after start.
        isPlayingLiveData.postValue(player.isPlaying)
    }

    /**
     * 暂停
     */
    fun pausePlayer() {
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            player.pause()
            isPlayingLiveData.postValue(player.isPlaying)
        }
    }

    /**
     * 播放
     */
    fun playerGoOn() {
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            player.play()
            isPlayingLiveData.postValue(player.isPlaying)
        }
    }


    /**
     * 切换 播放/暂停
     */
    fun togglePlay() {
        // isPlaying is read synchronously, but the pause or play call runs later in a main-thread
        // coroutine. The click is tracked before toggling.
        if (player.isPlaying) {
            TrackHelper.trackPageClick(
                    PcmPlayerManager::class.java.getName(),
                    AppContextHolder.getContext().getString(R.string.mark_page_name_publish_edit),
                    "Publish", "", "", "",
                    AppContextHolder.getContext().getString(R.string.mark_btn_player_pause_record)
            )
            pausePlayer()
        } else {
            TrackHelper.trackPageClick(
                    PcmPlayerManager::class.java.getName(),
                    AppContextHolder.getContext().getString(R.string.mark_page_name_publish_edit),
                    "Publish", "", "", "",
                    AppContextHolder.getContext().getString(R.string.mark_btn_player_play_record)
            )
            playerGoOn()
        }
    }


    /**
     * 释放音频播放器
     */
    fun release2() {
        synchronized(PcmPlayerManager::class.java) {
            // The lazy holder keeps this released instance, so later calls still go to it.
            player?.release()
            isPlayingLiveData.postValue(false)
        }
    }

    fun seekTo(progress: Double) {
        "progress->$progress"
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            // Rounded up to a whole millisecond: durationMs 1000 with progress 0.5005 gives 500.5,
            // which becomes 501.
            val seekTime = BigDecimal(durationMs.toDouble()).multiply(BigDecimal(progress))
                .setScale(0, RoundingMode.UP).toLong()
            player.seekTo(seekTime)
            // Seeking always resumes playback, even from a paused state.
            player.play()
            isPlayingLiveData.postValue(player.isPlaying)
        }
    }

    fun setVolume(volumeLeft: Float, volumeRight: Float) {
        // Applied directly on the calling thread, unlike pause and play.
        player.setVolume(volumeLeft, volumeRight)
    }
}
