/*
 * A serializable media attachment that holds filter, music and thumbnail details plus a list of
 * file URL entries.
 */
package soft.dev.shengqu.pub.api.data

import java.io.Serializable

/**
 * Only format and fileURList must be non-null; fileType is 3 when omitted.
 */
data class Attachment(
        val backgroundURL: String?,
        val duration: Long?,
        val fileType: Int = 3, // 文件类型
        val filterId: Long?,
        val filterName: String?,
        val filterURL: String?,
        val format: String,
        var mediaId: Long?,
        var fileURList: List<FileUrl>,
        var musicId: Long?,
        var thumbnailURL: String?
) : Serializable
