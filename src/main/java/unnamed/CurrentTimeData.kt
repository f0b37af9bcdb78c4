/*
 * Holds a receiver time and a server current time as strings.
 */
package unnamed

data class CurrentTimeData(
    val receiverTime: String,
    val serverCurrentTime: String,
)
