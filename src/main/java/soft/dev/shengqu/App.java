package soft.dev.shengqu;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

import app.dialog.AppInitializer;
import app.util.AppContextHolder;
import app.util.KvStore;

/**
 * The application: sets the global context, the key-value store and the router before any screen
 * starts; once the user has confirmed the privacy reminder on an earlier launch, it also starts the
 * SDKs and services (database, session, ...) that the splash starts only on the first confirmation.
 */
public class App extends Application {

    /** The route-table modules: ARouter's own and the one its compiler makes for this app (pom.xml). */
    private static final String[] ROUTE_MODULES = {"arouterapi", "app"};

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        KvStore.init(this);
        registerRouteTables();
        ARouter.init(this);
        if (KvStore.getBoolean("key_reminder_confirmed", false)) {
            AppInitializer.initSdks(this);
        }
    }

    /**
     * ARouter finds the route tables its compiler made by scanning the APK's dex files; a host that
     * runs the classes from a class path (Robolectric) has none, so the tables of each module are
     * registered by their generated names, the way ARouter's build plugin registers them.
     */
    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : ROUTE_MODULES) {
                for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                    String name = "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$" + module;
                    try {
                        Class.forName(name);
                    } catch (ClassNotFoundException absent) {
                        continue;
                    }
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables", e);
        }
    }
}
