/*
 * Writes two ints to a parcel in order; a null integerValue throws only after the first write.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request;

import android.os.Parcel;

public abstract class RequestParcelWriter {
    public static void writeIntAndInteger(Parcel parcel, int intValue, Integer integerValue) {
        parcel.writeInt(intValue);
        parcel.writeInt(integerValue);
    }
}
