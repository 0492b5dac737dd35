package soft.dev.shengqu.common.config

import java.io.Serializable

/** 应用更新信息 */
data class UpdateInfo(
    var update_version: String?,
    var update: String?,
    var new_version: String?,
    var apk_file_url: String?,
    var update_log: String?,
    var target_size: String?,
    var new_md5: String?,
    var constraint: Boolean?,
) : Serializable
