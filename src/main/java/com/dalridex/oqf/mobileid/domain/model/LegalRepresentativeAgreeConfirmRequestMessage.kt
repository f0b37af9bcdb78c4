/*
 * Holds a name and resident registration number as a kotlinx-serializable message.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LegalRepresentativeAgreeConfirmRequestMessage(
    val name: String,
    val residentRegistrationNumber: String,
)
