/*
 * Hosts the system permission request for PermissionUtil and publishes the outcome to
 * PermissionUtilObserver. onCreate reads the extras, rechecks the permissions and either finishes
 * at once with a granted result or asks only for the denied ones. A denial can show an alert whose
 * right button opens the app's settings screen, after which the permissions are checked again.
 * Each path ends in finishPermissionRequest, which publishes the results and closes the activity.
 */
package nftf.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import dev.ixvotec.ktx.alert
import dev.ixvotec.ktx.negativeButton
import dev.ixvotec.ktx.positiveButton

/**
 * PermissionUtil에서 Permission요청시 띄우는 Activity
 * 결과는 PermissionUtilObserver로 전달
 */
class PermissionUtilActivity : AppCompatActivity() {

    //request할 Permissions
    private var mRequestPermission: ArrayList<String>? = null

    //권한오류시 AlertDialog에 보여지는Message
    private var mDeniedAlertMessage: String = ""
    private var mDeniedAlertLeftBtnText: String = ""
    private var mDeniedAlertRightBtnText: String = ""

    //Additional
    private var mContext: Context? = null
    private var mActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this
        mActivity = this

        // The activity's own window takes no touch input; it exists only to host the request and
        // the alert.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        parseExtra()
        load()
    }

    private fun parseExtra() {
        mRequestPermission = intent.getStringArrayListExtra(EXTRA.PERMISSIONS)
        // PermissionUtil always puts these three extras; a missing one would become the text
        // "null" through nullable toString rather than an empty string.
        mDeniedAlertMessage = intent.getStringExtra(EXTRA.DENIED_ALERT_MESSAGE).toString()
        mDeniedAlertLeftBtnText = intent.getStringExtra(EXTRA.DENIED_ALERT_LEFT_BUTTON_TEXT).toString()
        mDeniedAlertRightBtnText = intent.getStringExtra(EXTRA.DENIED_ALERT_RIGHT_BUTTON_TEXT).toString()
    }

    /**
     * A null permission list and a list with nothing denied both finish with a single granted
     * entry, so the observer reports success without prompting.
     */
    private fun load() {
        val deniedPermissions = mRequestPermission?.let {
            PermissionUtil.checkPermissions(this, it.toTypedArray())
        }

        if (deniedPermissions.isNullOrEmpty()) {
            //요청할 권한이 없으면 허용 결과로 종료
            finishPermissionRequest(intArrayOf(PackageManager.PERMISSION_GRANTED))
        } else {
            requestPermissions(deniedPermissions!!)
        }
    }

    private fun requestPermissions(permissions: ArrayList<String>) {
        ActivityCompat.requestPermissions(this, permissions.toTypedArray(), EXTRA.REQ_PERMISSION_CODE)
    }

    /**
     * Setting the observer field notifies PermissionUtil's callback. The zero transition arguments
     * turn off the closing animation so the invisible activity leaves without a visible
     * transition.
     */
    internal fun finishPermissionRequest(grantResults: IntArray) {
        PermissionUtilObserver.instance.permissionResults.set(grantResults)
        finish()
        overridePendingTransition(0, 0)
    }


    /**
     * The first -1 entry, the PERMISSION_DENIED value, decides the outcome. With an alert message,
     * the dialog's buttons default to "취소" and "설정": the negative one finishes with the original
     * results and the positive one opens settings. Without a message the results are finished at
     * once. If no entry is denied, including for an empty array, the results pass through
     * unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            EXTRA.REQ_PERMISSION_CODE -> {
                for (grantResult in grantResults) {
                    if (grantResult == -1) {
                        if (mDeniedAlertMessage.isNotEmpty()) {
                            val btnleftText = if (mDeniedAlertLeftBtnText.isEmpty()) "취소" else mDeniedAlertLeftBtnText
                            val btnrightText = if (mDeniedAlertRightBtnText.isEmpty()) "설정" else mDeniedAlertRightBtnText
                            alert(mDeniedAlertMessage) {
                                positiveButton(btnrightText) {
                                    val settingIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    settingIntent.data = Uri.parse("package:" + packageName)
                                    startActivityForResult(settingIntent, EXTRA.REQ_SETTING_CODE)
                                }
                                negativeButton(btnleftText) {
                                    finishPermissionRequest(grantResults)
                                }
                            }

                            return
                        } else {
                            finishPermissionRequest(grantResults)
                            return
                        }
                    }
                }
                finishPermissionRequest(grantResults)

            }
        }//end switch
    }

    /**
     * Returning from settings rechecks every originally requested permission, not only the denied
     * ones. It reports one GRANTED entry when none is still denied and one DENIED entry otherwise.
     * mRequestPermission is non-null here because settings are only reached after a request built
     * from it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            EXTRA.REQ_SETTING_CODE -> {
                if (PermissionUtil.checkPermissions(this, mRequestPermission!!.toTypedArray()).isEmpty()) {
                    finishPermissionRequest(intArrayOf(PackageManager.PERMISSION_GRANTED))
                } else {
                    finishPermissionRequest(intArrayOf(PackageManager.PERMISSION_DENIED))
                }
            }
        }//end switch
    }



    /**
     * Intent-extra keys shared with PermissionUtil, plus two distinct request codes that tell the
     * permission result apart from the return from the settings screen.
     */
    class EXTRA {
        companion object {
            const val REQ_PERMISSION_CODE = 0x000A
            const val REQ_SETTING_CODE = 0x0014

            const val PERMISSIONS = "PERMISSIONS"
            const val DENIED_ALERT_MESSAGE = "DENIED_ALERT_MESSAGE"
            const val DENIED_ALERT_LEFT_BUTTON_TEXT = "DENIED_ALERT_LEFT_BUTTON_TEXT"
            const val DENIED_ALERT_RIGHT_BUTTON_TEXT = "DENIED_ALERT_RIGHT_BUTTON_TEXT"
        }
    }
}
