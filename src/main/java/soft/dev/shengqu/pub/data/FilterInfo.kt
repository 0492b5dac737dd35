/*
 * Serializable filter entry whose fields all have defaults, so FilterInfo() builds one.
 */
package soft.dev.shengqu.pub.data

import java.io.Serializable

/**
 * image is typed Any, not String; isNormalData is the only non-null field and defaults to false.
 */
data class FilterInfo(
    var description: String? = null,
    var id: Long? = null,
    var image: Any? = null,
    val imageBig: String? = null,
    val imageFilter: String? = null,
    val isNew: Int? = null,
    val isRemote: Int? = null,
    val speaker: String? = null,
    var speakerName: String? = null,
    val voiceDemo: String? = null,
    var isNormalData : Boolean =  false
) : Serializable
