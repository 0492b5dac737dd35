/*
 * Holds a serializable snapshot of the publish page: text, filter, audio, cover images, timing,
 * video upload details, music and topics. Java serialization skips the @Transient
 * thumbnailImageObs, which is null after deserialization.
 */
package soft.dev.shengqu.pub.api.data

import androidx.databinding.ObservableField
import java.io.Serializable
import soft.dev.shengqu.pub.data.BgmMusicBean

/**
 * Only publishStartTime, videoMediaId, isUploadSelf and thumbnailImageObs have defaults (0, 0,
 * false, null), so every other parameter must be passed, even as null.
 */
data class PublishFragmentCacheBean(
    var inputText: String?,
    val filterURL: String?,
    val filterName: String?,
    val content: String?,
    val audioFilePath: String?,
    val duration: Long?,
    val filterId: Long?,
    val format: String?,
    val bgUrl: ImageInfo?,
    val bgImages:List<ImageInfo>?, //封面图列表
    // 记录发布页面的开始时间
    val recordStartTime: Long?,
    // 完全在该页面的停留时间
    var pagestaytime: Long?,
    // 在该页面的综合使用时间
    var combinetime: Long?,
    var publishStartTime: Long? = 0,
    var videoFileUrl: String?, //视频发布地址
    var thumbnailImage: String?,
    var thumbnailImagePath: String?, // 服务器地址
    var videoMediaId: Long? = 0, // 媒体ID
    var videoResolution: String?, // 格式如："720P"
    var videoFormat: String?, // 格式如："MP4"
    var videoFilePath: String?, // 本地视频路径
    var musicId: Long?,
    var bgmMusicBean: BgmMusicBean?,
    var isUploadSelf: Boolean = false,
    var topicIDs: List<String>?,
    var topicTexts: List<String>?,
    @Transient
    var thumbnailImageObs: ObservableField<String>?=null,
) : Serializable {
}
