/*
 * A plain holder for one result: an int API result code plus strings for several messages, a
 * certificate, a key alias and exception text. Each field is public and also exposed through a
 * matching getter and setter with no checks, so values pass through unchanged and a field never
 * set stays null (or 0 for the result code).
 */
package com.lorvadex.secure.data;

public class MobileCMPData
{
    /**
     * Only the int field; it reads as 0 until set, whereas every String field reads as null.
     */
    public int mAPIResult;
    public String mConfirmMessage;
    public String mGenPMessage;
    public String mGenMMessage;
    public String mIRMessage;
    public String mCert;
    public String mKeyAlias;
    public String mException;

    public int getAPIResult() {
        return mAPIResult;
    }

    public String getCert() {
        return mCert;
    }

    public String getConfirmMessage() {
        return mConfirmMessage;
    }

    public String getException() {
        return mException;
    }

    public String getGenMMessage() {
        return mGenMMessage;
    }

    public String getGenPMessage() {
        return mGenPMessage;
    }

    public String getIRMessage() {
        return mIRMessage;
    }

    public String getKeyAlias() {
        return mKeyAlias;
    }

    public void setAPIResult(int apiResult) {
        this.mAPIResult = apiResult;
    }

    public void setCert(String cert) {
        this.mCert = cert;
    }

    public void setConfirmMessage(String confirmMessage) {
        this.mConfirmMessage = confirmMessage;
    }

    public void setException(String exception) {
        this.mException = exception;
    }

    public void setGenMMessage(String genMMessage) {
        this.mGenMMessage = genMMessage;
    }

    public void setGenPMessage(String genPMessage) {
        this.mGenPMessage = genPMessage;
    }

    public void setIRMessage(String IRMessage) {
        this.mIRMessage = IRMessage;
    }

    public void setKeyAlias(String keyAlias) {
        this.mKeyAlias = keyAlias;
    }
}
