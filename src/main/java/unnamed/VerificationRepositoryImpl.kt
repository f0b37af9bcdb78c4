/*
 * Forwards each VerificationRepository operation to a matching unqualified suspend function and
 * returns its result unchanged. The class has no fields and keeps no state.
 */
package unnamed

class VerificationRepositoryImpl() : VerificationRepository {
    override suspend fun sendStartQrCpmMessage() = startQrCpm()
    override suspend fun sendVpMessage(result: VPResult, shlId: String, keyBase64Url: String) = submitVerification(result, shlId, keyBase64Url)
    override suspend fun sendMessage(pin: String) = verifyPin(pin)
    override suspend fun sendFinishMessage(status: String) = sendFinish(status)
}
