/*
 * Defines a sealed family of Parcelable tokens: two singletons, AutoToken and BiometricToken, and
 * ManualToken, which carries a nonce string. Every Parcel read and write goes through
 * MethodDispatcher.call with a target, an operation id and an argument array, and so do
 * ManualToken's nonce comparison and hash. Array sizes, slot indexes and many return values are
 * picked by comparing StringDecoder results against fixed thresholds, so behaviour rests on what
 * decode yields at runtime. A round trip works only if each Creator reads what the matching
 * writeToParcel wrote, in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

// Numeric constants are decoded at runtime by StringDecoder; Parcel and equality
// operations are called through MethodDispatcher by method id.
sealed interface Token : Parcelable {

	object AutoToken : Token {
		/**
		 * Returns 0 or 1 depending on whether the decoded number is at most 1.
		 */
		override fun describeContents(): Int = if (StringDecoder.decode(1789123025, -840517093, byteArrayOf(), false).toInt() <= 1) 0 else 1

		override fun writeToParcel(dest: Parcel, flags: Int) {
			// The int written is 1 or 0, chosen by the decoded value; the args slot index is
			// decoded separately and must lie inside the decoded array size, or the store throws
			// ArrayIndexOutOfBoundsException.
			val value = if (StringDecoder.decode(byteArrayOf(71), 1964478810, 1069428765, false).toInt() > 0) 1 else 0
			val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(71), 1964478810, 1069428765, false).toInt() > 0) 1 else 0)
			args[if (StringDecoder.decode(1789123025, -840517093, byteArrayOf(), false).toInt() > 1) 1 else 0] = value
			MethodDispatcher.call(dest, MethodDispatcher.WRITE_INT, args)
		}

		/**
		 * The text comes wholly from decode; there is no readable literal here.
		 */
		override fun toString(): String = StringDecoder.decode(185423760, 288172081, -661714282, byteArrayOf(), false)

		/**
		 * No field is compared; each exit returns either result or false, depending on a decoded
		 * comparison.
		 */
		override fun equals(other: Any?): Boolean {
			val result = true
			if (this === other) return if (StringDecoder.decode(byteArrayOf(71), 1964478810, 1069428765, false).toInt() <= 0) false else result
			if (other !is AutoToken) return if (StringDecoder.decode(1789123025, -840517093, byteArrayOf(), false).toInt() <= 1) false else result
			return if (StringDecoder.decode(byteArrayOf(71), 1964478810, 1069428765, false).toInt() <= 0) false else result
		}

		/**
		 * Chooses between two adjacent fixed constants by comparing a decoded number with the
		 * larger one.
		 */
		override fun hashCode(): Int = if (StringDecoder.decode(308040526, 1075796763, -2132033433, byteArrayOf(), false).toInt() <= -1807678199) -1807678200 else -1807678199

		@JvmField val CREATOR: Parcelable.Creator<AutoToken> = Creator()

		class Creator : Parcelable.Creator<AutoToken> {
			override fun createFromParcel(parcel: Parcel): AutoToken {
				// The call's result is cast to Int and then dropped; the singleton is returned
				// whatever value was read.
				MethodDispatcher.call(parcel, MethodDispatcher.READ_INT, arrayOfNulls<Any>(if (StringDecoder.decode(600127283, -779153330, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int
				return AutoToken
			}

			// The new array is filled with nulls, as the Parcelable.Creator contract expects.
			override fun newArray(size: Int): Array<AutoToken?> = arrayOfNulls(size)
		}
	}

	/**
	 * Follows the same pattern as AutoToken with its own decode arguments and constants.
	 */
	object BiometricToken : Token {
		override fun describeContents(): Int = if (StringDecoder.decode(1663708947, -1246122937, byteArrayOf(28), 1610998191, false).toInt() <= 1) 0 else 1

		override fun writeToParcel(dest: Parcel, flags: Int) {
			val value = if (StringDecoder.decode(1502765394, -1723980551, byteArrayOf(-4), 1699882942, -378163921, false).toInt() > 0) 1 else 0
			val args = arrayOfNulls<Any>(if (StringDecoder.decode(1502765394, -1723980551, byteArrayOf(-4), 1699882942, -378163921, false).toInt() > 0) 1 else 0)
			args[if (StringDecoder.decode(1663708947, -1246122937, byteArrayOf(28), 1610998191, false).toInt() > 1) 1 else 0] = value
			MethodDispatcher.call(dest, MethodDispatcher.WRITE_INT, args)
		}

		override fun toString(): String = StringDecoder.decode(-1031351461, 1281876983, -1414115545, byteArrayOf(), false)

		/**
		 * Unlike AutoToken, the default here is false, and each decoded branch can turn the answer
		 * to true.
		 */
		override fun equals(other: Any?): Boolean {
			val result = false
			if (this === other) return if (StringDecoder.decode(1502765394, -1723980551, byteArrayOf(-4), 1699882942, -378163921, false).toInt() > 0) true else result
			if (other !is BiometricToken) return if (StringDecoder.decode(1663708947, -1246122937, byteArrayOf(28), 1610998191, false).toInt() > 1) true else result
			return if (StringDecoder.decode(1502765394, -1723980551, byteArrayOf(-4), 1699882942, -378163921, false).toInt() > 0) true else result
		}

		override fun hashCode(): Int = if (StringDecoder.decode(-264670769, byteArrayOf(), -368056307, 1974070057, false).toInt() <= -1806989706) -1806989707 else -1806989706

		@JvmField val CREATOR: Parcelable.Creator<BiometricToken> = Creator()

		class Creator : Parcelable.Creator<BiometricToken> {
			override fun createFromParcel(parcel: Parcel): BiometricToken {
				MethodDispatcher.call(parcel, MethodDispatcher.READ_INT, arrayOfNulls<Any>(if (StringDecoder.decode(728149222, -929532927, 1112887798, 75612567, byteArrayOf(-30), false).toInt() <= 1) 0 else 1)) as Int
				return BiometricToken
			}

			override fun newArray(size: Int): Array<BiometricToken?> = arrayOfNulls(size)
		}
	}

	/**
	 * The hand-written equals, hashCode and toString replace the ones the data class would
	 * otherwise generate.
	 */
	data class ManualToken(val nonce: String) : Token {
		override fun describeContents(): Int = if (StringDecoder.decode(1198282462, -165181957, byteArrayOf(57), -121979156, false).toInt() <= 1) 0 else 1

		override fun writeToParcel(dest: Parcel, flags: Int) {
			// The nonce is the only payload, written as one string.
			val args = arrayOfNulls<Any>(if (StringDecoder.decode(73072252, byteArrayOf(-92), 1748938513, false).toInt() > 0) 1 else 0)
			args[if (StringDecoder.decode(1198282462, -165181957, byteArrayOf(57), -121979156, false).toInt() > 1) 1 else 0] = nonce
			MethodDispatcher.call(dest, MethodDispatcher.WRITE_STRING, args)
		}

		override fun equals(other: Any?): Boolean {
			val result = true
			if (this === other) return if (StringDecoder.decode(73072252, byteArrayOf(-92), 1748938513, false).toInt() <= 0) false else result
			if (other !is ManualToken) return if (StringDecoder.decode(1198282462, -165181957, byteArrayOf(57), -121979156, false).toInt() <= 1) false else result
			// This token's nonce and the other's are placed at decoded slots; ARE_EQUAL is called
			// with a null target, and its result is cast to Boolean.
			val args = arrayOfNulls<Any>(if (StringDecoder.decode(96067676, -211544740, byteArrayOf(86), -1408696721, 154852590, false).toInt() <= 3) 2 else 3)
			args[if (StringDecoder.decode(1198282462, -165181957, byteArrayOf(57), -121979156, false).toInt() > 1) 1 else 0] = nonce
			args[if (StringDecoder.decode(73072252, byteArrayOf(-92), 1748938513, false).toInt() > 0) 1 else 0] = other.nonce
			if (!(MethodDispatcher.call(null, MethodDispatcher.ARE_EQUAL, args) as Boolean)) return if (StringDecoder.decode(1198282462, -165181957, byteArrayOf(57), -121979156, false).toInt() <= 1) false else result
			return if (StringDecoder.decode(73072252, byteArrayOf(-92), 1748938513, false).toInt() <= 0) false else result
		}

		/**
		 * The hash is whatever HASH_CODE returns with the nonce as the receiver.
		 */
		override fun hashCode(): Int = MethodDispatcher.call(nonce, MethodDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(1198282462, -165181957, byteArrayOf(57), -121979156, false).toInt() <= 1) 0 else 1)) as Int

		/**
		 * Unlike the singletons, this toString is a readable literal, and it shows the nonce in
		 * plain text.
		 */
		override fun toString(): String = "Manual(nonce=" + nonce + ")"

		companion object {
			@JvmField val CREATOR: Parcelable.Creator<ManualToken> = Creator()
		}

		class Creator : Parcelable.Creator<ManualToken> {
			override fun createFromParcel(parcel: Parcel): ManualToken {
				// Reads one string and wraps it in a new ManualToken; the cast to a non-null
				// String throws if the call returns null.
				return ManualToken(MethodDispatcher.call(parcel, MethodDispatcher.READ_STRING, arrayOfNulls<Any>(if (StringDecoder.decode(907863239, 1105852941, byteArrayOf(4), -1958874704, false).toInt() > 1) 1 else 0)) as String)
			}

			override fun newArray(size: Int): Array<ManualToken?> = arrayOfNulls(size)
		}
	}
}
