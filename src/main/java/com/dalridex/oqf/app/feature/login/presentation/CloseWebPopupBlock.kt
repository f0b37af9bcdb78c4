/*
 * Pops the activity's fragment back stack when invoked, so it can be passed wherever a no-argument
 * callback is expected.
 */
package com.dalridex.oqf.app.feature.login.presentation

import androidx.fragment.app.FragmentManager

class CloseWebPopupBlock(
    injectedActivity: LoginActivity
) : Function0<Unit> {
    private val requiredActivity = injectedActivity

    override fun invoke() {
        closeWebPopup()
    }

    private fun closeWebPopup() {
        val fragmentManager = requiredActivity.supportFragmentManager
        // Popping after state is saved would throw, so the call is skipped and the back stack
        // stays as it is.
        if (fragmentManager.isStateSaved) return

        if (fragmentManager.backStackEntryCount > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and it completes before
            // returning.
            fragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }
}
