/*
 * Carries one login request's inputs; unset credential fields default to empty strings.
 */
package com.dalridex.oqf.core.domain.model

/**
 * Callers must pass pushToken and type, though type may be null.
 */
data class LoginInput(
    val pushToken: String,
    val signData: String = "",
    val id: String = "",
    val pw: String = "",
    val phoneNumber: String = "",
    val type: LoginType?,
    val fakeFinderInstallId: String = ""
)
