/*
 * Pairs a current time value with a time zone offset in minutes.
 */
package com.dalleria.omnione.wallet.data.model.utility;

public class TrustTimeInfo {
    public long currentTime;
    public int timezoneOffsetMinutes;

    public TrustTimeInfo(long currentTime, int timezoneOffsetMinutes) {
        this.currentTime = currentTime;
        this.timezoneOffsetMinutes = timezoneOffsetMinutes;
    }
}
