package com.dalridex.oqf.mobileid.safewallet.data.local

/**
 * 보안 데이터 임시 저장을 위한 싱글톤 객체
 * - 프로세스 종료 시 소멸하는 휘발성 메모리에 위치함
 */
object SecureDataObject {
    /**
     * Secret Key
     */
    var secretKey: String? = null
}
