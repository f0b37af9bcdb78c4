/*
 * Forwards an account action straight to the destination event's onResult, passing no data.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import unnamed.AccountActionListener
import unnamed.Destination

class WebFragmentShowIxmeRioListener(private val event: Destination.IxmeRioEvent2) :
    AccountActionListener {
    override fun onAction() {
        event.onResult()
    }
}
