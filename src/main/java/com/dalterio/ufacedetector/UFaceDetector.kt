/*
 * Runs a CameraX face-capture flow. initDetector checks device support and a license, gets camera
 * permission, and then binds a preview and an image-analysis use case to the lifecycle of
 * previewView. Analyzer frames come back through getInputImage, are resized, and go to
 * UFaceProcessor for detection. getFaceObj receives each detection and passes faces to
 * faceObjHandler, which reports geometry, checks face position and eye blink, crops the face and
 * may start a blur check that answers through getBlurResult. isPause and isStop gate result
 * delivery, and a delivered result sets isPause. previewView and faceDetectorListener need to be
 * assigned before initDetector.
 */
package com.dalterio.ufacedetector

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.dalterio.ufacedetector.camerax.UFaceAnalyzer
import com.dalterio.ufacedetector.camerax.UFaceAnalyzerListener
import com.dalterio.ufacedetector.manager.UFaceDeviceManager
import com.dalterio.ufacedetector.model.UFaceError
import com.dalterio.ufacedetector.model.UFaceProcessingMode
import com.dalterio.ufacedetector.model.UFaceResult
import com.dalterio.ufacedetector.model.UFaceState
import com.dalterio.ufacedetector.model.UFaceModelFactory
import com.dalterio.ufacedetector.model.UFaceValidation
import com.dalterio.ufacedetector.permission.UFacePermissionActivity
import com.dalterio.ufacedetector.permission.UFacePermissionListener
import com.dalterio.ufacedetector.processor.UFaceProcessor
import com.dalterio.ufacedetector.processor.UFaceProcessorListener
import com.dalterio.ufacedetector.util.UFaceLicenseCheck
import com.dalterio.ufacedetector.util.UFaceLogger
import com.dalterio.ufacedetector.util.UFaceUtils
import com.dalterio.ufacedetector.util.UFaceValidator
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("UnsafeOptInUsageError")
class UFaceDetector : UFaceAnalyzerListener, UFaceProcessorListener {

    /**
     * Receives every report and error. Calls use safe access, so while this is null, events are
     * dropped without notice.
     */
    var faceDetectorListener: UFaceDetectorListener? = null
    var activity: Activity? = null
    var previewView: PreviewView? = null
    var faceAnalyzer: UFaceAnalyzer? = null
    var imageAnalysis: ImageAnalysis? = null
    var preview: Preview? = null
    /**
     * Assigned in startCamera. cameraProvider keeps the resolved provider so startDetect and
     * deinitDetector can rebind or unbind it later.
     */
    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * faceObjHandler and getBlurResult do nothing unless both flags are false. isPause is set once
     * a final result has been delivered, so frames after that are ignored until the analyzer is
     * resumed.
     */
    var isPause: Boolean = false
    var isStop: Boolean = false
    /**
     * Passed to requireLensFacing in bindPreview. initDetector overwrites it with its own default,
     * LENS_FACING_FRONT.
     */
    var cameraPosition: Int = 0
    /**
     * While false, bindPreview turns autofocus off on the preview.
     */
    var isAutoFocus: Boolean = false
    /**
     * In GEOMETRY_MODE, faceObjHandler stops after the geometry report.
     */
    var processingMode: UFaceProcessingMode = UFaceProcessingMode.DEFAULT_MODE
    /**
     * One thread runs the analyzer, so frames are analyzed one at a time; deinitDetector shuts it
     * down.
     */
    var cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Used both for the analyzer's rotation and for choosing the analysis resolution in
     * bindPreview.
     */
    var videoOrientation: Int = android.view.Surface.ROTATION_90
    /**
     * initDetector does not set this, so eye-blink checking stays on unless the caller changes the
     * property.
     */
    var useEyeBlink: Boolean = true
    var useBlur: Boolean = true

    /**
     * Handed to UFacePermissionActivity when permission must be requested. A grant continues into
     * startCamera, and a denial reports error 73001 on the main dispatcher.
     */
    private val uFacePermissionListener: UFacePermissionListener =
        object : UFacePermissionListener {
            override fun onPermissionGranted() {
                startCamera()
            }

            override fun onPermissionDenied(permission: String) {
                CoroutineScope(Dispatchers.Main).launch {
                    faceDetectorListener?.uFaceDetector(
                        this@UFaceDetector,
                        UFaceError(
                            "73001",
                            "You do not have permission to access the camera."
                        )
                    )
                }
            }
        }

    @JvmOverloads
    @Throws(CloneNotSupportedException::class)
    fun initDetector(
        activity: Activity,
        licenseKey: String,
        cameraPosition: Int = CameraSelector.LENS_FACING_FRONT,
        videoOrientation: Int = Surface.ROTATION_90,
        useBlur: Boolean = true,
        ) {
        // The configuration is stored before the checks so that bindPreview, which runs later,
        // uses these values.
        this.activity = activity
        this.cameraPosition = cameraPosition
        this.videoOrientation = videoOrientation
        this.useBlur = useBlur

        // The device check runs first and its result is cached in UFaceUtils.isSupportDevice. On
        // failure, error 74009 is posted and the camera is never started.
        val deviceInfo = UFaceDeviceManager.checkEnableDevice()
        UFaceUtils.isSupportDevice = deviceInfo
        if (!deviceInfo) {
            CoroutineScope(Dispatchers.Main).launch {
                faceDetectorListener?.uFaceDetector(
                    this@UFaceDetector, UFaceError(
                        "74009",
                        "Initialization failure."
                    )
                )
            }
            return
        }

        // The license is checked against the app's package name. A mismatch posts 74000 and stops
        // before the permission step.
        val appName = activity.packageName
        if (!UFaceLicenseCheck.checkLicense(
                licenseKey,
                appName
            )
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                faceDetectorListener?.uFaceDetector(
                    this@UFaceDetector, UFaceError(
                        "74000",
                        "Invalid license."
                    )
                )
            }
            return
        }

        // Clears blink state so a new session does not reuse a previous blink.
        UFaceValidator.resetBlinkChecker()
        checkPermission(activity)
    }

    @Throws(CloneNotSupportedException::class)
    private fun checkPermission(activity: Activity) {
        // When the permission is already granted, the camera starts at once. Otherwise the
        // permission activity is launched and the flow continues through uFacePermissionListener.
        if (ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            UFacePermissionActivity.startActivity(
                activity,
                uFacePermissionListener,
                arrayOf(android.Manifest.permission.CAMERA)
            )

        }
    }

    private fun startCamera() {
        // With previewView null this method does nothing and reports no error.
        previewView?.let { view ->
            view.post {
                cameraProviderFuture = ProcessCameraProvider.getInstance(view.context)
                // The listener runs on the main executor once the future completes, so get() here
                // does not block. Cancellation, execution and interruption failures all map to the
                // same error, 73002.
                cameraProviderFuture?.addListener(
                    {
                        try {
                            cameraProvider = cameraProviderFuture?.get()
                            cameraProvider?.let { bindPreview(it) }
                        } catch (e: CancellationException) {
                            CoroutineScope(Dispatchers.Main).launch {
                                faceDetectorListener?.uFaceDetector(
                                    this@UFaceDetector, UFaceError(
                                        "73002",
                                        "Camera initial setup failed."
                                    )
                                )
                            }
                        } catch (e: ExecutionException) {
                            CoroutineScope(Dispatchers.Main).launch {
                                faceDetectorListener?.uFaceDetector(
                                    this@UFaceDetector, UFaceError(
                                        "73002",
                                        "Camera initial setup failed."
                                    )
                                )
                            }
                        } catch (e: InterruptedException) {
                            CoroutineScope(Dispatchers.Main).launch {
                                faceDetectorListener?.uFaceDetector(
                                    this@UFaceDetector, UFaceError(
                                        "73002",
                                        "Camera initial setup failed."
                                    )
                                )
                            }
                        }
                    },
                    ContextCompat.getMainExecutor(view.context)
                )
            }
        }
    }



    /**
     * Rebuilds the preview, analysis use case and analyzer on every call. It is reached from
     * startCamera and, after a stop, from startDetect.
     */
    fun bindPreview(cameraProvider: ProcessCameraProvider) {
        UFaceLogger.d("bindPreview")
        // Drops any earlier binding so the new use cases are not bound alongside stale ones.
        cameraProvider.unbindAll()
        preview?.let { cameraProvider.unbind(it) }
        val builder = Preview.Builder()
        // With autofocus disabled, the Camera2 options set AF mode off and lens focus distance
        // 0.0f, which in Camera2 diopter units means focus at infinity.
        if (!isAutoFocus) {
            Camera2Interop.Extender(builder).apply {
                setCaptureRequestOption(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_OFF
                )
                setCaptureRequestOption(CaptureRequest.LENS_FOCUS_DISTANCE, 0.0f)
            }
        }
        preview = builder.build()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(cameraPosition).build()

        // The folded-display check runs before the resolution is computed from the activity.
        UFaceDeviceManager.checkFoldedDisplay(activity)

        val planeProxySize = UFaceDeviceManager.getImageResolution(activity, videoOrientation)

        // KEEP_ONLY_LATEST drops older frames while the analyzer is busy, so analysis lags by at
        // most one frame. The target resolution comes from the device manager for the chosen
        // orientation.
        imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setTargetResolution(planeProxySize)
            .build()

        // A new analyzer is created per bind. It calls back into this object through
        // getInputImage.
        faceAnalyzer = UFaceAnalyzer(this, videoOrientation)
        imageAnalysis?.setAnalyzer(cameraExecutor, faceAnalyzer!!)
        // Without previewView nothing is bound and no error is reported.
        previewView?.let {
            preview?.setSurfaceProvider(it.surfaceProvider)
            try {
                cameraProvider.unbindAll()
                // Binding needs the view tree's lifecycle owner. When the view has none, error
                // 73003 is posted.
                val viewLifecycle = it.findViewTreeLifecycleOwner()
                viewLifecycle?.run {
                    cameraProvider.bindToLifecycle(
                        viewLifecycle,
                        cameraSelector,
                        preview,
                        imageAnalysis
                    )
                    // An observer is registered on each successful bind. Once the preview reaches
                    // STREAMING, the listener is told the camera session is ready.
                    it.previewStreamState.observe(viewLifecycle) { status ->
                        if (status == PreviewView.StreamState.STREAMING) {
                            CoroutineScope(Dispatchers.Main).launch {
                                faceDetectorListener?.uFaceDetectorSetCameraSessionComplete()

                            }
                        }
                    }
                } ?: run {
                    CoroutineScope(Dispatchers.Main).launch {
                        faceDetectorListener?.uFaceDetector(
                            this@UFaceDetector, UFaceError(
                                "73003",
                                "Camera viewLifecycle setup failed."
                            )
                        )
                    }
                }
            } catch (illegalStateException: IllegalStateException) {
                // bindToLifecycle failures of either kind are reported as 73002.
                CoroutineScope(Dispatchers.Main).launch {
                    faceDetectorListener?.uFaceDetector(
                        this@UFaceDetector, UFaceError(
                            "73002",
                            "Camera initial setup failed."
                        )
                    )
                }
            } catch (illegalArgumentException: IllegalArgumentException) {
                CoroutineScope(Dispatchers.Main).launch {
                    faceDetectorListener?.uFaceDetector(
                        this@UFaceDetector, UFaceError(
                            "73002",
                            "Camera initial setup failed."
                        )
                    )
                }
            }
        }
    }

    /**
     * Reattaches the existing analyzer and, only after a stop, rebinds the camera through
     * bindPreview before clearing both flags.
     */
    private fun startDetect() {
        faceAnalyzer?.let { imageAnalysis?.setAnalyzer(cameraExecutor, it) }
        if (isStop == true) {
            cameraProvider?.let { bindPreview(it) }
            isStop = false
        }
        isPause = false
    }

    /**
     * Clearing the analyzer stops new frames. Setting isPause also makes in-flight detections and
     * blur answers be ignored.
     */
    fun pauseDetector() {
        isPause = true
        imageAnalysis?.clearAnalyzer()
    }

    /**
     * Reattaches the existing analyzer without rebinding. isStop is not cleared here, so after
     * deinitDetector the handlers still drop results.
     */
    fun resumeDetector() {
        faceAnalyzer?.let { imageAnalysis?.setAnalyzer(cameraExecutor, it) }
        isPause = false
    }

    /**
     * Order: stop frame delivery, mark the stop, detach the preview surface, shut down the
     * analysis executor, then release the camera.
     */
    fun deinitDetector() {
        imageAnalysis?.clearAnalyzer()
        isStop = true
        preview?.setSurfaceProvider(null)
        cameraExecutor.shutdown()
        cameraProvider?.let { it.unbindAll() }
    }

    /**
     * Lets the caller restart blink detection without reinitializing.
     */
    fun resetEyeBlink() {
        UFaceValidator.resetBlinkChecker()
    }

    /**
     * Turns one detected face into reports, from cheapest to most expensive. Unlike most reports,
     * the geometry report below is called directly on the current thread rather than posted to the
     * main dispatcher.
     */
    fun faceObjHandler(bitmap: Bitmap, face: com.google.mlkit.vision.face.Face) {
        if (isPause == false && isStop == false) {
            UFaceLogger.d("faceObjHandler")
            val boundingBox = face.boundingBox
            val imageSize = Size(bitmap.width, bitmap.height)
            // Head Euler angles map to pitch from X, yaw from Y and roll from Z.
            val landmarksModel = UFaceModelFactory.LANDMARKS_MODEL.getLandmarks(face)
            val geometryModel = UFaceModelFactory.GEOMETRY_MODEL
                .setFullImage(bitmap)
                .setBoundingBox(boundingBox)
                .setPitch(face.headEulerAngleX)
                .setYaw(face.headEulerAngleY)
                .setRoll(face.headEulerAngleZ)
                .setLandmarks(landmarksModel)
                .create()
            faceDetectorListener?.uFaceDetector(
                this@UFaceDetector,
                geometryModel
            )
            // Geometry mode ends here, so no position, blink, crop or blur work runs.
            if (processingMode == UFaceProcessingMode.GEOMETRY_MODE) {
                return
            }

            // The face state comes from the bounding box relative to the full frame size. Too
            // small, too large, at the edge or out of frame is reported and ends processing for
            // this frame.
            val faceState = UFaceValidator.getFaceState(boundingBox, imageSize)
            val stateModel = UFaceModelFactory.STATE_MODEL
                .setState(faceState)
                .setImage(bitmap)
                .create()

            when (faceState) {
                UFaceState.UFACE_STATE_FACE_SMALL,
                UFaceState.UFACE_STATE_FACE_LARGE,
                UFaceState.UFACE_STATE_FACE_EDGE_THE_SCREEN,
                UFaceState.UFACE_STATE_FACE_OUT_OF_FRAME -> {
                    faceDetectorListener?.uFaceDetector(this@UFaceDetector, stateModel)
                    return
                }

                else -> {}
            }
            // Both flags stay false when blink checking is off or returns any other value. They
            // are passed into the result.
            var faceEyeClosed = false
            var faceEyeOpen = false

            if (useEyeBlink) {
                when (UFaceValidator.isEyeBlink(face)) {
                    // A failed blink check drops the frame silently and reports nothing.
                    UFaceValidation.UFACE_VALIDATION_EYE_BLINK_NOT_PASS -> {
                        return
                    }

                    UFaceValidation.UFACE_VALIDATION_EYE_BLINK_PASS -> {
                        faceEyeOpen = true
                    }

                    UFaceValidation.UFACE_VALIDATION_EYE_BLINK_CLOSED -> {
                        faceEyeClosed = true
                    }

                    else -> {
                        //blink none
                    }
                }
            }

            // Crops around the bounding box using the shared cropScale. A null crop is only
            // logged, so no result is produced for that frame.
            val croppedImage = UFaceUtils.faceCropImage(boundingBox, UFaceUtils.cropScale, bitmap)
            val result = UFaceResult(bitmap, croppedImage, null, faceEyeClosed, faceEyeOpen, geometryModel)


            if (croppedImage != null) {
                // The blur check answers asynchronously through getBlurResult. If its native
                // library or class cannot be loaded, the unchecked result is delivered instead.
                if (useBlur) {
                    try {
                        UFaceProcessor.checkBlur(previewView?.context, this, face, result)
                    } catch (e: UnsatisfiedLinkError) {
                        CoroutineScope(Dispatchers.Main).launch {
                            faceDetectorListener?.uFaceDetector(this@UFaceDetector, result)
                        }
                    } catch (e: NoClassDefFoundError) {
                        CoroutineScope(Dispatchers.Main).launch {
                            faceDetectorListener?.uFaceDetector(this@UFaceDetector, result)
                        }
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        faceDetectorListener?.uFaceDetector(this@UFaceDetector, result)
                    }
                    // Pausing after delivery ignores later frames until resumeDetector or
                    // startDetect.
                    isPause = true
                }
            } else {
                UFaceLogger.d("==================Face Crop fail.==================")
            }
            Log.d("faceObjHandler", "Processing")
            return
        }
    }

    /**
     * Every frame is resized, but detection starts only while the processor is idle. Frames that
     * arrive during a detection are discarded.
     */
    override fun getInputImage(bitmap: Bitmap) {
        val resizeImage = UFaceUtils.resizedBitmap(bitmap)
        if (!UFaceProcessor.isProcessing) {
            UFaceProcessor.detectFace(this@UFaceDetector, resizeImage)
        }
    }

    /**
     * Every detection answer produces a detected or not-detected state report. Only a found face
     * continues into faceObjHandler.
     */
    override fun getFaceObj(bitmap: Bitmap, face: com.google.mlkit.vision.face.Face?) {
        if (face != null) {
            val stateModel = UFaceModelFactory.STATE_MODEL
                .setState(UFaceState.UFACE_STATE_FACE_DETECTED)
                .setImage(bitmap)
                .create()
            CoroutineScope(Dispatchers.Main).launch {
                faceDetectorListener?.uFaceDetector(this@UFaceDetector, stateModel)
            }
            faceObjHandler(bitmap, face)
        } else {
            UFaceLogger.d("face : null")
            val stateModel = UFaceModelFactory.STATE_MODEL
                .setState(UFaceState.UFACE_STATE_FACE_NOT_DETECTED)
                .setImage(bitmap)
                .create()
            CoroutineScope(Dispatchers.Main).launch {
                faceDetectorListener?.uFaceDetector(this@UFaceDetector, stateModel)
            }
        }
    }

    /**
     * Ignored once paused or stopped.
     */
    override fun getBlurResult(isBlur: Boolean, result: UFaceResult?, error: Throwable?) {
        if (isPause == false && isStop == false) {

            // When the blur check fails with a result available, the result is delivered unchecked
            // and detection pauses. Without a result, nothing is reported.
            error?.let {
                if (result != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        faceDetectorListener?.uFaceDetector(this@UFaceDetector, result)
                    }
                    isPause = true
                }
                return
            }

            // A blurry face reports UFACE_STATE_FACE_BLUR with the full image and leaves detection
            // running so later frames can retry. A sharp face delivers the result and pauses, even
            // if no result is present.
            if (isBlur) {
                result?.let {
                    val stateModel = UFaceModelFactory.STATE_MODEL
                        .setState(UFaceState.UFACE_STATE_FACE_BLUR)
                        .setImage(it.fullImage)
                        .create()
                    CoroutineScope(Dispatchers.Main).launch {
                        faceDetectorListener?.uFaceDetector(this@UFaceDetector, stateModel)
                    }
                }

            } else {
                if (result != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        faceDetectorListener?.uFaceDetector(this@UFaceDetector, result)
                    }
                }
                isPause = true
            }
        }

    }

    companion object {
        const val VERSION = "lemon_1.0.5"
    }


}
