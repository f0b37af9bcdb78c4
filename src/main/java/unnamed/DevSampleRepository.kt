/*
 * Wraps DevSampleApi for sample list and detail lookups. Requests pass straight to the API, except
 * one page number of the list call, which is answered locally with a server-error failure built by
 * sampleListFailure. Both public methods suspend and return ApiResult, and the repository keeps no
 * state beyond the injected api.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.model.MessageInfoRepeatData
import com.dalridex.oqf.devsample.data.remote.DevSampleApi
import com.dalridex.oqf.devsample.data.remote.GetSampleListRequest
import com.dalridex.oqf.devsample.data.remote.GetSampleListResponse
import com.dalridex.oqf.devsample.data.remote.GetSampleRequest
import com.dalridex.oqf.devsample.data.remote.GetSampleResponse
import javax.inject.Inject

/**
 * 개발 참고용 Repository
 */
class DevSampleRepository @Inject constructor(
    @JvmField val api: DevSampleApi
) {

    /**
     * 샘플 목록 조회 실패 응답 생성
     */
    @Suppress("UNCHECKED_CAST")
    private fun sampleListFailure(): ApiResult<GetSampleListResponse> {
        // The failure holds a ServerError whose text fields and MessageInfoRepeatData come from
        // StringCipher.decrypt. Its list comes from Dispatcher.dispatchByCode, called with the
        // sample list code and an argument array of size 1 or 0, depending on whether a decrypted
        // value exceeds 1.
        return ApiResult.Failure(
            ResponseError.ServerError(
                StringCipher.decrypt(1452656319, 10576125, 240027691, byteArrayOf(), false),
                StringCipher.decrypt(byteArrayOf(), 1113984710, 1960789785, 1063991406, false),
                MessageInfoRepeatData(
                    StringCipher.decrypt(1121869760, 639481845, byteArrayOf(), 330496841, false),
                    StringCipher.decrypt(-104991954, -1005004912, -264565893, byteArrayOf(), false),
                ),
                Dispatcher.dispatchByCode(
                    null,
                    Dispatcher.sampleListCode,
                    arrayOfNulls<Any>(
                        if (StringCipher.decrypt(58252987, -1154548412, byteArrayOf(102), -573021301,
                                -1436912395, false).toInt() > 1) 1 else 0
                    )
                ) as List<Nothing>
            )
        )
    }

    /**
     * 샘플 목록 조회
     */
    suspend fun getSampleList(request: GetSampleListRequest): ApiResult<GetSampleListResponse> {
        // 지정된 페이지 요청에는 API를 호출하지 않고 실패 응답을 반환
        if (request.page == (if (StringCipher.decrypt(386580747, byteArrayOf(90), 603127414, -71896132,
                    -607179373, false).toInt() > 2) 3 else 2)) {
            // The compared page is 3 or 2, chosen by whether a decrypted value exceeds 2; a
            // matching request never reaches api.
            return sampleListFailure()
        }
        return api.getSampleList(request)
    }

    /**
     * 샘플 상세 조회
     */
    suspend fun getSample(request: GetSampleRequest): ApiResult<GetSampleResponse> {
        return api.getSample(request)
    }
}
