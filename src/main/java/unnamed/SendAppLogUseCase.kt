/*
 * Sends an app log through one of two senders, either fire-and-forget via invoke or awaited via
 * sendAndWait. invoke launches sendAndWait on an app-wide scope; sendAndWait wraps send in
 * runCatching, logs the outcome and returns the Result. send fills in a blank device ID from the
 * gateway client, then uses the wallet sender when wallet support is reported and the
 * service-locator sender otherwise. The three entry points are looked up from the application
 * context only on first use.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * CA アプリログ送信ユースケース。
 */
class SendAppLogUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
) : BaseUseCase(applicationContext) {

    private val walletComponent: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(applicationContext.applicationContext, WalletComponent::class.java)
    }

    private val serviceLocator: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(applicationContext.applicationContext, ServiceLocator::class.java)
    }

    private val gatewayProvider: GatewayProvider by lazy {
        EntryPointAccessors.fromApplication(applicationContext.applicationContext, GatewayProvider::class.java)
    }

    /**
     * ログ送信をバックグラウンドのアプリスコープで実行する。
     */
    fun invoke(appLog: AppLog) {
        val appScope = AppScopeProvider.getAppScope()
        // The launched job is not returned, so callers cannot await it or see the Result;
        // sendAndWait is the awaited path.
        appScope.launch { sendAndWait(appLog) }
    }

    /** ログ送信（完了まで待つ。失敗はログ出力のうえ Result で返す）。 */
    suspend fun sendAndWait(appLog: AppLog): Result<SendResult> {
        val result = runCatching {
            // getOrThrow turns a failed Result into an exception, so a throwing fetchDeviceId and
            // a failed sendLog both end up as the same failed Result.
            send(appLog).getOrThrow()
        }
        if (result.isSuccess) {
            val sendResult = result.getOrThrow()
            ObfuscatedLogger.info(
                StringDecoder.decodeStringC(1477804190, byteArrayOf(), -1810324887, -1589366757, 1123762410, false),
                "[00801] SendCaAppLogUseCase success. eventCd=${appLog.eventCd}" +
                    ", resultCode=${sendResult.resultCode}, logIdLength=${sendResult.logId.length}",
            )
        }
        // A failure is logged with its message and exception, then returned unchanged rather than
        // rethrown.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            ObfuscatedLogger.warnError(
                StringDecoder.decodeStringC(1477804190, byteArrayOf(), -1810324887, -1589366757, 1123762410, false),
                "[00801] SendCaAppLogUseCase failed but ignored. eventCd=${appLog.eventCd}" +
                    ", reason=${exception.message}",
                exception,
            )
        }
        return result
    }

    private suspend fun isSupportSafeWallet(): Boolean {
        // A failed support check counts as unsupported, which sends the log through the
        // service-locator sender.
        return walletComponent.walletSupportSource().isWalletSupported().getOrDefault(false)
    }

    /** SafeWallet 対応時はウォレット経由、非対応時は従来経路でログを送信する。 */
    private suspend fun send(appLog: AppLog): Result<SendResult> {
        var deviceId = appLog.uuidValue
        // isBlank means an empty or whitespace-only ID such as "  " also triggers the fetch.
        if (deviceId.isBlank()) {
            // UUID 未設定時はゲートウェイからデバイス ID を取得する
            deviceId = gatewayProvider.getClient().fetchDeviceId()
        }
        // copy leaves the caller's appLog untouched; only sendLog carries the fetched ID.
        val sendLog = appLog.copy(uuidValue = deviceId)

        return if (isSupportSafeWallet()) {
            ObfuscatedLogger.info(
                StringDecoder.decodeStringC(1477804190, byteArrayOf(), -1810324887, -1589366757, 1123762410, false),
                StringDecoder.decodeStringD(-583234486, -80150222, byteArrayOf(), 1958462032, 944539838, false),
            )
            walletComponent.walletLogSender().sendLog(sendLog)
        } else {
            ObfuscatedLogger.info(
                StringDecoder.decodeStringC(1477804190, byteArrayOf(), -1810324887, -1589366757, 1123762410, false),
                StringDecoder.decodeStringF(107246738, 855024998, -540338318, 1360431266, byteArrayOf(), false),
            )
            serviceLocator.logSender().sendLog(sendLog)
        }
    }

    /** デバイス ID 取得クライアントを提供するエントリポイント。 */
    interface GatewayProvider {
        fun getClient(): VcInfoProvider
    }
}
