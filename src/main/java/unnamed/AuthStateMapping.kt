/*
 * Turns an AuthState into the AuthStep the caller shows next. The argument first goes through an
 * OP_CHECK_NOT_NULL_PARAMETER dispatch. A when chain then tests it branch by branch: five
 * singleton states are matched through OP_ARE_EQUAL dispatches, TimestampedEvent is matched by
 * type, and the first branch whose test holds picks the step.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

/**
 * Maps an [AuthState] onto the matching [AuthStep].
 */
fun mapAuthState(authState: AuthState): AuthStep {
    val parameterName = StringDecoder.decodeStringK(607474885, -87320239, 1334208736, byteArrayOf(), -2045273794, false)
    // The array size and the slot for each argument come from comparing decoded values with
    // thresholds, so authState and parameterName land wherever those comparisons put them.
    val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringE(-666615464, byteArrayOf(-15), -1981626073, 974819935, false).toInt() > 1) 2 else 1)
    checkArgs[if (StringDecoder.decodeStringI(byteArrayOf(-38), 1874641717, 1536016017, 1278678718, -1236385456, false).toInt() > 1) 1 else 0] = authState
    checkArgs[if (StringDecoder.decodeStringH(1181239264, -890766914, -1405144548, byteArrayOf(-127), false).toInt() > 0) 1 else 0] = parameterName
    ConstantTable.dispatch(null, ConstantTable.OP_CHECK_NOT_NULL_PARAMETER, checkArgs)
    // Branches are tried top to bottom, and only the first whose test holds yields the step. Each
    // equality test casts the dispatch result with as Boolean, so a result that is not a Boolean
    // throws instead of counting as false.
    return when {
        ConstantTable.dispatch(
            null,
            ConstantTable.OP_ARE_EQUAL,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringE(-666615464, byteArrayOf(-15), -1981626073, 974819935, false).toInt() > 3) 3 else 2).also {
                it[if (StringDecoder.decodeStringI(byteArrayOf(-38), 1874641717, 1536016017, 1278678718, -1236385456, false).toInt() > 1) 1 else 0] = authState
                it[if (StringDecoder.decodeStringH(1181239264, -890766914, -1405144548, byteArrayOf(-127), false).toInt() > 0) 1 else 0] = AuthState.Idle
            },
        ) as Boolean -> AuthStep.Idle
        ConstantTable.dispatch(
            null,
            ConstantTable.OP_ARE_EQUAL,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringE(-666615464, byteArrayOf(-15), -1981626073, 974819935, false).toInt() > 3) 3 else 2).also {
                it[if (StringDecoder.decodeStringI(byteArrayOf(-38), 1874641717, 1536016017, 1278678718, -1236385456, false).toInt() > 1) 1 else 0] = authState
                it[if (StringDecoder.decodeStringH(1181239264, -890766914, -1405144548, byteArrayOf(-127), false).toInt() > 0) 1 else 0] = AuthState.Waiting
            },
        ) as Boolean -> AuthStep.Retry()
        // The message is built in three steps: the millis from getTimestampMillis go through
        // OP_FORMAT_TIMESTAMP and must come back as a String, DateStringNormalizer.transform
        // rewrites that text, and UiTextFactory.raw wraps it as UiText. The insight box model is
        // mapped separately by InsightBoxMapper.
        authState is AuthState.TimestampedEvent -> AuthStep.StepResult(
            message = UiTextFactory.raw(
                DateStringNormalizer.transform(
                    FormatTable.dispatch(null, FormatTable.OP_FORMAT_TIMESTAMP, arrayOf<Any?>(authState.getTimestampMillis())) as String
                )
            ) as UiText,
            model = InsightBoxMapper.map(authState.getInsightBoxModel()),
        )
        ConstantTable.dispatch(null, ConstantTable.OP_ARE_EQUAL, arrayOf<Any?>(authState, AuthState.Blocked)) as Boolean -> AuthStep.StepBlocked()
        ConstantTable.dispatch(null, ConstantTable.OP_ARE_EQUAL, arrayOf<Any?>(authState, AuthState.Closed)) as Boolean -> AuthStep.StepClosed()
        ConstantTable.dispatch(null, ConstantTable.OP_ARE_EQUAL, arrayOf<Any?>(authState, AuthState.Reset)) as Boolean -> AuthStep.HanaCertRequired()
        ConstantTable.dispatch(null, ConstantTable.OP_ARE_EQUAL, arrayOf<Any?>(authState, AuthState.Pending)) as Boolean -> AuthStep.PinSign25CertRequired()
        // Expired is the last test. Any state that none of the branches match reaches the else
        // below, which throws NoWhenBranchMatchedException instead of returning a default step.
        ConstantTable.dispatch(null, ConstantTable.OP_ARE_EQUAL, arrayOf<Any?>(authState, AuthState.Expired)) as Boolean -> AuthStep.StepExpired()
        else -> throw NoWhenBranchMatchedException()
    }
}
