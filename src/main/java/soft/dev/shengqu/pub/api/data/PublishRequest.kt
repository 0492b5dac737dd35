/*
 * Serializable publish payload holding attachments plus an optional title and body text.
 */
package soft.dev.shengqu.pub.api.data

import java.io.Serializable

data class PublishRequest(
    val attachments: List<Attachment>,
    val title: String?,//标题
    val text: String? = null,//内容

) : Serializable
