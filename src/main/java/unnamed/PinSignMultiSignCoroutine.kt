/*
 * Handles a web-view plugin request to sign a list of strings in one call and answers the page
 * through owner.respond or owner.reject under callbackId. invoke reads the data list, auth type,
 * nonce type and bio flag from jsonObject, then picks one of two routes. When the auth type maps
 * to a PinSign type, it opens the PinSign screen and suspends until PinSignMultiSignResultCallback
 * resumes it with the outcome. Otherwise a FAS login signs through session.signWithExternalAuth,
 * and any other login is rejected with UnSupportedLoginMethod. An unlisted auth type throws before
 * any navigation or signing.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.app.feature.webview.plugin.service.PinSign25AuthTypeCode
import com.dalridex.oqf.app.feature.webview.plugin.service.PinSign25NonceType
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.pinsign.domain.model.PinSign25ServiceDivision

import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets

import org.json.JSONObject

internal class PinSignMultiSignCoroutine(
    private val owner: CertSignPlugin,
    private val jsonObject: JSONObject,
    private val callbackId: String,
) {

        /**
         * Must run in a coroutine, because it suspends while the PinSign screen is open. An
         * unlisted auth type surfaces as a thrown ValueNotAllowedParam, not as a reject.
         */
        suspend fun invoke() {
                // An absent list becomes empty instead of failing, so either route may be asked to
                // sign zero items.
                val dataList =
                    owner.stringList(jsonObject, StringCipher.decrypt(1314829918, -904381442, -1401012173, byteArrayOf(), false))
                        ?: emptyList()
                val authTypeKey = StringCipher.decrypt(53999356, byteArrayOf(), 1869008105, 1472253685, 1416753508, false)
                val authTypeValue =
                    with(owner) { jsonObject.resolve(authTypeKey) }
                // Compares the raw value exactly against each code's value. On a miss it throws
                // with the key, every allowed value and the value received.
                val authTypeCode =
                    PinSign25AuthTypeCode.values().firstOrNull { it.value == authTypeValue }
                        ?: throw PluginParamException.ValueNotAllowedParam(
                            authTypeKey,
                            PinSign25AuthTypeCode.values().map { it.value },
                            authTypeValue
                        )

                // A null result here selects the external-auth route below instead of the PinSign
                // screen.
                val pinSignType = SigningErrorMapper.convertPinSign25AuthType(authTypeCode)

                val nonceTypeValue = owner.optString(
                    jsonObject,
                    StringCipher.decrypt(byteArrayOf(), 1206673462, 1058406989, -931498799, 1982606227, false)
                )
                val nonceType =
                    PinSign25NonceType.values().firstOrNull { it.value == nonceTypeValue }

                // A missing nonce type signs like Fetch, without a nonce.
                val nonceMethod: AuthMethod = when (nonceType) {
                        // firstOrNull also gives null for an unrecognized string, so such a value
                        // is treated the same as a missing one.
                        null, PinSign25NonceType.Fetch -> AuthMethod.NoneMethod
                        PinSign25NonceType.Empty -> AuthMethod.EmptyMethod
                        // Only the Manual type reads a nonce field through resolve, so the other
                        // types don't require that field.
                        PinSign25NonceType.Manual -> {
                            val nonce = with(owner) {
                                jsonObject.resolve(StringCipher.decrypt(-333387834, -627379379, byteArrayOf(), 708696221, false))
                            }
                            AuthMethod.ManualMethod(nonce)
                        }
                    }
                // Defaults to true when the field is absent.
                val isBioAuth =
                    owner.optionalBoolean(jsonObject, StringCipher.decrypt(1013805821, 1295918011, byteArrayOf(), false))
                        ?: true
                if (pinSignType != null) {
                    val certVault = owner.session.certVault
                    val publicCA = owner.session.publicCA
                    // The cert vault builds origins from the data list, and the same value is used
                    // for both the sign params and markStep.
                    val origins = certVault.countItems(dataList)
                    val signParams = SignParams.Multi(origins, nonceMethod, isBioAuth)
                    val signRequest =
                        PinSign25SigningRouteArgs(pinSignType, signParams)
                    // Suspends until the callback carried in the destination resumes the
                    // continuation. Resuming it a second time throws IllegalStateException, so the
                    // screen must report exactly once.
                    val signResult = suspendCoroutine<SignOutcome<SignedData.Multi>> { continuation ->
                        owner.hostNavigator.navigate(
                            Destination.PinSign.Launch(signRequest, PinSignMultiSignResultCallback(continuation))
                        )
                    }
                    // Runs after the screen returns, whatever the outcome, and before the page
                    // gets its reply.
                    publicCA.markStep(origins)
                    if (signResult is SignOutcome.Success) {
                        owner.respond(
                            callbackId = this.callbackId,
                            putData = { data -> putSignedResult(signResult, data) }
                        )
                        return
                    }
                    // Any outcome other than Success or Canceled throws
                    // NoWhenBranchMatchedException instead of replying.
                    if (signResult !is SignOutcome.Canceled) {
                        throw NoWhenBranchMatchedException()
                    }
                    owner.reject(
                        callbackId = this.callbackId,
                        errorCode = SigningErrorMapper.convertPinSign25CancelReason(signResult.reason),
                    )
                }
                else
                {
                    // Without a PinSign type, signing is possible only for a FAS login.
                    if (owner.session.loginMethod.isFas()){
                        // Each string is signed as its UTF-8 bytes, using the nonce derived from
                        // nonceMethod and the NoAuth service division.
                        val result = owner.session.signWithExternalAuth.execute(
                            ExternalAuthSignRequest(
                                dataList.map { it.toByteArray(Charsets.UTF_8) },
                                nonceMethod.toNonce(),
                                PinSign25ServiceDivision.NoAuth
                            )
                        )
                        when (result) {
                            is DomainResult.Success -> {
                                val signed = result.data
                                owner.respond(
                                    callbackId = this.callbackId,
                                    putData = { data ->
                                        data.putStringList(
                                            StringCipher.decrypt(-1622885142, byteArrayOf(), 1855229801, false),
                                            signed.signedDataList
                                        )
                                    }
                                )
                            }
                            is DomainResult.Failure -> {
                                // The mapper splits the domain error into the error code and
                                // message sent to the page.
                                val (errorCode, message) =
                                    SigningErrorMapper.convertPinSign25SignWithExternalAuthError(result.error)
                                owner.reject(
                                    callbackId = this.callbackId,
                                    errorCode = errorCode,
                                    message = message,
                                )
                            }
                        }
                    }else{
                        owner.reject(
                            callbackId = this.callbackId,
                            errorCode = PluginError.UnSupportedLoginMethod,
                            message = StringCipher.decrypt(168612930, -904577386, byteArrayOf(), -146944263, false),
                        )
                        return
                    }
                }
        }

        /**
         * Writes the signed list under the same key as the external-auth success reply, so the
         * page reads the results of both routes the same way.
         */
        private fun putSignedResult(signResult: SignOutcome.Success<SignedData.Multi>, data: JSONObject) {
            val signedDataList = signResult.data.signedDataList
            data.putStringList(StringCipher.decrypt(-1622885142, byteArrayOf(), 1855229801, false), signedDataList)
        }

}
