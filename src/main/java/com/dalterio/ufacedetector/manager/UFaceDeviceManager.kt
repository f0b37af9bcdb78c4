/*
 * Chooses the camera image resolution from the device model, the current display mode and the
 * orientation. getImageResolution first calls checkFoldedDisplay, which writes the shared foldMode
 * field from the display modes, and then calls isFoldedDisplay, which reads that field. The order
 * matters, because isFoldedDisplay only sees the mode written by the preceding call. The result is
 * portrait or landscape 1080x1440 on a matching folded device, or 720x1280 in every other case.
 */
package com.dalterio.ufacedetector.manager

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.Size
import android.view.Display
import com.dalterio.ufacedetector.util.UFaceLogger

object UFaceDeviceManager {
    /**
     * Shared mutable state that checkFoldedDisplay overwrites and isFoldedDisplay reads; it stays
     * 1 until a display reports a mode.
     */
    var foldMode = 1 // default is close mode

    // Check the device model
    fun isFoldedDisplay(): Boolean {
        val deviceModel = Build.MODEL
        // Only models whose name starts with this prefix can count as folded, and then only while
        // foldMode is 1.
        if(deviceModel.startsWith("SM-F9")) {
            return foldMode == 1
        }
        return false
    }

    // Check the fold mode of the device
    fun checkFoldedDisplay(activity: Activity?) : Int {
        // Below API 28, or when activity is null, foldMode is not touched and its previous value
        // is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val getDisplayManager = activity?.getSystemService(Context.DISPLAY_SERVICE)
            val displayManager = getDisplayManager as? DisplayManager
            val displayCount = displayManager?.displays?.size
            if (displayCount != null) {
                UFaceLogger.d("displays: $displayCount")
                // Every display overwrites foldMode in turn, so the last display in the list
                // decides the value.
                displayManager?.displays?.forEach { display: Display ->
                    foldMode = display.mode.modeId
                    UFaceLogger.d("DisplayMode: ${display.mode}")
                    UFaceLogger.d("DisplayMode2: $foldMode")
                }
            }
        }
        return foldMode
    }

    fun getImageResolution(activity: Activity?, videoOrientation: Int): Size {
        // This local copy shadows the field, but it holds the same value the call just stored
        // there.
        val foldMode = checkFoldedDisplay(activity)
        // Reads the field that checkFoldedDisplay has just set on the line above.
        return if(isFoldedDisplay()) {
            if(foldMode == 1) {
                    // For example, a matching folded device in portrait gets 1080x1440, and in
                    // landscape gets 1440x1080.
                    Size(
                        if (videoOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || videoOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) 1080 else 1440,
                        if (videoOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || videoOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) 1440 else 1080
                    )
            }
            else {
                Size(
                    if (videoOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || videoOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) 720 else 1280,
                    if (videoOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || videoOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) 1280 else 720
                )
            }
        }
        else {
            // Devices that are not treated as folded use the same sizes as UFaceAnalyzer's default
            // resolution.
            Size(
                if (videoOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || videoOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) 720 else 1280,
                if (videoOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || videoOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) 1280 else 720
            )
        }
    }

    // Every device is treated as supported.
    fun checkEnableDevice(): Boolean {
        return true
    }
}
