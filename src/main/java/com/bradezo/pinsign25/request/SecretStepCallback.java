/*
 * Step that runs once a nonce request answers. On success it starts the session process with the
 * stored token, the nonce, the transformer and the challenge, and SecretListener then reports the
 * outcome to the SecretCallback.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.session.Transformer;

public final class SecretStepCallback implements AuthCallback {
    public final RequestSender session;

    public final SecretCallback callback;
    public final BerryInfo berryInfo;
    public final Transformer hashHelper;
    public final String challenge;

    public SecretStepCallback(RequestSender session, SecretCallback callback, BerryInfo berryInfo, Transformer hashHelper, String challenge) {
        this.session = session;
        this.callback = callback;
        this.berryInfo = berryInfo;
        this.hashHelper = hashHelper;
        this.challenge = challenge;
    }

    @Override
    public final void onResult(boolean bStatus, NamedTimestamp timedNonce, AndroidPINsignException error) {
        // A failed nonce step is forwarded as it came, with no secret response, and nothing is
        // sent.
        if (!bStatus) {
            this.callback.onResult(bStatus, timedNonce, null, error);
        } else {
            this.session.startProcess(this.berryInfo, timedNonce, this.hashHelper, this.challenge, "",
                    new SecretListener(this, timedNonce));
        }
    }
}
