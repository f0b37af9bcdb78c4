/*
 * Checks a set of runtime permissions and reports the outcome through one of two callbacks. The
 * Builder fills a PermissionUtil with permissions, listeners and optional denied-alert texts.
 * launch either reports granted at once when nothing is denied, or registers a callback on the
 * shared PermissionUtilObserver and starts PermissionUtilActivity, which performs the request and
 * publishes grant results to the observer. The callback then picks the granted or denied listener
 * and unregisters itself, so each launch gets one answer.
 */
package nftf.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.databinding.Observable

open class PermissionUtil(
        context: Context,
        permissions: Array<String>
) {
    //EXTRA값들
    private var mPermissions: Array<String>? = null

    //Activity
    protected var mContext: Context? = null

    //Listener
    protected lateinit var mOnPermissionGrantedListener: () -> Unit
    /**
     * Both listeners are lateinit, so each must be set through the Builder before launch; invoking
     * an unset one throws.
     */
    protected lateinit var mOnPermissionDeniedListener: () -> Unit

    //권한오류시 AlertDialog에 보여지는Message
    protected var mDeniedAlertMessage: String
    protected var mDeniedAlertLeftButtonText: String
    protected var mDeniedAlertRightButtonText: String

    init {
        mDeniedAlertMessage = ""
        mDeniedAlertLeftButtonText = ""
        mDeniedAlertRightButtonText = ""
        mPermissions = permissions
        mContext = context

    }

    /**
     * Returns false, calling no listener, below API 23, without a context or with no permissions.
     * Otherwise it returns true, either after calling the granted listener synchronously or after
     * starting the request activity, whose result arrives later.
     */
    fun launch(): Boolean {
        //23버전미만에서는 nop
        if (!compareOSVersionWith(23)) {
            return false
        }

        //Context가 없으면 액티비티를 실행할 수 없으므로 nop
        if (mContext == null) {
            return false
        }

        //Permission 이 없으면 처리 불가하므로 nop
        if (mPermissions == null || mPermissions!!.isEmpty()) {
            return false
        }

        //체크후 모두 만족되어있는경우 OnPermissionGranted실행
        val deniedPermissions = PermissionUtil.checkPermissions(mContext!!, mPermissions!!)
        if (deniedPermissions.isEmpty()) {
            mOnPermissionGrantedListener.invoke()
            return true
        }

        // Registered before the activity starts so the result it sets on the observer cannot
        // arrive before anyone listens.
        PermissionUtilObserver.instance.addOnPropertyChangedCallback(onPropertyChangedCallback)

        //하나라도 만족안된경우 권한요청(PermissionUtilActivity.kt) 수행하고 OnPermissionListener Update
        val intent = Intent(mContext, PermissionUtilActivity::class.java)
        intent.putStringArrayListExtra(PermissionUtilActivity.EXTRA.PERMISSIONS, mPermissions?.toCollection(ArrayList()))
        intent.putExtra(PermissionUtilActivity.EXTRA.DENIED_ALERT_MESSAGE, mDeniedAlertMessage)
        intent.putExtra(PermissionUtilActivity.EXTRA.DENIED_ALERT_LEFT_BUTTON_TEXT, mDeniedAlertLeftButtonText)
        intent.putExtra(PermissionUtilActivity.EXTRA.DENIED_ALERT_RIGHT_BUTTON_TEXT, mDeniedAlertRightButtonText)
        // Needed because mContext may be a non-activity context, from which starting an activity
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext?.startActivity(intent)
        return true
    }

    /**
     * Any PERMISSION_DENIED entry selects the denied listener, and a null array does too;
     * otherwise, including for an empty array, the granted listener fires. For example, [GRANTED,
     * DENIED] calls only the denied listener. Every path removes this callback, so later results
     * from other launches do not reach this instance.
     */
    private val onPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            val grantResults = PermissionUtilObserver.instance.resultData
            if (grantResults != null) {
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        mOnPermissionDeniedListener.invoke()
                        PermissionUtilObserver.instance.removeOnPropertyChangedCallback(this)
                        return
                    }
                }
                mOnPermissionGrantedListener.invoke()
                PermissionUtilObserver.instance.removeOnPropertyChangedCallback(this)

            } else {
                mOnPermissionDeniedListener.invoke()
                PermissionUtilObserver.instance.removeOnPropertyChangedCallback(this)

            }
        }
    }

    fun compareOSVersionWith(osVersion: Int): Boolean {
        return Build.VERSION.SDK_INT >= osVersion
    }


    class Builder(
            context: Context,
            permissions: Array<String>
    ) {

        /**
         * Every Builder setter writes into this single instance and returns the Builder for
         * chaining.
         */
        var p: PermissionUtil = PermissionUtil(context, permissions)

        fun setOnPermissionGrantedListener(onPermissionGrantedListener: () -> Unit): Builder {
            p.mOnPermissionGrantedListener = onPermissionGrantedListener
            return this
        }

        fun setOnPermissionDeniedListener(onPermissionDeniedListener: () -> Unit): Builder {
            p.mOnPermissionDeniedListener = onPermissionDeniedListener
            return this
        }

        fun setDeniedAlertMessage(message: String): Builder {
            p.mDeniedAlertMessage = message
            return this
        }

        fun setDeniedAlertLeftButtonText(btnText: String): Builder {
            p.mDeniedAlertLeftButtonText = btnText
            return this
        }

        fun setDeniedAlertRightButtonText(btnText: String): Builder {
            p.mDeniedAlertRightButtonText = btnText
            return this
        }

        fun launch(): Boolean {
            return p.launch()
        }
    }

    companion object {

        fun builder(context: Context, permissions: Array<String>): Builder {
            return Builder(context, permissions)
        }

        /**
         * Returns the denied subset in input order; an empty list means every permission is
         * granted.
         */
        fun checkPermissions(context: Context, permissions: Array<String>): ArrayList<String> {
            val deniedPermissions = ArrayList<String>()
            for (permission in permissions) {
                if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(context, permission)) {
                    deniedPermissions.add(permission)
                }
            }

            return deniedPermissions
        }
    }
}
