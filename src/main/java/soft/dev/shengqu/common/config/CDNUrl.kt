package soft.dev.shengqu.common.config

import java.io.Serializable

/** CDN 参数：appkey、签名与过期时间 */
data class CDNUrl(var appkey: String?, var sign: String?, var expire: Long?) : Serializable
