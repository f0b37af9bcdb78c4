/*
 * Passes a customer profile to the repository's setting update and returns that Result unchanged.
 */
package unnamed

import javax.inject.Inject

class AccountSettingUseCase @Inject constructor(
    private val repository: AccountSettingRepository,
) {
    suspend operator fun invoke(
        customerProfile: CustomerProfile,
    ): Result<Unit> {
        return repository.updateSetting(customerProfile)
    }
}
