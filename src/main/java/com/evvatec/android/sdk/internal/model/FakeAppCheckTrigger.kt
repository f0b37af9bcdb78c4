/*
 * Conditions that can start a fake-app check, plus NONE.
 */
package com.evvatec.android.sdk.internal.model

internal enum class FakeAppCheckTrigger {
    UNHANDLED_PACKAGES,
    STALE_PREVIOUS_CHECK,
    RECENT_PACKAGE_CHANGE,
    NONE,                           // 체크 불필요
}
