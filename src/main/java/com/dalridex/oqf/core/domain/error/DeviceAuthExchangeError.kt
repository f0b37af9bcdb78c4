package com.dalridex.oqf.core.domain.error

/**
 * 기기 인증 교환 중 실패한 단계와 그 원인이 된 네트워크 오류를 담는다.
 */
data class DeviceAuthExchangeError(
    val phase: Phase,
    val cause: NetworkError,
) : DomainError {
    /**
     * 기기 인증 교환 절차의 단계.
     *
     * @property step 단계 번호.
     */
    enum class Phase(val step: String) {
        APP_PUBLIC_KEY("1"),

        APP_FIRST_ACCESS("2"),

        GET_ACCESS_TOKEN("3"),
    }
}
