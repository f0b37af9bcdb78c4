/*
 * Carries a shortcut action with its query map, raw query string and handling type as a deep-link
 * target, and writes it to a Parcel field by field in a fixed order that CREATOR reads back in the
 * same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkHandlingType

data class ShortcutDeepLink(
    val action: String,
    val queryMap: Map<String, String>,
    val queryString: String?,
    override val handlingType: DeepLinkHandlingType = DeepLinkHandlingType.RouteToMain
) : DeepLinkTarget, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        // The entry count goes first so the reader knows how many key/value pairs follow; two
        // entries write 2, then four strings.
        dest.writeInt(queryMap.size)
        queryMap.forEach { (k, v) ->
            dest.writeString(k)
            dest.writeString(v)
        }
        dest.writeString(queryString)
        dest.writeString(handlingType.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShortcutDeepLink> = object : Parcelable.Creator<ShortcutDeepLink> {
            override fun createFromParcel(parcel: Parcel): ShortcutDeepLink {
                val action = parcel.readString()!!
                val size = parcel.readInt()
                // LinkedHashMap keeps insertion order, so the rebuilt map iterates in the order it
                // was written.
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    val k = parcel.readString()
                    val v = parcel.readString()
                    map[k] = v
                }
                val qs = parcel.readString()
                // valueOf throws if the stored name matches no constant.
                val dht = DeepLinkHandlingType.valueOf(parcel.readString()!!)
                @Suppress("UNCHECKED_CAST")
                return ShortcutDeepLink(action, map as Map<String, String>, qs, dht)
            }
            override fun newArray(size: Int): Array<ShortcutDeepLink?> = arrayOfNulls(size)
        }
    }
}
