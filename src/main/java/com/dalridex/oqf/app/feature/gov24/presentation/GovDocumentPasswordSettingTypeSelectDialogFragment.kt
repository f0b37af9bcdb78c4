/*
 * Shows a bottom sheet asking whether to set a document password or skip it, and reports the
 * choice to the caller. The caller goes through show, which creates the dialog, queues the
 * callback and displays the sheet. The callback lives in a ViewModel scoped to this fragment, so
 * it outlasts configuration changes that recreate the fragment. Each button passes its choice to
 * that callback, if one is set, and then dismisses the sheet.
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
import unnamed.GovDocumentPasswordSettingTypeSelectUiState
import unnamed.GovPasswordTypeSelectDialogBinding

@AndroidEntryPoint
class GovDocumentPasswordSettingTypeSelectDialogFragment :
    BottomSheetFragment<GovPasswordTypeSelectDialogBinding>() {

    private val callbackHolder by viewModels<CallbackHolder>()

    override val bindingInflater: (LayoutInflater) -> GovPasswordTypeSelectDialogBinding
        get() = GovPasswordTypeSelectDialogBinding::inflate

    override fun onInitViews(savedInstanceState: Bundle?, behavior: BottomSheetBehavior<FrameLayout>) {
        /* no-op */
    }

    override fun onCollectUiState() {
        // The lambdas read callbackHolder.callback only when a button is tapped, so a callback
        // assigned after this runs is still used.
        binding.viewModel = GovDocumentPasswordSettingTypeSelectUiState(
            onConfirm = {
                callbackHolder.callback?.invoke(GovDocumentPasswordSettingType.Set)
                dismiss()
            },
            onSkip = {
                callbackHolder.callback?.invoke(GovDocumentPasswordSettingType.Skip)
                dismiss()
            }
        )
    }

    override fun onCollectUiEvent() {
        /* no-op */
    }

    private fun setCallback(onSelected: (GovDocumentPasswordSettingType) -> Unit) {
        lifecycleScope.launch {
            // withStarted suspends until the lifecycle reaches STARTED, so the fragment-scoped
            // ViewModel is first read after the fragment is attached. When show calls this, the
            // fragment has not been added yet.
            lifecycle.withStarted {
                callbackHolder.callback = onSelected
            }
        }
    }

    class CallbackHolder @Inject constructor() : ViewModel() {
        var callback: ((GovDocumentPasswordSettingType) -> Unit)? = null
    }

    companion object {
        fun show(
            manager: FragmentManager,
            onSelected: (GovDocumentPasswordSettingType) -> Unit
        ): GovDocumentPasswordSettingTypeSelectDialogFragment {
            return GovDocumentPasswordSettingTypeSelectDialogFragment().apply {
                setCallback(onSelected)
            }.also { dialog ->
                dialog.show(manager, null)
            }
        }
    }
}
