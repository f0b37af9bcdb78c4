/*
 * Models the states of a home module as a sealed hierarchy: a loading singleton, a data-carrying
 * state with officer, customer, image and banner values, and a failure singleton. All three pass
 * no argument to the base constructor, so each reports PERSONAL_BANKER as its module type. The two
 * singletons get equality, hashing and text from StringDecoder calls, whose decoded values are
 * converted to Int and compared with fixed thresholds. Success2 routes its field comparisons and
 * most of its field hashes through CallDispatcher, with argument arrays whose sizes and slots also
 * come from decoded comparisons.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

/**
 * The module type defaults to PERSONAL_BANKER and no subclass here overrides it, so
 * getHomeModuleType returns that value for every state in this hierarchy.
 */
sealed class PersonalBankerModuleState(val moduleType: HomeModuleTypes = HomeModuleTypes.PERSONAL_BANKER) :
    HomeModuleProvider {
    override fun getHomeModuleType(): HomeModuleTypes = moduleType

    object Loading : PersonalBankerModuleState() {
        // Each result comes from a decoded numeric constant.
        override fun equals(other: Any?): Boolean {
            return when {
                // This branch and the else branch pass identical decoder arguments, so comparing
                // Loading with itself gives the same answer as comparing it with any other Loading
                // reference.
                this === other -> StringDecoder.decodeKeyBytesThreeKeys(
                    -726490777, byteArrayOf(), -442379326, -859193755, 1058345056, false
                ).toInt() > 0
                // A non-Loading argument is judged with a threshold of 1 rather than 0, using a
                // different set of decoder arguments.
                other !is Loading -> StringDecoder.decodeKeyBytesThreeKeys(
                    1441128071, byteArrayOf(), 1839408651, 2120989780, -1676655573, false
                ).toInt() > 1
                else -> StringDecoder.decodeKeyBytesThreeKeys(
                    -726490777, byteArrayOf(), -442379326, -859193755, 1058345056, false
                ).toInt() > 0
            }
        }

        /**
         * The hash is always one of two adjacent constants: -487236297 when the decoded value
         * exceeds -487236298, otherwise -487236298.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decodeBytesFourKeys(
                    byteArrayOf(), 39000500, -1736145191, -725208410, -1932840463, false
                ).toInt() > -487236298
            ) -487236297 else -487236298

        /**
         * The text is built only from the decoder call and uses no state.
         */
        override fun toString(): String =
            StringDecoder.decodeBytesFourKeys(byteArrayOf(), 135536418, -511412443, 432809878, 1972708764, false)
    }

    /**
     * All seven properties are non-null, and equals and hashCode below both cover all seven.
     */
    data class Success2(
        val isMultiPB: Boolean,
        val imageResBase64: String,
        val defaultImageUrl: String,
        val customerName: String,
        val officerName: String,
        val officerCode: String,
        val bannerLink: BannerLink,
    ) : PersonalBankerModuleState() {

        // Field comparisons go through CallDispatcher; some results come from decoded numeric constants.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeTwoKeysBytesKey(
                    -450904391, -1593661001, byteArrayOf(13), 182695164, false
                ).toInt() > 0
            }
            if (other !is Success2) {
                return StringDecoder.decodeThreeKeysBytesKey(
                    1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                ).toInt() > 1
            }
            // Fields are checked in declaration order and the first mismatch ends the comparison.
            if (isMultiPB != other.isMultiPB) {
                return StringDecoder.decodeThreeKeysBytesKey(
                    1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                ).toInt() > 1
            }
            // The array length (2 or 1) and each slot index (1 or 0) below are picked by separate
            // decoded comparisons before the pair goes to ARE_EQUAL.
            val imageArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeKeyBytesTwoKeys(
                        -1713929742, byteArrayOf(-47), 1357002861, -1174162832, false
                    ).toInt() > 1
                ) 2 else 1
            )
            imageArgs[if (StringDecoder.decodeThreeKeysBytesKey(
                    1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                ).toInt() > 1
            ) 1 else 0] = imageResBase64
            imageArgs[if (StringDecoder.decodeTwoKeysBytesKey(
                    -450904391, -1593661001, byteArrayOf(13), 182695164, false
                ).toInt() > 0
            ) 1 else 0] = other.imageResBase64
            // An imageResBase64 mismatch returns a decoded comparison, as the earlier checks do;
            // from defaultImageUrl onward, mismatches return a literal false.
            if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, imageArgs) as Boolean)) {
                return StringDecoder.decodeThreeKeysBytesKey(
                    1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                ).toInt() > 1
            }
            val urlArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeKeyBytesTwoKeys(
                        -1713929742, byteArrayOf(-47), 1357002861, -1174162832, false
                    ).toInt() > 1
                ) 2 else 1
            )
            urlArgs[if (StringDecoder.decodeThreeKeysBytesKey(
                    1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                ).toInt() > 1
            ) 1 else 0] = defaultImageUrl
            urlArgs[if (StringDecoder.decodeTwoKeysBytesKey(
                    -450904391, -1593661001, byteArrayOf(13), 182695164, false
                ).toInt() > 0
            ) 1 else 0] = other.defaultImageUrl
            if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, urlArgs) as Boolean)) {
                return false
            }
            // From here each pair is passed as a plain two-element array, with this instance's
            // value first and the other's second.
            if (!(CallDispatcher.dispatch(
                    null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(customerName, other.customerName)
                ) as Boolean)
            ) {
                return false
            }
            if (!(CallDispatcher.dispatch(
                    null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(officerName, other.officerName)
                ) as Boolean)
            ) {
                return false
            }
            if (!(CallDispatcher.dispatch(
                    null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(officerCode, other.officerCode)
                ) as Boolean)
            ) {
                return false
            }
            if (!(CallDispatcher.dispatch(
                    null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(bannerLink, other.bannerLink)
                ) as Boolean)
            ) {
                return false
            }
            // Reached only when all seven fields matched, in order.
            return true
        }

        override fun hashCode(): Int {
            // The array length is 1 or 0, depending on a decoded comparison; isMultiPB is then
            // stored at the slot chosen by a second comparison.
            val hashArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeTwoKeysBytesKey(
                        -450904391, -1593661001, byteArrayOf(13), 182695164, false
                    ).toInt() > 0
                ) 1 else 0
            )
            hashArgs[if (StringDecoder.decodeThreeKeysBytesKey(
                    1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                ).toInt() > 1
            ) 1 else 0] = isMultiPB
            // The Boolean hash returned by the dispatcher seeds the running result.
            var result = CallDispatcher.dispatch(null, CallDispatcher.BOOLEAN_HASH_CODE, hashArgs) as Int
            // Each field folds in as 31 * result + fieldHash, using Int arithmetic that wraps on
            // overflow; for example, a running value of 5 and a field hash of 2 give 157.
            result = 31 * result + CallDispatcher.dispatch(
                imageResBase64, CallDispatcher.HASH_CODE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeThreeKeysBytesKey(
                            1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as Int
            result = 31 * result + CallDispatcher.dispatch(
                defaultImageUrl, CallDispatcher.HASH_CODE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeThreeKeysBytesKey(
                            1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as Int
            result = 31 * result + CallDispatcher.dispatch(
                customerName, CallDispatcher.HASH_CODE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeThreeKeysBytesKey(
                            1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as Int
            result = 31 * result + CallDispatcher.dispatch(
                officerName, CallDispatcher.HASH_CODE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeThreeKeysBytesKey(
                            1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as Int
            // The condition is written the other way round (<= 1 gives 0, else 1), but it selects
            // the same array size as the calls above.
            result = 31 * result + CallDispatcher.dispatch(
                officerCode, CallDispatcher.HASH_CODE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeThreeKeysBytesKey(
                            1523921320, -386070232, 1313713755, byteArrayOf(), 589074333, false
                        ).toInt() <= 1
                    ) 0 else 1
                )
            ) as Int
            // bannerLink is hashed by calling its own hashCode directly, not through the
            // dispatcher.
            result = 31 * result + bannerLink.hashCode()
            return result
        }

        /**
         * The output is labelled "Success(" rather than with the class name, and it lists all
         * seven fields in declaration order.
         */
        override fun toString(): String =
            "Success(isMultiPB=" + isMultiPB + ", imageResBase64=" + imageResBase64 +
                ", defaultImageUrl=" + defaultImageUrl + ", customerName=" + customerName +
                ", officerName=" + officerName + ", officerCode=" + officerCode +
                ", bannerLink=" + bannerLink + ")"
    }

    object Failure : PersonalBankerModuleState() {
        // Each result comes from a decoded numeric constant.
        override fun equals(other: Any?): Boolean {
            return when {
                // As in Loading, the identity branch and the else branch share decoder arguments,
                // so any two Failure references compare the same way.
                this === other -> StringDecoder.decodeTwoKeysBytes(
                    878628870, 887536925, byteArrayOf(), false
                ).toInt() > 0
                other !is Failure -> StringDecoder.decodeBytesTwoKeys(
                    byteArrayOf(), 1914767401, 589535347, false
                ).toInt() > 1
                else -> StringDecoder.decodeTwoKeysBytes(
                    878628870, 887536925, byteArrayOf(), false
                ).toInt() > 0
            }
        }

        /**
         * Returns 1732992171 when the decoded value exceeds 1732992170, otherwise 1732992170.
         */
        override fun hashCode(): Int {
            return if (StringDecoder.decodeKeyBytesThreeKeys(
                    1340806602, byteArrayOf(), -751005032, -1440357411, -287480618, false
                ).toInt() > 1732992170
            ) 1732992171 else 1732992170
        }

        /**
         * The text is built only from the decoder call and uses no state.
         */
        override fun toString(): String =
            StringDecoder.decodeThreeKeysBytesKey(-1070758217, 1201680435, -1985569653, byteArrayOf(), -1810036880, false)
    }
}
