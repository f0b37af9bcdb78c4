/*
 * Closed set of two singleton markers, each of whose string form is produced by a StringDecoder
 * call every time toString runs.
 */
package unnamed

sealed interface Marker {
    data object FirstMarker : Marker {
        override fun toString(): String =
            StringDecoder.decodeStringC(
                byteArrayOf(),
                -1639062865, 723157469, -1644640113, false
            )
    }

    data object SecondMarker : Marker {
        override fun toString(): String =
            StringDecoder.decodeStringD(241523446, byteArrayOf(),
                -1183842251, -617851030, false)
    }
}
