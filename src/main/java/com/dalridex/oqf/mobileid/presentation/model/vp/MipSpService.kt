/*
 * Wraps an M200Message in one of four serializable variants of a sealed interface, so callers can
 * branch over them with an exhaustive when.
 */
package com.dalridex.oqf.mobileid.presentation.model.vp

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode

import kotlinx.serialization.Serializable

@Serializable
sealed interface MipSpService {
    @Serializable
    data class CpmMessage(val m200Message: M200Message) : MipSpService

    @Serializable
    data class MpmMessage(val m200Message: M200Message) : MipSpService

    /**
     * Only this variant also carries a data type and an optional forced entry mode, which is null
     * when omitted.
     */
    @Serializable
    data class App2AppMessage(
        val m200Message: M200Message,
        val forcedEntryMode: VpEntryMode? = null,
        val dataType: VpEntryDataType
    ) : MipSpService

    @Serializable
    data class PushMessage(val m200Message: M200Message) : MipSpService
}
