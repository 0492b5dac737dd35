package soft.dev.shengqu.common.config

import java.io.Serializable

/** SDK 的 appKey 与 appToken */
data class SdkInfo(var appKey: String?, var appToken: String?) : Serializable
