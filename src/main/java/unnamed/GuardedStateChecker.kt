/*
 * Answers check() with a fixed runtime comparison and ignores the binding.
 */
package unnamed

import unnamed.OpenBankingAgreeBinding

class GuardedStateChecker(
    binding: OpenBankingAgreeBinding,
) : StateChecker(binding) {
    override fun check(): Boolean =
        STLbgcz.STLbgdr(1555288795, -1139501236, byteArrayOf(), -473984423, false).toInt() > 0
}
