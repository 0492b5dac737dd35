/*
 * Static entry points that forward the async, launch and withContext coroutine builders to
 * Builders, passing every argument through unchanged and returning its result. The WithDefaults
 * variants pass the extra mask and obj values as given, so their meaning is whatever Builders
 * assigns.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class CoroutineBuildersKt {
    /**
     * Returns the Deferred from Builders.async, from which the caller later awaits the block's
     * value of type T.
     */
    public static final <T> Deferred<T> async(CoroutineScope coroutineScope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) {
        return Builders.async(coroutineScope, context, start, function2);
    }

    public static Deferred asyncWithDefaults(CoroutineScope coroutineScope, CoroutineContext context, CoroutineStart coroutineStart, Function2 function2, int mask, Object obj) {
       return Builders.asyncWithDefaults(coroutineScope, context, coroutineStart,  function2,  mask,  obj);
    }

    public static final Job launch(CoroutineScope coroutineScope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return Builders.launch(coroutineScope,  context,  start,  function2);
    }


    public static Job launchWithDefaults(CoroutineScope coroutineScope, CoroutineContext context, CoroutineStart coroutineStart, Function2 function2, int mask, Object obj) {
        return Builders.launchWithDefaults(coroutineScope, context, coroutineStart,  function2,  mask,  obj);
    }

    /**
     * Takes the caller's Continuation as the last argument, the form Java uses to call a
     * suspending function; the Object result comes back from Builders.withContext untouched.
     */
    public static final <T> Object withContext(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation) {
        return Builders.withContext(coroutineContext,  function2, continuation);
    }
}
