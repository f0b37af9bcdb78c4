/*
 * A thread-safe map from string keys to ApiCall entries that writes a debug line under its own tag
 * on every clear, put and single-key remove. Every other method it overrides only hands the call
 * to ConcurrentHashMap.
 */
package com.samsung.android.ssiframework.sdk

import com.samsung.android.ssiframework.sdk.internal.common.ApiCall
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import java.util.concurrent.ConcurrentHashMap

class ApiCallMap : ConcurrentHashMap<String, ApiCall>() {
    val logTag: String = "ConnectionHelper_SsiHashMap"

    override fun clear() {
        LogMessageFormatter.debug(logTag, "clear")
        super.clear()
    }

    /**
     * The two-argument remove writes no log line, so the log shows only removals made through
     * remove(key).
     */
    override fun remove(key: String, value: ApiCall): Boolean {
        return super.remove(key, value)
    }


    override fun getOrDefault(key: String, defaultValue: ApiCall): ApiCall {
        return super.getOrDefault(key, defaultValue)
    }


    override fun containsValue(value: ApiCall): Boolean {
        return super.containsValue(value)
    }


    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }


    /**
     * The log line records only the key, not the ApiCall being stored.
     */
    override fun put(key: String, value: ApiCall): ApiCall? {
        LogMessageFormatter.debug(logTag, "put $key")
        return super.put(key, value)
    }

    override fun remove(key: String): ApiCall? {
        LogMessageFormatter.debug(logTag, "remove $key")
        return super.remove(key)
    }

    override fun get(key: String): ApiCall? {
        return super.get(key)
    }

}
