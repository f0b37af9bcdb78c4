/*
 * Runs the close and export flow of a government document web screen and reports the outcome on
 * resultEvent. Export is a chain of dialogs sent through uiEvent: export type, then password
 * setting, then password entry. Each step suspends in suspendCoroutine until the UI calls the
 * dialog's callback. Submit skips both password steps, and Skip skips password entry. A null from
 * any step logs an error and ends the flow with no result emitted. isExportEnabled is driven only
 * by onPageStatusChanged.
 */
package com.dalridex.oqf.app.feature.gov24.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.R
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ExportOutcome
import unnamed.FlowWrapper
import unnamed.LoadState
import unnamed.PasswordInput
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.UiEvent
import unnamed.asReadOnly
import unnamed.quantityTextOf

class GovDocumentWebViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Carries dialogs whose callbacks resume the suspended export steps, so the UI must invoke
     * exactly one callback per dialog.
     */
    private val _uiEvent = SharedFlowRelay<UiEvent>()
    val uiEvent: FlowWrapper<UiEvent> = _uiEvent.asReadOnly()

    /**
     * Each close click and each export run that finishes emits one outcome here; an abandoned
     * export emits nothing.
     */
    private val _resultEvent = SharedFlowRelay<ExportOutcome>()
    val resultEvent: FlowWrapper<ExportOutcome> = _resultEvent.asReadOnly()

    private val _isExportEnabled = MutableStateFlow(false)
    val isExportEnabled: StateFlow<Boolean> = _isExportEnabled.asStateFlow()

    /**
     * Cancels directly, without any confirmation dialog.
     */
    fun onCloseClick() {
        viewModelScope.launch {
            _resultEvent.emit(ExportOutcome.CancelledResult)
        }
    }

    /**
     * Steps run in sequence within one coroutine, so each dialog appears only after the previous
     * one has returned a value.
     */
    fun onExportClick() {
        viewModelScope.launch {
            val exportType = selectExportType()
            if (exportType == null) {
                Timber.e(STLbgcz.STLbgdr(973447479, -1678902645, byteArrayOf(), -176983547, false))
                return@launch
            }

            // Submit needs no password, so the outcome is SuccessResult(Submit, null).
            if (exportType == GovDocumentExportType.Submit) {
                _resultEvent.emit(ExportOutcome.SuccessResult(exportType, null))
                return@launch
            }

            val passwordSettingType = selectPasswordSettingType()
            if (passwordSettingType == null) {
                Timber.e(STLbgcz.STLbgdm(byteArrayOf(), 1559314557, -474022891, false))
                return@launch
            }

            // Skip only arrives here after the user confirmed it in the skip confirmation dialog.
            if (passwordSettingType == GovDocumentPasswordSettingType.Skip) {
                _resultEvent.emit(ExportOutcome.SuccessResult(exportType, null))
                return@launch
            }

            val password = awaitPasswordInput()
            if (password == null) {
                Timber.e(STLbgcz.STLbgdu(129285865, byteArrayOf(), -1332268130, 632814019, 1183457186, false))
                return@launch
            }

            // This is the only path whose outcome carries a password.
            _resultEvent.emit(ExportOutcome.SuccessResult(exportType, password.password))
        }
    }

    // Shows the dialog and suspends until the user confirms a password or dismisses it.
    private suspend fun awaitPasswordInput(): PasswordInput? {
        // The suspendCoroutine block cannot suspend, so the emit is launched as a separate
        // coroutine while this one waits for a callback.
        return suspendCoroutine { continuation ->
            val dialog = UiEvent.PasswordInputDialog(
                onPasswordConfirm = { passwordInput ->
                    continuation.resume(passwordInput)
                },
                onDismiss = {
                    continuation.resume(null)
                },
            )

            viewModelScope.launch { _uiEvent.emit(dialog) }
        }
    }

    private suspend fun selectExportType(): GovDocumentExportType? {
        return suspendCoroutine { continuation ->
            val dialog = UiEvent.ExportTypeSelectDialog(
                onExportTypeSelected = { exportType ->
                    continuation.resume(exportType)
                },
            )

            viewModelScope.launch { _uiEvent.emit(dialog) }
        }
    }

    private suspend fun selectPasswordSettingType(): GovDocumentPasswordSettingType? {
        // The type argument is non-null because the dialog always yields a type; null can only
        // come from the confirmation step below.
        return suspendCoroutine<GovDocumentPasswordSettingType> { continuation ->
            val dialog = UiEvent.PasswordSettingDialog(
                onPasswordSettingTypeSelected = { passwordSettingType ->
                    continuation.resume(passwordSettingType)
                },
            )

            viewModelScope.launch { _uiEvent.emit(dialog) }
        }.let { type ->
            val result = when (type) {
                GovDocumentPasswordSettingType.Set -> type
                // Choosing Skip opens a confirm dialog; Positive keeps Skip and Negative returns
                // null, which onExportClick logs before stopping.
                GovDocumentPasswordSettingType.Skip -> {
                    val message = R.string.gov_doc_password_setting_skip_confirm_msg.quantityTextOf()
                    val negativeText = R.string.cancel_button.quantityTextOf()
                    val positiveText = R.string.gov_doc_password_setting_skip_ok_label.quantityTextOf()
                    when (confirmDialog(message = message, positiveText = positiveText, negativeText = negativeText)) {
                        ConfirmDialogResult.Positive -> type
                        ConfirmDialogResult.Negative -> null
                    }
                }
            }

            result
        }
    }

    fun onPageStatusChanged(loadState: LoadState) {
        viewModelScope.launch {
            Timber.d("onPageStatusChanged $loadState")
            // The flag is true only while the state is LoadState.Loading and becomes false for any
            // other state.
            _isExportEnabled.value = loadState is LoadState.Loading
        }
    }
}
