/*
 * Relays secure keypad events from an NFilter session to the callback held by the OpenKeypad
 * destination, each wrapped in an NFilterOpenToPlugIn. Shown and updated events build their
 * payload from the session plus the encrypted data given at open time. Cancel and close instead
 * use fixed string fields. Only a close reports FAIL and then asks the fragment to close the
 * keypad.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.lifecycle.lifecycleScope

import com.dalridex.oqf.nshc.presentation.model.NFilterCallbackType
import com.dalridex.oqf.nshc.presentation.model.NFilterOpenFromPlugIn
import com.dalridex.oqf.nshc.presentation.model.NFilterOpenToPlugIn
import com.dalridex.oqf.nshc.presentation.model.NFilterTypeToPlugIn
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.Destination
import unnamed.NFilterEventListener
import unnamed.NFilterSession
import unnamed.StringDecoder

class WebFragmentOpenKeypadListener(
    private val openFrom: NFilterOpenFromPlugIn,
    private val openKeypad: Destination.OpenKeypad,
    private val fragment: WebFragment,
) : NFilterEventListener {
    override fun onFilterShown(session: NFilterSession) {
        session.createOpenToPlugIn(
            NFilterTypeToPlugIn.PRESS,
            openFrom.encSecureData,
        ).also {
            openKeypad.openSecurePadCallback.invoke(
                NFilterCallbackType.CONTINUOUS,
                it,
            )
        }
    }
    /**
     * Same as onFilterShown except that the payload is tagged CONFIRM instead of PRESS.
     */
    override fun onFilterUpdated(session: NFilterSession) {
        session.createOpenToPlugIn(
            NFilterTypeToPlugIn.CONFIRM,
            openFrom.encSecureData,
        ).also {
            openKeypad.openSecurePadCallback.invoke(
                NFilterCallbackType.CONTINUOUS,
                it,
            )
        }
    }
    /**
     * Cancel reports PRESS under CONTINUOUS and does not call closeKeypad, so the keypad stays
     * open from this listener's side.
     */
    override fun onFilterCancelled() {
        val cancelOpenToPlugIn = NFilterOpenToPlugIn(
            NFilterTypeToPlugIn.PRESS,
            StringDecoder.decodeString(211115836, -1357070909, ByteArray(0), false),
            StringDecoder.decodeString(211115836, -1357070909, ByteArray(0), false),
            StringDecoder.decodeString(211115836, -1357070909, ByteArray(0), false),
            StringDecoder.decodeString(211115836, -1357070909, ByteArray(0), false),
        )
        openKeypad.openSecurePadCallback.invoke(
            NFilterCallbackType.CONTINUOUS,
            cancelOpenToPlugIn,
        )
    }
    override fun onFilterClosed(type: NFilterCloseType) {
        val closeOpenToPlugIn = NFilterOpenToPlugIn(
            when (type) {
                NFilterCloseType.CLOSE -> NFilterTypeToPlugIn.CLOSED
                NFilterCloseType.FAIL -> NFilterTypeToPlugIn.KEYPAD_FAILED
            },
            StringDecoder.decodeString(211115836, -1357070909, ByteArray(0), false),
            StringDecoder.decodeString(211115836, -1357070909, ByteArray(0), false),
            StringDecoder.decodeString(211115836, -1357070909, ByteArray(0), false),
            StringDecoder.decodeString(211115836, -1357070909, ByteArray(0), false),
        )
        // FAIL is reported for both a normal close and a keypad failure. Only the payload's first
        // field tells the two apart.
        openKeypad.openSecurePadCallback.invoke(
            NFilterCallbackType.FAIL,
            closeOpenToPlugIn,
        )
        // This runs in the view lifecycle scope, so the pending close is dropped if the view is
        // destroyed within the 300 ms. viewLifecycleOwner throws when the fragment has no view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            fragment.closeKeypad()
        }
    }
}
