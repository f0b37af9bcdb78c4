/*
 * Delivers remote-access-app detection results and failures to two listener sets, and runs a
 * background job that reports accessibility-service candidates. fetchResult sends a NotFound
 * request, then a Coverage request, and a da coverage request when V2 listeners exist, passing the
 * request id from each step to the next. It returns two lists that dispatchSuccess routes
 * according to which listener kinds are registered. The repack side is driven by
 * updateRepackWhitelist and runRepackDetectionNow: a whitelist must be set before a run can start.
 * A generation counter shared under this object's lock lets a whitelist change or a stop end a run
 * between its steps, and a run reports only when the hash of its filtered candidates differs from
 * the hash stored for the site.
 */
package com.evvatec.android.sdk.internal.service

import android.content.Context
import com.evvatec.android.sdk.base.listener.FakeFinderListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListenerV2
import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResultV2
import com.evvatec.android.sdk.base.model.remote_app.toRemoteAppResult
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.base.util.PackageManagerSafe
import com.evvatec.android.sdk.base.util.isDeadSystemRuntimeException
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext

internal class RemoteAppService(delegate: FakeFinderInternalDelegate) : FakeFinderInternalService<RemoteAppDispatchPayload>(delegate) {
    /**
     * Listener sets keep registration order for dispatch and reject duplicates, so registering the
     * same listener a second time returns false.
     */
    private val legacyListeners = LinkedHashSet<RemoteAppDetectListener>()
    private val v2Listeners = LinkedHashSet<RemoteAppDetectListenerV2>()

    private val hasLegacyListeners: Boolean get() = legacyListeners.isNotEmpty()
    private val hasV2Listeners: Boolean get() = v2Listeners.isNotEmpty()

    /**
     * A null listener is never stored and yields false; otherwise the result says whether the set
     * changed. The other three register and unregister methods follow the same rule.
     */
    fun registerRemoteAppDetectListener(listener: RemoteAppDetectListener?): Boolean =
        listener?.let { legacyListeners.add(it) } ?: false

    fun unRegisterRemoteAppDetectListener(listener: RemoteAppDetectListener?): Boolean =
        listener?.let { legacyListeners.remove(it) } ?: false

    fun registerRemoteAppDetectListenerV2(listener: RemoteAppDetectListenerV2?): Boolean =
        listener?.let { v2Listeners.add(it) } ?: false

    fun unRegisterRemoteAppDetectListenerV2(listener: RemoteAppDetectListenerV2?): Boolean =
        listener?.let { v2Listeners.remove(it) } ?: false

    override fun clearListener() {
        super.clearListener()
        legacyListeners.clear()
        v2Listeners.clear()
    }

    /**
     * Results are delivered only when the service mode is ENABLE; any other mode becomes a failure
     * with code -1, which dispatchError then remaps by mode. Legacy listeners receive results only
     * while no V2 listener is registered, and then only the legacy list converted to the old
     * result type. Once any V2 listener exists, only V2 listeners are called, and they get both
     * lists.
     */
    override fun dispatchSuccess(requestId: String?, result: RemoteAppDispatchPayload) {
        if (serviceMode.get() !== FakeFinderService.ServiceMode.ENABLE) {
            dispatchError(requestId, -1)
            return
        }
        // Snapshots the two flags so both branch tests below see the same registration state.
        val hasLegacyListeners = hasLegacyListeners
        val hasV2Listeners = hasV2Listeners

        // 양쪽 source 모두 송신
        val union = result.legacyResultsV2 + result.v2Results
        if (hasLegacyListeners && !hasV2Listeners) {
            val downgradedResults = result.legacyResultsV2.map { it.toRemoteAppResult() }

            legacyListeners.forEach { listener ->
                try {
                    listener.onResultSuccess(requestId, downgradedResults)
                } catch (e: Exception) {
                    EvvatecLog.e("FakeFinder", e.message)
                }
            }
        } else {
            if (hasV2Listeners) {
                v2Listeners.forEach { listener ->
                    try {
                        listener.onResultSuccess(requestId, union)
                    } catch (e: Exception) {
                        EvvatecLog.e("FakeFinder", e.message)
                    }
                }
            }
        }
    }

    /**
     * A non-positive code is replaced according to the mode: MONITORING gives 300, DISABLE gives
     * 301, and any other mode keeps the value passed in. Positive codes always pass through
     * unchanged.
     */
    override fun dispatchError(requestId: String?, errorCode: Int) {
        var errorCode = errorCode
        if (errorCode <= 0) {
            when (serviceMode.get()) {
                FakeFinderService.ServiceMode.MONITORING -> {
                    errorCode = 300
                }

                FakeFinderService.ServiceMode.DISABLE -> {
                    errorCode = 301
                }

                else -> {}
            }
        }

        val hasLegacyListeners = hasLegacyListeners
        val hasV2Listeners = hasV2Listeners

        // Works for both listener kinds through the shared FakeFinderListener type. Failures use
        // the same routing as successes, so legacy listeners hear about an error only when no V2
        // listener is registered.
        val dispatch: (FakeFinderListener<*>) -> Unit = { listener ->
            try {
                listener.onResultFail(requestId, errorCode)
            } catch (e: Exception) {
                EvvatecLog.e("FakeFinder", e.message)
            }
        }

        if (hasLegacyListeners && !hasV2Listeners) {
            legacyListeners.forEach(dispatch)
        } else {
            if (hasV2Listeners) {
                v2Listeners.forEach(dispatch)
            }
        }
    }

    /**
     * Handle of the most recent detection run; runRepackDetectionNow reads it so that it does not
     * launch a second run while one is still active.
     */
    @Volatile
    private var repackJob: Job? = null
    /**
     * Null means detection is off: no run may start, and a run already going stops at its next
     * check. The IO coroutine reads this field without taking the lock.
     */
    @Volatile
    private var repackWhitelist: Map<String, Set<String>>? = null
    private val repackScope = CoroutineScope(Dispatchers.IO)
    /**
     * Incremented on every whitelist change that takes effect. Each run captures the value at
     * launch and stops once the value no longer matches, even before cancel() has taken effect.
     */
    private val repackGeneration = AtomicLong(0)

    /**
     * A map equal by content changes nothing and leaves a running job alone. Otherwise the
     * generation is bumped, the job cancelled and the whitelist stored, all under the lock that
     * saveRepackFingerprintIfCurrent also takes. This does not start a run; runRepackDetectionNow
     * must be called afterwards.
     */
    fun updateRepackWhitelist(whitelist: Map<String, Set<String>>?) {
        synchronized(this) {
            if (!shouldBumpRepackGeneration(repackWhitelist, whitelist)) return
            repackGeneration.incrementAndGet()
            repackJob?.cancel()
            repackWhitelist = whitelist
        }
    }

    /**
     * Calling this when detection is already stopped does nothing, since a null whitelist equals
     * null.
     */
    fun stopRepackDetection() {
        updateRepackWhitelist(null)
    }

    /**
     * Starts nothing when detection is off or a previous run is still active. Generation, config
     * and the stored remote app list are read under the lock at launch, so the coroutine works on
     * that snapshot.
     */
    fun runRepackDetectionNow(requestId: String? = null) {
        synchronized(this) {
            val whitelist = repackWhitelist ?: return
            if (repackJob?.isActive == true) return
            val generation = repackGeneration.get()
            val config = fakeFinderConfig
            repackJob = repackScope.launch {
                runRepackDetection(config.context, config.siteId, whitelist, FakeFinderPreference.getRemoteAppList(), requestId, generation)
            }
        }
    }

    /**
     * Runs in order: collect candidates, parse them, decrypt known remote apps, filter, hash, then
     * report. Generation checks come before and after each slow step. Every early return leaves
     * the stored fingerprint unchanged, except the case where no candidates remain.
     */
    private suspend fun runRepackDetection(
        context: Context,
        siteId: String,
        whitelist: Map<String, Set<String>>,
        knownRemoteAppItems: List<String>,
        requestId: String?,
        generation: Long
    ) {
        try {
            ensureRepackDetectionActive(generation)
            val rawOrNull = evvatecCore.collectRepackCandidates(context)
            // A null collection skips this cycle without touching the fingerprint; an empty list
            // instead carries on and can record an empty state.
            if (rawOrNull == null) {
                EvvatecLog.w(TAG_REPACK, "\u2460 \uD6C4\uBCF4 \uC218\uC9D1 \uBD88\uAC00 \u2192 \uC774\uBC88 \uC8FC\uAE30 \uAC74\uB108\uB700(\uC9C0\uBB38 \uC720\uC9C0)")
                return
            }

            // Entries that cannot be parsed are dropped and only counted in the log, as the raw
            // size minus the parsed size.
            val candidates = rawOrNull.mapNotNull { parseCandidate(it) }
            ensureRepackDetectionActive(generation)
            EvvatecLog.d(
                TAG_REPACK,
                "\u2460 \uC0BC\uC885 \uD310\uC815 \uD1B5\uACFC \uD6C4\uBCF4 %d\uAC74(\uD30C\uC2F1 \uC2E4\uD328 %d\uAC74): %s",
                candidates.size,
                rawOrNull.size - candidates.size,
                candidates.map { it.describe() }
            )

            // Entries that fail to decrypt are left out, so their classes cannot exclude
            // candidates in the filter below.
            val knownRemoteApps = knownRemoteAppItems.mapNotNull { decryptRemoteApp(context, it) }
            if (knownRemoteApps.size != knownRemoteAppItems.size) {
                EvvatecLog.w(
                    TAG_REPACK,
                    "\u2461 \uAE30\uC874 \uC6D0\uACA9\uC571 %d\uAC74 \uC911 %d\uAC74 \uBCF5\uD638\uD654 \uC2E4\uD328 \u2192 \uADF8\uB9CC\uD07C \uCC28\uAC10 \uB204\uB77D",
                    knownRemoteAppItems.size,
                    knownRemoteAppItems.size - knownRemoteApps.size
                )
            }

            ensureRepackDetectionActive(generation)
            // Only packages in this set can be reported; see filterRepackCandidates.
            val alreadyDetectedPackageIds = FakeFinderRepository.getRepackCandidatePackageIds()
            val filtered = filterRepackCandidates(candidates, knownRemoteApps, alreadyDetectedPackageIds, whitelist) { packageId ->
                FakeFinderUtil.getSignatures(context, packageId)
            }

            EvvatecLog.d(
                TAG_REPACK,
                "\u2461 \uD5C8\uC6A9 \uC0C1\uD0DC \uC678 \uC571/\uD654\uC774\uD2B8\uB9AC\uC2A4\uD2B8/\uAE30\uC874 \uC6D0\uACA9\uC571 \uCC28\uAC10 \uD6C4 \uB0A8\uC740 \uD6C4\uBCF4: ${filtered.map { it.describe() }} (\uD654\uC774\uD2B8\uB9AC\uC2A4\uD2B8 ${whitelist.size}\uAC1C \uD328\uD0A4\uC9C0/${whitelist.values.sumOf { it.size }}\uAC1C \uC11C\uBA85, \uAE30\uC874 \uC6D0\uACA9\uC571 ${knownRemoteApps.size}\uAC1C, \uBCF4\uACE0 \uB300\uC0C1 \uC0C1\uD0DC \uC571 ${alreadyDetectedPackageIds.size}\uAC1C)"
            )

            // Sorting by package id and writing each entry in canonical form makes the joined
            // string, and so the hash, independent of collection order. For example, candidates b
            // then a hash the same as a then b.
            val sortedJsons = filtered
                .sortedBy { it.packageId }
                .map { it.toCanonicalJson() }
            val newFingerprint = sha256(sortedJsons.joinToString(""))
            // When the result matches the fingerprint saved after the last report, nothing is
            // sent.
            if (newFingerprint == FakeFinderPreference.getRepackFingerprint(siteId)) {
                EvvatecLog.d(TAG_REPACK, "\u2462 \uC9C1\uC804 \uBCF4\uACE0\uC640 \uB3D9\uC77C \u2192 \uC804\uC1A1 \uC0DD\uB7B5 (\uC9C0\uBB38=$newFingerprint)")
                return
            }

            // With no survivors nothing is sent, but the fingerprint is still saved. A later empty
            // result is then skipped, and a later non-empty one differs and is reported.
            if (sortedJsons.isEmpty()) {
                ensureRepackDetectionActive(generation)
                saveRepackFingerprintIfCurrent(generation, siteId, newFingerprint)
                EvvatecLog.d(TAG_REPACK, "\u2462 \uB0A8\uC740 \uD6C4\uBCF4 \uC5C6\uC74C \u2192 \uBE48 \uC0C1\uD0DC\uB85C \uC9C0\uBB38\uB9CC \uAE30\uB85D")
                return
            }

            // An empty generated payload stops the run without saving, so the same set is tried
            // again on the next run.
            val request = evvatecCore.generateRepackCandidatePayload(context, sortedJsons)
            request.installId = fakeFinderConfig.installId
            request.requestId = requestId ?: ""
            if (request.payload.isEmpty()) {
                EvvatecLog.w(TAG_REPACK, "\u2463 \uD398\uC774\uB85C\uB4DC \uC554\uD638\uD654 \uACB0\uACFC \uC5C6\uC74C \u2192 \uC804\uC1A1 \uC911\uB2E8")
                return
            }

            ensureRepackDetectionActive(generation)
            // The check after the network call stops a run whose whitelist changed during the
            // request from saving a fingerprint for it.
            val response = evvatecClient.reportRepackCandidate(request)
            ensureRepackDetectionActive(generation)
            // A non-zero error code returns before saving, so the next run sees a different
            // fingerprint and reports again.
            if (response.errorCode != 0) {
                EvvatecLog.w(
                    TAG_REPACK,
                    "\u2463 \uC11C\uBC84\uAC00 \uBCF4\uACE0 \uAC70\uC808(errorCode=%d, requestId=%s, message=%s) \u2192 \uB2E4\uC74C \uC8FC\uAE30\uC5D0 \uC7AC\uC2DC\uB3C4",
                    response.errorCode,
                    response.requestId,
                    response.message
                )
                return
            }
            // Saved only after a zero error code. The save repeats the generation check under the
            // lock and throws if the whitelist changed in the meantime.
            saveRepackFingerprintIfCurrent(generation, siteId, newFingerprint)
            EvvatecLog.d(TAG_REPACK, "\u2463 \uC11C\uBC84 \uC804\uC1A1 \uC131\uACF5 \u2192 ${sortedJsons.size}\uAC74 \uBCF4\uACE0, \uC9C0\uBB38=$newFingerprint")
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // 취소 외의 실패는 로그만 남기고 삼킨다
            EvvatecLog.e(t, TAG_REPACK, "\uD0D0\uC9C0/\uC804\uC1A1 \uC911 \uC624\uB958 \uBC1C\uC0DD \u2192 \uC7AC\uC2DC\uB3C4 \uC608\uC815")
        }
    }

    /**
     * Throws if the coroutine was cancelled, if the generation has moved on or if the whitelist
     * was cleared.
     */
    private suspend fun ensureRepackDetectionActive(generation: Long) {
        coroutineContext.ensureActive()
        if (!isCurrentRepackDetection(generation, repackGeneration.get(), repackWhitelist != null)) {
            throw CancellationException("repack detection stopped")
        }
    }

    /**
     * Holding the same lock as updateRepackWhitelist makes the check and the write a single step,
     * so a whitelist change cannot happen between them.
     */
    private fun saveRepackFingerprintIfCurrent(generation: Long, siteId: String, fingerprint: String) {
        synchronized(this) {
            if (!isCurrentRepackDetection(generation, repackGeneration.get(), repackWhitelist != null)) {
                throw CancellationException("repack detection stopped before fingerprint save")
            }
            FakeFinderPreference.setRepackFingerprint(siteId, fingerprint)
        }
    }

    /**
     * Decrypted form of a stored remote app entry; classNames is a set so filterRepackCandidates
     * can test membership.
     */
    data class KnownRemoteApp(val packageId: String, val classNames: Set<String>)

    /** 원격 접근앱 whitelist 항목을 복호화한다. */
    private fun decryptRemoteApp(context: Context, encrypted: String): KnownRemoteApp? = try {
        /**
         * Returns null when decryption gives null, the JSON is invalid, or packageId is missing or
         * empty. Empty class names are dropped, duplicates merge in the set, and a missing
         * classNames array becomes an empty set.
         */
        val decoded = evvatecCore.decryptWhitelistEntry(context, encrypted) ?: return null
        val json = JSONObject(decoded)
        val packageId = json.optString("packageId").takeIf { it.isNotEmpty() } ?: return null
        val classNames = json.optJSONArray("classNames")?.let { array ->
            (0 until array.length()).mapNotNull { array.optString(it).takeIf { s -> s.isNotEmpty() } }.toSet()
        } ?: emptySet()
        KnownRemoteApp(packageId, classNames)
    } catch (e: Exception) {
        EvvatecLog.w(TAG_REPACK, "\u2461 \uC6D0\uACA9\uC571 \uD56D\uBAA9 \uBCF5\uD638\uD654 \uC2E4\uD328: %s", e.message)
        null
    }

    /**
     * Returns null when packageId is missing or empty or the JSON throws. Empty strings are
     * removed from both class lists, and a missing enabled flag counts as false.
     */
    private fun parseCandidate(raw: String): AccessibilityCandidate? = try {
        val json = JSONObject(raw)
        val packageId = json.optString("packageId").takeIf { it.isNotEmpty() } ?: return null
        AccessibilityCandidate(
            packageId = packageId,
            primaryClassNames = json.optJSONArray("primaryClassNames")?.let { a ->
                (0 until a.length()).mapNotNull { a.optString(it).takeIf { s -> s.isNotEmpty() } }
            } ?: emptyList(),
            classNames = json.optJSONArray("classNames")?.let { a ->
                (0 until a.length()).mapNotNull { a.optString(it).takeIf { s -> s.isNotEmpty() } }
            } ?: emptyList(),
            enabled = json.optBoolean("enabled", false)
        )
    } catch (e: Exception) {
        EvvatecLog.w(TAG_REPACK, "\u2460 \uD6C4\uBCF4 \uD30C\uC2F1 \uC2E4\uD328: %s", e.message)
        null
    }

    /**
     * Both class lists are sorted, so two candidates with the same classes in a different order
     * produce the same string and the same fingerprint.
     */
    private fun AccessibilityCandidate.toCanonicalJson(): String = JSONObject().apply {
        put("packageId", packageId)
        put("primaryClassNames", JSONArray(primaryClassNames.sorted()))
        put("classNames", JSONArray(classNames.sorted()))
        put("enabled", enabled)
    }.toString()

    /**
     * Encodes each digest byte as two lowercase hex digits, so the 32-byte SHA-256 digest becomes
     * a 64-character string.
     */
    private fun sha256(value: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray())
            .joinToString("") { "%02x".format(it) }

    data class AccessibilityCandidate(
        val packageId: String,
        val primaryClassNames: List<String>,
        val classNames: List<String>,
        val enabled: Boolean
    ) {
        /**
         * For example, an enabled candidate com.x with two primary and three other class names
         * gives com.x(enabled, 2primary/3svc).
         */
        fun describe(): String =
            "$packageId(${if (enabled) "enabled" else "installed-only"}, ${primaryClassNames.size}primary/${classNames.size}svc)"
    }

    /**
     * With no listeners registered, returns at once with a null request id and an empty payload.
     * needV1Coverage is true on every path past that check, so the legacy requests always run; the
     * da request runs only when V2 listeners exist.
     */
    fun fetchResult(): Job = tryApiExecution {
        if (!hasLegacyListeners && !hasV2Listeners) {
            return@tryApiExecution null to RemoteAppDispatchPayload(emptyList(), emptyList())
        }

        val config = fakeFinderConfig
        val context = config.context
        val evvatecCore = evvatecCore
        val evvatecClient = evvatecClient
        val needV1Coverage = hasLegacyListeners || hasV2Listeners
        val needV2Coverage = hasV2Listeners
        var requestId: String? = null
        // v1 fetch 는 저장된 known item 만 대상으로 실행
        val knownItems = FakeFinderPreference.getRemoteAppList()

        // 두 경로 (v1 / da) 는 각자 try/catch 로 분리.
        // 시스템 단절(isDeadSystemRuntimeException)만 포착해 빈 리스트로 폴백하고, 그 외 예외는 그대로 전파한다.
        // v1 path = NotFound 후 Coverage v1.
        val resultsV1: List<RemoteAppResultV2> = if (!needV1Coverage) emptyList() else try {
            // The NotFound request is not sent when its payload is empty, which leaves requestId
            // null, so the coverage request carries an empty string.
            val notFound = evvatecCore.generateNotFoundRemoteAppPayload(context, knownItems)
            notFound.installId = config.installId
            // payload 가 비면 전송 생략
            val notFoundResponse = if (notFound.payload.isEmpty()) {
                null
            } else {
                evvatecClient.getNotFoundRemoteAppResult(notFound)
            }
            requestId = notFoundResponse?.requestId

            val coverage = evvatecCore.generateFoundRemoteAppPayload(context, knownItems)
            val response = if (coverage.payload.isEmpty()) {
                null
            } else {
                coverage.installId = config.installId
                // NotFound 응답의 requestId 를 Coverage request 에 이어 붙임
                coverage.requestId = requestId ?: ""
                evvatecClient.getFoundRemoteAppResult(coverage)
            }
            // coverage 응답 requestId 가 있으면 그걸로
            requestId = response?.requestId ?: requestId

            (response?.data)?.map { packageId ->
                // v2 와 동일 패턴 — safe 래퍼로 패키지 정보 조회
                val pkgInfo = PackageManagerSafe.getPackageInfoOrNull(context, packageId)
                // An entry is kept even when its package info cannot be read, with version code 0,
                // an empty version name and isPackageInfoAccessible false.
                RemoteAppResultV2(
                    packageId = packageId,
                    installer = pkgInfo?.installer,
                    versionCode = pkgInfo?.versionCode ?: 0L,
                    versionName = pkgInfo?.versionName ?: "",
                    isPackageInfoAccessible = pkgInfo != null
                )
            } ?: emptyList()
        } catch (e: RuntimeException) {
            // 시스템 단절만 빈 리스트 폴백, 그 외는 전파
            if (!e.isDeadSystemRuntimeException()) throw e
            EvvatecLog.w(e, "RemoteAppService", "legacy remote app fetch interrupted (dead system)")
            emptyList()
        }

        // v2 path = Coverage v2
        // v2 비활성 시 빈 리스트
        val resultsV2: List<RemoteAppResultV2> = if (!needV2Coverage) emptyList() else try {
            // Unlike the legacy requests, this uses no stored known items; it is sent with the
            // request id left by the legacy path.
            val coverageDa = evvatecCore.generateFoundRemoteAppDaPayload(context)
            val responseDa = if (coverageDa.payload.isEmpty()) null
            else {
                coverageDa.installId = config.installId
                coverageDa.requestId = requestId ?: ""
                evvatecClient.getFoundRemoteAppDaResult(coverageDa)
            }
            requestId = responseDa?.requestId ?: requestId
            // Empty package ids in the response are dropped here; the legacy path does not filter
            // them.
            responseDa?.data?.filter { it.isNotEmpty() }?.map { packageId ->
                val pkgInfo = PackageManagerSafe.getPackageInfoOrNull(context, packageId)
                RemoteAppResultV2(
                    packageId = packageId,
                    installer = pkgInfo?.installer,
                    versionCode = pkgInfo?.versionCode ?: 0L,
                    versionName = pkgInfo?.versionName ?: "",
                    isPackageInfoAccessible = pkgInfo != null
                )
            } ?: emptyList()
        } catch (e: RuntimeException) {
            // 시스템 단절만 빈 리스트 폴백, 그 외는 전파
            if (!e.isDeadSystemRuntimeException()) throw e
            EvvatecLog.w(e, "RemoteAppService", "display remote app fetch interrupted (dead system)")
            emptyList()
        }

        // v2 결과가 v1 과 packageId 가 겹치면 v1 우선.
        val v1Ids = resultsV1.map { it.packageId }.toSet()
        // Example: legacy [a, b] and da [b, c] leave [c], so b is reported once, with its legacy
        // data.
        val mergedV2 = resultsV2.filter { it.packageId !in v1Ids }
        // 두 path 결과를 그대로 보내고, dispatchSuccess 가 listener 종류에 맞춰 전달.
        requestId to RemoteAppDispatchPayload(resultsV1, mergedV2)
    }

    companion object {
        private const val TAG_REPACK = "FakeFinderRepack"

        /**
         * Compares the maps by content, so the same packages with the same signature sets count as
         * unchanged whatever their order.
         */
        internal fun shouldBumpRepackGeneration(
            previous: Map<String, Set<String>>?,
            next: Map<String, Set<String>>?
        ): Boolean = previous != next

        /**
         * A run is current only while a whitelist is set and its captured generation equals the
         * live counter.
         */
        internal fun isCurrentRepackDetection(
            generation: Long,
            currentGeneration: Long,
            whitelistEnabled: Boolean
        ): Boolean = whitelistEnabled && generation == currentGeneration

        /**
         * Tests run in this order. A package not in repackCandidatePackageIds is dropped. Next, a
         * candidate is dropped when a known remote app has the same package and the candidate's
         * primary class list is non-empty and lies wholly within that app's classes. Last, when
         * the whitelist has an entry for the package, a candidate sharing any signature with that
         * entry is dropped. Packages with no whitelist entry are kept without a signature lookup.
         */
        internal fun filterRepackCandidates(
            candidates: List<AccessibilityCandidate>,
            knownRemoteApps: Collection<KnownRemoteApp>,
            repackCandidatePackageIds: Set<String>,
            whitelist: Map<String, Set<String>>,
            signaturesOf: (String) -> List<String>
        ): List<AccessibilityCandidate> = candidates.filter { candidate ->
            // 보고 대상 상태 앱이 아니면 제외
            if (candidate.packageId !in repackCandidatePackageIds) return@filter false
            // 기존 원격앱과 primary 클래스가 모두 겹치면 제외
            if (knownRemoteApps.any { known ->
                    known.packageId == candidate.packageId &&
                        candidate.primaryClassNames.isNotEmpty() &&
                        candidate.primaryClassNames.all { it in known.classNames }
                }
            ) return@filter false
            // 화이트리스트에 등재된 서명과 일치하면 제외
            val allowed = whitelist[candidate.packageId] ?: return@filter true
            // Example: allowed {s1} with installed signatures [s2, s1] removes the candidate; [s2]
            // keeps it, and so does an empty list from signaturesOf.
            !signaturesOf(candidate.packageId).any { it in allowed }
        }
    }
}
