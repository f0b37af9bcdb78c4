package com.dalridex.oqf.ocr.presentation.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ShowOcrResultToPlugIn(
    // 공통
    val identificationCode: Int,
    val name: String, // 이름
    val birthDate: String,
    val issueDate: String,
    val expiredDate: String,
    val encSerialNumber: String, // 일련번호
    val encImage: String, // 마스킹되지 않은 전체 이미지
    val maskedImage: String, // 마스킹된 전체 이미지

    // 주민등록증
    val maskedResidentNo: String, // 주민등록번호
    val encResidentNo: String, // 암호화된 주민등록번호

    // 운전면허증
    val driverLicenseAreaNo: String, //지역번호
    val encDriverLicenseExceptAreaNo1: String, //지역번호 제외 재1부
    val encDriverLicenseExceptAreaNo2: String, //지역번호 제외 재2부
    val encDriverLicenseExceptAreaNo3: String, //지역번호 제외 재3부

    // 여권
    val englishName: String, // 영문 이름
    val encPassportNo: String, // 여권번호
    val encPassportMrz1: String, // 여권 MRZ 1
    val encPassportMrz2: String, // 여권 MRZ 2

    // 스마트패스
    val encSmartPassCropImage: String,

    // 외국인등록증
    val nationality: String, // 국적
    val visaType: String, // 체류자격
)
