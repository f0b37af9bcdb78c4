package com.dalridex.oqf.core.domain.error

/**
 * 원세인 재설정(reNew) 결과에 대한 도메인 에러.
 *
 * [NetworkException]/[OneSignException] 은 실패한 단계와 내부 에러를 함께 보존한다.
 */
internal sealed interface OneSignReNewError : DomainError {
    /** 재설정을 진행할 수 없는 상태. 세부 유형은 [InvalidStateType]. */
    data class InvalidStateException(val type: InvalidStateType) : OneSignReNewError

    /** 네트워크 단계의 재설정 실패. `cause` = 네트워크 에러. */
    data class NetworkException(val phase: NetworkPhase, val cause: NetworkError) : OneSignReNewError

    /** 원세인 단계의 재설정 실패. `cause` = 원세인 에러. */
    data class OneSignException(val phase: OneSignPhase, val cause: OneSignError) : OneSignReNewError

    /**
     * 재설정 PIN 검증이 거부함.
     *
     * @property failCount 실패 횟수.
     * @property maxRetryCount 최대 재시도 횟수.
     * @property cause 보존된 원세인 에러.
     */
    data class WrongPin(
        val failCount: Int,
        val maxRetryCount: Int,
        val cause: OneSignError,
    ) : OneSignReNewError

    /** PIN 5회 초과 오류. */
    data class WrongPinOver5times(
        val cause: OneSignError,
    ) : OneSignReNewError

    /** [InvalidStateException] 세부 유형. */
    enum class InvalidStateType(val displayCode: String) {
        /** 등록된 고객 정보가 없음. */
        NotFoundRegisteredCustomer("NOT_FOUND_REGISTERED_CUSTOMER"),

        /** 인증서가 없음. */
        NotFoundCert("NOT_FOUND_CERT"),
    }

    /**
     * 네트워크 단계 태그 — [NetworkException] 용.
     *
     * @property displayCode 표시용 식별자.
     */
    enum class NetworkPhase(val displayCode: String) {
        /** 클라우드 등록 코드 획득 단계(`getCloudRegisterCode`). */
        GetCloudRegisterCode("GET_CLOUD_REGISTER_CODE"),
    }

    /**
     * OneSign 단계 태그 — [OneSignException] 용.
     *
     * @property displayCode 표시용 식별자.
     */
    enum class OneSignPhase(val displayCode: String) {
        /** 클라우드 연결 단계(`CLOUD_CONNECT`). */
        CloudConnect("CLOUD_CONNECT"),

        /** 클라우드 기기 등록 단계(`CLOUD_REGISTER_DEVICE`). */
        CloudRegisterDevice("CLOUD_REGISTER_DEVICE"),

        /** 클라우드 업로드 단계(`CLOUD_UPLOAD`). */
        CloudUpload("CLOUD_UPLOAD"),
    }
}
