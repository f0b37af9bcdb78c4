/*
 * Implements Signer by building an ES256 compact JWS whose signature comes from the PIN-protected
 * store. sign fills the header with the encoded Berry and the signing time, plus an optional
 * content type, nonce, brief-sign keys and auth type. It then has the store sign the JWS signing
 * input and attaches the result. The compact output must contain exactly two dots before it is
 * returned. signBase64Url returns the store's raw signature over the given bytes in Base64url.
 */
package com.bradezo.pinsign25.signing;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.SignOption;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.briefsign.BriefSign;
import com.bradezo.pinsign25.briefsign.error.BriefSignException;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.wcrypto.WBase64Url;
import com.bradezo.wcrypto.WJws;

import java.nio.charset.StandardCharsets;

public final class JwsSigner implements Signer {

    @Override
    public final String signBase64Url(IPINsignStore store, Berry signer, byte[] data, byte[] pin) throws SignException {
        try {
            return WBase64Url.encode(
                    store.sign(BerryInfo.getAlias(signer), null, pin, data)
            );
        } catch (AndroidPINsignException e) {
            throw new SignException(e.getMessage(), e);
        }
    }

    @Override
    public final String sign(IPINsignStore store, Berry signer, byte[] payload, long signedAt, String contentType, byte[] pin, String papiData, SignOption signOption) throws AndroidPINsignException, SignException {
        WJws jws = WJws.es256();
        jws.header().set("BERRY", signer.getEncoded());
        jws.header().set("sat", signedAt);
        if (contentType != null) jws.header().contentType(contentType);
        if (papiData != null) jws.header().set("nonce", papiData);
        // Brief-sign fields are added only when the option is enabled and a BriefSign is present,
        // with the proof of possession derived from papiData. A failure is thrown as
        // AndroidPINsignException code 2100, outside the try below, so it is not wrapped as
        // SignException.
        if (signOption != null && signOption.isEnableBriefSign() && signOption.getBriefSign() != null) {
            try {
                BriefSign briefSign = signOption.getBriefSign();
                String briefPublicKey = briefSign.getPubKey();
                String briefPrivateKeyPop = briefSign.getPop(papiData);
                jws.header().set("briefPublicKey", briefPublicKey);
                jws.header().set("briefPrivateKeyPOP", briefPrivateKeyPop);
            } catch (BriefSignException e) {
                throw new AndroidPINsignException(2100, "\ucd95\uc57d \uc11c\uba85 \uc624\ub958 : " + e.getMessage(), e);
            }
        }

        if (signOption != null && signOption.getAuthTp() != null) {
            jws.header().set("authtp", signOption.getAuthTp());
        }

        // The payload bytes are decoded as UTF-8, so malformed sequences are replaced before
        // signing.
        jws.payload(new String(payload, StandardCharsets.UTF_8));
        try {
            // tbsData is taken only after every header field is set, because the signature covers
            // the header as well as the payload.
            byte[] signedData = store.sign(
                    BerryInfo.getAlias(signer),
                    null,
                    pin,
                    jws.tbsData()
            );
            String result = jws.signature(signedData).compact();
            if (result == null || result.isEmpty()) {
                throw new AndroidPINsignException(1029, "invalid jws format signed data created");
            }
            //validate
            int count = 0;
            int pos = 0;
            // Counts every dot in the string: "a.b.c" gives 2 and passes, while "a.b" gives 1 and
            // fails with code 1029.
            while (pos != -1) {
                pos = result.indexOf('.', pos);
                if (pos != -1) {
                    count++;
                    pos++;
                }
            }
            if (count != 2) {
                throw new AndroidPINsignException(1029, "invalid jws format signed data created");
            }
            return result;
        } catch (AndroidPINsignException e) {
            throw new SignException(e.getMessage(), e);
        }
    }


}
