// Stand-in for the AppInsightor mobile analytics SDK (com.appinsightor.android, not served by any
// registry). It keeps the session state and the recorded events in memory and sends nothing.
package com.appinsightor.android.sdk;

import android.app.Activity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppInsightor {

    /** Values that the app attaches to every event. */
    public static final HashMap<String, String> segmentationMap = new HashMap<>();

    private static final AppInsightor INSTANCE = new AppInsightor();

    private String collectorUrl;
    private String appName;
    private String appVersion;
    private String appId;
    private final Map<String, String> customMetrics = new HashMap<>();
    private Activity currentActivity;
    private final List<Map<String, Object>> events = new ArrayList<>();

    private AppInsightor() {
    }

    public static AppInsightor sharedInstance() {
        return INSTANCE;
    }

    /** A new map holding base, overwritten by the entries of extra. */
    public static HashMap<String, String> mergeMap(Map<String, String> base, Map<String, String> extra) {
        HashMap<String, String> merged = new HashMap<>();
        if (base != null) merged.putAll(base);
        if (extra != null) merged.putAll(extra);
        return merged;
    }

    public synchronized AppInsightor init(Activity activity, String url, String name, String version, String id) {
        collectorUrl = url;
        appName = name;
        appVersion = version;
        appId = id;
        currentActivity = activity;
        return this;
    }

    public synchronized AppInsightor setCustomMetric(String key, String value) {
        customMetrics.put(key, value);
        return this;
    }

    public synchronized void onStart(Activity activity) {
        checkInit();
        currentActivity = activity;
    }

    public synchronized void onStop() {
        currentActivity = null;
    }

    public synchronized void recordEvent(String name, Map<String, String> segmentation, double sum, String path,
                                         String txId, String uuid, JSONObject data) {
        checkInit();
        Map<String, Object> event = new HashMap<>();
        event.put("name", name);
        event.put("segmentation", segmentation == null ? null : new HashMap<>(segmentation));
        event.put("sum", sum);
        event.put("path", path);
        event.put("txId", txId);
        event.put("uuid", uuid);
        event.put("data", data);
        event.put("metrics", new HashMap<>(customMetrics));
        events.add(event);
    }

    private void checkInit() {
        if (collectorUrl == null) {
            throw new IllegalStateException("AppInsightor is not initialised: call init first");
        }
    }
}
