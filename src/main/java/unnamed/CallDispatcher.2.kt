package unnamed

import java.util.HashMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.text.Regex
import kotlin.time.Duration
import kotlin.time.toDuration

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest

import org.json.JSONArray
import org.json.JSONObject

/**
 * Performs framework and library calls selected by a numeric code.
 */
open class CallDispatcher {
    companion object {
        // Integer constants decoded when the class is initialized.
        @JvmField val DECODED_INT_001 = Integer.parseInt(StringDecoder.decodeStringA(-548832335, -287043546, byteArrayOf(), false))
        @JvmField val DECODED_INT_002 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(529642096, -177758724, byteArrayOf(), -1398634419, false))
        @JvmField val DECODED_INT_003 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(725197743, 548488754, 647053063, byteArrayOf(), 2103570223, false))
        @JvmField val DECODED_INT_004 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(-866857664, byteArrayOf(), 1831079552, 1886841210, -992387415, false))
        @JvmField val DECODED_INT_005 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -24576252, -1928511438, false))
        @JvmField val DECODED_INT_006 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -762322991, 1445208066, false))
        @JvmField val DECODED_INT_007 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -262353478, 430161416, false))
        @JvmField val DECODED_INT_008 = Integer.parseInt(StringDecoder.decodeKeyDataKey(-363497354, byteArrayOf(), -634334750, false))
        @JvmField val DECODED_INT_009 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(1722403553, 1371800964, byteArrayOf(), 414375073, 341920079, false))
        @JvmField val DECODED_INT_010 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(-486594393, 1075667607, byteArrayOf(), 1625179091, false))
        @JvmField val DECODED_INT_011 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(-364888985, byteArrayOf(), -256594653, 791980814, false))
        @JvmField val DECODED_INT_012 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-881168140, -562828234, -436623228, byteArrayOf(), false))
        @JvmField val DECODED_INT_013 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -977711593, 1993457056, -551446200, -423277607, false))
        @JvmField val DECODED_INT_014 = Integer.parseInt(StringDecoder.decodeStringA(802697969, -2140638143, byteArrayOf(), false))
        @JvmField val DECODED_INT_015 = Integer.parseInt(StringDecoder.decodeStringA(2097114826, -2106265868, byteArrayOf(), false))
        @JvmField val DECODED_INT_016 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), 197993106, -1349910650, false))
        @JvmField val DECODED_INT_017 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 533083448, -857080939, 1600706024, false))
        @JvmField val DECODED_INT_018 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(-925583489, 1489278114, byteArrayOf(), -558290732, false))
        @JvmField val DECODED_INT_019 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1076968587, -228915232, 1076003677, byteArrayOf(), 1789221417, false))
        @JvmField val DECODED_INT_020 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -1204654772, 2076070403, false))
        @JvmField val DECODED_INT_021 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(-1578369012, 246229517, byteArrayOf(), 666094725, false))
        @JvmField val DECODED_INT_022 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1629813979, -1195286762, -1817835148, false))
        @JvmField val DECODED_INT_023 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1879596608, 206660365, -36779564, false))
        @JvmField val DECODED_INT_024 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 259119153, 1291521948, -2144543885, false))
        @JvmField val DECODED_INT_025 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1098581248, 1365021157, 2056548567, -729935248, false))
        @JvmField val DECODED_INT_026 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1271803321, byteArrayOf(), 1738040280, 1587165689, 1308654888, false))
        @JvmField val DECODED_INT_027 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -1894406465, 612192453, false))
        @JvmField val DECODED_INT_028 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1660231058, 1252494553, 1382794496, byteArrayOf(), 414150818, false))
        @JvmField val DECODED_INT_029 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1735498696, byteArrayOf(), 672719892, -1250120080, -1502265710, false))
        @JvmField val DECODED_INT_030 = Integer.parseInt(StringDecoder.decodeKeyDataKey(-351133215, byteArrayOf(), 1764779266, false))
        @JvmField val DECODED_INT_031 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(1163091675, -65762678, byteArrayOf(), -1282202531, false))
        @JvmField val DECODED_INT_032 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -885056494, -19687497, false))
        @JvmField val DECODED_INT_033 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -919160799, 981372204, false))
        @JvmField val DECODED_INT_034 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(-579416961, byteArrayOf(), -2018334408, -414878420, 438234434, false))
        @JvmField val DECODED_INT_035 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 239292042, 1847486745, -1684409288, 920903886, false))
        @JvmField val DECODED_INT_036 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-86390595, 1970902100, byteArrayOf(), 722610419, 1238279831, false))
        @JvmField val DECODED_INT_037 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 363069637, -1660196296, 86251585, false))
        @JvmField val DECODED_INT_038 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(-168043778, -602178479, byteArrayOf(), 1285683659, false))
        @JvmField val DECODED_INT_039 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-2125882807, 508304276, 2104782903, byteArrayOf(), false))
        @JvmField val DECODED_INT_040 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(-1100263069, 674252972, 96236803, 719284888, byteArrayOf(), false))
        @JvmField val DECODED_INT_041 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(942155680, byteArrayOf(), -551450828, 745972550, 414911789, false))
        @JvmField val DECODED_INT_042 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1843635281, 1144812783, 1916585135, byteArrayOf(), 1830838133, false))
        @JvmField val DECODED_INT_043 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1628986140, 926278916, -1636152484, byteArrayOf(), -1245500150, false))
        @JvmField val DECODED_INT_044 = Integer.parseInt(StringDecoder.decodeKeyDataKey(-330826600, byteArrayOf(), 2056220164, false))
        @JvmField val DECODED_INT_045 = Integer.parseInt(StringDecoder.decodeStringA(-1828316167, 1200308527, byteArrayOf(), false))
        @JvmField val DECODED_INT_046 = Integer.parseInt(StringDecoder.decodeStringA(2068880105, -1460369673, byteArrayOf(), false))
        @JvmField val DECODED_INT_047 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 195795162, 1129282651, -942330865, -931400872, false))
        @JvmField val DECODED_INT_048 = Integer.parseInt(StringDecoder.decodeStringA(396684068, 805416816, byteArrayOf(), false))
        @JvmField val DECODED_INT_049 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(-168175597, 566753767, -500301297, 709378864, byteArrayOf(), false))
        @JvmField val DECODED_INT_050 = Integer.parseInt(StringDecoder.decodeKeyDataKey(167573666, byteArrayOf(), -805903483, false))
        @JvmField val DECODED_INT_051 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), 2082326138, 1596174207, false))
        @JvmField val DECODED_INT_052 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(525227714, -798063030, byteArrayOf(), 1103513560, -897174547, false))
        @JvmField val DECODED_INT_053 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -88087623, -220177924, 1603289068, false))
        @JvmField val DECODED_INT_054 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -1132154780, -1566289605, false))
        @JvmField val DECODED_INT_055 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(-1361338520, byteArrayOf(), 1279517079, 690654174, 2113012707, false))
        @JvmField val DECODED_INT_056 = Integer.parseInt(StringDecoder.decodeStringA(914416015, 2132406714, byteArrayOf(), false))
        @JvmField val DECODED_INT_057 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -1497210850, -75950589, 587155945, false))
        @JvmField val DECODED_INT_058 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(1996171914, -1297022441, byteArrayOf(), 1518992627, -387124049, false))
        @JvmField val DECODED_INT_059 = Integer.parseInt(StringDecoder.decodeKeyDataKey(1398251450, byteArrayOf(), -909527093, false))
        @JvmField val DECODED_INT_060 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(1541125216, -1017349878, byteArrayOf(), 488461950, false))
        @JvmField val DECODED_INT_061 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(-799996051, byteArrayOf(), 555314023, 816520428, -1605788989, false))
        @JvmField val DECODED_INT_062 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 368370835, -1864300969, -722471328, 2011128357, false))
        @JvmField val DECODED_INT_063 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -1304115139, 1071126646, false))
        @JvmField val DECODED_INT_064 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -2091603060, -1222063614, 349704993, 638615023, false))
        @JvmField val DECODED_INT_065 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1808549966, -557291188, -1806868469, false))
        @JvmField val DECODED_INT_066 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1951647981, -1501525297, -731948834, 982901826, false))
        @JvmField val DECODED_INT_067 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), 213801702, -356202696, false))
        @JvmField val DECODED_INT_068 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(-978242961, byteArrayOf(), -1141533844, -250715275, false))
        @JvmField val DECODED_INT_069 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1471390290, byteArrayOf(), 64894809, -621466558, -247537795, false))
        @JvmField val DECODED_INT_070 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -2057016816, 1085738227, -211094129, false))
        @JvmField val DECODED_INT_071 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(-365720514, 636381781, -1050449801, -939765807, byteArrayOf(), false))
        @JvmField val DECODED_INT_072 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1770448367, -407799697, -281345799, -2126007082, false))
        @JvmField val DECODED_INT_073 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(30860824, byteArrayOf(), 1099974430, 185555611, false))
        @JvmField val DECODED_INT_074 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1150926537, -1563878209, -641355107, false))
        @JvmField val DECODED_INT_075 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(-705022098, byteArrayOf(), -2065266503, -464902751, 1407241060, false))
        @JvmField val DECODED_INT_076 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(108689295, byteArrayOf(), 191460913, 180999892, false))
        @JvmField val DECODED_INT_077 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-193873828, 1845385831, -100714402, byteArrayOf(), false))
        @JvmField val DECODED_INT_078 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -306414299, 729817112, -2024164579, -368237410, false))
        @JvmField val DECODED_INT_079 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 748680161, -259622260, 779742751, -858222470, false))
        @JvmField val DECODED_INT_080 = Integer.parseInt(StringDecoder.decodeKeyDataKey(1367303861, byteArrayOf(), -1578155024, false))
        @JvmField val DECODED_INT_081 = Integer.parseInt(StringDecoder.decodeKeyDataKey(-2047953545, byteArrayOf(), 1242732717, false))
        @JvmField val DECODED_INT_082 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1048312061, 353414303, 206962190, byteArrayOf(), 373312437, false))
        @JvmField val DECODED_INT_083 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -433757915, -279909353, -1772715871, false))
        @JvmField val DECODED_INT_084 = Integer.parseInt(StringDecoder.decodeStringA(1522449763, 223325489, byteArrayOf(), false))
        @JvmField val DECODED_INT_085 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 931279850, -1042573786, -1257444008, -2143988079, false))
        @JvmField val DECODED_INT_086 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(892993685, 1658536109, byteArrayOf(), -71789799, false))
        @JvmField val DECODED_INT_087 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -618671169, -1772772676, false))
        @JvmField val DECODED_INT_088 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -360774236, -453970194, 1855910137, false))
        @JvmField val DECODED_INT_089 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1230874226, 1917098775, -24746166, false))
        @JvmField val DECODED_INT_090 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -1806496301, -1632023137, -858621954, -716220138, false))
        @JvmField val DECODED_INT_091 = Integer.parseInt(StringDecoder.decodeStringA(-1223719229, -845042021, byteArrayOf(), false))
        @JvmField val DECODED_INT_092 = Integer.parseInt(StringDecoder.decodeStringA(-586400453, -453773909, byteArrayOf(), false))
        @JvmField val DECODED_INT_093 = Integer.parseInt(StringDecoder.decodeKeyDataKey(-139012687, byteArrayOf(), 1357112986, false))
        @JvmField val DECODED_INT_094 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1264202425, 825364994, -1856058968, byteArrayOf(), false))
        @JvmField val DECODED_INT_095 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1854454348, 2140643787, -599080226, 307881998, false))
        @JvmField val DECODED_INT_096 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -284204464, 18245499, false))
        @JvmField val DECODED_INT_097 = Integer.parseInt(StringDecoder.decodeKeyDataKey(1200931214, byteArrayOf(), -2101399111, false))
        @JvmField val DECODED_INT_098 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-765141892, 1936530481, byteArrayOf(), 132983379, -1298236466, false))
        @JvmField val DECODED_INT_099 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-290772448, 91340705, byteArrayOf(), -1183491554, -217679913, false))
        @JvmField val DECODED_INT_100 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-1611394748, -1767623097, byteArrayOf(), 823558746, -1508976599, false))
        @JvmField val DECODED_INT_101 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1035511596, byteArrayOf(), 223275580, -1081969820, 565590231, false))
        @JvmField val DECODED_INT_102 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-1713726970, -77261255, byteArrayOf(), 1306224659, 783417598, false))
        @JvmField val DECODED_INT_103 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(-533524868, -683355065, byteArrayOf(), 339433827, false))
        @JvmField val DECODED_INT_104 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 399453514, 89447259, 374887102, 1689589513, false))
        @JvmField val DECODED_INT_105 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -277555426, -1931240511, 358203774, 541185354, false))
        @JvmField val DECODED_INT_106 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(-1177089148, 194703015, byteArrayOf(), 2005734171, false))
        @JvmField val DECODED_INT_107 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-1185948985, -1749730046, byteArrayOf(), -40154036, -1280222037, false))
        @JvmField val DECODED_INT_108 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(-1545023694, byteArrayOf(), -1978075871, 958333752, -1863922833, false))
        @JvmField val DECODED_INT_109 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(1519125305, -1072665020, -1526738724, -1039186284, byteArrayOf(), false))
        @JvmField val DECODED_INT_110 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(-759973782, -757355199, -1523412968, byteArrayOf(), 1591737578, false))
        @JvmField val DECODED_INT_111 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(68284808, 1287300129, -847182334, byteArrayOf(), 238883350, false))
        @JvmField val DECODED_INT_112 = Integer.parseInt(StringDecoder.decodeKeyDataKey(1562135374, byteArrayOf(), 1433919364, false))
        @JvmField val DECODED_INT_113 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1998595657, -1248076887, -835616732, false))
        @JvmField val DECODED_INT_114 = Integer.parseInt(StringDecoder.decodeStringA(1037162306, -755840714, byteArrayOf(), false))
        @JvmField val DECODED_INT_115 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -1248357387, -1078125710, 306682770, -1409040354, false))
        @JvmField val DECODED_INT_116 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(-1052033688, byteArrayOf(), -510889662, -616473573, false))
        @JvmField val DECODED_INT_117 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -1069729662, 1361146757, -87040355, false))
        @JvmField val DECODED_INT_118 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-1204420422, -1217278795, byteArrayOf(), 984005358, 388191673, false))
        @JvmField val DECODED_INT_119 = Integer.parseInt(StringDecoder.decodeStringA(1524046016, -774389650, byteArrayOf(), false))
        @JvmField val DECODED_INT_120 = Integer.parseInt(StringDecoder.decodeStringA(-16281134, 201130680, byteArrayOf(), false))
        @JvmField val DECODED_INT_121 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(1581090928, 1989784733, -687927084, -1053070867, byteArrayOf(), false))
        @JvmField val DECODED_INT_122 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(513091662, byteArrayOf(), 1700975394, 660136084, false))
        @JvmField val DECODED_INT_123 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1113495111, 839684043, 75829221, byteArrayOf(), -1828747944, false))
        @JvmField val DECODED_INT_124 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(511426346, byteArrayOf(), 589850846, -1386136984, -2045371597, false))
        @JvmField val DECODED_INT_125 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), 631988378, -74178308, false))
        @JvmField val DECODED_INT_126 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1535935079, 378566647, -1021329726, 1222317312, false))
        @JvmField val DECODED_INT_127 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1159276001, -100813225, -1237508701, byteArrayOf(), false))
        @JvmField val DECODED_INT_128 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(335487228, -445324477, byteArrayOf(), 1179911740, -1417546300, false))
        @JvmField val DECODED_INT_129 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(394387428, 406294364, -513384508, byteArrayOf(), false))
        @JvmField val DECODED_INT_130 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(-464209598, 1171072899, byteArrayOf(), 1360626533, false))
        @JvmField val DECODED_INT_131 = Integer.parseInt(StringDecoder.decodeStringA(606044624, -98582294, byteArrayOf(), false))
        @JvmField val DECODED_INT_132 = Integer.parseInt(StringDecoder.decodeKeyDataKey(2038728365, byteArrayOf(), 1047879532, false))
        @JvmField val DECODED_INT_133 = Integer.parseInt(StringDecoder.decodeStringA(-1049123875, 1837315873, byteArrayOf(), false))
        @JvmField val DECODED_INT_134 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(-981619351, -853807761, byteArrayOf(), 1962052463, false))
        @JvmField val DECODED_INT_135 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 868684835, -279594939, -824253906, false))
        @JvmField val DECODED_INT_136 = Integer.parseInt(StringDecoder.decodeKeyDataKey(-64290318, byteArrayOf(), -642578046, false))
        @JvmField val DECODED_INT_137 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 443788349, 114764170, 1544234776, false))
        @JvmField val DECODED_INT_138 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(-128368257, byteArrayOf(), 1027511846, 605531397, false))
        @JvmField val DECODED_INT_139 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 322492961, 987139071, 1166534955, -777828411, false))
        @JvmField val DECODED_INT_140 = Integer.parseInt(StringDecoder.decodeStringA(1343532941, -462220854, byteArrayOf(), false))
        @JvmField val DECODED_INT_141 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(-318183044, byteArrayOf(), 1674453345, 444892477, -1210479451, false))
        @JvmField val DECODED_INT_142 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -73292027, -990811263, -1420682700, 332528820, false))
        @JvmField val DECODED_INT_143 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-160948102, -1220224930, byteArrayOf(), 247583128, 781278879, false))
        @JvmField val DECODED_INT_144 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(848938457, -887805504, -1302645575, 316311034, byteArrayOf(), false))
        @JvmField val DECODED_INT_145 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(2017837940, byteArrayOf(), 1374150636, 83855755, 975641562, false))
        @JvmField val DECODED_INT_146 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(-1260969243, -1875422382, 1833394324, byteArrayOf(), -164379287, false))
        @JvmField val DECODED_INT_147 = Integer.parseInt(StringDecoder.decodeStringA(-1815630624, 201258981, byteArrayOf(), false))
        @JvmField val DECODED_INT_148 = Integer.parseInt(StringDecoder.decodeKeyDataKey(1418413879, byteArrayOf(), 70874868, false))
        @JvmField val DECODED_INT_149 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(1385988068, 1829377351, 1924183134, -2106269459, byteArrayOf(), false))
        @JvmField val DECODED_INT_150 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1927628835, -945643686, 1318500494, -960780689, false))
        @JvmField val DECODED_INT_151 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-553903272, 650222680, 1605161952, byteArrayOf(), false))
        @JvmField val DECODED_INT_152 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(544461346, -841038598, byteArrayOf(), -1808353846, -1093877432, false))
        @JvmField val DECODED_INT_153 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(-965446790, 1680296788, byteArrayOf(), 384955415, 1651818956, false))
        @JvmField val DECODED_INT_154 = Integer.parseInt(StringDecoder.decodeStringA(997329913, -385889874, byteArrayOf(), false))
        @JvmField val DECODED_INT_155 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1038724636, byteArrayOf(), 358019390, -407863825, 191831295, false))
        @JvmField val DECODED_INT_156 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(1272052895, byteArrayOf(), 1922974983, 1274898873, false))
        @JvmField val DECODED_INT_157 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -1292064486, 698134608, false))
        @JvmField val DECODED_INT_158 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 558253936, -852170873, 37225821, -272811328, false))
        @JvmField val DECODED_INT_159 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1105122817, -778251174, -313439445, false))
        @JvmField val DECODED_INT_160 = Integer.parseInt(StringDecoder.decodeKeyDataKey(864201859, byteArrayOf(), 356779295, false))
        @JvmField val DECODED_INT_161 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(-1741578748, byteArrayOf(), -1625630088, -163876302, false))
        @JvmField val DECODED_INT_162 = Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(1118436803, -1761516196, byteArrayOf(), 1077192008, 894418549, false))
        @JvmField val DECODED_INT_163 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1321937476, -1253163129, -566875085, byteArrayOf(), -2110469710, false))
        @JvmField val DECODED_INT_164 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -621443240, -1236448538, 882348597, 1908086087, false))
        @JvmField val DECODED_INT_165 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1706646219, 1732906950, 1643762980, byteArrayOf(), -1124162295, false))
        @JvmField val DECODED_INT_166 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-147689746, -547899284, -884417323, byteArrayOf(), false))
        @JvmField val DECODED_INT_167 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(-1870670900, 1250371910, 1076198656, 2055154616, byteArrayOf(), false))
        @JvmField val DECODED_INT_168 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1185387288, -620873192, 1623225490, byteArrayOf(), 2106489845, false))
        @JvmField val DECODED_INT_169 = Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -274271942, 336253544, false))
        @JvmField val DECODED_INT_170 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 194103537, 241202156, 949141118, false))
        @JvmField val DECODED_INT_171 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -1358523595, 1141259264, -1287757899, -689333591, false))
        @JvmField val DECODED_INT_172 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(1753945052, 2129707141, 748310779, byteArrayOf(), false))
        @JvmField val DECODED_INT_173 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(1840304803, byteArrayOf(), -1891890532, 1586248709, false))
        @JvmField val DECODED_INT_174 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1657584845, -1045455565, 721920977, byteArrayOf(), false))
        @JvmField val DECODED_INT_175 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(-347184700, 1217708167, -1479064273, byteArrayOf(), -1797903100, false))
        @JvmField val DECODED_INT_176 = Integer.parseInt(StringDecoder.decodeStringA(-901764549, 565533376, byteArrayOf(), false))
        @JvmField val DECODED_INT_177 = Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(-2100525804, 1591469312, byteArrayOf(), -1418945356, false))
        @JvmField val DECODED_INT_178 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(127700029, byteArrayOf(), 1035266768, -96535598, -336254848, false))
        @JvmField val DECODED_INT_179 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(-1524298655, -700760507, -829795025, 1004864505, byteArrayOf(), false))
        @JvmField val DECODED_INT_180 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(1778547751, byteArrayOf(), -122175798, 899211010, 1336152129, false))
        @JvmField val DECODED_INT_181 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(-917363503, 18035356, -1361240805, -469782508, byteArrayOf(), false))
        @JvmField val DECODED_INT_182 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(875895071, 608537639, -2119166148, byteArrayOf(), -465276844, false))
        @JvmField val DECODED_INT_183 = Integer.parseInt(StringDecoder.decodeStringA(-413067464, 2094633880, byteArrayOf(), false))
        @JvmField val DECODED_INT_184 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1332613137, -11762221, -427536882, 1680761305, false))
        @JvmField val DECODED_INT_185 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(-1762954885, 1696772313, -1543868384, 1506831777, byteArrayOf(), false))
        @JvmField val DECODED_INT_186 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1692156703, -118966118, -1611752534, byteArrayOf(), false))
        @JvmField val DECODED_INT_187 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-5084492, -904759483, -449947733, byteArrayOf(), false))
        @JvmField val DECODED_INT_188 = Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(897751269, byteArrayOf(), -2114406677, -1451955050, false))
        @JvmField val DECODED_INT_189 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1228605930, 1907130319, 968259132, byteArrayOf(), 1929210602, false))
        @JvmField val DECODED_INT_190 = Integer.parseInt(StringDecoder.decodeThreeKeysThenData(-1309928167, 641327706, -215731395, byteArrayOf(), false))
        @JvmField val DECODED_INT_191 = Integer.parseInt(StringDecoder.decodeKeyDataKey(-448326803, byteArrayOf(), -1604959672, false))
        @JvmField val DECODED_INT_192 = Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -668091238, -1646138040, 466292054, false))
        @JvmField val DECODED_INT_193 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(-1261614509, byteArrayOf(), 657183236, 1504270133, 1157137048, false))
        @JvmField val DECODED_INT_194 = Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1702882161, -1497230954, -1964351598, -1306107954, false))
        @JvmField val DECODED_INT_195 = Integer.parseInt(StringDecoder.decodeStringA(361718271, -1113253031, byteArrayOf(), false))
        @JvmField val DECODED_INT_196 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(-1376214059, 2131732070, -1094915769, byteArrayOf(), -1288834032, false))
        @JvmField val DECODED_INT_197 = Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(523388245, 1677010055, -1919975118, byteArrayOf(), 1718926348, false))
        @JvmField val DECODED_INT_198 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(744683275, byteArrayOf(), -1367183419, 2059895835, -252546118, false))
        @JvmField val DECODED_INT_199 = Integer.parseInt(StringDecoder.decodeFourKeysThenData(-324151317, 1016381519, 1308128361, -34729612, byteArrayOf(), false))
        @JvmField val DECODED_INT_200 = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(419784071, byteArrayOf(), -1321398107, 1225514778, -792325622, false))

        /**
         * Performs the call selected by [code] on [target] with [args] and returns its result;
         * calls without a result and unknown codes return null.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatch(target: Any?, code: Int, args: Array<Any?>): Any? = when (code) {
            1494918983 -> (target as android.security.keystore.KeyGenParameterSpec.Builder).build()
            1494918984 -> javax.crypto.KeyGenerator.getInstance(args[0] as String, args[1] as String)
            1494918985 -> { (target as javax.crypto.KeyGenerator).init(args[0] as java.security.spec.AlgorithmParameterSpec); null }
            1494918986 -> (target as javax.crypto.KeyGenerator).generateKey()
            1494918987 -> java.security.KeyStore.getInstance(args[0] as String)
            1494918988 -> { (target as java.security.KeyStore).load(args[0] as java.security.KeyStore.LoadStoreParameter?); null }
            1494918989 -> (target as com.dalridex.oqf.core.domain.usecase.GetDeviceUuidUseCase).invoke()
            1494918990 -> (target as com.dalridex.oqf.core.domain.error.NetworkError.Connection).isOffline
            1494918991 -> (target as com.dalridex.oqf.core.domain.error.NetworkError.HanaSystem).errorCode
            1494918992 -> (target as com.dalridex.oqf.core.domain.error.NetworkError.HanaResponse).errorCode
            1494918993 -> (target as com.dalridex.oqf.core.domain.error.NetworkError.HanaSessionExpired).errorCode
            1494918994 -> (target as com.dalridex.oqf.core.domain.error.NetworkError.HanaSessionExpired).httpStatusCode
            1494918995 -> (target as com.dalridex.oqf.core.domain.error.NetworkError.HanaResponse).message
            1494918996 -> (target as com.dalridex.oqf.core.domain.error.NetworkError.HanaSessionExpired).hasOneAccessToken
            1494918997 -> (target as com.dalridex.oqf.core.domain.error.NetworkError.ResponseHeaderError.EmptyAccessToken).message
            1494918998 -> (target as com.dalridex.oqf.core.domain.error.NetworkError.ResponseHeaderError.EmptyNonce).message
            1494918999 -> (target as com.dalridex.oqf.core.domain.error.NetworkError.ResponseHeaderError.NotSuccessSavePublicKey).message
            // Bit 0 of the mask selects the default cause.
            1494919000 -> { val channel = args[0] as kotlinx.coroutines.channels.SendChannel<*>; val cause = args[1] as Throwable?; val mask = args[2] as Int; if ((mask and 1) != 0) channel.close() else channel.close(cause) }
            1494919001 -> { (target as android.content.IntentFilter).addAction(args[0] as String); null }
            1494919002 -> (target as android.content.Context).registerReceiver(args[0] as android.content.BroadcastReceiver?, args[1] as android.content.IntentFilter, args[2] as String?, args[3] as android.os.Handler?, args[4] as Int)
            1494919003 -> (target as android.content.Context).registerReceiver(args[0] as android.content.BroadcastReceiver?, args[1] as android.content.IntentFilter, args[2] as String?, args[3] as android.os.Handler?)
            1494919004 -> { (target as android.content.Context).unregisterReceiver(args[0] as android.content.BroadcastReceiver); null }
            1494919005 -> java.time.format.DateTimeFormatter.ofPattern(args[0] as String)
            1494919006 -> (target as java.time.format.DateTimeFormatter).format(args[0] as java.time.temporal.TemporalAccessor)
            1494919007 -> (target as android.net.Uri).hashCode()
            1494919008 -> (target as android.telephony.TelephonyManager).callStateForSubscription
            1494919009 -> { (target as android.telephony.TelephonyManager).unregisterTelephonyCallback(args[0] as android.telephony.TelephonyCallback); null }
            1494919010 -> callSuspending(args[1]) { (args[0] as Collection<kotlinx.coroutines.Deferred<Any?>>).awaitAll() }
            1494919011 -> invokeStatic(Class.forName("kotlin.collections.MapsKt").getMethod("mapCapacity", Int::class.javaPrimitiveType), args[0] as Int)
            1494919012 -> (target as java.text.SimpleDateFormat).format(args[0] as java.util.Date)
            1494919013 -> (target as android.content.Intent).putExtra(args[0] as String, args[1] as android.os.Parcelable?)
            1494919014 -> (target as java.io.File).path
            1494919015 -> emptyMap<Any?, Any?>()
            1494919016 -> (target as Map<*, *>).isEmpty()
            1494919017 -> (target as com.google.gson.JsonArray).size()
            1494919018 -> (target as com.google.gson.JsonElement).isJsonObject
            1494919019 -> (args[0] as Iterable<Pair<Any?, Any?>>).toMap()
            1494919020 -> (target as com.google.gson.JsonObject).getAsJsonArray(args[0] as String)
            1494919021 -> (target as com.google.gson.JsonElement).isJsonPrimitive
            1494919022 -> (args[0] as Iterable<Any?>).distinct()
            1494919023 -> (target as com.google.gson.JsonElement).isJsonArray
            1494919024 -> (target as com.google.gson.JsonElement).asJsonArray
            1494919025 -> (target as String).uppercase(args[0] as java.util.Locale)
            1494919026 -> (args[0] as String).takeLast(args[1] as Int)
            1494919027 -> (target as Regex).replace(args[0] as CharSequence, args[1] as String)
            1494919028 -> (args[0] as Collection<Any?>).plus(args[1] as Iterable<Any?>)
            1494919029 -> (args[0] as MutableCollection<Any?>).addAll(args[1] as Iterable<Any?>)
            1494919030 -> (target as Map<*, *>).values
            1494919031 -> (target as com.samsung.android.ssiframework.sdk.data.WalletInformation).walletAuthNo
            1494919032 -> (target as com.samsung.android.ssiframework.sdk.data.WalletInformation).walletId
            1494919033 -> (target as com.samsung.android.ssiframework.sdk.data.WalletInformation).signedWalletId
            1494919034 -> (target as com.samsung.android.ssiframework.sdk.data.WalletInformation).sakCert
            1494919035 -> (target as com.samsung.android.ssiframework.sdk.data.WalletInformation).caAppId
            1494919036 -> { (target as timber.log.Timber.Forest).w(args[0] as String?, *(args[1] as Array<out Any?>)); null }
            1494919037 -> { (target as kotlinx.serialization.encoding.CompositeEncoder).encodeBooleanElement(args[0] as kotlinx.serialization.descriptors.SerialDescriptor, args[1] as Int, args[2] as Boolean); null }
            1494919038 -> (target as androidx.fragment.app.Fragment).requireActivity()
            1494919039 -> (target as com.dalridex.oqf.core.domain.model.LoginType).ordinal
            1494919040 -> { (target as android.view.View).alpha = args[0] as Float; null }
            1494919041 -> (target as androidx.camera.view.PreviewView).previewStreamState
            1494919042 -> { (target as android.widget.TextView).visibility = args[0] as Int; null }
            1494919043 -> { (target as android.widget.LinearLayout).visibility = args[0] as Int; null }
            1494919044 -> (target as android.widget.ImageView).parent
            1494919045 -> (args[0] as Iterable<Any?>).filterNotNull()
            1494919046 -> (args[0] as Iterable<Any?>).take(args[1] as Int)
            1494919047 -> (target as android.widget.LinearLayout).childCount
            1494919048 -> (args[0] as Int).until(args[1] as Int)
            1494919049 -> (target as kotlin.collections.IntIterator).nextInt()
            1494919050 -> (target as android.widget.LinearLayout).getChildAt(args[0] as Int)
            1494919051 -> (target as android.view.View).parent
            1494919052 -> { (target as android.widget.LinearLayout).removeView(args[0] as android.view.View); null }
            1494919053 -> { (target as android.widget.LinearLayout).addView(args[0] as android.view.View); null }
            1494919054 -> { (target as androidx.appcompat.widget.AppCompatCheckBox).setOnCheckedChangeListener(args[0] as android.widget.CompoundButton.OnCheckedChangeListener?); null }
            1494919055 -> { (target as com.dalterio.ufacedetector.UFaceDetector).pauseDetector(); null }
            1494919056 -> (target as androidx.camera.view.PreviewView).layoutParams
            1494919057 -> (target as android.content.res.Resources).getDimensionPixelSize(args[0] as Int)
            1494919058 -> { (target as androidx.camera.view.PreviewView).implementationMode = args[0] as androidx.camera.view.PreviewView.ImplementationMode; null }
            1494919059 -> { (target as androidx.camera.view.PreviewView).clipToOutline = args[0] as Boolean; null }
            1494919060 -> { (target as androidx.camera.view.PreviewView).setBackgroundResource(args[0] as Int); null }
            1494919061 -> { (target as androidx.camera.view.PreviewView).layoutParams = args[0] as android.view.ViewGroup.LayoutParams; null }
            1494919062 -> rawValueOf((args[0] as Long).toDuration(args[1] as kotlin.time.DurationUnit))
            1494919063 -> callSuspending(args[2]) { kotlinx.coroutines.withTimeoutOrNull(durationOf(args[0] as Long), (args[1] as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)) }
            1494919064 -> (target as androidx.appcompat.widget.AppCompatCheckBox).isChecked
            1494919065 -> { (target as com.dalterio.ufacedetector.UFaceDetector).setProcessingMode(args[0] as com.dalterio.ufacedetector.model.UFaceProcessingMode); null }
            1494919066 -> { (target as com.dalterio.ufacedetector.UFaceDetector).resumeDetector(); null }
            1494919067 -> { (target as com.dalterio.ufacedetector.UFaceDetector).resetEyeBlink(); null }
            1494919068 -> (args[0] as Iterable<Any?>).toList()
            1494919069 -> { (target as MutableList<*>).clear(); null }
            1494919070 -> (target as android.os.VibratorManager).defaultVibrator
            1494919071 -> (target as android.os.Vibrator).hasVibrator()
            1494919072 -> android.os.VibrationEffect.createOneShot(args[0] as Long, args[1] as Int)
            1494919073 -> { (target as android.os.Vibrator).vibrate(args[0] as android.os.VibrationEffect); null }
            1494919074 -> { (target as com.dalterio.ufacedetector.UFaceDetector).setPreviewView(args[0] as androidx.camera.view.PreviewView); null }
            1494919075 -> { (target as com.dalterio.ufacedetector.UFaceDetector).setFaceDetectorListener(args[0] as com.dalterio.ufacedetector.UFaceDetectorListener); null }
            1494919076 -> { (target as com.dalterio.ufacedetector.UFaceDetector).setUseEyeBlink(args[0] as Boolean); null }
            // The defaults of initDetector are applied by its generated default-argument method.
            1494919077 -> { invokeStatic(com.dalterio.ufacedetector.UFaceDetector::class.java.getMethod("initDetector\$default", com.dalterio.ufacedetector.UFaceDetector::class.java, android.app.Activity::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java), args[0] as com.dalterio.ufacedetector.UFaceDetector, args[1] as android.app.Activity?, args[2] as String?, args[3] as Int, args[4] as Int, args[5] as Boolean, args[6] as Int, args[7]); null }
            1494919078 -> { (target as com.dalterio.ufacedetector.UFaceDetector).deinitDetector(); null }
            1494919079 -> (target as com.dalterio.ufacedetector.UFaceDetector).preview
            1494919080 -> { (target as androidx.camera.core.Preview).setSurfaceProvider(args[0] as androidx.camera.core.Preview.SurfaceProvider?); null }
            1494919081 -> (target as com.dalterio.ufacedetector.UFaceDetector).cameraProvider
            1494919082 -> { (target as androidx.camera.lifecycle.ProcessCameraProvider).unbindAll(); null }
            1494919083 -> (target as com.dalterio.ufacedetector.UFaceDetector).cameraExecutor
            1494919084 -> { (target as java.util.concurrent.ExecutorService).shutdown(); null }
            1494919085 -> { (target as androidx.fragment.app.FragmentActivity).setResult(args[0] as Int); null }
            1494919086 -> android.os.Looper.myLooper()
            1494919087 -> android.os.Looper.getMainLooper()
            1494919088 -> (target as android.view.View).post(args[0] as Runnable?)
            1494919089 -> (target as com.dalterio.ufacedetector.model.UFaceStateModel).state
            1494919090 -> (target as com.dalterio.ufacedetector.model.UFaceState).ordinal
            1494919091 -> (target as kotlinx.coroutines.Job).isActive
            1494919092 -> (target as com.dalterio.ufacedetector.model.UFaceGeometryModel).pitch
            1494919093 -> (target as com.dalterio.ufacedetector.model.UFaceGeometryModel).yaw
            1494919094 -> (target as com.dalterio.ufacedetector.model.UFaceGeometryModel).fullImage
            1494919095 -> kotlin.math.abs(args[0] as Float)
            1494919096 -> (target as com.dalterio.ufacedetector.model.UFaceError).errorDescription
            1494919097 -> (target as com.dalterio.ufacedetector.model.UFaceError).errorCode
            1494919098 -> (target as com.dalterio.ufacedetector.model.UFaceResult).isEyeBlinked
            1494919099 -> (target as com.dalterio.ufacedetector.model.UFaceResult).fullImage
            1494919100 -> (target as com.dalterio.ufacedetector.model.UFaceResult).faceGeometry
            1494919101 -> (target as androidx.camera.view.PreviewView).width
            1494919102 -> (target as androidx.camera.view.PreviewView).height
            1494919103 -> { (target as android.view.ViewGroup.MarginLayoutParams).marginEnd = args[0] as Int; null }
            1494919104 -> { (target as android.view.View).layoutParams = args[0] as android.view.ViewGroup.LayoutParams; null }
            1494919105 -> (target as MutableList<Any?>).remove(args[0])
            1494919106 -> (target as android.content.Context).getSharedPreferences(args[0] as String, args[1] as Int)
            1494919107 -> (target as android.content.SharedPreferences).edit()
            1494919108 -> (target as android.content.SharedPreferences.Editor).putBoolean(args[0] as String, args[1] as Boolean)
            1494919109 -> { (target as android.content.SharedPreferences.Editor).apply(); null }
            1494919110 -> (target as android.content.SharedPreferences).getBoolean(args[0] as String, args[1] as Boolean)
            1494919111 -> (target as android.content.Context).packageName
            1494919112 -> (target as android.content.Intent).putExtra(args[0] as String, args[1] as Boolean)
            1494919113 -> { (target as android.content.Context).sendBroadcast(args[0] as android.content.Intent); null }
            1494919114 -> (target as com.samsung.android.ssiframework.sdk.data.VcIssueResultV11).cmd
            1494919115 -> (target as com.samsung.android.ssiframework.sdk.data.VcIssueResultV11).txId
            1494919116 -> (target as com.samsung.android.ssiframework.sdk.data.VcIssueResultV11).vcMeta
            1494919117 -> (target as com.samsung.android.ssiframework.sdk.data.VcMetaV11).vcId
            1494919118 -> (target as com.samsung.android.ssiframework.sdk.data.VcMetaV11).vcTypeNames
            1494919119 -> (target as com.samsung.android.ssiframework.sdk.data.VcMetaV11).vcTypeNumber
            1494919120 -> (target as com.samsung.android.ssiframework.sdk.data.VcMetaV11).expirationDate
            1494919121 -> (target as com.samsung.android.ssiframework.sdk.data.VcMetaV11).isBound
            1494919122 -> (target as com.samsung.android.ssiframework.sdk.data.VcMetaV11).referenceCount
            1494919123 -> (target as com.samsung.android.ssiframework.sdk.data.VcMetaV11).vcStatusCode
            1494919124 -> { (target as androidx.appcompat.widget.AppCompatTextView).text = args[0] as CharSequence?; null }
            1494919125 -> (target as com.dalleria.omnione.wallet.WalletApi).deleteWallet()
            1494919126 -> (target as Regex).containsMatchIn(args[0] as CharSequence)
            1494919127 -> java.time.LocalDate.parse(args[0] as CharSequence?, args[1] as java.time.format.DateTimeFormatter)
            1494919128 -> java.time.LocalDate.now()
            1494919129 -> java.time.Period.between(args[0] as java.time.LocalDate?, args[1] as java.time.LocalDate)
            1494919130 -> (target as java.time.Period).years
            1494919131 -> callSuspending(args[2]) { (args[0] as kotlinx.coroutines.flow.Flow<Any?>).collectLatest((args[1] as suspend (Any?) -> Unit)) }
            1494919132 -> (target as android.os.Handler).postDelayed(args[0] as Runnable?, args[1] as Long)
            1494919133 -> { val map = target as LinkedHashMap<Any?, Any?>; val key = args[0]; val value = args[1]; map.put(key, value) }
            1494919134 -> (target as java.time.LocalDate).format(args[0] as java.time.format.DateTimeFormatter)
            1494919135 -> { (target as kotlinx.serialization.encoding.Encoder).encodeString(args[0] as String); null }
            1494919136 -> (target as kotlinx.serialization.encoding.Decoder).decodeString()
            1494919137 -> { (target as com.dalridex.oqf.core.domain.usecase.StopLoginSessionUseCase).invoke(); null }
            1494919138 -> { (target as com.dalridex.oqf.core.domain.repository.StartupConfigRepository).clear(); null }
            1494919139 -> { (target as com.dalridex.oqf.core.domain.usecase.ClearChatbotSessionUseCase).invoke(); null }
            1494919140 -> { (target as com.dalridex.oqf.core.domain.usecase.ClearSecureKeypadPublicKeyUseCase).invoke(); null }
            1494919141 -> { (target as com.dalridex.oqf.core.domain.usecase.ClearDeviceSessionUseCase).invoke(); null }
            1494919142 -> { kotlin.jvm.internal.InlineMarker.mark((args[0] as Int)); null }
            1494919143 -> callSuspending(args[1]) { (target as com.dalridex.oqf.core.domain.usecase.GetScreenInfoOrNullUseCase).invoke(args[0] as com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery) }
            1494919144 -> (target as Class<*>).classLoader
            1494919145 -> (target as android.os.Parcel).readParcelable<android.os.Parcelable>(args[0] as ClassLoader?)
            1494919146 -> (target as android.content.Intent).getBooleanExtra(args[0] as String, args[1] as Boolean)
            1494919147 -> android.appwidget.AppWidgetManager.getInstance(args[0] as android.content.Context)
            1494919148 -> (target as android.appwidget.AppWidgetManager).getAppWidgetIds(args[0] as android.content.ComponentName)
            1494919149 -> { (target as android.appwidget.AppWidgetManager).updateAppWidget(args[0] as Int, args[1] as android.widget.RemoteViews?); null }
            1494919150 -> android.content.Intent.parseUri(args[0] as String, args[1] as Int)
            1494919151 -> android.app.PendingIntent.getActivity(args[0] as android.content.Context, args[1] as Int, args[2] as android.content.Intent, args[3] as Int)
            1494919152 -> { (target as android.widget.RemoteViews).setOnClickPendingIntent(args[0] as Int, args[1] as android.app.PendingIntent?); null }
            1494919153 -> { com.dalterio.hanafacefr.api.DalterioApi.setNetworkHeaderMap(args[0] as HashMap<String, String>?); null }
            1494919154 -> com.dalterio.hanafacefr.api.DalterioApi.getAutofaceCount()
            1494919155 -> com.dalterio.hanafacefr.api.DalterioApi.generateID(args[0] as Int)
            1494919156 -> com.dalterio.hanafacefr.api.DalterioApi.checkEnableDevice()
            1494919157 -> { com.dalterio.hanafacefr.api.DalterioApi.startFaceRetry(); null }
            1494919158 -> com.dalterio.hanafacefr.api.DalterioApi.registAutoFace()
            1494919159 -> callSuspending(args[0]) { (target as com.dalridex.oqf.core.domain.repository.CustomerRepository).getSignupCustomerNo() }
            1494919160 -> callSuspending(args[2]) { kotlinx.coroutines.withContext(args[0] as kotlin.coroutines.CoroutineContext, (args[1] as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)) }
            // Bit 0 of the mask selects the default argument.
            1494919161 -> { val repository = args[0] as com.dalridex.oqf.core.domain.repository.AppInfoRepository; val argument = args[1] as String?; val mask = args[2] as Int; if ((mask and 1) != 0) repository.getWebUserAgent() else repository.getWebUserAgent(argument) }
            1494919162 -> android.webkit.CookieManager.getInstance()
            1494919163 -> (target as android.webkit.CookieManager).getCookie(args[0] as String?)
            1494919164 -> (target as com.dalridex.oqf.core.domain.repository.LanguageRepository).language
            1494919165 -> (target as com.dalridex.oqf.core.domain.model.LanguageType).code
            1494919166 -> (target as String).lowercase(args[0] as java.util.Locale)
            1494919167 -> com.dalterio.hanafacefr.api.DalterioApi.requestUnlock(args[0] as String?, args[1] as String?, args[2] as String?, args[3] as String?, args[4] as String?)
            1494919168 -> com.dalterio.hanafacefr.api.DalterioApi.requestDelCustNo(args[0] as String?, args[1] as String?, args[2] as String?, args[3] as String?, args[4] as String?)
            // Bit 2 of the mask selects the default ignoreCase.
            1494919169 -> { val source = args[0] as String; val oldValue = args[1] as String; val newValue = args[2] as String; val ignoreCase = args[3] as Boolean; val mask = args[4] as Int; if ((mask and 4) != 0) source.replace(oldValue, newValue) else source.replace(oldValue, newValue, ignoreCase) }
            1494919170 -> (target as com.dalridex.oqf.core.domain.usecase.ReadClipboardUseCase).invoke()
            1494919171 -> (target as com.dalridex.oqf.core.domain.model.ReadClipboardData).readArray
            1494919172 -> { val array = target as JSONArray; val value = args[0]; array.put(value) }
            1494919173 -> (target as com.dalridex.oqf.core.domain.model.ReadClipboardData).rawClipText
            1494919174 -> (target as com.dalridex.oqf.core.domain.model.ReadClipboardData).accountStr
            1494919175 -> { (target as com.dalridex.oqf.core.domain.usecase.ClearClipboardUseCase).invoke(); null }
            1494919176 -> (args[0] as Double).hashCode()
            1494919177 -> (args[0] as Double).compareTo(args[1] as Double)
            1494919178 -> (target as JSONObject).hashCode()
            1494919179 -> (target as com.dalridex.oqf.core.domain.error.OneSignPatternAuthError.WrongPattern).failCount
            1494919180 -> (target as com.dalridex.oqf.core.domain.error.OneSignPatternAuthError.WrongPattern).maxTryCount
            1494919181 -> (target as com.dalridex.oqf.core.domain.error.OneSignPatternAuthError.Exception).cause
            1494919182 -> (target as com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError.SignFailed).cause
            else -> null
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun fallback(target: Any?, code: Int, args: Array<Any?>): Any? = null

        // Runs a suspending call on the caller's continuation; returns its result or COROUTINE_SUSPENDED.
        @Suppress("UNCHECKED_CAST")
        private fun callSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

        // Calls a static method and rethrows what the method itself throws.
        private fun invokeStatic(method: java.lang.reflect.Method, vararg arguments: Any?): Any? =
            try { method.invoke(null, *arguments) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }

        // Duration is an inline class; callers hand over and expect its raw long value.
        private fun rawValueOf(duration: Duration): Long =
            Duration::class.java.getMethod("unbox-impl").invoke(duration) as Long

        private fun durationOf(rawValue: Long): Duration =
            invokeStatic(Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType), rawValue) as Duration
    }
}
