/*
 * Base ViewModel that gives screens one stream of UI events (dialogs, toasts) plus loading and
 * secure-status state. The dialog helpers emit an event carrying button callbacks and suspend the
 * caller until the UI calls one of them, which turns a dialog into a single suspending call. The
 * loading helpers set the shared loading flag while a block runs and clear it in a finally step.
 */
package com.dalridex.oqf.core.presentation.base.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.SecureStatus
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AlertDialogUiEvent
import unnamed.CommonUiEvent
import unnamed.ConfirmDialogUiEvent
import unnamed.ErrorDialogUiEvent
import unnamed.SharedFlowRelay
import unnamed.ToastUiEvent
import unnamed.UiText
import unnamed.asFlowWrapper

abstract class BaseViewModel : ViewModel() {
    /**
     * Private relay for dialog and toast events. Screens get only the wrapped read-only view
     * below.
     */
    private val _commonUiEvent = SharedFlowRelay<CommonUiEvent>()
    val commonUiEvent = _commonUiEvent.asFlowWrapper()

    /**
     * A single Boolean rather than a counter, so with two overlapping loading blocks the first to
     * finish sets it false.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Starts as Secure. StateFlow skips a new value that equals the current one.
     */
    private val _secureStatus = MutableStateFlow<SecureStatus>(SecureStatus.Secure)
    val secureStatus = _secureStatus.asStateFlow()

    // Emits the dialog event and suspends until its button is pressed.
    suspend fun alertDialog(
        title: UiText? = null,
        message: UiText,
        positiveButton: UiText,
    ) = suspendCoroutine { continuation ->
        viewModelScope.launch {
            // emit suspends, and the suspendCoroutine block is not a suspend context, so a new
            // coroutine in viewModelScope does the emit. A continuation can be resumed only once,
            // so the UI must call an action at most once.
            _commonUiEvent.emit(
                AlertDialogUiEvent(
                    title = title,
                    message = message,
                    positiveBtnText = positiveButton,
                    positiveBtnAction = { continuation.resume(ConfirmDialogResult.Positive) },
                )
            )
        }
    }

    // Emits the dialog event and suspends until one of its buttons is pressed.
    suspend fun confirmDialog(
        title: UiText? = null,
        message: UiText,
        positiveButton: UiText,
        negativeButton: UiText,
        ratio: DialogButtonRatio = DialogButtonRatio.WEIGHT_5_5,
    ) = suspendCoroutine { continuation ->
        viewModelScope.launch {
            // Each button resumes the same continuation with its own result, so only one of the
            // two may ever run.
            _commonUiEvent.emit(
                ConfirmDialogUiEvent(
                    title = title,
                    message = message,
                    positiveBtnText = positiveButton,
                    positiveBtnAction = { continuation.resume(ConfirmDialogResult.Positive) },
                    negativeBtnText = negativeButton,
                    negativeBtnAction = { continuation.resume(ConfirmDialogResult.Negative) },
                    buttonRatio = ratio,
                )
            )
        }
    }

    // Emits the dialog event and suspends until its button is pressed.
    suspend fun errorDialog(
        message: String? = null,
        title: UiText? = null,
        positiveButton: UiText? = null,
    ) = suspendCoroutine { continuation ->
        viewModelScope.launch {
            // The message is a plain String here, unlike the other dialogs.
            _commonUiEvent.emit(
                ErrorDialogUiEvent(
                    errorMessage = message,
                    title = title,
                    positiveButton = positiveButton,
                    positiveBtnAction = { continuation.resume(ConfirmDialogResult.Positive) },
                )
            )
        }
    }

    /**
     * Runs in the receiver scope and returns its Job, so the caller can cancel it. finally clears
     * loading even on exception or cancellation.
     */
    fun CoroutineScope.launchWithLoading(
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launch {
        showLoading(true)
        try {
            block()
        } finally {
            showLoading(false)
        }
    }

    /**
     * Same pattern, but always in viewModelScope and without returning the Job.
     */
    fun launchWithProgressBar(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            showLoading(true)
            try {
                block()
            } finally {
                showLoading(false)
            }
        }
    }

    fun setSecureStatus(status: SecureStatus) {
        viewModelScope.launch {
            // Emitting to a MutableStateFlow just sets its value, so this coroutine completes at
            // once.
            _secureStatus.emit(status)
        }
    }

    fun showLoading(isLoading: Boolean) {
        // Set synchronously, with no coroutine, so the new value can be read right away.
        _isLoading.value = isLoading
    }

    /**
     * Suspends the calling coroutine while it emits. duration is passed through as the event's
     * type.
     */
    suspend fun toast(message: UiText?, duration: Int? = null) {
        _commonUiEvent.emit(
            ToastUiEvent(
                message = message,
                type = duration,
            )
        )
    }
}
