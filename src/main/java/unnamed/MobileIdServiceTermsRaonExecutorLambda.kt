/*
 * Fetches mobile ID service terms through the session's repository, passing three caller strings
 * and a fourth value decoded at call time.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms

internal class MobileIdServiceTermsRaonExecutorLambda(
    private val session: AppSessionManager,
) {
    /**
     * Returns the repository's Result directly, with no mapping or error handling here.
     */
    suspend fun invoke(param1: String, param2: String, param3: String): Result<MobileIdServiceTerms> =
        session.getSession().getMobileIdRepository().termsService(
            param1,
            param2,
            param3,
            StringDecoder.decodeString(
                83337504,
                byteArrayOf(-98, 19),
                -1441097719,
                -254387069,
                -1962355659,
                false,
            ),
        )
}
