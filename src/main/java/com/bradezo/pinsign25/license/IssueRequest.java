package com.bradezo.pinsign25.license;

import com.bradezo.pinsign25.session.PinCipher;

/**
 * What CloudPINsign needs to issue a certificate: the reference number and authorization code
 * for the CA, the caller's extra information and the cipher of the new PIN that registers it.
 */
public final class IssueRequest {
    public final String refNum;
    public final String authCode;
    public final String extraInfo;
    public final PinCipher pinCipher;

    public IssueRequest(String refNum, String authCode, String extraInfo, PinCipher pinCipher) {
        this.refNum = refNum;
        this.authCode = authCode;
        this.extraInfo = extraInfo;
        this.pinCipher = pinCipher;
    }
}
