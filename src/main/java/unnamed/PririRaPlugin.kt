/*
 * Serves two WebView actions: one reports or advances the PririRa setup state, the other waits for
 * a phone call to go idle. launch picks one action through ConstantTable, gets a CoroutineScope
 * from the Lazy holder and starts the chosen coroutine, otherwise calling abort(). The setup path
 * asks checkArsState for the combined state, then checks consent, the first checker and the draw
 * checker in order. It answers through replyWith or replyError, putting a state code under one
 * fixed key.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.pririra.domain.model.PririRaState
import com.dalridex.oqf.core.domain.model.TelephonyCallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * 콜게이트(PririRa) 플러그인 구현체
 *
 * ARS 서비스 설정과 통화 상태 폴링을 WebView에서 호출할 수 있도록 제공합니다.
 */
class PririRaPlugin(
    private val host: ModuleHost
) : PluginBridge(host) {

    /**
     * These collaborators are fetched from session once, while the plugin is being constructed, so
     * session must already be usable then; every later call reuses the same instances.
     */
    private val permissionChecker: PermissionChecker = session.getPermissionChecker()

    private val agreementStore: BioAgreementStore = session.getAgreementStore()

    private val overlayPermission: OverlayPermissionChecker = session.getOverlayPermission()

    private val consentStore: SplashConfigProvider = session.getConsentStore()

    private val osVersionChecker: ConsentStore = session.getOsVersionChecker()

    /** 요청된 상태 코드와 현재 콜게이트 상태에 따라 동의/권한 처리 후 결과를 웹으로 전달하는 메소드 */
    private fun launchSetArsService(
        scope: CoroutineScope,
        callbackName: String,
        rawData: JSONObject
    ) {
        scope.launch {
            // When getIntOrNull yields null, the request falls back to PririRaState.Default.code,
            // so a request without this value behaves like a plain status query.
            val requestCode = getIntOrNull(rawData, StringDecoder.decodeStringE(-1835353379, -896586682, byteArrayOf(), 1337293915, -1003868177, false))
                ?: PririRaState.Default.code
            val arsState = checkArsState()

            // The OS check runs before the request code is looked at, so even a status-only
            // request gets PririRaNotSupportedOS instead of a code.
            if (arsState == PririRaState.NotSupportOS) {
                replyError(callbackName, PluginError.PririRaNotSupportedOS)
                return@launch
            }

            // Code 0 and the default code only ask for the current state: nothing is changed and
            // the reply carries arsState.code.
            if (requestCode == 0 || requestCode == PririRaState.Default.code) {
                replyWith(callbackName) { it.putValue(StringDecoder.decodeStringE(-1835353379, -896586682, byteArrayOf(), 1337293915, -1003868177, false), arsState.code) }
                return@launch
            }

            if (arsState == PririRaState.AllAgreed) {
                replyWith(callbackName) { it.putValue(StringDecoder.decodeStringE(-1835353379, -896586682, byteArrayOf(), 1337293915, -1003868177, false), arsState.code) }
                return@launch
            }
            Timber.d("setARSService.else >> checkState=$arsState")
            /** 1순위: 서비스 동의 여부 (미동의 시 동의 저장) */
            if (!permissionChecker.isProofValid()) {
                // Consent is stored as true here; the isAvailable result on the next line is only
                // logged and does not change the reply.
                agreementStore.setAgreed(true)
                val resultAgreed = overlayPermission.isAvailable()
                Timber.d("after resultAgreed=$resultAgreed")
            }

            /** 2순위: 권한 부여 여부 */
            if (!host.store.getOverlayChecker().checkEnabled()) {
                // From this point the reply is not re-derived from checkArsState. For example, a
                // NeedServiceAgree state with the first checker disabled answers NeedPermission,
                // and this path never answers NeedServiceAgree.
                replyWith(callbackName) { it.putValue(StringDecoder.decodeStringE(-1835353379, -896586682, byteArrayOf(), 1337293915, -1003868177, false), PririRaState.NeedPermission.code) }
                return@launch
            }

            /** 3순위: 다른 앱 위에 표시 권한 여부 */
            if (host.store.getDrawOverlayChecker().checkEnabled()) {
                // The value returned by getConfig is discarded; only the call itself happens
                // before AllAgreed is sent.
                consentStore.getConfig()
                replyWith(callbackName) { it.putValue(StringDecoder.decodeStringE(-1835353379, -896586682, byteArrayOf(), 1337293915, -1003868177, false), PririRaState.AllAgreed.code) }
            } else {
                replyWith(callbackName) { it.putValue(StringDecoder.decodeStringE(-1835353379, -896586682, byteArrayOf(), 1337293915, -1003868177, false), PririRaState.NeedPermission.code) }
            }
        }
    }

    /**
     * 콜게이트 4대 동의 상태 조회
     *
     * @return PririRaState 콜게이트 상태
     */
    private suspend fun checkArsState(): PririRaState {
        // Priority is OS, then consent, then both checkers. Example: OS supported, proof valid,
        // first checker true and draw checker false gives NeedPermission. These checks use
        // checkAvailable, while the later steps of launchSetArsService use checkEnabled.
        val resultAgreed1 = host.store.getOverlayChecker().checkAvailable()
        val resultAgreed2 = host.store.getDrawOverlayChecker().checkAvailable()
        val resultAgreedConsent1 = permissionChecker.isProofValid()
        val osAvailable = osVersionChecker.isAvailable()
        Timber.d("checkARSState >> isGranted=$resultAgreed1,,,isCanDrawOverlays=$resultAgreed2")
        Timber.d("checkARSState >> isAgreed=$resultAgreedConsent1,,,isOsAvailable=$osAvailable")
        return when {
            !osAvailable -> PririRaState.NotSupportOS
            !resultAgreedConsent1 -> PririRaState.NeedServiceAgree
            resultAgreed1 && resultAgreed2 -> PririRaState.AllAgreed
            else -> PririRaState.NeedPermission
        }
    }

    /** 전화번호 권한 확인 후 통화 상태를 구독하여 IDLE 상태가 되면 웹으로 응답 */
    private fun launchCallPolling(
        scope: CoroutineScope,
        callbackName: String,
        rawData: JSONObject
    ) {
        scope.launch {
            // If this check fails, no subscription is made and the web side receives
            // PermissionPhoneNumber.
            if (!store.getPhoneNumberChecker().checkEnabled()) {
                replyError(callbackName, PluginError.PermissionPhoneNumber)
                return@launch
            }
            // collect keeps suspending while the flow emits, so this coroutine lives until the
            // scope is cancelled or the flow completes. Every IDLE emission sends another reply
            // without added values.
            session.getCallStateFlow().observe().collect { telephonyCallState ->
                Timber.d("telephonyCallState=$telephonyCallState")
                when (telephonyCallState) {
                    TelephonyCallState.IDLE -> replyWith(callbackName)
                    else -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * Each field is computed once, when the companion object is initialised.
         */
        @JvmField
        val BuildConfig = StringDecoder.decodeStringFourKeys(478954700, 2098064325, 2093390199, -594397499, byteArrayOf(), false)
        @JvmField
        val java = StringDecoder.decodeStringA(-639776886, -1456756713, byteArrayOf(), false)
        @JvmField
        val DatabaseAdapter = StringDecoder.decodeStringC(-604833488, 353982496, byteArrayOf(), 1077429628, false)
        @JvmField
        val PropertiesDto = StringDecoder.decodeStringD(-920949601, 973112747, 506802216, byteArrayOf(), 1854827855, false)
    }

    override fun launch(scope: Lazy<CoroutineScope>, callbackName: String, eventName: String, rawData: JSONObject) {
        when {
            // Each branch evaluates the ConstantTable call anew, in order, and the first true
            // result runs. That branch's CoroutineScope comes from invokeByCode applied to the
            // Lazy holder.
            ConstantTable.invokeByCode(null, ConstantTable.decodedConstantH, arrayOf()) as Boolean -> launchSetArsService(ConstantTable.invokeByCode(scope, ConstantTable.decodedIntConstant086, arrayOf()) as CoroutineScope, callbackName, rawData)
            ConstantTable.invokeByCode(null, ConstantTable.decodedConstantH, arrayOf()) as Boolean -> launchCallPolling(ConstantTable.invokeByCode(scope, ConstantTable.decodedIntConstant086, arrayOf()) as CoroutineScope, callbackName, rawData)
            else -> abort()
        }
    }
}
