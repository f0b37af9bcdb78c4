/*
 * Deletes the wallet only when the device does not support the safe wallet, and records the
 * outcome. invoke first checks support through the lazily resolved WalletComponent. If the device
 * supports it, invoke returns a failure at once without deleting anything. Otherwise it runs the
 * deletion use case from ServiceLocator and builds one AppLog. EventRecorder gets that log as a
 * scheduled event on success, or with a replaced message as a failed event on failure. The
 * deletion Result is returned unchanged.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.Result
import kotlin.Unit

class WalletSupportChecker @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseUseCase(context) {
    
    /**
     * Both entry points are resolved from the application graph on first use, so construction does
     * no lookup and later calls reuse the same instance.
     */
    private val walletComponent by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }
    private val serviceLocator by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }
    
    /**
     * Returns true only when the lookup succeeds and reports support.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val response = walletComponent.walletSupportSource.isWalletSupported()

        // A failed lookup counts as "not supported"
        return response.getOrDefault(false)
    }

    suspend operator fun invoke(): Result<Unit> {

        // 1. 세이프 월렛 지원 여부 확인
        val isSupport = isSupportSafeWallet()

        // 2. 세이프 월렛 지원 시 실패 반환
        if (isSupport) {
            // On this path neither deletion nor logging happens.
            return Result.failure(UnsupportedOperationException(UNSUPPORTED_MESSAGE))
        }

        ObfuscatedLogger.info(
            StringDecoder.decodeKeyed(byteArrayOf(), -649546650, 355052912, -1035855743, false),
            StringDecoder.decodeCompact(byteArrayOf(), 150385416, -1858429742, false)
        )
        val walletDeletionUseCase = serviceLocator.walletDeletionUseCase
        // The deletion Result is kept as is and becomes the return value of invoke.
        val result = walletDeletionUseCase()

        // 3. 실패,성공 시 Logging 처리
        val bdulAppLog = AppLog(
            message = StringDecoder.decodeCompact(byteArrayOf(), -253871289, 978981482, false),
            eventCode = CaAppLogEventCode.WALLET_DELETION.code,
            payload = EventRecorder.describePurpose(WalletPurpose.OTHER),
            responseCode = StringDecoder.decodeSeeded(538600883, -1510340326, byteArrayOf(28), -59837435, false),
            detail = StringDecoder.decodeSpread(429101354, 794690899, byteArrayOf(), -1728105501, 223754853, false)
        )
        
        // Both branches send the same log under the same operation value; only the failure branch
        // swaps the message and attaches the exception.
        when (result.isSuccess) {
            true -> EventRecorder.recordScheduledEvent(
                context = context, 
                operation = StringDecoder.decode(1637138952, byteArrayOf(), 1573500568, -897957386, false), 
                event = bdulAppLog
            )
            
            false -> {
                val exception = result.exceptionOrNull()
                // Nothing is recorded if the failed result carries no exception.
                exception?.let { e ->
                    EventRecorder.recordFailedEvent(
                        context = context,
                        operation = StringDecoder.decode(1637138952, byteArrayOf(), 1573500568, -897957386, false),
                        event = bdulAppLog.copy(
                            message = StringDecoder.decodeCompact(byteArrayOf(), -1485314575, -537124238, false)
                        ),
                        error = e
                    )
                }
            }
        }

        return result
    }
    
    companion object {
        /**
         * JvmField exposes the message to Java callers as a plain static field, computed once when
         * the companion object is initialized.
         */
        @JvmField
        val UNSUPPORTED_MESSAGE: String =
            StringDecoder.decode(-2081908502, byteArrayOf(), -77250056, -1710159879, false)
    }
}
