package soft.dev.shengqu.common.config

import java.io.Serializable

/** 系统配置选项 */
data class AppConfigResponse(
    val sdkInfo: SdkInfo?,
    var shareFilterDefaultImageUrl: String?,
    var updateInfo: UpdateInfo?,
    val tips: Tips?,
    val cdn: CDNUrl?
) : Serializable
