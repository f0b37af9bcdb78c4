@file:JvmName("CharSlicer")

package unnamed

// Returns null when the range does not lie within the array.
fun sliceChars(chars: CharArray, range: IntRange): CharArray? {
    if (range.first >= 0 && range.last <= chars.lastIndex) {
        return chars.sliceArray(range)
    }
    return null
}
