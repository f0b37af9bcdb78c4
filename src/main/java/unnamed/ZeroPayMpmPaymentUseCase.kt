/*
 * Forwards a payment request to the repository's execute and returns its result unchanged: a JSON
 * object string on success, or a ZeroPayMpmPaymentError.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.JsonObjectString

import javax.inject.Inject

class ZeroPayMpmPaymentUseCase @Inject constructor(
    private val repository: ZeroPayMpmPaymentRepository,
) {
    suspend operator fun invoke(request: ZeroPayMpmPaymentRequest): DomainResult<JsonObjectString, ZeroPayMpmPaymentError> =
        repository.execute(request)
}
