/*
 * Stores last, basic and auto login types plus an auto-login flag, and maps raw strings or types
 * to LoginType values.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.LoginType

interface LoginTypeRepository {

    suspend fun getLastLoginType(): LoginType?
    suspend fun setLastLoginType(loginType: LoginType)
    suspend fun getBasicLoginType(): LoginType?
    suspend fun setBasicLoginType(loginType: LoginType)
    suspend fun clearBasicLoginType()
    suspend fun getAutoLoginType(): LoginType?
    suspend fun setAutoLoginType(loginType: LoginType?)
    suspend fun clearLoginType()
    suspend fun getEnableAutoLogin(): Boolean
    suspend fun setEnableAutoLogin(isAuto: Boolean)

    /**
     * Takes a nullable String and may return null.
     */
    suspend fun findLoginType(loginType: String?): LoginType?

    fun findNotOneSignLoginType(loginType: LoginType?): LoginType
    /**
     * Both synchronous finders return a non-null LoginType, even when given null.
     */
    fun findOneSignLoginType(loginType: LoginType?): LoginType
}
