/*
 * Pairs a numeric key index with its access key and formats both as text.
 */
package unnamed

data class KeyAccessInfo(val keyIndex: Int, val accessKey: String) {
    fun keyIndexToString(): String {
        return keyIndex.toString()
    }
    override fun toString(): String {
        return "MobileSafeKeyAccessInfo(keyIndex=$keyIndex, accessKey=$accessKey)"
    }
}
