/*
 * Reads VC status through VcStatusSource and returns it as a Result of VcStatusInfo. Government
 * app VCs are returned only if the device passes the biometric registration check and the safe
 * wallet VC list is empty. Any failure, including these two checks, becomes a failure whose
 * exception has been converted by ExceptionMapper.toServiceException.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.GovernmentAppExceptionType
import com.dalridex.oqf.mobileid.domain.model.govapp.VcStatusInfo
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.govapp.VcStatusInfoData
import javax.inject.Inject

internal class VcStatusRepositoryImpl @Inject constructor(
    private val vcStatusSource: VcStatusSource,
    private val safeWalletChecker: SafeWalletChecker,
) : VcStatusRepository {

    private suspend fun availableGovernmentAppVcs(): VcStatusInfoData = vcStatusSource.getVcStatus()

    private suspend fun availableSafeWalletVcs(): VcStatusInfoData = vcStatusSource.getSafeWalletVcStatus()

    private suspend fun isSafeWalletSupportedDevice(): Boolean = safeWalletChecker.isBioRegistered()

    override suspend fun getSafeWalletServiceVcs(): Result<VcStatusInfo> = runCatching {
        availableSafeWalletVcs().toModel()
    }.let { result ->
        // A failure is passed on with its exception converted.
        result.exceptionOrNull()?.let { Result.failure<VcStatusInfo>(ExceptionMapper.toServiceException(it)) }
            ?: result
    }

    override suspend fun getAvailableGovernmentAppVcs(): Result<VcStatusInfo> = runCatching {
        // Government status is fetched before the device check, so a fetch failure is reported
        // ahead of an unsupported-device failure.
        val governmentAppStatus = availableGovernmentAppVcs()

        if (!isSafeWalletSupportedDevice()) {
            throw GovernmentAppException(
                message = EXCEPTION_MESSAGE,
                type = GovernmentAppExceptionType.SAFE_WALLET_DEVICE_NOT_SUPPORTED,
            )
        }

        val safeWalletStatus = availableSafeWalletVcs()
        // The lazy message block throws GovernmentAppException itself, so a non-empty list raises
        // that exception instead of IllegalStateException.
        check(safeWalletStatus.vcs.isEmpty()) {
            throw GovernmentAppException(type = GovernmentAppExceptionType.SAFE_WALLET_SERVICE_VCS_AVAILABLE)
        }

        governmentAppStatus.toModel()
    }.let { result ->
        // A failure is passed on with its exception converted.
        result.exceptionOrNull()?.let { Result.failure<VcStatusInfo>(ExceptionMapper.toServiceException(it)) }
            ?: result
    }

    internal companion object {
        /**
         * JvmField exposes this to Java callers as a plain static field.
         */
        @JvmField
        val EXCEPTION_MESSAGE: String = StringDecryptor.decrypt(-222800433, -526696669, byteArrayOf(), false)
    }
}
