package unnamed

import javax.inject.Inject

/**
 * Hands the status check on to [SimplePinService].
 */
class SimplePinStatusChecker @Inject constructor(
    private val simplePinService: SimplePinService,
) {
    suspend fun isLoggedIn(): Boolean = simplePinService.isSimplePinEnabled()
}
