/*
 * Maps true and false to two label strings, each decoded anew by StringDecoder whenever the
 * property is read.
 */
package unnamed

/** Boolean 값을 라벨 문자열로 변환한다. */
val Boolean.label: String
    get() = if (this)
    StringDecoder.decodeStringC(
        signedBytes = byteArrayOf(52),
        sd1 = 619901499,
        key1 = -1223037441,
        key2 = -1338779467,
        debugLog = false
    )
    else StringDecoder.decodeStringA(
        signedBytes = byteArrayOf(122),
        sd1 = -617368976,
        key1 = -1365152409,
        debugLog = false
    )
