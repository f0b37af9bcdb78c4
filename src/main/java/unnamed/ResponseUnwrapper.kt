/*
 * Inspects generic response bodies and reports whether their code and data fit an expected
 * pattern, returns their data, or builds and throws ResponseException. Each method first sends its
 * argument and one shared decoded label through ConstantTable.invokeByCode with
 * decodedIntConstant001. Where a code check is needed, it then sends the body code and a decoded
 * expected code through the same dispatcher with decodedIntConstant065 and casts the reply to
 * Boolean. No state is kept between calls, and requireSourceName relies on walletException to
 * build the exception it throws.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.ResponseBody

object ResponseUnwrapper {
    /**
     * Takes the match branch only when the code matches the decodeE value and data is null. A
     * matching code with data present falls to the else branch, as does any mismatch.
     */
    @JvmStatic
    fun <T> isEmptySuccess(body: ResponseBody<T>): Boolean {
        // Hands the argument and a decoded label to the dispatcher before use
        val checkLabel = StringDecoder.decodeA(byteArrayOf(), 141049548, 1843140823, -587550300, -1326835192, false)
        // Every method here builds its arrays from the same decoding calls: decodeB for the size
        // and decodeC and decodeD for the slots. The argument and the label therefore land in
        // matching slots across methods.
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = body
        checkArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0) 1 else 0] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)
        val code = body.code
        // getDataIfSuccess and isSuccessWithData use the same decodeE call for the expected code.
        // isDataPresentCodeMatch and isCodeMatchWithData compare against values from decodeB and
        // decodeG instead.
        val expectedCode = StringDecoder.decodeE(byteArrayOf(), -491128265, 1387634938, 7163303, false)
        // Here the size is 3 or 2 with a threshold of 3, unlike the 2-or-1 arrays in the other
        // comparisons. The code and the expected code still go to slots picked by the decodeC and
        // decodeD calls.
        val compareArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() > 3) 3 else 2)
        compareArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = code
        compareArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0) 1 else 0] = expectedCode
        // The dispatcher reply is cast to Boolean, so a reply of another type, or null, throws.
        // body.data is read only after a true reply, because && short-circuits.
        return if ((ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant065,
                compareArgs
            ) as Boolean) && body.data == null) {
            // This decodeD call is the same one that picked the label slot, so the match branch
            // yields that comparison: true when the decoded number is above 0. The else branch
            // likewise reuses the decodeC slot test.
            StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0
        } else {
            StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1
        }
    }

    /**
     * Returns body.data only when the dispatcher reports a match with the decodeE value, and null
     * otherwise. A null result can therefore mean either a mismatch or a matching body without
     * data.
     */
    @JvmStatic
    fun <T> getDataIfSuccess(body: ResponseBody<T>): T? {
        val checkLabel = StringDecoder.decodeA(byteArrayOf(), 141049548, 1843140823, -587550300, -1326835192, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = body
        checkArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0) 1 else 0] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)
        val code = body.code
        val expectedCode = StringDecoder.decodeE(byteArrayOf(), -491128265, 1387634938, 7163303, false)
        val compareArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() > 1) 2 else 1)
        compareArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = code
        // The test "<= 0) 0 else 1" is the same as "> 0) 1 else 0" written the other way round, so
        // expectedCode lands in the same slot as in the other methods.
        compareArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() <= 0) 0 else 1] = expectedCode
        return if ((ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant065,
                compareArgs
            ) as Boolean)
        ) body.data else null
    }

    /**
     * Has the same shape as isSuccessWithData but compares the code with the decodeB value, so a
     * body that passes one check may fail the other.
     */
    @JvmStatic
    fun <T> isDataPresentCodeMatch(body: ResponseBody<T>): Boolean {
        val checkLabel = StringDecoder.decodeA(byteArrayOf(), 141049548, 1843140823, -587550300, -1326835192, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = body
        checkArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0) 1 else 0] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)
        val code = body.code
        val expectedCode = StringDecoder.decodeB(247494928, byteArrayOf(), -2104525636, -1100917615, false)
        val compareArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() > 1) 2 else 1)
        compareArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = code
        compareArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0) 1 else 0] = expectedCode
        return if ((ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant065,
                compareArgs
            ) as Boolean) && body.data != null) {
            StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0
        } else {
            StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1
        }
    }

    /**
     * Works the same as isDataPresentCodeMatch, except that the expected code comes from decodeG.
     */
    @JvmStatic
    fun <T> isCodeMatchWithData(body: ResponseBody<T>): Boolean {
        val checkLabel = StringDecoder.decodeA(byteArrayOf(), 141049548, 1843140823, -587550300, -1326835192, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() > 3) 3 else 2)
        checkArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = body
        checkArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0) 1 else 0] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)
        val code = body.code
        val expectedCode = StringDecoder.decodeG(-1472358538, -7650222, 1721686394, 323779112, byteArrayOf(), false)
        val compareArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() <= 3) 2 else 3)
        compareArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = code
        compareArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0) 1 else 0] = expectedCode
        return if ((ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant065,
                compareArgs
            ) as Boolean) && body.data != null) {
            StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0
        } else {
            StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1
        }
    }

    /**
     * The response code is never checked here, so any non-null data is returned whatever the code.
     * A null data throws ResponseException carrying the body code, message and detail message; the
     * code and the detail message fall back to decoded defaults when null.
     */
    @JvmStatic
    fun <T> unwrapData(body: ResponseBody<T>): T {
        val checkLabel = StringDecoder.decodeA(byteArrayOf(), 141049548, 1843140823, -587550300, -1326835192, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = body
        checkArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() <= 0) 0 else 1] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)
        if (body.data == null) {
            throw ResponseException((body.code ?: StringDecoder.decodeD(166784728, -1196807396, 32214253, byteArrayOf(), false)), body.message, body.detail?.message ?: StringDecoder.decodeG(-845888090, -2129235814, -1850614489, -1629801568, byteArrayOf(), false))
        }
        return body.data
    }

    @JvmStatic
    fun <T> getDetailMessage(body: ResponseBody<T>): String? {
        val checkLabel = StringDecoder.decodeA(byteArrayOf(), 141049548, 1843140823, -587550300, -1326835192, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = body
        checkArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() <= 0) 0 else 1] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)
        // Throws the same exception as unwrapData when data is null, so a detail message is
        // returned only for bodies that carry data. A missing detail then yields null.
        if (body.data == null) {
            throw ResponseException((body.code ?: StringDecoder.decodeD(166784728, -1196807396, 32214253, byteArrayOf(), false)), body.message, body.detail?.message ?: StringDecoder.decodeG(-845888090, -2129235814, -1850614489, -1629801568, byteArrayOf(), false))
        }
        return body.detail?.message
    }

    /**
     * The true path needs both a code matching the decodeE value and non-null data. isEmptySuccess
     * uses the same expected code but tests the opposite data condition.
     */
    @JvmStatic
    fun <T> isSuccessWithData(body: ResponseBody<T>): Boolean {
        val checkLabel = StringDecoder.decodeA(byteArrayOf(), 141049548, 1843140823, -587550300, -1326835192, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = body
        checkArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0) 1 else 0] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)
        val code = body.code
        val expectedCode = StringDecoder.decodeE(byteArrayOf(), -491128265, 1387634938, 7163303, false)
        val compareArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() > 1) 2 else 1)
        compareArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = code
        compareArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0) 1 else 0] = expectedCode
        return if ((ConstantTable.invokeByCode(
                null, 
                ConstantTable.decodedIntConstant065,
                compareArgs
            ) as Boolean) && body.data != null) {
            StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() > 0
        } else {
            StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1
        }
    }

    @JvmStatic
    fun requireSourceName(source: TermsSource): String {
        val checkLabel = StringDecoder.decodeA(byteArrayOf(), 141049548, 1843140823, -587550300, -1326835192, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = source
        checkArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() <= 0) 0 else 1] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)
        // source is cast to WalletInfo2 before the exception is built, so a source that is not a
        // WalletInfo2 raises ClassCastException instead of ResponseException. walletException only
        // builds the exception; the throw happens here.
        return (source.sourceName ?: throw walletException(source as WalletInfo2, StringDecoder.decodeF(1574035350, byteArrayOf(), -65062637, false)))
    }

    @JvmStatic
    fun walletException(wallet: WalletInfo2, message: String? = null): ResponseException {
        val checkLabel = StringDecoder.decodeA(byteArrayOf(), 141049548, 1843140823, -587550300, -1326835192, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-284230706, byteArrayOf(), 984357935, -1410781957, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeC(-622688841, -1604777038, byteArrayOf(-13), 611575331, false).toInt() > 1) 1 else 0] = wallet
        checkArgs[if (StringDecoder.decodeD(-1954563243, 467595668, -2064625874, byteArrayOf(-104), false).toInt() <= 0) 0 else 1] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)
        // code takes walletDescription, or a decoded fallback when that is null. message defaults
        // to null, which gives an exception with no description.
        return ResponseException(
            code = wallet.walletDescription ?: StringDecoder.decodeD(166784728, -1196807396, 32214253, byteArrayOf(), false),
            status = wallet.walletStatus,
            description = message
        )
    }
}
