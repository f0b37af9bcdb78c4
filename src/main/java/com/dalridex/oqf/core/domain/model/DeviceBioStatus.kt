/*
 * Biometric states of the device, sorted by two checks: support holds for every state except
 * Unavailable and Unsupported, while enrollment also excludes NoneEnrolled.
 */
package com.dalridex.oqf.core.domain.model

enum class DeviceBioStatus {
    Enrolled,
    EnrolledLockout,
    EnrolledLockoutPermanent,
    NoneEnrolled,
    Unavailable,
    Unsupported,
    ;

    fun isSupport(): Boolean = when (this) {
        Enrolled,
        EnrolledLockout,
        EnrolledLockoutPermanent,
        NoneEnrolled,
        -> true

        Unavailable,
        Unsupported,
        -> false
    }

    /**
     * Lockout states, temporary or permanent, still count as enrolled.
     */
    fun isEnrolled(): Boolean = when (this) {
        Enrolled,
        EnrolledLockout,
        EnrolledLockoutPermanent,
        -> true

        Unavailable,
        NoneEnrolled,
        Unsupported,
        -> false
    }
}
