/*
 * Holds the same kind of face authentication result as ResponseFaceAuth, but with a single
 * optional SharedMemory region in place of the byte array, file descriptor and preview size. The
 * other fields, the 0/1 flag for the liveness result and the Boolean-as-Int encoding are written
 * in the same relative order. Instances are rebuilt through the CREATOR backed by
 * ResponseFaceAuthV16Creator. toString is prefixed with "V16" to tell the two types apart in logs.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.data.LivenessResult
import com.samsung.android.ssiframework.sdk.exception.ErrorType

data class ResponseFaceAuthV16(
    val authType: Int,
    val verdict: Int,
    val failCode: Int = -1,
    val failCause: String? = null,
    val sharedMemory: SharedMemory? = null,
    var livenessResult: LivenessResult? = null,
    val txId: String? = null,
    val cmd: String? = null,
    val isCleared: Boolean = false,
    val hWalletToken: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseFaceAuthV16) return false

        if (authType != other.authType)
            return false
        if (verdict != other.verdict)
            return false
        if (failCode != other.failCode)
            return false
        if (failCause != other.failCause)
            return false
        if (sharedMemory != other.sharedMemory)
            return false
        if (livenessResult != other.livenessResult)
            return false
        if (txId != other.txId)
            return false
        if (cmd != other.cmd)
            return false
        if (isCleared != other.isCleared)
            return false
        if (hWalletToken != other.hWalletToken)
            return false

        return true
    }

    override fun hashCode(): Int {
        // The same 31-based fold as ResponseFaceAuth, minus the removed fields; a null field
        // contributes 0.
        var result = authType.hashCode()
        result = 31 * result + verdict
        result = 31 * result + failCode
        result = 31 * result + (failCause?.hashCode() ?: 0)
        result = 31 * result + (sharedMemory?.hashCode() ?: 0)
        result = 31 * result + (livenessResult?.hashCode() ?: 0)
        result = 31 * result + (txId?.hashCode() ?: 0)
        result = 31 * result + (cmd?.hashCode() ?: 0)
        result = 31 * result + isCleared.hashCode()
        result = 31 * result + (hWalletToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var str =
            "V16 authType: ${AuthType.from(authType)}, " +
            "verdict ${Verdict.from(verdict)}, " +
            "isCleared: $isCleared"
        // Appended only when the verdict maps to FAIL, so success logs carry no failure code.
        str += if (Verdict.from(verdict) == Verdict.FAIL) "failCode: ${ErrorType.from(failCode)}" else ""

        return str
    }

    /**
     * The receiving creator reads these values back by position, so the order and types here are
     * fixed; any change has to be made on both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authType)
        parcel.writeInt(verdict)
        parcel.writeInt(failCode)
        parcel.writeString(failCause)
        // writeParcelable also records whether sharedMemory is null, so a missing region still
        // leaves the following fields in step.
        parcel.writeParcelable(sharedMemory, flags)
        // The 0/1 flag tells the reader whether LivenessResult fields follow inline.
        if (livenessResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            livenessResult!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(txId)
        parcel.writeString(cmd)
        // 1 for true, 0 for false.
        parcel.writeInt(if (isCleared) 1 else 0)
        parcel.writeString(hWalletToken)
    }

    companion object {
        /**
         * Static CREATOR field that the Parcelable mechanism looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseFaceAuthV16> = ResponseFaceAuthV16Creator()
    }
}
