/*
 * Maps raw health codes, strings and record lists into the types of GhcHealthDataService. Each Int
 * code gets display text from a fixed set of StringDecoder.decode arguments. Gender and telecom
 * strings become SDK enums, falling back to a default. Three list extensions copy each record's
 * fields into an SDK item and wrap the mapped list in an ArrayList. Enum-typed fields of examine
 * and hospital records are resolved through MethodDispatcher.dispatch and then cast. The functions
 * share no state and need no call order.
 */
package unnamed

import com.elvator.ghchealthdatasdk.GhcHealthDataService

/**
 * Returns the decoded text for the given code.
 */
fun Int.resolveLabel(): String = when (this) {
    // Codes must match exactly. Codes missing from the list fall through to the else branch and
    // get its decoded text, for example 102 or 108, which sit between listed neighbours.
    0 -> StringDecoder.decode(ByteArray(0), 546296697, 1590863252, false)

    1 -> StringDecoder.decode(ByteArray(0), 232186609, 1131734660, 1858574024, 1682787513, false)

    2 -> StringDecoder.decode(636806652, -1961868354, 1187917866, ByteArray(0), false)

    100 -> StringDecoder.decode(-2074079130, 291580687, ByteArray(0), -1757406931, false)

    101 -> StringDecoder.decode(ByteArray(0), 1232201775, -1566227164, false)

    399 -> StringDecoder.decode(ByteArray(0), -7503206, 1933484450, 1161285472, -1234126840, false)

    999 -> StringDecoder.decode(2016290643, -536213090, ByteArray(0), false)

    21000 -> StringDecoder.decode(-657803290, 982776026, ByteArray(0), false)

    500 -> StringDecoder.decode(704572544, ByteArray(0), -1609342719, 419457169, false)

    501 -> StringDecoder.decode(2034871694, -154830902, ByteArray(0), 1933682521, false)

    103 -> StringDecoder.decode(ByteArray(0), -1344508261, 470810881, 186968315, -1346537318, false)

    104 -> StringDecoder.decode(ByteArray(0), -308818345, -1984972501, false)

    105 -> StringDecoder.decode(ByteArray(0), -40954686, -1709029549, false)

    106 -> StringDecoder.decode(425135641, -225205515, 1530753998, ByteArray(0), 1545407164, false)

    107 -> StringDecoder.decode(-458990616, -855034191, 376579046, ByteArray(0), 68045622, false)

    109 -> StringDecoder.decode(-962205310, 1736469699, ByteArray(0), -719324207, false)

    110 -> StringDecoder.decode(1320721729, 1554750943, ByteArray(0), false)

    111 -> StringDecoder.decode(-750712601, -1666050955, ByteArray(0), -1147513165, false)

    112 -> StringDecoder.decode(-52844199, ByteArray(0), -859649407, 2032317553, false)

    113 -> StringDecoder.decode(392077858, -1338532805, ByteArray(0), 1889734913, 1766772034, false)

    114 -> StringDecoder.decode(-878713410, 813248070, ByteArray(0), false)

    115 -> StringDecoder.decode(ByteArray(0), -340467976, 148318591, -760589915, false)

    116 -> StringDecoder.decode(ByteArray(0), 2086139822, 572101790, -655158330, 1385722036, false)

    117 -> StringDecoder.decode(636220542, ByteArray(0), 2040391836, -1457886282, false)

    118 -> StringDecoder.decode(1326772631, ByteArray(0), -1830050909, 281940995, false)

    119 -> StringDecoder.decode(ByteArray(0), -2123455606, -171344792, false)

    200 -> StringDecoder.decode(-862414358, 422892149, 172250958, ByteArray(0), false)

    201 -> StringDecoder.decode(562115823, ByteArray(0), -1738360, 551638670, false)

    202 -> StringDecoder.decode(-1492494053, -1660002600, ByteArray(0), false)

    203 -> StringDecoder.decode(ByteArray(0), 1904712868, 493702521, -1011100558, 1407860759, false)

    299 -> StringDecoder.decode(-1534876340, 199882419, -813973327, ByteArray(0), false)

    300 -> StringDecoder.decode(534290807, ByteArray(0), -1952777257, false)

    301 -> StringDecoder.decode(2000552705, -2010856418, -498439985, 1593350051, ByteArray(0), false)

    302 -> StringDecoder.decode(-864257396, 1553874774, -1128301046, -1767939090, ByteArray(0), false)

    303 -> StringDecoder.decode(1253341509, 1868975576, 986419515, -409934143, ByteArray(0), false)

    else -> StringDecoder.decode(709374545, -64939737, -1838900571, ByteArray(0), 264597194, false)
}

/**
 * Returns W only for a string equal to the decoded label. Case is ignored only when the decoded
 * flag parses to a positive number. Every other input, including an empty string, returns M.
 */
fun parseGender(flag: String): GhcHealthDataService.Gender {
    val label = StringDecoder.decode(1699462838, -1887837557, 598320687, ByteArray(0), false)
    // toInt throws NumberFormatException if the decoded text is not an integer. A result of zero
    // or below keeps the comparison case-sensitive.
    val ignoreCase = StringDecoder.decode(ByteArray(0), -1405670567, -183222197, -804163560, false).toInt() > 0
    return if (flag.equals(label, ignoreCase)) {
        GhcHealthDataService.Gender.W
    } else {
        GhcHealthDataService.Gender.M
    }
}

/**
 * Input is upper-cased first, so matching ignores case. Any unrecognised value maps to NA rather
 * than throwing.
 */
fun parseTelecomCompany(value: String): GhcHealthDataService.UserTelecomCompany {
    // Kotlin's uppercase() does not depend on the device locale, so a given input always produces
    // the same hash here.
    val normalized = value.uppercase()
    // Branches are selected by the hash of the upper-cased value.
    return when (normalized.hashCode()) {
        -1228266038 -> GhcHealthDataService.UserTelecomCompany.LGT_Saving

        -1195531632 -> GhcHealthDataService.UserTelecomCompany.KT_Saving

        -326283363 -> {
            // This branch also compares the full string against the decoded text, so an input that
            // only shares this hash gets NA instead of SKT_Saving.
            if (normalized == StringDecoder.decode(-477015675, -1222833289, 1246514950, ByteArray(0), -1728733349, false)) {
                GhcHealthDataService.UserTelecomCompany.SKT_Saving
            } else {
                GhcHealthDataService.UserTelecomCompany.NA
            }
        }

        2409 -> GhcHealthDataService.UserTelecomCompany.KT

        82172 -> GhcHealthDataService.UserTelecomCompany.SKT

        80958319 -> GhcHealthDataService.UserTelecomCompany.LGT

        else -> GhcHealthDataService.UserTelecomCompany.NA
    }
}

/**
 * Each examine record becomes one ExamineItem, in the same order. An empty list yields an empty
 * ArrayList.
 */
fun List<HealthAssetExamine>.toExamineItems(): ArrayList<GhcHealthDataService.ExamineItem> =
    map {
        // The item code is turned into an ExamineItemType by dispatching on the companion with the
        // examineItemTypeOf entry. The as cast throws ClassCastException if the dispatch returns
        // any other type.
        GhcHealthDataService.ExamineItem(
            MethodDispatcher.dispatch(
                GhcHealthDataService.ExamineItemType.Companion,
                MethodDispatcher.examineItemTypeOf,
                arrayOf<Any?>(it.item)
            ) as GhcHealthDataService.ExamineItemType,
            it.valueField,
            it.yearValue,
            it.examineDate,
        )
    }.let { ArrayList(it) }

/**
 * Hospital fields pass straight through in constructor order. Only medicalType is converted, using
 * the same dispatch-and-cast step as the examine item type.
 */
fun List<HealthAssetHospital>.toHospitals(): ArrayList<GhcHealthDataService.Hospital> =
    map {
        // The cast fails with ClassCastException if MethodDispatcher.dispatch returns something
        // other than a MedicalType.
        GhcHealthDataService.Hospital(
            it.hospitalName,
            it.visitDate,
            MethodDispatcher.dispatch(
                GhcHealthDataService.MedicalType.Companion,
                MethodDispatcher.medicalTypeOf,
                arrayOf<Any?>(it.medicalType)
            ) as GhcHealthDataService.MedicalType,
            it.mediDays,
            it.insuranceAmount,
            it.selfBurdenAmount,
            it.visitCount2,
        )
    }.let { ArrayList(it) }

/**
 * Pairs each step record's measured daytime with its step count and keeps list order. There is no
 * filtering, so duplicate days pass through unchanged.
 */
fun List<HealthAssetStep>.toStepCounts(): ArrayList<GhcHealthDataService.StepCount> =
    map {
        // The ArrayList copy is needed because map returns a List, while the SDK-facing signature
        // promises an ArrayList.
        GhcHealthDataService.StepCount(
            it.measuredDaytime,
            it.steps,
        )
    }.let { ArrayList(it) }
