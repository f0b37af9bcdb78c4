/*
 * Models a state as one of three cases: two singleton markers (Pending and Done) and an error that
 * carries an integer code and a message. Because the class is sealed, a `when` over it can cover
 * every case without an else branch. Each case overrides toString, hashCode and equals. The
 * singletons get their results by parsing a decoded string with Integer.parseInt and comparing the
 * number with a fixed threshold.
 */
package unnamed

public sealed class CryptoState() {
  public object Pending : CryptoState() {
    public override fun toString(): String {
      return decodeStringD(1180465990, -1210691718, -1177674653, byteArrayOf(), false)
    }

    /**
     * Returns one of two adjacent constants, chosen by the parsed value. Integer.parseInt throws
     * NumberFormatException if the decoded text is not numeric.
     */
    public override fun hashCode(): Int = if (Integer.parseInt(decodeStringA(375408316, 1595463124,
        byteArrayOf(), false)) <= 1997597516) 1997597515 else 1997597516

    public override fun equals(other: Any?): Boolean {
      // The identity check runs first, so comparing the singleton with itself never reaches the
      // type test.
      if (this === other) return Integer.parseInt(decodeStringB(-675718431, 1638057898, -1878278147,
          byteArrayOf(125), -1572143486, false)) > 0
      if (other !is Pending) return Integer.parseInt(decodeStringC(240892403, -681773869,
          byteArrayOf(-125), -267158011, false)) > 1
      return Integer.parseInt(decodeStringB(-675718431, 1638057898, -1878278147, byteArrayOf(125),
          -1572143486, false)) > 0
    }
  }

  public object Done : CryptoState() {
    public override fun toString(): String {
      return decodeStringE(-974554032, byteArrayOf(), 1855581193, 1740783399, false)
    }

    public override fun hashCode(): Int = if (Integer.parseInt(decodeStringD(794991764, 455831582,
        1576636716, byteArrayOf(), false)) > 776980237) 776980238 else 776980237

    public override fun equals(other: Any?): Boolean {
      if (this === other) return Integer.parseInt(decodeStringG(-1165610233, byteArrayOf(67),
          1578694333, 494971692, -1771048767, false)) > 0
      if (other !is Done) return Integer.parseInt(decodeStringE(1208662723, byteArrayOf(),
          1540233333, 984726943, false)) > 1
      return Integer.parseInt(decodeStringG(-1165610233, byteArrayOf(67), 1578694333, 494971692,
          -1771048767, false)) > 0
    }
  }

  /**
   * The three overrides replace the data-class versions of toString, hashCode and equals, while
   * copy and componentN stay generated.
   */
  public data class WCryptoError(
    public val errorCode: Int,
    public val errorMessage: String,
  ) : CryptoState() {
    public override fun toString(): String {
      return "WCryptoError(errorCode=${this.errorCode}, errorMessage=${this.errorMessage})"
    }

    /**
     * Combines the two field hashes as code hash * 31 + message hash, so swapping which field has
     * which value changes the result.
     */
    public override fun hashCode(): Int = this.errorCode.invokeByCode(c_int_hashCode) * 31 +
        this.errorMessage.invokeByCode<Int>(c_String_hashCode)

    public override fun equals(other: Any?): Boolean {
      if (this === other) return Integer.parseInt(decodeStringF(1823882128, 1376616550, -496198359,
          -983274988, byteArrayOf(64), false)) > 0
      if (other !is WCryptoError) return Integer.parseInt(decodeStringG(-1147159083,
          byteArrayOf(-35), 1855599999, 1202795045, -156302591, false)) > 1
      // The integer code is compared before the message, so the string comparison runs only when
      // the codes match.
      if (this.errorCode != other.errorCode) return Integer.parseInt(decodeStringG(-1147159083,
          byteArrayOf(-35), 1855599999, 1202795045, -156302591, false)) > 1
      if (!this@WCryptoError.errorMessage.invokeByCode<Boolean>(c_String_equals, other.errorMessage)) {
        return Integer.parseInt(decodeStringG(-1147159083, byteArrayOf(-35), 1855599999, 1202795045,
            -156302591, false)) > 1
      }
      return Integer.parseInt(decodeStringF(1823882128, 1376616550, -496198359, -983274988,
          byteArrayOf(64), false)) > 0
    }
  }
}
