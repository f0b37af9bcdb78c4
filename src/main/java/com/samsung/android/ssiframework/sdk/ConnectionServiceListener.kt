/*
 * Android ServiceConnection that feeds binding events into the ConnectionHelper. A dead binding, a
 * null binding and a disconnect each log and call connectionHelper.clear(). A successful
 * connection wraps the binder in a Messenger, resets the bind timer with true and asks the helper
 * to send.
 */
package com.samsung.android.ssiframework.sdk

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger

class ConnectionServiceListener(val connectionHelper: ConnectionHelper) : ServiceConnection {
    override fun onBindingDied(name: ComponentName?) {
        val log = "Connection died: ${name?.className}"
        InfoLogger.logInfo(log, "message", "ConnectionHelper", log, "SSIFramework_SDK")
        connectionHelper.clear()
    }

    override fun onNullBinding(name: ComponentName?) {
        val log = "Could not bind: ${name?.className}"
        InfoLogger.logInfo(log, "message", "ConnectionHelper", log, "SSIFramework_SDK")
        connectionHelper.clear()
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val log = "Connected! Name: ${name?.className}"
        InfoLogger.logInfo(log, "message", "ConnectionHelper", log, "SSIFramework_SDK")
        try {
            // With a null binder no messenger is stored and the timer is not reset, yet send()
            // below still runs.
            binder?.let {
                connectionHelper.messenger = Messenger(it)
                connectionHelper.resetBindTimer(true)
            }

            connectionHelper.send()
        } catch(e: Exception) {
            val log = "Exception in onServiceConnected :$e"
            ErrorLogger.logError(log, "message", "ConnectionHelper", log, "SSIFramework_SDK")
            connectionHelper.resetBindTimer(false)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        val log = "Disconnected! Name: ${name?.className}"
        InfoLogger.logInfo(log, "message", "ConnectionHelper", log, "SSIFramework_SDK")
        connectionHelper.clear()
    }
}
