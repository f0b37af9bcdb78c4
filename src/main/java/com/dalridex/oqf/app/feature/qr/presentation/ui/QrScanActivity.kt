/*
 * Activity that hosts a QR scan fragment, reads a JSON scan request from its launch intent and
 * returns the scan outcome to the caller. Every ScanResult passed to onStateChanged, whether from
 * the scanner or from back, is sent back with RESULT_OK and the activity finishes.
 */
package com.dalridex.oqf.app.feature.qr.presentation.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsControllerCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.QrScanBinding
import unnamed.ScanResult
import unnamed.StringDecoder
import unnamed.VcStateListener

@AndroidEntryPoint
class QrScanActivity : BasePlainActivity<QrScanBinding>(), VcStateListener {
    override val followThemeWindowAppearance: Boolean = false
    override val bindingInflater: (LayoutInflater) -> QrScanBinding
        get() = QrScanBinding::inflate

    // Scan request handed over by the caller as a JSON extra
    private val qrScanData: QrScanData by lazy {
        // Lazy, so parsing happens on first access in onInitView; malformed JSON throws from
        // Json.decodeFromString.
        val decoded = intent?.getStringExtra(dataExtraKey)
            ?: StringDecoder.decodeSplit(-800909, -352404093, byteArrayOf(), -1276958301, 1146873366, false)
        Json.decodeFromString(QrScanData.serializer(), decoded)
    }

    /**
     * Registered disabled; when enabled, back reports ScanResult.Idle as the result instead of
     * plainly closing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onStateChanged(ScanResult.Idle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        setStatusBarColor()
    }

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    binding.fragmentContainer.id,
                    QrScanFragment.newInstance(
                        QrScanData(
                            type = qrScanData.type,
                        ),
                    ),
                )
                .commit()
        }
    }

    override fun onCollectUiEvent() {
    }

    override fun onCollectUiState() {
    }

    override fun onStateChanged(state: ScanResult) {
        Timber.d("onQRScanResult >>> response=$state")
        val returnIntent = Intent().apply {
            putExtra(resultExtraKey, state)
        }

        // RESULT_OK is used for every state, including Idle, so the caller must inspect the
        // ScanResult itself.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun setStatusBarColor() {
        enableEdgeToEdge(window = window, followThemeAppearance = true)
        // Runs after edge-to-edge setup so the black colour and light status bar icons override
        // it.
        window.statusBarColor = Color.BLACK
        WindowInsetsControllerCompat(
            window,
            window.decorView,
        ).isAppearanceLightStatusBars = false
    }

    companion object {
        /**
         * Exposed as a static field so callers can use the same key for the extra.
         */
        @JvmField
        val dataExtraKey = StringDecoder.decodeA(-1846842217, -1030082311, 548068152, byteArrayOf(), false)

        @JvmField
        val resultExtraKey =
            StringDecoder.decodeB(-79587477, -1521437354, -1859330759, 793812667, byteArrayOf(), false)
    }
}
