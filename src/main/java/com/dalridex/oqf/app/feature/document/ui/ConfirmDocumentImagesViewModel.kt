/*
 * Backs a screen that shows captured document images and lets the user swipe, close, recapture or
 * confirm. A caller assigns args, and the getters read image paths, count and subtitle from it.
 * While args is null they fall back to an empty list, zero or a fixed string. Each user action
 * emits a one-shot event from viewModelScope, with swipes on a separate flow from the other
 * actions. deleteCacheImageFiles removes every listed image path through MediaRepository.
 */
package com.dalridex.oqf.app.feature.document.ui

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.repository.MediaRepository
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ConfirmDocumentImagesArgs
import unnamed.DocumentImagesUiEvent
import unnamed.DocumentSwipeEvent
import unnamed.MutableEventFlow
import unnamed.STLbgcz
import unnamed.asEventFlow

class ConfirmDocumentImagesViewModel @Inject constructor(
    private val mediaRepository: MediaRepository
): BaseViewModel() {
    /**
     * Stays null until a caller assigns args, and every getter below handles that case.
     */
    private var _args : ConfirmDocumentImagesArgs? = null
    var args : ConfirmDocumentImagesArgs?
        get() = _args
        set(value) {
            _args = value
        }

    private val _uiEvent = MutableEventFlow<DocumentImagesUiEvent>()
    val uiEvent = _uiEvent.asEventFlow()

    /**
     * Kept apart from uiEvent so swipe navigation can be collected independently of close,
     * recapture and confirm.
     */
    private val _documentSwipeEvent = MutableEventFlow<DocumentSwipeEvent>()
    val documentSwipeEvent = _documentSwipeEvent.asEventFlow()

    fun clickPrevDocument() {
        viewModelScope.launch {
            _documentSwipeEvent.emit(DocumentSwipeEvent.Prev)
        }
    }

    fun clickNextDocument() {
        viewModelScope.launch {
            _documentSwipeEvent.emit(DocumentSwipeEvent.Next)
        }
    }

    fun clickClose() {
        viewModelScope.launch {
            _uiEvent.emit(DocumentImagesUiEvent.Close)
        }
    }

    fun reCapture() {
        viewModelScope.launch {
            _uiEvent.emit(DocumentImagesUiEvent.ReCapture)
        }
    }

    fun confirmDocument() {
        viewModelScope.launch {
            _uiEvent.emit(DocumentImagesUiEvent.Confirm)
        }
    }

    fun deleteCacheImageFiles() {
        viewModelScope.launch {
            // With no args set, nothing is deleted and the coroutine ends quietly.
            val captureList = _args?.imagePaths ?: return@launch

            captureList.forEach {
                // Paths are deleted one at a time in list order, and each result is only logged,
                // never checked.
                val result = mediaRepository.deleteByFilePath(it)
                Timber.d("deleteCacheImageFiles result = $result")
            }
        }
    }

    fun getImageFilePaths(): List<String> {
        return _args?.imagePaths ?: listOf()
    }

    fun getTotalCount(): Int {
        // For example, args holding three paths gives 3, and unset args gives 0.
        return _args?.imagePaths?.size ?: 0
    }

    fun getSubTitle(): String {
        return _args?.subtitle ?: STLbgcz.STLbgdq(-756885818, byteArrayOf(), 471652521, 75658998, false)
    }

    companion object {
        @JvmField
        val TAG = STLbgcz.STLbgdq(893997465, byteArrayOf(), 1539156443, 196521649, false)
    }
}
