package com.evvatec.android.sdk.base.model

/**
 * Fake App 검사 결과 상태. 선언 순서가 의미를 가진다: 결과 목록은 filterLevel(기본 VALID) 이후에
 * 선언된 상태만 남기므로, 무시해도 되는 상태는 VALID 앞에, 알려야 할 상태는 뒤에 둔다.
 * Room 과 서버는 이름(name)으로 주고받는다.
 */
enum class FakeAppResultStatus {
    IGNORED,
    NEGLIGIBLE_FAKE_APP,
    DEFINED_NOT_TO_BE_MALWARE,
    VALID,
    IN_PROGRESS,
    DANGER;

    /** 아직 서버 판정이 끝나지 않아 결과가 바뀔 수 있는 상태 */
    fun isChangeable(): Boolean = this == IN_PROGRESS

    /** 정상으로 판정되어 리패키징 후보로 보고할 수 있는 상태 */
    fun isRepackReportable(): Boolean = this == VALID
}
