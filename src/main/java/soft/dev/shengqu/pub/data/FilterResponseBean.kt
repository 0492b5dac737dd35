package soft.dev.shengqu.pub.data

import java.io.Serializable

/**
 * 滤镜 响应数据
 */
data class FilterResponseBean(
    val backgroundImageList: List<BackgroundImage>?,
    val convertList: List<FilterInfo>?,
    val sdkInfo: SdkInfo?,
    val timestamp: Long?,
    val defaultSpeakerId: Long?
): Serializable
