/*
 * Looks up a VC id's eligibility code through the injected EligibilityRepository.
 */
package unnamed

import javax.inject.Inject

class VcEligibilityChecker @Inject constructor(
    private val repository: EligibilityRepository
) {
    fun getEligibilityCode(vcId: String): Int {
        return repository.fetchEligibilityCode(vcId)
    }
}
