/*
 * Maps a remote VpSubmitKeyRefreshDto to repository VpSubmitKeyRefreshData, carrying over only its
 * vpSubmitKey.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.VpSubmitKeyRefreshDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VpSubmitKeyRefreshData

fun toRepositoryData(dto: VpSubmitKeyRefreshDto): VpSubmitKeyRefreshData {
    return VpSubmitKeyRefreshData(
        vpSubmitKey = dto.vpSubmitKey
    )
}
