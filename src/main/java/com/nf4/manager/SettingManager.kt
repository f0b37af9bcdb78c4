/*
 * Loads per-project, per-segment wait settings from the server and keeps them keyed by
 * Work(projectKey, segmentKey) in two maps, one for basic segments and one for section segments.
 * fetchSettings clears all state, then under the mutex fetches the settings and lets applySettings
 * fill both maps and hand each segment's PrePost to Netfunnel. Any failure sets Netfunnel.isBypass
 * to true and rethrows. A full apply sets it back to false. containsSetting answers lookups by
 * Control type.
 */
package com.nf4.manager

import com.nf4.Netfunnel
import com.nf4.enums.Control
import com.nf4.enums.LogLevel
import com.nf4.model.PrePost
import com.nf4.model.Setting
import com.nf4.model.Vwr
import com.nf4.model.Work
import com.nf4.network.NetworkRequest
import com.nf4.utils.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex

internal object SettingManager {
    internal var settings: Setting? = null
    private val settingMtx = Mutex()
    // Dictionary( {project, segment} , {vwr} )
    internal val basicSettings = mutableMapOf<Work, Vwr>()
    internal val sectionSettings = mutableMapOf<Work, Vwr>()

    internal suspend fun fetchSettings() {
        Logger.logNF4("Fetching settings from server.", LogLevel.DEBUG)
        // Clearing first means a failed fetch leaves settings null and both maps empty.
        resetSettings()
        settingMtx.lock()
        try {
            settings = NetworkRequest.requestSetting()
            applySettings()
            Logger.logNF4("Successfully fetched settings.", LogLevel.DEBUG)
        } catch (e: TimeoutCancellationException) {
            Logger.logNF4("Failed to retrieve settings. ${e::class.java.simpleName} ${e.message}", LogLevel.DEBUG)
            Netfunnel.isBypass = true
            throw e
        } catch (e: CancellationException) {
            // Other cancellations propagate without logging or touching isBypass.
            throw e
        } catch (e: Exception) {
            Logger.logNF4("Failed to retrieve settings. ${e::class.java.simpleName} ${e.message}", LogLevel.DEBUG)
            Netfunnel.isBypass = true
            throw e
        } finally {
            // Unlocking in finally releases the mutex on success and on every rethrow.
            settingMtx.unlock()
        }
    }

    /**
     * Returns false for any pair that was not applied, including every pair after a reset or a
     * failed fetch.
     */
    internal fun containsSetting(projectKey: String, segmentKey: String, type: Control): Boolean {
        val key = Work(projectKey, segmentKey)
        return when (type) {
            Control.BASIC -> basicSettings.containsKey(key)
            Control.SECTION -> sectionSettings.containsKey(key)
        }
    }

    private fun applySettings() {
        settings?.data?.forEach { project ->
            project.segments.forEach { segment ->
                val key = Work(project.projectKey, segment.segmentKey)
                var vwr = segment.vwr
                // A wait whose start or end time is 0 is dropped
                if (vwr.preWait?.startDateTime == 0L || vwr.preWait?.endDateTime == 0L) {
                    vwr = vwr.copy(preWait = null)
                }
                if (vwr.postWait?.startDateTime == 0L || vwr.postWait?.endDateTime == 0L) {
                    vwr = vwr.copy(postWait = null)
                }
                // A repeated key overwrites the earlier segment's Vwr.
                basicSettings[key] = vwr
                Netfunnel.setPrePost(project.projectKey, segment.segmentKey, buildPrePost(vwr))
            }

            project.sectionSegments.forEach { segment ->
                val key = Work(project.projectKey, segment.segmentKey)
                var vwr = segment.vwr
                if (vwr.preWait?.startDateTime == 0L || vwr.preWait?.endDateTime == 0L) {
                    vwr = vwr.copy(preWait = null)
                }
                if (vwr.postWait?.startDateTime == 0L || vwr.postWait?.endDateTime == 0L) {
                    vwr = vwr.copy(postWait = null)
                }
                sectionSettings[key] = vwr
                Netfunnel.setPrePost(project.projectKey, segment.segmentKey, buildPrePost(vwr))
            }
        }
        // Reached only when every segment of every project has been applied without throwing.
        Netfunnel.isBypass = false
    }

    /**
     * Both waits dropped gives null. With only preWait dropped, the result is PrePost(timestamp,
     * null, null, postStart, postEnd).
     */
    private fun buildPrePost(vwr: Vwr): PrePost? {
        if (vwr.preWait == null && vwr.postWait == null) {
            return null
        }
        return PrePost(
            settings?.timestamp,
            vwr.preWait?.startDateTime,
            vwr.preWait?.endDateTime,
            vwr.postWait?.startDateTime,
            vwr.postWait?.endDateTime,
        )
    }

    private fun resetSettings() {
        settings = null
        basicSettings.clear()
        sectionSettings.clear()
    }
}
