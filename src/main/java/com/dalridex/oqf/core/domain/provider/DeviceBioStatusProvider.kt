/*
 * Contract whose one no-argument call returns a DeviceBioStatus.
 */
package com.dalridex.oqf.core.domain.provider

import com.dalridex.oqf.core.domain.model.DeviceBioStatus

interface DeviceBioStatusProvider {
    fun getStrongStatus(): DeviceBioStatus
}
