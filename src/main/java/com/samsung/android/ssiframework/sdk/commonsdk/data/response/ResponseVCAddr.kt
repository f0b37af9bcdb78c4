/*
 * Parcelable result for adding a VC, with the same six fields and the same parcel layout as
 * ResponseVC: cmd, vcId, optional vcTypeNumber, txId, optional resultCode and failCause. Each
 * nullable Int is written as a lone 0 when null, or through RequestParcelWriter with marker 1 when
 * set. The reader behind CREATOR therefore has to look at that marker before taking a value.
 * Equality, hashing and toString are spelled out over all six fields.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

/**
 * SSI vc add response data
 * @param cmd Command
 * @param vcId The vcId that added
 * @param vcTypeNumber The VC type that added
 * @param txId VC Add transaction ID
 * @param resultCode The SSI resultCode
 * @param failCause Failure information
 */
data class ResponseVCAddr(
    val cmd : String,
    val vcId : String? = null,
    val vcTypeNumber : Int? = null,
    val txId : String? = null,
    val resultCode : Int? = null,
    val failCause : String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseVCAddr> = ResponseVCAddrCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(cmd)
            writeString(vcId)

            if(vcTypeNumber == null){
                writeInt(0)
            }else{
                RequestParcelWriter.writeIntAndInteger(out, 1, vcTypeNumber)
            }

            writeString(txId)

            // resultCode follows txId in the stream, so the order of these writes must match the
            // reader's order exactly.
            if(resultCode == null){
                writeInt(0)
            }else{
                RequestParcelWriter.writeIntAndInteger(out, 1, resultCode)
            }

            writeString(failCause)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseVCAddr) return false

        if (cmd != other.cmd) return false
        if (vcId != other.vcId) return false
        if (vcTypeNumber != other.vcTypeNumber) return false
        if (txId != other.txId) return false
        if (resultCode != other.resultCode) return false
        if (failCause != other.failCause) return false

        return true
    }

    /**
     * With every field but cmd null, each step only multiplies by 31, so the hash is
     * cmd.hashCode() times 31 five times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = cmd.hashCode()
        result = 31 * result + (vcId?.hashCode() ?: 0)
        result = 31 * result + (vcTypeNumber?.hashCode() ?: 0)
        result = 31 * result + (txId?.hashCode() ?: 0)
        result = 31 * result + (resultCode?.hashCode() ?: 0)
        result = 31 * result + (failCause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseVCAddr(cmd=$cmd, vcId=$vcId, vcTypeNumber=$vcTypeNumber, txId=$txId, resultCode=$resultCode, failCause=$failCause)"
    }
}
