/*
 * Static entry points that forward job helpers to Jobs: wrapping a Job as a CompletableJob,
 * cancelling a context or job, and cancelling a context's children.
 */
package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public final class JobKt {

    public static final CompletableJob asCompletable(Job job) {
        return Jobs.asCompletable(job);
    }


    public static CompletableJob asCompletableWithDefaults(Job job, int mask, Object obj) {
        return Jobs.asCompletableWithDefaults( job, mask, obj);
    }

    /**
     * The exception is java.util.concurrent's CancellationException, handed to Jobs as given.
     */
    public static final void cancel(CoroutineContext coroutineContext, CancellationException cancellationException) {
        Jobs.cancel(coroutineContext, cancellationException);
    }

    /**
     * mask and obj reach Jobs unchanged.
     */
    public static void cancelWithDefaults(CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object obj) {
        Jobs.cancelWithDefaults( coroutineContext,  cancellationException,  mask,  obj);
    }

    public static final void cancelJob(Job job) {
        Jobs.cancelJob(job);
    }

    public static final void cancelChildren(CoroutineContext coroutineContext) {
        Jobs.cancelChildren(coroutineContext);
    }
}
