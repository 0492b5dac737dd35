/*
 * Starts the app's components in a fixed order at launch. initSdks is the entry point: it
 * registers a foreground monitor and a conversation session listener, then runs initBaseServices.
 * That method opens the database only for a logged-in session, sets up crash reporting, loads app
 * configuration and builds the Glide image caches. After that, initSdks starts audio, the external
 * SDK initializer, the service registry entry, the share SDK and analytics. initBaseServices is
 * public too, so calling it alone skips the monitor and listener setup that initSdks does first.
 */
package app.dialog;

import android.app.Application;

import cn.jiguang.share.android.api.JShareInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.tencent.bugly.crashreport.CrashReport;

import session.SessionManager;

import app.util.AppVersionUtils;
import app.util.ForegroundMonitor;

import app.messaging.ConversationModule;

import app.config.AppConfigLoader;

import soft.dev.zchat.audio.AudioManager;

import sdk.SdkInitializer;

import app.AppContext;

import service.ServiceRegistry;

import appservice.AppServiceImpl;

import app.analytics2.Analytics;

/**
 * APP初始化(SDKs\组件等)
 */
public class AppInitializer {
    /**
     * 基本服务初始化
     * @param app App Application
     */
    public static void initBaseServices(Application app) {
        // The session is told the app is attached before isLoggedIn is read below, keeping that
        // order.
        SessionManager.getInstance().notifyAppAttached();
        // 初始化数据库
        if(SessionManager.getInstance().isLoggedIn()) {
            // Opened only when a session is already logged in; otherwise the database stays closed
            // at startup.
            SessionManager.getInstance().openDatabase();
        }

        // 腾讯BUG
        CrashReport.initCrashReport(app);
        // The version name reaches the crash reporter before the keyed init call on the next line.
        CrashReport.setAppVersion(app, AppVersionUtils.getAppVersionName());
        CrashReport.initCrashReport(app, "YOUR_BUGLY_APP_ID", false);

        // 加载配置(APP)
        loadConfig();

        /// 图片缓存配置
        initGlide(app);
    }

    /**
     * SDK初始化
     *
     */
    public static void initSdks(Application application) {
        // 前后台监听
        ForegroundMonitor.INSTANCE.init(application);
        /// 会话监听
        SessionManager.getInstance().addListener("conversation", ConversationModule.INSTANCE);
        /// 基础服务
        initBaseServices(application);
        /// 音频
        AudioManager.getInstance().init(application, true);
        /// 初始化外部SDK
        SdkInitializer.init(application);

        /// 服务注册
        registerServices();

        /// 分享SDK
        JShareInterface.setDebugMode(true);
        JShareInterface.init(application);

        // 行为统计(数据分析)
        Analytics.initAnalysys(application);
    }
    
    /**
     * 加载配置(APP)
     */
    public static void loadConfig() {
        AppConfigLoader.getInstance().load();
    }

    /**
     * 图片缓存配置
     * 
     * @param app App
     */
    public static void initGlide(Application app) {
        // The memory cache is sized to two screens of pixels by Glide's calculator. The bitmap
        // pool and array pool each get half that byte count, so the three together take twice the
        // memory cache figure. For example, a 16,000,000-byte memory cache gives 8,000,000 bytes
        // to each pool, and the int cast drops any fractional byte.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(app)
                .setMemoryCacheScreens(2.0F)
                .build();
        
        // 缓存大小(内存)
        long memorycache_memsize = calculator.getMemoryCacheSize();
        // 大小比例(自定义)
        int bitmappool_memsize = (int) (memorycache_memsize * 0.5);
        
        // APP图片显示配置
        GlideBuilder glide_config = new GlideBuilder()
                // 内存缓存
                .setMemoryCache(new LruResourceCache(memorycache_memsize))
                // 显示Bitmap 池
                .setBitmapPool(new LruBitmapPool(bitmappool_memsize))
                .setArrayPool(new LruArrayPool(bitmappool_memsize));

        // 磁盘缓存路径配置
        final String disk_cache = AppContext.getRootDir()+"/glide_cache";
        // 200 × 1024 × 1024 = 209,715,200 bytes, which fits in int before it is widened to long.
        final long disk_size = 200 * 1024 * 1024;
        // The disk cache lives in a glide_cache folder under the root directory from AppContext.
        glide_config.setDiskCache(new DiskLruCacheFactory(disk_cache, disk_size));
        
        // 配置Glide
        Glide.init(app, glide_config);
    }

    /**
     * 各APP服务提供接口(注册)
     * */
    public static void registerServices() {
        // Registered under the exact name "AppService", and lookups must use that same key.
        ServiceRegistry registry = ServiceRegistry.getInstance();
        /**
         * APP提供服务
         * */
        registry.registerService("AppService", new AppServiceImpl());
    }
}
