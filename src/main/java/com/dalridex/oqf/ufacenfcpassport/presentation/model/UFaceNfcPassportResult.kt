/*
 * Groups seventeen string values into one immutable record that kotlinx.serialization can encode
 * and decode.
 */
package com.dalridex.oqf.ufacenfcpassport.presentation.model

import kotlinx.serialization.Serializable

/**
 * The plugin generates a serializer from this annotation, so each property must stay serializable,
 * and renaming one changes its encoded key.
 */
@Serializable
data class UFaceNfcPassportResult(
    val nfcType: String,
    val nfcCountryCode: String,
    val nfcSurname: String,
    val nfcGivenNames: String,
    val nfcPassportNo: String,
    val nfcPassportNoCheckDigit: String,
    val nfcNationality: String,
    val nfcDateOfBirth: String,
    val nfcDateOfBirthCheckDigit: String,
    val nfcDateOfExpiry: String,
    val nfcDateOfExpiryCheckDigit: String,
    val nfcSex: String,
    val nfcOptionalData: String,
    val nfcOptionalDataCheckDigit: String,
    val nfcCompositeCheckDigit: String,
    val nfcImg: String,
    val deCert: String
)
