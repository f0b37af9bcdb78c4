/*
 * Sends three CAS auth requests through casAuthApi and turns each response into a Result of result
 * data. Each method runs its call in resultFlow, takes only the first emission, unwraps it with
 * getOrThrow, converts it to a Result and maps the value with toResultData. An error thrown
 * anywhere in that chain becomes a failure built by toApiError.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LostDeviceUnlockResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SaveAppAuthDelegateInfoResultData
import javax.inject.Inject
import kotlinx.coroutines.flow.first

// The three remote calls of CasAuthRepository that send an app log, unlock a
// lost device and save app auth delegate info.
// Members used here, declared in other parts of the class:
//   private fun toApiError(e: Throwable): CasServerException
class CasAuthRepository @Inject constructor(
    private val caccApi: CaccApiService,
    private val casAuthApi: CasAuthService,
    private val caccLocalDB: CaccLocalDB,
    private val xTransApi: XTransAuthApi,
) : WalletApi2 {

    override suspend fun sendCaAppLog(appLog: AppLog): Result<SendCaAppLogResultData> {
        // runCatching wraps a Result in a Result, and getOrElse returns the inner one unchanged,
        // so a failure produced by toResult passes on without going through toApiError.
        return runCatching {
            resultFlow {
                casAuthApi.sendRequest(body = SendCaAppLogRequest(appLog))
            }.first()
                .getOrThrow()
                .toResult()
                .map { it.toResultData() }
        }.getOrElse { Result.failure(toApiError(it)) }
    }

    override suspend fun requestLostDeviceUnlock(
        name: String,
        phoneNo: String
    ): Result<LostDeviceUnlockResultData> {
        return runCatching {
            resultFlow {
                // Unlike sendCaAppLog, the response is converted with toDataResult instead of
                // toResult.
                casAuthApi.unlockLostDevice(name, phoneNo)
            }.first()
                .getOrThrow()
                .toDataResult()
                .map { it.toResultData() }
        }.getOrElse { Result.failure(toApiError(it)) }
    }

    override suspend fun requestSaveAppAuthDelegateInfo(
        authId: String,
        authType: String,
        orderId: String,
        mId: String,
        compCode: String
    ): Result<SaveAppAuthDelegateInfoResultData> {
        // Uses the same chain as requestLostDeviceUnlock, so errors are handled the same way.
        return runCatching {
            resultFlow {
                casAuthApi.saveAppAuthDelegateInfo(authId, authType, orderId, mId, compCode)
            }.first()
                .getOrThrow()
                .toDataResult()
                .map { it.toResultData() }
        }.getOrElse { Result.failure(toApiError(it)) }
    }

}
