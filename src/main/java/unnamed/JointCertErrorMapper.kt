/*
 * Converts a CertState into the JointCert error type for each operation: fetch, issue, sign and
 * password. Every function first sends the state and a decoded parameter name to the dispatcher's
 * argument check. It then sorts the state by comparing it with the Pending and Done singletons
 * through the dispatcher's equality call, and by testing whether it is Failed. Failed states are
 * split further by matching their code against WErrorCode constants resolved through
 * ErrorCodeCalls, and a catch-all branch handles codes that are not listed. A state of none of
 * these three kinds ends in NoWhenBranchMatchedException. The functions keep no state and can be
 * called in any order.
 */
@file:JvmName("JointCertErrorMapper")

package unnamed

import com.dalridex.oqf.core.domain.error.JointCertFetchError
import com.dalridex.oqf.core.domain.error.JointCertIssueError
import com.dalridex.oqf.core.domain.error.JointCertPasswordError
import com.dalridex.oqf.core.domain.error.JointCertSignError
import com.bradezo.delfino.android.constants.WErrorCode

import kotlin.NoWhenBranchMatchedException

/**
 * Every known state gives the same result here: Pending, Failed and Done all return NotFountCert,
 * so the result cannot tell them apart. Only a state outside those three throws.
 */
fun toFetchError(state: CertState): JointCertFetchError {
    val parameterName = StringDecoder.decodeThreeKeys(614082632, 907013003, -375354845, byteArrayOf(), false)
    // Indirect argument check, routed through the call dispatcher
    CallDispatcher5.invokeByCode(null, CallDispatcher5.argumentCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeKeysAroundBytes(-950640066, 896954969, byteArrayOf(-23), 661068723, -619248997, false).toInt() > 1) 2 else 1).also { arr -> arr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0] = state; arr[if (StringDecoder.decodeThreeKeys(1177008407, 1314774355, 1488090978, byteArrayOf(), false).toInt() > 0) 1 else 0] = parameterName })
    // The array length and the slot for each argument come from StringDecoder results at run time,
    // not from constants. The Boolean cast fails if the dispatcher returns anything else. Because
    // || short-circuits, the Failed type test runs only when the Pending comparison is false.
    if (CallDispatcher5.invokeByCode(null, CallDispatcher5.equalityCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeKeysAroundBytes(-950640066, 896954969, byteArrayOf(-23), 661068723, -619248997, false).toInt() <= 3) 2 else 3).also { arr -> arr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0] = state; arr[if (StringDecoder.decodeThreeKeys(1177008407, 1314774355, 1488090978, byteArrayOf(), false).toInt() > 0) 1 else 0] = CertState.Pending.instance }) as Boolean || state is CertState.Failed) {
        return JointCertFetchError.NotFountCert
    }
    // This is reached only when the state is neither Pending nor Failed. A Done state gets the
    // same NotFountCert result as the branch above.
    if (CallDispatcher5.invokeByCode(null, CallDispatcher5.equalityCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeKeysAroundBytes(-950640066, 896954969, byteArrayOf(-23), 661068723, -619248997, false).toInt() <= 1) 1 else 2).also { arr -> arr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0] = state; arr[if (StringDecoder.decodeThreeKeys(1177008407, 1314774355, 1488090978, byteArrayOf(), false).toInt() > 0) 1 else 0] = CertState.Done.instance }) as Boolean) {
        return JointCertFetchError.NotFountCert
    }

    // Any other CertState ends here, so callers must expect this function to throw for states
    // other than Pending, Failed and Done.
    throw NoWhenBranchMatchedException()
}

/**
 * Pending gives NotFountCert and Done gives SecureKeyPadError. Failed is resolved by its code: CMP
 * and file-write failures carry the failure's code and second component, while password failures
 * carry no data.
 */
fun toIssueError(state: CertState): JointCertIssueError {
    val parameterName = StringDecoder.decodeThreeKeys(614082632, 907013003, -375354845, byteArrayOf(), false)
    // This is the same argument check as in toFetchError, with the array length and slots again
    // chosen from decoded values.
    CallDispatcher5.invokeByCode(null, CallDispatcher5.argumentCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeKeysAroundBytes(-950640066, 896954969, byteArrayOf(-23), 661068723, -619248997, false).toInt() > 1) 2 else 1).also { arr -> arr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0] = state; arr[if (StringDecoder.decodeThreeKeys(1177008407, 1314774355, 1488090978, byteArrayOf(), false).toInt() > 0) 1 else 0] = parameterName })
    // Pending is tested before the Failed type, so this branch wins for any state that the
    // dispatcher reports as equal to the Pending singleton.
    if (CallDispatcher5.invokeByCode(null, CallDispatcher5.equalityCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeKeysAroundBytes(-950640066, 896954969, byteArrayOf(-23), 661068723, -619248997, false).toInt() <= 1) 1 else 2).also { arr -> arr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0] = state; arr[if (StringDecoder.decodeThreeKeys(1177008407, 1314774355, 1488090978, byteArrayOf(), false).toInt() > 0) 1 else 0] = CertState.Pending.instance }) as Boolean) {
        return JointCertIssueError.NotFountCert
    }
    // Non-Failed states are settled inside this block: Done returns SecureKeyPadError and anything
    // else throws. Only a Failed state reaches the code mapping below.
    if (state !is CertState.Failed) {
        // Here the arguments are passed in a fixed order, with the state first and the Done
        // singleton second, unlike the computed slots used above.
        if (CallDispatcher5.invokeByCode(null, CallDispatcher5.equalityCheckCode, arrayOf<Any?>(state, CertState.Done.instance)) as Boolean) {
            return JointCertIssueError.SecureKeyPadError
        }
        throw NoWhenBranchMatchedException()
    }

    // The negated is-check lets the compiler smart-cast state, so this assignment needs no
    // explicit cast.
    val failed: CertState.Failed = state
    // Each WErrorCode constant is resolved to its integer code through the error code dispatcher
    return when (failed.getCode()) {
        // Branches are tried from top to bottom, and the first resolved code equal to
        // failed.getCode() wins, so later codes are not resolved once one matches. For example, a
        // Failed state carrying the resolved WERR_PASSWORD_INCORRECT code fails the first three
        // branches and returns PasswordIncorrectError.
        ErrorCodeCalls.call(WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0)) as Int -> JointCertIssueError.PasswordPolicyError
        ErrorCodeCalls.call(WErrorCode.WERR_NEWPASSWORD_AND_NEWPASSWORD_CONFIRM_IS_DIFFERENT, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0)) as Int -> JointCertIssueError.PasswordDifferentError
        ErrorCodeCalls.call(WErrorCode.WERR_NEWPASSWORD_AND_OLDPASSWORD_IS_SAME, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0)) as Int -> JointCertIssueError.PasswordSameError
        ErrorCodeCalls.call(WErrorCode.WERR_PASSWORD_INCORRECT, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0)) as Int -> JointCertIssueError.PasswordIncorrectError
        // From this branch on, including the else case, the result carries failed.getCode() and
        // component2(), so the caller gets the raw code and the failure's second field along with
        // the error kind. The argument array here has a fixed length of zero.
        ErrorCodeCalls.call(WErrorCode.WERR_CMP_NOT_SUPPORTED_CA, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(0)) as Int -> JointCertIssueError.NotSupportCa(failed.getCode(), failed.component2())
        ErrorCodeCalls.call(WErrorCode.WERR_CMP_SERVER_ERROR, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(0)) as Int -> JointCertIssueError.CMPServerError(failed.getCode(), failed.component2())
        ErrorCodeCalls.call(WErrorCode.WERR_CMP_ERROR, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(0)) as Int -> JointCertIssueError.CMPError(failed.getCode(), failed.component2())
        ErrorCodeCalls.call(WErrorCode.WERR_FILE_WRITE_FAIL, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(0)) as Int -> JointCertIssueError.FileWriteError(failed.getCode(), failed.component2())
        else -> JointCertIssueError.CryptoFailError(failed.getCode(), failed.component2())
    }
}

/**
 * Pending gives NotFountCert and Done gives SecureKeyPadError. Failed is split by code, and any
 * code other than the two listed is reported as PasswordIncorrectError.
 */
fun toSignError(state: CertState): JointCertSignError {
    val parameterName = StringDecoder.decodeThreeKeys(614082632, 907013003, -375354845, byteArrayOf(), false)
    CallDispatcher5.invokeByCode(null, CallDispatcher5.argumentCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeKeysAroundBytes(-950640066, 896954969, byteArrayOf(-23), 661068723, -619248997, false).toInt() > 3) 3 else 2).also { arr -> arr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0] = state; arr[if (StringDecoder.decodeThreeKeys(1177008407, 1314774355, 1488090978, byteArrayOf(), false).toInt() > 0) 1 else 0] = parameterName })
    // A when without a subject tests its conditions in order, so both the Pending and Done
    // comparisons run before the Failed type test is reached.
    return when {
        CallDispatcher5.invokeByCode(null, CallDispatcher5.equalityCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeKeysAroundBytes(-950640066, 896954969, byteArrayOf(-23), 661068723, -619248997, false).toInt() <= 3) 2 else 3).also { arr -> arr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0] = state; arr[if (StringDecoder.decodeThreeKeys(1177008407, 1314774355, 1488090978, byteArrayOf(), false).toInt() > 0) 1 else 0] = CertState.Pending.instance }) as Boolean -> JointCertSignError.NotFountCert
        CallDispatcher5.invokeByCode(null, CallDispatcher5.equalityCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeKeysAroundBytes(-950640066, 896954969, byteArrayOf(-23), 661068723, -619248997, false).toInt() <= 1) 1 else 2).also { arr -> arr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0] = state; arr[if (StringDecoder.decodeThreeKeys(1177008407, 1314774355, 1488090978, byteArrayOf(), false).toInt() > 0) 1 else 0] = CertState.Done.instance }) as Boolean -> JointCertSignError.SecureKeyPadError
        // The smart cast from the is-test lets getCode() be called on state directly. For example,
        // a Failed state with the resolved WERR_PKCS12_CREATE_FAIL code fails the first branch and
        // returns PrimarySignatureRequiredError.
        state is CertState.Failed -> when (state.getCode()) {
            ErrorCodeCalls.call(WErrorCode.WERR_INVALID_PARAMETER, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0)) as Int -> JointCertSignError.InvalidTbsParamError
            ErrorCodeCalls.call(WErrorCode.WERR_PKCS12_CREATE_FAIL, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(0)) as Int -> JointCertSignError.PrimarySignatureRequiredError
            else -> JointCertSignError.PasswordIncorrectError
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Pending gives NotFountCert and Done gives SecureKeyPadError. Failed is split into four
 * code-specific errors, with CryptoFailError for every other code, and none of these results
 * carries the code.
 */
fun toPasswordError(state: CertState): JointCertPasswordError {
    val parameterName = StringDecoder.decodeThreeKeys(614082632, 907013003, -375354845, byteArrayOf(), false)
    CallDispatcher5.invokeByCode(null, CallDispatcher5.argumentCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeKeysAroundBytes(-950640066, 896954969, byteArrayOf(-23), 661068723, -619248997, false).toInt() > 1) 2 else 1).also { arr -> arr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0] = state; arr[if (StringDecoder.decodeThreeKeys(1177008407, 1314774355, 1488090978, byteArrayOf(), false).toInt() > 0) 1 else 0] = parameterName })
    return when {
        CallDispatcher5.invokeByCode(null, CallDispatcher5.equalityCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeKeysAroundBytes(-950640066, 896954969, byteArrayOf(-23), 661068723, -619248997, false).toInt() > 3) 3 else 2).also { arr -> arr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0] = state; arr[if (StringDecoder.decodeThreeKeys(1177008407, 1314774355, 1488090978, byteArrayOf(), false).toInt() > 0) 1 else 0] = CertState.Pending.instance }) as Boolean -> JointCertPasswordError.NotFountCert
        // Unlike toSignError, this function tests for Failed before the Done comparison, so a
        // Failed state never reaches the Done equality call.
        state is CertState.Failed -> when (state.getCode()) {
            ErrorCodeCalls.call(WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0)) as Int -> JointCertPasswordError.PasswordPolicyError
            ErrorCodeCalls.call(WErrorCode.WERR_NEWPASSWORD_AND_OLDPASSWORD_IS_SAME, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0)) as Int -> JointCertPasswordError.PasswordSameError
            ErrorCodeCalls.call(WErrorCode.WERR_PASSWORD_INCORRECT, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0)) as Int -> JointCertPasswordError.PasswordIncorrectError
            // A file-write failure has its own result here.
            // WERR_NEWPASSWORD_AND_NEWPASSWORD_CONFIRM_IS_DIFFERENT, which toIssueError maps, has
            // no branch here and so falls to CryptoFailError.
            ErrorCodeCalls.call(WErrorCode.WERR_FILE_WRITE_FAIL, ErrorCodeCalls.codeGetter, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-53), -1428163781, -650149778, 1197801043, -1127674724, false).toInt() > 1) 1 else 0)) as Int -> JointCertPasswordError.FileWriteError
            else -> JointCertPasswordError.CryptoFailError
        }
        // Only states that are neither Pending nor Failed reach this test. The arguments go in a
        // fixed order, with the state first and the Done singleton second.
        CallDispatcher5.invokeByCode(null, CallDispatcher5.equalityCheckCode, arrayOf<Any?>(state, CertState.Done.instance)) as Boolean -> JointCertPasswordError.SecureKeyPadError
        else -> throw NoWhenBranchMatchedException()
    }
}
