/*
 * Maps integer codes to single framework, library and app calls: a caller passes a receiver, a
 * code and an argument array to invokeCode and gets back that call's result as Any?. Each branch
 * casts target and the args entries to the exact types its call needs, so a wrong boxed type
 * raises ClassCastException and a short array raises ArrayIndexOutOfBoundsException. Branches
 * whose call has no value end in an explicit null, and suspending calls are started on a
 * continuation taken from the array. The CALL_CODE fields are parsed from StringDecoder output
 * when the object is first initialized. The file-wide Suppress lets the continuation branches
 * reach internal kotlinx members such as initCancellability and getResult.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UPPER_BOUND_VIOLATED")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceResponse
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import androidx.core.util.Consumer
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo

import com.pririra.launcher.LauncherLinker
import com.google.android.material.button.MaterialButton
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.core.domain.model.JsonObjectString
import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.LoginInfo
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.usecase.FetchTelephonyCallStateUseCase
import com.dalridex.oqf.core.domain.usecase.GetCustomerNumberUseCase
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import com.dalridex.oqf.core.domain.usecase.RequestLogoutUseCase
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoderFactory
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.dalleria.omnione.wallet.exception.WalletException
import com.samsung.android.sdk.health.data.HealthDataService
import com.samsung.android.ssiframework.sdk.data.WalletState
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.PINsign
import com.bradezo.skeypad.WSecureKeyPad

import java.security.Key
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import kr.or.alvivik.api.bankpay.BankPay
import kr.or.alvivik.api.bankpay.BankPayException
import kr.or.alvivik.api.bankpay.net.data.Response

import okhttp3.HttpUrl

import org.json.JSONObject

import timber.log.Timber

/**
 * Dispatches calls by numeric code to the framework and library methods they stand for.
 * The codes themselves are decoded once when the class is loaded.
 */
object CallDispatcher3 {
    /**
     * Each CALL_CODE field runs StringDecoder.decode with its own argument list and parses the
     * text as a decimal Int. Integer.parseInt throws NumberFormatException for text that is not a
     * signed decimal within Int range. These are initializers of the object, so such a failure
     * surfaces as ExceptionInInitializerError on the first access to CallDispatcher3, and later
     * accesses then fail with NoClassDefFoundError.
     */
    @JvmField val CALL_CODE_1 = Integer.parseInt(StringDecoder.decode(1619548077, 1427194093, 1068517812, byteArrayOf(), 1601602957, false))

    @JvmField val CALL_CODE_2 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -879890502, -1002920119, -1921986499, false))

    @JvmField val CALL_CODE_3 = Integer.parseInt(StringDecoder.decode(513757676, byteArrayOf(), 237027254, false))

    @JvmField val CALL_CODE_4 = Integer.parseInt(StringDecoder.decode(105928440, byteArrayOf(), -1366719221, -1424664157, false))

    @JvmField val CALL_CODE_5 = Integer.parseInt(StringDecoder.decode(-855435164, byteArrayOf(), -173314382, 1333045236, 1012850581, false))

    @JvmField val CALL_CODE_6 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1001945409, 2101948330, 1628027910, 1846736533, false))

    @JvmField val CALL_CODE_7 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1962625010, -577477542, false))

    @JvmField val CALL_CODE_8 = Integer.parseInt(StringDecoder.decode(-1894427672, byteArrayOf(), -369781324, -1518697833, 1185252612, false))

    @JvmField val CALL_CODE_9 = Integer.parseInt(StringDecoder.decode(946653350, 2100665658, -594670782, -952942219, byteArrayOf(), false))

    @JvmField val CALL_CODE_10 = Integer.parseInt(StringDecoder.decode(-1210389627, 1294558873, 321958959, byteArrayOf(), -533416415, false))

    @JvmField val CALL_CODE_11 = Integer.parseInt(StringDecoder.decode(1847769688, 1097678175, byteArrayOf(), 44548462, 2057199916, false))

    @JvmField val CALL_CODE_12 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -316934691, 12616833, 1820003903, false))

    @JvmField val CALL_CODE_13 = Integer.parseInt(StringDecoder.decode(1542875876, 1287689841, byteArrayOf(), false))

    @JvmField val CALL_CODE_14 = Integer.parseInt(StringDecoder.decode(1740808278, 921731983, byteArrayOf(), -1432310907, false))

    @JvmField val CALL_CODE_15 = Integer.parseInt(StringDecoder.decode(-257433899, -494839926, 1541006696, byteArrayOf(), -1879880365, false))

    @JvmField val CALL_CODE_16 = Integer.parseInt(StringDecoder.decode(-1458124379, 189233677, byteArrayOf(), -1849341342, -720974232, false))

    @JvmField val CALL_CODE_17 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1070806758, -547760260, 1914655099, false))

    @JvmField val CALL_CODE_18 = Integer.parseInt(StringDecoder.decode(993898304, -1643093735, byteArrayOf(), -971449607, false))

    @JvmField val CALL_CODE_19 = Integer.parseInt(StringDecoder.decode(819551154, 1973275796, byteArrayOf(), false))

    @JvmField val CALL_CODE_20 = Integer.parseInt(StringDecoder.decode(-1386057212, -307788312, 1101110498, byteArrayOf(), -1114872046, false))

    @JvmField val CALL_CODE_21 = Integer.parseInt(StringDecoder.decode(-1283719312, 65449958, byteArrayOf(), false))

    @JvmField val CALL_CODE_22 = Integer.parseInt(StringDecoder.decode(-801475449, -944356648, -135913969, byteArrayOf(), false))

    @JvmField val CALL_CODE_23 = Integer.parseInt(StringDecoder.decode(2122828213, -917867721, -1443032117, byteArrayOf(), false))

    @JvmField val CALL_CODE_24 = Integer.parseInt(StringDecoder.decode(1764213702, -303354612, -1141105684, byteArrayOf(), false))

    @JvmField val CALL_CODE_25 = Integer.parseInt(StringDecoder.decode(2091425428, -1723963387, -1316352897, 309647323, byteArrayOf(), false))

    @JvmField val CALL_CODE_26 = Integer.parseInt(StringDecoder.decode(465892470, byteArrayOf(), -1438248773, -952074592, false))

    @JvmField val CALL_CODE_27 = Integer.parseInt(StringDecoder.decode(78370533, -1690153123, byteArrayOf(), 1907585511, 1001827694, false))

    @JvmField val CALL_CODE_28 = Integer.parseInt(StringDecoder.decode(-59330177, -796760654, byteArrayOf(), 1432685118, false))

    @JvmField val CALL_CODE_29 = Integer.parseInt(StringDecoder.decode(299707470, -1037701016, byteArrayOf(), -346309532, false))

    @JvmField val CALL_CODE_30 = Integer.parseInt(StringDecoder.decode(14652962, 1034068197, -1021932436, byteArrayOf(), false))

    @JvmField val CALL_CODE_31 = Integer.parseInt(StringDecoder.decode(1497700397, 783077428, byteArrayOf(), 897826189, false))

    @JvmField val CALL_CODE_32 = Integer.parseInt(StringDecoder.decode(-98236265, 146264936, 403557414, byteArrayOf(), false))

    @JvmField val CALL_CODE_33 = Integer.parseInt(StringDecoder.decode(-1307276446, byteArrayOf(), 196682066, 974847987, false))

    @JvmField val CALL_CODE_34 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -962249530, 1569463680, -164645530, -1365077360, false))

    @JvmField val CALL_CODE_35 = Integer.parseInt(StringDecoder.decode(-1780058443, 1867966001, -395158550, byteArrayOf(), false))

    @JvmField val CALL_CODE_36 = Integer.parseInt(StringDecoder.decode(-172496222, -575351967, byteArrayOf(), false))

    @JvmField val CALL_CODE_37 = Integer.parseInt(StringDecoder.decode(1598877494, byteArrayOf(), -666042790, false))

    @JvmField val CALL_CODE_38 = Integer.parseInt(StringDecoder.decode(1459262048, 1769672914, byteArrayOf(), false))

    @JvmField val CALL_CODE_39 = Integer.parseInt(StringDecoder.decode(-65264237, 291520029, -2074241432, byteArrayOf(), false))

    @JvmField val CALL_CODE_40 = Integer.parseInt(StringDecoder.decode(-283375370, byteArrayOf(), -578044510, false))

    @JvmField val CALL_CODE_41 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -59508897, -2092235792, false))

    @JvmField val CALL_CODE_42 = Integer.parseInt(StringDecoder.decode(1007689702, 1605352255, byteArrayOf(), 1550190903, -1257391234, false))

    @JvmField val CALL_CODE_43 = Integer.parseInt(StringDecoder.decode(-1319000638, 1107659636, -918764615, byteArrayOf(), -148288855, false))

    @JvmField val CALL_CODE_44 = Integer.parseInt(StringDecoder.decode(-249300824, 1639893670, -120247592, byteArrayOf(), -561806994, false))

    @JvmField val CALL_CODE_45 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1763196856, 155837320, 1285407282, false))

    @JvmField val CALL_CODE_46 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1656545939, -527958383, -577523427, -1635497735, false))

    @JvmField val CALL_CODE_47 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 2018601668, -1421229137, 689008897, false))

    @JvmField val CALL_CODE_48 = Integer.parseInt(StringDecoder.decode(-1016926372, 2126416682, -1737659812, 861240246, byteArrayOf(), false))

    @JvmField val CALL_CODE_49 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 552104888, 1888394805, -580512249, 2052043868, false))

    @JvmField val CALL_CODE_50 = Integer.parseInt(StringDecoder.decode(518136280, -1380426160, 1332517460, byteArrayOf(), false))

    @JvmField val CALL_CODE_51 = Integer.parseInt(StringDecoder.decode(1611777772, byteArrayOf(), -677512940, false))

    @JvmField val CALL_CODE_52 = Integer.parseInt(StringDecoder.decode(-1065939416, -152821197, -1040474890, byteArrayOf(), -1994823905, false))

    @JvmField val CALL_CODE_53 = Integer.parseInt(StringDecoder.decode(668555098, 1840185606, 731557937, byteArrayOf(), false))

    @JvmField val CALL_CODE_54 = Integer.parseInt(StringDecoder.decode(-1072557298, -178361846, byteArrayOf(), -2079658853, false))

    @JvmField val CALL_CODE_55 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 54620147, -311631349, false))

    @JvmField val CALL_CODE_56 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 12427852, -189449456, -873935120, 968000069, false))

    @JvmField val CALL_CODE_57 = Integer.parseInt(StringDecoder.decode(218724485, byteArrayOf(), -1855704967, 1687147031, 412968754, false))

    @JvmField val CALL_CODE_58 = Integer.parseInt(StringDecoder.decode(-1833030974, byteArrayOf(), 1094373289, -1233572302, false))

    @JvmField val CALL_CODE_59 = Integer.parseInt(StringDecoder.decode(1500359704, byteArrayOf(), 1690567775, -1936288553, 63989320, false))

    @JvmField val CALL_CODE_60 = Integer.parseInt(StringDecoder.decode(-306273254, -802387403, byteArrayOf(), -2003721103, false))

    @JvmField val CALL_CODE_61 = Integer.parseInt(StringDecoder.decode(-1300575623, byteArrayOf(), -1270953195, -1063569458, false))

    @JvmField val CALL_CODE_62 = Integer.parseInt(StringDecoder.decode(327698926, -358418705, 1063813873, byteArrayOf(), false))

    @JvmField val CALL_CODE_63 = Integer.parseInt(StringDecoder.decode(-956567125, -1361700031, -233507201, byteArrayOf(), false))

    @JvmField val CALL_CODE_64 = Integer.parseInt(StringDecoder.decode(1002888676, 781606455, 100282562, -1970234882, byteArrayOf(), false))

    @JvmField val CALL_CODE_65 = Integer.parseInt(StringDecoder.decode(192161777, -1391424370, -1033116081, byteArrayOf(), false))

    @JvmField val CALL_CODE_66 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1055030169, -137193402, -124669064, -1442261739, false))

    @JvmField val CALL_CODE_67 = Integer.parseInt(StringDecoder.decode(1016074337, byteArrayOf(), -77770597, 418455072, 1375895337, false))

    @JvmField val CALL_CODE_68 = Integer.parseInt(StringDecoder.decode(1208961331, -1567783370, byteArrayOf(), false))

    @JvmField val CALL_CODE_69 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -923164746, 2125020132, 1675804095, -1144834523, false))

    @JvmField val CALL_CODE_70 = Integer.parseInt(StringDecoder.decode(-66955030, byteArrayOf(), -2110333979, 1285438660, false))

    @JvmField val CALL_CODE_71 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1538448843, -847163859, -251354200, false))

    @JvmField val CALL_CODE_72 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2004247523, -1855925557, -1776244239, 740612084, false))

    @JvmField val CALL_CODE_73 = Integer.parseInt(StringDecoder.decode(411142951, 1828895381, 1469884765, byteArrayOf(), false))

    @JvmField val CALL_CODE_74 = Integer.parseInt(StringDecoder.decode(-1398308419, -913097951, 1678968215, byteArrayOf(), 170264209, false))

    @JvmField val CALL_CODE_75 = Integer.parseInt(StringDecoder.decode(1885324864, 987824136, byteArrayOf(), -1753994585, -275185504, false))

    @JvmField val CALL_CODE_76 = Integer.parseInt(StringDecoder.decode(509656350, -299993056, 192712086, byteArrayOf(), false))

    @JvmField val CALL_CODE_77 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 24906040, -2122548886, false))

    @JvmField val CALL_CODE_78 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -702845166, 1658534971, -361806886, 756396760, false))

    @JvmField val CALL_CODE_79 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 64797329, 1746492439, -254883170, 713715633, false))

    @JvmField val CALL_CODE_80 = Integer.parseInt(StringDecoder.decode(518673327, byteArrayOf(), -813641623, false))

    @JvmField val CALL_CODE_81 = Integer.parseInt(StringDecoder.decode(976795916, byteArrayOf(), -709937789, 864577823, false))

    @JvmField val CALL_CODE_82 = Integer.parseInt(StringDecoder.decode(-1865734287, -1846191555, byteArrayOf(), 1913202937, false))

    @JvmField val CALL_CODE_83 = Integer.parseInt(StringDecoder.decode(411128609, -816436165, byteArrayOf(), false))

    @JvmField val CALL_CODE_84 = Integer.parseInt(StringDecoder.decode(146901463, 1967538171, 1048498885, -2112703080, byteArrayOf(), false))

    @JvmField val CALL_CODE_85 = Integer.parseInt(StringDecoder.decode(-570652120, byteArrayOf(), 87589363, false))

    @JvmField val CALL_CODE_86 = Integer.parseInt(StringDecoder.decode(-1100730141, 889984542, -148273857, 99153058, byteArrayOf(), false))

    @JvmField val CALL_CODE_87 = Integer.parseInt(StringDecoder.decode(1040478585, 169063484, byteArrayOf(), 1123769621, false))

    @JvmField val CALL_CODE_88 = Integer.parseInt(StringDecoder.decode(1210341244, 586493085, -2124129070, 2094405625, byteArrayOf(), false))

    @JvmField val CALL_CODE_89 = Integer.parseInt(StringDecoder.decode(651606288, byteArrayOf(), -1036845678, -1330248845, false))

    @JvmField val CALL_CODE_90 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1138037688, -638371186, 1607929209, false))

    @JvmField val CALL_CODE_91 = Integer.parseInt(StringDecoder.decode(-1561295958, byteArrayOf(), 408437298, 1465825241, false))

    @JvmField val CALL_CODE_92 = Integer.parseInt(StringDecoder.decode(-246235200, byteArrayOf(), -2091767481, -1463945176, false))

    @JvmField val CALL_CODE_93 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1751826976, 851592378, -1716935443, false))

    @JvmField val CALL_CODE_94 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1345827878, 470020393, false))

    @JvmField val CALL_CODE_95 = Integer.parseInt(StringDecoder.decode(-848556337, 1247971108, -476735947, byteArrayOf(), false))

    @JvmField val CALL_CODE_96 = Integer.parseInt(StringDecoder.decode(-679571180, 803143005, 458346105, 233590837, byteArrayOf(), false))

    @JvmField val CALL_CODE_97 = Integer.parseInt(StringDecoder.decode(-2008469470, byteArrayOf(), -1265305126, 163916131, false))

    @JvmField val CALL_CODE_98 = Integer.parseInt(StringDecoder.decode(529133400, -881630527, -21744532, -2097203895, byteArrayOf(), false))

    @JvmField val CALL_CODE_99 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1583167359, -80715205, -952474621, 85461639, false))

    @JvmField val CALL_CODE_100 = Integer.parseInt(StringDecoder.decode(-657367992, 23966431, byteArrayOf(), 337970418, -1751699460, false))

    @JvmField val CALL_CODE_101 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1446378201, -703988691, 1328595252, 1865282427, false))

    @JvmField val CALL_CODE_102 = Integer.parseInt(StringDecoder.decode(-845177647, byteArrayOf(), 809511343, false))

    @JvmField val CALL_CODE_103 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1936905781, 1246546074, false))

    @JvmField val CALL_CODE_104 = Integer.parseInt(StringDecoder.decode(-1601471827, 1416087913, -1841755591, byteArrayOf(), false))

    @JvmField val CALL_CODE_105 = Integer.parseInt(StringDecoder.decode(929321795, 1605148549, -464579729, byteArrayOf(), -324396149, false))

    @JvmField val CALL_CODE_106 = Integer.parseInt(StringDecoder.decode(-1916503749, -855649947, byteArrayOf(), -596747387, 2111666128, false))

    @JvmField val CALL_CODE_107 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1200154535, -684931375, 1758794028, 1736788183, false))

    @JvmField val CALL_CODE_108 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -346355134, 1858275609, -1060490324, false))

    @JvmField val CALL_CODE_109 = Integer.parseInt(StringDecoder.decode(-2126946941, -30120538, -1020329450, byteArrayOf(), false))

    @JvmField val CALL_CODE_110 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1528440608, 1403158817, 220193393, 415352888, false))

    @JvmField val CALL_CODE_111 = Integer.parseInt(StringDecoder.decode(630359184, -225886553, -149465806, byteArrayOf(), -1782942204, false))

    @JvmField val CALL_CODE_112 = Integer.parseInt(StringDecoder.decode(1995725132, 1350585860, -1814859147, byteArrayOf(), false))

    @JvmField val CALL_CODE_113 = Integer.parseInt(StringDecoder.decode(-859844823, byteArrayOf(), -800690129, false))

    @JvmField val CALL_CODE_114 = Integer.parseInt(StringDecoder.decode(-1556665591, byteArrayOf(), -662387641, -387204632, false))

    @JvmField val CALL_CODE_115 = Integer.parseInt(StringDecoder.decode(-1629021788, byteArrayOf(), 1959838039, false))

    @JvmField val CALL_CODE_116 = Integer.parseInt(StringDecoder.decode(-437578839, -1936115514, 506359364, byteArrayOf(), 1330191006, false))

    @JvmField val CALL_CODE_117 = Integer.parseInt(StringDecoder.decode(-1378451014, -101893363, byteArrayOf(), -616571230, 349396028, false))

    @JvmField val CALL_CODE_118 = Integer.parseInt(StringDecoder.decode(1979718540, 756242113, -799805616, byteArrayOf(), 895425986, false))

    @JvmField val CALL_CODE_119 = Integer.parseInt(StringDecoder.decode(-1210610637, 1170041287, -1659227538, -1102696278, byteArrayOf(), false))

    @JvmField val CALL_CODE_120 = Integer.parseInt(StringDecoder.decode(1804039660, 1046483696, -2007135043, byteArrayOf(), false))

    @JvmField val CALL_CODE_121 = Integer.parseInt(StringDecoder.decode(-358879068, byteArrayOf(), -1919559273, false))

    @JvmField val CALL_CODE_122 = Integer.parseInt(StringDecoder.decode(913461068, 1179250854, byteArrayOf(), 1820458638, -852913939, false))

    @JvmField val CALL_CODE_123 = Integer.parseInt(StringDecoder.decode(996180419, -850211332, -942497469, -570546986, byteArrayOf(), false))

    @JvmField val CALL_CODE_124 = Integer.parseInt(StringDecoder.decode(332463632, -1764083056, 132485468, 1932005122, byteArrayOf(), false))

    @JvmField val CALL_CODE_125 = Integer.parseInt(StringDecoder.decode(1173435134, byteArrayOf(), 1502013022, -510073227, false))

    @JvmField val CALL_CODE_126 = Integer.parseInt(StringDecoder.decode(1048434414, 864518158, byteArrayOf(), -337939680, false))

    @JvmField val CALL_CODE_127 = Integer.parseInt(StringDecoder.decode(-1375966122, byteArrayOf(), 1561311183, -1391623377, -367296096, false))

    @JvmField val CALL_CODE_128 = Integer.parseInt(StringDecoder.decode(-1789543417, 925762652, byteArrayOf(), 193733574, false))

    @JvmField val CALL_CODE_129 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -396926008, -1626424873, 2062824409, -1981882021, false))

    @JvmField val CALL_CODE_130 = Integer.parseInt(StringDecoder.decode(749026527, 220489134, 863709708, byteArrayOf(), false))

    @JvmField val CALL_CODE_131 = Integer.parseInt(StringDecoder.decode(-1703073001, 360917288, byteArrayOf(), 1758771215, 1957057406, false))

    @JvmField val CALL_CODE_132 = Integer.parseInt(StringDecoder.decode(-1530515162, 570375905, byteArrayOf(), -420952272, 1072191230, false))

    @JvmField val CALL_CODE_133 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1350946858, -1198728653, false))

    @JvmField val CALL_CODE_134 = Integer.parseInt(StringDecoder.decode(-1136552011, byteArrayOf(), -1684660092, false))

    @JvmField val CALL_CODE_135 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -611609758, -1784405873, 207562939, false))

    @JvmField val CALL_CODE_136 = Integer.parseInt(StringDecoder.decode(800798507, 205645095, byteArrayOf(), 842305191, -2049048438, false))

    @JvmField val CALL_CODE_137 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 815031697, -236251647, false))

    @JvmField val CALL_CODE_138 = Integer.parseInt(StringDecoder.decode(628937502, 2080491001, byteArrayOf(), false))

    @JvmField val CALL_CODE_139 = Integer.parseInt(StringDecoder.decode(-1872592405, byteArrayOf(), 450607855, false))

    @JvmField val CALL_CODE_140 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 256140825, 741521144, 1622687102, false))

    @JvmField val CALL_CODE_141 = Integer.parseInt(StringDecoder.decode(851194481, 1082797491, byteArrayOf(), 1598574574, false))

    @JvmField val CALL_CODE_142 = Integer.parseInt(StringDecoder.decode(1166723471, 1179627188, byteArrayOf(), -333236136, 846879567, false))

    @JvmField val CALL_CODE_143 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 763189771, 875186100, 66236855, -467733624, false))

    @JvmField val CALL_CODE_144 = Integer.parseInt(StringDecoder.decode(-1410027746, byteArrayOf(), 2002545879, false))

    @JvmField val CALL_CODE_145 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 665227836, -1584056387, -853909196, false))

    @JvmField val CALL_CODE_146 = Integer.parseInt(StringDecoder.decode(1129404499, byteArrayOf(), -942891912, false))

    @JvmField val CALL_CODE_147 = Integer.parseInt(StringDecoder.decode(-506971810, byteArrayOf(), -627211515, -69031503, 1069426566, false))

    @JvmField val CALL_CODE_148 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 600706876, 204569739, false))

    @JvmField val CALL_CODE_149 = Integer.parseInt(StringDecoder.decode(-1362486249, byteArrayOf(), -1244161110, -1745898331, false))

    @JvmField val CALL_CODE_150 = Integer.parseInt(StringDecoder.decode(-316587026, byteArrayOf(), 1113414380, false))

    @JvmField val CALL_CODE_151 = Integer.parseInt(StringDecoder.decode(-1391317245, -304353866, -103875453, byteArrayOf(), false))

    @JvmField val CALL_CODE_152 = Integer.parseInt(StringDecoder.decode(-1881134083, -554874580, byteArrayOf(), -1306489869, -1121841700, false))

    @JvmField val CALL_CODE_153 = Integer.parseInt(StringDecoder.decode(-345644464, -1891734381, byteArrayOf(), false))

    @JvmField val CALL_CODE_154 = Integer.parseInt(StringDecoder.decode(-277543725, 12920388, byteArrayOf(), -1010868504, 715804577, false))

    @JvmField val CALL_CODE_155 = Integer.parseInt(StringDecoder.decode(897068804, byteArrayOf(), -478549926, -674415301, false))

    @JvmField val CALL_CODE_156 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1954215442, -2004873686, -1589793364, false))

    @JvmField val CALL_CODE_157 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1643108961, -231486131, false))

    @JvmField val CALL_CODE_158 = Integer.parseInt(StringDecoder.decode(-196501119, 576514450, byteArrayOf(), false))

    @JvmField val CALL_CODE_159 = Integer.parseInt(StringDecoder.decode(1691352529, 923626386, byteArrayOf(), -1231494410, 862783907, false))

    @JvmField val CALL_CODE_160 = Integer.parseInt(StringDecoder.decode(-1045535566, 814053361, 1616198289, -935021793, byteArrayOf(), false))

    @JvmField val CALL_CODE_161 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -558190211, -1893011115, 29185906, false))

    @JvmField val CALL_CODE_162 = Integer.parseInt(StringDecoder.decode(1016181553, byteArrayOf(), 369606141, -19634329, false))

    @JvmField val CALL_CODE_163 = Integer.parseInt(StringDecoder.decode(-1300676373, 14213664, byteArrayOf(), 825297603, -314417029, false))

    @JvmField val CALL_CODE_164 = Integer.parseInt(StringDecoder.decode(2103711200, 1314103054, byteArrayOf(), 1086104405, 1055584811, false))

    @JvmField val CALL_CODE_165 = Integer.parseInt(StringDecoder.decode(-1880705355, 1336630151, 682040962, byteArrayOf(), -1742843564, false))

    @JvmField val CALL_CODE_166 = Integer.parseInt(StringDecoder.decode(1121420789, byteArrayOf(), 383253122, false))

    @JvmField val CALL_CODE_167 = Integer.parseInt(StringDecoder.decode(506812357, byteArrayOf(), -272934050, -1781036138, 1218826051, false))

    @JvmField val CALL_CODE_168 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 977144091, -181372644, -1959162442, -306048647, false))

    @JvmField val CALL_CODE_169 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -241273111, 968101670, -1344220934, 1082883858, false))

    @JvmField val CALL_CODE_170 = Integer.parseInt(StringDecoder.decode(-1127686972, 106527889, byteArrayOf(), 1050597572, false))

    @JvmField val CALL_CODE_171 = Integer.parseInt(StringDecoder.decode(-911692205, -1060588384, byteArrayOf(), -1756896324, 737845992, false))

    @JvmField val CALL_CODE_172 = Integer.parseInt(StringDecoder.decode(-1250658154, -666560139, byteArrayOf(), -627921193, -1997440165, false))

    @JvmField val CALL_CODE_173 = Integer.parseInt(StringDecoder.decode(-1935720247, 1460221400, byteArrayOf(), 1543181503, false))

    @JvmField val CALL_CODE_174 = Integer.parseInt(StringDecoder.decode(-1260768850, byteArrayOf(), 579837183, -269432879, -1475215528, false))

    @JvmField val CALL_CODE_175 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -406451495, -1936910212, -1976909481, false))

    @JvmField val CALL_CODE_176 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -770097004, -1392400287, false))

    @JvmField val CALL_CODE_177 = Integer.parseInt(StringDecoder.decode(1446339215, 1152863797, -146632833, byteArrayOf(), 548147031, false))

    @JvmField val CALL_CODE_178 = Integer.parseInt(StringDecoder.decode(1594062133, byteArrayOf(), 1612892158, -2031513929, 1230634166, false))

    @JvmField val CALL_CODE_179 = Integer.parseInt(StringDecoder.decode(-1305902679, -397260131, 2066946018, byteArrayOf(), false))

    @JvmField val CALL_CODE_180 = Integer.parseInt(StringDecoder.decode(1243396232, byteArrayOf(), -245656769, false))

    @JvmField val CALL_CODE_181 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1235968691, 959327395, -1626892238, false))

    @JvmField val CALL_CODE_182 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1929865060, -441192455, -389071517, false))

    @JvmField val CALL_CODE_183 = Integer.parseInt(StringDecoder.decode(-2083688978, byteArrayOf(), -1380113841, 219039822, false))

    @JvmField val CALL_CODE_184 = Integer.parseInt(StringDecoder.decode(-1835576655, byteArrayOf(), -307469789, 721897933, false))

    @JvmField val CALL_CODE_185 = Integer.parseInt(StringDecoder.decode(1872609045, -1791525805, 1579260654, byteArrayOf(), -731949774, false))

    @JvmField val CALL_CODE_186 = Integer.parseInt(StringDecoder.decode(-360807745, -936381085, -944593707, -359000079, byteArrayOf(), false))

    @JvmField val CALL_CODE_187 = Integer.parseInt(StringDecoder.decode(123867665, -420825006, byteArrayOf(), false))

    @JvmField val CALL_CODE_188 = Integer.parseInt(StringDecoder.decode(1793846780, byteArrayOf(), -1731642456, 1589346297, -588982774, false))

    @JvmField val CALL_CODE_189 = Integer.parseInt(StringDecoder.decode(-663110370, byteArrayOf(), 1382077768, false))

    @JvmField val CALL_CODE_190 = Integer.parseInt(StringDecoder.decode(-96839286, -1664815863, byteArrayOf(), false))

    @JvmField val CALL_CODE_191 = Integer.parseInt(StringDecoder.decode(-180694452, -151458414, -1900503701, -2084234093, byteArrayOf(), false))

    @JvmField val CALL_CODE_192 = Integer.parseInt(StringDecoder.decode(-1753287802, byteArrayOf(), -1674156616, 1602092799, false))

    @JvmField val CALL_CODE_193 = Integer.parseInt(StringDecoder.decode(2099652197, -992500292, 1000879635, byteArrayOf(), 646849223, false))

    @JvmField val CALL_CODE_194 = Integer.parseInt(StringDecoder.decode(827598033, -345427288, byteArrayOf(), -1633542716, -1966468360, false))

    @JvmField val CALL_CODE_195 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1052874116, 494699597, 14805860, 256208678, false))

    @JvmField val CALL_CODE_196 = Integer.parseInt(StringDecoder.decode(-1117825828, 27642442, byteArrayOf(), 128031790, false))

    @JvmField val CALL_CODE_197 = Integer.parseInt(StringDecoder.decode(358819759, 2001830615, -161602424, byteArrayOf(), -1114788414, false))

    @JvmField val CALL_CODE_198 = Integer.parseInt(StringDecoder.decode(1167863201, -171620099, byteArrayOf(), -200719191, false))

    @JvmField val CALL_CODE_199 = Integer.parseInt(StringDecoder.decode(1310268371, 1675057785, 842235188, -602909569, byteArrayOf(), false))

    /**
     * Initializers run in declaration order, so this field is parsed last. A parse failure in any
     * earlier field stops initialization before this one is reached.
     */
    @JvmField val CALL_CODE_200 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 987058181, 632245232, -30666365, 1161527304, false))

    /**
     * Runs the call registered under [code]. Calls without a result return null; suspending calls
     * take the caller's continuation as their last argument and may return the suspension marker.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun invokeCode(
        target: Any?,
        code: Int,
        args: Array<Any?>,
    ): Any? = when (code) {
        // The branch keys run consecutively from 1494918783 upward, one call per key. A null
        // target fails the cast to the non-null receiver type rather than reaching the call.
        // OkHttp's build throws IllegalStateException when the builder still lacks a scheme or
        // host.
        1494918783 -> (target as HttpUrl.Builder).build()

        // This typed overload of getParcelable exists only from API 33. It returns null when the
        // key is absent or the stored value is not of the given class. The next branch is the
        // older untyped form.
        1494918784 -> (target as Bundle).getParcelable(args[0] as String?, args[1] as Class<*>)

        1494918785 -> (target as Bundle).getParcelable<Parcelable>(args[0] as String?)

        // The class-based lookup returns null when the platform offers no service of that class.
        // The string-keyed form is the branch at 607.
        1494918786 -> (target as Context).getSystemService(args[0] as Class<*>)

        1494918787 -> (target as View).isFocused()

        1494918788 -> (target as View).requestFocus()

        // The delay must arrive as a boxed Long; a boxed Int in args[1] fails the cast.
        // postDelayed returns true when the Runnable was queued, with the delay counted in
        // milliseconds.
        1494918789 -> (target as View).postDelayed(args[0] as Runnable, args[1] as Long)

        // The window token is null while the view is not attached to a window, and that null can
        // be passed straight on to the next branch.
        1494918790 -> (target as View).getWindowToken()

        // The flags in args[1] are InputMethodManager hide flags; 0 asks for no special handling.
        // The Boolean result reports whether the keyboard was actually hidden.
        1494918791 -> (target as InputMethodManager).hideSoftInputFromWindow(
            args[0] as IBinder?,
            args[1] as Int
        )

        // An enum ordinal is the constant's position in its declaration, so reordering
        // WalletState's constants changes the number returned here. The same holds for
        // LoginAuthMethod at 737.
        1494918792 -> (target as WalletState).ordinal

        // requestTransform re-applies the pager's PageTransformer to the current pages without
        // changing the selected page.
        1494918793 -> { (target as ViewPager2).requestTransform(); null }

        1494918794 -> { (target as ImageButton).setContentDescription(args[0] as CharSequence?); null }

        // Unregistering with only a listener removes it from every sensor it was registered for.
        // The matching registration is the branch at 613.
        1494918795 -> { (target as SensorManager).unregisterListener(args[0] as SensorEventListener?); null }

        // The clipping branches from here to 611 differ only in receiver type. Each casts to the
        // narrowest type the caller supplies, and any of them accepts a subclass, because the
        // setters are inherited from ViewGroup or View.
        1494918796 -> { (target as ViewGroup).setClipChildren(args[0] as Boolean); null }

        1494918797 -> { (target as ViewGroup).setClipToPadding(args[0] as Boolean); null }

        1494918798 -> { (target as FrameLayout).setBackgroundResource(args[0] as Int); null }

        1494918799 -> { (target as FrameLayout).setClipChildren(args[0] as Boolean); null }

        1494918800 -> { (target as FrameLayout).setClipToPadding(args[0] as Boolean); null }

        // setClipToOutline clips drawing to the view's outline, which usually comes from its
        // background drawable, so it has no visible effect when there is no outline.
        1494918801 -> { (target as FrameLayout).setClipToOutline(args[0] as Boolean); null }

        1494918802 -> { (target as ViewPager2).setClipChildren(args[0] as Boolean); null }

        1494918803 -> { (target as ViewPager2).setClipToPadding(args[0] as Boolean); null }

        1494918804 -> { (target as ViewPager2).setClipToOutline(args[0] as Boolean); null }

        // The Int is one of View's IMPORTANT_FOR_ACCESSIBILITY constants. Passing it through
        // unchanged keeps the caller responsible for choosing a valid value.
        1494918805 -> { (target as ViewPager2).setImportantForAccessibility(args[0] as Int); null }

        1494918806 -> { (target as ViewPager2).setFocusable(args[0] as Boolean); null }

        // getChildAt returns null for an index outside the current child range instead of
        // throwing.
        1494918807 -> (target as ViewPager2).getChildAt(args[0] as Int)

        1494918808 -> { (target as RecyclerView).setClipChildren(args[0] as Boolean); null }

        1494918809 -> { (target as RecyclerView).setClipToPadding(args[0] as Boolean); null }

        1494918810 -> { (target as RecyclerView).setImportantForAccessibility(args[0] as Int); null }

        1494918811 -> { (target as RecyclerView).setFocusable(args[0] as Boolean); null }

        // getWidth and getHeight report 0 until the first layout pass has measured the view. This
        // is why the pre-draw listener at 605 exists for reading sizes.
        1494918812 -> (target as FrameLayout).getWidth()

        1494918813 -> (target as FrameLayout).getHeight()

        // OneShotPreDrawListener runs the Runnable once, just before the view's next draw, then
        // removes itself. It also removes itself if the view detaches first. The returned listener
        // can be used to remove it early.
        1494918814 -> OneShotPreDrawListener.add(args[0] as View, args[1] as Runnable)

        1494918815 -> (target as Context).getSystemService(args[0] as String)

        // getDefaultSensor returns null when the device has no sensor of the requested type. That
        // null can reach 613, where registration then reports false.
        1494918816 -> (target as SensorManager).getDefaultSensor(args[0] as Int)

        1494918817 -> { (target as View).setBackgroundResource(args[0] as Int); null }

        // The third argument is the sampling period, either a SENSOR_DELAY constant or
        // microseconds. registerListener returns false when the sensor is unsupported or null, and
        // the Boolean is returned unchanged.
        1494918818 -> (target as SensorManager).registerListener(
            args[0] as SensorEventListener?,
            args[1] as Sensor?,
            args[2] as Int
        )

        1494918819 -> (target as View).getWidth()

        1494918820 -> (target as View).getHeight()

        // coerceIn clamps the value into the closed range from min to max, so 5f with 0f and 3f
        // gives 3f and -1f gives 0f. It throws IllegalArgumentException when min is greater than
        // max.
        1494918821 -> (args[0] as Float).coerceIn(args[1] as Float, args[2] as Float)

        // Translation is in pixels and is applied on top of the laid-out position, so it moves
        // drawing and touch handling without triggering a new layout.
        1494918822 -> { (target as View).setTranslationX(args[0] as Float); null }

        1494918823 -> { (target as View).setTranslationY(args[0] as Float); null }

        // getParent is null until the layout is attached to a parent, so callers must handle a
        // null result.
        1494918824 -> (target as FrameLayout).getParent()

        1494918825 -> (target as View).getPaddingLeft()

        1494918826 -> (target as View).getPaddingRight()

        // Layout params are null for a view that has never been added to a parent or given params.
        // Setting them at 637 also requests a new layout.
        1494918827 -> (target as FrameLayout).getLayoutParams()

        1494918828 -> { (target as FrameLayout).setLayoutParams(args[0] as ViewGroup.LayoutParams?); null }

        // getTop is measured in pixels from the parent's top edge and is only meaningful after
        // layout.
        1494918829 -> (target as ImageButton).getTop()

        1494918830 -> (target as ImageButton).getHeight()

        1494918831 -> (target as View).getPaddingTop()

        // getDimension returns pixels already scaled for the display. A 16dp resource on a device
        // with density 2.0 returns 32f, and the Float is not rounded.
        1494918832 -> (target as Resources).getDimension(args[0] as Int)

        // This branch ignores target and only checks that args[0] is a boxed Float, returning it
        // as is. The Long variants at 747 and 840 work the same way.
        1494918833 -> args[0] as Float

        1494918834 -> { (target as ViewPager2).setUserInputEnabled(args[0] as Boolean); null }

        // Passing a null adapter detaches the current one and leaves the pager empty.
        1494918835 -> { (target as ViewPager2).setAdapter(args[0] as RecyclerView.Adapter<*>?); null }

        1494918836 -> (target as RecyclerView).getRecycledViewPool()

        // Clearing the recycled view pool discards every cached ViewHolder, so later scrolling
        // must create new holders through the adapter.
        1494918837 -> { (target as RecyclerView.RecycledViewPool).clear(); null }

        1494918838 -> { (target as TextView).setHint(args[0] as CharSequence?); null }

        1494918839 -> { (target as View).setContentDescription(args[0] as CharSequence?); null }

        1494918840 -> (target as ViewGroup).getChildCount()

        // Like 591, this returns null for an index outside zero to childCount minus one.
        1494918841 -> (target as ViewGroup).getChildAt(args[0] as Int)

        // findViewById checks the group itself and then its descendants depth first, returning the
        // first match or null when no view has that id.
        1494918842 -> (target as ViewGroup).findViewById<View>(args[0] as Int)

        1494918843 -> (target as View).getVisibility()

        // The result is a read-only list holding the array's elements in order. An empty array
        // yields an empty list.
        1494918844 -> listOf(*(args[0] as Array<*>))

        1494918845 -> (target as View).getContentDescription()

        1494918846 -> (target as TextView).getText()

        1494918847 -> (target as Resources).getDisplayMetrics()

        // toFloat accepts any boxed Number, so an Int 3 becomes 3.0f and a Double 2.75 becomes
        // 2.75f. Precision can be lost for large Long or Double values.
        1494918848 -> (target as Number).toFloat()

        // roundToInt rounds half toward positive infinity, so 2.5f gives 3 and -2.5f gives -2. It
        // throws IllegalArgumentException for NaN and clamps values beyond the Int range to
        // Int.MAX_VALUE or Int.MIN_VALUE.
        1494918849 -> (args[0] as Float).roundToInt()

        1494918850 -> kotlin.math.min(args[0] as Int, args[1] as Int)

        // The result Bundle goes to the listener registered for that key once it is at least
        // STARTED. Without one, it is kept until a listener registers, and a later result under
        // the same key replaces it.
        1494918851 -> {
            (target as FragmentManager).setFragmentResult(
                args[0] as String,
                args[1] as Bundle
            )
            null
        }

        // isChangingConfigurations is true while the activity is being destroyed only to be
        // recreated, for example on rotation. Callers can use it to keep state across that cycle.
        1494918852 -> (target as FragmentActivity).isChangingConfigurations()

        1494918853 -> (target as View).getLayoutParams()

        // The cast fails unless the view's layout params are MarginLayoutParams or a subclass.
        // Start and end follow layout direction, so in right-to-left layouts start is the right
        // margin.
        1494918854 -> (target as ViewGroup.MarginLayoutParams).getMarginStart()

        1494918855 -> (target as ViewGroup.MarginLayoutParams).getMarginEnd()

        // popBackStack only enqueues the pop and returns at once, so the back stack has not yet
        // changed when this branch returns null.
        1494918856 -> { (target as FragmentManager).popBackStack(); null }

        // The action id is an AccessibilityNodeInfo action constant, and the optional Bundle
        // carries its arguments. The Boolean tells whether the view handled the action.
        1494918857 -> (target as View).performAccessibilityAction(
            args[0] as Int,
            args[1] as Bundle?
        )

        1494918858 -> (target as GetCustomerNumberUseCase).invoke()

        // As with the Bundle at 542, the typed getParcelableExtra exists only from API 33, and 713
        // is the older untyped form. Both return null for a missing or mismatched extra.
        1494918859 -> (target as Intent).getParcelableExtra(
            args[0] as String?,
            args[1] as Class<*>
        )

        1494918860 -> (target as Intent).getParcelableExtra<Parcelable>(args[0] as String?)

        1494918861 -> (target as WindowLayoutInfo).displayFeatures

        // FoldingFeature.state reports whether the fold is FLAT or HALF_OPENED. It comes from an
        // item of displayFeatures at 715 after a cast by the caller.
        1494918862 -> (target as FoldingFeature).state

        // The comparison uses equals, so args[0] is not cast. It is false for null, for a
        // non-String, or for a String with different content.
        1494918863 -> (target as String) == args[0]

        // startCoroutineUninterceptedOrReturn runs the suspend lambda on the calling thread until
        // its first suspension. If it finishes first, the result comes back directly. Otherwise it
        // returns COROUTINE_SUSPENDED and later resumes the given continuation. collect finishes
        // only when the flow completes, so for a never-ending flow the continuation resumes only
        // on cancellation or failure.
        1494918864 -> suspend {
            (target as Flow<Any?>).collect(args[0] as FlowCollector<Any?>)
        }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)

        1494918865 -> HealthDataService.getStore(args[0] as Context)

        // sign reports its outcome through the listener in args[4], so this branch returns null
        // before signing completes.
        1494918866 -> { (target as PINsign).sign(args[0] as BerryInfo, args[1] as String, args[2] as String, args[3] as WSecureKeyPad, args[4] as PINsign.SignCompleteListener); null }

        // Like 721, this either returns the use case's result directly or returns the suspension
        // marker and resumes the continuation in args[1] later.
        1494918867 -> suspend {
            (target as RequestLogoutUseCase).invoke(args[0] as Boolean)
        }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)

        1494918868 -> (target as GetFakeFinderInstallIdUseCase).invoke()

        1494918869 -> (target as LoginResponseResult).loginAuthMethod

        1494918870 -> (target as LoginAuthMethod).ordinal

        // These two internal members follow the order used by suspendCancellableCoroutine. Call
        // initCancellability after creating the continuation, register callbacks such as the
        // cancellation handler at 852, and then read getResult. getResult returns the suspension
        // marker if the continuation has not been resumed yet, the value if it has, or throws the
        // exception it was resumed with.
        1494918871 -> { (target as CancellableContinuationImpl<*>).initCancellability(); null }

        1494918872 -> (target as CancellableContinuationImpl<*>).getResult()

        // createFromParcel reads from the parcel's current data position, so the parcel must be
        // positioned at the start of the object's data.
        1494918873 -> (target as Parcelable.Creator<*>).createFromParcel(args[0] as Parcel?)

        1494918874 -> Locale.getDefault()

        1494918875 -> args[0] as Long

        // Format.format accepts a Date or a Number of epoch milliseconds and throws
        // IllegalArgumentException for any other type. The output uses the pattern and locale the
        // formatter was built with.
        1494918876 -> (target as SimpleDateFormat).format(args[0])

        1494918877 -> (target as WalletException).getCode()

        // The descriptor and element index identify which property is read. An index that does not
        // match the descriptor's element order decodes the wrong field or fails.
        1494918878 -> (target as CompositeDecoder).decodeIntElement(
            args[0] as SerialDescriptor,
            args[1] as Int
        )

        1494918879 -> (target as CompositeDecoder).decodeFloatElement(
            args[0] as SerialDescriptor,
            args[1] as Int
        )

        // The sequence is lazy, and its iterator from 765 walks the array elements in order.
        1494918880 -> sequenceOf(*(args[0] as Array<*>))

        1494918881 -> (target as Sequence<*>).iterator()

        // The third argument is ignoreCase, so "Hello" starts with "he" only when it is true.
        1494918882 -> (args[0] as String).startsWith(
            args[1] as String,
            args[2] as Boolean
        )

        1494918883 -> (args[0] as CharSequence).contains(
            args[1] as CharSequence,
            args[2] as Boolean
        )

        // indexOf returns -1 when the character is absent. A negative start index is treated as 0,
        // so searching 'a' in "banana" from -3 returns 1.
        1494918884 -> (args[0] as CharSequence).indexOf(
            args[1] as Char,
            args[2] as Int,
            args[3] as Boolean
        )

        1494918885 -> {
            // args[3] is read as ignoreCase in every case, so callers must supply a Boolean there
            // even when the start index is defaulted.
            val sequence = args[0] as CharSequence
            // Bit 2 of the default mask asks for the default start index, which is the last index.
            val startIndex = if (((args[4] as Int) and 2) != 0) sequence.lastIndex else args[2] as Int
            // In "abca" searching 'a', mask 2 starts at lastIndex 3 and returns 3, while mask 0
            // with args[2] equal to 2 searches backward from index 2 and returns 0. An empty
            // sequence gives lastIndex -1, and the search returns -1.
            sequence.lastIndexOf(
                args[1] as Char,
                startIndex,
                args[3] as Boolean
            )
        }

        // The end index is exclusive, so "abcdef" from 1 to 3 gives "bc". An end before the start
        // or past the length throws StringIndexOutOfBoundsException.
        1494918886 -> (target as String).substring(args[0] as Int, args[1] as Int)

        1494918887 -> BankPay.getInstance()

        1494918888 -> (target as BankPay).getBankCode()

        1494918889 -> (target as BankPay).getWalletVersion()

        // The owner in args[0] may be null. Locking again with the same non-null owner while it
        // holds the lock throws IllegalStateException, because the mutex is not reentrant.
        // Suspension follows the pattern at 721, with the continuation in args[1].
        1494918890 -> suspend {
            (target as Mutex).lock(args[0])
        }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)

        // unlock must be given the same owner that locked. It throws IllegalStateException when
        // the mutex is not locked or is held by a different owner.
        1494918891 -> { (target as Mutex).unlock(args[0]); null }

        1494918892 -> BankPay.getEnvString(args[0] as Map<*, *>)

        1494918893 -> (target as Response).getCode()

        1494918894 -> (target as Response).getAll()

        1494918895 -> (target as Response).getMessage()

        1494918896 -> (target as Response).getDetailMessage()

        1494918897 -> (target as BankPayException).getCode()

        // message is the Throwable message and may be null, unlike the code and detail accessors
        // around it, which come from BankPayException itself.
        1494918898 -> (target as BankPayException).message

        1494918899 -> (target as BankPayException).getDetailMessage()

        // IsoDep.get returns null when the tag does not support ISO-DEP, so 826 can only be used
        // on a non-null result.
        1494918900 -> IsoDep.get(args[0] as Tag?)

        1494918901 -> { (target as IsoDep).close(); null }

        // Reading value gives the latest state without suspending or subscribing.
        1494918902 -> (target as MutableStateFlow<*>).value

        // The Pair is cast with unchecked generics, so any key and value types pass, and the
        // result is a single-entry read-only map.
        1494918903 -> mapOf(args[0] as Pair<Any?, Any?>)

        1494918904 -> (target as Collection<*>).size

        // firstOrNull returns null both for an empty collection and when the first element is
        // itself null, so the two cases look the same to the caller.
        1494918905 -> (args[0] as Iterable<*>).firstOrNull()

        1494918906 -> (args[0] as Array<*>).firstOrNull()

        1494918907 -> (target as Map<*, *>).size

        1494918908 -> target as Long

        1494918909 -> suspend {
            // withTimeoutOrNull returns null instead of throwing when the block exceeds the
            // timeout in milliseconds. A zero or negative timeout returns null at once without
            // running the block.
            withTimeoutOrNull(args[0] as Long, args[1] as suspend CoroutineScope.() -> Any?)
        }.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>)

        1494918910 -> Dispatchers.IO

        // asExecutor wraps the dispatcher so Runnables submitted to it run on that dispatcher's
        // threads. This is the kind of Executor that 850 expects.
        1494918911 -> (args[0] as CoroutineDispatcher).asExecutor()

        // The Consumer receives either a fresh Location or null, on the given Executor. Cancelling
        // the signal before delivery stops the request, and the branch itself returns null
        // immediately.
        1494918912 -> { LocationManagerCompat.getCurrentLocation(args[0] as LocationManager, args[1] as String, args[2] as CancellationSignal?, args[3] as Executor, args[4] as Consumer<Location>); null }

        // The handler runs when the continuation is cancelled. Registering a second handler on the
        // same continuation throws IllegalStateException, so it belongs in the window between 739
        // and 741.
        1494918913 -> { (target as CancellableContinuation<*>).invokeOnCancellation(args[0] as (Throwable?) -> Unit); null }

        // getLastKnownLocation can be null when the provider has no cached fix. It throws
        // SecurityException without location permission.
        1494918914 -> (target as LocationManager).getLastKnownLocation(args[0] as String)

        // This clock and a Location's elapsed-realtime stamp at 858 share a time base, so their
        // difference is the fix's age. A clock of 10_000_000_000 ns and a fix at 7_000_000_000 ns
        // give 3_000_000_000 ns.
        1494918915 -> SystemClock.elapsedRealtimeNanos()

        1494918916 -> (target as Location).getElapsedRealtimeNanos()

        // The conversion truncates toward zero, so with TimeUnit.NANOSECONDS 2_999_999_999 becomes
        // 2 seconds and 3_000_000_000 becomes 3.
        1494918917 -> (target as TimeUnit).toSeconds(args[0] as Long)

        1494918918 -> (target as Set<*>).iterator()

        // putExtras copies every entry of the Bundle into the intent's extras, replacing existing
        // extras with the same keys, and returns the same intent.
        1494918919 -> (target as Intent).putExtras(args[0] as Bundle)

        1494918920 -> (target as LauncherLinker).isCloudMessageForFCC(args[0] as Intent)

        1494918921 -> { (target as LauncherLinker).runPririraService(args[0] as Intent); null }

        1494918922 -> kotlin.math.max(args[0] as Int, args[1] as Int)

        1494918923 -> {
            (target as LauncherLinker).setServiceAgreement(
                args[0] as String,
                args[1] as String,
                args[2] as Boolean
            )
            null
        }

        // The stack trace array can be empty. Used with 883, an out-of-range index gives null
        // instead of throwing.
        1494918924 -> (target as Exception).stackTrace

        // getOrNull returns null for any index outside the array, so index 5 on a two-element
        // array, or index -1, gives null.
        1494918925 -> (args[0] as Array<*>).getOrNull(args[1] as Int)

        // Timber forwards the throwable to every planted tree; with no tree planted, nothing is
        // logged.
        1494918926 -> { (target as Timber.Forest).e(args[0] as Throwable); null }

        1494918927 -> (target as FetchTelephonyCallStateUseCase).invoke()

        1494918928 -> (target as WebResourceResponse).hashCode()

        1494918929 -> Instant.now()

        // getEpochSecond counts whole seconds since the Unix epoch and drops the nanosecond part.
        // 895 turns such a value into its decimal text.
        1494918930 -> (target as Instant).getEpochSecond()

        1494918931 -> (args[0] as Long).toString()

        // JsonObject is a Map from String to JsonElement, and widening the cast lets any key be
        // passed. A non-String or absent key returns null.
        1494918932 -> ((target as JsonObject) as Map<Any?, Any?>)[args[0]]

        // listOfNotNull drops null entries, so an array holding a, null and b becomes a list of a
        // and b.
        1494918933 -> listOfNotNull(*(args[0] as Array<*>))

        // jsonObject and jsonPrimitive at 903 throw IllegalArgumentException when the element is
        // of another JSON kind, for example an array.
        1494918934 -> (args[0] as JsonElement).jsonObject

        1494918935 -> (args[0] as JsonElement).jsonPrimitive

        // contentOrNull gives null for JsonNull and the raw content text for other primitives, so
        // the number 5 comes back as "5".
        1494918936 -> (args[0] as JsonPrimitive).contentOrNull

        // Only the exact lower-case "true" and "false" are accepted. "True", "1" and " true" all
        // give null.
        1494918937 -> (args[0] as String).toBooleanStrictOrNull()

        1494918938 -> (target as Set<*>).contains(args[0])

        // trimEnd removes trailing characters from the given set in any order, so "2.000" with '0'
        // and '.' gives "2", and "1.500" with '0' alone gives "1.5".
        1494918939 -> (args[0] as String).trimEnd(*(args[1] as CharArray))

        1494918940 -> { Intrinsics.reifiedOperationMarker(args[0] as Int, args[1] as String); null }

        1494918941 -> (target as Enum<*>).name

        // The nullable equals treats two nulls as equal and a null and a non-null as unequal.
        // args[2] decides whether case is ignored.
        1494918942 -> (args[0] as String?).equals(
            args[1] as String?,
            args[2] as Boolean
        )

        1494918943 -> WindowInsetsCompat.Type.systemBars()

        // Padding is in pixels in left, top, right, bottom order and replaces any relative start
        // or end padding.
        1494918944 -> {
            (target as View).setPadding(
                args[0] as Int,
                args[1] as Int,
                args[2] as Int,
                args[3] as Int
            )
            null
        }

        1494918945 -> (target as OneSignCheckPinVersionError.CheckFailed).toString()

        1494918946 -> { (target as AppCompatCheckBox).setChecked(args[0] as Boolean); null }

        1494918947 -> (target as View).getResources()

        // getBackground is null when no background is set, and mutate at 942 would then fail the
        // cast. mutate gives this view a drawable whose changes no longer affect other views
        // sharing the same resource.
        1494918948 -> (target as ConstraintLayout).getBackground()

        1494918949 -> (target as Drawable).mutate()

        // parseColor accepts #RRGGBB, #AARRGGBB and a few color names, and throws
        // IllegalArgumentException otherwise. "#80FF0000" is half-transparent red.
        1494918950 -> Color.parseColor(args[0] as String)

        1494918951 -> { (target as MaterialButton).setText(args[0] as CharSequence?); null }

        1494918952 -> (target as DecoratedBarcodeView).getBarcodeView()

        1494918953 -> (target as BarcodeView).getCameraSettings()

        1494918954 -> { (target as CameraSettings).setAutoFocusEnabled(args[0] as Boolean); null }

        1494918955 -> mutableListOf(*(args[0] as Array<*>))

        1494918956 -> { (target as BarcodeView).setDecoderFactory(args[0] as DecoderFactory); null }

        1494918957 -> { (target as DecoratedBarcodeView).decodeContinuous(args[0] as BarcodeCallback); null }

        1494918958 -> (target as GetLanguageUseCase).invoke()

        1494918959 -> (target as LanguageType).isoCode

        // add returns the same transaction for chaining. Nothing happens until the transaction is
        // committed.
        1494918960 -> (target as FragmentTransaction).add(args[0] as Int, args[1] as Fragment)

        1494918961 -> (target as GetLoginInfoUseCase).invoke()

        1494918962 -> (target as LoginInfo).customerNumber

        1494918963 -> {
            val activity = args[0] as ComponentActivity
            // Bit 1 of the default mask keeps the default status bar style, bit 2 the default navigation bar style.
            val defaultMask = args[3] as Int
            // Mask 3 uses both defaults. Mask 1 keeps the default status bar and takes the
            // navigation bar style from args[2]. Mask 2 keeps the default navigation bar and takes
            // the status bar style from args[1]. Mask 0 uses both. A slot is read only when its
            // style is used, so an unused one may hold null.
            when {
                (defaultMask and 3) == 3 -> activity.enableEdgeToEdge()
                (defaultMask and 1) != 0 -> activity.enableEdgeToEdge(navigationBarStyle = args[2] as SystemBarStyle)
                (defaultMask and 2) != 0 -> activity.enableEdgeToEdge(statusBarStyle = args[1] as SystemBarStyle)
                else -> activity.enableEdgeToEdge(args[1] as SystemBarStyle, args[2] as SystemBarStyle)
            }
            null
        }

        // Unwraps the inline class to its underlying string.
        1494918964 -> (target as JsonObjectString).value

        // The Int is the number of spaces per nesting level for pretty printing. toString throws
        // JSONException if a value cannot be serialized.
        1494918965 -> (target as JSONObject).toString(args[0] as Int)

        1494918966 -> { (target as View).requestLayout(); null }

        1494918967 -> (target as TextView).requestFocus()

        1494918968 -> { (target as TextView).sendAccessibilityEvent(args[0] as Int); null }

        // setPackage limits resolution of the intent to that package, and null removes the limit.
        // The same intent is returned for chaining.
        1494918969 -> (target as Intent).setPackage(args[0] as String?)

        // Uri.parse does not validate its input, so malformed text yields a Uri whose parts may be
        // empty rather than an exception.
        1494918970 -> Uri.parse(args[0] as String)

        // setData clears any MIME type set earlier on the intent.
        1494918971 -> (target as Intent).setData(args[0] as Uri?)

        1494918972 -> (target as Context).getPackageManager()

        // resolveActivity returns the best matching activity, or null when nothing handles the
        // intent. The Int holds PackageManager query flags.
        1494918973 -> (target as PackageManager).resolveActivity(
            args[0] as Intent,
            args[1] as Int
        )

        // The nullable toString turns a null argument into the text "null" instead of throwing.
        1494918974 -> args[0].toString()

        // The names array and both annotation arrays line up by index with the enum constants in
        // args[1], so their lengths and order must match.
        1494918975 -> createAnnotatedEnumSerializer<Enum<*>>(
            args[0] as String,
            args[1] as Array<Enum<*>>,
            args[2] as Array<String?>,
            args[3] as Array<Array<Annotation>?>,
            args[4] as Array<Annotation>?
        )

        // The transformation string names algorithm, mode and padding. Unsupported values throw
        // NoSuchAlgorithmException or NoSuchPaddingException.
        1494918976 -> Cipher.getInstance(args[0] as String)

        // The Int is a Cipher mode constant such as ENCRYPT_MODE. init resets the cipher's state
        // and throws InvalidKeyException when the key does not suit it.
        1494918977 -> { (target as Cipher).init(args[0] as Int, args[1] as Key); null }

        1494918978 -> (target as KeyGenParameterSpec.Builder).setBlockModes(*(args[0] as Array<String>))

        1494918979 -> (target as KeyGenParameterSpec.Builder).setEncryptionPaddings(*(args[0] as Array<String>))

        // User authentication must be required for the timeout settings at 1027 and 1032 to take
        // effect. Each builder setter returns the builder for chaining.
        1494918980 -> (target as KeyGenParameterSpec.Builder).setUserAuthenticationRequired(args[0] as Boolean)

        // The first Int is the timeout in seconds, where 0 means authentication for every use. The
        // second is a bit set of KeyProperties authenticator types. This setter exists from API
        // 30, and 1032 is the older form.
        1494918981 -> (target as KeyGenParameterSpec.Builder).setUserAuthenticationParameters(
            args[0] as Int,
            args[1] as Int
        )

        // With this older setter, -1 means authentication is required for every use of the key,
        // and a positive value lets one authentication cover that many seconds.
        1494918982 -> (target as KeyGenParameterSpec.Builder).setUserAuthenticationValidityDurationSeconds(
            args[0] as Int
        )

        else -> null
    }

    /**
     * invokeFallback takes the same arguments as invokeCode but returns null for every target,
     * code and argument array without reading any of them.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun invokeFallback(
        target: Any?,
        code: Int,
        args: Array<Any?>,
    ): Any? = null

}
