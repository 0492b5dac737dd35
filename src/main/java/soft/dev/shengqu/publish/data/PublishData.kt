/*
 * Holds one recording's state, file paths, format and timings as a mutable, serializable data
 * class.
 */
package soft.dev.shengqu.publish.data

import java.io.Serializable

/**
 * Default value of PublishData.state.
 */
const val STATE_IDLE = 0
const val STATE_TO_PUB = 1
/**
 * Every field has a default, so PublishData() gives an idle instance with empty strings and zero
 * times.
 */
data class PublishData(
    var state: Int = STATE_IDLE,
    var audioPath: String? = "",
    var filteredPath :String?="",
    var bgImage:String? = "",
    var audioFormat: String? = "",
    var recordTime: Long ?= 0,
    var recordStartTime: Long = 0,
    var recordStopTime: Long = 0,
    var combinedTime: Long = 0
): Serializable
