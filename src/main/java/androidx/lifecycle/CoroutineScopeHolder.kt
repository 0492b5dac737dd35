/*
 * Declares an abstract base type that is only a CoroutineScope.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

internal abstract class CoroutineScopeHolder : CoroutineScope
