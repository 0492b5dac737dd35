/*
 * Thin static wrappers that pass straight through to kotlinx.coroutines' async, launch and
 * withContext, so Java callers can start coroutines without Kotlin's default arguments. Each call
 * returns what the library builder returns; the WithDefaults forms only choose which arguments to
 * pass.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * The builders CoroutineBuildersKt forwards to: kotlinx.coroutines' own. In the WithDefaults forms,
 * bit 1 of mask gives the context its default and bit 2 the start.
 */
final class Builders {
    private Builders() {
    }

    static <T> Deferred<T> async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return BuildersKt.async(scope, context, start, block);
    }

    static Deferred asyncWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object obj) {
        // Bit value 1 swaps context for EmptyCoroutineContext and bit value 2 swaps start for
        // CoroutineStart.DEFAULT; for example mask 3 uses both defaults, while mask 2 keeps the
        // given context with DEFAULT start.
        return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object obj) {
        // Same mask reading as asyncWithDefaults.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    static <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        // From Java the result is either the block's value or the coroutine-suspended marker, in
        // which case the value arrives later through continuation.
        return BuildersKt.withContext(context, block, continuation);
    }
}
