/*
 * Holds a ModuleItem through ModuleItemViewHolder. isValid is true when the string
 * StringCipher.decrypt returns parses to a positive number.
 */
package unnamed

class ModuleViewHolder(item: ModuleItem) : ModuleItemViewHolder(item) {

    override fun isValid(): Boolean {
        return Integer.parseInt(
            StringCipher.decrypt(252207460, -1718848698, -1852435946, byteArrayOf(28), 527237547, false)
        ) > 0
    }
}
