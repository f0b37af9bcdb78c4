/*
 * A no-argument callback that calls onDeviceSessionStateConsumed on the bound
 * DeviceSessionViewModel each time it is invoked.
 */
package com.dalridex.oqf.core.presentation.base.app

import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel

class DeviceSessionStateConsumer(private val receiver: DeviceSessionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onDeviceSessionStateConsumed()
    }
}
