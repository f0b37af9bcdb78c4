/*
 * Maps each supported verifiable credential type to a pair of label strings, using the current
 * server type to choose how the pair is built. credentialLabels first passes the type and a
 * decoded string to ConstantTable's dispatcher under trackCode. It then calls one of five private
 * builders by type and throws IllegalArgumentException for any other type. Each builder reads
 * ServerTypeHolder.instance once and decodes two strings through StringDecoder. It places them in
 * an argument array whose length and slot indices also come from decoded strings parsed as
 * integers, then returns the dispatcher's result under pairCode, cast to Pair<String, String>.
 */
package unnamed

import com.dalridex.oqf.mobileid.common.MobileIdServerType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * Holds no state: every call decodes its strings again and reads the server type again, so nothing
 * is cached between calls.
 */
object CredentialLabels {

    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun credentialLabels(type: VerifiableCredentialType): Pair<String, String> {
        // Decoded on every call and used only as a value handed to the trackCode dispatch, never
        // in the returned labels.
        val decoded = StringDecoder.decodeString(-23539884, byteArrayOf(), -682775405, -1239552594, -930504400, false)
        // Passed as the code argument of invokeByCode; the builders use pairCode instead.
        val trackCode = ConstantTable.trackCode
        // The argument is handed to the dispatcher before the labels are chosen
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) > 3) 3 else 2)
        // Slot for the type: a parsed value of 2 or more gives index 1, and 1 or less gives index
        // 0. Integer.parseInt throws NumberFormatException if the decoded text is not a plain
        // integer, which would end the call before any labels are chosen.
        args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = type
        // Slot for the decoded string: any positive parsed value gives index 1, and zero or a
        // negative value gives index 0.
        args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) > 0) 1 else 0] = decoded
        // The dispatcher's return value is discarded. This runs before the when, so even an
        // unsupported type reaches the dispatcher before the else arm throws.
        ConstantTable.invokeByCode(null, trackCode, args)
        // The else arm catches every VerifiableCredentialType constant not listed, and its message
        // embeds the type's string form.
        return when (type) {
            VerifiableCredentialType.MOBILE_ID_RESIDENT_REGISTRATION -> residentRegistrationLabels()
            VerifiableCredentialType.MOBILE_ID_DRIVER_LICENSE -> driverLicenseLabels()
            VerifiableCredentialType.MOBILE_ID_NATIONAL_MERIT -> nationalMeritLabels()
            VerifiableCredentialType.MOBILE_ID_FOREIGN_RESIDENT -> getForeignResidentLabels()
            VerifiableCredentialType.MOBILE_ID_DISABILITY -> getDisabilityLabels()
            else -> throw IllegalArgumentException("not supported $type")
        }
    }

    // Each branch builds the pair through the dispatcher, with the argument slots picked by decoded indices
    private fun residentRegistrationLabels(): Pair<String, String> {
        // The server type is read once per call; any value other than DEVELOPMENT or RELEASE takes
        // the else branch.
        return when (ServerTypeHolder.instance.serverType()) {
            // Only this branch decodes its second string with decodeStringE; the first string is
            // decoded with the same call in all three branches.
            MobileIdServerType.DEVELOPMENT -> {
                val first = StringDecoder.decodeStringD(byteArrayOf(), 2088352629, 1807504615, false)
                val second = StringDecoder.decodeStringE(-1837977744, 940580012, 2008260630, byteArrayOf(), -1006797813, false)
                val pairCode = ConstantTable.pairCode
                // Array length comes from a parsed value: 1 or less gives a 1-slot array, and
                // anything larger gives 2 slots, e.g. a parsed 2 gives 2 slots.
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) <= 1) 1 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                // The block's value is the dispatcher's return, which becomes the value of the
                // whole when before the cast.
                ConstantTable.invokeByCode(null, pairCode, args)
            }

            // RELEASE and else decode identical first and second strings here; they differ only in
            // the rule for the array length.
            MobileIdServerType.RELEASE -> {
                val first = StringDecoder.decodeStringD(byteArrayOf(), 2088352629, 1807504615, false)
                val second = StringDecoder.decodeStringF(-671322625, 116724568, byteArrayOf(), 1416245375, false)
                val pairCode = ConstantTable.pairCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) <= 1) 1 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }

            else -> {
                val first = StringDecoder.decodeStringD(byteArrayOf(), 2088352629, 1807504615, false)
                val second = StringDecoder.decodeStringF(-671322625, 116724568, byteArrayOf(), 1416245375, false)
                val pairCode = ConstantTable.pairCode
                // Here a parsed value above 3 gives 3 slots and anything else gives 2, e.g. 4
                // gives 3 slots and 2 gives 2 slots.
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) > 3) 3 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                // The cast after the when covers all three branches. Kotlin's as throws
                // ClassCastException if the returned object is not a Pair, but the String element
                // types are not checked at runtime.
                ConstantTable.invokeByCode(null, pairCode, args)
            }
        } as Pair<String, String>
    }

    /**
     * The second string is decoded with the same call in every branch. Only DEVELOPMENT decodes a
     * different first string, using decodeStringA instead of decodeStringE.
     */
    private fun driverLicenseLabels(): Pair<String, String> {
        return when (ServerTypeHolder.instance.serverType()) {
            MobileIdServerType.DEVELOPMENT -> {
                val first = StringDecoder.decodeStringA(-13265760, 602873785, byteArrayOf(), false)
                val second = StringDecoder.decodeStringD(byteArrayOf(), 1520472522, 378021872, false)
                val pairCode = ConstantTable.pairCode
                // The rule "3 or less gives 2, otherwise 3" matches the "above 3 gives 3,
                // otherwise 2" rule used elsewhere: a parsed 3 gives 2 slots, and a parsed 5 gives
                // 3.
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) <= 3) 2 else 3)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }

            // RELEASE and else share both decoded strings; they differ only in their array-length
            // rule.
            MobileIdServerType.RELEASE -> {
                val first = StringDecoder.decodeStringE(1305899334, -179492568, 1011407701, byteArrayOf(), 992929700, false)
                val second = StringDecoder.decodeStringD(byteArrayOf(), 1520472522, 378021872, false)
                val pairCode = ConstantTable.pairCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) <= 3) 2 else 3)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }

            else -> {
                val first = StringDecoder.decodeStringE(1305899334, -179492568, 1011407701, byteArrayOf(), 992929700, false)
                val second = StringDecoder.decodeStringD(byteArrayOf(), 1520472522, 378021872, false)
                val pairCode = ConstantTable.pairCode
                // This branch switches to the 1-or-2-slot rule: a parsed 1 gives 1 slot, and a
                // parsed 2 gives 2.
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) <= 1) 1 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }
        } as Pair<String, String>
    }

    /**
     * All three server-type branches decode the same two strings, so the dispatcher receives the
     * same values in each; only the else branch uses a different array-length rule.
     */
    private fun nationalMeritLabels(): Pair<String, String> {
        return when (ServerTypeHolder.instance.serverType()) {
            MobileIdServerType.DEVELOPMENT -> {
                val first = StringDecoder.decodeStringG(296860603, 551760209, 1673980655, byteArrayOf(), false)
                val second = StringDecoder.decodeStringA(1132488033, -1271411760, byteArrayOf(), false)
                val pairCode = ConstantTable.pairCode
                // DEVELOPMENT and RELEASE both use the 2-or-3-slot rule here.
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) > 3) 3 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }

            MobileIdServerType.RELEASE -> {
                val first = StringDecoder.decodeStringG(296860603, 551760209, 1673980655, byteArrayOf(), false)
                val second = StringDecoder.decodeStringA(1132488033, -1271411760, byteArrayOf(), false)
                val pairCode = ConstantTable.pairCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) > 3) 3 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }

            else -> {
                val first = StringDecoder.decodeStringG(296860603, 551760209, 1673980655, byteArrayOf(), false)
                val second = StringDecoder.decodeStringA(1132488033, -1271411760, byteArrayOf(), false)
                val pairCode = ConstantTable.pairCode
                // This branch uses the 1-or-2-slot rule where the other two branches use the
                // 2-or-3-slot rule.
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) <= 1) 1 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }
        } as Pair<String, String>
    }

    /**
     * Foreign-resident labels use identical strings and identical array-length rules in all three
     * branches, so the server type changes nothing that is passed to the dispatcher.
     */
    private fun getForeignResidentLabels(): Pair<String, String> {
        return when (ServerTypeHolder.instance.serverType()) {
            MobileIdServerType.DEVELOPMENT -> {
                val first = StringDecoder.decodeStringF(57396852, -1966170313, byteArrayOf(), -2095125056, false)
                val second = StringDecoder.decodeStringA(1571456952, -1336398534, byteArrayOf(), false)
                val pairCode = ConstantTable.pairCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) <= 1) 1 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                // The slot-index expressions are identical in every builder, so first and second
                // always get the same positions throughout the file.
                ConstantTable.invokeByCode(null, pairCode, args)
            }

            MobileIdServerType.RELEASE -> {
                val first = StringDecoder.decodeStringF(57396852, -1966170313, byteArrayOf(), -2095125056, false)
                val second = StringDecoder.decodeStringA(1571456952, -1336398534, byteArrayOf(), false)
                val pairCode = ConstantTable.pairCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) <= 1) 1 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }

            else -> {
                val first = StringDecoder.decodeStringF(57396852, -1966170313, byteArrayOf(), -2095125056, false)
                val second = StringDecoder.decodeStringA(1571456952, -1336398534, byteArrayOf(), false)
                val pairCode = ConstantTable.pairCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) <= 1) 1 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }
        } as Pair<String, String>
    }

    /**
     * Every branch decodes the same two strings. DEVELOPMENT uses the 1-or-2-slot rule, while
     * RELEASE and else use the 2-or-3-slot rule.
     */
    private fun getDisabilityLabels(): Pair<String, String> {
        return when (ServerTypeHolder.instance.serverType()) {
            MobileIdServerType.DEVELOPMENT -> {
                val first = StringDecoder.decodeStringH(byteArrayOf(), 1271917508, 1341368689, 1347469872, false)
                val second = StringDecoder.decodeStringI(byteArrayOf(), -704043084, -1749532828, -2058256952, 455844037, false)
                val pairCode = ConstantTable.pairCode
                // The 1-or-2-slot rule: a parsed 0 or 1 gives a single slot.
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) <= 1) 1 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }

            MobileIdServerType.RELEASE -> {
                val first = StringDecoder.decodeStringH(byteArrayOf(), 1271917508, 1341368689, 1347469872, false)
                val second = StringDecoder.decodeStringI(byteArrayOf(), -704043084, -1749532828, -2058256952, 455844037, false)
                val pairCode = ConstantTable.pairCode
                // The 2-or-3-slot rule: only a parsed value above 3 gives the third slot.
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) > 3) 3 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                ConstantTable.invokeByCode(null, pairCode, args)
            }

            else -> {
                val first = StringDecoder.decodeStringH(byteArrayOf(), 1271917508, 1341368689, 1347469872, false)
                val second = StringDecoder.decodeStringI(byteArrayOf(), -704043084, -1749532828, -2058256952, 455844037, false)
                val pairCode = ConstantTable.pairCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1357226193, -1865708822, byteArrayOf(), false)) > 3) 3 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(465556829, 1759564054, byteArrayOf(46), -1746291625, 665642616, false)) > 1) 1 else 0] = first
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -1869773772, 1102224845, false)) <= 0) 0 else 1] = second
                // As in the other builders, the dispatcher's result becomes the return value after
                // the cast. A decoding, parsing or cast failure anywhere in this method propagates
                // to the caller of credentialLabels.
                ConstantTable.invokeByCode(null, pairCode, args)
            }
        } as Pair<String, String>
    }
}
