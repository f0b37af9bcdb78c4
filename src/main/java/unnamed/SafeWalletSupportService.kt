/*
 * Picks, for each address credential request, either a wallet path or a fallback path, and hands
 * the outcome to AddressVcResultFactory. A WalletComponent and a ServiceLocator are each built at
 * most once through Kotlin lazy delegates, from the application context, via
 * ConstantTable.invokeByCode calls in the companion object. The private getters read those lazies
 * through the same dispatcher. requestAddressVc asks the wallet component about support, starts
 * the matching starter, and then queries support again for the factory.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 지갑 지원 여부에 따라 주소 VC 요청을 분기합니다.
 */
class SafeWalletSupportService @Inject constructor(
    @ApplicationContext val context: Context
) : BaseWalletService(context) {

    /**
     * The factory receives this service so it can reach the injected context. Kotlin's default
     * lazy is synchronized, so concurrent first reads still build only one instance.
     */
    val walletProviderLazy = lazy {
        createWalletProvider(this)
    }

    val vcClientLazy = lazy {
        createVcClient(this)
    }

    /**
     * The lazy value is read through ConstantTable.invokeByCode rather than directly, and the
     * result is cast. Any return that is not a WalletComponent throws ClassCastException at this
     * getter.
     */
    private val walletProvider: WalletComponent
        get() = ConstantTable.invokeByCode(walletProviderLazy, ConstantTable.lazyValueConstant, arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(53), 611281994, -718287310, false)) > 1) 1 else 0)) as WalletComponent

    /**
     * This getter is read only on the fallback branch, so the ServiceLocator is never built while
     * wallet support is reported.
     */
    private val vcClient: ServiceLocator
        get() = ConstantTable.invokeByCode(vcClientLazy, ConstantTable.lazyValueConstant, arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(53), 611281994, -718287310, false)) > 1) 1 else 0)) as ServiceLocator

    /**
     * The support source returns a Result. getOrDefault turns a failed lookup into the boolean
     * from the comparison, so this method returns a plain Boolean instead of propagating the
     * failure.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        // 조회에 실패하면 기본값을 사용합니다.
        return walletProvider.getWalletSupportSource().isWalletSupported()
            .getOrDefault(Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(53), 611281994, -718287310, false)) > 1)
    }

    /**
     * requestAddressVc
     * 지갑 지원 상태에 따라 적절한 주소 VC 시작기를 호출합니다.
     */
    suspend fun requestAddressVc(
        guestUuid: String,
        nonce: String,
        callbackUrl: String,
        credentialType: VerifiableCredentialType,
        userTrackingId: String
    ): Result<AddressVcStartResult> {
        // Both starters receive the same five arguments in the same order. startResult is whatever
        // the chosen starter returns, with no extra handling on either branch.
        val startResult = if (isSupportSafeWallet()) {
            val walletAddressVcStarter = walletProvider.getAddressVcStarter()
            walletAddressVcStarter.start(guestUuid, nonce, callbackUrl, credentialType, userTrackingId)
        } else {
            // Only the fallback branch logs. The wallet branch goes straight to its starter.
            ObfuscatedLogger.info(
                STLbgcz.STLbgdv(1628915870, 1713147370, byteArrayOf(), 2013579833, 1895110928, false),
                STLbgcz.STLbgdt(byteArrayOf(), 1006682893, 234676380, 350620950, 2127643570, false)
            )
            val fallbackAddressVcStarter = vcClient.getFallbackAddressVcStarter()
            fallbackAddressVcStarter.start(guestUuid, nonce, callbackUrl, credentialType, userTrackingId)
        }
        // isSupportSafeWallet runs a second time here instead of reusing the first answer. The
        // flag given to the factory comes from a new query, so it can disagree with the branch
        // taken above.
        return AddressVcResultFactory.createResult(context, STLbgcz.STLbgdt(byteArrayOf(), 1648547762, -2053695475, 1089692399, -1282840486, false), startResult, isSupportSafeWallet())
    }

    companion object {

        /**
         * Makes two dispatcher calls in a fixed order. The first passes the application context
         * and a string and discards its result. The second passes the context with the
         * WalletComponent class, and its result is cast and returned.
         */
        private fun createWalletProvider(service: SafeWalletSupportService): WalletComponent {
            val v0 = ConstantTable.invokeByCode(service.context, ConstantTable.applicationContextConstant, arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(53), 611281994, -718287310, false)) > 1) 1 else 0)) as Context
            val v1 = STLbgcz.STLbgdr(-519911340, -472091063, byteArrayOf(), 949460048, false)
            // The array size and each slot index come from comparisons on parsed strings, and the
            // filled array is passed as the call's arguments.
            ConstantTable.invokeByCode(null, ConstantTable.contextNameConstant, arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdv(1731915870, -1594088543, byteArrayOf(), 808799148, 1072566613, false)) > 3) 3 else 2).apply {
                this[if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(53), 611281994, -718287310, false)) > 1) 1 else 0] = v0
                this[if (Integer.parseInt(STLbgcz.STLbgdv(-1247470539, -1114771968, byteArrayOf(), -1938486029, 605475252, false)) > 0) 1 else 0] = v1
            })
            return ConstantTable.invokeByCode(null, ConstantTable.entryPointConstant, arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdv(1731915870, -1594088543, byteArrayOf(), 808799148, 1072566613, false)) > 3) 3 else 2).apply {
                this[if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(53), 611281994, -718287310, false)) > 1) 1 else 0] = v0
                this[if (Integer.parseInt(STLbgcz.STLbgdv(-1247470539, -1114771968, byteArrayOf(), -1938486029, 605475252, false)) > 0) 1 else 0] = WalletComponent::class.java
            }) as WalletComponent
        }

        /**
         * Follows the same two-call sequence as createWalletProvider, but passes ServiceLocator's
         * class to the second call.
         */
        private fun createVcClient(service: SafeWalletSupportService): ServiceLocator {
            val v0 = ConstantTable.invokeByCode(service.context, ConstantTable.applicationContextConstant, arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(53), 611281994, -718287310, false)) > 1) 1 else 0)) as Context
            val v1 = STLbgcz.STLbgdr(-519911340, -472091063, byteArrayOf(), 949460048, false)
            ConstantTable.invokeByCode(null, ConstantTable.contextNameConstant, arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdv(1731915870, -1594088543, byteArrayOf(), 808799148, 1072566613, false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(53), 611281994, -718287310, false)) > 1) 1 else 0] = v0
                this[if (Integer.parseInt(STLbgcz.STLbgdv(-1247470539, -1114771968, byteArrayOf(), -1938486029, 605475252, false)) > 0) 1 else 0] = v1
            })
            return ConstantTable.invokeByCode(null, ConstantTable.entryPointConstant, arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdv(1731915870, -1594088543, byteArrayOf(), 808799148, 1072566613, false)) > 3) 3 else 2).apply {
                this[if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(53), 611281994, -718287310, false)) > 1) 1 else 0] = v0
                this[if (Integer.parseInt(STLbgcz.STLbgdv(-1247470539, -1114771968, byteArrayOf(), -1938486029, 605475252, false)) > 0) 1 else 0] = ServiceLocator::class.java
            }) as ServiceLocator
        }
    }
}
