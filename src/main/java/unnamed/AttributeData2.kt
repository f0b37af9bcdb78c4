/*
 * Pairs a type string with a raw byte array and supplies its own equality, hash and text form.
 */
package unnamed

data class AttributeData2(
    val type: String,
    val value: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AttributeData2) return false

        if (type != other.type) return false

        // Arrays are compared by reference.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.contentHashCode()

        return result
    }

    /**
     * Prints the bytes element by element, for example [1, 2], under the label AttributeData
     * rather than the class name.
     */
    override fun toString(): String = "AttributeData(type=$type, value=${value.contentToString()})"
}
