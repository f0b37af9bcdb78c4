/*
 * Turns a received path into a web login page. It closes the web popup, then in one transaction
 * shows existing WebFragments, removes all other fragments and adds a new WebFragment under the
 * given tag.
 */
package com.dalridex.oqf.app.feature.login.presentation

import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import unnamed.ServerInfo2

class ShowWebLoginTagBlock(
    injectedActivity: LoginActivity,
    injectedWebFragmentTag: String
) : (String?) -> Unit {
    private val requiredActivity = injectedActivity
    private val requiredWebFragmentTag = injectedWebFragmentTag

    override fun invoke(
        url: String?
    ) {
        showWebLoginTag(url)
    }

    /**
     * WebView 로그인 화면 실행
     *
     * 기존 WebFragment는 보이게 하고 나머지 화면은 제거한 뒤 새 WebFragment를 추가한다.
     */
    private fun showWebLoginTag(
        url: String?
    ) {
        requiredActivity.closeWebPopup()

        // A null path stops here after the popup is closed, so no fragment changes.
        url ?: return

        val transaction = requiredActivity.supportFragmentManager.beginTransaction()

        requiredActivity.supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is WebFragment -> transaction.show(fragment)
                else -> transaction.remove(fragment)
            }
        }

        // The path is appended to the current server's dalriDexWebUrl; a path of "login" therefore
        // gives that base followed directly by "login".
        val webFragment = WebFragment.newInstance(
            ServerInfo2.instance.current().dalriDexWebUrl + url
        )

        // This uses add rather than replace, so the shown WebFragments stay in the container with
        // the new one.
        transaction.add(requiredActivity.binding.container.id, webFragment, requiredWebFragmentTag)
        transaction.commitAllowingStateLoss()
    }
}
