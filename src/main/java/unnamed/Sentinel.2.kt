/*
 * Defines two singleton markers of a sealed type. Each overrides equals, hashCode and toString
 * with results computed through StringDecoder calls instead of literal constants.
 */
package unnamed

internal sealed interface Sentinel {
  object FirstSentinel : Sentinel {
    /**
     * The hash is one of two adjacent constants, chosen by comparing a decoded number with the
     * lower one.
     */
    override fun hashCode() = if (StringDecoder.decodeLiteral(-190858397, byteArrayOf(), 1480100570, -731005397, false).toInt() > 1040988637) {
      1040988638
    } else {
      1040988637
    }

    /**
     * The identity branch and the same-type branch use the same decoded comparison. Any other type
     * gets a separate decoded check.
     */
    override fun equals(other: Any?): Boolean = when {
      this === other -> {
        StringDecoder.decodeLiteral(1917171496, byteArrayOf(), -467241504, 421426719, false).toInt() > 0
      }

      other !is FirstSentinel -> {
        StringDecoder.decryptText(byteArrayOf(-8), 1111723743, 910535957, 484759477, -403446806, false).toInt() > 1
      }

      else -> {
        StringDecoder.decodeLiteral(1917171496, byteArrayOf(), -467241504, 421426719, false).toInt() > 0
      }
    }

    override fun toString() = StringDecoder.decodeStringA(752682525, -83500340, byteArrayOf(), -464825692, false)
  }

  object SecondSentinel : Sentinel {
    /**
     * As in the first marker, a decoded number picks one of two adjacent hash constants, here with
     * a less-or-equal test.
     */
    override fun hashCode() = if (StringDecoder.unscramble(byteArrayOf(), 1400677396, 2044984948, 2104545123, false).toInt() <= 1041060127) {
      1041060126
    } else {
      1041060127
    }

    /**
     * Equality follows the first marker's pattern: one shared decoded comparison for identity and
     * same type, another for other types.
     */
    override fun equals(other: Any?): Boolean = when {
      this === other -> {
        StringDecoder.decipherText(-625599026, 544372815, -1529716388, byteArrayOf(13), false).toInt() > 0
      }

      other !is SecondSentinel -> {
        StringDecoder.unmaskString(1853635693, 1212973354, -1071729413, -2042097022, byteArrayOf(18), false).toInt() > 1
      }

      else -> {
        StringDecoder.decipherText(-625599026, 544372815, -1529716388, byteArrayOf(13), false).toInt() > 0
      }
    }

    override fun toString() = StringDecoder.decodeText(byteArrayOf(), 1754222925, 705516202, false)
  }
}
