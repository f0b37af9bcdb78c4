/*
 * Holds an account number and a visibility flag, and supports destructuring, copy, equality,
 * hashing and a text form. Most steps call ConstantTable.invokeByCode with an operation code from
 * ConstantTable and an argument array. That array's length and slot indexes come from integers
 * parsed out of StringDecoder results. Both copy paths end in the constructor, so the init check
 * runs for every new instance. Each Integer.parseInt call throws NumberFormatException if the
 * decoded text is not an integer.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class AccountBalanceLocalEntity(accountNumber: String, isVisible: Boolean) {
    init {
        // checkNotNullParameter throws when a Java caller passes null, and the decoded string is
        // used as the parameter name in the error message.
        Intrinsics.checkNotNullParameter(accountNumber,
                StringDecoder.decodeWithSplitKeys(-1973300314, 80795657, byteArrayOf(), -274569323, false))
    }

    val accountNumber: String = accountNumber

    val isVisible: Boolean = isVisible

    operator fun component1(): String {
        return accountNumber
    }

    operator fun component2(): Boolean {
        return isVisible
    }

    fun copy(accountNumber: String, isVisible: Boolean): AccountBalanceLocalEntity {
        // Built from the same StringDecoder arguments as in init, so this check and the
        // constructor check report the same name.
        val paramName = StringDecoder.decodeWithSplitKeys(-1973300314, 80795657, byteArrayOf(), -274569323, false)
        val code = ConstantTable.checkParamCode
        // array sizes and slots are computed from decoded constants
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(1873827389, byteArrayOf(66),
                2100056947, false)) <= 3) 2 else 3)
        // accountNumber goes to index 1 when its parsed value exceeds 1, otherwise to index 0.
        // paramName goes to index 1 when its parsed value exceeds 0. If both pick the same index,
        // paramName overwrites accountNumber.
        args[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(2097989606, byteArrayOf(-38), 972756250, false)) > 1)
                1 else 0] = accountNumber
        args[if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(-256680316, 1155298584, -1654963977, -517320616,
                byteArrayOf(-2), false)) > 0) 1 else 0] = paramName
        // The return value is ignored, and anything this call throws stops copy before a new
        // entity exists.
        ConstantTable.invokeByCode(null, code, args)
        return AccountBalanceLocalEntity(accountNumber, isVisible)
    }

    /**
     * Checks run in this order: identity, type, account number through areEqualCode, then
     * isVisible. Each return picks between false and defaultResult (true) by comparing a parsed
     * integer with a threshold.
     */
    override fun equals(other: Any?): Boolean {
        val defaultResult = true
        if (this === other) {
            return if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(-256680316, 1155298584, -1654963977,
                    -517320616, byteArrayOf(-2), false)) <= 0) false else defaultResult
        }
        if (other !is AccountBalanceLocalEntity) {
            return if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(2097989606, byteArrayOf(-38), 972756250,
                    false)) <= 1) false else defaultResult
        }
        val otherEntity = other
        val ownNumber = accountNumber
        val otherNumber = otherEntity.accountNumber
        val code = ConstantTable.areEqualCode
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(1873827389, byteArrayOf(66),
                2100056947, false)) <= 3) 2 else 3)
        args[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(2097989606, byteArrayOf(-38), 972756250, false)) > 1)
                1 else 0] = ownNumber
        args[if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(-256680316, 1155298584, -1654963977, -517320616,
                byteArrayOf(-2), false)) > 0) 1 else 0] = otherNumber
        // A non-Boolean result throws ClassCastException, and a false result returns before
        // isVisible is compared.
        if (!(ConstantTable.invokeByCode(null, code, args) as Boolean)) {
            return if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(2097989606, byteArrayOf(-38), 972756250,
                    false)) <= 1) false else defaultResult
        }
        if (isVisible != otherEntity.isVisible) {
            return if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(2097989606, byteArrayOf(-38), 972756250,
                    false)) <= 1) false else defaultResult
        }
        return if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(-256680316, 1155298584, -1654963977,
                -517320616, byteArrayOf(-2), false)) <= 0) false else defaultResult
    }

    /**
     * Combines hash(accountNumber) * 31 + hash(isVisible), with both hashes obtained from
     * invokeByCode and cast to Int. For example, hashes 10 and 3 give 313, and overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        val numberHash = (ConstantTable.invokeByCode(accountNumber, ConstantTable.stringHashCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(2097989606, byteArrayOf(-38),
                972756250, false)) > 1) 1 else 0)) as Int) * 31
        val flag = isVisible
        val code = ConstantTable.booleanHashCode
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(-256680316, 1155298584,
                -1654963977, -517320616, byteArrayOf(-2), false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(2097989606, byteArrayOf(-38), 972756250, false)) <= 1)
                0 else 1] = flag
        return numberHash + (ConstantTable.invokeByCode(null, code, args) as Int)
    }

    override fun toString(): String {
        return "AccountBalanceLocalEntity(accountNumber=$accountNumber, isVisible=$isVisible)"
    }

    companion object {
        /**
         * A set bit in mask keeps the entity's current value and a clear bit takes the argument.
         * The tested bit is 1 or 0 for accountNumber and 2 or 1 for isVisible, each chosen from a
         * parsed value. For example, with bits 1 and 2 and mask = 2, accountNumber comes from the
         * argument and isVisible from the entity.
         */
        @JvmStatic
        fun copyWithDefaults(entity: AccountBalanceLocalEntity, accountNumber: String, isVisible: Boolean, mask: Int,
                             marker: Any?): AccountBalanceLocalEntity {
            return entity.copy(
                    if (((if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(-256680316, 1155298584, -1654963977,
                            -517320616, byteArrayOf(-2), false)) > 0) 1 else 0) and mask) != 0) entity.accountNumber
                    else accountNumber,
                    if ((mask and (if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(1873827389, byteArrayOf(66),
                            2100056947, false)) > 1) 2 else 1)) != 0) entity.isVisible else isVisible)
        }
    }
}
