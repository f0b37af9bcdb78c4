package unnamed

import com.dalridex.oqf.core.domain.usecase.GetCustomerNumberUseCase
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

class CustomerNumberLoader @Inject constructor(
  private val repository: OneSignRepository,
  private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
  private val customerNumberUseCase: GetCustomerNumberUseCase,
) {
  suspend operator fun invoke(): OneSignDeviceStatus {
    // Fall back to the sign-up customer number when no customer number is stored
    val customerNumber = customerNumberUseCase() ?: signupCustomerNoUseCase()
    return repository.fetchStatus(customerNumber)
  }
}
