/*
 * Helpers for reading a JSON string with a fallback, reading the application's label, and
 * rejecting weak PINs. A static block fills patterns with three-digit runs of one repeated digit
 * and of consecutive digits. validatePin scans the PIN for each pattern in turn and throws code
 * 1021 on the first one found.
 */
package com.bradezo.pinsign25.json;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bradezo.pinsign25.android.AndroidPINsignException;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PinUtils {
    public static final ArrayList<char[]> patterns = new ArrayList<>();


    static {
        // The source lists 0 again after 9, so the identical-digit loop adds "000" twice and the
        // consecutive loop ends with "890".
        char[] SRC = "01234567890".toCharArray();

        // three identical digits
        for (int i = 0; i < SRC.length; i++) {
            patterns.add(String.format("%c%c%c", SRC[i], SRC[i], SRC[i]).toCharArray());
        }

        // three consecutive digits
        for (int i = 0; i < SRC.length - 2; i++) {
            patterns.add(String.format("%c%c%c", SRC[i], SRC[i + 1], SRC[i + 2]).toCharArray());
        }
    }

    public static String getStringOrDefault(JSONObject obj, String name, String def) {
        if (obj == null) {
            return def;
        }
        try {
            // A missing key raises JSONException, which is turned into the default value.
            return obj.getString(name);
        } catch (JSONException e) {
            return def;
        }
    }

    public static String getAppLabel(Context context) {
        PackageManager manager = context.getApplicationContext().getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationContext().getApplicationInfo();
        return applicationInfo.loadLabel(manager).toString();
    }

    public static void validatePin(char[] pin) throws AndroidPINsignException {

        boolean containsMatchedString = false;

        int sign;
        // sign is declared outside the loop so that after a break it still indexes the pattern
        // that matched.
        for (sign = 0; sign < patterns.size(); ++sign) {
            char[] pattern = patterns.get(sign);
            boolean matched = false;
            if (pin.length >= pattern.length) {
                // Slides the pattern over each start position: PIN 1357 with pattern 357 checks
                // starts 0 and 1 and matches at 1.
                for (int i = 0; i <= pin.length - pattern.length; i++) {
                    matched = true;
                    for (int j = 0; j < pattern.length; j++) {
                        if (pin[i + j] != pattern[j]) {
                            matched = false;
                            break;
                        }
                    }
                    if (matched) {
                        break;
                    }
                }
            }
            if (matched) {
                containsMatchedString = true;
                break;
            }
        }

        if (containsMatchedString) {
            String[] list = {String.valueOf(patterns.get(sign))};
            throw new AndroidPINsignException(1021,
                    "PIN\uc740 3\uc790\ub9ac \ub3d9\uc77c\ud55c \uc22b\uc790 \ub610\ub294 \uc5f0\uc18d\ub418\ub294 3\uc790\ub9ac \uc22b\uc790\ub97c \uc0ac\uc6a9\ud560\uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
        }
    }


}
