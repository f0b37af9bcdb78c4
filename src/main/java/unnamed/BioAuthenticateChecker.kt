/*
 * Classifies a BioAuthenticateAction as a fingerprint Authenticator, a face Authenticator or the
 * Idle state, and the JvmName annotation exposes these functions as static methods of a Java class
 * named BioAuthenticateChecker. The two Authenticator checks compare the type field. The
 * action-level checks test the subtype first and then delegate, so callers may pass any action.
 * Each branch's Boolean comes from decoding a string at runtime, parsing it with toInt, which
 * throws NumberFormatException on non-numeric text, and comparing the number to a threshold.
 */
@file:JvmName("BioAuthenticateChecker")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType

fun isFingerprintAuthenticator(authenticator: BioAuthenticateAction.Authenticator): Boolean {
    // A matching type takes the decodeStringC result compared with > 0. Any other type takes the
    // decodeStringA result compared with > 1, so each outcome depends on the decoded digits.
    return if (authenticator.type == BioAuthenticateType.FINGER_PRINT) StringDecoder.decodeStringC(1414266035, -212046572, 1352868491, byteArrayOf(6), false).toInt() > 0 else StringDecoder.decodeStringA(byteArrayOf(33), 1377245954, 972568812, -403360446, false).toInt() > 1
}

fun isFaceAuthenticator(authenticator: BioAuthenticateAction.Authenticator): Boolean {
    return if (authenticator.type == BioAuthenticateType.FACE) StringDecoder.decodeStringC(1414266035, -212046572, 1352868491, byteArrayOf(6), false).toInt() > 0 else StringDecoder.decodeStringA(byteArrayOf(33), 1377245954, 972568812, -403360446, false).toInt() > 1
}

/**
 * Actions that are not Authenticator skip the type check and take the same decodeStringA
 * comparison used when the type does not match.
 */
fun isFingerprintAuth(action: BioAuthenticateAction): Boolean {
    return if (action is BioAuthenticateAction.Authenticator) isFingerprintAuthenticator(action) else StringDecoder.decodeStringA(byteArrayOf(33), 1377245954, 972568812, -403360446, false).toInt() > 1
}

fun isFaceAuth(action: BioAuthenticateAction): Boolean {
    return if (action is BioAuthenticateAction.Authenticator) isFaceAuthenticator(action) else StringDecoder.decodeStringA(byteArrayOf(33), 1377245954, 972568812, -403360446, false).toInt() > 1
}

/**
 * Only Idle actions take the decodeStringC branch.
 */
fun isIdle(action: BioAuthenticateAction): Boolean {
    return if (action is BioAuthenticateAction.Idle) StringDecoder.decodeStringC(1414266035, -212046572, 1352868491, byteArrayOf(6), false).toInt() > 0 else StringDecoder.decodeStringA(byteArrayOf(33), 1377245954, 972568812, -403360446, false).toInt() > 1
}
