package soft.dev.shengqu.common.config

import java.io.Serializable

/** UI 提示 */
data class Tips(val reminder: String, val text: String) : Serializable
