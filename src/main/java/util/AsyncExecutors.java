/*
 * Chooses an executor provider once, at class load: on Android commands are posted to the main
 * looper, elsewhere they run on a cached thread pool.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AsyncExecutors {

    public static class MainThreadProvider extends AsyncExecutors {

        public static class MainThreadExecutor implements Executor {
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                this.handler.post(command);
            }
        }

        // 任务投递到 UI 线程执行
        @Override
        public Executor createExecutor() {
            return new MainThreadExecutor();
        }
    }

    /**
     * Built during static initialization, so the Android probe runs when the class is first
     * loaded.
     */
    public static final AsyncExecutors instance = create();

    public static AsyncExecutors getInstance() {
        AsyncExecutors provider = instance;
        Trace.trace(provider.getClass().toString());
        return provider;
    }

    // 运行在 Android 上时使用主线程执行器，否则使用线程池
    public static AsyncExecutors create() {
        try {
            // Only checks whether android.os.Build can be loaded; ClassNotFoundException selects
            // the thread-pool base class.
            Class.forName("android.os.Build");
            return new MainThreadProvider();
        } catch (ClassNotFoundException unused) {
            return new AsyncExecutors();
        }
    }

    public Executor createExecutor() {
        //Executors.newCachedThreadPool()返回的是ThreadPoolExecutor
        return Executors.newCachedThreadPool();
    }

    public void execute(Runnable command) {
        // Asks createExecutor for an executor on every call, so the subclass override decides
        // where command runs.
        createExecutor().execute(command);
    }
}
