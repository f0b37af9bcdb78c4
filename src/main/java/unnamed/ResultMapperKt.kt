/*
 * Maps each Token variant onto the matching Mode or Nonce variant. Empty becomes the manual case,
 * holding the same STLbgcz.STLbgdu value in both functions.
 */
package unnamed

fun Token.toPrimaryState(): Mode =
    when (this) {
        is Token.Auto -> Mode.Auto
        is Token.Empty -> Mode.Manual(
            STLbgcz.STLbgdu(-597865872, ByteArray(0), 639027171, -929712740, 867540054, false)
        )
        is Token.ManualToken -> Mode.Manual(value)
    }

fun Token.toSecondaryState(): Nonce =
    when (this) {
        is Token.Auto -> Nonce.Auto
        is Token.Empty -> Nonce.ManualNonce(
            STLbgcz.STLbgdu(-597865872, ByteArray(0), 639027171, -929712740, 867540054, false)
        )
        is Token.ManualToken -> Nonce.ManualNonce(value)
    }
