package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model

import kotlinx.serialization.Serializable

/** M400 응답의 data 필드 — result만 있음. */
@Serializable
data class M400ResponseData(
    val result: Boolean,
)
