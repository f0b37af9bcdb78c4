/*
 * Asks for the camera permission from an activity and runs the given action once it is granted. If
 * it is denied, a non-cancelable alert is shown, and dismissing it finishes the activity.
 */
package com.torverix.nf.ocr

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.torverix.nf.base.R
import dev.ixvotec.ktx.alert
import dev.ixvotec.ktx.onDismissFinish
import dev.ixvotec.ktx.onPositive
import dev.ixvotec.ktx.unCancelable

fun AppCompatActivity.cameraPermission(actor: (() -> Unit)?) {
    // A new launcher is registered on every call, so this must run before the activity is started,
    // as the activity result API requires.
    val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            actor?.invoke()
        } else {
            alert("신분증 촬영을 위한 권한이 거부되어 실행 할 수 없습니다.") {
                onPositive(R.string.hnf_f_020)
                unCancelable
                onDismissFinish
            }
        }
    }
    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
}
