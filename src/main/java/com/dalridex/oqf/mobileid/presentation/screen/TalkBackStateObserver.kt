/*
 * Passes each TalkBack enabled or disabled value it receives on to the detail fragment, which
 * applies it.
 */
package com.dalridex.oqf.mobileid.presentation.screen

class TalkBackStateObserver(
    private val fragment: MobileIdCardDetailFragment,
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        fragment.applyTalkBackState(isEnabled)
    }
}
