/*
 * Abstract base activity that reacts to results from IxmeRioManager's result flow by opening URLs
 * in another app, navigating in-app, showing an alert or dismissing a loading dialog; it also
 * offers a background single-app scan and a repeating timer. ixmeRioResultFlow sends each URL
 * result through the same ordered substring checks. A player-created result starts a repeating
 * task through timerToDo, which keeps one shared Timer in the timer field and checks
 * sessionTimerActive before scheduling. A player-destroyed result calls finishTimer and dismisses
 * loadingDialog, so both player events depend on that shared timer and dialog state.
 */
package com.dalridex.oqf.core.presentation.base.app

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.core.domain.model.IxmeRioHandlerResult
import com.dalridex.oqf.core.presentation.R
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ConstantTable
import unnamed.DialogLauncher
import unnamed.ErrorEventListener
import unnamed.FlagConstants
import unnamed.LifecycleEventListener
import unnamed.LoadingDialog
import unnamed.MethodDispatcher
import unnamed.ScreenEventTracker
import unnamed.SessionEventListener
import unnamed.IxmeRioManager
import unnamed.StringDecoder
import unnamed.StringHolderByResId
import unnamed.collectRepeatOnStarted

abstract class BaseActivity<BINDING : ViewDataBinding> : AppCompatActivity(), LifecycleEventListener,
    SessionEventListener, ErrorEventListener {

    /**
     * Field-injected, so it may not be set yet when startScreenMonitor runs; that method checks
     * isInitialized before using it.
     */
    @Inject
    lateinit var maxyManager: ScreenEventTracker

    /**
     * Nullable, so every dismiss goes through a safe call and does nothing when no dialog has been
     * set.
     */
    @JvmField
    var loadingDialog: LoadingDialog? = null

    /**
     * Created on first use by timerToDo and then reused, so every task scheduled here runs on the
     * same Timer thread.
     */
    @JvmField
    var timer: Timer? = null

    /**
     * Checked by timerToDo: while it is true, further calls schedule nothing.
     */
    @JvmField
    var sessionTimerActive = false

    private fun ixmeRioResultFlow(){
        collectRepeatOnStarted(
            IxmeRioManager.Companion.resultFlow(),
            this,
            FlowCollector<IxmeRioHandlerResult?> { result ->
                Timber.d("ixmeRioHandlerResultFlowUseCase >>> result=${result}")
                // The result may be null; the null branch ignores it and keeps the when
                // exhaustive.
                when (result) {
                    is IxmeRioHandlerResult.ProductDetail -> {
                        Timber.e("ProductDetail >>  url=${result.targetUrl}")
                        val targetUrl = result.targetUrl
                        // Checks run in order and the first match wins. A URL containing either of
                        // the first two decoded substrings is ignored, even if it also matches the
                        // next pair. A URL matching neither pair goes to in-app navigation.
                        when {
                            targetUrl.contains(
                                StringDecoder.decodeSplitKey(
                                    1755999118, -1273796749, byteArrayOf(), -1372642256, 1318400958, false
                                )
                            ) || targetUrl.contains(
                                StringDecoder.decodeSplitKey(
                                    -970729072, 395756656, byteArrayOf(), -1125925671, 878712640, false
                                )
                            ) -> {
                                // such urls are not opened from here
                            }

                            targetUrl.contains(
                                StringDecoder.decodePairKey(-1042511973, 769968394, byteArrayOf(), false)
                            ) || targetUrl.contains(
                                StringDecoder.decodeTripleKeyWithTail(
                                    -840848876, 334200648, 1237561607, byteArrayOf(), -1498063229, false
                                )
                            ) -> {
                                Timber.d("ProductDetail >>  data = ${Uri.parse(targetUrl)} ,,,${Uri.parse(targetUrl)}")
                                val webpage = Uri.parse(targetUrl)
                                // Builds an implicit intent from a decoded action and the parsed
                                // URI.
                                val intent = Intent(
                                    StringDecoder.decodeTripleKey(
                                        1334678143, -1938930789, 113928920, byteArrayOf(), false
                                    ),
                                    webpage
                                )
                                // resolveActivity returns null when no installed app can handle
                                // the intent. In that case the URL is silently dropped, and
                                // startActivity is never called with nothing to receive the
                                // intent.
                                if (intent.resolveActivity(packageManager) != null) {
                                    Timber.e(
                                        StringDecoder.decodeBytesFirst(
                                            byteArrayOf(), 529371836, 746951824, 1374061263, -1509045407, false
                                        )
                                    )
                                    startActivity(intent)
                                }
                            }

                            else -> {
                                // Any other URL is treated as an in-app target and passed to
                                // appNavController with no transition.
                                appNavController.navigateForJsonWithDefaults(
                                    targetUrl,
                                    AppNavTransitionType.None
                                )
                            }
                        }
                    }

                    // Only dismisses the loading dialog; this result triggers no navigation.
                    IxmeRioHandlerResult.LoginRequired -> {
                        loadingDialog?.dismiss()
                    }

                    is IxmeRioHandlerResult.OnPlayerStarted -> {
                        val url = result.url
                        // Applies the same ordered checks as the product-detail branch, this time
                        // to the player's url.
                        when {
                            url.contains(
                                StringDecoder.decodeSplitKey(
                                    1755999118, -1273796749, byteArrayOf(), -1372642256, 1318400958, false
                                )
                            ) || url.contains(
                                StringDecoder.decodeSplitKey(
                                    -970729072, 395756656, byteArrayOf(), -1125925671, 878712640, false
                                )
                            ) -> {
                                // such urls are not opened from here
                            }

                            url.contains(
                                StringDecoder.decodePairKey(-1042511973, 769968394, byteArrayOf(), false)
                            ) || url.contains(
                                StringDecoder.decodeTripleKeyWithTail(
                                    -840848876, 334200648, 1237561607, byteArrayOf(), -1498063229, false
                                )
                            ) -> {
                                Timber.e("targetUrl data = ${Uri.parse(url)} ")
                                Timber.e("targetUrl toUri = ${Uri.parse(url)} ")
                                val webpage = Uri.parse(url)
                                val intent = Intent(
                                    StringDecoder.decodeTripleKey(
                                        1334678143, -1938930789, 113928920, byteArrayOf(), false
                                    ),
                                    webpage
                                )
                                if (intent.resolveActivity(packageManager) != null) {
                                    Timber.e(
                                        StringDecoder.decodeBytesFirst(
                                            byteArrayOf(), 529371836, 746951824, 1374061263, -1509045407, false
                                        )
                                    )
                                    startActivity(intent)
                                }
                            }

                            else -> {
                                appNavController.navigateForJsonWithDefaults(
                                    url,
                                    AppNavTransitionType.None
                                )
                            }
                        }
                    }

                    IxmeRioHandlerResult.IxmeRioPlayerCreated -> {
                        val activity = this@BaseActivity
                        // 5 * 60 * 1000 = 300000 ms, which is five minutes. timerToDo passes this
                        // value twice when it dispatches the schedule call.
                        activity.timerToDo(5 * 60 * 1000L) {
                            // This lambda runs on the Timer's background thread, so the dismiss is
                            // launched in a scope obtained through ConstantTable rather than
                            // called directly. The cast throws ClassCastException if the returned
                            // value is not a LifecycleCoroutineScope.
                            val scope = ConstantTable.invokeByCode(
                                null,
                                ConstantTable.SHOP_LIVE_SCOPE_CODE,
                                activity
                            ) as LifecycleCoroutineScope
                            val block: suspend CoroutineScope.() -> Unit = {
                                activity.loadingDialog?.dismiss()
                            }
                            // The decoded string is parsed with toInt, which throws
                            // NumberFormatException if it is not numeric. The argument is 4 when
                            // the value exceeds 4 and 3 otherwise.
                            ConstantTable.invokeByCode(
                                null,
                                ConstantTable.SHOP_LIVE_JOB_CODE,
                                scope,
                                null,
                                null,
                                block,
                                if (StringDecoder.decodeTripleKey(
                                        111060285, 1511297618, -742048591, byteArrayOf(), false
                                    ).toInt() > 4
                                ) 4 else 3,
                                null
                            ) as Job
                        }
                    }

                    // Calls finishTimer first, then dismisses any dialog that the timer task would
                    // otherwise have dismissed later.
                    IxmeRioHandlerResult.IxmeRioPlayerDestroyed -> {
                        finishTimer()
                        loadingDialog?.dismiss()
                    }
                    //product banner
                    IxmeRioHandlerResult.AlertHana1QProductBanner ->
                        DialogLauncher.show(
                            activity = this,
                            content = StringHolderByResId(R.string.ixmerio_alert_message_product_banner),
                            leftButton = StringHolderByResId(R.string.ok) to {},
                        )

                    null -> {}
                }
            }
        )
    }

    /**
     * packageName is only logged; the scan itself uses only sourceDir.
     */
    fun startTelsaRixSingleScan(packageName: String, sourceDir: String) {
        Timber.d("startTelsaRixSingleScan >>> start packageName:$packageName, sourceDir:$sourceDir")
        // Runs on Dispatchers.IO inside lifecycleScope, so the work is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val isChecked = ConstantTable.invokeByCode(
                FlagConstants.DEFAULT_FLAG,
                ConstantTable.FLAG_CHECK_CODE
            ) as Boolean
            // If the flag check returns false, the coroutine ends before any scan starts.
            // Otherwise the scan result goes straight to handleSecurityThreatEvent on the same IO
            // thread. The Boolean cast throws if the call returns another type.
            when (!isChecked) {
                true -> return@launch
                else -> {}
            }
            val threatEvent = startTelsaRixSingleScanVirusUseCase(sourceDir)
            handleSecurityThreatEvent(threatEvent)
        }
    }

    private fun startScreenMonitor() {
        // Reading a lateinit property before injection throws
        // UninitializedPropertyAccessException, so tracking is skipped until maxyManager is set.
        if (this::maxyManager.isInitialized) maxyManager.trackActivity(this)
    }

    private fun timerToDo(period: Long, toDoFunc: () -> Unit) {
        // sessionTimerActive is set by comparing a decoded value with 0. If it comes out false, a
        // later call schedules another task on the same Timer.
        if (!sessionTimerActive) {
            sessionTimerActive = StringDecoder.decodeTripleKey(
                -1805605953, 488061051, -1392853109, byteArrayOf(), false
            ).toInt() > 0
            // The Timer is created only once; later calls reuse it and do not start another
            // thread.
            if (timer == null) {
                timer = Timer()
            }
            // A local copy of the field, so the same Timer instance is passed to both dispatch
            // calls.
            val timer = timer
            ConstantTable.invokeByCode(
                null,
                ConstantTable.TIMER_CODE,
                timer
            )
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    toDoFunc()
                }
            }
            // Passes the task and period, the period twice, to MethodDispatcher with the timer as
            // the receiver.
            MethodDispatcher.invokeByCode(
                timer,
                MethodDispatcher.TIMER_SCHEDULE_CODE,
                timerTask,
                period,
                period
            )
        }
    }
}
