/*
 * Base class for WebView plugin modules that turns plugin outcomes into PluginResponse objects
 * sent through the host, runs plugin methods on coroutines and suspends on host dialogs.
 * Subclasses implement launch, and execute hands it a lazily built scope whose exception handler
 * passes failures to the caller's onFailure. The success, continuous and error helpers all end in
 * sendResult, and may invoke a callback with the same data object before sending. The enum readers
 * use the optString and getString lookups to map JSON strings to enum constants.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginCallbackType
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginResultCode
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import org.json.JSONObject

/**
 * WebView 플러그인 모듈의 공통 인프라를 제공하는 추상 클래스.
 */
abstract class PluginBridge(val host: ModuleHost) : JsonFieldReader {

    /**
     * Read through host on every access rather than cached, so it always reflects the host's
     * current session.
     */
    val session: UseCaseProvider
        get() = host.session

    val storage: Storage
        get() = host.session.storage

    /**
     * Device information comes from host.store, not from the session.
     */
    val deviceInfo: DeviceInfoProvider
        get() = host.store

    /**
     * 플러그인 결과 전송
     */
    private fun sendResult(
        requestId: String,
        callbackType: PluginCallbackType,
        resultCode: PluginResultCode,
        data: JSONObject = JSONObject()
    ) {
        // Converts the callback type and result code enums to their raw type and code values for
        // the response.
        val response = PluginResponse(
            requestId = requestId,
            callbackType = callbackType.type,
            resultCode = resultCode.code,
            data = data,
        )
        host.send(response)
    }

    /**
     * JavaScript 호출 성공 결과 전송
     *
     * @param requestId 요청 ID
     * @param data 추가 데이터 (optional)
     * @param callback 콜백 함수 (optional)
     */
    fun succeed(
        requestId: String,
        data: JSONObject = JSONObject(),
        callback: ((JSONObject?) -> Unit)? = null,
    ) {
        // The callback runs before the response is sent and gets the same data object that is
        // sent.
        callback?.invoke(data)
        sendResult(requestId, PluginCallbackType.COMPLETE, PluginResultCode.SUCCESS, data)
    }

    /**
     * JavaScript CONTINUOUS 호출 성공 - 지속적 콜백 전송
     *
     * @param requestId 요청 ID
     * @param data 전송할 데이터 (optional)
     * @param callback 콜백 함수 (optional)
     */
    fun sendContinuous(
        requestId: String,
        data: JSONObject = JSONObject(),
        callback: ((JSONObject?) -> Unit)? = null,
    ) {
        callback?.invoke(data)
        // Differs from succeed only in sending the CONTINUOUS callback type.
        sendResult(requestId, PluginCallbackType.CONTINUOUS, PluginResultCode.SUCCESS, data)
    }

    /**
     * JavaScript 호출 실패 결과 전송
     *
     * @param requestId 요청 ID
     * @param error 발생한 에러
     * @param message 사용자 정의 메시지 (optional, 없으면 error.message 사용)
     * @param data 추가 데이터 (optional)
     * @param callback 콜백 함수 (optional)
     */
    fun rejectWithError(
        requestId: String,
        error: PluginError,
        message: String? = null,
        data: JSONObject = JSONObject(),
        callback: ((JSONObject?) -> Unit)? = null,
    ) {
        // A null message falls back to error.message; if that is empty too, sendError adds no
        // message field. The result code stays at its FAIL default.
        sendError(requestId, errorCode = error.code, message = message ?: error.message, data = data, callback = callback)
    }

    /**
     * 에러 결과 전송: 콜백을 먼저 호출한 뒤, 비어 있지 않은 에러 코드와 메시지만 data에 추가합니다.
     */
    fun sendError(
        requestId: String,
        code: PluginResultCode = PluginResultCode.FAIL,
        errorCode: String,
        message: String,
        data: JSONObject = JSONObject(),
        callback: ((JSONObject?) -> Unit)? = null,
    ) {
        // The callback runs before the error fields are added, so at call time it sees data
        // without them, unlike in sendCallback.
        callback?.invoke(data)
        // Empty strings are skipped, so an error with no code leaves data untouched here.
        if (errorCode.isNotEmpty()) data[STLbgcz.STLbgds(-854816233, -349007118, -1337427972, byteArrayOf(), false)] = errorCode
        if (message.isNotEmpty()) data[STLbgcz.STLbgdq(-25394886, byteArrayOf(), 1893197422, -852209075, false)] = message
        sendResult(requestId, PluginCallbackType.COMPLETE, code, data)
    }

    /**
     * 결과 전송: null이 아닌 값만 data에 추가한 뒤 콜백을 호출합니다.
     */
    fun sendCallback(
        requestId: String,
        callbackType: PluginCallbackType = PluginCallbackType.COMPLETE,
        resultCode: PluginResultCode,
        message: String? = null,
        errorCode: String? = null,
        data: JSONObject = JSONObject(),
        callback: ((JSONObject?) -> Unit)? = null,
    ) {
        // Only null values are skipped here; an empty string is still written, unlike in
        // sendError.
        if (message != null) data[STLbgcz.STLbgds(-854816233, -349007118, -1337427972, byteArrayOf(), false)] = message
        if (errorCode != null) data[STLbgcz.STLbgdq(-25394886, byteArrayOf(), 1893197422, -852209075, false)] = errorCode
        callback?.invoke(data)
        sendResult(requestId, callbackType, resultCode, data)
    }

    /**
     * 비동기 작업 실행
     *
     * 코루틴 예외를 onFailure로 전달하는 스코프를 지연 생성하여 [launch]에 넘깁니다.
     *
     * @param method JavaScript 메서드명
     * @param requestId 요청 ID
     * @param onFailure 코루틴 예외 처리 함수
     */
    fun execute(
        method: String,
        requestId: String,
        actions: JSONObject,
        onFailure: (Throwable) -> Unit,
    ) {
        // The scope is built only if launch reads the lazy value. The handler receives exceptions
        // left uncaught by coroutines started with launch in that scope, not failures that async
        // holds for await.
        launch(
            lazy { host.scope + CoroutineExceptionHandler { _, throwable -> onFailure(throwable) } },
            method,
            requestId,
            actions
        )
    }

    /**
     * Implementations pick the work for method and must send a result for requestId through the
     * helpers above.
     */
    abstract fun launch(scope: Lazy<CoroutineScope>, method: String, requestId: String, actions: JSONObject)

    /**
     * Suspends until one dialog button is pressed. A continuation can be resumed only once, so a
     * second button callback would throw IllegalStateException.
     */
    suspend fun confirmDialog(
        title: UiText?,
        message: UiText?,
        cancelText: UiText?,
    ): ConfirmDialogResult = suspendCoroutine { continuation ->
        host.navigate(
            destination = Destination.ShowDialog(
                title = title,
                confirm = message to {
                    continuation.resume(ConfirmDialogResult.Positive)
                },
                cancel = cancelText to {
                    continuation.resume(ConfirmDialogResult.Negative)
                },
            ),
        )
    }

    /**
     * Has only a confirm button, so the caller resumes only once it is pressed.
     */
    suspend fun alertDialog(
        title: UiText?,
        message: UiText?,
    ): Unit = suspendCoroutine { continuation ->
        host.navigate(
            destination = Destination.ShowDialog(
                title = title,
                confirm = message to {
                    continuation.resume(Unit)
                },
            ),
        )
    }

    /**
     * The title is passed to the dialog as its data, and the caller resumes when the
     * confirmButtonTextId callback fires.
     */
    suspend fun errorDialog(
        event: String?=null,
        title: UiText?=null,
    ): Unit = suspendCoroutine { continuation ->
        host.navigate(
            destination = Destination.ShowErrorDialog(
                event = event,
                data = title,
                confirmButtonTextId = { continuation.resume(Unit) }
            ),
        )
    }

    inline fun <reified T> optEnum(json: JSONObject, key: String): T?
            where T : Enum<T>, T : EnumLike =
        optString(json, key)?.let {
            // Matching ignores case, so raw "abc" matches a constant whose code is "ABC". A
            // missing key or an unknown value yields null.
            enumValues<T>().find { value -> value.code().equals(it, ignoreCase = true) }
        }

    /**
     * Unlike optEnum, the match is exact and case-sensitive, and a mapper returning null never
     * matches a non-null raw value.
     */
    inline fun <reified T : Enum<T>> optEnumWithMapper(
        json: JSONObject,
        key: String,
        mapper: (T) -> String?,
    ): T? =
        optString(json, key)?.let { rawValue ->
            enumValues<T>().find { mapper(it) == rawValue }
        }

    inline fun <reified T> getEnumOrThrow(json: JSONObject, key: String): T
            where T : Enum<T>, T : EnumLike {
        val rawValue = getString(json, key)
        val values = enumValues<T>()
        // With codes "A" and "B", raw "c" throws ValueNotAllowedParam carrying the key, ["A", "B"]
        // and "c".
        return values.find { it.code().equals(rawValue, ignoreCase = true) }
            ?: throw RegistrationException.ValueNotAllowedParam(key, values.map {
                it.code()
            }, rawValue)
    }

    inline fun <reified T : Enum<T>> getEnumOrThrowWithMapper(
        json: JSONObject,
        key: String,
        mapper: (T) -> String,
    ): T {
        val rawValue = getString(json, key)
        val values = enumValues<T>()
        // Exact comparison, so "a" does not match a mapped "A"; the error lists every mapped
        // value.
        return values.find { mapper(it) == rawValue }
            ?: throw RegistrationException.ValueNotAllowedParam(key, values.map {
                mapper(it)
            }, rawValue)
    }

    /**
     * Always throws UnspecifiedParam and never returns.
     */
    fun abort(): Unit = throw RegistrationException.UnspecifiedParam

}
