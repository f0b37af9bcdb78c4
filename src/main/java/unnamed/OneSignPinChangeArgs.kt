/*
 * Carries one withCloudUpload flag through an Android Parcel for a PIN change. writeToParcel turns
 * the flag into a single 0 or 1 int and passes it to ConstantTable.invokeByCode with the write
 * code. CREATOR.createFromParcel reads one int back through the same dispatcher with the read code
 * and rebuilds the flag from it. Writer and reader must stay in step, because the reader sees only
 * that one stored int.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class OneSignPinChangeArgs(val withCloudUpload : Boolean) : ChangeArgs,Parcelable{

    override fun describeContents(): Int {
        // The result is zero when the decoded number is at most 1, and one otherwise.
        return if (StringDecoder.decodeStringB(-1674616527, byteArrayOf(118), 584468831,1372439444,1222447490,false).toInt() <= 1) 0 else 1
    }

    /**
     * Each branch of the flag-to-int mapping compares a decoded number with a fixed threshold, so
     * the stored int is not the flag copied as is.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // withCloudUpload is stored as an int
        val value = if (if (withCloudUpload) StringDecoder.decodeStringC(-779094637,-1699907270,1020826303, byteArrayOf(-21),592287,false).toInt() > 0
            else StringDecoder.decodeStringB(-1674616527, byteArrayOf(118), 584468831,1372439444,1222447490,false).toInt() > 1) 1 else 0
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(-779094637,-1699907270,1020826303, byteArrayOf(-21),592287,false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringB(-1674616527, byteArrayOf(118), 584468831,1372439444,1222447490,false).toInt() > 1) 1 else 0] = value
        ConstantTable.invokeByCode(dest, ConstantTable.decodedIntConstantWriteInt, args)
    }

    companion object CREATOR : Parcelable.Creator<OneSignPinChangeArgs> {

        override fun newArray(size: Int): Array<OneSignPinChangeArgs?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): OneSignPinChangeArgs {
            // The cast assumes the dispatcher returns an Int for the read code. Zero and every
            // nonzero value each select a different decoded comparison.
            val stored = ConstantTable.invokeByCode(parcel, ConstantTable.decodedIntConstantReadInt,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringG(-1217589607, byteArrayOf(75), 186293838, -647845167, false).toInt() > 1) 1 else 0)) as Int
            return OneSignPinChangeArgs(
                if (stored != 0) StringDecoder.decodeStringH(byteArrayOf(73), -1182078419, 1541346306, -1183579270, false).toInt() > 0
                else StringDecoder.decodeStringG(-1217589607, byteArrayOf(75), 186293838, -647845167, false).toInt() > 1
            )
        }
    }
}
