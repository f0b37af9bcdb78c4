/*
 * Fetches VC status info from two remote sources, a government-app source and a status client, and
 * maps each returned DTO to VcStatusInfoData, reporting failures as a Result instead of throwing.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.govapp.model.VcStatusInfoDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.govapp.VcStatusInfoData
import javax.inject.Inject

class VcStatusSourceImpl @Inject constructor(
    private val governmentAppVcsSource: GovernmentAppVcsSource,
    private val vcStatusClient: VcStatusClient,
) : VcStatusSource {
    private suspend fun availableGovernmentAppVcs(): VcStatusInfoDto {
        return governmentAppVcsSource.getAvailableGovernmentAppVcs()
    }

    private suspend fun availableSafeWalletVcs(): VcStatusInfoDto {
        return vcStatusClient.getAvailableSafeWalletVcs()
    }

    /**
     * Any exception from the client call or from the mapper comes back as Result.failure, so
     * callers must check the Result.
     */
    override suspend fun getAvailableSafeWalletVcs(): Result<VcStatusInfoData> = runCatching {
        VcStatusInfoMapper.toStatusInfoData(availableSafeWalletVcs())
    }

    /**
     * Works the same way as the method above, but reads from the government-app source.
     */
    override suspend fun getAvailableGovernmentAppVcs(): Result<VcStatusInfoData> = runCatching {
        VcStatusInfoMapper.toStatusInfoData(availableGovernmentAppVcs())
    }
}
