/*
 * Maps integer authentication command ids to enum values; unknown ids fall back to AUTH_NONE.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data

/**
 * Authentication command
 */
enum class AuthCommand(val id: Int) {
    AUTH_NONE(0),
    AUTH_START(1),
    AUTH_CANCEL(2);

    companion object {
        fun from(id: Int): AuthCommand = values().firstOrNull { it.id == id } ?: AUTH_NONE
    }
}
