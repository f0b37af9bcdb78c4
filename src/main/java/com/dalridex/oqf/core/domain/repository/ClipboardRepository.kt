/*
 * Wraps clipboard read, copy and clear, plus a suspend-backed account-copy setting.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.CopyClipboardRequest
import com.dalridex.oqf.core.domain.model.ReadClipboardData

interface ClipboardRepository {
    fun read(): ReadClipboardData

    fun copy(request: CopyClipboardRequest)

    fun clear()

    suspend fun setEnableAccountCopy(isEnable: Boolean)

    suspend fun getEnableAccountCopy(): Boolean
}
