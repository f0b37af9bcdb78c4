/*
 * Holds a deep link's handling type and parcels it by writing the enum constant's name as a
 * string, which CREATOR reads back into a new instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkHandlingType

data class KakaoDeepLink(
    override val handlingType: DeepLinkHandlingType = DeepLinkHandlingType.RouteToMain,
) : DeepLink {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only this one string is written, so createFromParcel must read exactly one string.
        dest.writeString(handlingType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KakaoDeepLink> =
            object : Parcelable.Creator<KakaoDeepLink> {
                override fun createFromParcel(parcel: Parcel): KakaoDeepLink {
                    // Throws if the parcel holds a null string or a name matching no constant.
                    return KakaoDeepLink(
                        handlingType = DeepLinkHandlingType.valueOf(parcel.readString()!!),
                    )
                }

                override fun newArray(size: Int): Array<KakaoDeepLink?> = arrayOfNulls(size)
            }
    }
}
