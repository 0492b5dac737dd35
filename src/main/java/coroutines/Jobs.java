package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

/**
 * The job functions JobKt forwards to: kotlinx.coroutines' own. In the WithDefaults forms, bit 1
 * of mask drops the first optional argument (the parent job or the cancellation cause).
 */
final class Jobs {
    private Jobs() {
    }

    /** A new completable job, a child of job. */
    static CompletableJob asCompletable(Job job) {
        return kotlinx.coroutines.JobKt.Job(job);
    }

    static CompletableJob asCompletableWithDefaults(Job job, int mask, Object obj) {
        return asCompletable((mask & 1) != 0 ? null : job);
    }

    static void cancel(CoroutineContext context, CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    static void cancelWithDefaults(CoroutineContext context, CancellationException cause, int mask, Object obj) {
        cancel(context, (mask & 1) != 0 ? null : cause);
    }

    static void cancelJob(Job job) {
        job.cancel((CancellationException) null);
    }

    static void cancelChildren(CoroutineContext context) {
        kotlinx.coroutines.JobKt.cancelChildren(context, null);
    }
}
