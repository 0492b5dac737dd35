/*
 * Serializable background entry: id required, image strings default to null.
 */
package soft.dev.shengqu.pub.data

import java.io.Serializable

data class BackgroundImage(
    val id: Long?,
    val image: String? = null,
    val imageBlurry: String? = null,
    val bigImage: String? = null
) : Serializable
