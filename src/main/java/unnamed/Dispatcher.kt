/*
 * Turns an integer id plus a receiver and an argument array into one direct call on a platform,
 * library or app type, and hands the call's result back as Any?. dispatchCall is a single when
 * expression. Each branch casts target and the args elements it needs to fixed types, makes one
 * call and yields its value. Calls declared to return nothing yield an explicit null, and ids with
 * no branch also yield null. Two branches start suspend functions on a continuation passed in
 * args, so their result may arrive later through that continuation. The object also holds 200 Int
 * fields, each filled from a StringDecoder call when the object is first initialized; dispatchNoop
 * ignores its inputs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformWhile

/**
 * The casts to generic types such as Flow<Any?>, Map<Any?, Any?>, Continuation<Any?> and the
 * suspend lambda types are unchecked. At runtime only the raw class is tested, so an element or
 * type argument of the wrong type passes here and fails later, as a ClassCastException, wherever
 * the value is first used with its real type.
 */
@Suppress("UNCHECKED_CAST")
object Dispatcher {
    @JvmField val DECODED_001: Int = StringDecoder.decodeThreeKeysDataSecond(1118827417, byteArrayOf(), -757895251, -582495934, false).toInt()
    /**
     * The TwoKeys, ThreeKeys and FourKeys variants differ in how many Int keys they take, and the
     * Data suffix (First to Fifth) gives the position of the byte array. The call shape must match
     * the chosen method exactly, because the keys and the array are positional.
     */
    @JvmField val DECODED_002: Int = StringDecoder.decodeTwoKeysDataSecond(1631289574, byteArrayOf(), 1895345091, false).toInt()
    @JvmField val DECODED_003: Int = StringDecoder.decodeThreeKeysDataFourth(-1981019393, -20502212, 1840850795, byteArrayOf(), false).toInt()
    @JvmField val DECODED_004: Int = StringDecoder.decodeFourKeysDataSecond(-1283635400, byteArrayOf(), -327445844, 1091360046, -887002663, false).toInt()
    @JvmField val DECODED_005: Int = StringDecoder.decodeFourKeysDataSecond(1279505210, byteArrayOf(), -1598152634, -426350599, 927170422, false).toInt()
    @JvmField val DECODED_006: Int = StringDecoder.decodeFourKeysDataSecond(30625516, byteArrayOf(), 713138513, -117098586, 331249024, false).toInt()
    @JvmField val DECODED_007: Int = StringDecoder.decodeThreeKeysDataThird(883133151, 1613336853, byteArrayOf(), 1072529388, false).toInt()
    @JvmField val DECODED_008: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 181976800, -815597555, -1641109891, -423953296, false).toInt()
    @JvmField val DECODED_009: Int = StringDecoder.decodeFourKeysDataFifth(1921184539, -1517699627, -1961114268, -1596411367, byteArrayOf(), false).toInt()
    @JvmField val DECODED_010: Int = StringDecoder.decodeFourKeysDataFourth(-1479327593, -961544256, 1988802353, byteArrayOf(), -353118661, false).toInt()
    @JvmField val DECODED_011: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -1576136517, -1305703714, false).toInt()
    @JvmField val DECODED_012: Int = StringDecoder.decodeTwoKeysDataSecond(-1298893576, byteArrayOf(), -1277942448, false).toInt()
    @JvmField val DECODED_013: Int = StringDecoder.decodeFourKeysDataThird(-724479109, 2073464586, byteArrayOf(), -242514710, -1141825019, false).toInt()
    @JvmField val DECODED_014: Int = StringDecoder.decodeTwoKeysDataSecond(-547031665, byteArrayOf(), 751154966, false).toInt()
    @JvmField val DECODED_015: Int = StringDecoder.decodeFourKeysDataSecond(-935951334, byteArrayOf(), -1192374873, -890259743, 721340028, false).toInt()
    @JvmField val DECODED_016: Int = StringDecoder.decodeFourKeysDataFourth(205490236, 1430787688, -2116638952, byteArrayOf(), -1907787572, false).toInt()
    @JvmField val DECODED_017: Int = StringDecoder.decodeTwoKeysDataThird(1600931691, 1314125448, byteArrayOf(), false).toInt()
    @JvmField val DECODED_018: Int = StringDecoder.decodeThreeKeysDataFourth(-633169505, 1961337848, -1853503323, byteArrayOf(), false).toInt()
    @JvmField val DECODED_019: Int = StringDecoder.decodeThreeKeysDataSecond(-914653230, byteArrayOf(), -1684412028, 1970394857, false).toInt()
    @JvmField val DECODED_020: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), 1146259088, -876347816, -2005034166, false).toInt()
    @JvmField val DECODED_021: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 2042104299, 1233649356, -2126231051, 1429492647, false).toInt()
    @JvmField val DECODED_022: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), 517689649, 1752208848, 1580211109, false).toInt()
    @JvmField val DECODED_023: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 862657751, -1630010678, -1503492506, 1896817211, false).toInt()
    @JvmField val DECODED_024: Int = StringDecoder.decodeThreeKeysDataSecond(376855125, byteArrayOf(), 742844363, 770002758, false).toInt()
    @JvmField val DECODED_025: Int = StringDecoder.decodeTwoKeysDataSecond(-1006920579, byteArrayOf(), 533863106, false).toInt()
    @JvmField val DECODED_026: Int = StringDecoder.decodeFourKeysDataFourth(168761259, -1048672898, -1689762896, byteArrayOf(), -846108149, false).toInt()
    @JvmField val DECODED_027: Int = StringDecoder.decodeThreeKeysDataThird(-1674042179, 998107928, byteArrayOf(), -1187339369, false).toInt()
    @JvmField val DECODED_028: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -1865656608, -1331194339, false).toInt()
    @JvmField val DECODED_029: Int = StringDecoder.decodeFourKeysDataThird(-1529541115, 1301843858, byteArrayOf(), -1299784272, 1127486585, false).toInt()
    @JvmField val DECODED_030: Int = StringDecoder.decodeTwoKeysDataThird(1186844459, -983706253, byteArrayOf(), false).toInt()
    @JvmField val DECODED_031: Int = StringDecoder.decodeThreeKeysDataSecond(2090405704, byteArrayOf(), 695966826, -737142122, false).toInt()
    @JvmField val DECODED_032: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -1106914986, 704284605, -1386469912, 1177281915, false).toInt()
    @JvmField val DECODED_033: Int = StringDecoder.decodeThreeKeysDataThird(-1566651622, -724518024, byteArrayOf(), 383408953, false).toInt()
    @JvmField val DECODED_034: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -116191877, 1598861208, 250526347, false).toInt()
    @JvmField val DECODED_035: Int = StringDecoder.decodeThreeKeysDataSecond(-1638565631, byteArrayOf(), -272815928, 737746721, false).toInt()
    @JvmField val DECODED_036: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), 1562254494, 494471905, 255958715, false).toInt()
    @JvmField val DECODED_037: Int = StringDecoder.decodeThreeKeysDataSecond(1680871803, byteArrayOf(), -1742260545, 2125834303, false).toInt()
    @JvmField val DECODED_038: Int = StringDecoder.decodeTwoKeysDataThird(2126807651, -785657940, byteArrayOf(), false).toInt()
    @JvmField val DECODED_039: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1927934784, 368015856, false).toInt()
    @JvmField val DECODED_040: Int = StringDecoder.decodeThreeKeysDataThird(788964839, 660109078, byteArrayOf(), 384645173, false).toInt()
    @JvmField val DECODED_041: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -372765977, -716286608, 637931302, false).toInt()
    @JvmField val DECODED_042: Int = StringDecoder.decodeFourKeysDataSecond(-782406293, byteArrayOf(), -1651011895, -1417922315, 1206936532, false).toInt()
    @JvmField val DECODED_043: Int = StringDecoder.decodeTwoKeysDataSecond(1891838345, byteArrayOf(), 1024156758, false).toInt()
    @JvmField val DECODED_044: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1687181814, -1514749074, false).toInt()
    @JvmField val DECODED_045: Int = StringDecoder.decodeFourKeysDataThird(-219403630, -305781460, byteArrayOf(), -2011812217, 1073567034, false).toInt()
    @JvmField val DECODED_046: Int = StringDecoder.decodeFourKeysDataFifth(277565648, 74989332, -1155414089, -929369072, byteArrayOf(), false).toInt()
    @JvmField val DECODED_047: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -1495875256, 1357335551, -1159723135, false).toInt()
    @JvmField val DECODED_048: Int = StringDecoder.decodeTwoKeysDataThird(-1847644454, -205252457, byteArrayOf(), false).toInt()
    @JvmField val DECODED_049: Int = StringDecoder.decodeFourKeysDataSecond(-268125138, byteArrayOf(), 1021394916, -1584537752, -1793911906, false).toInt()
    @JvmField val DECODED_050: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -920784987, -176245008, 1834886400, -931477700, false).toInt()
    @JvmField val DECODED_051: Int = StringDecoder.decodeFourKeysDataFifth(290749967, 2097324892, -1765852317, -920023578, byteArrayOf(), false).toInt()
    @JvmField val DECODED_052: Int = StringDecoder.decodeFourKeysDataFifth(1096303808, -121250869, 1903565444, 189466338, byteArrayOf(), false).toInt()
    @JvmField val DECODED_053: Int = StringDecoder.decodeThreeKeysDataThird(-1799507390, -1169788227, byteArrayOf(), -471064037, false).toInt()
    @JvmField val DECODED_054: Int = StringDecoder.decodeFourKeysDataFifth(-1077364805, 656735168, -906588543, -952782047, byteArrayOf(), false).toInt()
    @JvmField val DECODED_055: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -2074399847, -2100923302, -2003447370, false).toInt()
    @JvmField val DECODED_056: Int = StringDecoder.decodeThreeKeysDataSecond(-1350991655, byteArrayOf(), -2058017720, 966699580, false).toInt()
    @JvmField val DECODED_057: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -865523681, -2120370741, 777861551, false).toInt()
    @JvmField val DECODED_058: Int = StringDecoder.decodeFourKeysDataThird(467348514, -314555075, byteArrayOf(), 1013427024, -519115228, false).toInt()
    @JvmField val DECODED_059: Int = StringDecoder.decodeThreeKeysDataThird(-2000949651, 1268651218, byteArrayOf(), -99431707, false).toInt()
    @JvmField val DECODED_060: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 58666955, 2135620597, -41127905, 1977871073, false).toInt()
    @JvmField val DECODED_061: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -672433785, -2072966357, false).toInt()
    @JvmField val DECODED_062: Int = StringDecoder.decodeFourKeysDataFourth(-766742997, -369712742, -1090303718, byteArrayOf(), 208792474, false).toInt()
    @JvmField val DECODED_063: Int = StringDecoder.decodeThreeKeysDataFourth(-1079331290, 1191146469, -1310342454, byteArrayOf(), false).toInt()
    @JvmField val DECODED_064: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), 1772518663, 1077396516, -1425482833, false).toInt()
    @JvmField val DECODED_065: Int = StringDecoder.decodeTwoKeysDataThird(759903270, 345899247, byteArrayOf(), false).toInt()
    @JvmField val DECODED_066: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1398894272, 1602843871, false).toInt()
    @JvmField val DECODED_067: Int = StringDecoder.decodeFourKeysDataFourth(858254361, -610625535, -806447180, byteArrayOf(), -1597005081, false).toInt()
    @JvmField val DECODED_068: Int = StringDecoder.decodeThreeKeysDataSecond(1218827767, byteArrayOf(), 782863383, -1214569203, false).toInt()
    @JvmField val DECODED_069: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), 1041876550, 982120201, -1013841327, false).toInt()
    @JvmField val DECODED_070: Int = StringDecoder.decodeFourKeysDataFourth(-762544722, 2132016555, 60987358, byteArrayOf(), -1654613851, false).toInt()
    @JvmField val DECODED_071: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 1576732583, -101873828, -380316827, 432163126, false).toInt()
    @JvmField val DECODED_072: Int = StringDecoder.decodeFourKeysDataThird(-1639635623, -145240714, byteArrayOf(), 1184547322, -1467388391, false).toInt()
    @JvmField val DECODED_073: Int = StringDecoder.decodeThreeKeysDataSecond(-2110731164, byteArrayOf(), -1835961940, 579191550, false).toInt()
    @JvmField val DECODED_074: Int = StringDecoder.decodeThreeKeysDataThird(-1838494360, -1440484981, byteArrayOf(), 2055422742, false).toInt()
    @JvmField val DECODED_075: Int = StringDecoder.decodeFourKeysDataFifth(-1926760329, -135645971, 1595019101, 567750494, byteArrayOf(), false).toInt()
    @JvmField val DECODED_076: Int = StringDecoder.decodeThreeKeysDataThird(1406045239, 2048065021, byteArrayOf(), 949756002, false).toInt()
    @JvmField val DECODED_077: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -379180417, 65868793, false).toInt()
    @JvmField val DECODED_078: Int = StringDecoder.decodeThreeKeysDataFourth(-679916074, -1629970415, 653153271, byteArrayOf(), false).toInt()
    @JvmField val DECODED_079: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1949220562, 681715224, false).toInt()
    @JvmField val DECODED_080: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -670360236, -1820464761, 1145929025, 1805762618, false).toInt()
    @JvmField val DECODED_081: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 849263822, 2086879516, false).toInt()
    @JvmField val DECODED_082: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -1840188925, -142172825, -768653062, false).toInt()
    @JvmField val DECODED_083: Int = StringDecoder.decodeThreeKeysDataThird(1640684008, -1956068047, byteArrayOf(), -2025689058, false).toInt()
    @JvmField val DECODED_084: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -206882218, 11509709, false).toInt()
    @JvmField val DECODED_085: Int = StringDecoder.decodeFourKeysDataFourth(-1272773969, 1214436664, -280792526, byteArrayOf(), 1688091134, false).toInt()
    @JvmField val DECODED_086: Int = StringDecoder.decodeThreeKeysDataSecond(-565023822, byteArrayOf(), -1865676610, -840622782, false).toInt()
    @JvmField val DECODED_087: Int = StringDecoder.decodeTwoKeysDataThird(-856613231, -422838189, byteArrayOf(), false).toInt()
    @JvmField val DECODED_088: Int = StringDecoder.decodeTwoKeysDataThird(-1332432675, -1625122850, byteArrayOf(), false).toInt()
    @JvmField val DECODED_089: Int = StringDecoder.decodeThreeKeysDataFourth(-924314994, 352261337, -1954534774, byteArrayOf(), false).toInt()
    @JvmField val DECODED_090: Int = StringDecoder.decodeTwoKeysDataThird(-1772328468, 1091765598, byteArrayOf(), false).toInt()
    @JvmField val DECODED_091: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -2088634692, -401275214, -481170542, false).toInt()
    @JvmField val DECODED_092: Int = StringDecoder.decodeFourKeysDataFourth(306445395, -2108090603, -1835284281, byteArrayOf(), -1844286370, false).toInt()
    @JvmField val DECODED_093: Int = StringDecoder.decodeThreeKeysDataThird(-67906802, 544172293, byteArrayOf(), 1338483087, false).toInt()
    @JvmField val DECODED_094: Int = StringDecoder.decodeFourKeysDataFifth(-32540741, -1082251398, 1551706422, 1573101022, byteArrayOf(), false).toInt()
    @JvmField val DECODED_095: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -28632427, -522288897, 532220274, 169263504, false).toInt()
    @JvmField val DECODED_096: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1973190060, -1329976741, false).toInt()
    /**
     * The keys are arbitrary signed 32-bit values, negative ones included. Each field is computed
     * independently of every other field, so reordering these lines changes only the order in
     * which the decoder calls run.
     */
    @JvmField val DECODED_097: Int = StringDecoder.decodeFourKeysDataSecond(-4682126, byteArrayOf(), 649328337, 1445461805, 191945696, false).toInt()
    @JvmField val DECODED_098: Int = StringDecoder.decodeThreeKeysDataThird(651620659, 1655974736, byteArrayOf(), -1580066370, false).toInt()
    @JvmField val DECODED_099: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -1987102949, -508050095, false).toInt()
    @JvmField val DECODED_100: Int = StringDecoder.decodeThreeKeysDataThird(-597786957, 1300968031, byteArrayOf(), 1806335831, false).toInt()
    @JvmField val DECODED_101: Int = StringDecoder.decodeFourKeysDataFourth(-1830047074, 1655544541, 1353891237, byteArrayOf(), -1009128183, false).toInt()
    @JvmField val DECODED_102: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -1828699994, -32956819, false).toInt()
    @JvmField val DECODED_103: Int = StringDecoder.decodeFourKeysDataSecond(1374547805, byteArrayOf(), 3662234, -244807648, -1939471718, false).toInt()
    @JvmField val DECODED_104: Int = StringDecoder.decodeFourKeysDataSecond(214885984, byteArrayOf(), -934387256, 2129264704, 799279884, false).toInt()
    @JvmField val DECODED_105: Int = StringDecoder.decodeFourKeysDataFifth(165121490, -1438674537, 31993636, -2065664808, byteArrayOf(), false).toInt()
    @JvmField val DECODED_106: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 775601058, 1219988345, -1843115889, -796211429, false).toInt()
    @JvmField val DECODED_107: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1228954187, 1289867864, false).toInt()
    @JvmField val DECODED_108: Int = StringDecoder.decodeTwoKeysDataThird(-1180775421, -1206848491, byteArrayOf(), false).toInt()
    @JvmField val DECODED_109: Int = StringDecoder.decodeFourKeysDataSecond(1692321654, byteArrayOf(), -524531457, -1548115448, 1375305223, false).toInt()
    @JvmField val DECODED_110: Int = StringDecoder.decodeFourKeysDataFourth(42096794, -1763173321, 60646840, byteArrayOf(), -642396146, false).toInt()
    @JvmField val DECODED_111: Int = StringDecoder.decodeThreeKeysDataThird(-512461817, 1075062087, byteArrayOf(), 1169107053, false).toInt()
    @JvmField val DECODED_112: Int = StringDecoder.decodeThreeKeysDataFourth(595869682, 398537523, 1988381777, byteArrayOf(), false).toInt()
    @JvmField val DECODED_113: Int = StringDecoder.decodeThreeKeysDataFourth(-855684512, -1710169562, -1290349851, byteArrayOf(), false).toInt()
    @JvmField val DECODED_114: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -947973079, -803386764, -1759807596, false).toInt()
    @JvmField val DECODED_115: Int = StringDecoder.decodeFourKeysDataThird(2124018389, 1976279152, byteArrayOf(), -1565949843, -1123458673, false).toInt()
    @JvmField val DECODED_116: Int = StringDecoder.decodeFourKeysDataFourth(725138423, 787702067, -144030625, byteArrayOf(), 1977806687, false).toInt()
    @JvmField val DECODED_117: Int = StringDecoder.decodeTwoKeysDataSecond(1155504976, byteArrayOf(), 380711719, false).toInt()
    @JvmField val DECODED_118: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 1572290445, -1479248588, -2048359881, 1146526093, false).toInt()
    @JvmField val DECODED_119: Int = StringDecoder.decodeThreeKeysDataThird(-606680660, -1774762001, byteArrayOf(), -1691508293, false).toInt()
    @JvmField val DECODED_120: Int = StringDecoder.decodeThreeKeysDataThird(1780283172, 1341519808, byteArrayOf(), 1203144023, false).toInt()
    @JvmField val DECODED_121: Int = StringDecoder.decodeThreeKeysDataFourth(-378226016, 285159301, 838203684, byteArrayOf(), false).toInt()
    @JvmField val DECODED_122: Int = StringDecoder.decodeTwoKeysDataThird(-664994462, -79503638, byteArrayOf(), false).toInt()
    @JvmField val DECODED_123: Int = StringDecoder.decodeFourKeysDataThird(-1768692041, 1176124596, byteArrayOf(), 624971679, -2045926114, false).toInt()
    @JvmField val DECODED_124: Int = StringDecoder.decodeFourKeysDataFourth(-290092762, -1873949285, -408127177, byteArrayOf(), 1369234719, false).toInt()
    @JvmField val DECODED_125: Int = StringDecoder.decodeThreeKeysDataSecond(1060767739, byteArrayOf(), -591478257, 765015926, false).toInt()
    @JvmField val DECODED_126: Int = StringDecoder.decodeThreeKeysDataThird(-1522396225, -686540650, byteArrayOf(), -1095315853, false).toInt()
    @JvmField val DECODED_127: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -321903471, 1757724265, 452869782, false).toInt()
    @JvmField val DECODED_128: Int = StringDecoder.decodeThreeKeysDataSecond(408382704, byteArrayOf(), -1710829877, 1520742874, false).toInt()
    @JvmField val DECODED_129: Int = StringDecoder.decodeThreeKeysDataFourth(-999580089, -2024977748, 325095734, byteArrayOf(), false).toInt()
    @JvmField val DECODED_130: Int = StringDecoder.decodeTwoKeysDataThird(-1229984127, -23635127, byteArrayOf(), false).toInt()
    @JvmField val DECODED_131: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 1116376609, 515400289, 1022797897, -2102729395, false).toInt()
    @JvmField val DECODED_132: Int = StringDecoder.decodeThreeKeysDataSecond(-1569558403, byteArrayOf(), 1039843428, 267126573, false).toInt()
    @JvmField val DECODED_133: Int = StringDecoder.decodeFourKeysDataSecond(1115812392, byteArrayOf(), -1814715559, -362107593, -1932746728, false).toInt()
    @JvmField val DECODED_134: Int = StringDecoder.decodeFourKeysDataFifth(-592645696, -391011898, -837201749, -557555965, byteArrayOf(), false).toInt()
    @JvmField val DECODED_135: Int = StringDecoder.decodeTwoKeysDataSecond(1466189794, byteArrayOf(), -1825251107, false).toInt()
    @JvmField val DECODED_136: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 813792432, -1042163271, 1382704663, 498962003, false).toInt()
    @JvmField val DECODED_137: Int = StringDecoder.decodeFourKeysDataFourth(2103116588, 1478826515, 1843779574, byteArrayOf(), 1215310541, false).toInt()
    @JvmField val DECODED_138: Int = StringDecoder.decodeFourKeysDataThird(1391567872, 1390131426, byteArrayOf(), 666034221, -1719692236, false).toInt()
    @JvmField val DECODED_139: Int = StringDecoder.decodeThreeKeysDataThird(1985849161, -690865463, byteArrayOf(), 676510764, false).toInt()
    @JvmField val DECODED_140: Int = StringDecoder.decodeThreeKeysDataFourth(-411051137, -1866555821, 1682711759, byteArrayOf(), false).toInt()
    @JvmField val DECODED_141: Int = StringDecoder.decodeTwoKeysDataSecond(-1151278518, byteArrayOf(), -893163507, false).toInt()
    @JvmField val DECODED_142: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -2059681305, 384349699, 71850382, false).toInt()
    @JvmField val DECODED_143: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -1017328076, -557607650, 1608070008, false).toInt()
    @JvmField val DECODED_144: Int = StringDecoder.decodeTwoKeysDataSecond(-609047671, byteArrayOf(), -1222151430, false).toInt()
    @JvmField val DECODED_145: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -304163150, 532586376, false).toInt()
    @JvmField val DECODED_146: Int = StringDecoder.decodeTwoKeysDataSecond(631134713, byteArrayOf(), 919241197, false).toInt()
    @JvmField val DECODED_147: Int = StringDecoder.decodeThreeKeysDataSecond(-581214038, byteArrayOf(), -1335548881, -1443405066, false).toInt()
    @JvmField val DECODED_148: Int = StringDecoder.decodeTwoKeysDataSecond(2037925698, byteArrayOf(), 1421925708, false).toInt()
    @JvmField val DECODED_149: Int = StringDecoder.decodeTwoKeysDataSecond(-988255950, byteArrayOf(), 2021048049, false).toInt()
    @JvmField val DECODED_150: Int = StringDecoder.decodeFourKeysDataFourth(450614756, -761476966, -1701092562, byteArrayOf(), -403155900, false).toInt()
    @JvmField val DECODED_151: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1658762233, 1572967970, false).toInt()
    @JvmField val DECODED_152: Int = StringDecoder.decodeFourKeysDataFifth(1479576293, 6146168, 86734394, 1291337957, byteArrayOf(), false).toInt()
    @JvmField val DECODED_153: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -132416945, -1399382403, 410397532, -1497211434, false).toInt()
    @JvmField val DECODED_154: Int = StringDecoder.decodeThreeKeysDataThird(-1746301867, 1167339581, byteArrayOf(), -1226174798, false).toInt()
    @JvmField val DECODED_155: Int = StringDecoder.decodeFourKeysDataFifth(676115588, -1771520267, 1348305474, 345473854, byteArrayOf(), false).toInt()
    @JvmField val DECODED_156: Int = StringDecoder.decodeFourKeysDataFifth(-1163500327, -893729409, 643407007, -1323281335, byteArrayOf(), false).toInt()
    @JvmField val DECODED_157: Int = StringDecoder.decodeThreeKeysDataSecond(1641682885, byteArrayOf(), -1413464796, -675420798, false).toInt()
    @JvmField val DECODED_158: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 72053818, 2128582224, false).toInt()
    @JvmField val DECODED_159: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -218094313, -1219407522, -1021420973, -834853237, false).toInt()
    @JvmField val DECODED_160: Int = StringDecoder.decodeFourKeysDataSecond(2072898615, byteArrayOf(), 1749376446, -2026915836, 568276143, false).toInt()
    @JvmField val DECODED_161: Int = StringDecoder.decodeFourKeysDataSecond(147000056, byteArrayOf(), 1495512979, 363405494, -767213651, false).toInt()
    @JvmField val DECODED_162: Int = StringDecoder.decodeTwoKeysDataSecond(-1697819373, byteArrayOf(), 949446557, false).toInt()
    @JvmField val DECODED_163: Int = StringDecoder.decodeThreeKeysDataThird(-821349292, -128558000, byteArrayOf(), 1561262479, false).toInt()
    @JvmField val DECODED_164: Int = StringDecoder.decodeFourKeysDataSecond(-1218143473, byteArrayOf(), 1496221453, -1692048547, -290933829, false).toInt()
    @JvmField val DECODED_165: Int = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -261763089, 1639946152, false).toInt()
    @JvmField val DECODED_166: Int = StringDecoder.decodeThreeKeysDataFourth(-1391559752, -260496548, -1384295282, byteArrayOf(), false).toInt()
    @JvmField val DECODED_167: Int = StringDecoder.decodeFourKeysDataThird(-1678202775, -410296168, byteArrayOf(), 399516180, 375261726, false).toInt()
    @JvmField val DECODED_168: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 944869980, -539271841, -673562679, -581502903, false).toInt()
    @JvmField val DECODED_169: Int = StringDecoder.decodeThreeKeysDataSecond(-1762881952, byteArrayOf(), 136678970, 1106814312, false).toInt()
    @JvmField val DECODED_170: Int = StringDecoder.decodeFourKeysDataThird(1465002085, -1840185263, byteArrayOf(), -768684079, 1931133593, false).toInt()
    @JvmField val DECODED_171: Int = StringDecoder.decodeThreeKeysDataSecond(1019544661, byteArrayOf(), -804647587, -518839319, false).toInt()
    @JvmField val DECODED_172: Int = StringDecoder.decodeTwoKeysDataSecond(-1409238768, byteArrayOf(), -1947487036, false).toInt()
    @JvmField val DECODED_173: Int = StringDecoder.decodeFourKeysDataFifth(903154169, -1268393002, -1775226902, -2134675120, byteArrayOf(), false).toInt()
    @JvmField val DECODED_174: Int = StringDecoder.decodeFourKeysDataFourth(579495563, -858273146, 1018161584, byteArrayOf(), 60902454, false).toInt()
    @JvmField val DECODED_175: Int = StringDecoder.decodeTwoKeysDataSecond(-765131628, byteArrayOf(), -366213835, false).toInt()
    @JvmField val DECODED_176: Int = StringDecoder.decodeThreeKeysDataFourth(-613175135, -1444799796, 1007838553, byteArrayOf(), false).toInt()
    @JvmField val DECODED_177: Int = StringDecoder.decodeTwoKeysDataThird(-716701657, -599342478, byteArrayOf(), false).toInt()
    @JvmField val DECODED_178: Int = StringDecoder.decodeTwoKeysDataSecond(-676856815, byteArrayOf(), 1567069389, false).toInt()
    @JvmField val DECODED_179: Int = StringDecoder.decodeFourKeysDataThird(705829404, -63273947, byteArrayOf(), -656168105, 1447705850, false).toInt()
    @JvmField val DECODED_180: Int = StringDecoder.decodeThreeKeysDataFourth(1118064502, 1108584057, -1273401074, byteArrayOf(), false).toInt()
    @JvmField val DECODED_181: Int = StringDecoder.decodeFourKeysDataFifth(-1369041752, -107416886, -1929605761, 1662564580, byteArrayOf(), false).toInt()
    @JvmField val DECODED_182: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 78234414, -1876181627, -635552434, -617098659, false).toInt()
    @JvmField val DECODED_183: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -231874477, -948772808, 2052392873, false).toInt()
    @JvmField val DECODED_184: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 1913473018, -1287102866, -702971209, 1949931317, false).toInt()
    @JvmField val DECODED_185: Int = StringDecoder.decodeTwoKeysDataSecond(485439911, byteArrayOf(), -2057725138, false).toInt()
    @JvmField val DECODED_186: Int = StringDecoder.decodeFourKeysDataThird(664483814, 688118592, byteArrayOf(), -300498135, -833059878, false).toInt()
    @JvmField val DECODED_187: Int = StringDecoder.decodeTwoKeysDataThird(-1276329929, 516575234, byteArrayOf(), false).toInt()
    @JvmField val DECODED_188: Int = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -751423966, -482476915, -547272080, false).toInt()
    @JvmField val DECODED_189: Int = StringDecoder.decodeFourKeysDataFifth(1537300081, -769551801, 316313601, 608028194, byteArrayOf(), false).toInt()
    @JvmField val DECODED_190: Int = StringDecoder.decodeFourKeysDataFourth(539007055, 2098775803, -1509333254, byteArrayOf(), 403779113, false).toInt()
    @JvmField val DECODED_191: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 568724057, 1324698063, 1270556520, 1511635771, false).toInt()
    @JvmField val DECODED_192: Int = StringDecoder.decodeFourKeysDataSecond(1264894750, byteArrayOf(), -1364942379, -231240955, 1518777128, false).toInt()
    @JvmField val DECODED_193: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 545063043, -1178071027, -273450999, -110746863, false).toInt()
    @JvmField val DECODED_194: Int = StringDecoder.decodeTwoKeysDataSecond(20172316, byteArrayOf(), -251208217, false).toInt()
    @JvmField val DECODED_195: Int = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 708586993, 1136213123, -391748547, 1476095544, false).toInt()
    @JvmField val DECODED_196: Int = StringDecoder.decodeFourKeysDataThird(2132707722, -695635637, byteArrayOf(), 679562250, -947086179, false).toInt()
    @JvmField val DECODED_197: Int = StringDecoder.decodeFourKeysDataThird(-1683087384, 260024543, byteArrayOf(), 709798600, -1024612762, false).toInt()
    @JvmField val DECODED_198: Int = StringDecoder.decodeTwoKeysDataThird(-1719994158, 1816926509, byteArrayOf(), false).toInt()
    @JvmField val DECODED_199: Int = StringDecoder.decodeThreeKeysDataThird(-1558182515, 1432194133, byteArrayOf(), 1799460622, false).toInt()
    @JvmField val DECODED_200: Int = StringDecoder.decodeThreeKeysDataThird(-941635360, 2147135038, byteArrayOf(), 1766909738, false).toInt()

    // Runs the call selected by id on target with args; calls without a result yield null.
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchCall(target: Any?, id: Int, args: Array<Any?>): Any? = when (id) {
        // The branch ids run from 1494920583 to 1494920782 without gaps, 200 in all. Branches for
        // calls that return a value, like this Boolean from removeCallbacks, yield it directly.
        // Branches for calls returning nothing end in an explicit null. A null or mismatched
        // target fails its cast and throws before any call is made, and a short args array throws
        // an index error.
        1494920583 -> { (target as androidx.viewpager2.widget.ViewPager2).removeCallbacks(args[0] as Runnable) }
        // The receiver is a star-projected adapter, so any RecyclerView.Adapter subclass passes
        // the cast. The item count comes back boxed as Int.
        1494920584 -> { (target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).getItemCount() }
        // invoke() is called without arguments, so the use case's own result, whatever its type,
        // is returned unchanged. target must already be an instance of that use case.
        1494920585 -> { (target as com.dalridex.oqf.core.domain.usecase.IsSplashDoneUseCase).invoke() }
        // Flow operators take their receiver from args[0] and ignore target. transformWhile only
        // builds a new cold flow, and nothing is collected here. The lambda runs once per upstream
        // value when the returned flow is collected, and collection stops at the first false it
        // returns.
        1494920586 -> { (args[0] as kotlinx.coroutines.flow.Flow<Any?>).transformWhile(args[1] as suspend FlowCollector<Any?>.(Any?) -> Boolean) }
        // Boxed primitives are not converted. An Int or Double box in a Float slot throws
        // ClassCastException, so a caller must pass 10f rather than 10. The four floats are left,
        // top, right and bottom.
        1494920587 -> { (target as android.graphics.Canvas).drawRect(args[0] as Float, args[1] as Float, args[2] as Float, args[3] as Float, args[4] as android.graphics.Paint); null }
        // The arguments follow the float overload of Path.addRoundRect: left, top, right, bottom,
        // then the x and y corner radii, then the winding direction, seven in all.
        1494920588 -> { (target as android.graphics.Path).addRoundRect(args[0] as Float, args[1] as Float, args[2] as Float, args[3] as Float, args[4] as Float, args[5] as Float, args[6] as android.graphics.Path.Direction); null }
        // Path.op combines the receiver with args[0] in place using the given operation. It
        // returns a Boolean telling whether the operation succeeded, and that Boolean is passed
        // back.
        1494920589 -> { (target as android.graphics.Path).op(args[0] as android.graphics.Path, args[1] as android.graphics.Path.Op) }
        1494920590 -> { (target as android.graphics.Canvas).drawRoundRect(args[0] as Float, args[1] as Float, args[2] as Float, args[3] as Float, args[4] as Float, args[5] as Float, args[6] as android.graphics.Paint); null }
        1494920591 -> { (target as android.graphics.Paint).setAlpha(args[0] as Int); null }
        // The source Rect may be null, which draws the whole bitmap. The destination Rect is cast
        // as non-null and so must be present. The Paint may be null.
        1494920592 -> { (target as android.graphics.Canvas).drawBitmap(args[0] as android.graphics.Bitmap, args[1] as android.graphics.Rect?, args[2] as android.graphics.Rect, args[3] as android.graphics.Paint?); null }
        // target is an instance of the JsonNames annotation, and names returns the alternative
        // names it declares as a String array.
        1494920593 -> { (target as kotlinx.serialization.json.JsonNames).names }
        // Both arrays are cast to a non-null Array<Any?>, so a null array throws here instead of
        // reaching Arrays.equals. A String array passes the cast, but a primitive array such as
        // IntArray does not. Equality is element by element through equals, so [1, 2] and [1, 2]
        // compare true even as distinct arrays.
        1494920594 -> { java.util.Arrays.equals(args[0] as Array<Any?>, args[1] as Array<Any?>) }
        // Arrays.hashCode combines the element hash codes in order, so equal arrays under the
        // branch above hash alike, and a null element adds zero.
        1494920595 -> { java.util.Arrays.hashCode(args[0] as Array<Any?>) }
        // Arrays.toString renders the elements with brackets and commas, so a two-element array of
        // "a" and "b" becomes "[a, b]".
        1494920596 -> { java.util.Arrays.toString(args[0] as Array<Any?>) }
        // This branch and the twelve after it are plain property reads on two SDK data classes.
        // They take no arguments and return each value as stored.
        1494920597 -> { (target as com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate).fwAppSupportApiLevel }
        1494920598 -> { (target as com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate).isSupportedDevice }
        1494920599 -> { (target as com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate).shouldUpdateDeviceBinary }
        1494920600 -> { (target as com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate).shouldUpdateFwApp }
        1494920601 -> { (target as com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate).isFwAppEnabled }
        1494920602 -> { (target as com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate).fwAppUpdateInfo }
        1494920603 -> { (target as com.samsung.android.ssiframework.sdk.data.FwAppUpdateInfo).description }
        1494920604 -> { (target as com.samsung.android.ssiframework.sdk.data.FwAppUpdateInfo).hasCompatibilityUpdate }
        1494920605 -> { (target as com.samsung.android.ssiframework.sdk.data.FwAppUpdateInfo).latestVersion }
        1494920606 -> { (target as com.samsung.android.ssiframework.sdk.data.FwAppUpdateInfo).latestVersionPopupYes }
        1494920607 -> { (target as com.samsung.android.ssiframework.sdk.data.FwAppUpdateInfo).latestVersionReleaseNote }
        1494920608 -> { (target as com.samsung.android.ssiframework.sdk.data.FwAppUpdateInfo).mandatoryVersion }
        1494920609 -> { (target as com.samsung.android.ssiframework.sdk.data.FwAppUpdateInfo).mandatoryVersionReleaseNote }
        // File.delete reports failure through its Boolean result instead of throwing. A missing
        // file, or a directory that is not empty, yields false.
        1494920610 -> { (target as java.io.File).delete() }
        // ordinal is the enum constant's zero-based declaration position, so the first constant
        // yields 0.
        1494920611 -> { (target as com.dalridex.oqf.core.domain.model.DeviceBioStatus).ordinal }
        // onEach returns a new flow that runs the action on each value before passing it on. The
        // action does not run until that flow is collected.
        1494920612 -> { (args[0] as kotlinx.coroutines.flow.Flow<Any?>).onEach(args[1] as suspend (Any?) -> Unit) }
        // These getters read the result of a finished biometric authentication. getCryptoObject is
        // null when the authentication was started without one, and the branches below read the
        // cipher, signature or MAC wrapped inside it.
        1494920613 -> { (target as androidx.biometric.BiometricPrompt.AuthenticationResult).getAuthenticationType() }
        1494920614 -> { (target as androidx.biometric.BiometricPrompt.AuthenticationResult).getCryptoObject() }
        1494920615 -> { (target as androidx.biometric.BiometricPrompt.CryptoObject).getCipher() }
        1494920616 -> { (target as androidx.biometric.BiometricPrompt.CryptoObject).getSignature() }
        1494920617 -> { (target as androidx.biometric.BiometricPrompt.CryptoObject).getMac() }
        // requireContext throws IllegalStateException when the fragment is not attached, unlike a
        // plain context read, which would yield null.
        1494920618 -> { (target as androidx.fragment.app.Fragment).requireContext() }
        // This is a static helper, so target is ignored. The returned executor posts work to the
        // main thread of the given context.
        1494920619 -> { androidx.core.content.ContextCompat.getMainExecutor(args[0] as android.content.Context) }
        1494920620 -> { (target as androidx.databinding.ViewDataBinding).getRoot() }
        // This static read ignores both target and args and returns the process-wide default night
        // mode as an Int constant.
        1494920621 -> { androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() }
        1494920622 -> { (target as android.view.ViewGroup.MarginLayoutParams).setMargins(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); null }
        1494920623 -> { (target as androidx.constraintlayout.widget.ConstraintLayout).addView(args[0] as android.view.View, args[1] as android.view.ViewGroup.LayoutParams); null }
        // Map.getOrDefault returns args[1] only when the key is absent. A key explicitly mapped to
        // null yields null, not the default.
        1494920624 -> { (target as Map<Any?, Any?>).getOrDefault(args[0], args[1]) }
        // isCompleted is true once the deferred has a value or an exception, so it also reads true
        // after the completeExceptionally branch further down.
        1494920625 -> { (target as kotlinx.coroutines.CompletableDeferred<*>).isCompleted }
        // The health SDK calls here chain by type. A filter and a group are built first, then this
        // builder is configured, build() produces the request, and branch 1494920632 runs it. Each
        // branch takes the object made by the step before as its target or argument.
        1494920626 -> { (target as com.samsung.android.sdk.health.data.request.LocalTimeFilter.Companion).of(args[0] as java.time.LocalDateTime, args[1] as java.time.LocalDateTime) }
        1494920627 -> { (target as com.samsung.android.sdk.health.data.request.LocalTimeGroup.Companion).of(args[0] as com.samsung.android.sdk.health.data.request.LocalTimeGroupUnit, args[1] as Int) }
        1494920628 -> { (target as com.samsung.android.sdk.health.data.data.AggregateOperation).requestBuilder }
        1494920629 -> { (target as com.samsung.android.sdk.health.data.request.AggregateRequest.LocalTimeBuilder).setLocalTimeFilterWithGroup(args[0] as com.samsung.android.sdk.health.data.request.LocalTimeFilter, args[1] as com.samsung.android.sdk.health.data.request.LocalTimeGroup) }
        1494920630 -> { (target as com.samsung.android.sdk.health.data.request.AggregateRequest.LocalTimeBuilder).setOrdering(args[0] as com.samsung.android.sdk.health.data.request.Ordering) }
        1494920631 -> { (target as com.samsung.android.sdk.health.data.request.AggregateRequest.LocalTimeBuilder).build() }
        // startCoroutineUninterceptedOrReturn either returns the call's result at once or returns
        // the COROUTINE_SUSPENDED marker. With the marker, the real result or exception is
        // delivered later to the continuation in args[1], which must be the caller's own
        // continuation, passed as the last argument the way compiled suspend functions expect.
        1494920632 -> {
            val store = target as com.samsung.android.sdk.health.data.HealthDataStore
            val request = args[0] as com.samsung.android.sdk.health.data.request.AggregateRequest
            // Runs the suspend call against the caller's continuation.
            suspend { store.aggregateData(request) }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
        }
        1494920633 -> { (target as com.samsung.android.sdk.health.data.response.DataResponse<*>).dataList }
        1494920634 -> { (target as com.samsung.android.sdk.health.data.data.AggregatedData<*>).value }
        // This is an identity cast. It returns args[0] unchanged when it is a boxed Double and
        // throws for any other box, so a Float such as 2.5f is rejected.
        1494920635 -> { args[0] as Double }
        1494920636 -> { (target as com.samsung.android.sdk.health.data.request.DataType.ExerciseType).readDataRequestBuilder }
        1494920637 -> { (target as com.samsung.android.sdk.health.data.request.ReadDataRequest.DualTimeBuilder).setLocalTimeFilter(args[0] as com.samsung.android.sdk.health.data.request.LocalTimeFilter) }
        1494920638 -> { (target as com.samsung.android.sdk.health.data.request.ReadDataRequest.DualTimeBuilder).setOrdering(args[0] as com.samsung.android.sdk.health.data.request.Ordering) }
        1494920639 -> { (target as com.samsung.android.sdk.health.data.request.ReadDataRequest.DualTimeBuilder).build() }
        // No dispatcher intercepts this start, so readData runs on the calling thread until it
        // first suspends. An exception thrown before that point leaves dispatchCall directly,
        // while one thrown after resumption reaches the continuation instead.
        1494920640 -> {
            val store = target as com.samsung.android.sdk.health.data.HealthDataStore
            val request = args[0] as com.samsung.android.sdk.health.data.request.ReadDataRequest
            // Runs the suspend call against the caller's continuation.
            suspend { store.readData(request) }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
        }
        1494920641 -> { (target as com.dalridex.oqf.core.domain.usecase.DeleteAppCacheUseCase).invoke() }
        // deepCopy builds an independent tree, so later changes to the copy do not reach the
        // original object or its nested members.
        1494920642 -> { (target as com.google.gson.JsonObject).deepCopy() }
        // JsonArray.get throws IndexOutOfBoundsException for an index outside 0 until size. For a
        // three-element array, index 3 fails.
        1494920643 -> { (target as com.google.gson.JsonArray).get(args[0] as Int) }
        1494920644 -> { (target as com.dalleria.omnione.wallet.data.model.vc.VcTypeCode).toString() }
        // addAll returns true only if the set changed. Adding [a, b] to {a} yields true, while
        // adding [a] again yields false. A LinkedHashSet keeps its first-insertion order.
        1494920645 -> { (target as java.util.LinkedHashSet<Any?>).addAll(args[0] as Collection<Any?>) }
        1494920646 -> { (target as MutableSet<Any?>).addAll(args[0] as Collection<Any?>) }
        // This branch ignores target and args and yields a new empty set that iterates in
        // insertion order.
        1494920647 -> { java.util.LinkedHashSet<Any?>() }
        // toSet copies into a new read-only set in the source's iteration order, so later changes
        // to the source do not show in the copy.
        1494920648 -> { (args[0] as Set<*>).toSet() }
        1494920649 -> { (target as android.os.Parcel).createStringArray() }
        1494920650 -> { (target as android.widget.ImageButton).requestFocus() }
        1494920651 -> { (target as androidx.constraintlayout.widget.ConstraintLayout).addView(args[0] as android.view.View); null }
        1494920652 -> { (target as android.widget.FrameLayout).setVisibility(args[0] as Int); null }
        1494920653 -> { com.google.android.material.bottomsheet.BottomSheetBehavior.from(args[0] as android.view.View) }
        // The IntArray is spread into the varargs of ofInt, so IntArray(0, 100) animates the named
        // property from 0 to 100. The property is written through a setter looked up by name on
        // the object in args[0].
        1494920654 -> { android.animation.ObjectAnimator.ofInt(args[0], args[1] as String, *(args[2] as IntArray)) }
        // setDuration returns the same animator, so a caller can pass the result on to the start
        // and setInterpolator branches.
        1494920655 -> { (target as android.animation.ObjectAnimator).setDuration(args[0] as Long) }
        // ObjectAnimator.start must run on a thread with a Looper, and it throws otherwise.
        1494920656 -> { (target as android.animation.ObjectAnimator).start(); null }
        1494920657 -> { (target as com.airbnb.lottie.LottieAnimationView).setOnClickListener(args[0] as android.view.View.OnClickListener?); null }
        // isInstance returns false for a null argument, and true for any instance of the class or
        // one of its subclasses.
        1494920658 -> { (target as kotlin.reflect.KClass<*>).isInstance(args[0]) }
        1494920659 -> { (target as kotlin.Triple<*, *, *>).component1() }
        1494920660 -> { (target as kotlin.Triple<*, *, *>).component2() }
        1494920661 -> { (target as kotlin.Triple<*, *, *>).component3() }
        1494920662 -> { (target as android.os.Bundle).getStringArrayList(args[0] as String) }
        // The contract is cast with Any? type arguments so that args[1] can be passed as its
        // input. An input of the wrong type fails inside createIntent rather than here.
        1494920663 -> { (target as androidx.activity.result.contract.ActivityResultContract<Any?, Any?>).createIntent(args[0] as android.content.Context, args[1]) }
        1494920664 -> { (target as androidx.activity.result.contract.ActivityResultContract<*, *>).parseResult(args[0] as Int, args[1] as android.content.Intent?) }
        // Detach and attach each return the same transaction. A detach, a commit and then an
        // attach with a second commit is the order that removes a fragment's view and then
        // recreates it.
        1494920665 -> { (target as androidx.fragment.app.FragmentTransaction).detach(args[0] as androidx.fragment.app.Fragment) }
        // commitNowAllowingStateLoss runs the transaction synchronously and throws for a
        // transaction added to the back stack. A transaction can be committed only once.
        1494920666 -> { (target as androidx.fragment.app.FragmentTransaction).commitNowAllowingStateLoss(); null }
        1494920667 -> { (target as androidx.fragment.app.FragmentTransaction).attach(args[0] as androidx.fragment.app.Fragment) }
        1494920668 -> { (target as com.bradezo.pinsign25.android.BerryType).ordinal }
        1494920669 -> { (target as androidx.appcompat.widget.AppCompatCheckBox).setEnabled(args[0] as Boolean); null }
        1494920670 -> { (target as androidx.appcompat.widget.AppCompatCheckBox).setClickable(args[0] as Boolean); null }
        1494920671 -> { (target as androidx.appcompat.widget.AppCompatCheckBox).setFocusable(args[0] as Boolean); null }
        1494920672 -> { (target as android.widget.LinearLayout).setAlpha(args[0] as Float); null }
        1494920673 -> { (target as android.widget.LinearLayout).setEnabled(args[0] as Boolean); null }
        // Math.ceil keeps the Double type and rounds toward positive infinity, so 2.1 becomes 3.0
        // and -2.1 becomes -2.0.
        1494920674 -> { Math.ceil(args[0] as Double) }
        1494920675 -> { (target as android.view.View).setScaleY(args[0] as Float); null }
        1494920676 -> { (target as android.view.View).setPivotY(args[0] as Float); null }
        1494920677 -> { (target as android.animation.ObjectAnimator).setInterpolator(args[0] as android.animation.TimeInterpolator); null }
        // uptimeMillis is the time base MotionEvent uses, so its value suits the downTime and
        // eventTime arguments of the obtain branch below.
        1494920678 -> { android.os.SystemClock.uptimeMillis() }
        1494920679 -> { (target as android.webkit.WebView).getHeight() }
        // The obtain arguments are downTime, eventTime, action, x, y and metaState. An event built
        // with both times set to one uptimeMillis reading and a down action describes a touch
        // starting now.
        1494920680 -> { android.view.MotionEvent.obtain(args[0] as Long, args[1] as Long, args[2] as Int, args[3] as Float, args[4] as Float, args[5] as Int) }
        // dispatchTouchEvent returns whether the view handled the event. The event object stays
        // owned by the caller, who recycles it through the next branch.
        1494920681 -> { (target as android.webkit.WebView).dispatchTouchEvent(args[0] as android.view.MotionEvent) }
        // After recycle the event may be reused by the pool, so it must not be read or dispatched
        // again.
        1494920682 -> { (target as android.view.MotionEvent).recycle(); null }
        1494920683 -> { androidx.core.view.WindowInsetsCompat.Type.displayCutout() }
        1494920684 -> { (target as android.content.Context).getApplicationInfo() }
        1494920685 -> { (target as android.content.pm.ApplicationInfo).loadLabel(args[0] as android.content.pm.PackageManager) }
        // PackageInfoFlags exists only on newer platform versions, where getPackageInfo takes this
        // object instead of an Int flag.
        1494920686 -> { android.content.pm.PackageManager.PackageInfoFlags.of(args[0] as Long) }
        // getPackageInfo throws NameNotFoundException when no package has the given name.
        1494920687 -> { (target as android.content.pm.PackageManager).getPackageInfo(args[0] as String, args[1] as android.content.pm.PackageManager.PackageInfoFlags) }
        // getApkContentsSigners returns the signatures of the current signer set, and
        // toCharsString then renders one of them as a hexadecimal string.
        1494920688 -> { (target as android.content.pm.SigningInfo).getApkContentsSigners() }
        1494920689 -> { (target as android.content.pm.Signature).toCharsString() }
        1494920690 -> { (target as kotlinx.serialization.json.JsonObject).toString() }
        // contains scans the IntArray linearly and returns true at the first equal element.
        1494920691 -> { (args[0] as IntArray).contains(args[1] as Int) }
        // concatToString builds a String from every char in the array, and an empty array yields
        // "".
        1494920692 -> { (args[0] as CharArray).concatToString() }
        // Worked example for the mask: chars of size 5, defaultsMask 4 and fromIndex 2 fill
        // indices 2, 3 and 4. With mask 6 the whole array is filled, and with mask 0 both given
        // indices are used. toIndex is exclusive, and a range past the array or out of order
        // throws.
        1494920693 -> {
            val chars = args[0] as CharArray
            val element = args[1] as Char
            val fromIndex = args[2] as Int
            val toIndex = args[3] as Int
            val defaultsMask = args[4] as Int
            // Mask bits 2 and 4 request the default fromIndex and toIndex.
            chars.fill(element, if ((defaultsMask and 2) != 0) 0 else fromIndex, if ((defaultsMask and 4) != 0) chars.size else toIndex)
            null
        }
        // The two Ints are a start index and a char count, not an end index, so (chars, 2, 3)
        // measures chars 2, 3 and 4.
        1494920694 -> { (target as android.text.TextPaint).measureText(args[0] as CharArray, args[1] as Int, args[2] as Int) }
        1494920695 -> { android.view.Gravity.getAbsoluteGravity(args[0] as Int, args[1] as Int) }
        1494920696 -> { (target as android.text.TextPaint).getFontMetrics() }
        // Unlike the CharArray branch, no defaults mask is read here, so the value, fromIndex and
        // exclusive toIndex must all be supplied.
        1494920697 -> { (args[0] as IntArray).fill(args[1] as Int, args[2] as Int, args[3] as Int); null }
        // resolveSizeAndState is a static View helper reached through a subclass, so target is
        // ignored. Its result packs the size together with state bits.
        1494920698 -> { androidx.appcompat.widget.AppCompatTextView.resolveSizeAndState(args[0] as Int, args[1] as Int, args[2] as Int) }
        // The Ints are again a start index and a count, and the y coordinate places the text
        // baseline, not its top edge.
        1494920699 -> { (target as android.graphics.Canvas).drawText(args[0] as CharArray, args[1] as Int, args[2] as Int, args[3] as Float, args[4] as Float, args[5] as android.graphics.Paint); null }
        1494920700 -> { (target as android.text.TextPaint).getTextSize() }
        // nanoTime has no fixed origin, so only the difference between two readings is meaningful.
        1494920701 -> { System.nanoTime() }
        // compareAndSet succeeds only if the current value equals the expected one. From 0, the
        // call (0, 1) returns true and stores 1, and repeating it returns false.
        1494920702 -> { (target as java.util.concurrent.atomic.AtomicInteger).compareAndSet(args[0] as Int, args[1] as Int) }
        1494920703 -> { (target as java.util.concurrent.atomic.AtomicInteger).get() }
        1494920704 -> { (target as com.dalridex.oqf.core.domain.model.LoginInfo).otpVendorCode }
        1494920705 -> { (target as com.dalridex.oqf.core.domain.model.LoginInfo).securityMediumCode }
        // The list is cast to List<Nothing> to fit the parameter type, and the cast is unchecked,
        // so its elements are not tested here.
        1494920706 -> { (target as com.dalleria.omnione.ca.CaApi).getDidDoc(args[0] as String, args[1] as List<Nothing>) }
        1494920707 -> { (target as com.dalleria.omnione.ca.CaApi).getRsaPublicKey(args[0] as String) }
        1494920708 -> { (target as com.dalleria.omnione.ca.CaApi).generateKdfData() }
        1494920709 -> { (target as com.dalleria.omnione.ca.CaApi).encryptRSAByOaep(args[0] as String, args[1] as ByteArray, args[2] as ByteArray) }
        // getLocationOnScreen writes x into index 0 and y into index 1 of the passed array, so the
        // array needs at least two slots and nothing is returned.
        1494920710 -> { (target as android.view.View).getLocationOnScreen(args[0] as IntArray); null }
        1494920711 -> { (target as androidx.appcompat.widget.AppCompatImageView).getWidth() }
        1494920712 -> { (target as androidx.appcompat.widget.AppCompatImageView).setX(args[0] as Float); null }
        1494920713 -> { (target as android.view.ViewPropertyAnimator).translationY(args[0] as Float) }
        // getAppTasks, getTaskInfo and getClassName chain by type, from the process's tasks to one
        // task's details and then to a component's class name.
        1494920714 -> { (target as android.app.ActivityManager).getAppTasks() }
        1494920715 -> { (target as android.app.ActivityManager.AppTask).getTaskInfo() }
        1494920716 -> { (target as android.content.ComponentName).getClassName() }
        // writeTo serializes the body into the sink. With an okio Buffer as the sink, the
        // readString branch can then read it back as text, and that read consumes the buffer's
        // bytes.
        1494920717 -> { (target as okhttp3.RequestBody).writeTo(args[0] as okio.BufferedSink); null }
        1494920718 -> { (target as okhttp3.RequestBody).contentType() }
        // charset returns the argument when the media type declares no charset parameter, so
        // passing UTF-8 gives a fallback for bodies without one.
        1494920719 -> { (target as okhttp3.MediaType).charset(args[0] as java.nio.charset.Charset?) }
        1494920720 -> { (target as okio.Buffer).readString(args[0] as java.nio.charset.Charset) }
        // filterNotNull builds a flow that drops null values, and its element type is non-null
        // from then on.
        1494920721 -> { (args[0] as kotlinx.coroutines.flow.Flow<Any?>).filterNotNull() }
        // completeExceptionally returns false when the deferred is already completed, and in that
        // case the first outcome stays.
        1494920722 -> { (target as kotlinx.coroutines.CompletableDeferred<*>).completeExceptionally(args[0] as Throwable) }
        1494920723 -> { (target as android.webkit.PermissionRequest).getResources() }
        1494920724 -> { (target as java.time.LocalDate).isAfter(args[0] as java.time.chrono.ChronoLocalDate) }
        1494920725 -> { (target as java.time.LocalDate).atStartOfDay() }
        // LocalDate is immutable. plusDays returns a new date and accepts negative counts, so
        // plusDays(-1) gives the previous day, and toString in the next branch but one yields the
        // yyyy-MM-dd form.
        1494920726 -> { (target as java.time.LocalDate).plusDays(args[0] as Long) }
        1494920727 -> { (target as java.time.LocalDate).toString() }
        // The Int is widened and until builds a half-open LongRange, so 0 until 3L holds 0, 1 and
        // 2, and an end at or below the start gives an empty range.
        1494920728 -> { (args[0] as Int).until(args[1] as Long) }
        1494920729 -> { (target as kotlin.collections.LongIterator).nextLong() }
        // toArray fills the given array when it is large enough and sets the slot after the last
        // element to null. Otherwise it allocates a new array of the same runtime type.
        1494920730 -> { (target as java.util.Collection<Any?>).toArray(args[0] as Array<Any?>) }
        1494920731 -> { (target as android.view.Window).setLayout(args[0] as Int, args[1] as Int); null }
        // tryEmit never suspends. It returns false when the value cannot be taken without waiting
        // for buffer space.
        1494920732 -> { (target as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(args[0]) }
        1494920733 -> { (target as androidx.biometric.BiometricPrompt.PromptInfo.Builder).setSubtitle(args[0] as CharSequence?) }
        // This overload binds the authentication to the given crypto object, so the result
        // branches above can return that object. The next branch passes none.
        1494920734 -> { (target as androidx.biometric.BiometricPrompt).authenticate(args[0] as androidx.biometric.BiometricPrompt.PromptInfo, args[1] as androidx.biometric.BiometricPrompt.CryptoObject); null }
        1494920735 -> { (target as androidx.biometric.BiometricPrompt).authenticate(args[0] as androidx.biometric.BiometricPrompt.PromptInfo); null }
        // getKey returns null when the alias is absent, and the password array may be null.
        1494920736 -> { (target as java.security.KeyStore).getKey(args[0] as String, args[1] as CharArray?) }
        // getString returns the default only when the key is absent, and it throws
        // ClassCastException when the stored value is not a String.
        1494920737 -> { (target as android.content.SharedPreferences).getString(args[0] as String, args[1] as String?) }
        // init must come before doFinal. When the parameter spec is null, some encrypting modes
        // pick their own IV, which the getIV branch can read once init has run.
        1494920738 -> { (target as javax.crypto.Cipher).init(args[0] as Int, args[1] as java.security.Key, args[2] as java.security.spec.AlgorithmParameterSpec?); null }
        // remove and putString return the same editor, and the changes stay pending in it until it
        // is applied or committed.
        1494920739 -> { (target as android.content.SharedPreferences.Editor).remove(args[0] as String) }
        1494920740 -> { (target as javax.crypto.Cipher).doFinal(args[0] as ByteArray) }
        // encodeToByteArray encodes as UTF-8, so "é" becomes two bytes.
        1494920741 -> { (args[0] as String).encodeToByteArray() }
        1494920742 -> { (target as javax.crypto.Cipher).getIV() }
        1494920743 -> { (target as android.content.SharedPreferences.Editor).putString(args[0] as String, args[1] as String?) }
        // With true, the generated key becomes unusable once a new biometric is enrolled. The
        // builder is returned for further setters.
        1494920744 -> { (target as android.security.keystore.KeyGenParameterSpec.Builder).setInvalidatedByBiometricEnrollment(args[0] as Boolean) }
        1494920745 -> { (target as android.view.Window).getInsetsController() }
        1494920746 -> { (target as android.view.WindowInsetsController).setSystemBarsAppearance(args[0] as Int, args[1] as Int); null }
        1494920747 -> { (target as android.view.View).getSystemUiVisibility() }
        1494920748 -> { (target as android.view.Window).getStatusBarColor() }
        // getSystemBarsAppearance returns a bit set of appearance flags, and
        // setSystemBarsAppearance changes only the bits selected by its mask argument.
        1494920749 -> { (target as android.view.WindowInsetsController).getSystemBarsAppearance() }
        // findViewWithTag compares tags with equals, searches the group and all its descendants,
        // and returns null when no view matches.
        1494920750 -> { (target as android.view.ViewGroup).findViewWithTag<android.view.View>(args[0]) }
        1494920751 -> { (target as android.widget.ImageButton).setTag(args[0]); null }
        1494920752 -> { (target as android.widget.ImageButton).setBackground(args[0] as android.graphics.drawable.Drawable?); null }
        // The Int is a TypedValue unit constant, and the Float is the size measured in that unit.
        1494920753 -> { (target as android.widget.TextView).setTextSize(args[0] as Int, args[1] as Float); null }
        1494920754 -> { (target as android.widget.TextView).setBackgroundResource(args[0] as Int); null }
        1494920755 -> { (target as android.widget.TextView).setAlpha(args[0] as Float); null }
        1494920756 -> { (target as android.widget.TextView).setTag(args[0]); null }
        1494920757 -> { (target as android.widget.LinearLayout.LayoutParams).setMargins(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); null }
        1494920758 -> { (target as android.app.Application).getPackageManager() }
        1494920759 -> { (target as android.app.Application).getPackageName() }
        // getLongVersionCode combines the major and minor version codes into one Long.
        1494920760 -> { androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(args[0] as android.content.pm.PackageInfo) }
        1494920761 -> { (target as android.view.View).getX() }
        // getRawX and getRawY are screen coordinates, while the view's getX and getY are relative
        // to its parent, so mixing them needs an offset such as the one getLocationOnScreen gives.
        1494920762 -> { (target as android.view.MotionEvent).getRawX() }
        1494920763 -> { (target as android.view.View).getY() }
        1494920764 -> { (target as android.view.MotionEvent).getRawY() }
        1494920765 -> { (target as android.view.MotionEvent).getEventTime() }
        1494920766 -> { (target as android.view.MotionEvent).getDownTime() }
        1494920767 -> { (target as android.view.ViewPropertyAnimator).x(args[0] as Float) }
        1494920768 -> { (target as android.view.ViewPropertyAnimator).y(args[0] as Float) }
        1494920769 -> { (target as android.net.http.SslError).getPrimaryError() }
        // setOf with one argument yields a read-only single-element set, and a null argument
        // becomes a set holding null.
        1494920770 -> { setOf(args[0]) }
        1494920771 -> { (target as com.dalterio.ufacenfcpassport.UFaceNFCPassportError).errorCode }
        1494920772 -> { (target as com.dalterio.ufacenfcpassport.UFaceNFCPassportError).message }
        1494920773 -> { (target as androidx.fragment.app.Fragment).getArguments() }
        // setVariable returns true only when the layout declares a variable with that id.
        // executePendingBindings then applies pending values at once instead of on the next frame.
        1494920774 -> { (target as androidx.databinding.ViewDataBinding).setVariable(args[0] as Int, args[1]) }
        1494920775 -> { (target as androidx.databinding.ViewDataBinding).executePendingBindings(); null }
        1494920776 -> { (target as android.widget.RemoteViews).setViewVisibility(args[0] as Int, args[1] as Int); null }
        1494920777 -> { (target as androidx.recyclerview.widget.RecyclerView).getContext() }
        1494920778 -> { (target as androidx.recyclerview.widget.RecyclerView).setNestedScrollingEnabled(args[0] as Boolean); null }
        1494920779 -> { (target as androidx.recyclerview.widget.RecyclerView).removeItemDecoration(args[0] as androidx.recyclerview.widget.RecyclerView.ItemDecoration); null }
        1494920780 -> { (target as androidx.recyclerview.widget.RecyclerView).addItemDecoration(args[0] as androidx.recyclerview.widget.RecyclerView.ItemDecoration); null }
        1494920781 -> { (target as com.dalridex.oqf.core.domain.repository.StartupConfigRepository).setConfig(args[0] as com.dalridex.oqf.core.domain.model.StartupConfig); null }
        // After this last id, any other id falls to the else branch and yields null, so for a
        // caller an unknown id looks the same as a call that returns nothing or a null result.
        1494920782 -> { (target as com.dalridex.oqf.core.domain.model.ScreenInfo).hashCode() }
        else -> null
    }

    // Always yields null.
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchNoop(target: Any?, id: Int, args: Array<Any?>): Any? = null

}
