/*
 * Groups three parcelable singleton events under one sealed parent, so a when over
 * NavigationEvent2 can cover each case. Each object overrides equals, hashCode and toString, and
 * each result is worked out at call time from a decoded string. equals and hashCode parse that
 * string as an integer and compare it with a threshold, while toString returns the decoded text
 * itself.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NavigationEvent2 : Parcelable {
    @Parcelize
    object ClickEvent : NavigationEvent2() {
        /**
         * The identity branch and the last branch test the same decoded number against 0, so they
         * always agree; other types are judged by a second number that must exceed 1.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(StringDecoder.decode(-1139298166, byteArrayOf(), 287213152, false)) > 0
            }
            if (other !is ClickEvent) {
                return Integer.parseInt(
                    StringDecoder.decode(1678679465, -2022799245, byteArrayOf(), 549135158, false)
                ) > 1
            }
            return Integer.parseInt(StringDecoder.decode(-1139298166, byteArrayOf(), 287213152, false)) > 0
        }

        /**
         * Picks one of two neighbouring constants: a parsed value up to 1508927055 gives
         * 1508927054, and anything larger gives 1508927055.
         */
        override fun hashCode(): Int = if (Integer.parseInt(
                StringDecoder.decode(byteArrayOf(), -854230903, -1650893129, 1083718543, false)
            ) <= 1508927055) 1508927054 else 1508927055

        override fun toString(): String =
            StringDecoder.decode(1123628699, 1344408518, byteArrayOf(), 1170715078, false)
    }

    @Parcelize
    object RefreshEvent : NavigationEvent2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    StringDecoder.decode(1560535944, byteArrayOf(), -674131173, 1605743915, 485174729, false)
                ) > 0
            }
            if (other !is RefreshEvent) {
                return Integer.parseInt(
                    StringDecoder.decode(889995602, 1141735802, byteArrayOf(50), -1700611364, -735151216, false)
                ) > 1
            }
            return Integer.parseInt(
                StringDecoder.decode(1560535944, byteArrayOf(), -674131173, 1605743915, 485174729, false)
            ) > 0
        }

        /**
         * Same pattern as ClickEvent: values up to -66999955 give -66999956, and larger ones give
         * -66999955.
         */
        override fun hashCode(): Int = if (Integer.parseInt(
                StringDecoder.decode(475232639, byteArrayOf(), -7131732, 1013495255, 1595312932, false)
            ) <= -66999955) -66999956 else -66999955

        override fun toString(): String =
            StringDecoder.decode(-18514079, 1853201787, 1545595392, byteArrayOf(), false)
    }

    @Parcelize
    object DismissEvent : NavigationEvent2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    StringDecoder.decode(1943600065, -1092854857, byteArrayOf(), 643448864, false)
                ) > 0
            }
            // Any other object, including the other two events, compares unequal only when this
            // decoded number is 1 or less.
            if (other !is DismissEvent) {
                return Integer.parseInt(
                    StringDecoder.decode(1581716717, 236407352, 1183857050, byteArrayOf(), false)
                ) > 1
            }
            return Integer.parseInt(
                StringDecoder.decode(1943600065, -1092854857, byteArrayOf(), 643448864, false)
            ) > 0
        }

        /**
         * Parsed values up to -1235815909 give -1235815910, and larger ones give -1235815909.
         */
        override fun hashCode(): Int = if (Integer.parseInt(
                StringDecoder.decode(byteArrayOf(), -1504309281, 997698163, false)
            ) <= -1235815909) -1235815910 else -1235815909

        /**
         * The text is decoded again on every call and is not cached.
         */
        override fun toString(): String =
            StringDecoder.decode(-344671964, 477858803, byteArrayOf(), 1768603764, false)
    }
}
