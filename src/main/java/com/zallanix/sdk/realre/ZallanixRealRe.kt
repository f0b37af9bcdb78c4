/*
 * Process-wide singleton that starts, drives and stops a web-view flow. start stores the context
 * and listener, configures the shared RealReGlobals state and launches WebViewActivity with the
 * auth data. notifyTask, startActivityForResultProxy and stop reach the running screen only
 * through local broadcasts sent with the stored context, so they send nothing before start or
 * after stop. stop also resets the RealReGlobals fields, so start must run again before further
 * use.
 */
package com.zallanix.sdk.realre

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zallanix.sdk.realre.base.RealReGlobals
import com.zallanix.sdk.realre.data.RealReAuth
import com.zallanix.sdk.realre.view.main.WebViewActivity
import java.util.Objects

internal class ZallanixRealRe private constructor() : ZallanixRealReInterface {
    companion object {
        @Volatile
        private var INSTANCE: ZallanixRealRe? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second read inside synchronized stops two threads from each building one.
         */
        fun getInstance(): ZallanixRealRe {
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    instance = INSTANCE
                    if (instance == null) {
                        instance = ZallanixRealRe()
                        INSTANCE = instance
                    }
                }
            }
            return instance as ZallanixRealRe
        }
    }

    private var ctx: Context? = null
    override fun getVersion(): String = "3.0.8"
    /**
     * Publicly readable, but written only by start and clearListener.
     */
    var zallanixRealReListener: ZallanixRealReListener? = null
        private set

    override fun start(
        context: Context,
        certTxId: String,
        signedData: String,
        listener: ZallanixRealReListener?,
        pathCode: String
    ) {
        this.ctx = context
        this.zallanixRealReListener = listener
        val networkApi = RealReGlobals.networkApi
        // Resets base URL, network client, session token and headers before the activity opens.
        RealReGlobals.configure(context, ZallanixRealReConfig.realReConfig)
        startRealRe(context, certTxId, signedData, pathCode)
    }

    override fun notifyTask(result: String) {
        ctx?.let { notifyTaskResultToRealRe(it, result) }
    }

    override fun stop() {
        ctx?.let { stopRealRe(it) }
        ctx = null
        RealReGlobals.networkApi = null
        RealReGlobals.sessionToken = ""
        RealReGlobals.baseUrl = ""
        RealReGlobals.deviceHeaders.clear()
    }

    override fun startActivityForResultProxy(intent: Intent, requestCode: Int) {
        Objects.toString(intent)
        ctx?.let { startActivityForResultProxy(it, intent, requestCode) }
    }

    fun clearListener() {
        zallanixRealReListener = null
    }

    private fun startRealRe(context: Context, certTxId: String, signedData: String, pathCode: String) {
        context.startActivity(Intent(context, WebViewActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a WebViewActivity already on the back stack,
            // handing it the new intent instead of stacking a second copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val bundle = Bundle().apply {
                putParcelable("extra_auth", RealReAuth(certTxId, signedData))
                putString("extra_path_code", pathCode)
            }
            // Auth data and path code travel together in one bundle under the start-command key.
            putExtra("extra_cmd_start", bundle)
        })
    }

    private fun stopRealRe(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("com.zallanix.sdk.realre.action.STOP_REALRE"))
    }

    private fun notifyTaskResultToRealRe(context: Context, result: String) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("com.zallanix.sdk.realre.action.NOTIFY_TASK_RESULT").putExtra("extra_task_result", result)
        )
    }

    private fun startActivityForResultProxy(context: Context, activityIntent: Intent, requestCode: Int) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("com.zallanix.sdk.realre.action.START_ACTIVITY_PROXY")
                .putExtra("extra_activity_intent", activityIntent)
                .putExtra("extra_activity_request_code", requestCode)
        )
    }
}
