/*
 * Base activity that styles the window and status bar, passes runtime permission checks and their
 * results to stored callbacks, and turns activity results into password callback calls.
 * checkPermissions stores the success and denial listeners and requests what is missing.
 * onRequestPermissionsResult later fires those listeners and clears them. A second check before
 * the result arrives replaces the stored pair. All alerts go through showCustomDialog, which picks
 * the general dialog or the one-button failure dialog. Back presses go to the current fragment in
 * the container first.
 */
package kr.co.callevio.mini.view.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kr.co.callevio.mini.R
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.alert.HsMinCustomDialog
import kr.co.callevio.mini.view.contents.HsMinContentsWebFragment
import kr.co.callevio.mini.view.daialog.HsMinDialogWebFragment
import kr.co.callevio.mini.view.main.HsMinMainWebFragment
import kr.co.callevio.mini.view.nfilter.HsMinNfilterEncode

open class HsMinBaseActivity : HsMinConnectionActivity() {

    /**
     * Read by initStatusBarColor during onCreate, so it must already be true before onCreate runs,
     * for example from a subclass property initializer, to get a transparent window and decor
     * background.
     */
    var mIsTransParent = false

    var mPermissionResultListener: (()->Unit)? = null
    var mPermissionDeniedResultListener: (()->Unit)? = null
    var mCheckPwCommonResultListener: ((result: String?, nfilterId: String?)->Unit)? = null


    val mNfilterEncode: HsMinNfilterEncode by lazy {
        HsMinNfilterEncode(activity = this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initStatusBarColor()

        supportActionBar?.hide()
    }


    private fun initStatusBarColor() {
        window?.let {
            it.setFormat(PixelFormat.RGBA_8888)
            it.addFlags(WindowManager.LayoutParams.FLAG_SPLIT_TOUCH)
            // Clearing translucent status and drawing system bar backgrounds are what let the
            // statusBarColor and navigationBarColor set below take effect.
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
            it.navigationBarColor = Color.parseColor("#333333")

            it.setBackgroundDrawable(if (mIsTransParent) {
                ColorDrawable(Color.TRANSPARENT)
            }
            else {
                ColorDrawable(Color.WHITE)
            })

            it.decorView.setBackgroundColor(if (mIsTransParent) {
                Color.TRANSPARENT
            }
            else {
                Color.WHITE
            })


            // Dark status-bar icons over the light background. API 30 and later use the insets
            // controller, older versions the flag, and that assignment replaces any other
            // systemUiVisibility bits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.decorView.windowInsetsController?.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            } else {
                it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    fun setDimStatusBar() {
        // Semi-transparent black, with alpha 0x99, replacing the transparent status bar set at
        // creation.
        window?.statusBarColor = Color.parseColor("#99000000")
    }


    override fun checkPermissions(permissions: Array<String>?,
                                  requestCode: Int,
                                  isRequest: Boolean,
                                  permissionRequestMessage: String?,
                                  permissionResultListener: (()->Unit)?,
                                  permissionDeniedResultListener: (()->Unit)?): Boolean {

        // Stored first so onRequestPermissionsResult can find them; a later call overwrites them,
        // so only the newest pair fires.
        mPermissionResultListener = permissionResultListener
        mPermissionDeniedResultListener = permissionDeniedResultListener

        permissions?.let {
            val noGrantedPermission: ArrayList<String> = ArrayList()

            for (permission in it) {
                val grant = ContextCompat.checkSelfPermission(this, permission)

                if (grant != PackageManager.PERMISSION_GRANTED) {
                    noGrantedPermission.add(permission)
                }
            }


            // Example: for [CAMERA, RECORD_AUDIO] with CAMERA granted, the list is [RECORD_AUDIO].
            // With isRequest true it is requested, after a confirm dialog whose right button
            // starts the request if a message is given, and false returns while the result comes
            // later. With isRequest false nothing is requested and the code falls through.
            if (noGrantedPermission.size > 0 && isRequest) {
                if (permissionRequestMessage != null) {
                    showCustomDialog(
                        permissionRequestMessage,
                        null ,
                        null,
                        null,
                        { requestNoGrantedPermissions(noGrantedPermission, requestCode) }
                    )
                }
                else {
                    requestNoGrantedPermissions(noGrantedPermission, requestCode)
                }

                return false
            }
        }

        // Reached when permissions is null, all are granted, or isRequest is false; the success
        // listener runs at once and stays stored.
        permissionResultListener?.invoke()

        return true
    }

    private fun requestNoGrantedPermissions(noGrantedPermission: ArrayList<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(this, noGrantedPermission.toTypedArray(), requestCode)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // One denied entry marks the whole request as denied; an empty result array finds no
        // denial, so the success branch runs.
        var isDenied = false
        for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isDenied = true
                break
            }
        }

        // Only these codes fire callbacks; with no denial listener, a denial shows the
        // go-to-settings dialog. Every code clears both listeners afterwards so they cannot fire
        // twice.
        when(requestCode) {
            10001,
            10005,
            10006,
            1002,
            1003,
            1004 -> {
                if (isDenied) {
                    if (mPermissionDeniedResultListener != null) {
                        mPermissionDeniedResultListener?.invoke()
                    }
                    else {
                        openCheckPermission(getString(R.string.min_permission_alert))
                    }
                }
                else {
                    mPermissionResultListener?.invoke()
                }

                mPermissionResultListener = null
                mPermissionDeniedResultListener = null
            }

            else -> {
                mPermissionResultListener = null
                mPermissionDeniedResultListener = null
            }
        }
    }

    private fun openCheckPermission(msg: String) {
        // The left button keeps the default cancel text and only closes; the right button, labeled
        // with the go string, opens this app's settings page.
        showCustomDialog(msg, null, getString(R.string.min_dialog_btn_go), null, { openPermissionSetting() })
    }

    private fun openPermissionSetting() {
        // Opens this app's details page in system settings, where permissions can be granted, as a
        // new task.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            .apply{
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }


    override fun onBackPressed() {
        // The fragment in mini_fragment_container decides first, and its onBackPressed returning
        // true lets the activity act. The main fragment then gets normal back handling, contents
        // and dialog fragments close through onWebExit(null), and any other fragment, or none,
        // falls back to super.
        val fragment = supportFragmentManager.findFragmentById(R.id.mini_fragment_container)

        if (fragment != null && fragment is HsMinMainWebFragment) {
            if (fragment.onBackPressed()) {
                super.onBackPressed()
            }
        }
        else if (fragment != null && fragment is HsMinContentsWebFragment) {
            if (fragment.onBackPressed()) {
                fragment.onWebExit(null)
            }
        }
        else if (fragment != null && fragment is HsMinDialogWebFragment) {
            if (fragment.onBackPressed()) {
                fragment.onWebExit(null)
            }
        }
        else {
            super.onBackPressed()
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        HsMinUtils.getInstance().printLog("onActivityResult => requestCode: " +  requestCode + ", resultCode: " + resultCode + ", intent: " + if (intent != null) intent.toString() else "null" )

        // Each request code maps result extras onto a listener: 101 passes pswd_cryp, pswd_tp_c
        // and NFILTER_ID; 102 and 103 pass encryptPswd and NFILTER_ID; 104 also passes
        // CALLBACK_JS. A listener is called only on RESULT_OK with extras present.
        when(requestCode) {
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let { result ->
                        result.extras?.let {
                            mCheckPwSixResultListener?.invoke(it.getString("pswd_cryp"), it.getString("pswd_tp_c"), it.getString("NFILTER_ID"))
                        }
                    }
                }

                // Cleared whether or not the result was OK, so a cancelled screen leaves no stale
                // listener.
                mCheckPwSixResultListener = null
            }

            102,
            103 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let { result ->
                        result.extras?.let {
                            mCheckNfilterListener?.invoke(it.getString("encryptPswd"), it.getString("NFILTER_ID"))
                        }
                    }
                }

                mCheckNfilterListener = null
            }

            104 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let { result ->
                        result.extras?.let {
                            mCheckPwCharResultListener?.invoke(it.getString("encryptPswd"), it.getString("NFILTER_ID"), it.getString("CALLBACK_JS"))
                        }
                    }
                }

                mCheckPwCharResultListener
            }
        }
    }

    override fun showCustomDialog(msg: String?,
                                  leftText: String?,
                                  rightText: String?,
                                  leftBtnListener: (()->Unit)?,
                                  rightBtnListener: (()->Unit)?,
                                  isOneButton: Boolean,
                                  isSelected: Boolean,
                                  isFailMsg: Boolean,
                                  isExitPopup: Boolean) {

        // A failure message uses the one-button dialog and ignores leftText, leftBtnListener,
        // isOneButton and isSelected; isExitPopup then finishes this activity after confirm.
        if (isFailMsg) {
            HsMinCustomDialog.showFailMessage(this, msg, rightBtnListener, isExitPopup)
        }
        else {
            HsMinCustomDialog.showCustomDialog(this, msg, leftText, rightText, leftBtnListener, rightBtnListener, isOneButton, isSelected)
        }
    }

    override fun finish() {
        super.finish()
    }

}
