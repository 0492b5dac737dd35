/*
 * Turns a still background image, the recorded voice and optional background music into a short
 * MP4, and drives the in-page preview of the voice and music players. generateVideo calls
 * createFrames, which loads the background, adds the avatar and sound waves, and returns four
 * 720x1280 frames. It saves the first frame as a PNG, and buildVideo mixes the audio and encodes
 * the frames into a file that it muxes with that audio. The frame list is the shared waveBitmaps
 * object, which generateVideo recycles and empties after encoding. The volume and selected-music
 * LiveData values set here are read again when the video is built.
 */
package app.publish.player

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audio.AacEncoder
import app.audio.AudioDecoder
import app.audio.AudioFileDecoder
import app.audio.PcmProcessor
import app.audio.TrackMuxer
import app.audio.VideoEncoder
import app.util.AppContextHolder
import app.util.Logger2
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.tencent.bugly.crashreport.BuglyLog
import download.AudioCacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import repository.DataConvert
import soft.dev.shengqu.pub.data.BackgroundImage
import soft.dev.shengqu.pub.data.BgmMusicBean
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.vm.PublishViewModel
import soft.dev.shengqu.common.base.launchWithLoading
import java.io.File
import java.io.FileOutputStream

class PublishVideoVm(private val mViewModel: PublishViewModel) {
    /**
     * One anti-aliased paint is shared by every drawBitmap call for avatars and waves.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // The round avatar's side in the 720x1280 frame, and its corner radius (half: a circle).
    private val frameSize = 240
    private val frameStep = frameSize / 2f
    /**
     * Holds the frames from the last createWaveBitmaps call and is returned as is, so callers hold
     * this same list; release recycles whatever it still contains.
     */
    private val waveBitmaps = arrayListOf<Bitmap>()

    /**
     * inScaled = false decodes the wave drawables at their pixel size, so the positions worked out
     * from width and height match the 720x1280 frame and not the screen density.
     */
    private fun decodeResource(resId: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inScaled = false
        return BitmapFactory.decodeResource(AppContextHolder.getApp().resources, resId, options)
    }

    /**
     * Fetches the avatar synchronously with submit().get() and scales it to 240x240 with a 120
     * radius, which makes it a circle. On any exception it falls back to the default avatar, which
     * is not rounded. It draws the result centred on bm and returns the same bitmap: in a 720x1280
     * frame the avatar's top-left corner is at (240, 520).
     */
    private fun drawAvatar(bm: Bitmap): Bitmap {
        val bitmap = try {
            val bm1 = headerGlide.asBitmap().load(viewModel.avatarUrl.value)
                .error(R.drawable.ic_common_default_avatar).submit().get()
            val bm2 =
                Bitmap.createScaledBitmap(bm1, frameSize, frameSize, true)
            ImageUtils.toRoundCorner(bm2, frameStep).apply {
                // createFrames gives the background the same density of 160, and Canvas.drawBitmap
                // rescales a bitmap whose density differs from the canvas's.
                density = 160
            }
        } catch (e: Exception) {
            null
        } ?: BitmapFactory.decodeResource(
            AppContextHolder.getApp().resources,
            R.drawable.ic_common_default_avatar
        )
        // The fallback decode uses default options, so its size depends on the screen density;
        // scaling again here makes both branches 240x240.
        val bm3 =
            Bitmap.createScaledBitmap(bitmap, frameSize, frameSize, false)
        Canvas(bm).run {
            drawBitmap(
                bm3,
                width / 2 - bm3.width / 2f,
                height / 2 - bm3.height / 2f,
                paint
            )
        }
        return bm
    }

    /**
     * Clears the shared list without recycling it, then makes one frame per wave drawable from bm.
     * The four drawables give exactly four frames.
     */
    private fun createWaveBitmaps(bm: Bitmap, bottom: Boolean): ArrayList<Bitmap> {
        waveBitmaps.clear()
        val list = if (bottom) listOf(
            R.drawable.publish_bottom_sound_wave1,
            R.drawable.publish_bottom_sound_wave2,
            R.drawable.publish_bottom_sound_wave3,
            R.drawable.publish_bottom_sound_wave4
        ) else listOf(
            R.drawable.publish_head_sound_wave1,
            R.drawable.publish_head_sound_wave2,
            R.drawable.publish_head_sound_wave3,
            R.drawable.publish_head_sound_wave4
        )
        list.forEach { res ->
            val wave = decodeResource(res)
            val target = Bitmap.createBitmap(bm)
            Canvas(target).run {
                val soundWaveLeft = if (bottom) width / 2f - wave.width / 2f else
                    width / 2 - wave.width / 2f
                // Bottom waves sit flush with the frame's lower edge. Head waves end on the
                // avatar's lower edge: 640 + 120 - wave height in a 1280-high frame.
                val soundWaveTop = if (bottom) height - wave.height.toFloat() else
                    height / 2 + frameSize / 2f - wave.height
                drawBitmap(wave, soundWaveLeft, soundWaveTop, paint)
            }
            waveBitmaps.add(target)
        }
        return waveBitmaps
    }

    /**
     * The two request managers are created lazily from the application context; release calls
     * onDestroy on both.
     */
    private val headerGlide by lazy {
        Glide.with(AppContextHolder.getContext())
    }

    private val backgroundGlide by lazy {
        Glide.with(AppContextHolder.getContext())
    }

    /**
     * True picks bottom waves with no avatar; otherwise createFrames draws the avatar with head
     * waves.
     */
    val soundWaveEnabled = MutableLiveData<Boolean>()
    val imagePath = MutableLiveData<String>()
    /**
     * createFrames posts its failure here. generateVideo posts the finished result to
     * mViewModel.audioControl.videoResult instead.
     */
    val videoResult = MutableLiveData<Result<String>>()
    /**
     * This is the same file name that generateVideo writes, so backgroundPath points at it before
     * any frame has been saved.
     */
    private val backgroundFile =
        File(AppContextHolder.getApp().getExternalFilesDir(""), "backGround.png")
    val backgroundPath: MutableLiveData<String> = MutableLiveData(backgroundFile.absolutePath)
    val audioPath = MutableLiveData<String>()
    val bgmList = MutableLiveData<ArrayList<BgmMusicBean>>()
    val backgroundImages = MutableLiveData<ArrayList<BackgroundImage>>()
    val recordPlayer = PcmPlayerManager(mViewModel)
    val bgmPlayer = PcmPlayerManager(mViewModel)
    /**
     * A volume of 0 leaves that track out of the mix in buildVideo. prepare and the player loaders
     * fill in 0.5 for music and 1.0 for voice when the values are unset.
     */
    val bgmVolume = MutableLiveData<Float>()
    val voiceVolume = MutableLiveData<Float>()
    /**
     * loadAudioFilePath compares this id with the bean it loaded, so a download that finishes late
     * does not publish its path.
     */
    val selectedBgm = MutableLiveData<BgmMusicBean>()
    /**
     * The first value is the music path, null for none; the second is the bean's loading flag.
     * buildVideo reads the path from mViewModel.audioControl's copy.
     */
    val audioPathLive = MutableLiveData<Pair<String?, MutableLiveData<Boolean>?>>()
    val viewModel = mViewModel

    /** Slider positions (0..100) of the volume page, kept while the dialog is closed. */
    class VolumeState {
        val progress = MutableLiveData<Int>()
    }

    /** generateVideo runs while isGenerating is true. */
    class VideoGenerator {
        val isGenerating = MutableLiveData(false)
    }

    /**
     * The preview: the voice's player gives the position, progress and play state; the music's
     * player follows its toggles and seeks.
     */
    inner class PreviewPlayer {
        val progress get() = recordPlayer.progressLiveData
        val playState get() = recordPlayer.stateLiveData
        val seekPosition = MutableLiveData<Int>()
        /**
         * Scales the voice player's progress fraction by its duration: a duration of 30000 at
         * progress 0.25 gives 7500.
         */
        val currentPosition get() = positionOf(recordPlayer.progressLiveData.value ?: 0.0)

        fun positionOf(p: Double) = (recordPlayer.getDuration() * p).toInt()

        /**
         * Each player toggles on its own, so they stay in step only if both start in the same play
         * state.
         */
        fun togglePlay() {
            recordPlayer.togglePlay()
            bgmPlayer.togglePlay()
        }

        /**
         * Pauses both players while the slider is dragged; seekTo then moves both to the same
         * fraction.
         */
        fun startSeek() = pausePlayers()

        fun seekTo(p: Double) {
            recordPlayer.seekTo(p)
            bgmPlayer.seekTo(p)
        }
    }

    val player = PreviewPlayer()
    val generator = VideoGenerator()
    val generateResult get() = videoResult
    val audioUpdate get() = audioPathLive
    val useOwnerBackground = MutableLiveData(false)
    val personVolumeState = VolumeState()
    val bgmVolumeState = VolumeState()
    /**
     * personVolume and originalVolume are both voiceVolume, so writes through either one change
     * the same value.
     */
    val personVolume get() = voiceVolume
    val originalVolume get() = voiceVolume
    val originalPlayer get() = recordPlayer

    fun updateAudio(path: String?, isLoading: MutableLiveData<Boolean>?) = initBgmPlayer(path, isLoading)

    fun applyBgm(bean: BgmMusicBean?) = loadAudioFilePath(bean)

    fun loadBgmList() = loadBgmMusic()

    fun pause() = pausePlayers()

    fun resume() = resumePlayers()

    /** Page 1 opens: the voice goes into its player and the music list is fetched. */
    fun loadData() {
        initRecordPlayer()
        loadBgmMusic()
    }

    fun prepare() {
        // Keeps values the user has already set and fills only the missing ones.
        bgmVolume.value = bgmVolume.value ?: 0.5f
        voiceVolume.value = voiceVolume.value ?: 1.0f
    }

    /** The uploaded background's URL ("" when the upload failed). */
    fun publishResult() = audioPath

    fun pausePlayers() {
        recordPlayer.pausePlayer()
        bgmPlayer.pausePlayer()
    }

    fun resumePlayers() {
        recordPlayer.playerGoOn()
        bgmPlayer.playerGoOn()
    }

    /**
     * Loads imagePath centre-cropped and synchronously, then scales it to 720x1280 with filtering.
     * If loading fails, it posts a failure to videoResult and returns null.
     */
    private suspend fun createFrames(): ArrayList<Bitmap>? {
        val bitmap = try {
            val bm = backgroundGlide.asBitmap().centerCrop()
                .load(imagePath.value)
                .submit()
                .get()
            bm.density = 160
            Bitmap.createScaledBitmap(bm, 720, 1280, true)
        } catch (e: Exception) {
            null
        }
        bitmap ?: run {
            videoResult.postValue(
                Result.failure(Throwable(AppContextHolder.getApp().getString(R.string.publish_generate_video_fail)))
            )
            return null
        }
        return if (soundWaveEnabled.value == true) createWaveBitmaps(
            bitmap,
            true
        ) else createWaveBitmaps(drawAvatar(bitmap), false)
    }

    fun generateVideo() {
        // The value setter must run on the main thread; later updates from inside the coroutine
        // use postValue.
        generator.isGenerating.value = true
        mViewModel.launchWithLoading {
            val bmList = createFrames()
            // A null or empty frame list resets the flag here and stops the coroutine two lines
            // below.
            if (bmList.isNullOrEmpty()) generator.isGenerating.postValue(false)
            Logger2.log("generateVideoPic", "$bmList")
            if (bmList.isNullOrEmpty()) return@launchWithLoading
            // Saves only the first frame as the background PNG. The quality argument has no effect
            // for PNG, and sync() writes the data to storage before the path is posted.
            withContext(Dispatchers.IO) {
                val backgroundFile =
                    File(AppContextHolder.getApp().getExternalFilesDir(""), "backGround.png")
                val fos = FileOutputStream(backgroundFile)
                bmList.first().compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.fd.sync()
                fos.flush()
                fos.close()
                backgroundPath.postValue(backgroundFile.absolutePath)
            }
            mViewModel.audioControl.videoResult.postValue(buildVideo(bmList))
            generator.isGenerating.postValue(false)
            // bmList is waveBitmaps itself, so recycling and clearing here leaves nothing for
            // release to recycle again.
            bmList.forEach {
                it.recycle()
            }
            bmList.clear()
        }
    }

    /**
     * Works inside new_video under the app's external files directory and recreates the
     * destination file empty each time. Any exception is logged and returned as a failure, and the
     * temporary AAC file is deleted whatever the outcome.
     */
    private fun buildVideo(bmList: ArrayList<Bitmap>): Result<String> {
        val tempDir = "${AppContextHolder.getApp().getExternalFilesDir("")?.absolutePath}/new_video"
        val outputPath = "$tempDir/noSoundVideo.mp4"
        val tempPath = "$tempDir/mixedFile.aac"
        val destFilePath = "$tempDir/dest_new_mp4.mp4"
        return try {
            val dir = File(tempDir)
            if (!dir.exists()) dir.mkdirs()
            val destFile = File(destFilePath)
            if (!destFile.exists()) destFile.createNewFile() else {
                destFile.delete()
                destFile.createNewFile()
            }

            val recordPath = mViewModel.publishData.value?.filteredPath
            val bgmPath = mViewModel.audioControl.audioPathLive.value?.first

            val decoder = AudioFileDecoder()
            val resampler = PcmProcessor()
            val bgmDecoder = AudioDecoder()

            // 1. 处理录音 PCM -> 44100Hz
            val recordInfo = decoder.decodeToPcm(recordPath)
            val voiceVolumeValue = voiceVolume.value ?: 1f
            val recordAudioPcm = if (voiceVolumeValue > 0.0f) {
                val resampledRecord = resampler.resample(recordInfo.first, recordInfo.second, 44100)
                val scaledRecord = resampler.scaleVolume(resampledRecord, voiceVolumeValue)
                resampler.duplicateFrames(scaledRecord)
            } else {
                null
            }

            // 2. 处理 BGM
            val bgmVolumeValue = bgmVolume.value ?: 0.5f
            val bgmAudioPcm = if (!bgmPath.isNullOrBlank() && bgmVolumeValue > 0f) {
                val bgmPcm = bgmDecoder.decodeFile(bgmPath, recordInfo.third)
                val scaledBgm = resampler.scaleStereo(bgmPcm, bgmVolumeValue, bgmVolumeValue)
                scaledBgm
            } else {
                null
            }

            // 3. 混音
            val finalPcm = if (recordAudioPcm != null) {
                if (bgmAudioPcm != null) {
                    resampler.mix(recordAudioPcm, bgmAudioPcm)
                } else {
                    recordAudioPcm
                }
            } else {
                bgmAudioPcm
            }

            // 4. 编码视频帧
            val videoEncoder = VideoEncoder()
            // The voice player's duration divided by 1000 sets the video length: 15000 gives 15.0
            // for the four frames.
            val fs = recordPlayer.getDuration() / 1000f
            videoEncoder.encodeFrames(bmList, fs, 720, 1280, outputPath)

            // 5. 编码并封装
            var retFilePath: String? = null
            if (finalPcm != null) {
                val aacEncoder = AacEncoder(44100)
                val pcmArrData = finalPcm
                aacEncoder.encodeToFile(pcmArrData, tempPath)
                val muxer = TrackMuxer()
                // If muxing fails, retFilePath stays null and the method returns the
                // generate-failed message.
                val success = muxer.muxTracks(tempPath, outputPath, destFilePath)
                if (success) {
                    retFilePath = destFilePath
                }
            } else {
                retFilePath = outputPath
            }

            if (retFilePath.isNullOrBlank()) {
                Result.failure(
                    Throwable(
                        AppContextHolder.getApp().getString(R.string.publish_generate_video_fail)
                    )
                )
            } else {
                Result.success(retFilePath)
            }
        } catch (e: Exception) {
            BuglyLog.d("bugly", e.toString())
            Result.failure(e)
        } finally {
            val mixedFile = File(tempPath)
            if (mixedFile.exists()) mixedFile.delete()
        }
    }

    /**
     * A blank path releases the music player. Otherwise the file is loaded and the current volume,
     * or 0.5, is posted again. The caller's loading flag is cleared either way.
     */
    fun initBgmPlayer(path: String?, isLoading: MutableLiveData<Boolean>?) {
        mViewModel.launchWithLoading(false) {
            if (path.isNullOrBlank()) {
                bgmPlayer.release2()
            } else {
                bgmPlayer.loadFile(path)
                bgmVolume.postValue(bgmVolume.value ?: 0.5f)
            }
            isLoading?.postValue(false)
        }
    }

    fun initRecordPlayer() {
        // Does nothing when publishData has no filteredPath. The player itself is set to full
        // volume, and the mix level lives in voiceVolume.
        mViewModel.launchWithLoading(false) {
            mViewModel.publishData.value?.filteredPath?.let { path ->
                recordPlayer.setVolume(1.0f, 1.0f)
                recordPlayer.loadFile(path)
                voiceVolume.postValue(voiceVolume.value ?: 1.0f)
            }
        }
    }

    /**
     * Marks the bean as loading and resolves its cached file on the IO dispatcher, then publishes
     * on the main thread. The path is published only when the selected id matches the bean's id.
     * If the user picks B while A is downloading, A's result arrives as (null, A's flag). When
     * both ids are null, the path is null as well.
     */
    fun loadAudioFilePath(it: BgmMusicBean?) {
        mViewModel.viewModelScope.async(Dispatchers.IO) {
            it?.isLoading?.postValue(true)
            val audioFilePath =
                AudioCacheManager.getAudioFilePath(it?.musicDemo)
            withContext(Dispatchers.Main) {
                if (selectedBgm.value?.id != null || it?.id != null) {
                    if (selectedBgm.value?.id == it?.id) {
                        audioPathLive.value = Pair(audioFilePath, it?.isLoading)
                    } else {
                        audioPathLive.value = Pair(null, it?.isLoading)
                    }
                } else {
                    audioPathLive.value = Pair(null, it?.isLoading)
                }
            }
        }
    }

    /**
     * Fetches the list on the IO dispatcher and lets DataConvert fill bgmList from the result.
     */
    fun loadBgmMusic() {
        mViewModel.viewModelScope.async(Dispatchers.IO) {
            val result = mViewModel.repository.loadBgmMusic().result
            DataConvert.convertMusicData(bgmList, result)
        }
    }

    /**
     * Recycles the remaining frames but leaves them in the list; the next createWaveBitmaps call
     * clears them. Exceptions from the Glide managers' onDestroy are ignored.
     */
    fun release() {
        waveBitmaps.forEach {
            it.recycle()
        }
        try {
            headerGlide.onDestroy()
            backgroundGlide.onDestroy()
        } catch (e: Exception) {
        }
    }
}
