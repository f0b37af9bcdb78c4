/*
 * Carries three optional strings between Android components as a Parcelable. writeToParcel writes
 * them in declaration order and createFromParcel reads them back positionally in that same order,
 * so the two must change together. Null fields survive the round trip as null.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class TrustVideoArgs(
    val assigneeTelNumber: String? = StringDecoder.decodeR(336409507,-901668955,byteArrayOf(),872743815,false),
    val untactData: String? = StringDecoder.decodeR(336409507,-901668955,byteArrayOf(),872743815,false),
    val assigneeName: String? = StringDecoder.decodeR(336409507,-901668955,byteArrayOf(),872743815,false)
) : DeviceModel {
    override fun describeContents(): Int {
        // The decoded value is converted to Int: 1 or less yields 0, anything larger yields 1.
        val i =
            StringDecoder.decodeP(byteArrayOf(-99),1100287553,-740977350,686783688,false).toInt()
        return if (i <= 1) 0 else 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(assigneeTelNumber)
        dest.writeString(untactData)
        dest.writeString(assigneeName)
    }

    class TrustVideoArgsCreator : Parcelable.Creator<TrustVideoArgs> {
        override fun newArray(size: Int): Array<TrustVideoArgs?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): TrustVideoArgs {
            return TrustVideoArgs(parcel.readString(), parcel.readString(), parcel.readString())
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrustVideoArgs> =
            TrustVideoArgsCreator()
    }
}
