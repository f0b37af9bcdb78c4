/*
 * Declares a suspending fetch of mobile ID service terms whose success or failure comes back
 * wrapped in a Result. The companion holds two string constants that are decoded once, when it is
 * initialised.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms

/**
 * Fetches the mobile ID service terms.
 */
interface ServiceTermsFetcher {
    companion object {
        @JvmField
        val TERMS_KEY: String =
            StringDecoder.decodeBytesThirdOfSix(
                -2099742756,
                813201433,
                byteArrayOf(87, 125),
                -663508991,
                -1630931795,
                false,
            )

        @JvmField
        val TERMS_VERSION: String =
            StringDecoder.decodeBytesThirdOfFour(
                1778502903,
                -272756764,
                byteArrayOf(-36),
                false,
            )
    }

    /**
     * ci may be null, ctf defaults to null and ualUserKey defaults to a decoded constant, so
     * callers can pass only the URL and ci.
     */
    suspend fun fetchServiceTerms(
        termsUrl: String,
        ci: String?,
        ctf: String? = null,
        ualUserKey: String? =
            StringDecoder.decodeBytesFourthOfFive(
                -1562140835,
                502413959,
                -1455216416,
                byteArrayOf(),
                false,
            ),
    ): Result<MobileIdServiceTerms>
}
