package com.dalridex.oqf.app.feature.login.presentation

import org.json.JSONObject

/**
 * Web 결과 수신 후 다음 거래 진행
 */
class ShowWebPageResultBlock(
    injectedActivity: LoginActivity
) : Function1<JSONObject?, Unit> {
    private val requiredActivity = injectedActivity

    override fun invoke(
        data: JSONObject?
    ) {
        requiredActivity.nextTransaction()
    }
}
