package com.dalridex.oqf.app.feature.login.presentation

import unnamed.LoginInfo
import unnamed.LoginResult

/**
 * 다음 거래 진행 처리
 *
 * URL이 없으면 결과 처리로 넘기고, 있으면 값을 보관한 뒤 WebView로 연다.
 */
fun LoginActivity.checkNextTransactionBody(
    url: String?,
    nextFlag: Boolean?,
    loginInfo: LoginInfo?,
    nextId: Long?
) {
    if (url.isNullOrEmpty()) {
        handleLoginResult(LoginResult.NextTransaction(nextFlag, loginInfo, nextId))
    } else {
        this@checkNextTransactionBody.loginWebEvent = LoginWebEvent.OpenWeb
        this@checkNextTransactionBody.pendingFlag = nextFlag
        this@checkNextTransactionBody.pendingLoginInfo = loginInfo
        this@checkNextTransactionBody.showWebPage(url)
    }
}
