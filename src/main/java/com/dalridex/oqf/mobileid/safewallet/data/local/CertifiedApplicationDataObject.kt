package com.dalridex.oqf.mobileid.safewallet.data.local

/**
 * 인증 과정에서 사용되는 임시 데이터 객체
 * - 메모리 보관 용도로 사용
 */
object CertifiedApplicationDataObject {
    /**
     * CA App ID
     */
    var caAppId: String? = null

    /**
     * Wallet ID
     * - 후속 작업 전까지 임시로 보관
     */
    var walletId: String? = null
}
