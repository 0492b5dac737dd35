package app.conversation

import app.util.Logger2

/**
 * Debug log whose message is built only when called.
 */
fun debugLog(message: () -> String) = Logger2.d(Logger2.TAG, message())
