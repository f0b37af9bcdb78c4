/*
 * Eleven ContinuationImpl subclasses each hold the resume state for one suspending call on a
 * MobileIdIssuer: the issuer, a few public slots, the last delivered result and an int label. On
 * resumption, invokeSuspend stores the raw result, sets the top bit of label, and calls the
 * matching issuer method again with itself as the continuation. Nine of them compare that call's
 * return value by identity with an object fetched from ConstantTable under firstCode, return it
 * unchanged on a match, and otherwise pass it through ConstantTable under secondCode and return
 * the outcome cast to Result. The other two return the static call's value as is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Frame for resuming isRegistered. The constructor casts the completion to Continuation<Any?>?
 * because ContinuationImpl's constructor takes that type. Subclassing ContinuationImpl and reading
 * Result.value both reach members Kotlin marks internal, which is what the file-level Suppress
 * allows.
 */
class IsSafeWalletSupportedDeviceContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in IsSafeWalletSupportedDeviceContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    /**
     * Holds the unwrapped payload of the last Result delivered to invokeSuspend; for a failed
     * Result this is Result's internal failure holder, and nothing in this class rethrows it.
     */
    @JvmField
    var result: Any? = null

    /**
     * Starts at 0 and is only ever ORed in invokeSuspend, never cleared here, so every bit set
     * once stays set.
     */
    @JvmField
    var label: Int = 0

    /**
     * Each resumption runs the same fixed sequence: store the payload, mark label, re-enter the
     * issuer call, and then either return the matched marker object or post-process the value
     * through ConstantTable.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the unboxed value, as the state machine reads it
        this.result = result.value
        // Both branches set bit 31, since Int.MIN_VALUE is 0x80000000 and -2147483647 is
        // 0x80000001. The second value also sets bit 0. Worked example: label 0 becomes
        // -2147483648 when the decoded value is at most -2147483647, and -2147483647 otherwise.
        // Because OR is idempotent, repeated resumptions with the same choice leave label
        // unchanged.
        this.label = this.label or (if (StringDecoder.decodeBytesIntIntInt(
                byteArrayOf(),
                -447059787,
                -551172243,
                -646394347,
                false
            ).toInt() <= -2147483647
        ) Int.MIN_VALUE else -2147483647)
        // The !! throws NullPointerException when the constructor received a null issuer; passing
        // this as the continuation lets the callee hand control back to this frame.
        val callResult: Any? = issuer!!.isRegistered(this)
        // The lookup passes a null receiver, firstCode, and an array of nulls whose length is 1
        // when the decoded value exceeds 1 and 0 otherwise.
        val suspendMarker: Any? = ConstantTable.invokeByCode(
            null,
            ConstantTable.firstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeIntBytesIntIntInt(
                    -309713281,
                    byteArrayOf(-71),
                    -2026367925,
                    -1533317316,
                    -615033658,
                    false
                )
                    .toInt() > 1
            ) 1 else 0)
        )
        // The test is by reference (===), not equals, so only the very object returned by the
        // lookup counts as a match; that object goes back to the caller without passing through
        // secondCode.
        if (callResult === suspendMarker) {
            return callResult
        }
        // This point is reached only when the issuer call returned something other than the
        // looked-up object.
        val code = ConstantTable.secondCode
        // The array gets one slot when the decoded value is positive and none when it is zero or
        // negative.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(
                -825034486,
                1988235958,
                byteArrayOf(-113),
                1476090768,
                -183701614,
                false
            )
                .toInt() > 0
        ) 1 else 0)
        // The index reuses the decode arguments of the marker lookup: a value above 1 picks index
        // 1, otherwise index 0. The store succeeds only when that index is below the array length
        // from the previous statement, that is index 0 with length 1; any other pairing throws
        // ArrayIndexOutOfBoundsException.
        args[if (StringDecoder.decodeIntBytesIntIntInt(
                -309713281,
                byteArrayOf(-71),
                -2026367925,
                -1533317316,
                -615033658,
                false
            )
                .toInt() > 1
        ) 1 else 0] = callResult
        // The secondCode result is cast to Result<*>?: null passes through, and any object that is
        // not a Result throws ClassCastException.
        return ConstantTable.invokeByCode(null, code, args) as Result<*>?
    }
}

/**
 * Frame for the static issueFaceRegisterToken entry, with two object slots alongside result and
 * label.
 */
class IssueFaceRegisterTokenContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in IssueFaceRegisterTokenContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The same bit-31 marking as the other frames, with its own decode arguments; a decoded
        // value at or below -2147483647 gives Int.MIN_VALUE, and any other value gives
        // -2147483647.
        this.label = this.label or (if (StringDecoder.decodeIntIntIntBytesInt(
                793573888,
                -779412001,
                -1284881150,
                byteArrayOf(),
                -1088599232,
                false
            ).toInt() <= -2147483647
        ) Int.MIN_VALUE else -2147483647)
        // The issuer is passed as an explicit first argument to a companion-style function rather
        // than used as a receiver, so no !! check happens here. The return value is passed
        // straight back with no marker comparison and no secondCode step, whatever it is.
        return MobileIdIssuer.issueFaceRegisterToken(issuer, null, null, this)
    }
}

/**
 * Frame for the static issueVc entry, with three object slots and one int slot.
 */
class IssueVcContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in IssueVcContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    /**
     * An int slot kept separately from the object slots so it holds a primitive without boxing; it
     * defaults to 0.
     */
    @JvmField
    var savedInt: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // A decoded value of at most -2147483647 ORs in Int.MIN_VALUE; anything else ORs in
        // -2147483647, which additionally sets bit 0.
        this.label = this.label or (if (StringDecoder.decodeIntBytesIntIntInt(
                -836569000,
                byteArrayOf(),
                -418882293,
                -1641315108,
                -92477354,
                false
            ).toInt() <= -2147483647
        ) Int.MIN_VALUE else -2147483647)
        // The int argument is 1 when the decoded value exceeds 1 and 0 otherwise; for example 2
        // gives 1, while 1 or any negative value gives 0. As at 104, the call's result is returned
        // directly.
        return MobileIdIssuer.issueVc(
            issuer,
            null,
            null,
            null,
            if (StringDecoder.decodeIntBytesInt(
                    -1032511064,
                    byteArrayOf(-53),
                    454003193,
                    false
                ).toInt() > 1
            ) 1 else 0,
            this,
        )
    }
}

/**
 * Frame for registerPin, with four object slots.
 */
class RegisterPinContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in RegisterPinContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    @JvmField
    var savedFourth: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Every Int is at most Int.MAX_VALUE, so this condition always holds and label is always
        // ORed with Int.MIN_VALUE. Worked example: label 5 becomes 5 or 0x80000000, which is
        // -2147483643.
        this.label = this.label or (if (StringDecoder.decodeIntBytesIntIntInt(
                -848625547,
                byteArrayOf(),
                -2009216070,
                -1456872134,
                -349156640,
                false
            ).toInt() <= Int.MAX_VALUE
        ) Int.MIN_VALUE else Int.MAX_VALUE)
        // Both object arguments are null; only this continuation carries information into the
        // call.
        val callResult: Any? = issuer!!.registerPin(null, null, this)
        // The array length is 1 when the decoded value exceeds 1, else 0.
        val suspendMarker: Any? = ConstantTable.invokeByCode(
            null,
            ConstantTable.firstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytes(
                    -1567031476,
                    1296756932,
                    byteArrayOf(-4),
                    false
                )
                    .toInt() > 1
            ) 1 else 0)
        )
        if (callResult === suspendMarker) {
            return callResult
        }
        val code = ConstantTable.secondCode
        // Length 1 for a positive decoded value, 0 otherwise; this decode uses different arguments
        // from the index below.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesInt(
                41509296,
                1513268435,
                byteArrayOf(113),
                -137222850,
                false
            )
                .toInt() > 0
        ) 1 else 0)
        // The same decode arguments as the lookup at 192. The form is inverted, but "at most 1
        // gives 0, else 1" picks the same index as "above 1 gives 1, else 0": a value of 3 gives
        // index 1, and a value of 0 gives index 0.
        args[if (StringDecoder.decodeIntIntBytes(
                -1567031476,
                1296756932,
                byteArrayOf(-4),
                false
            )
                .toInt() <= 1
        ) 0 else 1] = callResult
        // The returned value is cast as at 73, so a non-Result object fails with
        // ClassCastException.
        return ConstantTable.invokeByCode(null, code, args) as Result<*>?
    }
}

/**
 * Frame whose invokeSuspend resumes by calling verifyToken on the issuer; it has one object slot.
 */
class RequestAuthenticateFaceAccessTokenContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in RequestAuthenticateFaceAccessTokenContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // A decoded value at or below -2147483647 selects Int.MIN_VALUE; otherwise -2147483647 is
        // ORed in, and bit 31 ends up set either way.
        this.label = this.label or (if (StringDecoder.decodeIntBytesInt(
                833968706,
                byteArrayOf(),
                812240723,
                false
            ).toInt() <= -2147483647
        ) Int.MIN_VALUE else -2147483647)
        // The issuer is dereferenced with !!, so a null issuer fails here before any marker
        // lookup.
        val callResult: Any? = issuer!!.verifyToken(null, null, this)
        val suspendMarker: Any? = ConstantTable.invokeByCode(
            null,
            ConstantTable.firstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytes(
                    2003086462,
                    1780781720,
                    byteArrayOf(-41),
                    false
                )
                    .toInt() > 1
            ) 1 else 0)
        )
        if (callResult === suspendMarker) {
            return callResult
        }
        val code = ConstantTable.secondCode
        // The length decode differs from the index decode at 277, so the two choices are made
        // independently of each other.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeBytesIntIntInt(
                byteArrayOf(-37),
                34399840,
                1120567771,
                1242737171,
                false
            )
                .toInt() > 0
        ) 1 else 0)
        // Index 1 when the shared decode value exceeds 1, else 0; it must fall inside the array
        // built at 268 for the store to succeed.
        args[if (StringDecoder.decodeIntIntBytes(
                2003086462,
                1780781720,
                byteArrayOf(-41),
                false
            )
                .toInt() > 1
        ) 1 else 0] = callResult
        return ConstantTable.invokeByCode(null, code, args) as Result<*>?
    }
}

/**
 * Frame for authenticateIcCard, with seven object slots and one int slot, the largest set in the
 * file.
 */
class RequestAuthenticateIssuanceIcCardContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in RequestAuthenticateIssuanceIcCardContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    @JvmField
    var savedFourth: Any? = null

    @JvmField
    var savedFifth: Any? = null

    @JvmField
    var savedSixth: Any? = null

    @JvmField
    var savedSeventh: Any? = null

    @JvmField
    var savedInt: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Label marking with its own decode arguments; as in the other frames, bit 31 is set
        // whichever branch is taken.
        this.label = this.label or (if (StringDecoder.decodeIntBytesIntIntInt(
                1325373898,
                byteArrayOf(),
                -573686063,
                -722725801,
                -1450896348,
                false
            ).toInt() <= -2147483647
        ) Int.MIN_VALUE else -2147483647)
        // Five nulls are passed, then an int that is 1 when the decoded value exceeds 1 and 0
        // otherwise. The same decode arguments are used again for the lookup array length and for
        // the store index below.
        val callResult: Any? = issuer!!.authenticateIcCard(
            null,
            null,
            null,
            null,
            null,
            if (StringDecoder.decodeBytesIntIntInt(
                    byteArrayOf(-10),
                    -722326880,
                    -910721417,
                    -2095053116,
                    false
                )
                    .toInt() > 1
            ) 1 else 0,
            this,
        )
        // The array length is 1 when the shared decode value exceeds 1, else 0, following the same
        // rule as the int argument above.
        val suspendMarker: Any? = ConstantTable.invokeByCode(
            null,
            ConstantTable.firstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesIntIntInt(
                    byteArrayOf(-10),
                    -722326880,
                    -910721417,
                    -2095053116,
                    false
                )
                    .toInt() > 1
            ) 1 else 0)
        )
        if (callResult === suspendMarker) {
            return callResult
        }
        val code = ConstantTable.secondCode
        // Length 1 for a positive value from this separate decode, 0 otherwise.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(
                1204899958,
                -1550403020,
                byteArrayOf(74),
                1850140821,
                -275548914,
                false
            )
                .toInt() > 0
        ) 1 else 0)
        // The inverted test still maps a shared value above 1 to index 1 and anything else to
        // index 0; for example 2 gives 1 and -4 gives 0.
        args[if (StringDecoder.decodeBytesIntIntInt(
                byteArrayOf(-10),
                -722326880,
                -910721417,
                -2095053116,
                false
            )
                .toInt() <= 1
        ) 0 else 1] = callResult
        return ConstantTable.invokeByCode(null, code, args) as Result<*>?
    }
}

/**
 * Frame for authenticateQr, holding a single object slot.
 */
class RequestAuthenticateIssuanceQrContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in RequestAuthenticateIssuanceQrContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The comparison is against Int.MAX_VALUE, so it always holds and label always gains
        // Int.MIN_VALUE; label 0, for example, becomes -2147483648.
        this.label = this.label or (if (StringDecoder.decodeIntBytesIntInt(
                -1738688756,
                byteArrayOf(),
                -1619919941,
                2082158790,
                false
            ).toInt() <= Int.MAX_VALUE
        ) Int.MIN_VALUE else Int.MAX_VALUE)
        // Four null object arguments are passed with this continuation as the last argument.
        val callResult: Any? = issuer!!.authenticateQr(null, null, null, null, this)
        val suspendMarker: Any? = ConstantTable.invokeByCode(
            null,
            ConstantTable.firstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeIntIntIntBytes(
                    -1863870202,
                    -1557587211,
                    -1292596638,
                    byteArrayOf(-100),
                    false
                )
                    .toInt() > 1
            ) 1 else 0)
        )
        if (callResult === suspendMarker) {
            return callResult
        }
        val code = ConstantTable.secondCode
        // One slot when the decoded value is positive, none otherwise.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeIntBytesIntInt(
                1478480896,
                byteArrayOf(49),
                518509393,
                473487852,
                false
            )
                .toInt() > 0
        ) 1 else 0)
        // Same decode arguments as the lookup at 415: index 1 for a value above 1, otherwise index
        // 0.
        args[if (StringDecoder.decodeIntIntIntBytes(
                -1863870202,
                -1557587211,
                -1292596638,
                byteArrayOf(-100),
                false
            )
                .toInt() > 1
        ) 1 else 0] = callResult
        return ConstantTable.invokeByCode(null, code, args) as Result<*>?
    }
}

/**
 * Frame for requestAvailableCredentials, with two object slots.
 */
class RequestAvailableCredentialsContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in RequestAvailableCredentialsContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Always true for any Int, so label always gains Int.MIN_VALUE.
        this.label = this.label or (if (StringDecoder.decodeIntIntBytes(
                154076375,
                -1267012053,
                byteArrayOf(),
                false
            ).toInt() <= Int.MAX_VALUE
        ) Int.MIN_VALUE else Int.MAX_VALUE)
        // Two nulls and this continuation are passed; the result is then tested against the
        // firstCode object.
        val callResult: Any? = issuer!!.requestAvailableCredentials(null, null, this)
        val suspendMarker: Any? = ConstantTable.invokeByCode(
            null,
            ConstantTable.firstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeIntIntIntIntBytes(
                    -1566389668,
                    -1210205629,
                    -316398624,
                    -2071050669,
                    byteArrayOf(-123),
                    false
                )
                    .toInt() > 1
            ) 1 else 0)
        )
        if (callResult === suspendMarker) {
            return callResult
        }
        val code = ConstantTable.secondCode
        // The array is sized from its own decode: one slot when that value is positive.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeIntBytesIntIntInt(
                -863992676,
                byteArrayOf(-69),
                671209551,
                1937290537,
                -1087252528,
                false
            )
                .toInt() > 0
        ) 1 else 0)
        // The index shares the decode arguments of the lookup at 480, and the store must fit
        // within the array from 498.
        args[if (StringDecoder.decodeIntIntIntIntBytes(
                -1566389668,
                -1210205629,
                -316398624,
                -2071050669,
                byteArrayOf(-123),
                false
            )
                .toInt() > 1
        ) 1 else 0] = callResult
        return ConstantTable.invokeByCode(null, code, args) as Result<*>?
    }
}

/**
 * Frame whose invokeSuspend calls updateSecret on the issuer; it has five object slots.
 */
class RequestConnectSecondCaContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in RequestConnectSecondCaContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    @JvmField
    var savedFourth: Any? = null

    @JvmField
    var savedFifth: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Comparing with Int.MAX_VALUE always holds, so Int.MIN_VALUE is always ORed into label.
        this.label = this.label or (if (StringDecoder.decodeBytesIntInt(
                byteArrayOf(),
                716517682,
                1185815465,
                false
            ).toInt() <= Int.MAX_VALUE
        ) Int.MIN_VALUE else Int.MAX_VALUE)
        // Three null object arguments are passed, followed by this continuation.
        val callResult: Any? = issuer!!.updateSecret(null, null, null, this)
        val suspendMarker: Any? = ConstantTable.invokeByCode(
            null,
            ConstantTable.firstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytes(
                    -941474112,
                    -539347540,
                    byteArrayOf(114),
                    false
                )
                    .toInt() > 1
            ) 1 else 0)
        )
        if (callResult === suspendMarker) {
            return callResult
        }
        val code = ConstantTable.secondCode
        // Length 1 when this decode is positive, otherwise 0.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeBytesIntIntIntInt(
                byteArrayOf(-1),
                538231290,
                -1127826675,
                -1059809083,
                -815983638,
                false
            )
                .toInt() > 0
        ) 1 else 0)
        // Index 1 for a shared decode value above 1, otherwise 0, using the same arguments as the
        // lookup at 557.
        args[if (StringDecoder.decodeIntIntBytes(
                -941474112,
                -539347540,
                byteArrayOf(114),
                false
            )
                .toInt() > 1
        ) 1 else 0] = callResult
        return ConstantTable.invokeByCode(null, code, args) as Result<*>?
    }
}

/**
 * Frame for issueAddressVc, with four object slots and one int slot.
 */
class RequestIssueAddressVcContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in RequestIssueAddressVcContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    @JvmField
    var savedFourth: Any? = null

    @JvmField
    var savedInt: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Always satisfied, so label always gains Int.MIN_VALUE; label 2, for example, becomes
        // -2147483646.
        this.label = this.label or (if (StringDecoder.decodeIntBytesIntIntInt(
                -1099066699,
                byteArrayOf(),
                -522382382,
                1561564776,
                -528362945,
                false
            ).toInt() <= Int.MAX_VALUE
        ) Int.MIN_VALUE else Int.MAX_VALUE)
        // The int argument sits fourth, between the null object arguments, and is 1 when the
        // decoded value exceeds 1, else 0; the lookup size and the store index below reuse the
        // same decode arguments.
        val callResult: Any? = issuer!!.issueAddressVc(
            null,
            null,
            null,
            if (StringDecoder.decodeBytesIntInt(
                    byteArrayOf(64),
                    765477579,
                    -486204406,
                    false
                )
                    .toInt() > 1
            ) 1 else 0,
            null,
            this,
        )
        val suspendMarker: Any? = ConstantTable.invokeByCode(
            null,
            ConstantTable.firstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesIntInt(
                    byteArrayOf(64),
                    765477579,
                    -486204406,
                    false
                )
                    .toInt() > 1
            ) 1 else 0)
        )
        if (callResult === suspendMarker) {
            return callResult
        }
        val code = ConstantTable.secondCode
        // One slot for a positive decoded value, none otherwise.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeIntBytesIntInt(
                1811111222,
                byteArrayOf(-18),
                1435554384,
                -1267044682,
                false
            )
                .toInt() > 0
        ) 1 else 0)
        // The inverted form, "at most 1 gives 0, else 1", selects the same index as the int
        // argument's rule at 631.
        args[if (StringDecoder.decodeBytesIntInt(
                byteArrayOf(64),
                765477579,
                -486204406,
                false
            )
                .toInt() <= 1
        ) 0 else 1] = callResult
        return ConstantTable.invokeByCode(null, code, args) as Result<*>?
    }
}

/**
 * Frame for requestIssueFaceRegisterToken called on the issuer instance, unlike the static entry
 * used by the frame at 77.
 */
class RequestIssueFaceRegisterTokenContinuation(
    @JvmField val issuer: MobileIdIssuer?,
    continuation: Continuation<in RequestIssueFaceRegisterTokenContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // A value at or below -2147483647 ORs in Int.MIN_VALUE; any other value ORs in
        // -2147483647.
        this.label = this.label or (if (StringDecoder.decodeIntIntBytes(
                -468579223,
                1964168184,
                byteArrayOf(),
                false
            ).toInt() <= -2147483647
        ) Int.MIN_VALUE else -2147483647)
        // Two null arguments and this continuation are passed; a null issuer throws before the
        // lookup.
        val callResult: Any? = issuer!!.requestIssueFaceRegisterToken(null, null, this)
        val suspendMarker: Any? = ConstantTable.invokeByCode(
            null,
            ConstantTable.firstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeIntBytesIntIntInt(
                    -969120427,
                    byteArrayOf(99),
                    -1889205752,
                    714478776,
                    646788636,
                    false
                )
                    .toInt() > 1
            ) 1 else 0)
        )
        if (callResult === suspendMarker) {
            return callResult
        }
        val code = ConstantTable.secondCode
        // Sized from its own decode: one slot when that value is positive.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeIntBytesIntIntInt(
                1136047493,
                byteArrayOf(-126),
                -877627878,
                -2008955495,
                -707263768,
                false
            )
                .toInt() > 0
        ) 1 else 0)
        // Index 1 when the shared decode value exceeds 1, otherwise 0; the same arguments feed the
        // lookup at 706.
        args[if (StringDecoder.decodeIntBytesIntIntInt(
                -969120427,
                byteArrayOf(99),
                -1889205752,
                714478776,
                646788636,
                false
            )
                .toInt() > 1
        ) 1 else 0] = callResult
        // As in the other frames, a null result passes the cast, and any non-Result object throws
        // ClassCastException.
        return ConstantTable.invokeByCode(null, code, args) as Result<*>?
    }
}
