package com.dalridex.oqf.core.domain.model

/**
 * Match on code, not ordinal, because the codes skip from 1 to 8.
 */
enum class ProcessResultCode(val code: String){
    // 정상
    SUCCESS("0"),

    // 오류
    ERROR("1"),

    // 타임아웃
    TIMEOUT("8"),

    // MCA 오류
    MCA_ERROR("9"),

}
