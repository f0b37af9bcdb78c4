/*
 * Keeps one shared clock that follows server time by storing an offset from the device's monotonic
 * elapsed-time counter. updateTrustTime records the offset and zone, and getCurrentServerTime adds
 * it back to the current elapsed time.
 */
package com.dalleria.omnione.wallet.data.model.utility;

import android.os.SystemClock;

import java.util.TimeZone;

public class TimeManager {
    private static TimeManager instance;
    private boolean isSynced = false;
    private long serverTimeOffset;
    private int zoneOffsetMinutes;

    private TimeManager(){
        // Converts the default time zone's current offset from milliseconds to minutes, e.g.
        // 32,400,000 / 60,000 = 540.
        zoneOffsetMinutes = (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000*60));
    }

    /**
     * Lazily creates the single instance while holding the class lock, so concurrent first calls
     * share one object.
     */
    public static TimeManager getInstance() {
        synchronized (TimeManager.class) {
            if(instance == null) {
                instance = new TimeManager();
            }
            return instance;
        }
    }

    /**
     * Until updateTrustTime runs, the offset is 0 and this returns the raw elapsed time since
     * boot.
     */
    public synchronized long getCurrentServerTime() {
        return getElapsedRealTime() + serverTimeOffset;
    }

    public synchronized int getZoneOffsetMinutes() { return zoneOffsetMinutes; }

    public boolean isSynced() {
        return isSynced;
    }

    /**
     * serverTime must use milliseconds like elapsedRealtime. With serverTime 1,000,000 and elapsed
     * 200, the offset becomes 999,800, and at elapsed 700 getCurrentServerTime returns 1,000,500.
     */
    public void updateTrustTime(long serverTime, int zoneOffset) {
        serverTimeOffset = serverTime - getElapsedRealTime();
        this.zoneOffsetMinutes = zoneOffset;
        this.isSynced = true;
    }

    /**
     * elapsedRealtime is monotonic and counts deep sleep, so user changes to the wall clock do not
     * shift the derived time.
     */
    private long getElapsedRealTime() {
        return SystemClock.elapsedRealtime();
    }
}
