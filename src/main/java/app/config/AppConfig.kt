/*
 * Holds mutable process-wide base URL, update info and CDN URL, null until assigned.
 */
package app.config

import soft.dev.shengqu.common.config.CDNUrl
import soft.dev.shengqu.common.config.UpdateInfo

object AppConfig {

    var baseUrl: String? = null

    var updateInfo: UpdateInfo? = null

    var cdnUrl: CDNUrl? = null

}
