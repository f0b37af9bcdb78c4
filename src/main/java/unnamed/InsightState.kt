/*
 * Models insight states as a sealed hierarchy: seven singleton objects for states that hold no
 * data, plus one data class that carries loaded values. Every singleton overrides equals, hashCode
 * and toString, and each result comes from a string returned by StringDecoder. In equals and
 * hashCode that string is parsed with Integer.parseInt and compared to a fixed threshold. Because
 * the class is sealed, a when over these subclasses can be exhaustive.
 */
package unnamed

sealed class InsightState {
	/**
	 * Holds no data, so its equality, hash and text come only from the decoded values below.
	 */
	object Idle : InsightState() {
		override fun equals(other: Any?): Boolean {
			// Returned whenever a threshold test fails, so equals can yield false even for the
			// same instance.
			val fallback = false
			if (this === other) {
				// The decoded string must parse as an integer, or parseInt throws
				// NumberFormatException. Any value above 0 gives true.
				return if (Integer.parseInt(StringDecoder.decodeStringI(1342480866, byteArrayOf(), 2063287993, -562577396, -291213992, false)) > 0) true else fallback
			}
			if (other !is Idle) {
				// For any non-Idle argument, the result is true only when the parsed value exceeds
				// 1. For example, 2 gives true and 1 gives false.
				return if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(85), 803466454, -1732224037, 1432034730, false)) > 1) true else fallback
			}
			// Reached for a distinct instance that is still an Idle, and it repeats the
			// same-instance test.
			val otherState = other as Idle
			return if (Integer.parseInt(StringDecoder.decodeStringI(1342480866, byteArrayOf(), 2063287993, -562577396, -291213992, false)) > 0) true else fallback
		}

		override fun hashCode(): Int {
			// Picks one of two adjacent constants. A parsed value of -38742301 or lower gives
			// -38742302, and anything higher gives -38742301.
			return if (Integer.parseInt(StringDecoder.decodeStringJ(-1024134475, -1928853146, byteArrayOf(), -314590825, -350755291, false)) <= -38742301) -38742302 else -38742301
		}

		override fun toString(): String {
			// The text is whatever the decoder returns for these arguments.
			return StringDecoder.decodeStringC(-2110635108, byteArrayOf(), 1301424477, false)
		}
	}

	/**
	 * Follows the same pattern as Idle, with its own decoder arguments and hash constants.
	 */
	object Loading : InsightState() {
		override fun equals(other: Any?): Boolean {
			val fallback = false
			if (this === other) {
				return if (Integer.parseInt(StringDecoder.decodeStringJ(286619348, -1396614900, byteArrayOf(), 400877208, 1016661057, false)) > 0) true else fallback
			}
			if (other !is Loading) {
				return if (Integer.parseInt(StringDecoder.decodeStringJ(1683363525, -1168335591, byteArrayOf(), -626375743, -2141378924, false)) > 1) true else fallback
			}
			val otherState = other as Loading
			return if (Integer.parseInt(StringDecoder.decodeStringJ(286619348, -1396614900, byteArrayOf(), 400877208, 1016661057, false)) > 0) true else fallback
		}

		override fun hashCode(): Int {
			// A parsed value of -911138414 or below gives -911138415, otherwise -911138414.
			return if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(), 2138859066, -1299158385, -2126389007, 440878743, false)) <= -911138414) -911138415 else -911138414
		}

		override fun toString(): String {
			return StringDecoder.decodeStringH(byteArrayOf(), 440784584, 351970247, 384455594, 1870493451, false)
		}
	}

	/**
	 * Follows the same pattern as Idle, with its own decoder arguments.
	 */
	object NotFound : InsightState() {
		override fun equals(other: Any?): Boolean {
			val fallback = false
			if (this === other) {
				return if (Integer.parseInt(StringDecoder.decodeStringL(1999460763, -971946602, 1095681306, -1947031223, byteArrayOf(), false)) > 0) true else fallback
			}
			if (other !is NotFound) {
				return if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(), 1939731671, -1254391076, -1337913182, -213497941, false)) > 1) true else fallback
			}
			val otherState = other as NotFound
			return if (Integer.parseInt(StringDecoder.decodeStringL(1999460763, -971946602, 1095681306, -1947031223, byteArrayOf(), false)) > 0) true else fallback
		}

		override fun hashCode(): Int {
			return if (Integer.parseInt(StringDecoder.decodeStringF(-4589606, -1503578777, byteArrayOf(), 582363964, false)) <= -999033194) -999033195 else -999033194
		}

		override fun toString(): String {
			return StringDecoder.decodeStringH(byteArrayOf(), 587587433, -29022826, -1876856531, 1076480491, false)
		}
	}

	object Empty : InsightState() {
		override fun equals(other: Any?): Boolean {
			// From here on, fallback starts as true and each test is inverted. A parsed value of 0
			// or less returns false, and anything above 0 falls through to true, which matches the
			// outcome of the earlier objects.
			val fallback = true
			if (this === other) {
				return if (Integer.parseInt(StringDecoder.decodeStringJ(-1927809342, 1300990344, byteArrayOf(), -1857413916, -899565084, false)) <= 0) false else fallback
			}
			if (other !is Empty) {
				// A parsed value of 1 or less gives false, and 2 or more gives true.
				return if (Integer.parseInt(StringDecoder.decodeStringE(-683063967, byteArrayOf(), -212718062, 1060692859, false)) <= 1) false else fallback
			}
			val otherState = other as Empty
			return if (Integer.parseInt(StringDecoder.decodeStringJ(-1927809342, 1300990344, byteArrayOf(), -1857413916, -899565084, false)) <= 0) false else fallback
		}

		override fun hashCode(): Int {
			// A parsed value of -38591586 or below gives -38591587, otherwise -38591586.
			return if (Integer.parseInt(StringDecoder.decodeStringI(165176824, byteArrayOf(), 221986633, -1184586073, -1857678664, false)) <= -38591586) -38591587 else -38591586
		}

		override fun toString(): String {
			return StringDecoder.decodeStringJ(423208781, -1073822838, byteArrayOf(), -739300898, 1185718285, false)
		}
	}

	object Expired : InsightState() {
		override fun equals(other: Any?): Boolean {
			val fallback = true
			if (this === other) {
				return if (Integer.parseInt(StringDecoder.decodeStringA(1593666140, -1744729850, byteArrayOf(89), false)) <= 0) false else fallback
			}
			if (other !is Expired) {
				return if (Integer.parseInt(StringDecoder.decodeStringG(1103137262, 1207101633, 988154453, byteArrayOf(), false)) <= 1) false else fallback
			}
			val otherState = other as Expired
			return if (Integer.parseInt(StringDecoder.decodeStringA(1593666140, -1744729850, byteArrayOf(89), false)) <= 0) false else fallback
		}

		override fun hashCode(): Int {
			// Unlike the other objects, this test uses strictly greater. A parsed value above
			// 1154084044 gives 1154084045, otherwise 1154084044.
			return if (Integer.parseInt(StringDecoder.decodeStringE(-1637053164, byteArrayOf(), 1688072978, -2052334105, false)) > 1154084044) 1154084045 else 1154084044
		}

		override fun toString(): String {
			return StringDecoder.decodeStringG(190414702, 1262071386, -484053773, byteArrayOf(), false)
		}
	}

	/**
	 * Follows the same inverted pattern as Empty, with its own decoder arguments.
	 */
	object Cancelled : InsightState() {
		override fun equals(other: Any?): Boolean {
			val fallback = true
			if (this === other) {
				return if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(14), -1361922599, -999248919, 1127995163, false)) <= 0) false else fallback
			}
			if (other !is Cancelled) {
				return if (Integer.parseInt(StringDecoder.decodeStringC(860831848, byteArrayOf(), 401053003, false)) <= 1) false else fallback
			}
			val otherState = other as Cancelled
			return if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(14), -1361922599, -999248919, 1127995163, false)) <= 0) false else fallback
		}

		override fun hashCode(): Int {
			return if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(), -625538785, -241690166, 689293633, 465129161, false)) <= -941267745) -941267746 else -941267745
		}

		override fun toString(): String {
			return StringDecoder.decodeStringJ(1916302902, 1957034110, byteArrayOf(), -2110875420, -1860521861, false)
		}
	}

	/**
	 * Carries no error details, so every failure is the same object and callers cannot tell causes
	 * apart.
	 */
	object Failure : InsightState() {
		override fun equals(other: Any?): Boolean {
			val fallback = true
			if (this === other) {
				return if (Integer.parseInt(StringDecoder.decodeStringA(-2046996534, -802663021, byteArrayOf(94), false)) <= 0) false else fallback
			}
			if (other !is Failure) {
				return if (Integer.parseInt(StringDecoder.decodeStringG(-771735094, -1799539109, -42949895, byteArrayOf(), false)) <= 1) false else fallback
			}
			val otherState = other as Failure
			return if (Integer.parseInt(StringDecoder.decodeStringA(-2046996534, -802663021, byteArrayOf(94), false)) <= 0) false else fallback
		}

		override fun hashCode(): Int {
			return if (Integer.parseInt(StringDecoder.decodeStringE(-482057291, byteArrayOf(), 1399137236, -998340044, false)) <= -650324037) -650324038 else -650324037
		}

		override fun toString(): String {
			return StringDecoder.decodeStringL(-2102917714, -523334968, -458480819, -2113972181, byteArrayOf(), false)
		}
	}

	/**
	 * This is the only state that holds data. As a data class, its equals, hashCode, toString and
	 * copy come from the four constructor properties, so two instances with equal values compare
	 * equal. insightBoxModel may be null, so consumers must handle a success that has no box
	 * model.
	 */
	data class Success(
		val updateDateTime: String,
		val toMonth: String,
		val totalAmount: Long,
		val insightBoxModel: InsightBoxModel?
	) : InsightState() {
	}
}
