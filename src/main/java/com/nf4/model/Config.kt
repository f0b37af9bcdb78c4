package com.nf4.model

import kotlinx.serialization.Serializable

/**
 * Every field is required when decoding; only networkTimeout and retryCount stay mutable
 * afterwards.
 */
@Serializable
data class Config(
    val serverUrl: String,              // 대기열 서버 URL
    val settingUrl: String,             // 설정값 파일 URL
    var networkTimeout: Long,           // 네트워크 요청 타임아웃 시간
    var retryCount: Int,                // 네트워크 요청 타임아웃 시 재시도 횟수
    val printLog: Boolean,              // 컨솔 로그 출력 여부
    val errorBypass: Boolean,           // 네트워크 에러 발생 시 대기열 우회 여부
    val useNetfunnelTemplate: Boolean,  // 대기열 템플릿 사용 여부
    val userId: String                  // 유저 아이디
)
