/*
 * Turns DeviceSessionViewModel.onDeviceSessionRefreshRequest into a function value and passes each
 * SessionExpireOrigin to the view model unchanged.
 */
package com.dalridex.oqf.core.presentation.base.app

import com.dalridex.oqf.core.domain.model.SessionExpireOrigin
import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel

class DeviceSessionRefreshRequester(private val receiver: DeviceSessionViewModel) :
    (SessionExpireOrigin) -> Unit {
    override fun invoke(sessionExpireOrigin: SessionExpireOrigin) {
        receiver.onDeviceSessionRefreshRequest(sessionExpireOrigin)
    }
}
