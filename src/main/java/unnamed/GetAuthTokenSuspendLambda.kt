/*
 * Builds a CAS auth-token request from stored wallet data and sends it, as a one-argument suspend
 * lambda whose label has two valid states. On the first run (label 0) it passes the start value
 * through THROW_ON_FAILURE. It then builds a Json instance from Json.Default, uses it to decode
 * the wallet's sakCert text into a Cert, and creates an AuthTokenRequest with the captured
 * sessionId and nonce. Finally it calls CasApiService.getAuthToken with itself as the
 * continuation. If that call suspends, the later resume takes the label-1 branch, which checks the
 * delivered value and returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.AuthTokenRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.Cert
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

/**
 * create copies all four captured values into each new instance, so every run sees the same wallet
 * data, session id, nonce and repository.
 */
internal class GetAuthTokenSuspendLambda(
    val walletInfo: WalletInformationData,
    val sessionId: String,
    val nonce: String,
    val repository: CasAuthRepository,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * 0 means the request has not been sent yet; 1 means getAuthToken was called and the next
     * resume carries its outcome; any other value ends in IllegalStateException.
     */
    var label: Int = 0

    /**
     * Runs on a fresh copy from create rather than on this instance, and starts it with
     * Result.success(Unit) so that the label-0 branch runs first.
     */
    fun invoke(continuation: Continuation<*>): Any? =
        (create(continuation) as GetAuthTokenSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        GetAuthTokenSuspendLambda(walletInfo, sessionId, nonce, repository, completion as Continuation<Any?>)

    /**
     * Entry point for Function1; an argument that is not a Continuation makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = invoke(p1 as Continuation<*>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val o = result.value
        // A service response that is this same object means the call has not finished yet.
        val suspended = MethodDispatcher.call(
            null,
            MethodDispatcher.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(91), 1105985662, 342283888, 724353129, false).toInt() > 1) 1 else 0,
            ),
        )
        val response: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(
                    StringDecoder.decode(-788214227, byteArrayOf(), 1001009641, -810637056, -1865609382, false),
                )
            }
            // Resumed after the service call suspended
            MethodDispatcher.call(null, MethodDispatcher.THROW_ON_FAILURE, arrayOf(o))
            // The outcome of the earlier suspended getAuthToken call, returned unchanged at the
            // end.
            response = o
        } else {
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(99), -1944586566, 1560641569, false).toInt() > 0) 1 else 0,
            )
            args[if (StringDecoder.decode(byteArrayOf(91), 1105985662, 342283888, 724353129, false).toInt() > 1) 1 else 0] = o
            // The start value goes through THROW_ON_FAILURE before any wallet field is read, so
            // this check comes ahead of building the request.
            MethodDispatcher.call(null, MethodDispatcher.THROW_ON_FAILURE, args)
            // Each field is read once here; sakCert is JSON text decoded below, while the other
            // four go into the request unchanged.
            val caAppId = walletInfo.caAppId
            val walletAuthNo = walletInfo.walletAuthNo
            val walletId = walletInfo.walletId
            val signedWalletId = walletInfo.signedWalletId
            val sakCert = walletInfo.sakCert
            val json: Json = Json.Default
            // The module and the class discriminator are fetched separately and then set on the
            // builder, so the new Json carries both.
            val module = MethodDispatcher.call(
                null,
                MethodDispatcher.DEFAULT_MODULE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(91), 1105985662, 342283888, 724353129, false).toInt() > 1) 1 else 0,
                ),
            ) as SerializersModule
            // Class discriminator taken from the default Json configuration
            val classDiscriminator = MethodDispatcher.call(
                MethodDispatcher.call(
                    Json.Default,
                    MethodDispatcher.GET_CONFIGURATION,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(byteArrayOf(91), 1105985662, 342283888, 724353129, false).toInt() > 1) 1 else 0,
                    ),
                ) as JsonConfiguration,
                MethodDispatcher.GET_CLASS_DISCRIMINATOR,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(91), 1105985662, 342283888, 724353129, false).toInt() > 1) 1 else 0,
                ),
            ) as String
            StringDecoder.decode(byteArrayOf(91), 1105985662, 342283888, 724353129, false).toInt()
            StringDecoder.decode(byteArrayOf(91), 1105985662, 342283888, 724353129, false).toInt()
            val coerceInputValues =
                StringDecoder.decode(byteArrayOf(91), 1105985662, 342283888, 724353129, false).toInt() > 1
            // Each flag is set from its own decoded comparison; coerceInputValues is computed once
            // outside the lambda, while the other flags are evaluated each time the builder runs.
            val configure: (JsonBuilder) -> Unit = { builder ->
                builder.coerceInputValues = coerceInputValues
                builder.ignoreUnknownKeys =
                    StringDecoder.decode(336232615, byteArrayOf(32), 1002579938, false).toInt() > 0
                builder.isLenient = StringDecoder.decode(336232615, byteArrayOf(32), 1002579938, false).toInt() > 0
                builder.explicitNulls =
                    StringDecoder.decode(1617348843, byteArrayOf(31), 1520738732, 143125848, -750021695, false).toInt() > 1
                builder.serializersModule = module
                builder.classDiscriminator = classDiscriminator
                builder.decodeEnumsCaseInsensitive =
                    StringDecoder.decode(336232615, byteArrayOf(32), 1002579938, false).toInt() > 0
            }
            val jsonArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(2010575305, byteArrayOf(), -1411438110, -67333855, -922536158, false).toInt() > 1) 2 else 1,
            )
            jsonArgs[0] = json
            jsonArgs[1] = configure
            // CREATE_JSON receives Json.Default and the configure lambda together in jsonArgs.
            val configuredJson = MethodDispatcher.call(null, MethodDispatcher.CREATE_JSON, jsonArgs) as Json
            MethodDispatcher.call(configuredJson, MethodDispatcher.GET_SERIALIZERS_MODULE, arrayOfNulls<Any>(0)) as SerializersModule
            // The sakCert string is turned into a Cert with Cert.serializer() through
            // DECODE_FROM_STRING before any request object exists.
            val cert = MethodDispatcher.call(
                configuredJson,
                MethodDispatcher.DECODE_FROM_STRING,
                arrayOf<Any?>(Cert.serializer(), sakCert),
            ) as Cert
            // A null rsaPubCa is replaced by a decoded fallback string, so the request never gets
            // null here.
            val rsaPubCa = walletInfo.rsaPubCa
                ?: StringDecoder.decode(735803721, 73485262, byteArrayOf(), 1726449553, 1281568289, false)
            val purpose = walletInfo.purpose
            // A null purpose maps to 0; otherwise its INT_VALUE result is used, so a purpose whose
            // int value is 3 sends purpose = 3.
            val purposeValue = if (purpose != null) {
                MethodDispatcher.call(purpose, MethodDispatcher.INT_VALUE, arrayOfNulls<Any>(0)) as Int
            } else {
                0
            }
            val request =
                AuthTokenRequest(
                    caAppId = caAppId,
                    walletAuthNo = walletAuthNo,
                    walletId = walletId,
                    signedWalletId = signedWalletId,
                    cert = cert,
                    rsaPubCa = rsaPubCa,
                    purpose = purposeValue,
                    sessionId = sessionId,
                    nonce = nonce,
                )
            // The service comes from the static accessor on CasAuthRepository, called with the
            // captured repository.
            val service: CasApiService = CasAuthRepository.getCasApiService(repository)
            // Set before the call so that, if getAuthToken suspends, the resume lands in the
            // label-1 branch instead of building the request again.
            label = 1
            response = service.getAuthToken(request, this)
            // When suspended, the marker is returned; otherwise the immediate response falls
            // through to the final return.
            if (response === suspended) {
                return suspended
            }
        }
        return response
    }
}
