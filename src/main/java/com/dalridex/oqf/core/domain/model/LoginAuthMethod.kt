/*
 * Lists login methods and sorts them by certificate family; the combined check is true exactly
 * when either single check is true.
 */
package com.dalridex.oqf.core.domain.model

enum class LoginAuthMethod {
    ONE_SIGN_PASSWORD,
    ONE_SIGN_BIO,
    ONE_SIGN_PATTERN,
    ONE_SIGN_FACE,
    PIN_NUMBER,
    CERTIFICATE,
    ID_PASSWORD,
    AUTO,
    PINSIGN,
    UNKNOWN;

    /**
     * True for the four ONE_SIGN methods and AUTO; PIN_NUMBER and CERTIFICATE return false.
     */
    fun isHanaCertMethod(): Boolean = when(this) {
        ONE_SIGN_PASSWORD,
        ONE_SIGN_BIO,
        ONE_SIGN_PATTERN,
        ONE_SIGN_FACE,
        AUTO -> true

        else -> false
    }

    fun isPinSing25CertMethod(): Boolean = when(this) {
        PINSIGN -> true

        else -> false
    }

    fun isHanaOrPinSing25CertMethod(): Boolean = when(this) {
        ONE_SIGN_PASSWORD,
        ONE_SIGN_BIO,
        ONE_SIGN_PATTERN,
        ONE_SIGN_FACE,
        AUTO,
        PINSIGN -> true

        else -> false
    }
}
