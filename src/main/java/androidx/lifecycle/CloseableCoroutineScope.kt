/*
 * Wraps a coroutine context as a closeable scope; close cancels that context's job and every
 * coroutine running under it.
 */
package androidx.lifecycle

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class CloseableCoroutineScope(
        override val coroutineContext: CoroutineContext
) : Closeable, CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }
}
