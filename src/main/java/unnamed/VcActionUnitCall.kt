/*
 * Exposes one fixed request to the session manager as a no-argument suspend function returning
 * Unit.
 */
package unnamed

internal class VcActionUnitCall(private val appSessionManager: AppSessionManager) :
    suspend () -> Unit {
    override suspend fun invoke(): Unit {
        // The request value comes from StringDecoder on each call and goes unchanged to
        // processRequest.
        val request = StringDecoder.decodeStringWrapped(-376334343, byteArrayOf(), 2119319674, false)
        AppSessionManager.processRequest(appSessionManager, request)
        return Unit
    }
}
