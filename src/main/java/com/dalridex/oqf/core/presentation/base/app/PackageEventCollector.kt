/*
 * Collects package added and removed events for a BaseActivity. emit hands each event to
 * handlePackageEvent, which logs it and asks checkRunningV3MobilePlusUseCase for isV3Running. It
 * starts a single scan of that package only when isV3Running is false.
 */
package com.dalridex.oqf.core.presentation.base.app

import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PackageEvent
import unnamed.StringDecoder

class PackageEventCollector(private val activity: BaseActivity) : FlowCollector<PackageEvent> {

    suspend fun handlePackageEvent(event: PackageEvent) {
        Timber.d(
            "collectPackageEvent event:$event",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-292164913, byteArrayOf(70), -1803691119, false)) > 1) 1 else 0)
        )
        val isV3Running = activity.checkRunningV3MobilePlusUseCase.isV3Running()
        Timber.d(
            "collectPackageEvent >>> isV3Running : $isV3Running",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-292164913, byteArrayOf(70), -1803691119, false)) <= 1) 0 else 1)
        )
        // When isV3Running is true, the event is only logged and no scan starts.
        if (!isV3Running) {
            // Both event kinds give the same package-name and app-name pair, so added and removed
            // packages lead to the same scan call.
            val (packageName, appName) = when (event) {
                is PackageEvent.PackageAdded -> event.packageName to event.appName
                is PackageEvent.PackageRemoved -> event.packageName to event.appName
            }
            activity.startTelsaRixSingleScan(packageName, appName)
        }
    }

    override suspend fun emit(value: PackageEvent) {
        handlePackageEvent(value)
    }
}
