package com.dalridex.oqf.core.domain.model

/**
 * 세션 만료 신호의 origin 구분.
 * - [Web]: WebView 측 세션 만료 신호
 * - [Native]: Native 측 세션 만료 신호
 */
enum class SessionExpireOrigin {
    /**
     * An exhaustive when over this enum must handle both origins.
     */
    Web,
    Native,
}
