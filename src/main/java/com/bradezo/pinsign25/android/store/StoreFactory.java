/*
 * Creates the store for the configured type. MOBILE_SAFE_KEY initializes the MobileAuth singleton
 * with the license and device ID from the config. It then returns a MobileSafeKeyStore2 if
 * initialization succeeded or had already happened; any other result throws. Every other type gets
 * an EncryptedPINsignStore.
 */
package com.bradezo.pinsign25.android.store;

import android.content.Context;
import android.os.Bundle;

import com.lorvadex.mobileauth.command.MobileAuth;
import com.lorvadex.mobileauth.constants.MobileAuthError;
import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.PINsignConfig;
import com.bradezo.pinsign25.store2.EncryptedPINsignStore;
import com.bradezo.pinsign25.store.MobileSafeKeyStore2;

public class StoreFactory {
    public enum StoreType {
        INAPP,
        MOBILE_SAFE_KEY
    }

    public static IPINsignStore create(Context ctx, StoreType storeType, PINsignConfig config) throws AndroidPINsignException {

        // A null storeType throws NullPointerException here.
        if(storeType.equals(StoreType.MOBILE_SAFE_KEY)) {
            // The store is built before initialization but only returned when initialization
            // succeeds.
            MobileSafeKeyStore2 store = new MobileSafeKeyStore2();
            String mobileSafeKeyLicense = config.getMobileSafeKeyLicense();
            String deviceID = config.getDeviceId();
            MobileAuth mobileAuth1 = MobileAuth.getInstance();

            Bundle resultBundle1 = mobileAuth1.initialize(mobileSafeKeyLicense, deviceID, ctx);
            resultBundle1.getString("resultCode");
            resultBundle1.getString("resultMsg");

            // Success is judged by MobileSafeKeyError and the already-initialized case by
            // MobileAuthError. A repeated create therefore still returns a usable store.
            if(MobileSafeKeyError.getByCode(resultBundle1.getString("resultCode")) == MobileSafeKeyError.COMMON_SUCCESS
                    || MobileAuthError.getByCode(resultBundle1.getString("resultCode")) == MobileAuthError.COMMON_FAIL_ALREADY_INITIALIZE) {
                return store;
            }

            // Damaged or inaccessible personalization data gives code 1852 and any other failure
            // gives 1850; both carry the result message.
            if (MobileAuthError.getByCode(resultBundle1.getString("resultCode")) == MobileAuthError.COMMON_FAIL_PERSO_DATA_DAMAGED
                || MobileAuthError.getByCode(resultBundle1.getString("resultCode")) == MobileAuthError.COMMON_FAIL_PERSO_DATA_NOT_ACCESS) {
                String message = resultBundle1.getString("resultMsg");
                throw new AndroidPINsignException(1852, message);
            } else {
                String message = resultBundle1.getString("resultMsg");
                throw new AndroidPINsignException(1850, message);
            }
        }
        return new EncryptedPINsignStore(ctx);
    }
}
