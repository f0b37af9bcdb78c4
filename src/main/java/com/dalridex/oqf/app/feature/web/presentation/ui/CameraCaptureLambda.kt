/*
 * Asks the fragment's plugin permissions for access and, only when access is granted, logs a
 * message, builds an intent whose action comes from a decoded string, attaches a new image URI
 * when one can be created, and launches the intent through camActivityResultLauncher. The URI is
 * also stored on the fragment as cameraImageUri, so the result handler can read it after the
 * launch.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.CallDispatcher
import unnamed.PermissionRequest
import unnamed.StringDecoder

class CameraCaptureLambda(private val fragment: WebFragment) {

    suspend fun invoke(scope: CoroutineScope) {
        val permissionRequest: PermissionRequest = fragment.pluginPermissions.permissionRequest()
        // request() suspends, and its result is turned into a Boolean through the dispatcher; a
        // false value ends the call with nothing logged or launched.
        val granted = permissionRequest.request()
        // Calls are routed through the dispatcher by numeric id.
        if (!(CallDispatcher.call(granted, CallDispatcher.BOOLEAN_VALUE,
                arrayOfNulls<Any>(if (StringDecoder.decode(1252328071, 610748479, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Boolean)) {
            return
        }

        val message = StringDecoder.decode(2065698259, 641889434, 530335580, byteArrayOf(), false)
        val logArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1252328071, 610748479, byteArrayOf(), false).toInt() > 1) 1 else 0)
        val callArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-116091714, -1333257885, byteArrayOf(-47), 543520086, -1774011080, false).toInt() > 1) 2 else 1)
        callArgs[if (StringDecoder.decode(1252328071, 610748479, byteArrayOf(), false).toInt() > 1) 1 else 0] = message
        callArgs[1] = logArgs
        CallDispatcher.call(Timber.Forest, CallDispatcher.TIMBER_LOG, callArgs)

        val intent = Intent(StringDecoder.decode(byteArrayOf(), -506682055, 1490829258, false))

        val imgTime = CallDispatcher.call(null, CallDispatcher.TIMESTAMP, arrayOfNulls<Any>(0)) as Long
        // If the TIMESTAMP call returns 1700, the file name is img1700.jpg.
        val imgName = "img$imgTime.jpg"

        // When createImgUri returns null, cameraImageUri keeps its earlier value and the intent is
        // launched without the URI extra.
        fragment.createImgUri(imgName)?.let {
            fragment.cameraImageUri = it
            intent.putExtra(StringDecoder.decode(689023592, 1612216498, byteArrayOf(), false), fragment.cameraImageUri)
        }
        fragment.camActivityResultLauncher.launch(intent)
    }
}
