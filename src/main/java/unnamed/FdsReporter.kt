/*
 * Sends four kinds of FDS report through the injected FDSApi, with one suspend method per report
 * that writes a Timber debug line and then delegates. No state is kept between calls, so the
 * methods can run in any order. Each one returns the API's ApiResult unchanged, so success and
 * error handling stay with the caller.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.api.FDSApi
import com.dalridex.oqf.core.data.remote.model.FDSAppInfoRequest
import com.dalridex.oqf.core.data.remote.model.FDSDangerAppDeleteInfoRequest
import com.dalridex.oqf.core.data.remote.model.FDSSecInfoRequest
import javax.inject.Inject
import timber.log.Timber

class FdsReporter @Inject constructor(
    private val api: FDSApi
) {
    suspend fun sendAppInfo(request: FDSAppInfoRequest): ApiResult<okhttp3.ResponseBody> {
        // The message text comes from StringDecoder, and the empty vararg array supplies no format
        // arguments.
        Timber.d(StringDecoder.decodeStringC(1168315711, -70694216, byteArrayOf(), -430151022, false), *emptyArray<Any>())
        return api.sendFDSAppInfo(request)
    }
    suspend fun sendOAppInfo(request: FDSAppInfoRequest): ApiResult<okhttp3.ResponseBody> {
        Timber.d(StringDecoder.decodeStringA(-1987247235, 1027211811, byteArrayOf(), false), *emptyArray<Any>())
        return api.sendFDSOAppInfo(request)
    }
    suspend fun sendSecInfo(request: FDSSecInfoRequest): ApiResult<okhttp3.ResponseBody> {
        Timber.d(StringDecoder.decodeStringG(byteArrayOf(), 1928970068, 1925980154, 100987162, false), *emptyArray<Any>())
        return api.sendFDSSecInfo(request)
    }
    /**
     * App-info and O-app-info share FDSAppInfoRequest, while this report has its own request type.
     */
    suspend fun sendDangerAppDeleteInfo(request: FDSDangerAppDeleteInfoRequest): ApiResult<okhttp3.ResponseBody> {
        Timber.d(StringDecoder.decodeStringH(-1016695604, byteArrayOf(), 1717454447, false), *emptyArray<Any>())
        return api.sendFDSDangerAppDeleteInfo(request)
    }
}
