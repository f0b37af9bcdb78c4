/*
 * Answers validity by asking the injected credential store whether it holds the value.
 */
package unnamed

import javax.inject.Inject

class AccountNumberChecker @Inject constructor(
    @JvmField val credentialStore: CredentialStore2
) {
    fun isValid(value: String): Boolean {
        return credentialStore.containsCredential(value)
    }
}
