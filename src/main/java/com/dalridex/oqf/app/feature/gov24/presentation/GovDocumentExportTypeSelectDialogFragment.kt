/*
 * Shows a bottom sheet that asks the user how to export a document and reports the choice through
 * a callback. show() builds the fragment, hands it the callback, then shows it. The callback is
 * kept in a fragment-scoped ViewModel, so it outlives configuration changes. onCollectUiState
 * binds three actions to the layout; each passes Submit, Save or null to the stored callback and
 * then dismisses the sheet.
 */
package com.dalridex.oqf.app.feature.gov24.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DocumentExportActions
import unnamed.GovDocumentExportTypeSelectDialogBinding

/**
 * 문서 내보내기 공용 다이얼로그
 * - `show()` 로 호출 시 callback 으로 결과 반환
 *     - 저장 -> [GovDocumentExportType.Save]
 *     - 제출 -> [GovDocumentExportType.Submit]
 *     - 취소 / 닫기 -> null
 *
 */
@AndroidEntryPoint
class GovDocumentExportTypeSelectDialogFragment : Hilt_GovDocumentExportTypeSelectDialogFragment<GovDocumentExportTypeSelectDialogBinding>() {

    companion object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            callback: ((GovDocumentExportType?) -> Unit),
        ): GovDocumentExportTypeSelectDialogFragment {

            // setCallback only launches a coroutine, so the callback is written after show() lets
            // the fragment reach STARTED, when viewModels() can resolve the holder.
            return GovDocumentExportTypeSelectDialogFragment()
                .also { dialogFragment ->
                    dialogFragment.setCallback(callback)
                    dialogFragment.show(fragmentManager, null)
                }
        }
    }

    /**
     * Holds the callback in a ViewModel so that a fragment recreated after a configuration change
     * still finds it.
     */
    class CallbackHolder @Inject constructor(
    ) : ViewModel() {

        var callback: ((GovDocumentExportType?) -> Unit)? = null

    }

    private val callbackHolder: CallbackHolder by viewModels()

    // region interactions

    private fun setCallback(callback: ((GovDocumentExportType?) -> Unit)) {
        // the callback is stored once the fragment has reached STARTED
        lifecycleScope.launch { withStarted { callbackHolder.callback = callback } }
    }

    // endregion

    // region override functions

    override val bindingInflater: (
        (inflater: LayoutInflater) -> GovDocumentExportTypeSelectDialogBinding
        ) get() = GovDocumentExportTypeSelectDialogBinding::inflate

    override fun onInitViews(
        savedInstanceState: Bundle?, bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    ) {

    }

    /**
     * If an action fires while callback is still null, nothing is reported, but the sheet is still
     * dismissed.
     */
    override fun onCollectUiState() {

        // @formatter:off
        this.binding.viewModel = DocumentExportActions(
            onClicked   = { callbackHolder.callback?.invoke(GovDocumentExportType.Submit) ; dismiss() },
            onCaptured  = { callbackHolder.callback?.invoke(GovDocumentExportType.Save)   ; dismiss() },
            onDismissed = { callbackHolder.callback?.invoke(null)                         ; dismiss() },
        )
        // @formatter:on

    }

    override fun onCollectUiEvent() {

    }

    // endregion

}
