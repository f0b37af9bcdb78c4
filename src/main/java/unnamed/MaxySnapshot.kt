/*
 * Pairs a key with an interval, a start time and an optional value.
 */
package unnamed

import kr.co.lorsanix.mpas.u.IntervalT

data class MaxySnapshot(
    val key: String,
    val actionTime: IntervalT,
    val startTime: Long,
    val value: String? = null
)
