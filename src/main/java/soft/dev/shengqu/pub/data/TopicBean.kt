/*
 * Pairs a non-null topic id and topic name in one serializable value.
 */
package soft.dev.shengqu.pub.data

import java.io.Serializable

data class TopicBean(
    val topicId: String,
    val topicName: String,
) : Serializable
