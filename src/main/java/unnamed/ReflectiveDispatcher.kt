/*
 * Holds 200 integer fields and a table of direct calls selected by number. Each field is computed
 * once, when the object first initializes, from one of several StringDecoder methods and then
 * converted with toInt(). dispatch maps each code in the contiguous run 1494920383 through
 * 1494920582 to one call on a framework, library or app type. The caller passes the receiver as
 * target, or null where the call is static or a constructor, and passes positional arguments in
 * args; args must follow the layout that code expects. Results come back boxed, calls that return
 * nothing yield null, and suspending calls are started against a Continuation the caller supplies.
 * dispatchEmpty has the same signature and ignores every input.
 */
package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.icu.util.Calendar
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator

import com.airbnb.lottie.LottieAnimationView
import com.lorvadex.mobileotp.command.MobileOTP
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.common.BitMatrix
import com.dalridex.oqf.core.domain.error.SimplePinNumberRegisterError
import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentError
import com.dalridex.oqf.core.domain.model.AdIdPurpose
import com.dalridex.oqf.core.domain.model.DisplayPixels
import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.StartupConfig
import com.dalridex.oqf.core.domain.provider.LoginSessionService
import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import com.dalridex.oqf.core.domain.repository.NetworkMonitorRepository
import com.dalridex.oqf.core.domain.usecase.GetAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetLastLoginTypeUseCase
import com.dalterio.hanafacefr.api.DalterioApi
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTempToken
import com.dalleria.omnione.wallet.data.model.vp.FaceAccessTempToken
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.FraudAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListenerV2

import dagger.Lazy

import io.velrerel.ocrsdk.OcrConfigSDK

import java.io.Serializable

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

import kr.co.lorsanix.mpas.u.IntervalT

import okhttp3.Cookie
import okhttp3.HttpUrl

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * Decoded integer constants and a dispatcher that forwards calls to framework and library members by numeric code.
 */
object ReflectiveDispatcher {
    @JvmField val CODE_1 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), 1080693590, 1410732086, false).toInt()
    @JvmField val CODE_2 = StringDecoder.decodeThreeIntsBytesInt(1662386949, 1412767238, 1522100661, byteArrayOf(), 1436406944, false).toInt()
    @JvmField val CODE_3 = StringDecoder.decodeFourIntsThenBytes(-1693962477, -726816545, 1608647038, -1429589121, byteArrayOf(), false).toInt()
    @JvmField val CODE_4 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), -423806485, -1417922366, 878325913, 1300000707, false).toInt()
    @JvmField val CODE_5 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 892899814, -2080245974, -28908764, -520229103, false).toInt()
    @JvmField val CODE_6 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -1298728092, 1163312798, false).toInt()
    @JvmField val CODE_7 = StringDecoder.decodeTwoIntsThenBytes(-699752216, 80893380, byteArrayOf(), false).toInt()
    @JvmField val CODE_8 = StringDecoder.decodeThreeIntsBytesInt(1020593717, 1877100093, -784428931, byteArrayOf(), -1636305002, false).toInt()
    @JvmField val CODE_9 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 1480525354, 1773897209, 282752966, -314789207, false).toInt()
    @JvmField val CODE_10 = StringDecoder.decodeTwoIntsBytesInt(-1104447217, 400180877, byteArrayOf(), -2956477, false).toInt()
    @JvmField val CODE_11 = StringDecoder.decodeTwoIntsBytesInt(1283281585, -949648196, byteArrayOf(), 1234243580, false).toInt()
    @JvmField val CODE_12 = StringDecoder.decodeTwoIntsThenBytes(-1073791487, 2077564135, byteArrayOf(), false).toInt()
    @JvmField val CODE_13 = StringDecoder.decodeTwoIntsBytesInt(1302445601, 608318489, byteArrayOf(), 2047861917, false).toInt()
    @JvmField val CODE_14 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -1378492559, -1980106508, false).toInt()
    @JvmField val CODE_15 = StringDecoder.decodeFourIntsThenBytes(-1458566428, 424585858, -80259484, -2086506997, byteArrayOf(), false).toInt()
    @JvmField val CODE_16 = StringDecoder.decodeIntBytesTwoInts(1835761791, byteArrayOf(), -420233791, 790862113, false).toInt()
    @JvmField val CODE_17 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 1958745478, -1903609375, 1873567472, -565100857, false).toInt()
    @JvmField val CODE_18 = StringDecoder.decodeThreeIntsThenBytes(-446710022, 308383014, 562004682, byteArrayOf(), false).toInt()
    @JvmField val CODE_19 = StringDecoder.decodeIntBytesTwoInts(1100730092, byteArrayOf(), 2002616219, 1168694254, false).toInt()
    @JvmField val CODE_20 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 912312124, -1910015532, 492385055, 2108822288, false).toInt()
    @JvmField val CODE_21 = StringDecoder.decodeIntBytesTwoInts(210201218, byteArrayOf(), 1721156500, 346191288, false).toInt()
    @JvmField val CODE_22 = StringDecoder.decodeIntBytesThreeInts(25263347, byteArrayOf(), -571857373, -1281602747, 57790323, false).toInt()
    @JvmField val CODE_23 = StringDecoder.decodeTwoIntsBytesTwoInts(893219215, -249552809, byteArrayOf(), -1509554683, -1923403197, false).toInt()
    @JvmField val CODE_24 = StringDecoder.decodeIntBytesTwoInts(-2044673947, byteArrayOf(), -1074956874, -2114109357, false).toInt()
    @JvmField val CODE_25 = StringDecoder.decodeIntBytesThreeInts(1734341015, byteArrayOf(), 1100808897, -178441273, 2070410682, false).toInt()
    @JvmField val CODE_26 = StringDecoder.decodeIntBytesTwoInts(-779465394, byteArrayOf(), -921690764, 1167393667, false).toInt()
    @JvmField val CODE_27 = StringDecoder.decodeTwoIntsBytesTwoInts(-769615708, 481084213, byteArrayOf(), 328007102, 1770336855, false).toInt()
    @JvmField val CODE_28 = StringDecoder.decodeThreeIntsBytesInt(-1548769550, 165878106, 390681657, byteArrayOf(), -1555748122, false).toInt()
    @JvmField val CODE_29 = StringDecoder.decodeThreeIntsThenBytes(-1297304878, 1590044603, -554221603, byteArrayOf(), false).toInt()
    @JvmField val CODE_30 = StringDecoder.decodeIntBytesThreeInts(-1003868197, byteArrayOf(), 1590628117, 1591803487, -443845304, false).toInt()
    /**
     * decodeIntBytesInt is the shortest shape here: one integer before the byte array and one
     * after it. It still ends with the same false flag as every other field.
     */
    @JvmField val CODE_31 = StringDecoder.decodeIntBytesInt(-1381499983, byteArrayOf(), -1109370107, false).toInt()
    @JvmField val CODE_32 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), -1383863212, -1411026741, -1483109051, false).toInt()
    @JvmField val CODE_33 = StringDecoder.decodeThreeIntsBytesInt(2141369919, 367315795, 1531211433, byteArrayOf(), 1553802048, false).toInt()
    @JvmField val CODE_34 = StringDecoder.decodeFourIntsThenBytes(546275926, -864623019, -640342572, -399649229, byteArrayOf(), false).toInt()
    @JvmField val CODE_35 = StringDecoder.decodeFourIntsThenBytes(-187736142, -1115350223, -674820444, 191114553, byteArrayOf(), false).toInt()
    @JvmField val CODE_36 = StringDecoder.decodeIntBytesTwoInts(-1854602782, byteArrayOf(), 307796012, 1560678525, false).toInt()
    @JvmField val CODE_37 = StringDecoder.decodeTwoIntsBytesTwoInts(-2123383019, -1310610071, byteArrayOf(), 1261340983, 138437396, false).toInt()
    @JvmField val CODE_38 = StringDecoder.decodeIntBytesThreeInts(-2117737186, byteArrayOf(), 89949304, 158594710, -749089390, false).toInt()
    @JvmField val CODE_39 = StringDecoder.decodeFourIntsThenBytes(-972137908, 1735449823, -1769687416, -2101968391, byteArrayOf(), false).toInt()
    @JvmField val CODE_40 = StringDecoder.decodeIntBytesInt(2046117363, byteArrayOf(), 821513205, false).toInt()
    @JvmField val CODE_41 = StringDecoder.decodeTwoIntsBytesTwoInts(-598955376, 2131466589, byteArrayOf(), 375598237, -1429436919, false).toInt()
    @JvmField val CODE_42 = StringDecoder.decodeTwoIntsThenBytes(947877353, -1970991873, byteArrayOf(), false).toInt()
    @JvmField val CODE_43 = StringDecoder.decodeTwoIntsThenBytes(505260768, -580183100, byteArrayOf(), false).toInt()
    @JvmField val CODE_44 = StringDecoder.decodeIntBytesThreeInts(-148179974, byteArrayOf(), 540596028, -1812160686, 1489409162, false).toInt()
    @JvmField val CODE_45 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), 1092548975, -2112535975, false).toInt()
    @JvmField val CODE_46 = StringDecoder.decodeTwoIntsBytesTwoInts(2143923524, 1531443107, byteArrayOf(), -1965474116, -134324775, false).toInt()
    @JvmField val CODE_47 = StringDecoder.decodeFourIntsThenBytes(1009160466, 789163090, 1984934011, -1874753156, byteArrayOf(), false).toInt()
    @JvmField val CODE_48 = StringDecoder.decodeTwoIntsBytesInt(1627683269, -1518310263, byteArrayOf(), -1686015487, false).toInt()
    @JvmField val CODE_49 = StringDecoder.decodeIntBytesInt(274081613, byteArrayOf(), -732882484, false).toInt()
    @JvmField val CODE_50 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 1377187709, -1593976402, 1850067573, 939995849, false).toInt()
    @JvmField val CODE_51 = StringDecoder.decodeFourIntsThenBytes(1481453250, 555641166, -1080829375, 1454596668, byteArrayOf(), false).toInt()
    @JvmField val CODE_52 = StringDecoder.decodeTwoIntsBytesTwoInts(-414377159, -1441337239, byteArrayOf(), 1619166003, 964626750, false).toInt()
    @JvmField val CODE_53 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), 396988618, 883368753, 1735548349, false).toInt()
    @JvmField val CODE_54 = StringDecoder.decodeTwoIntsBytesTwoInts(466845863, 1707078, byteArrayOf(), -347182196, -423802594, false).toInt()
    @JvmField val CODE_55 = StringDecoder.decodeThreeIntsThenBytes(-1439470088, -2045510129, 342466667, byteArrayOf(), false).toInt()
    @JvmField val CODE_56 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), -579468130, 1799836793, -666175498, false).toInt()
    @JvmField val CODE_57 = StringDecoder.decodeIntBytesTwoInts(-2010654998, byteArrayOf(), 1712393012, 1986797706, false).toInt()
    @JvmField val CODE_58 = StringDecoder.decodeIntBytesThreeInts(814366418, byteArrayOf(), 1969545365, -263005188, 646906354, false).toInt()
    @JvmField val CODE_59 = StringDecoder.decodeIntBytesTwoInts(-1379181841, byteArrayOf(), -1951762217, 875330686, false).toInt()
    @JvmField val CODE_60 = StringDecoder.decodeFourIntsThenBytes(1689802667, -756309354, -188048696, 509875597, byteArrayOf(), false).toInt()
    @JvmField val CODE_61 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -594904959, 1783865339, false).toInt()
    @JvmField val CODE_62 = StringDecoder.decodeFourIntsThenBytes(-1986864332, -632837329, 1124452696, -582742016, byteArrayOf(), false).toInt()
    @JvmField val CODE_63 = StringDecoder.decodeTwoIntsThenBytes(1410888436, -816696775, byteArrayOf(), false).toInt()
    @JvmField val CODE_64 = StringDecoder.decodeThreeIntsThenBytes(-2019694782, 782043591, -6629446, byteArrayOf(), false).toInt()
    @JvmField val CODE_65 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 1728150655, -2122320071, 1599549078, 1293732051, false).toInt()
    @JvmField val CODE_66 = StringDecoder.decodeThreeIntsBytesInt(-726356371, -1309592959, -1577635476, byteArrayOf(), -1892054913, false).toInt()
    @JvmField val CODE_67 = StringDecoder.decodeThreeIntsBytesInt(1923487819, -1502777982, 1154185414, byteArrayOf(), 786622197, false).toInt()
    @JvmField val CODE_68 = StringDecoder.decodeThreeIntsBytesInt(-920402429, 966052988, -1787050130, byteArrayOf(), -2080812060, false).toInt()
    @JvmField val CODE_69 = StringDecoder.decodeTwoIntsThenBytes(-988751398, -885058111, byteArrayOf(), false).toInt()
    @JvmField val CODE_70 = StringDecoder.decodeIntBytesTwoInts(-1722596029, byteArrayOf(), -1526436206, -1149745591, false).toInt()
    @JvmField val CODE_71 = StringDecoder.decodeIntBytesThreeInts(1189954895, byteArrayOf(), -754093247, 561197737, 590980016, false).toInt()
    @JvmField val CODE_72 = StringDecoder.decodeTwoIntsThenBytes(-1971862102, -1020243734, byteArrayOf(), false).toInt()
    @JvmField val CODE_73 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), 117664516, 47451557, false).toInt()
    @JvmField val CODE_74 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), -682691863, -793884838, 850810945, 1921732981, false).toInt()
    @JvmField val CODE_75 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), 981966298, 1052261425, 43568515, false).toInt()
    @JvmField val CODE_76 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), 1072463898, 657871763, false).toInt()
    @JvmField val CODE_77 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 1952180647, 1316195234, -1400121541, 950749566, false).toInt()
    @JvmField val CODE_78 = StringDecoder.decodeTwoIntsBytesInt(-1598171377, -1987774408, byteArrayOf(), -563331486, false).toInt()
    @JvmField val CODE_79 = StringDecoder.decodeThreeIntsThenBytes(1712841092, 1626376285, 532703941, byteArrayOf(), false).toInt()
    @JvmField val CODE_80 = StringDecoder.decodeTwoIntsThenBytes(1785349394, -437335816, byteArrayOf(), false).toInt()
    @JvmField val CODE_81 = StringDecoder.decodeTwoIntsThenBytes(-1553586276, 953907491, byteArrayOf(), false).toInt()
    @JvmField val CODE_82 = StringDecoder.decodeTwoIntsBytesTwoInts(123383262, -968633631, byteArrayOf(), 454796101, 733198071, false).toInt()
    @JvmField val CODE_83 = StringDecoder.decodeFourIntsThenBytes(964050414, 1149185713, -20631490, -1550402752, byteArrayOf(), false).toInt()
    @JvmField val CODE_84 = StringDecoder.decodeFourIntsThenBytes(1924681416, -318857568, -27290333, 820598383, byteArrayOf(), false).toInt()
    @JvmField val CODE_85 = StringDecoder.decodeFourIntsThenBytes(906650679, -753299221, -989653961, 2049373114, byteArrayOf(), false).toInt()
    @JvmField val CODE_86 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), 7111414, 1269545706, 570932117, false).toInt()
    @JvmField val CODE_87 = StringDecoder.decodeTwoIntsBytesInt(1387146896, 63344180, byteArrayOf(), -1122412281, false).toInt()
    @JvmField val CODE_88 = StringDecoder.decodeTwoIntsThenBytes(2080972806, 684390887, byteArrayOf(), false).toInt()
    @JvmField val CODE_89 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), -730913511, -1230889164, 650179701, 623167674, false).toInt()
    @JvmField val CODE_90 = StringDecoder.decodeTwoIntsBytesInt(-1696339919, -44526285, byteArrayOf(), 904651250, false).toInt()
    @JvmField val CODE_91 = StringDecoder.decodeIntBytesInt(1294986858, byteArrayOf(), 1424256766, false).toInt()
    @JvmField val CODE_92 = StringDecoder.decodeIntBytesTwoInts(-1867688518, byteArrayOf(), -289202637, -465967584, false).toInt()
    @JvmField val CODE_93 = StringDecoder.decodeIntBytesInt(-2053809919, byteArrayOf(), 1298261025, false).toInt()
    @JvmField val CODE_94 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), -965514548, 1464402241, 608541824, false).toInt()
    @JvmField val CODE_95 = StringDecoder.decodeTwoIntsBytesTwoInts(-1674230852, -25607613, byteArrayOf(), -1525050250, 482112889, false).toInt()
    @JvmField val CODE_96 = StringDecoder.decodeThreeIntsThenBytes(2145721341, 935204098, -702243854, byteArrayOf(), false).toInt()
    @JvmField val CODE_97 = StringDecoder.decodeIntBytesInt(-937606806, byteArrayOf(), -886730798, false).toInt()
    @JvmField val CODE_98 = StringDecoder.decodeThreeIntsBytesInt(710952657, -1686828353, 1372168711, byteArrayOf(), 122426785, false).toInt()
    @JvmField val CODE_99 = StringDecoder.decodeTwoIntsBytesInt(-1126897613, -1506931837, byteArrayOf(), -840296571, false).toInt()
    @JvmField val CODE_100 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), 823005740, 1973975570, 1803986602, false).toInt()
    @JvmField val CODE_101 = StringDecoder.decodeThreeIntsThenBytes(-831498804, -523068546, 618006256, byteArrayOf(), false).toInt()
    @JvmField val CODE_102 = StringDecoder.decodeIntBytesTwoInts(-1420392229, byteArrayOf(), 636354732, 1106779605, false).toInt()
    @JvmField val CODE_103 = StringDecoder.decodeTwoIntsThenBytes(-509122129, 1698067722, byteArrayOf(), false).toInt()
    @JvmField val CODE_104 = StringDecoder.decodeIntBytesTwoInts(-245404829, byteArrayOf(), 478995930, -679413184, false).toInt()
    @JvmField val CODE_105 = StringDecoder.decodeTwoIntsThenBytes(-525490723, 1191173271, byteArrayOf(), false).toInt()
    @JvmField val CODE_106 = StringDecoder.decodeTwoIntsBytesInt(1612259550, -71651534, byteArrayOf(), 519453390, false).toInt()
    @JvmField val CODE_107 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -1474459491, 507304688, false).toInt()
    @JvmField val CODE_108 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), -56693942, -361387263, -1625927179, false).toInt()
    @JvmField val CODE_109 = StringDecoder.decodeIntBytesInt(1205169141, byteArrayOf(), -621840075, false).toInt()
    @JvmField val CODE_110 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), -584966455, 678011686, -1044112834, false).toInt()
    @JvmField val CODE_111 = StringDecoder.decodeTwoIntsThenBytes(-2115158738, 1722291348, byteArrayOf(), false).toInt()
    @JvmField val CODE_112 = StringDecoder.decodeTwoIntsThenBytes(-1792629565, 1949114969, byteArrayOf(), false).toInt()
    @JvmField val CODE_113 = StringDecoder.decodeThreeIntsThenBytes(-1770558925, -1950976057, 1467986349, byteArrayOf(), false).toInt()
    @JvmField val CODE_114 = StringDecoder.decodeTwoIntsThenBytes(1971773442, 1136426631, byteArrayOf(), false).toInt()
    @JvmField val CODE_115 = StringDecoder.decodeTwoIntsBytesTwoInts(121720746, 318062722, byteArrayOf(), 1553370921, -2102443113, false).toInt()
    @JvmField val CODE_116 = StringDecoder.decodeTwoIntsThenBytes(121705349, -532869014, byteArrayOf(), false).toInt()
    @JvmField val CODE_117 = StringDecoder.decodeIntBytesTwoInts(1638615055, byteArrayOf(), 1825650732, -1757027125, false).toInt()
    @JvmField val CODE_118 = StringDecoder.decodeIntBytesThreeInts(1709305891, byteArrayOf(), -2052105692, -1949597969, -1242560877, false).toInt()
    @JvmField val CODE_119 = StringDecoder.decodeTwoIntsBytesInt(1671448084, -379216061, byteArrayOf(), 484284569, false).toInt()
    @JvmField val CODE_120 = StringDecoder.decodeIntBytesTwoInts(-232838470, byteArrayOf(), -1312816346, 1924118659, false).toInt()
    @JvmField val CODE_121 = StringDecoder.decodeTwoIntsThenBytes(-1778995016, 407301319, byteArrayOf(), false).toInt()
    /**
     * The decoder method name gives the argument order, and the integers are passed exactly in
     * that order. Swapping two integers, or moving one across the byte array, gives a different
     * call.
     */
    @JvmField val CODE_122 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), -547724457, -1646420791, 185946590, false).toInt()
    @JvmField val CODE_123 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), -1649297147, -450995126, -1765902589, -842281025, false).toInt()
    @JvmField val CODE_124 = StringDecoder.decodeTwoIntsThenBytes(1556363396, -897230315, byteArrayOf(), false).toInt()
    @JvmField val CODE_125 = StringDecoder.decodeIntBytesInt(-95877877, byteArrayOf(), 1120455294, false).toInt()
    @JvmField val CODE_126 = StringDecoder.decodeTwoIntsBytesInt(14392048, 112668964, byteArrayOf(), -704088705, false).toInt()
    @JvmField val CODE_127 = StringDecoder.decodeIntBytesInt(-981560364, byteArrayOf(), -2076152137, false).toInt()
    @JvmField val CODE_128 = StringDecoder.decodeIntBytesTwoInts(1966071288, byteArrayOf(), -776345872, -1420992371, false).toInt()
    @JvmField val CODE_129 = StringDecoder.decodeTwoIntsBytesTwoInts(-359731774, -1145492025, byteArrayOf(), -885939706, 456592166, false).toInt()
    @JvmField val CODE_130 = StringDecoder.decodeTwoIntsBytesTwoInts(938406092, 1638170495, byteArrayOf(), -1372880922, -1870426986, false).toInt()
    @JvmField val CODE_131 = StringDecoder.decodeIntBytesInt(-1693798732, byteArrayOf(), -1132390082, false).toInt()
    @JvmField val CODE_132 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -1886303462, 227457926, false).toInt()
    @JvmField val CODE_133 = StringDecoder.decodeTwoIntsThenBytes(1384678172, -1540336942, byteArrayOf(), false).toInt()
    @JvmField val CODE_134 = StringDecoder.decodeIntBytesInt(-1379396957, byteArrayOf(), -275318025, false).toInt()
    @JvmField val CODE_135 = StringDecoder.decodeTwoIntsBytesTwoInts(-2026794989, -1055588196, byteArrayOf(), 527057873, 967125986, false).toInt()
    @JvmField val CODE_136 = StringDecoder.decodeTwoIntsBytesTwoInts(-1898449362, 400949181, byteArrayOf(), 1234675682, 1041341456, false).toInt()
    @JvmField val CODE_137 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), 1558190758, 1215445439, 496621457, false).toInt()
    @JvmField val CODE_138 = StringDecoder.decodeTwoIntsBytesTwoInts(-1031633791, 1764697366, byteArrayOf(), -2110279216, -721424456, false).toInt()
    @JvmField val CODE_139 = StringDecoder.decodeFourIntsThenBytes(1134809635, 1359013523, -532003445, 1398202731, byteArrayOf(), false).toInt()
    @JvmField val CODE_140 = StringDecoder.decodeThreeIntsThenBytes(-568933976, -1003456160, 1646406227, byteArrayOf(), false).toInt()
    @JvmField val CODE_141 = StringDecoder.decodeIntBytesInt(-1014794424, byteArrayOf(), 2011012185, false).toInt()
    @JvmField val CODE_142 = StringDecoder.decodeIntBytesInt(-2079633981, byteArrayOf(), 1865545817, false).toInt()
    @JvmField val CODE_143 = StringDecoder.decodeIntBytesTwoInts(-2077739315, byteArrayOf(), 724460110, 2060358956, false).toInt()
    @JvmField val CODE_144 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 839042172, -1366680345, -2085393131, 1349054972, false).toInt()
    @JvmField val CODE_145 = StringDecoder.decodeIntBytesInt(-1438900211, byteArrayOf(), -1491225346, false).toInt()
    @JvmField val CODE_146 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), -512398746, -1323360294, 935406904, false).toInt()
    @JvmField val CODE_147 = StringDecoder.decodeTwoIntsBytesTwoInts(-1148861702, -1320657377, byteArrayOf(), 1784220575, -365828358, false).toInt()
    @JvmField val CODE_148 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 1220470844, -1278297936, 70966665, -1379128740, false).toInt()
    @JvmField val CODE_149 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -409253034, 535202161, false).toInt()
    @JvmField val CODE_150 = StringDecoder.decodeIntBytesThreeInts(747040489, byteArrayOf(), -1208529006, 432673215, -252776028, false).toInt()
    @JvmField val CODE_151 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), 1872691089, 2057036531, -480578479, false).toInt()
    @JvmField val CODE_152 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), 326031354, 594101785, false).toInt()
    @JvmField val CODE_153 = StringDecoder.decodeIntBytesTwoInts(-2141669016, byteArrayOf(), -112893324, -356554022, false).toInt()
    @JvmField val CODE_154 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), 1058118861, -1992790964, false).toInt()
    @JvmField val CODE_155 = StringDecoder.decodeThreeIntsBytesInt(-2024612801, 981487730, -1205149354, byteArrayOf(), -468191198, false).toInt()
    @JvmField val CODE_156 = StringDecoder.decodeIntBytesInt(-802100555, byteArrayOf(), -1540130848, false).toInt()
    @JvmField val CODE_157 = StringDecoder.decodeIntBytesTwoInts(70044486, byteArrayOf(), 1949220211, 701771208, false).toInt()
    @JvmField val CODE_158 = StringDecoder.decodeTwoIntsBytesInt(-1141958961, 1570108324, byteArrayOf(), -466301725, false).toInt()
    @JvmField val CODE_159 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), 391558594, -7100917, false).toInt()
    @JvmField val CODE_160 = StringDecoder.decodeFourIntsThenBytes(-195753540, -106505277, -1847667365, 925664265, byteArrayOf(), false).toInt()
    @JvmField val CODE_161 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), 1819175509, -2091432340, 1096431492, false).toInt()
    @JvmField val CODE_162 = StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), -1208799932, 1435861183, -458740532, false).toInt()
    @JvmField val CODE_163 = StringDecoder.decodeIntBytesInt(790979241, byteArrayOf(), 1628070988, false).toInt()
    @JvmField val CODE_164 = StringDecoder.decodeFourIntsThenBytes(233143246, -1524555541, 939961189, -1502822725, byteArrayOf(), false).toInt()
    @JvmField val CODE_165 = StringDecoder.decodeIntBytesTwoInts(1930386511, byteArrayOf(), -1837140408, -1458307710, false).toInt()
    @JvmField val CODE_166 = StringDecoder.decodeTwoIntsBytesTwoInts(-1412247309, 542318570, byteArrayOf(), -1371745808, 342380564, false).toInt()
    @JvmField val CODE_167 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), 328262850, -884099285, false).toInt()
    @JvmField val CODE_168 = StringDecoder.decodeTwoIntsBytesTwoInts(983676232, 700949450, byteArrayOf(), -1028277686, -727532528, false).toInt()
    @JvmField val CODE_169 = StringDecoder.decodeTwoIntsThenBytes(2065835045, 1753204426, byteArrayOf(), false).toInt()
    @JvmField val CODE_170 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), -366976929, -1274826558, -1792959798, 1628225106, false).toInt()
    @JvmField val CODE_171 = StringDecoder.decodeThreeIntsThenBytes(2023287494, -929502157, -816995410, byteArrayOf(), false).toInt()
    @JvmField val CODE_172 = StringDecoder.decodeFourIntsThenBytes(1006356132, 1123054445, -383557939, 2073798676, byteArrayOf(), false).toInt()
    @JvmField val CODE_173 = StringDecoder.decodeIntBytesThreeInts(-1072319456, byteArrayOf(), -1707058340, -1328033955, -79389947, false).toInt()
    @JvmField val CODE_174 = StringDecoder.decodeTwoIntsThenBytes(-789962402, 466882523, byteArrayOf(), false).toInt()
    @JvmField val CODE_175 = StringDecoder.decodeTwoIntsBytesInt(-515358614, 2147098932, byteArrayOf(), -1418657123, false).toInt()
    @JvmField val CODE_176 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 697564942, -525472107, 81220808, 1353970744, false).toInt()
    @JvmField val CODE_177 = StringDecoder.decodeThreeIntsBytesInt(172286016, -194556923, -214575287, byteArrayOf(), -914709932, false).toInt()
    @JvmField val CODE_178 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 13882552, 1311040657, 800771199, -2045031806, false).toInt()
    @JvmField val CODE_179 = StringDecoder.decodeThreeIntsThenBytes(660138516, 1627194794, 1971479539, byteArrayOf(), false).toInt()
    @JvmField val CODE_180 = StringDecoder.decodeIntBytesTwoInts(-1386725426, byteArrayOf(), 1096305120, -1500530538, false).toInt()
    @JvmField val CODE_181 = StringDecoder.decodeIntBytesTwoInts(1987065523, byteArrayOf(), 736558628, -1330309684, false).toInt()
    @JvmField val CODE_182 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 656290592, -1395816965, -1169949476, 20856788, false).toInt()
    @JvmField val CODE_183 = StringDecoder.decodeIntBytesThreeInts(1926600271, byteArrayOf(), 1788091162, 714919757, -1234993407, false).toInt()
    @JvmField val CODE_184 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -1716598421, 1283475989, false).toInt()
    @JvmField val CODE_185 = StringDecoder.decodeFourIntsThenBytes(-587458252, -699036417, 203592197, -689006411, byteArrayOf(), false).toInt()
    @JvmField val CODE_186 = StringDecoder.decodeThreeIntsThenBytes(1200848672, 1927225775, -1480137496, byteArrayOf(), false).toInt()
    @JvmField val CODE_187 = StringDecoder.decodeThreeIntsBytesInt(-1104572585, 224137279, 1955403260, byteArrayOf(), -544580690, false).toInt()
    @JvmField val CODE_188 = StringDecoder.decodeIntBytesInt(525846157, byteArrayOf(), -2071032563, false).toInt()
    @JvmField val CODE_189 = StringDecoder.decodeThreeIntsThenBytes(1127202627, 1596528870, 885273939, byteArrayOf(), false).toInt()
    @JvmField val CODE_190 = StringDecoder.decodeTwoIntsBytesInt(1133938108, 1987225834, byteArrayOf(), 446791851, false).toInt()
    @JvmField val CODE_191 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), -1794206229, -2020423770, -1148204910, 1582780849, false).toInt()
    @JvmField val CODE_192 = StringDecoder.decodeIntBytesInt(101342829, byteArrayOf(), -1829918098, false).toInt()
    @JvmField val CODE_193 = StringDecoder.decodeIntBytesInt(-709903524, byteArrayOf(), -705307975, false).toInt()
    @JvmField val CODE_194 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), 188643247, -2005099103, false).toInt()
    @JvmField val CODE_195 = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -1368941861, -160303052, false).toInt()
    @JvmField val CODE_196 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), -2141234841, -429328925, -2019969271, 1091538595, false).toInt()
    @JvmField val CODE_197 = StringDecoder.decodeIntBytesThreeInts(-2058708407, byteArrayOf(), -1827262574, -744582100, -752293382, false).toInt()
    @JvmField val CODE_198 = StringDecoder.decodeThreeIntsThenBytes(2090924672, 78653343, 1932666977, byteArrayOf(), false).toInt()
    @JvmField val CODE_199 = StringDecoder.decodeTwoIntsBytesInt(329823286, -688735030, byteArrayOf(), -1424521346, false).toInt()
    /**
     * dispatch below matches literal integers and never reads any of these fields. Changing a
     * field's value or its decoder shape therefore has no effect on how dispatch picks its branch.
     */
    @JvmField val CODE_200 = StringDecoder.decodeBytesThenFourInts(byteArrayOf(), -1014004023, 1570853900, -1883287856, -281271250, false).toInt()

    /**
     * Performs the member access selected by [code] on [target] with [args]; setters return null.
     */
    @JvmStatic
    @Throws(Throwable::class)
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun dispatch(target: Any?, code: Int, args: Array<Any?>?): Any? {
        // Every branch casts target and args to the types it needs, so a mismatch throws
        // ClassCastException and a null target cast to a non-null type throws
        // NullPointerException. If args is null, args!! throws NullPointerException, and a short
        // array throws ArrayIndexOutOfBoundsException. None of these is caught here; each
        // propagates to the caller, which the @Throws(Throwable) declaration exposes to Java
        // callers. Primitive results such as Int or Boolean are returned boxed.
        return when (code) {
            // isAdded is true only while the fragment is attached to its host activity, so the
            // caller can check it before touching fragment views or the fragment manager.
            1494920383 -> (target as Fragment).isAdded
            // Entries that call a static or top-level function, such as this one, ignore target
            // entirely; the caller may pass null. Calendar.getInstance() uses the default time
            // zone and locale.
            1494920384 -> Calendar.getInstance()
            // args[0] must be a boxed Int field constant, such as Calendar.YEAR. The returned
            // value is that field of the calendar's current time.
            1494920385 -> (target as Calendar).get(args!![0] as Int)
            1494920386 -> (target as AppCompatActivity).supportFragmentManager
            1494920387 -> (target as DialogFragment).isAdded
            // Unlike dismiss(), this call still commits after the host has saved its state, so it
            // does not throw at that point. The dismissal can then be lost if the state is
            // restored later.
            1494920388 -> { (target as DialogFragment).dismissAllowingStateLoss(); null }
            // args[0] is the DataStore key. Reading a key that was never written returns null, so
            // the caller must handle null rather than expect a default.
            1494920389 -> (target as Preferences)[args!![0] as Preferences.Key<Any>]
            1494920390 -> (target as SimplePinNumberRegisterError.BusinessError).message
            1494920391 -> (target as SimplePinNumberRegisterError.BusinessError).code
            1494920392 -> { (target as View).setClickable(args!![0] as Boolean); null }
            1494920393 -> { (target as View).setFocusable(args!![0] as Boolean); null }
            // Passing null as args[0] removes any delegate that was set earlier and restores the
            // default accessibility behaviour.
            1494920394 -> { (target as View).setAccessibilityDelegate(args!![0] as View.AccessibilityDelegate?); null }
            // Calls on the WebView must be made on the thread that created it, normally the main
            // thread. Breaking this rule trips the WebView's own thread check.
            1494920395 -> { (target as WebView).setWebViewClient(args!![0] as WebViewClient); null }
            // Returns the WebSettings object that codes 1494920397, 1494920421 and 1494920422 take
            // as their target. Settings changed there apply to this WebView.
            1494920396 -> (target as WebView).settings
            1494920397 -> { (target as WebSettings).setJavaScriptEnabled(args!![0] as Boolean); null }
            // args[0] becomes visible to page JavaScript under the name in args[1]. On current
            // Android versions, only methods of that object annotated with @JavascriptInterface
            // can be called from the page.
            1494920398 -> { (target as WebView).addJavascriptInterface(args!![0] as Any, args[1] as String); null }
            // Codes 1494920399 and 1494920400 are meant to be used as a pair: goBack() on an empty
            // history does nothing, so the caller checks canGoBack() first, typically when
            // handling the back key.
            1494920399 -> (target as WebView).canGoBack()
            1494920400 -> { (target as WebView).goBack(); null }
            // args[0] is the CoroutineContext. If that context has no Job, CoroutineScope adds a
            // new Job, so cancelling the returned scope cancels the coroutines started in it.
            1494920401 -> CoroutineScope(args!![0] as CoroutineContext)
            // Returns the numeric value of the char in the given radix, or -1 when it is not a
            // digit there. For example, 'f' in radix 16 gives 15, and 'g' in radix 16 gives -1.
            1494920402 -> Character.digit(args!![0] as Char, args[1] as Int)
            1494920403 -> {
                // The suspending call starts on the current thread without dispatcher
                // interception. The return value is either the result or the COROUTINE_SUSPENDED
                // marker; in the second case the result arrives later through the Continuation in
                // args[0].
                val useCase = target as GetLastLoginTypeUseCase
                // Runs the suspending call against the caller's continuation
                suspend { useCase.invoke() }.startCoroutineUninterceptedOrReturn(args!![0] as Continuation<Any?>)
            }
            // The five arguments are the content URI, the projection, the selection, the selection
            // arguments and the sort order; every argument except the URI may be null. The
            // returned Cursor may be null and must be closed by the caller.
            1494920404 -> (target as ContentResolver).query(
                args!![0] as Uri, args[1] as Array<String>?, args[2] as String?,
                args[3] as Array<String>?, args[4] as String?
            )
            // LiveData.setValue must run on the main thread and throws IllegalStateException from
            // a background thread. Observers are notified with args[0] as the new value.
            1494920405 -> { (target as MutableLiveData<Any?>).setValue(args!![0]); null }
            1494920406 -> (target as TextView).getTag(args!![0] as Int)
            // The key in args[0] must be an app resource id. View.setTag(int, Object) rejects
            // plain small integers such as 5 with IllegalArgumentException, while a generated id
            // works.
            1494920407 -> { (target as TextView).setTag(args!![0] as Int, args[1]); null }
            1494920408 -> (target as ImageView).getTag(args!![0] as Int)
            1494920409 -> { (target as ImageView).setTag(args!![0] as Int, args[1]); null }
            // A resource id of 0 removes the background rather than setting one.
            1494920410 -> { (target as ImageView).setBackgroundResource(args!![0] as Int); null }
            1494920411 -> (target as ZeroPayMpmPaymentError.Exception).cause
            1494920412 -> (target as ZeroPayMpmPaymentError.Pending).cause
            1494920413 -> { Intrinsics.needClassReification(); null }
            // The mask follows the default-argument convention used by codes 1494920428,
            // 1494920434, 1494920578 and 1494920579: when a bit is set, that parameter's default
            // is used instead of the passed value. Only the first match is replaced.
            1494920414 -> {
                val text = args!![0] as String
                val oldChar = args[1] as Char
                val newChar = args[2] as Char
                val ignoreCase = args[3] as Boolean
                // Example: replacing 'A' with 'x' in "aAa" with ignoreCase true gives "xAa". With
                // mask 4, ignoreCase drops to false and the result is "axa".
                val mask = args[4] as Int
                // Mask bit 4 selects the default value of ignoreCase
                text.replaceFirst(oldChar, newChar, if ((mask and 4) != 0) false else ignoreCase)
            }
            1494920415 -> { (target as Window).setNavigationBarColor(args!![0] as Int); null }
            1494920416 -> (target as BottomSheetDialog).findViewById<View>(args!![0] as Int)
            // The value is in pixels; BottomSheetBehavior.PEEK_HEIGHT_AUTO lets the behaviour
            // compute the height itself.
            1494920417 -> { (target as BottomSheetBehavior<*>).setPeekHeight(args!![0] as Int); null }
            // With draggable set to false, the user can no longer drag the sheet, but code can
            // still change its state.
            1494920418 -> { (target as BottomSheetBehavior<*>).setDraggable(args!![0] as Boolean); null }
            // After destroy(), the WebView must not be used again, so no other code in this table
            // should target it afterwards.
            1494920419 -> { (target as WebView).destroy(); null }
            1494920420 -> { (target as WebView).setWebChromeClient(args!![0] as WebChromeClient?); null }
            1494920421 -> { (target as WebSettings).setDomStorageEnabled(args!![0] as Boolean); null }
            // The value is a percentage of the default text size: 100 is normal, and 150 makes
            // page text one and a half times larger.
            1494920422 -> { (target as WebSettings).setTextZoom(args!![0] as Int); null }
            1494920423 -> { (target as WebView).setNestedScrollingEnabled(args!![0] as Boolean); null }
            1494920424 -> { WalletApi.checkIsValidLicense(args!![0] as Context); null }
            // ordinal is the zero-based position of the constant in its enum declaration, so
            // reordering the enum changes every stored or compared value.
            1494920425 -> (target as LanguageType).ordinal
            1494920426 -> { (target as TextView).setTextAppearance(args!![0] as Int); null }
            1494920427 -> { (target as TextView).setSelected(args!![0] as Boolean); null }
            1494920428 -> {
                val text = args!![0] as String
                val delimiter = args[1] as Char
                // Only args[2] is cast to a nullable String; it is forced non-null below unless
                // mask bit 2 is set.
                val missingDelimiterValue = args[2] as String?
                val mask = args[3] as Int
                // Mask bit 2 selects the default, which is the string itself
                text.substringAfterLast(delimiter, if ((mask and 2) != 0) text else missingDelimiterValue!!)
            }
            1494920429 -> (target as StartupConfig).nonce
            1494920430 -> (target as StartupConfig).secretBCertKey
            1494920431 -> {
                // On a MutableStateFlow, emit() never suspends. A value equal to the current one
                // does not notify collectors again.
                val flow = target as MutableStateFlow<Any?>
                val value = args!![0]
                // args[0] is the value and args[1] the continuation; this argument order differs
                // from the use-case entries, which take the continuation in args[0].
                suspend { flow.emit(value) }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
            }
            1494920432 -> {
                (target as CompositeEncoder).encodeDoubleElement(args!![0] as SerialDescriptor, args[1] as Int, args[2] as Double)
                null
            }
            // name is the constant's declared identifier, so renaming the constant changes this
            // result.
            1494920433 -> (target as LoginType).name
            1494920434 -> {
                val parent = args!![0] as Job?
                val mask = args[1] as Int
                // Mask bit 1 selects the default parent, which is none
                CompletableDeferred<Any?>(if ((mask and 1) != 0) null else parent)
            }
            // complete() returns true only for the call that moves the deferred into the completed
            // state. Any later call returns false and leaves the first value in place.
            1494920435 -> (target as CompletableDeferred<Any?>).complete(args!![0])
            1494920436 -> {
                (args!![0] as FraudAppDetectListener).onResultFail(args[1] as String, args[2] as Int?)
                null
            }
            1494920437 -> {
                val useCase = target as GetAutoLoginTypeUseCase
                // Same pattern as code 1494920403: the continuation is args[0], and the result is
                // either the value or the suspension marker.
                suspend { useCase.invoke() }.startCoroutineUninterceptedOrReturn(args!![0] as Continuation<Any?>)
            }
            1494920438 -> {
                (args!![0] as FakeAppDetectListener).onResultFail(args[1] as String, args[2] as Int?)
                null
            }
            1494920439 -> {
                (args!![0] as RemoteAppDetectListenerV2).onResultFail(args[1] as String, args[2] as Int?)
                null
            }
            // measuredWidth stays 0 until the view has been measured at least once.
            1494920440 -> (target as View).measuredWidth
            1494920441 -> { (target as View).draw(args!![0] as Canvas); null }
            // The two Ints are MeasureSpec values. Codes 1494920443 and 1494920444 read the size
            // this pass produces, so they must come after this call.
            1494920442 -> { (target as WebView).measure(args!![0] as Int, args[1] as Int); null }
            1494920443 -> (target as WebView).measuredWidth
            1494920444 -> (target as WebView).measuredHeight
            // layout() takes left, top, right and bottom in that order, usually from the sizes
            // just measured. Together with measure and draw, it lets the WebView be rendered
            // outside the normal view pass.
            1494920445 -> { (target as WebView).layout(args!![0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); null }
            1494920446 -> {
                (target as WebView).postVisualStateCallback(args!![0] as Long, args[1] as WebView.VisualStateCallback)
                null
            }
            // args[0] is a request id that is handed back to the callback. The callback fires once
            // the WebView has drawn the content state that existed at the time of this call.
            1494920447 -> (target as ConstraintLayout).findViewById<View>(args!![0] as Int)
            // Returns null when no child with that id exists in the layout.
            1494920448 -> ColorStateList.valueOf(args!![0] as Int)
            // valueOf builds a list that reports the same color for every state.
            1494920449 -> { (target as ImageView).setImageTintList(args!![0] as ColorStateList?); null }
            1494920450 -> { (target as ViewPager2).setVisibility(args!![0] as Int); null }
            // This two-argument getSerializable exists only from API level 33. On older devices
            // the caller must use code 1494920452, the one-argument form, which the DEPRECATION
            // suppression on this method covers.
            1494920451 -> (target as Bundle).getSerializable(args!![0] as String?, args[1] as Class<Serializable>)
            1494920452 -> (target as Bundle).getSerializable(args!![0] as String?)
            1494920453 -> { (target as FrameLayout).setFocusable(args!![0] as Boolean); null }
            1494920454 -> { (target as FrameLayout).setImportantForAccessibility(args!![0] as Int); null }
            1494920455 -> { (target as ViewPager2).setContentDescription(args!![0] as CharSequence?); null }
            1494920456 -> { (target as Button).setContentDescription(args!![0] as CharSequence?); null }
            1494920457 -> (target as View).getTag(args!![0] as Int)
            // General View form of the tag get and set pair. The same resource-id rule for keys
            // holds as in code 1494920407.
            1494920458 -> { (target as View).setTag(args!![0] as Int, args[1]); null }
            1494920459 -> (target as ViewPager2).offscreenPageLimit
            1494920460 -> { (target as ViewPager2).setOffscreenPageLimit(args!![0] as Int); null }
            // The limit must be at least 1 or ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT (-1); any
            // other value throws IllegalArgumentException.
            1494920461 -> (target as ViewPager2).visibility
            // The value is View.VISIBLE (0), INVISIBLE (4) or GONE (8); the other visibility reads
            // return the same constants.
            1494920462 -> { (target as LinearLayout).setContentDescription(args!![0] as CharSequence?); null }
            1494920463 -> { (target as LinearLayout).setFocusable(args!![0] as Boolean); null }
            1494920464 -> { (target as LinearLayout).setImportantForAccessibility(args!![0] as Int); null }
            1494920465 -> { (target as TextView).setImportantForAccessibility(args!![0] as Int); null }
            1494920466 -> (target as LinearLayout).visibility
            1494920467 -> (target as AppCompatTextView).visibility
            1494920468 -> {
                (target as FragmentManager).removeOnBackStackChangedListener(args!![0] as FragmentManager.OnBackStackChangedListener)
                // This is the counterpart of code 1494920524 and needs the same callback instance
                // to take effect.
                null
            }
            1494920469 -> {
                (target as ViewPager2).unregisterOnPageChangeCallback(args!![0] as ViewPager2.OnPageChangeCallback)
                null
            }
            // Returns the identity-based hash even when the class overrides hashCode, and returns
            // 0 for null.
            1494920470 -> System.identityHashCode(args!![0])
            1494920471 -> { (target as Bundle).remove(args!![0] as String); null }
            // Dagger's Lazy creates its value on the first get(), and later calls return the same
            // instance.
            1494920472 -> (target as Lazy<*>).get()
            1494920473 -> (target as View).importantForAccessibility
            1494920474 -> { (target as View).setImportantForAccessibility(args!![0] as Int); null }
            // scaleX is 1.0 unless the view has been scaled; top is relative to the parent, not to
            // the screen.
            1494920475 -> (target as View).scaleX
            1494920476 -> (target as View).top
            1494920477 -> (target as LinearLayout).bottom
            // The Int in args[1] is the maximum number of parts, and 0 means no limit. For
            // example, "a,b,c" split on "," with limit 2 gives ["a", "b,c"]. A negative limit
            // throws IllegalArgumentException.
            1494920478 -> (target as Regex).split(args!![0] as CharSequence, args[1] as Int)
            // The index must lie in 0..size. The iterator starts before that element, so code
            // 1494920481 returns the element at index - 1.
            1494920479 -> (target as List<*>).listIterator(args!![0] as Int)
            1494920480 -> (target as ListIterator<*>).hasPrevious()
            1494920481 -> (target as ListIterator<*>).previous()
            // nextIndex() is the index that next() would return, and equals the list size at the
            // end.
            1494920482 -> (target as ListIterator<*>).nextIndex()
            // The target is the Cookie companion object. parse returns null when the Set-Cookie
            // header string is not valid for the given URL, so the caller must handle null.
            1494920483 -> (target as Cookie.Companion).parse(args!![0] as HttpUrl, args[1] as String)
            1494920484 -> (target as Cookie).toString()
            // args[0] is the URL and args[1] is a single cookie string in Set-Cookie format.
            // Cookies set here are visible to WebViews in the same app process.
            1494920485 -> { (target as CookieManager).setCookie(args!![0] as String, args[1] as String); null }
            1494920486 -> { (target as IntentFilter).addDataScheme(args!![0] as String); null }
            1494920487 -> (target as SsiException).errorType
            1494920488 -> (target as ErrorType).ordinal
            1494920489 -> (target as SsiException).code
            1494920490 -> (target as SsiException).message
            // Returns the distinct parameter names in the order they appear; a query of
            // a=1&b=2&a=3 gives {a, b}. It throws UnsupportedOperationException for an opaque URI.
            1494920491 -> { (target as FrameLayout).setTranslationY(args!![0] as Float); null }
            // isFinishing and isDestroyed, in this entry and the next, let the caller skip UI work
            // on an activity that is going away.
            1494920492 -> (target as AppCompatActivity).baseContext
            1494920493 -> (target as Fragment).childFragmentManager
            1494920494 -> { (target as ComponentActivity).finish(); null }
            1494920495 -> (target as WalletApi).encryptWithAes(args!![0] as ByteArray, args[1] as ByteArray, args[2] as ByteArray)
            1494920496 -> (target as Uri).queryParameterNames
            1494920497 -> (target as AppCompatActivity).isFinishing
            1494920498 -> (target as AppCompatActivity).isDestroyed
            1494920499 -> (target as MobileOTP).issue256(args!![0] as String, args[1] as ByteArray, args[2] as ByteArray)
            // clear() resets every bit of the matrix to unset while keeping its size.
            1494920500 -> { (target as BitMatrix).clear(); null }
            1494920501 -> (target as IntervalT).hashCode()
            1494920502 -> (target as FaceRegisterTempToken).appUserId
            1494920503 -> (target as FaceRegisterTempToken).createdTime
            1494920504 -> (target as FaceRegisterTempToken).nonce
            1494920505 -> (target as FaceRegisterTempToken).tmpPubKey
            // connectionInfo and getNetworkInfo (code 1494920514) are deprecated framework calls,
            // which the DEPRECATION suppression on this method covers.
            1494920506 -> (target as NetworkMonitorRepository).isNetworkConnected()
            // The address is packed as an Int in little-endian byte order, which is the form code
            // 1494920513 expects.
            1494920507 -> (target as NetworkMonitorRepository).fetchLatestNetworkState()
            1494920508 -> (args!![0] as CharSequence).replaceRange(args[1] as Int, args[2] as Int, args[3] as CharSequence)
            // Returns null when the device does not support the requested network type.
            1494920509 -> (target as TelephonyManager).simOperatorName
            1494920510 -> (target as TelephonyManager).networkOperatorName
            1494920511 -> (target as WifiManager).connectionInfo
            1494920512 -> (target as WifiInfo).ipAddress
            1494920513 -> Formatter.formatIpAddress(args!![0] as Int)
            // args[0] is a NetworkCapabilities TRANSPORT_ constant, such as TRANSPORT_WIFI.
            1494920514 -> (target as ConnectivityManager).getNetworkInfo(args!![0] as Int)
            1494920515 -> (target as NetworkInfo).isConnected
            // args[0] is the SIM slot index. This per-slot form needs API level 26, while code
            // 1494920516 reads the default slot.
            1494920516 -> (target as TelephonyManager).simState
            1494920517 -> (target as TelephonyManager).simOperator
            // With an owner set, LiveData bound in the layout updates the views only while that
            // owner is at least started. Passing null stops those updates.
            1494920518 -> (target as TelephonyManager).networkOperator
            1494920519 -> (target as NetworkCapabilities).hasTransport(args!![0] as Int)
            // getString throws JSONException when the key is missing. A value that is not a
            // string, such as a number, is returned as its string form.
            1494920520 -> (target as TelephonyManager).isNetworkRoaming
            1494920521 -> (target as TelephonyManager).getSimState(args!![0] as Int)
            // Returns a ViewPropertyAnimator whose changes start on the next frame unless the
            // caller configures it further.
            1494920522 -> (target as JSONArray).hashCode()
            // Returns a bit mask type for the on-screen keyboard, which the caller passes to
            // WindowInsetsCompat queries.
            1494920523 -> { (target as ViewDataBinding).setLifecycleOwner(args!![0] as LifecycleOwner?); null }
            1494920524 -> {
                (target as ViewPager2).registerOnPageChangeCallback(args!![0] as ViewPager2.OnPageChangeCallback)
                null
            }
            1494920525 -> (target as JSONObject).getString(args!![0] as String)
            1494920526 -> (target as ConstraintLayout).visibility
            1494920527 -> (target as ConstraintLayout).animate()
            1494920528 -> WindowInsetsCompat.Type.ime()
            // Same builder that buildMap(capacity) uses internally
            1494920529 -> @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            // The capacity comes from args[0] as an Int, and the mutable builder itself is
            // returned for the caller to fill.
            kotlin.collections.createMapBuilder<Any?, Any?>(args!![0] as Int)
            // Codes 1494920530 and 1494920531 are used in that order: the first builds a
            // single-item text clip from a label and a text, and the second puts it on the
            // clipboard.
            1494920530 -> ClipData.newPlainText(args!![0] as CharSequence?, args[1] as CharSequence?)
            1494920531 -> { (target as ClipboardManager).setPrimaryClip(args!![0] as ClipData); null }
            // primaryClip is null when the clipboard is empty, or when the app may not read it
            // because it is not in the foreground.
            1494920532 -> (target as ClipboardManager).primaryClip
            // args[1] is the service class, such as PowerManager::class.java. The result is null
            // when no such system service exists.
            1494920533 -> ContextCompat.getSystemService(args!![0] as Context, args[1] as Class<Any>)
            // args[0] is the package name to check; the result is true only if that package is
            // exempt from battery optimizations.
            1494920534 -> (target as PowerManager).isIgnoringBatteryOptimizations(args!![0] as String)
            1494920535 -> (target as KeyguardManager).isKeyguardSecure
            1494920536 -> (target as AccessibilityManager).isEnabled
            1494920537 -> (target as AccessibilityManager).isTouchExplorationEnabled
            // The Ints are the stream type, the direction (an AudioManager ADJUST_ constant) and
            // the flags, in that order.
            1494920538 -> { (target as AudioManager).adjustStreamVolume(args!![0] as Int, args[1] as Int, args[2] as Int); null }
            1494920539 -> (target as AdIdPurpose).ordinal
            // The window-size path runs in this order: code 1494920540 gets the calculator,
            // 1494920541 computes the metrics for an activity, 1494920542 takes the bounds, and
            // 1494920543 and 1494920544 read the size.
            1494920540 -> (target as WindowMetricsCalculator.Companion).getOrCreate()
            1494920541 -> (target as WindowMetricsCalculator).computeCurrentWindowMetrics(args!![0] as Activity)
            1494920542 -> (target as WindowMetrics).bounds
            // width() is right minus left and height() is bottom minus top; bounds of 0, 0, 1080,
            // 2340 give 1080 and 2340. Unsorted edges give negative values.
            1494920543 -> (target as Rect).width()
            1494920544 -> (target as Rect).height()
            1494920545 -> (target as DisplayPixels).widthPixel
            1494920546 -> (target as DisplayPixels).heightPixel
            1494920547 -> (target as AppInfoRepository).getWebUserAgent(args!![0] as String)
            // This entry reads back what code 1494920432 writes; the descriptor and index must
            // match those used when encoding.
            1494920548 -> (target as CompositeDecoder).decodeDoubleElement(args!![0] as SerialDescriptor, args[1] as Int)
            // clear() removes every key from this mutable preferences instance.
            1494920549 -> { (target as MutablePreferences).clear(); null }
            1494920550 -> (target as WalletApi).createFaceAccessTempToken(args!![0] as String, args[1] as String)
            1494920551 -> (target as FaceAccessTempToken).walletId
            1494920552 -> (target as FaceAccessTempToken).createdTime
            1494920553 -> (target as FaceAccessTempToken).nonce
            1494920554 -> (target as FaceAccessTempToken).tmpPubKey
            1494920555 -> { (target as AppCompatImageView).setImageDrawable(args!![0] as Drawable?); null }
            // The block in args[0] is a suspending lambda over SequenceScope. It only runs as
            // elements are pulled from the returned Sequence, and each yield hands over one
            // element.
            1494920556 -> sequence(args!![0] as suspend SequenceScope<Any?>.() -> Unit)
            // Returns true when the Runnable was queued. It runs on the UI thread after the delay
            // in milliseconds given by args[1].
            1494920557 -> (target as LottieAnimationView).postDelayed(args!![0] as Runnable, args[1] as Long)
            1494920558 -> { (target as LoginSessionService).dismissLogoutCountDownDialog(); null }
            1494920559 -> { (target as LoginSessionService).showLogoutCompleteDialog(); null }
            1494920560 -> { (target as LoginSessionService).allDismissLogoutDialog(); null }
            // args[1] must be an Array, and the spread passes its elements as the format arguments
            // for the message in args[0].
            1494920561 -> { (target as Timber.Tree).d(args!![0] as String?, *(args[1] as Array<Any?>)); null }
            1494920562 -> (target as OcrConfigSDK.ScannerType).value
            1494920563 -> (target as ImageView).layoutParams
            1494920564 -> { (target as ImageView).setLayoutParams(args!![0] as ViewGroup.LayoutParams); null }
            // The ten arguments are positional: six Strings, then two ByteArrays in args[6] and
            // args[7], then two Strings. A missing or wrongly typed element fails at its cast.
            1494920565 -> DalterioApi.encryptTotpNfcPassport(
                args!![0] as String, args[1] as String, args[2] as String,
                args[3] as String, args[4] as String, args[5] as String, args[6] as ByteArray,
                args[7] as ByteArray, args[8] as String, args[9] as String
            )
            // The array in args[1] is spread as the format arguments for the string resource with
            // the id in args[0].
            1494920566 -> (target as Resources).getString(args!![0] as Int, *(args[1] as Array<Any?>))
            // These node setters change only what accessibility services see for the node, not how
            // the view itself behaves.
            1494920567 -> { (target as AccessibilityNodeInfo).setClassName(args!![0] as CharSequence?); null }
            1494920568 -> { (target as AccessibilityNodeInfo).setFocusable(args!![0] as Boolean); null }
            1494920569 -> { (target as AccessibilityNodeInfo).setClickable(args!![0] as Boolean); null }
            1494920570 -> {
                (target as AccessibilityNodeInfo).addAction(args!![0] as AccessibilityNodeInfo.AccessibilityAction)
                null
            }
            // Both arguments must already be boxed Long values; a boxed Int fails the cast with
            // ClassCastException instead of widening.
            1494920571 -> Math.min(args!![0] as Long, args[1] as Long)
            // The size must be positive, and the last chunk may be shorter. For example, "abcde"
            // with 2 gives ["ab", "cd", "e"].
            1494920572 -> (args!![0] as CharSequence).chunked(args[1] as Int)
            // first and last are the bounds as declared, so 1..5 gives 1 and 5. An empty range
            // such as 5..1 still reports 5 and 1.
            1494920573 -> (target as IntRange).first
            1494920574 -> (target as IntRange).last
            // lastIndex is size - 1, which is -1 for an empty array.
            1494920575 -> (args!![0] as CharArray).lastIndex
            // Copies the chars at the indices in the range. For "abcde", 1..3 gives "bcd", and an
            // empty range gives an empty array.
            1494920576 -> (args!![0] as CharArray).sliceArray(args[1] as IntRange)
            // isLocked only reports the state at the moment it is read; another coroutine can lock
            // or unlock the mutex right after.
            1494920577 -> (target as Mutex).isLocked
            1494920578 -> {
                val mutex = args!![0] as Mutex
                val owner = args[1]
                val mask = args[2] as Int
                // Mask bit 1 selects the default owner, which is none
                mutex.unlock(if ((mask and 1) != 0) null else owner)
                null
            }
            1494920579 -> {
                val mutex = args!![0] as Mutex
                val owner = args[1]
                val continuation = args[2] as Continuation<Any?>
                val mask = args[3] as Int
                val lockOwner = if ((mask and 1) != 0) null else owner
                // lock() suspends until the mutex is free. Locking again with the same non-null
                // owner throws instead of waiting.
                suspend { mutex.lock(lockOwner) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            // Codes 1494920580 and 1494920581 call two overloads of issueWalletHandle, picked by
            // the code rather than by the length of args.
            1494920580 -> (target as WalletApi).issueWalletHandle(args!![0] as String, args[1] as String, args[2] as String)
            1494920581 -> (target as WalletApi).issueWalletHandle(args!![0] as String, args[1] as String)
            // Any code outside the listed run lands here and returns null, which the caller cannot
            // tell apart from a setter's null or a getter that returned null.
            1494920582 -> (target as ViewPager2).postDelayed(args!![0] as Runnable, args[1] as Long)
            else -> null
        }
    }

    /**
     * Dispatcher with the same shape that has no routes; it always returns null.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchEmpty(target: Any?, code: Int, args: Array<Any?>?): Any? {
        // Every input is ignored, so callers get null for any code.
        return null
    }
}
