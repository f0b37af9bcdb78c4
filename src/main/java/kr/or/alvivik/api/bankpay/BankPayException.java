/*
 * Carries a failure code, a message and a detail message, and can be written to a Parcel so that a
 * Bundle can hold it; BankPay.parseBundle reads it back with getParcelable. Only code and
 * detailMessage are written to the Parcel, so an instance rebuilt through the Parcel constructor
 * has a null message.
 */
package kr.or.alvivik.api.bankpay;

import android.os.Parcel;
import android.os.Parcelable;

import bankpay.BankPayExceptionCreator;

public class BankPayException extends Exception implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new BankPayExceptionCreator();
    private static final long serialVersionUID = 1L;

    private String code;
    private String detailMessage;

    public void setCode(String code) {
        this.code = code;
    }

    public BankPayException(Parcel in) {
        readFromParcel(in);
    }

    public BankPayException() {

    }
    public BankPayException(String code, String msg, String detailMessage) {
        super(msg);
        this.code = code;
        this.detailMessage = detailMessage;
    }

    public BankPayException(String msg) {
        super(msg);
    }

    public BankPayException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(code);
        out.writeString(detailMessage);
    }

    /**
     * Reads the two strings in the order writeToParcel writes them. Changing one order without the
     * other swaps code and detailMessage.
     */
    private void readFromParcel(Parcel in) {
        code = in.readString();
        detailMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }
    public String getDetailMessage(){ return detailMessage; }
}
