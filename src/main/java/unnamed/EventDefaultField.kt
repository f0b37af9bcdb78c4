/*
 * Holds an event's common fields and copies pageId, pageName and menuId into a string map, each
 * under a key returned by a STLbgcz call.
 */
package unnamed

import com.dalridex.oqf.wisecollector.domain.ActionCategory
import com.dalridex.oqf.wisecollector.domain.HomeMode

/**
 * 공통 이벤트 필드입니다.
 */
internal data class EventDefaultField(
    val pageId: String,
    val pageName: String,
    val menuId: String,
    val menuName: String,
    val actionName: ActionCategory,
    val homeMode: HomeMode
) {
    /**
     * Builds a new map on each call, so callers can add entries without changing this object. If
     * two STLbgcz calls returned the same key, the later put would replace the earlier value.
     */
    fun toHashMap(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        map.put(STLbgcz.STLbgdp(byteArrayOf(), -1505374393, -2028259695, -1359233523, false), pageId)
        map.put(STLbgcz.STLbgds(1659057592, 1504397716, 668758968, byteArrayOf(), false), pageName)
        map.put(STLbgcz.STLbgds(-1670857647, -699712759, -1231175719, byteArrayOf(), false), menuId)
        return map
    }
}
