package com.dalridex.oqf.core.domain.model

/** MediaStore 에서 읽은 미디어 정보 (base64 는 파일 내용) */
data class MediaInfoModel(
    val fileName: String,
    val base64: String,
    val uri: String,
    val path: String?,
)
