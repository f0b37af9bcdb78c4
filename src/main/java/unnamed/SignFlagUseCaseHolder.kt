/*
 * Passes the given flag to SimplePinService.setSimplePinEnabled and suspends until that call
 * returns.
 */
package unnamed

import javax.inject.Inject

class SignFlagUseCaseHolder @Inject constructor (
    private val simplePinService: SimplePinService
){
    suspend fun updateFlag(bool: Boolean){

        simplePinService.setSimplePinEnabled(bool)
    }
}
