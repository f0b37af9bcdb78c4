/*
 * Asks for a set of runtime permissions from an activity that takes no touch input, then reports
 * the outcome to a listener. The caller stores the listener and a copy of the permission array in
 * companion fields before starting the activity. In onCreate, if any permission is missing, the
 * whole array is requested at once. The activity finishes after reporting either grant or the
 * first refused permission.
 */
package com.dalterio.ufacedetector.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.dalterio.ufacedetector.util.UFaceLogger

class UFacePermissionActivity: AppCompatActivity() {

    companion object {
        var uFacePermissionListener: UFacePermissionListener? = null
        var permissions: Array<String>? = null

        @Throws(CloneNotSupportedException::class)
        fun startActivity(
            activity: Activity,
            uFacePermissionListener: UFacePermissionListener?,
            permissions: Array<String>
        ) {
            Companion.uFacePermissionListener = uFacePermissionListener
            // Cloning means later changes to the caller's array do not alter what is requested.
            Companion.permissions = permissions.clone()
            activity.startActivity(Intent(activity, UFacePermissionActivity::class.java))
        }
    }

    var context : Context? = null
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            map.keys.forEach {
                UFaceLogger.d("map : $it , ${map[it]}")
                // A false or missing result counts as refused; only the first refused key is
                // reported, and the early return skips the grant report.
                if(map[it] != true) {
                    uFacePermissionListener?.onPermissionDenied(it)
                    finish()
                    return@registerForActivityResult
                }
            }
            uFacePermissionListener?.onPermissionGranted()
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        // The window takes no touch input while it stays open.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        context = this
        checkPermissions()
    }

    private fun checkPermissions() {
        context?.let { context ->
            permissions?.let { permissions ->
                permissions.forEach {
                    // Each check result is compared against GRANTED; a granted permission falls
                    // into the empty branch and the loop continues.
                    when (PackageManager.PERMISSION_GRANTED) {
                        ContextCompat.checkSelfPermission(context, it) -> {

                        }
                        else -> {
                            if(shouldShowRequestPermissionRationale(it)) {
                                //Dialog 등으로 추가적인 권한이 필요한지 사용자에게 물어보는 것도 가능
                                //다시 권한 요청
                                requestPermissionLauncher.launch(permissions)
                                // Both branches launch the same request, and returning stops the
                                // loop so the launcher starts only once.
                                return
                            } else {
                                //다시 권한 요청
                                requestPermissionLauncher.launch(permissions)
                                return
                            }
                        }
                    }
                }

                //권한이 이미 모두 획득되어있음
                uFacePermissionListener?.onPermissionGranted()
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // The exit animation is turned off, matching the one turned off before onCreate.
        overridePendingTransition(0, 0)
    }
}
