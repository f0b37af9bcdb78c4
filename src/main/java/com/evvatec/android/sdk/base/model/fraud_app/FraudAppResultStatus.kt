package com.evvatec.android.sdk.base.model.fraud_app

/**
 * READY: 서버가 저장된 앱 목록의 무결성 검사를 기다린다. FINISHED: 검사가 끝나 더 묻지 않는다.
 */
enum class FraudAppResultStatus {
    READY,
    FINISHED
}
