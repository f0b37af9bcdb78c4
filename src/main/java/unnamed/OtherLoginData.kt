/*
 * Holds a name, a cert flag and a LoginType, and supports destructuring, copy, equality, hashing
 * and a text form. The name and type setters, and copy, first pass the new value and a decoded
 * parameter name to ConstantTable.invokeByCode under checkParamCode. Only after that do they store
 * the value or build the new instance. Array sizes and slot indexes come from integers parsed out
 * of StringDecoder output, so non-numeric text makes Integer.parseInt throw NumberFormatException.
 * cert has no such step.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginType
import kotlin.jvm.internal.Intrinsics

/**
 * name defaults to a decoded string and cert defaults to false, but type has no default and must
 * always be passed.
 */
class OtherLoginData(
    name: String = StringDecoder.decodeWithLeadingKeys(383120242, 35699817, 386705649, -709125039, ByteArray(0), false),
    cert: Boolean = false,
    type: LoginType
) {
    /**
     * Property initializers assign the backing fields directly and skip the setters. Construction
     * therefore depends on these checks, which throw when a Java caller passes a null name or
     * type.
     */
    init {
        Intrinsics.checkNotNullParameter(name,
                StringDecoder.decodeWithTwoKeys(129000404, byteArrayOf(), 205155821, false))
        Intrinsics.checkNotNullParameter(type,
                StringDecoder.decodeBytesFirst(byteArrayOf(), -648440001, 39163732, 821588526, 914294466, false))
    }

    var name: String = name
        set(value) {
            // These StringDecoder arguments differ from the ones used in init and copy, so the
            // setters may report a different parameter name.
            val paramName = StringDecoder.decodeWithTrailingKey(441545673, -1160137291, -37660499, byteArrayOf(),
                    692904431, false)
            val code = ConstantTable.checkParamCode
            // array sizes and slots are computed from decoded constants
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithSplitKeys(-400723642, -1439646498,
                    byteArrayOf(-85), 1184338581, false)) > 1) 2 else 1)
            // value goes to index 1 when its parsed integer exceeds 1, otherwise to index 0.
            // paramName goes to index 0 when its parsed integer is at most 0, otherwise to index
            // 1.
            args[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201, byteArrayOf(93), 466355851,
                    1398638695, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(90004141, -509959537, 200129330, 505080733,
                    byteArrayOf(-102), false)) <= 0) 0 else 1] = paramName
            ConstantTable.invokeByCode(null, code, args)
            // The field is written only after invokeByCode returns, so an exception there leaves
            // the old name in place.
            field = value
        }

    var cert: Boolean = cert

    /**
     * Follows the same sequence, decoded name and slot rules as the name setter, and writes the
     * type field last.
     */
    var type: LoginType = type
        set(value) {
            val paramName = StringDecoder.decodeWithTrailingKey(441545673, -1160137291, -37660499, byteArrayOf(),
                    692904431, false)
            val code = ConstantTable.checkParamCode
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithSplitKeys(-400723642, -1439646498,
                    byteArrayOf(-85), 1184338581, false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201, byteArrayOf(93), 466355851,
                    1398638695, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(90004141, -509959537, 200129330, 505080733,
                    byteArrayOf(-102), false)) <= 0) 0 else 1] = paramName
            ConstantTable.invokeByCode(null, code, args)
            field = value
        }

    operator fun component1(): String {
        return name
    }

    operator fun component2(): Boolean {
        return cert
    }

    operator fun component3(): LoginType {
        return type
    }

    /**
     * Checks name and then type, using the same decoded parameter names as init. The constructor
     * then repeats the init checks on the new instance.
     */
    fun copy(name: String, cert: Boolean, type: LoginType): OtherLoginData {
        val nameParam = StringDecoder.decodeWithTwoKeys(129000404, byteArrayOf(), 205155821, false)
        val code = ConstantTable.checkParamCode
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithSplitKeys(-400723642, -1439646498,
                byteArrayOf(-85), 1184338581, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201, byteArrayOf(93), 466355851,
                1398638695, false)) > 1) 1 else 0] = name
        args[if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(90004141, -509959537, 200129330, 505080733,
                byteArrayOf(-102), false)) > 0) 1 else 0] = nameParam
        ConstantTable.invokeByCode(null, code, args)
        val typeParam = StringDecoder.decodeBytesFirst(byteArrayOf(), -648440001, 39163732, 821588526, 914294466, false)
        val typeCode = ConstantTable.checkParamCode
        // Unlike the other argument arrays, this one has length 3 when the parsed value exceeds 3
        // and length 2 otherwise.
        val typeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithSplitKeys(-400723642, -1439646498,
                byteArrayOf(-85), 1184338581, false)) > 3) 3 else 2)
        typeArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201, byteArrayOf(93), 466355851,
                1398638695, false)) > 1) 1 else 0] = type
        typeArgs[if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(90004141, -509959537, 200129330, 505080733,
                byteArrayOf(-102), false)) > 0) 1 else 0] = typeParam
        ConstantTable.invokeByCode(null, typeCode, typeArgs)
        return OtherLoginData(name, cert, type)
    }

    /**
     * Checks run in this order: identity, type test, names through areEqualCode, cert, then type
     * by reference with !==. Each return picks between true and defaultResult (false) by comparing
     * a parsed integer with a threshold.
     */
    override fun equals(other: Any?): Boolean {
        val defaultResult = false
        if (this === other) {
            return if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(90004141, -509959537, 200129330, 505080733,
                    byteArrayOf(-102), false)) > 0) true else defaultResult
        }
        if (other !is OtherLoginData) {
            return if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201, byteArrayOf(93), 466355851,
                    1398638695, false)) > 1) true else defaultResult
        }
        val otherData = other
        val ownName = name
        val otherName = otherData.name
        val code = ConstantTable.areEqualCode
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithSplitKeys(-400723642, -1439646498,
                byteArrayOf(-85), 1184338581, false)) <= 3) 2 else 3)
        args[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201, byteArrayOf(93), 466355851,
                1398638695, false)) > 1) 1 else 0] = ownName
        args[if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(90004141, -509959537, 200129330, 505080733,
                byteArrayOf(-102), false)) > 0) 1 else 0] = otherName
        // A non-Boolean result throws ClassCastException, and a false result returns before cert
        // and type are examined.
        if (!(ConstantTable.invokeByCode(null, code, args) as Boolean)) {
            return if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201, byteArrayOf(93), 466355851,
                    1398638695, false)) > 1) true else defaultResult
        }
        if (cert != otherData.cert) {
            return if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201, byteArrayOf(93), 466355851,
                    1398638695, false)) > 1) true else defaultResult
        }
        val ownType = type
        val otherType = otherData.type
        // This one array is reused and given the same byte that other calls with these key
        // arguments pass inline, so each decode receives matching inputs.
        val keyBytes = ByteArray(1)
        if (ownType !== otherType) {
            keyBytes[0] = 93
            return if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201, keyBytes, 466355851,
                    1398638695, false)) > 1) true else defaultResult
        }
        keyBytes[0] = -102
        return if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(90004141, -509959537, 200129330, 505080733,
                keyBytes, false)) > 0) true else defaultResult
    }

    /**
     * Computes (hash(name) * 31 + hash(cert)) * 31 + hash(type). The type hash comes from
     * ModelCallTable.callByCode with typeHashCode. For example, hashes 2, 1 and 5 give (62 + 1) *
     * 31 + 5 = 1958, and overflow wraps.
     */
    override fun hashCode(): Int {
        val nameHash = (ConstantTable.invokeByCode(name, ConstantTable.stringHashCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201,
                byteArrayOf(93), 466355851, 1398638695, false)) > 1) 1 else 0)) as Int) * 31
        val flag = cert
        val code = ConstantTable.booleanHashCode
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(90004141, -509959537,
                200129330, 505080733, byteArrayOf(-102), false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201, byteArrayOf(93), 466355851,
                1398638695, false)) > 1) 1 else 0] = flag
        return (nameHash + (ConstantTable.invokeByCode(null, code, args) as Int)) * 31 +
                (ModelCallTable.callByCode(type, ModelCallTable.typeHashCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1334753936, 1457061201,
                byteArrayOf(93), 466355851, 1398638695, false)) <= 1) 0 else 1)) as Int)
    }

    override fun toString(): String {
        return "OtherLoginData(name=$name, cert=$cert, type=$type)"
    }

    companion object {
        /**
         * A set mask bit keeps data's field and a clear bit uses the argument. The tested bits are
         * 1 or 0 for name, 2 or 1 for cert, and 4 or 5 for type, each chosen from a parsed value.
         * For example, with bits 1, 2 and 4 and mask = 5, name and type stay from data and cert
         * comes from the argument.
         */
        @JvmStatic
        fun copyWithDefaults(data: OtherLoginData, name: String, cert: Boolean, type: LoginType, mask: Int,
                             marker: Any?): OtherLoginData {
            return data.copy(
                    if (((if (Integer.parseInt(StringDecoder.decodeWithLeadingKeys(90004141, -509959537, 200129330,
                            505080733, byteArrayOf(-102), false)) > 0) 1 else 0) and mask) != 0) data.name else name,
                    if (((if (Integer.parseInt(StringDecoder.decodeWithSplitKeys(-400723642, -1439646498, byteArrayOf(-85),
                            1184338581, false)) > 1) 2 else 1) and mask) != 0) data.cert else cert,
                    if ((mask and (if (Integer.parseInt(StringDecoder.decodeWithKeyPair(-217963080, 1841270754,
                            byteArrayOf(103), false)) <= 5) 4 else 5)) != 0) data.type else type)
        }
    }
}
