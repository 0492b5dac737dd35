/*
 * Applies optional global handlers that can replace a Scheduler when it is first created or each
 * time it is requested. createScheduler passes the default Callable to initHandler, or calls the
 * Callable itself when no handler is set. onScheduler passes a scheduler through onHandler, or
 * returns it unchanged. Both reject a null argument, and a failure thrown inside a handler or
 * Callable leaves as an unchecked throw via ExceptionHelper.
 */
package rx.hooks;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.functions.Function;

import io.reactivex.internal.util.ExceptionHelper;

public final class SchedulerHooks {

    /**
     * Volatile so a handler set on one thread is seen by others. createScheduler and onScheduler
     * read these fields once into a local.
     */
    public static volatile Function<Callable<Scheduler>, Scheduler> initHandler;

    public static volatile Function<Scheduler, Scheduler> onHandler;

    /**
     * Any Throwable from the handler, including checked ones, is rethrown through
     * ExceptionHelper.wrapOrThrow.
     */
    public static <T, R> R applyHandler(Function<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> handler,
                                             Callable<Scheduler> t) {
        // A null from the handler is rejected here, outside applyHandler, so it surfaces as a
        // plain NullPointerException.
        Scheduler scheduler = applyHandler(handler, t);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    public static Scheduler callScheduler(Callable<Scheduler> s) {
        try {
            Scheduler scheduler = s.call();
            // This NullPointerException is inside the try, so it also goes through
            // ExceptionHelper.wrapOrThrow.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static Scheduler createScheduler(Callable<Scheduler> defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Copying the volatile field once means a concurrent change cannot swap handlers between
        // the null check and the call.
        Function<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callScheduler(defaultScheduler);
        }
        return applyInitHandler(f, defaultScheduler);
    }

    public static Scheduler onScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> f = onHandler;
        if (f == null) {
            return scheduler;
        }
        return applyHandler(f, scheduler);
    }
}
