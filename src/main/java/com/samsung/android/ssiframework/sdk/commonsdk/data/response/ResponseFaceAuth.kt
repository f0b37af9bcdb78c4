/*
 * Carries a face authentication result across a Parcel: auth type, verdict, failure details, an
 * optional byte payload and file descriptor, a preview size, a liveness result, a transaction id,
 * a command, a cleared flag and a wallet token. writeToParcel flattens the fields in a fixed
 * order, and the CREATOR built from ResponseFaceAuthCreator rebuilds instances on the receiving
 * side. equals and hashCode are written by hand over every field. toString prints only the type,
 * verdict and cleared flag, adding the fail code when the verdict maps to FAIL.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.data.LivenessResult
import com.samsung.android.ssiframework.sdk.exception.ErrorType

data class ResponseFaceAuth(
    val authType: Int,
    val bytes: ByteArray? = null,
    val verdict: Int,
    val failCode: Int = -1,
    val failCause: String? = null,
    var pf: ParcelFileDescriptor? = null,
    var previewSize: Int = 0,
    var livenessResult: LivenessResult? = null,
    val txId: String? = null,
    val cmd: String? = null,
    val isCleared: Boolean = false,
    val hWalletToken: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseFaceAuth) return false

        if (authType != other.authType)
            return false
        if (bytes != other.bytes)
            return false
        if (verdict != other.verdict)
            return false
        if (failCode != other.failCode)
            return false
        if (failCause != other.failCause)
            return false
        if (pf != other.pf)
            return false
        if (previewSize != other.previewSize)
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
        // Each field is folded in as 31 * result + fieldHash, and a null field adds 0. For
        // example, authType 2 with bytes null gives 2, then 31 * 2 + 0 = 62, then 62 * 31 +
        // verdict.
        var result = authType.hashCode()
        // contentHashCode hashes the array's elements rather than its identity, so two arrays with
        // the same bytes give the same value here.
        result = 31 * result + (bytes?.contentHashCode() ?: 0)
        result = 31 * result + verdict
        result = 31 * result + failCode
        result = 31 * result + (failCause?.hashCode() ?: 0)
        result = 31 * result + (pf?.hashCode() ?: 0)
        result = 31 * result + previewSize
        result = 31 * result + (livenessResult?.hashCode() ?: 0)
        result = 31 * result + (txId?.hashCode() ?: 0)
        result = 31 * result + (cmd?.hashCode() ?: 0)
        result = 31 * result + isCleared.hashCode()
        result = 31 * result + (hWalletToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var str =
            "authType: ${AuthType.from(authType)}, " +
            "verdict ${Verdict.from(verdict)}, " +
            "isCleared: $isCleared"
        // The fail code is only shown for a FAIL verdict; on any other verdict failCode keeps its
        // default of -1 unless set, and nothing is appended.
        str += if (Verdict.from(verdict) == Verdict.FAIL) "failCode: ${ErrorType.from(failCode)}" else ""

        return str
    }

    /**
     * A Parcel is read back by position, so the reading side has to take the values in exactly
     * this order and with the same types; inserting or reordering a write shifts every field after
     * it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authType)
        parcel.writeByteArray(bytes)
        parcel.writeInt(verdict)
        parcel.writeInt(failCode)
        parcel.writeString(failCause)
        parcel.writeParcelable(pf, flags)
        parcel.writeInt(previewSize)
        // A 0 or 1 presence flag comes first, so the reader knows whether liveness fields follow.
        if (livenessResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The liveness fields are written inline, with no class name, so the reader has to
            // know to rebuild a LivenessResult straight after the 1.
            livenessResult!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(txId)
        parcel.writeString(cmd)
        // The Boolean travels as an Int, 1 for true and 0 for false.
        parcel.writeInt(if (isCleared) 1 else 0)
        parcel.writeString(hWalletToken)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseFaceAuth> = ResponseFaceAuthCreator()
    }

}
