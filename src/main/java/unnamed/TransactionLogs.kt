package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.Profile
import com.dalridex.oqf.mobileid.domain.model.vp.ProfileMessage

@Suppress("UNCHECKED_CAST")
fun logM120Result(
    result: TransactionResult.M120Result,
    tag: String,
) {
    // The argument check runs before any field is read. The array size and the two slots come from
    // integers parsed from strings at run time, and parseInt throws NumberFormatException if such
    // a string is not a number.
    val resultName = STLbgcz.STLbgdw(364121970, 1840146910, 535782335, byteArrayOf(), -675270001, false)
    val resultCheck = RuntimeDispatcher.CHECK_PARAMETER
    val resultCheckArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1683619986, -1340665834, 928456439, false)) > 3) 3 else 2
    )
    resultCheckArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), -964910271, 1040350828, -1507607922, false)) > 1) 1 else 0] = result
    resultCheckArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1981986468, -656163651, 416421178, false)) > 0) 1 else 0] = resultName
    RuntimeDispatcher.dispatch(null, resultCheck, resultCheckArgs)

    // The tag gets the same check, with its own name string, before it is used as the log tag.
    val tagName = STLbgcz.STLbgdn(2133932282, byteArrayOf(), 1332407872, false)
    val tagCheck = RuntimeDispatcher.CHECK_PARAMETER
    val tagCheckArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1683619986, -1340665834, 928456439, false)) > 1) 2 else 1
    )
    tagCheckArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), -964910271, 1040350828, -1507607922, false)) > 1) 1 else 0] = tag
    tagCheckArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1981986468, -656163651, 416421178, false)) > 0) 1 else 0] = tagName
    RuntimeDispatcher.dispatch(null, tagCheck, tagCheckArgs)

    val logger = ObfuscatedLogger.INSTANCE
    val label = STLbgcz.STLbgdq(1921670054, byteArrayOf(), 697224476, 1503918830, false)
    // Six slots, one per logged entry; each is filled below, and the whole array is then passed as
    // a single argument to MAP_OF_PAIRS.
    val pairs = arrayOfNulls<Pair<*, *>>(6)

    // The result-code entry goes into slot 1 or 0 depending on a parsed value, while the later
    // entries use fixed slots.
    val codeIndex = if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), -964910271, 1040350828, -1507607922, false)) > 1) 1 else 0
    val codeKey = STLbgcz.STLbgdr(-277823032, -1670782257, byteArrayOf(), 729887557, false)
    val code = result.resultCode()
    val makePair = RuntimeDispatcher.MAKE_PAIR
    val codePairArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1683619986, -1340665834, 928456439, false)) > 3) 3 else 2
    )
    codePairArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), -964910271, 1040350828, -1507607922, false)) > 1) 1 else 0] = codeKey
    codePairArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1981986468, -656163651, 416421178, false)) > 0) 1 else 0] = code
    pairs[codeIndex] = RuntimeDispatcher.dispatch(null, makePair, codePairArgs) as Pair<*, *>

    val lengthPairArgs = arrayOfNulls<Any>(2)
    lengthPairArgs[0] = STLbgcz.STLbgdt(byteArrayOf(), -1918486363, -1186426791, -460985271, -918536168, false)
    val lengthBoxArgs = arrayOfNulls<Any>(1)
    // Length and hash come from the payload through the STRING_LENGTH and STRING_HASH_CODE
    // dispatches. For example, a 40-character payload logs 40 under this key, so two results can
    // be compared without writing their content to the log.
    val length = RuntimeDispatcher.dispatch(result.payload(), RuntimeDispatcher.STRING_LENGTH, arrayOfNulls<Any>(0)) as Int
    val lengthBox = RuntimeDispatcher.BOX_INT
    lengthBoxArgs[0] = length
    // The raw Int passes through BOX_INT and is cast back to Int before it becomes the pair's
    // value.
    lengthPairArgs[1] = RuntimeDispatcher.dispatch(null, lengthBox, lengthBoxArgs) as Int
    pairs[1] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, lengthPairArgs) as Pair<*, *>

    val hashPairArgs = arrayOfNulls<Any>(2)
    hashPairArgs[0] = STLbgcz.STLbgdo(-1153175210, -156215349, byteArrayOf(), false)
    val hashBoxArgs = arrayOfNulls<Any>(1)
    // Equal payloads give equal hash codes, so matching hashes in two log lines suggest the same
    // payload text, though different text can share a hash.
    val hash = RuntimeDispatcher.dispatch(result.payload(), RuntimeDispatcher.STRING_HASH_CODE, arrayOfNulls<Any>(0)) as Int
    val hashBox = RuntimeDispatcher.BOX_INT
    hashBoxArgs[0] = hash
    hashPairArgs[1] = RuntimeDispatcher.dispatch(null, hashBox, hashBoxArgs) as Int
    pairs[2] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, hashPairArgs) as Pair<*, *>

    val thirdPairArgs = arrayOf<Any?>()
    pairs[3] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, thirdPairArgs) as Pair<*, *>

    // Pairs the key that logProfileMessage uses for the profile object's version with the same
    // fallback string call that function uses for missing text fields.
    val fourthPairArgs = arrayOf<Any?>(
        STLbgcz.STLbgdv(601822331, -2139392796, byteArrayOf(), 649318286, 459747552, false),
        STLbgcz.STLbgdq(1309986815, ByteArray(0), 582630722, -2042621776, false),
    )
    pairs[4] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, fourthPairArgs) as Pair<*, *>

    val fifthPairArgs = arrayOf<Any?>()
    pairs[5] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, fifthPairArgs) as Pair<*, *>

    // Every slot is cast to Pair when stored, and the MAP_OF_PAIRS result is cast unchecked to
    // Map<String, Any?>, which the UNCHECKED_CAST suppression on the function covers.
    logger.debugJsonFormatted(
        tag,
        label,
        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAP_OF_PAIRS, arrayOf<Any?>(pairs)) as Map<String, Any?>,
    )
}

@Suppress("UNCHECKED_CAST")
fun logProfileMessage(
    message: TransactionResult.ProfileMessage2,
    tag: String,
) {
    // The check order matches logM120Result: the message first, then the tag, each with its own
    // name string, before any field of the message is read.
    val messageName = STLbgcz.STLbgdw(364121970, 1840146910, 535782335, byteArrayOf(), -675270001, false)
    val messageCheck = RuntimeDispatcher.CHECK_PARAMETER
    val messageCheckArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1683619986, -1340665834, 928456439, false)) > 3) 3 else 2
    )
    messageCheckArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), -964910271, 1040350828, -1507607922, false)) > 1) 1 else 0] = message
    messageCheckArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1981986468, -656163651, 416421178, false)) > 0) 1 else 0] = messageName
    RuntimeDispatcher.dispatch(null, messageCheck, messageCheckArgs)

    val tagName = STLbgcz.STLbgdn(2133932282, byteArrayOf(), 1332407872, false)
    val tagCheck = RuntimeDispatcher.CHECK_PARAMETER
    val tagCheckArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1683619986, -1340665834, 928456439, false)) > 3) 3 else 2
    )
    tagCheckArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), -964910271, 1040350828, -1507607922, false)) > 1) 1 else 0] = tag
    tagCheckArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1981986468, -656163651, 416421178, false)) > 0) 1 else 0] = tagName
    RuntimeDispatcher.dispatch(null, tagCheck, tagCheckArgs)

    // A null profile is replaced by a fallback string, so the blank check, length and hash below
    // describe that fallback rather than a missing value. The same fallback call recurs for each
    // absent text field below.
    val profile: String = message.info().profile
        ?: STLbgcz.STLbgdq(1309986815, ByteArray(0), 582630722, -2042621776, false)
    // May be null; every entry taken from the object or its nested Profile is read through safe
    // calls, so a null object still fills all sixteen slots.
    val profileObject: ProfileMessage? = message.info().profileObject
    val logger = ObfuscatedLogger.INSTANCE
    val label = STLbgcz.STLbgdw(-1785439190, -4113398, 1586717785, byteArrayOf(), -203551757, false)
    // Sixteen slots: four transaction fields, three values derived from the profile string, then
    // nine entries from the profile object.
    val pairs = arrayOfNulls<Pair<*, *>>(16)

    // As in logM120Result, the transaction code's slot is 1 or 0 depending on a parsed value, and
    // the pair-argument size and slots also come from parsed values.
    val codeIndex = if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), -964910271, 1040350828, -1507607922, false)) > 1) 1 else 0
    val transactionCodeKey = STLbgcz.STLbgdr(-277823032, -1670782257, byteArrayOf(), 729887557, false)
    val transactionCode = message.info().transactionCode
    val makePair = RuntimeDispatcher.MAKE_PAIR
    val transactionCodePairArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1683619986, -1340665834, 928456439, false)) > 1) 2 else 1
    )
    transactionCodePairArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), -964910271, 1040350828, -1507607922, false)) > 1) 1 else 0] = transactionCodeKey
    transactionCodePairArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 1981986468, -656163651, 416421178, false)) > 0) 1 else 0] = transactionCode
    pairs[codeIndex] = RuntimeDispatcher.dispatch(null, makePair, transactionCodePairArgs) as Pair<*, *>

    // The mode is logged through its name property rather than as the object itself.
    val modePairArgs = arrayOf<Any?>(
        STLbgcz.STLbgdr(1211557553, -172800768, byteArrayOf(), 1426296194, false),
        message.info().mode.name,
    )
    pairs[1] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, modePairArgs) as Pair<*, *>

    val versionPairArgs = arrayOf<Any?>(
        STLbgcz.STLbgdr(-1099838720, -668409217, byteArrayOf(), -1272809664, false),
        message.info().version,
    )
    pairs[2] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, versionPairArgs) as Pair<*, *>

    val hostKey = STLbgcz.STLbgdv(2051356210, -148050795, byteArrayOf(), -1242214836, -118008064, false)
    val host = message.info().host
    // A null host falls back to the shared fallback string, so this entry never holds null.
    val hostValue = host ?: STLbgcz.STLbgdq(1309986815, ByteArray(0), 582630722, -2042621776, false)
    pairs[3] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, arrayOf<Any?>(hostKey, hostValue)) as Pair<*, *>

    val hasProfilePairArgs = arrayOfNulls<Any>(2)
    hasProfilePairArgs[0] = STLbgcz.STLbgdt(byteArrayOf(), -1652157046, 837345826, 142202202, 1986201628, false)
    val hasProfileBoxArgs = arrayOfNulls<Any>(1)
    val blankCheckArgs = arrayOf<Any?>(profile)
    // The IS_BLANK result is negated, so this entry is true only when IS_BLANK reports false. A
    // null profile is checked as the fallback string, not as null.
    val hasProfile = !(RuntimeDispatcher.dispatch(null, RuntimeDispatcher.IS_BLANK, blankCheckArgs) as Boolean)
    val booleanBox = BooleanDispatcher.BOX_BOOLEAN
    hasProfileBoxArgs[0] = hasProfile
    // The Boolean passes through BooleanDispatcher's BOX_BOOLEAN and is cast back before it
    // becomes the pair's value.
    hasProfilePairArgs[1] = BooleanDispatcher.dispatch(null, booleanBox, hasProfileBoxArgs) as Boolean
    pairs[4] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, hasProfilePairArgs) as Pair<*, *>

    val lengthPairArgs = arrayOfNulls<Any>(2)
    lengthPairArgs[0] = STLbgcz.STLbgdx(1738575152, -460196591, -53951788, 158982787, byteArrayOf(), false)
    val lengthBoxArgs = arrayOfNulls<Any>(1)
    // Length and hash are taken from the profile string after the fallback. For example, a
    // 120-character profile logs 120 here and its hash code in the next entry, so the profile
    // itself is never written.
    val length = RuntimeDispatcher.dispatch(profile, RuntimeDispatcher.STRING_LENGTH, arrayOfNulls<Any>(0)) as Int
    val lengthBox = RuntimeDispatcher.BOX_INT
    lengthBoxArgs[0] = length
    lengthPairArgs[1] = RuntimeDispatcher.dispatch(null, lengthBox, lengthBoxArgs) as Int
    pairs[5] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, lengthPairArgs) as Pair<*, *>

    val hashPairArgs = arrayOfNulls<Any>(2)
    hashPairArgs[0] = STLbgcz.STLbgdu(222520641, byteArrayOf(), 1144605977, -568422255, -143485545, false)
    val hashBoxArgs = arrayOfNulls<Any>(1)
    val hash = RuntimeDispatcher.dispatch(profile, RuntimeDispatcher.STRING_HASH_CODE, arrayOfNulls<Any>(0)) as Int
    val hashBox = RuntimeDispatcher.BOX_INT
    hashBoxArgs[0] = hash
    hashPairArgs[1] = RuntimeDispatcher.dispatch(null, hashBox, hashBoxArgs) as Int
    pairs[6] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, hashPairArgs) as Pair<*, *>

    val objectStateKey = STLbgcz.STLbgdx(-1235699803, -1253590631, -1818376906, -1609198013, byteArrayOf(), false)
    // Logs one of two fixed strings depending only on whether the profile object is null, so a
    // reader can tell an absent object from one whose fields fell back.
    val objectState = if (profileObject == null) {
        STLbgcz.STLbgdo(1373181300, 50125440, byteArrayOf(), false)
    } else {
        STLbgcz.STLbgdx(-1970378362, 567826077, 1402876676, -452483378, byteArrayOf(), false)
    }
    pairs[7] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, arrayOf<Any?>(objectStateKey, objectState)) as Pair<*, *>

    val objectVersionKey = STLbgcz.STLbgdv(601822331, -2139392796, byteArrayOf(), 649318286, 459747552, false)
    // The version falls back when either the object or its version is null.
    val objectVersion = profileObject?.version
        ?: STLbgcz.STLbgdq(1309986815, ByteArray(0), 582630722, -2042621776, false)
    pairs[8] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, arrayOf<Any?>(objectVersionKey, objectVersion)) as Pair<*, *>

    val spTypeKey = STLbgcz.STLbgdp(byteArrayOf(), 1979664105, 1144639206, -1496777936, false)
    // Each of the following fields re-reads profileObject?.profile, each time through safe calls.
    val spTypeProfile: Profile? = profileObject?.profile
    // Unlike the other object fields, spType has no fallback, so this entry holds null when the
    // object, its Profile or spType is null.
    val spType = spTypeProfile?.spType
    pairs[9] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, arrayOf<Any?>(spTypeKey, spType)) as Pair<*, *>

    val idKey = STLbgcz.STLbgdt(byteArrayOf(), -869135852, 1433588988, 1257107992, -1621282574, false)
    val id = profileObject?.id
        ?: STLbgcz.STLbgdq(1309986815, ByteArray(0), 582630722, -2042621776, false)
    pairs[10] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, arrayOf<Any?>(idKey, id)) as Pair<*, *>

    val presentTypeKey = STLbgcz.STLbgdw(1055312029, -36747242, 2030484190, byteArrayOf(), -1622729815, false)
    val presentTypeProfile: Profile? = profileObject?.profile
    // presentType is boxed through BOX_INT only when the nested Profile exists; otherwise the
    // entry holds null, so a present value of 0 stays distinct from an absent profile.
    val presentType: Int? = if (presentTypeProfile != null) {
        val presentTypeBoxArgs = arrayOfNulls<Any>(1)
        val rawPresentType = presentTypeProfile.presentType
        val presentTypeBox = RuntimeDispatcher.BOX_INT
        presentTypeBoxArgs[0] = rawPresentType
        RuntimeDispatcher.dispatch(null, presentTypeBox, presentTypeBoxArgs) as Int
    } else {
        null
    }
    pairs[11] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, arrayOf<Any?>(presentTypeKey, presentType)) as Pair<*, *>

    val svcCodeKey = STLbgcz.STLbgdm(byteArrayOf(), 1931088058, -265240808, false)
    val svcCodeProfile: Profile? = profileObject?.profile
    // svcCode, spCode, name and spName each fall back to the shared fallback string when the
    // object, its Profile or the field itself is null.
    val svcCode = svcCodeProfile?.svcCode
        ?: STLbgcz.STLbgdq(1309986815, ByteArray(0), 582630722, -2042621776, false)
    pairs[12] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, arrayOf<Any?>(svcCodeKey, svcCode)) as Pair<*, *>

    val spCodeKey = STLbgcz.STLbgds(-477428639, 2032841362, 611674442, byteArrayOf(), false)
    val spCodeProfile: Profile? = profileObject?.profile
    val spCode = spCodeProfile?.spCode
        ?: STLbgcz.STLbgdq(1309986815, ByteArray(0), 582630722, -2042621776, false)
    pairs[13] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, arrayOf<Any?>(spCodeKey, spCode)) as Pair<*, *>

    val nameKey = STLbgcz.STLbgdu(1499747414, byteArrayOf(), 1010989133, 1511260251, 1921327248, false)
    val nameProfile: Profile? = profileObject?.profile
    val name = nameProfile?.name
        ?: STLbgcz.STLbgdq(1309986815, ByteArray(0), 582630722, -2042621776, false)
    pairs[14] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, arrayOf<Any?>(nameKey, name)) as Pair<*, *>

    val spNameKey = STLbgcz.STLbgdr(147376765, -2108909856, byteArrayOf(), -366415480, false)
    val spNameProfile: Profile? = profileObject?.profile
    val spName = spNameProfile?.spName
        ?: STLbgcz.STLbgdq(1309986815, ByteArray(0), 582630722, -2042621776, false)
    pairs[15] = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAKE_PAIR, arrayOf<Any?>(spNameKey, spName)) as Pair<*, *>

    // The log call receives the tag, this function's own label, and the map built from all sixteen
    // slots.
    logger.debugJsonFormatted(
        tag,
        label,
        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.MAP_OF_PAIRS, arrayOf<Any?>(pairs)) as Map<String, Any?>,
    )
}
