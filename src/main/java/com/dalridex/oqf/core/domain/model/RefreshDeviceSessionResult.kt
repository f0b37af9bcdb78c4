/*
 * Returns a refreshed nonce and access token along with whether logout completed.
 */
package com.dalridex.oqf.core.domain.model

data class RefreshDeviceSessionResult(
    val nonceAccessToken: NonceAccessToken,
    val isLogoutCompleted: Boolean,
)
