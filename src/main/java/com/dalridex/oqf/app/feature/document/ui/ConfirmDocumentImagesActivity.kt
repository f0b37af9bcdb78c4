/*
 * Hosts the document image confirmation screen: it reads ConfirmDocumentImagesArgs from the
 * launching intent, shows ConfirmDocumentImagesFragment in the container and reacts to the view
 * model's UI events. Disabled deletes cached images and returns RESULT_CANCELED. Retake deletes
 * them and returns success with isRetake false. Confirm opens a yes/no dialog: yes deletes the
 * cache and returns success with isRetake true, no changes nothing. Each success result carries
 * ConfirmDocumentImagesResult.Success2 under EXTRA_IMAGE_KEY, and cache deletion always comes
 * before the screen finishes.
 */
package com.dalridex.oqf.app.feature.document.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dalridex.oqf.R
import com.dalridex.oqf.uicomponent.base.common.Hana1QCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityConfirmDocumentImagesBinding
import unnamed.ConfirmDocumentImagesArgs
import unnamed.ConfirmDocumentImagesResult
import unnamed.StringDecoder
import unnamed.UiEvent
import unnamed.collectRepeatOnStarted

@AndroidEntryPoint
/**
 * Shows captured document images for confirmation and returns the user's choice to the caller.
 */
internal class ConfirmDocumentImagesActivity :
    Hilt_ConfirmDocumentImagesActivity<ActivityConfirmDocumentImagesBinding>() {
    companion object {
        @JvmField
        val EXTRA_RESULT_KEY: String = StringDecoder.decodeStringB(
            byteArrayOf(),
            -685537642,
            -1352149318,
            2032887393,
            -1944319384,
            false,
        )

        @JvmField
        val EXTRA_RETAKE_KEY: String = StringDecoder.decodeStringC(
            -330939185,
            byteArrayOf(),
            -779965640,
            778349378,
            96445068,
            false,
        )

        @JvmField
        val EXTRA_IMAGE_KEY: String = StringDecoder.decodeStringA(
            339275880,
            -1730089789,
            byteArrayOf(),
            false,
        )
    }

    override val viewModel by viewModels<ConfirmDocumentImagesViewModel>()

    /**
     * Builds the success result and closes the screen, so callers must delete cached images before
     * calling it.
     */
    private fun sendSuccess(isRetake: Boolean) {
        // The result code is derived from an encoded numeric string.
        val resultCode =
            if (StringDecoder.decodeStringWithBytesFirst(byteArrayOf(), 360754780, -886836407, false).toInt() > -2) {
                -1
            } else {
                -2
            }
        setResult(
            resultCode,
            Intent().apply {
                putExtra(
                    EXTRA_IMAGE_KEY,
                    ConfirmDocumentImagesResult.Success2(isRetake),
                )
            },
        )
        // Finishing only after setResult ensures the caller receives this result code and intent.
        finish()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityConfirmDocumentImagesBinding
        get() = ActivityConfirmDocumentImagesBinding::inflate

    /**
     * Events are collected from onCollectUiState, so nothing is subscribed here.
     */
    override fun onCollectUiEvent() {
    }

    override fun onCollectUiState() {
        // Each event emitted by the view model is passed to handleUiEvent.
        collectRepeatOnStarted(viewModel.uiEvent, this) { event -> handleUiEvent(event) }
    }

    private suspend fun handleUiEvent(event: UiEvent) {
        when (event) {
            UiEvent.Disabled -> {
                viewModel.deleteCacheImageFiles()
                setResult(RESULT_CANCELED)
                finish()
            }
            UiEvent.Retake -> {
                viewModel.deleteCacheImageFiles()
                sendSuccess(
                    isRetake =
                    false,
                )
            }
            UiEvent.Confirm -> {
                // The dialog is not cancelable, so it can only be closed with one of its two
                // buttons.
                Hana1QCustomDialog.Builder().apply {
                    message(getString(R.string.ocr_document_retake_dialog_message))
                    positiveButton(getString(R.string.common_yes)) { onRetakeConfirmed() }
                    negativeButton(getString(R.string.ocr_no)) { onRetakeCancelled() }
                    setCancelable(false)
                }.show(supportFragmentManager)
            }
        }
    }

    /**
     * Choosing no keeps the cached images and the current result unset, so the user stays on this
     * screen.
     */
    private fun onRetakeCancelled() {
        // Keep current images and remain on confirmation screen.
    }

    private fun onRetakeConfirmed() {
        viewModel.deleteCacheImageFiles()
        sendSuccess(isRetake = true)
    }

    override fun onInitView(
        savedInstanceState: Bundle?,
        isExpanded: Boolean,
    ) {
        // requireNotNull throws IllegalArgumentException with the decoded message if the intent is
        // null or has no args under EXTRA_RETAKE_KEY.
        val args =
            requireNotNull(
                intent?.let {
                    // API 33 and later use the type-safe getParcelableExtra; older versions need
                    // the deprecated generic form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra(EXTRA_RETAKE_KEY, ConfirmDocumentImagesArgs::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra<ConfirmDocumentImagesArgs>(EXTRA_RETAKE_KEY)
                    }
                },
            ) {
                StringDecoder.decodeStringB(byteArrayOf(), 597155268, 289829335, -563992097, 21304918, false)
            }
        // The fragment receives the same args object read above and replaces whatever is in the
        // container.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                ConfirmDocumentImagesFragment.newInstance(args),
            )
            .commit()
    }
}
