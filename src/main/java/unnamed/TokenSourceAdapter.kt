/*
 * Account-empty holder that is enabled only when the integer parsed from an STLbgcz string is
 * positive.
 */
package unnamed

class TokenSourceAdapter(binding: MainAccountNotHeldBinding) : AccountEmptyHolder(binding) {
    override fun isEnabled(): Boolean =
        Integer.parseInt(STLbgcz.STLbgds(-174140114, 501768934, 291594178, byteArrayOf(-23), false)) > 0
}
