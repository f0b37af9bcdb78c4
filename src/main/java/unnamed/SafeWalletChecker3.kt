/*
 * Checks whether a SafeWalletApi reports wallet support and, if it does, sends a data string
 * through its sender. A successful send records a scheduled event, and a failed send records a
 * scheduled failure; both are tagged with CaAppLogEventCode.WALLET_DISCONNECT. The API instance is
 * built once on first use by createWalletProvider, which initializes a provider with the checker's
 * context before looking up SafeWalletApi. When support is false, invoke returns a failure without
 * calling send.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SafeWalletChecker3 @Inject constructor(
    @ApplicationContext val context: Context
) : WalletCheckerBase(context) {

    /**
     * Kotlin's default lazy is synchronized, so the provider is created at most once per checker,
     * even with concurrent callers.
     */
    private val walletApiLazy = lazy { createWalletProvider(this) }

    private fun getWalletApi(): SafeWalletApi =
        ConstantTable.invokeByCode(walletApiLazy, ConstantTable.decodedIntConstant086, arrayOfNulls<Any>(if (StringDecoder.decodeStringD(751393194, byteArrayOf(-57), -897988766, 115366441, false).toInt() <= 1) 0 else 1)) as SafeWalletApi


    /**
     * A failed support query counts as unsupported rather than propagating its error.
     */
    private suspend fun isSupportSafeWallet(): Boolean =
        getWalletApi().getSupportSource().isWalletSupported().getOrDefault(false)


    /**
     * The result of send is returned unchanged; the success and failure callbacks only record
     * events and never alter it.
     */
    suspend operator fun invoke(data: String): Result<Unit> =
        if (isSupportSafeWallet()) getWalletApi().getSender().send(data).also { result ->
            result.onSuccess {
                AppEventRecorder.recordScheduledEvent(
                    context,
                    StringDecoder.decodeStringB(2089261946, -489082666, -1619215555, byteArrayOf(), 1401034063, false),
                    ErrorDetail(
                        errorCode = StringDecoder.decodeStringH(byteArrayOf(), 586834155, -1640106672, false),
                        errorMessage = CaAppLogEventCode.WALLET_DISCONNECT.code,
                        errorValue = StringDecoder.decodeStringG(1505509727, -1674702173, byteArrayOf(), -1405685194, 1707156183, false),
                        extraInfo = StringDecoder.decodeStringF(380902500, 553523547, 369492953, 226031868, byteArrayOf(), false)
                    )
                )
            }
            result.onFailure {
                // Unlike the success path, this record leaves out extraInfo and also passes the
                // throwable.
                AppEventRecorder.recordScheduledFailure(
                    context,
                    StringDecoder.decodeStringB(2089261946, -489082666, -1619215555, byteArrayOf(), 1401034063, false),
                    ErrorDetail(
                        errorCode = StringDecoder.decodeStringH(byteArrayOf(), 586834155, -1640106672, false),
                        errorMessage = CaAppLogEventCode.WALLET_DISCONNECT.code,
                        errorValue = StringDecoder.decodeStringG(1505509727, -1674702173, byteArrayOf(), -1405685194, 1707156183, false)
                    ),
                    it
                )
            }
        }
        else Result.failure(ConstantTable.invokeByCode(null, ConstantTable.failureFactory, arrayOfNulls<Any>(0)) as Throwable)


    companion object {

        val tag: String = StringDecoder.decodeStringB(1249998847, -296698200, 1749518975, byteArrayOf(), 146830676, false)


        /**
         * 애플리케이션 컨텍스트로 초기화한 뒤 SafeWalletApi 인스턴스를 가져옵니다.
         *
         * @param checker 컨텍스트를 제공하는 인스턴스
         * @return 가져온 SafeWalletApi 인스턴스
         */
        private fun createWalletProvider(checker: SafeWalletChecker3): SafeWalletApi {
            // Initialization must run before the lookup below, since the lookup reads from the
            // provider that was just initialized.
            with(ConstantTable.invokeByCode(checker.context, ConstantTable.contextAccessor, arrayOfNulls<Any>(0)) as Context) {
                ConstantTable.invokeByCode(null, ConstantTable.providerInitializer, arrayOf<Any?>(this, StringDecoder.decodeStringG(-1569696141, 1425003498, byteArrayOf(), 329877784, -1498315555, false)))
                return ConstantTable.invokeByCode(null, ConstantTable.providerLookup, arrayOf<Any?>(this, SafeWalletApi::class.java)) as SafeWalletApi
            }
        }
    }
}
