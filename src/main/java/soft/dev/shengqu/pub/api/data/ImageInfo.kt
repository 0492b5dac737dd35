/*
 * A serializable image record where id and image may be null but imageBlurry is required.
 */
package soft.dev.shengqu.pub.api.data

import java.io.Serializable

data class ImageInfo(
        val id: Long?,
        val image: String?,
        val imageBlurry: String
) : Serializable
