/*
 * Shared thread pool for background work. With a SynchronousQueue no task waits in a queue: each
 * one goes to an idle thread or a new thread, with no upper bound. Threads beyond twice the
 * processor count plus one exit after 60 idle seconds.
 */
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorUtils {
    public static int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public static ExecutorService EXECUTOR = new ThreadPoolExecutor(POOL_SIZE, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>());

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

}
