package com.nf4.enums

import android.os.Parcel
import android.os.Parcelable

/** Waiting-room state shown by [com.nf4.NetfunnelWebView]; handed to it as an Intent extra. */
enum class Status : Parcelable {
    WAIT,
    PRE_WAIT,
    POST_WAIT,
    BLOCK,
    MACRO;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(source: Parcel): Status = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
    }
}
