/*
 * Wraps calls to the CAS API service so that every method hands back a Result. Issuer-service
 * status, face-register token and maintenance status go through safeApiCall with a request built
 * from the caller's arguments. The wallet token flow is passed to receiveWalletToken along with
 * the caller's callbacks.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.FaceRegisterTokenRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.IssuerServicesStatusRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.FaceRegisterTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.IssuerServicesStatusDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.SystemMaintenanceStatusDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcConnectParameterData

internal class CasAuthRepository(
    private val casApiService: CasApiService,
) {
    suspend fun getIssuerServicesStatus(
        sdNo: String,
        svcId: String,
        dstSvcId: String,
        idName: String,
    ): Result<IssuerServicesStatusDto> = safeApiCall {
        // The request's first parameter keeps its default value.
        casApiService.getIssuerServicesStatus(
            IssuerServicesStatusRequest(
                sdNo = sdNo,
                svcId = svcId,
                dstSvcId = dstSvcId,
                idName = idName,
            ),
        )
    }

    /**
     * Both branches send the same request body; only the isVcConnect flag decides which service
     * endpoint receives it.
     */
    suspend fun getSafeWalletFaceRegisterToken(
        userId: String,
        name: String,
        phoneNumber: String,
        nsn: String,
        birthDate: String,
        gender: String,
        telco: String,
        ci: String,
        di: String,
        issSerno: String,
        nonce: String,
        clientPf: String,
        clientBrVer: String,
        isVcConnect: Boolean,
        vcConnectParList: List<VcConnectParameterData>,
    ): Result<FaceRegisterTokenDto> = safeApiCall {
        // Inside this block, the one-argument getSafeWalletFaceRegisterToken call resolves to the
        // service's method rather than this class's 15-argument method, because the with receiver
        // is the nearer scope.
        with(casApiService) {
            // The positional arguments must stay in the constructor's parameter order, while
            // vcConnectParList is named so it does not depend on position.
            val request =
                FaceRegisterTokenRequest(
                    userId,
                    name,
                    phoneNumber,
                    nsn,
                    birthDate,
                    gender,
                    telco,
                    ci,
                    di,
                    issSerno,
                    nonce,
                    clientPf,
                    clientBrVer,
                    vcConnectParList = vcConnectParList,
                )

            // For example, true sends the request to the VC-connect endpoint and false to the
            // plain one; the list is sent in both cases.
            if (isVcConnect) {
                getVcConnectSafeWalletFaceRegisterToken(request)
            } else {
                getSafeWalletFaceRegisterToken(request)
            }
        }
    }

    suspend fun getSystemMaintenanceStatus(): Result<SystemMaintenanceStatusDto> = safeApiCall {
        casApiService.getSystemMaintenanceStatus()
    }

    /**
     * The three arguments are forwarded unchanged, and prevWalletToken may be null.
     */
    suspend fun getWalletToken(
        onNewWalletToken: (String) -> Unit,
        prevWalletToken: String?,
        onReissueWalletToken: (String?, () -> Unit) -> Unit,
    ): Result<String?> = receiveWalletToken(
        onNewWalletToken = onNewWalletToken,
        prevWalletToken = prevWalletToken,
        onReissueWalletToken = onReissueWalletToken,
    )
}
