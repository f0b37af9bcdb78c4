/*
 * Carries an apcNo string and a completion flag between components as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.torverix.nf.web;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class NftfResult implements Parcelable {
    public String apcNo;
    public boolean isComplatedAccNo; // 계좌 등록 완료 여부

    public NftfResult(Parcel in) {
        apcNo = in.readString();
        // Reads fields in the order writeToParcel wrote them, the string first and then the byte;
        // any nonzero byte reads back as true.
        isComplatedAccNo = in.readByte() != 0;
    }

    public NftfResult() {
    }

    public NftfResult(String apcNo, boolean isComplatedAccNo) {
        this.apcNo = apcNo;
        this.isComplatedAccNo = isComplatedAccNo;
    }

    @Override
    public String toString() {
        // For example, apcNo "A1" with the flag set prints A1(true).
        return apcNo + "(" + isComplatedAccNo + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(apcNo);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isComplatedAccNo ? 1 : 0));
    }

    /**
     * Parcelable requires this static CREATOR, which rebuilds instances through the Parcel
     * constructor and sizes arrays for bulk reads.
     */
    public static final Creator<NftfResult> CREATOR = new Creator<NftfResult>() {
        @Override
        public NftfResult createFromParcel(Parcel in) {
            return new NftfResult(in);
        }

        @Override
        public NftfResult[] newArray(int size) {
            return new NftfResult[size];
        }
    };
}
