/*
 * Holds session state as two TokenPair values and three strings in a Singleton, so every consumer
 * injected from the same component shares one instance. Each public property reads its backing
 * field directly. Each setter first passes the new value to ConstantTable's CODE_CHECK_PARAMETER
 * call and then stores it. The primary and address setters also forward data to a MAXY instance,
 * which they look up through DispatchTable with CODE_DISPATCH on every call. Between them, reset
 * and resetAddress reassign all five fields using the same decodeStringB expression that the
 * initializers use, and they push the cleared primary token and address to MAXY along the same
 * path the setters use.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.lorsanix.mpas.MAXY

/**
 * 두 개의 TokenPair와 세 개의 문자열 값을 보관한다. primary와 address의 변경은 MAXY에도 반영된다.
 */
@Singleton
class SessionHolder @Inject constructor() {
    // 각 속성의 저장 값. reset 계열 함수는 setter의 부가 동작 없이 이 필드를 직접 바꾼다.
    @JvmField
    var primaryValue: TokenPair = TokenPair(StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false), StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false))

    /**
     * Each backing field below starts from the identical decodeStringB call used for primaryValue,
     * and both halves of each TokenPair start the same way.
     */
    @JvmField
    var labelValue: String = StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false)

    @JvmField
    var secondaryValue: TokenPair = TokenPair(StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false), StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false))

    @JvmField
    var titleValue: String = StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false)

    @JvmField
    var addressValue: String = StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false)

    /**
     * Only writes have side effects, so code that reads this property sees whatever was last
     * assigned, whether through the setter or directly to primaryValue.
     */
    var primary: TokenPair
        get() = primaryValue
        set(value) {
            // The check runs before the assignment, so if it throws, primaryValue keeps its old
            // value and MAXY is not contacted.
            ConstantTable.invokeByCode(null, ConstantTable.CODE_CHECK_PARAMETER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-81), 958832465, -21078924, false)) > 1) 2 else 1).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0] = value
                it[if (Integer.parseInt(StringDecoder.decodeStringE(661541464, byteArrayOf(68), 43235542, false)) > 0) 1 else 0] = StringDecoder.decodeStringA(12954371, 1652343775, byteArrayOf(), false)
            })
            primaryValue = value
            // MAXY is looked up again on each write instead of being cached. Because primaryValue
            // is assigned first, a failure in this lookup or in the cast leaves the field updated
            // while MAXY still holds the previous token.
            MethodTable.invokeByCode(DispatchTable.dispatchCall(null, DispatchTable.CODE_DISPATCH, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0)) as MAXY, MethodTable.CODE_PRIMARY_TOKEN, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(661541464, byteArrayOf(68), 43235542, false)) > 0) 1 else 0).also {
                // Only the result of getAccessTokenCopy() on the pair is sent, under
                // CODE_PRIMARY_TOKEN, and the rest of the TokenPair is never forwarded.
                it[if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0] = value.getAccessTokenCopy()
            })
        }

    /**
     * The label, secondary and title setters only check and store, and they make no MAXY call, so
     * these values exist only in this holder.
     */
    var label: String
        get() = labelValue
        set(value) {
            ConstantTable.invokeByCode(null, ConstantTable.CODE_CHECK_PARAMETER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-81), 958832465, -21078924, false)) > 1) 2 else 1).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0] = value
                it[if (Integer.parseInt(StringDecoder.decodeStringE(661541464, byteArrayOf(68), 43235542, false)) <= 0) 0 else 1] = StringDecoder.decodeStringF(1893273379, -1585509652, 2079262365, byteArrayOf(), 1677298981, false)
            })
            // The assignment happens only after the check returns normally, so a rejected label
            // leaves labelValue unchanged.
            labelValue = value
        }

    var secondary: TokenPair
        get() = secondaryValue
        set(value) {
            ConstantTable.invokeByCode(null, ConstantTable.CODE_CHECK_PARAMETER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-81), 958832465, -21078924, false)) > 1) 2 else 1).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0] = value
                it[if (Integer.parseInt(StringDecoder.decodeStringE(661541464, byteArrayOf(68), 43235542, false)) > 0) 1 else 0] = StringDecoder.decodeStringA(12954371, 1652343775, byteArrayOf(), false)
            })
            // Nothing outside this class is told about the new pair, so other parts of the app see
            // it only by reading secondary or secondaryValue.
            secondaryValue = value
        }

    var title: String
        get() = titleValue
        set(value) {
            ConstantTable.invokeByCode(null, ConstantTable.CODE_CHECK_PARAMETER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-81), 958832465, -21078924, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0] = value
                it[if (Integer.parseInt(StringDecoder.decodeStringE(661541464, byteArrayOf(68), 43235542, false)) > 0) 1 else 0] = StringDecoder.decodeStringH(byteArrayOf(), -2009569792, 375471054, 609725756, false)
            })
            // titleValue has no mirror elsewhere, which is why reset can clear it without making
            // any further call.
            titleValue = value
        }

    var address: String
        get() = addressValue
        set(value) {
            ConstantTable.invokeByCode(null, ConstantTable.CODE_CHECK_PARAMETER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-81), 958832465, -21078924, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0] = value
                it[if (Integer.parseInt(StringDecoder.decodeStringE(661541464, byteArrayOf(68), 43235542, false)) > 0) 1 else 0] = StringDecoder.decodeStringA(-125809937, 870646934, byteArrayOf(), false)
            })
            // Unlike primary, the whole address string is forwarded, not a part extracted from it.
            addressValue = value
            // The address goes to MAXY under CODE_ADDRESS through the same DispatchTable lookup
            // that primary uses, and it is sent after addressValue has changed, so a failure here
            // leaves the two out of step.
            MethodTable.invokeByCode(DispatchTable.dispatchCall(null, DispatchTable.CODE_DISPATCH, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0)) as MAXY, MethodTable.CODE_ADDRESS, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(661541464, byteArrayOf(68), 43235542, false)) > 0) 1 else 0).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0] = value
            })
        }

    /**
     * 주소를 제외한 저장 값을 초기화하고 MAXY의 값도 비운다.
     */
    fun reset() {
        // addressValue is deliberately left alone here, so callers that need a full clear must
        // also call resetAddress.
        primaryValue = TokenPair(StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false), StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false))
        labelValue = StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false)
        // MAXY receives the initial string directly rather than a value taken through
        // getAccessTokenCopy(). This happens after primaryValue and labelValue are cleared but
        // before titleValue and secondaryValue are, so if it throws, those last two keep their old
        // values.
        MethodTable.invokeByCode(DispatchTable.dispatchCall(null, DispatchTable.CODE_DISPATCH, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0)) as MAXY, MethodTable.CODE_PRIMARY_TOKEN, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(661541464, byteArrayOf(68), 43235542, false)) > 0) 1 else 0).also {
            it[if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0] = StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false)
        })
        // Neither titleValue nor secondaryValue is mirrored anywhere, so assigning the fields
        // completes their reset.
        titleValue = StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false)
        secondaryValue = TokenPair(StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false), StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false))
    }

    /**
     * 주소 값만을 초기화하고 MAXY에 반영한다.
     */
    fun resetAddress() {
        // After this and the MAXY call below, the local address and the copy held by MAXY both
        // hold the initial string, matching what the address setter would send for that value.
        addressValue = StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false)
        MethodTable.invokeByCode(DispatchTable.dispatchCall(null, DispatchTable.CODE_DISPATCH, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0)) as MAXY, MethodTable.CODE_ADDRESS, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(661541464, byteArrayOf(68), 43235542, false)) > 0) 1 else 0).also {
            it[if (Integer.parseInt(StringDecoder.decodeStringD(-1769768512, byteArrayOf(-121), 1215137357, 97040254, false)) > 1) 1 else 0] = StringDecoder.decodeStringB(-428762023, byteArrayOf(), -991807023, 1194828525, 1919600003, false)
        })
    }
}
