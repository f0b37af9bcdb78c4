/*
 * Gets a single sign-on nonce for HanaZallanix, signs it through the external-auth use case, and
 * publishes either a NonceToken or an AppError as one-shot events for the screen to collect. The
 * two use-case calls run in order on the IO dispatcher, and either failure ends the flow early.
 * The class also requests a login extension, loads screen info for the issue screen, stores a
 * transaction id as nested JSON through SetVolatileValueUseCase, and keeps a mutable path URL. The
 * event relays are private, and only their asEventFlow views are exposed.
 */
package com.dalridex.oqf.app.feature.zallanix.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult.Failure
import com.dalridex.oqf.core.domain.model.DomainResult.Success
import com.dalridex.oqf.core.domain.model.HanaGroupSsoCode
import com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery
import com.dalridex.oqf.core.domain.usecase.GetHanaGroupSSONonceUseCase
import com.dalridex.oqf.core.domain.usecase.GetScreenInfoOrNullUseCase
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import unnamed.AppError
import unnamed.Nonce
import unnamed.NonceToken
import unnamed.OneSignIssueScreenInfo
import unnamed.OneSignSignWithExternalAuthInput
import unnamed.STLbgcz
import unnamed.SetVolatileValueUseCase
import unnamed.SharedFlowRelay
import unnamed.SignWithExternalAuthUseCase
import unnamed.asEventFlow
import unnamed.asText
import unnamed.logError
import unnamed.putString
import unnamed.toUiMessage

@HiltViewModel
class ZallanixRealReViewModel @Inject constructor(private val getHanaGroupSSONonceUseCase: GetHanaGroupSSONonceUseCase,
                                               private val signWithOneSignExternalAuthUseCase: SignWithExternalAuthUseCase,
                                               private val requestExtendLoginUseCase: RequestExtendLoginUseCase,
                                               private val getScreenInfoOrNullUseCase: GetScreenInfoOrNullUseCase,
                                               private val setVolatileValueUseCase:SetVolatileValueUseCase): BaseViewModel() {

    companion object {
        const val TAG = "ZallanixRealReViewModel"
        /**
         * Computed once when the class loads, from STLbgcz. setOneSignScreenValue uses it as the
         * top-level key of the JSON it builds.
         */
        @JvmField
        val ONE_ISSUE_SCREEN_ID: String = STLbgcz.STLbgdw(-713860081, 1849201163, -299556882, byteArrayOf(), -1062985751, false)

    }

    /**
     * Receives a value only after both the nonce call and the signing call succeed in
     * getTokenAndNonce.
     */
    private val _tokenNonceId = SharedFlowRelay<NonceToken>()
    val tokenNonceId = asEventFlow(_tokenNonceId)

    /**
     * Fed by both failure branches of getTokenAndNonce, so collectors cannot tell which step
     * failed except from the AppError type.
     */
    private val _stateErrorEvent = SharedFlowRelay<AppError>()
    val stateErrorEvent = asEventFlow(_stateErrorEvent)

    /**
     * Starts with a value from STLbgcz and holds it until setPathUrl replaces it. pathUrl below
     * only reads this field.
     */
    var _pathUrl = STLbgcz.STLbgds(1712682199, -112829118, -1775198128, byteArrayOf(), false)
        private set
    val pathUrl : String
        get() = _pathUrl

    /**
     * Emitted only when retrieveOneSignIssueScreenInfo succeeds. A failure shows a dialog instead
     * of emitting here.
     */
    private val _oneSignIssueScreenInfo = SharedFlowRelay<OneSignIssueScreenInfo>()
    val oneSignIssueScreenInfo = asEventFlow(_oneSignIssueScreenInfo)

    fun getTokenAndNonce() {

        // Both use cases run on IO. viewModelScope cancels the coroutine when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val nonceResult = getHanaGroupSSONonceUseCase(HanaGroupSsoCode.HanaZallanix)

                when (nonceResult) {
                    is Failure -> {
                        nonceResult.error.toUiMessage().let { message ->
                            _stateErrorEvent.emit(AppError.Message(message))
                        }
                        // Ends the coroutine so that signing is never attempted without a nonce.
                        return@launch
                    }
                    is Success-> {
                        Timber.d("certTransactionId = ${nonceResult.data.certTransactionId},,,certSession=${nonceResult.data.certSessionSingleIdentificationContent}")
                        // The session content from the nonce result becomes a manual nonce. The
                        // partner code comes from STLbgcz.
                        val input = OneSignSignWithExternalAuthInput(
                            partnerCompanyCd = STLbgcz.STLbgds(1257939373, 1808630130, -1278209350, byteArrayOf(), false),
                            inputNonce = Nonce.ManualNonce(nonceResult.data.certSessionSingleIdentificationContent),
                            serviceDiv = OneSignServiceDivision.PartnerSso,
                        )

                        val outputData = signWithOneSignExternalAuthUseCase(input)
                        Timber.d("outputData=${outputData.javaClass.simpleName}")
                        when (outputData) {
                            is Failure -> {
                                // The when has no else branch, so it must cover every sealed
                                // subtype. For example, NotFoundCert maps to
                                // AppError.CertificateNotFound, and SignFailed carries its cause's
                                // message as text.
                                val error = when (val authError = outputData.error) {
                                    is OneSignSignWithExternalAuthError.SignFailed -> {
                                        AppError.Text(authError.cause.errorMessage)
                                    }
                                    OneSignSignWithExternalAuthError.NotFoundCert -> {
                                        AppError.CertificateNotFound
                                    }
                                    is OneSignSignWithExternalAuthError.GetNonceFailed -> {
                                        // Falls back to a fixed STLbgcz text when the error has no
                                        // pin-sign error attached.
                                        val errorMessage = authError.pinSignErrorOrNull()?.errorMessage
                                            ?: STLbgcz.STLbgdu(1646830279, byteArrayOf(), -1039790880, 620329344, -1876079903, false)
                                        AppError.Text(errorMessage)
                                    }
                                    is OneSignSignWithExternalAuthError.NotFoundRegisteredCustomer -> {
                                        AppError.CustomerNotRegistered
                                    }
                                }
                                _stateErrorEvent.emit(error)
                                return@launch
                            }
                            is Success -> {
                                // Pairs the signed data from the second call with the transaction
                                // id from the first call.
                                _tokenNonceId.emit(NonceToken(outputData.data.signedDataValue,nonceResult.data.certTransactionId))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only logged here, so no error event reaches collectors in this
                // case.
                logError(this::class.simpleName, STLbgcz.STLbgdn(-505318693, byteArrayOf(), -2010600552, false), e)
                Timber.e(e, "getTokenAndNonce >> $e")
            }
        }
    }

    /**
     * Runs on the default viewModelScope dispatcher, and the use case's result is not inspected.
     */
    fun requestExtendLogin() {
        viewModelScope.launch {
            requestExtendLoginUseCase()
        }
    }

    fun retrieveOneSignIssueScreenInfo(screenId: String) {

        viewModelScope.launch {
            // The lookup uses a fixed id from STLbgcz. The screenId parameter is only carried into
            // the emitted OneSignIssueScreenInfo.
            when (val screenInfoResult = getScreenInfoOrNullUseCase(ScreenInfoSearchQuery.ByScreenId(
                STLbgcz.STLbgdp(byteArrayOf(), 1309044187, -1264048996, 321390099, false)))) {
                is Failure -> {
                    val title = STLbgcz.STLbgds(1148354755, 1132640241, -738344087, byteArrayOf(), false).asText()
                    val okButtonText = R.string.ok_button.asText()

                    // Uses the BaseViewModel dialog with a fixed message and the ok button text.
                    alertDialog(message = title, closeText = okButtonText)
                }
                is Success -> {
                    val screenInfo = screenInfoResult.successData()
                    _oneSignIssueScreenInfo.emit(OneSignIssueScreenInfo(screenId, screenInfo))
                }
            }
        }

    }

    /**
     * Runs synchronously on the caller's thread, with no coroutine.
     */
    fun setOneSignScreenValue(certTransactionId: String) {
        // Transaction context nested under the issue screen id
        val contextJson = JSONObject().apply {
            // The transaction id and a second fixed pair, with keys and value from STLbgcz, form
            // the inner object.
            putString(STLbgcz.STLbgdw(1624894800, 1369253579, 402787439, byteArrayOf(), -1453123242, false), certTransactionId)
            putString(STLbgcz.STLbgdm(byteArrayOf(), -748748780, 1318438052, false), STLbgcz.STLbgdw(2022563400, -1968074833, 283724642, byteArrayOf(), -1810501649, false))
        }

        val json = JSONObject().apply {
            put(ONE_ISSUE_SCREEN_ID, contextJson)
        }

        // The JSON object wraps the inner object under ONE_ISSUE_SCREEN_ID. parse receives that
        // whole wrapper.
        setVolatileValueUseCase.parse(json)
    }

    fun setPathUrl(url: String) {

        Timber.d("setPathUrl >> url=${url}")

        // Overwrites any earlier value, with no validation, so pathUrl returns the latest URL
        // passed in.
        _pathUrl = url
    }

}
