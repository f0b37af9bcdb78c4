/*
 * Fetches mobile ID service terms in three steps: blank app_id or app_key is rejected before
 * anything else runs, the request is logged with key and token reduced to presence flags, and the
 * remote call's Result is logged and returned.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms
import javax.inject.Inject
import kotlin.Result

/**
 * [ServiceTermsFetcher] 구현체 — [MobileIdTermsService] 에 입력 검증과 이벤트 기록만 더해
 * 위임합니다.
 */
class ServiceTermsRepositoryImpl @Inject constructor(
    private val termsRemoteSource: MobileIdTermsService,
) : ServiceTermsFetcher {

    override suspend fun fetchServiceTerms(
        app_id: String,
        app_key: String,
        accessToken: String,
        version: String
    ): Result<MobileIdServiceTerms> = run {
        // A failed require throws IllegalArgumentException out of this suspend function instead of
        // returning a failed Result. Only app_id and app_key are checked, so a blank accessToken
        // or version still reaches the log and the remote call.
        require(app_id.isNotBlank()) {
            STLbgcz.STLbgdx(-1647889945, -1796306194, -1981006400, -1076760210, byteArrayOf(), false)
        }
        require(app_key.isNotBlank()) {
            STLbgcz.STLbgdn(-539387265, byteArrayOf(), 1238033685, false)
        }

        run {
            // 요청 값 기록 — 키와 토큰은 값 대신 존재 여부만 남깁니다.
            EventLogger.logEvent(
                STLbgcz.STLbgdr(815548759, -1794457970, byteArrayOf(), 1612452631, false),
                mapOf(
                    "app_id" to app_id,
                    "app_key" to app_key.isNotEmpty().toString(),
                    "accessToken" to accessToken.isNotEmpty().toString(),
                    "version" to version,
                )
            )
        }
        // The value from logResult becomes the function's return value.
        termsRemoteSource.getServiceTerms(app_id, app_key, accessToken, version)
            .logResult(STLbgcz.STLbgdn(-280056496, byteArrayOf(), -98570126, false))
    }
}
