/*
 * Hosts a web screen and handles its bridge events: closing a keypad shown as a child fragment,
 * opening OCR screens through the app navigator with results sent back to each event's callback,
 * and creating a MediaStore image entry. Two view models are scoped to this fragment and one is
 * shared with the activity.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.dalridex.oqf.app.feature.main.presentation.MainViewModel
import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppNavigator
import unnamed.CustomViewFullscreenController
import unnamed.FragmentWebBinding
import unnamed.OcrDataResultContract
import unnamed.OcrDocumentResultContract
import unnamed.STLbgcz
import unnamed.WebBridgeEvent

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    private val hostViewModel by viewModels<WebHostViewModel>()
    private val dockBarViewModel by viewModels<DockBarViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Built on first use without locking, so it should only be read from one thread.
     */
    private val customViewFullscreenController by lazy(LazyThreadSafetyMode.NONE) {
        CustomViewFullscreenController(this)
    }

    /**
     * Adds this instance's hash code, so log lines from two fragments with the same type and id
     * can still be told apart.
     */
    private val debugLabel: String
        get() = "${getWebType()}-${getWebId()}-${hashCode()}"

    // Pops the child back stack (the keypad) once this fragment is resumed, then runs the event's callback.
    private fun closeKeypad(action: WebBridgeEvent.CloseKeypad){
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed before
        // the fragment is resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            withResumed {
                // With an empty back stack nothing is popped or logged.
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    Timber.d(STLbgcz.STLbgdw(1920462574, -1319651908, -478143204, byteArrayOf(), -1066506240, false))
                }
            }
        }
        // Runs right after the coroutine is launched, without waiting for the keypad to be popped.
        action.callback()
    }

    private fun getDocumentData(action: WebBridgeEvent.GetDocumentData) {
        with(AppNavigator) {
            getAppNavController().launchForResult(
                contract = OcrDocumentResultContract(),
                input = action.request,
                onResult = action.onResult
            )
        }
    }

    /**
     * Unlike the document request, both input and result handler come from the nested request
     * object.
     */
    private fun getOcrData(action: WebBridgeEvent.OcrData){
        with(AppNavigator) {
            getAppNavController().launchForResult(
                contract = OcrDataResultContract(),
                input = action.request.input,
                onResult = action.request.onResult
            )
        }
    }

    /**
     * Adds a row to external image storage and returns its content URI, or null if the resolver
     * could not insert it.
     */
    fun createImgUri(fileName: String) : Uri? {
        val values = ContentValues()
        values.put(STLbgcz.STLbgdo(232398678, -1396335310, byteArrayOf(), false), fileName)
        values.put(
            STLbgcz.STLbgdo(1225131802, 1757711712, byteArrayOf(), false),
            STLbgcz.STLbgdv(947556922, 1969211791, byteArrayOf(), 1046704307, 1400506507, false)
        )
        return requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

    }

}
