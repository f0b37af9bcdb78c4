/*
 * Closes the web popup, then navigates appNavController to the route named by the web fragment tag
 * through AppNavigator.navigateWithJsonDefaults. The JSON result goes to ShowWebPageResultBlock,
 * which ignores its content and calls nextTransaction on the activity.
 */
package com.dalridex.oqf.app.feature.login.presentation

import unnamed.AppNavigator

/**
 * Web 팝업을 닫고 결과를 받는 WebView 화면으로 이동
 */
class ShowWebPageStartedBlock(
    injectedActivity: LoginActivity,
    injectedWebFragmentTag: String
) : Function0<Unit> {
    private val requiredActivity = injectedActivity
    private val requiredWebFragmentTag = injectedWebFragmentTag

    override fun invoke() {
        requiredActivity.closeWebPopup()
        AppNavigator.navigateWithJsonDefaults(
            navController = requiredActivity.appNavController,
            route = requiredWebFragmentTag,
            onResult = ShowWebPageResultBlock(
                injectedActivity = requiredActivity
            )
        )
    }
}
