package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * # IssuerServicesStatus
 * - 발행기관 서비스의 전반적 상태를 나타내는 도메인 모델
 * - 서버에서 반환되는 상태 코드, 메시지, 에러 정보 등을 포함
 *
 * @property  errorCode String - 에러 코드
 * @property  errorName String? - 에러 이름
 * @property  errorMessage String? - 에러 메시지
 * @property  troubleImage String? - 문제 발생 시 표시할 이미지
 * @property  linkYn String? - 링크 유무 (Y/N)
 * @property  linkPath String? - 링크 경로
 * @property  typeCd String? - 유형 코드
 * @property resultCode 응답 결과 코드
 * @property resultMessage 응답 결과 메시지
 */
@Serializable
data class IssuerServicesStatus(
    val errorCode: String,
    val errorName: String?,
    val errorMessage: String?,
    val troubleImage: String?,
    val linkYn: String?,
    val linkPath: String?,
    val typeCd: String?,
    val resultCode: String,
    val resultMessage: String?
)
