/*
 * Invoking it registers a callback for string results under the web login tag on appNavController.
 * Each received value goes to ShowWebLoginTagBlock, which opens that path as a web login page
 * under the same tag.
 */
package com.dalridex.oqf.app.feature.login.presentation

/**
 * appNavController 결과 수신 후 WebView 로그인 화면 실행
 */
class ShowWebLoginStartedBlock(
    injectedActivity: LoginActivity,
    injectedWebLoginTag: String
) : Function0<Unit> {
    private val requiredActivity = injectedActivity
    private val requiredWebLoginTag = injectedWebLoginTag

    override fun invoke() {
        requiredActivity.appNavController.observeStringResult(
            key = requiredWebLoginTag,
            callback = ShowWebLoginTagBlock(
                injectedActivity = requiredActivity,
                injectedWebFragmentTag = requiredWebLoginTag
            )
        )
    }
}
