/*
 * Decides whether an ApiException carries one particular error code. The exception and a decoded
 * label first go to ConstantTable.invokeByCode with constantParamCheck, before errorCode is read.
 * The exception's errorCode and a decoded expected code then go to the constantEquals entry, and
 * that result is returned.
 */
package unnamed

fun isApiErrorMatch(exception: ApiException): Boolean {
    val title = StringDecoder.decodeStringI(-1345796038, 1812393306, -1381045534, byteArrayOf(), false)
    val code = ConstantTable.constantParamCheck
    // The array length and each slot index come from comparing decoded values against thresholds,
    // so the layout is settled only at run time.
    val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringA(-849265796, -1980988857, byteArrayOf(16), false).toInt() > 3) 3 else 2)
    checkArgs[if (StringDecoder.decodeStringG(byteArrayOf(97), -849680840, -1670816240, 1205856879, 739224510, false).toInt() > 1) 1 else 0] = exception
    checkArgs[if (StringDecoder.decodeStringI(585476489, 1316686385, 407452172, byteArrayOf(), false).toInt() > 0) 1 else 0] = title
    ConstantTable.invokeByCode(null, code, checkArgs)
    val actualErrorCode = exception.errorCode
    val expectedErrorCode = StringDecoder.decodeStringC(1413285261, -247546757, -1599536977, 1578105759, byteArrayOf(), false)
    val key = ConstantTable.constantEquals
    val compareArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringA(-849265796, -1980988857, byteArrayOf(16), false).toInt() > 3) 3 else 2)
    compareArgs[if (StringDecoder.decodeStringG(byteArrayOf(97), -849680840, -1670816240, 1205856879, 739224510, false).toInt() > 1) 1 else 0] = actualErrorCode
    compareArgs[if (StringDecoder.decodeStringI(585476489, 1316686385, 407452172, byteArrayOf(), false).toInt() > 0) 1 else 0] = expectedErrorCode
    // The result is cast straight to Boolean, so the constantEquals call must return a non-null
    // Boolean here.
    return ConstantTable.invokeByCode(null, key, compareArgs) as Boolean
}
