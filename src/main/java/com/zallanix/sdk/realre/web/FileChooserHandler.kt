/*
 * Answers WebView file input requests either by taking a photo or by opening the system document
 * picker, and hands the chosen URIs back through WebView's callback. registerLaunchers must run
 * first to create the three result launchers. launchFileChooser then stores the pending callback
 * and starts either the camera permission request or the picker. A granted permission leads to the
 * camera launch, and each result handler answers the stored callback and clears it; a denied
 * permission is also reported through onCameraPermissionDeny.
 */
package com.zallanix.sdk.realre.web

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zallanix.sdk.realre.util.SdkUtils
import com.zallanix.sdk.realre.view.main.WebFragment
import java.io.File

internal class FileChooserHandler(private val onCameraPermissionDeny: () -> Unit) {

    /**
     * The single pending WebView callback. Every path that answers it then sets it to null, so it
     * is not answered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * URI of the file the camera writes to, used when the camera result carries no data URI.
     */
    private var cameraImageUri: Uri? = null
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var captureLauncher: ActivityResultLauncher<Intent>? = null
    private var fileLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Must be called while the fragment is still initializing, because AndroidX rejects
     * registerForActivityResult once the fragment is past creation. Until this runs, the launchers
     * are null and launchFileChooser starts nothing.
     */
    fun registerLaunchers(fragment: WebFragment) {
        // 카메라 권한 요청 처리
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            val context = fragment.requireContext()
            if (granted) {
                // Every capture reuses the same file in app-private storage, so a new photo
                // overwrites the previous one.
                val rootDir = File(context.filesDir, "examplecorp")
                if (!rootDir.exists()) {
                    rootDir.mkdir()
                }
                val file = File(rootDir, "realreTempImg.jpg")
                // SdkUtils.getFileUri turns the file into the URI that the camera app receives as
                // EXTRA_OUTPUT.
                val uri = SdkUtils.getFileUri(context, file)
                cameraImageUri = uri

                // 권한이 있을경우 카메라를 실행
                captureLauncher?.let { launcher ->
                    try {
                        // If no camera app exists, the callback stays pending until the next
                        // launchFileChooser call answers it with null.
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

                        launcher.launch(takePictureIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            } else {
                // CallBack 초기화
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
            // Denial is reported only after the callback has been answered with null and cleared.
            if (!granted) {
                onCameraPermissionDeny()
            }
        }

        // 카메라 실행 결과 콜백
        captureLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { arr ->
            if (arr.resultCode == Activity.RESULT_OK) {
                // Camera apps that write to EXTRA_OUTPUT may return no intent or no data URI, so
                // the saved camera URI is filled in. parseResult then yields a one-element array
                // holding it.
                val result = arr.data ?: Intent()

                // 결과값 Uri 가 비어있을 경우 Uri 값으로 처리
                if (result.data == null) {
                    result.data = cameraImageUri
                }

                filePathCallback?.onReceiveValue(
                    FileChooserParams.parseResult(
                        arr.resultCode, result
                    )
                )
                filePathCallback = null
            } else {
                // 카메라 실행오류는 CallBack 초기화
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }

        // 파일 탐색기에서 파일 선택 후 결과 콜백
        fileLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { arr ->
            if (arr.resultCode == Activity.RESULT_OK) {
                // Multiple selections arrive as clipData and are copied item by item. A single
                // pick arrives as data and goes through parseResult. With neither, the callback
                // gets null.
                val results = when {
                    arr.data?.clipData != null -> {
                        Array(arr.data!!.clipData!!.itemCount) { i ->
                            arr.data!!.clipData!!.getItemAt(i).uri
                        }
                    }

                    arr.data?.data != null -> {
                        FileChooserParams.parseResult(arr.resultCode, arr.data)
                    }

                    else -> null
                }

                // 선택한 Uri 리스트를 콜백
                filePathCallback?.onReceiveValue(results)
                filePathCallback = null
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    fun launchFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ) {
        // Any earlier pending callback is answered with null first, so an earlier request is not
        // left unanswered when a new one replaces it.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback

        // Any capture-enabled request goes to the camera, whatever its accept types.
        if (fileChooserParams != null && fileChooserParams.isCaptureEnabled) {   // 카메라 권한 요청
            permissionLauncher?.launch(Manifest.permission.CAMERA)
        } else {    // 파일 탐색기 실행
            fileLauncher?.let { launcher ->
                val mimeTypeMap = MimeTypeMap.getSingleton()
                // Accept types that are already known MIME types pass through. Others are read as
                // extensions with dots removed, so ".pdf" becomes "pdf" and then
                // "application/pdf". Entries with no mapping are dropped.
                val mimeType: Array<String>? = fileChooserParams?.acceptTypes?.mapNotNull {
                    if (mimeTypeMap.hasMimeType(it)) it
                    else mimeTypeMap.getMimeTypeFromExtension(it.replace(".", ""))
                }?.toTypedArray()

                try {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        // The broad type is always set, and narrowing happens only through
                        // EXTRA_MIME_TYPES. That extra is left out when no accept type mapped, so
                        // any file can then be picked.
                        type = "*/*"
                        addCategory(Intent.CATEGORY_OPENABLE)
                        putExtra(
                            Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams?.mode ==
                                    FileChooserParams.MODE_OPEN_MULTIPLE
                        )
                        if (!mimeType.isNullOrEmpty()) {
                            putExtra(Intent.EXTRA_MIME_TYPES, mimeType)
                        }
                    }
                    // The intent is wrapped in a chooser with no title. If nothing can open it,
                    // the callback stays pending until the next request.
                    launcher.launch(Intent.createChooser(intent, null))
                } catch (ane: ActivityNotFoundException) {
                    ane.printStackTrace()
                }
            }
        }
    }
}
