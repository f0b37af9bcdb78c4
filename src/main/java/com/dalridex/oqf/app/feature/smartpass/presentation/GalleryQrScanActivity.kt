/*
 * Lets the user pick an image, reads a QR code from it with ML Kit, and reports exactly one
 * GalleryQrScanResult through the private finish overload. On API 30 and above it opens the system
 * photo picker through imageLauncher. Older devices first await the injected permission checker,
 * then start an image intent through resultLauncher. Both launchers hand the chosen URI to
 * handleImageResult, which shows the image and waits for the scan button before decoding. The back
 * button is swallowed, so the screen is left only through a reported result.
 */
package com.dalridex.oqf.app.feature.smartpass.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.dalridex.oqf.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import unnamed.ActivityGalleryQrScanBinding
import unnamed.AppLogger
import unnamed.GalleryQrScanArgs
import unnamed.GalleryQrScanResult
import unnamed.QrUrlParser
import unnamed.STLbgcz
import unnamed.SuspendBooleanChecker

@AndroidEntryPoint
class GalleryQrScanActivity : DataBindingActivity<ActivityGalleryQrScanBinding>() {

    companion object {
        @JvmField
        val ARG_KEY: String = STLbgcz.STLbgdo(1727747062, -1519240326, byteArrayOf(), false)
        @JvmField
        val RESULT_KEY: String = STLbgcz.STLbgdm(byteArrayOf(), 691040724, -1926654144, false)
    }

    @Inject
    @Named("perm.storage.SMART.PASS")
    lateinit var requirePermission: SuspendBooleanChecker

    /**
     * Reads the launch arguments lazily, using the typed getParcelableExtra on API 33 and above.
     * It throws IllegalArgumentException when the intent or extra is missing, but only on first
     * access, which happens only after a successful scan with non-empty text.
     */
    private val args: GalleryQrScanArgs by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(ARG_KEY, GalleryQrScanArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<GalleryQrScanArgs>(ARG_KEY)
            }
        } ?: throw IllegalArgumentException(STLbgcz.STLbgdv(-1469824979, -1230812950, byteArrayOf(), 1869055796, -825994574, false).toString())
    }

    /**
     * Enabled from construction and registered in onInitView; the empty handler keeps back presses
     * from closing the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Consumes back presses without leaving the screen.
        override fun handleOnBackPressed() {}
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started. A null URI means the picker was dismissed.
     */
    private val imageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            handleImageResult(uri)
        } else {
            finish(GalleryQrScanResult.Canceled)
        }
    }

    /**
     * Any result code other than RESULT_OK, including a cancel, is reported as Canceled. An OK
     * result that carries no data URI is reported as a failure.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val imageUri = result.data?.data
            if (imageUri != null) {
                handleImageResult(imageUri)
            } else {
                finish(GalleryQrScanResult.Failure(getString(R.string.gallery_qr_scan_error_image_import_failed)))
            }
        } else {
            finish(GalleryQrScanResult.Canceled)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityGalleryQrScanBinding {
        return ActivityGalleryQrScanBinding::inflate
    }

    override fun onCollectUiEvent() {}
    override fun onCollectUiState() {}


    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.closeButton.setOnClickListener {
            finish(GalleryQrScanResult.Canceled)
        }

        binding.galleryButton.setOnClickListener {
            startQrScan()
        }

        binding.imageView.setOnClickListener {
            startQrScan()
        }

        // Opens the picker as soon as the view is set up; both buttons reopen it later.
        startQrScan()
    }

    private fun startQrScan() {
        // VERSION_CODES.R is API 30; below it, the permission path is used instead of the photo
        // picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            imageLauncher.launch(request)
        } else {
            checkPermission()
        }
    }

    private fun checkPermission() {
        // Runs the suspend permission check in lifecycleScope, so it is cancelled if the activity
        // is destroyed first.
        lifecycleScope.launch {
            val result = requirePermission()
            if(result) {
                val intent = Intent(
                    STLbgcz.STLbgdo(1639905512, -866227382, byteArrayOf(), false),
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI
                )
                resultLauncher.launch(intent)
            } else {
                finish(GalleryQrScanResult.PermissionDenied)
            }
        }
    }

    /**
     * Scanning does not start on its own. Each call replaces the scan button's listener, so the
     * most recently chosen URI is the one decoded.
     */
    private fun handleImageResult(imageUri: Uri) {
        binding.imageView.setImageURI(imageUri)

        val context = this
        binding.scanButton.setOnClickListener {
            try {
                // fromFilePath can throw if the URI cannot be read; the catch below logs this and
                // reports a Failure.
                val image = InputImage.fromFilePath(context, imageUri)
                val scanner = BarcodeScanning.getClient()
                scanner.process(image)
                    .addOnSuccessListener { barcodes ->
                        val url = barcodes.firstOrNull()?.rawValue
                        if (!url.isNullOrEmpty()) {
                            // Combines the scanned text with the launch argument's url; a null
                            // parse result falls back to a fixed string.
                            val newUrl = QrUrlParser.parse(url, args.url)
                                ?: STLbgcz.STLbgdv(956849469, -2126126924, ByteArray(0), 1724223970, 1088949176, false)
                            finish(GalleryQrScanResult.Success(newUrl))
                        } else {
                            finish(GalleryQrScanResult.NotFound)
                        }
                    }.addOnFailureListener {
                        finish(GalleryQrScanResult.Failure(getString(R.string.gallery_qr_scan_error_failed)))
                    }
            } catch (e: Exception) {
                AppLogger.e(
                    this::class.simpleName,
                    STLbgcz.STLbgdu(-1503728575, byteArrayOf(), 1307555837, -2029197378, -262305827, false),
                    e
                )
                // A null exception message is appended as the text "null", because Kotlin string
                // concatenation renders null that way.
                finish(GalleryQrScanResult.Failure(getString(R.string.gallery_qr_scan_error_exception) + e.message))
            }
        }
    }

    /**
     * Does not close the activity itself. It passes appNavController a Bundle holding the result
     * under a key built from the same call and arguments as RESULT_KEY.
     */
    private fun finish(result: GalleryQrScanResult) {
        appNavController.restoreState(
            Bundle().apply {
                putParcelable(STLbgcz.STLbgdm(byteArrayOf(), 691040724, -1926654144, false), result)
            }
        )
    }
}
