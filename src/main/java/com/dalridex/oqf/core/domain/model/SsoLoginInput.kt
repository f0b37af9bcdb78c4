/*
 * Immutable input of six strings for SSO login, with only fakeFinderInstallId optional.
 */
package com.dalridex.oqf.core.domain.model

data class SsoLoginInput(
    val pushToken: String,
    val relCd: String,
    val certTxId: String,
    val signData: String,
    val customerNo: String,
    val fakeFinderInstallId: String = ""
)
