/*
 * Chooses and stores the IAPIInterface used for system property lookups. Devices that report a
 * Samsung Experience feature get SystemPropsApiInterface, and all others get StubApiInterface.
 * getApiInterface reads FrameworkInterfaceHolder.apiInterface first and enters the synchronized
 * path only while it is null, so after the first call the stored choice is reused.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.frameworkinterface

import android.content.Context
import com.samsung.android.ssiframework.sdk.InfoLogger

class ApiFactory {

    companion object {
        private val TAG = "APIFactory"

        // 1: Samsung Experience device, 2: any other device or lookup failure
        fun getType(context: Context) : Int {
            try {
                val packageManager = context.packageManager
                if (packageManager.hasSystemFeature("com.samsung.feature.samsung_experience_mobile") ||
                    packageManager.hasSystemFeature("com.samsung.feature.samsung_experience_mobile_lite")) {
                    return 1
                }
            } catch (e: Exception) {
                val message = "getType. $e"
                InfoLogger.logInfo(message, "message", TAG, message, "SSIFramework_SDK")
            }

            return 2

        }
    }

    fun getApiInterface(context: Context) : IAPIInterface {
        return FrameworkInterfaceHolder.apiInterface ?: getApiInterfaceSync(context)
    }

    private fun getApiInterfaceSync(context: Context): IAPIInterface = synchronized(this) {
        // Checking the holder again inside the lock stops two threads calling through the same
        // ApiFactory, which both saw null, from each creating and storing an instance.
        FrameworkInterfaceHolder.apiInterface ?: run {
            val momentary = if (getType(context) == 2) {
                StubApiInterface()
            } else {
                SystemPropsApiInterface()
            }

            FrameworkInterfaceHolder.apiInterface = momentary

            momentary
        }
    }
}
