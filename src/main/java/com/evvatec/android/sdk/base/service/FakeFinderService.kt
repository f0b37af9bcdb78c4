/*
 * Base for a service whose mode (disabled, enabled or monitoring) controls result delivery. A
 * result passed to handleSuccess reaches listeners only in ENABLE mode; otherwise it becomes a
 * failure with a code chosen by mode. isOnProgress and onProcessStart limit requests to one per
 * requestPeriod milliseconds. Subclasses supply the initialization check used by
 * checkFakeFinderStatus.
 */
package com.evvatec.android.sdk.base.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.listener.FakeFinderListener
import com.evvatec.android.sdk.base.log.EvvatecLog
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

abstract class FakeFinderService<T> {

    private var lastRequestTime: Long = 0L

    protected val serviceMode = AtomicReference(ServiceMode.DISABLE)

    private var requestPeriod: Long = 3000

    protected val listeners = CopyOnWriteArrayList<FakeFinderListener<T>>()

    enum class ServiceMode {
        DISABLE,
        ENABLE,
        MONITORING;

        companion object {
            /**
             * Any index outside 0 to 2 falls back to DISABLE.
             */
            fun from(index: Int): ServiceMode = when(index) {
                0 -> DISABLE
                1 -> ENABLE
                2 -> MONITORING
                else -> DISABLE
            }
        }

    }

    @Throws(FakeFinderInitializeException::class)
    protected fun checkFakeFinderStatus() {
        // The subclass check runs first, so its exception takes precedence over the 301 raised for
        // DISABLE mode.
        checkFakeFinderInitialize()

        if ( serviceMode.get() == ServiceMode.DISABLE ){
            throw FakeFinderInitializeException( 301 )
        }
    }

    @Throws(FakeFinderInitializeException::class)
    abstract fun checkFakeFinderInitialize()

    open fun setMode(mode: ServiceMode) = serviceMode.set(mode)

    fun isOnProgress(): Boolean {
        // A period of 0 turns throttling off.
        if (requestPeriod == 0L) {
            return false
        }
        // This is true while fewer than requestPeriod ms have passed since onProcessStart. With a
        // period of 3000 and a start at 10000, it is true at 12000 and false at 13000.
        return System.currentTimeMillis() - lastRequestTime < requestPeriod
    }

    fun onProcessStart() {
        lastRequestTime = System.currentTimeMillis()
    }

    private fun <T> onProcessFail(result: T?): T? {
        return result
    }

    fun setRequestPeriod(requestPeriod: Long) {
        this.requestPeriod = requestPeriod
        // Resetting the start time makes the next isOnProgress call return false.
        lastRequestTime = 0L
    }

    open fun clearListener() {
        listeners.clear()
    }

    /**
     * Null is rejected with false. The list allows duplicates, so a listener added twice is called
     * twice.
     */
    fun registerListener(listener: FakeFinderListener<T>?): Boolean {
        listener?.run {
            return listeners.add(this)
        }
        return false
    }

    fun unRegisterListener(listener: FakeFinderListener<T>?): Boolean {
        listener?.run {
            return listeners.remove(this)
        }
        return false
    }

    fun handleSuccess(requestId: String?, result: T) = dispatchSuccess(requestId, result)

    protected open fun dispatchSuccess(requestId: String?, result: T) {
        if (serviceMode.get() == ServiceMode.ENABLE) {
            // The copy-on-write list iterates over a snapshot, so listeners may register or
            // unregister during dispatch. An exception from one listener is only logged, and the
            // others still get the result.
            for (listener in listeners) {
                try {
                    listener.onResultSuccess(requestId, result)
                } catch (ex: Exception) {
                    EvvatecLog.e("FakeFinder", ex.message)
                }
            }
        } else {
            // This passes the default code -1, which dispatchError replaces with 300 or 301.
            handleError(requestId)
        }
    }

    fun handleError(requestId: String?, errorCode: Int = -1) = dispatchError(requestId, errorCode)

    protected open fun dispatchError(requestId: String?, errorCode: Int = -1) {
        var responseErrorCode = errorCode
        // Only non-positive codes are replaced, so in ENABLE mode a code such as -1 reaches
        // listeners unchanged.
        if (errorCode <= 0) {
            when (serviceMode.get()) {
                ServiceMode.MONITORING -> {
                    responseErrorCode = 300
                }
                ServiceMode.DISABLE -> {
                    responseErrorCode = 301
                }
                else -> {
                }
            }
        }
        for (listener in listeners) {
            try {
                listener.onResultFail(requestId, responseErrorCode)
            } catch (ex: Exception) {
                EvvatecLog.e("FakeFinder", ex.message)
            }
        }
    }
}
