package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import kotlin.Result

/**
 * M400 메시지 응답을 가져옵니다.
 */
interface M400MessageFetcher {

    /**
     * fetch
     *
     * @return 파싱된 M400 응답 또는 실패
     */
    suspend fun fetch(
        providerId: String,
        libraryVersion: String,
        m100Result: String,
        firstOption: Boolean?,
        secondOption: Boolean?,
        customerCi: String
    ): Result<M400MessageResponse>
}
