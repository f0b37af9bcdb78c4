// Some calls reach stdlib and library members that are only published for inlining.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.text.TextUtils
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.LocaleListCompat
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.dalridex.oqf.core.domain.model.AppVersionModel
import com.dalridex.oqf.core.domain.model.CurrentNationCodeResult
import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.model.LoginInfo
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.NFilterE2eEncryptedData
import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.core.domain.repository.MediaRepository
import com.dalridex.oqf.core.domain.usecase.CheckInitCompletedUseCase
import com.dalridex.oqf.core.domain.usecase.GetBasicLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetEnableAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetNationCodeUseCase
import com.dalridex.oqf.core.domain.usecase.GetPublicKeyPKCS8UseCase
import com.dalridex.oqf.core.domain.usecase.RefreshDeviceSessionStateUseCase
import com.dalridex.oqf.core.domain.usecase.SignatureRsaRawBytesUseCase
import com.dalleria.omnione.ca.encoding.Base58
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.AlgorithmType
import com.dalleria.omnione.wallet.data.model.utility.KeyPair
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.PINsign
import com.bradezo.pinsign25.android.SignOption
import com.bradezo.pinsign30.cloud.CloudEventListener

import io.velrerel.ocr.OcrConfig
import io.velrerel.ocr.OcrScanner

import java.lang.reflect.Constructor
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.serialization.internal.createSimpleEnumSerializer

import okhttp3.internal.toImmutableList

import org.json.JSONObject

import timber.log.Timber

/**
 * Maps an integer selector to one concrete platform or library call, so a caller reaches many
 * members through a single static entry point by passing a receiver, the selector and a positional
 * argument array. Each dispatch branch casts the receiver and arguments to the exact types its
 * call needs, runs it and returns the result boxed, or null for calls without a result and for
 * unmatched selectors. Suspending calls take the caller's continuation as their last argument and
 * may return the coroutine-suspended marker instead of a value. The only shared state is the
 * integer fields, filled once while the object initializes and before either entry point can run;
 * dispatch keeps nothing between calls.
 */
object CallDispatcher {
    // Integer constants parsed from protected strings.
    @JvmField val PROTECTED_INT_1: Int = Integer.parseInt(StringDecoder.decode(1901721991, byteArrayOf(), 1403579099, -1701116676, false))
    /**
     * Fields initialize in declaration order the first time the object is touched, so the first
     * call to either entry point pays for every decode in this list. If any decoded text is not a
     * plain decimal int, parseInt throws NumberFormatException, the object's initialization fails,
     * and each later use of the object fails as well.
     */
    @JvmField val PROTECTED_INT_2: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -163785371, -1421079815, false))
    @JvmField val PROTECTED_INT_3: Int = Integer.parseInt(StringDecoder.decode(-1611574409, 709724819, 1287383398, byteArrayOf(), -2085897270, false))
    @JvmField val PROTECTED_INT_4: Int = Integer.parseInt(StringDecoder.decode(-402522953, 1227842144, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_5: Int = Integer.parseInt(StringDecoder.decode(-231802504, 688134464, byteArrayOf(), -895084691, false))
    @JvmField val PROTECTED_INT_6: Int = Integer.parseInt(StringDecoder.decode(2044809876, 1572789490, byteArrayOf(), 1788018049, 1258529383, false))
    @JvmField val PROTECTED_INT_7: Int = Integer.parseInt(StringDecoder.decode(-22929750, byteArrayOf(), -1999598834, 926490354, false))
    @JvmField val PROTECTED_INT_8: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1862270316, 2086783773, -1023486180, false))
    @JvmField val PROTECTED_INT_9: Int = Integer.parseInt(StringDecoder.decode(-869255017, 473683247, -359702085, -1007782923, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_10: Int = Integer.parseInt(StringDecoder.decode(414679641, -1855248922, 46879436, byteArrayOf(), -406354718, false))
    @JvmField val PROTECTED_INT_11: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1444401166, -2040948890, -146997021, -1279265813, false))
    @JvmField val PROTECTED_INT_12: Int = Integer.parseInt(StringDecoder.decode(-1855484047, byteArrayOf(), -971966913, -128138074, false))
    @JvmField val PROTECTED_INT_13: Int = Integer.parseInt(StringDecoder.decode(1320937146, byteArrayOf(), 760036482, false))
    @JvmField val PROTECTED_INT_14: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -827891874, 982242499, -1955601346, false))
    @JvmField val PROTECTED_INT_15: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1366558929, -2085218389, 1105214085, false))
    @JvmField val PROTECTED_INT_16: Int = Integer.parseInt(StringDecoder.decode(216081025, -1645243734, byteArrayOf(), 568619166, false))
    @JvmField val PROTECTED_INT_17: Int = Integer.parseInt(StringDecoder.decode(1989157796, -1989299055, byteArrayOf(), 485367773, -1826570425, false))
    @JvmField val PROTECTED_INT_18: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1288813317, -102051895, false))
    @JvmField val PROTECTED_INT_19: Int = Integer.parseInt(StringDecoder.decode(986592817, byteArrayOf(), -2037780648, 1326686468, false))
    @JvmField val PROTECTED_INT_20: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 178762164, -839103394, -404953581, -1039192714, false))
    @JvmField val PROTECTED_INT_21: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -411389195, -1017583427, -1154684767, false))
    @JvmField val PROTECTED_INT_22: Int = Integer.parseInt(StringDecoder.decode(707664182, byteArrayOf(), 831226769, 1199946623, false))
    @JvmField val PROTECTED_INT_23: Int = Integer.parseInt(StringDecoder.decode(250161715, 617851216, -1919680617, 2017198592, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_24: Int = Integer.parseInt(StringDecoder.decode(1667277059, 1654209573, byteArrayOf(), 1381045535, 1122289848, false))
    @JvmField val PROTECTED_INT_25: Int = Integer.parseInt(StringDecoder.decode(-1984118653, -1616151381, byteArrayOf(), -1900068237, 637989796, false))
    @JvmField val PROTECTED_INT_26: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1083263575, 2721275, 1057557529, false))
    @JvmField val PROTECTED_INT_27: Int = Integer.parseInt(StringDecoder.decode(-1863192595, 1782499630, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_28: Int = Integer.parseInt(StringDecoder.decode(-1302870148, -1635247182, byteArrayOf(), -444531782, false))
    @JvmField val PROTECTED_INT_29: Int = Integer.parseInt(StringDecoder.decode(1779102612, 1571769232, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_30: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2083913210, -638005393, 1740358304, false))
    @JvmField val PROTECTED_INT_31: Int = Integer.parseInt(StringDecoder.decode(-1625042940, -1082958479, 2059022597, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_32: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1702950765, 2086351539, false))
    @JvmField val PROTECTED_INT_33: Int = Integer.parseInt(StringDecoder.decode(-102653036, 1444535001, 1653230722, byteArrayOf(), -535380287, false))
    @JvmField val PROTECTED_INT_34: Int = Integer.parseInt(StringDecoder.decode(734485123, 457729442, byteArrayOf(), 805065706, false))
    @JvmField val PROTECTED_INT_35: Int = Integer.parseInt(StringDecoder.decode(-357639571, byteArrayOf(), -1446504562, 934167623, -666422414, false))
    @JvmField val PROTECTED_INT_36: Int = Integer.parseInt(StringDecoder.decode(-234813793, byteArrayOf(), -80220934, false))
    @JvmField val PROTECTED_INT_37: Int = Integer.parseInt(StringDecoder.decode(-1299602305, -1538836753, 1234791389, byteArrayOf(), 769084803, false))
    @JvmField val PROTECTED_INT_38: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1769044059, 1537467489, false))
    @JvmField val PROTECTED_INT_39: Int = Integer.parseInt(StringDecoder.decode(465583081, -1337068319, 1667589811, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_40: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -923417707, -1543415682, -1342422903, false))
    @JvmField val PROTECTED_INT_41: Int = Integer.parseInt(StringDecoder.decode(-211538592, 1485988668, 1876314328, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_42: Int = Integer.parseInt(StringDecoder.decode(796144733, byteArrayOf(), -930362797, false))
    @JvmField val PROTECTED_INT_43: Int = Integer.parseInt(StringDecoder.decode(1937417498, 1944551082, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_44: Int = Integer.parseInt(StringDecoder.decode(2011995750, 1851531722, 1472351342, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_45: Int = Integer.parseInt(StringDecoder.decode(-658264108, byteArrayOf(), -855421579, -446303162, -519005521, false))
    @JvmField val PROTECTED_INT_46: Int = Integer.parseInt(StringDecoder.decode(-983260029, 471224759, byteArrayOf(), -626213581, false))
    @JvmField val PROTECTED_INT_47: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -436355526, -1411398373, false))
    @JvmField val PROTECTED_INT_48: Int = Integer.parseInt(StringDecoder.decode(-822836428, byteArrayOf(), 534150074, false))
    @JvmField val PROTECTED_INT_49: Int = Integer.parseInt(StringDecoder.decode(-875849001, -1111680425, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_50: Int = Integer.parseInt(StringDecoder.decode(781806253, -9192764, byteArrayOf(), 23000972, false))
    @JvmField val PROTECTED_INT_51: Int = Integer.parseInt(StringDecoder.decode(-814762969, 11762358, -1331635708, byteArrayOf(), -1568404267, false))
    @JvmField val PROTECTED_INT_52: Int = Integer.parseInt(StringDecoder.decode(821809062, byteArrayOf(), 722088437, false))
    @JvmField val PROTECTED_INT_53: Int = Integer.parseInt(StringDecoder.decode(-2107483, byteArrayOf(), -583208391, -398248181, -1829718543, false))
    @JvmField val PROTECTED_INT_54: Int = Integer.parseInt(StringDecoder.decode(885647680, byteArrayOf(), -1518250132, false))
    @JvmField val PROTECTED_INT_55: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1229537202, 1193014255, false))
    @JvmField val PROTECTED_INT_56: Int = Integer.parseInt(StringDecoder.decode(-415182514, 1431553424, -1499813584, byteArrayOf(), 1608837095, false))
    @JvmField val PROTECTED_INT_57: Int = Integer.parseInt(StringDecoder.decode(-702620996, 1292148288, 763709335, 565193767, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_58: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1428972971, 609792874, false))
    @JvmField val PROTECTED_INT_59: Int = Integer.parseInt(StringDecoder.decode(-372647122, -1340311280, byteArrayOf(), 633444488, false))
    @JvmField val PROTECTED_INT_60: Int = Integer.parseInt(StringDecoder.decode(-1528949719, -274164627, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_61: Int = Integer.parseInt(StringDecoder.decode(1265572117, byteArrayOf(), 206130170, false))
    @JvmField val PROTECTED_INT_62: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2081548128, 191765399, false))
    @JvmField val PROTECTED_INT_63: Int = Integer.parseInt(StringDecoder.decode(-1536141981, -1216115426, byteArrayOf(), 1534744037, -1966324066, false))
    @JvmField val PROTECTED_INT_64: Int = Integer.parseInt(StringDecoder.decode(-2123279169, 633924911, -1496044769, 2042194385, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_65: Int = Integer.parseInt(StringDecoder.decode(-1485361634, -1606477632, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_66: Int = Integer.parseInt(StringDecoder.decode(-1462648026, 1993742960, -2052532726, 365303336, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_67: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1519025796, -1792945489, false))
    @JvmField val PROTECTED_INT_68: Int = Integer.parseInt(StringDecoder.decode(1252924746, byteArrayOf(), 952197123, -672777124, false))
    @JvmField val PROTECTED_INT_69: Int = Integer.parseInt(StringDecoder.decode(-1916785177, 1820572478, -1040292740, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_70: Int = Integer.parseInt(StringDecoder.decode(-1323104927, byteArrayOf(), 1362400937, 1539714032, 1424234783, false))
    @JvmField val PROTECTED_INT_71: Int = Integer.parseInt(StringDecoder.decode(-950849638, byteArrayOf(), -1320042306, -386100947, -1299942717, false))
    @JvmField val PROTECTED_INT_72: Int = Integer.parseInt(StringDecoder.decode(-1219901150, -387288291, byteArrayOf(), 1011917775, false))
    @JvmField val PROTECTED_INT_73: Int = Integer.parseInt(StringDecoder.decode(1357397735, byteArrayOf(), -207602134, 949820498, false))
    @JvmField val PROTECTED_INT_74: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1875051503, -1963493425, false))
    @JvmField val PROTECTED_INT_75: Int = Integer.parseInt(StringDecoder.decode(923666326, 417866038, byteArrayOf(), 640967650, 1710060835, false))
    @JvmField val PROTECTED_INT_76: Int = Integer.parseInt(StringDecoder.decode(528457790, byteArrayOf(), 956189131, 1886681636, -187480814, false))
    @JvmField val PROTECTED_INT_77: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2104723755, -1082471861, 1160569131, -174901998, false))
    @JvmField val PROTECTED_INT_78: Int = Integer.parseInt(StringDecoder.decode(1089230437, 1753534932, byteArrayOf(), -1499031967, false))
    @JvmField val PROTECTED_INT_79: Int = Integer.parseInt(StringDecoder.decode(853648803, -1141163353, byteArrayOf(), -2051035733, 1046159260, false))
    @JvmField val PROTECTED_INT_80: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1600932053, -9671059, -1417528616, 908373711, false))
    @JvmField val PROTECTED_INT_81: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -895494187, -809356354, 1254578669, false))
    @JvmField val PROTECTED_INT_82: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -679101992, 1637161525, -167943360, -1127579207, false))
    @JvmField val PROTECTED_INT_83: Int = Integer.parseInt(StringDecoder.decode(-930936012, -2057886510, byteArrayOf(), -524056613, false))
    @JvmField val PROTECTED_INT_84: Int = Integer.parseInt(StringDecoder.decode(890920465, byteArrayOf(), 666920586, false))
    @JvmField val PROTECTED_INT_85: Int = Integer.parseInt(StringDecoder.decode(-1907187736, byteArrayOf(), -1028045443, 978855050, false))
    @JvmField val PROTECTED_INT_86: Int = Integer.parseInt(StringDecoder.decode(-1530452880, -893349586, 1837513071, 1809049634, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_87: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1010885066, -1449865195, 278741542, 844731721, false))
    @JvmField val PROTECTED_INT_88: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1790925813, -1175300023, false))
    @JvmField val PROTECTED_INT_89: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -182430380, -25906038, false))
    @JvmField val PROTECTED_INT_90: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -219672434, -944528095, false))
    @JvmField val PROTECTED_INT_91: Int = Integer.parseInt(StringDecoder.decode(-1432869944, -801609781, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_92: Int = Integer.parseInt(StringDecoder.decode(-66338965, 1671270487, 745890153, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_93: Int = Integer.parseInt(StringDecoder.decode(-1351950586, byteArrayOf(), 1119383081, false))
    @JvmField val PROTECTED_INT_94: Int = Integer.parseInt(StringDecoder.decode(1305877884, -514751209, -1852970476, byteArrayOf(), 341510853, false))
    @JvmField val PROTECTED_INT_95: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -494312609, 1483418239, -390967383, false))
    @JvmField val PROTECTED_INT_96: Int = Integer.parseInt(StringDecoder.decode(1997765951, byteArrayOf(), 1302316835, 2038889526, false))
    @JvmField val PROTECTED_INT_97: Int = Integer.parseInt(StringDecoder.decode(1096458324, byteArrayOf(), 1596949916, false))
    @JvmField val PROTECTED_INT_98: Int = Integer.parseInt(StringDecoder.decode(-398554268, byteArrayOf(), -185758644, false))
    @JvmField val PROTECTED_INT_99: Int = Integer.parseInt(StringDecoder.decode(3059556, -1696805118, -1609351271, -1051185357, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_100: Int = Integer.parseInt(StringDecoder.decode(1621829610, byteArrayOf(), 1603684319, 478191463, -2064826477, false))
    @JvmField val PROTECTED_INT_101: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -683835659, -207873322, -1774001203, false))
    @JvmField val PROTECTED_INT_102: Int = Integer.parseInt(StringDecoder.decode(342042553, byteArrayOf(), -1176350274, false))
    @JvmField val PROTECTED_INT_103: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -657155483, -917783005, false))
    @JvmField val PROTECTED_INT_104: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -864965069, 1101044505, 2129331155, -1224969104, false))
    @JvmField val PROTECTED_INT_105: Int = Integer.parseInt(StringDecoder.decode(-720272725, -117273150, byteArrayOf(), 1331944742, -1451233089, false))
    @JvmField val PROTECTED_INT_106: Int = Integer.parseInt(StringDecoder.decode(96998662, byteArrayOf(), 1675285099, -820449058, false))
    @JvmField val PROTECTED_INT_107: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1878439035, -650519216, 1245165660, -315396129, false))
    @JvmField val PROTECTED_INT_108: Int = Integer.parseInt(StringDecoder.decode(-807677472, 2086628497, byteArrayOf(), -1462120956, false))
    @JvmField val PROTECTED_INT_109: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1193216217, 45182097, false))
    @JvmField val PROTECTED_INT_110: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 945479846, 558393278, false))
    @JvmField val PROTECTED_INT_111: Int = Integer.parseInt(StringDecoder.decode(24585402, -896304982, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_112: Int = Integer.parseInt(StringDecoder.decode(632497019, 763088040, byteArrayOf(), -1384609625, -1807916007, false))
    @JvmField val PROTECTED_INT_113: Int = Integer.parseInt(StringDecoder.decode(1687749042, byteArrayOf(), -30748935, -1798283457, 2073896685, false))
    @JvmField val PROTECTED_INT_114: Int = Integer.parseInt(StringDecoder.decode(409001906, 1605332146, 2070392986, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_115: Int = Integer.parseInt(StringDecoder.decode(1845940638, -1846907287, byteArrayOf(), -1266592382, false))
    @JvmField val PROTECTED_INT_116: Int = Integer.parseInt(StringDecoder.decode(-1839686094, -2080281736, 627589887, byteArrayOf(), -1666669828, false))
    @JvmField val PROTECTED_INT_117: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -306351892, 2023881510, 655366824, -907943695, false))
    @JvmField val PROTECTED_INT_118: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1371528551, 5350954, false))
    @JvmField val PROTECTED_INT_119: Int = Integer.parseInt(StringDecoder.decode(756839099, 1974130299, -1548336142, byteArrayOf(), 1919526298, false))
    @JvmField val PROTECTED_INT_120: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 2001818288, 1496121407, -891116479, -695570526, false))
    @JvmField val PROTECTED_INT_121: Int = Integer.parseInt(StringDecoder.decode(-1636586416, -1039439719, -1349342865, byteArrayOf(), -1394674430, false))
    @JvmField val PROTECTED_INT_122: Int = Integer.parseInt(StringDecoder.decode(259704426, -497000856, byteArrayOf(), 1232306501, 1095541057, false))
    @JvmField val PROTECTED_INT_123: Int = Integer.parseInt(StringDecoder.decode(185029607, byteArrayOf(), 1716459189, 566446854, false))
    @JvmField val PROTECTED_INT_124: Int = Integer.parseInt(StringDecoder.decode(270415098, -241842003, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_125: Int = Integer.parseInt(StringDecoder.decode(-210738967, byteArrayOf(), -56467902, 1238984224, false))
    @JvmField val PROTECTED_INT_126: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -713655916, 224578049, -736556657, false))
    @JvmField val PROTECTED_INT_127: Int = Integer.parseInt(StringDecoder.decode(-1771674060, 443065877, -584465000, byteArrayOf(), -271670486, false))
    @JvmField val PROTECTED_INT_128: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 633826871, 1922708554, 1133179771, 529288095, false))
    @JvmField val PROTECTED_INT_129: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2140969818, 967698549, -2123269501, -1897190409, false))
    @JvmField val PROTECTED_INT_130: Int = Integer.parseInt(StringDecoder.decode(786173522, -915390897, byteArrayOf(), 1038249806, false))
    @JvmField val PROTECTED_INT_131: Int = Integer.parseInt(StringDecoder.decode(-2102166360, -1116528010, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_132: Int = Integer.parseInt(StringDecoder.decode(-630918095, byteArrayOf(), -727887820, 542682213, false))
    @JvmField val PROTECTED_INT_133: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1660338763, -403239234, -1587053935, 216309437, false))
    @JvmField val PROTECTED_INT_134: Int = Integer.parseInt(StringDecoder.decode(-2097364260, 1425844173, byteArrayOf(), 724002049, false))
    @JvmField val PROTECTED_INT_135: Int = Integer.parseInt(StringDecoder.decode(2125280339, -73904579, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_136: Int = Integer.parseInt(StringDecoder.decode(-1626905052, -737196600, -1614707616, 1609928557, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_137: Int = Integer.parseInt(StringDecoder.decode(-209956794, 1745237109, byteArrayOf(), 81276740, false))
    @JvmField val PROTECTED_INT_138: Int = Integer.parseInt(StringDecoder.decode(-2117951849, byteArrayOf(), -251578085, 2106260733, -393122530, false))
    @JvmField val PROTECTED_INT_139: Int = Integer.parseInt(StringDecoder.decode(1230763437, byteArrayOf(), -698963581, 1869842712, -1255170775, false))
    @JvmField val PROTECTED_INT_140: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 92186854, -1129464438, -1941524801, -881215575, false))
    @JvmField val PROTECTED_INT_141: Int = Integer.parseInt(StringDecoder.decode(274132792, 973405819, byteArrayOf(), -1818834012, 1021911184, false))
    @JvmField val PROTECTED_INT_142: Int = Integer.parseInt(StringDecoder.decode(1457896452, 1203336215, -125820459, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_143: Int = Integer.parseInt(StringDecoder.decode(-1281954623, 1069900344, byteArrayOf(), -312136965, -173030597, false))
    @JvmField val PROTECTED_INT_144: Int = Integer.parseInt(StringDecoder.decode(-1652539429, byteArrayOf(), 1991574171, false))
    @JvmField val PROTECTED_INT_145: Int = Integer.parseInt(StringDecoder.decode(586400618, 1607269274, -1884569566, byteArrayOf(), 413644497, false))
    @JvmField val PROTECTED_INT_146: Int = Integer.parseInt(StringDecoder.decode(1994544952, byteArrayOf(), -255978170, false))
    @JvmField val PROTECTED_INT_147: Int = Integer.parseInt(StringDecoder.decode(-1714981881, -348581290, -1151004083, byteArrayOf(), 2103375464, false))
    @JvmField val PROTECTED_INT_148: Int = Integer.parseInt(StringDecoder.decode(1729583460, byteArrayOf(), 679661407, false))
    @JvmField val PROTECTED_INT_149: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1187085542, 621828365, 1966163750, false))
    @JvmField val PROTECTED_INT_150: Int = Integer.parseInt(StringDecoder.decode(-445436894, byteArrayOf(), -1225029005, false))
    @JvmField val PROTECTED_INT_151: Int = Integer.parseInt(StringDecoder.decode(-1012747062, 533449896, 1941926612, byteArrayOf(), -1939428765, false))
    @JvmField val PROTECTED_INT_152: Int = Integer.parseInt(StringDecoder.decode(1224667935, 416171069, -1622204186, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_153: Int = Integer.parseInt(StringDecoder.decode(-1602186344, -771463328, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_154: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1669692524, 1943167829, 54417907, 1236477173, false))
    @JvmField val PROTECTED_INT_155: Int = Integer.parseInt(StringDecoder.decode(641918621, -1331396600, byteArrayOf(), 1830020701, false))
    @JvmField val PROTECTED_INT_156: Int = Integer.parseInt(StringDecoder.decode(1791356289, 226186190, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_157: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1227480547, 1290247516, -719272832, -1134619187, false))
    @JvmField val PROTECTED_INT_158: Int = Integer.parseInt(StringDecoder.decode(-1920972136, 685901290, byteArrayOf(), 667882699, -520350320, false))
    @JvmField val PROTECTED_INT_159: Int = Integer.parseInt(StringDecoder.decode(-1151518000, -66820844, -1889301081, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_160: Int = Integer.parseInt(StringDecoder.decode(-907821629, -210801811, -1557926455, byteArrayOf(), 533749429, false))
    @JvmField val PROTECTED_INT_161: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1243756188, -5105328, 1489935510, false))
    @JvmField val PROTECTED_INT_162: Int = Integer.parseInt(StringDecoder.decode(1523907971, byteArrayOf(), 46187771, -93539612, false))
    @JvmField val PROTECTED_INT_163: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1607474525, -304180215, -691564859, -2013823560, false))
    @JvmField val PROTECTED_INT_164: Int = Integer.parseInt(StringDecoder.decode(-357754603, 2110383421, byteArrayOf(), 2124108969, -1289131967, false))
    @JvmField val PROTECTED_INT_165: Int = Integer.parseInt(StringDecoder.decode(-699874285, 74812858, -1879254420, 2110076068, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_166: Int = Integer.parseInt(StringDecoder.decode(-1763931015, byteArrayOf(), 2096092685, 118586958, 243303632, false))
    @JvmField val PROTECTED_INT_167: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1378782874, 1334081425, false))
    @JvmField val PROTECTED_INT_168: Int = Integer.parseInt(StringDecoder.decode(-1729426799, byteArrayOf(), -535793789, -781410607, false))
    @JvmField val PROTECTED_INT_169: Int = Integer.parseInt(StringDecoder.decode(-408748334, 2003750369, byteArrayOf(), -508543316, false))
    @JvmField val PROTECTED_INT_170: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -37656844, 754552428, -2010110755, 440240399, false))
    @JvmField val PROTECTED_INT_171: Int = Integer.parseInt(StringDecoder.decode(1531084427, 1325477018, -1451796980, 1230247458, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_172: Int = Integer.parseInt(StringDecoder.decode(-1355788527, -1059250853, -668320474, byteArrayOf(), -66070360, false))
    @JvmField val PROTECTED_INT_173: Int = Integer.parseInt(StringDecoder.decode(-1504678172, -1553920082, byteArrayOf(), 314604794, -319760961, false))
    @JvmField val PROTECTED_INT_174: Int = Integer.parseInt(StringDecoder.decode(473914218, 2095946799, byteArrayOf(), 937490305, false))
    @JvmField val PROTECTED_INT_175: Int = Integer.parseInt(StringDecoder.decode(-1271685634, -360220974, -1527987450, byteArrayOf(), 173011526, false))
    @JvmField val PROTECTED_INT_176: Int = Integer.parseInt(StringDecoder.decode(2075637060, 1954805076, -2016804543, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_177: Int = Integer.parseInt(StringDecoder.decode(991368011, byteArrayOf(), -403325688, -1711564871, -143839930, false))
    @JvmField val PROTECTED_INT_178: Int = Integer.parseInt(StringDecoder.decode(-1694849718, -8023864, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_179: Int = Integer.parseInt(StringDecoder.decode(-59280910, byteArrayOf(), -305370993, 1350183922, -82872023, false))
    @JvmField val PROTECTED_INT_180: Int = Integer.parseInt(StringDecoder.decode(-417270530, 1524771838, 1656856892, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_181: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 2066885467, 1030128775, 735499711, 63226476, false))
    @JvmField val PROTECTED_INT_182: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1765412822, 1902730070, 288066922, 1482110351, false))
    @JvmField val PROTECTED_INT_183: Int = Integer.parseInt(StringDecoder.decode(788199887, -2060990185, -815219267, -1775226385, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_184: Int = Integer.parseInt(StringDecoder.decode(-553299584, byteArrayOf(), 980544188, -835489342, -1140593622, false))
    @JvmField val PROTECTED_INT_185: Int = Integer.parseInt(StringDecoder.decode(-148772172, -190521142, 748043186, 107355660, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_186: Int = Integer.parseInt(StringDecoder.decode(-1706820297, 779116679, byteArrayOf(), -413608874, false))
    @JvmField val PROTECTED_INT_187: Int = Integer.parseInt(StringDecoder.decode(-1537465922, byteArrayOf(), -1721242685, -1693114444, -1416750893, false))
    @JvmField val PROTECTED_INT_188: Int = Integer.parseInt(StringDecoder.decode(-1451464464, 644396121, -772228915, 925829057, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_189: Int = Integer.parseInt(StringDecoder.decode(-304079694, byteArrayOf(), 661356714, false))
    @JvmField val PROTECTED_INT_190: Int = Integer.parseInt(StringDecoder.decode(-494637387, 618969101, byteArrayOf(), 1927704804, false))
    @JvmField val PROTECTED_INT_191: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 290367625, 344160161, -531842368, 727445806, false))
    @JvmField val PROTECTED_INT_192: Int = Integer.parseInt(StringDecoder.decode(-1834464917, byteArrayOf(), 1516671177, -876193936, 446375586, false))
    @JvmField val PROTECTED_INT_193: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 58680690, 432439796, 1984535431, false))
    @JvmField val PROTECTED_INT_194: Int = Integer.parseInt(StringDecoder.decode(1906010344, byteArrayOf(), 781968372, 16971317, -1820047714, false))
    @JvmField val PROTECTED_INT_195: Int = Integer.parseInt(StringDecoder.decode(403534758, 1485413437, 997665417, byteArrayOf(), 921346167, false))
    @JvmField val PROTECTED_INT_196: Int = Integer.parseInt(StringDecoder.decode(-1881065407, -470763903, 396754748, byteArrayOf(), 1332547107, false))
    @JvmField val PROTECTED_INT_197: Int = Integer.parseInt(StringDecoder.decode(-1803008765, -761316335, byteArrayOf(), 1179102918, 1972693226, false))
    @JvmField val PROTECTED_INT_198: Int = Integer.parseInt(StringDecoder.decode(-356183321, -915367826, byteArrayOf(), false))
    @JvmField val PROTECTED_INT_199: Int = Integer.parseInt(StringDecoder.decode(-1214223992, byteArrayOf(), 179628685, -1919928522, false))
    @JvmField val PROTECTED_INT_200: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -862082046, -1806777371, false))

    /**
     * Runs the call selected by [instrMethod] on [receiver] with [args] and returns its result;
     * calls without a result, and unknown selectors, return null.
     * Suspending calls are started with the caller's continuation, as a direct call would be.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(
        receiver: Any?,
        instrMethod: Int,
        args: Array<Any?>,
    ): Any? = when (instrMethod) {
        // Branches cast with unchecked `as`: a receiver or argument of another type raises
        // ClassCastException, a null where a non-null type is expected raises
        // NullPointerException, and a short args array raises ArrayIndexOutOfBoundsException.
        // Nothing is caught, so these reach the caller. Generic casts check only the raw class, so
        // a wrong element or key type shows up later, at first use.
        1494919583 -> (receiver as com.dalridex.oqf.core.domain.error.ZeroPayError).code
        // The outcome arrives later through the listener in args[1]; the branch returns null as
        // soon as revoke returns, so a null here does not mean the revoke has finished.
        1494919584 -> { (receiver as com.bradezo.pinsign25.android.PINsign).revoke(
            args[0] as com.bradezo.pinsign25.android.BerryInfo,
            args[1] as com.bradezo.pinsign25.android.PINsign.RevokeCompleteListener); null }
        // The Int is expected to be View.VISIBLE, View.INVISIBLE or View.GONE; the setter has no
        // result, so the branch yields null, as do the other visibility branches below.
        1494919585 -> { (receiver as androidx.media3.ui.PlayerView).visibility = args[0] as Int; null }
        // Returns the value that was mapped to the key, or null when there was none.
        // ConcurrentHashMap rejects null keys, so a null in args[0] throws NullPointerException
        // instead of returning null.
        1494919586 -> (receiver as ConcurrentHashMap<Any?, Any?>).remove(args[0])
        // An absent key yields 0, so a missing entry and an entry stored as 0 look the same to the
        // caller.
        1494919587 -> (receiver as android.util.SparseIntArray).get(
            args[0] as Int)
        // Null when no tag has been set on the view.
        1494919588 -> (receiver as View).tag
        // Null both when the key is absent and when it maps to null; this branch alone cannot tell
        // those cases apart.
        1494919589 -> (receiver as HashMap<Any?, Any?>).get(args[0])
        // Null when no value is stored for the int key.
        1494919590 -> (receiver as android.util.SparseArray<Any>).get(
            args[0] as Int)
        // Returns the previous value while storing the new one in one atomic step; for example, on
        // a flag that holds false, getAndSet(true) returns false, and a second call returns true.
        1494919591 -> (receiver as java.util.concurrent.atomic.AtomicBoolean).getAndSet(
            args[0] as Boolean)
        // Adds the fragment without a container view, under the tag in args[1], and returns the
        // same transaction; nothing changes until that transaction is committed.
        1494919592 -> (receiver as androidx.fragment.app.FragmentTransaction).add(
            args[0] as androidx.fragment.app.Fragment, args[1] as String?)
        // Reads the whole current value as a tree; within a custom deserializer this is meant to
        // be done once per value, after which the element is decoded by the next two branches.
        1494919593 -> (receiver as kotlinx.serialization.json.JsonDecoder).decodeJsonElement()
        // Gives the Json instance that owns the decoder, so the element can be decoded again under
        // the same configuration.
        1494919594 -> (receiver as kotlinx.serialization.json.JsonDecoder).json
        // Takes the strategy in args[0] and the element in args[1]; a mismatch between the two
        // throws a serialization exception from the library.
        1494919595 -> (receiver as kotlinx.serialization.json.Json).decodeFromJsonElement(
            args[0] as kotlinx.serialization.DeserializationStrategy<Any>,
            args[1] as kotlinx.serialization.json.JsonElement)
        // Receiver is unused; args[0] is the serial name and args[1] the enum constants, passed
        // untyped and narrowed by the helper below.
        1494919596 -> simpleEnumSerializer<Nothing>(args[0] as String, args[1] as Array<*>)
        // The Lifecycle of the activity, used to observe or scope work to its states.
        1494919597 -> (receiver as androidx.fragment.app.FragmentActivity).lifecycle
        1494919598 -> { (receiver as android.widget.RelativeLayout).visibility = args[0] as Int; null }
        // Reports the enabled flag only; a disabled button still draws and can still be visible.
        1494919599 -> (receiver as android.widget.ImageButton).isEnabled()
        1494919600 -> { (receiver as android.widget.ImageButton).visibility = args[0] as Int; null }
        // Duplicates collapse and the first occurrence keeps its position, so an array holding a,
        // b, a gives a set iterating a then b.
        1494919601 -> setOf<Any?>(*(args[0] as Array<Any?>))
        1494919602 -> { (receiver as androidx.appcompat.widget.AppCompatTextView).isEnabled = args[0] as Boolean; null }
        1494919603 -> { (receiver as com.airbnb.lottie.LottieAnimationView).removeAnimatorListener(
            args[0] as android.animation.Animator.AnimatorListener); null }
        // Negative, zero or positive as the receiver is earlier, equal or later; 09:00 compared
        // with 10:30 gives a negative number.
        1494919604 -> (receiver as java.time.LocalTime).compareTo(
            args[0] as java.time.LocalTime)
        1494919605 -> {
            // the interface's default contains: start <= value <= endInclusive
            val range = args[0] as ClosedRange<Comparable<Any>>
            // The range arrives in args[0] and the value in args[1], while receiver is unused; the
            // casts to Comparable of Any are unchecked, so values of unlike types throw
            // ClassCastException when compared.
            val value = args[1] as Comparable<Any>
            // Both ends count: for the range 1..5 the value 5 gives true and 6 gives false.
            value >= range.start && value <= range.endInclusive
        }
        // Equal times give equal hash codes, matching LocalTime equality.
        1494919606 -> (receiver as java.time.LocalTime).hashCode()
        // the interface's default isEmpty: start > endInclusive
        1494919607 -> (args[0] as ClosedRange<Comparable<Any>>).let { it.start > it.endInclusive }
        1494919608 -> (receiver as com.telsarix.enginesdk.SDKVerify.IntegrityException).message
        1494919609 -> (receiver as com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData).hasValidPublicKey()
        1494919610 -> NFilterE2eEncryptedData(args[0] as String)
        1494919611 -> (receiver as com.dalridex.oqf.core.domain.error.OneSignSignWithPinError.GetNonceFailed).cause
        1494919612 -> (receiver as com.dalridex.oqf.core.domain.error.OneSignSignWithPinError.SignFailed).cause
        1494919613 -> (receiver as com.dalridex.oqf.core.domain.error.OneSignError).resultCode
        1494919614 -> (receiver as com.dalridex.oqf.core.domain.error.OneSignErrorContainer).pinSignErrorOrNull()
        1494919615 -> (receiver as com.dalridex.oqf.core.domain.error.OneSignError).isStoreBroken()
        // The edit is wrapped in a fresh suspend lambda and started on the continuation in
        // args[2]: if it suspends, the branch returns the suspended marker and the edited
        // Preferences arrive later through that continuation; if not, they are returned here. The
        // transform in args[1] works on a mutable copy, and if it throws, nothing is written.
        1494919616 -> suspend {
            (args[0] as DataStore<Preferences>).edit(args[1] as suspend (MutablePreferences) -> Unit)
        }.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>)
        // Builds a new cold flow and starts nothing; the handler in args[1] sees only exceptions
        // thrown upstream, not those thrown by whoever collects the result.
        1494919617 -> (args[0] as Flow<Any?>).catch(args[1] as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        // Collects until the first value, then cancels the flow; an empty flow makes first throw
        // NoSuchElementException through the continuation in args[1].
        1494919618 -> suspend { (args[0] as Flow<Any?>).first() }
            .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
        // A cold flow of the stored data; each collector gets the current value and then each
        // later change.
        1494919619 -> (receiver as androidx.datastore.core.DataStore<Any>).data
        // The producer block in args[0] runs again for each collector, and the flow completes when
        // that block and its children finish.
        1494919620 -> channelFlow(args[0] as suspend ProducerScope<Any?>.() -> Unit)
        1494919621 -> (receiver as com.dalridex.oqf.core.domain.error.OneSignSignWithPinError.WrongPin).failCount
        1494919622 -> (receiver as com.dalridex.oqf.core.domain.error.OneSignSignWithPinError.WrongPin).maxRetryCount
        // Takes the override type, enter animation and exit animation; this Activity method exists
        // only from API level 34, so on older devices the next selector's call is the one
        // available.
        1494919623 -> { (receiver as android.app.Activity).overrideActivityTransition(
            args[0] as Int, args[1] as Int, args[2] as Int); null }
        // Sets the enter and exit animations for the transition that follows a startActivity or
        // finish call.
        1494919624 -> { (receiver as android.app.Activity).overridePendingTransition(
            args[0] as Int, args[1] as Int); null }
        // Drops a value only when it equals the one just before it, so 1, 1, 2, 1 becomes 1, 2, 1.
        1494919625 -> (args[0] as kotlinx.coroutines.flow.Flow<Any>).distinctUntilChanged()
        // The first step of a three-step check: the active Network may be null,
        // getNetworkCapabilities may then return null, and only a non-null result can be passed to
        // hasCapability.
        1494919626 -> (receiver as android.net.ConnectivityManager).getActiveNetwork()
        1494919627 -> (receiver as android.net.ConnectivityManager).getNetworkCapabilities(
            args[0] as android.net.Network?)
        // args[0] is a NetworkCapabilities capability constant; the result reflects the
        // capabilities at the time they were read, not later changes.
        1494919628 -> (receiver as android.net.NetworkCapabilities).hasCapability(
            args[0] as Int)
        // args[0] is the value class's underlying holder, wrapped again here; exceptionOrNull
        // gives the close cause when that holder records a closed channel and null otherwise.
        1494919629 -> ChannelResult<Any?>(args[0]).exceptionOrNull()
        // The thread must be started before the next selector's getLooper, which returns null for
        // a thread that is not alive and otherwise waits until the looper is ready.
        1494919630 -> { (receiver as android.os.HandlerThread).start(); null }
        1494919631 -> (receiver as android.os.HandlerThread).getLooper()
        1494919632 -> (receiver as android.webkit.WebResourceError).hashCode()
        // The receiver is the companion object itself, and the result is the shared client that
        // the next branch checks.
        1494919633 -> (receiver as com.kakao.sdk.share.ShareClient.Companion).instance
        1494919634 -> (receiver as com.kakao.sdk.share.ShareClient).isKakaoTalkSharingAvailable(
            args[0] as android.content.Context)
        // args[1] holds PackageManager flags; when nothing matches, the result is an empty list
        // rather than null.
        1494919635 -> (receiver as android.content.pm.PackageManager).queryIntentActivities(
            args[0] as android.content.Intent, args[1] as Int)
        // Throws ActivityNotFoundException when no activity handles the intent; from a
        // non-Activity context the intent needs FLAG_ACTIVITY_NEW_TASK.
        1494919636 -> { (receiver as android.content.Context).startActivity(
            args[0] as android.content.Intent); null }
        // Keys with the same name compare equal, so building the same name twice reaches the same
        // stored entry.
        1494919637 -> androidx.datastore.preferences.core.PreferencesKeys.stringKey(args[0] as String)
        1494919638 -> { (receiver as com.dalleria.omnione.wallet.WalletApi).issueDidDoc(
            args[0] as com.dalleria.omnione.wallet.data.model.wallet.UserIdentification); null }
        1494919639 -> { (receiver as com.dalridex.oqf.core.domain.usecase.ClearGlobalStateUseCase).invoke(); null }
        // args[0] is the Long the value class wraps, its internal encoding rather than a count in
        // one fixed unit, so it has to come from an existing Duration; this and the next two
        // branches rebuild the Duration from it before each call.
        1494919640 -> Duration(args[0] as Long).toString()
        1494919641 -> Duration(args[0] as Long).hashCode()
        // Compares the two wrapped Long values through the value class's equality and returns the
        // Boolean.
        1494919642 -> Duration(args[0] as Long) == Duration(args[1] as Long)
        1494919643 -> { (receiver as androidx.appcompat.widget.AppCompatTextView).visibility = args[0] as Int; null }
        // Returns false when the view cannot take focus, for example when it is not focusable or
        // not visible.
        1494919644 -> (receiver as androidx.appcompat.widget.AppCompatTextView).requestFocus()
        1494919645 -> { (receiver as androidx.appcompat.widget.AppCompatTextView).sendAccessibilityEvent(
            args[0] as Int); null }
        // View.NO_ID (-1) when no id has been assigned.
        1494919646 -> (receiver as androidx.appcompat.widget.AppCompatTextView).getId()
        1494919647 -> { (receiver as kr.co.lorsanix.mpas.MAXY).targetAppChk(
            args[0] as android.content.Context); null }
        // Null when the intent carries no data URI.
        1494919648 -> (receiver as android.content.Intent).getData()
        1494919649 -> { com.zenrerix.nlogger.NLogger.setLogLevel(
            args[0] as com.zenrerix.nlogger.commons.LogLevel); null }
        // Static calls such as this one ignore receiver, which may be null; args alone carry the
        // inputs.
        1494919650 -> { com.zenrerix.nlogger.NLogger.configure(
            args[0] as android.content.Context, args[1] as String); null }
        1494919651 -> { com.zenrerix.nlogger.NLogger.updateAdInflow(
            args[0] as Map<String, String?>); null }
        1494919652 -> { com.zenrerix.nlogger.NLogger.event(
            args[0] as String, args[1] as Map<String, Any>); null }
        1494919653 -> { com.zenrerix.nlogger.NLogger.clearAdInflow(); null }
        1494919654 -> (receiver as android.widget.TextView).getId()
        // Wraps the media type in a request object that the photo-picker contract's launcher
        // accepts.
        1494919655 -> PickVisualMediaRequest(args[0] as ActivityResultContracts.PickVisualMedia.VisualMediaType)
        1494919656 -> { (receiver as android.widget.ImageView).setImageURI(
            args[0] as android.net.Uri?); null }
        // Null when the scanner could not turn the barcode contents into a string.
        1494919657 -> (receiver as com.google.mlkit.vision.barcode.common.Barcode).getRawValue()
        // Returns a new list in random order, leaving the input unchanged; an empty input gives an
        // empty list.
        1494919658 -> (args[0] as Iterable<Any?>).shuffled()
        1494919659 -> (args[0] as List<Any?>).toImmutableList()
        1494919660 -> (receiver as OcrScanner).context
        1494919661 -> (receiver as OcrScanner).initView(args[0] as Context, args[1] as OcrConfig)
        1494919662 -> { (receiver as OcrScanner).setFullScreen(args[0] as Boolean); null }
        // The three sizes must arrive boxed as Float and the last value as Int; `as` does no
        // numeric conversion, so a boxed Double or Long in args fails the cast.
        1494919663 -> (receiver as OcrScanner).changeGuideRectCard(
            args[0] as OcrConfig, args[1] as Float, args[2] as Float, args[3] as Float, args[4] as Int)
        // The behaviour object that controls the sheet's state; the next two branches act on it.
        1494919664 -> (receiver as BottomSheetDialog).behavior
        // Expects a BottomSheetBehavior state constant, such as STATE_EXPANDED or STATE_HIDDEN.
        1494919665 -> { (receiver as BottomSheetBehavior<*>).state = args[0] as Int; null }
        // With true, a hiding sheet that was expanded goes straight to hidden instead of stopping
        // at the collapsed state.
        1494919666 -> { (receiver as BottomSheetBehavior<*>).setSkipCollapsed(args[0] as Boolean); null }
        // No arguments besides the continuation, which therefore sits in args[0]; the pattern
        // holds for each zero-argument suspending branch below.
        1494919667 -> suspend { (receiver as GetBasicLoginTypeUseCase).invoke() }
            .startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
        1494919668 -> (receiver as LoginType).oneSign
        1494919669 -> suspend { (receiver as MediaRepository).deleteFile(args[0] as String) }
            .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
        1494919670 -> { (receiver as TextInputEditText).setOnClickListener(args[0] as View.OnClickListener?); null }
        // Attaches the checked-change listener and the two-way binding listener together: null for
        // both clears the button's listener, and a non-null binding listener is notified after the
        // user listener on each change.
        1494919671 -> { CompoundButtonBindingAdapter.setListeners(
            args[0] as CompoundButton,
            args[1] as CompoundButton.OnCheckedChangeListener?,
            args[2] as InverseBindingListener?); null }
        1494919672 -> suspend { (receiver as GetNationCodeUseCase).invoke() }
            .startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
        1494919673 -> (receiver as CurrentNationCodeResult.Success).nationCode
        // Drops the mode bits of a measure spec and keeps the size, so a spec made from 300 with
        // EXACTLY gives 300.
        1494919674 -> View.MeasureSpec.getSize(args[0] as Int)
        // Only valid after the view has been measured; before that it reads 0.
        1494919675 -> (receiver as View).measuredHeight
        // Positions the view at left, top, right, bottom in its parent's coordinates, normally
        // only from a parent's layout pass.
        1494919676 -> { (receiver as View).layout(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); null }
        // Strips the pointer index bits from the action: a second finger going down has a raw
        // action of 0x0105, and the masked value is 5, ACTION_POINTER_DOWN.
        1494919677 -> (receiver as MotionEvent).actionMasked
        // Each event of a gesture must be added for the computed velocity to cover the whole
        // gesture; the clear branch below resets it for the next one.
        1494919678 -> { (receiver as VelocityTracker).addMovement(args[0] as MotionEvent); null }
        // Pointer ids stay fixed for a finger across events, while indices can change; the id read
        // here is turned back into an index per event with findPointerIndex.
        1494919679 -> (receiver as MotionEvent).getPointerId(args[0] as Int)
        // The y of the pointer at index 0, relative to the view that received the event.
        1494919680 -> (receiver as MotionEvent).y
        1494919681 -> { (receiver as VelocityTracker).clear(); null }
        // Returns -1 when that pointer is no longer in the event; getY with -1 throws, so the
        // index must be checked first.
        1494919682 -> (receiver as MotionEvent).findPointerIndex(args[0] as Int)
        1494919683 -> (receiver as MotionEvent).getY(args[0] as Int)
        1494919684 -> (receiver as LottieAnimationView).isAnimating
        1494919685 -> { (receiver as LottieAnimationView).pauseAnimation(); null }
        // The frame at which playback stops, as a Float.
        1494919686 -> (receiver as LottieAnimationView).maxFrame
        // Both values are progress fractions from 0 to 1; 0.25 and 0.75 limit playback to the
        // middle half of the animation.
        1494919687 -> { (receiver as LottieAnimationView).setMinAndMaxProgress(args[0] as Float, args[1] as Float); null }
        // The IntArray is spread into the varargs, so ofInt(0, 100) animates from 0 to 100 and its
        // animated value is a boxed Int.
        1494919688 -> ValueAnimator.ofInt(*(args[0] as IntArray))
        // Returns the same animator for chaining; a negative duration throws
        // IllegalArgumentException.
        1494919689 -> (receiver as ValueAnimator).setDuration(args[0] as Long)
        // A null interpolator makes the animator use linear timing.
        1494919690 -> { (receiver as ValueAnimator).setInterpolator(args[0] as TimeInterpolator?); null }
        // May be null when none is set; the next branch casts it to LinearLayoutManager, which
        // throws for null or another manager type.
        1494919691 -> (receiver as RecyclerView).layoutManager
        // RecyclerView.NO_POSITION (-1) when no item is visible, as with an empty adapter.
        1494919692 -> (receiver as LinearLayoutManager).findFirstVisibleItemPosition()
        // A negative direction asks about scrolling up, a positive one about scrolling down; at
        // the very top, -1 gives false.
        1494919693 -> (receiver as RecyclerView).canScrollVertically(args[0] as Int)
        1494919694 -> (receiver as ValueAnimator).animatedValue
        1494919695 -> { (receiver as HashMap<*, *>).clear(); null }
        // Must be paired with the build branch below: the map is filled through normal puts and
        // then passed to build, which expects this builder type and returns a read-only map, after
        // which the builder rejects further writes.
        1494919696 -> createMapBuilder<Any?, Any?>()
        1494919697 -> (receiver as AppInfoRepository).getAppVersion()
        1494919698 -> (receiver as AppVersionModel).packageName
        1494919699 -> build(args[0] as MutableMap<Any?, Any?>)
        1494919700 -> (receiver as DeviceRepository).getDisplayPixels()
        1494919701 -> (receiver as AppVersionModel).versionCode
        1494919702 -> (receiver as AppInfoRepository).getAppUserAgent()
        1494919703 -> (receiver as GetPublicKeyPKCS8UseCase).invoke()
        // The bytes to sign are in args[0] and the continuation in args[1]; the result may be the
        // suspended marker, with the signature delivered later through that continuation.
        1494919704 -> suspend { (receiver as SignatureRsaRawBytesUseCase).invoke(args[0] as ByteArray) }
            .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
        1494919705 -> suspend { (receiver as CheckInitCompletedUseCase).invoke() }
            .startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
        // The parameter classes must match exactly, or NoSuchMethodException is thrown; the
        // constructor found is passed to the next selector.
        1494919706 -> (receiver as Class<*>).getDeclaredConstructor(*(args[0] as Array<Class<*>>))
        // An exception thrown inside the constructor arrives wrapped in InvocationTargetException,
        // and a constructor that is not accessible throws IllegalAccessException.
        1494919707 -> (receiver as Constructor<*>).newInstance(*(args[0] as Array<Any?>))
        // Stores an int under the name and returns the same JSONObject, replacing any earlier
        // value for that name.
        1494919708 -> (receiver as JSONObject).put(args[0] as String?, args[1] as Int)
        1494919709 -> LanguageType.entries
        // Takes comma-separated language tags, so "en,ko" gives two locales in that order.
        1494919710 -> LocaleListCompat.forLanguageTags(args[0] as String?)
        // Changes the locales for the whole app; an empty list makes it follow the system locales
        // again.
        1494919711 -> { AppCompatDelegate.setApplicationLocales(args[0] as LocaleListCompat); null }
        1494919712 -> (receiver as WalletApi).generateKeyPair(args[0] as AlgorithmType)
        1494919713 -> (receiver as KeyPair).privateKey
        1494919714 -> (receiver as KeyPair).publicKey
        1494919715 -> Base58.encode(args[0] as ByteArray)
        1494919716 -> Base58.decode(args[0] as String)
        1494919717 -> (receiver as WalletApi).decryptWithEcies(
            args[0] as ByteArray, args[1] as ByteArray, args[2] as ByteArray, args[3] as ByteArray)
        // Returns the argument itself once the cast confirms it is a boxed Byte; a value of
        // another boxed type throws.
        1494919718 -> args[0] as Byte
        // A Date for the calendar's instant at the time of the call; changing the calendar
        // afterwards does not change that Date.
        1494919719 -> (receiver as Calendar).time
        // The x of the pointer at index 0, relative to the view that received the event.
        1494919720 -> (receiver as MotionEvent).x
        1494919721 -> (receiver as PINsign).isRegisteredDevice()
        1494919722 -> { (receiver as PINsign).cloudConnect(args[0] as CloudEventListener); null }
        // Waits for the block and every child it launches before resuming; a failing child cancels
        // the others and its exception is rethrown through the continuation in args[1].
        1494919723 -> suspend { coroutineScope(args[0] as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
        1494919724 -> { (receiver as PINsign).unregisterDevice(args[0] as CloudEventListener); null }
        // The shared pool for CPU-bound work, with as many threads as CPU cores and never fewer
        // than two.
        1494919725 -> Dispatchers.Default
        // The result is reported only through the listener in args[4]; the branch returns null
        // right away.
        1494919726 -> { (receiver as PINsign).signWithExternalAuth(
            args[0] as BerryInfo, args[1] as String, args[2] as String, args[3] as String,
            args[4] as PINsign.SignCompleteListener); null }
        1494919727 -> { (receiver as PINsign).loginWithExternalAuth(
            args[0] as BerryInfo, args[1] as String, args[2] as String, args[3] as String,
            args[4] as PINsign.SignCompleteListener); null }
        // Same method name as an earlier selector, but this overload takes a list of strings and a
        // SignOption; the selector, not the argument types, picks the overload, so args must match
        // it exactly.
        1494919728 -> { (receiver as PINsign).signWithExternalAuth(
            args[0] as BerryInfo, args[1] as List<String>, args[2] as String, args[3] as String,
            args[4] as SignOption, args[5] as PINsign.SignCompleteListener); null }
        // Logs at warning level to each planted tree; when none is planted the call has no effect.
        // args[2] is the format arguments array, spread into the varargs.
        1494919729 -> { (receiver as Timber.Forest).w(
            args[0] as Throwable?, args[1] as String?, *(args[2] as Array<Any?>)); null }
        1494919730 -> {
            // This extension's receiver arrives in args[0], its format in args[1], and a
            // default-argument mask in args[2].
            val bytes = args[0] as ByteArray
            val mask = args[2] as Int
            // bit 0 of the mask: the format was left at its default
            if ((mask and 1) != 0) bytes.toHexString() else bytes.toHexString(args[1] as HexFormat)
        }
        1494919731 -> (receiver as WalletApi).decryptWithAes(
            args[0] as ByteArray, args[1] as ByteArray, args[2] as ByteArray)
        // True for null or a zero-length text; a single space gives false.
        1494919732 -> TextUtils.isEmpty(args[0] as CharSequence?)
        1494919733 -> { (receiver as MaterialButton).visibility = args[0] as Int; null }
        // The parser starts at START_DOCUMENT; the branches below read the current event and
        // advance it until END_DOCUMENT.
        1494919734 -> (receiver as Resources).getXml(args[0] as Int)
        1494919735 -> (receiver as XmlResourceParser).eventType
        // The tag name at a start or end tag event; for other events it is null.
        1494919736 -> (receiver as XmlResourceParser).name
        // Null when the attribute is absent from the current start tag.
        1494919737 -> (receiver as XmlResourceParser).getAttributeValue(args[0] as String?, args[1] as String?)
        // Returns the default in args[2] when the attribute is absent or not a resource reference,
        // for example 0 for a missing icon attribute.
        1494919738 -> (receiver as XmlResourceParser).getAttributeResourceValue(
            args[0] as String?, args[1] as String?, args[2] as Int)
        // Advances one event and returns the new event type.
        1494919739 -> (receiver as XmlResourceParser).next()
        // This helper always throws ArithmeticException, so the trailing null is never reached.
        1494919740 -> { throwCountOverflow(); null }
        // Throws DateTimeException when the pattern needs fields a LocalDateTime lacks, such as a
        // zone or offset.
        1494919741 -> (receiver as LocalDateTime).format(args[0] as DateTimeFormatter)
        // Null for an empty input; the first of several equal smallest elements is returned.
        1494919742 -> (args[0] as Iterable<Comparable<Any>>).minOrNull()
        // True for Unicode decimal digits, so digits from other scripts count, not only '0' to
        // '9'.
        1494919743 -> Character.isDigit(args[0] as Char)
        // Each conversion below truncates to a whole count of the whole span, not a field:
        // 90061000 ms is 25 h 1 min 1 s, giving 1 day, 25 hours and 1501 minutes.
        1494919744 -> java.time.Duration.ofMillis(args[0] as Long)
        1494919745 -> (receiver as java.time.Duration).toDays()
        1494919746 -> (receiver as java.time.Duration).toHours()
        1494919747 -> (receiver as java.time.Duration).toMinutes()
        1494919748 -> (receiver as JSONObject).length()
        // True both when the name is absent and when it maps to JSONObject.NULL.
        1494919749 -> (receiver as JSONObject).isNull(args[0] as String?)
        // The sequence can be iterated only once, since it reads the iterator; a second pass
        // throws IllegalStateException.
        1494919750 -> (args[0] as Iterator<Any?>).asSequence()
        1494919751 -> (args[0] as Sequence<Any?>).toList()
        // "ab" with 3 gives "ababab", 0 gives an empty string, and a negative count throws
        // IllegalArgumentException.
        1494919752 -> (args[0] as CharSequence).repeat(args[1] as Int)
        // Returns the argument itself once the cast confirms it is a boxed Char.
        1494919753 -> args[0] as Char
        // Strictly earlier: two equal instants give false.
        1494919754 -> (receiver as Instant).isBefore(args[0] as Instant)
        // Null for an empty input; among elements the comparator finds equal, the first one wins.
        1494919755 -> (args[0] as Iterable<Any?>).minWithOrNull(args[1] as Comparator<Any?>)
        // Milliseconds since the epoch in UTC, so 0 gives 1970-01-01T00:00:00Z.
        1494919756 -> Instant.ofEpochMilli(args[0] as Long)
        // An index equal to the length gives an empty string; a larger or negative one throws
        // StringIndexOutOfBoundsException.
        1494919757 -> (receiver as String).substring(args[0] as Int)
        1494919758 -> {
            // Extension receiver in args[0], delimiter in args[1], fallback in args[2],
            // default-argument mask in args[3].
            val text = args[0] as String
            val delimiter = args[1] as Char
            val mask = args[3] as Int
            // bit 1 of the mask: the missing-delimiter value was left at its default, the text itself
            val missingDelimiterValue = if ((mask and 2) != 0) text else args[2] as String
            // Cuts at the first delimiter: "a=b=c" with '=' gives "a"; "abc" gives the fallback,
            // which with mask 2 is "abc" itself.
            text.substringBefore(delimiter, missingDelimiterValue)
        }
        1494919759 -> {
            // Same argument layout and mask rule as the branch above.
            val text = args[0] as String
            val delimiter = args[1] as Char
            val mask = args[3] as Int
            // bit 1 of the mask: the missing-delimiter value was left at its default, the text itself
            val missingDelimiterValue = if ((mask and 2) != 0) text else args[2] as String
            // Keeps everything after the first delimiter: "a=b=c" with '=' gives "b=c"; with mask
            // 0 and no '=', the text in args[2] is returned.
            text.substringAfter(delimiter, missingDelimiterValue)
        }
        1494919760 -> suspend { (receiver as GetEnableAutoLoginTypeUseCase).invoke() }
            .startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
        // Throws ParseException when the start of the text does not match the pattern; text after
        // a matching prefix may be ignored.
        1494919761 -> (receiver as SimpleDateFormat).parse(args[0] as String)
        1494919762 -> suspend { (receiver as RefreshDeviceSessionStateUseCase).invoke() }
            .startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
        // Changes made to the returned params take effect only when they are set back through the
        // next branch, which also requests a new layout.
        1494919763 -> (receiver as AppCompatTextView).layoutParams
        1494919764 -> { (receiver as AppCompatTextView).setLayoutParams(args[0] as ViewGroup.LayoutParams); null }
        1494919765 -> (receiver as AppCompatImageView).requestFocus()
        1494919766 -> { (receiver as AppCompatImageView).sendAccessibilityEvent(args[0] as Int); null }
        1494919767 -> (receiver as FragmentActivity).hashCode()
        1494919768 -> (receiver as DialogFragment).hashCode()
        // Finishes this activity and the ones below it in the current task that share its
        // affinity.
        1494919769 -> { (receiver as FragmentActivity).finishAffinity(); null }
        1494919770 -> (receiver as KeyPermanentlyInvalidatedException).hashCode()
        // A null drawable removes the background.
        1494919771 -> { (receiver as ConstraintLayout).background = args[0] as Drawable?; null }
        1494919772 -> (receiver as LoginInfo).customerName
        // Only activities going through lifecycle events after registration are reported to the
        // callbacks.
        1494919773 -> { (receiver as Application).registerActivityLifecycleCallbacks(
            args[0] as Application.ActivityLifecycleCallbacks); null }
        1494919774 -> (receiver as Activity).window
        1494919775 -> (receiver as View).id
        // Throws IllegalStateException when the fragment is not attached to a context.
        1494919776 -> (receiver as DialogFragment).requireContext()
        // Null when the fragment has no dialog, for example before its dialog is created.
        1494919777 -> (receiver as DialogFragment).dialog
        // Throws IllegalStateException when the child view already has a parent.
        1494919778 -> { (receiver as ViewGroup).addView(args[0] as View, args[1] as ViewGroup.LayoutParams); null }
        // Moves the view to the end of its parent's child order, so it is drawn on top of its
        // siblings.
        1494919779 -> { (receiver as View).bringToFront(); null }
        // Elevation is in pixels; a higher value draws the view above siblings with lower values
        // and deepens its shadow.
        1494919780 -> { (receiver as View).elevation = args[0] as Float; null }
        // Like the next branch, this edits the params in place; the view picks up the new margin
        // only on its next layout, for example after the params are set back on it.
        1494919781 -> { (receiver as FrameLayout.LayoutParams).marginStart = args[0] as Int; null }
        1494919782 -> { (receiver as FrameLayout.LayoutParams).marginEnd = args[0] as Int; null }
        else -> null
    }

    /** Second entry point of the same shape; it handles no calls. */
    @JvmStatic
    @Throws(Throwable::class)
    fun noOpDispatch(
        receiver: Any?,
        instrMethod: Int,
        args: Array<Any?>,
    ): Any? = null

    // The serializer factory needs one concrete enum type; the array arrives untyped.
    private fun <T : Enum<T>> simpleEnumSerializer(serialName: String, values: Array<*>): Any =
        createSimpleEnumSerializer(serialName, values as Array<T>)
}
