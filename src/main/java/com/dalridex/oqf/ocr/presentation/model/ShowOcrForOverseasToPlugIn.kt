/*
 * Holds the result of an OCR scan of an overseas identity document, such as a passport, as one
 * serializable value for a plug-in. Nine fields must be given at construction: a numeric document
 * type code, a name, a date, two image strings, and the English name, passport number and two MRZ
 * lines. The other twenty-one fields are optional: encIdNm, nine VIZ fields, nine MRZ fields, an
 * issue date and a cropped image. Every optional field defaults to a StringDecoder.decode call
 * with the same arguments.
 */
package com.dalridex.oqf.ocr.presentation.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * With kotlinx.serialization, a property missing from the input is filled from its default, so a
 * payload that carries only the nine required keys still decodes. Json in its default setup also
 * leaves out, when encoding, any property equal to its default. Each default expression runs again
 * for every instance built without that argument.
 */
@Serializable
data class ShowOcrForOverseasToPlugIn(
    val identificationCode: Int, /* 신분증 종류코드 */
    val name: String, /* 이름 */
    val issueDate: String, /* 만료일자 */
    val encImage: String, /* 스마트 OCR 이미지 */
    val maskedImage: String, /* 스마트 OCR 이미지 */
    val englishName: String, /* 스마트OCR 영문이름 */
    val encPassportNo: String, /* 스마트OCR 여권번호 */
    val encPassportMrz1: String, /* OCR 여권 MRZ1*/
    val encPassportMrz2: String, /* OCR 여권 MRZ2*/
    val encIdNm: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encVizType: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encVizCountryCode: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encVizSurName: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encVizGivenNames: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encVizPassportNo: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encVizNationality: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encVizDateOfBirth: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encVizSex: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encVizDateOfExpiry: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encMrzType: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encMrzCountryCode: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encMrzSurName: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encMrzGivenNames: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encMrzPassportNo: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encMrzNationality: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encMrzDateOfBirth: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encMrzSex: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encMrzDateOfExpiry: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encIssueDate: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false),
    val encSmartPassCropImage: String = StringDecoder.decode(762717321, byteArrayOf(), 1787960060, 555421762, -484061645, false)
)
