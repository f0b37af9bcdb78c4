/*
 * Provides private suspending helpers that each get an SsiApiClient from fetchSsiApiClient and
 * either start a VC flow or query the client. The QR helper calls the client's suspending method
 * directly. The other three pass the client, an operation code and an argument array to
 * CallDispatcher5.invokeByCode inside suspendCoroutineUninterceptedOrReturn. They then cast the
 * value that comes back to their declared return type.
 */
package unnamed

import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.TermsAndConditions
import com.samsung.android.ssiframework.sdk.data.VcStartResult
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MobileIdIssuer : SsiService {

    @Throws(SsiException::class)
    private suspend fun startVcByQrSuspend(
        string: String,
        string2: String,
        string3: String,
        vcType: VcType,
        termsList: List<TermsAndConditions?>?,
    ): VcStartResult {
        val client: SsiApiClient = fetchSsiApiClient()
        // This is an ordinary suspending call, so the coroutine machinery resumes it without
        // manual continuation handling.
        return client.startVcByQr(
            string,
            string2,
            string3,
            vcType,
            termsList,
        )
    }

    @Throws(SsiException::class)
    private suspend fun startVcByIcCardSuspend(
        string: String,
        string2: String,
        string3: String,
        vcType: VcType,
        termsList: List<TermsAndConditions?>?,
    ): VcStartResult {
        val client: SsiApiClient = fetchSsiApiClient()
        // The client call goes through the dispatcher by code; the continuation is passed last.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CallDispatcher5.invokeByCode(
                client,
                CallDispatcher5.startVcByIcCardCode,
                arrayOf(
                    string,
                    string2,
                    string3,
                    vcType,
                    termsList,
                    continuation,
                ),
            )
        }
        // The cast throws if the value is null or not a VcStartResult.
        return result as VcStartResult
    }

    @Throws(SsiException::class)
    private suspend fun getSupportVcTypesSuspend(): List<Int>? {
        val client: SsiApiClient = fetchSsiApiClient()
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CallDispatcher5.invokeByCode(
                client,
                CallDispatcher5.getSupportVcTypesCode,
                arrayOf(
                    continuation,
                ),
            )
        }
        // A null result passes this cast, and erasure leaves the element type unchecked at run
        // time.
        return result as ArrayList<Int>?
    }

    @Throws(SsiException::class)
    private suspend fun clearInvalidCaConnectionSuspend(): Boolean {
        val client: SsiApiClient = fetchSsiApiClient()
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CallDispatcher5.invokeByCode(
                client,
                CallDispatcher5.clearInvalidCaConnectionCode,
                arrayOf(
                    continuation,
                ),
            )
        }
        // The cast to a non-null Boolean throws if the value is null or of another type.
        return result as Boolean
    }
}
