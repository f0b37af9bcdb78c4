package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginResultCode
import org.json.JSONObject
import timber.log.Timber

/**
 * 임의의 [Throwable]을 [PluginResponse]로 변환한다.
 *
 * 변환 규칙:
 * - [ParamException] 하위 타입별로 [PluginResultCode] 와 사용자 메시지 결정
 * - [NotImplementedError] 는 [PluginResultCode.INVALID_PLUGIN_ACTION] 으로 처리
 * - 그 밖의 [Throwable] 은 [PluginResultCode.FAIL] 로 처리
 *
 * @param e 원본 예외
 * @param callbackId WebView 콜백 id
 * @param pluginName 실패한 플러그인 이름
 * @param actionName 실패한 액션 이름
 */
fun toPluginResult(e: Throwable, callbackId: String, pluginName: String, actionName: String): PluginResponse {
    return when (e) {
        is ParamException -> {
            mapPluginException(e, callbackId, pluginName, actionName)
        }

        is NotImplementedError -> {
            buildResult(
                callbackId,
                PluginResultCode.INVALID_PLUGIN_ACTION,
                description = "Not implemented [$pluginName.$actionName] plugin action: ${e.message}",
            )
        }

        else -> {
            Timber.e(e, STLbgcz.STLbgdw(-779051075, 2109893269, 988938481, byteArrayOf(), -1185913783, false))
            buildResult(
                callbackId,
                PluginResultCode.FAIL,
                PluginError.Unexpected.code,
                e.message ?: PluginError.Unexpected.message,
            )
        }
    }
}

/**
 * 결과 [PluginResponse]를 생성한다. [PluginResultCode]에 대한 공통 로직.
 */
private fun buildResult(callbackId: String, code: PluginResultCode, error: String? = null, description: String?): PluginResponse {
    val nativeResultCode = code.code
    val input = JSONObject().apply {
        error?.let {
            put(STLbgcz.STLbgdm(byteArrayOf(), 1510235647, 1915793564, false), it)
        }
        put(STLbgcz.STLbgdt(byteArrayOf(), 625653716, 1990574284, 1166752481, -644206513, false), description)
    }

    return PluginResponse(
        callbackId = callbackId,
        data = input,
        nativeResultCode = nativeResultCode,
    )
}

/**
 * 플러그인 파라미터/검증 예외를 플러그인 액션 처리 에러 코드로 매핑한다.
 */
private fun mapPluginException(exception: ParamException, callbackId: String, pluginName: String, actionName: String): PluginResponse =
    when (exception) {
        // 1. 값 검증 오류
        is ParamException.InvalidValueParam -> buildResult(
            callbackId = callbackId,
            code = PluginResultCode.INVALID_PLUGIN_PARAMETER,
            description = exception.message,
        )

        // 2. 타입 불일치 오류
        is ParamException.TypeMismatchParam -> buildResult(
            callbackId = callbackId,
            code = PluginResultCode.INVALID_PLUGIN_PARAMETER,
            description = "Miss match '${exception.name}' field type. " +
                    "must be ${exception.requiredType} type. but value is ${exception.actualValue} (${exception.actualValue.javaClass.simpleName}).",
        )

        // 3. 필수 파라미터 누락
        is ParamException.RequiredParam -> buildResult(
            callbackId,
            PluginResultCode.INVALID_PLUGIN_PARAMETER,
            description = "Required '${exception.name}' field ${exception.requirement} value.",
        )

        // 4. 값 제한 오류
        is ParamException.ValueNotAllowedParam -> buildResult(
            callbackId = callbackId,
            code = PluginResultCode.INVALID_PLUGIN_PARAMETER,
            description = "Miss match '${exception.name}' field value. must be in [${exception.requiredValues.joinToString()}]. but value is ${exception.actualValue}",
        )

        // 5. 플러그인 이름, 액션 처리 오류
        is ParamException.UnknownParam -> buildResult(
            callbackId = callbackId,
            code = PluginResultCode.INVALID_PLUGIN_SERVICE,
            description = "Unsupported [$pluginName.$actionName] plugin service.",
        )

        is ParamException.UnspecifiedParam -> buildResult(
            callbackId = callbackId,
            code = PluginResultCode.INVALID_PLUGIN_ACTION,
            description = "Unsupported [$pluginName.$actionName] plugin action.",
        )
    }
