/*
 * Maps a parsed key-value result onto a SignState. Implementers turn a Uri into UriData through
 * parseUri, and toSignState then reads a call id through findValue to pick Idle, Unsigned or
 * Signed. Any absent or unrecognised call id gives Idle. A missing Signed field is filled with one
 * fixed fallback string.
 */
package unnamed

import android.net.Uri

interface SignStateParser<out T : UriData> {

  fun parseUri(uri: Uri): T

  /**
   * This is a plain map lookup by default. toSignState reads the call id, account number and
   * product name through it, so overriding it changes how those keys are resolved.
   */
  fun findValue(result: Map<String, String?>, key: String): String? = result[key]

  fun toSignState(result: Map<String, String?>): SignState {
    return findValue(result, StringDecoder.decodeStringE(byteArrayOf(), -996257426, 966892864, -1620420772, false)).let { callId ->
      if (callId == null) {
        // A result without a call id is treated as not started, so the state stays idle.
        SignState.IdleState
      } else {
        // Selects the branch by the call id's hash code and confirms it with an equality check.
        when (callId.hashCode()) {
          48 -> SignState.IdleState

          49 -> when (callId == StringDecoder.decodeStringJ(-709529126, -24967075, -197664614, 705055075, byteArrayOf(), false)) {
            true -> SignState.UnsignedState
            else -> SignState.IdleState
          }

          50 -> when (callId == StringDecoder.decodeStringD(byteArrayOf(-89), 1895586720, -2024723442, 1161575782, -2033869237, false)) {
            // loginMethod comes from DispatchTable instead of findValue, and a null from it gets
            // the same fallback string as the other two fields.
            true -> SignState.Signed(
              loginMethod = (DispatchTable.dispatchByCode(result, DispatchTable.mapValueCode, emptyArray<Any?>()) as String?) ?: StringDecoder.decodeStringC(-1269741184, 1216285859, 1943674143, ByteArray(0), false),
              accountNumber = findValue(result, StringDecoder.decodeStringJ(-704700036, 1081449597, -18970068, -352089821, byteArrayOf(), false)) ?: StringDecoder.decodeStringC(-1269741184, 1216285859, 1943674143, ByteArray(0), false),
              productName = findValue(result, StringDecoder.decodeStringG(-226374329, 471105750, byteArrayOf(), -1997186482, false)) ?: StringDecoder.decodeStringC(-1269741184, 1216285859, 1943674143, ByteArray(0), false),
            )

            else -> SignState.IdleState
          }

          else -> SignState.IdleState
        }
      }
    }
  }
}
