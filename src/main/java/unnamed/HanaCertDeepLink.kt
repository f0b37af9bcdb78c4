/*
 * Carries a certificate deep link's host, query parameters, raw query string and handling type,
 * and lets Android move it between components through a Parcel. writeToParcel writes the host, the
 * map size, each key and value pair, the query string and then the handling type's name. The
 * Parcel constructor reads them back in that same order, so any change on one side must be
 * mirrored on the other.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkHandlingType

/**
 * - 인증서 딥링크
 * @property host 호스트
 * @property queryMap 쿼리맵 e.g. key=value&key1=value1
 * @property queryString 쿼리스트링
 * @property handlingType 딥링크 핸들링 타입
 */
data class HanaCertDeepLink(
    val host: String,
    val queryMap: Map<String, String>,
    val queryString: String?,
    override val handlingType: DeepLinkHandlingType = DeepLinkHandlingType.RouteToMain
) : DeepLink, Parcelable {

    // Parcelable
    constructor(parcel: Parcel) : this(
        host = parcel.readString()!!,
        queryMap = run {
            val size = parcel.readInt()
            // LinkedHashMap keeps the pairs in the order they were written; a size of 0 yields an
            // empty map.
            val map = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                val key = parcel.readString()
                val value = parcel.readString()
                map[key] = value
            }
            // The cast is not checked at runtime, and no entry is inspected.
            @Suppress("UNCHECKED_CAST")
            map as Map<String, String>
        },
        queryString = parcel.readString(),
        handlingType = DeepLinkHandlingType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(host)
        parcel.writeInt(queryMap.size)
        queryMap.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(queryString)
        // The enum is stored by name and restored with valueOf, which throws if the name matches
        // no constant.
        parcel.writeString(handlingType.name)
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HanaCertDeepLink> {
        override fun createFromParcel(parcel: Parcel): HanaCertDeepLink {
            return HanaCertDeepLink(parcel)
        }

        override fun newArray(size: Int): Array<HanaCertDeepLink?> {
            return arrayOfNulls(size)
        }
    }
}
