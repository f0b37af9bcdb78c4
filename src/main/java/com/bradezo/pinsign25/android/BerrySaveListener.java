/*
 * Finishes a berry renewal once the server answers the renew request. It checks the response,
 * parses the new berry and its random values, and saves the berry under the master password that
 * RenewCallback loaded. It then re-saves that password and reports to the listener held by the
 * same RenewCallback. The pattern, biometric and external-auth items for the alias are read before
 * the save and written back after it. Each item written back also OR-s its flag into the stored
 * auth type. Any AndroidPINsignException along the way becomes a failure callback.
 */
package com.bradezo.pinsign25.android;

import android.text.TextUtils;

import com.bradezo.pinsign25.core.BerryInfoFactory;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.request.IssueResponse;
import com.bradezo.pinsign25.request.RequestSender;
import com.bradezo.pinsign25.store2.MasterPasswordHolder;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.prefs.PinPrefs;
import com.bradezo.wcrypto.WBase64;

import java.util.Map;

import org.json.JSONObject;

public final class BerrySaveListener implements ICompleteListener {
    /**
     * Master password that RenewCallback loaded for the old berry; it both encrypts the saved
     * berry and is stored again through MasterPasswordHolder.
     */
    public final byte[] key;
    /**
     * Alias of the berry being renewed; item reads and writes use it, while the master password is
     * saved under the alias read from the new berry's info.
     */
    public final String alias;
    public final RenewCallback renewContext;

    public BerrySaveListener(RenewCallback renewContext, String alias, byte[] key) {
        this.renewContext = renewContext;
        this.alias = alias;
        this.key = key;
    }

    @Override
    public final void OnComplete(RequestStatus status, Map map, String responseJson) {
        try {
            // Runs before parsing, so a failed status or error body throws here and nothing is
            // stored.
            RequestSender.checkResponse(status, responseJson);
            IssueResponse response = new IssueResponse(responseJson);
            Berry berry = response.berry;
            String vidRandom = response.vidRandom;
            String svidRandom = response.svidRandom;
            berry.getEncoded();
            BerryInfo berryInfo = BerryInfoFactory.create(berry);
            berryInfo.getAlias();
            JSONObject extraJson = AndroidPINsignImpl.buildCertExtraJson(vidRandom, svidRandom);
            // Remember the alternative auth items so they survive saving the renewed berry
            String pinByPattern = this.renewContext.engine.store.getItem(this.alias, "encryptedPinByPattern");
            String pinByBio = this.renewContext.engine.store.getItem(this.alias, "encryptedPinByBio");
            String masterPasswordBySecretB = this.renewContext.engine.store.getItem(this.alias, "encryptedMasterPasswordBySecretB");
            this.renewContext.engine.store.saveBerry(berry, this.key, extraJson);
            // Unwraps the response secret before the MasterPasswordHolder below is built from
            // cryptoHelper.key.
            this.renewContext.cryptoHelper.unwrap(response.secret);
            byte[] masterPassword = this.key;
            RenewCallback context = this.renewContext;
            (new MasterPasswordHolder(berryInfo.getAlias(), 1, context.engine.store, context.cryptoHelper.key)).saveMasterPassword(masterPassword);
            WBase64.encode(masterPassword);
            // Empty or null values skip the branch, so an alias that never had pattern login does
            // not gain the flag.
            if(!TextUtils.isEmpty(pinByPattern)) {
                this.renewContext.engine.store.setItem(this.alias, "encryptedPinByPattern", pinByPattern);
                // The new flag is OR-ed with the current auth type; if FINGERPRINT was already
                // set, it stays set alongside PATTERN.
                PinPrefs.setAuthType(this.renewContext.engine.store, this.alias, com.bradezo.pinsign25.android.BerryInfo.AuthType.PATTERN.getValue() | PinPrefs.getAuthType(this.renewContext.engine.store, this.alias));
            }

            if(!TextUtils.isEmpty(pinByBio)) {
                this.renewContext.engine.store.setItem(this.alias, "encryptedPinByBio", pinByBio);
                PinPrefs.setAuthType(this.renewContext.engine.store, this.alias, com.bradezo.pinsign25.android.BerryInfo.AuthType.FINGERPRINT.getValue() | PinPrefs.getAuthType(this.renewContext.engine.store, this.alias));
            }

            if(!TextUtils.isEmpty(masterPasswordBySecretB)) {
                this.renewContext.engine.store.setItem(this.alias, "encryptedMasterPasswordBySecretB", masterPasswordBySecretB);
                PinPrefs.setAuthType(this.renewContext.engine.store, this.alias, com.bradezo.pinsign25.android.BerryInfo.AuthType.EXTERNAL_AUTH.getValue() | PinPrefs.getAuthType(this.renewContext.engine.store, this.alias));
            }

            // Success carries the info of the newly saved berry.
            this.renewContext.listener.onComplete(true, berryInfo, null);
        } catch (AndroidPINsignException e) {
            // Failure carries the berry info captured before renewal.
            this.renewContext.listener.onComplete(false, this.renewContext.berryInfo, e);
        }

    }
}
