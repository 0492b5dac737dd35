/*
 * Callback for common messages; handleMessage suspends and returns a Boolean.
 */
package app.message.callback

import soft.dev.shengqu.common.db.CommonMessage

interface MessageCallback {
    fun onMessage(message: CommonMessage)
    suspend fun handleMessage(message: CommonMessage): Boolean
}
