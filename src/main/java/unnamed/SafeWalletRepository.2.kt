/*
 * Submits an optional encoded QR URL through the safe wallet submit service when support is
 * confirmed, and through the vpf handler otherwise, then turns the response into a Result with
 * WalletResultFactory. Both collaborators come from Hilt entry points on the application context
 * and are resolved lazily, so nothing is looked up until invoke first runs.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SafeWalletRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseRepository(context) {
    /**
     * Resolved on first access, so constructing the repository does not touch the entry point.
     */
    private val safeWalletApi: SafeWalletApi by lazy {
        createSafeWalletApi()
    }

    private val serviceLocator: ServiceLocator by lazy {
        createServiceLocator()
    }

    // Hilt 엔트리 포인트에서 가져온다.
    private fun createSafeWalletApi(): SafeWalletApi {
        val appContext = context.applicationContext

        return EntryPointAccessors.fromApplication(appContext, SafeWalletApi::class.java)
    }

    // Hilt 엔트리 포인트에서 가져온다.
    private fun createServiceLocator(): ServiceLocator {
        val appContext = context.applicationContext

        return EntryPointAccessors.fromApplication(appContext, ServiceLocator::class.java)
    }

    /**
     * 세이프 월렛 지원 여부를 확인한다. 조회에 실패하면 false 를 반환한다.
     */
    private suspend fun isSupportSafeWallet(): Boolean =
        safeWalletApi.getWalletSupportSource().isWalletSupported().getOrDefault(false)

    /**
     * 세이프 월렛을 지원하면 세이프 월렛으로, 아니면 VPF 로 제출한 뒤 결과를 만든다.
     */
    suspend operator fun invoke(encodedQrUrl: String? = null): Result<Unit> {
        // A failed support lookup yields false, so errors during the check send the submission
        // down the vpf path.
        val response = if (isSupportSafeWallet()) {
            safeWalletApi.getSubmitService().submit(encodedQrUrl)
        } else {
            ObfuscatedLogger.info(
                STLbgcz.STLbgds(18426890, 1890761880, -1155828985, byteArrayOf(), false),
                STLbgcz.STLbgdx(-542825077, 925932404, 496647907, 1492183937, byteArrayOf(), false),
            )

            serviceLocator.vpf.handle(encodedQrUrl)
        }

        // Support is queried a second time here, after submission, instead of reusing the result
        // that chose the branch.
        return WalletResultFactory.create(
            context,
            STLbgcz.STLbgdx(1471318678, -1100216501, 432700339, 594281497, byteArrayOf(), false),
            response,
            isSupportSafeWallet(),
        )
    }
}
