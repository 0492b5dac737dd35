/*
 * Stand-in for the Analysys analytics SDK's agent (not served by any registry): no events are
 * collected or uploaded, every call does nothing.
 */
package com.analysys;

import android.content.Context;

import java.util.Map;

public class AnalysysAgent {

    public static void init(Context context, AnalysysConfig config) {
    }

    public static void setDebugMode(Context context, int debugMode) {
    }

    public static void setUploadURL(Context context, String url) {
    }

    public static void alias(Context context, String aliasId) {
    }

    public static void registerSuperProperty(Context context, String key, Object value) {
    }

    public static void profileSet(Context context, Map<String, Object> properties) {
    }

    public static void track(Context context, String eventName, Map<String, Object> properties) {
    }
}
