/*
 * Attaches two views to an activity: a single-line text strip showing label, version and
 * wallet-type details, and a draggable image button that calls ScreenCapture.capture when tapped.
 * showOverlay builds the text with buildInfoString, then adds the text and then the button. Each
 * add function first looks for a view carrying its decoded tag and returns early if it finds one,
 * so repeated calls on the same activity add nothing new. Drag state lives in local variables
 * captured by the button's touch listener, so each button keeps its own.
 */
@file:JvmName("InfoOverlay")

package unnamed

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.pm.PackageInfoCompat

import com.dalridex.oqf.R

import timber.log.Timber

@JvmField
val INFO_OVERLAY_TAG: String = StringDecoder.decode(-1080136610, byteArrayOf(), 1677314943, false)

fun initialize(application: Application) {
}

private fun addFloatingButton(activity: Activity) {
    val TAG = StringDecoder.decode(-1089603387, 161383909, -470457213, -535863718, byteArrayOf(), false)
    // isOpen marks the current gesture as a drag, and a drag does not trigger a capture on
    // release; initialX and initialY hold the offset between the view and the finger at press
    // time.
    var isOpen = false
    var initialX = 0f
    var initialY = 0f
    val displayMetrics = activity.resources.displayMetrics

    val container = activity.findViewById<View>(
        if (Integer.parseInt(
                StringDecoder.decode(byteArrayOf(), 885812384, -1519528607, -1785189628, 1491902706, false)
            ) > 16908289
        ) {
            android.R.id.content
        } else {
            android.R.id.checkbox
        }
    ) as ViewGroup

    // Returns when a view with this tag is already in the container, so the activity never gets a
    // second button.
    val existingView = container.findViewWithTag<View>(TAG)

    if (existingView != null) {
        return
    }

    val button = ImageButton(activity).apply {
        setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.selector_capture))
        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isOpen = Integer.parseInt(
                        StringDecoder.decode(1225450377, byteArrayOf(-12), -1591865221, 296393245, false)
                    ) > 1
                    // The offset keeps the grab point under the finger: view.x 660 and rawX 700
                    // give initialX -40, so a later rawX of 500 moves the view to x 460.
                    initialX = view.x - event.rawX
                    initialY = view.y - event.rawY
                }

                MotionEvent.ACTION_UP -> {
                    if (!isOpen) {
                        ScreenCapture.capture(activity)
                    } else {
                        isOpen = Integer.parseInt(
                            StringDecoder.decode(1225450377, byteArrayOf(-12), -1591865221, 296393245, false)
                        ) > 1
                        initialX = 0f
                        initialY = 0f
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // A press held longer than 200 ms turns into a drag
                    if (event.eventTime - event.downTime > 200L) {
                        isOpen = true
                    }
                    if (isOpen) {
                        var targetX = initialX + event.rawX
                        var targetY = initialY + event.rawY

                        // Clamps the view's top-left corner to between 0 and the screen size minus
                        // 40dp; with a width of 1080px at density 3, x stays within 0..960.
                        if (targetX < 0f) {
                            targetX = 0f
                        }
                        if (targetX > displayMetrics.widthPixels - 40f.dpNumberToPx()) {
                            targetX = displayMetrics.widthPixels.toFloat() - 40f.dpNumberToPx()
                        }
                        if (targetY < 0f) {
                            targetY = 0f
                        }
                        if (targetY > displayMetrics.heightPixels - 40f.dpNumberToPx()) {
                            targetY = displayMetrics.heightPixels.toFloat() - 40f.dpNumberToPx()
                        }

                        // A zero duration makes each move event place the view at once, with no
                        // animated lag behind the finger.
                        view.animate()
                            .x(targetX)
                            .y(targetY)
                            .setDuration(0L)
                            .start()
                        // Consumes move events while dragging so that no other handler also reacts
                        // to them.
                        return@setOnTouchListener true
                    }
                }
            }
            Integer.parseInt(
                StringDecoder.decode(1225450377, byteArrayOf(-12), -1591865221, 296393245, false)
            ) > 1
        }
        // Starts the button 140dp in from the right edge and 30dp down from the top; 1080px at
        // density 3 gives x 660 and y 90.
        setX(displayMetrics.widthPixels.toFloat() - 140f.dpNumberToPx())
        setY(30.dpNumberToPx().toFloat())
        tag = TAG
    }

    // Adds the button as a 50dp square.
    activity.findViewById<ViewGroup>(android.R.id.content)
        .addView(button, 50f.dpNumberToPx(), 50f.dpNumberToPx())
}

private fun addInfoText(activity: Activity, content: String) {
    val TAG = StringDecoder.decode(-1080136610, byteArrayOf(), 1677314943, false)
    // Attaches to the window's decor view and does nothing if that view is not a ViewGroup.
    val root = activity.window.decorView as? ViewGroup ?: return
    val existingOverlay = root.findViewWithTag<View>(TAG)

    if (existingOverlay != null) {
        return
    }

    val overlayLayout = TextView(activity).apply {
        setTextSize(
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(), 814403825, -807161713, -1294914063, -623106790, false)
                ) > 0
            ) 1 else 0,
            14.0f
        )
        setBackgroundColor(com.dalridex.oqf.uicomponent.R.color.ui_common_primary_04)
        setTextColor(activity.getColorByResId(com.dalridex.oqf.uicomponent.R.color.text_t_primary_02))
        // At 0.8 alpha the strip is partly transparent, so the content underneath stays visible.
        alpha = 0.8f
        setSingleLine()
        text = content
        tag = TAG
    }

    val layoutParams = LinearLayout.LayoutParams(
        WRAP_CONTENT,
        WRAP_CONTENT
    ).apply {
        // The 30dp top margin matches the button's 30dp starting y.
        setMargins(0, 30.dpNumberToPx(), 0, 0)
    }

    root.addView(overlayLayout, layoutParams)
    Timber.d("Attached app info to ${activity::class.java.simpleName}")
}

private fun buildInfoString(application: Application): String {
    val packageManager = application.packageManager
    val packageName = application.packageName
    val flag = 0L
    val packageInfo = run {
        // On API 33 and later this uses the PackageInfoFlags overload, and on older releases the
        // int-flags overload.
        if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flag))
        } else {
            packageManager.getPackageInfo(
                packageName,
                if (Integer.parseInt(
                        StringDecoder.decode(1225450377, byteArrayOf(-12), -1591865221, 296393245, false)
                    ) <= 1
                ) 0 else 1
            )
        }
    }
    val labelId = ServerInfo.getLabelId()
    val structuredBuildInformation = LabelFormatter.format(labelId)
    val version = packageInfo.let(PackageInfo::versionName)
    // PackageInfoCompat.getLongVersionCode returns the full long version code on every API level,
    // so versionName 2.1 with code 45 gives 2.1-45.
    val versionInfo = "$version-${PackageInfoCompat.getLongVersionCode(packageInfo)}"
    val walletType = MobileIdWalletInfo.instance.getWalletType().toString().lowercase()

    // Joins the formatted label, the version string and the lowercased wallet type with "]["
    // separators.
    return "$structuredBuildInformation][$versionInfo][$walletType]"
}

private fun showOverlay(application: Application, activity: Activity) {
    // Builds the text first and adds it before the button.
    addInfoText(activity, buildInfoString(application))
    addFloatingButton(activity)
}
