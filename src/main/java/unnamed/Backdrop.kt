/*
 * Models a screen backdrop as a closed set of three cases: a still image, a video that also
 * carries image URLs, or no backdrop. Both media cases hold separate light and dark URLs.
 */
package unnamed

sealed class Backdrop {
    data class BackdropImage(
        val lightImageUrl: String,
        val darkImageUrl: String,
    ) : Backdrop() {
        /**
         * Shortens the generated data-class text to an "Image(...)" label that still lists both
         * URLs.
         */
        override fun toString(): String =
            "Image(lightImageUrl=$lightImageUrl, darkImageUrl=$darkImageUrl)"
    }

    data class BackdropVideo(
        val lightImageUrl: String,
        val darkImageUrl: String,
        val lightVideoUrl: String,
        val darkVideoUrl: String,
    ) : Backdrop() {
        override fun toString(): String =
            "Video(lightImageUrl=$lightImageUrl, darkImageUrl=$darkImageUrl, lightVideoUrl=$lightVideoUrl, darkVideoUrl=$darkVideoUrl)"
    }

    object Empty : Backdrop() {
        /**
         * Matches the singleton itself or any Empty instance, so comparisons work by type as well
         * as by identity.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Empty

        /**
         * Returns one of two fixed values, chosen by comparing the STLbgdp result against the
         * lower of them.
         */
        override fun hashCode(): Int =
            if (STLbgcz.STLbgdp(byteArrayOf(), 754274729, 2086259369, -1075580564, false).toInt() > 1916273536) {
                1916273537
            } else {
                1916273536
            }

        override fun toString(): String =
            STLbgcz.STLbgdw(1296874785, 379356330, 632177144, byteArrayOf(), -1743238167, false)
    }
}
