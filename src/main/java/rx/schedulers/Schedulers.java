package rx.schedulers;

import io.reactivex.internal.schedulers.c_2;

import java.util.concurrent.Callable;

import plugins.SchedulerPlugins;

import rx.Scheduler;

/**
 * Default schedulers are created once, during class initialization.
 */
public final class Schedulers {

    public static final Scheduler newThreadScheduler =
            SchedulerPlugins.initNewThreadScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    // Each holder is built only when its Callable is actually called. An init
                    // handler that never calls it keeps that default from being constructed.
                    return NewThreadHolder.instance;
                }
            });
    public static final Scheduler computationScheduler =
            SchedulerPlugins.initComputationScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return ComputationHolder.instance;
                }
            });

    public static final Scheduler ioScheduler =
            SchedulerPlugins.initIoScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return IoHolder.instance;
                }
            });

    public static final Scheduler singleScheduler =
            SchedulerPlugins.initSingleScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return SingleHolder.instance;
                }
            });

    /**
     * Not routed through SchedulerPlugins, so hooks never replace trampoline.
     */
    public static final Scheduler trampolineScheduler =
            io.reactivex.internal.schedulers.g_2.f();


    public static Scheduler computation() {
        // The hook runs on every call, so a handler installed later still takes effect.
        return SchedulerPlugins.onComputationScheduler(computationScheduler);
    }


    public static Scheduler single() {
        return SchedulerPlugins.onSingleScheduler(singleScheduler);
    }

    public static Scheduler trampoline() {
        return trampolineScheduler;
    }

    public static final class NewThreadHolder {
        public static final Scheduler instance = c_2.f();
    }

    public static final class ComputationHolder {
        public static final Scheduler instance = new io.reactivex.internal.schedulers.a_2();
    }

    public static final class IoHolder {
        public static final Scheduler instance = new io.reactivex.internal.schedulers.f_2();
    }

    public static final class SingleHolder {
        public static final Scheduler instance = new io.reactivex.internal.schedulers.b_2();
    }

}
