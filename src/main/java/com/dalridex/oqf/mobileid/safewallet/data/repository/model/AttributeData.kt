package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

// Generated equals compares value by reference; hashCode and toString use its contents.
@Serializable
data class AttributeData(
    val type: String,
    var value: ByteArray?
)
