/*
 * Fetches a credential's status from the wallet API and returns it as VcStatusData. The invoke
 * operator first resolves the type code through the repository and then logs the credential id. It
 * then calls the wallet through ApiInvoker with the resolved type and the id. A null status falls
 * back to -1 for the value and to one shared string for both names, and a second log records
 * these. The method only builds a success Result, and any exception thrown by the repository or
 * invoker propagates.
 */
package unnamed

import com.dalleria.omnione.wallet.data.model.vc.VcStatus
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

class VcStatusLambda(
    private val repository: VcRepository,
    private val vcTypeCode: String,
    private val credentialId: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<VcStatusData> {
        val vcType = repository.resolveVcType(
            vcTypeCode,
            StringCipher.decrypt(-674698874, 969624433, 1046191992, 331187794, byteArrayOf(), false)
        )

        // The boolean entry records whether resolveVcType returned the code unchanged.
        EventLogger.log(
            StringCipher.decrypt(292469065, 731521626, byteArrayOf(), -122217929, false),
            mapOf(
                StringCipher.decrypt(byteArrayOf(), 1254662636, 1245347439, -1892921789, 896756005, false) to credentialId,
                StringCipher.decrypt(-1949328821, 276209048, 1552650104, 648333264, byteArrayOf(), false) to (vcType == vcTypeCode)
            )
        )

        val walletApi = repository.walletApi

        // The wallet call goes through the invoker, which dispatches on the method code
        val status = ApiInvoker.call(walletApi, ApiInvoker.VC_STATUS, arrayOf<Any?>(vcType, credentialId)) as VcStatus?

        val result = runCatching { status!!.value }.getOrDefault(-1)
        // When the status is null, -1 is what toVcStatusType receives.
        val statusType = VcDetailConverter.toVcStatusType(result)

        // isValidCheckStatus is false whatever status was fetched.
        val statusData = VcStatusData(isValidCheckStatus = false, status = statusType)

        // Name and display name fall back to the same decrypted string.
        val statusName = runCatching { status!!.name }
            .getOrDefault(StringCipher.decrypt(-262284198, -2062865973, byteArrayOf(), 937874533, false))
        val displayName = runCatching { status!!.displayName }
            .getOrDefault(StringCipher.decrypt(-262284198, -2062865973, byteArrayOf(), 937874533, false))

        EventLogger.log(
            StringCipher.decrypt(-1900836336, byteArrayOf(), 1939317944, false),
            mapOf(
                StringCipher.decrypt(482038131, -1171454287, -1819173568, byteArrayOf(), false) to result,
                StringCipher.decrypt(byteArrayOf(), 1038632888, -2030397830, 1636274295, false) to statusName,
                StringCipher.decrypt(1536700069, -349901307, byteArrayOf(), 1294253705, -1128123416, false) to displayName
            )
        )

        return Result.success(statusData)
    }
}
