/*
 * Contract for signers: sign turns a payload and signing metadata into an encoded signed string
 * through a store that takes a PIN, while signBase64Url returns a Base64url signature over raw
 * bytes.
 */
package com.bradezo.pinsign25.signing;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.SignOption;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.jwt.Berry;

public interface Signer {
    String sign(IPINsignStore store, Berry signer, byte[] payload, long signedAt, String contentType, byte[] pin, String papiData, SignOption signOption) throws AndroidPINsignException, SignException;
    String signBase64Url(IPINsignStore store, Berry signer, byte[] data, byte[] pin) throws SignException;
}
