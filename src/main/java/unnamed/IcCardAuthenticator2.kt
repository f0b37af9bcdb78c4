/*
 * Suspending IC card authentication from a request, with failures carried in Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardAuthenticateResult

interface IcCardAuthenticator2 {
    suspend fun authenticate(request: AuthenticateIcCardRequest): Result<IcCardAuthenticateResult>
}
