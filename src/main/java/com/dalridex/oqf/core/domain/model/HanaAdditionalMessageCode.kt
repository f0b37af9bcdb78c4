package com.dalridex.oqf.core.domain.model

/**
 * 인증서 서비스에 연관된 부가 메시지 중요 코드
 *
 * @property UserFriendly 사용자 친화적 메시지
 */
enum class HanaAdditionalMessageCode {
    /**
     * This is the sole constant, so a non-null importantCode is always UserFriendly.
     */
    UserFriendly
}
