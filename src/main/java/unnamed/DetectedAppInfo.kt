/*
 * Carries one detected app's name, installer, reason code and package name between Android
 * components as a Parcelable. writeToParcel writes the four strings in declaration order and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class DetectedAppInfo(
    val appName: String,
    val installer: String = StringDecoder.decodeStringG(-157093161, byteArrayOf(), 164711481, 1564976624, -465186631, false),
    val reasonCode: String = StringDecoder.decodeStringG(-157093161, byteArrayOf(), 164711481, 1564976624, -465186631, false),
    val packageName: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        dest.writeString(installer)
        dest.writeString(reasonCode)
        dest.writeString(packageName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetectedAppInfo> = object : Parcelable.Creator<DetectedAppInfo> {
            override fun createFromParcel(parcel: Parcel): DetectedAppInfo {
                // Reads the fields in the order writeToParcel wrote them; a null string in the
                // parcel throws at the !! assertion.
                return DetectedAppInfo(
                    appName = parcel.readString()!!,
                    installer = parcel.readString()!!,
                    reasonCode = parcel.readString()!!,
                    packageName = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<DetectedAppInfo?> = arrayOfNulls(size)
        }
    }
}
