/*
 * Passes a URL to the activity's navigation controller and, when its callback supplies a non-null
 * path, stacks a WebFragment in the popup container. The fragment loads the server's web base URL
 * joined with that path, and is tagged with the original URL.
 */
package com.dalridex.oqf.app.feature.login.presentation

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import com.dalridex.oqf.uicomponent.R
import kotlinx.coroutines.launch
import unnamed.ServerInfo

// Opens the web popup once the activity has reached at least the STARTED state.
fun LoginActivity.showWebPopup(url: String) {
    lifecycleScope.launch {
        withStarted {
            appNavController.navigate(url) {
                closeWebPopup()
                // A null path adds no fragment.
                it?.let {
                    supportFragmentManager.beginTransaction()
                        .apply {
                            // Slides in from the right on entry and out to the right when popped.
                            setCustomAnimations(
                                R.anim.enter_from_right, R.anim.none,
                                R.anim.none, R.anim.exit_to_right
                            )
                            // Back navigation pops this popup.
                            addToBackStack(null)
                            add(
                                binding.popupContainer.id,
                                WebFragment.newInstance(
                                    url = "${ServerInfo.serverInfo().dalriDexWebUrl}${it}"
                                ),
                                url
                            )
                            // Commits even after state is saved; such a commit can be lost on
                            // restore.
                            commitAllowingStateLoss()
                        }
                }
            }
        }
    }
}
