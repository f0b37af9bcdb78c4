/*
 * Carries one liveness check's feedback code, face pose and blink state across a Parcel by handing
 * each part to its own writer and creator.
 */
package com.samsung.android.ssiframework.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class LivenessResult(
    val feedbackCode: FaceFeedbackCode,
    val facePose: FacePose,
    val blink: Blink,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because all three parts share
     * one parcel stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        feedbackCode.writeToParcel(parcel, flags)
        facePose.writeToParcel(parcel, flags)
        blink.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<LivenessResult> {
        /**
         * Reads the parts back in the same order they were written.
         */
        override fun createFromParcel(parcel: Parcel): LivenessResult {
            return LivenessResult(
                FaceFeedbackCode.CREATOR.createFromParcel(parcel),
                FacePose.CREATOR.createFromParcel(parcel),
                Blink.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LivenessResult?> {
            return arrayOfNulls(size)
        }
    }
}
