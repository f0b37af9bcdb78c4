/*
 * Fetches the credentials available for a request. It loads a stored profile, fetches raw
 * credentials from credentialSource with wsUrl, rqId and that profile, and resolves the raw value.
 * It stores the result locally only when resolution changed it, then parses it and logs summary
 * data. All steps run in order inside one runCatching block, so a failure thrown at any step
 * becomes a failed Result and skips the steps after it.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

class AvailableCredentialsFetcher internal constructor(
    @JvmField val localDataSource: LocalDataSource,
    @JvmField val credentialSource: CredentialSource,
) {
    /**
     * Succeeds only if the fetch, the optional store and the parse all succeed. The logging calls
     * sit in the same block, so an exception thrown by them would also fail the result.
     */
    suspend fun requestAvailableCredentials(
        wsUrl: String,
        rqId: String,
    ): Result<AvailableCredentials> =
        runCatching {
            // 프로파일 조회에 실패하면 기본 프로파일로 대체한다.
            val profile =
                localDataSource
                    .loadVpSigProfile()
                    .getOrDefault(STLbgcz.STLbgdr(716501624, 133097028, byteArrayOf(), 64387428, false))
            // Logs only the lengths of rqId and profile plus one of two markers, never their
            // contents. A blank profile such as "" or "  " selects the first marker.
            EventLogger.logMap(
                tag = STLbgcz.STLbgdp(byteArrayOf(), 760803831, -1345350404, -876226212, false),
                map =
                    mapOf(
                        STLbgcz.STLbgdp(byteArrayOf(), -1113937766, -1421833343, -924449964, false) to rqId.length,
                        STLbgcz.STLbgdv(-393983824, -1572195521, byteArrayOf(), -2138561395, 1116333906, false) to
                            profile.length,
                        STLbgcz.STLbgdu(959797180, byteArrayOf(), -335715035, -561723151, 1038981494, false) to
                            (
                                if (profile.isBlank()) {
                                    STLbgcz.STLbgdx(629026269, -1880184388, 1189313033, 879021886, byteArrayOf(), false)
                                } else {
                                    STLbgcz.STLbgdw(874326793, 1803551480, 836149527, byteArrayOf(), -1593537362, false)
                                }
                            ),
                    ),
            )
            // getOrThrow turns a failed fetch into an exception, which runCatching catches, so
            // resolution, storage and parsing are skipped.
            val rawResponse = credentialSource.fetchCredentials(wsUrl, rqId, profile).getOrThrow()

            logEvent(
                STLbgcz.STLbgdv(-605592404, -369247200, byteArrayOf(), -715482789, 1556794287, false),
                rqId,
                rawResponse,
            )
            val parsedCredentialsRaw = resolveCredentialsRaw(rqId, rawResponse)
            // The check uses equals, so a resolved value with the same content as the fetched one
            // skips both the store and its log.
            if (parsedCredentialsRaw != rawResponse) {
                // 변환된 값이 원본과 다를 때만 로컬 저장본을 갱신한다.
                localDataSource.storeVpAvailableCredentialsRaw(parsedCredentialsRaw).getOrThrow()
                // Reached only after the store succeeded, because a failed store throws before
                // this log.
                logEvent(
                    STLbgcz.STLbgdu(-2102186970, byteArrayOf(), -1127980804, 567931540, -1594864842, false),
                    rqId,
                    parsedCredentialsRaw,
                )
            }

            // 파싱한 객체에서 요약 필드만 뽑아 로그로 남긴다.
            val credentials = AvailableCredentialsParser.parse(parsedCredentialsRaw)
            // Null lists and maps count as empty, giving 0 counts and empty name lists instead of
            // throwing. The privacy and name lists are de-duplicated, so two required items
            // sharing one privacy entry report it once.
            EventLogger.logMap(
                tag = STLbgcz.STLbgdp(byteArrayOf(), 804121179, 135225880, 287951376, false),
                map =
                    mapOf(
                        STLbgcz.STLbgdq(155963834, byteArrayOf(), -640035962, 948800667, false) to
                            credentials.presentType.code,
                        STLbgcz.STLbgdq(-1873092347, byteArrayOf(), 42618263, 1253124393, false) to
                            (credentials.requiredList ?: emptyList()).size,
                        STLbgcz.STLbgdw(-2025556150, 154560720, 1853790303, byteArrayOf(), -1949760200, false) to
                            (credentials.optionalList ?: emptyList()).size,
                        STLbgcz.STLbgdq(-296749527, byteArrayOf(), -1364360956, -1534066338, false) to
                            (credentials.authType ?: emptyList()).map { it.name },
                        STLbgcz.STLbgdt(byteArrayOf(), -1984042001, -1989874404, 1861578850, -1618964793, false) to
                            (credentials.requiredList ?: emptyList())
                                .flatMap { it.privacyList }.distinct(),
                        STLbgcz.STLbgdn(-409289675, byteArrayOf(), 159233986, false) to
                            (credentials.optionalList ?: emptyList())
                                .flatMap { it.privacyList }.distinct(),
                        STLbgcz.STLbgdr(-343245374, -1471715584, byteArrayOf(), -410824795, false) to
                            (credentials.attributes ?: emptyMap())
                                .values.map { it.name }.distinct(),
                        STLbgcz.STLbgdq(-372933474, byteArrayOf(), 2111432738, -1171301089, false) to
                            (credentials.predicates ?: emptyMap())
                                .values.map { it.name }.distinct(),
                    ),
            )
            // Per-credential logging runs last; the parsed object then becomes the success value.
            logCredentials(rqId, credentials)
            credentials
        }
}
