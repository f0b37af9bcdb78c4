/*
 * Tracks whether this device is filtered from secure view, keeping two values in a private
 * SharedPreferences file: a boolean filter flag and a time until which the device counts as a
 * remote exception. The preferences object is created lazily once and shared by all static
 * methods. Listeners can register on it to react to changes written by the package-private
 * setters. isPermitted and isFilteredFromMMSV consult the SDKOperationManager and MMSVManager
 * singletons instead. When those are absent, they fall back to permitted and not filtered.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsarix.enginesdk.secureview.SecureViewFilterInfo;

import java.util.Set;

public class SecureViewFilter {

    public static final String TAG = "SecureViewFilter";

    private static final String FILTER_SP_NAME = "SecureViewFilter";
    public static final String KEY_IS_FILTERED_DEVICE = "IF";
    public static final String KEY_IS_REMOTE_EXCEPTION_DEVICE = "IRED";

    /**
     * volatile so that the double-checked locking in instance() publishes a fully created object
     * to other threads.
     */
    private static volatile SharedPreferences PREFERENCES;

    /**
     * The first context passed creates the preferences; later contexts are ignored once
     * PREFERENCES is set.
     */
    private static SharedPreferences instance(Context context) {
        if(PREFERENCES == null) {
            synchronized (SecureViewFilter.class) {
                if(PREFERENCES == null) {
                    PREFERENCES = context.getSharedPreferences(FILTER_SP_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return PREFERENCES;
    }

    public static boolean isPermitted() {
        SDKOperationManager manager = SDKOperationManager.getInstance();
        if (manager == null) { // It is uninitialized case so must return true
            return true;
        }
        // True when either operation code is allowed or uninitialized; the second check runs only
        // if the first is false.
        return manager.isAllowedOrUninitialized(16)
                || manager.isAllowedOrUninitialized(64);
    }

    /**
     * Returns true as soon as any entry reports filterOutThisDevice; a missing manager, a null set
     * or an empty set all give false.
     */
    public static boolean isFilteredFromMMSV() {

        MMSVManager manager = MMSVManager.getInstance();
        if(manager == null) {
            return false;
        }

        Set<SecureViewFilterInfo> secureViewFilterSet = manager.getSecureViewFilter();
        if(secureViewFilterSet == null) {
            return false;
        }

        for(SecureViewFilterInfo info : secureViewFilterSet) {
            if(info.filterOutThisDevice()) {
                return true;
            }
        }
        return false;
    }

    public static void listen(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        instance(context).registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unListen(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        instance(context).unregisterOnSharedPreferenceChangeListener(listener);
    }


    /**
     * Overloads the getter by its extra boolean; apply() updates the in-memory value at once and
     * writes to disk in the background.
     */
    synchronized static void isFiltered(Context context, boolean isFiltered) {
        instance(context).edit().putBoolean(KEY_IS_FILTERED_DEVICE, isFiltered).apply();
    }

    public static boolean isFiltered(Context context) {
        return instance(context).getBoolean(KEY_IS_FILTERED_DEVICE, false);
    }

    /**
     * Stores a millisecond timestamp, compared against System.currentTimeMillis() by
     * isRemoteExceptionDevice.
     */
    synchronized static void setRemoteExceptionDateUntil(Context context, long remoteExceptionDateUntil) {
        instance(context).edit().putLong(KEY_IS_REMOTE_EXCEPTION_DEVICE, remoteExceptionDateUntil).apply();
    }

    public static boolean isRemoteExceptionDevice(Context context) {
        // True only while the stored time is strictly after now; the default 0 means an unset
        // value always gives false.
        return instance(context).getLong(KEY_IS_REMOTE_EXCEPTION_DEVICE, 0L) > System.currentTimeMillis();
    }
}
