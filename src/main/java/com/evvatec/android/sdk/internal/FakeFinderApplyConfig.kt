/*
 * Pushes the loaded systemConfig into each FakeFinder service, sets the repository filter level,
 * marks initialization done, clears stale fake-app results, copies clientParam and then reports
 * readiness. Every field is read through !!, so systemConfig must be non-null before the call, or
 * it throws before the callback runs.
 */
package com.evvatec.android.sdk.internal

import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository

/**
 * 설정 정보를 이용하여 FakeFinder를 설정합니다.
 */
internal suspend fun FakeFinder.applyFakeFinderConfig(fakeFinderReadyCallback: FakeFinderReadyCallback) {
    fakeAppService.setMode(FakeFinderService.ServiceMode.from(systemConfig!!.fakeAppStatus))
    fakeAppService.setRequestPeriod(systemConfig!!.requestPeriod)

    remoteAppService.setMode(FakeFinderService.ServiceMode.from(systemConfig!!.remoteAppStatus))
    remoteAppService.setRequestPeriod(systemConfig!!.requestPeriod)

    fraudAppService.setMode(FakeFinderService.ServiceMode.from(systemConfig!!.mstServiceStatus))
    // Unlike the fake, remote and realtime services, the fraud service gets a fixed period of 0
    // instead of the configured requestPeriod.
    fraudAppService.setRequestPeriod(0L)

    realtimeFakeAppService.setMode(FakeFinderService.ServiceMode.from(systemConfig!!.realtimeServiceStatus))
    realtimeFakeAppService.setRequestPeriod(systemConfig!!.requestPeriod)

    // The mode is 0 only when both detector statuses are 0, so vpn 0 with call 2 gives mode 1.
    extendedService.setMode(
        FakeFinderService.ServiceMode.from(
            if (systemConfig!!.vpnDetectorStatus == 0 && systemConfig!!.callDetectorStatus == 0) {
                0
            } else {
                1
            }
        )
    )
    extendedService.setRequestPeriod(0L)

    FakeFinderRepository.setFilterLevel(systemConfig!!.filterLevel)

    // This is set before onFakeFinderReady, so code run from the callback already sees FakeFinder
    // initialized.
    isInitialized().set(true)

    // Cached fake-app results are cleared only when the config's time is strictly newer, and
    // storing it stops the same config from clearing them again.
    if (FakeFinderPreference.getLastUpdateTime() < systemConfig!!.lastUpdateTime) {
        fakeAppService.clearFakeAppResult()
        FakeFinderPreference.setLastUpdateTime(systemConfig!!.lastUpdateTime)
    }

    clientParam = systemConfig!!.clientParam

    fakeFinderReadyCallback.onFakeFinderReady()
    EvvatecLog.d("FakeFinder", "FakeFinder initialize complete")
}
