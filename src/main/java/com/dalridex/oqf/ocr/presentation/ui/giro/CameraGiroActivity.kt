/*
 * Hosts a single GiroFragment in a screen that is kept on and marked secure, and hands the outcome
 * back to the launching activity as an activity result. onPrimaryAction returns the GiroData with
 * RESULT_OK, while onClose maps the CloseEvent to RESULT_CANCELED or a custom result code. Both
 * paths finish the activity right after setting the result. The view, UI state and UI event hooks
 * only write debug logs.
 */
package com.dalridex.oqf.ocr.presentation.ui.giro

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dalridex.oqf.ocr.presentation.viewmodel.CameraGiroViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.ActivityCameraGiroBinding
import unnamed.CloseEvent
import unnamed.GiroData
import unnamed.PrimaryActionListener
import unnamed.ScreenWindowUtils
import unnamed.StringDecoder

@AndroidEntryPoint
internal class CameraGiroActivity :
    BaseViewModelActivity<ActivityCameraGiroBinding, CameraGiroViewModel>(), PrimaryActionListener {
    override val bindingInflater: (LayoutInflater) -> ActivityCameraGiroBinding
        get() = ActivityCameraGiroBinding::inflate

    override val viewModel: CameraGiroViewModel by viewModels()

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        Timber.d(StringDecoder.decode(byteArrayOf(), 517887682, -66433279, false))
    }

    override fun onCollectUiState() {
        Timber.d(StringDecoder.decode(-1648844804, -313459640, byteArrayOf(), -1712812545, 1134818290, false))
    }

    override fun onCollectUiEvent() {
        Timber.d(StringDecoder.decode(562073607, -1557960324, byteArrayOf(), false))
    }

    public override var followThemeWindowAppearance: Boolean =
        false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenWindowUtils.setScreenSecure(this)
        // Keeps the display awake for as long as this window is visible, so the screen does not
        // dim or lock during capture.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Only add the fragment when none is present yet, e.g. not after a recreation
        if (supportFragmentManager.fragments.isEmpty()) {

            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, GiroFragment.create())
                .commit()
        }

        setStatusBarColor()
    }

    /**
     * Content is laid out below the status bar, which is painted black. Turning off light status
     * bar appearance gives light icons, which stay readable on the black bar.
     */
    private fun setStatusBarColor() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.setStatusBarColor(Color.BLACK)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            false
    }

    override fun onPrimaryAction(data: GiroData) {
        Timber.d("onSuccess giroData =$data")
        val returnIntent = Intent()
        // GiroData goes into the result intent under the decoded key, so the caller must read the
        // extra with that same key. putExtra only accepts it because GiroData is Parcelable or
        // Serializable.
        returnIntent.putExtra(
            StringDecoder.decode(1241220671, -2026285543, 1523777883, 544925166, byteArrayOf(), false),
            data
        )
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onClose(event: CloseEvent) {
        Timber.d("onClose >>> event=$event")
        // Initial closes with the standard RESULT_CANCELED. Loading and Error get distinct codes,
        // 9999 and 9998, so the caller can tell them apart. Any other event throws before a result
        // is set.
        when (event) {
            CloseEvent.Initial -> {
                setResult(Activity.RESULT_CANCELED)
            }
            else -> {
                setResult(
                    when (event) {
                        CloseEvent.Loading -> 9999
                        CloseEvent.Error -> 9998
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
        }
        // setResult only records the code; the caller receives it once this finish() ends the
        // activity.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d(StringDecoder.decode(byteArrayOf(), 1221183202, 1413994920, 1230144154, 2065491388, false))
    }

    companion object {
        const val TAG : String = "CameraGiroActivity"
    }
}
