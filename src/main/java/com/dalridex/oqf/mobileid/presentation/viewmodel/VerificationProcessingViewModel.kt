/*
 * Runs government face authentication for one or several verifiable credential types, passes
 * face-server verification results through, and turns each outcome into a
 * SelfieCaptureCompleteUiState published as both a StateFlow and a LiveData. A face-comparison
 * failure count and a lock start time are kept separately for REG and VERIFY in a PreferenceStore,
 * while faceComparisonFailureCount mirrors the count for the current faceAuthType.
 * setCompleteResult increments that count on a failure that is not CASE3, and resets it on
 * success. When the count completes a retry cycle, it records the lock start and builds a
 * remaining-time message whose duration doubles with each cycle. configureFaceAuthType picks which
 * type's stored values are used, with VERIFY as the default.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult
import com.dalridex.oqf.mobileid.domain.model.FaceAuthType
import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.presentation.model.FaceVerificationFailureCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import unnamed.SelfieCaptureCompleteUiState
import unnamed.FaceAuthenticator
import unnamed.VpErrorMapper
import unnamed.VerifierInfo
import unnamed.VcVerificationResult
import unnamed.VcVerificationResults
import unnamed.ServiceException
import unnamed.ErrorCodeException
import unnamed.FaceVerificationUtils
import unnamed.ErrorMapper
import unnamed.FaceAccessWalletUseCase
import unnamed.UiText
import unnamed.UiTextFactory
import unnamed.StringDecoder
import unnamed.ConstantTable
import unnamed.DispatchTable
import unnamed.PreferenceStore
import unnamed.Logger2

/**
 * FaceAuthenticator serves requestGovVerifyForSelectedVcTypes, FaceAccessWalletUseCase serves
 * requestFaceServerVerify, and PreferenceStore holds the per-type failure counts and lock start
 * times that every retry-limit method reads or writes.
 */
class VerificationProcessingViewModel @Inject constructor(
    private val governmentFaceAuthenticateUseCase: FaceAuthenticator,
    private val faceServerVerificationUseCase: FaceAccessWalletUseCase,
    private val sharedPreferenceManager: PreferenceStore
) : ViewModel() {
    /**
     * Retry-limit timing constants plus the messages and result codes used when mapping government
     * face authentication outcomes.
     */
    companion object {
        /**
         * Used only by setFaceRetryLimitedCompleteResult, which shows it as both the failure count
         * and the maximum. Other states take their maximum from getFaceComparisonMaxRetryCount.
         */
        private const val FACE_MAX_RETRY_COUNT = 5
        /**
         * Lock duration for a shift of zero, one minute; calculateFaceRetryLimitDurationMillis
         * multiplies it by a power of two.
         */
        private const val FACE_BASE_RETRY_LIMIT_DURATION_MILLIS = 60_000L
        /**
         * Upper bound on the shift in calculateFaceRetryLimitDurationMillis. 2^46 × 60,000 is
         * about 4.2×10^18, which stays below Long.MAX_VALUE (about 9.2×10^18), so the product
         * cannot overflow.
         */
        private const val FACE_MAX_DURATION_DOUBLING_COUNT = 46
        private const val MILLIS_PER_MINUTE = 60_000L
        private const val MINUTES_PER_HOUR = 60L
        /**
         * Fallback passed to ErrorMapper.resolveMessage when a failure's throwable has a null
         * message.
         */
        private val GOVERNMENT_FACE_AUTH_FAILURE_MESSAGE =
            StringDecoder.decode(-1549803053, byteArrayOf(), 1434135836, false)
        /**
         * A result code found in this set marks a government authentication as successful,
         * alongside the blank-code rule.
         */
        private val GOVERNMENT_FACE_AUTH_SUCCESS_CODES =
            setOf<String>()
        /**
         * Result message for a multi-VC request whose requested list leaves no distinct credential
         * type.
         */
        private val EMPTY_VC_BINDING_TARGET_MESSAGE = StringDecoder.decode(
            -1760462341,
            -502255415,
            byteArrayOf(),
            false
        )
    }

    /**
     * Backing state that starts as the generic completion title and failure subtitle. Every set*
     * method replaces the whole value instead of copying it, so fields not passed fall back to the
     * constructor defaults.
     */
    private val _completeUiState = MutableStateFlow(
        SelfieCaptureCompleteUiState(
            failureTitle = UiTextFactory.fromResource(R.string.uface_complete_title),
            failureMessage = UiTextFactory.fromResource(R.string.uface_complete_failure_subtitle)
        )
    )
    /**
     * Read-only view; only this class writes _completeUiState.
     */
    val completeUiState: StateFlow<SelfieCaptureCompleteUiState> = _completeUiState.asStateFlow()
    /**
     * The same state as LiveData for observers that use it. asLiveData collects the flow while the
     * LiveData has active observers.
     */
    val completeUiLiveData: LiveData<SelfieCaptureCompleteUiState> =
        completeUiState.asLiveData()

    /**
     * In-memory copy of the stored failure count for faceAuthType. The threshold check and the
     * displayed count read this field, not the preference.
     */
    private var faceComparisonFailureCount: Int = 0
    /**
     * VERIFY is used until configureFaceAuthType chooses otherwise, so the retry-limit keys
     * default to the VERIFY ones.
     */
    private var faceAuthType: FaceAuthType = FaceAuthType.VERIFY
    /**
     * Forces the first configureFaceAuthType call to load the stored count even when the type
     * passed equals the default.
     */
    private var hasConfiguredFaceAuthType: Boolean = false

    /**
     * Reads the stored lock start time for the given type, with a boxed 0L as the default when the
     * key is absent. A value of 0 means no lock is recorded, and getFaceRetryLimitedMessage shows
     * nothing unless the value is above 0.
     */
    private fun getFaceRetryLimitStartedAt(faceAuthType: FaceAuthType): Long {
        val startedAtKey = when (faceAuthType) {
            FaceAuthType.REG -> StringDecoder.decode(
                -1517387353,
                -1691636913,
                byteArrayOf(),
                851942472,
                -1773001914,
                false
            )

            FaceAuthType.VERIFY -> StringDecoder.decode(
                855150397,
                -452944021,
                1799951185,
                byteArrayOf(),
                false
            )
        }
        // Argument array for BOX_LONG that carries the 0L default.
        val defaultArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0
        )
        defaultArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = 0L
        // The stored value is cast to Number before NUMBER_TO_LONG, so a non-numeric value under
        // this key would fail the cast.
        return DispatchTable.dispatchByCode(
            sharedPreferenceManager.get(
                startedAtKey,
                ConstantTable.invokeByCode(null, ConstantTable.BOX_LONG, defaultArgs) as Long
            ) as Number,
            DispatchTable.NUMBER_TO_LONG,
            arrayOfNulls(
                if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as Long
    }

    /**
     * Stamps the current time as the start of a lock for the given type. setCompleteResult calls
     * it just before getFaceRetryLimitedMessage, so that the message check finds a start time
     * above 0.
     */
    private fun saveFaceRetryLimitStartedAt(faceAuthType: FaceAuthType) {
        val startedAtKey = when (faceAuthType) {
            FaceAuthType.REG -> StringDecoder.decode(
                -1517387353,
                -1691636913,
                byteArrayOf(),
                851942472,
                -1773001914,
                false
            )

            FaceAuthType.VERIFY -> StringDecoder.decode(
                855150397,
                -452944021,
                1799951185,
                byteArrayOf(),
                false
            )
        }
        // Wall-clock time from CURRENT_TIME_MILLIS, later compared against the same source in
        // getFaceRetryLimitedMessage.
        val now = ConstantTable.invokeByCode(
            null,
            ConstantTable.CURRENT_TIME_MILLIS,
            arrayOfNulls(
                if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as Long
        val startedAtArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0
        )
        startedAtArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() <= 1
        ) 0 else 1] = now
        // Overwrites any earlier start time, so a new cycle's lock always counts from its own
        // failure.
        sharedPreferenceManager.put(
            startedAtKey,
            ConstantTable.invokeByCode(null, ConstantTable.BOX_LONG, startedAtArgs) as Long
        )
        // For VERIFY, this also writes a second preference. clearFaceRetryLimit writes the same
        // key and value pair for VERIFY.
        if (faceAuthType == FaceAuthType.VERIFY) {
            sharedPreferenceManager.put(
                StringDecoder.decode(
                    -1168157483,
                    -1899351646,
                    -918511080,
                    1808251686,
                    byteArrayOf(),
                    false
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    -1701316145,
                    -356222639,
                    843556284,
                    219044345,
                    false
                )
            )
        }
        // Logs the reason together with both types' stored counts and start times after the write.
        logFaceRetryLimitSavedValues("saved $faceAuthType retry limit")
    }

    // The limit applies on every full cycle of failed face comparisons.
    private fun isFaceRetryLimitThresholdReached(): Boolean =
        if (faceComparisonFailureCount >= (if (StringDecoder.decode(
                    349299302,
                    -1463653909,
                    2107955410,
                    byteArrayOf(),
                    false
                ).toInt() > 4
            ) 5 else 4) && faceComparisonFailureCount % (if (StringDecoder.decode(
                    349299302,
                    -1463653909,
                    2107955410,
                    byteArrayOf(),
                    false
                ).toInt() <= 4
            ) 4 else 5) == 0
        ) {
            // Reached when the count is at least the cycle size and an exact multiple of it. Both
            // conditions pick the same size: 5 when the StringDecoder value exceeds 4, otherwise
            // 4. With a size of 5, counts 5, 10 and 15 hit the limit and 6 does not.
            StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0
        } else {
            StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false).toInt() > 1
        }

    /**
     * Denominator of the "fail count" text. It uses the same StringDecoder value and cutoff as the
     * threshold check, giving 5 above 4 and 4 otherwise.
     */
    private fun getFaceComparisonMaxRetryCount(): Int =
        if (StringDecoder.decode(
                349299302,
                -1463653909,
                2107955410,
                byteArrayOf(),
                false
            ).toInt() > 4
        ) 5 else 4

    /**
     * Ceiling division for non-negative values. For example, 90,000 / 60,000 gives 1 with a
     * remainder of 30,000, so the result is 2. An exact 120,000 gives 2 with nothing added.
     */
    private fun Long.divideAndRoundUp(divisor: Long): Long =
        this / divisor + if (this % divisor != 0L) 1L else 0L

    /**
     * Debug-logs a formatted line built from the reason, then the REG count and start time, then
     * the VERIFY count and start time. It only reads preferences, so calling it changes no state.
     */
    private fun logFaceRetryLimitSavedValues(reason: String) {
        val format = StringDecoder.decode(
            1760062437,
            byteArrayOf(),
            -1231497682,
            -1079738133,
            false
        )
        // Array of format arguments, one slot for the reason and one for each of the four stored
        // values.
        val values = arrayOfNulls<Any>(
            if (StringDecoder.decode(349299302, -1463653909, 2107955410, byteArrayOf(), false).toInt() <= 6) 5 else 6
        )
        values[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = reason
        val regCountIndex =
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0
        // Already bounded below by getFaceRetryLimitFailureCount, so the logged count is never
        // below that minimum.
        val regFailureCount = getFaceRetryLimitFailureCount(FaceAuthType.REG)
        val regCountArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0
        )
        regCountArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = regFailureCount
        // Boxed through BOX_INT before being placed in the vararg list.
        values[regCountIndex] = ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, regCountArgs) as Int
        val regStartedAtIndex =
            if (StringDecoder.decode(-1352569268, byteArrayOf(), -905391652, -179886366, false).toInt() > 1) 2 else 1
        val regStartedAt = getFaceRetryLimitStartedAt(FaceAuthType.REG)
        val regStartedAtArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0
        )
        regStartedAtArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = regStartedAt
        values[regStartedAtIndex] = ConstantTable.invokeByCode(null, ConstantTable.BOX_LONG, regStartedAtArgs) as Long
        // The VERIFY values follow the REG values, and the VERIFY start time goes to the fixed
        // slot 4.
        val verifyCountIndex =
            if (StringDecoder.decode(-325878970, -357791980, byteArrayOf(73), 1613981821, false).toInt() > 4) 4 else 3
        val verifyFailureCount = getFaceRetryLimitFailureCount(FaceAuthType.VERIFY)
        val verifyCountArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() <= 0) 0 else 1
        )
        verifyCountArgs[0] = verifyFailureCount
        values[verifyCountIndex] = ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, verifyCountArgs) as Int
        // Reads the VERIFY start time fresh, including any value that saveFaceRetryLimitStartedAt
        // just wrote.
        val verifyStartedAtArgs = arrayOfNulls<Any>(1)
        verifyStartedAtArgs[0] = getFaceRetryLimitStartedAt(FaceAuthType.VERIFY)
        values[4] = ConstantTable.invokeByCode(null, ConstantTable.BOX_LONG, verifyStartedAtArgs) as Long
        // The whole array is spread into the formatted debug call.
        Logger2.debugFormatted(format, *values)
    }

    /**
     * Publishes a terminal "retry limited" state without recording a new failure. The UiText
     * passed in becomes faceRetryLimitedMessage, the kind of text getFaceRetryLimitedMessage
     * returns. Completion is not clickable, and both counts show FACE_MAX_RETRY_COUNT.
     */
    fun setFaceRetryLimitedCompleteResult(imageUri: UiText) {
        // Refreshes the in-memory count from the store for the current type before the state is
        // built.
        faceComparisonFailureCount = getFaceRetryLimitFailureCount(faceAuthType)
        // Both placeholders of the fail-count text receive the same StringDecoder text.
        val failCountArgs = arrayOfNulls<String>(
            if (StringDecoder.decode(-1352569268, byteArrayOf(), -905391652, -179886366, false).toInt() > 3) 3 else 2
        )
        failCountArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = StringDecoder.decode(349299302, -1463653909, 2107955410, byteArrayOf(), false)
        failCountArgs[if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                .toInt() > 0
        ) 1 else 0] = StringDecoder.decode(349299302, -1463653909, 2107955410, byteArrayOf(), false)
        // isFaceVerificationFailure is true only for REG, matching every other state this class
        // builds.
        val retryLimitedState = SelfieCaptureCompleteUiState(
            isAwaitingResult = StringDecoder.decode(
                1520511661,
                byteArrayOf(),
                -1135532158,
                -348976307,
                -1940465989,
                false
            ).toInt() > 1,
            isSuccess = StringDecoder.decode(
                1520511661,
                byteArrayOf(),
                -1135532158,
                -348976307,
                -1940465989,
                false
            ).toInt() > 1,
            failureTitle = UiTextFactory.fromResource(
                R.string.uface_complete_face_auth_failure_title,
                *arrayOfNulls<String>(
                    if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ),
            failCountMessage = UiTextFactory.fromResource(R.string.uface_complete_failure_fail_count, *failCountArgs),
            isFaceRetryLimited = StringDecoder.decode(
                -1596027963,
                -1888108715,
                byteArrayOf(-3),
                -481118676,
                false
            ).toInt() > 0,
            faceRetryLimitedMessage = imageUri,
            isFaceVerificationFailure = faceAuthType == FaceAuthType.REG,
            isCompleteClickable = false,
            faceComparisonFailureCount = FACE_MAX_RETRY_COUNT,
            faceComparisonMaxRetryCount = FACE_MAX_RETRY_COUNT
        )
        // Replaces the state through SET_STATE with the retry-limited value.
        DispatchTable.dispatchByCode(_completeUiState, DispatchTable.SET_STATE, arrayOf<Any?>(retryLimitedState))
    }

    /**
     * Shows an awaiting-result state while verification runs. It changes no persisted counter and
     * no in-memory counter.
     */
    fun setCompletePending() {
        // The counts come from the same helpers setCompleteResult uses, so the pending screen
        // shows the same cycle position.
        val pendingState = SelfieCaptureCompleteUiState(
            isAwaitingResult = StringDecoder.decode(
                -1596027963,
                -1888108715,
                byteArrayOf(-3),
                -481118676,
                false
            ).toInt() > 0,
            isSuccess = StringDecoder.decode(
                -1596027963,
                -1888108715,
                byteArrayOf(-3),
                -481118676,
                false
            ).toInt() > 0,
            failureTitle = UiTextFactory.fromResource(
                R.string.uface_complete_pending_title,
                *arrayOfNulls<String>(
                    if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ),
            failureMessage = UiTextFactory.fromString(
                StringDecoder.decode(
                    byteArrayOf(),
                    -1701316145,
                    -356222639,
                    843556284,
                    219044345,
                    false
                )
            ),
            isFaceVerificationFailure = if (faceAuthType == FaceAuthType.REG) {
                StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0
            } else {
                StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false).toInt() > 1
            },
            faceComparisonFailureCount = getFaceComparisonDisplayFailureCount(),
            faceComparisonMaxRetryCount = getFaceComparisonMaxRetryCount()
        )
        // Single-element argument list for SET_STATE that carries pendingState.
        val stateArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0
        )
        stateArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = pendingState
        DispatchTable.dispatchByCode(_completeUiState, DispatchTable.SET_STATE, stateArgs)
    }

    /**
     * Selects which type's stored retry-limit values later calls use.
     */
    fun configureFaceAuthType(faceAuthType: FaceAuthType?) {
        // A null type falls back to VERIFY, matching the field's initial value.
        val resolvedFaceAuthType = faceAuthType ?: FaceAuthType.VERIFY
        // The stored count is reloaded only on the first call or when the type changes. Repeating
        // the call with the same type keeps the in-memory count.
        if (!hasConfiguredFaceAuthType || this.faceAuthType != resolvedFaceAuthType) {
            faceComparisonFailureCount = getFaceRetryLimitFailureCount(resolvedFaceAuthType)
        }
        this.faceAuthType = resolvedFaceAuthType
        // Marks the type as configured so later same-type calls skip the reload.
        hasConfiguredFaceAuthType =
            if (StringDecoder.decode(
                    -1596027963,
                    -1888108715,
                    byteArrayOf(-3),
                    -481118676,
                    false
                ).toInt() > 0
            ) {
                true
            } else {
                false
            }
    }

    /**
     * Returns the remaining-lock text while a lock is active for the current type, and null
     * otherwise. It never clears the lock. Once the duration passes it just returns null, and the
     * next failure moves the count off the cycle boundary.
     */
    fun getFaceRetryLimitedMessage(): UiText? {
        // Reads the stored count, not the in-memory field, so it reflects what setCompleteResult
        // last saved.
        val failureCount = getFaceRetryLimitFailureCount(faceAuthType)
        val startedAt = getFaceRetryLimitStartedAt(faceAuthType)
        val reason: String
        // A lock exists only when three things hold: the count reaches the threshold, the count is
        // a multiple of the modulus, and a start time was recorded. A cleared start time of 0
        // always fails this test.
        if (failureCount >= (if (StringDecoder.decode(
                    349299302,
                    -1463653909,
                    2107955410,
                    byteArrayOf(),
                    false
                ).toInt() > 4
            ) 5 else 4) && failureCount % (if (StringDecoder.decode(
                    349299302,
                    -1463653909,
                    2107955410,
                    byteArrayOf(),
                    false
                ).toInt() > 6
            ) 6 else 5) == 0 && startedAt > 0L
        ) {
            // Duration grows with the number of completed cycles, as computed in
            // calculateFaceRetryLimitDurationMillis.
            val durationMillis = calculateFaceRetryLimitDurationMillis(failureCount)
            // Current time from the same source that saveFaceRetryLimitStartedAt used.
            val now = ConstantTable.invokeByCode(
                null,
                ConstantTable.CURRENT_TIME_MILLIS,
                arrayOfNulls(
                    if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as Long
            // Arguments for LONG_AT_LEAST: the raw elapsed time and 0L as the lower bound, so a
            // clock set earlier than the start time counts as no time elapsed.
            val elapsedArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(-1352569268, byteArrayOf(), -905391652, -179886366, false).toInt() > 1) 2 else 1
            )
            elapsedArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                    .toInt() > 1
            ) 1 else 0] = now - startedAt
            elapsedArgs[if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                    .toInt() <= 0
            ) 0 else 1] = 0L
            // For example, with a start 30,000 ms ago, elapsed is 30,000. If the start lay in the
            // future, elapsed is bounded to 0.
            val elapsedMillis = DispatchTable.dispatchByCode(null, DispatchTable.LONG_AT_LEAST, elapsedArgs) as Long
            // Still locked. With a duration of 120,000 and 30,000 elapsed, 90,000 ms remain and
            // are formatted.
            if (elapsedMillis < durationMillis) {
                logFaceRetryLimitSavedValues(
                    StringDecoder.decode(
                        -1339450676,
                        byteArrayOf(),
                        18404343,
                        false
                    )
                )
                // The log above records why a message is returned before the early return skips
                // the shared log below.
                return buildFaceRetryLimitedMessage(durationMillis - elapsedMillis)
            }
            // Lock has run its full duration; the method falls through to null.
            reason = StringDecoder.decode(
                -830307991,
                byteArrayOf(),
                128807555,
                -2096199546,
                false
            )
        } else {
            // No lock applies, because the count is not on a cycle boundary or no start time is
            // stored.
            reason = StringDecoder.decode(
                byteArrayOf(),
                78532817,
                -735387893,
                -1162209658,
                -1064127838,
                false
            )
        }
        // One log entry for every null outcome.
        logFaceRetryLimitSavedValues(reason)
        return null
    }

    /**
     * Formats the remaining lock time as a single number in
     * R.string.uface_complete_retry_limited_duration.
     */
    private fun buildFaceRetryLimitedMessage(remainingMillis: Long): UiText {
        // Rounded up so a partial minute counts as a whole one. For example, 90,000 ms gives 2.
        val totalMinutes = remainingMillis.divideAndRoundUp(MILLIS_PER_MINUTE)
        // LONG_AT_LEAST arguments that bound the minute count below by 1L.
        val minuteArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1352569268, byteArrayOf(), -905391652, -179886366, false).toInt() <= 3) 2 else 3
        )
        minuteArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = totalMinutes
        minuteArgs[if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                .toInt() > 0
        ) 1 else 0] = 1L
        // At least one minute, so a remainder of a few milliseconds still shows 1.
        val displayMinutes = DispatchTable.dispatchByCode(null, DispatchTable.LONG_AT_LEAST, minuteArgs) as Long
        // Under an hour the remaining time is shown in minutes, otherwise in rounded-up hours.
        val displayElapsedText = if (displayMinutes < MINUTES_PER_HOUR) {
            "$displayMinutes"
        } else {
            "${displayMinutes.divideAndRoundUp(MINUTES_PER_HOUR)}"
        }
        // Single format argument for the duration resource.
        val formatArgs = arrayOfNulls<String>(
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0
        )
        formatArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() <= 1
        ) 0 else 1] = displayElapsedText
        // The number alone fills the resource whether it counts minutes or hours. For example,
        // 3,700,000 ms becomes 62 minutes, which becomes 2.
        return UiTextFactory.fromResource(R.string.uface_complete_retry_limited_duration, *formatArgs)
    }

    /**
     * Number shown as the current failure within a retry cycle.
     */
    private fun getFaceComparisonDisplayFailureCount(): Int {
        val failureCount = faceComparisonFailureCount
        // A count of zero or below, as after a reset, is bounded below by a minimum through
        // INT_AT_LEAST.
        if (failureCount <= 0) {
            val minimum =
                if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                        .toInt() > 1
                ) 1 else 0
            val countArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(-1352569268, byteArrayOf(), -905391652, -179886366, false).toInt() <= 3) 2 else 3
            )
            countArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                    .toInt() > 1
            ) 1 else 0] = failureCount
            countArgs[if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                    .toInt() <= 0
            ) 0 else 1] = minimum
            // Returns the larger of the count and the minimum.
            return DispatchTable.dispatchByCode(null, DispatchTable.INT_AT_LEAST, countArgs) as Int
        }
        // Shows the position within the current retry cycle, where a full cycle shows the last position.
        val remainder = failureCount % (if (StringDecoder.decode(
                349299302,
                -1463653909,
                2107955410,
                byteArrayOf(),
                false
            ).toInt() <= 6
        ) 5 else 6)
        // With a modulus of 5, count 7 shows 2, and a count of exactly 5 or 10 shows the
        // full-cycle value instead of 0.
        return if (remainder == 0) {
            if (StringDecoder.decode(349299302, -1463653909, 2107955410, byteArrayOf(), false).toInt() <= 4) 4 else 5
        } else {
            remainder
        }
    }

    /**
     * Loads the stored failure count for a type, defaulting when absent and bounding below, so a
     * negative stored value never reaches the counters.
     */
    private fun getFaceRetryLimitFailureCount(faceAuthType: FaceAuthType): Int {
        // Each type reads its own count key here, and saveFaceRetryLimitFailureCount writes the
        // same keys.
        val countKey = when (faceAuthType) {
            FaceAuthType.REG -> StringDecoder.decode(
                byteArrayOf(),
                -847854561,
                47150809,
                false
            )

            FaceAuthType.VERIFY -> StringDecoder.decode(
                byteArrayOf(),
                -149199814,
                148398101,
                false
            )
        }
        // Default count used when the key is absent.
        val defaultCount =
            if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                    .toInt() > 1
            ) 1 else 0
        val defaultArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0
        )
        defaultArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = defaultCount
        // The stored value is cast to Number and converted with NUMBER_TO_INT, so a non-numeric
        // value under the key would fail the cast.
        val storedCount = ConstantTable.invokeByCode(
            sharedPreferenceManager.get(
                countKey,
                ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, defaultArgs) as Int
            ) as Number,
            ConstantTable.NUMBER_TO_INT,
            arrayOfNulls(
                if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as Int
        // Lower bound applied to the loaded count.
        val minimum =
            if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                    .toInt() > 1
            ) 1 else 0
        val countArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1352569268, byteArrayOf(), -905391652, -179886366, false).toInt() <= 1) 1 else 2
        )
        countArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = storedCount
        countArgs[if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                .toInt() > 0
        ) 1 else 0] = minimum
        // Result of INT_AT_LEAST over the stored count and that minimum.
        return DispatchTable.dispatchByCode(null, DispatchTable.INT_AT_LEAST, countArgs) as Int
    }

    /**
     * Called on a successful verification. It affects only the current type, so the other type's
     * count and lock stay stored.
     */
    fun resetFaceRetryLimitAfterSuccess() {
        // Resets the in-memory mirror to match the cleared preference below.
        faceComparisonFailureCount =
            if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                    .toInt() <= 1
            ) 0 else 1
        // Clearing the start time makes getFaceRetryLimitedMessage return null afterwards.
        clearFaceRetryLimit(faceAuthType)
    }

    // The lock duration doubles with every completed retry cycle, up to a fixed number of doublings.
    private fun calculateFaceRetryLimitDurationMillis(failureCount: Int): Long {
        // Completed cycles, using integer division. With a divisor of 5, count 12 gives 2 and
        // count 4 gives 0.
        val multiple = failureCount / (if (StringDecoder.decode(
                349299302,
                -1463653909,
                2107955410,
                byteArrayOf(),
                false
            ).toInt() <= 6
        ) 5 else 6)
        // Lower bound for the cycle count before one is subtracted.
        val minimumMultiple =
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0
        val multipleArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1352569268, byteArrayOf(), -905391652, -179886366, false).toInt() > 3) 3 else 2
        )
        multipleArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = multiple
        multipleArgs[if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                .toInt() > 0
        ) 1 else 0] = minimumMultiple
        // Shift amount: the bounded cycle count minus the subtracted step.
        val doublingCount = (DispatchTable.dispatchByCode(null, DispatchTable.INT_AT_LEAST, multipleArgs) as Int) -
            (if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0)
        val minimumDoublingCount =
            if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                    .toInt() > 1
            ) 1 else 0
        // INT_CLAMP arguments: the shift, a lower bound, and FACE_MAX_DURATION_DOUBLING_COUNT as
        // the upper bound.
        val doublingArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-325878970, -357791980, byteArrayOf(73), 1613981821, false).toInt() > 4) 4 else 3
        )
        doublingArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() > 1
        ) 1 else 0] = doublingCount
        doublingArgs[if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                .toInt() <= 0
        ) 0 else 1] = minimumDoublingCount
        // Upper bound placed in the third slot, which keeps the shift below the overflow point.
        doublingArgs[2] = FACE_MAX_DURATION_DOUBLING_COUNT
        // 1 shl n doubles per step. A shift of 0 gives 60,000 ms, a shift of 3 gives 480,000 ms,
        // and the clamp caps it at 2^46 × 60,000.
        return (1L shl (DispatchTable.dispatchByCode(null, DispatchTable.INT_CLAMP, doublingArgs) as Int)) *
            FACE_BASE_RETRY_LIMIT_DURATION_MILLIS
    }

    /**
     * Persists the failure count for a type and logs the result. setCompleteResult updates the
     * in-memory field itself.
     */
    private fun saveFaceRetryLimitFailureCount(faceAuthType: FaceAuthType, failureCount: Int) {
        val countKey = when (faceAuthType) {
            FaceAuthType.REG -> StringDecoder.decode(
                byteArrayOf(),
                -847854561,
                47150809,
                false
            )

            FaceAuthType.VERIFY -> StringDecoder.decode(
                byteArrayOf(),
                -149199814,
                148398101,
                false
            )
        }
        // Boxed through BOX_INT before the write.
        val countArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0) 1 else 0
        )
        countArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                .toInt() <= 1
        ) 0 else 1] = failureCount
        // Overwrites the previous count, and the caller has already applied the saturating
        // increment.
        sharedPreferenceManager.put(
            countKey,
            ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, countArgs) as Int
        )
        logFaceRetryLimitSavedValues("saved $faceAuthType failure count")
    }

    /**
     * Resets a type's stored count and writes 0L as its start time. For VERIFY, it also writes the
     * second preference that saveFaceRetryLimitStartedAt writes.
     */
    private fun clearFaceRetryLimit(faceAuthType: FaceAuthType) {
        val startedAtKey: String
        val clearedStartedAt: Any?
        when (faceAuthType) {
            // REG resets only the REG keys, and the VERIFY values stay as they were.
            FaceAuthType.REG -> {
                val countKey = StringDecoder.decode(
                    byteArrayOf(),
                    -847854561,
                    47150809,
                    false
                )
                val clearedCount =
                    if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                            .toInt() > 1
                    ) 1 else 0
                val countArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                            .toInt() > 0
                    ) 1 else 0
                )
                countArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                        .toInt() > 1
                ) 1 else 0] = clearedCount
                // Stores the reset count, which getFaceRetryLimitFailureCount later reads back
                // through its lower bound.
                sharedPreferenceManager.put(
                    countKey,
                    ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, countArgs) as Int
                )
                // Start-time key for REG, the same one getFaceRetryLimitStartedAt reads.
                startedAtKey = StringDecoder.decode(
                    -1517387353,
                    -1691636913,
                    byteArrayOf(),
                    851942472,
                    -1773001914,
                    false
                )
                val startedAtArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                            .toInt() > 0
                    ) 1 else 0
                )
                startedAtArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                        .toInt() > 1
                ) 1 else 0] = 0L
                // Boxed 0L, which getFaceRetryLimitedMessage treats as no lock.
                clearedStartedAt = ConstantTable.invokeByCode(null, ConstantTable.BOX_LONG, startedAtArgs)
            }

            // VERIFY clears its count and start time, plus the extra preference.
            FaceAuthType.VERIFY -> {
                // Identical key and value to the write in saveFaceRetryLimitStartedAt for VERIFY.
                sharedPreferenceManager.put(
                    StringDecoder.decode(
                        -1168157483,
                        -1899351646,
                        -918511080,
                        1808251686,
                        byteArrayOf(),
                        false
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        -1701316145,
                        -356222639,
                        843556284,
                        219044345,
                        false
                    )
                )
                val countKey = StringDecoder.decode(
                    byteArrayOf(),
                    -149199814,
                    148398101,
                    false
                )
                val clearedCount =
                    if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                            .toInt() > 1
                    ) 1 else 0
                val countArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                            .toInt() > 0
                    ) 1 else 0
                )
                countArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                        .toInt() > 1
                ) 1 else 0] = clearedCount
                sharedPreferenceManager.put(
                    countKey,
                    ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, countArgs) as Int
                )
                startedAtKey = StringDecoder.decode(
                    855150397,
                    -452944021,
                    1799951185,
                    byteArrayOf(),
                    false
                )
                val startedAtArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                            .toInt() > 0
                    ) 1 else 0
                )
                startedAtArgs[if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                        .toInt() > 1
                ) 1 else 0] = 0L
                clearedStartedAt = ConstantTable.invokeByCode(null, ConstantTable.BOX_LONG, startedAtArgs)
            }
        }
        // One write shared by both branches. Each branch must assign both startedAtKey and
        // clearedStartedAt, and the cast requires a Long.
        sharedPreferenceManager.put(startedAtKey, clearedStartedAt as Long)
        // Logs the stored values after clearing.
        logFaceRetryLimitSavedValues("cleared $faceAuthType retry limit")
    }

    /**
     * Runs government face authentication and returns one VcVerificationResult per credential.
     * Authentication failures become unsuccessful entries inside Result.success. Only an exception
     * thrown outside the fold handlers yields Result.failure.
     */
    suspend fun requestGovVerifyForSelectedVcTypes(
        strPrvk: String,
        sessionInfo: VerifierInfo,
        vpCookie: String,
        faceServerDecriptionCookie: String,
        selectedVcTypeCode: VerifiableCredentialType,
        requestedVcTypes: List<VcConnectParameter>,
        isMultiVcRequest: Boolean
    ): Result<VcVerificationResults> {
        try {
            // Single-credential path: only selectedVcTypeCode is authenticated, and
            // requestedVcTypes is ignored.
            if (!isMultiVcRequest) {
                val isMultiVc = StringDecoder.decode(
                    1520511661,
                    byteArrayOf(),
                    -1135532158,
                    -348976307,
                    -1940465989,
                    false
                ).toInt() > 1
                // The isMultiVc flag passed here comes from StringDecoder, unlike the multi path,
                // which passes true.
                val authenticateResult = governmentFaceAuthenticateUseCase.authenticate(
                    strPrvk,
                    sessionInfo,
                    vpCookie,
                    faceServerDecriptionCookie,
                    selectedVcTypeCode,
                    isMultiVc
                )
                // Maps the call's Result into exactly one VcVerificationResult for the selected
                // type.
                val verificationResult = authenticateResult.fold(
                    onSuccess = { result ->
                        val resultCode = result.resultCode
                        val isSuccess = (if (resultCode != null && !resultCode.isBlank()) {
                            // Outcome for a non-blank result code, unless that code is in
                            // GOVERNMENT_FACE_AUTH_SUCCESS_CODES.
                            StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                                .toInt() > 1
                        } else {
                            // Outcome for a null or blank result code.
                            StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false)
                                .toInt() > 0
                        }) || result.resultCode in GOVERNMENT_FACE_AUTH_SUCCESS_CODES
                        VcVerificationResult(
                            vcTypeCode = selectedVcTypeCode.code,
                            verificationTarget = selectedVcTypeCode.name,
                            isSuccess = isSuccess,
                            faceAuthenticateResult = result,
                            resultCode = result.resultCode,
                            resultMessage = result.resultMessage
                        )
                    },
                    onFailure = { throwable ->
                        val resolvedMessage = ErrorMapper.resolveMessage(
                            throwable,
                            throwable.message ?: GOVERNMENT_FACE_AUTH_FAILURE_MESSAGE
                        )
                        val errorCode = VpErrorMapper.resolveErrorCode(throwable, resolvedMessage)
                        Logger2.debugFormatted(resolvedMessage)
                        VcVerificationResult(
                            vcTypeCode = selectedVcTypeCode.code,
                            verificationTarget = selectedVcTypeCode.name,
                            isSuccess = false,
                            resultCode = errorCode,
                            resultMessage = resolvedMessage,
                            errorCode = (throwable as? ErrorCodeException)?.errorCode,
                            failureCase = if ((throwable as? ErrorCodeException)?.errorCode?.length == 4) {
                                // An ErrorCodeException whose errorCode is exactly four characters
                                // long is classified as CASE1; any other error leaves failureCase
                                // null.
                                FaceVerificationFailureCase.CASE1
                            } else {
                                null
                            }
                        )
                    }
                )
                // Wrapped as a one-element list so callers handle both paths the same way.
                return Result.success(VcVerificationResults(listOf(verificationResult)))
            }

            // Keeps the first parameter for each vcTypeCode.code. Later entries with the same type
            // but another vcId are dropped.
            val distinctVcParameters = requestedVcTypes.distinctBy { it.vcTypeCode.code }
            // No credential left to authenticate, so a single failure entry for the selected type
            // is returned without calling the authenticator.
            if (distinctVcParameters.isEmpty()) {
                return Result.success(
                    VcVerificationResults(
                        listOf(
                            FaceVerificationUtils.createFailureResult(
                                selectedVcTypeCode.code,
                                selectedVcTypeCode.name,
                                resultMessage = EMPTY_VC_BINDING_TARGET_MESSAGE
                            )
                        )
                    )
                )
            }

            // Debug-logs the distinct parameters joined by FaceVerificationUtils.
            Logger2.debug(
                StringDecoder.decode(byteArrayOf(), 1111733762, 932195872, false),
                FaceVerificationUtils.joinVcParameters(distinctVcParameters)
            )

            // One call covers every distinct credential, using the first parameter's type as the
            // primary type with the multi flag set.
            val authenticateAllResult = governmentFaceAuthenticateUseCase.authenticate(
                strPrvk,
                sessionInfo,
                vpCookie,
                faceServerDecriptionCookie,
                distinctVcParameters.first().vcTypeCode,
                true,
                distinctVcParameters
            )

            // Produces one result per distinct parameter, in the same order as
            // distinctVcParameters.
            val verificationResults = authenticateAllResult.fold(
                onSuccess = { result ->
                    val resultCode = result.resultCode
                    val defaultSuccess =
                        resultCode.isNullOrBlank() || resultCode in GOVERNMENT_FACE_AUTH_SUCCESS_CODES
                    val mappedResults = FaceVerificationUtils.toBioResults(result)
                    Logger2.debugJson(
                        StringDecoder.decode(
                            2093024042,
                            byteArrayOf(),
                            -61120917,
                            267418916,
                            false
                        ), StringDecoder.decode(
                            317608903,
                            -1312019302,
                            -367979220,
                            1476133609,
                            byteArrayOf(),
                            false
                        ), result
                    )
                    Logger2.debugJson(
                        StringDecoder.decode(
                            2093024042,
                            byteArrayOf(),
                            -61120917,
                            267418916,
                            false
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            -1450585263,
                            955595383,
                            953342118,
                            false
                        ), mappedResults
                    )
                    distinctVcParameters.map { parameter ->
                        val matchedResult = mappedResults.firstOrNull {
                            // Prefers a mapped result that matches both type and vcId, then one
                            // with the same type alone. With no match at all, the overall
                            // defaultSuccess and result code apply.
                            it.vcTypeCode == parameter.vcTypeCode.code &&
                                    it.vcId == parameter.vcId
                        } ?: mappedResults.firstOrNull { it.vcTypeCode == parameter.vcTypeCode.code }
                        // The full authentication result is attached only to entries that are
                        // successful.
                        VcVerificationResult(
                            parameter.vcTypeCode.code,
                            parameter.vcTypeCode.name,
                            parameter.vcId,
                            matchedResult?.isSuccess ?: defaultSuccess,
                            if (matchedResult?.isSuccess ?: defaultSuccess) result else null,
                            matchedResult?.resultCode ?: result.resultCode,
                            matchedResult?.resultMessage ?: result.resultMessage
                        )
                    }
                },
                onFailure = { throwable ->
                    val resolvedMessage = ErrorMapper.resolveMessage(
                        throwable,
                        throwable.message ?: GOVERNMENT_FACE_AUTH_FAILURE_MESSAGE
                    )
                    val errorCode = VpErrorMapper.resolveErrorCode(throwable, resolvedMessage)
                    distinctVcParameters.map { parameter ->
                        VcVerificationResult(
                            parameter.vcTypeCode.code,
                            parameter.vcTypeCode.name,
                            parameter.vcId,
                            false,
                            resultCode = errorCode,
                            resultMessage = resolvedMessage,
                            errorCode = (throwable as? ErrorCodeException)?.errorCode,
                            failureCase = if ((throwable as? ErrorCodeException)?.errorCode?.length == 4) {
                                // Same four-character CASE1 rule as the single path, applied to
                                // every parameter alike.
                                FaceVerificationFailureCase.CASE1
                            } else {
                                null
                            }
                        )
                    }
                }
            )
            // Both the success branch and the failure branch return through Result.success.
            return Result.success(VcVerificationResults(verificationResults))
        } catch (e: Exception) {
            // Any exception thrown while building the results, including one from the
            // authenticator call itself, is returned instead of rethrown.
            return Result.failure(e)
        }
    }

    /**
     * Passes a successful face-server result through unchanged. On failure, it returns a
     * ServiceException that carries an error code mapped by VpErrorMapper.
     */
    suspend fun requestFaceServerVerify(
        strPrvk: String,
        sessionInfo: VerifierInfo,
        vpVerificationResults: VerifiableCredentialType
    ): Result<AuthenticateFaceAccessTokenResult> = try {
        // The use case returns a Result, and fold rewrites only its failure side.
        faceServerVerificationUseCase.verifyFace(
            strPrvk,
            sessionInfo,
            vpVerificationResults
        ).fold(
            onSuccess = { Result.success(it) },
            onFailure = { throwable ->
                val resolvedMessage = ErrorMapper.resolveMessage(
                    throwable,
                    throwable.message ?: GOVERNMENT_FACE_AUTH_FAILURE_MESSAGE
                )
                val errorCode = VpErrorMapper.resolveErrorCode(throwable, resolvedMessage)
                val recoveredThrowable = (throwable as? ServiceException)?.copy(errorCode)
                    ?: ServiceException(errorCode, resolvedMessage)
                Result.failure(recoveredThrowable)
            }
        )
    } catch (e: Exception) {
        // Exceptions thrown by the call are returned as failures rather than rethrown.
        Result.failure(e)
    }

    /**
     * Publishes the final verification state and updates retry-limit bookkeeping for faceAuthType.
     * Success clears the counters, and a failure that is not CASE3 increments them and may start a
     * lock. This is the only method that increments the failure count.
     */
    fun setCompleteResult(
        isSuccess: Boolean,
        imageUri: UiText = if (isSuccess) {
            // Default title: the completion title on success, and the face-auth failure title
            // otherwise. It is shown only when no failure case applies.
            UiTextFactory.fromResource(
                R.string.uface_complete_title,
                *arrayOfNulls<String>(
                    if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            )
        } else {
            UiTextFactory.fromResource(
                R.string.uface_complete_face_auth_failure_title,
                *arrayOfNulls<String>(
                    if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            )
        },
        errorCode: UiText = if (isSuccess) {
            // Default message text; on success it becomes the shown message, because
            // resolvedFailureCase is null.
            UiTextFactory.fromResource(
                R.string.uface_complete_failure_subtitle,
                *arrayOfNulls<String>(
                    if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                            .toInt() <= 1
                    ) 0 else 1
                )
            )
        } else {
            // Failure default built from StringDecoder text;
            // FaceVerificationUtils.resolveWithFallback handles it below.
            UiTextFactory.fromString(
                StringDecoder.decode(byteArrayOf(), -1701316145, -356222639, 843556284, 219044345, false)
            )
        },
        vpVerificationResults: String? = null,
        failureCase: FaceVerificationFailureCase? = null,
        userMessage: String? = null,
        faceFailCount: Int? = null
    ) {
        // Success never carries a failure case. Otherwise an explicit case wins over one parsed
        // from vpVerificationResults.
        val resolvedFailureCase = when {
            isSuccess -> null
            // Parsed only when the caller gave no case; the parse may still return null.
            failureCase == null -> FaceVerificationUtils.parseFailureCase(vpVerificationResults)
            else -> failureCase
        }
        // Only CASE1 sets this flag, and it affects the UI state only for REG.
        val isCase1Failure = if (resolvedFailureCase == FaceVerificationFailureCase.CASE1) {
            StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0
        } else {
            StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false).toInt() > 1
        }
        // Any failure except CASE3 counts against the retry limit, including a failure whose case
        // is null.
        val isFaceComparisonFailure = if (!isSuccess && resolvedFailureCase != FaceVerificationFailureCase.CASE3) {
            StringDecoder.decode(-1596027963, -1888108715, byteArrayOf(-3), -481118676, false).toInt() > 0
        } else {
            StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false).toInt() > 1
        }
        // Read before the counters change, since it depends on no count.
        val maxRetryCount = getFaceComparisonMaxRetryCount()
        // Counters change before any display value is computed, so the screen reflects this
        // attempt.
        if (isSuccess) {
            resetFaceRetryLimitAfterSuccess()
        } else if (isFaceComparisonFailure) {
            // Increments from the stored count, not the in-memory field, so a count saved under
            // another instance is respected.
            val storedFailureCount = getFaceRetryLimitFailureCount(faceAuthType)
            // Saturates instead of overflowing.
            val nextFailureCount =
                if (storedFailureCount < Int.MAX_VALUE) storedFailureCount + 1 else Int.MAX_VALUE
            // The in-memory mirror must be updated here, because isFaceRetryLimitThresholdReached
            // reads the field and not the store.
            faceComparisonFailureCount = nextFailureCount
            // Persists the new count, so getFaceRetryLimitedMessage sees it below.
            saveFaceRetryLimitFailureCount(faceAuthType, nextFailureCount)
        }
        // Computed after the increment or reset. For example, a failure taking the count from 4 to
        // 5 shows the full-cycle value.
        val displayFailureCount = getFaceComparisonDisplayFailureCount()
        // Every named case uses the generic failure subtitle, and only the null case uses
        // errorCode.
        val completeFailureMessage = when (resolvedFailureCase) {
            FaceVerificationFailureCase.CASE1,
            FaceVerificationFailureCase.CASE2,
            FaceVerificationFailureCase.CASE3 -> UiTextFactory.fromResource(R.string.uface_complete_failure_subtitle)

            // A failure without a case falls back to the generic subtitle through
            // resolveWithFallback. On success, errorCode is shown as is.
            null -> if (!isSuccess) {
                FaceVerificationUtils.resolveWithFallback(errorCode) {
                    UiTextFactory.fromResource(
                        R.string.uface_complete_failure_subtitle,
                        *arrayOfNulls<String>(
                            if (StringDecoder.decode(1520511661, byteArrayOf(), -1135532158, -348976307, -1940465989, false)
                                    .toInt() <= 1
                            ) 0 else 1
                        )
                    )
                }
            } else {
                errorCode
            }
        }
        // Only CASE2 shows the retry-limited info text.
        val retryLimitedInfo = if (resolvedFailureCase == FaceVerificationFailureCase.CASE2) {
            UiTextFactory.fromResource(R.string.uface_complete_retry_limited_info)
        } else {
            UiTextFactory.fromString(
                StringDecoder.decode(byteArrayOf(), -1701316145, -356222639, 843556284, 219044345, false)
            )
        }
        // The error-code line appears only for CASE2 and CASE3, filled with vpVerificationResults
        // when present.
        val completeErrorCode = if (resolvedFailureCase != FaceVerificationFailureCase.CASE2 &&
            resolvedFailureCase != FaceVerificationFailureCase.CASE3
        ) {
            UiTextFactory.fromString(
                StringDecoder.decode(byteArrayOf(), -1701316145, -356222639, 843556284, 219044345, false)
            )
        } else {
            UiTextFactory.fromResource(
                R.string.uface_complete_error_code,
                vpVerificationResults
                    ?: StringDecoder.decode(byteArrayOf(), -1701316145, -356222639, 843556284, 219044345, false)
            )
        }
        // The "n of max" line appears only for counted failures.
        val failCountMessage = if (isFaceComparisonFailure) {
            UiTextFactory.fromResource(
                R.string.uface_complete_failure_fail_count,
                displayFailureCount.toString(),
                maxRetryCount.toString()
            )
        } else {
            UiTextFactory.fromString(
                StringDecoder.decode(byteArrayOf(), -1701316145, -356222639, 843556284, 219044345, false)
            )
        }
        // Checked after the increment, so the attempt that completes a cycle is the one that
        // locks.
        val isFaceRetryLimited = isFaceComparisonFailure && isFaceRetryLimitThresholdReached()
        // The start time must be saved before the message check, because
        // getFaceRetryLimitedMessage requires a stored start time above 0.
        if (isFaceRetryLimited) {
            saveFaceRetryLimitStartedAt(faceAuthType)
        }
        // Right after saving, almost no time has elapsed, so the message normally shows the full
        // cycle duration. If that method's own checks return null, StringDecoder text is shown
        // instead.
        val nextFaceRetryLimitedMessage = if (isFaceRetryLimited) {
            // StringDecoder text replaces a null message, so the state always holds a UiText.
            getFaceRetryLimitedMessage() ?: UiTextFactory.fromString(
                StringDecoder.decode(byteArrayOf(), -1701316145, -356222639, 843556284, 219044345, false)
            )
        } else {
            UiTextFactory.fromString(
                StringDecoder.decode(byteArrayOf(), -1701316145, -356222639, 843556284, 219044345, false)
            )
        }
        // CASE3 has its own title, and a null case keeps the caller's imageUri title.
        val completeFailureTitle = when (resolvedFailureCase) {
            FaceVerificationFailureCase.CASE1,
            FaceVerificationFailureCase.CASE2 -> UiTextFactory.fromResource(R.string.uface_complete_face_auth_failure_title)

            FaceVerificationFailureCase.CASE3 ->
                UiTextFactory.fromResource(R.string.uface_complete_face_auth_failure_title_case3)

            // Also reached on success, where resolvedFailureCase is always null.
            null -> imageUri
        }
        // A user message is kept only on failure, and only if it is not blank after trimming.
        val trimmedUserMessage = if (isSuccess) null else userMessage?.trim()?.takeIf { !it.isBlank() }
        // Positional arguments, so their order must match the constructor's parameters. Completion
        // stays clickable unless this failure started a lock, and faceFailCount is dropped on
        // success.
        _completeUiState.value = SelfieCaptureCompleteUiState(
            false,
            isSuccess,
            completeFailureTitle,
            completeFailureMessage,
            retryLimitedInfo,
            failCountMessage,
            completeErrorCode,
            resolvedFailureCase,
            isFaceRetryLimited,
            nextFaceRetryLimitedMessage,
            faceAuthType == FaceAuthType.REG,
            trimmedUserMessage,
            if (isSuccess) null else faceFailCount,
            isCase1Failure && faceAuthType == FaceAuthType.REG,
            isSuccess || !isFaceRetryLimited,
            displayFailureCount,
            maxRetryCount
        )
    }
}
