/*
 * Declares WalletDefaults as a subclass of UnitException that adds no members.
 */
package unnamed

class WalletDefaults : UnitException()
