/*
 * Maps sparse integer authentication type ids (0, 10 to 12, 20, 40) to enum values; an unmatched
 * id such as 30 returns NONE.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data

/**
 * Authentication type
 */
enum class AuthType(val id: Int) {
    NONE(0),
    FACE_AUTH_FROM_GOV(10),
    FACE_AUTH_FROM_GOV_FOR_ISSUE_VC(11),
    FACE_AUTH_FROM_GOV_FOR_BINDING_VC(12),
    FACE_AUTH(20),
    FINGERPRINT_AUTH(40);

    companion object {
        fun from(id: Int): AuthType = values().firstOrNull { it.id == id } ?: NONE
    }
}
