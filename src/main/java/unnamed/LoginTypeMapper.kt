/*
 * Converts login types between the domain model and the local data model; the two mappings are
 * exact inverses, so a value stored via toLocalLoginType reads back unchanged via toLoginType.
 */
package unnamed

import com.dalridex.oqf.core.data.local.model.LocalLoginType
import com.dalridex.oqf.core.domain.model.LoginType

/**
 * The when has no else branch, so a new LoginType constant must be mapped here before this
 * compiles; e.g. ONESIGN_BIO is stored as FINGER.
 */
fun LoginType.toLocalLoginType(): LocalLoginType {
    return when (this) {
        LoginType.ONESIGN_PASSWORD -> LocalLoginType.PASSWORD
        LoginType.ONESIGN_FACE -> LocalLoginType.FACE
        LoginType.ONESIGN_PATTERN -> LocalLoginType.PATTERN
        LoginType.ONESIGN_BIO -> LocalLoginType.FINGER
        LoginType.ID_PW -> LocalLoginType.ID_PW
        LoginType.PIN_NUMBER -> LocalLoginType.PIN_NUMBER
        LoginType.FINCERT -> LocalLoginType.FIN_CERT
        LoginType.JOINTCERT -> LocalLoginType.JOINT_CERT
        LoginType.PINSIGN -> LocalLoginType.PINSIGN
    }
}

/**
 * Keep this the exact inverse of toLocalLoginType: FINGER returns ONESIGN_BIO.
 */
fun LocalLoginType.toLoginType(): LoginType {
    return when (this) {
        LocalLoginType.PASSWORD -> LoginType.ONESIGN_PASSWORD
        LocalLoginType.FACE -> LoginType.ONESIGN_FACE
        LocalLoginType.PATTERN -> LoginType.ONESIGN_PATTERN
        LocalLoginType.FINGER -> LoginType.ONESIGN_BIO
        LocalLoginType.ID_PW -> LoginType.ID_PW
        LocalLoginType.PIN_NUMBER -> LoginType.PIN_NUMBER
        LocalLoginType.FIN_CERT -> LoginType.FINCERT
        LocalLoginType.JOINT_CERT -> LoginType.JOINTCERT
        LocalLoginType.PINSIGN -> LoginType.PINSIGN
    }
}
