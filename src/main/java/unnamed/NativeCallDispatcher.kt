/*
 * Routes an integer code to one call on a target object, so a caller holding only a code, a
 * receiver and an argument array can reach about two hundred platform, library and app members
 * through a single entry point. dispatch is one when expression over codes 1494919783 through
 * 1494919982; most branches cast target and the args entries they need to concrete types, make one
 * call, and return the result as Any?, or null when the call returns Unit. Suspending use cases
 * and withTimeout are started against a Continuation passed as the last argument, so those
 * branches may return the coroutine suspension marker instead of a value. The object also holds
 * two hundred Int fields filled during initialization from StringDecoder.decodeString, and a
 * fallback that answers null for any input. The file-level Suppress of INVISIBLE_MEMBER and
 * INVISIBLE_REFERENCE lets the compiler accept references here to declarations that are normally
 * not visible from this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.BroadcastReceiver
import android.content.pm.PackageManager
import android.graphics.BitmapFactory

import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentManager

import com.telsarix.enginesdk.av.ListScanResult
import com.google.gson.JsonElement
import com.dalridex.oqf.core.domain.error.JointCertMoveError
import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.error.MobileOtpDownloadError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.error.OneSignCloudDownloadError
import com.dalridex.oqf.core.domain.error.OneSignCloudUploadError
import com.dalridex.oqf.core.domain.error.OneSignError
import com.dalridex.oqf.core.domain.error.OneSignIssueError
import com.dalridex.oqf.core.domain.error.OneSignPinChangeError
import com.dalridex.oqf.core.domain.error.OneSignPinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.OneSignReNewError
import com.dalridex.oqf.core.domain.error.SetAutoLoginError
import com.dalridex.oqf.core.domain.error.ZeroPayError
import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.NFCStatus
import com.dalridex.oqf.core.domain.usecase.GetCachedSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.domain.usecase.GetDeviceSessionStateFlowUseCase
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoFlowUseCase
import com.dalridex.oqf.core.domain.usecase.GetNFCStatusUseCase
import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSOAppInfoUseCase
import com.dalridex.oqf.core.domain.usecase.SetEnableClipboardAccountCopy
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.dalterio.hanafacefr.api.DalterioApi
import com.dalterio.ufacenfcpassport.UFaceNFCPassportModel
import com.dalleria.ksw.RSKSWICRProtocol
import com.dalleria.omnione.core.data.did.IWDidKeyInfo
import com.dalleria.omnione.wallet.data.model.wallet.WalletExpiryInfo
import com.dalleria.omnione.wallet.data.model.wallet.WalletState

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.scan
import kotlinx.serialization.modules.SerializersModule

import okhttp3.HttpUrl
import okhttp3.Request

import timber.log.Timber

/**
 * 코드 값(1494919783~1494919982)에 따라 대상 객체의 메서드를 호출한다.
 */
object NativeCallDispatcher {
    @JvmField val code1: Int = StringDecoder.decodeString(179592574, -850405699, 1004973759, byteArrayOf(), 504007231, false).toInt()
    @JvmField val code2: Int = StringDecoder.decodeString(-2098176858, byteArrayOf(), -2006756794, false).toInt()
    @JvmField val code3: Int = StringDecoder.decodeString(494793419, -2108387768, byteArrayOf(), -668461169, false).toInt()
    @JvmField val code4: Int = StringDecoder.decodeString(622819872, 750203862, -504915498, byteArrayOf(), false).toInt()
    @JvmField val code5: Int = StringDecoder.decodeString(-278730643, 457358845, byteArrayOf(), -2027431779, 1735964116, false).toInt()
    @JvmField val code6: Int = StringDecoder.decodeString(byteArrayOf(), 261993621, -427251573, 1617159243, 589636005, false).toInt()
    @JvmField val code7: Int = StringDecoder.decodeString(byteArrayOf(), 1083714764, 167867121, false).toInt()
    @JvmField val code8: Int = StringDecoder.decodeString(-1113984178, 1516314967, byteArrayOf(), 359274112, 42029935, false).toInt()
    @JvmField val code9: Int = StringDecoder.decodeString(byteArrayOf(), 757236466, 1725339165, false).toInt()
    @JvmField val code10: Int = StringDecoder.decodeString(-897571090, byteArrayOf(), 289854820, -1322016593, -490292237, false).toInt()
    @JvmField val code11: Int = StringDecoder.decodeString(721546252, byteArrayOf(), -1352900791, false).toInt()
    @JvmField val code12: Int = StringDecoder.decodeString(613415129, byteArrayOf(), 1774271603, false).toInt()
    @JvmField val code13: Int = StringDecoder.decodeString(-2104158995, 1960932114, 1018382999, byteArrayOf(), -1876693160, false).toInt()
    @JvmField val code14: Int = StringDecoder.decodeString(-299607836, -2004706154, byteArrayOf(), 1856170038, false).toInt()
    @JvmField val code15: Int = StringDecoder.decodeString(byteArrayOf(), -43962025, 152868233, 995617894, 4400316, false).toInt()
    @JvmField val code16: Int = StringDecoder.decodeString(-1001974749, 645694094, byteArrayOf(), false).toInt()
    @JvmField val code17: Int = StringDecoder.decodeString(-2084323204, byteArrayOf(), -662522356, -1798793249, false).toInt()
    @JvmField val code18: Int = StringDecoder.decodeString(-57746431, byteArrayOf(), 1132465590, false).toInt()
    @JvmField val code19: Int = StringDecoder.decodeString(-718851044, -671766368, byteArrayOf(), 213928961, false).toInt()
    @JvmField val code20: Int = StringDecoder.decodeString(1325213250, -1705973868, byteArrayOf(), -834188104, false).toInt()
    @JvmField val code21: Int = StringDecoder.decodeString(byteArrayOf(), -490745346, -1219936895, 1236121572, -1875086842, false).toInt()
    @JvmField val code22: Int = StringDecoder.decodeString(136749782, 1775537206, byteArrayOf(), 648782842, false).toInt()
    @JvmField val code23: Int = StringDecoder.decodeString(1035742209, byteArrayOf(), 1907764854, 431449468, -557199788, false).toInt()
    @JvmField val code24: Int = StringDecoder.decodeString(byteArrayOf(), 1702011462, 1584306135, false).toInt()
    @JvmField val code25: Int = StringDecoder.decodeString(174953762, byteArrayOf(), 1224538076, false).toInt()
    @JvmField val code26: Int = StringDecoder.decodeString(430770278, byteArrayOf(), 1241854901, 39428808, -1616294471, false).toInt()
    @JvmField val code27: Int = StringDecoder.decodeString(1452537050, byteArrayOf(), -1708740819, false).toInt()
    @JvmField val code28: Int = StringDecoder.decodeString(byteArrayOf(), 1714343525, -1950483342, -1052753549, -1617467251, false).toInt()
    @JvmField val code29: Int = StringDecoder.decodeString(915415692, byteArrayOf(), -577778791, 807413218, -1516152515, false).toInt()
    @JvmField val code30: Int = StringDecoder.decodeString(1407574745, byteArrayOf(), 1104339523, false).toInt()
    @JvmField val code31: Int = StringDecoder.decodeString(1982611191, -1553793910, byteArrayOf(), -161559606, -1235562299, false).toInt()
    @JvmField val code32: Int = StringDecoder.decodeString(482673088, -395768620, -1592266441, byteArrayOf(), 1857952372, false).toInt()
    @JvmField val code33: Int = StringDecoder.decodeString(1217356002, -2019173791, -149259325, 1607438255, byteArrayOf(), false).toInt()
    @JvmField val code34: Int = StringDecoder.decodeString(-774080227, byteArrayOf(), -1142123279, 249753766, false).toInt()
    @JvmField val code35: Int = StringDecoder.decodeString(byteArrayOf(), -2088445369, 143539994, false).toInt()
    @JvmField val code36: Int = StringDecoder.decodeString(1861689411, byteArrayOf(), -399444213, false).toInt()
    @JvmField val code37: Int = StringDecoder.decodeString(byteArrayOf(), 188707834, 1286345945, -416132683, -718665522, false).toInt()
    @JvmField val code38: Int = StringDecoder.decodeString(byteArrayOf(), 807370354, 137812324, false).toInt()
    @JvmField val code39: Int = StringDecoder.decodeString(byteArrayOf(), 424279057, 1061234877, 1486119144, false).toInt()
    @JvmField val code40: Int = StringDecoder.decodeString(byteArrayOf(), -861858747, -393390609, -1332671889, 1910694524, false).toInt()
    @JvmField val code41: Int = StringDecoder.decodeString(-138301279, -991094854, byteArrayOf(), 2006549640, -175357622, false).toInt()
    @JvmField val code42: Int = StringDecoder.decodeString(byteArrayOf(), -1124656440, -1006310276, 928545186, 1498717928, false).toInt()
    @JvmField val code43: Int = StringDecoder.decodeString(-473960569, byteArrayOf(), -1323448760, false).toInt()
    @JvmField val code44: Int = StringDecoder.decodeString(881028852, 1576670338, byteArrayOf(), false).toInt()
    @JvmField val code45: Int = StringDecoder.decodeString(byteArrayOf(), -817443161, -953226037, -1305257909, false).toInt()
    @JvmField val code46: Int = StringDecoder.decodeString(-1290134957, 1768598255, byteArrayOf(), false).toInt()
    @JvmField val code47: Int = StringDecoder.decodeString(1826498855, 279773192, byteArrayOf(), -932464018, false).toInt()
    @JvmField val code48: Int = StringDecoder.decodeString(598856225, 253653480, -1885611162, 901045255, byteArrayOf(), false).toInt()
    @JvmField val code49: Int = StringDecoder.decodeString(1668416520, 1050395145, byteArrayOf(), -1616205090, -270775591, false).toInt()
    @JvmField val code50: Int = StringDecoder.decodeString(1981927056, 82264313, 926466111, byteArrayOf(), false).toInt()
    @JvmField val code51: Int = StringDecoder.decodeString(-1327131306, 2089444509, 1057070510, byteArrayOf(), 755171259, false).toInt()
    @JvmField val code52: Int = StringDecoder.decodeString(-1490286789, 5994323, -1180740444, -1516853054, byteArrayOf(), false).toInt()
    @JvmField val code53: Int = StringDecoder.decodeString(420353910, 1749868532, -1067921941, byteArrayOf(), false).toInt()
    @JvmField val code54: Int = StringDecoder.decodeString(862433616, -424165360, -664865949, byteArrayOf(), 1049346549, false).toInt()
    @JvmField val code55: Int = StringDecoder.decodeString(byteArrayOf(), 1397105166, 2141056280, 1905800595, false).toInt()
    @JvmField val code56: Int = StringDecoder.decodeString(341692465, byteArrayOf(), 649086088, -1265244770, 1430902359, false).toInt()
    @JvmField val code57: Int = StringDecoder.decodeString(1335751408, 122655406, 2024017410, byteArrayOf(), false).toInt()
    @JvmField val code58: Int = StringDecoder.decodeString(839679153, byteArrayOf(), 211049856, false).toInt()
    @JvmField val code59: Int = StringDecoder.decodeString(-946613512, -1612239381, byteArrayOf(), false).toInt()
    @JvmField val code60: Int = StringDecoder.decodeString(byteArrayOf(), 747498180, 266181311, false).toInt()
    @JvmField val code61: Int = StringDecoder.decodeString(byteArrayOf(), -1954764496, 1780573416, 506078366, 1091352434, false).toInt()
    @JvmField val code62: Int = StringDecoder.decodeString(byteArrayOf(), -327390217, -427692379, -1333159995, -1191922412, false).toInt()
    @JvmField val code63: Int = StringDecoder.decodeString(-345428286, -1999747113, byteArrayOf(), 1069928047, false).toInt()
    @JvmField val code64: Int = StringDecoder.decodeString(141102702, 796712864, -943148614, byteArrayOf(), false).toInt()
    @JvmField val code65: Int = StringDecoder.decodeString(226525492, 2018499194, -1508788853, -1790186342, byteArrayOf(), false).toInt()
    @JvmField val code66: Int = StringDecoder.decodeString(625784918, -85064823, byteArrayOf(), -1616945828, false).toInt()
    @JvmField val code67: Int = StringDecoder.decodeString(byteArrayOf(), 1409324484, -1966610983, 1728912863, false).toInt()
    @JvmField val code68: Int = StringDecoder.decodeString(byteArrayOf(), 64911670, -1502370815, 467794677, false).toInt()
    @JvmField val code69: Int = StringDecoder.decodeString(-1980258777, 1959142755, 1181814249, -787974436, byteArrayOf(), false).toInt()
    @JvmField val code70: Int = StringDecoder.decodeString(byteArrayOf(), -123185492, -2108731377, false).toInt()
    @JvmField val code71: Int = StringDecoder.decodeString(-1273737478, 2022278918, -193960201, byteArrayOf(), 438892157, false).toInt()
    @JvmField val code72: Int = StringDecoder.decodeString(-719759312, 905622425, byteArrayOf(), 1883736871, -2064477454, false).toInt()
    @JvmField val code73: Int = StringDecoder.decodeString(byteArrayOf(), 628800296, -571274563, 1588786420, false).toInt()
    @JvmField val code74: Int = StringDecoder.decodeString(byteArrayOf(), -1079412914, 127297322, false).toInt()
    @JvmField val code75: Int = StringDecoder.decodeString(1115886063, -765988157, byteArrayOf(), 1664829003, 1345603219, false).toInt()
    @JvmField val code76: Int = StringDecoder.decodeString(byteArrayOf(), -391406639, 553583748, -333679925, false).toInt()
    @JvmField val code77: Int = StringDecoder.decodeString(byteArrayOf(), 1843777075, 1110047617, 1292171387, false).toInt()
    @JvmField val code78: Int = StringDecoder.decodeString(-967548575, 126289426, -1861099724, byteArrayOf(), false).toInt()
    @JvmField val code79: Int = StringDecoder.decodeString(-1592440498, -125222711, -99761136, byteArrayOf(), -1590458169, false).toInt()
    @JvmField val code80: Int = StringDecoder.decodeString(1780812618, byteArrayOf(), 1966944052, false).toInt()
    @JvmField val code81: Int = StringDecoder.decodeString(-959420741, byteArrayOf(), 1835267504, 1699159497, false).toInt()
    @JvmField val code82: Int = StringDecoder.decodeString(1761899198, byteArrayOf(), -533945589, 1311425901, false).toInt()
    @JvmField val code83: Int = StringDecoder.decodeString(847181702, 547022534, -167169215, 2130870509, byteArrayOf(), false).toInt()
    @JvmField val code84: Int = StringDecoder.decodeString(-1100912653, -889630185, byteArrayOf(), 1374529382, 752348186, false).toInt()
    @JvmField val code85: Int = StringDecoder.decodeString(-604806728, byteArrayOf(), 1747104113, -458694948, false).toInt()
    @JvmField val code86: Int = StringDecoder.decodeString(-1910912268, byteArrayOf(), 858066543, 1414031553, -761666340, false).toInt()
    @JvmField val code87: Int = StringDecoder.decodeString(1462114882, 602123449, byteArrayOf(), false).toInt()
    @JvmField val code88: Int = StringDecoder.decodeString(-1665327286, -961861743, 1193760816, byteArrayOf(), false).toInt()
    @JvmField val code89: Int = StringDecoder.decodeString(byteArrayOf(), 1254640667, 314666295, -144603840, -453803025, false).toInt()
    @JvmField val code90: Int = StringDecoder.decodeString(1857298440, -2003636671, byteArrayOf(), 1713239035, false).toInt()
    @JvmField val code91: Int = StringDecoder.decodeString(-1740718719, -1598761650, 1429460205, byteArrayOf(), false).toInt()
    @JvmField val code92: Int = StringDecoder.decodeString(-1101314416, 404857594, 268239203, byteArrayOf(), 1665341752, false).toInt()
    @JvmField val code93: Int = StringDecoder.decodeString(-919247930, -748957370, 1519320591, byteArrayOf(), -1916583345, false).toInt()
    @JvmField val code94: Int = StringDecoder.decodeString(1549949594, byteArrayOf(), -2039989141, -2061290214, -1820409443, false).toInt()
    @JvmField val code95: Int = StringDecoder.decodeString(byteArrayOf(), -1521913584, 406899940, -414106564, false).toInt()
    @JvmField val code96: Int = StringDecoder.decodeString(-437711711, 881474972, -2043254118, byteArrayOf(), false).toInt()
    @JvmField val code97: Int = StringDecoder.decodeString(byteArrayOf(), -205313775, -2122904865, 420427289, 1336591529, false).toInt()
    @JvmField val code98: Int = StringDecoder.decodeString(1639143729, -692883349, byteArrayOf(), 1978499000, false).toInt()
    @JvmField val code99: Int = StringDecoder.decodeString(-1249549558, byteArrayOf(), 556836451, -2011745108, false).toInt()
    @JvmField val code100: Int = StringDecoder.decodeString(1663170833, byteArrayOf(), 446510904, false).toInt()
    @JvmField val code101: Int = StringDecoder.decodeString(1875028484, -581254191, 89845035, byteArrayOf(), 1435200247, false).toInt()
    @JvmField val code102: Int = StringDecoder.decodeString(-406312764, 1994734177, -728107453, -195855460, byteArrayOf(), false).toInt()
    @JvmField val code103: Int = StringDecoder.decodeString(1139178214, 1598072469, byteArrayOf(), 1588853228, 1947918001, false).toInt()
    @JvmField val code104: Int = StringDecoder.decodeString(-787667105, 1471250291, -1874747682, byteArrayOf(), 1146607634, false).toInt()
    @JvmField val code105: Int = StringDecoder.decodeString(153224097, -1613753115, byteArrayOf(), 1413528861, -439802641, false).toInt()
    @JvmField val code106: Int = StringDecoder.decodeString(-1367927172, -1943648782, 1548913804, byteArrayOf(), 745604650, false).toInt()
    @JvmField val code107: Int = StringDecoder.decodeString(1825818536, 354347591, -2113179098, byteArrayOf(), 322966039, false).toInt()
    @JvmField val code108: Int = StringDecoder.decodeString(-356949166, 1460218400, byteArrayOf(), false).toInt()
    @JvmField val code109: Int = StringDecoder.decodeString(byteArrayOf(), 2103182114, 115726622, 1762094677, false).toInt()
    @JvmField val code110: Int = StringDecoder.decodeString(byteArrayOf(), -1603332516, 1755350983, false).toInt()
    @JvmField val code111: Int = StringDecoder.decodeString(byteArrayOf(), -256029006, 1604384084, false).toInt()
    @JvmField val code112: Int = StringDecoder.decodeString(-1608612920, -821204902, 2020406465, 770455134, byteArrayOf(), false).toInt()
    @JvmField val code113: Int = StringDecoder.decodeString(byteArrayOf(), 585911765, 726488662, false).toInt()
    @JvmField val code114: Int = StringDecoder.decodeString(1316765045, byteArrayOf(), -34688150, 1089005284, false).toInt()
    @JvmField val code115: Int = StringDecoder.decodeString(byteArrayOf(), -1025742104, -1757139592, -710769885, -765755804, false).toInt()
    @JvmField val code116: Int = StringDecoder.decodeString(430910445, byteArrayOf(), 710474229, false).toInt()
    @JvmField val code117: Int = StringDecoder.decodeString(-1552955184, 956094441, -1720571557, byteArrayOf(), 78403520, false).toInt()
    @JvmField val code118: Int = StringDecoder.decodeString(byteArrayOf(), -959455254, -158409772, false).toInt()
    @JvmField val code119: Int = StringDecoder.decodeString(466661770, 221899040, byteArrayOf(), 1979142619, false).toInt()
    @JvmField val code120: Int = StringDecoder.decodeString(byteArrayOf(), -1938882885, 1588949377, false).toInt()
    @JvmField val code121: Int = StringDecoder.decodeString(byteArrayOf(), -1477932925, 1497426277, false).toInt()
    @JvmField val code122: Int = StringDecoder.decodeString(byteArrayOf(), -1457576413, 860992965, 196119203, -986432942, false).toInt()
    @JvmField val code123: Int = StringDecoder.decodeString(1523662008, byteArrayOf(), -1295000536, false).toInt()
    @JvmField val code124: Int = StringDecoder.decodeString(-1805099496, byteArrayOf(), 1186004812, false).toInt()
    @JvmField val code125: Int = StringDecoder.decodeString(-1183531687, byteArrayOf(), 56306684, 802148042, false).toInt()
    @JvmField val code126: Int = StringDecoder.decodeString(1857182394, byteArrayOf(), -1455061009, 663346197, -1721585063, false).toInt()
    @JvmField val code127: Int = StringDecoder.decodeString(24450689, byteArrayOf(), 1856167126, -937716840, 376090288, false).toInt()
    @JvmField val code128: Int = StringDecoder.decodeString(byteArrayOf(), -256628065, -1807912281, false).toInt()
    @JvmField val code129: Int = StringDecoder.decodeString(1306318112, -889070011, 523211557, byteArrayOf(), 152178207, false).toInt()
    @JvmField val code130: Int = StringDecoder.decodeString(1590692879, byteArrayOf(), -235844777, 1505027109, false).toInt()
    @JvmField val code131: Int = StringDecoder.decodeString(byteArrayOf(), 1221283755, 419329778, -69250225, -1428677274, false).toInt()
    @JvmField val code132: Int = StringDecoder.decodeString(byteArrayOf(), 712248194, 1473762527, -1060681377, false).toInt()
    @JvmField val code133: Int = StringDecoder.decodeString(-1366286410, byteArrayOf(), -1138986629, false).toInt()
    @JvmField val code134: Int = StringDecoder.decodeString(476711962, 1137632934, byteArrayOf(), 2054093042, false).toInt()
    @JvmField val code135: Int = StringDecoder.decodeString(byteArrayOf(), -179846738, 1925182592, 1394353747, false).toInt()
    @JvmField val code136: Int = StringDecoder.decodeString(1258151961, 539674515, 1040265231, byteArrayOf(), 895550590, false).toInt()
    @JvmField val code137: Int = StringDecoder.decodeString(-487300830, -1906517043, byteArrayOf(), false).toInt()
    @JvmField val code138: Int = StringDecoder.decodeString(2060934307, 442226405, 706044658, byteArrayOf(), 108545607, false).toInt()
    @JvmField val code139: Int = StringDecoder.decodeString(-1391460956, -620758354, byteArrayOf(), 250636251, -1866139645, false).toInt()
    @JvmField val code140: Int = StringDecoder.decodeString(byteArrayOf(), 402363670, 676912877, false).toInt()
    @JvmField val code141: Int = StringDecoder.decodeString(-994614702, 71384219, -551876438, -23246729, byteArrayOf(), false).toInt()
    @JvmField val code142: Int = StringDecoder.decodeString(-1582683982, byteArrayOf(), -2102942783, 2055959179, 1196000586, false).toInt()
    @JvmField val code143: Int = StringDecoder.decodeString(1443040240, byteArrayOf(), -399178132, false).toInt()
    @JvmField val code144: Int = StringDecoder.decodeString(-1612100109, -879434008, 1060024557, -157832222, byteArrayOf(), false).toInt()
    @JvmField val code145: Int = StringDecoder.decodeString(687324254, -1622594578, 1441196418, byteArrayOf(), 256382986, false).toInt()
    @JvmField val code146: Int = StringDecoder.decodeString(639972454, -724593494, -796951294, byteArrayOf(), false).toInt()
    @JvmField val code147: Int = StringDecoder.decodeString(-2104989872, byteArrayOf(), -1240398934, 1911768876, 659998960, false).toInt()
    @JvmField val code148: Int = StringDecoder.decodeString(byteArrayOf(), 739561252, 1289619566, -1656709635, false).toInt()
    @JvmField val code149: Int = StringDecoder.decodeString(-724992292, -787965234, 1125391736, byteArrayOf(), 814565748, false).toInt()
    @JvmField val code150: Int = StringDecoder.decodeString(277494900, byteArrayOf(), -1238563375, 1762932305, false).toInt()
    @JvmField val code151: Int = StringDecoder.decodeString(2079836467, 349007804, byteArrayOf(), false).toInt()
    @JvmField val code152: Int = StringDecoder.decodeString(57167990, -1605519985, byteArrayOf(), false).toInt()
    @JvmField val code153: Int = StringDecoder.decodeString(byteArrayOf(), 143346083, -565351859, false).toInt()
    @JvmField val code154: Int = StringDecoder.decodeString(2033239837, byteArrayOf(), 123535695, -1675863280, false).toInt()
    @JvmField val code155: Int = StringDecoder.decodeString(byteArrayOf(), -264624276, 1680526474, -1919404802, false).toInt()
    @JvmField val code156: Int = StringDecoder.decodeString(-1390690760, -133133084, 1305584367, 608957641, byteArrayOf(), false).toInt()
    @JvmField val code157: Int = StringDecoder.decodeString(-1637113834, byteArrayOf(), 1890152540, 45737734, -57201657, false).toInt()
    @JvmField val code158: Int = StringDecoder.decodeString(993672597, 441326646, byteArrayOf(), 912796174, false).toInt()
    @JvmField val code159: Int = StringDecoder.decodeString(-1247424549, -1308531262, byteArrayOf(), false).toInt()
    @JvmField val code160: Int = StringDecoder.decodeString(byteArrayOf(), 1518159736, 1110920913, false).toInt()
    @JvmField val code161: Int = StringDecoder.decodeString(byteArrayOf(), -447297247, 676075092, false).toInt()
    @JvmField val code162: Int = StringDecoder.decodeString(520196923, 633042419, 5145108, byteArrayOf(), false).toInt()
    @JvmField val code163: Int = StringDecoder.decodeString(1748259307, -1221336965, -1108140738, byteArrayOf(), false).toInt()
    @JvmField val code164: Int = StringDecoder.decodeString(byteArrayOf(), -2065285086, -1776778216, 1654803477, false).toInt()
    @JvmField val code165: Int = StringDecoder.decodeString(byteArrayOf(), 2081384405, -117174964, -572811719, -785593023, false).toInt()
    @JvmField val code166: Int = StringDecoder.decodeString(-1375135000, byteArrayOf(), -1976447501, -1584534022, false).toInt()
    @JvmField val code167: Int = StringDecoder.decodeString(byteArrayOf(), -1005335307, -1807172626, 822303380, -2132209711, false).toInt()
    @JvmField val code168: Int = StringDecoder.decodeString(byteArrayOf(), 725427481, 2053562455, -129110904, 945600704, false).toInt()
    @JvmField val code169: Int = StringDecoder.decodeString(-694435905, 912936639, 1282908610, -1095084906, byteArrayOf(), false).toInt()
    @JvmField val code170: Int = StringDecoder.decodeString(-2040559989, -484040965, byteArrayOf(), 1360421371, false).toInt()
    @JvmField val code171: Int = StringDecoder.decodeString(-1352192043, byteArrayOf(), 1126494514, false).toInt()
    @JvmField val code172: Int = StringDecoder.decodeString(byteArrayOf(), 1500215542, -1070736190, -968153543, false).toInt()
    @JvmField val code173: Int = StringDecoder.decodeString(77388768, byteArrayOf(), -507952109, -101349081, 877220152, false).toInt()
    @JvmField val code174: Int = StringDecoder.decodeString(538780448, -1483148644, -1602493377, byteArrayOf(), false).toInt()
    @JvmField val code175: Int = StringDecoder.decodeString(-1274134123, byteArrayOf(), -1375085919, 1252589732, 1110551492, false).toInt()
    @JvmField val code176: Int = StringDecoder.decodeString(-1077274941, -466685677, byteArrayOf(), false).toInt()
    @JvmField val code177: Int = StringDecoder.decodeString(-594135085, 557125386, -936813837, byteArrayOf(), false).toInt()
    @JvmField val code178: Int = StringDecoder.decodeString(byteArrayOf(), -56741738, 510448442, false).toInt()
    @JvmField val code179: Int = StringDecoder.decodeString(357853921, -346167655, 307082208, -161620553, byteArrayOf(), false).toInt()
    @JvmField val code180: Int = StringDecoder.decodeString(-2043361804, -508717071, byteArrayOf(), false).toInt()
    @JvmField val code181: Int = StringDecoder.decodeString(1713601368, 1357755896, byteArrayOf(), 504912509, -1489789815, false).toInt()
    @JvmField val code182: Int = StringDecoder.decodeString(633786046, -1511535970, -1872596978, -1309476141, byteArrayOf(), false).toInt()
    @JvmField val code183: Int = StringDecoder.decodeString(-2028234888, 2109485163, -71131996, byteArrayOf(), false).toInt()
    @JvmField val code184: Int = StringDecoder.decodeString(-224350579, 240122497, -201705125, byteArrayOf(), false).toInt()
    @JvmField val code185: Int = StringDecoder.decodeString(-1896162369, byteArrayOf(), -1028272018, 853619822, false).toInt()
    @JvmField val code186: Int = StringDecoder.decodeString(-2024014122, 730996771, byteArrayOf(), 210970470, 609708389, false).toInt()
    @JvmField val code187: Int = StringDecoder.decodeString(-1185239544, -813434059, byteArrayOf(), -94343075, false).toInt()
    @JvmField val code188: Int = StringDecoder.decodeString(byteArrayOf(), 1818277662, -1566647192, false).toInt()
    @JvmField val code189: Int = StringDecoder.decodeString(byteArrayOf(), -684139332, 1044236356, 177394516, 1395108673, false).toInt()
    @JvmField val code190: Int = StringDecoder.decodeString(byteArrayOf(), 770463502, 452883805, 1935576082, -258443129, false).toInt()
    @JvmField val code191: Int = StringDecoder.decodeString(byteArrayOf(), 715957799, 1729646856, 1458513155, 1433924361, false).toInt()
    @JvmField val code192: Int = StringDecoder.decodeString(188187273, 1001623683, -49707847, byteArrayOf(), false).toInt()
    @JvmField val code193: Int = StringDecoder.decodeString(byteArrayOf(), -906022529, 1082079258, false).toInt()
    @JvmField val code194: Int = StringDecoder.decodeString(-222723893, byteArrayOf(), 2111413238, false).toInt()
    @JvmField val code195: Int = StringDecoder.decodeString(-1280191938, 178919342, -559974602, byteArrayOf(), false).toInt()
    @JvmField val code196: Int = StringDecoder.decodeString(-1431969914, -377822812, -606109104, byteArrayOf(), 1819579759, false).toInt()
    @JvmField val code197: Int = StringDecoder.decodeString(2124793672, -733549006, byteArrayOf(), 945852365, false).toInt()
    @JvmField val code198: Int = StringDecoder.decodeString(byteArrayOf(), -1170236516, -649695110, -618381928, -1700702087, false).toInt()
    @JvmField val code199: Int = StringDecoder.decodeString(1458815560, byteArrayOf(), 1430588974, -892788942, -1169094466, false).toInt()
    /**
     * code200 is the last field; the fields are initialized in declaration order, so a failure in
     * any earlier field prevents this one and every later one from being set.
     */
    @JvmField val code200: Int = StringDecoder.decodeString(1483103943, -823235813, 1043744991, byteArrayOf(), false).toInt()

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, code: Int, args: Array<Any?>): Any? = when (code) {
        // getLocationInWindow writes the x and y window coordinates into the first two slots of
        // the supplied IntArray, so args[0] must have length at least 2; the caller reads the
        // result from that array, and run { null } turns the Unit return into null.
        1494919783 -> (target as android.view.View).getLocationInWindow(args[0] as IntArray).run { null }
        // makeMeasureSpec packs a size and a mode into one Int. For example, size 100 with
        // MeasureSpec.EXACTLY (1 shl 30, which is 1073741824) gives 1073741924, which can then be
        // passed to the measure branch below.
        1494919784 -> android.view.View.MeasureSpec.makeMeasureSpec(args[0] as Int, args[1] as Int)
        // measure takes the width and height specs in that order, typically built with the
        // makeMeasureSpec branch above; the measured sizes are read afterwards from the view, not
        // from this call, which returns null.
        1494919785 -> (target as android.view.View).measure(args[0] as Int, args[1] as Int).run { null }
        // animate returns the view's ViewPropertyAnimator; the next three codes configure and
        // start it, so a caller chains alpha, setDuration and start on this returned object.
        1494919786 -> (target as android.view.View).animate()
        // alpha and setDuration each return the same animator, so the result can be fed straight
        // back as the target of the following code; the Float and Long casts fail if the caller
        // boxes an Int instead.
        1494919787 -> (target as android.view.ViewPropertyAnimator).alpha((args[0] as Float))
        1494919788 -> (target as android.view.ViewPropertyAnimator).setDuration((args[0] as Long))
        1494919789 -> (target as android.view.ViewPropertyAnimator).start().run { null }
        // removeCallbacks drops every pending post of that exact Runnable instance from this
        // Handler's queue; passing a different instance with the same behaviour removes nothing.
        1494919790 -> (target as android.os.Handler).removeCallbacks((args[0] as Runnable)).run { null }
        // WeakReference.get returns null once the referent has been collected, so callers of this
        // code must handle a null result.
        1494919791 -> (target as java.lang.ref.WeakReference<*>).get()
        1494919792 -> (target as android.view.ViewPropertyAnimator).cancel().run { null }
        // findViewById returns null when no view in the activity's hierarchy has the given id.
        1494919793 -> (target as android.app.Activity).findViewById<android.view.View>((args[0] as Int))
        // Codes 1494919794 through 1494919811 read fields of a UFaceNFCPassportModel one getter
        // per code; the face bitmap from this code is the usual input for the getJpegByte branch
        // next.
        1494919794 -> (target as UFaceNFCPassportModel).getFaceBitmap()
        // A static call: target is ignored and the Bitmap comes from args[0].
        1494919795 -> DalterioApi.getJpegByte((args[0] as android.graphics.Bitmap))
        1494919796 -> (target as UFaceNFCPassportModel).getDocumentType()
        1494919797 -> (target as UFaceNFCPassportModel).getCountryCode()
        1494919798 -> (target as UFaceNFCPassportModel).getSurName()
        1494919799 -> (target as UFaceNFCPassportModel).getGivenNames()
        1494919800 -> (target as UFaceNFCPassportModel).getDocumentNumber()
        1494919801 -> (target as UFaceNFCPassportModel).getDocumentNumberCheckDigit()
        1494919802 -> (target as UFaceNFCPassportModel).getNationality()
        1494919803 -> (target as UFaceNFCPassportModel).getDateOfBirth()
        1494919804 -> (target as UFaceNFCPassportModel).getDateOfBirthCheckDigit()
        1494919805 -> (target as UFaceNFCPassportModel).getDateOfExpiry()
        1494919806 -> (target as UFaceNFCPassportModel).getDateOfExpiryCheckDigit()
        1494919807 -> (target as UFaceNFCPassportModel).getGender()
        1494919808 -> (target as UFaceNFCPassportModel).getOptionalData()
        1494919809 -> (target as UFaceNFCPassportModel).getOptionalDataCheckDigit()
        1494919810 -> (target as UFaceNFCPassportModel).getCompositeCheckDigit()
        1494919811 -> (target as UFaceNFCPassportModel).getDsCertifaceBase64()
        // toCharArray returns a new array, so changes to it do not affect the String.
        1494919812 -> (target as String).toCharArray()
        // Two append codes exist because Kotlin picks the overload at compile time: this one binds
        // to append(String) and fails if args[0] is not a String, while the next binds to
        // append(Any?) and accepts any value, including null, which appends the text null.
        1494919813 -> (target as StringBuilder).append((args[0] as String))
        1494919814 -> (target as StringBuilder).append(args[0])
        // Several codes only call hashCode on a specific type; the cast fixes which class is
        // expected, and a mismatched target fails with ClassCastException before hashCode runs.
        1494919815 -> (target as LoginAuthMethod).hashCode()
        1494919816 -> (target as LoginType).hashCode()
        // invoke is called without a Continuation, so it is treated as an ordinary call here; the
        // returned value is handed back unchanged.
        1494919817 -> (target as GetDeviceSessionStateFlowUseCase).invoke()
        1494919818 -> (target as android.view.View).hashCode()
        // The suspend lambda wraps the use case call, and startCoroutineUninterceptedOrReturn runs
        // it on the calling thread with args[1] as its continuation. If the call completes at
        // once, its result is returned; if it suspends, the suspension marker is returned and the
        // caller must wait for args[1] to be resumed. The Boolean argument comes first, so the
        // continuation is always the last entry.
        1494919819 -> suspend { (target as SetEnableClipboardAccountCopy).invoke((args[0] as Boolean)) }.startCoroutineUninterceptedOrReturn((args[1] as Continuation<Any?>))
        // getQueryParameter returns the first decoded value for the key, or null when the key is
        // absent; it throws UnsupportedOperationException for an opaque Uri.
        1494919820 -> (target as android.net.Uri).getQueryParameter((args[0] as String))
        1494919821 -> (target as ZeroPayError).hashCode()
        // The Array<Any?> in args[1] is spread into the vararg parameter, so its elements become
        // the individual format arguments; format returns the same Formatter, and the text
        // accumulates until the toString code reads it.
        1494919822 -> (target as java.util.Formatter).format((args[0] as String), *(args[1] as Array<Any?>))
        1494919823 -> (target as java.util.Formatter).toString()
        // Response.success wraps the body in a successful response with status 200, which pairs
        // with the onResponse branch below when a caller delivers a result directly.
        1494919824 -> retrofit2.Response.success((args[0] as Any?))
        // onResponse is invoked synchronously on the caller's thread with the supplied call and
        // response; nothing is enqueued.
        1494919825 -> (target as retrofit2.Callback<Any?>).onResponse((args[0] as retrofit2.Call<Any?>), (args[1] as retrofit2.Response<Any?>)).run { null }
        // compareAndSet compares by equals. For example, with value 3, compareAndSet(3, 4) returns
        // true and sets 4; a following compareAndSet(3, 5) returns false and leaves 4.
        1494919826 -> (target as MutableStateFlow<Any?>).compareAndSet((args[0] as Any?), (args[1] as Any?))
        // Looks up a contextual serializer for the class in the given module; when none is
        // registered it throws SerializationException rather than returning null.
        1494919827 -> kotlinx.serialization.noCompiledSerializer((args[0] as SerializersModule), (args[1] as kotlin.reflect.KClass<*>))
        1494919828 -> (target as RSKSWICRProtocol).import1()
        // Hashtable.get throws NullPointerException for a null key, unlike HashMap, so args[0]
        // must not be null here.
        1494919829 -> (target as java.util.Hashtable<Any?, Any?>).get((args[0] as Any?))
        1494919830 -> (target as Preferences.Key<*>).name
        // addHeader appends a header line and keeps any existing header of the same name; it does
        // not replace it.
        1494919831 -> (target as Request.Builder).addHeader((args[0] as String), (args[1] as String))
        1494919832 -> (target as okhttp3.Request).headers
        // Headers.get matches the name without regard to case and returns the last value for that
        // name, or null when there is none.
        1494919833 -> (target as okhttp3.Headers).get((args[0] as String))
        1494919834 -> (target as okhttp3.HttpUrl).host
        // port gives the explicit port, or the scheme's default (80 for http, 443 for https) when
        // the URL names none.
        1494919835 -> (target as okhttp3.HttpUrl).port
        1494919836 -> (target as HttpUrl.Builder).host((args[0] as String))
        1494919837 -> (target as okhttp3.HttpUrl).isHttps
        // HttpUrl.Builder.port throws IllegalArgumentException for values outside 1 to 65535; like
        // host above, it returns the builder for chaining.
        1494919838 -> (target as HttpUrl.Builder).port((args[0] as Int))
        // decodeByteArray decodes args[2] bytes starting at offset args[1]; it returns null
        // instead of throwing when the bytes are not a decodable image.
        1494919839 -> BitmapFactory.decodeByteArray((args[0] as ByteArray), (args[1] as Int), (args[2] as Int))
        1494919840 -> (target as android.nfc.Tag).getId()
        1494919841 -> (target as android.content.Intent).getExtras()
        1494919842 -> (target as android.content.IntentFilter).addCategory((args[0] as String)).run { null }
        1494919843 -> (target as Class<*>).getName()
        1494919844 -> (target as ListScanResult).getDetectedCount()
        1494919845 -> (target as com.journeyapps.barcodescanner.BarcodeResult).getText()
        1494919846 -> (target as DecoratedBarcodeView).resume().run { null }
        // Timber.Forest forwards the throwable to every planted tree; with no tree planted the
        // call has no effect.
        1494919847 -> (target as Timber.Forest).d((args[0] as Throwable)).run { null }
        1494919848 -> (target as java.util.Date).hashCode()
        1494919849 -> (target as android.text.SpannableString).length
        // setSpan takes the span object, start, end and flags in that order; start and end must
        // lie within the length read by the previous code, or the call throws
        // IndexOutOfBoundsException.
        1494919850 -> (target as android.text.SpannableString).setSpan((args[0] as Any?), (args[1] as Int), (args[2] as Int), (args[3] as Int)).run { null }
        1494919851 -> (target as GetLocalAccessTokenUseCase).invoke()
        // Same calling pattern as the clipboard use case: no value arguments, so args[0] is the
        // continuation, and the result may be the suspension marker.
        1494919852 -> suspend { (target as SendFDSOAppInfoUseCase).invoke() }.startCoroutineUninterceptedOrReturn((args[0] as Continuation<Any?>))
        // The message in args[1] is a format string and args[2] supplies its arguments through the
        // spread, mirroring the Formatter branch above.
        1494919853 -> (target as Timber.Forest).e((args[0] as Throwable), (args[1] as String), *(args[2] as Array<Any?>)).run { null }
        // Returns the function that the adapter wraps.
        1494919854 -> (target as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
        // Parcel data is positional: values written here must be read back in the same order and
        // with the same types.
        1494919855 -> (target as android.os.Parcel).writeLong((args[0] as Long)).run { null }
        // Codes 1494919856 through 1494919887 read properties from variants of several OneSign
        // error hierarchies; the same property name, such as cause or displayCode, gets a separate
        // code per variant because each branch casts to one exact class.
        1494919856 -> (target as OneSignPinMatchAndStrengthError.Exception).cause
        1494919857 -> (target as OneSignPinMatchAndStrengthError.WeakPin).message
        1494919858 -> (target as OneSignPinMatchAndStrengthError.BusinessError).message
        1494919859 -> (target as OneSignCloudUploadError.WrongPin).failCount
        1494919860 -> (target as OneSignCloudUploadError.WrongPin).maxRetryCount
        1494919861 -> (target as OneSignCloudUploadError.NetworkException).cause
        1494919862 -> (target as OneSignCloudUploadError.WrongPin).cause
        1494919863 -> (target as OneSignError).rawCode
        1494919864 -> (target as OneSignCloudUploadError.WrongPinOver5times).cause
        1494919865 -> (target as OneSignCloudUploadError.InvalidStateException).type
        1494919866 -> (target as OneSignCloudUploadError.InvalidStateType).displayCode
        // The InvalidStateException variant is reached in two steps: read type with the code
        // above, then pass that type as the target of the displayCode code.
        1494919867 -> (target as OneSignCloudUploadError.OneSignException).cause
        1494919868 -> (target as OneSignError).displayCode
        1494919869 -> (target as OneSignCloudUploadError.NetworkException).phase
        1494919870 -> (target as OneSignCloudUploadError.NetworkPhase).displayCode
        // The ReNew family mirrors the CloudUpload family member for member, with its own codes,
        // so a change to one family's properties needs the matching codes of the other checked as
        // well.
        1494919871 -> (target as OneSignReNewError.WrongPin).failCount
        1494919872 -> (target as OneSignReNewError.WrongPin).maxRetryCount
        1494919873 -> (target as OneSignReNewError.NetworkException).cause
        1494919874 -> (target as OneSignReNewError.WrongPin).cause
        1494919875 -> (target as OneSignReNewError.WrongPinOver5times).cause
        1494919876 -> (target as OneSignReNewError.InvalidStateException).type
        1494919877 -> (target as OneSignReNewError.InvalidStateType).displayCode
        1494919878 -> (target as OneSignReNewError.OneSignException).cause
        1494919879 -> (target as OneSignReNewError.NetworkException).phase
        1494919880 -> (target as OneSignReNewError.NetworkPhase).displayCode
        1494919881 -> (target as OneSignIssueError.OneSignFailed).cause
        1494919882 -> (target as OneSignIssueError.NetworkFailed).cause
        1494919883 -> (target as OneSignCloudDownloadError.NetworkException).cause
        1494919884 -> (target as OneSignCloudDownloadError.OneSignException).cause
        // For the CloudDownload family only failCount and maxRetryCount of WrongPin and the causes
        // of two variants are exposed.
        1494919885 -> (target as OneSignCloudDownloadError.WrongPin).failCount
        1494919886 -> (target as OneSignCloudDownloadError.WrongPin).maxRetryCount
        1494919887 -> (target as OneSignPinChangeError.ChangeFailed).cause
        // toMutableList builds a new ArrayList from the collection in args[0], so later edits,
        // such as inserts through the next codes, do not touch the source.
        1494919888 -> (args[0] as Collection<Any?>).toMutableList()
        1494919889 -> (target as List<*>).iterator()
        // add at an index shifts later elements right; the index must be between 0 and the current
        // size, or IndexOutOfBoundsException is thrown.
        1494919890 -> (target as MutableList<Any?>).add((args[0] as Int), (args[1] as Any?)).run { null }
        // optBoolean returns false when the key is missing or its value is neither a boolean nor
        // the text true or false.
        1494919891 -> (target as org.json.JSONObject).optBoolean((args[0] as String))
        // goAsync returns a PendingResult that lets work continue after onReceive returns; the
        // receiver stays active until finish is called on that result.
        1494919892 -> (target as BroadcastReceiver).goAsync()
        // The listener is set on the Companion instance passed as target, and the next code
        // removes it again, so the two are expected to be used as a pair.
        1494919893 -> (target as com.torverix.nf.modileId.NftfMobileId.Companion).setOnMobileIdListener((args[0] as com.torverix.nf.modileId.NftfMobileId.OnMobileIdListener)).run { null }
        1494919894 -> (target as com.torverix.nf.modileId.NftfMobileId.Companion).deleteMobileIdListener().run { null }
        1494919895 -> (target as android.view.Window).setStatusBarColor((args[0] as Int)).run { null }
        // Passing true asks for dark status bar icons, suited to a light background such as one
        // set with the color code above.
        1494919896 -> (target as WindowInsetsControllerCompat).setAppearanceLightStatusBars((args[0] as Boolean)).run { null }
        // popBackStack only enqueues the pop and returns at once, while popBackStackImmediate
        // below runs it before returning and reports whether anything was popped; isStateSaved can
        // be checked first, since FragmentManager refuses these operations once state is saved.
        1494919897 -> (target as FragmentManager).popBackStack((args[0] as String), (args[1] as Int)).run { null }
        // generateViewId returns an id for setId that does not collide with ids generated from
        // resources, and is a static call that ignores target.
        1494919898 -> android.view.View.generateViewId()
        1494919899 -> (target as androidx.coordinatorlayout.widget.CoordinatorLayout).getLayoutParams()
        // Changes made to the parameters returned by the previous code only take effect once they
        // are set back through this call, which also requests a new layout.
        1494919900 -> (target as androidx.coordinatorlayout.widget.CoordinatorLayout).setLayoutParams((args[0] as android.view.ViewGroup.LayoutParams)).run { null }
        // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, which is 0, or
        // PERMISSION_DENIED, which is -1.
        1494919901 -> ActivityCompat.checkSelfPermission((args[0] as android.content.Context), (args[1] as String))
        1494919902 -> (target as GetCachedSecureKeypadPublicKeyUseCase).invoke()
        1494919903 -> (target as JointCertMoveError.SolutionError).code
        1494919904 -> (target as JointCertMoveError.SolutionError).message
        1494919905 -> (target as FragmentManager).isStateSaved()
        1494919906 -> (target as FragmentManager).getBackStackEntryCount()
        1494919907 -> (target as FragmentManager).popBackStackImmediate((args[0] as String), (args[1] as Int))
        1494919908 -> (target as android.content.res.Resources).getResourceEntryName((args[0] as Int))
        // put returns the value previously stored for the key, or null when there was none or when
        // the stored value itself was null.
        1494919909 -> (target as java.util.HashMap<Any?, Any?>).put((args[0] as Any?), (args[1] as Any?))
        1494919910 -> (target as CoroutineScope).coroutineContext
        // The job extension throws IllegalStateException if the context contains no Job, for
        // example a bare context without one.
        1494919911 -> (args[0] as CoroutineContext).job
        1494919912 -> (target as StringBuffer).toString()
        // substring takes a start inclusive and an end exclusive; on text hello, (1, 3) gives el,
        // and indexes outside the buffer throw StringIndexOutOfBoundsException.
        1494919913 -> (target as StringBuffer).substring((args[0] as Int), (args[1] as Int))
        // Codes 1494919914 through 1494919917 build a PromptInfo step by step; each setter returns
        // the builder, and build checks that a negative button text is given exactly when device
        // credential is not among the allowed authenticators, throwing IllegalArgumentException
        // otherwise.
        1494919914 -> (target as BiometricPrompt.PromptInfo.Builder).setAllowedAuthenticators((args[0] as Int))
        1494919915 -> (target as BiometricPrompt.PromptInfo.Builder).setTitle((args[0] as kotlin.CharSequence))
        1494919916 -> (target as BiometricPrompt.PromptInfo.Builder).setNegativeButtonText((args[0] as kotlin.CharSequence))
        1494919917 -> (target as BiometricPrompt.PromptInfo.Builder).build()
        1494919918 -> (target as BiometricPrompt).cancelAuthentication().run { null }
        // ordinal is the constant's position in the enum declaration, so reordering WalletState
        // constants changes the number returned here.
        1494919919 -> (target as WalletState).ordinal
        1494919920 -> (target as WalletExpiryInfo).getExpiryDate()
        1494919921 -> (target as WalletExpiryInfo).getRequestDate()
        // add returns false and leaves the set unchanged when an equal element is already present;
        // insertion order is kept.
        1494919922 -> (target as LinkedHashSet<Any?>).add((args[0] as Any?))
        // getLocalizedMessage can return null when the throwable has no message.
        1494919923 -> (target as Throwable).getLocalizedMessage()
        1494919924 -> (target as LinkedHashSet<*>).isEmpty()
        // toLongOrNull returns null rather than throwing: 12 gives 12, while 1.5 or
        // 9223372036854775808, which is one past Long.MAX_VALUE, give null.
        1494919925 -> (args[0] as String).toLongOrNull()
        // With lenient set to false, parsing rejects out-of-range fields such as month 13 instead
        // of rolling them into the next year.
        1494919926 -> (target as java.text.SimpleDateFormat).setLenient((args[0] as Boolean)).run { null }
        // getTimeZone returns GMT for an ID it does not recognize, so a mistyped ID does not fail
        // here.
        1494919927 -> java.util.TimeZone.getTimeZone((args[0] as String))
        1494919928 -> (target as java.text.SimpleDateFormat).setTimeZone((args[0] as java.util.TimeZone)).run { null }
        // args[0] is the limit in milliseconds and args[1] the block; the continuation moves to
        // args[2]. If the block runs too long, withTimeout throws TimeoutCancellationException,
        // and a limit of zero or less times out at once.
        1494919929 -> suspend { withTimeout((args[0] as Long), (args[1] as suspend CoroutineScope.() -> Any?)) }.startCoroutineUninterceptedOrReturn((args[2] as Continuation<Any?>))
        1494919930 -> (target as android.os.Bundle).hashCode()
        // getJSONObject throws JSONException when the index is out of range or the element is not
        // an object.
        1494919931 -> (target as org.json.JSONArray).getJSONObject((args[0] as Int))
        1494919932 -> (target as GetNFCStatusUseCase).invoke()
        1494919933 -> (target as NFCStatus).status
        1494919934 -> (target as LoginAuthMethod).isHanaCertMethod()
        1494919935 -> (target as LoginAuthMethod).isPinSing25CertMethod()
        1494919936 -> (target as org.json.JSONArray).optString((args[0] as Int))
        1494919937 -> (target as LoginError.BusinessError).message
        1494919938 -> (target as LoginError.WrongPin).errorMessage
        1494919939 -> (target as LoginError.WrongPinOver5times).errorMessage
        1494919940 -> (target as LoginError.LongUnUsedCustomer).code
        1494919941 -> (target as LoginError.StandardCustomer).code
        1494919942 -> (target as LoginError.DuplicateCustomer).code
        1494919943 -> (target as LoginError.ForeignerStandardCustomer).code
        1494919944 -> (target as LoginError.ForeignerDuplicateCustomer).code
        // WrongPin and WrongPinOver5times expose errorCode and errorMessage, while the other
        // LoginError variants here use code and message, so each property needs the code that
        // matches its variant.
        1494919945 -> (target as LoginError.BusinessError).code
        1494919946 -> (target as LoginError.WrongPin).errorCode
        1494919947 -> (target as LoginError.WrongPinOver5times).errorCode
        1494919948 -> (target as SetAutoLoginError.Exception).cause
        // The two tokens of HanaSessionExpired are read through separate codes.
        1494919949 -> (target as NetworkError.HanaSessionExpired).accessToken
        1494919950 -> (target as NetworkError.HanaSessionExpired).oneAccessToken
        // The three scroll values combine into a position: the fraction scrolled is offset divided
        // by range minus extent; for example, range 1000, extent 200 and offset 400 give 400 /
        // 800, which is 0.5.
        1494919951 -> (target as androidx.recyclerview.widget.RecyclerView).computeVerticalScrollOffset()
        1494919952 -> (target as androidx.recyclerview.widget.RecyclerView).computeVerticalScrollRange()
        1494919953 -> (target as androidx.recyclerview.widget.RecyclerView).computeVerticalScrollExtent()
        // resolveSize reconciles a wanted size with a spec: EXACTLY gives the spec size, AT_MOST
        // gives the smaller of the two, so 300 against AT_MOST 200 gives 200, and UNSPECIFIED
        // gives the wanted size.
        1494919954 -> android.view.View.resolveSize((args[0] as Int), (args[1] as Int))
        // RectF.set takes left, top, right and bottom, and the rectangle is typically reused as
        // the first argument of drawRoundRect next.
        1494919955 -> (target as android.graphics.RectF).set((args[0] as Float), (args[1] as Float), (args[2] as Float), (args[3] as Float)).run { null }
        // drawRoundRect takes the rectangle, then the x and y corner radii, then the paint;
        // drawCircle takes centre x, centre y, radius, then paint.
        1494919956 -> (target as android.graphics.Canvas).drawRoundRect((args[0] as android.graphics.RectF), (args[1] as Float), (args[2] as Float), (args[3] as android.graphics.Paint)).run { null }
        1494919957 -> (target as android.graphics.Canvas).drawCircle((args[0] as Float), (args[1] as Float), (args[2] as Float), (args[3] as android.graphics.Paint)).run { null }
        // getAction includes pointer index bits for multi-pointer events, so comparing it directly
        // with ACTION_POINTER_DOWN or ACTION_POINTER_UP only works for the first pointer.
        1494919958 -> (target as android.view.MotionEvent).getAction()
        // Cancelling a ValueAnimator notifies listeners with onAnimationCancel and then
        // onAnimationEnd.
        1494919959 -> (target as android.animation.ValueAnimator).cancel().run { null }
        // The FloatArray is spread into ofFloat's vararg; a single value is taken as the end
        // value, and two or more values are animated through in order.
        1494919960 -> android.animation.ValueAnimator.ofFloat(*(args[0] as FloatArray))
        1494919961 -> (target as android.os.Bundle).putBoolean((args[0] as String), (args[1] as Boolean)).run { null }
        // getBoolean returns false when the key is absent or holds a non-Boolean value.
        1494919962 -> (target as android.os.Bundle).getBoolean((args[0] as String))
        // Returns target unchanged; the cast only checks that it is a Float and throws otherwise.
        1494919963 -> (target as Float)
        1494919964 -> (target as MobileOtpDownloadError.MobileOtpFailed).cause
        1494919965 -> (target as MobileOtpDownloadError.NetworkFailed).cause
        // Same suspend pattern as the other use cases with no value arguments, so args[0] is the
        // continuation.
        1494919966 -> suspend { (target as GetSecureKeypadPublicKeyUseCase).invoke() }.startCoroutineUninterceptedOrReturn((args[0] as Continuation<Any?>))
        // String.get returns the character at the index, so index 1 of abc is b; an index outside
        // the string throws StringIndexOutOfBoundsException.
        1494919967 -> (target as String).get((args[0] as Int))
        // compare returns a negative number, zero or a positive number when the first argument
        // sorts before, equal to, or after the second.
        1494919968 -> (target as Comparator<Any?>).compare((args[0] as Any?), (args[1] as Any?))
        // asReversed returns a reversed view rather than a copy: for a list of 1, 2, 3 it reads 3,
        // 2, 1, and later changes to the source show through.
        1494919969 -> (args[0] as List<Any?>).asReversed()
        1494919970 -> (target as GetLoginInfoFlowUseCase).invoke()
        // scan emits the initial value first and then each accumulated value; with initial 0,
        // inputs 1, 2, 3 and addition, it emits 0, 1, 3, 6.
        1494919971 -> (args[0] as Flow<Any?>).scan((args[1] as Any?), (args[2] as suspend (Any?, Any?) -> Any?))
        // Codes 1494919972 through 1494919975 form a date pipeline: Instant to ZonedDateTime in
        // the given zone, then to LocalDate, which can be compared with isBefore or measured with
        // ChronoUnit.between.
        1494919972 -> (target as java.time.Instant).atZone((args[0] as java.time.ZoneId))
        1494919973 -> (target as java.time.ZonedDateTime).toLocalDate()
        1494919974 -> (target as java.time.LocalDate).isBefore((args[0] as java.time.chrono.ChronoLocalDate))
        // between is positive when the second temporal is later and negative when earlier, and
        // counts whole units only; two dates three days apart give 3 for DAYS, or -3 when swapped.
        1494919975 -> (target as java.time.temporal.ChronoUnit).between((args[0] as java.time.temporal.Temporal), (args[1] as java.time.temporal.Temporal))
        // sortedWith returns a new list and keeps equal elements in their original order.
        1494919976 -> (args[0] as Iterable<Any?>).sortedWith((args[1] as Comparator<Any?>))
        // On newer Android versions getInstalledPackages only lists packages visible to the app
        // under the package visibility rules.
        1494919977 -> (target as PackageManager).getInstalledPackages((args[0] as Int))
        // contains compares with equals, so a null in args[1] matches a null element.
        1494919978 -> (args[0] as Array<Any?>).contains((args[1] as Any?))
        // getDefaultDialerPackage can return null when no default dialer is set.
        1494919979 -> (target as android.telecom.TelecomManager).getDefaultDialerPackage()
        1494919980 -> (target as android.content.Context).getCacheDir()
        // toString on a Gson JsonElement produces its JSON text.
        1494919981 -> (target as JsonElement).toString()
        // The last listed code; any larger or smaller code goes to the else branch and returns
        // null.
        1494919982 -> (target as IWDidKeyInfo).getKeyId()
        else -> null
    }

    /**
     * fallback has the same signature as dispatch but ignores its arguments and returns null for
     * every code, target and argument array.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun fallback(target: Any?, code: Int, args: Array<Any?>): Any? = null
}
