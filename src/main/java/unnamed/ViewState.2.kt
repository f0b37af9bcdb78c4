/*
 * Defines five singleton view states, Idle, Loading, Success2, Failure and Cancelled, under a
 * sealed parent, so a when over ViewState can be exhaustive without an else branch. Each object
 * overrides equals, hashCode and toString, and every one of those results comes from
 * StringDecoder. equals and hashCode parse decoded text with toInt and compare it with a fixed
 * bound, while toString returns decoded text as is. Because toInt throws NumberFormatException on
 * non-numeric text, equals and hashCode can throw instead of returning. No object holds fields.
 */
package unnamed

sealed class ViewState {
    object Idle : ViewState() {
        /**
         * The identity case and the final fall-through decode with identical arguments and apply
         * the same > 0 test, so they always agree. Only a non-Idle argument goes through the
         * separate decode, which is tested against 1.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringE(
                -2003676058,
                byteArrayOf(),
                -449947482,
                1529928644,
                false,
            ).toInt() > 0
            if (other !is Idle) return StringDecoder.decodeStringB(
                byteArrayOf(),
                -1919989035,
                1441534632,
                false,
            ).toInt() > 1

            return StringDecoder.decodeStringE(
                -2003676058,
                byteArrayOf(),
                -449947482,
                1529928644,
                false,
            )
                .toInt() > 0
        }

        /**
         * Chooses between two adjacent constants by comparing the parsed value with -365_426_589.
         * A parsed 0 is larger and gives -365_426_588, while -365_426_589 or below gives
         * -365_426_589.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decodeStringB(
                    byteArrayOf(),
                    1079616073,
                    -2010444404,
                    false,
                ).toInt() > -365_426_589
            ) -365_426_588 else -365_426_589

        /**
         * Unlike equals and hashCode, the decoded text is returned without toInt, so non-numeric
         * content does not throw here.
         */
        override fun toString(): String =
            StringDecoder.decodeStringE(
                610483414,
                byteArrayOf(),
                -543778815,
                884390275,
                false,
            )
    }

    object Loading : ViewState() {
        /**
         * Same three-step shape as Idle.equals: decodeStringA with one argument set serves
         * identity and fall-through, and decodeStringC, compared against 1, handles a non-Loading
         * argument.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringA(
                -668334047,
                1191557086,
                byteArrayOf(),
                false,
            ).toInt() > 0
            if (other !is Loading) return StringDecoder.decodeStringC(
                270753476,
                byteArrayOf(84),
                -370517739,
                false,
            ).toInt() > 1

            return StringDecoder.decodeStringA(
                -668334047,
                1191557086,
                byteArrayOf(),
                false,
            )
                .toInt() > 0
        }

        /**
         * The bound is -374_211_159: a parsed 0 gives -374_211_158, and a parsed -400_000_000
         * gives -374_211_159.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decodeStringA(
                    90503539,
                    -408471215,
                    byteArrayOf(),
                    false,
                ).toInt() > -374_211_159
            ) -374_211_158 else -374_211_159

        override fun toString(): String =
            StringDecoder.decodeStringL(
                685873841,
                510277491,
                796039297,
                -1765325069,
                byteArrayOf(),
                false,
            )
    }

    object Success2 : ViewState() {
        /**
         * The identity and fall-through branches both call decodeStringC with the same one-byte
         * array, so their results match. The non-Success2 branch uses decodeStringH instead.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringC(
                3519037,
                byteArrayOf(228.toByte()),
                1096222956,
                false,
            ).toInt() > 0
            if (other !is Success2) return StringDecoder.decodeStringH(
                byteArrayOf(32),
                319412773,
                -1036880974,
                -1391372830,
                -51108877,
                false,
            ).toInt() > 1

            return StringDecoder.decodeStringC(
                3519037,
                byteArrayOf(228.toByte()),
                1096222956,
                false,
            )
                .toInt() > 0
        }

        /**
         * The bound is -1_562_571_650: any parsed value above it, such as 0, gives -1_562_571_649.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decodeStringB(
                    byteArrayOf(),
                    -1856927581,
                    -1142361720,
                    false,
                )
                    .toInt() > -1_562_571_650
            ) -1_562_571_649 else -1_562_571_650

        override fun toString(): String =
            StringDecoder.decodeStringJ(
                646107281,
                -1262746448,
                byteArrayOf(),
                412653402,
                860005003,
                false,
            )
    }

    object Failure : ViewState() {
        /**
         * Mirrors the other objects: decodeStringA serves identity and fall-through, and
         * decodeStringF, compared against 1, handles a non-Failure argument.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringA(
                -1541269975,
                915246051,
                byteArrayOf(),
                false,
            ).toInt() > 0
            if (other !is Failure) return StringDecoder.decodeStringF(
                -431077385,
                -963208572,
                byteArrayOf(42),
                -1407991107,
                false,
            ).toInt() > 1

            return StringDecoder.decodeStringA(
                -1541269975,
                915246051,
                byteArrayOf(),
                false,
            )
                .toInt() > 0
        }

        /**
         * The test here is <= rather than >. A parsed value at or below -1_922_162_482 gives
         * -1_922_162_483, and anything above it, such as 0, gives -1_922_162_482.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decodeStringL(
                    -1551199901,
                    -974951125,
                    726199746,
                    1348911264,
                    byteArrayOf(),
                    false,
                )
                    .toInt() <= -1_922_162_482
            ) -1_922_162_483 else -1_922_162_482

        override fun toString(): String =
            StringDecoder.decodeStringG(
                -822718995,
                -432019589,
                -1060532748,
                byteArrayOf(),
                false,
            )
    }

    object Cancelled : ViewState() {
        /**
         * decodeStringI with one five-number argument set serves both identity and fall-through,
         * while decodeStringB judges a non-Cancelled argument against 1.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringI(
                -1767178734,
                byteArrayOf(),
                491620141,
                678509089,
                67417841,
                false,
            ).toInt() > 0
            if (other !is Cancelled) return StringDecoder.decodeStringB(
                byteArrayOf(),
                2429180,
                -1725309437,
                false,
            ).toInt() > 1

            return StringDecoder.decodeStringI(
                -1767178734,
                byteArrayOf(),
                491620141,
                678509089,
                67417841,
                false,
            )
                .toInt() > 0
        }

        /**
         * Unlike the other bounds, this one is positive. A parsed 0 is not above 234_169_002, so
         * the hash is 234_169_002; only values above it give 234_169_003.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decodeStringD(
                    byteArrayOf(),
                    -2055032081,
                    -816979450,
                    1947872559,
                    false,
                )
                    .toInt() > 234_169_002
            ) 234_169_003 else 234_169_002

        /**
         * Returns the decoded text directly, as the other toString overrides do, with no numeric
         * parsing.
         */
        override fun toString(): String =
            StringDecoder.decodeStringI(
                -1314769898,
                byteArrayOf(),
                956447557,
                793513301,
                1697273008,
                false,
            )
    }
}
