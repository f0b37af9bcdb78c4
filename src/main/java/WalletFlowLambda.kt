import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletStatus

import kotlinx.coroutines.flow.Flow

/**
 * Observes the show prerequisites for the given request.
 */
internal fun MobileIdExecutorProvider.showPrerequisiteLoader(): suspend (MobileIdShowRequest) -> Flow<Result<MobileIdShowPrerequisite>> =
    { request ->
        useCases().showPrerequisiteUseCase().observe(request)
    }

/**
 * Loads the current wallet status.
 */
internal fun MobileIdExecutorProvider.walletStatusLoader(): suspend () -> Result<WalletStatus> =
    {
        useCases().getWalletStatusUseCase().execute()
    }

/**
 * Runs the boolean wallet check.
 */
internal fun MobileIdExecutorProvider.walletCheckLoader(): suspend () -> Result<Boolean> =
    {
        useCases().checkWalletUseCase().execute()
    }

/**
 * Prepares the wallet for issuing a VC; only success or failure is kept.
 */
internal fun MobileIdExecutorProvider.issueVcPreparer(): suspend () -> Result<Unit> =
    {
        walletIssueService.prepare(
            WalletPurpose.ISSUE_VC,
            GovernmentMobileIdServerPurpose.ISSUE_VC,
            STLbgcz.STLbgdw(2133289253, -342629208, -451429830, byteArrayOf(), -116793447, false)
        ).map { Unit }
    }
