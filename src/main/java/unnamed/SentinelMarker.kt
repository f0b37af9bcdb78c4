/*
 * Marker interface with a nested singleton whose toString returns an STLbgcz-built string.
 */
package unnamed

interface SentinelMarker {
    data object Sentinel : SentinelMarker {
        override fun toString(): String {
            return STLbgcz.STLbgdv(429393166, -1578786866, byteArrayOf(), -495939828, 1473767836, false)
        }
    }
}
