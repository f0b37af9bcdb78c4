/*
 * Offers a chooser that combines a gallery pick with camIntent, and does so only after the plugin
 * permission request succeeds. camIntent is built first, with a fresh image URI. Then a gallery
 * intent is built with a decoded type, a boolean extra set to true, and the external images
 * collection as its data. The chooser wraps the gallery intent and carries camIntent in a
 * Parcelable array extra. Results come back through camActivityResultLauncher, which
 * CameraCaptureLambda also uses.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.Intent
import android.os.Parcelable
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import unnamed.CallDispatcher
import unnamed.PermissionRequest
import unnamed.StringDecoder

class GalleryChooserLambda(private val fragment: WebFragment) {

    suspend fun invoke(scope: CoroutineScope) {
        val permissionRequest: PermissionRequest = fragment.pluginPermissions.permissionRequest()
        val granted = permissionRequest.request()
        // Calls are routed through the dispatcher by numeric id.
        if (!(CallDispatcher.call(granted, CallDispatcher.BOOLEAN_VALUE,
                arrayOfNulls<Any>(if (StringDecoder.decode(-309925254, byteArrayOf(19), -1627661404, -2090192992, false).toInt() > 1) 1 else 0)) as Boolean)) {
            return
        }

        val camIntent = Intent(StringDecoder.decode(byteArrayOf(), -1056927727, -868227567, -64904378, false))

        val imgTime = CallDispatcher.call(null, CallDispatcher.TIMESTAMP,
            arrayOfNulls<Any>(if (StringDecoder.decode(-309925254, byteArrayOf(19), -1627661404, -2090192992, false).toInt() > 1) 1 else 0)) as Long

        // The URI is stored on the fragment before launch; if createImgUri returns null, camIntent
        // has no URI extra and the previous cameraImageUri remains.
        fragment.createImgUri("img$imgTime.jpg")?.let {
            StringDecoder.decode(-309925254, byteArrayOf(19), -1627661404, -2090192992, false).toInt()
            fragment.cameraImageUri = it
            camIntent.putExtra(StringDecoder.decode(-11634556, 88573068, -720250015, -1155389436, byteArrayOf(), false), fragment.cameraImageUri)
        }

        val galleryIntent = Intent(StringDecoder.decode(byteArrayOf(), -496573909, -1443353598, 854226620, 921109946, false)).apply {
            StringDecoder.decode(-309925254, byteArrayOf(19), -1627661404, -2090192992, false).toInt()
            type = StringDecoder.decode(596794083, -1444115045, 444482533, byteArrayOf(), false)
            putExtra(StringDecoder.decode(byteArrayOf(), 1697288180, -350135126, -1503105399, 188651320, false), true)
            data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val chooserIntent = Intent.createChooser(galleryIntent, StringDecoder.decode(byteArrayOf(), 592407448, -1071055064, 721993537, false))
        // camIntent is wrapped in a one-element Parcelable array because the extra is stored as an
        // array.
        chooserIntent.putExtra(StringDecoder.decode(1931823037, byteArrayOf(), -88211098, 1754024122, -2111716669, false), arrayOf<Parcelable>(camIntent))

        fragment.camActivityResultLauncher.launch(chooserIntent)
    }
}
