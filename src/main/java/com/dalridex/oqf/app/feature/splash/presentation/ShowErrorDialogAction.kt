/*
 * Shows a splash error dialog chosen by NetworkError type, then emits Unit on the view model's
 * button-clicked flow. Connection errors get a fixed alert built from string resources. Other
 * errors go through errorDialog, with a message that either carries the device UUID or comes from
 * NetworkErrorMessages. Every branch ends with the same emit after the dialog call returns.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.NetworkError
import unnamed.NetworkErrorMessages
import unnamed.StringDecoder
import unnamed.toUiText

/**
 * ShowErrorDialogAction
 *
 * —————————————————————————————————————————————————————————————————————————————————————————————————
 * - 에러 타입에 따라 안드로이드 에러 팝업창을 보여주고 버튼 클릭 이벤트를 전달함
 *
 * —————————————————————————————————————————————————————————————————————————————————————————————————
 */
internal class ShowErrorDialogAction(
    private val viewModel: SplashViewModel,
    private val networkError: NetworkError,
) {
    suspend operator fun invoke() {
        // The when has only Connection and else, so any other NetworkError subtype falls into the
        // else path.
        when (networkError) {
            is NetworkError.Connection -> {
                viewModel
                    .alertDialog(
                        title = R.string.connect_error_dialog_title.toUiText(),
                        message = R.string.connect_error_dialog_message.toUiText(),
                        buttonText = R.string.ok_button.toUiText(),
                    )
                StringDecoder.decodeTrailing(-1245738088, 1120552424, byteArrayOf(-14), false).toInt()
                viewModel._errorDialogButtonClicked.emit(Unit)
            }

            else -> {
                // Unauthorized-device errors are checked before the generic case so the message is
                // formatted with the UUID from getDeviceUuidUseCase instead of the generic UI
                // message.
                if (networkError.isUnauthorizedDevice()) {
                    viewModel.errorDialog(
                        NetworkErrorMessages.toErrorMessage(networkError),
                        R.string.server_error_unauthorized_device_msg_format
                            .toUiText(viewModel.getDeviceUuidUseCase()),
                    )
                    viewModel._errorDialogButtonClicked.emit(Unit)
                } else {
                    viewModel
                        .errorDialog(
                            NetworkErrorMessages.toErrorMessage(networkError),
                            NetworkErrorMessages.toUiMessage(networkError),
                        )
                    viewModel._errorDialogButtonClicked.emit(Unit)
                }
            }
        }
    }
}
