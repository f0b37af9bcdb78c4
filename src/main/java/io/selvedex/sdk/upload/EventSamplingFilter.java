/*
 * Decides whether sampling drops an event, using rates read from JSON config in storage. The
 * constructor loads the config once and subscribes to the same key, so later changes update the
 * shared SamplingConfig in place. isEventModelBlocked turns a profile into a "group:name" key.
 * isBlocked checks that key against an exempt list, the per-event rate and a hash of the stored
 * ADID.
 */
package io.selvedex.sdk.upload;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.ConfigKey;
import io.selvedex.sdk.data.ValueTypeException;
import io.selvedex.sdk.util.PrivacyUtils;
import io.selvedex.sdk.model.SamplingConfig;
import io.selvedex.sdk.model.UserProfile;
import io.selvedex.sdk.storage.DeviceInfoProvider;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventSamplingFilter {
    public final SamplingConfig samplingConfig;
    public final DeviceInfoProvider storage;

    public final HashSet<String> exemptEvents;

    /**
     * If the stored JSON is missing or invalid, an empty JSON object is used instead, so
     * construction does not fail on bad config.
     */
    public EventSamplingFilter(DeviceInfoProvider storage) {
        this.storage = storage;

        String s3Config = storage.getString(ConfigKey.STRING_S3_CONFIG_EVENT_SAMPLING_DATA, "");
        JSONObject s3Data;
        try {
            s3Data = new JSONObject(s3Config);
        } catch (JSONException e) {
            s3Data = new JSONObject();
        }
        samplingConfig = new SamplingConfig(s3Data);

        // Reapplies the config only when the new string is non-null and differs from the old one;
        // a null old value counts as the empty string. Parse errors and value-type errors are
        // logged, and the previous config stays in place.
        storage.subscribe(ConfigKey.STRING_S3_CONFIG_EVENT_SAMPLING_DATA, (old, neo) -> {
            try {
                String oldConfig = "";
                if(old != null) oldConfig = old.getString();

                String newConfig = neo.getString();
                if(newConfig != null && !newConfig.equals(oldConfig)) {
                    samplingConfig.update(new JSONObject(newConfig));
                }
            } catch (ValueTypeException | JSONException e) {
                AbxLog.e(e, true);
            }
        });

        // Events with these names skip sampling and are never blocked, whatever rates are
        // configured.
        exemptEvents = new HashSet<>();
        exemptEvents.add("abx:first_open");
        exemptEvents.add("abx:deeplink_open");
        exemptEvents.add("abx:daily_first_open");
        exemptEvents.add("abx:set_push");
        exemptEvents.add("abx:login");
        exemptEvents.add("abx:user_property_changed");
    }

    /**
     * An event is not blocked when its name is exempt, when it has no rate (the -1 default), when
     * the config version is not 1, or when no ADID is stored. Otherwise the ADID hash modulo 100
     * is compared with the rate. With probability 30, a remainder of 45 blocks the event and a
     * remainder of 12 lets it through.
     */
    public final boolean isBlocked(String eventName) {
        if(exemptEvents.contains(eventName)) {
            AbxLog.d(eventName + " should not be blocked by sampling filter!", true);
            return false;
        }

        int probability = samplingConfig.samplingRates.optInt(eventName, -1);
        if(probability == -1) return false;

        if(samplingConfig.version == 1) {
            String adid = storage.getString(ConfigKey.STRING_ADID, null);
            if(adid != null) {
                int remainder = PrivacyUtils.getHashValue(adid) % 100;
                if(probability <= remainder) {
                    AbxLog.d(eventName + " is blocked by sampling filter! (remainder = "
                            + remainder + "%, probability = " + probability + "%)", true);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * For start_session, the key uses the abx:open_type property with its "string:" prefix
     * removed: group "abx" and "string:install" give "abx:install". A start_session without that
     * property keeps the empty name. Any exception, such as a non-String property value, is
     * logged, and the name built so far is checked.
     */
    public final boolean isEventModelBlocked(UserProfile profile) {
        String eventName = "";
        try {
            if("start_session".equals(profile.eventName)) {
                if(profile.properties.containsKey("abx:open_type")) {
                    String openType = (String) profile.properties.get("abx:open_type");
                    openType = openType.replace("string:", "");
                    eventName = profile.group + ":" + openType;
                }
            } else {
                eventName = profile.group + ":" + profile.eventName;
            }
        } catch (Exception e) {
            AbxLog.w(e, true);
        }

        return isBlocked(eventName);
    }
}
