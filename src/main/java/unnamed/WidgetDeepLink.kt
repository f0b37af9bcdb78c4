/*
 * Holds a deep link opened from a widget, with a screen id, query map, optional query string and
 * handling type, and turns it into an Android Parcel and back. The Parcel constructor must read
 * fields in the same order writeToParcel writes them: screen id, map size, key/value pairs, query
 * string, then handling type name.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkHandlingType

/**
 * 위젯에서 진입한 경우의 DeepLink.
 */
data class WidgetDeepLink(
    val screenId: String,
    val queryMap: Map<String, String>,
    val queryString: String?,
    override val handlingType: DeepLinkHandlingType =
        DeepLinkHandlingType.RouteToMain,
) : DeepLink, Parcelable {

    /**
     * Reads the size prefix, then that many key/value string pairs into an insertion-ordered map;
     * a null screen id or handling type name makes the non-null assertion throw.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        screenId = parcel.readString()!!,
        queryMap = parcel.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).also { map ->
                repeat(size) { map[parcel.readString()] = parcel.readString() }
            }
        } as Map<String, String>,
        queryString = parcel.readString(),
        handlingType = DeepLinkHandlingType.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenId)
        dest.writeInt(queryMap.size)
        queryMap.forEach { (k, v) ->
            dest.writeString(k)
            dest.writeString(v)
        }
        dest.writeString(queryString)
        // The enum is stored by name, and valueOf in the reading constructor throws for a name
        // that matches no constant.
        dest.writeString(handlingType.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WidgetDeepLink> {
        override fun createFromParcel(parcel: Parcel) = WidgetDeepLink(parcel)
        override fun newArray(size: Int) = arrayOfNulls<WidgetDeepLink>(size)
    }
}
