/*
 * Rejects a license by throwing with code 1027 and returns normally when the license passes. The
 * checks run in order: non-empty input, then the signature against a public key fixed in the code,
 * then the payload's appId against the package name ignoring case, then expiry from the exp claim.
 * JWS format, verification and JSON errors are wrapped under the same code.
 */
package com.bradezo.pinsign25.license;

import android.content.Context;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.json.PinUtils;
import com.bradezo.pinsign25.util.DateUtil;
import com.bradezo.wcrypto.WJws;
import com.bradezo.wcrypto.WJwsFormatException;
import com.bradezo.wcrypto.WJwsVerifyException;
import com.bradezo.wcrypto.key.WEcdsaPublicKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verifies the compact-serialized JWS license (ES256).
 *
 * The signature must verify against the embedded public key, the license's appId must match the
 * application's package name and the license must not be expired. Failures throw
 * {@link AndroidPINsignException}.
 */
public abstract class LicenseVerifier {

    public static void verify(Context context, String license) throws AndroidPINsignException {
        String pkgName = context.getApplicationContext().getPackageName();

        // Checked before any parsing, so null or "" fails with its own message instead of a format
        // error.
        if (license == null || license.isEmpty()) {
            throw new AndroidPINsignException(1027, "license is empty");
        }

        try {
            WEcdsaPublicKey publicKey = WEcdsaPublicKey.importJwk("{\"kty\":\"EC\",\"crv\":\"P-256\",\"kid\":\"1\",\"x\":\"51xIlDirIXagXESH3Mv9yljbHDOsQM6TBx0dmDYRnM4\",\"y\":\"uqIoKoBchP7Wnl9vvc0K5uuGyuUgSuLIOcL8vEdq-G8\"}");

            WJws jws = WJws.es256().compact(license).publicKey(publicKey);
            boolean verified = jws.verify();

            if (!verified) {
                throw new AndroidPINsignException(1027, "license verify fail");
            }

            String decodedLicenseString = jws.payload();
            JSONObject decodedLicense = new JSONObject(decodedLicenseString);
            // A missing appId becomes "", which a non-empty package name never matches, so a
            // license without appId is rejected.
            String appId = PinUtils.getStringOrDefault(decodedLicense, "appId", "");
            PinUtils.getStringOrDefault(decodedLicense, "iss", "");
            Long iat;
            // A missing or non-numeric iat or exp becomes -1 instead of failing, and iat is used
            // only in messages.
            try {
                iat = decodedLicense.getLong("iat");
            } catch (JSONException e) {
                iat = -1L;
            }
            Long exp;
            try {
                exp = decodedLicense.getLong("exp");
            } catch (JSONException e) {
                exp = -1L;
            }

            long cur = DateUtil.getNow().getTime();

            DateUtil.format(iat.longValue());
            DateUtil.formatAndroid(cur);

            // The package check runs first, so a license for the wrong app is reported as a
            // package mismatch even if it has also expired.
            if (!pkgName.equalsIgnoreCase(appId)) {
                String message = "not allowd package  : appid = " + appId + ", package = " + pkgName;

                throw new AndroidPINsignException(1027, message);

            } else if (exp > 0 && cur > exp * 1000) {

                // Reached when exp > 0 and cur > exp * 1000, because exp is in seconds and cur in
                // milliseconds. With exp = 1700000000 the license fails once cur passes
                // 1700000000000. An exp of zero or below, including the -1 default, means no
                // expiry.
                String message = "license expired  : iat = " + DateUtil.format(iat.longValue()) + ", cur = " +  DateUtil.formatAndroid(cur);

                throw new AndroidPINsignException(1027, message);
            }

        } catch (WJwsFormatException | WJwsVerifyException | JSONException e) {
            // Format, verification and JSON errors keep their cause but share code 1027 with the
            // other rejections.
            throw new AndroidPINsignException(1027, e);
        }

    }

}
