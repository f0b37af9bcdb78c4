/*
 * Supplies the customer number by reading it from the injected login session on every call.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.GetCustomerNumberUseCase
import javax.inject.Inject

class CustomerNumberUseCaseImpl @Inject constructor(
    private val loginSession: LoginSession
) : GetCustomerNumberUseCase {
    override fun invoke(): String = loginSession.customerNumber()
}
