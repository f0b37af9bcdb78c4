/*
 * Checks an IC card authentication request and passes it to an IcCardIssuer, returning the
 * issuer's result after logging it. Only the dedicated-wallet request variant is handled; its
 * wallet token, auth token and transaction id must each be non-blank before the issuer is called,
 * and any other variant throws IllegalArgumentException.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardAuthenticateResult
import javax.inject.Inject

class IcCardAuthenticatorImpl @Inject constructor(
    val issuer: IcCardIssuer
) : IcCardAuthenticator {
    override suspend fun authenticate(request: AuthenticateIcCardRequest): Result<IcCardAuthenticateResult> {
        when (request) {
            is AuthenticateIcCardRequest.AuthenticateIcCardForDedicatedWallet -> {
                // Checks run in order wallet token, auth token, transaction id; the first blank
                // one (empty or whitespace-only, e.g. " ") throws, so later checks are not
                // reached.
                if (request.walletTokenHandle.isBlank()) {
                    val message = STLbgcz.STLbgdu(512692839, byteArrayOf(), 1979984019, -76605049, -343881755, false)
                    throw IllegalArgumentException(
                        message
                    )
                }

                if (request.authTokenHandle.isBlank()) {
                    val message = STLbgcz.STLbgdw(-129500334, 1360636701, -924852679, byteArrayOf(), -1847366728, false)
                    throw IllegalArgumentException(
                        message
                    )
                }

                if (request.transactionId.isBlank()) {
                    val message = STLbgcz.STLbgdo(1003626983, -732804427, byteArrayOf(), false)
                    throw IllegalArgumentException(
                        message
                    )
                }

                // Only the transaction id's length is logged, not its value.
                AppLogger.log(
                    "[USECASE][RAON] AuthenticateIssuanceIcCardUseCase mainTokenSource=input, transactionIdLength=" + request.transactionId.length + ", vcType=" + request.vcTypeValue
                )

                // Arguments are positional, so reordering them changes what the issuer receives.
                val result: Result<IcCardAuthenticateResult> = issuer.authenticate(
                    request.walletTokenHandle,
                    request.authTokenHandle,
                    request.transactionId,
                    request.subjectId,
                    request.intent,
                    request.vcTypeValue,
                    request.nonce,
                    request.challenge
                )

                // The issuer's Result, success or failure, goes through logUseCaseResult, whose
                // return value is returned here.
                return logUseCaseResult(
                    result,
                    STLbgcz.STLbgdx(1578728164, -1844118275, -412094108, -121233883, byteArrayOf(), false)
                )
            }

            else -> throw IllegalArgumentException()
        }
    }
}
