/*
 * Always returns null where a SharedMemory is requested, so callers must handle null.
 */
package com.samsung.android.ssiframework.sdk.utils

import android.os.SharedMemory

object DummyParcelableUtil {
    fun getSharedMemory(): SharedMemory? = null
}
