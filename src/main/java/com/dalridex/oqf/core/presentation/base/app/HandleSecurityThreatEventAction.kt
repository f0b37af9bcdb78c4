/*
 * Dispatches one SecurityThreatEvent to the matching reaction on a BaseActivity: an instance is
 * built with the event and the activity, then called like a function. Each branch but the
 * secure-scan one first writes a line through AhnFdsLogWrapper. Depending on the event, it then
 * reports it with sendFDSSecInfo, marks the view model NotSecure, opens a malware-removal screen,
 * or shows a dialog whose buttons run actions built from the same activity. The TelsaRix
 * unknown-error branch keeps a retry count in the activity's activityState, so calls on the same
 * activity share that count.
 */
package com.dalridex.oqf.core.presentation.base.app

import androidx.fragment.app.FragmentActivity

import com.dalridex.oqf.core.domain.model.SecureStatus
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import com.dalridex.oqf.core.presentation.R

import timber.log.Timber

import unnamed.AhnFdsLogWrapper
import unnamed.StringDecoder
import unnamed.asResText
import unnamed.asText
import unnamed.show

/**
 * Implements () -> Unit, so it can be handed to anything that expects a no-argument callback;
 * nothing runs until invoke is called.
 */
class HandleSecurityThreatEventAction(
        private val event: SecurityThreatEvent,
        private val baseActivity: BaseActivity,
) : () -> Unit {

    /**
     * The when covers each SecurityThreatEvent subtype handled here and returns nothing; all
     * effects go through baseActivity.
     */
    override fun invoke() {
        Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(-21), -1172115554, -1477905570, false))
        when(event) {
            is SecurityThreatEvent.V3MobilePlusMalwareDetected -> {
                AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                        StringDecoder.decodeLabel(byteArrayOf(), 401435593, -1422806098, -1003423487, false))
                // The event is reported before navigation, so the report goes out while this
                // activity is still in front.
                baseActivity.sendFDSSecInfo(event)
                // The removal screen receives the detected list unchanged; an empty list is passed
                // on as is.
                baseActivity.goToDeleteMalwareActivity(event.malwareInfoDataList)
            }

            is SecurityThreatEvent.FakeFinderMalwareDetected -> {
                // The vararg array holds zero or one null, depending on whether the decoded number
                // parses above 1.
                Timber.e(StringDecoder.decodeMessage(-1101403795, -486833502, byteArrayOf(), 1547169669, false),
                        *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(-21), -1172115554, -1477905570, false)) > 1) 1 else 0))
                AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                        StringDecoder.decodeMessage(-308841292, 2094430452, byteArrayOf(), 436132747, false))
                baseActivity.sendFDSSecInfo(event)
                // Fake apps go to their own removal screen rather than the one used for V3 and
                // TelsaRix malware.
                baseActivity.goToDeleteFakeAppActivity(event.malwareInfoDataList)
            }

            is SecurityThreatEvent.V3MobilePlusNotInstall -> {
                AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                        StringDecoder.decodeMessage(1633047825, 1399466193, byteArrayOf(), -1477559016, false))
                // The safe call skips the status update when viewModel is null, but the dialog
                // below is still shown.
                baseActivity.viewModel?.secureStatus = SecureStatus.NotSecure
                (baseActivity as FragmentActivity).show(
                        message = baseActivity.getString(R.string.secure_module_request_v3_install).asText(),
                        positiveButton = R.string.install.asResText(*(arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(-21), -1172115554, -1477905570, false)) > 1) 1 else 0) as Array<String>)) to installV3MobilePlusAction(baseActivity),
                        negativeButton = R.string.cancel.asResText(*(arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(-21), -1172115554, -1477905570, false)) > 1) 1 else 0) as Array<String>)) to cancelV3InstallAction(baseActivity),
                )
            }

            is SecurityThreatEvent.V3MobilePlusNotUsable -> {
                AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                        StringDecoder.decodeDetail(937789008, -1278004065, 1473686236, -354611704, byteArrayOf(), false))
                // Same dialog as the not-installed case, but both buttons use the not-usable
                // variants of the install and cancel actions.
                baseActivity.viewModel?.secureStatus = SecureStatus.NotSecure
                (baseActivity as FragmentActivity).show(
                        message = baseActivity.getString(R.string.secure_module_request_v3_install).asText(),
                        positiveButton = R.string.install.asResText(*(arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(-21), -1172115554, -1477905570, false)) > 1) 1 else 0) as Array<String>)) to installV3MobilePlusFromNotUsableAction(baseActivity),
                        negativeButton = R.string.cancel.asResText(*(arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(-21), -1172115554, -1477905570, false)) > 1) 1 else 0) as Array<String>)) to cancelV3InstallFromNotUsableAction(baseActivity),
                )
            }

            is SecurityThreatEvent.AppSuitEvent -> {
                AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                        "SecurityThreatEvent.AppSuitEvent >>> type(${event.type})")
                // Status is marked NotSecure and the event reported before either dialog appears,
                // whichever type it is.
                baseActivity.viewModel?.secureStatus = SecureStatus.NotSecure
                baseActivity.sendFDSSecInfo(event)
                // The compared value is 3 when the decoded threshold parses above 2, otherwise 2.
                // Only that type gets the developer-settings dialog; every other type gets a
                // message with an exit button.
                if (event.type == (if (Integer.parseInt(StringDecoder.decodeThreshold(1320664886, byteArrayOf(-104), 1417635928, false)) > 2) 3 else 2)) {
                    (baseActivity as FragmentActivity).show(
                            title = R.string.secure_module_debugging_title.asResText(*(arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(-21), -1172115554, -1477905570, false)) > 1) 1 else 0) as Array<String>)),
                            message = baseActivity.getAppSuitEventMessage(event.type).asText(),
                            positiveButton = R.string.open_developer_setting.asResText(*(arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(-21), -1172115554, -1477905570, false)) > 1) 1 else 0) as Array<String>)) to openDeveloperSettingAction(baseActivity),
                    )
                } else {
                    (baseActivity as FragmentActivity).show(
                            message = baseActivity.getAppSuitEventMessage(event.type).asText(),
                            positiveButton = R.string.app_exit.asResText(*(arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(-21), -1172115554, -1477905570, false)) > 1) 1 else 0) as Array<String>)) to exitAppAction(baseActivity),
                    )
                }
            }

            is SecurityThreatEvent.TelsaRixMobileEngineSecure -> {
                // a secure scan result needs no action
            }

            is SecurityThreatEvent.TelsaRixMobileEngineVirusDetected -> {
                // A TelsaRix virus result follows the same path as a V3 malware hit: log, report,
                // then open the removal screen.
                AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                        StringDecoder.decodeText(765331527, byteArrayOf(), -1462234137, 1547830987, false))
                baseActivity.sendFDSSecInfo(event)
                val mList = event.malwareInfoDataList
                baseActivity.goToDeleteMalwareActivity(mList)
            }

            is SecurityThreatEvent.TelsaRixMobileEngineUnknownError -> {
                AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                        StringDecoder.decodeText(108060040, byteArrayOf(), -1019466938, 1827223312, false))
                // retry the TelsaRix scan twice before falling back to V3 Mobile Plus
                if (baseActivity.activityState < 2) {
                    // Worked trace: an error at state 0 sets 1 and rescans, at 1 sets 2 and
                    // rescans, and at 2 takes the else branch. So the third consecutive error
                    // switches engines.
                    baseActivity.activityState = baseActivity.activityState + 1
                    Timber.d(StringDecoder.decodeLine(1594247178, 2071949515, byteArrayOf(), false))
                    AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                            StringDecoder.decodeText(1452948799, byteArrayOf(), 728444535, -744324915, false))
                    // The rescan's result comes back as a new event, which reaches this branch
                    // again if it fails.
                    baseActivity.startTelsaRixListScanResult()
                } else {
                    // Resetting to 0 means a later TelsaRix error starts a fresh count of two
                    // retries.
                    baseActivity.activityState = 0
                    Timber.d(StringDecoder.decodeText(306976451, byteArrayOf(), -544873036, -494556985, false))
                    AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                            StringDecoder.decodeNote(492006960, 1460988482, 722289174, byteArrayOf(), false))
                    // No dialog is shown here; the fallback engine's own events decide what the
                    // user sees.
                    baseActivity.startV3MobilePlus()
                }
            }

            is SecurityThreatEvent.FakeFinderModuleError -> {
                // Only the error code is logged; the status, report and UI are left untouched.
                AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                        "SecurityThreatEvent.FakeFinderModuleError(${event.errorCode})")
            }

            is SecurityThreatEvent.FakeFinderRemoteAppDetected -> {
                AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                        StringDecoder.decodeLabel(byteArrayOf(), 2037891143, 1154154256, -275482340, false))
                // Unlike the malware branches, no removal screen opens; the user gets a single OK
                // button that runs finishRemoteAppAction.
                baseActivity.viewModel?.secureStatus = SecureStatus.NotSecure
                baseActivity.sendFDSSecInfo(event)
                (baseActivity as FragmentActivity).show(
                        message = baseActivity.getString(R.string.secure_module_finish_remote_app).asText(),
                        positiveButton = R.string.ok.asResText() to finishRemoteAppAction(baseActivity),
                )
            }

            is SecurityThreatEvent.FakeFinderFraudAppDetected -> {
                // The bitmap is logged to both the FDS log and Timber, with no status change,
                // report or dialog.
                AhnFdsLogWrapper.log(StringDecoder.decodeTag(1978994914, 2085995137, byteArrayOf(), -2072856181, -1435608702, false),
                        "SecurityThreatEvent.FakeFinderFraudAppDetected >>> hittedBitmap:${event.fraudAppInfoData.hittedBitmap}")
                Timber.d("SecurityThreatEvent.FakeFinderFraudAppDetected >>> hittedBitmap:${event.fraudAppInfoData.hittedBitmap}")
            }
        }
    }
}
