/*
 * Tracks a multi-step authentication sequence for a VP claim list screen. It also handles reset,
 * cancel and the fallback from biometric to PIN after a lockout. The fields hold the ordered auth
 * types, the current step index, the completed steps, a timer flag and the available credentials.
 * A reset clears them and restarts the claim remain timer. On lockout, the current BIO step is
 * replaced by PIN, credentials are narrowed to PIN, and control passes to
 * requestNextAuthenticationOrSubmit.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.vp.VPErrorMessage
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BioActiveUseCase
import unnamed.ErrorMessageFactory
import unnamed.Logger
import unnamed.StringDecoder

class VpClaimListViewModel(
    @JvmField val mobileIdBioActiveYnUseCase: BioActiveUseCase
) : BaseViewModel() {
    /**
     * Index into authTypeSequence of the step in progress; the lockout fallback reads it to decide
     * whether the current step is BIO.
     */
    @JvmField var currentAuthTypeIndex = 0
    @JvmField var isAuthenticating = false
    @JvmField var authTypeSequence: List<AuthType> = emptyList()
    @JvmField val completedAuthTypes = mutableListOf<AuthType>()
    @JvmField var isRemainTimerStopped = false
    @JvmField var availableCredentials: AvailableCredentials? = null

    /**
     * Clears every piece of sequence state, so the next attempt starts at index 0 with nothing
     * completed, and only then restarts the claim remain timer.
     */
    internal fun resetAuthenticationSequence(reason: String) {
        authTypeSequence = emptyList()
        completedAuthTypes.clear()
        currentAuthTypeIndex = 0
        isRemainTimerStopped = false
        isAuthenticating = false
        startClaimRemainTimer()
        Logger.info(
            StringDecoder.decode(57048666, byteArrayOf(), -1341785856, false),
            "$TAG_AUTH_SEQUENCE reset. reason=$reason"
        )
    }

    /**
     * Builds a VP_ERROR_20901 message from the transaction code and version in the model's m200
     * and sends it to that same m200 host.
     */
    internal suspend fun sendVpClaimCancelErrorMessage() {
        val context = requireVpClaimListModel()
        sendVpErrorMessageSafely(
            m900 = ErrorMessageFactory.buildM900Message(
                VPErrorMessage.VP_ERROR_20901,
                context.m200.transactionCode,
                context.m200.version
            ),
            host = context.m200.host,
            reason = StringDecoder.decode(879518377, byteArrayOf(), -1597947975, -2130056548, -639037437, false),
            entryMode = context.entryMode
        )
    }

    /**
     * Returns the launched coroutine's Job, not the cancelled one; with a null
     * pendingAuthentication the launched job does nothing.
     */
    internal fun stopWalletBioAuthentication(
        pendingAuthentication: Job?
    ): Job {
        return viewModelScope.launch {
            pendingAuthentication?.cancel()
        }
    }

    internal fun switchBioAuthToPinAfterLockout(reason: String) {
        viewModelScope.launch {
            // A failure here is only logged; the fallback to PIN continues either way.
            mobileIdBioActiveYnUseCase.setBioActiveYn(
                StringDecoder.decode(-2083211140, byteArrayOf(), -1710267384, -480248118, -117929714, false)
            ).exceptionOrNull()?.let { error ->
                Logger.errorWithThrowable(
                    StringDecoder.decode(-24009880, byteArrayOf(), 1700964067, false),
                    StringDecoder.decode(-228141635, byteArrayOf(), 2126752921, false),
                    error
                )
            }
            // getOrNull yields null for an out-of-range index, so that case also falls into a full
            // reset instead of patching the sequence.
            if (authTypeSequence.getOrNull(currentAuthTypeIndex) != AuthType.BIO) {
                resetAuthenticationSequence(reason)
                return@launch
            }

            // The locked BIO step becomes PIN; a PIN step that is already queued is not repeated.
            val updatedSequence = authTypeSequence.toMutableList()
            updatedSequence[currentAuthTypeIndex] = AuthType.PIN
            // distinct keeps first occurrences, e.g. [BIO, PIN] at index 0 becomes [PIN, PIN] and
            // then [PIN], with index 0 still on PIN.
            authTypeSequence = updatedSequence.distinct()

            // A null availableCredentials stays null.
            availableCredentials = availableCredentials?.copy(
                authTypes = listOf(AuthType.PIN)
            )
            refreshAvailableCredentialsForPinFallback()
            Logger.debugJson(
                StringDecoder.decode(-24009880, byteArrayOf(), 1700964067, false),
                StringDecoder.decode(-1769298965, byteArrayOf(), 1326551691, 374959165, false),
                mapOf(
                    StringDecoder.decode(429138865, -1275376872, 953345463, byteArrayOf(), 1235846116, false) to currentAuthTypeIndex,
                    StringDecoder.decode(byteArrayOf(), 1894700386, 2111728601, 209564546, false) to authTypeSequence.map { it.name },
                )
            )
            // Resumes at the same index, which now holds PIN.
            requestNextAuthenticationOrSubmit()
        }
    }

    private companion object {
        const val TAG_AUTH_SEQUENCE = "[VP auth sequence]"
    }
}
