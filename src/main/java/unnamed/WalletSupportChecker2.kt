/*
 * Decides how wallet status is fetched and turns the outcome into a status object.
 * buildWalletStatus first asks the safe-wallet component whether wallets are supported. It then
 * awaits a result either from that component or from the service locator's second-CA request. A
 * successful result with credentials triggers one app log, and WalletStatusFactory builds the
 * final status from the raw Result and a fresh support check. Both service objects are created
 * lazily by companion factories that receive this instance and read its application context.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletSupportChecker2 @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * The lambda's this is the checker instance, so the factory can reach the private context. The
     * default lazy is synchronized, so once the value is read the factory runs at most once per
     * instance.
     */
    private val walletServiceLazy: Lazy<ServiceLocator> = lazy { createWalletService(this) }
    private val safeWalletServiceLazy: Lazy<WalletComponent> = lazy { createSafeWalletService(this) }


    /**
     * Each read hands the Lazy holder to ConstantTable.invokeByCode with an argument array whose
     * size depends on a parsed string, then casts the return. A return of another type throws
     * ClassCastException here.
     */
    private val serviceLocator: ServiceLocator
        get() = ConstantTable.invokeByCode(walletServiceLazy, ConstantTable.decodedIntConstant086, arrayOfNulls<Any>(if(Integer.parseInt(
            StringDecoder.decodeStringA(-1273565652, -1623930028, byteArrayOf(-87), false)
        )>1) 1 else 0 )) as ServiceLocator

    private suspend fun isSupportSafeWallet(): Boolean {
        // Any failure of the support query becomes false, so errors send buildWalletStatus down
        // the service-locator path instead of propagating.
        return safeWalletService.walletSupportSource().isWalletSupported().getOrDefault(false)
    }

    /**
     * Same lookup as serviceLocator, but over the safe-wallet Lazy and cast to WalletComponent.
     */
    private val safeWalletService: WalletComponent
        get() = ConstantTable.invokeByCode(safeWalletServiceLazy, ConstantTable.decodedIntConstant086, arrayOfNulls<Any>(if(Integer.parseInt(
            StringDecoder.decodeStringA(-1273565652, -1623930028, byteArrayOf(-87), false)
        )>1) 1 else 0 )) as WalletComponent

    suspend fun buildWalletStatus(): Result<WalletInfoResult> {
        // Both branches yield a Result, so failures are carried as values into the logging step
        // and the factory instead of being thrown.
        val walletInfoResult: Result<WalletInfoResult> = if (isSupportSafeWallet()) {
            ObfuscatedLogger.info(StringDecoder.decodeStringJ(-440526501, -1096272243, -1872547235, -871028293, byteArrayOf(), false), StringDecoder.decodeStringB(byteArrayOf(), -317205, -1227205229, false))
            // Supported path: log, then await the safe-wallet component's result.
            safeWalletService.resultAwaiter().awaitResult()
        } else {
            ObfuscatedLogger.info(StringDecoder.decodeStringJ(-440526501, -1096272243, -1872547235, -871028293, byteArrayOf(), false), StringDecoder.decodeStringG(-337952278, 64548375, 277720543, byteArrayOf(), false))
            // When support is false or its check failed, the service locator performs the
            // second-CA request instead.
            serviceLocator.secondCaRequester().requestSecondCa()
        }

        // The app log is only sent for a successful inquiry that holds credentials
        walletInfoResult.getOrNull()
            ?.takeIf { it.isSuccess && it.vcList.isNotEmpty() }
            ?.let { walletInfo ->
                val appLogSender: AppLogSender = AppLogSender(context)
                val caAppLogEventCode: CaAppLogEventCode = CaAppLogEventCode.WALLET_INFO_WITH_VC
                val purposeLabel: String = WalletStatusFactory.purposeLabel(WalletPurpose.INQUIRY_VC_STATUS)
                // walletId may be null and is passed through unchanged as the log's contentId.
                val walletId: String? = walletInfo.walletId

                // The factory call below is not reached until this send returns, so the time spent
                // logging adds to buildWalletStatus.
                appLogSender.sendAndWait(
                    AppLog(
                        category = StringDecoder.decodeStringE(1013019242, byteArrayOf(), -1971950647, -1303739893, false),
                        eventCode = caAppLogEventCode.getCode(),
                        eventType = StringDecoder.decodeStringE(-1627047194, byteArrayOf(), 383518566, 630724907, false),
                        eventDesCode = purposeLabel,
                        contentType = StringDecoder.decodeStringE(-333849853, byteArrayOf(), 933569898, -665219149, false),
                        contentId = walletId,
                        menuId = StringDecoder.decodeStringWithKeys(byteArrayOf(), -373291058, -1152698492, 1256526518, false),
                        resultCode = StringDecoder.decodeStringJ(-297241159, 264902724, 357737352, -2033231349, byteArrayOf(), false)
                    )
                )
            }

        // isSupportSafeWallet is queried a second time here, so the flag handed to the factory
        // comes from a new support check rather than from the branch decision above.
        return WalletStatusFactory.create(
            context,
            StringDecoder.decodeStringF(159510034, 1484845476, byteArrayOf(), 553419997, false),
            walletInfoResult,
            isSupportSafeWallet()
        )
    }

    companion object {
        /**
         * Builds the service locator in two static-style calls. The first, whose return is
         * ignored, receives the context and a string. The second receives the context and the
         * ServiceLocator class, and its return is cast.
         */
        private fun createWalletService(checker: WalletSupportChecker2): ServiceLocator {
            // The application context is passed through invokeByCode and cast back before use.
            val context: Context = ConstantTable.invokeByCode(checker.context, ConstantTable.decodedIntConstantGet, arrayOfNulls<Any>(if(Integer.parseInt(
                StringDecoder.decodeStringA(-1273565652, -1623930028, byteArrayOf(-87), false)
            )>1) 1 else 0 )) as Context
            val decodedText: String = StringDecoder.decodeStringC(1499449698, byteArrayOf(), 2071162576, false)

            // The array length and each slot index come from comparing parsed strings at run time.
            // parseInt throws NumberFormatException if the text is not a decimal integer.
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantCall, arrayOfNulls<Any>(if(Integer.parseInt(
                StringDecoder.decodeStringE(-1993527968, byteArrayOf(), -1958646133, 1054867310, false)
            )>1) 2 else 1 ).also { 
                it[if(Integer.parseInt(
                    StringDecoder.decodeStringA(-1273565652, -1623930028, byteArrayOf(-87), false)
                )>1) 1 else 0 ] = context
                it[if(Integer.parseInt(
                    StringDecoder.decodeStringG(-77427818, 1378579288, 887070689, byteArrayOf(), false)
                )>0) 1 else 0 ] = decodedText

            })
            val walletServiceClass: Class<ServiceLocator> = ServiceLocator::class.java
            // Runs after the call above, and only this call's return is kept. A return of another
            // type fails at the cast.
            return ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant054, arrayOfNulls<Any>(if(Integer.parseInt(
                StringDecoder.decodeStringE(-1993527968, byteArrayOf(), -1958646133, 1054867310, false)
            )<=3) 2 else 3 ).also { 
                it[if(Integer.parseInt(
                    StringDecoder.decodeStringA(-1273565652, -1623930028, byteArrayOf(-87), false)
                )>1) 1 else 0 ] = context
                it[if(Integer.parseInt(StringDecoder.decodeStringG(-77427818, 1378579288, 887070689, byteArrayOf(), false))<=0) 0 else 1 ] = walletServiceClass

            }) as ServiceLocator
        }

        /**
         * Same two-step creation as createWalletService, differing only in passing
         * WalletComponent's class and casting to it.
         */
        private fun createSafeWalletService(checker: WalletSupportChecker2): WalletComponent {
            val context: Context = ConstantTable.invokeByCode(checker.context, ConstantTable.decodedIntConstantGet, arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeStringA(-1273565652, -1623930028, byteArrayOf(-87), false))>1) 1 else 0 )) as Context
            val decodedText: String = StringDecoder.decodeStringC(1499449698, byteArrayOf(), 2071162576, false)

            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantCall, arrayOfNulls<Any>(if(Integer.parseInt(
                StringDecoder.decodeStringE(-1993527968, byteArrayOf(), -1958646133, 1054867310, false)
            ) > 1) 2 else 1
            ).also { 
                it[if(Integer.parseInt(
                    StringDecoder.decodeStringA(-1273565652, -1623930028, byteArrayOf(-87), false)
                )>1) 1 else 0 ] = context
                it[if(Integer.parseInt(StringDecoder.decodeStringG(-77427818, 1378579288, 887070689, byteArrayOf(), false))>0) 1 else 0 ] = decodedText

            })
            // The class object tells the second call which type to produce.
            val safeWalletServiceClass: Class<WalletComponent> = WalletComponent::class.java
            return ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant054, arrayOfNulls<Any>(if(Integer.parseInt(
                StringDecoder.decodeStringE(-1993527968, byteArrayOf(), -1958646133, 1054867310, false)
            )<=3) 2 else 3
            ).also { 
                it[if(Integer.parseInt(
                    StringDecoder.decodeStringA(-1273565652, -1623930028, byteArrayOf(-87), false)
                )>1) 1 else 0 ] = context
                it[if(Integer.parseInt(StringDecoder.decodeStringG(-77427818, 1378579288, 887070689, byteArrayOf(), false))<=0) 0 else 1 ] = safeWalletServiceClass

            }) as WalletComponent
        }
    }
}
