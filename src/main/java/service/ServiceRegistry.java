package service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Services the app module offers to the other modules, looked up by name ("AppService").
 */
public class ServiceRegistry {
    private static final ServiceRegistry instance = new ServiceRegistry();

    private final Map<String, Object> services = new ConcurrentHashMap<>();

    public static ServiceRegistry getInstance() {
        return instance;
    }

    public void registerService(String name, Object service) {
        services.put(name, service);
    }

    /**
     * Null when nothing is registered under the name.
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(String name) {
        return (T) services.get(name);
    }
}
