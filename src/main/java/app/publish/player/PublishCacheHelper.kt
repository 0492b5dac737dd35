/*
 * Keeps the publish-page cache for one recording. refreshCache either reuses a stored draft or
 * builds a fresh PublishFragmentCacheBean from the view model's filter, audio and record-time
 * state, then puts it in publishCache. loadCache copies that result into draftCache, so later
 * refreshes reuse it until clearDraftCache drops it. updateCacheTitle clears the draft, writes the
 * post text into publishCache and passes the bean to PublishManager.uploadVideo. Topic names and
 * ids sit in plain fields and are read only when a fresh bean is built, so they must be set before
 * refreshCache to end up in it.
 */
package app.publish.player

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import publish.PublishManager
import soft.dev.shengqu.pub.api.data.PublishFragmentCacheBean
import app.util.KvStore
import soft.dev.shengqu.publish.vm.PublishViewModel

class PublishCacheHelper(private val mViewModel: PublishViewModel) {

    /**
     * The draft that refreshCache prefers over live view-model state; it is non-null after
     * loadCache and null after clearDraftCache.
     */
    val draftCache = MutableLiveData<PublishFragmentCacheBean?>()
    val publishCache = MutableLiveData<PublishFragmentCacheBean?>()
    var topicList: List<String>? = null
    var tagList: List<String>? = null

    /**
     * True once refreshCache has filled publishCache; reset sets it back to false.
     */
    var isCacheReady: Boolean = false

    /** The stored draft as checkCache delivers it (null: none). */
    fun cacheData() = draftCache

    private var skipLoad = false

    fun skipNextLoad() = skipLoad

    fun setSkipNextLoad(skip: Boolean) {
        skipLoad = skip
    }

    /** Builds the cache for the edit page (the draft if there is one) and hands it on as the draft. */
    fun loadCache() {
        // refreshCache always leaves a non-null bean in publishCache, so this copy makes
        // draftCache non-null and the next refreshCache takes the reuse branch.
        refreshCache()
        draftCache.value = publishCache.value
    }

    /** The post text goes with the cache to upload and publish. */
    fun saveInputText(text: String) = updateCacheTitle(text)

    fun setTopicNames(names: ArrayList<String>) {
        topicList = names
    }

    fun setTopicIds(ids: ArrayList<String>) {
        tagList = ids
    }

    fun topicNames() = topicList as ArrayList<String>?

    fun topicIds() = tagList as ArrayList<String>?

    /** Forgets the cache built for the last take. */
    fun reset() {
        // Only the built cache is dropped; draftCache keeps its value, so the next refreshCache
        // still reuses a stored draft if one exists.
        publishCache.value = null
        isCacheReady = false
    }


    fun clearDraftCache() {
        // 清除草稿箱缓存
        KvStore.putString("PUBLISH_VIDEO_CACHE", "")
        // With the in-memory draft gone, the next refreshCache rebuilds from the view model
        // instead of reusing the old bean.
        draftCache.value = null
    }

    fun getFilterImagePath(): String {
        // Yields an empty string both when no filter is selected and when the filter's image is
        // not a String.
        return (mViewModel.effectControl.selectedFilter.value?.image as? String) ?: ""
    }



    fun updateCacheTitle(publishTitle: String) {
        // The draft is cleared before uploading, so after this call only publishCache still holds
        // the bean.
        clearDraftCache()
        val publishCache1 = publishCache.value
        if (publishCache1 != null) {
            publishCache1.inputText = publishTitle
            // A blank thumbnail falls back to the current audio path from audioControl.
            if (publishCache1.thumbnailImage.isNullOrBlank()) {
                publishCache1.thumbnailImage = mViewModel.audioControl.audioPath.value
            }
        }
        // Runs even when publishCache is empty, in which case uploadVideo receives null.
        PublishManager.uploadVideo(publishCache1)
    }
    fun refreshCache() {
        var cache: PublishFragmentCacheBean? = draftCache.value
        // A stored draft is reused as is, except that its observable thumbnail is rebuilt from
        // thumbnailImagePath.
        if (cache != null) {
            // 如果有缓存，则使用缓存中的数据
            cache.thumbnailImageObs = ObservableField(cache.thumbnailImagePath)
        } else {
            val thumbnailImage = getFilterImagePath() //滤镜图片
            val speakerName = mViewModel.effectControl.selectedFilter.value?.speakerName
            val audioPath = mViewModel.publishData.value?.filteredPath //音频链接
            val videoDuration = mViewModel.publishData.value?.recordTime //音频时长
            val filterId = mViewModel.effectControl.selectedFilter.value?.id
            val recordStartTime = mViewModel.publishData.value?.recordStartTime
            val recordTime = mViewModel.publishData.value?.recordTime
            val combinedTime = mViewModel.publishData.value?.combinedTime
            val bgmTitle = mViewModel.audioControl.backgroundPath.value
            // 转换结果失败时为 null
            val audioUrl = mViewModel.audioControl.videoResult.value?.getOrNull()
            val bgmId = mViewModel.audioControl.selectedBgm.value?.id
            val bgmSelectTitle = mViewModel.audioControl.selectedBgm.value
            val bgmEnabled = mViewModel.audioControl.selectedBgm.value != null
            // videoFilePath becomes empty when there is no conversion result or the conversion
            // failed. musicId and bgmMusicBean are filled only when a background track is
            // selected, and thumbnailImagePath and thumbnailImageObs both take backgroundPath.
            cache = PublishFragmentCacheBean(
                videoFilePath = audioUrl ?: "",
                thumbnailImage = thumbnailImage,
                filterName = speakerName,
                inputText = "",
                audioFilePath = audioPath,
                duration = videoDuration,
                filterId = filterId,
                videoFormat = "MP4",
                videoFileUrl = null,
                recordStartTime = recordStartTime,
                pagestaytime = recordTime,
                combinetime = combinedTime,
                thumbnailImagePath = bgmTitle,
                videoResolution = "720x1280",
                format = "MP4",
                filterURL = thumbnailImage,
                content = null,
                bgUrl = null,
                bgImages = null,
                musicId = if (bgmEnabled) bgmId else null,
                bgmMusicBean = if (bgmEnabled) bgmSelectTitle else null,
                topicIDs = tagList,
                topicTexts = topicList,
                thumbnailImageObs = ObservableField(mViewModel.audioControl.backgroundPath.value)
            )
        }
        // Both branches reach here with a non-null bean, so publishCache is never null right after
        // refreshCache.
        publishCache.value = cache
        isCacheReady = true
    }

}
