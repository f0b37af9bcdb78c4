/*
 * Declares a contact provider contract and a checker that accepts only providers whose code equals
 * 11111.
 */
package unnamed

interface ContactProvider {
    val label: String
    val code: Int

    object ContactChecker {
        fun isAccepted(provider: ContactProvider): Boolean {
            return provider.code.let { it == 11111 }
        }
    }

    fun isVerified(): Boolean
}
