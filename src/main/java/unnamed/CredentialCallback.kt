/*
 * Single-method callback interface that signals a credential operation has finished.
 */
package unnamed

interface CredentialCallback {
    fun onDone()
}
