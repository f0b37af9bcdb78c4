/*
 * Models an outcome as a sealed hierarchy with two cases: Success2, a data class carrying banner
 * content, a link model, a campaign id and logging data, and the singleton Failure. Both cases
 * override equals, hashCode and toString by hand. Most field comparisons and hashes are routed
 * through InvokeTable.invokeByCode, selected by an integer code. Many boolean and index values are
 * computed from ConstantTable decode calls compared against small thresholds.
 */
package unnamed

/**
 * Because the class is sealed, every subclass is declared here, so a when over Result2 needs only
 * the Success2 and Failure branches to be exhaustive.
 */
sealed class Result2 {

    /**
     * templateType and campaignActId default to the same decode call with identical arguments; the
     * other five properties must always be supplied by the caller.
     */
    data class Success2(
        val templateType: String =
            ConstantTable.decodeKeyDataThreeKeys(1418403466, byteArrayOf(), -215074946, -1169998914, -84927014, false),
        val bannerImageUrl: String,
        val title: String,
        val description: String,
        val bannerLinkModel: BannerLinkModel,
        val campaignActId: String =
            ConstantTable.decodeKeyDataThreeKeys(1418403466, byteArrayOf(), -215074946, -1169998914, -84927014, false),
        val loggerExtraData: LoggerExtraData
    ) : Result2() {

        /**
         * Checks identity first, then type, then each of the seven properties in declaration
         * order, returning on the first mismatch so later comparisons are skipped.
         */
        override fun equals(other: Any?): Boolean {
            // The identity and type shortcuts return a decoded value compared against 0 or 1
            // rather than a literal boolean.
            if (this === other) return ConstantTable.decodeFourKeysThenData(
                -592128687, 2044654843, 336618009, -1950741170, byteArrayOf(-16), false
            ).toInt() > 0
            if (other !is Success2) return ConstantTable.decodeDataThenTwoKeys(
                byteArrayOf(), -1926962188, 1139900208, false
            ).toInt() > 1

            // Array size and slot positions are derived from decoded constants
            val templateTypeArgs = arrayOfNulls<Any>(
                if (ConstantTable.decodeTwoKeysDataKey(-907303676, 170454701, byteArrayOf(), 2071791339, false)
                        .toInt() > 1
                ) 2 else 1
            )
            // Each slot index is 1 or 0 depending on its own decoded comparison, independent of
            // the one used for the other value.
            templateTypeArgs[if (ConstantTable.decodeDataThenTwoKeys(byteArrayOf(), -1926962188, 1139900208, false)
                    .toInt() > 1
            ) 1 else 0] = templateType
            templateTypeArgs[if (ConstantTable.decodeFourKeysThenData(
                    -592128687, 2044654843, 336618009, -1950741170, byteArrayOf(-16), false
                ).toInt() > 0
            ) 1 else 0] = other.templateType
            // Calls the routine with code decodedIntConstant065 and a null receiver; the result is
            // cast to Boolean, so a non-Boolean return throws ClassCastException.
            if (!(InvokeTable.invokeByCode(
                    null,
                    (InvokeTable.decodedIntConstant065),
                    templateTypeArgs
                ) as Boolean)
            ) return ConstantTable.decodeDataThenTwoKeys(byteArrayOf(), -1926962188, 1139900208, false).toInt() > 1

            val bannerImageUrlArgs = arrayOfNulls<Any>(
                if (ConstantTable.decodeTwoKeysDataKey(-907303676, 170454701, byteArrayOf(), 2071791339, false)
                        .toInt() > 1
                ) 2 else 1
            )
            bannerImageUrlArgs[if (ConstantTable.decodeDataThenTwoKeys(byteArrayOf(), -1926962188, 1139900208, false)
                    .toInt() > 1
            ) 1 else 0] = bannerImageUrl
            bannerImageUrlArgs[if (ConstantTable.decodeFourKeysThenData(
                    -592128687, 2044654843, 336618009, -1950741170, byteArrayOf(-16), false
                ).toInt() > 0
            ) 1 else 0] = other.bannerImageUrl
            if (!(InvokeTable.invokeByCode(
                    null,
                    (InvokeTable.decodedIntConstant065),
                    bannerImageUrlArgs
                ) as Boolean)
            ) return ConstantTable.decodeDataThenTwoKeys(byteArrayOf(), -1926962188, 1139900208, false).toInt() > 1
            // From title onward the argument pair is built directly as this object's value
            // followed by the other object's value.
            if (!(InvokeTable.invokeByCode(
                    null,
                    (InvokeTable.decodedIntConstant065),
                    arrayOf<Any?>(title, other.title)
                ) as Boolean)
            ) return false
            if (!(InvokeTable.invokeByCode(
                    null,
                    (InvokeTable.decodedIntConstant065),
                    arrayOf<Any?>(description, other.description)
                ) as Boolean)
            ) return false
            if (!(InvokeTable.invokeByCode(
                    null,
                    (InvokeTable.decodedIntConstant065),
                    arrayOf<Any?>(bannerLinkModel, other.bannerLinkModel)
                ) as Boolean)
            ) return false
            if (!(InvokeTable.invokeByCode(
                    null,
                    (InvokeTable.decodedIntConstant065),
                    arrayOf<Any?>(campaignActId, other.campaignActId)
                ) as Boolean)
            ) return false
            if (!(InvokeTable.invokeByCode(
                    null,
                    (InvokeTable.decodedIntConstant065),
                    arrayOf<Any?>(loggerExtraData, other.loggerExtraData)
                ) as Boolean)
            ) return false

            // Reached only when every one of the seven comparisons above reported a match.
            return true
        }

        override fun hashCode(): Int {
            // Combines the seven properties with the multiply-by-31 scheme: for hashes h1 to h7
            // the result is h1*31^6 + h2*31^5 + ... + h7, wrapping on Int overflow.
            // bannerLinkModel and loggerExtraData use their own hashCode; the string fields go
            // through code decodedIntConstant139 with the field as receiver.
            return ((((((InvokeTable.invokeByCode(
                (templateType),
                (InvokeTable.decodedIntConstant139),
                arrayOfNulls<Any>(if (ConstantTable.decodeDataThenTwoKeys(byteArrayOf(), -1926962188, 1139900208, false).toInt() > 1) 1 else 0)
            ) as Int) * 31 +
                    (InvokeTable.invokeByCode(
                        (bannerImageUrl),
                        (InvokeTable.decodedIntConstant139),
                        arrayOfNulls<Any>(if (ConstantTable.decodeDataThenTwoKeys(byteArrayOf(), -1926962188, 1139900208, false).toInt() > 1) 1 else 0)
                    ) as Int)) * 31 +
                    (InvokeTable.invokeByCode(
                        (title),
                        (InvokeTable.decodedIntConstant139),
                        arrayOfNulls<Any>(if (ConstantTable.decodeDataThenTwoKeys(byteArrayOf(), -1926962188, 1139900208, false).toInt() > 1) 1 else 0)
                    ) as Int)) * 31 +
                    (InvokeTable.invokeByCode(
                        (description),
                        (InvokeTable.decodedIntConstant139),
                        arrayOfNulls<Any>(if (ConstantTable.decodeDataThenTwoKeys(byteArrayOf(), -1926962188, 1139900208, false).toInt() > 1) 1 else 0)
                    ) as Int)) * 31 +
                    (bannerLinkModel.hashCode())) * 31 +
                    (InvokeTable.invokeByCode(
                        (campaignActId),
                        (InvokeTable.decodedIntConstant139),
                        arrayOfNulls<Any>(if (ConstantTable.decodeDataThenTwoKeys(byteArrayOf(), -1926962188, 1139900208, false).toInt() <= 1) 0 else 1)
                    ) as Int)) * 31 +
                    (loggerExtraData.hashCode())
        }

        override fun toString(): String {
            // Lists every property in declaration order by string concatenation, which renders
            // each value through its own toString.
            return "Success(templateType=" + templateType + ", bannerImageUrl=" + bannerImageUrl + ", title=" + title + ", description=" + description + ", bannerLinkModel=" + bannerLinkModel + ", campaignActId=" + campaignActId + ", nLoggerExtraData=" + loggerExtraData + ")"
        }

    }

    /**
     * A single shared instance stands for every failed outcome.
     */
    object Failure : Result2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return ConstantTable.decodeDataThenTwoKeys(
                byteArrayOf(), -980693984, 1542737578, false
            ).toInt() > 0
            if (other !is Failure) return ConstantTable.decodeFourKeysThenData(
                634927642, -569851611, 1949532259, 711871293, byteArrayOf(20), false
            ).toInt() > 1

            // Any other Failure is this same object, so this line uses the identical decode call
            // as the identity check and yields the same result.
            return ConstantTable.decodeDataThenTwoKeys(byteArrayOf(), -980693984, 1542737578, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Returns one of two adjacent constants depending on whether the decoded value exceeds
            // 1440305519.
            if ((ConstantTable.decodeKeyDataKey(-1417454636, byteArrayOf(), -1195704129, false).toInt()) > 1440305519) return 1440305519
            else {
                return 1440305518
            }
        }

        override fun toString(): String {
            // The text is produced by a decode call rather than written as a string literal.
            return ConstantTable.decodeThreeKeysDataKey(-374509819, 2051881632, -1705013995, byteArrayOf(), -181034844, false)
        }
    }
}
