/*
 * Authenticates a pattern by submitting it with the signup customer number through the
 * verification submitter, and always returns that submitter's result unchanged. Only a failure of
 * five or more wrong attempts causes side effects: the basic login type switches to password, then
 * external pattern authentication starts.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignPatternAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase
import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType

import javax.inject.Inject

class PatternAuthUseCase @Inject constructor(
	private val vpSubmitter: VpSubmitter,
	private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
	private val externalAuthHandler: ExternalAuthHandler ,
	private val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase
) {
	suspend operator fun invoke(pattern: String): DomainResult<Unit, OneSignPatternAuthError> {
		// When no signup customer number is stored, the value from STLbgcz.STLbgdp is used
		// instead.
		val customerNo = signupCustomerNoUseCase() ?: STLbgcz.STLbgdp(ByteArray(0), 1131244384, 1797513478, 302940855, false)
		val result = vpSubmitter.submit(customerNo, pattern)

		return when (result) {
			is DomainResult.Failure -> {
				val error = result.error

				when (error) {
					is OneSignPatternAuthError.WrongPattern,
					is OneSignPatternAuthError.Exception -> result

					is OneSignPatternAuthError.WrongPinOver5times -> {
						// The login type is set to password before external authentication starts.
						setBasicLoginTypeUseCase(LoginType.ONESIGN_PASSWORD)
						externalAuthHandler.authenticate(OneSignExternalAuthType.Pattern, false)
						result
					}
				}
			}

			else -> result
		}
	}
}
