/*
 * Builds one analytics event by chaining addProperty and addProperties calls on a single map, then
 * commit passes the event name and map to AnalysysAgent.track with the application context.
 */
package soft.dev.shengqu.common.ut;

import com.analysys.AnalysysAgent;

import java.util.HashMap;
import java.util.Map;

import app.util.AppContextHolder;

/**
 * One analytics event: its name and properties, sent by commit.
 */
public class UTRequest {
    private final String event;
    private final Map<String, Object> properties = new HashMap<>();

    public UTRequest(String event) {
        this.event = event;
    }

    public UTRequest addProperty(String key, Object value) {
        // Adding the same key again replaces its earlier value.
        properties.put(key, value);
        return this;
    }

    public UTRequest addProperties(Map<String, ?> pro) {
        if (pro != null) {
            // A null map adds nothing.
            properties.putAll(pro);
        }
        return this;
    }

    public void commit() {
        AnalysysAgent.track(AppContextHolder.getAppContext(), event, properties);
    }
}
