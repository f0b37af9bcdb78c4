/*
 * Holds the SDK's remote configuration in public fields and keeps them in step with the
 * preferences store. The constructor fills every field through loadSavedConfig. requestConfig
 * first checks privacy and a stored all-stop value; if neither stops it, it sends a GET for the
 * app's config URL with a ConfigSyncCallback. That callback writes the server's values to
 * preferences and then calls loadSavedConfig again, so every field is finally read from
 * preferences. Other code reads the fields directly, asks isEventBlocked about event names, and
 * uses readConfigFlag to turn one server JSON entry into an integer flag or -1.
 */
package io.selvedex.sdk.config;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.storage.DeviceInfoProvider;
import io.selvedex.sdk.network.Request2;
import io.selvedex.sdk.network.RequestDispatcher;
import io.selvedex.sdk.network.ResultCallback;
import io.selvedex.sdk.api.ApiConstants;
import io.selvedex.sdk.result.Reporter;
import io.selvedex.sdk.util.PrivacyUtils;
import io.selvedex.sdk.data.ConfigKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remote configuration of the SDK. Values received from the server are stored in the
 * preferences; missing values fall back to the defaults in
 * {@link AppConfig#loadSavedConfig()}.
 *
 * Configured fields:
 *  <ul>
 *      <li>selvedexPaused</li>
 *      <li>allStopped</li>
 *      <li>blockedEvents</li>
 *      <li>propertyMaxSize</li>
 *      <li>skIpPort</li>
 *      <li>skPingVersion</li>
 *      <li>skPingPeriodMs</li>
 *      <li>inAppMessageActive</li>
 *      <li>eventSamplings</li>
 *      <li>tvAttributionActive</li>
 *      <li>skBroadbandActive</li>
 *  </ul>
 */
public final class AppConfig {

    /**
     * Store that both loadSavedConfig and ConfigSyncCallback read and write; loadSavedConfig
     * dereferences it with no null check, so it must be non-null when the constructor runs.
     */
    public final DeviceInfoProvider preferences;
    /**
     * Builds the GET request that requestConfig hands to the dispatcher.
     */
    public final Request2 urlBuilder;

    //<editor-fold desc="Remote configuration fields.">
    public boolean selvedexPaused;
    /**
     * True only when the stored or received all-stop value is 1; whenever it is true,
     * selvedexPaused is forced true as well.
     */
    public boolean allStopped;
    /**
     * Entries of the form prefix:name, matched by isEventBlocked; null when nothing is stored.
     */
    public JSONArray blockedEvents;
    /**
     * Parsed from the stored sampling JSON; an empty object when nothing is stored.
     */
    public JSONObject eventSamplings;
    public int propertyMaxSize;
    /**
     * Kept as a plain string; ConfigSyncCallback persists a received value only when it is exactly
     * 17 characters long.
     */
    public String skIpPort;
    public int skPingVersion;
    /**
     * In milliseconds after loadSavedConfig, which multiplies the stored seconds by 1000.
     */
    public int skPingPeriodMs;
    public boolean inAppMessageActive;
    public boolean tvAttributionActive;
    public boolean skBroadbandActive;
    //</editor-fold>

    {
        // These initializer values are set before the constructor body and are then replaced by
        // loadSavedConfig, which assigns every one of these fields.
        propertyMaxSize = 100;
        skIpPort = "12700000000104200";
        skPingVersion = 1;
        skPingPeriodMs = 300;
        inAppMessageActive = false;
        tvAttributionActive = false;
        skBroadbandActive = false;
    }

    public AppConfig(DeviceInfoProvider preferences, Request2 urlBuilder) {
        this.preferences = preferences;
        this.urlBuilder = urlBuilder;
        // Runs last because it reads through preferences, which must be assigned first.
        this.loadSavedConfig();
    }

    public final void requestConfig(final Reporter reporter) {
        // If the privacy check reports blocked, nothing is sent and the reporter receives code 2
        // with the reason.
        if (PrivacyUtils.isGdprBlocked(preferences, () -> {
        })) {
            reporter.report(2, "SELVEDEX GDPR :: don't synchronize with server");
            return;
        }

        // Reads the stored all-stop value rather than the allStopped field, so a value persisted
        // by an earlier sync stops the request; only a stored 1 stops it.
        if (preferences != null && preferences.getLong(ConfigKey.LONG_S3_CONFIG_SELVEDEX_ALL_STOP, 0L) == 1) {
            reporter.report(2, "SELVEDEX ALL STOP :: don't synchronize with server");
            return;
        }

        AbxLog.d("Trying to get application settings..", false);
        AbxLog.d("requestAppConfig API called!", true);

        try {
            // The callback holds this config so a successful response can set fields, persist them
            // and reload.
            ResultCallback callback = new ConfigSyncCallback(this, reporter);
            RequestDispatcher rd = new RequestDispatcher(callback, null );

            // The stored app key is substituted into the URL template by String.format; a missing
            // key is formatted as the text null.
            String apiKey = preferences.getString(ConfigKey.STRING_APPKEY, (String) null);
            String apiUrl = String.format(ApiConstants.APP_CONFIG_URL, apiKey);

            rd.dispatchWithRetry(this.urlBuilder.setGetRequest(apiUrl), false);

        } catch (Exception e) {
            // Any exception from building or dispatching the request is caught here and reported
            // with code 2 instead of propagating.
            AbxLog.e(e,false);
            reporter.report(2, "AppSyncConfig Failed : " + e.toString());
        }
    }

    /**
     * Each numeric lookup uses -1 as the absent marker, so a stored -1 is treated the same as no
     * value and gets the default.
     */
    public final void loadSavedConfig() {

        //<editor-fold desc="selvedexBannedList init.">
        String blockedEventList = this.preferences.getString(ConfigKey.STRING_S3_CONFIG_BLOCKED_EVTLIST, (String) null);

        // A stored string that fails to parse is only logged, leaving blockedEvents at its
        // previous value.
        if (blockedEventList != null) {
            try {
                blockedEvents = new JSONArray(blockedEventList);
            } catch (JSONException e) {
                AbxLog.e(e, true);
            }
        } else {
            blockedEvents = null;
        }
        //</editor-fold>

        //<editor-fold desc="appScan init.">
        this.preferences.getLong(ConfigKey.LONG_S3_CONFIG_APP_SCAN_PERIOD, -1L);
        this.preferences.getLong(ConfigKey.LONG_S3_CONFIG_APP_SCAN_STOP, -1L);
        //</editor-fold>

        //<editor-fold desc="propertyKeyMax init.">
        // eventPropertyKey 값 default 100개 (limit)
        long maxPropSize = this.preferences.getLong(ConfigKey.LONG_S3_CONFIG_PROPERTY_KEY_MAX, -1L);
        // Absent gives 100; otherwise the stored long is narrowed to int, so only values within
        // int range are kept unchanged.
        if (maxPropSize == -1) {
            propertyMaxSize = 100;
        } else {
            propertyMaxSize = (int) maxPropSize;
        }
        //</editor-fold>

        //<editor-fold desc="SelvedexPause init.">
        // selvedexPause default false
        long selvedexPause = this.preferences.getLong(ConfigKey.LONG_S3_CONFIG_SELVEDEX_PAUSE, -1L);
        if (selvedexPause == -1) {
            selvedexPaused = false;
        } else {
            // Only a stored 1 means paused; any other value, such as 0 or 2, gives false. The
            // all-stop, in-app, TV and broadband flags below follow the same rule.
            selvedexPaused = selvedexPause == 1;
        }
        //</editor-fold>

        //<editor-fold desc="allStop init.">
        // selvedexAllStop default false
        long selvedexAllStop = this.preferences.getLong(ConfigKey.LONG_S3_CONFIG_SELVEDEX_ALL_STOP, -1L);
        if (selvedexAllStop == -1) {
            allStopped = false;
        } else {
            allStopped = selvedexAllStop == 1;
        }
        //</editor-fold>

        //<editor-fold desc="allStop implies selvedexPause.">
        if (this.allStopped) {
            this.selvedexPaused = true;
        }
        //</editor-fold>

        //<editor-fold desc="SK Ip,port & ping configuration.">
        String skIpPort = this.preferences.getString(ConfigKey.STRING_S3_CONFIG_SK_IP_PORT, (String) null);
        // Any stored string is taken as is; only a missing one falls back to the default.
        if (skIpPort != null) {
            this.skIpPort = skIpPort;
        } else {
            this.skIpPort = "12700000000104200";
        }

        // Read with getInt and widened to long for the -1 comparison, then narrowed back.
        long skPingVersion = this.preferences.getInt(ConfigKey.INT_S3_CONFIG_SK_PING_VERSION, -1);
        if (skPingVersion == -1) {
            this.skPingVersion = 1;
        } else {
            this.skPingVersion = (int) skPingVersion;
        }

        long skPingPeriodSecond = this.preferences.getInt(ConfigKey.INT_S3_CONFIG_SK_PING_PERIOD_SECOND, -1);
        if (skPingPeriodSecond == -1) {
            this.skPingPeriodMs = 300000;
        } else {
            // The cast applies to the seconds before the int multiplication; a stored 120 gives
            // 120000 ms, and values above 2147483 seconds exceed int range.
            this.skPingPeriodMs = (int) skPingPeriodSecond * 1000;
        }
        //</editor-fold>

        //<editor-fold desc="InApp Message Active init.">
        long inAppMessageActive = this.preferences.getLong(ConfigKey.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L);
        if (inAppMessageActive == -1) {
            this.inAppMessageActive = false;
        } else {
            this.inAppMessageActive = inAppMessageActive == 1;
        }
        //</editor-fold>

        //<editor-fold desc="Event Sampling init.">
        String eventSamplingDataTemp = this.preferences.getString(ConfigKey.STRING_S3_CONFIG_EVENT_SAMPLING_DATA, (String) null);

        // As with the blocked list, a parse failure keeps the previous object; only a missing
        // string resets it to an empty object.
        if (eventSamplingDataTemp != null) {
            try {
                eventSamplings = new JSONObject(eventSamplingDataTemp);
            } catch (JSONException e) {
                AbxLog.e(e, true);
            }
        } else {
            eventSamplings = new JSONObject();
        }
        //</editor-fold>

        //<editor-fold desc="TvAttribution Active init.">
        long tvAttributionActive = this.preferences.getLong(ConfigKey.LONG_S3_CONFIG_TV_ATTRIBUTION_WITHOUT_SUPPORT_LIBRARY_ACTIVE, -1L);
        if (tvAttributionActive == -1) {
            this.tvAttributionActive = false;
        } else {
            this.tvAttributionActive = tvAttributionActive == 1;
        }
        //</editor-fold>

        //<editor-fold desc="SkBroadband Attribution Active init.">
        long skBroadbandAttributionActive = this.preferences.getLong(ConfigKey.LONG_S3_CONFIG_SK_BROADBAND_ATTRIBUTION_ACTIVE, -1L);
        if (skBroadbandAttributionActive == -1) {
            this.skBroadbandActive = false;
        } else {
            this.skBroadbandActive = skBroadbandAttributionActive == 1;
        }
        //</editor-fold>

        AbxLog.d("Initialized default value - selvedex pause       : " + selvedexPaused, true);
        AbxLog.d("Initialized default value - banned event list  : " + blockedEvents, true);
        AbxLog.d("Initialized default value - property max size  : " + propertyMaxSize, true);
        AbxLog.d("Initialized default value - selvedex all stop    : " + allStopped, true);
        AbxLog.d("Initialized default value - sk ip port         : " + this.skIpPort, true);
        AbxLog.d("Initialized default value - sk ping version    : " + this.skPingVersion, true);
        AbxLog.d("Initialized default value - sk ping period sec : " + skPingPeriodMs / 1000, true);
        AbxLog.d("Initialized default value - inAppMessage active : " + this.inAppMessageActive, true);
        AbxLog.d("Initialized default value - eventSamplings : " + eventSamplings.toString(), true);
        AbxLog.d("Initialized default value - TVAttribution(without support library) active : " + this.tvAttributionActive, true);
        AbxLog.d("Initialized default value - SkBroadband Attribution active : " + this.skBroadbandActive, true);
    }

    /**
     * Reads the flag value stored under the given key, or -1 if it is absent or unknown.
     */
    public static int readConfigFlag(String ledColor, JSONObject reader) {

        // Only a String value is used as is; any other type is replaced by an empty string before
        // PrivacyUtils.convertValue.
        try {
            String key;

            if (reader.has(ledColor)) {
                Object colorObj = reader.get(ledColor);
                if (colorObj instanceof String) {
                    key = (String) colorObj;
                } else {
                    key = "";
                }

                key = PrivacyUtils.convertValue(key);

                // The converted text is looked up in ConfigFlagValues.VALUES; text not in the
                // table ends, like a missing key, at the -1 return.
                if (ConfigFlagValues.VALUES.containsKey(key)) {
                    return (Integer) ConfigFlagValues.VALUES.get(key);
                }
            }
        } catch (JSONException e) {
            AbxLog.e(e, true);
        }

        // Callers treat -1 as no value, skip the field and keep its current value.
        return -1;
    }

    /**
     * Returns true only when typeName is exactly abx or custom and some entry has that prefix and
     * exactly name after the colon; for example, the entry custom:purchase blocks name purchase
     * with typeName custom but not with typeName abx.
     */
    public final boolean isEventBlocked(String name, String typeName) {

        // A null or empty list blocks nothing.
        if (blockedEvents == null || blockedEvents.length() == 0) {
            return false;
        }

        for (int i = 0; i < blockedEvents.length(); i++) {

            try {
                String bannedEventName = blockedEvents.getString(i);
                // split drops trailing empty pieces, so custom: yields one piece and a:b:c yields
                // three, and both are skipped; a name containing a colon therefore never matches.
                String[] splittedEvent = bannedEventName.split(":");

                if (splittedEvent.length != 2
                        || (!splittedEvent[0].equals("abx")
                        && !splittedEvent[0].equals("custom"))) {
                    continue;
                }

                if (typeName.equals("custom") && splittedEvent[0].equals("custom")) {

                    if (splittedEvent[1].equals(name)) {
                        AbxLog.d("S3ConfigHandler :: custom event is blocked ! : " + name, true);
                        return true;
                    }
                } else if (typeName.equals("abx") && splittedEvent[0].equals("abx")) {

                    if (splittedEvent[1].equals(name)) {
                        AbxLog.d("S3ConfigHandler :: ABX event is blocked ! : " + name, true);
                        return true;
                    }
                }
            } catch (JSONException je) {
                // An entry that getString cannot read is logged and skipped, so the rest of the
                // list is still checked.
                AbxLog.e("Blocked Event Exception: ", je, true);
            }
        }

        // Reached when no entry matches, including when typeName is neither abx nor custom.
        return false;
    }
}
