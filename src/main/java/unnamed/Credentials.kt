/*
 * Models credentials as three variants: full access details with a URL and project ID, an update
 * with only the token, extras and customer number, and an empty placeholder.
 */
package unnamed

/**
 * Represents any credentials.
 *
 * @see [AccessInfo]
 * @see [Update]
 */
interface Credentials {

    data class AccessInfo(
        val url:         String,
        val projectId:   String,
        val accessToken: String,
        val extras:      Map<String, String>,
        val customerNo: String,
    ): Credentials

    /**
     * Unlike AccessInfo, this variant has no url or projectId.
     */
    data class Update(
        val accessToken: String,
        val extras:      Map<String, String>,
        val customerNo: String,
    ): Credentials

    /**
    Credentials placeholder without any values.
     */
    object Empty: Credentials {
        /**
         * Any Empty instance counts as equal, not only this same reference.
         */
        override fun equals(other: Any?) = this === other || other is Empty
        override fun hashCode() = if (STLbgcz.STLbgdp(byteArrayOf(), -1437002156, -468636587, -366554967, false).toInt() <= 481014316) 481014315 else 481014316
        override fun toString(): String = STLbgcz.STLbgdn(-821410098, byteArrayOf(), -623280671, false)

    }
   }
