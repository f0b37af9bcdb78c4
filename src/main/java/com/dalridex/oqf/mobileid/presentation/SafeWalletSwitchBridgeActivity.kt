/*
 * Opens a URL from the launch intent in another app and reports the outcome to CallbackRegistry
 * under the caller's request id. createIntent packs the id and URL, and onInitView starts the
 * other app once. A saved flag stops a recreated instance from starting it again. onActivityResult
 * sends the raw resultCode as a success, while a launch error sends a failure and is logged by
 * exception class name. onDestroy unregisters the id only when the activity is really finishing.
 */
package com.dalridex.oqf.mobileid.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityMobileIdBinding
import unnamed.CallbackRegistry
import unnamed.EventLogger
import unnamed.StringDecoder

@AndroidEntryPoint
class SafeWalletSwitchBridgeActivity :
    Hilt_SafeWalletSwitchBridgeActivity<ActivityMobileIdBinding>() {

    companion object {
        @JvmField
        val EXTRA_REQUEST_ID: String =
            StringDecoder.decode(-1432146541, byteArrayOf(), -598132007, 1927133128, -1106419928, false)

        @JvmField
        val EXTRA_SWITCH_URL: String =
            StringDecoder.decode(-1301966615, byteArrayOf(), -1742461346, 1943852143, false)

        @JvmField
        val KEY_SWITCH_LAUNCHED: String =
            StringDecoder.decode(1689520092, -1778182413, -649038108, 1642575567, byteArrayOf(), false)

        const val SWITCH_REQUEST_CODE = 2601

        /**
         * Callers should build the intent here so both extras use the same keys that requestId and
         * launchSwitchApp read back.
         */
        fun createIntent(context: Context, requestId: String, switchUrl: String): Intent {
            val intent = Intent(context, SafeWalletSwitchBridgeActivity::class.java)
            intent.putExtra(EXTRA_REQUEST_ID, requestId)
            intent.putExtra(EXTRA_SWITCH_URL, switchUrl)
            return intent
        }
    }

    override val bindingInflater: (layoutInflater: LayoutInflater) -> ActivityMobileIdBinding
        get() = ActivityMobileIdBinding::inflate

    override val followThemeWindowAppearance: Boolean = false

    /**
     * Read lazily from the intent, so dispatch and unregister always get a non-null key, falling
     * back to a decoded default when the extra is missing.
     */
    private val requestId: String by lazy {
        intent.getStringExtra(EXTRA_REQUEST_ID)
            ?: StringDecoder.decode(277578892, byteArrayOf(), -1194261235, 1843384483, 2038871958, false)
    }

    private var switchLaunched = false

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        savedInstanceState?.let {
            // Restoring the flag before the check below keeps a recreated activity from starting a
            // second switch while the first result is pending.
            switchLaunched = it.getBoolean(KEY_SWITCH_LAUNCHED, false)
        }

        // Launch the switch app only once, also after the activity is recreated
        if (switchLaunched.not()) {
            switchLaunched = true
            launchSwitchApp()
        }
    }

    override fun onCollectUiEvent() = Unit

    override fun onCollectUiState() = Unit

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_SWITCH_LAUNCHED, switchLaunched)
        super.onSaveInstanceState(outState)
    }

    private fun launchSwitchApp() {
        // startActivityForResult throws ActivityNotFoundException when no app handles the intent,
        // and that lands in onFailure.
        runCatching {
            val switchUrl = intent.getStringExtra(EXTRA_SWITCH_URL)
                ?: StringDecoder.decode(277578892, byteArrayOf(), -1194261235, 1843384483, 2038871958, false)
            startActivityForResult(
                Intent(
                    StringDecoder.decode(2065909563, 259884325, 630886486, byteArrayOf(), -1723057086, false),
                    Uri.parse(switchUrl),
                ),
                SWITCH_REQUEST_CODE,
            )
        }.onFailure { throwable ->
            EventLogger.logErrorMessage(
                tag = this@SafeWalletSwitchBridgeActivity::class.simpleName,
                body = StringDecoder.decode(byteArrayOf(), -969673111, 2121145958, -1574635577, false),
                throwable = throwable::class.simpleName
                    ?: StringDecoder.decode(byteArrayOf(), -1476321184, -644060103, -1817365724, 1913589668, false),
            )
            // Failures use the same request id as results, so one registry entry receives either
            // outcome.
            CallbackRegistry.dispatch(requestId, Result.failure<Int>(throwable))
            finish()
        }
    }

    @Deprecated("정부앱 전환 resultCode 수신용 기존 Activity result API")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes fall through and leave the activity open.
        if (requestCode == SWITCH_REQUEST_CODE) {
            // The resultCode is forwarded unchanged, for example -1 for RESULT_OK, and the
            // returned data intent is not forwarded.
            CallbackRegistry.dispatch(requestId, Result.success(resultCode))
            finish()
        }
    }

    override fun onDestroy() {
        // A configuration-change destroy keeps the registration so the recreated instance can
        // still dispatch to it.
        if (isFinishing) {
            CallbackRegistry.unregister(requestId)
        }
        super.onDestroy()
    }
}
