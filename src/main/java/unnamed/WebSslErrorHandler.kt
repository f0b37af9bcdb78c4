package unnamed

import android.net.http.SslError

import androidx.core.net.toUri

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel

/**
 * SSL 오류를 웹 화면 유형별 신뢰 도메인 정책에 따라 처리하고 사용자 확인 이벤트로 변환하는 핸들러입니다.
 *
 * 신뢰할 수 없는 인증서 오류와 인증서 날짜 오류 중 호스트가 신뢰 도메인(서브도메인 포함)에 해당하는 경우에만
 * 사용자에게 진행 여부를 묻고, 그 외의 SSL 오류는 차단합니다.
 *
 * @property webType SSL 오류를 처리할 웹 화면 유형입니다.
 * @property viewModel UI 이벤트를 전송할 [WebViewModel] 객체입니다.
 */
internal class WebSslErrorHandler(
    private val webType: WebType,
    private val viewModel: WebViewModel,
) {
    /**
     * SSL 오류 정보를 분석하여 처리 전략을 결정합니다.
     *
     * @param onProceedByCertificateDateMismatch 사용자가 진행을 선택했을 때 호출될 콜백입니다.
     * @param onCancel 사용자가 취소를 선택했을 때 호출될 콜백입니다.
     * @return 사용자 확인 이벤트를 전송했으면 `true`, 오류를 처리하지 않았으면 `false`입니다.
     */
    fun handleSslError(
        error: SslError,
        onProceedByCertificateDateMismatch: () -> Unit,
        onCancel: () -> Unit,
    ): Boolean {
        /**
         * [SslError.SSL_UNTRUSTED]는 신뢰할 수 없는 기관의 인증서인 경우 발생
         * [SslError.SSL_DATE_INVALID]는 인증서 날짜가 유효하지 않은 경우 발생
         */
        when (error.primaryError) {
            SslError.SSL_UNTRUSTED,
            SslError.SSL_DATE_INVALID,
                -> {
                val host: String = error.extractHost()

                val trustedDomains: Set<String> = when (webType) {
                    WebType.External -> externalTrustedDomains()
                    WebType.Partner -> partnerTrustedDomains()
                    else -> defaultTrustedDomains()
                }

                // 호스트가 신뢰 도메인과 같거나 그 서브도메인이면 사용자에게 진행 여부를 묻습니다.
                val isTrustedHost = trustedDomains.any { host == it || host.endsWith(".$it") }

                if (isTrustedHost) {
                    viewModel.sendUiEvent(
                        event = UiEvent.Alert(
                            message = uiTextOf(value = error.extractHost()),
                            explain = uiTextOf(value = R.string.web_error_ssl_unsafe_trust_prompt_msg),
                            onProceedWithUnsafe = uiTextOf(value = R.string.web_error_ssl_unsafe_trust_prompt_ok_label) to onProceedByCertificateDateMismatch,
                            onReturnPrevPage = uiTextOf(value = R.string.web_error_ssl_unsafe_trust_prompt_cancel_label) to onCancel,
                        )
                    )
                }
                return isTrustedHost
            }

            else -> {}
        }

        return false
    }

    /**
     * SSL 오류가 발생한 URL의 호스트를 반환합니다.
     *
     * @return 호스트가 없으면 대체 문자열을 반환합니다.
     */
    private fun SslError.extractHost(): String =
        this.url.toUri().host ?: STLbgcz.STLbgdo(220433684, -698408200, byteArrayOf(), false)
}
