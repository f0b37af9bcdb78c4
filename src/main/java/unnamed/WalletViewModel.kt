/*
 * Issues an address verifiable credential through one of two use cases, chosen by a wallet support
 * check. Afterwards it records either a success event or an error event carrying the same tags,
 * and returns the use case's result unchanged. Both dependency sets are looked up through Hilt
 * entry points on the application context, and only when first needed.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseWalletModel(context) {

    /**
     * Resolved through the application's Hilt component on first access rather than at
     * construction; the service locator below follows the same pattern, so neither lookup happens
     * unless a call needs it.
     */
    private val walletApi: Lazy<WalletComponent> = lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }
    private val serviceLocator: Lazy<ServiceLocator> = lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    private fun walletApi(): WalletComponent = walletApi.value

    private fun serviceLocator(): ServiceLocator = serviceLocator.value

    // A failed support check counts as "not supported".
    private suspend fun isSupportSafeWallet(): Boolean =
        walletApi().walletSupport().isWalletSupported().getOrDefault(false)

    /**
     * The returned Result is the use case's own; the logging that follows is only a side effect
     * and never alters success or failure.
     */
    suspend fun issueAddressVc(
        pinNumber: String,
        certificatePassword: String,
        address: String,
        issuedMethod: VerifiableCredentialType,
        requestHistoryId: String,
    ): Result<AddressVcIssueResult> {
        // Only a successful check that reports true selects the safe wallet path; a false answer
        // or a failed check falls through to the service locator use case.
        val result = if (isSupportSafeWallet()) {
            walletApi().safeWalletAddressVcUseCase().invoke(
                pinNumber,
                certificatePassword,
                address,
                issuedMethod,
                requestHistoryId,
            )
        } else {
            // This info line is written only on the fallback path, before that use case runs.
            AppLog.info(
                STLbgcz.STLbgds(1495753537, 1179740438, -1421709264, byteArrayOf(), false),
                STLbgcz.STLbgdr(-189597677, 611359550, byteArrayOf(), -745525605, false),
            )
            serviceLocator().addressVcUseCase().invoke(
                pinNumber,
                certificatePassword,
                address,
                issuedMethod,
                requestHistoryId,
            )
        }
        if (result.isSuccess) {
            // The transaction id is taken from the result when present, otherwise the address
            // stands in; for example, a success whose transactionId is null logs the address.
            recordWalletApiEvent(
                context,
                STLbgcz.STLbgdu(-24259694, byteArrayOf(), 1161767424, 1984277670, -384199949, false),
                WalletApiLogEvent(
                    logTitle = STLbgcz.STLbgdt(byteArrayOf(), -2131535009, -195764444, 143910296, -663525881, false),
                    logName = CaAppLogEventCode.ADDRESS_VC_ISSUANCE.code,
                    accessPurposeCode = accessPurposeCode(WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE),
                    transactionId = result.getOrNull()?.transactionId ?: address,
                    logCategory = STLbgcz.STLbgdp(byteArrayOf(-104), 530398001, 476653797, -360387367, false),
                    requestHistoryId = requestHistoryId,
                    identityPhotoNumber = issuedMethod.code,
                ),
            )
        } else {
            // For a failed Kotlin Result the exception is non-null, so the error is recorded each
            // time; the address serves as transaction id because no result value exists.
            result.exceptionOrNull()?.let { error ->
                recordWalletApiError(
                    context,
                    STLbgcz.STLbgdu(-24259694, byteArrayOf(), 1161767424, 1984277670, -384199949, false),
                    WalletApiLogEvent(
                        logTitle = STLbgcz.STLbgdt(byteArrayOf(), -2131535009, -195764444, 143910296, -663525881, false),
                        logName = CaAppLogEventCode.ADDRESS_VC_ISSUANCE.code,
                        accessPurposeCode = accessPurposeCode(WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE),
                        transactionId = address,
                        logCategory = STLbgcz.STLbgdp(byteArrayOf(-104), 530398001, 476653797, -360387367, false),
                        requestHistoryId = requestHistoryId,
                        identityPhotoNumber = issuedMethod.code,
                    ),
                    error,
                )
            }
        }
        return result
    }
}
