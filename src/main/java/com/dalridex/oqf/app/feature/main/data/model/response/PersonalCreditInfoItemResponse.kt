/*
 * Holds one response item of three strings decoded by kotlinx.serialization.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default and is non-null, so decoding fails when one is missing or null.
 */
@Serializable
data class PersonalCreditInfoItemResponse(
    val infoAgrmDvCd: String,
    val stplAgrmYn: String,
    val trscDt: String,
)
