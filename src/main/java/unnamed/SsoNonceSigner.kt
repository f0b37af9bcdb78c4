/*
 * Fetches an SSO nonce for the HanaMoney code, then has a signing use case sign part of that
 * nonce, returning SignSuccess or Unsigned. The two use cases run in order, and signing is
 * attempted only when the nonce fetch succeeds. A failure at either stage is logged and yields
 * Unsigned.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.HanaGroupSsoCode
import com.dalridex.oqf.core.domain.usecase.GetHanaGroupSSONonceUseCase
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import javax.inject.Inject
import timber.log.Timber

class SsoNonceSigner @Inject constructor(
    private val nonceUseCase: GetHanaGroupSSONonceUseCase,
    private val signWithExternalAuthUseCase: SignWithExternalAuthUseCase
) {
    suspend operator fun invoke(): SignResult {
        val code = HanaGroupSsoCode.HanaMoney
        val returnData = nonceUseCase(code)
        // A Failure maps to null, so one null check below decides whether signing is attempted at
        // all.
        val nonce = when (returnData) {
            is DomainResult.Success -> returnData.data
            is DomainResult.Failure -> {
                val errorData = returnData.error
                Timber.e("getHanaGroupSSONonce.invoke > onFailure > $errorData")
                null
            }
        }
        Timber.d("CalleVio nonce: $nonce")
        return if (nonce == null) {
            // nonce 못가져오면, unSigned
            SignResult.Unsigned
        } else {
            // This stays null unless the signing call returns Success, because every failure
            // branch below only logs.
            var signedData: String? = null
            // The value to sign is the fetched certSessionSingleIdentificationContent, passed as a
            // manual nonce together with the PartnerSso division.
            val signInput = OneSignSignWithExternalAuthInput(
                authorizationPhrase = STLbgcz.STLbgdq(-1091589623, byteArrayOf(), 1176460322, 946935976, false),
                nonce = SignNonce.ManualNonce(nonce.certSessionSingleIdentificationContent),
                serviceDivision = OneSignServiceDivision.PartnerSso
            )
            val signReturnData = signWithExternalAuthUseCase.invoke(signInput)
            when (signReturnData) {
                is DomainResult.Success -> {
                    signedData = signReturnData.data.signedDataValue
                }

                is DomainResult.Failure -> {
                    // Each error kind only writes a log line; none of them retries or changes the
                    // outcome, which is Unsigned in every case.
                    when (val error = signReturnData.error) {
                        OneSignSignWithExternalAuthError.NotFoundRegisteredCustomer -> {
                            Timber.e(STLbgcz.STLbgdu(622888380, byteArrayOf(), 1506621270, 616032914, -1855580539, false))
                        }

                        OneSignSignWithExternalAuthError.NotFoundCert -> {
                            Timber.e(STLbgcz.STLbgdo(-1973932366, -7837790, byteArrayOf(), false))
                        }

                        is OneSignSignWithExternalAuthError.GetNonceFailed -> {
                            Timber.e(STLbgcz.STLbgdo(489751202, -2107405384, byteArrayOf(), false))
                        }

                        is OneSignSignWithExternalAuthError.SignFailed -> {
                            Timber.e(STLbgcz.STLbgdn(1905707620, byteArrayOf(), 488246215, false))
                        }
                    }
                }
            }

            Timber.d("CalleVio signedData: $signedData")
            // SignSuccess pairs certTransactionId from the first call with signedData from the
            // second. For example, a nonce that was fetched but failed to sign still returns
            // Unsigned.
            if (signedData == null) {
                SignResult.Unsigned
            } else {
                SignResult.SignSuccess(
                    certTransactionId = nonce.certTransactionId,
                    signedData = signedData
                )
            }
        }
    }
}
