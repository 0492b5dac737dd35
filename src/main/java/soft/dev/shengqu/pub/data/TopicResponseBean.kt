/*
 * Wraps a nullable list of TopicBean entries, so callers must handle null apart from an empty
 * list.
 */
package soft.dev.shengqu.pub.data

import java.io.Serializable

data class TopicResponseBean(
    val topics: List<TopicBean>?,
) : Serializable
