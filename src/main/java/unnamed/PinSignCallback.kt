/*
 * Receives PIN-signing progress: each completed step, and the chosen signing type with its cache
 * key.
 */
package unnamed

import com.dalridex.oqf.pinsign.presentation.PinSign25SingingType

interface PinSignCallback {
    fun onStepCompleted(step: PinSignStep)
    fun onSigningTypeSelected(
        type: PinSign25SingingType,
        cacheKey: CacheKey
    )
}
