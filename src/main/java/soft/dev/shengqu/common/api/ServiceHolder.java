/*
 * Process-wide cache of service interfaces built by ApiClient. Each interface is created once on
 * its first request and then reused. The single instance comes from a lazily loaded holder class.
 */
package soft.dev.shengqu.common.api;

import app.http.ApiClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceHolder {

    /**
     * Keyed by simple class name, so two interfaces with the same simple name in different
     * packages would share one entry.
     */
    private final Map<String, Object> mServiceMap = new ConcurrentHashMap<>();

    public static class SingletonHolder {
        private static final ServiceHolder INSTANCE = new ServiceHolder();

        private SingletonHolder() {
        }
    }

    public static ServiceHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public <T> T get(Class<T> clazz) {
        // A cached non-null entry is returned as is; otherwise a new one is created and stored
        // below.
        if (mServiceMap.containsKey(clazz.getSimpleName())) {
            Object object = mServiceMap.get(clazz.getSimpleName());
            if (object != null) {
                return (T) object;
            }
        }
        T apiInterface = ApiClient.getInstance().create(clazz);
        // Two threads that miss at the same time may each create an instance; the last put wins.
        mServiceMap.put(clazz.getSimpleName(), apiInterface);
        return apiInterface;
    }

    private ServiceHolder() {
    }
}
