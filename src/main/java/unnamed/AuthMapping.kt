/*
 * Maps each AuthMethod variant to its AuthMethod2 or Nonce counterpart: Automatic stays automatic,
 * ManualMethod passes its nonceValue through, and DeviceMethod gets a fixed value from
 * STLbgcz.STLbgdr.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

fun AuthMethod.toAuthMethod2(): AuthMethod2 {
    if (this is AuthMethod.Automatic) {
        return AuthMethod2.Automatic
    }
    if (this is AuthMethod.DeviceMethod) {
        return AuthMethod2.ManualAuth(STLbgcz.STLbgdr(271963824, -527011148, ByteArray(0), 909763698, false))
    }
    if (this is AuthMethod.ManualMethod) {
        return AuthMethod2.ManualAuth(nonceValue)
    }
    // Any AuthMethod subtype other than the three checked ends here with an exception.
    throw NoWhenBranchMatchedException()
}

fun AuthMethod.toNonce(): Nonce {
    if (this is AuthMethod.Automatic) {
        return Nonce.Automatic
    }
    if (this is AuthMethod.DeviceMethod) {
        return Nonce.ManualNonce(STLbgcz.STLbgdr(271963824, -527011148, ByteArray(0), 909763698, false))
    }
    if (this is AuthMethod.ManualMethod) {
        return Nonce.ManualNonce(nonceValue)
    }
    // As above, an unmatched AuthMethod subtype throws instead of producing a Nonce.
    throw NoWhenBranchMatchedException()
}
