/*
 * Maps a current-time response DTO to ServerTime, passing receiverTime and serverCurrentTime by
 * position, so their order must match the constructor.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.CurrentTimeResponseDto

fun toServerTime(dto: CurrentTimeResponseDto): ServerTime {
    return ServerTime(
        dto.receiverTime,
        dto.serverCurrentTime
    )
}
