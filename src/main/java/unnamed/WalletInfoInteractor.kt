/*
 * Builds wallet info as a Result: whether a VC exists, the VC type numbers of the listed cards,
 * and a wallet id from a sync, with the outcome logged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletStateType
import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import javax.inject.Inject

class WalletInfoInteractor @Inject constructor(
    private val walletRepository: MobileIdAuthApi,
    private val vcRepository: VcRepository,
    private val vcSyncRepository: WalletApi3,
) : WalletInfoUseCase {

    override suspend fun requestSecondCa(): Result<WalletInfoResult> {
        return runCatching {
            // A failed status lookup counts as no VC here instead of failing the whole call.
            val hasVc = vcRepository.getWalletStatus().getOrNull()?.walletStateType == WalletStateType.VC_EXIST
            // Each later getOrThrow turns a failed step into a failed Result for the whole
            // runCatching block.
            val walletId = walletRepository.requestWalletId(
                walletPurpose = WalletPurpose.INQUIRY_VC_STATUS,
            ).getOrThrow()

            val vcList = vcRepository.listCards(walletId).getOrThrow()
            val vcTypeList = vcList.map { it.vcMeta.vcTypeNumberOf().toString() }
            // The sync is skipped and the STLbgcz.STLbgdx value used when there is no VC or no
            // cards; for example, hasVc true with zero cards still skips it.
            val currentWalletId = if (!hasVc || vcTypeList.isEmpty()) {
                STLbgcz.STLbgdx(-1807723837, -928467311, 577189277, 2068557876, ByteArray(0), false)
            } else {
                vcSyncRepository.syncVcs(walletId).getOrThrow().walletId
            }

            WalletInfoResult(
                hasVc = hasVc,
                vcTypeList = vcTypeList,
                currentWalletId = currentWalletId,
            )
        }.onSuccess { result ->
            AppLog.d("[USECASE][RAON] GetWalletInfoUseCase hasVc=${result.hasVc}, vcCount=${result.vcTypeList.size}")
        }.onFailure { throwable ->
            AppLog.e("[USECASE][RAON] GetWalletInfoUseCase failed. message=${throwable.message}")
        }
    }
}
