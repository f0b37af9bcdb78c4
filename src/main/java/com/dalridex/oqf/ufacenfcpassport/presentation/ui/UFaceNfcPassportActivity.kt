/*
 * Hosts the screen that waits for an NFC passport read, passes the JSON launch arguments to the
 * view model, and returns an outcome to the caller through a result code. onInitView decodes the
 * arguments and hands them to the view model. Adapter states arriving in onNfcState either arm a
 * ten-second timeout dialog or show an error dialog. An incoming intent in onNewIntent cancels
 * that timeout and is forwarded to the view model. The view model's events, collected in
 * onCollectUiState, drive the animation and title and end the activity with a result code and, on
 * success, a JSON payload.
 */
package com.dalridex.oqf.ufacenfcpassport.presentation.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.ufacenfcpassport.R
import com.dalridex.oqf.ufacenfcpassport.presentation.model.UFaceNfcPassportArguments
import com.dalridex.oqf.ufacenfcpassport.presentation.ui.base.NfcAdapterState
import com.dalridex.oqf.ufacenfcpassport.presentation.viewmodel.UFaceNfcPassportViewModel
import com.dalridex.oqf.uicomponent.base.common.Hana1QCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.ActivityUFaceNfcPassportBinding
import unnamed.NfcReadEvent
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted
import unnamed.logError

@AndroidEntryPoint
internal class UFaceNfcPassportActivity :
    Hilt_UFaceNfcPassportActivity<ActivityUFaceNfcPassportBinding>() {

    companion object {
        val TAG = StringDecoder.decodeStringA(1575518546, -1484107923, byteArrayOf(), false)
        val RESULT_KEY =
            StringDecoder.decodeStringF(
                -1849808352,
                -1338815620,
                byteArrayOf(),
                -424894599,
                -599980301,
                false
            )

        /**
         * These custom result codes sit in the 9994 to 9998 range, so they never collide with
         * RESULT_OK (-1) or RESULT_CANCELED (0).
         */
        const val RESULT_BACK_PRESSED = 9998
        const val RESULT_FAIL = 9997
        const val RESULT_NOT_SUPPORT_CANCEL = 9996
        const val RESULT_TIMEOUT = 9995

        const val RESULT_INVALID_PARAM = 9994
    }

    /**
     * Holds the single pending timeout; null when none is armed.
     */
    private var nfcTimeoutJob: Job? = null

    private fun cancelNfcTimeout() {
        nfcTimeoutJob?.cancel()
        nfcTimeoutJob = null
    }

    private fun startNfcTimeout() {
        // Cancelling first guarantees that repeated READY states leave only one timer running.
        cancelNfcTimeout()

        // The coroutine runs in lifecycleScope, so it is cancelled automatically when the activity
        // is destroyed.
        nfcTimeoutJob = lifecycleScope.launch {
            // Waits 10000 ms, which is 10 seconds. If no new intent arrives in that time, the
            // dialog below is shown.
            delay(10000L)
            Hana1QCustomDialog.Builder()
                .setMessage(getString(R.string.uface_nfc_error_03))
                .setPositiveButton(getString(R.string.change)) {
                    startActivity(Intent(StringDecoder.decodeStringG(1596534467, 904579953, byteArrayOf(), 1611890139, false)))
                }
                .setNegativeButton(getString(R.string.cancel)) {
                    finishWithResult(RESULT_TIMEOUT)
                }
                .show(supportFragmentManager)
        }
    }

    override val viewModel: UFaceNfcPassportViewModel by viewModels()

    val jsonString: String by lazy {
        // Reads the extra using the same decoder call and arguments as TAG. If the intent or the
        // extra is missing, a decoded default string is used instead.
        intent?.getStringExtra(StringDecoder.decodeStringA(1575518546, -1484107923, byteArrayOf(), false)) ?: StringDecoder.decodeStringF(
            -1907524562,
            2120877822,
            byteArrayOf(),
            -2012193153,
            883410273,
            false
        )
    }

    val uFaceNfcPassportArguments: UFaceNfcPassportArguments by lazy {
        // Parses on first access, which happens in onInitView. Malformed JSON makes
        // decodeFromString throw, and nothing here catches it.
        Json.decodeFromString(UFaceNfcPassportArguments.serializer(), jsonString)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityUFaceNfcPassportBinding
        get() = ActivityUFaceNfcPassportBinding::inflate

    private fun finishWithResult(code: Int, data: Intent? = null) {
        // The result must be set before finish() so that the caller receives it.
        setResult(code, data)
        finish()
    }

    private fun setFullScreen() {
        // Lets content draw behind the system bars on every API level; the branch below only
        // differs in how the bars are treated.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // 엣지 투 엣지
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                // 패딩 설정
                view.setPadding(0, 0, 0, 0)
                // The insets are returned unconsumed, so child views still receive them even
                // though the root padding is zeroed.
                insets
            }
        } else {
            //상태바 컬러 변경
            window.statusBarColor = 0

            //네비게이션바 컬러 변경
            window.navigationBarColor = 0
        }
    }

    private fun setLottie01() {
        binding.animationView.apply {
            setAnimation(R.raw.passport_01)
            // A repeat count of -1 makes the waiting animation loop until it is replaced.
            repeatCount = -1
            playAnimation()
        }
    }

    private fun setLottie02() {
        binding.animationView.apply {
            setAnimation(R.raw.passport_02)
            // A repeat count of 0 plays the completion animation once.
            repeatCount = 0
            playAnimation()
        }
    }

    // The debug text stays hidden; the message itself is not displayed.
    private fun showDebugMessage(message: String) {
        binding.debugMessageText.isVisible = false
    }

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        // 세로 고정
        try {
            // If setting the orientation fails, the error is logged and the rest of the setup
            // still runs.
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            logError(
                this::class.java.kotlin.simpleName,
                StringDecoder.decodeStringD(
                    1023817137,
                    byteArrayOf(),
                    1738156446,
                    -1846349098,
                    false
                ), e
            )
            Timber.e(
                e,
                "onInitView >> $e"
            )
        }

        setFullScreen()
        setLottie01()

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // When the arguments are empty, the activity finishes at once and the view model is never
        // given arguments.
        if (uFaceNfcPassportArguments.isEmpty()) {
            finishWithResult(RESULT_INVALID_PARAM)
        }
        else {
            viewModel.setUFaceNfcPassportArguments(uFaceNfcPassportArguments)
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Every back press ends the flow with RESULT_BACK_PRESSED instead of the default
            // finish.
            finishWithResult(RESULT_BACK_PRESSED)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The new intent is treated as activity on the NFC side, so the pending timeout dialog is
        // no longer needed.
        cancelNfcTimeout()

        viewModel.newIntent(intent)
    }

    override fun onCollectUiEvent() {
        // nothing
    }

    override fun onCollectUiState() {

        // The collection is restarted on each return to STARTED, so events are handled only while
        // the activity is visible.
        viewModel.uiEvent.collectRepeatOnStarted(this) { value ->
            when (value) {
                is NfcReadEvent.NfcReadMessage -> {
                    showDebugMessage(value.message)
                }

                is NfcReadEvent.NfcReadFail -> {
                    showDebugMessage("Fail:" + value.message)

                    // Any read failure finishes immediately with RESULT_FAIL, and the message is
                    // not shown to the user.
                    finishWithResult(RESULT_FAIL)
                }

                is NfcReadEvent.NfcInvalidParam -> {
                    showDebugMessage("Fail:" + value.message)

                    finishWithResult(RESULT_INVALID_PARAM)
                }

                is NfcReadEvent.NfcReadFinish -> {
                    showDebugMessage(StringDecoder.decodeStringA(-2024003594, -1186173160, byteArrayOf(), false))
                    // Only the title and animation change here; the activity stays open until the
                    // later NfcReadFinishAfter3Sec event.
                    binding.titleText.text = getString(R.string.uface_nfc_title_done)
                    setLottie02()
                }

                is NfcReadEvent.NfcReadFinishAfter3Sec -> {
                    val intent = Intent()
                    intent.putExtra(
                        StringDecoder.decodeStringB(byteArrayOf(), -1374985124, -344791253, -145701496, false), Json.encodeToString(value.result))

                    finishWithResult(RESULT_OK, intent)
                }
            }
        }
    }

    override fun onNfcState(state: NfcAdapterState) {
        when (state) {
            NfcAdapterState.READY -> {
                showDebugMessage(StringDecoder.decodeStringK(-1978979694, byteArrayOf(), -723292196, false))
                // The timeout starts only in the READY state, not in NONE.
                startNfcTimeout()
            }
            NfcAdapterState.NONE -> {
                showDebugMessage(StringDecoder.decodeStringH(byteArrayOf(), -1361342418, 728728845, false))
            }
            NfcAdapterState.NOT_SUPPORT -> {
                showDebugMessage(StringDecoder.decodeStringC(205027121, -1161835511, 496329575, byteArrayOf(), false))
                // This dialog offers only a cancel button, so the flow can only end with
                // RESULT_NOT_SUPPORT_CANCEL.
                Hana1QCustomDialog.Builder()
                    .setMessage(getString(R.string.uface_nfc_error_01))
                    .setNegativeButton(getString(R.string.cancel)) {
                        finishWithResult(RESULT_NOT_SUPPORT_CANCEL)
                    }
                    .show(supportFragmentManager)
            }
            NfcAdapterState.DISABLE -> {
                showDebugMessage(StringDecoder.decodeStringE(-302466111, 527247133, -72956139, 1074451496, byteArrayOf(), false))
                Hana1QCustomDialog.Builder()
                    .setMessage(getString(R.string.uface_nfc_error_02))
                    .setPositiveButton(getString(R.string.ok)) {
                        // Opens an activity by a decoded action string, leaving this activity open
                        // so that later states can be handled.
                        startActivity(Intent(StringDecoder.decodeStringK(-2070627960, byteArrayOf(), -1526915688, false)))
                    }
                    .setNegativeButton(getString(R.string.cancel)) {
                        finishWithResult(RESULT_TIMEOUT)
                    }
                    .show(supportFragmentManager)
            }
        }
    }

    override fun onDestroy() {
        // The listener is cleared while binding is still accessible, before super.onDestroy runs.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)

        super.onDestroy()
    }
}
