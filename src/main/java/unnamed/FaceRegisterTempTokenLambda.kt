/*
 * Obtains a face-register temp token for walletId as a coroutine state machine whose resume point
 * is label. It waits for the owner to be ready, then fetches a wallet token with registerKey. If
 * that fails, it retries once with the ISSUE_VC purpose. It then asks the wallet API to create the
 * temp token. If that fails with a matching error message, it requests a fresh wallet token,
 * builds and stores a handle, updates the stored wallet token, and calls create again with the
 * handle. The nested labeled run blocks serve as jump targets between these steps. The fields
 * carry locals across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTempToken
import kotlin.Pair
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FaceRegisterTempTokenLambda(
    val owner: WalletRepository,
    val registerKey: String,
    val walletId: String,
    continuation: Continuation<FaceRegisterTempTokenLambda>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<FaceRegisterTokenInfo>, Any?> {
    /**
     * Resume point read by invokeSuspend's when. Values 0 through 6 each have a branch, and any
     * other value throws IllegalStateException. It must be set before every suspending call, or
     * the resume would re-enter the wrong step.
     */
    var label: Int = 0
    /**
     * Holds the handle built from the refreshed wallet token while storeWalletTokenHandle or
     * updateWalletToken is suspended.
     */
    var tokenHandle: Any? = null
    /**
     * Holds walletKey, which is walletId on the refresh path, across suspensions at labels 4, 5
     * and 6.
     */
    var walletToken: Any? = null
    var tokenInfo: Any? = null
    /**
     * Holds the CoroutineScope for labels 0 to 3. From label 4 on it is reused to hold the
     * WalletRepository, so each branch casts it to the type it expects.
     */
    var scope: Any? = null

    /**
     * Builds a fresh instance bound to this scope and continuation, then starts it with Unit. A
     * return of the suspension marker means the work continues later.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<FaceRegisterTokenInfo>): Any? {
        return (create(scope, continuation) as FaceRegisterTempTokenLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Copies the captured owner, registerKey and walletId, so each invocation runs its own
        // state machine with label 0.
        val lambdaInstance = FaceRegisterTempTokenLambda(owner, registerKey, walletId, continuation as Continuation<FaceRegisterTempTokenLambda>)
        lambdaInstance.scope = value
        return lambdaInstance
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Resumed value in its unboxed form: either the plain value or a failure marker
        val rawResult = result.value
        // Fetched once so every suspending call below can be checked against it by identity.
        val suspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(885888266, 189774064, ByteArray(1) { (-36).toByte() }, false)) > 1) 1 else 0)
        )

        // Each lateinit is assigned only on the paths that use it. Reading one before assignment
        // throws UninitializedPropertyAccessException, so branch order matters when a step is
        // changed.
        lateinit var currentScope: CoroutineScope
        lateinit var repository: WalletRepository
        lateinit var walletKey: String
        lateinit var tokenResult: WalletRepository.WalletTokenResult
        lateinit var handle: String

        // Outcome of the temp token request, kept as an unboxed Result value
        val tokenOutcome: Any? = run outcome@{
            val failure: Throwable = run failed@{
                run tokenUpdated@{
                    val storeOutcome: Any? = run handleStored@{
                        val requestedToken: Any? = run tokenRequested@{
                            val walletTokenOutcome: Any? = run walletTokenReady@{
                                val retryFailure: Throwable = run retryFailed@{
                                    val retryValue: Any? = run retryDone@{
                                        val firstOutcome: Any? = run firstDone@{
                                            val firstFailure: Throwable = run firstFailed@{
                                                val firstValue: Any? = run firstResumed@{
                                                    // Label 0 is the first entry. Labels 1 to 6 are
                                                    // resumes after each suspending call, and each
                                                    // restores the locals it needs from the fields.
                                                    when (label) {
                                                        0 -> {
                                                            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(ByteArray(0), -1225260776, -150020580, 955330391, 328363957, false)) > 0) 1 else 0)
                                                            args[if (Integer.parseInt(StringDecoder.decode(885888266, 189774064, ByteArray(0), false)) > 1) 1 else 0] = rawResult
                                                            // Hands the raw resume value to the THROW_ON_FAILURE
                                                            // entry before any work starts.
                                                            ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, args)
                                                            currentScope = this.scope as CoroutineScope
                                                            this.scope = currentScope
                                                            // label is set before awaitReady, because a
                                                            // suspended call resumes through this same object
                                                            // and the next entry reads label to choose its
                                                            // branch.
                                                            label = if (Integer.parseInt(StringDecoder.decode(ByteArray(0), -1225260776, -150020580, 955330391, 328363957, false)) > 0) 1 else 0
                                                            if (WalletRepository.awaitReady(owner, this) === suspended) {
                                                                return suspended
                                                            }
                                                        }
                                                        // Resume after awaitReady: the scope is restored and
                                                        // the branch falls through to the first wallet-token
                                                        // attempt below the when.
                                                        1 -> {
                                                            currentScope = this.scope as CoroutineScope
                                                            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(ByteArray(0), -1225260776, -150020580, 955330391, 328363957, false)) > 0) 1 else 0)
                                                            args[if (Integer.parseInt(StringDecoder.decode(885888266, 189774064, ByteArray(0), false)) > 1) 1 else 0] = rawResult
                                                            ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, args)
                                                        }
                                                        // Resume after the first getWalletToken. A success
                                                        // value jumps past the first attempt as its result,
                                                        // and a failure jumps to the retry decision.
                                                        2 -> {
                                                            currentScope = this.scope as CoroutineScope
                                                            try {
                                                                result.getOrThrow()
                                                                return@firstResumed rawResult
                                                            } catch (e: Throwable) {
                                                                return@firstFailed e
                                                            }
                                                        }
                                                        // Resume after the retry call. Success continues
                                                        // with the retried token, and failure becomes the
                                                        // retry failure.
                                                        3 -> {
                                                            this.scope as CoroutineScope
                                                            try {
                                                                result.getOrThrow()
                                                                return@retryDone rawResult
                                                            } catch (e: Throwable) {
                                                                return@retryFailed e
                                                            }
                                                        }
                                                        // Resume after requestWalletToken, which was started
                                                        // only on the refresh path. walletKey and repository
                                                        // come back from walletToken and scope.
                                                        4 -> {
                                                            walletKey = this.walletToken as String
                                                            repository = this.scope as WalletRepository
                                                            try {
                                                                result.getOrThrow()
                                                                return@tokenRequested rawResult
                                                            } catch (e: Throwable) {
                                                                return@failed e
                                                            }
                                                        }
                                                        5 -> {
                                                            handle = this.tokenHandle as String
                                                            tokenResult = this.tokenInfo as WalletRepository.WalletTokenResult
                                                            walletKey = this.walletToken as String
                                                            repository = this.scope as WalletRepository
                                                            try {
                                                                result.getOrThrow()
                                                                // The stored value arrives boxed as a Result, so its
                                                                // inner value is taken before the Result rebuild
                                                                // below.
                                                                return@handleStored (rawResult as Result<*>).value
                                                            } catch (e: Throwable) {
                                                                return@failed e
                                                            }
                                                        }
                                                        6 -> {
                                                            handle = this.tokenHandle as String
                                                            tokenResult = this.tokenInfo as WalletRepository.WalletTokenResult
                                                            walletKey = this.walletToken as String
                                                            repository = this.scope as WalletRepository
                                                            try {
                                                                result.getOrThrow()
                                                                // Resume after updateWalletToken. The returned value
                                                                // is ignored, and control moves on to logging and
                                                                // the second create call.
                                                                return@tokenUpdated
                                                            } catch (e: Throwable) {
                                                                return@failed e
                                                            }
                                                        }
                                                        else -> throw IllegalStateException(StringDecoder.decode(-498888734, 1192141183, ByteArray(0), false))
                                                    }
                                                    // First attempt at fetching the wallet token
                                                    try {
                                                        Integer.parseInt(StringDecoder.decode(885888266, 189774064, ByteArray(0), false))
                                                        val firstFlag = Integer.parseInt(StringDecoder.decode(885888266, 189774064, ByteArray(0), false)) > 1
                                                        val secondFlag = Integer.parseInt(StringDecoder.decode(885888266, 189774064, ByteArray(0), false)) > 1
                                                        this.scope = currentScope
                                                        // label is set before the suspending call so the
                                                        // resume re-enters the matching branch.
                                                        label = if (Integer.parseInt(StringDecoder.decode(1327193746, -1422907736, ByteArray(1) { (-84).toByte() }, 2076469472, false)) > 1) 2 else 1
                                                        val walletTokenValue = WalletRepository.getWalletToken(owner, registerKey, firstFlag, secondFlag, null, this, 14, null)
                                                        if (walletTokenValue === suspended) {
                                                            return suspended
                                                        }
                                                        walletTokenValue
                                                    } catch (e: Throwable) {
                                                        return@firstFailed e
                                                    }
                                                }
                                                try {
                                                    // A value that is not a String makes this cast
                                                    // throw. The exception becomes the block's failure
                                                    // and triggers the retry, the same as a failed call.
                                                    return@firstDone firstValue as String
                                                } catch (e: Throwable) {
                                                    e
                                                }
                                            }
                                            // The first failure is turned into a failure Result
                                            // value, so the check below can treat both outcomes
                                            // the same way.
                                            ConstantTable.invokeByCode(
                                                null,
                                                ConstantTable.RESULT_OF,
                                                arrayOf<Any?>(ConstantTable.invokeByCode(null, ConstantTable.CREATE_FAILURE, arrayOf<Any?>(firstFailure)))
                                            )
                                        }
                                        // If the first outcome carries no exception, the retry is
                                        // skipped and that outcome is used as the wallet token.
                                        if (ConstantTable.invokeByCode(null, ConstantTable.EXCEPTION_OR_NULL, arrayOf<Any?>(firstOutcome)) as Throwable? == null) {
                                            return@walletTokenReady firstOutcome
                                        }
                                        // Retry with the VC issuing purpose
                                        try {
                                            // For example, if ISSUE_VC.purpose is "x", the retry
                                            // purpose becomes "wallet_x".
                                            val purpose = "wallet_" + WalletPurpose.ISSUE_VC.purpose
                                            this.scope = currentScope
                                            label = 3
                                            val walletTokenValue = WalletRepository.getWalletToken(owner, registerKey, true, false, purpose, this, 4, null)
                                            if (walletTokenValue === suspended) {
                                                return suspended
                                            }
                                            walletTokenValue
                                        } catch (e: Throwable) {
                                            return@retryFailed e
                                        }
                                    }
                                    try {
                                        // As with the first attempt, a non-String retry value
                                        // fails the cast and becomes a failure.
                                        return@walletTokenReady retryValue as String
                                    } catch (e: Throwable) {
                                        e
                                    }
                                }
                                ConstantTable.invokeByCode(
                                    null,
                                    ConstantTable.RESULT_OF,
                                    arrayOf<Any?>(ConstantTable.invokeByCode(null, ConstantTable.CREATE_FAILURE, arrayOf<Any?>(retryFailure)))
                                )
                            }
                            // If the retry also failed, this is where its exception would surface.
                            // Nothing in this method catches a throw from this step.
                            ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, arrayOf<Any?>(walletTokenOutcome))
                            val walletTokenText = walletTokenOutcome as String
                            // createFaceRegisterTempToken is called without suspending. Any
                            // exception it throws is wrapped as a failure Result, so the message
                            // check below can inspect it.
                            val createOutcome: Any? = try {
                                WalletRepository.getWalletApi(owner).createFaceRegisterTempToken(walletTokenText, walletId)
                            } catch (e: Throwable) {
                                ConstantTable.invokeByCode(
                                    null,
                                    ConstantTable.RESULT_OF,
                                    arrayOf<Any?>(ConstantTable.invokeByCode(null, ConstantTable.CREATE_FAILURE, arrayOf<Any?>(e)))
                                )
                            }
                            // repository and walletKey are set here because the refresh steps and
                            // the label 4 to 6 branches rely on them.
                            repository = owner
                            walletKey = walletId
                            val createFailure = ConstantTable.invokeByCode(null, ConstantTable.EXCEPTION_OR_NULL, arrayOf<Any?>(createOutcome)) as Throwable?
                            if (createFailure == null) {
                                // A successful first create returns at once, and the whole
                                // token-refresh path is skipped.
                                return@outcome createOutcome
                            }
                            // Only a matching error message leads to a fresh wallet token
                            try {
                                val message = createFailure.message
                                // The match ignores case, because true is passed as ignoreCase. A
                                // null message is replaced by a fixed decoded text before
                                // matching. Any error that does not match is rethrown and reaches
                                // the final failure.
                                if (!(message ?: StringDecoder.decode(-787353097, ByteArray(0), 961895687, false)).contains(
                                        StringDecoder.decode(-975458256, 800309789, -1994279601, 1515346191, ByteArray(0), false),
                                        true
                                    )
                                ) {
                                    throw createFailure
                                }
                                val purpose = "wallet_" + WalletPurpose.ISSUE_VC.purpose
                                // State is saved into the fields before the suspending call,
                                // because the resumed branch reads it back from this object, not
                                // from the locals.
                                this.scope = repository
                                this.walletToken = walletKey
                                label = 4
                                val requestedValue = WalletRepository.requestWalletToken(repository, purpose, null, false, this, 6, null)
                                if (requestedValue === suspended) {
                                    return suspended
                                }
                                requestedValue
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        try {
                            tokenResult = requestedToken as WalletRepository.WalletTokenResult
                            // The handle is derived from the refreshed token's walletId,
                            // accessToken and deviceId through the repository's wallet API.
                            handle = WalletRepository.createTokenHandle(
                                repository,
                                WalletRepository.getWalletApi(repository),
                                tokenResult.walletId,
                                tokenResult.accessToken,
                                tokenResult.deviceId
                            )
                            val source: LocalDataSource = WalletRepository.getLocalDataSource(repository)
                            // All four fields are saved, because the label 5 branch restores
                            // handle, tokenResult, walletKey and repository from them.
                            this.scope = repository
                            this.walletToken = walletKey
                            this.tokenInfo = tokenResult
                            this.tokenHandle = handle
                            label = 5
                            val storedValue = source.storeWalletTokenHandle_gIAlu_s(handle, this)
                            if (storedValue === suspended) {
                                return suspended
                            }
                            storedValue
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    }
                    try {
                        // Rebuilding a Result from the stored outcome makes a failed store throw
                        // here, and that exception reaches the final failure.
                        Result<Any?>(storeOutcome).getOrThrow()
                        val tokenWalletId = tokenResult.walletId
                        val tokenKind = StringDecoder.decode(ByteArray(0), -1561503116, -2013730359, false)
                        this.scope = repository
                        this.walletToken = walletKey
                        this.tokenInfo = tokenResult
                        this.tokenHandle = handle
                        label = 6
                        // Saves the new handle against the token's walletId. If this suspends,
                        // label 6 resumes it with the same state.
                        if (WalletRepository.updateWalletToken(repository, tokenWalletId, handle, tokenKind, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return@failed e
                    }
                }
                try {
                    // Logs the refreshed token's transactionId with a fixed decoded value before
                    // the second create call.
                    EventLogger.log(
                        StringDecoder.decode(1486918442, ByteArray(0), -208855906, 616441658, -653583846, false),
                        mapOf(
                            StringDecoder.decode(-854332862, ByteArray(0), 95474722, 92559545, false) to tokenResult.transactionId,
                            StringDecoder.decode(ByteArray(0), 1476794399, 1706559555, -561853899, -351653109, false) to
                                StringDecoder.decode(-1368426401, 1528290926, 602491148, ByteArray(0), 531806783, false)
                        )
                    )
                    // The second attempt passes the stored handle where the wallet token went
                    // before, together with walletKey, which equals walletId.
                    return@outcome WalletRepository.getWalletApi(repository).createFaceRegisterTempToken(handle, walletKey)
                } catch (e: Throwable) {
                    // An exception from the log or the second create becomes the block's failure.
                    e
                }
            }
            // Every failure from the refresh path ends here as a failure Result. That makes it the
            // same kind of value as a successful outcome.
            ConstantTable.invokeByCode(
                null,
                ConstantTable.RESULT_OF,
                arrayOf<Any?>(ConstantTable.invokeByCode(null, ConstantTable.CREATE_FAILURE, arrayOf<Any?>(failure)))
            )
        }

        // A failure outcome is meant to surface through the THROW_ON_FAILURE entry. Otherwise the
        // outcome must be the FaceRegisterTempToken itself.
        ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, arrayOf<Any?>(tokenOutcome))
        val token = tokenOutcome as FaceRegisterTempToken

        // The app user id, transaction id and the two key strings are read through
        // ReflectiveDispatcher. Slots without a value are left null.
        val tokenResultHandle = FaceRegisterTokenInfo(
            ReflectiveDispatcher.invokeByCode(token, ReflectiveDispatcher.GET_APP_USER_ID, emptyArray<Any?>()) as String,
            ReflectiveDispatcher.invokeByCode(token, ReflectiveDispatcher.GET_TRANSACT_ID, emptyArray<Any?>()) as String,
            null,
            null,
            ReflectiveDispatcher.invokeByCode(token, ReflectiveDispatcher.GET_OMNI_ONE_PY, emptyArray<Any?>()) as String,
            ReflectiveDispatcher.invokeByCode(token, ReflectiveDispatcher.GET_OMNI_ONE_EY, emptyArray<Any?>()) as String,
            null,
            68,
            null
        )

        val headerMapKey = StringDecoder.decode(ByteArray(0), -247210171, -940277074, -152898380, -2088696561, false)
        val pairs = arrayOfNulls<Pair<*, *>>(5)
        val targetMetadataKey = StringDecoder.decode(ByteArray(0), 861443576, 88916655, -1745333851, -1340675738, false)
        val appUserId = tokenResultHandle.appUserId
        // Only the app user id is logged as a full value.
        pairs[0] = ConstantTable.invokeByCode(null, ConstantTable.PAIR_OF, arrayOf<Any?>(targetMetadataKey, appUserId)) as Pair<*, *>

        // Only the lengths of the remaining values are logged
        val appInfoKey = StringDecoder.decode(ByteArray(0), -1521683877, -1607336059, -1689714343, 861012618, false)
        val transactId = tokenResultHandle.omniOneTransactId
        // For example, a transaction id "abc" is logged as 3, and a null one as 0.
        val transactIdLength = if (transactId != null) ConstantTable.invokeByCode(transactId, ConstantTable.STRING_LENGTH, emptyArray<Any?>()) as Int else 0
        pairs[1] = ConstantTable.invokeByCode(
            null,
            ConstantTable.PAIR_OF,
            arrayOf<Any?>(appInfoKey, ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, arrayOf<Any?>(transactIdLength)) as Int)
        ) as Pair<*, *>

        // Filled from PAIR_OF with an empty argument array, unlike the other four entries.
        pairs[2] = ConstantTable.invokeByCode(null, ConstantTable.PAIR_OF, emptyArray<Any?>()) as Pair<*, *>

        val pubKeyKey = StringDecoder.decode(-166602665, ByteArray(0), -1242445619, false)
        val tmpPubKey = tokenResultHandle.tmpPubKey
        // Logged as a length, never the key text itself. A null key is logged as 0.
        val tmpPubKeyLength = if (tmpPubKey != null) ConstantTable.invokeByCode(tmpPubKey, ConstantTable.STRING_LENGTH, emptyArray<Any?>()) as Int else 0
        pairs[3] = ConstantTable.invokeByCode(
            null,
            ConstantTable.PAIR_OF,
            arrayOf<Any?>(pubKeyKey, ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, arrayOf<Any?>(tmpPubKeyLength)) as Int)
        ) as Pair<*, *>

        val eyKey = StringDecoder.decode(ByteArray(0), 613813928, 1774442895, -808657081, -219779386, false)
        val omniOneEY = tokenResultHandle.omniOneEY
        // Same length rule as the public key: a null value is logged as 0.
        val omniOneEYLength = if (omniOneEY != null) ConstantTable.invokeByCode(omniOneEY, ConstantTable.STRING_LENGTH, emptyArray<Any?>()) as Int else 0
        pairs[4] = ConstantTable.invokeByCode(
            null,
            ConstantTable.PAIR_OF,
            arrayOf<Any?>(eyKey, ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, arrayOf<Any?>(omniOneEYLength)) as Int)
        ) as Pair<*, *>

        // All five pairs are passed as a single array argument to MAP_OF, and the result is cast
        // to a string-keyed map for the logger.
        EventLogger.log(
            headerMapKey,
            ConstantTable.invokeByCode(null, ConstantTable.MAP_OF, arrayOf<Any?>(pairs)) as Map<String, Any?>
        )

        // Because this is not the suspension marker, returning it completes the coroutine with the
        // token info.
        return tokenResultHandle
    }
}
