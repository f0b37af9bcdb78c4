/*
 * Receives sign events, and a selected singing type with its cache key.
 */
package unnamed

import com.dalridex.oqf.pinsign.presentation.OneSignSingingType

interface OneSignListener {
    fun onEvent(event: OneSignEvent)

    fun onSingingTypeSelected(singingType: OneSignSingingType, cacheKey: CacheKey)
}
