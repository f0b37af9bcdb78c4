/*
 * Implements EnrollmentRepository by passing each call unchanged to the injected
 * VerificationRepository and returning its Result as is, with no added handling.
 */
package unnamed

import javax.inject.Inject

import kotlin.Result

class MessageSender2 @Inject constructor(
    val transport: VerificationRepository,
) : EnrollmentRepository {


    /**
     * The device-bound check is answered by the transport's verifyPin with the same string.
     */
    override suspend fun checkDeviceBound(s: String): Result<Boolean> {
        return transport.verifyPin(s)
    }

    override suspend fun sendStartQrCpmMessage(): Result<Boolean> {
        return transport.sendStartQrCpmMessage()
    }

    override suspend fun sendErrorMessage(code: String, title: String, message: String): Result<Boolean> {
        return transport.sendErrorMessage(code, title, message)
    }

    override suspend fun sendFinishMessage(s: String): Result<Boolean> {
        return transport.sendFinishMessage(s)
    }

}
