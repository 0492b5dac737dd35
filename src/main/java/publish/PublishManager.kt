/*
 * Runs the publish flow for a cached post draft. A caller passes a draft to upLoadAudio or
 * uploadVideo, which store it in the shared cache field, stamp the start time and start a file
 * upload on an IO coroutine. The upload listener, registered with PublishUploadManager when the
 * object is first used, gets the result and calls publishDataToNet. That method builds a request
 * from the cache plus the uploaded file's URL and media id, and sends it through the repository.
 * Success blanks the stored draft in KvStore, failure writes it back as JSON, and every outcome
 * shows a toast and reports a "record_publish" analytics event.
 */
package publish

import app.analytics2.Analytics
import android.os.Handler
import android.os.Looper
import app.publish.di.PublishRepositoryProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.like.LikeManager
import soft.dev.shengqu.common.data.UploadVideoResult
import soft.dev.shengqu.pub.R
import soft.dev.shengqu.pub.api.data.Attachment
import soft.dev.shengqu.pub.api.data.FileUrl
import soft.dev.shengqu.pub.api.data.PublishFragmentCacheBean
import soft.dev.shengqu.pub.api.data.PublishRequest
import soft.dev.zchat.audio.RecordConfig
import app.publish.upload.PublishUploadListener
import app.publish.upload.PublishUploadManager
import app.util.AppContextHolder
import app.util.HashtagParser
import app.util.JsonSerializer
import app.util.KvStore
import app.util.StringUtils
import app.util.ToastUtils

object PublishManager {

    /**
     * The draft being published, read by request building, draft saving and reporting. Each
     * upLoadAudio or uploadVideo call replaces it, and it becomes null if the caller passes null.
     */
    private var cache: PublishFragmentCacheBean? = null

    private val uploadListener by lazy {
        object : PublishUploadListener {
            /**
             * Video drafts are published from onVideoUploaded instead, so this path only handles
             * drafts without a video file.
             */
            override fun onUploadSucceeded(upLoadKey: String, fileUrl: String?) {
                // An audio post (no video file) is created once the upload returns its file's URL.
                if (cache?.videoFilePath.isNullOrEmpty() && !fileUrl.isNullOrEmpty()) {
                    publishDataToNet(UploadVideoResult().apply { url = fileUrl })
                }
            }

            override fun onUploadProgress(
                upLoadKey: String,
                currentBytes: Long,
                totalBytes: Long
            ) {
            }

            /**
             * A failed upload ends the flow here: the draft is saved, a failure is reported, and
             * publishDataToNet is never reached.
             */
            override fun onUploadFailed(upLoadKey: String, e: Throwable) {
                val context = AppContextHolder.getContext()
                ToastUtils.show(context, context.getString(R.string.publish_fail))
                saveCacheToStorage()
                reportPublishResult(false, e.message)

            }

            override fun onUploadFinished(upLoadKey: String) {

            }

            /**
             * The result may be null, in which case the request goes out with a null media id and
             * URL.
             */
            override fun onVideoUploaded(upLoadKey: String, result: UploadVideoResult?) {
                publishDataToNet(result)
            }

        }
    }

    /**
     * Runs once, on first access to the object, so the listener is registered before either upload
     * method can start an upload.
     */
    init {
        PublishUploadManager.addOnUploadListener(uploadListener)
    }

    /**
     * Network work runs on IO threads, and toasts are posted through this handler onto the main
     * thread.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }


    /**
     * Builds a request with exactly one attachment. The file URL comes from the upload result and
     * the other fields come from the cache, so they are all null when cache is null; attType and
     * content pass through unchanged.
     */
    private fun createPublishRequest(
        attType: String,
        content: String,
        mediaId: Long?,
        url: String?
    ): PublishRequest {
        val fu = FileUrl("720x1280", "MP4", url)
        val list = ArrayList<Attachment>()


        val att0 = Attachment(
            backgroundURL = cache?.bgUrl?.image,
            duration = cache?.duration,
            mediaId = mediaId,
            format = "MP4",
            filterId = cache?.filterId,
            filterName = cache?.filterName,
            filterURL = cache?.filterURL,
            fileURList = mutableListOf(fu),
            musicId = cache?.musicId,
            thumbnailURL = cache?.thumbnailImage,
            fileType = 4
        )


        list.add(att0)

        return PublishRequest(list, attType, content)
    }

    /**
     * Serialises the whole cache under "PUBLISH_VIDEO_CACHE", the same key that publishDataToNet
     * blanks on success.
     */
    private fun saveCacheToStorage() {
        val cacheStr = JsonSerializer.toJson(cache)
        val data = JsonSerializer.toJson(cache)
        KvStore.putString("PUBLISH_VIDEO_CACHE", data)
    }

    /**
     * Sends one analytics event per outcome. publishtime is the elapsed milliseconds since
     * publishStartTime: a start of 10000 and an end of 12500 give 2500. It stays 0 when no start
     * time was stamped.
     */
    private fun reportPublishResult(
        isSucess: Boolean,
        failReason: String? = null
    ) {
        val end = System.currentTimeMillis()
        var publishTime: Long = 0
        val start: Long = cache?.publishStartTime ?: 0
        if (start > 0) {
            publishTime = end - start
        }
        val map = HashMap<String, Any?>()

        map["\$title"] = AppContextHolder.getContext().getString(R.string.mark_page_name_publish)
        map["\$url"] = "soft.dev.shengqu.pub.fragment.PublishFragment"
        map["module"] = "Publish"
        // Calling toString on a nullable chain yields the text "null" when cache or the field is
        // null, rather than a null value.
        map["item_id_str"] = cache?.filterId.toString()
        map["item_name"] = cache?.filterName
        map["record_id_str"] = cache?.recordStartTime.toString()
        map["pagestaytime"] = cache?.pagestaytime
        map["combinetime"] = cache?.combinetime
        map["publishtime"] = publishTime

        map["is_success"] = isSucess
        map["reason"] = failReason
        // background music
        map["music_id"] = cache?.bgmMusicBean?.id.toString()
        map["music_name"] = cache?.bgmMusicBean?.musicName
        map["music_emotion"] = cache?.bgmMusicBean?.categoryName

        map["topic_id_str"] = StringUtils.join(cache?.topicIDs, ",")
        map["topic_name"] = StringUtils.join(cache?.topicTexts, ",")
        // background picture
        map["bgpicture_id_str"] = cache?.bgUrl?.id
        map["bgpicture_is_upload"] = if (cache?.isUploadSelf == true) "是" else "否"
        Analytics.buildRequest("record_publish", map).commit()
    }

    /**
     * Wraps every hashtag span found by HashtagParser in topic tags, and returns "" for null or
     * empty input. Spans are de-duplicated and sorted longest first so the alternation regex
     * prefers the longer of two overlapping tags. With "#cat" and "#cats", the text "#cats"
     * becomes "<topic>#cats</topic>" instead of a match on "#cat" that leaves "s" outside.
     * Regex.escape keeps any special characters in a tag literal.
     */
    private fun wrapTopicSpans(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val parseText = HashtagParser.parseHashtags(text)
        var modifiedText: String = text
        if (parseText.spanNum > 0) {
            val spans = parseText.spanTextList.filter { it.isNotEmpty() }.distinct().sortedByDescending { it.length }
            if (spans.isNotEmpty()) {
                val pattern = Regex(spans.joinToString("|") { Regex.escape(it) })
                modifiedText = pattern.replace(modifiedText) { "<topic>${it.value}</topic>" }
            }
        }

        return modifiedText
    }

    private fun publishDataToNet(result: UploadVideoResult?) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val content = wrapTopicSpans(cache?.inputText)
            val request = createPublishRequest("", content, result?.mediaId, result?.url)

            val response = PublishRepositoryProvider.provideRepository().publishDataToNet(request)
            // A missing response and a nonzero code both take the failure path, which keeps the
            // draft for a later attempt.
            if (response == null || response.code != 0) {
                mainHandler.post {
                    val context = AppContextHolder.getContext()
                    ToastUtils.show(context, context.getString(R.string.publish_fail))
                }
                saveCacheToStorage()
                reportPublishResult(false, response?.message)
            } else {
                mainHandler.post {
                    val context = AppContextHolder.getContext()
                    ToastUtils.show(context, context.getString(R.string.publish_success))
                }
                // postValue is used because this code runs on an IO thread, not the main thread.
                LikeManager.getInstance().likeCountLiveData.postValue(response.result)
                KvStore.putString("PUBLISH_VIDEO_CACHE", "")
                reportPublishResult(true)
            }
        }
    }

    /**
     * With a null draft the method clears cache and returns without uploading. Otherwise it
     * uploads the audio file named after the current millisecond time with the lowercase WAV
     * extension, such as "<millis>.wav". Completion arrives in onUploadSucceeded.
     */
    fun upLoadAudio(videoCache: PublishFragmentCacheBean?) {
        val content = "$videoCache"
        cache = videoCache
        if (videoCache == null) return
        videoCache.publishStartTime = System.currentTimeMillis()

        // Exceptions thrown while starting the upload land here and take the same failure path as
        // a rejected publish: a toast, a saved draft and a failure event.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            mainHandler.post {
                val context = AppContextHolder.getContext()
                ToastUtils.show(context, context.getString(R.string.publish_fail))
            }
            saveCacheToStorage()
            reportPublishResult(false, exception.message)
        }

        val scope = CoroutineScope(Dispatchers.IO + exceptionHandler)
        scope.launch {
            val timestamp = System.currentTimeMillis().toString()
            PublishUploadManager.upload(
                videoCache.audioFilePath,
                timestamp + "." + RecordConfig.RecordFormat.WAV.name.lowercase(),
                videoCache.thumbnailImagePath
            )
        }
    }

    /**
     * Works like upLoadAudio but uploads the video file as "<millis>.mp4" through uploadVideo.
     * Completion arrives in onVideoUploaded rather than onUploadSucceeded.
     */
    fun uploadVideo(videoCache: PublishFragmentCacheBean?) {
        cache = videoCache
        if (videoCache == null) return
        videoCache.publishStartTime = System.currentTimeMillis()
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            mainHandler.post {
                val context = AppContextHolder.getContext()
                ToastUtils.show(context, context.getString(R.string.publish_fail))
            }
            saveCacheToStorage()
            reportPublishResult(false, exception.message)
        }

        val scope = CoroutineScope(Dispatchers.IO + exceptionHandler)
        scope.launch {
            val timestamp = System.currentTimeMillis().toString()
            PublishUploadManager.uploadVideo(
                videoCache.videoFilePath,
                "${timestamp}.mp4",
                videoCache.thumbnailImagePath
            )
        }
    }
}
