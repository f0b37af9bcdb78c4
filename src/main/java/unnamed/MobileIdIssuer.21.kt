/*
 * Exposes a MobileIdBackend that forwards wallet disconnect and address credential start and issue
 * calls to the SSI API client, turning thrown exceptions into failed Results. Each of these calls
 * gets the client, converts the integer type, calls it and maps the response; preparation and
 * device id never touch the client.
 */
package unnamed

import com.samsung.android.ssiframework.sdk.data.VcType
import kotlin.Result

// Wallet disconnect and the address verifiable credential start and issue calls, with their error mapping.
class MobileIdIssuer : MobileIdBackend {

    override suspend fun disconnectWallet(): Result<Unit> {
        // On success runCatching holds the inner Result, which getOrElse returns; any throwable,
        // including from fetching the client, becomes a failure through toWalletException instead
        // of SsiErrorMapper.
        return runCatching {
            fetchSsiApiClient().disconnectWallet()
            Result.success(Unit) // 성공 후 Unit을 리턴
        }.getOrElse {
            Result.failure(toWalletException(it))
        }
    }

    override suspend fun requestStartAddressVc(
        userId: String,
        name: String,
        appServerAccessToken: String,
        vcType: Int,
        disasterCode: String?
    ): Result<AddressVcStartResultData> {
        return runCatching {
            val client = fetchSsiApiClient()
            // Converted inside runCatching, so anything VcType.from throws is mapped like a client
            // error.
            val type = VcType.from(vcType)
            // The client takes name, token, then userId, which differs from this method's
            // parameter order.
            val result = client.startAddressVc(name, appServerAccessToken, userId, type, disasterCode)
            Result.success(VcStartInfoMapper.toVcStartInfo(result))
        }.getOrElse {
            Result.failure(SsiErrorMapper.map(it))
        }
    }

    override suspend fun requestIssueAddressVc(
        userId: String,
        name: String,
        appServerAccessToken: String,
        vcType: Int,
        disasterCode: String?
    ): Result<AddressVcIssueResultData> {
        return runCatching {
            val client = fetchSsiApiClient()
            val type = VcType.from(vcType)
            val result = client.issueAddressVc(name, appServerAccessToken, userId, type, disasterCode)
            Result.success(AddressVcIssueInfoMapper.toVcIssueInfo(result))
        }.getOrElse {
            Result.failure(SsiErrorMapper.map(it))
        }
    }

    override suspend fun prepare(): Result<Unit> {
        // No setup is done, so this always succeeds.
        return Result.success(Unit)
    }

    override suspend fun fetchDeviceId(userId: String): Result<String> {
        // The device id is just the userId as given.
        return Result.success("$userId")
    }
}
