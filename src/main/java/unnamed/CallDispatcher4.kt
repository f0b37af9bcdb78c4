/*
 * Maps a numeric code to one fixed call on a framework, AndroidX, Kotlin, coroutine or library
 * member. invokeByCode is a single when expression: each branch casts the receiver and each slot
 * of args to the exact types that member needs, makes the call, and returns its result. Members
 * that return nothing yield null, and so does any code no branch matches, so a caller cannot tell
 * an unknown code from a call that returns nothing. Suspending members run on the caller's
 * continuation and may return the coroutine-suspended marker instead of a value. Duration and
 * ChannelResult values cross the boundary in raw form, converted through their box-impl and
 * unbox-impl methods. The suppression lets the file reach internal coroutine API and make
 * unchecked generic casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.lorvadex.mobileotp.command.MobileOTP
import com.lorvadex.mobileotp.constants.MobileOTPError
import com.lorvadex.mobilesafekey3.command.MobileSafeKey3
import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalridex.oqf.core.domain.error.DevSampleError
import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.error.OneSignCloudConnectError
import com.dalridex.oqf.core.domain.error.OneSignExternalAuthRegisterError
import com.dalridex.oqf.core.domain.error.OpenBankingError
import com.dalridex.oqf.core.domain.error.PdfError
import com.dalridex.oqf.core.domain.error.PinSign25ExternalAuthRegisterError
import com.dalridex.oqf.core.domain.error.PinSign25IssueError
import com.dalridex.oqf.core.domain.error.PinSign25PinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithPinError
import com.dalridex.oqf.core.domain.error.SimplePinNumberRegisterError
import com.dalridex.oqf.core.domain.error.ZeroPayCpmPaymentError
import com.dalridex.oqf.core.domain.error.ZeroPayGenerateCpmPaymentCodeError
import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentError
import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentPreparationError
import com.dalridex.oqf.core.domain.model.CurrentLocationResult
import com.dalridex.oqf.core.domain.model.GeoLocation
import com.dalridex.oqf.core.domain.model.ServiceDateTime
import com.dalridex.oqf.core.domain.model.ServiceDisableInfo
import com.dalridex.oqf.core.domain.model.ServiceTime
import com.dalridex.oqf.core.domain.model.ServiceTimeSetting
import com.dalridex.oqf.core.domain.model.IxmeRioShowRequest
import com.dalridex.oqf.core.domain.repository.AuthRepository
import com.dalridex.oqf.core.domain.repository.LoginSessionRepository
import com.dalridex.oqf.core.domain.usecase.LocationUseCase
import com.torverix.nf.base.NetInfo
import com.dalterio.ufacenfcpassport.UFaceReadState
import com.dalleria.omnione.wallet.data.model.utility.Signature
import com.samsung.android.ssiframework.sdk.data.IcCardAuthResult
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.PINsign
import com.bradezo.pinsign25.android.SignOption
import com.bradezo.skeypad.WSecureKeyPad

import dagger.hilt.android.EntryPointAccessors

import dev.ixvotec.ktx.isNotNullOrEmpty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.internal.combineInternal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import kr.co.lorsanix.mpas.MAXY

import timber.log.Timber

import java.io.File
import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale
import java.util.UUID

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.io.readBytes
import kotlin.ranges.coerceAtLeast
import kotlin.reflect.KClass
import kotlin.sequences.SequenceScope
import kotlin.time.Duration

/**
 * Dispatches a call, identified by its code, to the matching framework or library member.
 */
object CallDispatcher4 {

    @JvmField val CODE_1: Int = StringDecoder.decodeString(619999910, -1279327277, byteArrayOf(), 1129481338, false).toInt()
    @JvmField val CODE_2: Int = StringDecoder.decodeString(1152098758, byteArrayOf(), -471780343, 1520426342, false).toInt()
    @JvmField val CODE_3: Int = StringDecoder.decodeString(1028122001, -569311466, byteArrayOf(), false).toInt()
    @JvmField val CODE_4: Int = StringDecoder.decodeString(1183315884, byteArrayOf(), -1078325322, -1798338242, 991325179, false).toInt()
    @JvmField val CODE_5: Int = StringDecoder.decodeString(byteArrayOf(), -1526635369, 728250063, 1436540514, -1121223350, false).toInt()
    @JvmField val CODE_6: Int = StringDecoder.decodeString(1601676657, -819052253, 835283590, byteArrayOf(), -1591753574, false).toInt()
    @JvmField val CODE_7: Int = StringDecoder.decodeString(-707910021, 38985402, -1545877261, byteArrayOf(), false).toInt()
    @JvmField val CODE_8: Int = StringDecoder.decodeString(477829275, -227688162, 2016392595, byteArrayOf(), 766104757, false).toInt()
    @JvmField val CODE_9: Int = StringDecoder.decodeString(-1067492766, byteArrayOf(), -1848724245, false).toInt()
    @JvmField val CODE_10: Int = StringDecoder.decodeString(1061526307, 633283182, byteArrayOf(), false).toInt()
    @JvmField val CODE_11: Int = StringDecoder.decodeString(-1597903981, -1023458280, 1981147745, byteArrayOf(), -2052743682, false).toInt()
    @JvmField val CODE_12: Int = StringDecoder.decodeString(634067303, -1751209391, byteArrayOf(), 1254427074, -1756447943, false).toInt()
    @JvmField val CODE_13: Int = StringDecoder.decodeString(70466418, byteArrayOf(), -1014044688, -639658065, 329749264, false).toInt()
    @JvmField val CODE_14: Int = StringDecoder.decodeString(1911181022, byteArrayOf(), 1671517310, false).toInt()
    @JvmField val CODE_15: Int = StringDecoder.decodeString(-334349323, 2025190607, byteArrayOf(), 1667631622, false).toInt()
    @JvmField val CODE_16: Int = StringDecoder.decodeString(-1489624890, -777244692, byteArrayOf(), -774048130, 1593770902, false).toInt()
    @JvmField val CODE_17: Int = StringDecoder.decodeString(-1204483101, 1484138238, byteArrayOf(), false).toInt()
    @JvmField val CODE_18: Int = StringDecoder.decodeString(-1500650209, -278118622, byteArrayOf(), 1149961318, -1665257764, false).toInt()
    @JvmField val CODE_19: Int = StringDecoder.decodeString(2086261016, byteArrayOf(), 665413052, false).toInt()
    @JvmField val CODE_20: Int = StringDecoder.decodeString(-1506445696, byteArrayOf(), -757378481, false).toInt()
    @JvmField val CODE_21: Int = StringDecoder.decodeString(164754243, byteArrayOf(), -2090168008, false).toInt()
    @JvmField val CODE_22: Int = StringDecoder.decodeString(2037630665, -1035762927, byteArrayOf(), 1508084441, 1522895162, false).toInt()
    @JvmField val CODE_23: Int = StringDecoder.decodeString(812863114, -763335754, byteArrayOf(), false).toInt()
    @JvmField val CODE_24: Int = StringDecoder.decodeString(1939097450, -1578759265, byteArrayOf(), 2131165617, false).toInt()
    @JvmField val CODE_25: Int = StringDecoder.decodeString(869822353, -1893202384, 1179607635, byteArrayOf(), 1968767998, false).toInt()
    @JvmField val CODE_26: Int = StringDecoder.decodeString(byteArrayOf(), 1801540661, 2074874721, -793663935, 944138082, false).toInt()
    @JvmField val CODE_27: Int = StringDecoder.decodeString(-640069358, byteArrayOf(), -592488384, false).toInt()
    @JvmField val CODE_28: Int = StringDecoder.decodeString(-1892231761, byteArrayOf(), -2070427993, -561891766, false).toInt()
    @JvmField val CODE_29: Int = StringDecoder.decodeString(306096297, byteArrayOf(), -1239681221, false).toInt()
    @JvmField val CODE_30: Int = StringDecoder.decodeString(-1647960245, byteArrayOf(), 1371361618, 1960841520, false).toInt()
    @JvmField val CODE_31: Int = StringDecoder.decodeString(byteArrayOf(), 1968787935, -8444718, false).toInt()
    @JvmField val CODE_32: Int = StringDecoder.decodeString(-914645273, 320693969, byteArrayOf(), false).toInt()
    @JvmField val CODE_33: Int = StringDecoder.decodeString(482464851, 87347977, -403577134, byteArrayOf(), 2044868100, false).toInt()
    @JvmField val CODE_34: Int = StringDecoder.decodeString(-2089816243, -1767793443, -826421507, byteArrayOf(), -387230606, false).toInt()
    @JvmField val CODE_35: Int = StringDecoder.decodeString(478293306, 1324942904, -109417361, byteArrayOf(), false).toInt()
    @JvmField val CODE_36: Int = StringDecoder.decodeString(byteArrayOf(), -1144983627, 1153265090, 981215484, 1220607729, false).toInt()
    @JvmField val CODE_37: Int = StringDecoder.decodeString(1383774905, 527814462, byteArrayOf(), false).toInt()
    @JvmField val CODE_38: Int = StringDecoder.decodeString(1163952550, byteArrayOf(), 495541110, 407776394, false).toInt()
    @JvmField val CODE_39: Int = StringDecoder.decodeString(byteArrayOf(), -1141196514, 702240941, 1305864596, false).toInt()
    @JvmField val CODE_40: Int = StringDecoder.decodeString(170488181, 300132447, -711680021, byteArrayOf(), -221462193, false).toInt()
    @JvmField val CODE_41: Int = StringDecoder.decodeString(byteArrayOf(), 821750266, 1320398127, -1534247201, false).toInt()
    @JvmField val CODE_42: Int = StringDecoder.decodeString(1024442419, byteArrayOf(), -1350525962, -357463089, false).toInt()
    @JvmField val CODE_43: Int = StringDecoder.decodeString(byteArrayOf(), 755377316, -1113352679, -1583017278, false).toInt()
    @JvmField val CODE_44: Int = StringDecoder.decodeString(766298911, byteArrayOf(), -1793122196, -1744407911, -494647317, false).toInt()
    @JvmField val CODE_45: Int = StringDecoder.decodeString(byteArrayOf(), 1714630160, 782243052, false).toInt()
    @JvmField val CODE_46: Int = StringDecoder.decodeString(1914548178, byteArrayOf(), 1889017228, 743001627, 461130204, false).toInt()
    @JvmField val CODE_47: Int = StringDecoder.decodeString(byteArrayOf(), -999944298, 2146575388, false).toInt()
    @JvmField val CODE_48: Int = StringDecoder.decodeString(byteArrayOf(), 1715007211, 243569716, 1438227313, 122117521, false).toInt()
    @JvmField val CODE_49: Int = StringDecoder.decodeString(-1996292401, 1227023127, 313538689, byteArrayOf(), -1463787776, false).toInt()
    @JvmField val CODE_50: Int = StringDecoder.decodeString(1156773689, 293343163, byteArrayOf(), false).toInt()
    @JvmField val CODE_51: Int = StringDecoder.decodeString(byteArrayOf(), -1698756860, -1116601455, -582624939, false).toInt()
    @JvmField val CODE_52: Int = StringDecoder.decodeString(280491022, -551553110, byteArrayOf(), 1573004324, false).toInt()
    @JvmField val CODE_53: Int = StringDecoder.decodeString(884773148, byteArrayOf(), -606591925, -1135145864, -1240234310, false).toInt()
    @JvmField val CODE_54: Int = StringDecoder.decodeString(byteArrayOf(), -1478872525, 928020634, 1760383171, 509971774, false).toInt()
    @JvmField val CODE_55: Int = StringDecoder.decodeString(1619029591, byteArrayOf(), 973414549, false).toInt()
    @JvmField val CODE_56: Int = StringDecoder.decodeString(byteArrayOf(), -1619327576, 1524400632, 33836081, -2113685272, false).toInt()
    @JvmField val CODE_57: Int = StringDecoder.decodeString(335649792, 305632373, 1835812049, byteArrayOf(), false).toInt()
    @JvmField val CODE_58: Int = StringDecoder.decodeString(-1737473782, -1805868699, 306657610, -850682824, byteArrayOf(), false).toInt()
    @JvmField val CODE_59: Int = StringDecoder.decodeString(byteArrayOf(), 1668478298, 1849367774, false).toInt()
    @JvmField val CODE_60: Int = StringDecoder.decodeString(1497547674, 808066099, byteArrayOf(), -571596486, false).toInt()
    @JvmField val CODE_61: Int = StringDecoder.decodeString(byteArrayOf(), 1135885413, -613029583, 15235534, -1712214495, false).toInt()
    @JvmField val CODE_62: Int = StringDecoder.decodeString(byteArrayOf(), -132281116, -495478305, -500793382, 96197608, false).toInt()
    @JvmField val CODE_63: Int = StringDecoder.decodeString(byteArrayOf(), 255872693, -316619440, -770998938, -1881560165, false).toInt()
    @JvmField val CODE_64: Int = StringDecoder.decodeString(-320518318, byteArrayOf(), 151764826, -846205454, 440722924, false).toInt()
    @JvmField val CODE_65: Int = StringDecoder.decodeString(byteArrayOf(), -1100973464, 1343945922, -1239305864, -602494658, false).toInt()
    @JvmField val CODE_66: Int = StringDecoder.decodeString(-2116559586, 1366064436, byteArrayOf(), 339324434, false).toInt()
    @JvmField val CODE_67: Int = StringDecoder.decodeString(-2039077317, 1056538791, byteArrayOf(), 1751278341, -199673565, false).toInt()
    @JvmField val CODE_68: Int = StringDecoder.decodeString(-200477636, 979540894, byteArrayOf(), 361390043, -78236734, false).toInt()
    @JvmField val CODE_69: Int = StringDecoder.decodeString(171079332, byteArrayOf(), 673813413, 655416644, 548271216, false).toInt()
    @JvmField val CODE_70: Int = StringDecoder.decodeString(byteArrayOf(), -383407269, 914947166, 1578249345, false).toInt()
    @JvmField val CODE_71: Int = StringDecoder.decodeString(601542894, -1111620063, 1834796565, byteArrayOf(), 206667060, false).toInt()
    @JvmField val CODE_72: Int = StringDecoder.decodeString(-231919140, 499564803, byteArrayOf(), -1821286941, 1090123703, false).toInt()
    @JvmField val CODE_73: Int = StringDecoder.decodeString(2014243466, 523783465, byteArrayOf(), -373158140, 1886484137, false).toInt()
    @JvmField val CODE_74: Int = StringDecoder.decodeString(-1325959702, 1950846290, -870490337, byteArrayOf(), false).toInt()
    @JvmField val CODE_75: Int = StringDecoder.decodeString(-912061449, 1649467510, byteArrayOf(), false).toInt()
    @JvmField val CODE_76: Int = StringDecoder.decodeString(-1493958820, 881300334, -1972309909, byteArrayOf(), 487604155, false).toInt()
    @JvmField val CODE_77: Int = StringDecoder.decodeString(-239591081, byteArrayOf(), -33900790, 1352456186, -1388289752, false).toInt()
    @JvmField val CODE_78: Int = StringDecoder.decodeString(2100540334, byteArrayOf(), -441737626, -600915138, 141874509, false).toInt()
    @JvmField val CODE_79: Int = StringDecoder.decodeString(822188594, byteArrayOf(), -1584686271, 1976184096, false).toInt()
    @JvmField val CODE_80: Int = StringDecoder.decodeString(byteArrayOf(), -934166350, -413583385, false).toInt()
    @JvmField val CODE_81: Int = StringDecoder.decodeString(-509895846, byteArrayOf(), -85612927, -781158308, false).toInt()
    @JvmField val CODE_82: Int = StringDecoder.decodeString(byteArrayOf(), 1937426122, 841236099, 1777281053, false).toInt()
    @JvmField val CODE_83: Int = StringDecoder.decodeString(1178635558, -890970396, byteArrayOf(), -104385453, 670884837, false).toInt()
    @JvmField val CODE_84: Int = StringDecoder.decodeString(135222132, byteArrayOf(), -930780012, false).toInt()
    @JvmField val CODE_85: Int = StringDecoder.decodeString(byteArrayOf(), -1971339566, -667704843, false).toInt()
    @JvmField val CODE_86: Int = StringDecoder.decodeString(-1263360659, byteArrayOf(), 72097015, 478901274, false).toInt()
    @JvmField val CODE_87: Int = StringDecoder.decodeString(byteArrayOf(), -1857097900, -44824886, 1779741868, -1982234025, false).toInt()
    @JvmField val CODE_88: Int = StringDecoder.decodeString(byteArrayOf(), 394812999, 848954296, -1570127965, false).toInt()
    @JvmField val CODE_89: Int = StringDecoder.decodeString(byteArrayOf(), -1112615116, 1655764767, 1861746860, false).toInt()
    @JvmField val CODE_90: Int = StringDecoder.decodeString(byteArrayOf(), 74277680, 1255936751, -1448378541, false).toInt()
    @JvmField val CODE_91: Int = StringDecoder.decodeString(-1217905158, byteArrayOf(), -326625410, 1243432519, -947384163, false).toInt()
    @JvmField val CODE_92: Int = StringDecoder.decodeString(byteArrayOf(), -1632572629, 1116625124, false).toInt()
    @JvmField val CODE_93: Int = StringDecoder.decodeString(2098096076, byteArrayOf(), 593881256, false).toInt()
    @JvmField val CODE_94: Int = StringDecoder.decodeString(-1035194565, byteArrayOf(), 1850064617, -1033230382, false).toInt()
    @JvmField val CODE_95: Int = StringDecoder.decodeString(466013645, 1554246142, byteArrayOf(), 1661740994, false).toInt()
    @JvmField val CODE_96: Int = StringDecoder.decodeString(694437387, 1157062064, byteArrayOf(), false).toInt()
    @JvmField val CODE_97: Int = StringDecoder.decodeString(-1316633007, 2095561603, 601454175, byteArrayOf(), false).toInt()
    @JvmField val CODE_98: Int = StringDecoder.decodeString(444489646, 557990951, 1713486713, byteArrayOf(), false).toInt()
    @JvmField val CODE_99: Int = StringDecoder.decodeString(1999864664, byteArrayOf(), -210356837, -574696072, false).toInt()
    @JvmField val CODE_100: Int = StringDecoder.decodeString(byteArrayOf(), 2083842622, -1783531008, false).toInt()
    @JvmField val CODE_101: Int = StringDecoder.decodeString(665812314, 1477566050, 1019123172, byteArrayOf(), false).toInt()
    @JvmField val CODE_102: Int = StringDecoder.decodeString(byteArrayOf(), -897947174, 1064337137, 1331334513, -871425518, false).toInt()
    @JvmField val CODE_103: Int = StringDecoder.decodeString(-91234448, -472169786, byteArrayOf(), -374220890, false).toInt()
    @JvmField val CODE_104: Int = StringDecoder.decodeString(1435021086, 365535170, byteArrayOf(), 1998165678, -403129994, false).toInt()
    @JvmField val CODE_105: Int = StringDecoder.decodeString(byteArrayOf(), -2030948989, 1770777624, false).toInt()
    @JvmField val CODE_106: Int = StringDecoder.decodeString(1944535258, 1915573152, byteArrayOf(), false).toInt()
    @JvmField val CODE_107: Int = StringDecoder.decodeString(byteArrayOf(), 1207120206, 5198654, -804068967, -20552291, false).toInt()
    @JvmField val CODE_108: Int = StringDecoder.decodeString(-1188735908, -1725239988, 569178851, byteArrayOf(), false).toInt()
    @JvmField val CODE_109: Int = StringDecoder.decodeString(1908560316, 838662427, 2104185688, 331106832, byteArrayOf(), false).toInt()
    @JvmField val CODE_110: Int = StringDecoder.decodeString(1718708242, byteArrayOf(), 1027281028, 365371854, false).toInt()
    @JvmField val CODE_111: Int = StringDecoder.decodeString(213293174, byteArrayOf(), -332649408, 1376799801, -1606670787, false).toInt()
    @JvmField val CODE_112: Int = StringDecoder.decodeString(-1659741724, byteArrayOf(), 382533758, false).toInt()
    @JvmField val CODE_113: Int = StringDecoder.decodeString(-1624957317, 1510642165, byteArrayOf(), false).toInt()
    @JvmField val CODE_114: Int = StringDecoder.decodeString(-2137832785, byteArrayOf(), 94935288, -834302173, false).toInt()
    @JvmField val CODE_115: Int = StringDecoder.decodeString(-1024584777, 728753726, byteArrayOf(), 1998712716, false).toInt()
    @JvmField val CODE_116: Int = StringDecoder.decodeString(byteArrayOf(), 1362892410, -946277729, false).toInt()
    @JvmField val CODE_117: Int = StringDecoder.decodeString(-1398945270, 527331118, byteArrayOf(), -940250026, false).toInt()
    @JvmField val CODE_118: Int = StringDecoder.decodeString(byteArrayOf(), -602297149, 202064211, 1873190624, false).toInt()
    @JvmField val CODE_119: Int = StringDecoder.decodeString(byteArrayOf(), 1527180177, 421517565, -1998635383, -252133301, false).toInt()
    @JvmField val CODE_120: Int = StringDecoder.decodeString(byteArrayOf(), -260874247, 483942881, -1798807541, false).toInt()
    @JvmField val CODE_121: Int = StringDecoder.decodeString(-352058001, byteArrayOf(), 1391268082, 928268140, false).toInt()
    @JvmField val CODE_122: Int = StringDecoder.decodeString(-291257675, byteArrayOf(), 2066166470, 1213178585, -1177075337, false).toInt()
    @JvmField val CODE_123: Int = StringDecoder.decodeString(1407458731, byteArrayOf(), -658843909, -257153076, 1138691956, false).toInt()
    @JvmField val CODE_124: Int = StringDecoder.decodeString(-2142417673, byteArrayOf(), -476837313, false).toInt()
    @JvmField val CODE_125: Int = StringDecoder.decodeString(byteArrayOf(), 543902481, -807067833, false).toInt()
    @JvmField val CODE_126: Int = StringDecoder.decodeString(-1885793662, byteArrayOf(), -1089376288, 1779216422, 1804155294, false).toInt()
    @JvmField val CODE_127: Int = StringDecoder.decodeString(byteArrayOf(), -1230144337, -1383524897, false).toInt()
    @JvmField val CODE_128: Int = StringDecoder.decodeString(-1134462486, -198378810, 957628076, byteArrayOf(), false).toInt()
    @JvmField val CODE_129: Int = StringDecoder.decodeString(-1939877224, 1973158118, byteArrayOf(), 17405763, false).toInt()
    @JvmField val CODE_130: Int = StringDecoder.decodeString(byteArrayOf(), -1304379612, 714180321, 834250964, -1912200682, false).toInt()
    @JvmField val CODE_131: Int = StringDecoder.decodeString(-1882481537, byteArrayOf(), 2111006425, -1320915261, 237020089, false).toInt()
    @JvmField val CODE_132: Int = StringDecoder.decodeString(781950361, byteArrayOf(), 503155881, -442693360, false).toInt()
    @JvmField val CODE_133: Int = StringDecoder.decodeString(296988752, -244567697, byteArrayOf(), 93789692, -1157131606, false).toInt()
    @JvmField val CODE_134: Int = StringDecoder.decodeString(-1632366973, byteArrayOf(), 1343112527, false).toInt()
    @JvmField val CODE_135: Int = StringDecoder.decodeString(1070337890, byteArrayOf(), -2143042867, false).toInt()
    @JvmField val CODE_136: Int = StringDecoder.decodeString(764495988, -125020769, byteArrayOf(), 732548616, 1300790183, false).toInt()
    @JvmField val CODE_137: Int = StringDecoder.decodeString(-1949439677, byteArrayOf(), -848638856, 1615534541, -1226638801, false).toInt()
    @JvmField val CODE_138: Int = StringDecoder.decodeString(550185954, 1179701246, 1323220726, byteArrayOf(), false).toInt()
    @JvmField val CODE_139: Int = StringDecoder.decodeString(173825082, -837225580, byteArrayOf(), -789066859, false).toInt()
    @JvmField val CODE_140: Int = StringDecoder.decodeString(-1969987386, -895099691, -464772861, byteArrayOf(), false).toInt()
    @JvmField val CODE_141: Int = StringDecoder.decodeString(-892747076, 1711744408, byteArrayOf(), -1363249601, -1989356510, false).toInt()
    @JvmField val CODE_142: Int = StringDecoder.decodeString(-858546839, byteArrayOf(), -1890506411, false).toInt()
    @JvmField val CODE_143: Int = StringDecoder.decodeString(1203046877, 684977909, 323077493, byteArrayOf(), false).toInt()
    @JvmField val CODE_144: Int = StringDecoder.decodeString(byteArrayOf(), 33518698, 56727318, -1017359878, -868823386, false).toInt()
    @JvmField val CODE_145: Int = StringDecoder.decodeString(-1714542910, -560913917, -1854695812, -53428204, byteArrayOf(), false).toInt()
    @JvmField val CODE_146: Int = StringDecoder.decodeString(-381768133, 1042146506, byteArrayOf(), false).toInt()
    @JvmField val CODE_147: Int = StringDecoder.decodeString(-870132835, byteArrayOf(), -327059705, 339429212, 576719714, false).toInt()
    @JvmField val CODE_148: Int = StringDecoder.decodeString(108804486, byteArrayOf(), -1764579292, 666545711, 1227082934, false).toInt()
    @JvmField val CODE_149: Int = StringDecoder.decodeString(1864165203, byteArrayOf(), 1360988941, -678831930, false).toInt()
    @JvmField val CODE_150: Int = StringDecoder.decodeString(1102921408, byteArrayOf(), -1787883124, 1868535945, -2022666522, false).toInt()
    @JvmField val CODE_151: Int = StringDecoder.decodeString(byteArrayOf(), -1411596925, -1230278398, -1065953589, 101149242, false).toInt()
    @JvmField val CODE_152: Int = StringDecoder.decodeString(1485297368, byteArrayOf(), -990617501, false).toInt()
    @JvmField val CODE_153: Int = StringDecoder.decodeString(-1432961208, 1249992570, -954257632, byteArrayOf(), false).toInt()
    @JvmField val CODE_154: Int = StringDecoder.decodeString(byteArrayOf(), -1917177514, -1057148832, 241554436, false).toInt()
    @JvmField val CODE_155: Int = StringDecoder.decodeString(-719586676, byteArrayOf(), 1354962579, -530202571, 1356120591, false).toInt()
    @JvmField val CODE_156: Int = StringDecoder.decodeString(byteArrayOf(), 651302118, -1009676101, false).toInt()
    @JvmField val CODE_157: Int = StringDecoder.decodeString(-1581076654, -1680366694, 1710323320, -50557139, byteArrayOf(), false).toInt()
    @JvmField val CODE_158: Int = StringDecoder.decodeString(-1716674391, byteArrayOf(), 983705512, 9366799, false).toInt()
    @JvmField val CODE_159: Int = StringDecoder.decodeString(605330319, 1296422320, -405527739, byteArrayOf(), 858136031, false).toInt()
    @JvmField val CODE_160: Int = StringDecoder.decodeString(-505749586, 237495464, byteArrayOf(), 1813924310, -1999387473, false).toInt()
    @JvmField val CODE_161: Int = StringDecoder.decodeString(135467783, byteArrayOf(), -1119827481, 1217735647, false).toInt()
    @JvmField val CODE_162: Int = StringDecoder.decodeString(-1040220108, byteArrayOf(), 1963815497, -505127438, 681506023, false).toInt()
    @JvmField val CODE_163: Int = StringDecoder.decodeString(-1185385129, byteArrayOf(), 1101827610, false).toInt()
    @JvmField val CODE_164: Int = StringDecoder.decodeString(-1413437254, 1245632068, 1489671082, byteArrayOf(), false).toInt()
    @JvmField val CODE_165: Int = StringDecoder.decodeString(-1643035155, byteArrayOf(), -1301765129, -1666789866, -69748324, false).toInt()
    @JvmField val CODE_166: Int = StringDecoder.decodeString(2123841835, 145377721, 730239536, 647330661, byteArrayOf(), false).toInt()
    @JvmField val CODE_167: Int = StringDecoder.decodeString(-1392915251, -536711592, byteArrayOf(), 1066313977, false).toInt()
    @JvmField val CODE_168: Int = StringDecoder.decodeString(680933640, 2079002510, 11542628, 18098555, byteArrayOf(), false).toInt()
    @JvmField val CODE_169: Int = StringDecoder.decodeString(-1082354541, byteArrayOf(), 2043243741, -381507942, 457282357, false).toInt()
    @JvmField val CODE_170: Int = StringDecoder.decodeString(byteArrayOf(), 1767294161, 1657455678, 618273679, false).toInt()
    @JvmField val CODE_171: Int = StringDecoder.decodeString(byteArrayOf(), -1852839191, 1756961269, false).toInt()
    @JvmField val CODE_172: Int = StringDecoder.decodeString(-1353401156, 690536127, -1606449923, -420720846, byteArrayOf(), false).toInt()
    @JvmField val CODE_173: Int = StringDecoder.decodeString(724827182, byteArrayOf(), -1119098499, false).toInt()
    @JvmField val CODE_174: Int = StringDecoder.decodeString(618695727, -327074851, -307427285, byteArrayOf(), -220220364, false).toInt()
    @JvmField val CODE_175: Int = StringDecoder.decodeString(-1791382120, byteArrayOf(), -1107725288, false).toInt()
    @JvmField val CODE_176: Int = StringDecoder.decodeString(byteArrayOf(), 694828158, 1500545392, -540275533, false).toInt()
    @JvmField val CODE_177: Int = StringDecoder.decodeString(390760462, byteArrayOf(), -642316183, -1123286929, 1192719818, false).toInt()
    @JvmField val CODE_178: Int = StringDecoder.decodeString(1483372762, 922501282, 379150493, -693469018, byteArrayOf(), false).toInt()
    @JvmField val CODE_179: Int = StringDecoder.decodeString(1554246829, byteArrayOf(), 1478742689, -809471369, 806267828, false).toInt()
    @JvmField val CODE_180: Int = StringDecoder.decodeString(-1454983710, 110949576, byteArrayOf(), 971402220, -1219681835, false).toInt()
    @JvmField val CODE_181: Int = StringDecoder.decodeString(1691399912, byteArrayOf(), -1352702321, false).toInt()
    @JvmField val CODE_182: Int = StringDecoder.decodeString(-486408656, -1910572944, 434238084, byteArrayOf(), 1260556792, false).toInt()
    @JvmField val CODE_183: Int = StringDecoder.decodeString(687467935, byteArrayOf(), -1501330591, -550658371, -1859066376, false).toInt()
    @JvmField val CODE_184: Int = StringDecoder.decodeString(byteArrayOf(), -1588127204, -1622093392, -362701267, -1419494369, false).toInt()
    @JvmField val CODE_185: Int = StringDecoder.decodeString(byteArrayOf(), 2064067025, 1934879764, -1600090559, -2118932656, false).toInt()
    @JvmField val CODE_186: Int = StringDecoder.decodeString(-1144781070, -1902583327, byteArrayOf(), false).toInt()
    @JvmField val CODE_187: Int = StringDecoder.decodeString(-1855210921, byteArrayOf(), 778772923, -821918389, false).toInt()
    @JvmField val CODE_188: Int = StringDecoder.decodeString(1118264730, byteArrayOf(), 1520670882, -2122561483, -434307045, false).toInt()
    @JvmField val CODE_189: Int = StringDecoder.decodeString(-1090998858, byteArrayOf(), 65507788, false).toInt()
    @JvmField val CODE_190: Int = StringDecoder.decodeString(-1906302710, 1277248558, -1844677039, byteArrayOf(), false).toInt()
    @JvmField val CODE_191: Int = StringDecoder.decodeString(-2004134048, byteArrayOf(), -678818058, 898071448, 1888571594, false).toInt()
    @JvmField val CODE_192: Int = StringDecoder.decodeString(888074349, 665565976, 1056613692, 1053366898, byteArrayOf(), false).toInt()
    @JvmField val CODE_193: Int = StringDecoder.decodeString(1719455773, byteArrayOf(), -1580978988, 561499860, false).toInt()
    @JvmField val CODE_194: Int = StringDecoder.decodeString(byteArrayOf(), 1852141285, -1744674464, -492826149, -246613252, false).toInt()
    @JvmField val CODE_195: Int = StringDecoder.decodeString(-1391425936, 471278521, byteArrayOf(), false).toInt()
    @JvmField val CODE_196: Int = StringDecoder.decodeString(-1943582942, -548119324, byteArrayOf(), -484470663, -1509181883, false).toInt()
    @JvmField val CODE_197: Int = StringDecoder.decodeString(-52017515, byteArrayOf(), -1693921501, false).toInt()
    @JvmField val CODE_198: Int = StringDecoder.decodeString(-1533733486, -1823376432, 2107139191, -1684150589, byteArrayOf(), false).toInt()
    @JvmField val CODE_199: Int = StringDecoder.decodeString(-954161833, 862662475, byteArrayOf(), -840297795, 266736619, false).toInt()
    @JvmField val CODE_200: Int = StringDecoder.decodeString(1702865100, -675239922, byteArrayOf(), false).toInt()

    /**
     * Invokes the member identified by [code] on [receiver] with [args].
     * Suspending members take their continuation as the last argument; value classes
     * (Duration, ChannelResult) are passed and returned in their raw form.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun invokeByCode(receiver: Any?, code: Int, args: Array<Any?>): Any? = when (code) {
        // args[4] is the default-argument mask; bit 4 means detectDarkMode was left out.
        1494920183 -> (args[1] as Int).let { l -> (args[2] as Int).let { d -> if (((args[4] as Int) and 4) != 0) SystemBarStyle.auto(l, d) else (args[3] as (Resources) -> Boolean).let { e -> SystemBarStyle.auto(l, d, e) } } }
        // Branches that call a member returning Unit end in an explicit null, so every branch
        // gives the when expression a value. A Boolean slot must hold a boxed Boolean; any other
        // type throws ClassCastException, which reaches the caller, as invokeByCode declares it
        // throws Throwable.
        1494920184 -> { (args[0] as Boolean).let { b -> (receiver as Window).setNavigationBarContrastEnforced(b) }; null }
        // The Int is taken as one of the View visibility constants (VISIBLE, INVISIBLE or GONE)
        // and passed straight to the view unchecked.
        1494920185 -> { (args[0] as Int).let { i -> (receiver as RecyclerView).setVisibility(i) }; null }
        // Starts the shimmer animation on the layout; it runs until the stopping branch,
        // 1494920188, is called on the same receiver.
        1494920186 -> { (receiver as ShimmerFrameLayout).startShimmer(); null }
        1494920187 -> { (args[0] as Int).let { i -> (receiver as MaterialCardView).setVisibility(i) }; null }
        1494920188 -> { (receiver as ShimmerFrameLayout).stopShimmer(); null }
        // Width in pixels as last laid out, so a view that has not yet been measured and laid out
        // reports 0.
        1494920189 -> (receiver as LottieAnimationView).width
        // Returns the live LayoutParams object rather than a copy, so a caller that edits its
        // fields must then call 1494920191 for the view to measure and lay out again with the new
        // values.
        1494920190 -> (receiver as LottieAnimationView).layoutParams
        1494920191 -> { (receiver as LottieAnimationView).requestLayout(); null }
        // Bounds of the loaded animation composition as a Rect, often set against the view width
        // from 1494920189 to pick a scale.
        1494920192 -> (receiver as LottieComposition).bounds
        // The typeface slot is cast to a nullable type, so null is passed on to the checkbox.
        1494920193 -> { (args[0] as Typeface?).let { p -> (receiver as AppCompatCheckBox).setTypeface(p) }; null }
        // Runs the internal combine core: args[0] is the downstream collector, args[1] the source
        // flows, args[2] builds the array that holds the latest values, and args[3] transforms
        // each such array. The suspend lambda starts on the caller's thread through
        // startCoroutineUninterceptedOrReturn with args[4] as its continuation; if any step
        // suspends, the call returns the suspended marker, and completion later resumes args[4]
        // instead of being returned here.
        1494920194 -> (args[0] as FlowCollector<Any?>).let { p -> (args[1] as Array<Flow<Any?>>).let { f -> (args[2] as () -> Array<Any?>?).let { b -> (args[3] as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit).let { l -> suspend<Any?> { p.combineInternal(f, b, l) }.startCoroutineUninterceptedOrReturn(args[4] as Continuation<Any?>) } } } }
        // The cause getters here and below expose the throwable wrapped by a domain error case, so
        // a caller can log or inspect the underlying failure without knowing the error type.
        1494920195 -> (receiver as PdfError.Network).cause
        // Reads the whole file into one array in memory; a missing or unreadable file throws an
        // IOException, which reaches the caller unchanged.
        1494920196 -> (args[0] as File).readBytes()
        // Collects the flow only until the predicate in args[1] first returns true, then cancels
        // collection; if the flow completes with no match, the result is null. It suspends through
        // args[2] in the same way as the combine branch above.
        1494920197 -> (args[0] as Flow<Any?>).let { b -> (args[1] as suspend (Any?) -> Boolean).let { s -> suspend<Any?> { b.firstOrNull(s) }.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>) } }
        // Registers an extra bottom-sheet callback; the behavior can hold several, so adding the
        // same one twice may lead to duplicate state-change calls.
        1494920198 -> { (args[0] as BottomSheetBehavior.BottomSheetCallback).let { b -> (receiver as BottomSheetBehavior<*>).addBottomSheetCallback(b) }; null }
        // Builds a cold flow that emits exactly the one value in args[0], which may be null, and
        // then completes.
        1494920199 -> (args[0] as Any?).let { a -> flowOf(a) }
        // Produces the BiometricManager that 1494920201 takes as its receiver, so the two codes
        // are used in that order.
        1494920200 -> (args[0] as Context).let { c -> BiometricManager.from(c) }
        // The Int is a bit set of authenticator types; the result is a status Int such as
        // BiometricManager.BIOMETRIC_SUCCESS rather than a Boolean, and the caller must compare
        // it.
        1494920201 -> (args[0] as Int).let { i -> (receiver as BiometricManager).canAuthenticate(i) }
        1494920202 -> (receiver as ComponentActivity).intent
        // Reads a Serializable extra by key, checked against the class in args[2]; a missing key
        // or a value of another class gives null.
        1494920203 -> (args[0] as Intent).let { i -> (args[1] as String).let { s -> (args[2] as Class<Serializable>).let { c -> IntentCompat.getSerializableExtra(i, s, c) } } }
        // Converts a Kotlin class reference into its Java Class, the form that the class
        // parameters in 1494920203 and 1494920210 expect.
        1494920204 -> (args[0] as KClass<*>).java
        // Gives an empty list when args[0] is null and a one-element list otherwise, so a single
        // optional value can feed code that takes a list.
        1494920205 -> listOfNotNull(args[0])
        // Makes a new random UUID; 1494920207 turns it into its 36-character hyphenated text form,
        // such as 8-4-4-4-12 hex groups.
        1494920206 -> UUID.randomUUID()
        1494920207 -> (receiver as UUID).toString()
        1494920208 -> (receiver as FragmentActivity).activityResultRegistry
        1494920209 -> (args[0] as Int).let { i -> (receiver as FragmentActivity).getString(i) }
        // Looks up a Hilt entry point of the interface in args[1] from the activity's component;
        // the activity must be one that Hilt injects.
        1494920210 -> (args[0] as Activity).let { a -> (args[1] as Class<Any>).let { c -> EntryPointAccessors.fromActivity(a, c) } }
        // Unregisters the launcher from its registry; launching it after this is not possible, so
        // it must be the last call made on that launcher.
        1494920211 -> { (receiver as ActivityResultLauncher<*>).unregister(); null }
        1494920212 -> (receiver as DevSampleError.Network).cause
        1494920213 -> (receiver as OneSignCloudConnectError.GetCloudRegisterCodeFailed).cause
        1494920214 -> (receiver as OneSignExternalAuthRegisterError.GetNonceFailed).cause
        1494920215 -> (receiver as OpenBankingError.Network).cause
        1494920216 -> (receiver as SimplePinNumberRegisterError.Exception).cause
        1494920217 -> (receiver as ZeroPayGenerateCpmPaymentCodeError.GetAccountFailed).cause
        1494920218 -> (receiver as ZeroPayGenerateCpmPaymentCodeError.GetTransactionNoFailed).cause
        1494920219 -> (receiver as ZeroPayMpmPaymentError.GetAccountFailed).cause
        1494920220 -> (receiver as ZeroPayMpmPaymentError.GetTransactionNoFailed).cause
        1494920221 -> (receiver as ZeroPayMpmPaymentPreparationError.GetAccountFail).cause
        1494920222 -> (receiver as DeviceAuthExchangeError).cause
        1494920223 -> (receiver as PinSign25ExternalAuthRegisterError.GetNonceFailed).cause
        1494920224 -> (receiver as PinSign25IssueError.NetworkFailed).cause
        1494920225 -> (receiver as PinSign25PinMatchAndStrengthError.Exception).cause
        1494920226 -> (receiver as PinSign25SignWithExternalAuthError.GetNonceFailed).cause
        1494920227 -> (receiver as PinSign25SignWithPinError.GetNonceFailed).cause
        // Both predicates are called on the same NetworkError receiver, which lets a caller sort a
        // failure into invalidated session, disabled service, or neither.
        1494920228 -> (receiver as NetworkError).isLoginSessionInvalidated()
        1494920229 -> (receiver as NetworkError).isServiceDisabled()
        // Percent-encodes the text for use as one URI component; Uri.encode returns null for a
        // null input, so the branch passes null through.
        1494920230 -> (args[0] as String?).let { s -> Uri.encode(s) }
        1494920231 -> (args[0] as String?).isNotNullOrEmpty()
        1494920232 -> (receiver as IcCardAuthResult).cmd
        1494920233 -> (receiver as IcCardAuthResult).txId
        1494920234 -> (receiver as IcCardAuthResult).failCause
        1494920235 -> (receiver as IcCardAuthResult).remainingTry
        1494920236 -> (receiver as IcCardAuthResult).resultCode
        1494920237 -> (receiver as IxmeRioShowRequest).hashCode()
        // Logs at info level through Timber's static facade; args[1] is spread as the format
        // arguments for the message in args[0].
        1494920238 -> { (args[0] as String?).let { s -> (args[1] as Array<Any?>).let { e -> (receiver as Timber.Forest).i(s, *e) } }; null }
        // addCapability returns the same builder, so a caller chains any number of 1494920239
        // calls and then 1494920240 to get the NetworkRequest.
        1494920239 -> (args[0] as Int).let { t -> (receiver as NetworkRequest.Builder).addCapability(t) }
        1494920240 -> (receiver as NetworkRequest.Builder).build()
        // Registers the callback for networks that match the request. The same callback object
        // must later go to 1494920242; unregistering a callback that was never registered makes
        // ConnectivityManager throw IllegalArgumentException.
        1494920241 -> { (args[0] as NetworkRequest).let { q -> (args[1] as ConnectivityManager.NetworkCallback).let { q1 -> (receiver as ConnectivityManager).registerNetworkCallback(q, q1) } }; null }
        1494920242 -> { (args[0] as ConnectivityManager.NetworkCallback).let { o -> (receiver as ConnectivityManager).unregisterNetworkCallback(o) }; null }
        1494920243 -> (receiver as ComponentActivity).packageName
        1494920244 -> (receiver as ComponentActivity).resources
        // True when the app may draw over other apps; the branch only reads the permission state
        // and never requests it.
        1494920245 -> (args[0] as Context).let { c -> Settings.canDrawOverlays(c) }
        // The channel builder and notification builder branches each return their builder, so
        // calls chain: set name then build, or set icon, title, text and intent then build with
        // 1494920252.
        1494920246 -> (args[0] as CharSequence?).let { p -> (receiver as NotificationChannelCompat.Builder).setName(p) }
        1494920247 -> (receiver as NotificationChannelCompat.Builder).build()
        1494920248 -> (args[0] as Int).let { r -> (receiver as NotificationCompat.Builder).setSmallIcon(r) }
        1494920249 -> (args[0] as CharSequence?).let { q -> (receiver as NotificationCompat.Builder).setContentTitle(q) }
        1494920250 -> (args[0] as CharSequence?).let { q -> (receiver as NotificationCompat.Builder).setContentText(q) }
        1494920251 -> (args[0] as PendingIntent?).let { q -> (receiver as NotificationCompat.Builder).setContentIntent(q) }
        1494920252 -> (receiver as NotificationCompat.Builder).build()
        // On Android 8 and later a notification is shown only on a channel that exists, so this
        // call must come before 1494920254 for the same channel id.
        1494920253 -> { (args[0] as NotificationChannelCompat).let { c -> (receiver as NotificationManagerCompat).createNotificationChannel(c) }; null }
        // Posts the notification under the Int id; posting again with the same id replaces the
        // notification already shown.
        1494920254 -> { (args[0] as Int).let { i -> (args[1] as Notification).let { n -> (receiver as NotificationManagerCompat).notify(i, n) } }; null }
        // Left and bottom edges in pixels relative to the parent, valid only after layout, like
        // the width above.
        1494920255 -> (receiver as View).left
        1494920256 -> (receiver as View).bottom
        // Asks once for the current location with the request settings in args[0]; the token in
        // args[1] can cancel it. The Task it returns is what 1494920258 awaits.
        1494920257 -> (args[0] as CurrentLocationRequest).let { d -> (args[1] as CancellationToken).let { g -> (receiver as FusedLocationProviderClient).getCurrentLocation(d, g) } }
        // Awaits any Task on the caller's continuation in args[1]: a successful task gives its
        // result, a failed one rethrows its exception, and a cancelled one throws
        // CancellationException.
        1494920258 -> (args[0] as Task<Any?>).let { t -> suspend<Any?> { t.await() }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>) }
        1494920259 -> { (args[0] as Array<String?>?).let { s -> (receiver as Parcel).writeStringArray(s) }; null }
        // The service-disable accessors from here down to 1494920275 read a message, screen id and
        // setting, then the period block or available-time fields, then their date and time parts
        // as plain values.
        1494920260 -> (receiver as ServiceDisableInfo).message
        1494920261 -> (receiver as ServiceDisableInfo).screenId
        1494920262 -> (receiver as ServiceDisableInfo).setting
        1494920263 -> (receiver as ServiceTimeSetting.PeriodBlock).startDateTime
        1494920264 -> (receiver as ServiceTimeSetting.PeriodBlock).endDateTime
        1494920265 -> (receiver as ServiceTimeSetting.AvailableTime).businessStartTime
        1494920266 -> (receiver as ServiceTimeSetting.AvailableTime).businessEndTime
        1494920267 -> (receiver as ServiceTimeSetting.AvailableTime).holidayStartTime
        1494920268 -> (receiver as ServiceTimeSetting.AvailableTime).holidayEndTime
        1494920269 -> (receiver as ServiceDateTime).year
        1494920270 -> (receiver as ServiceDateTime).month
        1494920271 -> (receiver as ServiceDateTime).day
        1494920272 -> (receiver as ServiceDateTime).hour
        1494920273 -> (receiver as ServiceDateTime).minute
        1494920274 -> (receiver as ServiceTime).hour
        1494920275 -> (receiver as ServiceTime).minute
        // A raw Duration is its Long value; box-impl/unbox-impl convert between the two forms.
        1494920276 -> (Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, args[0] as Long) as Duration).inWholeMilliseconds
        // Returns a boxed Duration built from a raw Long, for callers that need the object form
        // rather than the raw form.
        1494920277 -> Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, args[0] as Long)
        // Produces the raw Long of Duration.ZERO, the form other Duration branches take in
        // args[0].
        1494920278 -> Duration::class.java.getMethod("unbox-impl").invoke((receiver as Duration.Companion).ZERO)
        // Both slots here are boxed Durations; the result is the larger of the two, so 3 seconds
        // against a floor of 5 seconds gives 5 seconds, and 8 seconds against the same floor stays
        // 8 seconds.
        1494920279 -> (args[0] as Duration).let { q -> (args[1] as Duration).let { r -> q.coerceAtLeast(r) } }
        // Converts a boxed Duration receiver into its raw Long form, the reverse of 1494920277.
        1494920280 -> Duration::class.java.getMethod("unbox-impl").invoke(receiver as Duration)
        // True only for a duration greater than zero; ZERO and negative durations give false.
        1494920281 -> (Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, args[0] as Long) as Duration).isPositive()
        // Reads the scope's Job state: false once that job is cancelled or complete, and true for
        // a scope whose context has no Job at all.
        1494920282 -> (args[0] as CoroutineScope).isActive
        1494920283 -> (receiver as ZeroPayCpmPaymentError.Exception).cause
        // The adapter, layout manager and fixed-size flag are all set on the same RecyclerView; a
        // list shows no items until both an adapter and a layout manager are set.
        1494920284 -> { (args[0] as RecyclerView.Adapter<*>?).let { a -> (receiver as RecyclerView).setAdapter(a) }; null }
        1494920285 -> { (args[0] as RecyclerView.LayoutManager?).let { l -> (receiver as RecyclerView).setLayoutManager(l) }; null }
        1494920286 -> { (args[0] as Boolean).let { r -> (receiver as RecyclerView).setHasFixedSize(r) }; null }
        1494920287 -> (receiver as Signature).publicKey
        // Launches a coroutine in the scope with the extra context in args[1] and the start mode
        // in args[2], and returns its Job. With CoroutineStart.LAZY the block does not run until
        // that Job is started or joined.
        1494920288 -> (args[0] as CoroutineScope).let { s -> (args[1] as CoroutineContext).let { c -> (args[2] as CoroutineStart).let { c1 -> (args[3] as suspend CoroutineScope.() -> Unit).let { b -> s.launch(c, c1, b) } } } }
        // Merges two contexts; an element in args[0] replaces one with the same key in the
        // receiver, so adding a dispatcher swaps out the one already present.
        1494920289 -> (args[0] as CoroutineContext).let { c -> (receiver as CoroutineContext).plus(c) }
        // Sets text from a string resource id; an id that does not exist makes the resources
        // lookup throw Resources.NotFoundException.
        1494920290 -> { (args[0] as Int).let { i -> (receiver as TextView).setText(i) }; null }
        1494920291 -> { (args[0] as Context).let { q -> (args[1] as NetInfo.HOSTS).let { o -> NetInfo.set(q, o) } }; null }
        1494920292 -> (args[0] as String).let { q -> NetInfo.getUrl(q) }
        // Starts a PIN signing with the key pad in args[3] and the options in args[4]; the result
        // is delivered later to the listener in args[5], not returned, so this branch yields null.
        1494920293 -> { (args[0] as BerryInfo).let { b -> (args[1] as List<*>).let { k -> (args[2] as String).let { w -> (args[3] as WSecureKeyPad).let { s -> (args[4] as SignOption).let { o -> (args[5] as PINsign.SignCompleteListener).let { a -> (receiver as PINsign).sign(b, k, w, s, o, a) } } } } } }; null }
        // Invokes the location use case as a suspend call on the continuation in args[0], so it
        // may return the suspended marker first.
        1494920294 -> (receiver as LocationUseCase).let { u -> suspend<Any?> { u.invoke() }.startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>) }
        // Reads the location only from the Success case of the result; a receiver of any other
        // case throws ClassCastException.
        1494920295 -> (receiver as CurrentLocationResult.Success).location
        1494920296 -> (receiver as GeoLocation).latitude
        // Turns a coordinate into text with Double.toString, which can use exponent form for very
        // small values, for example 1.0E-5.
        1494920297 -> (args[0] as Double).toString()
        1494920298 -> (receiver as GeoLocation).longitude
        // yield is restricted to its sequence scope, so it is called through its reference with the caller's continuation.
        1494920299 -> (args[0] as Any?).let { u -> ((receiver as SequenceScope<Any?>)::`yield` as (Any?, Continuation<Unit>) -> Any?)(u, args[1] as Continuation<Unit>) }
        // File length in bytes; a path that does not exist reports 0 rather than throwing, so it
        // is worth checking with 1494920301 first.
        1494920300 -> (receiver as File).length()
        1494920301 -> (receiver as File).isFile()
        1494920302 -> Environment.getExternalStorageDirectory()
        // Renderer-gone details: didCrash tells a crash apart from the system killing the
        // renderer, and the priority gives the renderer's importance when it exited.
        1494920303 -> (receiver as RenderProcessGoneDetail).didCrash()
        1494920304 -> (receiver as RenderProcessGoneDetail).rendererPriorityAtExit()
        // True when the failed or intercepted request belongs to the main page rather than a
        // sub-resource such as an image.
        1494920305 -> (receiver as WebResourceRequest).isForMainFrame()
        1494920306 -> (receiver as WebResourceError).description
        1494920307 -> (receiver as WebResourceError).errorCode
        1494920308 -> (receiver as WebView).url
        1494920309 -> (receiver as SslError).url
        // Cancels the load that hit the SSL error instead of going on with it.
        1494920310 -> { (receiver as SslErrorHandler).cancel(); null }
        // Confirms a JavaScript dialog; each dialog result must be confirmed or cancelled once so
        // that the page's script can continue.
        1494920311 -> { (receiver as JsResult).confirm(); null }
        1494920312 -> { (args[0] as CharSequence?).let { q -> (receiver as ImageView).setContentDescription(q) }; null }
        // System-wide resources only, with no app resources, so only android framework ids resolve
        // through it.
        1494920313 -> Resources.getSystem()
        // Converts a value in the unit given by args[0] into pixels; with
        // TypedValue.COMPLEX_UNIT_DIP (1), 16f and a density of 2.75 the result is 44f.
        1494920314 -> (args[0] as Int).let { u -> (args[1] as Float).let { v -> (args[2] as DisplayMetrics).let { m -> TypedValue.applyDimension(u, v, m) } } }
        // Builds a number format for the locale in args[0]; 1494920316 then formats a value with
        // it, so with Locale.US the number 1234567 becomes 1,234,567.
        1494920315 -> (args[0] as Locale).let { l -> NumberFormat.getInstance(l) }
        // The value is passed as Any; a value that is not a Number makes the format throw
        // IllegalArgumentException.
        1494920316 -> (args[0] as Any?).let { v -> (receiver as NumberFormat).format(v) }
        1494920317 -> (args[0] as Any?).let { v -> (receiver as DecimalFormat).format(v) }
        1494920318 -> (receiver as NetworkError.HanaServiceDisabled).info
        // The Bundle put branches store values under a nullable key; storing again under the same
        // key overwrites the earlier value.
        1494920319 -> { (args[0] as String?).let { v -> (args[1] as Long).let { l -> (receiver as Bundle).putLong(v, l) } }; null }
        1494920320 -> (receiver as LocalDate).hashCode()
        1494920321 -> { (args[0] as String?).let { v -> (args[1] as Serializable?).let { l -> (receiver as Bundle).putSerializable(v, l) } }; null }
        // Fragments currently added to this manager, in the order the manager keeps them.
        1494920322 -> (receiver as FragmentManager).fragments
        // The host activity, or null when the fragment is not attached.
        1494920323 -> (receiver as Fragment).activity
        1494920324 -> (receiver as FragmentActivity).isDestroyed
        // True when the receiver state comes at or after args[0] in lifecycle order, so RESUMED
        // against STARTED gives true and CREATED against STARTED gives false.
        1494920325 -> (args[0] as Lifecycle.State).let { c -> (receiver as Lifecycle.State).isAtLeast(c) }
        1494920326 -> (receiver as View).hasWindowFocus()
        // Collects the shared flow into the collector in args[0]; a SharedFlow never completes, so
        // this call only ends when the caller's coroutine is cancelled.
        1494920327 -> (args[0] as FlowCollector<Any?>).let { c -> (receiver as MutableSharedFlow<Any?>).let { f -> suspend<Any?> { f.collect(c) }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>) } }
        // Emits one value; it may suspend when subscribers are slow and the buffer is full, in
        // which case the suspended marker is returned and args[1] resumes later.
        1494920328 -> (args[0] as Any?).let { u -> (receiver as MutableSharedFlow<Any?>).let { f -> suspend<Any?> { f.emit(u) }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>) } }
        // Clears the replay cache so that new subscribers do not get the values emitted before
        // this call.
        1494920329 -> { (receiver as MutableSharedFlow<*>).resetReplayCache(); null }
        // Current dynamic shortcuts; 1494920331 then 1494920332 replaces them as a whole set.
        1494920330 -> (receiver as ShortcutManager).dynamicShortcuts
        1494920331 -> { (receiver as ShortcutManager).removeAllDynamicShortcuts(); null }
        // The boolean result is false when the system refuses the update because of its rate
        // limit.
        1494920332 -> (args[0] as List<ShortcutInfo>).let { l -> (receiver as ShortcutManager).addDynamicShortcuts(l) }
        1494920333 -> { (args[0] as String?).let { s -> (args[1] as Int).let { v -> (receiver as Bundle).putInt(s, v) } }; null }
        1494920334 -> (receiver as UFaceReadState).ordinal
        // The same listener object must go to 1494920336 to remove it; a listener left registered
        // keeps getting focus changes.
        1494920335 -> { (args[0] as ViewTreeObserver.OnWindowFocusChangeListener).let { l -> (receiver as ViewTreeObserver).addOnWindowFocusChangeListener(l) }; null }
        1494920336 -> { (args[0] as ViewTreeObserver.OnWindowFocusChangeListener).let { l -> (receiver as ViewTreeObserver).removeOnWindowFocusChangeListener(l) }; null }
        // Child at the given index, or null when the index is out of range.
        1494920337 -> (args[0] as Int).let { v -> (receiver as NestedScrollView).getChildAt(v) }
        1494920338 -> (receiver as NestedScrollView).height
        // Returns the default in args[1] when the key is missing or maps to a value of another
        // type.
        1494920339 -> (args[0] as String?).let { l -> (args[1] as Int).let { a -> (receiver as Bundle).getInt(l, a) } }
        1494920340 -> (receiver as Lifecycle.Event).ordinal
        1494920341 -> (args[0] as String).let { l -> (receiver as MobileOTP).disuse(l) }
        1494920342 -> (receiver as MobileOTPError).code
        1494920343 -> (receiver as ViewPager2).adapter
        // The icon padding, size and gravity branches set plain Int values; 1494920349 and
        // 1494920350 then relayout and redraw the button.
        1494920344 -> { (args[0] as Int).let { i -> (receiver as MaterialButton).setIconPadding(i) }; null }
        1494920345 -> { (args[0] as Int).let { s -> (receiver as MaterialButton).setIconSize(s) }; null }
        1494920346 -> { (args[0] as Int).let { i -> (receiver as MaterialButton).setIconGravity(i) }; null }
        // Loads a drawable by resource id; an id that does not exist makes it throw
        // Resources.NotFoundException.
        1494920347 -> (args[0] as Int).let { l -> (receiver as Context).getDrawable(l) }
        1494920348 -> { (args[0] as Drawable?).let { i -> (receiver as MaterialButton).setIcon(i) }; null }
        1494920349 -> { (receiver as MaterialButton).requestLayout(); null }
        1494920350 -> { (receiver as MaterialButton).invalidate(); null }
        // Returns the same intent, so extra puts can be chained.
        1494920351 -> (args[0] as String).let { e -> (args[1] as Serializable?).let { M -> (receiver as Intent).putExtra(e, M) } }
        // ChannelResult is handed over in its unboxed form.
        1494920352 -> (args[0] as Any?).let { h -> ChannelResult::class.java.getMethod("unbox-impl").invoke((receiver as Channel<Any?>).trySend(h)) }
        // Checks a raw ChannelResult from 1494920352 through its static isSuccess implementation,
        // without boxing it again.
        1494920353 -> ChannelResult::class.java.getMethod("isSuccess-impl", Any::class.java).invoke(null, args[0])
        // True only when the device reports the feature named by the string in args[0].
        1494920354 -> (args[0] as String).let { p -> (receiver as PackageManager).hasSystemFeature(p) }
        // args[3] is the default-argument mask; bit 2 means startIndex was left out.
        1494920355 -> (args[0] as Regex).let { p -> (args[1] as CharSequence).let { i -> (args[2] as Int).let { l -> if (((args[3] as Int) and 2) != 0) p.find(i) else p.find(i, l) } } }
        // The text of the whole match, not of any group.
        1494920356 -> (receiver as MatchResult).value
        // The session stop, MAXY logout and token clear are separate codes; each one only acts on
        // its own receiver.
        1494920357 -> { (receiver as LoginSessionRepository).stopLoginSession(); null }
        1494920358 -> { (receiver as MAXY).logout(); null }
        1494920359 -> { (receiver as AuthRepository).clearOneAccessToken(); null }
        // Returns the default in args[1] when the extra is missing.
        1494920360 -> (args[0] as String).let { m -> (args[1] as Int).let { a -> (receiver as Intent).getIntExtra(m, a) } }
        1494920361 -> { (args[0] as Int).let { p -> (receiver as Space).setVisibility(p) }; null }
        1494920362 -> { (args[0] as Drawable?).let { c -> (receiver as Window).setBackgroundDrawable(c) }; null }
        // For a null array contentToString gives the text "null", and contentHashCode gives 0.
        1494920363 -> (args[0] as ByteArray?).contentToString()
        1494920364 -> (args[0] as ByteArray?).contentHashCode()
        // The MobileSafeKey3 branches from here to 1494920373 pass their String and ByteArray
        // slots straight to the library in the order shown, with no checks of their own.
        1494920365 -> (receiver as MobileSafeKey3).allInfo
        1494920366 -> (args[0] as String).let { p -> (args[1] as String).let { c -> (args[2] as ByteArray).let { l -> (receiver as MobileSafeKey3).saveData(p, c, l) } } }
        1494920367 -> (receiver as MobileSafeKeyError).code
        1494920368 -> (args[0] as String).let { s -> (receiver as MobileSafeKey3).removeData(s) }
        1494920369 -> (args[0] as String).let { p -> (args[1] as String).let { l -> (args[2] as String).let { p3 -> (receiver as MobileSafeKey3).restoreData(p, l, p3) } } }
        1494920370 -> (args[0] as String?).let { c -> (receiver as Bundle).getByteArray(c) }
        1494920371 -> (args[0] as String).let { l -> (receiver as MobileSafeKey3).disuse(l) }
        1494920372 -> (args[0] as String).let { p -> (args[1] as String).let { c -> (args[2] as String).let { l -> (args[3] as String).let { p4 -> (args[4] as ByteArray).let { l5 -> (receiver as MobileSafeKey3).decrypt(p, c, l, p4, l5) } } } } }
        1494920373 -> (args[0] as String).let { p -> (args[1] as String).let { c -> (args[2] as String).let { l -> (args[3] as String).let { p4 -> (args[4] as ByteArray).let { l5 -> (receiver as MobileSafeKey3).encrypt(p, c, l, p4, l5) } } } } }
        1494920374 -> { (args[0] as Int).let { r -> (receiver as ImageView).setImageResource(r) }; null }
        1494920375 -> { (args[0] as CharSequence?).let { p -> (receiver as FrameLayout).setContentDescription(p) }; null }
        1494920376 -> (receiver as View).rootView
        1494920377 -> { (args[0] as View.OnClickListener?).let { l -> (receiver as AppCompatTextView).setOnClickListener(l) }; null }
        // Sets the checked state through the data binding adapter for CompoundButton, the static
        // form that binding code uses.
        1494920378 -> { (args[0] as CompoundButton).let { u -> (args[1] as Boolean).let { c -> CompoundButtonBindingAdapter.setChecked(u, c) } }; null }
        1494920379 -> (receiver as Context).assets
        // Opens an asset by its path inside the assets folder; the caller owns the stream and must
        // close it, and a missing asset throws an IOException.
        1494920380 -> (args[0] as String).let { f -> (receiver as AssetManager).open(f) }
        // Opens a raw resource as a stream the caller must close; an id that does not exist throws
        // Resources.NotFoundException.
        1494920381 -> (args[0] as Int).let { i -> (receiver as Resources).openRawResource(i) }
        1494920382 -> (receiver as Intent).hashCode()
        else -> null
    }

    /**
     * Takes the same three inputs as invokeByCode and ignores them all, always returning null
     * without calling anything.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun invokeNoOp(receiver: Any?, code: Int, args: Array<Any?>): Any? = null
}
