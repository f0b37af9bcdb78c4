/*
 * Builds two things: two hundred Int fields, each produced during object initialization by one of
 * StringDecoder's decodeString methods followed by toInt, and dispatchInvoke, which maps an
 * integer index to exactly one concrete call on a target object, takes positional arguments from
 * an array and returns the result boxed as Any?. Calls whose result is discarded report null, and
 * an index with no case also yields null. Suspending calls receive the caller's Continuation as an
 * array element and are started through callSuspending, so their result can be
 * COROUTINE_SUSPENDED. Calls with default parameters take an Int mask whose bits choose between a
 * passed value and the default. dispatchUnit ignores its input and returns null.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.dalridex.oqf.core.domain.error.MobileOtpError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.error.OneSignError
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.PinSign25Error
import com.dalridex.oqf.core.domain.error.PinSign25ErrorContainer
import com.dalridex.oqf.core.domain.error.ZeroPayError
import com.dalridex.oqf.core.domain.error.ZeroPayInitError
import com.dalridex.oqf.core.domain.model.ChannelHeaderPart
import com.dalridex.oqf.core.domain.model.ChannelSystemHeaderPart
import com.dalridex.oqf.core.domain.model.GuideMessageType
import com.dalridex.oqf.core.domain.model.HanaAuthHeaderPart
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.MemberDivision
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.model.PodScreenVersion
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.ScreenSettingTime
import com.dalridex.oqf.core.domain.model.StartupConfig
import com.dalridex.oqf.core.domain.repository.LogoutRepository
import com.dalridex.oqf.core.domain.repository.StartupConfigRepository
import com.dalridex.oqf.core.domain.usecase.GetChannelHeaderPartUseCase
import com.dalridex.oqf.core.domain.usecase.GetChannelSystemHeaderPartUseCase
import com.dalridex.oqf.core.domain.usecase.GetEnableClipboardAccountCopy
import com.dalridex.oqf.core.domain.usecase.GetHanaAuthHeaderPartUseCase
import com.dalridex.oqf.core.domain.usecase.RemoveSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.RequestLogoutUseCase
import com.dalridex.oqf.core.domain.usecase.ResetCustomerUseCase
import com.dalridex.oqf.core.domain.usecase.SaveAutoLoginUseCase
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.dalterio.ufacenfcpassport.UFaceNFCPP
import com.dalleria.omnione.wallet.data.model.vc.VcMeta
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode
import com.samsung.android.ssiframework.sdk.data.AddressVcStartResult

import java.nio.Buffer
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Optional
import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.serialization.serializer
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

import kr.co.lorsanix.mpas.MAXY

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit

import timber.log.Timber

import kotlin.reflect.KType

/**
 * Integer codes decoded when the class loads, and a dispatcher that runs the call selected by an index.
 */
object DispatchTable {

    @JvmField val CODE_1: Int = StringDecoder.decodeStringB(20939885, byteArrayOf(), 922163856, false).toInt()
    @JvmField val CODE_2: Int = StringDecoder.decodeStringC(53021835, -44657435, byteArrayOf(), 1974099773, 222232164, false).toInt()
    @JvmField val CODE_3: Int = StringDecoder.decodeStringD(-5603245, byteArrayOf(), -343043452, -1986957945, false).toInt()
    @JvmField val CODE_4: Int = StringDecoder.decodeStringE(byteArrayOf(), -1405189843, 433174551, 238319089, false).toInt()
    @JvmField val CODE_5: Int = StringDecoder.decodeStringB(-441507512, byteArrayOf(), -1907210175, false).toInt()
    @JvmField val CODE_6: Int = StringDecoder.decodeStringF(byteArrayOf(), -691988077, 2081168766, false).toInt()
    @JvmField val CODE_7: Int = StringDecoder.decodeStringB(-2040888056, byteArrayOf(), 1126237429, false).toInt()
    @JvmField val CODE_8: Int = StringDecoder.decodeStringG(297925463, byteArrayOf(), 1920199401, -1859652532, 1434322466, false).toInt()
    @JvmField val CODE_9: Int = StringDecoder.decodeStringG(1477198270, byteArrayOf(), -1939114870, -385369952, -969921124, false).toInt()
    @JvmField val CODE_10: Int = StringDecoder.decodeStringG(1560099186, byteArrayOf(), 2045079424, 521976095, 888916626, false).toInt()
    @JvmField val CODE_11: Int = StringDecoder.decodeStringJ(byteArrayOf(), 819964809, 1310183050, 2029611918, -1342618299, false).toInt()
    @JvmField val CODE_12: Int = StringDecoder.decodeStringJ(byteArrayOf(), -1630341352, 1236340285, -1214947112, -776123865, false).toInt()
    @JvmField val CODE_13: Int = StringDecoder.decodeStringD(-671203108, byteArrayOf(), 2060307584, -1735597955, false).toInt()
    @JvmField val CODE_14: Int = StringDecoder.decodeStringF(byteArrayOf(), -1357716090, 671709126, false).toInt()
    @JvmField val CODE_15: Int = StringDecoder.decodeStringB(414570145, byteArrayOf(), -733622688, false).toInt()
    @JvmField val CODE_16: Int = StringDecoder.decodeStringH(-416565644, 320397125, 1242655963, byteArrayOf(), 138727326, false).toInt()
    @JvmField val CODE_17: Int = StringDecoder.decodeStringI(862151782, 2140938268, -297414761, byteArrayOf(), false).toInt()
    @JvmField val CODE_18: Int = StringDecoder.decodeStringD(-1040766044, byteArrayOf(), -165296397, 1289808195, false).toInt()
    @JvmField val CODE_19: Int = StringDecoder.decodeStringE(byteArrayOf(), 1493529197, -888342172, 1532204654, false).toInt()
    @JvmField val CODE_20: Int = StringDecoder.decodeStringG(199113194, byteArrayOf(), 657609621, -103235965, -2075417653, false).toInt()
    @JvmField val CODE_21: Int = StringDecoder.decodeStringB(827342243, byteArrayOf(), 1255073224, false).toInt()
    @JvmField val CODE_22: Int = StringDecoder.decodeStringE(byteArrayOf(), 1690900523, -635857092, 204173740, false).toInt()
    @JvmField val CODE_23: Int = StringDecoder.decodeStringL(1401352746, 394791790, -478709529, 1433532368, byteArrayOf(), false).toInt()
    @JvmField val CODE_24: Int = StringDecoder.decodeStringA(781862447, -716991112, byteArrayOf(), false).toInt()
    @JvmField val CODE_25: Int = StringDecoder.decodeStringH(2008301506, 911171031, -1905823691, byteArrayOf(), 786218161, false).toInt()
    @JvmField val CODE_26: Int = StringDecoder.decodeStringI(895153576, -812636981, 1438315045, byteArrayOf(), false).toInt()
    @JvmField val CODE_27: Int = StringDecoder.decodeStringA(2024608524, -2085413765, byteArrayOf(), false).toInt()
    @JvmField val CODE_28: Int = StringDecoder.decodeStringE(byteArrayOf(), -1035231984, 575253574, -996996803, false).toInt()
    @JvmField val CODE_29: Int = StringDecoder.decodeStringE(byteArrayOf(), -308538144, 2147294038, 254936103, false).toInt()
    @JvmField val CODE_30: Int = StringDecoder.decodeStringB(317303408, byteArrayOf(), -1482275983, false).toInt()
    @JvmField val CODE_31: Int = StringDecoder.decodeStringG(-691890104, byteArrayOf(), 898195637, 1900934186, -253050034, false).toInt()
    @JvmField val CODE_32: Int = StringDecoder.decodeStringF(byteArrayOf(), -1864225713, -1263406644, false).toInt()
    @JvmField val CODE_33: Int = StringDecoder.decodeStringA(-209069118, 1580235187, byteArrayOf(), false).toInt()
    @JvmField val CODE_34: Int = StringDecoder.decodeStringA(-424206798, 1563356381, byteArrayOf(), false).toInt()
    @JvmField val CODE_35: Int = StringDecoder.decodeStringJ(byteArrayOf(), 1712579728, -969423620, 1730557007, -1973515232, false).toInt()
    @JvmField val CODE_36: Int = StringDecoder.decodeStringE(byteArrayOf(), 189350580, 1128945339, -1590174625, false).toInt()
    @JvmField val CODE_37: Int = StringDecoder.decodeStringL(2074604990, -442502023, -882661155, 1062451750, byteArrayOf(), false).toInt()
    @JvmField val CODE_38: Int = StringDecoder.decodeStringJ(byteArrayOf(), -1365464623, -1152480135, -1353282582, -1881904216, false).toInt()
    @JvmField val CODE_39: Int = StringDecoder.decodeStringC(-301453972, 2052080337, byteArrayOf(), -664574045, 92272934, false).toInt()
    @JvmField val CODE_40: Int = StringDecoder.decodeStringK(-1976942855, 629634360, byteArrayOf(), -181103647, false).toInt()
    @JvmField val CODE_41: Int = StringDecoder.decodeStringH(86042019, 1066185004, 1650781041, byteArrayOf(), -2011357397, false).toInt()
    @JvmField val CODE_42: Int = StringDecoder.decodeStringH(1496735166, -1109789886, -1076322594, byteArrayOf(), -1579219801, false).toInt()
    @JvmField val CODE_43: Int = StringDecoder.decodeStringE(byteArrayOf(), -28973968, 766614632, 1800715841, false).toInt()
    @JvmField val CODE_44: Int = StringDecoder.decodeStringG(-246957690, byteArrayOf(), 852999576, -1749192105, -35172944, false).toInt()
    @JvmField val CODE_45: Int = StringDecoder.decodeStringE(byteArrayOf(), -1926963776, 41921648, 1170614350, false).toInt()
    @JvmField val CODE_46: Int = StringDecoder.decodeStringK(-947236862, -1415660726, byteArrayOf(), -1118371716, false).toInt()
    @JvmField val CODE_47: Int = StringDecoder.decodeStringI(2138372982, -1930506169, -2108776126, byteArrayOf(), false).toInt()
    @JvmField val CODE_48: Int = StringDecoder.decodeStringC(762057608, -1113204853, byteArrayOf(), -247886024, 273108653, false).toInt()
    @JvmField val CODE_49: Int = StringDecoder.decodeStringC(-1175835990, 123150500, byteArrayOf(), 1814013004, -1813236525, false).toInt()
    @JvmField val CODE_50: Int = StringDecoder.decodeStringD(1166730896, byteArrayOf(), 206140415, -1323706113, false).toInt()
    @JvmField val CODE_51: Int = StringDecoder.decodeStringJ(byteArrayOf(), 882020221, -1258997126, 905213917, -277470975, false).toInt()
    @JvmField val CODE_52: Int = StringDecoder.decodeStringD(1782386027, byteArrayOf(), -694289963, 263359510, false).toInt()
    @JvmField val CODE_53: Int = StringDecoder.decodeStringK(-625222335, -619132956, byteArrayOf(), -2116010144, false).toInt()
    @JvmField val CODE_54: Int = StringDecoder.decodeStringG(1426514299, byteArrayOf(), -1012991593, 709402362, -464139298, false).toInt()
    @JvmField val CODE_55: Int = StringDecoder.decodeStringB(-97835237, byteArrayOf(), 716217334, false).toInt()
    @JvmField val CODE_56: Int = StringDecoder.decodeStringI(1184876987, -2008724993, -301722595, byteArrayOf(), false).toInt()
    @JvmField val CODE_57: Int = StringDecoder.decodeStringI(884801298, 2094197377, 183589798, byteArrayOf(), false).toInt()
    @JvmField val CODE_58: Int = StringDecoder.decodeStringH(794983862, -111400425, -1979878042, byteArrayOf(), 295609292, false).toInt()
    @JvmField val CODE_59: Int = StringDecoder.decodeStringJ(byteArrayOf(), 542823833, 2106501682, 1466063876, 541805976, false).toInt()
    @JvmField val CODE_60: Int = StringDecoder.decodeStringE(byteArrayOf(), -394279486, -1534845391, 1207256708, false).toInt()
    @JvmField val CODE_61: Int = StringDecoder.decodeStringC(-1280836356, 1756474724, byteArrayOf(), -1777903045, 937992993, false).toInt()
    @JvmField val CODE_62: Int = StringDecoder.decodeStringJ(byteArrayOf(), 350224748, -1174532584, 954924611, -1042131777, false).toInt()
    @JvmField val CODE_63: Int = StringDecoder.decodeStringK(-331294261, 1891638852, byteArrayOf(), -728681020, false).toInt()
    @JvmField val CODE_64: Int = StringDecoder.decodeStringI(493229375, 804148861, -541076162, byteArrayOf(), false).toInt()
    @JvmField val CODE_65: Int = StringDecoder.decodeStringJ(byteArrayOf(), -1017261082, -997805130, -1719066335, -1213878910, false).toInt()
    @JvmField val CODE_66: Int = StringDecoder.decodeStringK(-978876553, -1411717178, byteArrayOf(), -1217728405, false).toInt()
    @JvmField val CODE_67: Int = StringDecoder.decodeStringB(988512979, byteArrayOf(), 467195180, false).toInt()
    @JvmField val CODE_68: Int = StringDecoder.decodeStringJ(byteArrayOf(), 1660261682, 1002845824, -1021746741, -569861915, false).toInt()
    @JvmField val CODE_69: Int = StringDecoder.decodeStringG(76624980, byteArrayOf(), -1532074311, -1816144037, -459172482, false).toInt()
    @JvmField val CODE_70: Int = StringDecoder.decodeStringH(474278967, 166965077, -1506429783, byteArrayOf(), 947064004, false).toInt()
    @JvmField val CODE_71: Int = StringDecoder.decodeStringD(1060132439, byteArrayOf(), -865368381, 51366838, false).toInt()
    @JvmField val CODE_72: Int = StringDecoder.decodeStringI(-1259125255, 1994466551, 202821994, byteArrayOf(), false).toInt()
    @JvmField val CODE_73: Int = StringDecoder.decodeStringD(-625693782, byteArrayOf(), -1063581195, -1655216376, false).toInt()
    @JvmField val CODE_74: Int = StringDecoder.decodeStringA(-1176638607, 236525221, byteArrayOf(), false).toInt()
    @JvmField val CODE_75: Int = StringDecoder.decodeStringF(byteArrayOf(), -2123995516, 392003950, false).toInt()
    @JvmField val CODE_76: Int = StringDecoder.decodeStringI(1076014770, 707728632, -1502379079, byteArrayOf(), false).toInt()
    @JvmField val CODE_77: Int = StringDecoder.decodeStringI(-313389854, 1059397630, -1786329414, byteArrayOf(), false).toInt()
    @JvmField val CODE_78: Int = StringDecoder.decodeStringC(163933096, -68545911, byteArrayOf(), 187829177, -1640874045, false).toInt()
    @JvmField val CODE_79: Int = StringDecoder.decodeStringD(-1058808436, byteArrayOf(), 1502611773, -1763191863, false).toInt()
    @JvmField val CODE_80: Int = StringDecoder.decodeStringE(byteArrayOf(), 207278596, 1699998026, -445436267, false).toInt()
    @JvmField val CODE_81: Int = StringDecoder.decodeStringA(50159253, -1584118014, byteArrayOf(), false).toInt()
    @JvmField val CODE_82: Int = StringDecoder.decodeStringA(-529894569, 1447840780, byteArrayOf(), false).toInt()
    @JvmField val CODE_83: Int = StringDecoder.decodeStringL(-1203905714, -961964689, 1754167215, -1301148298, byteArrayOf(), false).toInt()
    @JvmField val CODE_84: Int = StringDecoder.decodeStringE(byteArrayOf(), 563388337, -604172255, 2072708250, false).toInt()
    @JvmField val CODE_85: Int = StringDecoder.decodeStringH(1181656571, 1949442225, 188055020, byteArrayOf(), 1697870567, false).toInt()
    @JvmField val CODE_86: Int = StringDecoder.decodeStringK(1550846357, -556634169, byteArrayOf(), 295933158, false).toInt()
    @JvmField val CODE_87: Int = StringDecoder.decodeStringE(byteArrayOf(), 991214322, -1920845208, 2113135589, false).toInt()
    @JvmField val CODE_88: Int = StringDecoder.decodeStringL(912785377, 519680129, 189088421, 1279022318, byteArrayOf(), false).toInt()
    @JvmField val CODE_89: Int = StringDecoder.decodeStringL(1351622744, 740745803, -796779240, -109394428, byteArrayOf(), false).toInt()
    @JvmField val CODE_90: Int = StringDecoder.decodeStringC(1320856185, -1670076946, byteArrayOf(), -165277395, 909550593, false).toInt()
    @JvmField val CODE_91: Int = StringDecoder.decodeStringI(963085607, -1378923119, 638154276, byteArrayOf(), false).toInt()
    @JvmField val CODE_92: Int = StringDecoder.decodeStringD(-630235233, byteArrayOf(), -1212453571, 511443004, false).toInt()
    @JvmField val CODE_93: Int = StringDecoder.decodeStringK(-2143083942, 1653412576, byteArrayOf(), -1540601490, false).toInt()
    @JvmField val CODE_94: Int = StringDecoder.decodeStringI(958252464, 642104203, 1117789276, byteArrayOf(), false).toInt()
    @JvmField val CODE_95: Int = StringDecoder.decodeStringG(30928966, byteArrayOf(), 1378700404, -1879101476, -1202891189, false).toInt()
    @JvmField val CODE_96: Int = StringDecoder.decodeStringC(-1088896226, -254623586, byteArrayOf(), 2050329806, 880849322, false).toInt()
    @JvmField val CODE_97: Int = StringDecoder.decodeStringH(-1596969471, 1807121183, 1277565929, byteArrayOf(), 115893081, false).toInt()
    @JvmField val CODE_98: Int = StringDecoder.decodeStringL(-152330227, 332416738, 761474577, -2045791270, byteArrayOf(), false).toInt()
    @JvmField val CODE_99: Int = StringDecoder.decodeStringI(-215717085, -21004790, 1318803699, byteArrayOf(), false).toInt()
    @JvmField val CODE_100: Int = StringDecoder.decodeStringB(1610138689, byteArrayOf(), -1849423728, false).toInt()
    @JvmField val CODE_101: Int = StringDecoder.decodeStringB(421253436, byteArrayOf(), 1669917084, false).toInt()
    @JvmField val CODE_102: Int = StringDecoder.decodeStringA(-712912139, 827028877, byteArrayOf(), false).toInt()
    @JvmField val CODE_103: Int = StringDecoder.decodeStringB(-1401841233, byteArrayOf(), 883303158, false).toInt()
    @JvmField val CODE_104: Int = StringDecoder.decodeStringH(-1246674457, -259226005, -902605954, byteArrayOf(), -800533284, false).toInt()
    @JvmField val CODE_105: Int = StringDecoder.decodeStringK(-1675520505, 78406109, byteArrayOf(), 1441836991, false).toInt()
    @JvmField val CODE_106: Int = StringDecoder.decodeStringC(1294288407, -1505765143, byteArrayOf(), -323609135, 1331707074, false).toInt()
    @JvmField val CODE_107: Int = StringDecoder.decodeStringL(-319925142, -1935611069, -849740044, -1631365798, byteArrayOf(), false).toInt()
    @JvmField val CODE_108: Int = StringDecoder.decodeStringF(byteArrayOf(), 783864026, 426851175, false).toInt()
    @JvmField val CODE_109: Int = StringDecoder.decodeStringK(-1297607709, 1235152230, byteArrayOf(), 1071584097, false).toInt()
    @JvmField val CODE_110: Int = StringDecoder.decodeStringI(730154438, -1209396159, -1507624842, byteArrayOf(), false).toInt()
    @JvmField val CODE_111: Int = StringDecoder.decodeStringC(-1631423376, -584004978, byteArrayOf(), 985618183, -549920434, false).toInt()
    @JvmField val CODE_112: Int = StringDecoder.decodeStringC(-875357661, 748107606, byteArrayOf(), 893651808, 477424458, false).toInt()
    @JvmField val CODE_113: Int = StringDecoder.decodeStringD(-1731944723, byteArrayOf(), 1266775368, 1333311802, false).toInt()
    @JvmField val CODE_114: Int = StringDecoder.decodeStringI(-67031544, -597362811, 1178835952, byteArrayOf(), false).toInt()
    @JvmField val CODE_115: Int = StringDecoder.decodeStringD(-1196039729, byteArrayOf(), -1895913355, -237065884, false).toInt()
    @JvmField val CODE_116: Int = StringDecoder.decodeStringA(-637804651, 502948100, byteArrayOf(), false).toInt()
    @JvmField val CODE_117: Int = StringDecoder.decodeStringI(2098988709, -1727617143, 84497962, byteArrayOf(), false).toInt()
    @JvmField val CODE_118: Int = StringDecoder.decodeStringE(byteArrayOf(), 762676239, 1001889517, 1758390667, false).toInt()
    @JvmField val CODE_119: Int = StringDecoder.decodeStringI(-746580326, 1281046188, -16588365, byteArrayOf(), false).toInt()
    @JvmField val CODE_120: Int = StringDecoder.decodeStringH(1062789155, 805047888, -1811910593, byteArrayOf(), 830405408, false).toInt()
    @JvmField val CODE_121: Int = StringDecoder.decodeStringK(-527158198, -1989210452, byteArrayOf(), 2073662421, false).toInt()
    @JvmField val CODE_122: Int = StringDecoder.decodeStringA(-721664505, 1902563667, byteArrayOf(), false).toInt()
    @JvmField val CODE_123: Int = StringDecoder.decodeStringC(920060903, 1947682372, byteArrayOf(), 1129777550, -1792771006, false).toInt()
    @JvmField val CODE_124: Int = StringDecoder.decodeStringL(-1668659520, -725260962, 1513482937, -1645691962, byteArrayOf(), false).toInt()
    @JvmField val CODE_125: Int = StringDecoder.decodeStringJ(byteArrayOf(), 1445286394, 2041870377, -1340857009, 594999136, false).toInt()
    @JvmField val CODE_126: Int = StringDecoder.decodeStringI(1417417072, -1079601913, 728035221, byteArrayOf(), false).toInt()
    @JvmField val CODE_127: Int = StringDecoder.decodeStringB(758162370, byteArrayOf(), 1092240096, false).toInt()
    @JvmField val CODE_128: Int = StringDecoder.decodeStringH(-1360180286, 653911573, 164015060, byteArrayOf(), -1277585084, false).toInt()
    @JvmField val CODE_129: Int = StringDecoder.decodeStringD(-1841673224, byteArrayOf(), -1308281253, 1013630560, false).toInt()
    @JvmField val CODE_130: Int = StringDecoder.decodeStringF(byteArrayOf(), -2002032613, 2027823456, false).toInt()
    @JvmField val CODE_131: Int = StringDecoder.decodeStringD(2099115986, byteArrayOf(), -1686806410, -2060120595, false).toInt()
    @JvmField val CODE_132: Int = StringDecoder.decodeStringH(594797234, -2127063553, 80361508, byteArrayOf(), 591621027, false).toInt()
    @JvmField val CODE_133: Int = StringDecoder.decodeStringJ(byteArrayOf(), -1853872902, -595040603, 1465866612, 1337466926, false).toInt()
    @JvmField val CODE_134: Int = StringDecoder.decodeStringE(byteArrayOf(), 776227572, -1979918576, -2033277733, false).toInt()
    @JvmField val CODE_135: Int = StringDecoder.decodeStringC(-1089464018, 1839861962, byteArrayOf(), 1965536017, 1575029637, false).toInt()
    @JvmField val CODE_136: Int = StringDecoder.decodeStringE(byteArrayOf(), -2074697306, 1507402859, 592309819, false).toInt()
    @JvmField val CODE_137: Int = StringDecoder.decodeStringD(1726022140, byteArrayOf(), 669892452, 1807365527, false).toInt()
    @JvmField val CODE_138: Int = StringDecoder.decodeStringD(-1724969741, byteArrayOf(), -1315900533, -385344291, false).toInt()
    @JvmField val CODE_139: Int = StringDecoder.decodeStringD(-522725359, byteArrayOf(), -1780431637, 282144755, false).toInt()
    @JvmField val CODE_140: Int = StringDecoder.decodeStringF(byteArrayOf(), -1961771790, -196991835, false).toInt()
    @JvmField val CODE_141: Int = StringDecoder.decodeStringJ(byteArrayOf(), -1921908982, -1842289959, 980592805, 696949444, false).toInt()
    @JvmField val CODE_142: Int = StringDecoder.decodeStringF(byteArrayOf(), 756434260, 317360070, false).toInt()
    @JvmField val CODE_143: Int = StringDecoder.decodeStringB(1875584628, byteArrayOf(), 1590906052, false).toInt()
    @JvmField val CODE_144: Int = StringDecoder.decodeStringH(1098576630, -874738569, -1787834546, byteArrayOf(), 930179115, false).toInt()
    @JvmField val CODE_145: Int = StringDecoder.decodeStringG(-1202875945, byteArrayOf(), -596543122, -1786676248, -1408319151, false).toInt()
    @JvmField val CODE_146: Int = StringDecoder.decodeStringI(-921697577, -268042445, 1150701682, byteArrayOf(), false).toInt()
    @JvmField val CODE_147: Int = StringDecoder.decodeStringJ(byteArrayOf(), -1516949540, -1003350245, 489893162, 1522180813, false).toInt()
    @JvmField val CODE_148: Int = StringDecoder.decodeStringF(byteArrayOf(), -560064727, -1525614599, false).toInt()
    @JvmField val CODE_149: Int = StringDecoder.decodeStringK(162058018, 167834229, byteArrayOf(), -1424250956, false).toInt()
    @JvmField val CODE_150: Int = StringDecoder.decodeStringA(-1602645685, -874272823, byteArrayOf(), false).toInt()
    @JvmField val CODE_151: Int = StringDecoder.decodeStringJ(byteArrayOf(), -1555202880, -504378387, 643278195, 472675798, false).toInt()
    @JvmField val CODE_152: Int = StringDecoder.decodeStringC(1118784877, 1988450725, byteArrayOf(), -1702902081, 1110391725, false).toInt()
    @JvmField val CODE_153: Int = StringDecoder.decodeStringJ(byteArrayOf(), -991549712, -1731452275, -1540813334, -1132301694, false).toInt()
    @JvmField val CODE_154: Int = StringDecoder.decodeStringE(byteArrayOf(), 1733006111, 739330177, -758112359, false).toInt()
    @JvmField val CODE_155: Int = StringDecoder.decodeStringK(-1107750560, 433695785, byteArrayOf(), 1234332474, false).toInt()
    @JvmField val CODE_156: Int = StringDecoder.decodeStringL(-1280900250, -2144422006, -1436371246, 2110897206, byteArrayOf(), false).toInt()
    @JvmField val CODE_157: Int = StringDecoder.decodeStringC(741299227, 1749783794, byteArrayOf(), -570015920, -301264443, false).toInt()
    @JvmField val CODE_158: Int = StringDecoder.decodeStringE(byteArrayOf(), -670310680, -1848728390, -2003589945, false).toInt()
    @JvmField val CODE_159: Int = StringDecoder.decodeStringK(-843267251, 1437973213, byteArrayOf(), 75437335, false).toInt()
    @JvmField val CODE_160: Int = StringDecoder.decodeStringI(463263533, 410895413, 641706368, byteArrayOf(), false).toInt()
    @JvmField val CODE_161: Int = StringDecoder.decodeStringI(504439986, 3542278, 702458512, byteArrayOf(), false).toInt()
    @JvmField val CODE_162: Int = StringDecoder.decodeStringG(1067379328, byteArrayOf(), -2071597465, 2008819946, -613984350, false).toInt()
    @JvmField val CODE_163: Int = StringDecoder.decodeStringF(byteArrayOf(), -1361057385, 1194357756, false).toInt()
    @JvmField val CODE_164: Int = StringDecoder.decodeStringD(-1253651739, byteArrayOf(), -950527678, 1771630557, false).toInt()
    @JvmField val CODE_165: Int = StringDecoder.decodeStringD(-1001094868, byteArrayOf(), -1687500192, 1172167317, false).toInt()
    @JvmField val CODE_166: Int = StringDecoder.decodeStringH(1151935434, 1442232985, -2072013702, byteArrayOf(), -140321498, false).toInt()
    @JvmField val CODE_167: Int = StringDecoder.decodeStringG(-247185353, byteArrayOf(), -347398241, 1240371205, 1152220776, false).toInt()
    @JvmField val CODE_168: Int = StringDecoder.decodeStringD(1554737544, byteArrayOf(), -1813575415, 705983127, false).toInt()
    @JvmField val CODE_169: Int = StringDecoder.decodeStringA(1340936854, -1935886439, byteArrayOf(), false).toInt()
    @JvmField val CODE_170: Int = StringDecoder.decodeStringF(byteArrayOf(), -1278517606, -1434497636, false).toInt()
    @JvmField val CODE_171: Int = StringDecoder.decodeStringL(1566197523, 1158933957, -2089053401, 1831134040, byteArrayOf(), false).toInt()
    @JvmField val CODE_172: Int = StringDecoder.decodeStringH(-883848753, -1221349885, 1540128896, byteArrayOf(), 2114816931, false).toInt()
    @JvmField val CODE_173: Int = StringDecoder.decodeStringB(1954495339, byteArrayOf(), -744397752, false).toInt()
    @JvmField val CODE_174: Int = StringDecoder.decodeStringI(1633647557, -2028412981, 1612052419, byteArrayOf(), false).toInt()
    @JvmField val CODE_175: Int = StringDecoder.decodeStringH(1179095680, -1865047962, 1559560262, byteArrayOf(), 1977635961, false).toInt()
    @JvmField val CODE_176: Int = StringDecoder.decodeStringF(byteArrayOf(), -704668655, 1851492640, false).toInt()
    @JvmField val CODE_177: Int = StringDecoder.decodeStringH(1244662806, 1616563902, -1113431609, byteArrayOf(), 627771431, false).toInt()
    @JvmField val CODE_178: Int = StringDecoder.decodeStringK(-1401728298, -812856149, byteArrayOf(), -323936822, false).toInt()
    @JvmField val CODE_179: Int = StringDecoder.decodeStringL(-104135136, -968618787, -1418523485, 139885367, byteArrayOf(), false).toInt()
    @JvmField val CODE_180: Int = StringDecoder.decodeStringE(byteArrayOf(), -1468786959, -359538378, 1812302221, false).toInt()
    @JvmField val CODE_181: Int = StringDecoder.decodeStringE(byteArrayOf(), -1836515537, 1458581481, 288334648, false).toInt()
    @JvmField val CODE_182: Int = StringDecoder.decodeStringD(97915943, byteArrayOf(), 1558959799, 811977317, false).toInt()
    @JvmField val CODE_183: Int = StringDecoder.decodeStringH(750512066, 1556658433, 1183867412, byteArrayOf(), -1683110891, false).toInt()
    @JvmField val CODE_184: Int = StringDecoder.decodeStringA(2017462128, 1381656164, byteArrayOf(), false).toInt()
    @JvmField val CODE_185: Int = StringDecoder.decodeStringD(1713341850, byteArrayOf(), -860816007, -2021376315, false).toInt()
    @JvmField val CODE_186: Int = StringDecoder.decodeStringE(byteArrayOf(), 1198101833, 1838720076, 173490735, false).toInt()
    @JvmField val CODE_187: Int = StringDecoder.decodeStringG(1853243905, byteArrayOf(), 316966994, 82179322, -931789240, false).toInt()
    @JvmField val CODE_188: Int = StringDecoder.decodeStringD(2122063487, byteArrayOf(), -29981115, 772208898, false).toInt()
    @JvmField val CODE_189: Int = StringDecoder.decodeStringK(1143306901, -1808158890, byteArrayOf(), 1120276413, false).toInt()
    @JvmField val CODE_190: Int = StringDecoder.decodeStringI(-40582846, -448059253, 1383179549, byteArrayOf(), false).toInt()
    @JvmField val CODE_191: Int = StringDecoder.decodeStringL(-1408606485, 2048622450, -758842074, 1020802217, byteArrayOf(), false).toInt()
    @JvmField val CODE_192: Int = StringDecoder.decodeStringB(-380922409, byteArrayOf(), 1793851732, false).toInt()
    @JvmField val CODE_193: Int = StringDecoder.decodeStringG(2064784669, byteArrayOf(), -728152829, 1000350230, 343983596, false).toInt()
    @JvmField val CODE_194: Int = StringDecoder.decodeStringE(byteArrayOf(), 885222745, -995037238, -1186017680, false).toInt()
    @JvmField val CODE_195: Int = StringDecoder.decodeStringB(-143806506, byteArrayOf(), -1975228976, false).toInt()
    @JvmField val CODE_196: Int = StringDecoder.decodeStringB(365090752, byteArrayOf(), 2034134379, false).toInt()
    @JvmField val CODE_197: Int = StringDecoder.decodeStringL(-2001288164, -277290801, -2118470788, 1412279242, byteArrayOf(), false).toInt()
    @JvmField val CODE_198: Int = StringDecoder.decodeStringA(341217467, 384391118, byteArrayOf(), false).toInt()
    @JvmField val CODE_199: Int = StringDecoder.decodeStringL(1729835, -762771997, 966349816, 1199007118, byteArrayOf(), false).toInt()
    /**
     * Code that reads these fields by name depends on each name keeping its own decoder call and
     * arguments; swapping two calls changes which value a name holds without any compile error.
     */
    @JvmField val CODE_200: Int = StringDecoder.decodeStringD(-1334204759, byteArrayOf(), 887130604, -2114068668, false).toInt()

    /** Starts [block] on the caller's continuation; returns its result or COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @JvmStatic
    @Throws(Throwable::class)
    @Suppress("UNCHECKED_CAST")
    fun dispatchInvoke(target: Any?, index: Int, args: Array<Any?>): Any? = when (index) {
        // These three read error details straight from the domain error objects and return them as
        // stored, with no fallback when a value is absent.
        1494919183 -> (target as OneSignError).errorCode
        1494919184 -> (target as OneSignError).errorMessage
        1494919185 -> (target as OneSignSignWithExternalAuthError.GetNonceFailed).cause
        // showSoftInput returns whether the request was accepted, and that Boolean comes back
        // boxed; args[1] is the flags Int passed on as is.
        1494919186 -> (target as InputMethodManager).showSoftInput(args[0] as View?, args[1] as Int)
        // The only element is the Continuation, so the use case runs in the caller's coroutine and
        // may return COROUTINE_SUSPENDED, after which the caller's continuation receives the real
        // result.
        1494919187 -> callSuspending(args[0]) { (target as RemoveSignupCustomerNoUseCase).invoke() }
        // args hold the use case, the value, the Continuation and the mask in that order. Example:
        // mask 1 calls invoke() and ignores args[1]; mask 0 passes args[1] through; only bit 0 is
        // tested, so mask 3 behaves like 1. The mask is read before the coroutine starts, so the
        // lambda captures only a Boolean.
        1494919188 -> {
            val useCase = args[0] as RequestLogoutUseCase
            val value = args[1] as Boolean
            // bit 0 of the mask selects the parameter's default value
            val useDefault = (args[3] as Int) and 1 != 0
            callSuspending(args[2]) { if (useDefault) useCase.invoke() else useCase.invoke(value) }
        }
        // Any result of clearAllLoginInfo is discarded and null returned explicitly, so every
        // branch of the when still produces an Any? value.
        1494919189 -> {
            (target as LogoutRepository).clearAllLoginInfo()
            null
        }
        // Same layout as the logout case, but the value is cast to Boolean?, so a null element is
        // passed on as null when bit 0 is clear; with bit 0 set, invoke() runs with its own
        // default.
        1494919190 -> {
            val useCase = args[0] as ResetCustomerUseCase
            val value = args[1] as Boolean?
            // bit 0 of the mask selects the parameter's default value
            val useDefault = (args[3] as Int) and 1 != 0
            callSuspending(args[2]) { if (useDefault) useCase.invoke() else useCase.invoke(value) }
        }
        // displayCode and errorMessage are separate indexes, so a caller needing both makes two
        // dispatches on the same error object.
        1494919191 -> (target as PinSign25Error).displayCode
        1494919192 -> (target as PinSign25Error).errorMessage
        // PackageManager returns null when the package has no launchable activity or is not
        // visible to this app, and that null is returned unchanged.
        1494919193 -> (target as PackageManager).getLaunchIntentForPackage(args[0] as String)
        // addFlags ORs args[0] into the existing flags and returns the same Intent, so callers can
        // keep chaining on the result; flags already set stay set.
        1494919194 -> (target as Intent).addFlags(args[0] as Int)
        1494919195 -> (target as MobileOtpError).code
        1494919196 -> (target as MobileOtpError).message
        // With attachToRoot true the view is added to args[1] and the root is returned; with false
        // the inflated view is returned and args[1] only supplies layout parameters; a null parent
        // gives a view without parent layout parameters.
        1494919197 -> (target as LayoutInflater).inflate(args[0] as Int, args[1] as ViewGroup?, args[2] as Boolean)
        1494919198 -> (target as Intent).setComponent(args[0] as ComponentName?)
        // resolveActivity returns the ComponentName that would handle the Intent, or null when
        // nothing matches.
        1494919199 -> (target as Intent).resolveActivity(args[0] as PackageManager)
        // buildUpon, appendQueryParameter, build and toString form a chain across separate
        // indexes: a Uri becomes a builder, parameters are appended, a new Uri is built and turned
        // into text. appendQueryParameter encodes key and value, so a value a b is written as
        // a%20b.
        1494919200 -> (target as Uri).buildUpon()
        1494919201 -> (target as Uri.Builder).appendQueryParameter(args[0] as String, args[1] as String?)
        1494919202 -> (target as Uri.Builder).build()
        1494919203 -> (target as Uri).toString()
        // removeOnGlobalLayoutListener throws IllegalStateException when the observer is no longer
        // alive, so the observer passed to the removal case needs to be read from the view again
        // rather than kept from earlier.
        1494919204 -> (target as View).viewTreeObserver
        1494919205 -> {
            (target as ViewTreeObserver).removeOnGlobalLayoutListener(args[0] as ViewTreeObserver.OnGlobalLayoutListener?)
            null
        }
        // The bottom padding is returned in pixels.
        1494919206 -> (target as View).paddingBottom
        // from maps an Int code to a VcTypeCode; what happens for an unmatched code is decided
        // inside VcTypeCode, and the next index reads the resulting name as stored.
        1494919207 -> VcTypeCode.from(args[0] as Int)
        // orElse returns the contained value when present and args[0] otherwise; args[0] is
        // already evaluated before the call, never lazily.
        1494919208 -> (target as Optional<Any?>).orElse(args[0])
        // The spread copies the array elements into a new ArrayList, so later changes to the array
        // do not show in the list.
        1494919209 -> arrayListOf(*(args[0] as Array<Any?>))
        1494919210 -> (target as VcTypeCode).name
        1494919211 -> (target as VcMeta).vcId
        // Map plus builds a new map; on a duplicate key the entry from args[1] wins. Example:
        // {a=1, b=2} plus {b=3} gives {a=1, b=3}. Neither input is modified.
        1494919212 -> (args[0] as Map<Any?, Any?>) + (args[1] as Map<Any?, Any?>)
        // bundleOf puts each pair into a new Bundle and throws IllegalArgumentException for a
        // value type a Bundle cannot hold.
        1494919213 -> bundleOf(*(args[0] as Array<Pair<String, Any?>>))
        // pause releases the camera without waiting for it to close; the waiting variant comes at
        // a later index.
        1494919214 -> {
            (target as BarcodeView).pause()
            null
        }
        // Accessibility services are asked to speak the text; nothing is spoken when none is
        // enabled.
        1494919215 -> {
            (target as View).announceForAccessibility(args[0] as CharSequence?)
            null
        }
        // The value is args[0] and the Continuation args[1]; send suspends while the channel's
        // buffer is full and throws when the channel is closed for sending.
        1494919216 -> callSuspending(args[1]) { (target as ProducerScope<Any?>).send(args[0]) }
        // request, url and encodedPath read the outgoing request inside an OkHttp interceptor;
        // encodedPath keeps percent escapes and begins with a slash, e.g. /a%20b for a path
        // segment a b.
        1494919217 -> (target as Interceptor.Chain).request()
        1494919218 -> (target as Request).url
        1494919219 -> (target as HttpUrl).encodedPath
        // text, suffix, ignoreCase and mask sit in args[0] to args[3]. Example: Photo.JPG with
        // suffix .jpg and ignoreCase true gives true; with mask 2 the flag is replaced by the
        // default false and the result is false.
        1494919220 -> {
            val text = args[0] as String
            val suffix = args[1] as String
            val ignoreCase = args[2] as Boolean
            // bit 1 of the mask selects ignoreCase's default value
            if ((args[3] as Int) and 2 != 0) text.endsWith(suffix) else text.endsWith(suffix, ignoreCase)
        }
        // runBlocking blocks the calling thread until block and all its children finish and
        // rethrows any exception from block. With bit 0 set the default context is used and
        // args[0] is never read; with it clear, args[0] must be a CoroutineContext. No
        // Continuation is passed because runBlocking is not a suspend function.
        1494919221 -> {
            val block = args[1] as suspend CoroutineScope.() -> Any?
            // bit 0 of the mask selects the default context
            if ((args[2] as Int) and 1 != 0) runBlocking(block = block)
            else runBlocking(
                context = args[0] as CoroutineContext,
                block = block
            )
        }
        // newBuilder copies the request into a builder; header replaces every existing value of
        // that name, unlike addHeader; build yields a new Request and proceed sends it down the
        // chain. Example: a request carrying X: 1 after header X with 2 carries only X: 2.
        1494919222 -> (target as Request).newBuilder()
        // body is null for a request without one, such as a plain GET.
        1494919223 -> (target as Request).body
        1494919224 -> (target as Request.Builder).header(args[0] as String, args[1] as String)
        1494919225 -> (target as Request.Builder).build()
        1494919226 -> (target as Interceptor.Chain).proceed(args[0] as Request)
        // toInt accepts an optional sign and decimal digits only: 12 gives 12, while 12a or
        // 3000000000 throw NumberFormatException.
        1494919227 -> (args[0] as String).toInt()
        // args[0] is the unboxed representation of a Result
        1494919228 -> Result.success(args[0]).toString()
        // The two ZeroPay init cases differ only in the error subtype they cast to, so passing one
        // subtype to the other index throws ClassCastException.
        1494919229 -> (target as ZeroPayInitError.GetApiKeyFailed).cause
        1494919230 -> (target as NetworkError).debugMessage
        1494919231 -> (target as ZeroPayInitError.InitBankPayFailed).cause
        1494919232 -> (target as ZeroPayError).message
        // code() is the HTTP status, such as 404, and message() the reason phrase from the status
        // line, such as Not Found.
        1494919233 -> (target as HttpException).code()
        1494919234 -> (target as HttpException).message()
        // get throws IndexOutOfBoundsException when args[0] is not within 0 until length.
        1494919235 -> (target as CharSequence).get(args[0] as Int)
        // isLetterOrDigit uses Unicode categories, so letters from any script count: é and 7 give
        // true, a hyphen gives false.
        1494919236 -> (args[0] as Char).isLetterOrDigit()
        // append returns the Appendable itself; the StringBuilder case after it turns the
        // collected text into a String.
        1494919237 -> (target as Appendable).append(args[0] as Char)
        1494919238 -> (target as StringBuilder).toString()
        // copyOf truncates or pads with zeros to the new size: [1, 2, 3] with 5 gives [1, 2, 3, 0,
        // 0], with 2 gives [1, 2]; a negative size throws.
        1494919239 -> (args[0] as ByteArray).copyOf(args[1] as Int)
        1494919240 -> {
            (target as SecureRandom).nextBytes(args[0] as ByteArray)
            null
        }
        // copyOfRange takes start inclusive and end exclusive: [10, 20, 30, 40] with 1 and 3 gives
        // [20, 30]; an end past the size throws IndexOutOfBoundsException.
        1494919241 -> (args[0] as ByteArray).copyOfRange(args[1] as Int, args[2] as Int)
        // limit and get(Int) are absolute reads that leave the position unchanged; get throws when
        // the index is not below the limit.
        1494919242 -> (target as java.nio.ByteBuffer).limit()
        1494919243 -> (target as java.nio.ByteBuffer).get(args[0] as Int)
        // indices runs from 0 to size minus one, so a four-byte array gives 0..3.
        1494919244 -> (args[0] as ByteArray).indices
        // Calling through Buffer binds to Buffer.clear(), present on every runtime, instead of the
        // covariant ByteBuffer override missing on older ones; position and limit below are cast
        // the same way. clear sets position to 0 and limit to capacity without erasing content.
        1494919245 -> ((target as java.nio.ByteBuffer) as Buffer).clear()
        // hasRemaining is true while position is below limit; put writes at the position, advances
        // it by one and throws BufferOverflowException once the limit is reached.
        1494919246 -> (target as java.nio.ByteBuffer).hasRemaining()
        1494919247 -> (target as java.nio.ByteBuffer).put(args[0] as Byte)
        // editableText is null unless the TextView holds editable text, as an EditText does; the
        // Editable cases below act on that object directly.
        1494919248 -> (target as TextView).editableText
        // Only the description read by accessibility services changes; the visible text stays as
        // it is.
        1494919249 -> {
            (target as TextView).contentDescription = args[0] as CharSequence?
            null
        }
        // length counts chars, so a character outside the Basic Multilingual Plane counts as two.
        1494919250 -> (target as android.text.Editable).length
        // replace swaps the chars from start inclusive to end exclusive for the new text and
        // returns the Editable; start 0 and end equal to length replaces everything.
        1494919251 -> (target as android.text.Editable).replace(
            args[0] as Int,
            args[1] as Int,
            args[2] as CharSequence
        )
        // clearSpans removes styling and other span objects but keeps every character.
        1494919252 -> {
            (target as android.text.Editable).clearSpans()
            null
        }
        // clear deletes all characters but, as Editable defines it, leaves spans in place;
        // removing both takes clearSpans as well.
        1494919253 -> {
            (target as android.text.Editable).clear()
            null
        }
        // duplicate shares the same bytes but has its own position, limit and mark, so moving one
        // does not move the other, while writes through either show in both.
        1494919254 -> (target as java.nio.ByteBuffer).duplicate()
        // Setting position above the limit throws; setting limit below the position moves the
        // position down to the new limit.
        1494919255 -> ((target as java.nio.ByteBuffer) as Buffer).position(args[0] as Int)
        1494919256 -> ((target as java.nio.ByteBuffer) as Buffer).limit(args[0] as Int)
        // slice starts at the current position and spans to the limit, sharing content: with
        // position 3 and limit 7 the slice has capacity 4 and its index 0 is the original index 3.
        1494919257 -> (target as java.nio.ByteBuffer).slice()
        // The Intent and the three strings are passed to handleMRTD in the order given; whatever
        // it returns is dropped and null comes back.
        1494919258 -> {
            (target as UFaceNFCPP).handleMRTD(
                args[0] as Intent,
                args[1] as String,
                args[2] as String,
                args[3] as String
            )
            null
        }
        // The value depends entirely on how NFilterAesEncryptedData defines hashCode.
        1494919259 -> (target as NFilterAesEncryptedData).hashCode()
        // systemDefault reads the device zone at call time, so a zone change shows up on the next
        // call; getId gives a region id such as Europe/Paris or an offset id.
        1494919260 -> ZoneId.systemDefault()
        1494919261 -> (target as ZoneId).getId()
        // target must be a five-argument function; the names p1 to p5 are only labels and map to
        // args[0] through args[4] in order.
        1494919262 -> (target as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(
            p1 = args[0],
            p2 = args[1],
            p3 = args[2],
            p4 = args[3],
            p5 = args[4]
        )
        // Both header use cases are called synchronously, unlike the suspend use cases above, and
        // their header parts are then read one field per index.
        1494919263 -> (target as GetHanaAuthHeaderPartUseCase).invoke()
        1494919264 -> (target as GetChannelHeaderPartUseCase).invoke()
        1494919265 -> (target as ChannelHeaderPart).mobileOS
        1494919266 -> (target as ChannelHeaderPart).osVersionName
        1494919267 -> (target as ChannelHeaderPart).modelName
        1494919268 -> (target as ChannelHeaderPart).deviceWidthPixel
        1494919269 -> (target as ChannelHeaderPart).deviceHeightPixel
        1494919270 -> (target as ChannelHeaderPart).userChannelInfoContent
        1494919271 -> (target as ChannelHeaderPart).appName
        1494919272 -> (target as ChannelHeaderPart).appVersionName
        1494919273 -> (target as ChannelHeaderPart).buildVersion
        1494919274 -> (target as ChannelHeaderPart).timeZoneId
        1494919275 -> (target as GetChannelSystemHeaderPartUseCase).invoke()
        // Each system header field is read by its own index and returned without any
        // transformation.
        1494919276 -> (target as ChannelSystemHeaderPart).firstTransmissionSystemCode
        1494919277 -> (target as ChannelSystemHeaderPart).transMissionSystemCode
        // Each JsonBuilder case writes one option and returns null; options only take effect when
        // set inside the Json builder block, before the Json instance is created. prettyPrint
        // spreads encoded output over indented lines.
        1494919278 -> (target as ChannelSystemHeaderPart).requestResponseDivisionCode
        1494919279 -> (target as ChannelSystemHeaderPart).transactionSyncDivisionCode
        1494919280 -> (target as ChannelSystemHeaderPart).languageDivisionCode
        1494919281 -> (target as ChannelSystemHeaderPart).channelTypeCode
        1494919282 -> {
            (target as JsonBuilder)
                .prettyPrint = (args[0] as Boolean)
            null
        }
        // lenient lets the decoder accept unquoted keys and string values and other relaxed
        // syntax.
        1494919283 -> {
            (target as JsonBuilder)
                .lenient = (args[0] as Boolean)
            null
        }
        // encodeDefaults true writes properties whose value equals their default; false leaves
        // them out of the output.
        1494919284 -> {
            (target as JsonBuilder)
                .encodeDefaults = (args[0] as Boolean)
            null
        }
        // explicitNulls false omits null properties when encoding and treats a missing nullable
        // property as null when decoding.
        1494919285 -> {
            (target as JsonBuilder)
                .explicitNulls = (args[0] as Boolean)
            null
        }
        // ignoreUnknownKeys true skips JSON keys with no matching property instead of throwing
        // SerializationException.
        1494919286 -> {
            (target as JsonBuilder)
                .ignoreUnknownKeys = (args[0] as Boolean)
            null
        }
        // coerceInputValues true replaces a null for a non-null property, or an unknown enum name,
        // with the property's default value.
        1494919287 -> {
            (target as JsonBuilder)
                .coerceInputValues = (args[0] as Boolean)
            null
        }
        // allowStructuredMapKeys lets maps with non-primitive keys be encoded as flat arrays
        // alternating key and value.
        1494919288 -> {
            (target as JsonBuilder)
                .allowStructuredMapKeys = (args[0] as Boolean)
            null
        }
        // The four auth values are read without checks; a caller needing all of them makes four
        // dispatches on the same object.
        1494919289 -> (target as HanaAuthHeaderPart).nonce
        1494919290 -> (target as HanaAuthHeaderPart).uuid
        1494919291 -> (target as HanaAuthHeaderPart).accessToken
        1494919292 -> (target as HanaAuthHeaderPart).oneAccessToken
        // These three cases differ only in the receiver cast and all end in
        // View.setOnClickListener, which also marks the view clickable; passing a view to the
        // wrong index throws ClassCastException even though the call is the same.
        1494919293 -> {
            (target as AppCompatImageView).setOnClickListener(args[0] as View.OnClickListener?)
            null
        }
        1494919294 -> {
            (target as FrameLayout).setOnClickListener(args[0] as View.OnClickListener?)
            null
        }
        1494919295 -> {
            (target as TextView).setOnClickListener(args[0] as View.OnClickListener?)
            null
        }
        // cmd and txId are returned as stored in the result object.
        1494919296 -> (target as AddressVcStartResult).cmd
        1494919297 -> (target as AddressVcStartResult).txId
        // awaitClose suspends until the channel is closed or the producer is cancelled, then runs
        // the block; with bit 0 set the empty default block is used and args[1] is never read. The
        // Continuation is args[2].
        1494919298 -> {
            val scope = args[0] as ProducerScope<*>
            // bit 0 of the mask selects the default block
            val useDefault = (args[3] as Int) and 1 != 0
            callSuspending(args[2]) {
                if (useDefault) scope.awaitClose() else scope.awaitClose(args[1] as () -> Unit)
            }
        }
        // create returns a proxy implementing the interface in args[0]; a class that is not an
        // interface makes Retrofit throw IllegalArgumentException.
        1494919299 -> (target as Retrofit).create(args[0] as Class<Any>)
        // This index makes no call and returns null.
        1494919300 -> null
        // serializer looks up the serializer for the KType, consulting the module; a type with
        // none throws SerializationException.
        1494919301 -> (args[0] as SerializersModule).serializer(args[1] as KType)
        // toJson uses the Gson instance's settings; unless that instance serializes nulls, null
        // fields are left out.
        1494919302 -> (target as Gson).toJson(args[0])
        // decode throws IllegalArgumentException on invalid input; args[1] carries the Base64
        // flags such as DEFAULT or NO_WRAP.
        1494919303 -> Base64.decode(args[0] as String, args[1] as Int)
        // decodeToString reads the bytes as UTF-8 and replaces malformed sequences with the
        // replacement character instead of throwing.
        1494919304 -> (args[0] as ByteArray).decodeToString()
        // setPrettyPrinting returns the same builder; create then builds a Gson with the settings
        // so far, and the JsonElement overload writes an already built tree.
        1494919305 -> (target as com.google.gson.GsonBuilder).setPrettyPrinting()
        1494919306 -> (target as com.google.gson.GsonBuilder).create()
        1494919307 -> (target as Gson).toJson(args[0] as com.google.gson.JsonElement)
        // getInstance takes no arguments; the event cases below call methods on the instance it
        // returns.
        1494919308 -> MAXY.getInstance()
        // message and cause may be null; the Exception and Throwable cases differ only in the
        // cast, so only the Throwable one accepts errors that are not Exceptions.
        1494919309 -> (target as Exception).message
        1494919310 -> (target as Exception).cause
        1494919311 -> (target as Throwable).cause
        // Two event_CustomTag overloads are reachable; the Long third argument selects the second,
        // so a third element boxed as Int fails the Long cast.
        1494919312 -> {
            (target as MAXY)
                .event_BizError(
                    args[0] as String,
                    args[1] as String
                )
            null
        }
        1494919313 -> {
            (target as MAXY)
                .event_CustomTag(
                    args[0] as String,
                    args[1] as String
                )
            null
        }
        1494919314 -> {
            (target as MAXY)
                .event_CustomTag(
                    args[0] as String,
                    args[1] as String,
                    args[2] as Long
                )
            null
        }
        // itemViewType is the type the adapter gave when binding, or RecyclerView.INVALID_TYPE
        // when none has been set.
        1494919315 -> (target as RecyclerView.ViewHolder).itemViewType
        // repeatOnLifecycle starts block each time the lifecycle reaches the state, cancels it
        // when it falls below, and resumes the caller only once the lifecycle is destroyed;
        // INITIALIZED throws IllegalArgumentException. The Continuation is args[3].
        1494919316 -> callSuspending(args[3]) {
            (args[0] as LifecycleOwner)
                .repeatOnLifecycle(
                    state = args[1] as Lifecycle.State,
                    block = args[2] as (suspend CoroutineScope.() -> Unit)
                )
        }
        // The Continuation is the only element, and the use case's result may arrive after
        // suspension.
        1494919317 -> callSuspending(args[0]) {
            (target as GetEnableClipboardAccountCopy)
                .invoke()
        }
        // The two values come first and the Continuation follows them in args[2], the same order
        // every suspending case here keeps.
        1494919318 -> callSuspending(args[2]) {
            (target as SaveAutoLoginUseCase).invoke(
                args[0] as Boolean,
                args[1] as LoginType
            )
        }
        // The result is returned as is, including null.
        1494919319 -> (target as PinSign25ErrorContainer).pinSignErrorOrNull()
        1494919320 -> (target as PinSign25Error).isStoreBroken
        // stopDecoding ends decoding while the camera keeps running; resume reopens the camera
        // after a pause.
        1494919321 -> {
            (target as BarcodeView).stopDecoding()
            null
        }
        1494919322 -> {
            (target as BarcodeView).resume()
            null
        }
        // decodeContinuous keeps calling the callback for each decoded result until decoding is
        // stopped, unlike single-shot decoding.
        1494919323 -> {
            (target as BarcodeView).decodeContinuous(args[0] as BarcodeCallback)
            null
        }
        // pauseAndWait blocks the calling thread until the camera has closed, unlike the plain
        // pause case.
        1494919324 -> {
            (target as BarcodeView).pauseAndWait()
            null
        }
        1494919325 -> {
            (target as CameraSettings).setContinuousFocusEnabled(args[0] as Boolean)
            null
        }
        1494919326 -> {
            (target as CameraSettings).setMeteringEnabled(args[0] as Boolean)
            // Each timeout takes a Long amount in args[0] and a TimeUnit in args[1]; a boxed Int
            // fails the Long cast. Zero means no timeout, and each call returns the same builder.
            null
        }
        1494919327 -> (target as OkHttpClient.Builder).connectTimeout(
            timeout = args[0] as Long,
            unit = args[1] as TimeUnit
        )
        1494919328 -> (target as OkHttpClient.Builder).readTimeout(
            timeout = args[0] as Long,
            unit = args[1] as TimeUnit
        )
        1494919329 -> (target as OkHttpClient.Builder).writeTimeout(
            timeout = args[0] as Long,
            unit = args[1] as TimeUnit
        )
        // build creates a client from the builder's current settings; later builder changes do not
        // affect it.
        1494919330 -> (target as OkHttpClient.Builder).build()
        // Interceptors run in the order added, so one added first sees the request before those
        // added later.
        1494919331 -> (target as OkHttpClient.Builder).addInterceptor(args[0] as Interceptor)
        // Retrofit throws IllegalArgumentException when the base URL does not end with a slash.
        1494919332 -> (target as Retrofit.Builder).baseUrl(args[0] as String)
        1494919333 -> (target as Retrofit.Builder).client(args[0] as OkHttpClient)
        1494919334 -> (target as Retrofit.Builder).addCallAdapterFactory(args[0] as CallAdapter.Factory)
        // with brings the Companion extension toMediaType into scope; it throws
        // IllegalArgumentException for text that is not a valid media type, such as one missing
        // the slash.
        1494919335 -> with(target as MediaType.Companion) { (args[0] as String).toMediaType() }
        // asConverterFactory wraps the StringFormat, so bodies are encoded and decoded with it and
        // labelled with the given media type.
        1494919336 -> (args[0] as StringFormat).asConverterFactory(args[1] as MediaType)
        1494919337 -> (target as Retrofit.Builder).addConverterFactory(args[0] as Converter.Factory)
        // build throws IllegalStateException when no base URL was set.
        1494919338 -> (target as Retrofit.Builder).build()
        // tag applies only to the next log call on the current thread and returns the tree to log
        // through.
        1494919339 -> (target as Timber.Forest)
            .tag(tag = args[0] as String)
        // parse expects ISO-8601 local date-time text with a T between date and time and throws
        // DateTimeParseException otherwise.
        1494919340 -> LocalDateTime.parse(args[0] as CharSequence)
        // of accepts region ids and offsets and throws for an unknown or malformed id.
        1494919341 -> ZoneId.of(args[0] as String)
        // atZone pairs the local time with the zone; a time inside a daylight-saving gap is moved
        // later by the gap length, and an overlap takes the earlier offset.
        1494919342 -> (target as LocalDateTime).atZone(args[0] as ZoneId)
        // toEpochMilli counts milliseconds since the epoch and throws ArithmeticException when the
        // value does not fit in a Long.
        1494919343 -> (target as Instant).toEpochMilli()
        // await suspends until the deferred completes and rethrows its exception if it completed
        // exceptionally.
        1494919344 -> callSuspending(args[0]) { (target as CompletableDeferred<Any?>).await() }
        // setType also clears any data URI already set on the Intent.
        1494919345 -> (target as Intent).setType(args[0] as String?)
        // getString throws Resources.NotFoundException for an id with no string resource.
        1494919346 -> (target as Activity).getString(args[0] as Int)
        // createChooser wraps the Intent so the user picks the handling app; a null title leaves
        // the system's default.
        1494919347 -> Intent.createChooser(args[0] as Intent, args[1] as CharSequence?)
        // startActivity throws ActivityNotFoundException when nothing handles the Intent.
        1494919348 -> {
            (target as Activity).startActivity(args[0] as Intent)
            null
        }
        // getConfig is called synchronously, and the returned StartupConfig is read through the
        // next index.
        1494919349 -> (target as StartupConfigRepository).getConfig()
        1494919350 -> (target as StartupConfig).isMultiVersionUse
        // rangeTo builds a closed range including both ends: 3 and 7 give a range containing 3, 5
        // and 7 but not 8; both elements must be comparable with each other.
        1494919351 -> (args[0] as Comparable<Any?>).rangeTo(args[1] as Comparable<Any?>)
        // of maps the String to a GuideMessageType and its value is returned; what an unknown
        // string maps to is decided inside GuideMessageType.
        1494919352 -> (target as GuideMessageType.Companion).of(args[0] as String).value
        1494919353 -> (target as PodScreenVersion).podCode
        1494919354 -> (target as PodScreenVersion).versionedFileName
        // matchEntire returns null unless the whole input matches. Example: pattern (\d+)-(\d+) on
        // 12-34 gives groupValues [12-34, 12, 34], while x12-34 gives null.
        1494919355 -> (target as Regex).matchEntire(args[0] as CharSequence)
        // destructured exposes the group values from index 1 on, and match leads back to the
        // MatchResult it came from.
        1494919356 -> (target as MatchResult).destructured
        1494919357 -> (target as MatchResult.Destructured).match
        1494919358 -> (target as MatchResult).groupValues
        // The ScreenInfo cases return each field unchanged; guideMessageType is the only one
        // unwrapped, to its value.
        1494919359 -> (target as ScreenInfo).screenId
        1494919360 -> (target as ScreenInfo).podCode
        1494919361 -> (target as ScreenInfo).screenPath
        1494919362 -> (target as ScreenInfo).isLoginRequired
        1494919363 -> (target as ScreenInfo).userDivisionList
        1494919364 -> (target as MemberDivision).value
        1494919365 -> (target as ScreenInfo).isMultiLanguageUsed
        1494919366 -> (target as ScreenInfo).fluxControlId
        1494919367 -> (target as ScreenInfo).isUseTimeCheckRequired
        1494919368 -> (target as ScreenInfo).hasBusinessDaySettingTime
        1494919369 -> (target as ScreenInfo).businessDayTimeRange
        1494919370 -> (target as ScreenInfo).hasHolidaySettingTime
        1494919371 -> (target as ScreenInfo).holidayTimeRange
        1494919372 -> (target as ScreenInfo).bulletinStartDate
        1494919373 -> (target as ScreenInfo).bulletinStartTime
        1494919374 -> (target as ScreenInfo).bulletinEndDate
        1494919375 -> (target as ScreenInfo).bulletinEndTime
        1494919376 -> (target as ScreenInfo).contentTypeDataCode
        1494919377 -> (target as ScreenInfo).isHanaCertRequired
        1494919378 -> (target as ScreenInfo).isPinCertificateRequired
        1494919379 -> (target as ScreenInfo).guideMessageType.value
        1494919380 -> (target as ScreenInfo).guideKoreanMessage
        1494919381 -> (target as ScreenInfo).guideEnglishMessage
        // second is read from ScreenSettingTime as stored.
        1494919382 -> (target as ScreenSettingTime).second
        else -> null
    }

    /**
     * dispatchUnit reads neither target nor args and returns null for every index.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchUnit(target: Any?, index: Int, args: Array<Any?>): Any? = null
}
