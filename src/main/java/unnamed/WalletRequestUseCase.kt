package unnamed

import javax.inject.Inject

class WalletRequestUseCase @Inject constructor(
    private val dataSource: WalletRepository
) : UnitSuspendAction {

    // Logs the call, then hands the repository's result to the use case result logger.
    override suspend fun invoke(): Result<Unit> {
        DebugLogger.Default.log(StringDecoder.decodeMessage(byteArrayOf(), 90276877, 220182976, 653029358, -3420771, false))
        return logUseCaseResult(dataSource.request(), StringDecoder.decodeTag(-1015120516, 1313728794, -809312842, 632298975, byteArrayOf(), false))
    }
}
