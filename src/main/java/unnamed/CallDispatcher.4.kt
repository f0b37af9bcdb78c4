/*
 * Routes single calls through one entry point: a caller passes a receiver, an integer code and an
 * argument array to invokeByCode. The method picks a branch by the code, casts the receiver and
 * arguments to concrete platform, library or app types, makes exactly one call and returns its
 * result. Calls that return nothing yield null, primitive results come back boxed, and any code
 * with no branch also yields null. Suspending calls take the caller's continuation as the last
 * array element and run through callSuspending, so their result can be the coroutine-suspended
 * marker rather than a value. The object also holds a block of integer fields that are decoded
 * once when the object is first initialized.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewFeature

import com.telsarix.v3mobileplus.interfaces.DetectedMalwareInfo
import com.telsarix.v3mobileplus.interfaces.OptionsElement
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusMalwareDetectListener
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusResultListener
import com.lorvadex.mobileotp.command.MobileOTP
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.dalridex.oqf.core.domain.model.GlobalState
import com.dalridex.oqf.core.domain.model.JsonArrayString
import com.dalridex.oqf.core.domain.model.JsonObjectString
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import com.dalridex.oqf.core.domain.model.SsoLoginInput
import com.dalridex.oqf.core.domain.model.StartupConfig
import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import com.dalridex.oqf.core.domain.repository.HttpHeaderRepository
import com.dalridex.oqf.core.domain.repository.StartupConfigRepository
import com.dalridex.oqf.core.domain.usecase.FindLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetCurrentIPAddressUseCase
import com.dalridex.oqf.core.domain.usecase.GetHashForSmsRetrieverUseCase
import com.dalridex.oqf.core.domain.usecase.GetPhoneNumberUseCase
import com.dalridex.oqf.core.domain.usecase.GetSimOperatorUseCase
import com.dalridex.oqf.core.domain.usecase.ResetCustomerUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSSecInfoUseCase
import com.dalridex.oqf.core.domain.usecase.TryNonceAccessTokenUseCase
import com.nf4.Netfunnel
import com.nf4.NetfunnelCompleteCallback
import com.portsip.PortSIPVideoRenderer
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.EncodingType
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode
import com.samsung.android.ssiframework.sdk.data.UnbindingResult
import com.samsung.android.ssiframework.sdk.data.VcStatus
import com.bradezo.pinsign25.android.PINsign

import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.internal.DoubleCheck

import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Provider
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

import kr.co.lorsanix.mpas.MAXY
import kr.co.lorsanix.mpas.w.MAXYBridge

import net.jallanor.koinoavc.JallanorAVCEvent
import net.jallanor.koinoavc.JallanorAVCSDK

import okhttp3.OkHttpClient

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Stateless apart from the decoded fields below. Nothing is cached between calls, so each
 * invokeByCode call depends only on its three arguments and on the objects they reference.
 */
object CallDispatcher {
    @JvmField val CALL_PDF_SCROLL_HANDLE = StringDecoder.decode(-632669616, -389542767, 273385695, byteArrayOf(), false).toInt()
    @JvmField val CALL_PDF_PASSWORD = StringDecoder.decode(byteArrayOf(), 339259783, -2074469654, -1796628197, false).toInt()
    @JvmField val CALL_PDF_ENABLE_ANNOTATION_RENDERING = StringDecoder.decode(byteArrayOf(), 2037686887, 1098682307, -433096796, false).toInt()
    @JvmField val CALL_PDF_FIT_EACH_PAGE = StringDecoder.decode(97497223, byteArrayOf(), 1783868596, false).toInt()
    @JvmField val CALL_PDF_SPACING = StringDecoder.decode(-1212444984, -2129096553, 128864658, byteArrayOf(), false).toInt()
    @JvmField val CALL_PDF_DEFAULT_PAGE = StringDecoder.decode(202348765, -1618307872, byteArrayOf(), false).toInt()
    @JvmField val CALL_PDF_ENABLE_DOUBLETAP = StringDecoder.decode(1603718929, 226695872, 504610452, byteArrayOf(), -350372260, false).toInt()
    @JvmField val CALL_PDF_SWIPE_HORIZONTAL = StringDecoder.decode(-271746722, 1400403671, 1376158651, byteArrayOf(), false).toInt()
    @JvmField val CALL_PDF_ENABLE_SWIPE = StringDecoder.decode(1022719776, byteArrayOf(), 1480817069, 1420960251, -1070697892, false).toInt()
    @JvmField val CALL_PIN_SIGN_RELEASE_AUTO_CONNECT = StringDecoder.decode(-197375549, byteArrayOf(), 322453606, 1814140572, -986040455, false).toInt()
    /**
     * The byte array's position and the number of int arguments vary from field to field. Each
     * call must keep exactly the arguments it has, because the decoded result depends on them.
     */
    @JvmField val CALL_JSON_ARRAY_STRING_EQUALS = StringDecoder.decode(489168045, 835735393, -1360286053, byteArrayOf(), -929146156, false).toInt()
    @JvmField val CALL_JSON_ARRAY_STRING_HASH_CODE = StringDecoder.decode(byteArrayOf(), 940718142, -249721116, 686155810, false).toInt()
    @JvmField val CALL_JSON_ARRAY_STRING_TO_STRING = StringDecoder.decode(325876466, -699772091, byteArrayOf(), 949753090, false).toInt()
    @JvmField val CALL_REMOTE_MESSAGE_GET_FROM = StringDecoder.decode(552346786, byteArrayOf(), -1044777168, false).toInt()
    @JvmField val CALL_BUNDLE_GET_STRING = StringDecoder.decode(byteArrayOf(), 544721627, -2111890825, -951986658, -1005154741, false).toInt()
    @JvmField val CALL_OTP_GENERATE = StringDecoder.decode(-93860911, -927546848, byteArrayOf(), -1379792507, false).toInt()
    @JvmField val CALL_FINISH_AFFINITY = StringDecoder.decode(byteArrayOf(), 374672012, -151792242, 959491950, false).toInt()
    @JvmField val CALL_HASH_MAP_PUT_ALL = StringDecoder.decode(586938445, -819052984, 2018335110, byteArrayOf(), false).toInt()
    @JvmField val CALL_SHARED_FLOW_COLLECT = StringDecoder.decode(-727812233, byteArrayOf(), -1891012798, -1557978971, -1975272030, false).toInt()
    @JvmField val CALL_REQUEST_MANAGER_DOWNLOAD_ONLY = StringDecoder.decode(2002246370, byteArrayOf(), 703660650, -1470960825, false).toInt()
    @JvmField val CALL_FRAGMENT_GET_RESOURCES = StringDecoder.decode(1999455602, -715419130, 1927636681, byteArrayOf(), -212621606, false).toInt()
    @JvmField val CALL_GENERATED_COMPONENT = StringDecoder.decode(byteArrayOf(), 563860944, 311117953, -331516784, -724573745, false).toInt()
    @JvmField val CALL_DOUBLE_CHECK_LAZY = StringDecoder.decode(1022565840, 1964711919, byteArrayOf(), -1829047325, false).toInt()
    @JvmField val CALL_RESULT_EQUALS = StringDecoder.decode(-1698883219, byteArrayOf(), -1679777489, 229471250, -1980913614, false).toInt()
    @JvmField val CALL_RESULT_HASH_CODE = StringDecoder.decode(542296349, -280191814, 1575864199, byteArrayOf(), -453988289, false).toInt()
    @JvmField val CALL_WINDOW_SET_ATTRIBUTES = StringDecoder.decode(1480190861, byteArrayOf(), 1628839353, 1494562953, 190666273, false).toInt()
    @JvmField val CALL_WALLET_ENCODE = StringDecoder.decode(byteArrayOf(), 1628395851, -1651773003, false).toInt()
    @JvmField val CALL_EDITOR_COMMIT = StringDecoder.decode(994961798, byteArrayOf(), -2056723078, 797081301, false).toInt()
    @JvmField val CALL_MAXY_BRIDGE_GET_NAME = StringDecoder.decode(byteArrayOf(), 1930826210, -48020850, false).toInt()
    @JvmField val CALL_IS_WEB_VIEW_FEATURE_SUPPORTED = StringDecoder.decode(86093680, byteArrayOf(), 513398270, -637454853, false).toInt()
    @JvmField val CALL_MALWARE_INFO_GET_REASON_CODE = StringDecoder.decode(789480843, 539592717, 2053607971, byteArrayOf(), -1667704172, false).toInt()
    @JvmField val CALL_MALWARE_INFO_GET_INSTALLER = StringDecoder.decode(-1510183959, byteArrayOf(), 768553572, -25823437, 383601235, false).toInt()
    @JvmField val CALL_MALWARE_INFO_GET_PACKAGE_NAME = StringDecoder.decode(byteArrayOf(), -1707880564, -2051687867, 145260376, false).toInt()
    @JvmField val CALL_MALWARE_INFO_GET_APP_NAME = StringDecoder.decode(byteArrayOf(), -677580772, 352288368, 1955426593, 867901596, false).toInt()
    @JvmField val CALL_VIEW_GROUP_GET_ROOT_VIEW = StringDecoder.decode(-1662988688, -11719687, byteArrayOf(), 80813713, false).toInt()
    @JvmField val CALL_COROUTINE_CONTEXT_GET = StringDecoder.decode(195007966, byteArrayOf(), 943737755, -402979797, false).toInt()
    @JvmField val CALL_ATOMIC_REFERENCE_GET = StringDecoder.decode(-1076241819, byteArrayOf(), -1810270690, false).toInt()
    @JvmField val CALL_URI_BUILDER_PATH = StringDecoder.decode(-1354141741, -1324095540, byteArrayOf(), -2105581039, 684003378, false).toInt()
    @JvmField val CALL_URI_GET_LAST_PATH_SEGMENT = StringDecoder.decode(740936438, byteArrayOf(), 194774578, -597726789, -420847555, false).toInt()
    @JvmField val CALL_FRAGMENT_CONTAINER_SET_BACKGROUND_COLOR = StringDecoder.decode(-1590716572, 1222641085, 21402388, 786573275, byteArrayOf(), false).toInt()
    @JvmField val CALL_INTENT_GET_SERIALIZABLE_EXTRA = StringDecoder.decode(byteArrayOf(), 2007163795, 522255014, false).toInt()
    @JvmField val CALL_WINDOW_SET_DIM_AMOUNT = StringDecoder.decode(215988735, -1896851821, byteArrayOf(), false).toInt()
    @JvmField val CALL_FIND_LOGIN_TYPE = StringDecoder.decode(byteArrayOf(), -732656414, -2022593947, 697811117, false).toInt()
    @JvmField val CALL_COROUTINE_SCOPE_PLUS = StringDecoder.decode(1544615187, 56782771, -1630488013, -1185118100, byteArrayOf(), false).toInt()
    @JvmField val CALL_JSON_ARRAY_OPT_JSON_ARRAY = StringDecoder.decode(byteArrayOf(), 1913094068, 2043744611, -1417430598, -908155498, false).toInt()
    @JvmField val CALL_JSON_ARRAY_GET_STRING = StringDecoder.decode(484917361, -761143231, 287404626, byteArrayOf(), 361581463, false).toInt()
    @JvmField val CALL_DIALOG_FRAGMENT_GET_LIFECYCLE = StringDecoder.decode(1105261422, 1077085573, byteArrayOf(), -414232625, false).toInt()
    @JvmField val CALL_JSON_OBJECT_STRING_BOX = StringDecoder.decode(679623197, -101140762, 1243537779, byteArrayOf(), 1068427651, false).toInt()
    @JvmField val CALL_FLOW_FIRST_OR_NULL = StringDecoder.decode(-530520622, 1016942668, byteArrayOf(), 201390405, false).toInt()
    @JvmField val CALL_URI_BUILDER_CLEAR_QUERY = StringDecoder.decode(-747595366, byteArrayOf(), 2193815, false).toInt()
    @JvmField val CALL_SERVICE_DISABLED_GET_INFO = StringDecoder.decode(2124089287, 1250274200, byteArrayOf(), 167608513, -517088878, false).toInt()
    @JvmField val CALL_SSL_ERROR_HASH_CODE = StringDecoder.decode(610890167, -1866319000, byteArrayOf(), -556287110, false).toInt()
    @JvmField val CALL_VC_TYPE_CODE_GET_VALUE = StringDecoder.decode(byteArrayOf(), 1270984884, 250936871, 161621, 694988714, false).toInt()
    @JvmField val CALL_VC_TYPE_CODE_VALUES = StringDecoder.decode(-615525163, 1152753410, byteArrayOf(), 713158364, false).toInt()
    @JvmField val CALL_TELEPHONY_LISTEN = StringDecoder.decode(1494498665, byteArrayOf(), 998389826, 832326186, 1161515515, false).toInt()
    @JvmField val CALL_TELEPHONY_GET_CALL_STATE = StringDecoder.decode(-2019633935, -2108469623, -497647954, byteArrayOf(), false).toInt()
    @JvmField val CALL_ITERABLE_FLATTEN = StringDecoder.decode(-390204303, -1655822522, byteArrayOf(), -494906897, 1033776717, false).toInt()
    @JvmField val CALL_V3_UNREGISTER_MALWARE_DETECT_LISTENER = StringDecoder.decode(1923587361, byteArrayOf(), 1635277732, 49188504, false).toInt()
    @JvmField val CALL_V3_UNREGISTER_RESULT_LISTENER = StringDecoder.decode(1537218410, -1938394191, byteArrayOf(), 858078593, -471493899, false).toInt()
    @JvmField val CALL_V3_START_PRODUCT_MARKET_INSTALLER = StringDecoder.decode(1588009557, byteArrayOf(), -1489049238, false).toInt()
    @JvmField val CALL_MALWARE_GET_PACKAGE_NAME = StringDecoder.decode(1344381981, -1929543840, byteArrayOf(), false).toInt()
    @JvmField val CALL_MALWARE_GET_FILE_PATH = StringDecoder.decode(1164786392, 1651029991, byteArrayOf(), -1616036576, 982252130, false).toInt()
    /**
     * invokeByCode matches its branches on integer literals, not on these fields. Changing a
     * field's value or name therefore has no effect on which branch that method runs.
     */
    @JvmField val CALL_MALWARE_GET_MALWARE_TYPE = StringDecoder.decode(-601255314, byteArrayOf(), -386894784, -146910320, false).toInt()
    @JvmField val CALL_MALWARE_GET_DETECT_TIME = StringDecoder.decode(-509485597, byteArrayOf(), 117156771, 765055674, false).toInt()
    @JvmField val CALL_V3_REMOTE_CONTROL = StringDecoder.decode(-682268222, byteArrayOf(), 1836927923, 1612193210, false).toInt()
    @JvmField val CALL_V3_SET_OPTIONS_ELEMENTS = StringDecoder.decode(-290226136, byteArrayOf(), -1913328757, 69218287, false).toInt()
    @JvmField val CALL_OPTIONS_BUILD = StringDecoder.decode(-41788854, byteArrayOf(), 1012362340, 793782117, false).toInt()
    @JvmField val CALL_OPTIONS_SET_HIDE_MALWARE_POPUP = StringDecoder.decode(byteArrayOf(), -1201469331, -1871626110, false).toInt()
    @JvmField val CALL_V3_REGISTER_MALWARE_DETECT_LISTENER = StringDecoder.decode(-1443975441, -661807477, byteArrayOf(), false).toInt()
    @JvmField val CALL_V3_REGISTER_RESULT_LISTENER = StringDecoder.decode(1538307197, 824704968, -1367906978, byteArrayOf(), 636934708, false).toInt()
    @JvmField val CALL_V3_GET_INSTANCE = StringDecoder.decode(822244077, byteArrayOf(), 1829040391, 2043726471, false).toInt()
    @JvmField val CALL_VIEW_SET_TOUCH_DELEGATE = StringDecoder.decode(-1011880335, -1109521708, byteArrayOf(), -622204371, -41851909, false).toInt()
    @JvmField val CALL_RECT_INSET = StringDecoder.decode(byteArrayOf(), -187671451, 552340693, -2133753294, false).toInt()
    @JvmField val CALL_VIEW_GET_HIT_RECT = StringDecoder.decode(-1499044114, byteArrayOf(), 253804207, false).toInt()
    @JvmField val CALL_BITMAP_CREATE_BITMAP = StringDecoder.decode(1586464538, 571013193, byteArrayOf(), 1798303398, false).toInt()
    @JvmField val CALL_GET_CURRENT_IP_ADDRESS = StringDecoder.decode(byteArrayOf(), -523187158, -1842114464, -160792371, false).toInt()
    @JvmField val CALL_LOCALE_GET_DISPLAY_LANGUAGE = StringDecoder.decode(-1213996832, byteArrayOf(), 1145627640, 2109903311, false).toInt()
    @JvmField val CALL_TIME_ZONE_GET_ID = StringDecoder.decode(1608853478, -1839912660, byteArrayOf(), false).toInt()
    @JvmField val CALL_GET_HASH_FOR_SMS_RETRIEVER = StringDecoder.decode(1308301886, 945538301, byteArrayOf(), 1974127844, false).toInt()
    @JvmField val CALL_GET_SIM_OPERATOR = StringDecoder.decode(-71043801, -536821530, byteArrayOf(), false).toInt()
    @JvmField val CALL_GET_PHONE_NUMBER = StringDecoder.decode(-1557180943, 928905950, -388818443, byteArrayOf(), -287415300, false).toInt()
    @JvmField val CALL_REGISTER_FOR_ACTIVITY_RESULT = StringDecoder.decode(2001299526, -861548559, byteArrayOf(), -166287268, 1417405234, false).toInt()
    @JvmField val CALL_RESET_CUSTOMER = StringDecoder.decode(byteArrayOf(), -273979956, 678031516, 1110505785, 287636706, false).toInt()
    @JvmField val CALL_MAP_TO_MAP = StringDecoder.decode(byteArrayOf(), 1411528808, -1924081638, 1947781925, false).toInt()
    @JvmField val CALL_PREFERENCES_AS_MAP = StringDecoder.decode(-1363812605, byteArrayOf(), -102787309, false).toInt()
    @JvmField val CALL_JSON_QUOTE = StringDecoder.decode(-1963868469, -1298901871, byteArrayOf(), -2114219258, false).toInt()
    @JvmField val CALL_SCROLL_VIEW_GET_HEIGHT = StringDecoder.decode(769054808, -1596051537, -1626395442, byteArrayOf(), -703450643, false).toInt()
    @JvmField val CALL_SCROLL_VIEW_GET_CHILD_AT = StringDecoder.decode(1928659145, byteArrayOf(), 296029330, 942368574, false).toInt()
    @JvmField val CALL_SET_CLEAR = StringDecoder.decode(749545329, -59848448, byteArrayOf(), 520433946, 460792719, false).toInt()
    @JvmField val CALL_SCROLL_VIEW_SET_ON_SCROLL_CHANGE_LISTENER = StringDecoder.decode(1039495630, 621829108, byteArrayOf(), -1422586984, -727585269, false).toInt()
    @JvmField val CALL_NESTED_SCROLL_VIEW_SET_ON_SCROLL_CHANGE_LISTENER = StringDecoder.decode(238728116, 29060842, 97961894, byteArrayOf(), -1496930715, false).toInt()
    @JvmField val CALL_RECYCLER_VIEW_REMOVE_ON_SCROLL_LISTENER = StringDecoder.decode(-670505400, -651422504, 765086227, byteArrayOf(), false).toInt()
    @JvmField val CALL_RECYCLER_VIEW_ADD_ON_SCROLL_LISTENER = StringDecoder.decode(byteArrayOf(), 435844180, 1003637107, 1049999586, -278399965, false).toInt()
    @JvmField val CALL_VC_STATUS_ORDINAL = StringDecoder.decode(-602152690, -830833741, byteArrayOf(), -88155570, false).toInt()
    @JvmField val CALL_CREATE_MUTEX = StringDecoder.decode(-2111291889, byteArrayOf(), 1548437772, false).toInt()
    @JvmField val CALL_JSON_OBJECT_BUILDER_BUILD = StringDecoder.decode(181146669, byteArrayOf(), -625509982, -835361356, false).toInt()
    @JvmField val CALL_JSON_OBJECT_BUILDER_PUT = StringDecoder.decode(1509513908, byteArrayOf(), 1085125207, 181094372, false).toInt()
    @JvmField val CALL_JSON_PRIMITIVE = StringDecoder.decode(1558301869, byteArrayOf(), -1902972957, -1881801313, -1255023724, false).toInt()
    @JvmField val CALL_JSON_OBJECT_ENTRY_SET = StringDecoder.decode(458370930, -617428367, byteArrayOf(), 122359239, false).toInt()
    @JvmField val CALL_MAXY_LOGIN = StringDecoder.decode(783686311, byteArrayOf(), -1697415712, false).toInt()
    @JvmField val CALL_SSO_LOGIN_INPUT_GET_FAKE_FINDER_INSTALL_ID = StringDecoder.decode(-182445072, byteArrayOf(), 535601594, false).toInt()
    @JvmField val CALL_SSO_LOGIN_INPUT_GET_CUSTOMER_NO = StringDecoder.decode(byteArrayOf(), -1557288081, -136501162, 765124123, 1078225645, false).toInt()
    @JvmField val CALL_SSO_LOGIN_INPUT_GET_SIGN_DATA = StringDecoder.decode(-492980611, byteArrayOf(), -793863838, false).toInt()
    @JvmField val CALL_SSO_LOGIN_INPUT_GET_CERT_TX_ID = StringDecoder.decode(1014926136, -913029700, byteArrayOf(), false).toInt()
    @JvmField val CALL_SSO_LOGIN_INPUT_GET_REL_CD = StringDecoder.decode(-995155730, 1694130434, 1137152982, byteArrayOf(), false).toInt()
    @JvmField val CALL_SSO_LOGIN_INPUT_GET_PUSH_TOKEN = StringDecoder.decode(132811844, byteArrayOf(), -1927475334, 2107952288, 261911737, false).toInt()
    @JvmField val CALL_LOGIN_INPUT_GET_ID = StringDecoder.decode(1141964210, byteArrayOf(), 1618471037, false).toInt()
    @JvmField val CALL_LOGIN_INPUT_GET_PW = StringDecoder.decode(byteArrayOf(), 1183321420, -1612158007, false).toInt()
    @JvmField val CALL_LOGIN_INPUT_GET_TYPE = StringDecoder.decode(-935347570, 180044823, 539805378, byteArrayOf(), false).toInt()
    @JvmField val CALL_LOGIN_INPUT_GET_FAKE_FINDER_INSTALL_ID = StringDecoder.decode(-427309879, -220972058, -332787684, -446244653, byteArrayOf(), false).toInt()
    @JvmField val CALL_LOGIN_INPUT_GET_PHONE_NUMBER = StringDecoder.decode(-1116659799, 42360770, -381955676, byteArrayOf(), -1758502949, false).toInt()
    @JvmField val CALL_LOGIN_INPUT_GET_SIGN_DATA = StringDecoder.decode(byteArrayOf(), 839584268, 258712973, -750561173, 1375709324, false).toInt()
    @JvmField val CALL_LOGIN_INPUT_GET_PUSH_TOKEN = StringDecoder.decode(byteArrayOf(), 2138670283, 2052679316, -127922204, 764464583, false).toInt()
    @JvmField val CALL_SEND_FDS_SEC_INFO = StringDecoder.decode(563953070, byteArrayOf(), 1841844728, -1171693226, false).toInt()
    @JvmField val CALL_REQUEST_BUILDER_INTO = StringDecoder.decode(-1409022568, -1762297560, -1848390861, -2009274075, byteArrayOf(), false).toInt()
    @JvmField val CALL_REQUEST_BUILDER_ERROR = StringDecoder.decode(byteArrayOf(), -205529437, -1505408197, -954260217, -1227305327, false).toInt()
    @JvmField val CALL_REQUEST_MANAGER_LOAD_RESOURCE = StringDecoder.decode(-388407826, -1962909601, 208760017, byteArrayOf(), -878703975, false).toInt()
    @JvmField val CALL_GLIDE_WITH_VIEW = StringDecoder.decode(-214839286, -94264676, 826804392, 635514107, byteArrayOf(), false).toInt()
    @JvmField val CALL_REQUEST_MANAGER_LOAD_STRING = StringDecoder.decode(-1154512084, byteArrayOf(), -121932601, -1675719533, false).toInt()
    @JvmField val CALL_IMAGE_VIEW_GET_CONTEXT = StringDecoder.decode(-1812087110, byteArrayOf(), 1853662740, false).toInt()
    @JvmField val CALL_NETFUNNEL_STOP = StringDecoder.decode(-777186196, -2062174471, byteArrayOf(), false).toInt()
    @JvmField val CALL_PREFERENCES_GET_LONG = StringDecoder.decode(byteArrayOf(), -1896611800, -1342329385, 1228764339, 1716864021, false).toInt()
    @JvmField val CALL_PREFERENCES_GET_FLOAT = StringDecoder.decode(-273124657, 1064290829, -1595019659, byteArrayOf(), -1910492755, false).toInt()
    @JvmField val CALL_PREFERENCES_GET_INT = StringDecoder.decode(-208530453, byteArrayOf(), 1887923805, -31750904, -2050379655, false).toInt()
    @JvmField val CALL_EDITOR_PUT_LONG = StringDecoder.decode(-1984867514, -1392201366, byteArrayOf(), -1513779552, false).toInt()
    @JvmField val CALL_EDITOR_PUT_FLOAT = StringDecoder.decode(1322358978, byteArrayOf(), -84729712, -50002333, false).toInt()
    @JvmField val CALL_EDITOR_PUT_INT = StringDecoder.decode(byteArrayOf(), 1658741077, -1826348089, -478885205, -1318226431, false).toInt()
    @JvmField val CALL_CONTEXT_GET_FILES_DIR = StringDecoder.decode(-1137557861, -923102946, 170599937, byteArrayOf(), -1187563736, false).toInt()
    @JvmField val CALL_TEXT_VIEW_GET_RESOURCES = StringDecoder.decode(498702409, -2054355425, 1395949056, byteArrayOf(), 433980315, false).toInt()
    @JvmField val CALL_WALLET_IS_REGISTERED_FACE_KEY = StringDecoder.decode(-94377342, 1664277110, byteArrayOf(), false).toInt()
    @JvmField val CALL_URL_DECODE = StringDecoder.decode(-1550752404, byteArrayOf(), -971994808, false).toInt()
    @JvmField val CALL_CHAR_SEQUENCE_TRIM_START = StringDecoder.decode(byteArrayOf(), -1658274864, 713650825, false).toInt()
    @JvmField val CALL_REGEX_FIND_ALL = StringDecoder.decode(byteArrayOf(), 600254490, 1290534635, false).toInt()
    @JvmField val CALL_STRING_PAD_END = StringDecoder.decode(-1662022315, 1409348212, byteArrayOf(), -448893335, 1181929089, false).toInt()
    @JvmField val CALL_EDIT_TEXT_GET_TEXT = StringDecoder.decode(-2000166208, -1153034402, 98954813, 545477551, byteArrayOf(), false).toInt()
    @JvmField val CALL_RENDERER_CLEAR_IMAGE = StringDecoder.decode(byteArrayOf(), -2025384187, -709476305, 1043056650, false).toInt()
    @JvmField val CALL_AVC_CLEAR_AGENT_VIDEO_VIEW = StringDecoder.decode(1383354297, byteArrayOf(), 2033761896, 1161512941, false).toInt()
    @JvmField val CALL_AVC_CLEAR_CLIENT_VIDEO_VIEW = StringDecoder.decode(byteArrayOf(), 1206224872, 1458553010, -300938110, 912817213, false).toInt()
    @JvmField val CALL_AVC_SET_CLIENT_VIDEO_VIEW = StringDecoder.decode(704288374, 997735414, 230205588, -753582193, byteArrayOf(), false).toInt()
    @JvmField val CALL_AVC_SET_AGENT_VIDEO_VIEW = StringDecoder.decode(byteArrayOf(), -457318625, -1983848508, -325922237, false).toInt()
    @JvmField val CALL_AVC_CONNECT = StringDecoder.decode(293835279, byteArrayOf(), -1058182107, -2056906869, false).toInt()
    @JvmField val CALL_AVC_ADD_EXTENSION_HEADER = StringDecoder.decode(-308120669, -1635406664, 1653274572, byteArrayOf(), 2122731789, false).toInt()
    @JvmField val CALL_AVC_SET_RC_SERVER_ADDRESS = StringDecoder.decode(-490849865, 520056123, 1486398424, byteArrayOf(), 1974180266, false).toInt()
    @JvmField val CALL_AVC_SET_SIP_SERVER_ADDRESS = StringDecoder.decode(byteArrayOf(), 1595900242, -2044577524, false).toInt()
    @JvmField val CALL_AVC_SET_VIDEO_RESOLUTION = StringDecoder.decode(byteArrayOf(), -726103886, -1343533163, -687479051, false).toInt()
    @JvmField val CALL_AVC_SET_VIDEO_FRAMERATE = StringDecoder.decode(byteArrayOf(), 2093436008, 209165880, false).toInt()
    @JvmField val CALL_AVC_SET_VIDEO_BITRATE = StringDecoder.decode(byteArrayOf(), -138752644, -457866278, -929318646, false).toInt()
    @JvmField val CALL_AVC_SET_TRANSPORT = StringDecoder.decode(1626656443, byteArrayOf(), -360266673, -2007857626, 1169602805, false).toInt()
    @JvmField val CALL_AVC_SET_CLIENT_ID = StringDecoder.decode(-1709023003, -2021376071, 1223783696, byteArrayOf(), false).toInt()
    @JvmField val CALL_AVC_SET_USE_NETWORK_CHECK = StringDecoder.decode(-1887082544, byteArrayOf(), 1490055413, 312209486, false).toInt()
    @JvmField val CALL_AVC_SET_DEBUG_MODE = StringDecoder.decode(byteArrayOf(), 2021054686, 120043500, 572713907, false).toInt()
    @JvmField val CALL_AVC_SET_EVENT = StringDecoder.decode(186528825, 827829393, -877018429, byteArrayOf(), -1915230769, false).toInt()
    @JvmField val CALL_RENDERER_SET_SCALING_TYPE = StringDecoder.decode(byteArrayOf(), 1671810410, -1303399881, -466220793, 1425542311, false).toInt()
    @JvmField val CALL_TEXT_INPUT_EDIT_TEXT_CLEAR_FOCUS = StringDecoder.decode(-1821671694, byteArrayOf(), 263719078, -1669895707, 704314550, false).toInt()
    @JvmField val CALL_RECT_CONTAINS = StringDecoder.decode(-1500651654, byteArrayOf(), 806484355, 1650944774, 207329111, false).toInt()
    @JvmField val CALL_TEXT_INPUT_EDIT_TEXT_GET_GLOBAL_VISIBLE_RECT = StringDecoder.decode(byteArrayOf(), 1885548490, -664280415, false).toInt()
    @JvmField val CALL_TEXT_INPUT_LAYOUT_SET_ENABLED = StringDecoder.decode(1775393227, 1773498157, byteArrayOf(), 669325859, false).toInt()
    @JvmField val CALL_CHARACTER_TO_STRING = StringDecoder.decode(-1383959858, 121595292, byteArrayOf(), -390707103, -1675427096, false).toInt()
    @JvmField val CALL_CHAR_SEQUENCE_GET_OR_NULL = StringDecoder.decode(455317295, -2138561443, -1849990934, 1774163596, byteArrayOf(), false).toInt()
    @JvmField val CALL_BUNDLE_GET_INT = StringDecoder.decode(1564614200, byteArrayOf(), 1714856396, false).toInt()
    @JvmField val CALL_TRY_NONCE_ACCESS_TOKEN = StringDecoder.decode(177152573, 939256326, byteArrayOf(), 1571240652, 200694133, false).toInt()
    @JvmField val CALL_SPEECH_RECOGNIZER_DESTROY = StringDecoder.decode(630991711, -2049502462, byteArrayOf(), 834818469, -1096448462, false).toInt()
    @JvmField val CALL_SPEECH_RECOGNIZER_CANCEL = StringDecoder.decode(byteArrayOf(), 1915861051, -1158176670, false).toInt()
    @JvmField val CALL_SPEECH_RECOGNIZER_STOP_LISTENING = StringDecoder.decode(1786212631, 580946036, byteArrayOf(), -1622308199, false).toInt()
    @JvmField val CALL_SET_RECOGNITION_LISTENER = StringDecoder.decode(-612002261, byteArrayOf(), 571963368, -788272962, -1489159660, false).toInt()
    @JvmField val CALL_CREATE_SPEECH_RECOGNIZER = StringDecoder.decode(-1107034486, 558624453, byteArrayOf(), false).toInt()
    @JvmField val CALL_IS_RECOGNITION_AVAILABLE = StringDecoder.decode(-331080574, 825531413, 908546287, byteArrayOf(), 1154728793, false).toInt()
    @JvmField val CALL_UNBINDING_RESULT_IS_WALLET_DELETED = StringDecoder.decode(1913655838, 197405266, byteArrayOf(), -662145082, -986342147, false).toInt()
    @JvmField val CALL_UNBINDING_RESULT_GET_COUNT = StringDecoder.decode(-246226108, -181456238, 397999832, byteArrayOf(), 928177451, false).toInt()
    @JvmField val CALL_JSON_ELEMENT_HASH_CODE = StringDecoder.decode(466542422, byteArrayOf(), -226392025, false).toInt()
    @JvmField val CALL_RESPONSE_RAW = StringDecoder.decode(218080520, -1078760321, byteArrayOf(), 801818007, -433446238, false).toInt()
    @JvmField val CALL_IMAGE_VIEW_SET_BACKGROUND_COLOR = StringDecoder.decode(-1623857168, byteArrayOf(), -612460378, -1850147867, false).toInt()
    @JvmField val CALL_VIEW_GET_GLOBAL_VISIBLE_RECT = StringDecoder.decode(-1030465742, byteArrayOf(), -920510582, false).toInt()
    @JvmField val CALL_WEB_VIEW_IS_SHOWN = StringDecoder.decode(1106824679, 183406938, 2125064286, byteArrayOf(), false).toInt()
    @JvmField val CALL_BITMAP_ERASE_COLOR = StringDecoder.decode(303472142, 543609263, -1042577056, byteArrayOf(), -1178755837, false).toInt()
    @JvmField val CALL_EXCEPTION_PRINT_STACK_TRACE = StringDecoder.decode(byteArrayOf(), 1233463749, -817676232, 1874947750, 253545465, false).toInt()
    @JvmField val CALL_REMOVE_ON_PRE_DRAW_LISTENER = StringDecoder.decode(byteArrayOf(), -347630595, -1842198676, false).toInt()
    @JvmField val CALL_ADD_ON_PRE_DRAW_LISTENER = StringDecoder.decode(1291966374, -1262852522, byteArrayOf(), false).toInt()
    @JvmField val CALL_LIFECYCLE_REMOVE_OBSERVER = StringDecoder.decode(-1581390380, 139813356, -396558948, byteArrayOf(), false).toInt()
    @JvmField val CALL_OK_HTTP_SSL_SOCKET_FACTORY = StringDecoder.decode(-690638758, byteArrayOf(), -1569349203, 1700510923, false).toInt()
    @JvmField val CALL_SSL_CONTEXT_GET_SOCKET_FACTORY = StringDecoder.decode(byteArrayOf(), 2097976053, -1822015005, false).toInt()
    @JvmField val CALL_SSL_CONTEXT_INIT = StringDecoder.decode(-574413478, 2035629302, 140914596, byteArrayOf(), false).toInt()
    @JvmField val CALL_SSL_CONTEXT_GET_INSTANCE = StringDecoder.decode(-368571108, -928475255, byteArrayOf(), -1901983729, 1630338368, false).toInt()
    @JvmField val CALL_RESPONSE_MESSAGE = StringDecoder.decode(207332669, byteArrayOf(), -23171487, 624035358, false).toInt()
    @JvmField val CALL_RESPONSE_CODE = StringDecoder.decode(-243305907, -1100928218, byteArrayOf(), false).toInt()
    @JvmField val CALL_RESPONSE_HEADERS = StringDecoder.decode(-199635227, byteArrayOf(), -1665689180, -796343929, false).toInt()
    @JvmField val CALL_RESPONSE_BODY = StringDecoder.decode(-1815807248, byteArrayOf(), -1224036153, -1945140927, 595050047, false).toInt()
    @JvmField val CALL_RESPONSE_IS_SUCCESSFUL = StringDecoder.decode(byteArrayOf(), -2128175135, -1117163512, -409207373, -1154110790, false).toInt()
    @JvmField val CALL_ACTIVITY_GET_CALLING_PACKAGE = StringDecoder.decode(byteArrayOf(), -441088021, -1675939843, -494431396, 1764950757, false).toInt()
    @JvmField val CALL_GET_AUTH_HEADER_PART = StringDecoder.decode(2132959059, 820765041, -2035126588, byteArrayOf(), false).toInt()
    @JvmField val CALL_GET_MARKETING_PLATFORM_TOKEN = StringDecoder.decode(1331029378, byteArrayOf(), -1019489134, -1787830796, 1948672508, false).toInt()
    @JvmField val CALL_STARTUP_CONFIG_GET_MACH_CONN_HIST_YN = StringDecoder.decode(851482723, -171208202, byteArrayOf(), false).toInt()
    @JvmField val CALL_APP_INFO_GET_APP_NAME = StringDecoder.decode(1052831436, byteArrayOf(), 912429664, 1970507164, -478086168, false).toInt()
    @JvmField val CALL_GET_NETWORK_OPERATOR_NAME = StringDecoder.decode(byteArrayOf(), 498530729, 1478594043, false).toInt()
    @JvmField val CALL_COROUTINE_SCOPE_CANCEL = StringDecoder.decode(-1858898450, byteArrayOf(), -1194231080, 1787144852, 1220912171, false).toInt()
    @JvmField val CALL_JSON_OBJECT_STRING_CONSTRUCTOR = StringDecoder.decode(byteArrayOf(), -2101340380, 1209393936, false).toInt()
    @JvmField val CALL_SHARING_STARTED_EAGERLY = StringDecoder.decode(-202208964, -1764634300, byteArrayOf(), false).toInt()
    @JvmField val CALL_MAXY_SET_OAT = StringDecoder.decode(byteArrayOf(), -1901706426, -911814462, -1404812954, false).toInt()
    @JvmField val CALL_MAXY_SET_AT = StringDecoder.decode(byteArrayOf(), -678591832, 1902307739, false).toInt()
    /**
     * Last field, so its decode runs last during initialization. An exception in any earlier field
     * stops initialization before this one is evaluated.
     */
    @JvmField val CALL_SECURITY_THREAT_EVENT_HASH_CODE = StringDecoder.decode(-1952667307, byteArrayOf(), -356412928, false).toInt()
    @JvmStatic
    @Throws(Throwable::class)
    fun returnNull(obj: Any?, hashCode: Int, objArr: Array<Any?>): Any? = null

    // Runs a suspending call on the caller's continuation; yields the result or COROUTINE_SUSPENDED.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Takes a receiver (obj), a selector code (hashCode) and positional arguments (objArr).
     * Branches exist for each code from 1494920983 through 1494921182, and any other code falls to
     * else and returns null. Static calls such as SSLContext.getInstance ignore obj and read only
     * objArr. Casts are unchecked against the caller's intent: a wrong receiver type throws
     * ClassCastException, a null passed where a non-null type is cast throws, and too short an
     * array throws ArrayIndexOutOfBoundsException. Boxed numbers don't widen, so a boxed Long cast
     * with "as Int" fails instead of converting.
     */
    @JvmStatic
    @Throws(Throwable::class)
    @Suppress("UNCHECKED_CAST")
    fun invokeByCode(obj: Any?, hashCode: Int, objArr: Array<Any?>): Any? = when (hashCode) {
        // The hash is computed by SecurityThreatEvent itself and returned boxed as an Int.
        1494920983 -> (obj as SecurityThreatEvent).hashCode()
        // Returns null because setAT returns nothing. The single string argument is passed on
        // unchanged.
        1494920984 -> { (obj as MAXY).setAT(objArr[0] as String); null }
        1494920985 -> { (obj as MAXY).setOAT(objArr[0] as String); null }
        // obj must be the SharingStarted companion instance itself, because the Eagerly strategy
        // is read from it as a property.
        1494920986 -> (obj as SharingStarted.Companion).Eagerly
        // Compare code 1494921135, which returns the wrapper instance rather than the raw string.
        // Callers choose between the two by code.
        1494920987 -> {
            val value = objArr[0] as String
            // Runs the value class's checks; the raw string is what comes back
            JsonObjectString(value)
            value
        }
        // Example: with mask 1, the scope is cancelled with a null cause even if objArr[1] holds
        // an exception. With mask 0, objArr[1] is passed as given, and that value can itself be
        // null. Cancelling an already cancelled scope has no further effect.
        1494920988 -> {
            val scope = objArr[0] as CoroutineScope
            val cause = objArr[1] as CancellationException?
            val mask = objArr[2] as Int
            // Bit 0 of the mask means the cause was left at its default
            scope.cancel(if ((mask and 1) != 0) null else cause)
            null
        }
        // A plain property read on the repository. The method never checks whether the value is
        // null or empty.
        1494920989 -> (obj as ConnectivityRepository).networkOperatorName
        1494920990 -> (obj as AppInfoRepository).appName
        1494920991 -> (obj as StartupConfig).machConnHistYn
        // No argument precedes the continuation, so it sits at objArr[0]. callSuspending starts
        // the block on the current thread without dispatching. If the block finishes without
        // suspending, its value is returned directly. Otherwise the coroutine-suspended marker is
        // returned, and the result later arrives by resuming that continuation. The continuation
        // must really be a Continuation, or the cast inside callSuspending throws.
        1494920992 -> {
            val repository = obj as StartupConfigRepository
            callSuspending(objArr[0]) { repository.getMarketingPlatformToken() }
        }
        // A property read on HttpHeaderRepository. It takes no arguments and makes no network call
        // here.
        1494920993 -> (obj as HttpHeaderRepository).authHeaderPart
        1494920994 -> (obj as Activity).callingPackage
        // True only for HTTP status codes in the 200 to 299 range. It is usually checked before
        // reading body from the same Response.
        1494920995 -> (obj as Response<*>).isSuccessful
        // Retrofit gives a null body for unsuccessful responses, so a caller must expect null here
        // whenever code 1494920995 returned false.
        1494920996 -> (obj as Response<*>).body()
        1494920997 -> (obj as Response<*>).headers()
        // The numeric HTTP status, boxed. Example: 404 comes back as an Int even though
        // isSuccessful for the same response is false.
        1494920998 -> (obj as Response<*>).code()
        1494920999 -> (obj as Response<*>).message()
        // A static factory that ignores obj. An unsupported protocol name makes getInstance throw
        // NoSuchAlgorithmException. The returned context must go through code 1494921001 before
        // its socket factory is requested.
        1494921000 -> SSLContext.getInstance(objArr[0] as String)
        // Null key managers, trust managers or random source let the installed providers supply
        // defaults. Each array must be the exact array type, or the cast fails. Returns null
        // because init returns nothing.
        1494921001 -> { (obj as SSLContext).init(objArr[0] as Array<KeyManager>?, objArr[1] as Array<TrustManager>?, objArr[2] as SecureRandom?); null }
        // Requesting the factory from a context that init was never called on throws
        // IllegalStateException, so code 1494921001 has to run first on the same instance.
        1494921002 -> (obj as SSLContext).socketFactory
        // The trust manager passed here should be the one the socket factory was built from. The
        // builder is returned so later calls can keep configuring it.
        1494921003 -> (obj as OkHttpClient.Builder).sslSocketFactory(objArr[0] as SSLSocketFactory, objArr[1] as X509TrustManager)
        // Removal only takes effect when given the same observer instance that was added earlier.
        1494921004 -> { (obj as Lifecycle).removeObserver(objArr[0] as LifecycleObserver); null }
        // A pre-draw listener stays registered until it is removed with code 1494921006 using the
        // same instance. Its return value decides whether the pending frame is drawn.
        1494921005 -> { (obj as ViewTreeObserver).addOnPreDrawListener(objArr[0] as ViewTreeObserver.OnPreDrawListener); null }
        1494921006 -> { (obj as ViewTreeObserver).removeOnPreDrawListener(objArr[0] as ViewTreeObserver.OnPreDrawListener); null }
        1494921007 -> { (obj as Exception).printStackTrace(); null }
        // Fills every pixel with the given ARGB int. An immutable bitmap makes eraseColor throw
        // IllegalStateException.
        1494921008 -> { (obj as Bitmap).eraseColor(objArr[0] as Int); null }
        // True only when this view and all of its ancestors are visible and the view is attached
        // to a window. A view with alpha zero still counts as shown.
        1494921009 -> (obj as WebView).isShown
        // Fills the passed Rect in the root view's coordinates and returns false when no part of
        // the view is visible. The Rect is changed in place, so callers read the result from their
        // own instance.
        1494921010 -> (obj as View).getGlobalVisibleRect(objArr[0] as Rect)
        1494921011 -> { (obj as ImageView).setBackgroundColor(objArr[0] as Int); null }
        // The underlying OkHttp response, which still holds the request, handshake and timing data
        // that the Retrofit wrapper doesn't expose.
        1494921012 -> (obj as Response<*>).raw()
        1494921013 -> (obj as JsonElement).hashCode()
        // Both UnbindingResult reads here and at 1494921015 are plain property reads. Their
        // meaning is set by that SDK type, not by this method.
        1494921014 -> (obj as UnbindingResult).count
        1494921015 -> (obj as UnbindingResult).isWalletDeleted
        // Static and context-based, so obj is ignored. A false result means no recognition service
        // is available, and a recognizer created anyway would not work.
        1494921016 -> SpeechRecognizer.isRecognitionAvailable(objArr[0] as Context)
        // Returns a new recognizer for each call. Each one must be released with code 1494921021
        // after use, or the service stays bound.
        1494921017 -> SpeechRecognizer.createSpeechRecognizer(objArr[0] as Context)
        // The listener has to be set before listening starts, or results and errors have nowhere
        // to go.
        1494921018 -> { (obj as SpeechRecognizer).setRecognitionListener(objArr[0] as RecognitionListener); null }
        1494921019 -> { (obj as SpeechRecognizer).stopListening(); null }
        1494921020 -> { (obj as SpeechRecognizer).cancel(); null }
        // After destroy the recognizer can't be reused, and a new one must be created with code
        // 1494921017.
        1494921021 -> { (obj as SpeechRecognizer).destroy(); null }
        // The use case takes no arguments, so the continuation is objArr[0], as in code
        // 1494920992.
        1494921022 -> {
            val useCase = obj as TryNonceAccessTokenUseCase
            callSuspending(objArr[0]) { useCase() }
        }
        // A missing key yields 0, the same as a stored 0, so the caller can't tell the two apart
        // from this result.
        1494921023 -> (obj as Bundle).getInt(objArr[0] as String)
        // Returns null instead of throwing for an index out of range. Example: on "ab", index 1
        // gives 'b', while 2 or -1 give null.
        1494921024 -> (objArr[0] as CharSequence).getOrNull(objArr[1] as Int)
        // obj arrives as a boxed Char and turns into a one-character string. Example: 'x' becomes
        // "x".
        1494921025 -> (obj as Char).toString()
        // Uses the property setter, so the view's own enable and disable handling runs. Returns
        // null.
        1494921026 -> { (obj as TextInputLayout).isEnabled = objArr[0] as Boolean; null }
        // Fills the Rect in root-view coordinates and returns false if the field is entirely off
        // screen or clipped.
        1494921027 -> (obj as TextInputEditText).getGlobalVisibleRect(objArr[0] as Rect)
        // Left and top edges count as inside, right and bottom do not. Example: for Rect(0, 0, 10,
        // 10), point (0, 0) is inside while (10, 5) is not. An empty rect contains no point.
        1494921028 -> (obj as Rect).contains(objArr[0] as Int, objArr[1] as Int)
        1494921029 -> { (obj as TextInputEditText).clearFocus(); null }
        // The scaling type must be a value of the renderer's own ScalingType enum. The call
        // returns nothing, so the branch yields null.
        1494921030 -> { (obj as PortSIPVideoRenderer).setScalingType(objArr[0] as PortSIPVideoRenderer.ScalingType); null }
        // The SDK setters from here through code 1494921046 each pass their arguments on unchanged
        // and return null. None of their argument values is checked or limited here.
        1494921031 -> { (obj as JallanorAVCSDK).setJallanorAVCEvent(objArr[0] as JallanorAVCEvent); null }
        1494921032 -> { (obj as JallanorAVCSDK).setDebugMode(objArr[0] as Boolean); null }
        1494921033 -> { (obj as JallanorAVCSDK).setUseNetworkCheck(objArr[0] as Boolean); null }
        // All three strings must be non-null. A null in any of them fails its cast before the SDK
        // is called.
        1494921034 -> { (obj as JallanorAVCSDK).setClientId(objArr[0] as String, objArr[1] as String, objArr[2] as String); null }
        1494921035 -> { (obj as JallanorAVCSDK).setTransport(objArr[0] as Int); null }
        1494921036 -> { (obj as JallanorAVCSDK).setVideoBitrate(objArr[0] as Int); null }
        1494921037 -> { (obj as JallanorAVCSDK).setVideoFramerate(objArr[0] as Int); null }
        1494921038 -> { (obj as JallanorAVCSDK).setVideoResolution(objArr[0] as Int); null }
        // Each address call takes a host string and a port that must be a boxed Int. A boxed Long
        // or a string port fails the cast.
        1494921039 -> { (obj as JallanorAVCSDK).setSIPServerAddress(objArr[0] as String, objArr[1] as Int); null }
        1494921040 -> { (obj as JallanorAVCSDK).setRCServerAddress(objArr[0] as String, objArr[1] as Int); null }
        1494921041 -> { (obj as JallanorAVCSDK).addExtensionHeader(objArr[0] as String, objArr[1] as String); null }
        // Takes a string and an Int, like the address setters. Any settings the SDK uses for
        // connecting have to be set through the earlier codes before this one runs.
        1494921042 -> { (obj as JallanorAVCSDK).connectAVC(objArr[0] as String, objArr[1] as Int); null }
        1494921043 -> { (obj as JallanorAVCSDK).setAgentVideoView(objArr[0] as PortSIPVideoRenderer); null }
        1494921044 -> { (obj as JallanorAVCSDK).setClientVideoView(objArr[0] as PortSIPVideoRenderer); null }
        // The clear calls take no arguments and return null. They undo the video views set through
        // codes 1494921043 and 1494921044.
        1494921045 -> { (obj as JallanorAVCSDK).clearClientVideoView(); null }
        1494921046 -> { (obj as JallanorAVCSDK).clearAgentVideoView(); null }
        1494921047 -> { (obj as PortSIPVideoRenderer).clearImage(); null }
        // Returns the live Editable, not a copy. Later edits in the field show up in the returned
        // object, so callers that need a snapshot must call toString themselves.
        1494921048 -> (obj as EditText).text
        // Example: "ab" padded to 4 with '0' becomes "ab00". A string already at least that long
        // comes back unchanged, and a negative length throws IllegalArgumentException.
        1494921049 -> (objArr[0] as String).padEnd(objArr[1] as Int, objArr[2] as Char)
        // findAll returns a lazy sequence, so matching happens only as the caller iterates it. A
        // start index below zero or past the input length throws IndexOutOfBoundsException.
        1494921050 -> {
            val regex = objArr[0] as Regex
            val input = objArr[1] as CharSequence
            val startIndex = objArr[2] as Int
            val mask = objArr[3] as Int
            // Bit 1 of the mask means the start index was left at its default
            regex.findAll(input, if ((mask and 2) != 0) 0 else startIndex)
        }
        // Removes leading whitespace only. Example: "  a b " becomes "a b ".
        1494921051 -> (objArr[0] as CharSequence).trimStart()
        // The second argument names the charset. Plus signs become spaces and percent escapes are
        // decoded: "a+b%20c" becomes "a b c". An unknown charset name throws
        // UnsupportedEncodingException, and a broken escape throws IllegalArgumentException.
        1494921052 -> URLDecoder.decode(objArr[0] as String, objArr[1] as String)
        1494921053 -> (obj as WalletApi).isRegisteredFaceKey()
        1494921054 -> (obj as TextView).resources
        // The app's private files directory on the given context.
        1494921055 -> (obj as Context).filesDir
        // Each put returns the same editor for chaining. Nothing is saved until commit (code
        // 1494921155) runs on that editor. The value must be boxed as exactly Int, Float or Long
        // to match its branch.
        1494921056 -> (obj as SharedPreferences.Editor).putInt(objArr[0] as String, objArr[1] as Int)
        1494921057 -> (obj as SharedPreferences.Editor).putFloat(objArr[0] as String, objArr[1] as Float)
        1494921058 -> (obj as SharedPreferences.Editor).putLong(objArr[0] as String, objArr[1] as Long)
        // The second argument is the default returned when the key is missing. A key stored with a
        // different type makes SharedPreferences throw ClassCastException.
        1494921059 -> (obj as SharedPreferences).getInt(objArr[0] as String, objArr[1] as Int)
        1494921060 -> (obj as SharedPreferences).getFloat(objArr[0] as String, objArr[1] as Float)
        1494921061 -> (obj as SharedPreferences).getLong(objArr[0] as String, objArr[1] as Long)
        // Takes two strings and a completion callback that must be non-null. The call returns
        // nothing, so the branch yields null.
        1494921062 -> { (obj as Netfunnel).nfStop(objArr[0] as String, objArr[1] as String, objArr[2] as NetfunnelCompleteCallback); null }
        1494921063 -> (obj as ImageView).context
        // Glide picks the load overload by argument type: a string here, and a resource id at code
        // 1494921066. The two codes must not be swapped, or the cast fails.
        1494921064 -> (obj as RequestManager).load(objArr[0] as String?)
        // Ties the request to the given view's lifecycle. The resulting manager feeds the load
        // codes 1494921064 and 1494921066.
        1494921065 -> Glide.with(objArr[0] as View)
        1494921066 -> (obj as RequestManager).load(objArr[0] as Int?)
        // Sets the request to run if the main request fails. A null argument is accepted by the
        // nullable cast.
        1494921067 -> (obj as RequestBuilder<Any?>).error(objArr[0] as RequestBuilder<Any?>?)
        // Starts the load into the view. Glide requires this call on the main thread and throws
        // otherwise.
        1494921068 -> (obj as RequestBuilder<*>).into(objArr[0] as ImageView)
        // The event comes first and the continuation second. Swapping the two makes both casts
        // fail.
        1494921069 -> {
            val useCase = obj as SendFDSSecInfoUseCase
            val event = objArr[0] as SecurityThreatEvent
            callSuspending(objArr[1]) { useCase(event) }
        }
        // The LoginInput reads here and the SsoLoginInput reads below are plain property reads.
        // Some of them can carry credential data, which passes through this method unchanged.
        1494921070 -> (obj as LoginInput).pushToken
        1494921071 -> (obj as LoginInput).signData
        1494921072 -> (obj as LoginInput).phoneNumber
        1494921073 -> (obj as LoginInput).fakeFinderInstallId
        1494921074 -> (obj as LoginInput).type
        1494921075 -> (obj as LoginInput).pw
        1494921076 -> (obj as LoginInput).id
        1494921077 -> (obj as SsoLoginInput).pushToken
        1494921078 -> (obj as SsoLoginInput).relCd
        1494921079 -> (obj as SsoLoginInput).certTxId
        1494921080 -> (obj as SsoLoginInput).signData
        1494921081 -> (obj as SsoLoginInput).customerNo
        1494921082 -> (obj as SsoLoginInput).fakeFinderInstallId
        // Takes a context, a string and an org.json object, in that order. Returns null because
        // the call returns nothing.
        1494921083 -> { (obj as MAXY).login(objArr[0] as Context, objArr[1] as String, objArr[2] as JSONObject); null }
        // A read-only view of the object's key and element pairs.
        1494921084 -> (obj as JsonObject).entries
        // A null argument yields JsonNull, not a primitive holding the text "null".
        1494921085 -> JsonPrimitive(objArr[0] as String?)
        // Returns the element previously stored under the key, or null. A second put with the same
        // key replaces the first.
        1494921086 -> (obj as JsonObjectBuilder).put(objArr[0] as String, objArr[1] as JsonElement)
        // build() is published but internal in kotlinx.serialization, hence the file-level suppression
        1494921087 -> (obj as JsonObjectBuilder).build()
        // Example: with mask 1, the mutex starts unlocked no matter what objArr[0] holds. With
        // mask 0 and true, it starts locked and stays so until someone calls unlock.
        1494921088 -> {
            val locked = objArr[0] as Boolean
            val mask = objArr[1] as Int
            // Bit 0 of the mask means the locked flag was left at its default
            Mutex(if ((mask and 1) != 0) false else locked)
        }
        // The enum's position in declaration order, starting at 0. It changes if the enum's
        // constants are reordered.
        1494921089 -> (obj as VcStatus).ordinal
        // Adding the same listener twice registers it twice. Removal at code 1494921091 needs the
        // same instance.
        1494921090 -> { (obj as RecyclerView).addOnScrollListener(objArr[0] as RecyclerView.OnScrollListener); null }
        1494921091 -> { (obj as RecyclerView).removeOnScrollListener(objArr[0] as RecyclerView.OnScrollListener); null }
        // Two separate codes because NestedScrollView and ScrollView take different listener
        // interfaces. Each listener must match its own view type.
        1494921092 -> { (obj as NestedScrollView).setOnScrollChangeListener(objArr[0] as NestedScrollView.OnScrollChangeListener); null }
        1494921093 -> { (obj as ScrollView).setOnScrollChangeListener(objArr[0] as View.OnScrollChangeListener); null }
        // Clears the set in place. A read-only set that reaches this cast can throw
        // UnsupportedOperationException.
        1494921094 -> { (obj as MutableSet<*>).clear(); null }
        // Returns null for an index with no child. A ScrollView normally holds a single child at
        // index 0.
        1494921095 -> (obj as ScrollView).getChildAt(objArr[0] as Int)
        // The height in pixels as of the last layout. It is 0 before the first layout pass.
        1494921096 -> (obj as ScrollView).height
        // Wraps the string in double quotes and escapes quotes, backslashes and control
        // characters. Example: ab becomes "ab", and a null or empty input gives two quote marks.
        1494921097 -> JSONObject.quote(objArr[0] as String?)
        // A map of the DataStore preferences that are set at the time of the call.
        1494921098 -> (obj as Preferences).asMap()
        // Copies the entries into a new read-only map, so later changes to the source don't appear
        // in the result.
        1494921099 -> (objArr[0] as Map<*, *>).toMap()
        // The flag comes before the continuation, as with the other suspending use cases that take
        // one argument.
        1494921100 -> {
            val useCase = obj as ResetCustomerUseCase
            val flag = objArr[0] as Boolean
            callSuspending(objArr[1]) { useCase(flag) }
        }
        // The launcher has to be registered before the caller reaches the started state.
        // Activities and fragments throw IllegalStateException when it is registered later.
        1494921101 -> (obj as ActivityResultCaller).registerForActivityResult(objArr[0] as ActivityResultContract<Any?, Any?>, objArr[1] as ActivityResultCallback<Any?>)
        // These use-case invocations are not suspending, so they return their value directly and
        // take no continuation.
        1494921102 -> (obj as GetPhoneNumberUseCase).invoke()
        1494921103 -> (obj as GetSimOperatorUseCase).invoke()
        1494921104 -> (obj as GetHashForSmsRetrieverUseCase).invoke()
        1494921105 -> (obj as TimeZone).id
        1494921106 -> (obj as Locale).displayLanguage
        1494921107 -> (obj as GetCurrentIPAddressUseCase).invoke()
        // May return the source bitmap itself instead of a copy, so callers must not assume they
        // can change the result independently.
        1494921108 -> Bitmap.createBitmap(objArr[0] as Bitmap)
        // Writes the view's hit area in its parent's coordinates into the passed Rect. Together
        // with codes 1494921110 and 1494921111, it lets a caller change a touch area.
        1494921109 -> { (obj as View).getHitRect(objArr[0] as Rect); null }
        // Positive values shrink the rect and negative values grow it. Example: Rect(0, 0, 10, 10)
        // inset by -5, -5 becomes (-5, -5, 15, 15).
        1494921110 -> { (obj as Rect).inset(objArr[0] as Int, objArr[1] as Int); null }
        // Replaces any delegate already on the view, so only the last one set handles touches.
        1494921111 -> { (obj as View).touchDelegate = objArr[0] as TouchDelegate; null }
        // Static and context-based, so obj is ignored. The returned controller is the receiver for
        // the codes up to 1494921125.
        1494921112 -> V3MobilePlusCtl.getInstance(objArr[0] as Context)
        1494921113 -> (obj as V3MobilePlusCtl).registerResultListener(objArr[0] as V3MobilePlusResultListener)
        1494921114 -> (obj as V3MobilePlusCtl).registerMalwareDetectListener(objArr[0] as V3MobilePlusMalwareDetectListener)
        1494921115 -> (obj as OptionsElement.Builder).setHideMalwarePopup(objArr[0] as Boolean)
        // Builds the options object that code 1494921117 applies. Setters called on the builder
        // after build don't change objects already built.
        1494921116 -> (obj as OptionsElement.Builder).build()
        1494921117 -> (obj as V3MobilePlusCtl).setOptionsElements(objArr[0] as OptionsElement)
        // Forwards an int and a string unchanged, and returns whatever the SDK call returns.
        1494921118 -> (obj as V3MobilePlusCtl).RmCtlV3MobilePlus(objArr[0] as Int, objArr[1] as String)
        1494921119 -> (obj as DetectedMalwareInfo).detectTime
        1494921120 -> (obj as DetectedMalwareInfo).malwareType
        1494921121 -> (obj as DetectedMalwareInfo).filePath
        1494921122 -> (obj as DetectedMalwareInfo).packageName
        1494921123 -> (obj as V3MobilePlusCtl).startProductMarketInstaller()
        // Yields null, while code 1494921125 returns whatever the SDK's unregister call gives for
        // malware listeners.
        1494921124 -> { (obj as V3MobilePlusCtl).unRegisterResultListener(objArr[0] as V3MobilePlusResultListener); null }
        1494921125 -> (obj as V3MobilePlusCtl).unRegisterMalwareDetectListener(objArr[0] as V3MobilePlusMalwareDetectListener)
        // Example: [[1, 2], [3]] becomes [1, 2, 3]. Empty inner lists add nothing.
        1494921126 -> (objArr[0] as Iterable<Iterable<Any?>>).flatten()
        1494921127 -> (obj as TelephonyManager).callState
        // The Int is a bit mask of events to listen for. Passing the same listener with 0 stops
        // its updates.
        1494921128 -> { (obj as TelephonyManager).listen(objArr[0] as PhoneStateListener, objArr[1] as Int); null }
        // Returns a new array on each call, so changing it doesn't affect later calls.
        1494921129 -> VcTypeCode.values()
        1494921130 -> (obj as VcTypeCode).value
        1494921131 -> (obj as SslError).hashCode()
        1494921132 -> (obj as GlobalState.ServiceDisabled).info
        1494921133 -> (obj as Uri.Builder).clearQuery()
        // Suspends until the flow emits once or completes. It gives null for a flow with no
        // elements and cancels collection after the first value.
        1494921134 -> {
            val flow = objArr[0] as Flow<Any?>
            callSuspending(objArr[1]) { flow.firstOrNull() }
        }
        // Returns the wrapper instance, boxed because the result type is Any?. Compare code
        // 1494920987, which returns the plain string.
        1494921135 -> JsonObjectString(objArr[0] as String)
        1494921136 -> (obj as DialogFragment).lifecycle
        // Throws JSONException for an index out of range. A value that isn't a string comes back
        // in string form.
        1494921137 -> (obj as JSONArray).getString(objArr[0] as Int)
        // Returns null instead of throwing when the index is missing or the value isn't an array.
        1494921138 -> (obj as JSONArray).optJSONArray(objArr[0] as Int)
        // Returns a new scope whose context merges both. Elements from the right-hand context
        // replace ones with the same key, and the original scope is left unchanged.
        1494921139 -> (objArr[0] as CoroutineScope) + (objArr[1] as CoroutineContext)
        // The string input comes first and the continuation second.
        1494921140 -> {
            val useCase = obj as FindLoginTypeUseCase
            val input = objArr[0] as String
            callSuspending(objArr[1]) { useCase(input) }
        }
        1494921141 -> { (obj as Window).setDimAmount(objArr[0] as Float); null }
        // Returns null when the extra is missing. The caller must cast the result to the expected
        // type itself.
        1494921142 -> (obj as Intent).getSerializableExtra(objArr[0] as String)
        1494921143 -> { (obj as FragmentContainerView).setBackgroundColor(objArr[0] as Int); null }
        // Example: a path of /a/b gives "b". A URI with no path gives null.
        1494921144 -> (obj as Uri).lastPathSegment
        // Replaces the builder's whole path, encoding it as needed, and returns the builder for
        // chaining.
        1494921145 -> (obj as Uri.Builder).path(objArr[0] as String)
        1494921146 -> (obj as AtomicReference<*>).get()
        // Looks up the element by its key and returns null when the context holds no such element.
        1494921147 -> (obj as CoroutineContext)[objArr[0] as CoroutineContext.Key<CoroutineContext.Element>]
        // The topmost view in the hierarchy. For a view not attached to any window, this is its
        // own top ancestor.
        1494921148 -> (obj as ViewGroup).rootView
        1494921149 -> (obj as MalwareInfoData).appName
        1494921150 -> (obj as MalwareInfoData).packageName
        1494921151 -> (obj as MalwareInfoData).installer
        1494921152 -> (obj as MalwareInfoData).reasonCode
        // The argument is one of the library's feature names. Features the WebView doesn't support
        // return false.
        1494921153 -> WebViewFeature.isFeatureSupported(objArr[0] as String)
        1494921154 -> (obj as MAXYBridge).name
        // Writes synchronously on the calling thread and returns whether the write succeeded.
        1494921155 -> (obj as SharedPreferences.Editor).commit()
        1494921156 -> (obj as WalletApi).encode(objArr[0] as ByteArray, objArr[1] as EncodingType)
        // Setting the whole attributes object applies the new layout parameters to the window at
        // once.
        1494921157 -> { (obj as Window).attributes = objArr[0] as WindowManager.LayoutParams; null }
        // Uses the nullable hashCode, so a null argument gives 0 instead of throwing.
        1494921158 -> objArr[0].hashCode()
        // Null-safe equality: two nulls compare equal, and otherwise equals on the first argument
        // decides.
        1494921159 -> (objArr[0] == objArr[1])
        // Wraps the provider so that its value is created on the first access and reused after
        // that.
        1494921160 -> DoubleCheck.lazy(objArr[0] as Provider<Any?>)
        1494921161 -> (obj as ServiceComponentManager).generatedComponent()
        1494921162 -> (obj as Fragment).resources
        // Switches the manager to a download-only request. The result is a builder that still has
        // to be started.
        1494921163 -> (obj as RequestManager).downloadOnly()
        // Collecting a SharedFlow never completes normally. The call stays suspended until the
        // calling coroutine is cancelled, and the collector runs for every emission until then.
        1494921164 -> {
            val flow = obj as SharedFlow<Any?>
            val collector = objArr[0] as FlowCollector<Any?>
            callSuspending(objArr[1]) { flow.collect(collector) }
        }
        // Copies every entry into the map in place. Keys already present take the new values.
        1494921165 -> { (obj as HashMap<Any?, Any?>).putAll(objArr[0] as Map<Any?, Any?>); null }
        // Finishes this activity and the ones below it in the same task that share its affinity.
        1494921166 -> { (obj as AppCompatActivity).finishAffinity(); null }
        // Takes two strings, two byte arrays and a flag, in that order. The arrays are passed by
        // reference, so the callee sees the caller's own arrays.
        1494921167 -> (obj as MobileOTP).generate(objArr[0] as String, objArr[1] as String, objArr[2] as ByteArray, objArr[3] as ByteArray, objArr[4] as Boolean)
        // The default comes back both when the key is missing and when it maps to null.
        1494921168 -> (obj as Bundle).getString(objArr[0] as String?, objArr[1] as String?)
        1494921169 -> (obj as RemoteMessage).from
        // The constructor runs on each call, so invalid input throws before toString, hashCode or
        // the comparison at code 1494921172 runs.
        1494921170 -> JsonArrayString(objArr[0] as String).toString()
        1494921171 -> JsonArrayString(objArr[0] as String).hashCode()
        // Both strings are wrapped first, so either one failing the constructor throws instead of
        // producing false.
        1494921172 -> JsonArrayString(objArr[0] as String) == JsonArrayString(objArr[1] as String)
        1494921173 -> { (obj as PINsign).releaseAutoConnect(); null }
        // Each configurator call returns the configurator for chaining. Settings take effect only
        // when the configurator's load is called later.
        1494921174 -> (obj as PDFView.Configurator).enableSwipe(objArr[0] as Boolean)
        1494921175 -> (obj as PDFView.Configurator).swipeHorizontal(objArr[0] as Boolean)
        1494921176 -> (obj as PDFView.Configurator).enableDoubletap(objArr[0] as Boolean)
        // Pages are counted from 0, so 0 opens the first page.
        1494921177 -> (obj as PDFView.Configurator).defaultPage(objArr[0] as Int)
        1494921178 -> (obj as PDFView.Configurator).spacing(objArr[0] as Int)
        1494921179 -> (obj as PDFView.Configurator).fitEachPage(objArr[0] as Boolean)
        1494921180 -> (obj as PDFView.Configurator).enableAnnotationRendering(objArr[0] as Boolean)
        // Null means the document is opened without a password.
        1494921181 -> (obj as PDFView.Configurator).password(objArr[0] as String?)
        // Last defined code. Any higher code falls through to else and returns null.
        1494921182 -> (obj as PDFView.Configurator).scrollHandle(objArr[0] as ScrollHandle)
        else -> null
    }
}
