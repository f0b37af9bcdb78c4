/*
 * Applies a successful config response to an AppConfig. onSuccess parses the body as JSON; for
 * each recognised key it sets the matching field and persists the value to the config's
 * preferences. It then calls loadSavedConfig so that every field is re-read from preferences,
 * saves today's date and reports code 1 with the raw body. onCompleted only reports code 2 with
 * the response code. Numeric entries go through AppConfig.readConfigFlag, where -1 means the key
 * is skipped.
 */
package io.selvedex.sdk.config;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.network.ResultCallback;
import io.selvedex.sdk.data.AbxEvent;
import io.selvedex.sdk.data.ConfigKey;
import io.selvedex.sdk.result.Reporter;
import io.selvedex.sdk.utils.CommonUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSyncCallback implements ResultCallback {

    /**
     * Shared with requestConfig; its fields and preferences are written here.
     */
    public final AppConfig config;
    public final Reporter reporter;

    public ConfigSyncCallback(AppConfig config, Reporter reporter) {
        this.config = config;
        this.reporter = reporter;
    }

    @Override
    public final void onSuccess(String data, int responseCode, Object param) {

        try {
            // A null or empty body skips all parsing, but the reload, date save and report after
            // the try still run.
            if (!CommonUtils.isNullOrEmpty(data)) {

                // Invalid JSON throws here, so the catch is reached before any field is changed or
                // saved.
                JSONObject json = new JSONObject(data);

                // SELVEDEX PAUSE
                int r = AppConfig.readConfigFlag("red", json);
                if (r != -1) {
                    config.selvedexPaused = r == 1;

                    // Saved under the same key that loadSavedConfig reads, so the reload at the
                    // end picks this value up again.
                    config.preferences.save(new AbxEvent(ConfigKey.LONG_S3_CONFIG_SELVEDEX_PAUSE, (long) r, 5, AppConfig.class.getName(), true));
                    AbxLog.d("CONFIG::SELVEDEX PAUSE : " + config.selvedexPaused, true);
                }

                // SELVEDEX ALL STOP (all function stop)
                int s = AppConfig.readConfigFlag("blue", json);
                if (s != -1) {
                    config.allStopped = s == 1;

                    // A received all-stop of 1 also saves pause as 1, matching the rule in
                    // loadSavedConfig; an all-stop of 0 leaves the stored pause value untouched.
                    if (config.allStopped) {
                        config.selvedexPaused = true;
                        config.preferences.save(new AbxEvent(ConfigKey.LONG_S3_CONFIG_SELVEDEX_PAUSE, Long.valueOf(s), 5, AppConfig.class.getName(), true));
                    }

                    config.preferences.save(new AbxEvent(ConfigKey.LONG_S3_CONFIG_SELVEDEX_ALL_STOP, Long.valueOf(s), 5, AppConfig.class.getName(), true));

                    AbxLog.d("CONFIG::SELVEDEX ALL STOP : " + config.allStopped, true);
                }

                // App scan period (deprecated)
                int appScanPeriodSec = AppConfig.readConfigFlag("pink", json);
                if (appScanPeriodSec != -1) {

                    // Only persisted; no AppConfig field takes this value.
                    config.preferences.save(new AbxEvent(ConfigKey.LONG_S3_CONFIG_APP_SCAN_PERIOD, (long) appScanPeriodSec, 5, AppConfig.class.getName(), true));
                    AbxLog.d("AbxApplicationScan:: DEPRECATED!!!", true);
                }

                // App scan stop (deprecated)
                int appScanStop = AppConfig.readConfigFlag("yellow", json);
                if (appScanStop != -1) {

                    config.preferences.save(new AbxEvent(ConfigKey.LONG_S3_CONFIG_APP_SCAN_STOP, (long) appScanStop, 5, AppConfig.class.getName(), true));
                    AbxLog.d("AbxApplicationScan:: DEPRECATED!!!", true);
                }

                // PROPERTY-MAX length
                int maxPropSize = AppConfig.readConfigFlag("green", json);
                if (maxPropSize != -1) {
                    config.propertyMaxSize = maxPropSize;

                    config.preferences.save(new AbxEvent(ConfigKey.LONG_S3_CONFIG_PROPERTY_KEY_MAX, (long) maxPropSize, 5, AppConfig.class.getName(), true));
                    AbxLog.d("CONFIG::PROPERTY MAX SIZE : " + config.propertyMaxSize, true);
                }

                // BANNED LIST
                if (json.has("white") && json.get("white") instanceof JSONArray) {
                    // Any JSON array is accepted without checking its entries; isEventBlocked
                    // skips malformed ones.
                    config.blockedEvents = (JSONArray) json.get("white");

                    config.preferences.save(new AbxEvent(ConfigKey.STRING_S3_CONFIG_BLOCKED_EVTLIST, config.blockedEvents.toString(), 5, AppConfig.class.getName(), true));
                    AbxLog.d("CONFIG::BANNED LIST : " + config.blockedEvents.toString(), true);
                }

                // SK ip port
                if (json.has("beige") && json.get("beige") instanceof String) {
                    config.skIpPort = (String) json.get("beige");
                    // A value of any other length stays in the field until the reload below, but
                    // it is not saved, so the reload replaces it with the stored value or the
                    // default.
                    if (config.skIpPort.length() != 17) {
                        AbxLog.d("CONFIG::SK IP PORT : Wrong SK_IP_PORT!!", true);
                    } else {
                        config.preferences.save(new AbxEvent(ConfigKey.STRING_S3_CONFIG_SK_IP_PORT, config.skIpPort, 5, AppConfig.class.getName(), true));
                        AbxLog.d("CONFIG::SK IP PORT : " + config.skIpPort, true);
                    }
                }

                // SK ping version
                int skPingVersion = AppConfig.readConfigFlag("brown", json);
                if (skPingVersion != -1) {
                    config.skPingVersion = skPingVersion;

                    config.preferences.save(new AbxEvent(ConfigKey.INT_S3_CONFIG_SK_PING_VERSION, (Integer) skPingVersion, 5, AppConfig.class.getName(), true));
                    AbxLog.d("CONFIG::SK PING VER : " + config.skPingVersion, true);
                }

                // SK ping period time
                int skPingPeriodSec = AppConfig.readConfigFlag("ivory", json);
                if (skPingPeriodSec != -1) {
                    // Holds seconds until loadSavedConfig reads the saved value back and converts
                    // it to milliseconds.
                    config.skPingPeriodMs = skPingPeriodSec;

                    config.preferences.save(new AbxEvent(ConfigKey.INT_S3_CONFIG_SK_PING_PERIOD_SECOND, (Integer) skPingPeriodSec, 5, AppConfig.class.getName(), true));

                    AbxLog.d("CONFIG::SK PING PERIOD SEC : " + config.skPingPeriodMs, true);
                }

                // InApp Message Active
                int inApp = AppConfig.readConfigFlag("purple", json);
                if (inApp != -1) {
                    config.inAppMessageActive = inApp == 1;

                    config.preferences.save(new AbxEvent(ConfigKey.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, Long.valueOf(inApp), 5, AppConfig.class.getName(), true));
                    AbxLog.d("CONFIG::InAppMessage Active : " + config.inAppMessageActive, true);
                }

                // Event Sampling data
                if (json.optJSONObject("eventSamplings") != null) {
                    JSONObject eventSamplings = json.getJSONObject("eventSamplings");

                    config.preferences.save(new AbxEvent(ConfigKey.STRING_S3_CONFIG_EVENT_SAMPLING_DATA, eventSamplings.toString(), 5, AppConfig.class.getName(), true));
                    AbxLog.d("CONFIG::EVENT SAMPLING FILTER : " + eventSamplings.toString(), true);

                }

                // tvAttribution active
                int tvAttribution = AppConfig.readConfigFlag("cyan", json);
                if (tvAttribution != -1) {
                    config.tvAttributionActive = tvAttribution == 1;

                    config.preferences.save(new AbxEvent(ConfigKey.LONG_S3_CONFIG_TV_ATTRIBUTION_WITHOUT_SUPPORT_LIBRARY_ACTIVE, Long.valueOf(tvAttribution), 5, AppConfig.class.getName(), true));
                    AbxLog.d("CONFIG::TVAttribution Active : " + config.tvAttributionActive, true);
                }

                // skBroadband Attribution active
                int skBroadband = AppConfig.readConfigFlag("coral", json);
                if (skBroadband != -1) {
                    config.skBroadbandActive = skBroadband == 1;

                    config.preferences.save(new AbxEvent(ConfigKey.LONG_S3_CONFIG_SK_BROADBAND_ATTRIBUTION_ACTIVE, Long.valueOf(skBroadband), 5, AppConfig.class.getName(), true));
                    AbxLog.d("CONFIG::SkBroadbandAttribution Active : " + config.skBroadbandActive, true);
                }
            }
        } catch (JSONException e) {
            AbxLog.d("CONFIG : The format received from server is not valid. Can't create new JSONObject.", true);
            AbxLog.d(Arrays.toString(e.getStackTrace()), true);
        }

        // Runs after the try in every case, so the fields set above are overwritten by what
        // preferences now hold.
        config.loadSavedConfig();

        // Today's date (yyyyMMdd) in the device's time zone
        long currentTimeMillis = System.currentTimeMillis();
        // The pattern z gives the zone's display name, often a short abbreviation;
        // TimeZone.getTimeZone falls back to GMT for a name it does not recognise.
        String timeZoneName = new SimpleDateFormat("z", Locale.getDefault()).format(currentTimeMillis);
        // Locale.US keeps the eight-digit year, month and day string in ASCII digits whatever the
        // default locale is.
        DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(timeZoneName));
        String today = format.format(new Date(currentTimeMillis));
        config.preferences.save(new AbxEvent(ConfigKey.STRING_REMOTE_CONFIG_UPDATE_DATE, today, 5, AppConfig.class.getName(), true));

        // Reported even when the body was empty or could not be parsed.
        reporter.report(1, "App-Config : connectSuccess ! : " + data);
    }

    @Override
    public final void onCompleted(int responseCode, Object param) {
        // Reports code 2 with the response code; no config state is changed or reloaded.
        reporter.report(2, "AppSyncConfig Failed : Can not get S3 config.json file....  responseCode : " + responseCode);
    }
}
