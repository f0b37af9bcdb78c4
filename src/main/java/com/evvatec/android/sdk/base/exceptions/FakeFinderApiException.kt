package com.evvatec.android.sdk.base.exceptions

/**
 * 서버가 0 이 아닌 errorCode 를 돌려준 요청.
 */
class FakeFinderApiException(val errorCode: Int, val requestId: String?) :
    Exception("FakeFinder api error: $errorCode (requestId=$requestId)")
