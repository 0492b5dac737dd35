/*
 * A serializable response carrying sound filters, background images and SDK info, each of which
 * may be null.
 */
package soft.dev.shengqu.pub.api.data

import java.io.Serializable

data class FilterListResponse(
        var convertList: List<SoundFilter>?,
        var backgroundImageList: List<ImageInfo>?,
        var sdkInfo: SDKInfo?
) : Serializable
