/*
 * Sends a CAS face access-token request built only from twelve captured strings, as a one-argument
 * suspend lambda with a two-state label. On the first run it passes the start value through
 * THROW_ON_FAILURE, builds a FaceRegisterTokenRequest and calls getSafeWalletFaceAccessToken with
 * itself as the continuation. A resume in label 1 checks the delivered value and returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.FaceRegisterTokenRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * create passes every captured string and the repository to the new instance in this same order,
 * so adding a field means changing both lists.
 */
internal class GetFaceAccessTokenSuspendLambda(
    val caAppId: String,
    val walletAuthNo: String,
    val walletId: String,
    val signedWalletId: String,
    val sakCert: String,
    val rsaPubCa: String,
    val purposeCode: String,
    val ciNo: String,
    val deviceId: String,
    val transactionId: String,
    val nonce: String,
    val signature: String,
    val repository: CasAuthRepository,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    var label: Int = 0

    /**
     * Runs on a fresh copy from create, started with Result.success(Unit) so the label-0 branch
     * runs first.
     */
    fun invoke(continuation: Continuation<*>): Any? =
        (create(continuation) as GetFaceAccessTokenSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        GetFaceAccessTokenSuspendLambda(
            caAppId, walletAuthNo, walletId, signedWalletId, sakCert, rsaPubCa, purposeCode, ciNo, deviceId,
            transactionId, nonce, signature, repository, completion as Continuation<Any?>,
        )

    override fun invoke(p1: Any?): Any? = invoke(p1 as Continuation<*>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val o = result.value
        val suspended = MethodDispatcher.call(
            null,
            MethodDispatcher.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(873615398, -968074036, byteArrayOf(-81), false).toInt() > 1) 1 else 0,
            ),
        )
        val response: Any?
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an invalid state.
                throw IllegalStateException(StringDecoder.decode(byteArrayOf(), -1772107516, 1812067641, false))
            }
            // Resumed after the service call suspended
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-52), -133819780, 1968931762, -1891804505, false).toInt() > 0) 1 else 0,
            )
            args[if (StringDecoder.decode(873615398, -968074036, byteArrayOf(-81), false).toInt() <= 1) 0 else 1] = o
            MethodDispatcher.call(null, MethodDispatcher.THROW_ON_FAILURE, args)
            // The delivered service result, returned unchanged.
            response = o
        } else {
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-52), -133819780, 1968931762, -1891804505, false).toInt() > 0) 1 else 0,
            )
            args[if (StringDecoder.decode(873615398, -968074036, byteArrayOf(-81), false).toInt() > 1) 1 else 0] = o
            MethodDispatcher.call(null, MethodDispatcher.THROW_ON_FAILURE, args)
            // The captured signature is sent in the request's signedDeviceId field; every other
            // field takes the captured value of the same name.
            val request =
                FaceRegisterTokenRequest(
                    caAppId = caAppId,
                    walletAuthNo = walletAuthNo,
                    walletId = walletId,
                    signedWalletId = signedWalletId,
                    sakCert = sakCert,
                    rsaPubCa = rsaPubCa,
                    purposeCode = purposeCode,
                    ciNo = ciNo,
                    deviceId = deviceId,
                    transactionId = transactionId,
                    nonce = nonce,
                    signedDeviceId = signature,
                )
            val service: CasApiService = CasAuthRepository.getCasApiService(repository)
            // Set before the call to 0 or 1 by a decoded comparison; on a resume, 1 takes the
            // branch that returns the delivered value, while 0 runs this branch again.
            label = if (StringDecoder.decode(byteArrayOf(-52), -133819780, 1968931762, -1891804505, false).toInt() <= 0) 0 else 1
            response = service.getSafeWalletFaceAccessToken(request, this)
            // The marker's identity means the call is still pending; otherwise the response is
            // returned directly.
            if (response === suspended) {
                return suspended
            }
        }
        return response
    }
}
