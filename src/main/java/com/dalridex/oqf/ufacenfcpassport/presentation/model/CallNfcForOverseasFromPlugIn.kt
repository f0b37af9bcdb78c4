/*
 * Holds five string values passed together as one immutable, serializable data object.
 */
package com.dalridex.oqf.ufacenfcpassport.presentation.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer maps each constructor property to a key of the same name.
 */
@Serializable
data class CallNfcForOverseasFromPlugIn(
    val custNo: String,
    val passportNum: String,
    val birthDate: String,
    val expiryDate: String,
    val trsType: String
)
