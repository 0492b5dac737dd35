/*
 * Creates the standard RxJava scheduler singletons once, during class initialization, and lets
 * RxJavaPlugins init hooks replace each one. Each default lives in its own holder class and is
 * reached only through a Callable, so a default that a hook replaces without calling the Callable
 * is never constructed. computation() and single() also pass their scheduler through the matching
 * RxJavaPlugins on-hook on every call, so a hook installed later still applies to them.
 */
package rx.schedulers;

import io.reactivex.internal.schedulers.NewThreadScheduler;

import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Scheduler;

public final class Schedulers {

    /**
     * Field initializers run in declaration order during class initialization, so init hooks must
     * be installed before this class is first used to affect these values.
     */
    public static final Scheduler newThreadScheduler =
            RxJavaPlugins.initNewThreadScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return NewThreadHolder.instance;
                }
            });
    public static final Scheduler computationScheduler =
            RxJavaPlugins.initComputationScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return ComputationHolder.instance;
                }
            });

    public static final Scheduler ioScheduler =
            RxJavaPlugins.initIoScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return IoHolder.instance;
                }
            });

    public static final Scheduler singleScheduler =
            RxJavaPlugins.initSingleScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return SingleHolder.instance;
                }
            });

    /**
     * Not routed through RxJavaPlugins, so hooks never replace trampoline.
     */
    public static final Scheduler trampolineScheduler =
            io.reactivex.internal.schedulers.TrampolineScheduler.instance();


    /**
     * Applied per call: the on-hook may return a different scheduler each time, while the
     * underlying field stays fixed.
     */
    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(computationScheduler);
    }


    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(singleScheduler);
    }

    public static Scheduler trampoline() {
        return trampolineScheduler;
    }

    /**
     * Holder class: the JVM initializes it only when instance is first read, which happens inside
     * the Callable above.
     */
    public static final class NewThreadHolder {
        public static final Scheduler instance = new NewThreadScheduler();
    }

    public static final class ComputationHolder {
        public static final Scheduler instance = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    public static final class IoHolder {
        public static final Scheduler instance = new io.reactivex.internal.schedulers.IoScheduler();
    }

    public static final class SingleHolder {
        public static final Scheduler instance = new io.reactivex.internal.schedulers.SingleScheduler();
    }

}
