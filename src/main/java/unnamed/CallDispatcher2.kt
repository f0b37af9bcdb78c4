/*
 * Runs one of a fixed set of calls on Android, Kotlin, JSON, networking and app types, chosen by a
 * numeric code, so a caller holding only a target object, an Int and an argument array can make
 * that call. dispatch matches the code against its table, casts target and the elements of args to
 * the types that call needs, invokes it and hands back the result. Extension and static calls take
 * their receiver or first operand from args[0] and ignore target. Suspending calls expect a
 * Continuation as the last element of args. Loading the object first evaluates two hundred Int
 * fields through StringDecoder, in declaration order, before any dispatch call can run.
 */
package unnamed

import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.takeWhile
import kotlinx.serialization.json.longOrNull
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * As a Kotlin object, the whole initializer runs once, on the first use of dispatch,
 * dispatchFallback or any field from Kotlin or Java. If any StringDecoder call below throws, the
 * class fails to initialize, and every later access to CallDispatcher2 fails too, even for codes
 * that read none of these fields.
 */
object CallDispatcher2 {
    /**
     * Each field is a JvmField val, so Java reads it as a plain static final field with no getter,
     * and its value stays fixed once computed here. The decoder variant in each call matches the
     * shape of its arguments: the ordinal is the position of the byte array, and the count is how
     * many Int arguments surround it. FourthThreeInts, for example, takes three Ints, then the
     * array, then false.
     */
    @JvmField val intConstant001 = StringDecoder.decodeBytesFourthThreeInts(6755680, 1930737182, -1914375923, byteArrayOf(), false).toInt()
    /**
     * Declaration order is initialization order, so this call runs only after intConstant001 has
     * been assigned. A field that an earlier initializer read before its own line ran would still
     * hold 0 at that moment.
     */
    @JvmField val intConstant002 = StringDecoder.decodeBytesFourthFourInts(-354689271, -1174066148, 1986380565, byteArrayOf(), 2069224598, false).toInt()
    @JvmField val intConstant003 = StringDecoder.decodeBytesThirdFourInts(-1548177562, 207936684, byteArrayOf(), 430457592, -828575389, false).toInt()
    @JvmField val intConstant004 = StringDecoder.decodeBytesSecondFourInts(177966346, byteArrayOf(), 1674021167, -1940053470, -1680241745, false).toInt()
    @JvmField val intConstant005 = StringDecoder.decodeBytesFourthFourInts(-951560385, -1317470233, 240754215, byteArrayOf(), -1961380424, false).toInt()
    @JvmField val intConstant006 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), -1050158854, -862711588, -953468988, false).toInt()
    @JvmField val intConstant007 = StringDecoder.decodeBytesThirdThreeInts(913008233, 1686195196, byteArrayOf(), -1214112023, false).toInt()
    @JvmField val intConstant008 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), -1891384346, -153065554, false).toInt()
    @JvmField val intConstant009 = StringDecoder.decodeBytesSecondFourInts(368794970, byteArrayOf(), 1119886720, 1520130161, -1514725758, false).toInt()
    @JvmField val intConstant010 = StringDecoder.decodeBytesThirdFourInts(714698487, 1069354470, byteArrayOf(), 1982371831, -1516816354, false).toInt()
    @JvmField val intConstant011 = StringDecoder.decodeBytesFifthFourInts(-2079413451, -1094453499, 120159828, -1272525577, byteArrayOf(), false).toInt()
    @JvmField val intConstant012 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), 583913049, 863257758, false).toInt()
    @JvmField val intConstant013 = StringDecoder.decodeBytesFourthThreeInts(-1611050188, 1195821871, 347749607, byteArrayOf(), false).toInt()

    @JvmField val intConstant014 = StringDecoder.decodeBytesThirdTwoInts(-335382448, -1447512756, byteArrayOf(), false).toInt()
    @JvmField val intConstant015 = StringDecoder.decodeBytesFourthThreeInts(-1205963053, 655240539, 386753397, byteArrayOf(), false).toInt()
    @JvmField val intConstant016 = StringDecoder.decodeBytesFifthFourInts(123949405, -1313502207, 484335493, -1121574481, byteArrayOf(), false).toInt()
    @JvmField val intConstant017 = StringDecoder.decodeBytesThirdTwoInts(-1523996991, -316170397, byteArrayOf(), false).toInt()

    @JvmField val intConstant018 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), -536865783, 774779826, -1071072869, false).toInt()
    @JvmField val intConstant019 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), 264738403, 453149833, 1748256912, -64352522, false).toInt()
    @JvmField val intConstant020 = StringDecoder.decodeBytesThirdFourInts(-1252673609, -1028071956, byteArrayOf(), -913944683, 914454007, false).toInt()
    @JvmField val intConstant021 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), -1325530859, 347690515, -1212375213, false).toInt()

    @JvmField val intConstant022 = StringDecoder.decodeBytesFourthThreeInts(208390742, 1741477731, -463769051, byteArrayOf(), false).toInt()

    @JvmField val intConstant023 = StringDecoder.decodeBytesFourthThreeInts(5598054, 121639981, 67673433, byteArrayOf(), false).toInt()

    @JvmField val intConstant024 = StringDecoder.decodeBytesFourthThreeInts(-1002137290, 1953383589, -1141555954, byteArrayOf(), false).toInt()

    @JvmField val intConstant025 = StringDecoder.decodeBytesThirdThreeInts(-1223096314, -1975482051, byteArrayOf(), -1505149591, false).toInt()

    @JvmField val intConstant026 = StringDecoder.decodeBytesFourthFourInts(-1427868090, 282509553, -671867071, byteArrayOf(), -744757000, false).toInt()

    @JvmField val intConstant027 = StringDecoder.decodeBytesSecondFourInts(-379822241, byteArrayOf(), -434403276, 1272411833, -782580813, false).toInt()

    @JvmField val intConstant028 = StringDecoder.decodeBytesFifthFourInts(-2062327965, 120918724, -525141544, 567895508, byteArrayOf(), false).toInt()

    @JvmField val intConstant029 = StringDecoder.decodeBytesFourthFourInts(-809352862, -1954463632, -423443437, byteArrayOf(), 823671147, false).toInt()

    @JvmField val intConstant030 = StringDecoder.decodeBytesSecondTwoInts(597380356, byteArrayOf(), -557339119, false).toInt()
    @JvmField val intConstant031 = StringDecoder.decodeBytesSecondTwoInts(1105415866, byteArrayOf(), -1763631316, false).toInt()

    @JvmField val intConstant032 = StringDecoder.decodeBytesThirdThreeInts(29420138, -256193939, byteArrayOf(), -1397391409, false).toInt()

    @JvmField val intConstant033 = StringDecoder.decodeBytesFourthFourInts(708077359, -1636338613, -2068009607, byteArrayOf(), 1646858421, false).toInt()

    @JvmField val intConstant034 = StringDecoder.decodeBytesFourthFourInts(1219961063, -1049680274, 1931151360, byteArrayOf(), 31438417, false).toInt()
    @JvmField val intConstant035 = StringDecoder.decodeBytesSecondThreeInts(937424031, byteArrayOf(), -1483835962, 605380755, false).toInt()
    @JvmField val intConstant036 = StringDecoder.decodeBytesThirdFourInts(-1345523574, -589917494, byteArrayOf(), 1623490459, -459540325, false).toInt()
    @JvmField val intConstant037 = StringDecoder.decodeBytesFourthThreeInts(1312490336, -1712854414, 910238205, byteArrayOf(), false).toInt()
    @JvmField val intConstant038 = StringDecoder.decodeBytesFourthThreeInts(-1115464540, -1068981416, -868121471, byteArrayOf(), false).toInt()
    @JvmField val intConstant039 = StringDecoder.decodeBytesFourthThreeInts(-711797243, -621269759, 1263683679, byteArrayOf(), false).toInt()
    @JvmField val intConstant040 = StringDecoder.decodeBytesThirdTwoInts(-1068092159, 457912012, byteArrayOf(), false).toInt()

    @JvmField val intConstant041 = StringDecoder.decodeBytesSecondThreeInts(1312723079, byteArrayOf(), -1005235815, -75763302, false).toInt()
    @JvmField val intConstant042 = StringDecoder.decodeBytesSecondFourInts(-1661704239, byteArrayOf(), 345433385, 1437813259, -1248602765, false).toInt()

    @JvmField val intConstant043 = StringDecoder.decodeBytesSecondThreeInts(943630038, byteArrayOf(), -346252048, 948232701, false).toInt()
    @JvmField val intConstant044 = StringDecoder.decodeBytesSecondFourInts(-2030105960, byteArrayOf(), -1858985646, 1253110182, -828495052, false).toInt()
    @JvmField val intConstant045 = StringDecoder.decodeBytesFourthThreeInts(-602127747, -199231468, 140254046, byteArrayOf(), false).toInt()
    @JvmField val intConstant046 = StringDecoder.decodeBytesFifthFourInts(-974823232, 1719255629, -31368492, -33034684, byteArrayOf(), false).toInt()
    @JvmField val intConstant047 = StringDecoder.decodeBytesSecondTwoInts(-1365536808, byteArrayOf(), 439143923, false).toInt()
    @JvmField val intConstant048 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), 1306194046, -925578120, 697322050, false).toInt()
    @JvmField val intConstant049 = StringDecoder.decodeBytesThirdTwoInts(607027783, -869410350, byteArrayOf(), false).toInt()
    @JvmField val intConstant050 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), 2138901914, 1496029858, -381835820, -800023037, false).toInt()
    @JvmField val intConstant051 = StringDecoder.decodeBytesThirdFourInts(-1618724187, -89437223, byteArrayOf(), -1892000027, 1809009566, false).toInt()
    @JvmField val intConstant052 = StringDecoder.decodeBytesSecondFourInts(1578917373, byteArrayOf(), -1875515787, -1161257377, 713269629, false).toInt()

    @JvmField val intConstant053 = StringDecoder.decodeBytesFourthThreeInts(747864646, -1011234481, 285200991, byteArrayOf(), false).toInt()
    @JvmField val intConstant054 = StringDecoder.decodeBytesFifthFourInts(1925967217, -1760437612, 386353518, 1421659491, byteArrayOf(), false).toInt()

    @JvmField val intConstant055 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), 2002015374, 793023928, -311453232, -1283431219, false).toInt()
    @JvmField val intConstant056 = StringDecoder.decodeBytesThirdFourInts(-1649838642, 525854270, byteArrayOf(), -697146719, 1948790076, false).toInt()
    @JvmField val intConstant057 = StringDecoder.decodeBytesThirdThreeInts(-1026260264, 197965469, byteArrayOf(), -1636017729, false).toInt()
    @JvmField val intConstant058 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), 1785391719, -94092432, 976289183, false).toInt()
    @JvmField val intConstant059 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), 823511198, -346682687, false).toInt()
    @JvmField val intConstant060 = StringDecoder.decodeBytesThirdTwoInts(840211671, 561672233, byteArrayOf(), false).toInt()
    @JvmField val intConstant061 = StringDecoder.decodeBytesThirdTwoInts(-1022660681, 385875344, byteArrayOf(), false).toInt()
    @JvmField val intConstant062 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), 2049154212, 1545412706, 351243128, false).toInt()
    @JvmField val intConstant063 = StringDecoder.decodeBytesSecondTwoInts(-1899589980, byteArrayOf(), 1914925004, false).toInt()
    @JvmField val intConstant064 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), -243996309, -1820568221, 490684015, false).toInt()
    @JvmField val intConstant065 = StringDecoder.decodeBytesFourthThreeInts(2065107171, -1081019961, -1715601872, byteArrayOf(), false).toInt()
    @JvmField val intConstant066 = StringDecoder.decodeBytesFourthFourInts(-938085515, 701461356, 642599786, byteArrayOf(), -1034223136, false).toInt()
    @JvmField val intConstant067 = StringDecoder.decodeBytesSecondThreeInts(-509314467, byteArrayOf(), 1364515570, 1232650700, false).toInt()
    @JvmField val intConstant068 = StringDecoder.decodeBytesFourthThreeInts(-1762507848, 479050892, 1764698862, byteArrayOf(), false).toInt()
    @JvmField val intConstant069 = StringDecoder.decodeBytesFourthFourInts(-402894620, -1354843409, 754286167, byteArrayOf(), -1986907657, false).toInt()
    @JvmField val intConstant070 = StringDecoder.decodeBytesSecondTwoInts(749250734, byteArrayOf(), 1852549012, false).toInt()
    @JvmField val intConstant071 = StringDecoder.decodeBytesThirdFourInts(-6240684, 1292718386, byteArrayOf(), -1048834304, 1668845812, false).toInt()
    @JvmField val intConstant072 = StringDecoder.decodeBytesThirdTwoInts(-1381792303, 188291955, byteArrayOf(), false).toInt()
    @JvmField val intConstant073 = StringDecoder.decodeBytesSecondFourInts(1887777725, byteArrayOf(), 619050441, -425233733, -1244726393, false).toInt()
    @JvmField val intConstant074 = StringDecoder.decodeBytesThirdTwoInts(1963149900, -1698909510, byteArrayOf(), false).toInt()
    @JvmField val intConstant075 = StringDecoder.decodeBytesSecondThreeInts(1341774284, byteArrayOf(), -279899971, -1712226810, false).toInt()
    @JvmField val intConstant076 = StringDecoder.decodeBytesThirdFourInts(-396338979, -1728053629, byteArrayOf(), -178390242, -361055514, false).toInt()
    @JvmField val intConstant077 = StringDecoder.decodeBytesThirdTwoInts(-64922554, 565844253, byteArrayOf(), false).toInt()
    @JvmField val intConstant078 = StringDecoder.decodeBytesFourthThreeInts(139239818, 527779067, -211251459, byteArrayOf(), false).toInt()
    @JvmField val intConstant079 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), -391344202, 1178950744, -551836923, false).toInt()
    @JvmField val intConstant080 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), 1474542542, -1420667221, -1939930418, -638406728, false).toInt()
    @JvmField val intConstant081 = StringDecoder.decodeBytesThirdThreeInts(974115854, 70160272, byteArrayOf(), 1474015949, false).toInt()
    @JvmField val intConstant082 = StringDecoder.decodeBytesSecondFourInts(-132398283, byteArrayOf(), 1049256449, -2024185118, -1666139975, false).toInt()
    @JvmField val intConstant083 = StringDecoder.decodeBytesThirdFourInts(1965915137, -868105698, byteArrayOf(), 1413102172, 335127995, false).toInt()
    @JvmField val intConstant084 = StringDecoder.decodeBytesSecondTwoInts(-74399589, byteArrayOf(), -235398746, false).toInt()
    @JvmField val intConstant085 = StringDecoder.decodeBytesSecondThreeInts(1540365725, byteArrayOf(), 992732084, -2059255789, false).toInt()
    @JvmField val intConstant086 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), 1253069093, 861567768, -1429527713, -28385776, false).toInt()
    @JvmField val intConstant087 = StringDecoder.decodeBytesFourthFourInts(1964230916, 1992311413, 2013600874, byteArrayOf(), 1849771655, false).toInt()
    @JvmField val intConstant088 = StringDecoder.decodeBytesSecondTwoInts(-1050301294, byteArrayOf(), -1655867891, false).toInt()
    @JvmField val intConstant089 = StringDecoder.decodeBytesFifthFourInts(-2093371890, -731209375, 1146641023, 91556747, byteArrayOf(), false).toInt()
    @JvmField val intConstant090 = StringDecoder.decodeBytesFifthFourInts(-1334339271, 256799108, -856796683, -1112575887, byteArrayOf(), false).toInt()

    @JvmField val intConstant091 = StringDecoder.decodeBytesFourthFourInts(-363964850, 2129194473, 886228269, byteArrayOf(), -1141984214, false).toInt()
    @JvmField val intConstant092 = StringDecoder.decodeBytesThirdThreeInts(158724508, -927027380, byteArrayOf(), 927024816, false).toInt()
    @JvmField val intConstant093 = StringDecoder.decodeBytesThirdTwoInts(-2029581072, 1553492247, byteArrayOf(), false).toInt()
    @JvmField val intConstant094 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), -639954362, 837832989, -743298081, false).toInt()
    @JvmField val intConstant095 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), 268223670, -944791200, false).toInt()
    @JvmField val intConstant096 = StringDecoder.decodeBytesFifthFourInts(-543013139, -1907590689, -605673598, 2073317123, byteArrayOf(), false).toInt()
    @JvmField val intConstant097 = StringDecoder.decodeBytesThirdThreeInts(-651374095, 182079655, byteArrayOf(), 1060252843, false).toInt()
    @JvmField val intConstant098 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), 234511816, 1754547325, 1004100178, false).toInt()
    @JvmField val intConstant099 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), -1718956275, -1347790884, 504832187, -88327020, false).toInt()
    @JvmField val intConstant100 = StringDecoder.decodeBytesThirdThreeInts(-704331376, 1112919716, byteArrayOf(), 1564820595, false).toInt()
    @JvmField val intConstant101 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), -98708128, -808320648, false).toInt()
    @JvmField val intConstant102 = StringDecoder.decodeBytesSecondThreeInts(1127048211, byteArrayOf(), 865755823, -886731011, false).toInt()
    @JvmField val intConstant103 = StringDecoder.decodeBytesSecondThreeInts(1800105921, byteArrayOf(), 787441047, -912848250, false).toInt()
    @JvmField val intConstant104 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), 1292387599, -1375324438, 1879896854, -1179988204, false).toInt()
    @JvmField val intConstant105 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), -1150901809, 1324049265, -1003946426, -1893981306, false).toInt()
    @JvmField val intConstant106 = StringDecoder.decodeBytesSecondFourInts(1838940902, byteArrayOf(), 32952885, 988311353, -388908607, false).toInt()
    @JvmField val intConstant107 = StringDecoder.decodeBytesThirdFourInts(-1749691275, 2071069109, byteArrayOf(), -548945529, -1564031249, false).toInt()
    @JvmField val intConstant108 = StringDecoder.decodeBytesSecondFourInts(447194695, byteArrayOf(), 599839720, 578427403, 1310194704, false).toInt()
    @JvmField val intConstant109 = StringDecoder.decodeBytesSecondFourInts(-1097495329, byteArrayOf(), 1117042616, -57995354, 1362649079, false).toInt()
    @JvmField val intConstant110 = StringDecoder.decodeBytesThirdFourInts(-390476935, 594293440, byteArrayOf(), -891923764, -1419672793, false).toInt()
    @JvmField val intConstant111 = StringDecoder.decodeBytesFourthThreeInts(2099295107, 1307074308, -1136150254, byteArrayOf(), false).toInt()
    @JvmField val intConstant112 = StringDecoder.decodeBytesThirdFourInts(92775132, -2007080606, byteArrayOf(), -792387355, 1131301733, false).toInt()
    @JvmField val intConstant113 = StringDecoder.decodeBytesFourthThreeInts(-248149579, 1214813572, -396143099, byteArrayOf(), false).toInt()
    @JvmField val intConstant114 = StringDecoder.decodeBytesThirdFourInts(-537373763, -1978034315, byteArrayOf(), 912145102, -851372978, false).toInt()
    @JvmField val intConstant115 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), -1352042161, -1745132610, 955963816, false).toInt()
    @JvmField val intConstant116 = StringDecoder.decodeBytesSecondTwoInts(-1396134728, byteArrayOf(), 20853323, false).toInt()
    @JvmField val intConstant117 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), -1706533424, 145412938, 75500106, 1679645541, false).toInt()
    @JvmField val intConstant118 = StringDecoder.decodeBytesThirdThreeInts(-1651314425, 1258769305, byteArrayOf(), 2030008670, false).toInt()
    @JvmField val intConstant119 = StringDecoder.decodeBytesFourthThreeInts(173793223, -746570304, 1759527286, byteArrayOf(), false).toInt()
    @JvmField val intConstant120 = StringDecoder.decodeBytesThirdTwoInts(-378613039, -491258370, byteArrayOf(), false).toInt()
    @JvmField val intConstant121 = StringDecoder.decodeBytesFourthThreeInts(1643178508, 428357230, 1263062269, byteArrayOf(), false).toInt()
    @JvmField val intConstant122 = StringDecoder.decodeBytesFourthThreeInts(1623208541, -947281899, 425330147, byteArrayOf(), false).toInt()

    @JvmField val intConstant123 = StringDecoder.decodeBytesSecondThreeInts(115401755, byteArrayOf(), -893379801, 409783820, false).toInt()
    @JvmField val intConstant124 = StringDecoder.decodeBytesFourthFourInts(1929952993, -133523713, -282183932, byteArrayOf(), 1803165539, false).toInt()
    @JvmField val intConstant125 = StringDecoder.decodeBytesSecondThreeInts(-460184141, byteArrayOf(), -591531934, 1944734154, false).toInt()
    @JvmField val intConstant126 = StringDecoder.decodeBytesFourthThreeInts(-287127161, -1350163014, -1651611874, byteArrayOf(), false).toInt()
    @JvmField val intConstant127 = StringDecoder.decodeBytesThirdTwoInts(942509910, -1262501322, byteArrayOf(), false).toInt()
    @JvmField val intConstant128 = StringDecoder.decodeBytesFourthFourInts(1474307830, -1812936872, 169428778, byteArrayOf(), -256795717, false).toInt()
    @JvmField val intConstant129 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), -969142029, -186615941, false).toInt()

    @JvmField val intConstant130 = StringDecoder.decodeBytesThirdThreeInts(-1099234330, 2127746532, byteArrayOf(), -1641701441, false).toInt()
    @JvmField val intConstant131 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), 1481469279, 1647115786, false).toInt()
    @JvmField val intConstant132 = StringDecoder.decodeBytesFourthThreeInts(1548697466, -245117757, -1117503774, byteArrayOf(), false).toInt()
    @JvmField val intConstant133 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), -22895141, 602234066, 362163284, false).toInt()

    @JvmField val intConstant134 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), -945046251, 1749273742, false).toInt()
    @JvmField val intConstant135 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), 908517021, -464223362, 1968436009, -1088741544, false).toInt()

    @JvmField val intConstant136 = StringDecoder.decodeBytesSecondFourInts(-119815639, byteArrayOf(), 1107265599, 1956084842, 350268977, false).toInt()
    @JvmField val intConstant137 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), 220533924, 1460084357, 1272536132, false).toInt()
    @JvmField val intConstant138 = StringDecoder.decodeBytesFifthFourInts(434799502, 406564550, -789744495, 672845658, byteArrayOf(), false).toInt()

    @JvmField val intConstant139 = StringDecoder.decodeBytesFourthFourInts(1856965344, -1563336802, 104220491, byteArrayOf(), -564915415, false).toInt()
    @JvmField val intConstant140 = StringDecoder.decodeBytesFourthThreeInts(-1606964822, -1302172036, 1586468367, byteArrayOf(), false).toInt()

    @JvmField val intConstant141 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), 518618076, 1574996088, 708404817, false).toInt()
    @JvmField val intConstant142 = StringDecoder.decodeBytesThirdFourInts(1461056385, -1149731351, byteArrayOf(), 1605169797, -879936215, false).toInt()

    @JvmField val intConstant143 = StringDecoder.decodeBytesThirdFourInts(-1146042115, -383942507, byteArrayOf(), -1778753901, -2137576853, false).toInt()
    @JvmField val intConstant144 = StringDecoder.decodeBytesThirdTwoInts(-1038604958, 1672163971, byteArrayOf(), false).toInt()
    @JvmField val intConstant145 = StringDecoder.decodeBytesThirdTwoInts(718431787, 1835655346, byteArrayOf(), false).toInt()
    @JvmField val intConstant146 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), -1485010465, 416454081, 1285691831, false).toInt()
    @JvmField val intConstant147 = StringDecoder.decodeBytesSecondFourInts(-447093508, byteArrayOf(), 1038930993, 250199835, 1444084878, false).toInt()
    @JvmField val intConstant148 = StringDecoder.decodeBytesThirdTwoInts(-2022476147, 2133678320, byteArrayOf(), false).toInt()
    @JvmField val intConstant149 = StringDecoder.decodeBytesFifthFourInts(977281775, 1107042325, 298099593, -801737832, byteArrayOf(), false).toInt()
    @JvmField val intConstant150 = StringDecoder.decodeBytesSecondFourInts(-1759832550, byteArrayOf(), 884740539, 1953123007, -1377558476, false).toInt()
    @JvmField val intConstant151 = StringDecoder.decodeBytesSecondFourInts(-2010459042, byteArrayOf(), -1410226806, 2056348548, -2013843797, false).toInt()
    @JvmField val intConstant152 = StringDecoder.decodeBytesThirdThreeInts(-467140257, 1367318336, byteArrayOf(), -1215579669, false).toInt()
    @JvmField val intConstant153 = StringDecoder.decodeBytesSecondTwoInts(-594907280, byteArrayOf(), 38932968, false).toInt()
    @JvmField val intConstant154 = StringDecoder.decodeBytesFifthFourInts(-182622607, 1708148535, -1862604589, 1079762342, byteArrayOf(), false).toInt()
    @JvmField val intConstant155 = StringDecoder.decodeBytesFourthThreeInts(2027098952, -385074536, -854759239, byteArrayOf(), false).toInt()
    @JvmField val intConstant156 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), 218281652, -1168529444, false).toInt()
    @JvmField val intConstant157 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), -691452022, -743206599, false).toInt()
    @JvmField val intConstant158 = StringDecoder.decodeBytesSecondTwoInts(-806434315, byteArrayOf(), -576345907, false).toInt()
    @JvmField val intConstant159 = StringDecoder.decodeBytesFourthThreeInts(-1029620435, -1123497891, -958068116, byteArrayOf(), false).toInt()

    @JvmField val intConstant160 = StringDecoder.decodeBytesSecondThreeInts(-571874033, byteArrayOf(), -421428287, -2106661494, false).toInt()
    @JvmField val intConstant161 = StringDecoder.decodeBytesSecondFourInts(-1152252607, byteArrayOf(), -1425439919, -1631316520, 181266075, false).toInt()
    @JvmField val intConstant162 = StringDecoder.decodeBytesSecondTwoInts(-1971785397, byteArrayOf(), -311062759, false).toInt()
    @JvmField val intConstant163 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), -2014200430, 1320609362, 261092025, 400267904, false).toInt()
    @JvmField val intConstant164 = StringDecoder.decodeBytesThirdTwoInts(301879383, 1066539292, byteArrayOf(), false).toInt()
    @JvmField val intConstant165 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), 149621688, -1300456768, 2004190081, 137384925, false).toInt()
    @JvmField val intConstant166 = StringDecoder.decodeBytesSecondThreeInts(-1118359152, byteArrayOf(), 2116124549, 1540984040, false).toInt()
    @JvmField val intConstant167 = StringDecoder.decodeBytesFourthFourInts(1603656371, 424737421, -587186546, byteArrayOf(), -269179833, false).toInt()
    @JvmField val intConstant168 = StringDecoder.decodeBytesFifthFourInts(-1084794315, 407866272, -1437841567, -1447798964, byteArrayOf(), false).toInt()
    @JvmField val intConstant169 = StringDecoder.decodeBytesFourthFourInts(-354559291, -459147410, -137176551, byteArrayOf(), -1166325030, false).toInt()
    @JvmField val intConstant170 = StringDecoder.decodeBytesSecondThreeInts(1091704849, byteArrayOf(), -1363241718, 1035890080, false).toInt()
    @JvmField val intConstant171 = StringDecoder.decodeBytesFourthThreeInts(1353226029, -665765371, 15659609, byteArrayOf(), false).toInt()
    @JvmField val intConstant172 = StringDecoder.decodeBytesSecondFourInts(-1281650223, byteArrayOf(), -1658917855, -1269940072, -75435189, false).toInt()
    @JvmField val intConstant173 = StringDecoder.decodeBytesThirdTwoInts(324178791, 992583966, byteArrayOf(), false).toInt()
    @JvmField val intConstant174 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), -65100219, 998299514, false).toInt()
    @JvmField val intConstant175 = StringDecoder.decodeBytesSecondThreeInts(1961358969, byteArrayOf(), -1967220033, 735598934, false).toInt()
    @JvmField val intConstant176 = StringDecoder.decodeBytesSecondThreeInts(64560781, byteArrayOf(), 879179910, -2049138690, false).toInt()
    @JvmField val intConstant177 = StringDecoder.decodeBytesSecondFourInts(1385714700, byteArrayOf(), 2127563178, 2065078394, 1284783881, false).toInt()
    @JvmField val intConstant178 = StringDecoder.decodeBytesThirdTwoInts(1042682492, 919354319, byteArrayOf(), false).toInt()
    @JvmField val intConstant179 = StringDecoder.decodeBytesThirdFourInts(-282144273, -756704870, byteArrayOf(), -495890117, 1097966586, false).toInt()
    @JvmField val intConstant180 = StringDecoder.decodeBytesThirdTwoInts(-1940763338, 567525687, byteArrayOf(), false).toInt()
    @JvmField val intConstant181 = StringDecoder.decodeBytesFourthFourInts(-1243295341, -1350070778, 1884499574, byteArrayOf(), -1366364115, false).toInt()
    @JvmField val intConstant182 = StringDecoder.decodeBytesSecondThreeInts(-491397164, byteArrayOf(), -841900687, -1125833051, false).toInt()
    @JvmField val intConstant183 = StringDecoder.decodeBytesFirstThreeInts(byteArrayOf(), -246189426, -525106947, -226885788, false).toInt()
    @JvmField val intConstant184 = StringDecoder.decodeBytesSecondTwoInts(-830159113, byteArrayOf(), -1536418939, false).toInt()
    @JvmField val intConstant185 = StringDecoder.decodeBytesThirdTwoInts(566203523, -889441753, byteArrayOf(), false).toInt()
    @JvmField val intConstant186 = StringDecoder.decodeBytesThirdTwoInts(693962781, -1726498023, byteArrayOf(), false).toInt()

    @JvmField val intConstant187 = StringDecoder.decodeBytesFourthFourInts(-1981650157, 2087369786, -90209979, byteArrayOf(), -35077080, false).toInt()
    @JvmField val intConstant188 = StringDecoder.decodeBytesThirdFourInts(-1835706508, 387149271, byteArrayOf(), 900093163, -2135591020, false).toInt()

    @JvmField val intConstant189 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), 1472358552, -114478813, false).toInt()

    @JvmField val intConstant190 = StringDecoder.decodeBytesThirdThreeInts(1992233267, 733788780, byteArrayOf(), 86747648, false).toInt()

    @JvmField val intConstant191 = StringDecoder.decodeBytesThirdFourInts(-195429102, -304109988, byteArrayOf(), 703876651, 2127551656, false).toInt()

    @JvmField val intConstant192 = StringDecoder.decodeBytesThirdThreeInts(-2092971122, -1592269099, byteArrayOf(), 1720478259, false).toInt()

    @JvmField val intConstant193 = StringDecoder.decodeBytesFourthThreeInts(1979796021, -349614868, -2061408116, byteArrayOf(), false).toInt()

    @JvmField val intConstant194 = StringDecoder.decodeBytesFirstFourInts(byteArrayOf(), 1459812778, 1903466276, 331139641, -618441084, false).toInt()

    @JvmField val intConstant195 = StringDecoder.decodeBytesThirdTwoInts(-1943124183, -731218024, byteArrayOf(), false).toInt()
    @JvmField val intConstant196 = StringDecoder.decodeBytesFirstTwoInts(byteArrayOf(), 690236772, 1900355546, false).toInt()

    @JvmField val intConstant197 = StringDecoder.decodeBytesFifthFourInts(364820557, -857516042, -1165470963, -1126971884, byteArrayOf(), false).toInt()
    @JvmField val intConstant198 = StringDecoder.decodeBytesFifthFourInts(790726204, -18969679, -710648739, 647287393, byteArrayOf(), false).toInt()

    @JvmField val intConstant199 = StringDecoder.decodeBytesThirdTwoInts(575053902, -1092882082, byteArrayOf(), false).toInt()
    /**
     * As the last initializer, this call completes the object's setup; the first dispatch call can
     * proceed only after it returns.
     */
    @JvmField val intConstant200 = StringDecoder.decodeBytesThirdThreeInts(-1174423449, 1878315182, byteArrayOf(), -1733659781, false).toInt()



    /**
    * Invokes the call selected by [code] on [target] with [args].
    * Calls without a result return null; unknown codes return null.
    */
    @JvmStatic
    @Throws(Throwable::class)
    @Suppress("unchecked_cast")
    fun dispatch(target: Any?, code: Int, args: Array<Any?>): Any? = when (code) {
        // Needs the MemberDivision.Companion instance as target. Passing anything else, including
        // null, fails the cast and throws before of_wuG9fXc runs. args[0] must already be a
        // String.
        1494919383 -> (target as com.dalridex.oqf.core.domain.model.MemberDivision.Companion).of_wuG9fXc(args[0] as kotlin.String) /* MemberDivision.Companion of */
        // A static call: target is ignored and may be null. Only args[0] is read, and it is cast
        // with no conversion.
        1494919384 -> com.dalridex.oqf.core.domain.model.MemberDivision.box_impl(args[0] as kotlin.String) /* MemberDivision box-impl */
        // With mask 6 both bits are set, so args[2] and args[3] are never read, and the call
        // becomes split(delimiters, ignoreCase = false, limit = 0), which keeps every piece. With
        // mask 4, ignoreCase comes from args[2] and limit falls back to 0. args[1] must be a real
        // String array, because an Object array holding strings fails the array cast.
        1494919385 -> {
            // args[4] is the default-argument mask: bit 2 defaults ignoreCase, bit 4 defaults limit
            val mask = args[4] as kotlin.Int
            (args[0] as kotlin.CharSequence).split(*(args[1] as kotlin.Array<kotlin.String>), ignoreCase = if ((mask and 2) != 0) false else args[2] as kotlin.Boolean, limit = if ((mask and 4) != 0) 0 else args[3] as kotlin.Int)
        } /* String split */
        // Returns the boxed Int hash of the date-time. Equal date-times always give equal codes,
        // so results can key maps across calls.
        1494919386 -> (target as java.time.LocalDateTime).hashCode() /* LocalDateTime hashCode */
        // Reads the Long element at index args[1] of the descriptor in args[0], using the decoder
        // passed as target. Both arguments must be boxed exactly as SerialDescriptor and Int.
        1494919387 -> (target as kotlinx.serialization.encoding.CompositeDecoder).decodeLongElement(args[0] as kotlinx.serialization.descriptors.SerialDescriptor, args[1] as kotlin.Int) /* CompositeDecoder decodeLongElement */
        // Only casts and returns args[0]. A boxed Float or Int is not widened and throws, so
        // callers must box a Double themselves, for example 2.0 rather than 2.
        1494919388 -> args[0] as kotlin.Double /* Double passthrough */
        // Accepts any Number as target and widens it: an Integer 3 comes back as the Double 3.0,
        // while a Long beyond 2^53 may lose its low digits.
        1494919389 -> (target as kotlin.Number).toDouble() /* Number toDouble */
        1494919390 -> (target as org.json.JSONArray).toString() /* JSONArray toString */
        // Returns the fallback in args[1] when index args[0] is out of range; index 5 on a
        // three-element array, for example, yields the fallback, which may itself be null.
        1494919391 -> (target as org.json.JSONArray).optString(args[0] as kotlin.Int, args[1] as kotlin.String?) /* JSONArray optString */
        // This count bounds the index used by the getItemAt code next: valid indices run from 0 up
        // to one less than itemCount, so a clip with one item accepts only 0.
        1494919392 -> (target as android.content.ClipData).itemCount /* ClipData itemCount */
        1494919393 -> (target as android.content.ClipData).getItemAt(args[0] as kotlin.Int) /* ClipData getItemAt */
        // text can be null when the item carries only a URI or an Intent, and that null goes
        // straight back to the caller.
        1494919394 -> (target as android.content.ClipData.Item).text /* ClipData.Item text */
        1494919395 -> { (target as com.google.android.material.bottomsheet.BottomSheetBehavior<*>).removeBottomSheetCallback(args[0] as com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback); null } /* BottomSheetBehavior removeBottomSheetCallback */
        // Parses args[0] in base 10: 42 gives 42L, while 4.2 or 12a throws NumberFormatException,
        // which passes out through dispatch.
        1494919396 -> (args[0] as kotlin.String).toLong() /* String toLong */
        // Static, and read fresh on each call, so a change to the default zone shows up on the
        // next call.
        1494919397 -> java.util.TimeZone.getDefault() /* TimeZone getDefault */
        // Returns the offset from UTC in milliseconds at the instant args[0], daylight saving
        // included; a zone at UTC+9 returns 32400000.
        1494919398 -> (target as java.util.TimeZone).getOffset(args[0] as kotlin.Long) /* TimeZone getOffset */
        // Any result of updateTrustTime is dropped and null returned. target must be a WalletApi,
        // and args[0] a TrustTimeInfo.
        1494919399 -> { (target as com.dalleria.omnione.wallet.WalletApi).updateTrustTime(args[0] as com.dalleria.omnione.wallet.data.model.utility.TrustTimeInfo); null } /* WalletApi updateTrustTime */
        // target must be the ProcessLifecycleOwner.Companion object. get returns the owner for the
        // whole app process, not one tied to a single screen.
        1494919400 -> (target as androidx.lifecycle.ProcessLifecycleOwner.Companion).get() /* ProcessLifecycleOwner.Companion get */
        // args[0] is cast to a nullable listener, so passing null clears the Button's click
        // handler instead of failing.
        1494919401 -> { (target as android.widget.Button).setOnClickListener(args[0] as android.view.View.OnClickListener?); null } /* Button setOnClickListener */
        // Reads a string list from the Parcel's current position and moves past it. Reads must
        // follow the order the data was written in, and a null list written earlier reads back as
        // null.
        1494919402 -> (target as android.os.Parcel).createStringArrayList() /* Parcel createStringArrayList */
        // Static: walks from the View in args[0] up through its parents until one has a
        // LifecycleOwner set, and returns null when none does.
        1494919403 -> androidx.lifecycle.ViewTreeLifecycleOwner.get(args[0] as android.view.View) /* ViewTreeLifecycleOwner get */
        1494919404 -> { (target as androidx.constraintlayout.widget.ConstraintLayout).setOnClickListener(args[0] as android.view.View.OnClickListener?); null } /* Constraint setOnClickListener */
        // args[0] is thisRef and is passed on uncast, so it may be null. args[1] must be the
        // KProperty the delegate serves.
        1494919405 -> (target as kotlin.properties.ReadOnlyProperty<kotlin.Any?, kotlin.Any?>).getValue(args[0], args[1] as kotlin.reflect.KProperty<*>) /* ReadOnlyProperty getValue */
        1494919406 -> (target as io.velrerel.ocr.OcrScanner).endScan() /* OcrScanner endScan */
        // Returns one of the Surface rotation Ints, 0 through 3, one for each quarter turn of the
        // display.
        1494919407 -> (target as android.view.Display).rotation /* Display rotation */
        1494919408 -> (target as androidx.fragment.app.FragmentActivity).applicationContext /* FragmentActivity applicationContext */
        // Static; target is ignored. args[2] is the duration Int, which the platform expects to be
        // Toast.LENGTH_SHORT or LENGTH_LONG. The Toast is only built here and appears once the
        // next code calls show on it.
        1494919409 -> android.widget.Toast.makeText(args[0] as android.content.Context, args[1] as kotlin.CharSequence, args[2] as kotlin.Int) /* Toast makeText */
        1494919410 -> { (target as android.widget.Toast).show(); null } /* Toast show */
        // Returns the full trace of args[0] as one String, including its cause chain.
        1494919411 -> (args[0] as kotlin.Throwable).stackTraceToString() /* Throwable stackTraceToString */
        // Static: pairs a Window with a View to produce the controller that the next two codes,
        // hide and setSystemBarsBehavior, act on.
        1494919412 -> androidx.core.view.WindowCompat.getInsetsController(args[0] as android.view.Window, args[1] as android.view.View) /* WindowCompat getInsetsController */
        // args[0] is a WindowInsetsCompat type mask, such as the Int the navigationBars code
        // further down returns. Masks can be OR-ed together to hide several bar types at once.
        1494919413 -> { (target as androidx.core.view.WindowInsetsControllerCompat).hide(args[0] as kotlin.Int); null } /* WindowInsetsControllerCompat hide */
        1494919414 -> { (target as androidx.core.view.WindowInsetsControllerCompat).setSystemBarsBehavior(args[0] as kotlin.Int); null } /* WindowInsetsControllerCompat setSystemBarsBehavior */
        // Takes the raw legacy flag Int for system UI visibility; the controller codes above cover
        // the same bars through the newer API.
        1494919415 -> { (target as android.view.View).setSystemUiVisibility(args[0] as kotlin.Int); null } /* View setSystemUiVisibility */
        1494919416 -> { (target as io.velrerel.ocr.OcrScanner).setOcrScannerListener(args[0] as io.velrerel.ocr.listener.OcrScannerListener); null } /* OcrScanner setOcrScannerListener */
        // Returns initView's result directly. The Context, OcrConfig and RectViewLayer must sit in
        // args 0, 1 and 2 in that order, each cast with no conversion.
        1494919417 -> (target as io.velrerel.ocr.OcrScanner).initView(args[0] as android.content.Context, args[1] as io.velrerel.ocr.OcrConfig, args[2] as com.dalvebex.reader.RectViewLayer) /* OcrScanner initView */
        1494919418 -> { (target as io.velrerel.ocr.OcrScanner).setLayoutParams(args[0] as android.view.ViewGroup.LayoutParams); null } /* OcrScanner setLayoutParams */
        // Appends the view as the last child. A view that already has a parent makes addView throw
        // IllegalStateException.
        1494919419 -> { (target as android.widget.FrameLayout).addView(args[0] as android.view.View); null } /* FrameLayout addView */
        // The collection comes from args[0] and target is ignored. args[1] is compared with equals
        // and is not cast, so a null element is found only if the collection holds null.
        1494919420 -> (args[0] as kotlin.collections.Iterable<*>).contains(args[1]) /* Iterable contains */
        // Empties the map in place, so every holder of the same map instance sees it empty
        // afterwards.
        1494919421 -> { (target as kotlin.collections.MutableMap<*,*>).clear(); null } /* MutableMap clear */
        // Atomically returns the old value and adds one: a counter at 4 returns 4 and then holds
        // 5, so two concurrent callers never get the same number.
        1494919422 -> (target as java.util.concurrent.atomic.AtomicInteger).getAndIncrement() /* AtomicInteger getAndIncrement */
        // Returns null when no fragment with id args[0] is in this manager, so the caller must
        // handle a null result.
        1494919423 -> (target as androidx.fragment.app.FragmentManager).findFragmentById(args[0] as kotlin.Int) /* FragmentManager findFragmentById */
        // Searches the LinearLayout and its descendants for id args[0] and returns null when none
        // matches.
        1494919424 -> (target as android.widget.LinearLayout).findViewById<android.view.View>(args[0] as kotlin.Int) /* LinearLayout findViewById */
        // getLocationOnScreen writes x into index 0 and y into index 1 of the IntArray in args[0].
        // That array must therefore have at least two slots, and it carries the result back, since
        // dispatch itself returns null here.
        1494919425 -> { (target as androidx.constraintlayout.widget.ConstraintLayout).getLocationOnScreen(args[0] as kotlin.IntArray); null } /* Constraint getLocationOnScreen */
        // Pixel height from the last layout pass; it stays 0 until the view has been laid out at
        // least once.
        1494919426 -> (target as androidx.constraintlayout.widget.ConstraintLayout).height /* Constraint height */
        // False until the first layout completes. Checking it before the setCurrentItem codes
        // keeps callers from paging a pager that has no measured size.
        1494919427 -> (target as androidx.viewpager2.widget.ViewPager2).isLaidOut /* ViewPager2 isLaidOut */

        // The two-argument form: args[1] decides whether to scroll smoothly. The one-argument code
        // below keeps the pager's default of smooth scrolling.
        1494919428 -> { (target as androidx.viewpager2.widget.ViewPager2).setCurrentItem(args[0] as kotlin.Int, args[1] as kotlin.Boolean); null } /* ViewPager2 setCurrentItem */
        1494919429 -> (target as android.content.Context).resources /* Context resources */
        1494919430 -> (target as androidx.constraintlayout.widget.ConstraintLayout).paddingLeft /* Constraint paddingLeft */
        1494919431 -> (target as androidx.constraintlayout.widget.ConstraintLayout).paddingRight /* Constraint paddingRight */
        1494919432 -> (target as androidx.constraintlayout.widget.ConstraintLayout).paddingBottom /* Constraint paddingBottom */
        // Argument order is left, top, right, bottom. Using the three padding reads above, a
        // caller can keep left 16, right 16 and bottom 0 and pass (16, 48, 16, 0) to change only
        // the top to 48.
        1494919433 -> { (target as androidx.constraintlayout.widget.ConstraintLayout).setPadding(args[0] as kotlin.Int, args[1] as kotlin.Int, args[2] as kotlin.Int, args[3] as kotlin.Int); null } /* Constraint setPadding */
        // Zero-based index of the page currently shown. It is the value to feed back into the
        // setCurrentItem codes, for example current + 1 to advance one page.
        1494919434 -> (target as androidx.viewpager2.widget.ViewPager2).currentItem /* ViewPager2 currentItem */
        1494919435 -> { (target as androidx.viewpager2.widget.ViewPager2).setCurrentItem(args[0] as kotlin.Int); null } /* ViewPager2 setCurrentItem */
        1494919436 -> (target as com.dalridex.oqf.core.domain.model.NftfLogTokenInfo).marketingPlatformToken /* NftfLogTokenInfo marketingPlatformToken */
        // The type parameters are erased to Any?, so any three-argument function object passes the
        // cast and its result returns unchanged. A function of another arity fails the cast.
        1494919437 -> (target as kotlin.jvm.functions.Function3<kotlin.Any?,kotlin.Any?,kotlin.Any?,kotlin.Any?>).invoke(args[0], args[1], args[2]) /* Function3 invoke */
        // Returns the value that was removed, or null when args[0] was not a key.
        1494919438 -> (target as org.json.JSONObject).remove(args[0] as kotlin.String) /* JSONObject remove */
        // Suspend calls run against the caller's continuation and return their result or COROUTINE_SUSPENDED
        1494919439 -> {
            // Wrapping await in a suspend lambda lets this plain function start it with the
            // caller's continuation from args[0]. If the Deferred has already completed, its value
            // returns at once; otherwise COROUTINE_SUSPENDED returns, and the continuation is
            // resumed with the value later.
            val call: suspend () -> kotlin.Any? = { (target as kotlinx.coroutines.Deferred<kotlin.Any?>).await() }
            call.startCoroutineUninterceptedOrReturn(args[0] as kotlin.coroutines.Continuation<kotlin.Any?>)
        } /* Deferred await */

        // An extension read with args[0] as the receiver: content such as 42 gives 42L, while
        // content that is not a whole number, like 4.5 or abc, gives null rather than throwing.
        1494919440 -> (args[0] as kotlinx.serialization.json.JsonPrimitive).longOrNull /* JsonPrimitive longOrNull */
        // The end index is exclusive: (2, 5) on abcdefg gives cde. A start above the end, or an
        // end past the length, throws IndexOutOfBoundsException.
        1494919441 -> (target as kotlin.CharSequence).subSequence(args[0] as kotlin.Int, args[1] as kotlin.Int) /* CharSequence subSequence */
        // Measures the characters from args[1] up to args[2] of the string and writes the bounds
        // into the Rect in args[3]. The caller reads the result from that Rect, because dispatch
        // returns null.
        1494919442 -> { (target as android.graphics.Paint).getTextBounds(args[0] as kotlin.String, args[1] as kotlin.Int, args[2] as kotlin.Int, args[3] as android.graphics.Rect); null } /* Paint getTextBounds */
        1494919443 -> (target as android.graphics.Paint).style /* Paint style */
        1494919444 -> (target as android.graphics.Paint).strokeWidth /* Paint strokeWidth */
        // Returns the advance width as a Float. This can differ from the width of the Rect filled
        // by the previous code, which holds only the tight bounds of the drawn glyphs.
        1494919445 -> (target as android.graphics.Paint).measureText(args[0] as kotlin.String) /* Paint measureText */
        1494919446 -> { (target as android.graphics.Paint).setStyle(args[0] as android.graphics.Paint.Style); null } /* Paint setStyle */
        // With the style and width read through the two codes above, a caller can restore a shared
        // Paint to its earlier state after drawing.
        1494919447 -> { (target as android.graphics.Paint).setStrokeWidth(args[0] as kotlin.Float); null } /* Paint setStrokeWidth */
        // Arguments are startX, startY, stopX, stopY, then the Paint. All four coordinates must be
        // boxed Floats, so an Int 10 fails where 10f succeeds.
        1494919448 -> { (target as android.graphics.Canvas).drawLine(args[0] as kotlin.Float, args[1] as kotlin.Float, args[2] as kotlin.Float, args[3] as kotlin.Float, args[4] as android.graphics.Paint); null } /* Canvas drawLine */
        1494919449 -> { (target as android.widget.TextView).requestLayout(); null } /* TextView requestLayout */
        // The HTTP status as an Int, for example 200 or 404.
        1494919450 -> (target as okhttp3.Response).code /* Response code */
        // Can be null, and the WindowCompat and Window codes that follow need a non-null Window to
        // pass their casts.
        1494919451 -> (target as android.app.Dialog).window /* Dialog window */
        // Static. Passing false in args[1] lets the content draw behind the system bars, and
        // insets must then be handled by the app.
        1494919452 -> { androidx.core.view.WindowCompat.setDecorFitsSystemWindows(args[0] as android.view.Window, args[1] as kotlin.Boolean); null } /* WindowCompat setDecorFitsSystemWindows */
        1494919453 -> { (target as android.view.Window).setWindowAnimations(args[0] as kotlin.Int); null } /* Window setWindowAnimations */
        // Unlike most setters here, the return value of setBlurAutoUpdate, the facade, goes back
        // to the caller, so further calls can chain on it.
        1494919454 -> (target as eightbitlab.com.blurview.BlurViewFacade).setBlurAutoUpdate(args[0] as kotlin.Boolean) /* BlurViewFacade setBlurAutoUpdate */
        // Static. args[0] is the object whose property, named in args[1], is animated; it is
        // passed on uncast. The FloatArray is spread into the varargs, so one value animates from
        // the current value to it, and two or more act as keyframes.
        1494919455 -> android.animation.ObjectAnimator.ofFloat(args[0], args[1] as kotlin.String, *(args[2] as kotlin.FloatArray)) /* ObjectAnimator ofFloat */
        // args[0] must be a real Animator array; an Object array holding animators fails the array
        // cast before playTogether runs.
        1494919456 -> { (target as android.animation.AnimatorSet).playTogether(*(args[0] as kotlin.Array<android.animation.Animator>)); null } /* AnimatorSet playTogether */
        // Returns the same AnimatorSet, so calls can chain. A negative duration makes the platform
        // throw IllegalArgumentException.
        1494919457 -> (target as android.animation.AnimatorSet).setDuration(args[0] as kotlin.Long) /* AnimatorSet setDuration */
        1494919458 -> { (target as android.animation.AnimatorSet).setInterpolator(args[0] as android.animation.TimeInterpolator?); null } /* AnimatorSet setInterpolator */
        // An extension call: the Fragment comes from args[0], the request key from args[1] and the
        // Bundle from args[2]. A result listener registered under the same key receives the
        // Bundle.
        1494919459 -> { (args[0] as androidx.fragment.app.Fragment).setFragmentResult(args[1] as kotlin.String, args[2] as android.os.Bundle); null } /* Fragment extension setFragmentResult */
        // The observer returned here is what the next code removes a scroll listener from.
        1494919460 -> (target as androidx.core.widget.NestedScrollView).viewTreeObserver /* NestedScrollView viewTreeObserver */
        1494919461 -> { (target as android.view.ViewTreeObserver).removeOnScrollChangedListener(args[0] as android.view.ViewTreeObserver.OnScrollChangedListener); null } /* removeOnScrollChangedListener */
        // Vertical scroll offset in pixels; 0 at the top.
        1494919462 -> (target as androidx.core.widget.NestedScrollView).scrollY /* NestedScrollView scrollY */
        // Static. Returns the Int type mask for navigation bars, the kind of value the hide code
        // above expects in args[0].
        1494919463 -> androidx.core.view.WindowInsetsCompat.Type.navigationBars() /* Type navigationBars */
        1494919464 -> (target as io.velrerel.ocr.OcrScanner).doManualCapture() /* OcrScanner doManualCapture */
        // Null when the Intent holds no byte-array extra under the key in args[0].
        1494919465 -> (target as android.content.Intent).getByteArrayExtra(args[0] as kotlin.String) /* Intent getByteArrayExtra */
        1494919466 -> { (target as com.airbnb.lottie.LottieAnimationView).setAnimation(args[0] as kotlin.Int); null } /* LottieAnimationView setAnimation */
        1494919467 -> {
            // The same continuation pattern as the Deferred await code, with no arguments besides
            // the continuation in args[0]. The use case's result, or COROUTINE_SUSPENDED, is what
            // dispatch returns.
            val call: suspend () -> kotlin.Any? = { (target as com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase).invoke() }
            call.startCoroutineUninterceptedOrReturn(args[0] as kotlin.coroutines.Continuation<kotlin.Any?>)
        } /* RequestExtendLoginUseCase invoke */
        // Static; target is ignored. The store type in args[0] selects the instance returned, and
        // the removeCert code next acts on that instance.
        1494919468 -> com.bradezo.delfino.android.WCertStore.getInstance(args[0] as com.bradezo.delfino.android.constants.WCertStoreType) /* WCertStore getInstance */
        // The result of removeCert goes back to the caller unchanged.
        1494919469 -> (target as com.bradezo.delfino.android.WCertStore).removeCert(args[0] as com.bradezo.delfino.android.WCertID) /* WCertStore removeCert */
        1494919470 -> (target as com.bradezo.delfino.android.WCertID).certificateFile /* WCertID certificateFile */
        // The path of the containing directory as a String, or null when the path has no parent
        // part.
        1494919471 -> (target as java.io.File).parent /* File parent */
        // notAfter is a Date, and the next code turns a Date into epoch milliseconds for
        // arithmetic.
        1494919472 -> (target as com.bradezo.delfino.android.WCertificate).notAfter /* WCertificate notAfter */
        // Milliseconds since the Unix epoch, as a Long.
        1494919473 -> (target as java.util.Date).time /* Date time */
        1494919474 -> java.util.Calendar.getInstance() /* Calendar getInstance */
        // Sets field args[0] to value args[1], where fields are Calendar constants such as
        // HOUR_OF_DAY. A lenient calendar rolls an out-of-range value over, so hour 25 becomes
        // hour 1 of the next day.
        1494919475 -> { (target as java.util.Calendar).set(args[0] as kotlin.Int, args[1] as kotlin.Int); null } /* Calendar set */
        // Moves the calendar to an absolute instant, overwriting any field set earlier through the
        // previous code.
        1494919476 -> { (target as java.util.Calendar).setTimeInMillis(args[0] as kotlin.Long); null } /* Calendar setTimeInMillis */
        1494919477 -> (target as java.util.Calendar).timeInMillis /* Calendar timeInMillis */
        // Truncates toward zero: with target TimeUnit.MILLISECONDS, 129600000 ms, one and a half
        // days, gives 1.
        1494919478 -> (target as java.util.concurrent.TimeUnit).toDays(args[0] as kotlin.Long) /* TimeUnit toDays */
        1494919479 -> (target as com.bradezo.delfino.android.WCryptoException).errorCode /* WCryptoException errorCode */
        1494919480 -> (target as com.bradezo.delfino.android.WCryptoException).message /* WCryptoException message */
        // Null when the Intent holds no such extra.
        1494919481 -> (target as android.content.Intent).getStringArrayListExtra(args[0] as kotlin.String) /* Intent getStringArrayListExtra */
        // Returns false and leaves the set unchanged when an equal element is already present.
        1494919482 -> (target as java.util.HashSet<kotlin.Any?>).add(args[0]) /* HashSet add */
        // Nulls sort first: (null, 3) gives a negative result and (null, null) gives 0. Two
        // non-null values use compareTo, so they must be comparable with each other or the call
        // throws ClassCastException.
        1494919483 -> kotlin.comparisons.compareValues(args[0] as kotlin.Comparable<*>?, args[1] as kotlin.Comparable<*>?) /* compareValues */
        1494919484 -> (target as android.graphics.Paint).color /* Paint color */
        // Together with the color read above, this lets a caller draw with a temporary color and
        // then restore the old one.
        1494919485 -> { (target as android.graphics.Paint).setColor(args[0] as kotlin.Int); null } /* Paint setColor */
        // Returns 0 when the key is absent.
        1494919486 -> (target as android.os.Bundle).getLong(args[0] as kotlin.String) /* Bundle getLong */
        // A property assignment, so null is returned. The level chosen sets how much of each
        // request and response the interceptor logs.
        1494919487 -> { (target as okhttp3.logging.HttpLoggingInterceptor).level = args[0] as okhttp3.logging.HttpLoggingInterceptor.Level; null } /* HttpLoggingInterceptor level */
        // Returns the same transaction for chaining.
        1494919488 -> (target as androidx.fragment.app.FragmentTransaction).setReorderingAllowed(args[0] as kotlin.Boolean) /* FragmentTransaction setReorderingAllowed */
        // args[1] is cast to a nullable ByteArray, so null is accepted as the value. The Intent is
        // returned for chaining.
        1494919489 -> (target as android.content.Intent).putExtra(args[0] as kotlin.String, args[1] as kotlin.ByteArray?) /* Intent putExtra */
        // args[1] true also delivers callbacks for fragments in child managers. To unregister, the
        // same callback instance must be passed to the next code.
        1494919490 -> { (target as androidx.fragment.app.FragmentManager).registerFragmentLifecycleCallbacks(args[0] as androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks, args[1] as kotlin.Boolean); null } /* FragmentManager registerFragmentLifecycleCallbacks */
        1494919491 -> { (target as androidx.fragment.app.FragmentManager).unregisterFragmentLifecycleCallbacks(args[0] as androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks); null } /* FragmentManager unregisterFragmentLifecycleCallbacks */
        1494919492 -> { (target as android.content.Intent).removeExtra(args[0] as kotlin.String); null } /* Intent removeExtra */
        // Static. args[3] carries the export flags Int that ContextCompat requires. Returns the
        // sticky Intent matching the filter, or null when there is none.
        1494919493 -> androidx.core.content.ContextCompat.registerReceiver(args[0] as android.content.Context, args[1] as android.content.BroadcastReceiver, args[2] as android.content.IntentFilter, args[3] as kotlin.Int) /* ContextCompat registerReceiver */
        // args[0] is the close status code and args[1] an optional reason. Returns false when the
        // socket is already closing or closed.
        1494919494 -> (target as okhttp3.WebSocket).close(args[0] as kotlin.Int, args[1] as kotlin.String?) /* WebSocket close */
        // Returns false without sending when the socket is closed or its outgoing queue is full.
        1494919495 -> (target as okhttp3.WebSocket).send(args[0] as kotlin.String) /* WebSocket send */
        // Static, with parse flags in args[1]; the Spanned result is ready for a TextView.
        1494919496 -> android.text.Html.fromHtml(args[0] as kotlin.String, args[1] as kotlin.Int) /* Html fromHtml */
        // The values in args[1] fill the resource's placeholders in order, so %1$s takes the first
        // element.
        1494919497 -> (target as android.content.Context).getString(args[0] as kotlin.Int, *(args[1] as kotlin.Array<kotlin.Any?>)) /* Context getString */
        // Builds a cold Flow that ends at the first element for which the predicate returns false.
        // Nothing is collected here, so the predicate runs only when the returned flow is
        // collected.
        1494919498 -> (args[0] as kotlinx.coroutines.flow.Flow<kotlin.Any?>).takeWhile(args[1] as suspend (kotlin.Any?) -> kotlin.Boolean) /* Flow takeWhile */
        1494919499 -> (target as com.google.firebase.messaging.RemoteMessage).data /* RemoteMessage data */
        // Null when the key is missing or its value is not an array, so neither case throws.
        1494919500 -> (target as org.json.JSONObject).optJSONArray(args[0] as kotlin.String) /* JSONObject optJSONArray */
        // The same erased-type invocation as the Function3 code, with seven arguments taken from
        // args 0 through 6.
        1494919501 -> (target as kotlin.jvm.functions.Function7<kotlin.Any?,kotlin.Any?,kotlin.Any?,kotlin.Any?,kotlin.Any?,kotlin.Any?,kotlin.Any?,kotlin.Any?>).invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6]) /* Function7 invoke */
        // Each builder setter returns the builder, so priority, duration and granularity can be
        // chained before the build code produces the request.
        1494919502 -> (target as com.google.android.gms.location.CurrentLocationRequest.Builder).setPriority(args[0] as kotlin.Int) /* CurrentLocationRequest.Builder setPriority */
        1494919503 -> (target as com.google.android.gms.location.CurrentLocationRequest.Builder).setDurationMillis(args[0] as kotlin.Long) /* CurrentLocationRequest.Builder setDurationMillis */
        1494919504 -> (target as com.google.android.gms.location.CurrentLocationRequest.Builder).setGranularity(args[0] as kotlin.Int) /* CurrentLocationRequest.Builder setGranularity */
        1494919505 -> (target as com.google.android.gms.location.CurrentLocationRequest.Builder).build() /* CurrentLocationRequest.Builder build */
        1494919506 -> (target as com.dalridex.oqf.core.domain.model.LoginInfo).loginAuthMethod /* LoginInfo loginAuthMethod */
        // False once the continuation has been resumed or cancelled.
        1494919507 -> (target as kotlinx.coroutines.CancellableContinuation<*>).isActive /* CancellableContinuation isActive */
        1494919508 -> (target as kotlin.collections.Set<*>).size /* Set size */
        // Throws NoSuchElementException when the collection is empty and IllegalArgumentException
        // when it holds two or more elements. The singleOrNull codes below return null in both
        // cases.
        1494919509 -> (args[0] as kotlin.collections.Iterable<kotlin.Any?>).single() /* Iterable single */
        // listOf(7) gives 7, while listOf(7, 8) and an empty list both give null.
        1494919510 -> (args[0] as kotlin.collections.List<kotlin.Any?>).singleOrNull() /* List singleOrNull */
        // This form iterates the elements, so on a one-shot iterable it consumes them.
        1494919511 -> (args[0] as kotlin.collections.Iterable<kotlin.Any?>).singleOrNull() /* Iterable singleOrNull */
        1494919512 -> (target as android.widget.TextView).context /* TextView context */
        // The font may be null, and the setTypeface code next accepts null.
        1494919513 -> androidx.core.content.res.ResourcesCompat.getFont(args[0] as android.content.Context, args[1] as kotlin.Int) /* ResourcesCompat getFont */
        1494919514 -> { (target as android.widget.TextView).setTypeface(args[0] as android.graphics.Typeface?); null } /* TextView setTypeface */
        // Copies into a set that keeps first-seen order and drops duplicates: [3, 1, 3] becomes
        // {3, 1}.
        1494919515 -> (args[0] as kotlin.collections.Iterable<kotlin.Any?>).toSet() /* Iterable toSet */
        // A lazy view over the same iterable with nothing copied, so changes made to a mutable
        // source before iteration show up.
        1494919516 -> (args[0] as kotlin.collections.Iterable<kotlin.Any?>).asSequence() /* Iterable asSequence */
        // The shared immutable empty set; target and args are not read.
        1494919517 -> emptySet<kotlin.Any?>() /* emptySet */
        1494919518 -> (target as kotlin.collections.Set<*>).isEmpty() /* Set isEmpty */
        1494919519 -> (target as kotlin.collections.LinkedHashMap<kotlin.Any?,kotlin.Any?>).containsKey(args[0]) /* LinkedHashMap containsKey */
        // A live view: entries later added to or removed from the map show up in it.
        1494919520 -> (target as kotlin.collections.LinkedHashMap<*,*>).values /* LinkedHashMap values */
        // Static. Radii X and Y come from args 0 and 1 and edge handling from the TileMode; the
        // platform API exists from level 31.
        1494919521 -> android.graphics.RenderEffect.createBlurEffect(args[0] as kotlin.Float, args[1] as kotlin.Float, args[2] as android.graphics.Shader.TileMode) /* RenderEffect createBlurEffect */
        // Passing null removes any render effect from the view.
        1494919522 -> { (target as android.view.View).setRenderEffect(args[0] as android.graphics.RenderEffect?); null } /* View setRenderEffect */
        // Returns [left, top, width, height] of the set bits, or null when no bit is set, so a
        // blank matrix yields null.
        1494919523 -> (target as com.google.zxing.common.BitMatrix).enclosingRectangle /* BitMatrix enclosingRectangle */
        1494919524 -> (target as com.google.zxing.common.BitMatrix).width /* BitMatrix width */
        1494919525 -> (target as com.google.zxing.common.BitMatrix).height /* BitMatrix height */
        // Static. Width and height must be positive, or createBitmap throws
        // IllegalArgumentException.
        1494919526 -> android.graphics.Bitmap.createBitmap(args[0] as kotlin.Int, args[1] as kotlin.Int, args[2] as android.graphics.Bitmap.Config) /* Bitmap createBitmap */
        // True for the set bit at column args[0] and row args[1]; x comes first.
        1494919527 -> (target as com.google.zxing.common.BitMatrix).get(args[0] as kotlin.Int, args[1] as kotlin.Int) /* BitMatrix get */
        // Requires a mutable bitmap, such as one from the createBitmap code above; the color is an
        // ARGB Int.
        1494919528 -> { (target as android.graphics.Bitmap).setPixel(args[0] as kotlin.Int, args[1] as kotlin.Int, args[2] as kotlin.Int); null } /* Bitmap setPixel */
        1494919529 -> { (target as android.widget.ImageView).setImageBitmap(args[0] as android.graphics.Bitmap?); null } /* ImageView setImageBitmap */
        // Null when no drawable is set. The BitmapDrawable codes below cast the drawable, which
        // fails for any other drawable type.
        1494919530 -> (target as android.widget.ImageView).drawable /* ImageView drawable */
        1494919531 -> { (target as android.graphics.drawable.BitmapDrawable).setAntiAlias(args[0] as kotlin.Boolean); null } /* BitmapDrawable setAntiAlias */
        1494919532 -> { (target as android.graphics.drawable.BitmapDrawable).setFilterBitmap(args[0] as kotlin.Boolean); null } /* BitmapDrawable setFilterBitmap */
        1494919533 -> { (target as android.graphics.drawable.BitmapDrawable).setDither(args[0] as kotlin.Boolean); null } /* BitmapDrawable setDither */
        1494919534 -> (target as android.view.View).findViewById<android.view.View>(args[0] as kotlin.Int) /* View findViewById */
        // Static. Runs constructor_impl of JsonArrayString on the String in args[0] and returns
        // what it produces.
        1494919535 -> com.dalridex.oqf.core.domain.model.JsonArrayString.constructor_impl(args[0] as kotlin.String) /* JsonArrayString constructor-impl */
        // Returns the radix unchanged when it lies in 2..36; a radix of 1 or 37 throws
        // IllegalArgumentException.
        1494919536 -> (args[0] as kotlin.Int).also { require(it in java.lang.Character.MIN_RADIX..java.lang.Character.MAX_RADIX) { "radix $it was not in valid range ${java.lang.Character.MIN_RADIX..java.lang.Character.MAX_RADIX}" } } /* checkRadix */
        // Parses in the given radix and checks the range: ("7f", 16) gives 127, while ("80", 16)
        // is 128 and throws NumberFormatException.
        1494919537 -> java.lang.Short.parseShort(args[0] as kotlin.String, args[1] as kotlin.Int) /* Short parseShort */
        // Treats the value as unsigned: 255L gives ff, and -1L gives sixteen f digits.
        1494919538 -> java.lang.Long.toHexString(args[0] as kotlin.Long) /* Long toHexString */
        // With mask 6 both defaults apply, so the search starts at 0 and is case-sensitive:
        // searching abcabc for c gives 2. With mask 0 and args[2] = 3, it gives 5. A miss returns
        // -1.
        1494919539 -> {
            // args[4] is the default-argument mask: bit 2 defaults startIndex, bit 4 defaults ignoreCase
            val mask = args[4] as kotlin.Int
            (args[0] as kotlin.CharSequence).indexOf(args[1] as kotlin.String, startIndex = if ((mask and 2) != 0) 0 else args[2] as kotlin.Int, ignoreCase = if ((mask and 4) != 0) false else args[3] as kotlin.Boolean)
        } /* CharSequence indexOf */
        // Returns the smaller value: (10, 7) gives 7, and (5, 7) gives 5.
        1494919540 -> (args[0] as kotlin.Int).coerceAtMost(args[1] as kotlin.Int) /* Int coerceAtMost */
        1494919541 -> { (target as android.widget.ImageView).setVisibility(args[0] as kotlin.Int); null } /* ImageView setVisibility */
        // The returned object is what the Signature code next reads its signature field from.
        1494919542 -> (target as com.dalleria.omnione.wallet.WalletApi).signUsingAttestation(args[0] as kotlin.ByteArray) /* WalletApi signUsingAttestation */
        1494919543 -> (target as com.dalleria.omnione.wallet.data.model.utility.Signature).signature /* Signature signature */
        1494919544 -> (target as kotlin.String).toString() /* String toString */
        // Checking isJsonNull before asJsonPrimitive matters, because asJsonPrimitive throws
        // IllegalStateException for any element that is not a primitive.
        1494919545 -> (target as com.google.gson.JsonElement).isJsonNull /* JsonElement isJsonNull */
        1494919546 -> (target as com.google.gson.JsonObject).entrySet() /* JsonObject entrySet */
        1494919547 -> (target as com.google.gson.JsonElement).asJsonPrimitive /* JsonElement asJsonPrimitive */
        1494919548 -> (target as com.google.gson.JsonPrimitive).isString /* JsonPrimitive isString */
        // Adding under a key that already exists replaces the earlier value.
        1494919549 -> { (target as com.google.gson.JsonObject).add(args[0] as kotlin.String, args[1] as com.google.gson.JsonElement); null } /* JsonObject add */
        1494919550 -> { (target as com.google.gson.JsonArray).add(args[0] as com.google.gson.JsonElement); null } /* JsonArray add */
        // With mask 2, ignoreCase is false whatever args[2] holds, so A is not found in abc; with
        // mask 0 and args[2] true, it is found.
        1494919551 -> {
            // args[3] is the default-argument mask: bit 2 defaults ignoreCase
            val mask = args[3] as kotlin.Int
            (args[0] as kotlin.CharSequence).contains(args[1] as kotlin.Char, ignoreCase = if ((mask and 2) != 0) false else args[2] as kotlin.Boolean)
        } /* CharSequence contains Char */
        // Covers Unicode whitespace, not only the space character; tab and newline also give true.
        1494919552 -> (args[0] as kotlin.Char).isWhitespace() /* Char isWhitespace */
        // The radix comes from args[1]: (255, 16) gives ff and (-255, 16) gives -ff. A radix
        // outside 2..36 falls back to 10 without an error.
        1494919553 -> java.lang.Integer.toString(args[0] as kotlin.Int, args[1] as kotlin.Int) /* Int toString */
        // Pads only when the string is shorter: 7 with (3, '0') gives 007, while 1234 stays
        // unchanged. A negative length throws IllegalArgumentException.
        1494919554 -> (args[0] as kotlin.String).padStart(args[1] as kotlin.Int, args[2] as kotlin.Char) /* String padStart */
        // The same erased-type invocation as the Function3 code, with six arguments.
        1494919555 -> (target as kotlin.jvm.functions.Function6<kotlin.Any?,kotlin.Any?,kotlin.Any?,kotlin.Any?,kotlin.Any?,kotlin.Any?,kotlin.Any?>).invoke(args[0], args[1], args[2], args[3], args[4], args[5]) /* Function6 invoke */
        // Static. Returns null on devices without NFC hardware, and the isEnabled code next needs
        // a non-null adapter to pass its cast.
        1494919556 -> android.nfc.NfcAdapter.getDefaultAdapter(args[0] as android.content.Context) /* NfcAdapter getDefaultAdapter */
        1494919557 -> (target as android.nfc.NfcAdapter).isEnabled /* NfcAdapter isEnabled */
        // The arrays in args 2 and 3 may be null, which sends every tag to the activity. The
        // disable code next takes the same activity.
        1494919558 -> { (target as android.nfc.NfcAdapter).enableForegroundDispatch(args[0] as android.app.Activity, args[1] as android.app.PendingIntent, args[2] as kotlin.Array<android.content.IntentFilter>?, args[3] as kotlin.Array<kotlin.Array<kotlin.String>>?); null } /* NfcAdapter enableForegroundDispatch */
        1494919559 -> { (target as android.nfc.NfcAdapter).disableForegroundDispatch(args[0] as android.app.Activity); null } /* NfcAdapter disableForegroundDispatch */
        // Replaces all existing flags rather than adding to them, and returns the Intent.
        1494919560 -> (target as android.content.Intent).setFlags(args[0] as kotlin.Int) /* Intent setFlags */
        // Throws NoSuchAlgorithmException when no provider offers the algorithm named in args[0].
        1494919561 -> java.security.MessageDigest.getInstance(args[0] as kotlin.String) /* MessageDigest getInstance */
        // Hashes the whole array and then resets the digest, so the same instance can hash another
        // input next.
        1494919562 -> (target as java.security.MessageDigest).digest(args[0] as kotlin.ByteArray) /* MessageDigest digest */
        1494919563 -> (target as android.graphics.Bitmap).width /* Bitmap width */
        1494919564 -> (target as android.graphics.Bitmap).height /* Bitmap height */
        // Returns the larger Float; if either value is NaN, the result is NaN.
        1494919565 -> kotlin.math.max(args[0] as kotlin.Float, args[1] as kotlin.Float) /* max(Float,Float) */
        // Scales to args 1 and 2 pixels; args[3] true applies filtering for smoother results.
        1494919566 -> android.graphics.Bitmap.createScaledBitmap(args[0] as android.graphics.Bitmap, args[1] as kotlin.Int, args[2] as kotlin.Int, args[3] as kotlin.Boolean) /* Bitmap createScaledBitmap */
        // Copies the region at x, y with size width, height. A region that runs past the source
        // edges throws IllegalArgumentException.
        1494919567 -> android.graphics.Bitmap.createBitmap(args[0] as android.graphics.Bitmap, args[1] as kotlin.Int, args[2] as kotlin.Int, args[3] as kotlin.Int, args[4] as kotlin.Int) /* Bitmap createBitmap subset */
        // Checking isRecycled before the recycle code and before any drawing matters, because a
        // recycled bitmap can no longer be drawn or read.
        1494919568 -> (target as android.graphics.Bitmap).isRecycled /* Bitmap isRecycled */
        1494919569 -> { (target as android.graphics.Bitmap).recycle(); null } /* Bitmap recycle */
        1494919570 -> {
            // The same continuation pattern: join returns Unit once the job completes, or
            // COROUTINE_SUSPENDED while the job is still running.
            val call: suspend () -> kotlin.Any? = { (target as kotlinx.coroutines.Job).join() }
            call.startCoroutineUninterceptedOrReturn(args[0] as kotlin.coroutines.Continuation<kotlin.Any?>)
        } /* Job join */
        1494919571 -> { (target as android.view.ViewGroup).removeView(args[0] as android.view.View); null } /* ViewGroup removeView */
        1494919572 -> (target as android.view.Window).attributes /* Window attributes */
        1494919573 -> {
            // The use case's String parameter takes args[0], so the continuation moves to args[1];
            // in every suspend branch it is the last element.
            val call: suspend () -> kotlin.Any? = { (target as com.dalridex.oqf.core.domain.usecase.GetLegacyUserAgentUseCase).invoke(args[0] as kotlin.String) }
            call.startCoroutineUninterceptedOrReturn(args[1] as kotlin.coroutines.Continuation<kotlin.Any?>)
        } /* GetLegacyUserAgentUseCase invoke */
        // Called directly with args[0], so no continuation is expected in args; the code right
        // after it picks the form without the argument by mask.
        1494919574 -> (target as com.dalridex.oqf.core.domain.usecase.GetWebUserAgentUseCase).invoke(args[0] as kotlin.String) /* GetWebUserAgentUseCase invoke */
        // args[2] is the default-argument mask: bit 1 defaults the argument
        1494919575 -> if (((args[2] as kotlin.Int) and 1) != 0) (args[0] as com.dalridex.oqf.core.domain.usecase.GetWebUserAgentUseCase).invoke() else (args[0] as com.dalridex.oqf.core.domain.usecase.GetWebUserAgentUseCase).invoke(args[1] as kotlin.String) /* GetWebUserAgentUseCase invoke with default argument */
        // Each builder call returns the builder, so settings can chain before the client is built.
        1494919576 -> (target as okhttp3.OkHttpClient.Builder).cookieJar(args[0] as okhttp3.CookieJar) /* OkHttpClient.Builder cookieJar */
        1494919577 -> (target as okhttp3.OkHttpClient.Builder).connectionPool(args[0] as okhttp3.ConnectionPool) /* OkHttpClient.Builder connectionPool */
        // Static factories; target and args are not read.
        1494919578 -> retrofit2.converter.scalars.ScalarsConverterFactory.create() /* ScalarsConverterFactory create */
        1494919579 -> retrofit2.converter.gson.GsonConverterFactory.create() /* GsonConverterFactory create */
        1494919580 -> (target as androidx.datastore.preferences.core.MutablePreferences).remove(args[0] as androidx.datastore.preferences.core.Preferences.Key<*>) /* MutablePreferences remove */
        // Returns true when a click listener ran.
        1494919581 -> (target as android.widget.ImageButton).performClick() /* ImageButton performClick */
        // args[0] is the AccessibilityEvent type Int sent for the button.
        1494919582 -> { (target as android.widget.ImageButton).sendAccessibilityEvent(args[0] as kotlin.Int); null } /* ImageButton sendAccessibilityEvent */
        else -> null
    }

    /**
     * Takes the same parameters as dispatch but returns null for every code, target and args.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchFallback(target: Any?, code: Int, args: Array<Any?>): Any? = null
}
