package unnamed

/**
 * A formatted debug line with the wallet flag, vcId and type name is always written. The map log
 * follows only when isWalletVc is false.
 */
fun logVcResult(vc: VcItem, isWalletVc: Boolean) {
    val walletTag = StringDecoder.decodeStringB(514514225, 152154737, 114406372, byteArrayOf(), -152373743, false)
    val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(-581004833, 1371877138, -2057952636, -28027868, byteArrayOf(), false).toInt() > 1) 2 else 1)
    checkArgs[if (StringDecoder.decodeStringA(366809208, -133102335, byteArrayOf(-74), false).toInt() > 1) 1 else 0] = vc
    checkArgs[if (StringDecoder.decodeStringD(154656350, 1679524458, byteArrayOf(), -1760946041, false).toInt() > 0) 1 else 0] = walletTag
    ConstantTable.invokeByCode(null, ConstantTable.constantParamCheck, checkArgs)

    val debugTemplate = StringDecoder.decodeStringE(-524948370, byteArrayOf(), 871236903, -863575474, 998768046, false)
    // debugArgs has length 3 when the decoded value exceeds 2 and 2 otherwise. It receives the
    // flag, vcId and vcTypeCode.name in slots picked at run time.
    val debugArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringF(113752892, -1834463133, byteArrayOf(), 645149793, -1835628566, false).toInt() > 2) 3 else 2)
    val flagIndex = if (StringDecoder.decodeStringA(366809208, -133102335, byteArrayOf(-74), false).toInt() > 1) 1 else 0
    val flagArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(154656350, 1679524458, byteArrayOf(), -1760946041, false).toInt() > 0) 1 else 0)
    flagArgs[if (StringDecoder.decodeStringA(366809208, -133102335, byteArrayOf(-74), false).toInt() > 1) 1 else 0] = isWalletVc
    // isWalletVc is stored only after going through Dispatcher.dispatchByCode with
    // dispatchConstant, and the result is kept as a nullable Boolean.
    debugArgs[flagIndex] = Dispatcher.dispatchByCode(null, Dispatcher.dispatchConstant, flagArgs) as Boolean?
    debugArgs[if (StringDecoder.decodeStringD(154656350, 1679524458, byteArrayOf(), -1760946041, false).toInt() > 0) 1 else 0] = vc.vcId
    debugArgs[if (StringDecoder.decodeStringC(-581004833, 1371877138, -2057952636, -28027868, byteArrayOf(), false).toInt() > 3) 3 else 2] = vc.vcTypeCode.name
    ObfuscatedLogger.debugFormatted(debugTemplate, debugArgs)

    // Wallet items skip this block, so they produce only the formatted debug line above.
    if (!isWalletVc) {
        val tag = StringDecoder.decodeStringE(-440537737, byteArrayOf(), -1106075197, -1516702036, 808211780, false)
        val title = StringDecoder.decodeStringD(-1073077001, -414889812, byteArrayOf(), 1752846557, false)
        // The length is 5 or 4 depending on a decoded value. Only slots 0 to 3 are filled, so a
        // fifth slot, when present, stays null in the array passed to constantMapFactory.
        val entries = arrayOfNulls<Pair<*, *>>(if (StringDecoder.decodeStringC(1116212804, -1304760287, -2014987358, 330242723, byteArrayOf(), false).toInt() > 5) 5 else 4)
        // Slot 0 comes from constantPairFactory with an empty argument array. The other slots pair
        // decoded keys with false (passed through dispatchConstant), the type name and the vcId.
        entries[0] = ConstantTable.invokeByCode(null, ConstantTable.constantPairFactory, arrayOfNulls<Any>(0)) as Pair<*, *>?
        entries[1] = ConstantTable.invokeByCode(
            null,
            ConstantTable.constantPairFactory,
            arrayOf<Any?>(StringDecoder.decodeStringC(1316447487, 2095396298, 1719149352, -199685673, byteArrayOf(), false), Dispatcher.dispatchByCode(null, Dispatcher.dispatchConstant, arrayOf<Any?>(false)) as Boolean?)
        ) as Pair<*, *>?
        entries[2] = ConstantTable.invokeByCode(null, ConstantTable.constantPairFactory, arrayOf<Any?>(StringDecoder.decodeStringH(byteArrayOf(), 304975045, -1607712712, -438455699, false), vc.vcTypeCode.name)) as Pair<*, *>?
        entries[3] = ConstantTable.invokeByCode(null, ConstantTable.constantPairFactory, arrayOf<Any?>(StringDecoder.decodeStringF(-556081702, 2079031191, byteArrayOf(), 1046712673, -1342861845, false), vc.vcId)) as Pair<*, *>?

        ObfuscatedLogger.debugJsonFormatted(
            tag,
            title,
            ConstantTable.invokeByCode(null, ConstantTable.constantMapFactory, arrayOf<Any?>(entries)) as Map<*, *>
        )
    }
}

/**
 * The item and the error are each sent to constantParamCheck with their own decoded label. The
 * error is then logged twice: once as a formatted warning carrying the throwable, and once as an
 * error entry with a decoded tag and message.
 */
fun logVcError(vc: VcItem, error: Throwable) {
    val walletTag = StringDecoder.decodeStringB(514514225, 152154737, 114406372, byteArrayOf(), -152373743, false)
    val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(-581004833, 1371877138, -2057952636, -28027868, byteArrayOf(), false).toInt() > 1) 2 else 1)
    checkArgs[if (StringDecoder.decodeStringA(366809208, -133102335, byteArrayOf(-74), false).toInt() > 1) 1 else 0] = vc
    checkArgs[if (StringDecoder.decodeStringD(154656350, 1679524458, byteArrayOf(), -1760946041, false).toInt() > 0) 1 else 0] = walletTag
    ConstantTable.invokeByCode(null, ConstantTable.constantParamCheck, checkArgs)

    val tag = StringDecoder.decodeStringC(741321402, 1723581414, 1788780172, 445571435, byteArrayOf(), false)
    // This second constantParamCheck call covers the error, and both calls run before anything is
    // logged.
    ConstantTable.invokeByCode(
        null,
        ConstantTable.constantParamCheck,
        arrayOfNulls<Any>(if (StringDecoder.decodeStringC(-581004833, 1371877138, -2057952636, -28027868, byteArrayOf(), false).toInt() > 1) 2 else 1).also { logArgs ->
            logArgs[if (StringDecoder.decodeStringA(366809208, -133102335, byteArrayOf(-74), false).toInt() > 1) 1 else 0] = error
            logArgs[if (StringDecoder.decodeStringD(154656350, 1679524458, byteArrayOf(), -1760946041, false).toInt() > 0) 1 else 0] = tag
        }
    )

    // The argument array is created with length 1 or 0 but never filled, so any slot it has is
    // null.
    ObfuscatedLogger.warnErrorFormatted(
        error,
        StringDecoder.decodeStringI(305726891, 434229367, -1315610081, byteArrayOf(), false),
        arrayOfNulls<Any>(if (StringDecoder.decodeStringA(366809208, -133102335, byteArrayOf(-74), false).toInt() > 1) 1 else 0)
    )

    // The tag is the same decoded value that logVcResult and logVcSubmission use for their map
    // logs.
    ObfuscatedLogger.errorWithThrowable(
        StringDecoder.decodeStringE(-440537737, byteArrayOf(), -1106075197, -1516702036, 808211780, false),
        StringDecoder.decodeStringD(-372411773, -1237619789, byteArrayOf(), -195877462, false),
        error
    )
}

/**
 * Both vc and scannedKeyList go through constantParamCheck. After that, the function writes logs
 * only when constantIsBlank reports scannedKeyList as blank, and returns silently otherwise.
 */
fun logVcSubmission(vc: VcItem, scannedKeyList: String) {
    val walletTag = StringDecoder.decodeStringB(514514225, 152154737, 114406372, byteArrayOf(), -152373743, false)
    val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(-581004833, 1371877138, -2057952636, -28027868, byteArrayOf(), false).toInt() > 3) 3 else 2)
    checkArgs[if (StringDecoder.decodeStringA(366809208, -133102335, byteArrayOf(-74), false).toInt() > 1) 1 else 0] = vc
    checkArgs[if (StringDecoder.decodeStringD(154656350, 1679524458, byteArrayOf(), -1760946041, false).toInt() > 0) 1 else 0] = walletTag
    ConstantTable.invokeByCode(null, ConstantTable.constantParamCheck, checkArgs)

    val scannedKeyTag = StringDecoder.decodeStringG(byteArrayOf(), 1011891783, 2139852915, 314075369, 936675861, false)
    val keyCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(-581004833, 1371877138, -2057952636, -28027868, byteArrayOf(), false).toInt() > 3) 3 else 2)
    keyCheckArgs[if (StringDecoder.decodeStringA(366809208, -133102335, byteArrayOf(-74), false).toInt() > 1) 1 else 0] = scannedKeyList
    keyCheckArgs[if (StringDecoder.decodeStringD(154656350, 1679524458, byteArrayOf(), -1760946041, false).toInt() > 0) 1 else 0] = scannedKeyTag
    ConstantTable.invokeByCode(null, ConstantTable.constantParamCheck, keyCheckArgs)

    // blankArgs carries scannedKeyList. The Boolean cast below requires constantIsBlank to return
    // a non-null Boolean.
    val blankArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(154656350, 1679524458, byteArrayOf(), -1760946041, false).toInt() > 0) 1 else 0)
    blankArgs[if (StringDecoder.decodeStringA(366809208, -133102335, byteArrayOf(-74), false).toInt() > 1) 1 else 0] = scannedKeyList
    if (ConstantTable.invokeByCode(null, ConstantTable.constantIsBlank, blankArgs) as Boolean) {
        val missingMessage = StringDecoder.decodeStringD(-1805514653, -54650227, byteArrayOf(), 876507978, false)
        // formatterArgCount sets the array size and is also passed to dispatchArrayOf together
        // with formatterArgs. The array it returns feeds dispatchFormat with the decoded template.
        val formatterArgCount = if (StringDecoder.decodeStringD(154656350, 1679524458, byteArrayOf(), -1760946041, false).toInt() > 0) 1 else 0
        val formatterArgs = arrayOfNulls<Any>(formatterArgCount)
        formatterArgs[if (StringDecoder.decodeStringA(366809208, -133102335, byteArrayOf(-74), false).toInt() > 1) 1 else 0] = vc.vcId
        // missingMessageBody is the decoded template formatted with vcId.
        val missingMessageBody = Dispatcher.dispatchByCode(null, Dispatcher.dispatchFormat, arrayOf<Any?>(missingMessage, Dispatcher.dispatchByCode(null, Dispatcher.dispatchArrayOf, arrayOf<Any?>(formatterArgs, formatterArgCount)) as Array<*>?)) as String
        // The formatted message and a decoded value go to constantListPut before the warning is
        // written, so that call also runs on every blank-key submission.
        ConstantTable.invokeByCode(null, ConstantTable.constantListPut, arrayOf<Any?>(missingMessageBody, StringDecoder.decodeStringH(byteArrayOf(), 656759109, -1758872543, -1208207337, false)))
        ObfuscatedLogger.warnFormatted(missingMessageBody)

        val infoTag = StringDecoder.decodeStringE(-440537737, byteArrayOf(), -1106075197, -1516702036, 808211780, false)
        val infoTitle = StringDecoder.decodeStringH(byteArrayOf(), -2097156932, 1975504714, 1114840417, false)
        // Unlike the map in logVcResult, this array has a fixed length of 3. It holds the
        // empty-argument pair plus the type name and vcId pairs, under the same decoded keys, and
        // is logged through debugJson rather than debugJsonFormatted.
        val infoEntries = arrayOfNulls<Pair<*, *>>(3)
        infoEntries[0] = ConstantTable.invokeByCode(null, ConstantTable.constantPairFactory, arrayOfNulls<Any>(0)) as Pair<*, *>?
        infoEntries[1] = ConstantTable.invokeByCode(
            null,
            ConstantTable.constantPairFactory,
            arrayOf<Any?>(StringDecoder.decodeStringH(byteArrayOf(), 304975045, -1607712712, -438455699, false), vc.vcTypeCode.name)
        ) as Pair<*, *>?
        infoEntries[2] = ConstantTable.invokeByCode(
            null,
            ConstantTable.constantPairFactory,
            arrayOf<Any?>(StringDecoder.decodeStringF(-556081702, 2079031191, byteArrayOf(), 1046712673, -1342861845, false), vc.vcId)
        ) as Pair<*, *>?
        ObfuscatedLogger.debugJson(
            infoTag,
            infoTitle,
            ConstantTable.invokeByCode(null, ConstantTable.constantMapFactory, arrayOf<Any?>(infoEntries)) as Map<*, *>
        )
    }
}
