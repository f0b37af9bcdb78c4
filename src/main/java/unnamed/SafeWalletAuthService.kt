/*
 * Requests an authentication token for a ci and purpose and records the outcome as an app event.
 * The token comes from the wallet component when it reports wallet support, and otherwise from the
 * service locator's auth token use case. Both collaborators are created lazily on first use by
 * companion factories. Each factory gets the application context, passes it to ConstantTable with
 * the bind constant, then builds the requested class through ConstantTable.
 * extendLocalLoginSession, inherited from LocalLoginSession, is called before every request.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SafeWalletAuthService @Inject constructor(
    @ApplicationContext val appContext: Context
) : LocalLoginSession(appContext) {

    /**
     * Kotlin's default lazy is synchronized, so createWalletSupport runs at most once per service,
     * and only after construction has finished.
     */
    private val walletComponentLazy = lazy {
        createWalletSupport(this)
    }

    /**
     * The result of ConstantTable.invokeByCode is cast to WalletComponent, so a value of any other
     * type throws ClassCastException here.
     */
    private fun walletComponent(): WalletComponent {
        return ConstantTable.invokeByCode(
            walletComponentLazy,
            ConstantTable.decodedIntConstant086,
            arrayOf()
        ) as WalletComponent
    }

    private val serviceLocatorLazy = lazy {
        createServiceLocator(this)
    }

    private fun serviceLocator(): ServiceLocator {
        return ConstantTable.invokeByCode(
            serviceLocatorLazy,
            ConstantTable.decodedIntConstant086,
            arrayOf()
        ) as ServiceLocator
    }

    // 조회에 실패하면 미지원으로 간주
    private suspend fun isSupportSafeWallet(): Boolean {
        return walletComponent().supportSource().isWalletSupported().getOrDefault(false)
    }

    /**
     * clientTransactionId is passed unchanged to whichever backend is chosen. The Result that
     * backend returns is handed back as is, and logging never changes it.
     */
    suspend fun requestAuthToken(
        ci: String,
        purpose: GovernmentMobileIdServerPurpose,
        clientTransactionId: String? = null
    ): Result<AuthToken> {

        // This runs before the support check, so even requests that later fail still pass through
        // it.
        extendLocalLoginSession()

        // A failed support lookup counts as false, so errors in the support source send the
        // request down the fallback path.
        val result = if (isSupportSafeWallet()) {
            walletComponent().authRequester().requestAuthToken(ci, purpose, clientTransactionId)
        } else {
            // Only the fallback path writes this info log.
            ObfuscatedLogger.info(
                StringDecoder.decodeLeading(byteArrayOf(), 831674105, 1337333998, 1533747860, -1305098342, false),
                StringDecoder.decodeLate(629572883, 403366022, 1470544756, 827788498, byteArrayOf(), false)
            )
            serviceLocator().authTokenUseCase().requestAuthToken(ci, purpose, clientTransactionId)
        }

        // 인증 결과 로그 기록
        if (result.isSuccess) {
            val token = result.getOrNull()
            // walletId is nullable even on success, so a StringDecoder value is used whenever the
            // token has no walletId.
            val walletId = token?.walletId ?: StringDecoder.decodeSplit(207226061, ByteArray(0), -852338071, false)
            // Only the success event carries transactionId, walletId and verificationRequested.
            // The failure event below omits them and passes the error instead.
            AppEventRecorder.recordScheduledEvent(
                appContext,
                StringDecoder.decodeOffset(-1710083295, -24007185, -2030043968, byteArrayOf(), 578207431, false),
                AppLog(
                    eventGbcd = StringDecoder.decodeTrailing(-188857400, -1037644918, -753856027, byteArrayOf(), false),
                    eventCode = CaAppLogEventCode.AUTHORIZATION.code,
                    purposeCode = AppEventRecorder.toPurposeCode(AppEventRecorder.toWalletPurpose(purpose)),
                    transactionId = result.getOrNull()?.transactionId,
                    authType = StringDecoder.decodeMiddle(-1785614434, -1493067481, byteArrayOf(), -2058650701, 377671978, false),
                    walletId = walletId,
                    verificationRequested = StringDecoder.decodeMiddle(1086930446, -1822645139, byteArrayOf(), 440783209, 151754392, false)
                )
            )
        } else {
            // For a failed Result, exceptionOrNull is never null, so the failure event is always
            // recorded.
            result.exceptionOrNull()?.let { error ->
                AppEventRecorder.recordFailedEvent(
                    appContext,
                    StringDecoder.decodeOffset(-1710083295, -24007185, -2030043968, byteArrayOf(), 578207431, false),
                    AppLog(
                        eventGbcd = StringDecoder.decodeTrailing(-188857400, -1037644918, -753856027, byteArrayOf(), false),
                        eventCode = CaAppLogEventCode.AUTHORIZATION.code,
                        purposeCode = AppEventRecorder.toPurposeCode(AppEventRecorder.toWalletPurpose(purpose)),
                        authType = StringDecoder.decodeMiddle(-1785614434, -1493067481, byteArrayOf(), -2058650701, 377671978, false)
                    ),
                    error
                )
            }
        }

        return result
    }

    companion object {
        /**
         * The return value of the bind call is discarded; it is made only for its effect before
         * the component is constructed.
         */
        private fun createWalletSupport(service: SafeWalletAuthService): WalletComponent {
            val context = ConstantTable.invokeByCode(
                service.appContext,
                ConstantTable.getApplicationContextConstant,
                emptyArray()
            ) as Context

            ConstantTable.invokeByCode(
                null,
                ConstantTable.bindContextConstant,
                arrayOf(context, StringDecoder.decodeOffset(1859773623, -2026319112, 1515907929, byteArrayOf(), 529304539, false))
            )

            return ConstantTable.invokeByCode(
                null,
                ConstantTable.constructorConstant,
                arrayOf(context, WalletComponent::class.java)
            ) as WalletComponent
        }

        /**
         * This follows the same steps as createWalletSupport and differs only in the class passed
         * to the constructor call.
         */
        private fun createServiceLocator(service: SafeWalletAuthService): ServiceLocator {
            val context = ConstantTable.invokeByCode(
                service.appContext,
                ConstantTable.getApplicationContextConstant,
                emptyArray()
            ) as Context

            ConstantTable.invokeByCode(
                null,
                ConstantTable.bindContextConstant,
                arrayOf(context, StringDecoder.decodeOffset(1859773623, -2026319112, 1515907929, byteArrayOf(), 529304539, false))
            )

            return ConstantTable.invokeByCode(
                null,
                ConstantTable.constructorConstant,
                arrayOf(context, ServiceLocator::class.java)
            ) as ServiceLocator
        }
    }
}
