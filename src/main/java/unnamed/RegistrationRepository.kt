/*
 * Implements RegistrationApi by delegating to AccountApi. One path requests access, choosing the
 * call by whether a hardware id is present, and reports success as true. The other fetches a PIN
 * auth token handle and passes its token into the bio renewal call.
 */
package unnamed

import javax.inject.Inject

import kotlin.Result

class RegistrationRepository @Inject constructor(private val service: AccountApi) : RegistrationApi {
    
    override suspend fun renewDidDocument(maxVotes: String?, minVotes: String?, bioId: String?, hardwareId: String?): Result<Boolean> {
        return runCatching {
            // A null or blank hardwareId selects the plain access request; otherwise the
            // hardware-id variant is called with false.
            val result = if (hardwareId.isNullOrBlank()) {
                val isNoBio = !hardwareId.isNullOrBlank()
                service.requestAccess(maxVotes, minVotes, bioId, isNoBio)
            } else {
                service.requestAccessWithHardwareId(maxVotes, minVotes, bioId, hardwareId, false)
            }
            // getOrThrow turns a failed service Result into an exception, which runCatching wraps
            // as a failure, so true is returned only on success.
            result.getOrThrow()
            true
        }
    }
    
    override suspend fun renewDidDocumentForBio(pinToken: String?, maxVotes: String?, minVotes: String?, bioId: String?, hardwareId: String?): Result<Unit> {
        // This method is not inside runCatching, so a failed fetch or the require below throws to
        // the caller instead of returning a failed Result.
        val pinAuthTokenHandle = service.fetchPinAuthTokenHandle(bioId, pinToken).getOrThrow()
        
        val handleToken = pinAuthTokenHandle.getPinAuthTokenHandleCopy()
            ?: StringCipher.decodeTwoKeys(1888860271, 1645552869, byteArrayOf(), false)
        
        require(handleToken.isNotBlank()) {
            StringCipher.decodeFourKeys(-989707613, byteArrayOf(), -521739197, 817868961, 1469754615, false)
        }
        
        return service.renewDidDocumentForBio(maxVotes, minVotes, pinToken, handleToken, hardwareId)
    }
    
}
