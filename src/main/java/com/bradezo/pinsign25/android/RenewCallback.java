/*
 * Second step of a berry renewal, run when the secret and timestamp request returns. It unwraps
 * the session secret and loads the berry's master password. For the encrypted store it also
 * decrypts the secret data. It then generates a key pair, builds a renew token from the server
 * timestamp and sends it with a BerrySaveListener that saves the result. Errors before sending go
 * straight to the listener; after sending, BerrySaveListener reports the outcome.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.android.store.StoreFactory;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.session.PinCipher;
import com.bradezo.pinsign25.request.RequestSender;
import com.bradezo.pinsign25.request.RenewRequest;
import com.bradezo.pinsign25.request.SecretCallback;
import com.bradezo.pinsign25.request.SecretResponse;
import com.bradezo.pinsign25.store2.EncryptedPINsignStore;
import com.bradezo.pinsign25.store2.MasterPasswordHolder;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.keystore.WrappedPayload;
import com.bradezo.pinsign25.token.BerryRenewRequest;
import com.bradezo.wcrypto.WHex;

public final class RenewCallback implements SecretCallback {
    public final BerryInfo berryInfo;
    public final AndroidPINsignImpl engine;
    public final PINsign.RenewCompleteListener listener;
    public final PinCipher cryptoHelper;
    public final RequestSender transport;

    public RenewCallback(AndroidPINsignImpl engine, BerryInfo berryInfo, PinCipher cryptoHelper, RequestSender transport, PINsign.RenewCompleteListener listener) {
        this.engine = engine;
        this.berryInfo = berryInfo;
        this.cryptoHelper = cryptoHelper;
        this.transport = transport;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean success, NamedTimestamp timestampInfo, SecretResponse secretResponse, AndroidPINsignException error) {
        try {
            if (!success) {
                // A failed request rethrows its error so the catch below reports it together with
                // the original berry info.
                throw error;
            }

            String alias = this.berryInfo.getAlias();
            // The secret is unwrapped before createForBerry, which receives this same
            // cryptoHelper.
            this.cryptoHelper.unwrap(secretResponse);
            byte[] key = MasterPasswordHolder.createForBerry(this.berryInfo, this.engine.store, this.cryptoHelper).loadMasterPassword();
            // Only the encrypted in-app store needs its secret data decrypted; other stores skip
            // this step.
            if(this.engine.store instanceof EncryptedPINsignStore) {
                // The IV is a hash over a fixed label's bytes followed by the master password, so
                // the same password always produces the same IV.
                byte[] iv = CryptoUtils.hash(new byte[][] {"EXAMPLECO ID2 IV".getBytes(), key});
                WHex.encode(key);
                WHex.encode(iv);
                WrappedPayload payload = new WrappedPayload(key, iv);
                this.engine.store.decryptSecretData(alias, payload);
            }
            // A fresh key pair is generated on the store before the renew token is built.
            this.engine.store.generateKeyPair();

            String renewToken = BerryRenewRequest.renew(this.engine.store, alias, timestampInfo.timestamp, key);
            PinCipher cipher = this.cryptoHelper;
            StoreFactory.StoreType storeType = this.engine.config.getStoreType();
            String pltfrmCd;

            if (storeType.equals(StoreFactory.StoreType.INAPP)) {
                pltfrmCd = "INAPP";
            } else if (storeType.equals(StoreFactory.StoreType.MOBILE_SAFE_KEY)) {
                pltfrmCd = "INAPP";
            } else {
                pltfrmCd = "INAPP";
            }

            RenewRequest request = new RenewRequest(renewToken, cipher, pltfrmCd);
            // The same master password goes to the save listener, so the renewed berry is stored
            // under it.
            this.transport.sendRevokeRequest(request, new BerrySaveListener(this, alias, key));
        } catch (AndroidPINsignException e) {
            this.listener.onComplete(false, this.berryInfo, e);
        }

    }
}
