/*
 * Pairs the hFaceRegisterToken bytes with the string encHFaceRegisterToken, both set once in the
 * constructor.
 */
package com.dalleria.omnione.wallet.data.model.vc.face;

public class FaceRegisterTokenIssueResult {
    private byte[] hFaceRegisterToken;
    private String encHFaceRegisterToken;
    public FaceRegisterTokenIssueResult(byte[] hFaceRegisterToken, String encHFaceRegisterToken) {
        this.hFaceRegisterToken = hFaceRegisterToken;
        this.encHFaceRegisterToken = encHFaceRegisterToken;
    }
    public String getEncHFaceRegisterToken() {
        return encHFaceRegisterToken;
    }

    /**
     * Returns a copy so callers cannot change the stored bytes. The constructor keeps the caller's
     * own array, and a null array makes this getter throw.
     */
    public byte[] gethFaceRegisterToken() {
        return hFaceRegisterToken.clone();
    }
}
