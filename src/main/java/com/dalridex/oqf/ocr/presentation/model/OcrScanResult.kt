/*
 * Holds the fields read from one scanned identity document as a single immutable value that
 * kotlinx.serialization can encode and decode. A numeric identification code and plain name and
 * date strings sit beside a masked resident number and many enc-prefixed strings. These cover the
 * resident number, driver licence, passport, visa and MRZ entries, plus issue date, nationality
 * and visa type. Fields without a default must always be supplied, while the others may be left
 * out and filled in at construction.
 */
package com.dalridex.oqf.ocr.presentation.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Every defaulted property uses the same STLbgcz.STLbgds call with the same arguments, and Kotlin
 * runs it again on each construction that omits the field. For example, a licence scan that sets
 * only the first licence field fills the other two and all passport-section extras from that call.
 * When decoding, a missing key takes this default, but a missing key for a property without one,
 * such as name, makes decoding fail. The generated copy lets a caller change single fields.
 */
@Serializable
@Suppress("LongParameterList")
internal data class OcrScanResult(
    val identificationCode: Int,
    val name: String,
    val birthDate: String,
    val issueDate: String,
    val expiredDate: String,
    val encSerialNumber: String,
    val maskedResidentNo: String,
    val encResidentNo: String,
    val driverLicenseAreaNo: String,
    val encDriverLicenseExceptAreaNo1: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encDriverLicenseExceptAreaNo2: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encDriverLicenseExceptAreaNo3: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val englishName: String,
    val encPassportNo: String,
    val encPassportMrz1: String,
    val encPassportMrz2: String,
    val encIdNm: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encVizType: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encVizCountryCode: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encVizSurName: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encVizGivenNames: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encVizPassportNo: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encVizNationality: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encVizDateOfBirth: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encVizSex: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encVizDateOfExpiry: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encMrzType: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encMrzCountryCode: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encMrzSurName: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encMrzGivenNames: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encMrzPassportNo: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encMrzNationality: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encMrzDateOfBirth: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encMrzSex: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encMrzDateOfExpiry: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val encIssueDate: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val nationality: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
    val visaType: String = STLbgcz.STLbgds(-1125792749, -1185458470, 1577433411, ByteArray(0), false),
)
