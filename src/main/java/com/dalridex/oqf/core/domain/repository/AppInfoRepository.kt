/*
 * Supplies app identity strings: user agents, app name, time zone, version, SMS retriever hash.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.AppVersionModel

interface AppInfoRepository {
    /**
     * extraInfo defaults to null, so callers may omit it.
     */
    fun getWebUserAgent(extraInfo: String? = null): String

    fun getAppUserAgent(): String

    fun getHashForSmsRetriever(): String

    fun getAppName(): String

    fun getTimeZoneId(): String

    fun getAppVersion(): AppVersionModel
}
