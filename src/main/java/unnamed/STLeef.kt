/*
 * Wraps ZeroPayApi calls for the ZeroPay data layer. The suspend methods pass straight through and
 * return the api's ApiResult to the caller unchanged. The KFTC log call is different: it is
 * launched on the injected application-scoped CoroutineScope and returns at once. The class keeps
 * no state beyond the injected scope and api.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.zeropay.data.remote.ZeroPayApi
import com.dalridex.oqf.zeropay.data.remote.ZeroPayApiResponse
import com.dalridex.oqf.zeropay.data.remote.ZeroPayKFTCApiLogRequest
import com.dalridex.oqf.zeropay.data.remote.ZeroPayTransactionErrorMessageRequest
import com.dalridex.oqf.zeropay.data.remote.ZeroPayTransactionErrorMessageResponse
import com.dalridex.oqf.zeropay.data.remote.ZeroPayTransactionVerificationKeyResponse
import com.dalridex.oqf.zeropay.data.remote.ZeroPayWithdrawalAccountBalanceResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ZeroPayDataSource @Inject constructor(
    @HanaApplicationScope
    private val scope: CoroutineScope,
    private val api: ZeroPayApi,
) {

    suspend fun createZeroApiKey(): ApiResult<ZeroPayApiResponse>{
        return api.createZeroApiKey()
    }

    suspend fun createZeroPayTransactionVerificationKey(): ApiResult<ZeroPayTransactionVerificationKeyResponse>{
        return api.createZeroPayTransactionVerificationKey()
    }

    suspend fun retrieveWithdrawalAccountBalance(): ApiResult<ZeroPayWithdrawalAccountBalanceResponse>{
        return api.retrieveZeroPayWithdrawalAccountBalance()
    }

    /**
     * Fire-and-forget: the caller is not suspended and gets no result. The work runs in the
     * injected scope rather than the caller's, so cancelling the caller does not cancel the log
     * request.
     */
    fun createZeroPayKftcApiLog(code:String){
        // 항상 성공한다고 봄 (로그저장. 에러여부 파악X)
        scope.launch {
            // The code is wrapped in a ZeroPayKFTCApiLogRequest, and whatever the api returns is
            // discarded.
            api.createZeroPayKftcApiLog(ZeroPayKFTCApiLogRequest(code))
        }


    }

    suspend fun createZeroPayTransactionErrorMessage(request : ZeroPayTransactionErrorMessageRequest): ApiResult<ZeroPayTransactionErrorMessageResponse>{
        return api.createZeroPayTransactionErrorMessage(request)
    }

}
