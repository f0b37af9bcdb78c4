/*
 * Static helpers keep per-name PIN and biometric settings in an IPINsignStore as decimal strings
 * under the types authType, bioFailCount, pinSpecVersion and pinVersion. Readers supply defaults
 * for absent values, and the setters drop any AndroidPINsignException, so a failed write gives the
 * caller no signal. The auth type is a bit mask that clearAuthType edits by reading, masking and
 * writing it back.
 */
package com.bradezo.pinsign25.prefs;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.store.IPINsignStore;

import java.util.Locale;

public abstract class PinPrefs {
    public static final int NONE = 0;

    /**
     * Clears only the bits of authType: with a stored mask of 3 and a value of 2, 3 & ~2 gives 1,
     * which is stored and returned even if the write failed.
     */
    public static int clearAuthType(IPINsignStore store, String name, final BerryInfo.AuthType authType) {
        int curAuthType = getAuthType(store, name);
        int status = curAuthType & ~authType.getValue();
        setAuthType(store, name, status);
        return status;
    }

    public static int getAuthType(IPINsignStore store, String name) {
        String authType = store.getItem(name, "authType");

        // An absent or empty entry counts as PIN only; other non-numeric text makes parseInt throw
        // NumberFormatException to the caller.
        if (authType == null || authType.isEmpty()) {
            return BerryInfo.AuthType.PIN.getValue();
        }

        return Integer.parseInt(authType);
    }

    public static void setAuthType(IPINsignStore store, String name, final int status) {
        try {
            store.setItem(name, "authType", String.valueOf(status));
        } catch (AndroidPINsignException e) {
        }
    }

    public static void setBioFailCount(IPINsignStore store, String name, final int count) {
        String log = String.format(Locale.getDefault(), "setBioFailCount >> count = %d", count);

        try {
            store.setItem(name, "bioFailCount", String.valueOf(count));
        } catch (AndroidPINsignException e) {
        }
    }

    static public int getBioFailCount(IPINsignStore store, String name) {
        String bioFail = store.getItem(name, "bioFailCount");

        if (bioFail == null || bioFail.isEmpty()) {
            return NONE;
        }

        String log = "getBioFailCount >> count = "+bioFail;

        return Integer.parseInt(bioFail);
    }

    public static boolean hasPinSpecVersion(IPINsignStore store, String name) {
        String version = store.getItem(name, "pinSpecVersion");
        try {
            // parseInt throws NumberFormatException for null or non-numeric text; that is caught
            // and read as no version.
            if (Integer.parseInt(version) > NONE) {
                return true;
            }
        } catch(NumberFormatException e) {
        }
        return false;
    }

    public static void setPinSpecVersion(IPINsignStore store, String name, final int version) {
        // The NullPointerException for 0 is not caught by this catch, so it reaches the caller.
        try {
            // a version of 0 is not accepted
            if (version == 0)
                throw new NullPointerException();
            store.setItem(name, "pinSpecVersion", String.valueOf(version - 1));
        } catch (AndroidPINsignException e) {
        }
    }

    public static boolean isPinSpecV2(IPINsignStore store, String name) {
        String version = store.getItem(name, "pinSpecVersion");
        try {
            // Values of 2 and above count as V2; absent or non-numeric values give false.
            if (2 <= Integer.parseInt(version)) {
                return true;
            }
        } catch (NumberFormatException e) {
        }
        return false;
    }

    public static void setPinVersion(IPINsignStore store, String name, String pin) {
        try {
            store.setItem(name, "pinVersion", pin);
        } catch (AndroidPINsignException e) {
        }
    }
}
