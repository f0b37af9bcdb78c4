/*
 * Step that runs once a nonce request answers. On success it sends a PatternSecretRequest built
 * from the stored token, the nonce name transformed by keyHelper, and the challenge. The reply
 * passes through StepListener, which checks it, and then through SecretResultListener, which hands
 * the result to the client's decryptAndSign.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.SignWithEncryptedPin;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.session.DigestCipher;

public final class IssueStepCallback implements AuthCallback {
    public final RequestSender session;
    public final SignWithEncryptedPin client;
    public final BerryInfo berryInfo;
    public final DigestCipher keyHelper;
    public final String challenge;

    public IssueStepCallback(RequestSender session, SignWithEncryptedPin client, BerryInfo berryInfo, DigestCipher keyHelper, String challenge) {
        this.session = session;
        this.client = client;
        this.berryInfo = berryInfo;
        this.keyHelper = keyHelper;
        this.challenge = challenge;
    }

    @Override
    public final void onResult(boolean bStatus, NamedTimestamp timedNonce, AndroidPINsignException error) {
        // A failed nonce step goes straight to decryptAndSign with false and the error, and no
        // request is sent.
        if(!bStatus) {
            this.client.decryptAndSign(false, null, error);
        } else {
            // Only the name part of the nonce is transformed here; the nonce itself is also passed
            // to SecretResultListener.
            this.session.sendRevokeRequest(
                    new PatternSecretRequest(
                            this.berryInfo.getBerry(),
                            this.keyHelper.transform(timedNonce.name),
                            this.challenge), new StepListener(new SecretResultListener(this, timedNonce)));
        }
    }
}
