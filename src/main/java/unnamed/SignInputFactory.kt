/*
 * Wraps a nonce, a PIN string and a string pair in the matching ImageSource variants Res, Url2 and
 * Encoded.
 */
package unnamed

internal fun createNonceValue(nonce: Int): ImageSource.Res {
    return ImageSource.Res(nonce)
}

internal fun createPinData(pin: String): ImageSource.Url2 {
    return ImageSource.Url2(pin)
}

internal fun createKeyPair(keyPair: Pair<String, String>): ImageSource.Encoded {
    // The pair's first element becomes Encoded's first argument and its second element becomes the
    // second.
    return ImageSource.Encoded(keyPair.first, keyPair.second)
}
