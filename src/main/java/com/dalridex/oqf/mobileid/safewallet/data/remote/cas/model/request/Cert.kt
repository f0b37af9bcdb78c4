package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable

/**
 * 증명서 체인
 *
 * @property leaf 하위 인증서
 * @property intermediate 중간 인증서
 */
@Serializable
data class Cert(
    val leaf: String,
    val intermediate: String
)
