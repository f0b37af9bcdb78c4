/*
 * Wraps SDK calls behind IssuerApi for issuing a credential and getting face-related temporary
 * tokens. Each private suspend helper gets the SsiApiClient from fetchSsiApiClient when it runs,
 * makes one SDK call and returns that result unchanged, so an SsiException from the SDK passes on
 * to the caller. The helpers share no state and need no call order.
 */
package unnamed

import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.VcIssueResultV11
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.exception.SsiException

class MobileIdIssuer : IssuerApi
{
    @Throws(SsiException::class)
    private suspend fun authPin(pin: String): Int {
        val clientInstance: SsiApiClient = fetchSsiApiClient()
        // The PIN goes straight to getVcModuleState, and the Int it returns is passed back as is.
        val retVal =
            clientInstance.getVcModuleState(pin)
        return retVal
    }

    @Throws(SsiException::class)
    private suspend fun issueVc(
        apiCode: String,
        userName: String, code: String,
        vcType: Int
    ): VcIssueResultV11 {
        // The SDK takes the arguments in a different order from this method's parameters:
        // userName, code, then apiCode.
        val clientInstance: SsiApiClient = fetchSsiApiClient()
        // The SDK maps the numeric type to its VcType value.
        val retVal: VcIssueResultV11 = clientInstance.issueVc(
            userName,
            code,
            apiCode,
            VcType.fromValue(vcType),
        )
        return retVal
    }

    @Throws(SsiException::class)
    private suspend fun faceRegisterTempToken(
        apiCode: String,
        userName: String, vcType: Boolean
    ): String {
        var retVal: String
        // False selects the legacy token call and true selects getFaceRegisterTempToken.
        if (!vcType) {
            val clientInstance: SsiApiClient = fetchSsiApiClient()
            retVal = clientInstance.getFaceRegisterTempTokenLegacy(apiCode, userName)
        } else {
            val clientInstance: SsiApiClient = fetchSsiApiClient()
            retVal = clientInstance.getFaceRegisterTempToken(apiCode, userName)
        }
        return retVal
    }

    @Throws(SsiException::class)
    private suspend fun faceAccessTempToken(
        apiCode: String,
        vcType: String
    ): String
    {
        val clientInstance: SsiApiClient = fetchSsiApiClient()
        val retVal: String = clientInstance.getFaceAccessTempToken(apiCode, vcType)
        return retVal
    }
}
