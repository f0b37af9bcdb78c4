/*
 * Reacts to security-threat results for every activity built on this abstract base.
 * handleListScanVirusResult collects SecurityThreatStore.securityThreatState, except in
 * DeleteMalwareActivity. On an unknown engine error it re-runs the list scan while activityState
 * is under a limit, then resets the counter and calls startV3MobilePlus; a detected virus is sent
 * to the delete-malware screen. handleSecurityThreatEvent handles background-scan events on
 * lifecycleScope, branching on the concrete class's simple name. Many calls go through
 * CallDispatcher with argument arrays whose sizes and slots come from decrypted strings parsed as
 * integers.
 */
package com.dalridex.oqf.core.presentation.base.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActivityEventHandler
import unnamed.ActivityHost
import unnamed.ActivityNavigator
import unnamed.AnalyticsLogger
import unnamed.CallDispatcher
import unnamed.DeleteFakeAppContract
import unnamed.DeleteMalwareContract
import unnamed.DetectedAppListInput
import unnamed.SecurityThreatState
import unnamed.SecurityThreatStore
import unnamed.StringDecryptor
import unnamed.collectRepeatOnResumed
import unnamed.mapToItems

/**
 * BINDING is the data-binding type of the concrete screen; the class itself also serves as the
 * ActivityHost, ActivityNavigator and ActivityEventHandler it implements.
 */
abstract class BaseActivity<BINDING : ViewDataBinding> : AppCompatActivity(), ActivityHost, ActivityNavigator,
    ActivityEventHandler {

    // Number of retries of the list scan after an unknown engine error
    @JvmField
    var activityState = 0

    /**
     * Stays null until the coroutine launched by getFakeFinderInstallId assigns the value returned
     * by fakeFinderSingletonManager; the same method reads its length to decide whether to launch.
     */
    @JvmField
    var fakeFinderInstallId: String? = null

    /**
     * Logs a debug line, checks the cached install id through CallDispatcher, and may launch a
     * coroutine on the activity's lifecycle scope to fetch and store it.
     */
    private fun getFakeFinderInstallId() {
        val forest = Timber.Forest
        // The decrypted text becomes the debug message handed to the LOG_DEBUG dispatch below.
        val message = StringDecryptor.decrypt(-1632063979, byteArrayOf(), -250362336, -2007705644, false)
        // Array size is 1 when the parsed value exceeds 1 and 0 otherwise; for example, a parsed 2
        // gives one null slot and a parsed 1 gives an empty array.
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182,
                byteArrayOf(), -51791600, -1942593650, false)) > 1) 1 else 0)
        // Holds the message and the vararg array for the LOG_DEBUG call; its size (3 or 2) and the
        // two write positions below each depend on a separate decrypted comparison, and any slot
        // not written stays null.
        val logCallArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(-2063253922, -1353903247,
                byteArrayOf(), false)) > 3) 3 else 2)
        logCallArgs[if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182, byteArrayOf(), -51791600,
                -1942593650, false)) > 1) 1 else 0] = message
        logCallArgs[if (Integer.parseInt(StringDecryptor.decrypt(-1805605953, 488061051, -1392853109, byteArrayOf(),
                false)) > 0) 1 else 0] = logArgs
        // Timber.Forest is the receiver, so the debug line goes through the planted Timber trees.
        CallDispatcher.dispatch(forest, CallDispatcher.LOG_DEBUG, logCallArgs)
        // The first test dispatches CHAR_SEQUENCE_LENGTH on fakeFinderInstallId and compares the
        // Int result to 0; each outcome is then settled by a different decrypted comparison, so
        // the launch happens only when the chosen side is true.
        if (if ((CallDispatcher.dispatch(fakeFinderInstallId, CallDispatcher.CHAR_SEQUENCE_LENGTH,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182,
                        byteArrayOf(), -51791600, -1942593650, false)) > 1) 1 else 0)) as Int) == 0)
                Integer.parseInt(StringDecryptor.decrypt(-1805605953, 488061051, -1392853109, byteArrayOf(),
                    false)) > 0
            else
                Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182, byteArrayOf(), -51791600,
                    -1942593650, false)) > 1) {
            // Argument array for the LIFECYCLE_SCOPE dispatch; this activity is written into the
            // slot picked by another decrypted comparison.
            val ownerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(-1805605953, 488061051,
                    -1392853109, byteArrayOf(), false)) > 0) 1 else 0)
            ownerArgs[if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182, byteArrayOf(), -51791600,
                    -1942593650, false)) > 1) 1 else 0] = this
            // The dispatch has no receiver and takes the owner from ownerArgs; the result is cast
            // to a nullable LifecycleCoroutineScope and used as-is.
            val scope = CallDispatcher.dispatch(null, CallDispatcher.LIFECYCLE_SCOPE, ownerArgs)
                    as LifecycleCoroutineScope?
            val block: suspend CoroutineScope.() -> Unit = {
                fakeFinderInstallId = fakeFinderSingletonManager.getFakeFinderInstallId()
                Timber.d("getFakeFinderInstallId >>> fakeFinderInstallId : $fakeFinderInstallId",
                    *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(byteArrayOf(44), -1751313198,
                        1342152227, -629563082, false)) <= 1) 0 else 1))
            }
            // Set to 4 or 3 by a decrypted comparison and passed in the LAUNCH argument array
            // right after the block.
            val defaultMask = if (Integer.parseInt(StringDecryptor.decrypt(byteArrayOf(), 301373303, 10755205,
                    -2023039527, -1439407468, false)) > 4) 4 else 3
            // Arguments go in a fixed order: scope, two nulls, the suspend block, defaultMask and
            // a trailing null.
            CallDispatcher.dispatch(null, CallDispatcher.LAUNCH,
                arrayOf<Any?>(scope, null, null, block, defaultMask, null))
        }
    }

    /**
     * onInitView runs before isDarkMode, so the subclass has built its views before isDarkMode is
     * called.
     */
    private fun initView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        onInitView(savedInstanceState, isExpanded)
        isDarkMode()
    }

    /**
     * Converts the detected apps with mapToItems and opens the fake-app deletion flow for a Unit
     * result.
     */
    private fun goToDeleteFakeAppActivity(malwareInfoDataList: List<MalwareInfoData>) {
        val detectedAppList = malwareInfoDataList.mapToItems()
        Timber.d("goToDeleteFakeAppActivity >>> detectedAppList:$detectedAppList",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182, byteArrayOf(),
                -51791600, -1942593650, false)) > 1) 1 else 0))
        // The result callback only writes a debug log; nothing in this class acts on the outcome.
        appNavController.launchForResultWithDefaults(
            contract = DeleteFakeAppContract(),
            destination = DetectedAppListInput(detectedAppList),
            onResult = { result: Unit ->
                Timber.d("goToDeleteMalwareActivity >>> result:$result",
                    *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182,
                        byteArrayOf(), -51791600, -1942593650, false)) > 1) 1 else 0))
            }
        )
    }

    /**
     * Same path as goToDeleteFakeAppActivity, but through DeleteMalwareContract, which yields a
     * Boolean.
     */
    private fun goToDeleteMalwareActivity(malwareInfoDataList: List<MalwareInfoData>) {
        val detectedAppList = malwareInfoDataList.mapToItems()
        Timber.d("goToDeleteMalwareActivity >>> detectedAppList:$detectedAppList",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182, byteArrayOf(),
                -51791600, -1942593650, false)) > 1) 1 else 0))
        // The Boolean result is only logged.
        appNavController.launchForResultWithDefaults(
            contract = DeleteMalwareContract(),
            destination = DetectedAppListInput(detectedAppList),
            onResult = { result: Boolean ->
                Timber.d("goToDeleteMalwareActivity >>> result:$result",
                    *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182,
                        byteArrayOf(), -51791600, -1942593650, false)) <= 1) 0 else 1))
            }
        )
    }

    /**
     * Starts collecting the shared threat state and turns each emitted state into retries,
     * fallbacks or navigation.
     */
    private fun handleListScanVirusResult() {
        // Reads the flow's current value through FLOW_VALUE; the value is used only in the next
        // log line.
        val securityThreatState = CallDispatcher.dispatch(SecurityThreatStore.securityThreatState,
            CallDispatcher.FLOW_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583,
                2130634182, byteArrayOf(), -51791600, -1942593650, false)) > 1) 1 else 0))
        Timber.d("handleListScanVirusResult >> START ::  securityThreatState = $securityThreatState",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182, byteArrayOf(),
                -51791600, -1942593650, false)) > 1) 1 else 0))
        Timber.d("this.javaClass.simpleName =${this.javaClass.simpleName}",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182, byteArrayOf(),
                -51791600, -1942593650, false)) > 1) 1 else 0))
        Timber.d("DeleteMalwareActivity =DeleteMalwareActivity",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182, byteArrayOf(),
                -51791600, -1942593650, false)) <= 1) 0 else 1))
        // Compares simple class names only, so any activity whose simple name is
        // DeleteMalwareActivity skips the collection whatever its package.
        if (this.javaClass.simpleName != "DeleteMalwareActivity") {
            // Collection goes through collectRepeatOnResumed with this activity as owner, so every
            // emitted state runs the block below.
            SecurityThreatStore.securityThreatState.collectRepeatOnResumed(this) { state ->
                Timber.d("securityThreatState state = $state",
                    *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(byteArrayOf(15), 1899891413,
                        255565372, -573426590, false)) > 1) 1 else 0))
                when (state) {
                    is SecurityThreatState.ShowDialog -> {
                        when (val event = state.event) {
                            // A secure result needs no action.
                            SecurityThreatEvent.TelsaRixMobileEngineSecure -> {

                            }
                            // Logs an analytics event first, then decides between a retry and the
                            // fallback.
                            SecurityThreatEvent.TelsaRixMobileEngineUnknownError -> {
                                AnalyticsLogger.logEvent(
                                    StringDecryptor.decrypt(byteArrayOf(), 1042990045, -1579059195, false),
                                    StringDecryptor.decrypt(308595476, -1538211134, -1921831010, 778258655,
                                        byteArrayOf(), false))

                                // The limit is 3 or 2 by a decrypted comparison; with a limit of
                                // 3, states 0, 1 and 2 retry and the fourth unknown error takes
                                // the else branch.
                                if (activityState < (if (Integer.parseInt(StringDecryptor.decrypt(1546256494,
                                        -2004739209, byteArrayOf(), -666989240, false)) > 3) 3 else 2)) {
                                    // Adds 1 or 0 depending on a decrypted comparison before the
                                    // retry starts.
                                    activityState += if (Integer.parseInt(StringDecryptor.decrypt(1268506042,
                                            -1446328737, 1988117732, byteArrayOf(49), -1048041423, false)) > 0) 1 else 0
                                    Timber.d(StringDecryptor.decrypt(55193381, 157258208, byteArrayOf(), 1703268729,
                                            1709438908, false),
                                        *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(
                                            byteArrayOf(15), 1899891413, 255565372, -573426590, false)) <= 1) 0 else 1))
                                    AnalyticsLogger.logEvent(
                                        StringDecryptor.decrypt(byteArrayOf(), 1042990045, -1579059195, false),
                                        StringDecryptor.decrypt(-744412428, 300327395, byteArrayOf(), 695606118,
                                            false))
                                    // Re-runs the list scan; its result arrives as a new state on
                                    // the same collector.
                                    this.startTelsaRixListScanResult()

                                } else {
                                    // Resets the counter to 1 or 0 by a decrypted comparison
                                    // before the fallback, so later unknown errors start counting
                                    // again.
                                    activityState = if (Integer.parseInt(StringDecryptor.decrypt(byteArrayOf(15),
                                            1899891413, 255565372, -573426590, false)) > 1) 1 else 0
                                    Timber.d(StringDecryptor.decrypt(byteArrayOf(), 568758963, 676718092, -690180033,
                                            527606896, false),
                                        *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(
                                            byteArrayOf(15), 1899891413, 255565372, -573426590, false)) <= 1) 0 else 1))
                                    AnalyticsLogger.logEvent(
                                        StringDecryptor.decrypt(byteArrayOf(), 1042990045, -1579059195, false),
                                        StringDecryptor.decrypt(305442382, -105484456, 545557106, byteArrayOf(),
                                            false))
                                    // Fallback once the retry limit is reached.
                                    this.startV3MobilePlus()

                                }
                            }

                            is SecurityThreatEvent.TelsaRixMobileEngineVirusDetected -> {
                                // Logs analytics, passes the event to sendFDSSecInfo, then opens
                                // the malware deletion flow with the detected list; event is
                                // smart-cast here, so its malwareInfoDataList is available.
                                AnalyticsLogger.logEvent(
                                    StringDecryptor.decrypt(byteArrayOf(), 1042990045, -1579059195, false),
                                    StringDecryptor.decrypt(byteArrayOf(), 956459516, 66200746, false))
                                sendFDSSecInfo(state.event)
                                goToDeleteMalwareActivity(event.malwareInfoDataList)
                            }

                            else -> {
                            }
                        }
                    }

                    // Nothing to do when the store reports no threat.
                    SecurityThreatState.NoSecurityThreat -> {
                    }
                }
            }
        }
    }


    /**
     * Routes background-scan events; the behavior depends on both the event type and the concrete
     * activity's simple name.
     */
    private fun handleSecurityThreatEvent(event: SecurityThreatEvent) {

        Timber.d("handleSecurityThreatEvent event : $event",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182, byteArrayOf(),
                -51791600, -1942593650, false)) > 1) 1 else 0))
        Timber.d("handleSecurityThreatEvent  javaClass.simpleName=${javaClass.simpleName}",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(490539583, 2130634182, byteArrayOf(),
                -51791600, -1942593650, false)) > 1) 1 else 0))

        // Runs on lifecycleScope, so the handling is cancelled together with the activity's
        // lifecycle.
        lifecycleScope.launch {

            when (event) {

                is SecurityThreatEvent.BackgroundScanInvalidRequestState -> {

                    Timber.d("handleSecurityThreatEvent BackgroundScanInvalidRequestState ok" )

                    // Only these four screens show a warning for an empty URL; every other screen
                    // delegates to the force-check listener instead.
                    if(javaClass.simpleName == "MainActivity"
                        || javaClass.simpleName == "AuthActivity"
                        || javaClass.simpleName == "ReauthActivity"
                        || javaClass.simpleName == "DialogBackgroundScanActivity" ) {

                        // A non-empty checkListScanResultBox restarts the list scan; an empty one
                        // shows the text from event.error.value as a warning.
                        val directedUrl = event.checkListScanResultBox

                        Timber.d("handleSecurityThreatEvent BackgroundScanInvalidRequestState directedUrl=${directedUrl}" )

                        if(directedUrl.isNotEmpty())
                        {
                            startTelsaRixListScanResult()
                        }
                        else
                        {
                            val reason = event.error.value
                            applicationContext.showWarningMessage(reason)
                        }
                    }
                    else
                    {
                        // Same non-empty check as above, with a different fallback.
                        val directedUrl = event.checkListScanResultBox
                        if(directedUrl.isNotEmpty())
                        {
                            startTelsaRixListScanResult()
                        }
                        else
                        {
                            // The safe cast gives null when the activity does not implement
                            // BaseActivityForceCheckListener, and then nothing happens.
                            val listener = this@BaseActivity as? BaseActivityForceCheckListener
                            listener?.onForceCheckListRequired(directedUrl)
                        }
                    }
                }
                is SecurityThreatEvent.BackgroundCheckListExisted -> {
                    Timber.d("handleSecurityThreatEvent BackgroundCheckListExisted msg = $event.checkListScanResultBox" )
                    if(javaClass.simpleName == "MainActivity"
                        || javaClass.simpleName == "AuthActivity"
                        || javaClass.simpleName == "ReauthActivity"
                        || javaClass.simpleName == "DialogBackgroundScanActivity" ) {
                        // The alert's confirm callback starts whatever intent the alert supplies,
                        // and the alert uses this activity's lifecycleScope.
                        event.alertState.showWarningAlertController(
                            onConfirmCallback =  { v3Intent -> startActivity(v3Intent) },
                            lifecycleCoroutineScope = lifecycleScope,
                            context = applicationContext,
                        )
                    }
                }
                is SecurityThreatEvent.BackgroundV3OverdueState -> {
                    // Overdue events are handled only on the four listed screens; on other screens
                    // this branch does nothing.
                    if(javaClass.simpleName == "MainActivity"
                        || javaClass.simpleName == "AuthActivity"
                        || javaClass.simpleName == "ReauthActivity"
                        || javaClass.simpleName == "DialogBackgroundScanActivity") {

                        val directedUrl = event.checkListScanResultBox
                        if(directedUrl.isNotEmpty())
                        {
                            startTelsaRixListScanResult()
                        }
                        else
                        {
                            // With an empty URL, shows the warning-with-exit on the Main
                            // dispatcher, using the application context.
                            event.alertState.showWarningMessageWithExit(lifecycleScope, Dispatchers.Main, applicationContext, "Basectivity Background else ")
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

}
