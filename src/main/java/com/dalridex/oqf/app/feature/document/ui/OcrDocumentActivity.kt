/*
 * Runs a document capture flow that swaps scan, preview and submit fragments in one container,
 * driven by two flows from OcrDocumentViewModel. onCreate reads a parcelable request from the
 * launching intent and hands it to the view model, while a coroutine ends the activity if the
 * permission check fails. Screen-type emissions choose which cached fragment fills the container;
 * UI-state emissions either call back into the view model or finish the activity. Every finish
 * sets RESULT_OK and carries the outcome as a CaptureResult extra, so callers must inspect the
 * extra rather than the result code.
 */
package com.dalridex.oqf.app.feature.document.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.app.feature.document.model.OcrScreenType
import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActivityOcrDocumentBinding
import unnamed.CaptureResult
import unnamed.OcrDocumentDataRequest
import unnamed.OcrUiState
import unnamed.PermissionActivityBridge
import unnamed.PermissionPlugin
import unnamed.PermissionPluginImpl
import unnamed.PermissionRequesterImpl
import unnamed.STLbgcz
import unnamed.ScreenWindowUtils
import unnamed.collectRepeatOnStarted

@AndroidEntryPoint
class OcrDocumentActivity : Hilt_OcrDocumentActivity<ActivityOcrDocumentBinding>() {
    override val viewModel: OcrDocumentViewModel by viewModels()
    /**
     * Built during field initialization, so the plugin holds this activity and its fragment
     * manager from construction; checkPermissions is called once, from onCreate.
     */
    private val permissionChecker = provideRequiredPermission()

    /**
     * Lazy, so each fragment is created on first display and the same instance is reused by later
     * replace calls from showScreen and the ShowScan state.
     */
    private val scanDocumentFragment by lazy { ScanDocumentFragment() }
    private val previewDocumentFragment by lazy { PreviewDocumentFragment() }
    private val submitDocumentFragment by lazy { SubmitDocumentFragment() }

    override val bindingInflater: (LayoutInflater) -> ActivityOcrDocumentBinding
        get() = ActivityOcrDocumentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenWindowUtils.setupWindow(this)

        // The check runs in lifecycleScope, so onCreate goes on reading the request without
        // waiting; a false result finishes the activity with PermissionDenied.
        lifecycleScope.launch {
            // 권한이 없으면 결과와 함께 종료
            if (!permissionChecker.checkPermissions()) {
                finishWithResultCanceled(CaptureResult.PermissionDenied)
            }
        }

        val request =
            intent?.let {
                // The extra key is produced at runtime by STLbgcz and must match the key the
                // caller used when putting the request.
                val key = STLbgcz.STLbgdu(-618380712, byteArrayOf(), 1288266190, -385690972, 475835748, false)
                // API 33 added the class-typed getParcelableExtra overload; older versions fall
                // back to the deprecated generic one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(key, OcrDocumentDataRequest::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<OcrDocumentDataRequest>(key)
                }
            }
        // A null intent or an absent extra throws IllegalArgumentException here, stopping onCreate
        // before the view model receives anything.
        requireNotNull(request) {
            STLbgcz.STLbgdw(-1773845511, 1749572311, -1780601550, byteArrayOf(), 373581525, false)
        }
        viewModel.setOcrDocumentDataRequest(request)
    }

    override fun onInitView(
        savedInstanceState: Bundle?,
        isExpanded: Boolean,
    ) { }

    /**
     * Two independent collections: uiState feeds handleUiState and ocrScreenType feeds showScreen,
     * and both can replace the fragment in the container.
     */
    override fun onCollectUiState() {
        collectRepeatOnStarted(
            viewModel.uiState,
            this,
            object : FlowCollector<OcrUiState> {
                override suspend fun emit(value: OcrUiState) {
                    handleUiState(value)
                }
            },
        )

        collectRepeatOnStarted(
            viewModel.ocrScreenType,
            this,
            object : FlowCollector<OcrScreenType> {
                override suspend fun emit(value: OcrScreenType) {
                    showScreen(value)
                }
            },
        )
    }

    override fun onCollectUiEvent() { }

    /**
     * Exhaustive over OcrScreenType; for example, moving from Scan to Preview replaces the scan
     * fragment with previewDocumentFragment in the same container.
     */
    private fun showScreen(type: OcrScreenType) {
        val fragment =
            when (type) {
                OcrScreenType.Scan -> scanDocumentFragment
                OcrScreenType.Preview -> previewDocumentFragment
                OcrScreenType.Submit -> submitDocumentFragment
            }

        supportFragmentManager.commit {
            replace(binding.container.id, fragment)
        }
    }

    /**
     * Several branches only forward to view model methods and do no UI work here; only Done and
     * Closed end the activity.
     */
    private suspend fun handleUiState(uiState: OcrUiState) {
        when (uiState) {
            OcrUiState.ConfirmPreview -> {
                viewModel.confirmPreview()
            }

            // confirm 후 결과 종료
            is OcrUiState.Done -> {
                // Wraps the finished document in CaptureSuccess as the success result.
                setResult(
                    RESULT_OK,
                    Intent().putExtra(
                        STLbgcz.STLbgdp(byteArrayOf(), 3995499, 1561645009, 2138520567, false),
                        CaptureResult.CaptureSuccess(uiState.document),
                    ),
                )
                finish()
            }

            is OcrUiState.Error -> {
                // Errors are only logged; the current screen stays as it is.
                Timber.tag(TAG).e("OcrUiState.Error >> ${uiState.throwable.message}")
            }

            is OcrUiState.ShowScan -> {
                // Bypasses ocrScreenType and puts the cached scan fragment back directly.
                supportFragmentManager.commit {
                    replace(binding.container.id, scanDocumentFragment)
                }
            }

            OcrUiState.Loading -> { }

            // 스캔 -> 프리뷰로
            OcrUiState.Cancelled -> {
                // Cancelled leads to the preview step rather than closing the activity.
                viewModel.showOcrPreview()
            }

            // 처리된 bitmap 담아 두기 및 스캔 -> ShowPreview로 변경
            is OcrUiState.ShowPreview -> {
                viewModel.showPreview(bitmap = uiState.detectedBitmap)
            }

            OcrUiState.ShowScanner -> {
                viewModel.showScanner()
            }

            OcrUiState.Closed -> {
                // The close path reports CaptureCanceled through the same RESULT_OK mechanism.
                finishWithResultCanceled(
                    CaptureResult.CaptureCanceled,
                )
            }
        }
    }

    /**
     * 결과를 extra에 담아 종료. 결과 코드는 RESULT_OK로 전달.
     */
    internal fun finishWithResultCanceled(result: CaptureResult) {
        // Callers tell PermissionDenied from CaptureCanceled only by the CaptureResult subtype in
        // this extra.
        setResult(
            RESULT_OK,
            Intent().putExtra(
                STLbgcz.STLbgdq(-1270074196, byteArrayOf(), -187021490, -1672407094, false),
                result,
            ),
        )
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The plugin asks for a single permission; the bridge and requester are both bound to this
     * activity.
     */
    private fun provideRequiredPermission(): PermissionPlugin {
        return PermissionPluginImpl(
            pluginBase = PermissionActivityBridge(activity = this),
            permissions = arrayOf(STLbgcz.STLbgdn(-1958972566, byteArrayOf(), -1026458787, false)),
            permissionRequester =
                PermissionRequesterImpl(
                    this,
                    supportFragmentManager,
                ),
        )
    }

    companion object {
        /**
         * Tag used for the error log in handleUiState.
         */
        val TAG = OcrDocumentActivity::class.java.simpleName
    }
}
