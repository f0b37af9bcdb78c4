/*
 * Holds one issued credential's status result together with its supported type.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Both field types must also be kotlinx-serializable for this to compile.
 */
@Serializable
data class IssuedVc(
    val vcStatus: VcStatusResult,
    val vcMeta: SupportVcType,
)
