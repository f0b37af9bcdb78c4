/*
 * Describes a deep link to a web screen, with the login type as its destination, and makes it
 * Parcelable. writeToParcel and createFromParcel must stay in step: both handle the screen id,
 * login type, entry count, key-value pairs, query string and handling type name in that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkHandlingType
import java.util.LinkedHashMap

/**
 * 웹 화면으로 연결되는 딥링크
 * @param screenId 웹 화면 식별자
 * @param loginType 로그인 구분
 * @param queryMap 파라미터 키-값 쌍
 * @param queryString 쿼리 문자열
 */
data class WebDeepLink(
    val screenId: String,
    val loginType: StringLoginType,
    val queryMap: Map<String, String>,
    val queryString: String?,
    override val handlingType: DeepLinkHandlingType = DeepLinkHandlingType.RouteToMain
) : StringDeepLinkTarget {

    override fun getDestination(): StringLoginType = loginType

    companion object CREATOR : Parcelable.Creator<WebDeepLink> {
        // Keys and values are read as written, nulls included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): WebDeepLink {
            // A null screen id or login type in the parcel throws NullPointerException through the
            // !! checks.
            val screenId = parcel.readString()!!
            val loginType: StringLoginType? = parcel.readParcelable(WebDeepLink::class.java.classLoader)
            // The entry count comes first so the loop knows how many pairs follow; for example, a
            // count of 2 reads four strings.
            val queryMapSize = parcel.readInt()
            val queryMap = LinkedHashMap<String?, String?>(queryMapSize)
            repeat(queryMapSize) {
                val key = parcel.readString()
                val value = parcel.readString()
                queryMap[key] = value
            }
            val queryString = parcel.readString()
            // valueOf throws IllegalArgumentException if the stored name matches no
            // DeepLinkHandlingType constant.
            val handlingType = DeepLinkHandlingType.valueOf(parcel.readString()!!)

            return WebDeepLink(screenId, loginType!!, queryMap as Map<String, String>, queryString, handlingType)
        }

        override fun newArray(size: Int): Array<WebDeepLink?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenId)
        parcel.writeParcelable(loginType, flags)
        parcel.writeInt(queryMap.size)
        queryMap.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(queryString)
        parcel.writeString(handlingType.name)
    }
}
