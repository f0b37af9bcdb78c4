/*
 * Converts any Throwable into a Failure by handing it to ErrorConverter.convert with toFailure as
 * the callback, and toFailure builds the Failure from the message alone. Each function first packs
 * its input and a decoded string into an array and passes it to ConstantTable.invokeByCode under
 * codeEnter. The array's length and the slot each value fills are chosen at runtime from decoded
 * numeric strings.
 */
package unnamed

object ErrorMapper4 {

    fun mapError(e: Throwable): Failure {
        val decoded = StringDecoder.decodeIntBytesThreeInts(127813444, byteArrayOf(), -621309081, 1379343592,
            1351459633, false)
        // The length is 2 or 3: a decoded value of 3 gives 2, and 4 gives 3.
        val enterArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1806753098, -1042614686, -1891345428,
                    byteArrayOf(74), false)) <= 3) 2 else 3
        )
        enterArgs[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1772342926, 1499500316, 1135871308,
                byteArrayOf(55), 1426602137, false)) > 1) 1 else 0] = e
        enterArgs[if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), -1115925936, 428678418,
                false)) <= 0) 0 else 1] = decoded
        ConstantTable.invokeByCode(null, ConstantTable.codeEnter, *enterArgs)

        // toFailure is passed as a (code, message) function reference, and ErrorConverter decides
        // which values it receives.
        return ErrorConverter.convert(e, ::toFailure)
    }

    private fun toFailure(errorCode: String, errorMessage: String): Failure {
        val decoded = StringDecoder.decodeBytesTwoInts(byteArrayOf(), 1304191073, -1343460292, false)
        val enterArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1806753098, -1042614686, -1891345428,
                    byteArrayOf(74), false)) > 1) 2 else 1
        )
        enterArgs[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1772342926, 1499500316, 1135871308,
                byteArrayOf(55), 1426602137, false)) > 1) 1 else 0] = errorMessage
        enterArgs[if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), -1115925936, 428678418,
                false)) > 0) 1 else 0] = decoded
        ConstantTable.invokeByCode(null, ConstantTable.codeEnter, *enterArgs)

        return Failure(errorMessage)
    }
}
