/*
 * Bundles a nullable app key and app token into one Java-serializable value.
 */
package soft.dev.shengqu.pub.data

import java.io.Serializable

data class SdkInfo(
    val appKey: String?,
    val appToken: String?,
) : Serializable
