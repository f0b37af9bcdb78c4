/*
 * Closes the activity's web popup and switches its container to a native login fragment under the
 * given tag. If a fragment with that tag is already present, it only asks the shared view model to
 * retry password login with the stored login info. Otherwise one transaction hides every
 * WebFragment, removes all other fragments and replaces the container with the new fragment.
 */
package com.dalridex.oqf.app.feature.login.presentation

import androidx.fragment.app.Fragment
import com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginFragment
import com.dalridex.oqf.app.feature.login.presentation.pin.SimplePinLoginFragment
import com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginFragment
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import unnamed.LoginInfo

/**
 * Web 팝업을 닫고 Native 로그인 화면으로 전환하는 함수
 *
 * 같은 태그의 화면이 이미 있으면 비밀번호 로그인을 다시 시도한다.
 */
class ShowNativeLoginBlock(
    injectedActivity: LoginActivity,
    injectedFragmentTag: String,
    injectedFragment: Fragment,
    injectedLoginInfo: LoginInfo
) : () -> Unit {
    private val requiredActivity = injectedActivity
    private val requiredFragmentTag = injectedFragmentTag
    private val requiredFragment = injectedFragment
    private val requiredLoginInfo = injectedLoginInfo

    override fun invoke() {
        requiredActivity.closeWebPopup()
        val existingFragment = requiredActivity.supportFragmentManager.findFragmentByTag(requiredFragmentTag)
        // Stopping here means the existing fragment is kept and no transaction is started.
        if (existingFragment != null) {
            requiredActivity.sharedViewModel.retryPasswordLogin(
                requiredLoginInfo
            )
            return
        }

        // Only these three login fragment types go through checkFragmentUseNFilter; any other
        // fragment skips it.
        if (requiredFragment is SimplePinLoginFragment ||
            requiredFragment is PinSign25LoginFragment ||
            requiredFragment is PasswordLoginFragment
        ) {
            requiredActivity.checkFragmentUseNFilter(requiredFragment)
        }

        val transaction = requiredActivity.supportFragmentManager.beginTransaction()

        // WebFragments are only hidden, so they are kept while the native screen shows; every
        // other fragment is removed.
        requiredActivity.supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is WebFragment -> transaction.hide(fragment)
                else -> transaction.remove(fragment)
            }
        }

        transaction.replace(requiredActivity.binding.container.id, requiredFragment, requiredFragmentTag)
        // The commit still goes ahead after state is saved, but the change may be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss()
    }
}
