/*
 * Hosts a WebView screen and answers the requests it raises: file-chooser results from a launched
 * activity, an overseas NFC passport flow, a document-image check, a screen capture, a cache clear
 * and a popup close. Chosen files reach the page through filePathCallback, which the
 * activity-result handler answers and then sets to null. cameraImageUri is the fallback when a
 * result carries no data. Many calls pass their arguments to ConstantTable.invokeByCode as Object
 * arrays whose sizes and slot positions are chosen at run time from decoded values, so slot order
 * must match what the called code reads.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.Intent
import android.graphics.Bitmap
import android.log.Log
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleCoroutineScope
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import unnamed.AppNavigator
import unnamed.CallbackResolver
import unnamed.ConfirmDocumentImagesContract
import unnamed.ConstantTable
import unnamed.Destination
import unnamed.FragmentWebBinding
import unnamed.StringDecoder
import unnamed.UFaceNfcPassportContract

/**
 * Hilt-injected fragment whose view is built by FragmentWebBinding.inflate through the
 * Hilt_WebFragment base.
 */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>(FragmentWebBinding::inflate) {

    /**
     * Pending WebView file-chooser callback; camActivityResult answers it and then sets it to
     * null, so a later result does not reach a chooser that was already answered.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Camera target used only when the activity result has no data URI, clip data or extras; it is
     * cleared together with filePathCallback once delivered.
     */
    @JvmField
    var cameraImageUri: Uri? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which is why
     * clearWebViewCache checks isInitialized first.
     */
    lateinit var webView: Hana1QWebView

    /**
     * Opens the NFC passport contract with no transition and sends its result to
     * destination.onResult; the boolean flag is computed from a decoded value at run time.
     */
    private fun callNFCForOverseas(
        destination: Destination.OverseasNfcCall
    ) {
        AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(
            getAppNavController(),
            UFaceNfcPassportContract(),
            destination.request,
            AppNavTransitionType.None,
            StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt() > 1,
            null,
            destination.onResult,
            24,
            null
        )
    }

    /**
     * AndroidX only allows this registration during the fragment's initialization. The result goes
     * to RESULT_HANDLER first, and then one branch answers the chooser: a single data URI, clip
     * data, an extras bitmap stored in MediaStore, or the camera URI.
     */
    private fun camActivityResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultKey = StringDecoder.decodeKey(-1024738858, -1187470976, byteArrayOf(-105, 121), -1174292740, false)
            // The array size (1 or 2) and each slot index (0 or 1) are chosen by comparing decoded
            // values at run time.
            val resultArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeLength(-1157077391, byteArrayOf(), 421492296, 792593441, -1081247981, false).toInt() > 1) 2 else 1
            )
            resultArgs[if (StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt() > 1) 1 else 0] = result
            resultArgs[if (StringDecoder.decodeTag(byteArrayOf(120), -1543375588, -932725506, 891813003, 1337993601, false).toInt() > 0) 1 else 0] = resultKey
            // The handler runs outside the try block, so it sees every result, cancelled ones
            // included, and its exceptions are not caught below.
            ConstantTable.invokeByCode(null, ConstantTable.RESULT_HANDLER, resultArgs)
            try {
                StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt()
                // Only a code equal to -1 (Activity.RESULT_OK) or -2, picked by a decoded value,
                // goes on to the selection branches; any other code answers the chooser with null.
                if (result.resultCode == (if (StringDecoder.decodeCode(1215294106, -322838969, byteArrayOf(), -17516389, -1780794962, false).toInt() > -2) -1 else -2)) {
                    // Branch order sets priority: a single data URI wins over clip data, clip data
                    // wins over extras, and the camera URI is used only when none of these is
                    // present.
                    if (result.data?.data != null) {
                        filePathCallback?.let { callback ->
                            val uris = arrayOfNulls<Uri>(
                                if (StringDecoder.decodeTag(byteArrayOf(120), -1543375588, -932725506, 891813003, 1337993601, false).toInt() > 0) 1 else 0
                            )
                            var index = 0
                            if (StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt() > 1) {
                                index = 1
                            }
                            uris[index] = result.data?.data!!
                            callback.onReceiveValue(uris as Array<Uri>)
                        }
                    }  else if (result.data?.clipData != null) {
                        // Each clip item with a URI is collected and items without one are
                        // skipped. For example, 3 items, start 0 and one item with no URI give the
                        // page 2 URIs.
                        val cnt = result.data!!.clipData!!.itemCount
                        val items = arrayListOf<Uri>()
                        val start = if (StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt() > 1) 1 else 0
                        for (i in start..<cnt) {
                            result.data!!.clipData?.getItemAt(i)?.uri?.let {
                                StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt()
                                items.add(it)
                            }
                        }
                        // With no callback pending, the collected URIs are dropped; the callback
                        // is still set to null at the end of the try block.
                        filePathCallback?.let { callback ->
                            StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt()
                            callback.onReceiveValue(items.toTypedArray())
                        }
                    }  else if (result.data?.extras != null) {
                        // The Bitmap under the decoded key is inserted into MediaStore, and the
                        // returned string is parsed into the URI that is passed to the page. A
                        // missing key makes the Bitmap cast throw, which ends in the catch block.
                        val extras = result.data?.extras!!
                        val stream = ByteArrayOutputStream()
                        val bitmap: Bitmap = extras.get(StringDecoder.decodeKey(-652141943, 571280511, byteArrayOf(), -1790467261, false)) as Bitmap
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        // The title argument is decoded and the description is null.
                        val path = MediaStore.Images.Media.insertImage(
                            requireContext().contentResolver,
                            (extras.get(StringDecoder.decodeKey(-652141943, 571280511, byteArrayOf(), -1790467261, false))) as Bitmap,
                            StringDecoder.decodeName(-1563439592, -52639100, -210260914, byteArrayOf(), 863680167, false),
                            null
                        )
                        filePathCallback?.onReceiveValue(arrayOf(Uri.parse(path.toString())))
                    } else {
                        // 카메라에서 촬영된 경우
                        cameraImageUri?.let { uri ->
                            filePathCallback?.onReceiveValue(arrayOf(uri))
                            // Once a camera URI is delivered, the callback is null, so the null
                            // delivery below does nothing; the error log is written in both cases.
                            filePathCallback = null
                            cameraImageUri = null
                        }
                        Log.e(StringDecoder.decodeMessage(byteArrayOf(), 531595942, -766668201, 827793319, false))
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                        return@registerForActivityResult
                    }
                } else {
                    // RESULT_CANCELED 등 다른 상태 처리
                    filePathCallback?.onReceiveValue(null)
                    // Answering with null lets the WebView open a new chooser later, since it
                    // waits for a value on every chooser it opens.
                    filePathCallback = null
                    return@registerForActivityResult
                }

                // Runs after the first three branches; the camera and cancel paths return early
                // because they have already set the callback to null.
                filePathCallback = null
            } catch (e: Throwable) {
                // 예외는 ConstantTable에 넘긴다
                val failure = ConstantTable.invokeByCode(null, ConstantTable.ERROR_WRAPPER, arrayOf<Any?>(e))
                // Any Throwable from the branches is wrapped by ERROR_WRAPPER, and the wrapped
                // value goes to ERROR_RESULT; filePathCallback is left as it was on this path.
                ConstantTable.invokeByCode(null, ConstantTable.ERROR_RESULT, arrayOf<Any?>(failure))
            }
        }
    }

    /**
     * Logs the view lifecycle owner with a decoded label, gets a scope for that owner from
     * SCOPE_FACTORY, and launches destination.onResult through COROUTINE_LAUNCHER. Reading
     * viewLifecycleOwner throws when the fragment has no view, so this must run while the view
     * exists.
     */
    private fun captureScreen(destination: Destination.CaptureScreen) {
        val owner = this.viewLifecycleOwner
        val label = StringDecoder.decodeLabel(1310463835, 1738168956, 1519001945, byteArrayOf(), false)
        val logArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeLength(-1157077391, byteArrayOf(), 421492296, 792593441, -1081247981, false).toInt() > 3) 3 else 2
        )
        logArgs[if (StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt() > 1) 1 else 0] = owner
        logArgs[if (StringDecoder.decodeTag(byteArrayOf(120), -1543375588, -932725506, 891813003, 1337993601, false).toInt() > 0) 1 else 0] = label
        ConstantTable.invokeByCode(null, ConstantTable.SCREEN_CAPTURE_LOG, logArgs)

        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeTag(byteArrayOf(120), -1543375588, -932725506, 891813003, 1337993601, false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt() > 1) 1 else 0] = owner
        // The cast throws if SCOPE_FACTORY returns anything other than a LifecycleCoroutineScope.
        val scope = ConstantTable.invokeByCode(null, ConstantTable.SCOPE_FACTORY, scopeArgs) as LifecycleCoroutineScope

        // The block receives the fragment itself, not the WebView, so the destination's callback
        // chooses what to capture.
        val captureBlock: suspend CoroutineScope.() -> Unit = {
            destination.onResult(this@WebFragment)
        }
        val mask = if (StringDecoder.decodeSize(1204263293, 516638183, -158217284, -1712967548, byteArrayOf(), false).toInt() > 4) 4 else 3

        // 스코프, 비어 있는 두 인자, 블록, 마스크 순서로 전달
        val launchArgs = arrayOfNulls<Any>(6)
        // Slots 0 to 3 take the scope, two nulls and the block, at positions chosen by decoded
        // values; slots 4 and 5 are always the mask and null.
        launchArgs[if (StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decodeTag(byteArrayOf(120), -1543375588, -932725506, 891813003, 1337993601, false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decodeLength(-1157077391, byteArrayOf(), 421492296, 792593441, -1081247981, false).toInt() > 1) 2 else 1] = null
        launchArgs[if (StringDecoder.decodeSize(1204263293, 516638183, -158217284, -1712967548, byteArrayOf(), false).toInt() > 2) 3 else 2] = captureBlock
        launchArgs[4] = mask
        launchArgs[5] = null
        ConstantTable.invokeByCode(null, ConstantTable.COROUTINE_LAUNCHER, launchArgs)
    }

    /**
     * Works like callNFCForOverseas but uses ConfirmDocumentImagesContract, passes
     * destination.images as input and leaves the transition argument null.
     */
    private fun checkDocumentImageList(destination: Destination.DocumentImageList) {
        AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(
            getAppNavController(),
            ConfirmDocumentImagesContract(),
            destination.images,
            null,
            StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt() > 1,
            null,
            destination.onResult,
            28,
            null
        )
    }

    private fun clearWebViewCache() {
        // When webView was never assigned, a decoded message is passed to WEBVIEW_MISSING before
        // clearCache is reached.
        if (!this::webView.isInitialized) {
            val message = StringDecoder.decodeSize(-1458706067, -356684743, 2054766569, 1707680676, byteArrayOf(), false)
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeTag(byteArrayOf(120), -1543375588, -932725506, 891813003, 1337993601, false).toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decodeInt(1833324261, byteArrayOf(20), -755047497, 138279377, false).toInt() > 1) 1 else 0] = message
            ConstantTable.invokeByCode(null, ConstantTable.WEBVIEW_MISSING, args)
        }

        // WebView.clearCache(true) also deletes disk cache files, while false clears only the
        // in-memory cache; here the flag comes from a decoded value.
        webView.clearCache(StringDecoder.decodeTag(byteArrayOf(120), -1543375588, -932725506, 891813003, 1337993601, false).toInt() > 0)
    }

    /**
     * The ?. call makes this a no-op when CallbackResolver finds no Boolean callback for this
     * fragment; otherwise the callback receives destination.isSuccess.
     */
    private fun closeZallanixPopUp(destination: Destination.ClosePopUp) {
        val resultCallback = CallbackResolver.resolveBooleanCallback(this)
        resultCallback?.onResult(destination.isSuccess)
    }


}
