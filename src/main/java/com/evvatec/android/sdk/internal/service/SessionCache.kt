/*
 * Keeps the last VPN and call detection state and tags reports with a random session id that lives
 * while any type is detected. onPoll and evaluateSingle both take the lock and hand each reading
 * to evaluateLocked, which stores the new state and decides whether a report is due.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.model.extended.ExtendedType
import java.util.UUID

class SessionCache {
    data class Report(
        val type: ExtendedType,
        val result: Boolean,
        val sessionId: String,
    )

    private val lock = Any()
    private val lastState = mutableMapOf<ExtendedType, Boolean>()
    private var sessionId: String? = null

    fun currentSessionId(): String? = synchronized(lock) { sessionId }

    fun onPoll(vpn: Boolean?, call: Boolean?): List<Report> = synchronized(lock) {
        val updates = mutableMapOf<ExtendedType, Boolean>()
        vpn?.let { updates[ExtendedType.VPN] = it }
        call?.let { updates[ExtendedType.CALL] = it }
        buildList {
            updates.forEach { (type, detected) ->
                evaluateLocked(type, detected)?.let { add(it) }
            }
        }
    }

    fun evaluateSingle(type: ExtendedType, detected: Boolean): Report? = synchronized(lock) {
        evaluateLocked(type, detected)
    }

    private fun evaluateLocked(type: ExtendedType, detected: Boolean): Report? {
        // A type never seen before counts as not detected, so a first false reading reports
        // nothing.
        val prev = lastState[type] ?: false
        lastState[type] = detected

        if (!detected && !prev) {
            closeSessionIfAllIdle()
            return null
        }

        val sid = sessionId ?: UUID.randomUUID().toString().also { sessionId = it }
        val report = Report(type = type, result = detected, sessionId = sid)
        // The session is closed only after the report is built, so a falling edge still carries
        // the old id: vpn true opens S, then vpn false reports with S and ends S.
        closeSessionIfAllIdle()
        return report
    }

    // Ends the current session once no tracked type is detected anymore.
    private fun closeSessionIfAllIdle() {
        if (sessionId == null) return
        if (lastState.values.any { it }) return
        sessionId = null
    }
}
