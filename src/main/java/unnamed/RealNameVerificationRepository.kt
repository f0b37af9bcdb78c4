/*
 * Declares a suspend real-name check that takes six positional strings and returns
 * RealNameVerification inside a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.RealNameVerification

interface RealNameVerificationRepository {

    suspend fun verifyRealName(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String
    ): Result<RealNameVerification>
}
