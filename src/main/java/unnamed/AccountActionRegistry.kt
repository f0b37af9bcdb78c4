/*
 * Declares one operation: registering an AccountActionListener with this registry.
 */
package unnamed

interface AccountActionRegistry {

    fun registerListener(listener: AccountActionListener)
}
