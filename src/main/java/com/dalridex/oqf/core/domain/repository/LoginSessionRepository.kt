/*
 * Starts, extends and stops a login session and emits session events through a Flow.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.LoginSessionEvent

import kotlinx.coroutines.flow.Flow

interface LoginSessionRepository {
    val sessionEvents: Flow<LoginSessionEvent>

    /**
     * Start returns a Boolean outcome.
     */
    fun startLoginSession(): Boolean

    fun extendLocalLoginSession()

    fun stopLoginSession()
}
