/*
 * Static helpers for berry records: deciding renewal from the expiry and the configured renew
 * window, telling X.509 from JWS, testing auth-type bit flags, and finding a record by alias
 * without regard to case.
 */
package com.bradezo.pinsign25.util;

import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.BerryType;
import com.bradezo.pinsign25.android.PINsignConfig;
import com.bradezo.pinsign25.callback2.X509BerryInfo;
import com.bradezo.pinsign25.callback2.X509CertificateBerry;
import com.bradezo.pinsign25.jwt.Berry;

public class BerryUtil {
    private static final String LOG_TAG = "BerryUtil";

    public static boolean needToRenew(BerryInfo berryInfo, long now, boolean autoLogin, PINsignConfig pinsignConfig) {
        Berry berry = berryInfo.getBerry();
        return needToRenew(berry, now, autoLogin, pinsignConfig);
    }

    /**
     * Times are in seconds; a now of zero or less is replaced by the current time, and a null
     * berry never renews.
     */
    public static boolean needToRenew(Berry berry, long now, boolean autoLogin, PINsignConfig pinsignConfig) {
        if (now <= 0)
            now = System.currentTimeMillis() / 1000;

        if (berry == null)
            return false;

        long expSecond = berry.getExpirationTime().getTime() / 1000;
        // Converts renew days to seconds: 30 days gives 2,592,000.
        long renewPeriod = pinsignConfig.getRenewTime() * 24 * 3600;
        boolean force = pinsignConfig.isForceRenew();

        PINsignLogger.d(LOG_TAG, "    serverTime = " + DateUtil.format(now));
        PINsignLogger.d(LOG_TAG, "    berry.expTime = " + DateUtil.format(expSecond));
        PINsignLogger.d(LOG_TAG, "    renewPeriod = " + DateUtil.format(renewPeriod));

        // Example: expiry 10,000,000 minus 2,592,000 gives 7,408,000, so a now of 7,500,000
        // triggers renewal.
        long renewTime = expSecond - renewPeriod;
        PINsignLogger.d(LOG_TAG, "    renew berry time = " + DateUtil.format(renewTime));

        // Order matters: autoLogin off beats force, and force beats a renew time of zero or less.
        if (!autoLogin)
            return false;

        if (force) return true;

        // renewPeriod 값이 0인 경우 갱신하지 않도록 리턴.
        if (pinsignConfig.getRenewTime() <= 0)
            return false;

        if (now > renewTime)
            return true;

        return false;
    }

    public static BerryType getType(BerryInfo info) {
        // Anything that is not X509BerryInfo, including null, counts as JWS.
        if (info instanceof X509BerryInfo)
            return BerryType.X509;
        else
            return BerryType.JWS;
    }

    public static BerryType getType(Berry berry) {
        if (berry instanceof X509CertificateBerry)
            return BerryType.X509;
        else
            return BerryType.JWS;
    }

    public static boolean hasAuthType(BerryInfo berryInfo, BerryInfo.AuthType authType) {
        // authType is one bit of a mask; any overlapping bit counts as a match.
        return (berryInfo.getAuthType() & authType.getValue()) != 0;
    }

    public static BerryInfo findByAlias(BerryInfo[] berryInfos, String alias) {
        if (berryInfos == null || berryInfos.length == 0)
            return null;

        for (BerryInfo info : berryInfos) {
            // A null alias never matches; elements of the array must have a non-null alias.
            if (info.getAlias().equalsIgnoreCase(alias))
                return info;
        }

        return null;
    }
}
