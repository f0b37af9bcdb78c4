/*
 * Handles a security threat event once the activity is at least started. It picks a reaction by
 * event subtype: it logs the event, and for some subtypes it marks the view model's secure status
 * NotSecure and sends FDS security info. It then shows a dialog with handlers, opens a removal
 * screen for the detected apps, or only logs. The suspend entry point waits on the lifecycle, and
 * the private function does the dispatch. BaseActivity's activityState counter is kept across
 * calls so that repeated TelsaRix unknown errors alternate between rescanning and V3 Mobile Plus.
 */
package com.dalridex.oqf.core.presentation.base.app

import androidx.lifecycle.withStarted

import com.dalridex.oqf.core.domain.model.SecureStatus
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import com.dalridex.oqf.core.presentation.R

import timber.log.Timber

import unnamed.STLbgcz
import unnamed.formattedTextOf
import unnamed.logEvent
import unnamed.resourceTextOf
import unnamed.showDialog
import unnamed.textOf

/**
 * Suspends the caller until the activity's lifecycle reaches STARTED, so an event that arrives
 * while the activity is in the background is held until it returns to the foreground.
 */
internal suspend fun BaseActivity.handleSecurityThreatEventInLaunch(e: SecurityThreatEvent) {
    Timber.d("handleSecurityThreatEvent in launch : ${e}")

    // Dialogs and activity starts are only issued from a started activity, and withStarted runs
    // the block synchronously once that state is reached.
    lifecycle.withStarted {
        showSecurityThreatEvent(e)
    }
}

private fun BaseActivity.showSecurityThreatEvent(e: SecurityThreatEvent) {
    // One event id is computed per call and shared by every logEvent call in the branches below.
    val eventId = STLbgcz.STLbgdm(byteArrayOf(), 777089000, 336976722, false)
    when (e) {
        is SecurityThreatEvent.AppSuitEvent -> {
            logEvent(eventId, "SecurityThreatEvent.AppSuitEvent >>> type(${e.type})")
            // The safe call skips the status update when viewModel is null, but the dialog is
            // still shown.
            viewModel?.secureStatus = SecureStatus.NotSecure
            sendFDSSecInfo(e)
            // Debugging detected: offer the developer settings instead of exiting
            if (e.type == (if (STLbgcz.STLbgdv(1349320879, 1242119194, byteArrayOf(), 696548123, -1439607698, false).toInt() > 4) 4 else 3)) {
                showDialog(
                    title = formattedTextOf(R.string.secure_module_debugging_title),
                    message = textOf(getAppSuitEventMessage(e.type)),
                    positive = formattedTextOf(R.string.open_developer_setting) to openDeveloperSettingHandler()
                )
            } else {
                // Every AppSuit type other than the debugging one gets a single action, which
                // exits the app.
                showDialog(
                    message = textOf(getAppSuitEventMessage(e.type)),
                    positive = resourceTextOf(R.string.app_exit) to appExitHandler()
                )
            }
        }
        is SecurityThreatEvent.V3MobilePlusMalwareDetected -> {
            // Malware detection leaves secureStatus unchanged and routes straight to the deletion
            // screen with the detected list.
            logEvent(eventId, STLbgcz.STLbgdm(byteArrayOf(), 1556016193, 1640182102, false))
            sendFDSSecInfo(e)
            goToDeleteMalwareActivity(e.malwareInfoDataList)
        }
        is SecurityThreatEvent.V3MobilePlusNotInstall -> {
            logEvent(eventId, STLbgcz.STLbgdr(-218950495, -134128165, byteArrayOf(), 1340338852, false))
            viewModel?.secureStatus = SecureStatus.NotSecure
            // NotInstall and NotUsable show the same message and buttons but use separate
            // handlers, so each handler knows which case it came from.
            showDialog(
                message = textOf(getString(R.string.secure_module_request_v3_install)),
                positive = resourceTextOf(R.string.install) to v3InstallHandler(),
                negative = resourceTextOf(R.string.cancel) to v3CancelHandler()
            )
        }
        is SecurityThreatEvent.V3MobilePlusNotUsable -> {
            logEvent(eventId, STLbgcz.STLbgdv(-865408588, 1499332291, byteArrayOf(), 2094291903, 146638133, false))
            viewModel?.secureStatus = SecureStatus.NotSecure
            showDialog(
                message = textOf(getString(R.string.secure_module_request_v3_install)),
                positive = resourceTextOf(R.string.install) to v3InstallFromNotUsableHandler(),
                negative = resourceTextOf(R.string.cancel) to v3CancelFromNotUsableHandler()
            )
        }
        is SecurityThreatEvent.FakeFinderMalwareDetected -> {
            Timber.e((STLbgcz.STLbgds(2071853515, -122824826, -35269673, byteArrayOf(), false)))
            logEvent(eventId, STLbgcz.STLbgdm(byteArrayOf(), 1120153239, 2145451869, false))
            sendFDSSecInfo(e)
            goToDeleteFakeAppActivity(e.malwareInfoDataList)
        }
        is SecurityThreatEvent.FakeFinderModuleError -> {
            // A module error is only logged, with no status change and no dialog.
            logEvent(eventId, "SecurityThreatEvent.FakeFinderModuleError(${e.errorCode})")
        }
        is SecurityThreatEvent.FakeFinderRemoteAppDetected -> {
            logEvent(eventId, STLbgcz.STLbgdo(-1168873757, -405257613, byteArrayOf(), false))
            viewModel?.secureStatus = SecureStatus.NotSecure
            sendFDSSecInfo(e)
            showDialog(
                message = textOf(getString(R.string.secure_module_finish_remote_app)),
                positive = resourceTextOf(R.string.ok) to remoteAppOkHandler()
            )
        }
        is SecurityThreatEvent.FakeFinderFraudAppDetected -> {
            // A fraud app detection only logs hittedBitmap and has no UI effect.
            logEvent(
                eventId,
                "SecurityThreatEvent.FakeFinderFraudAppDetected >>> hittedBitmap:" + e.fraudAppInfoData.hittedBitmap
            )
            Timber.d("SecurityThreatEvent.FakeFinderFraudAppDetected >>> hittedBitmap:" + e.fraudAppInfoData.hittedBitmap)
        }
        is SecurityThreatEvent.TelsaRixMobileEngineSecure -> {
        }
        is SecurityThreatEvent.TelsaRixMobileEngineVirusDetected -> {
            logEvent(eventId, STLbgcz.STLbgdp(byteArrayOf(), 86872096, -1085127010, 1078277974, false))
            sendFDSSecInfo(e)
            goToDeleteMalwareActivity(e.malwareInfoDataList)
        }
        is SecurityThreatEvent.TelsaRixMobileEngineUnknownError -> {
            logEvent(eventId, STLbgcz.STLbgdr(-1871086971, -1772900871, byteArrayOf(), -819981081, false))
            // activityState counts retries. Starting from 0, the first error sets it to 1 and
            // rescans, and the second sets it to 2 and rescans. The third finds 2, which is not
            // below 2, so it falls back to V3.
            if (activityState < 2) {
                activityState++

                Timber.d(STLbgcz.STLbgdw(836474993, -1467078333, -1604665542, byteArrayOf(), 2096702936, false))
                logEvent(eventId, STLbgcz.STLbgdv(-1060805097, -1553102789, byteArrayOf(), 1031230040, -1648062375, false))

                startTelsaRixListScanResult()
            } else {
                // The reset makes the next unknown error start a fresh cycle of two rescans.
                activityState = 0

                Timber.d(STLbgcz.STLbgdw(-98185154, -1413591162, 711215360, byteArrayOf(), 510719500, false))
                logEvent(eventId, STLbgcz.STLbgdo(1084143780, 1365611201, byteArrayOf(), false))

                startV3MobilePlus()
            }
        }
    }
}
