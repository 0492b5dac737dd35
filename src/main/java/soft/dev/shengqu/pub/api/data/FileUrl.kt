/*
 * A serializable file location tagged with resolution and format, whose URL may be null.
 */
package soft.dev.shengqu.pub.api.data

import java.io.Serializable

data class FileUrl(
        var resolution: String,
        var format: String,
        var fileURL: String?
) : Serializable
