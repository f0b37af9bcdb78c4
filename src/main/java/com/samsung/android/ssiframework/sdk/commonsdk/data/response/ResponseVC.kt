/*
 * Parcelable result of a VC command, echoing the command string and carrying an optional VC id,
 * type number, transaction id, result code and failure cause. writeToParcel writes the six fields
 * in declaration order. Strings go straight through writeString. Each nullable Int is written as a
 * 0 marker when null, or passed to RequestParcelWriter with marker 1 otherwise. The reader behind
 * CREATOR must follow the same sequence, so adding or reordering a field means changing both
 * sides.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseVC(
    val cmd : String,
    val vcId : String? = null,
    val vcTypeNumber : Int? = null,
    val txId : String? = null,
    val resultCode : Int? = null,
    val failCause : String? = null,
) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseVC> = ResponseVCCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(cmd)
            writeString(vcId)

            // The marker lets a null vcTypeNumber be told apart from a stored value; leaving it
            // out would shift every later field the reader consumes.
            if(vcTypeNumber==null){
                writeInt(0)
            }else{
                RequestParcelWriter.writeIntAndInteger(out, 1, vcTypeNumber)
            }

            writeString(txId)

            if(resultCode==null){
                writeInt(0)
            }else{
                RequestParcelWriter.writeIntAndInteger(out, 1, resultCode)
            }

            writeString(failCause)
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true
        if(other !is ResponseVC)
            return false
        if(cmd != other.cmd)
            return false
        if(vcId != other.vcId)
            return false
        if(vcTypeNumber != other.vcTypeNumber)
            return false
        if(txId != other.txId)
            return false
        if(resultCode != other.resultCode)
            return false
        if(failCause != other.failCause)
            return false

        return true
    }

    /**
     * cmd is non-null, so it seeds the hash directly, while each nullable field adds 0 when
     * absent.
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

    override fun toString(): String = buildString {
        append("ResponseVC(")
        append("cmd=$cmd, ")
        append("vcId=$vcId, ")
        append("vcTypeNumber=$vcTypeNumber, ")
        append("txId=$txId, ")
        append("resultCode=$resultCode, ")
        append("failCause=$failCause")
        append(")")
    }
}
