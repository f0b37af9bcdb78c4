/*
 * Turns caller arguments into CAS request objects for three calls, legal-representative agreement,
 * its confirmation and lost-device unlock, and hands each to CasApiService, returning whatever the
 * service returns. The only state is the injected service, and every method is a suspend function
 * that must run inside a coroutine.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.LegalRepresentativeAgreeConfirmRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.LegalRepresentativeAgreeRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.LostDeviceUnlockRequest

class CasAuthRepository(private val casApiService: CasApiService) {
    // Each request's leading field is left at its default value.
    suspend fun requestLegalRepresentativeAgreeLambda(agreementId: String, agreementCode: String, deviceId: String, signature: String, userKey: String) =
        casApiService.requestLegalRepresentativeAgree(
            LegalRepresentativeAgreeRequest(
                agreementId = agreementId,
                agreementCode = agreementCode,
                deviceId = deviceId,
                signature = signature,
                userKey = userKey
            )
        )

    /**
     * Takes the same five arguments as the agree call, but nothing here requires that call to have
     * run first.
     */
    suspend fun requestLegalRepresentativeAgreeConfirmLambda(agreementId: String, agreementCode: String, deviceId: String, signature: String, userKey: String)=
        casApiService.requestLegalRepresentativeAgreeConfirm(
            LegalRepresentativeAgreeConfirmRequest(
                agreementId = agreementId,
                agreementCode = agreementCode,
                deviceId = deviceId,
                signature = signature,
                userKey = userKey
            )
        )

    /**
     * Only device and user key are passed, so the request's other fields keep their defaults.
     */
    suspend fun requestLostDeviceUnlockLambda(deviceId: String, userKey: String)=
        casApiService.requestLostDeviceUnlock(
            LostDeviceUnlockRequest(
                deviceId = deviceId,
                userKey = userKey
            )
        )
}
