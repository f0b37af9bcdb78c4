/*
 * Holds two hundred integer constants, each computed once by a StringDecoder call when
 * DispatchTable is initialised, and a static dispatcher that maps a numeric code to one concrete
 * call on a platform, library or app type. The caller passes a receiver, a code and an argument
 * array. dispatch casts the receiver and each argument to the types the selected branch expects,
 * then returns that call's result. It returns null for calls with no value and for codes it does
 * not recognise. Branches that wrap suspend functions take a Continuation as their last argument
 * and may return the coroutine suspension marker instead of a value. emptyDispatch has the same
 * parameter list and returns null for every input.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.LocaleList
import android.os.Parcel
import android.view.View
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewAssetLoader
import androidx.window.layout.WindowInfoTracker

import com.airbnb.lottie.LottieAnimationView
import com.lorvadex.secure.util.ByteUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.garvarel.bigcore.BigMultiScrapApi
import com.garvarel.bigcore.BigScrapApi
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dalridex.oqf.core.domain.error.JointCertIssueError
import com.dalridex.oqf.core.domain.model.AdIdPurpose
import com.dalridex.oqf.core.domain.model.DeviceBioStatus
import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.model.LoginInfo
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.MediaInfoRequest
import com.dalridex.oqf.core.domain.model.MemberDivision
import com.dalridex.oqf.core.domain.model.RefreshDeviceSessionResult
import com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery
import com.dalridex.oqf.core.domain.model.ScreenSettingTime
import com.dalridex.oqf.core.domain.model.StartupConfig
import com.dalridex.oqf.core.domain.model.ThemeType
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import com.dalridex.oqf.core.domain.usecase.DoVibrationUseCase
import com.dalridex.oqf.core.domain.usecase.ExtendLocalLoginSessionUseCase
import com.dalridex.oqf.core.domain.usecase.GetAppNameUseCase
import com.dalridex.oqf.core.domain.usecase.GetAppVersionUseCase
import com.dalridex.oqf.core.domain.usecase.GetCurrentNetworkTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetDeviceStrongBioStatusUseCase
import com.dalridex.oqf.core.domain.usecase.GetMediaInfoFromMediaStoreUseCase
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase
import com.dalridex.oqf.core.domain.usecase.IsDeviceLockedUseCase
import com.dalridex.oqf.core.domain.usecase.IsDeviceSecureUseCase
import com.dalridex.oqf.core.domain.usecase.IsIgnoringBatteryOptimizationsUseCase
import com.dalridex.oqf.core.domain.usecase.IsLoginUseCase
import com.dalridex.oqf.core.domain.usecase.IsScreenReaderInUseUseCase
import com.dalridex.oqf.core.domain.usecase.IsTabletUseCase
import com.dalridex.oqf.core.domain.usecase.ObserveLoginSessionStatusUseCase
import com.dalridex.oqf.core.domain.usecase.SetAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.SetEnableAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.SetLanguageUseCase
import com.dalridex.oqf.core.domain.usecase.SetMuteUseCase
import com.igaworks.v2.core.AdBrixRm
import com.melvivio.nfilter.command.view.NFilterTO
import com.dalleria.omnione.core.data.did.DIDs
import com.dalleria.omnione.core.data.did.IWDidKeyInfo
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.vc.VcMeta
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose
import com.samsung.android.ssiframework.sdk.data.BioStatus
import com.samsung.android.ssiframework.sdk.data.VcStartResult

import io.selvedex.sdk.component.AbxLog

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.security.SecureRandom
import java.time.LocalTime
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.Json

import kr.or.alvivik.api.bankpay.net.data.Request

import org.json.JSONObject

/**
 * Integer constants decoded at class initialisation, and a dispatcher that runs the
 * call selected by a numeric code on the given receiver and arguments.
 */
open class DispatchTable {

    companion object {

        /**
         * The StringDecoder calls differ in how many integer arguments they take and where the
         * byte array sits among them, and every call ends with false. Each field is a val, so its
         * value is fixed after this single evaluation.
         */
        @JvmField val DECODED_INT_0: Int = StringDecoder.decodeKeyDataTwoKeys(407289767, byteArrayOf(), 2116556012, -622509009, false).toInt()
        @JvmField val DECODED_INT_1: Int = StringDecoder.decodeTwoKeysThenData(-1986863586, 1898682825, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_2: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -1664399238, -941798706, 1758094524, false).toInt()
        @JvmField val DECODED_INT_3: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), 2036295613, 1983012687, false).toInt()
        @JvmField val DECODED_INT_4: Int = StringDecoder.decodeThreeKeysThenData(203482862, -495686134, 754733427, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_5: Int = StringDecoder.decodeThreeKeysDataKey(-1682542709, -1727440043, 159847417, byteArrayOf(), 1072917864, false).toInt()
        @JvmField val DECODED_INT_6: Int = StringDecoder.decodeKeyDataKey(1061943160, byteArrayOf(), -753010746, false).toInt()
        @JvmField val DECODED_INT_7: Int = StringDecoder.decodeTwoKeysDataKey(-1437689682, -1385065401, byteArrayOf(), -1131740877, false).toInt()
        @JvmField val DECODED_INT_8: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-779827136, -720316775, byteArrayOf(), 643446858, -815844185, false).toInt()
        @JvmField val DECODED_INT_9: Int = StringDecoder.decodeTwoKeysThenData(-2047388955, -741088865, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_10: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-645031472, -497826495, byteArrayOf(), -201343131, 1137749736, false).toInt()
        @JvmField val DECODED_INT_11: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -1926236573, -625836130, 507733913, false).toInt()
        @JvmField val DECODED_INT_12: Int = StringDecoder.decodeTwoKeysThenData(-199072090, 981273565, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_13: Int = StringDecoder.decodeThreeKeysThenData(932485759, -207144571, -955907033, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_14: Int = StringDecoder.decodeThreeKeysDataKey(-125515953, 1934969792, 133558503, byteArrayOf(), -983239833, false).toInt()
        @JvmField val DECODED_INT_15: Int = StringDecoder.decodeFourKeysThenData(-1509748687, -863930565, -742426445, 1152524258, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_16: Int = StringDecoder.decodeKeyDataThreeKeys(-1328646682, byteArrayOf(), 1312181539, 844360883, 2078904012, false).toInt()
        @JvmField val DECODED_INT_17: Int = StringDecoder.decodeTwoKeysDataTwoKeys(861961931, 1410500820, byteArrayOf(), -198182224, 970924533, false).toInt()
        @JvmField val DECODED_INT_18: Int = StringDecoder.decodeThreeKeysThenData(-1166542764, -1202596101, -1468181436, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_19: Int = StringDecoder.decodeKeyDataThreeKeys(-1893000673, byteArrayOf(), -2051843326, -997950998, 1559451364, false).toInt()
        @JvmField val DECODED_INT_20: Int = StringDecoder.decodeTwoKeysDataKey(1864581506, -569814229, byteArrayOf(), -66151361, false).toInt()
        @JvmField val DECODED_INT_21: Int = StringDecoder.decodeKeyDataThreeKeys(1129600019, byteArrayOf(), 843393044, -995549575, 1848048376, false).toInt()
        @JvmField val DECODED_INT_22: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 756672506, -1809034015, -2112763146, 1689910056, false).toInt()
        @JvmField val DECODED_INT_23: Int = StringDecoder.decodeTwoKeysDataKey(-1764291256, -870514894, byteArrayOf(), 636442844, false).toInt()
        @JvmField val DECODED_INT_24: Int = StringDecoder.decodeKeyDataThreeKeys(2113873698, byteArrayOf(), 1001120351, 625231261, -1484812482, false).toInt()
        @JvmField val DECODED_INT_25: Int = StringDecoder.decodeThreeKeysDataKey(-213945121, -686787049, 447605069, byteArrayOf(), -1125442223, false).toInt()
        @JvmField val DECODED_INT_26: Int = StringDecoder.decodeTwoKeysThenData(187372729, -1814206838, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_27: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -1217603091, -1373914478, 65549566, 1222710722, false).toInt()
        @JvmField val DECODED_INT_28: Int = StringDecoder.decodeKeyDataKey(642466141, byteArrayOf(), -765677229, false).toInt()
        @JvmField val DECODED_INT_29: Int = StringDecoder.decodeKeyDataThreeKeys(373753236, byteArrayOf(), 1917371975, 1386596476, 700476155, false).toInt()
        @JvmField val DECODED_INT_30: Int = StringDecoder.decodeTwoKeysThenData(695103337, -1443859067, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_31: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1170598289, -1273294459, 1542339228, 1530694166, false).toInt()
        @JvmField val DECODED_INT_32: Int = StringDecoder.decodeKeyDataTwoKeys(1209145739, byteArrayOf(), 1326395904, -1517854369, false).toInt()
        @JvmField val DECODED_INT_33: Int = StringDecoder.decodeThreeKeysDataKey(579825120, 508441528, -1748229857, byteArrayOf(), -365228441, false).toInt()
        @JvmField val DECODED_INT_34: Int = StringDecoder.decodeThreeKeysThenData(144325774, -1378148684, -1583339387, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_35: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -81551390, 522891118, -1399649812, false).toInt()
        @JvmField val DECODED_INT_36: Int = StringDecoder.decodeTwoKeysDataKey(2070637266, -1470762352, byteArrayOf(), -991278558, false).toInt()
        @JvmField val DECODED_INT_37: Int = StringDecoder.decodeThreeKeysDataKey(-2094116698, -413338731, -1129253074, byteArrayOf(), -876805049, false).toInt()
        @JvmField val DECODED_INT_38: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -1530589298, 1819296953, -1515903032, 2048034481, false).toInt()
        @JvmField val DECODED_INT_39: Int = StringDecoder.decodeTwoKeysDataKey(-853420260, 1663635244, byteArrayOf(), -1580476733, false).toInt()
        @JvmField val DECODED_INT_40: Int = StringDecoder.decodeTwoKeysThenData(1237707297, -1622847939, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_41: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -722047203, -1569965853, 295150878, -1019037416, false).toInt()
        @JvmField val DECODED_INT_42: Int = StringDecoder.decodeKeyDataKey(279408623, byteArrayOf(), -453947229, false).toInt()
        @JvmField val DECODED_INT_43: Int = StringDecoder.decodeKeyDataKey(204267448, byteArrayOf(), 1418727708, false).toInt()
        @JvmField val DECODED_INT_44: Int = StringDecoder.decodeThreeKeysThenData(-243795824, -1272765578, 657298050, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_45: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), 920880091, -769891488, false).toInt()
        @JvmField val DECODED_INT_46: Int = StringDecoder.decodeTwoKeysThenData(-934114361, -1363719754, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_47: Int = StringDecoder.decodeTwoKeysDataKey(1360859870, -1943329160, byteArrayOf(), -1467435457, false).toInt()
        @JvmField val DECODED_INT_48: Int = StringDecoder.decodeThreeKeysDataKey(-1591411778, 155718189, -1735169763, byteArrayOf(), 516462062, false).toInt()
        @JvmField val DECODED_INT_49: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1432957720, -1171311649, -1504029614, false).toInt()
        @JvmField val DECODED_INT_50: Int = StringDecoder.decodeKeyDataThreeKeys(1432109562, byteArrayOf(), 1083471378, -1662188231, -1178124469, false).toInt()
        @JvmField val DECODED_INT_51: Int = StringDecoder.decodeThreeKeysDataKey(-1860453497, -806774059, 1156112911, byteArrayOf(), -1824499366, false).toInt()
        @JvmField val DECODED_INT_52: Int = StringDecoder.decodeKeyDataKey(1448664366, byteArrayOf(), -77665044, false).toInt()
        @JvmField val DECODED_INT_53: Int = StringDecoder.decodeKeyDataKey(1373414323, byteArrayOf(), -2138106422, false).toInt()
        @JvmField val DECODED_INT_54: Int = StringDecoder.decodeTwoKeysDataKey(378640000, 1751535018, byteArrayOf(), 473834765, false).toInt()
        @JvmField val DECODED_INT_55: Int = StringDecoder.decodeTwoKeysDataTwoKeys(1233733149, -397206094, byteArrayOf(), -2127356243, -730558799, false).toInt()
        @JvmField val DECODED_INT_56: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 546920659, 1953684151, 145876053, 1356899053, false).toInt()
        @JvmField val DECODED_INT_57: Int = StringDecoder.decodeKeyDataThreeKeys(992758673, byteArrayOf(), 967443878, -949731215, -905255985, false).toInt()
        @JvmField val DECODED_INT_58: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -637411363, -1164525289, 1189061770, false).toInt()
        @JvmField val DECODED_INT_59: Int = StringDecoder.decodeTwoKeysDataKey(468589808, 1011827829, byteArrayOf(), 1423545779, false).toInt()
        @JvmField val DECODED_INT_60: Int = StringDecoder.decodeThreeKeysDataKey(946496206, 634245565, -2090017059, byteArrayOf(), -537983580, false).toInt()
        @JvmField val DECODED_INT_61: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -658978395, 1270520579, false).toInt()
        @JvmField val DECODED_INT_62: Int = StringDecoder.decodeKeyDataThreeKeys(-1130649830, byteArrayOf(), -72664525, 1866457148, -1721478818, false).toInt()
        @JvmField val DECODED_INT_63: Int = StringDecoder.decodeThreeKeysThenData(-1334717087, 6688019, -125281585, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_64: Int = StringDecoder.decodeTwoKeysThenData(-819150253, 319764348, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_65: Int = StringDecoder.decodeTwoKeysThenData(1068170829, 837369718, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_66: Int = StringDecoder.decodeKeyDataKey(-1796427700, byteArrayOf(), 1194480890, false).toInt()
        @JvmField val DECODED_INT_67: Int = StringDecoder.decodeKeyDataKey(318980645, byteArrayOf(), -811902156, false).toInt()
        @JvmField val DECODED_INT_68: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-1566080279, 1062499306, byteArrayOf(), 777250413, -1557967260, false).toInt()
        @JvmField val DECODED_INT_69: Int = StringDecoder.decodeTwoKeysThenData(445702469, 1318048113, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_70: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -2028139256, 861570672, -253798417, false).toInt()
        @JvmField val DECODED_INT_71: Int = StringDecoder.decodeTwoKeysThenData(141258920, -1892404752, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_72: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1395638906, 1463588951, 1458975039, 1299494760, false).toInt()
        @JvmField val DECODED_INT_73: Int = StringDecoder.decodeThreeKeysDataKey(-1433714002, -1673898557, -1206012163, byteArrayOf(), 898196517, false).toInt()
        @JvmField val DECODED_INT_74: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), 1602697021, -838287403, false).toInt()
        @JvmField val DECODED_INT_75: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-1482403695, 304970616, byteArrayOf(), 400890006, -1047314634, false).toInt()
        @JvmField val DECODED_INT_76: Int = StringDecoder.decodeThreeKeysThenData(-1650882058, -76179294, -1949630875, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_77: Int = StringDecoder.decodeTwoKeysDataKey(1714035018, -1443867856, byteArrayOf(), 1626919710, false).toInt()
        @JvmField val DECODED_INT_78: Int = StringDecoder.decodeThreeKeysDataKey(616713895, -2030888141, 993228749, byteArrayOf(), 935874243, false).toInt()
        @JvmField val DECODED_INT_79: Int = StringDecoder.decodeFourKeysThenData(-864006031, 123679027, 243536245, -1773793657, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_80: Int = StringDecoder.decodeKeyDataThreeKeys(190971695, byteArrayOf(), -1228366277, -580090202, 200870285, false).toInt()
        @JvmField val DECODED_INT_81: Int = StringDecoder.decodeFourKeysThenData(-1061431483, -483577814, -738000078, -955968551, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_82: Int = StringDecoder.decodeTwoKeysDataKey(-691368575, -899123087, byteArrayOf(), -2082576070, false).toInt()
        @JvmField val DECODED_INT_83: Int = StringDecoder.decodeTwoKeysDataKey(-542870590, 1348478026, byteArrayOf(), -999779697, false).toInt()
        @JvmField val DECODED_INT_84: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -1655235571, -2053825521, -349503323, 1762072828, false).toInt()
        @JvmField val DECODED_INT_85: Int = StringDecoder.decodeTwoKeysDataTwoKeys(96104255, -801458889, byteArrayOf(), 1534511886, -348999927, false).toInt()
        @JvmField val DECODED_INT_86: Int = StringDecoder.decodeFourKeysThenData(-799734993, 1691551001, 1894259717, 1595706982, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_87: Int = StringDecoder.decodeTwoKeysThenData(722615367, -620070186, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_88: Int = StringDecoder.decodeKeyDataKey(1477499248, byteArrayOf(), 697915285, false).toInt()
        @JvmField val DECODED_INT_89: Int = StringDecoder.decodeTwoKeysDataKey(124076300, 1531811436, byteArrayOf(), 1110663258, false).toInt()
        @JvmField val DECODED_INT_90: Int = StringDecoder.decodeTwoKeysThenData(-457767919, -1581973465, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_91: Int = StringDecoder.decodeThreeKeysThenData(1166916934, -250536838, 1494127779, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_92: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-2082717714, 1623621938, byteArrayOf(), -599046722, -1778292413, false).toInt()
        @JvmField val DECODED_INT_93: Int = StringDecoder.decodeKeyDataThreeKeys(-1837276719, byteArrayOf(), -1864132487, -67955841, -102630061, false).toInt()
        @JvmField val DECODED_INT_94: Int = StringDecoder.decodeThreeKeysThenData(-1993717241, -1535629556, -1464011597, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_95: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -247539368, 1945653390, -901935917, false).toInt()
        @JvmField val DECODED_INT_96: Int = StringDecoder.decodeThreeKeysDataKey(-1738883996, -312684554, -2087968079, byteArrayOf(), -1640160203, false).toInt()
        @JvmField val DECODED_INT_97: Int = StringDecoder.decodeTwoKeysDataKey(1863347634, 750001453, byteArrayOf(), -1609530888, false).toInt()
        @JvmField val DECODED_INT_98: Int = StringDecoder.decodeKeyDataKey(582597209, byteArrayOf(), 1224789766, false).toInt()
        @JvmField val DECODED_INT_99: Int = StringDecoder.decodeTwoKeysDataKey(-387641813, 2022838057, byteArrayOf(), 1360988026, false).toInt()
        @JvmField val DECODED_INT_100: Int = StringDecoder.decodeTwoKeysThenData(1079632933, 1115441708, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_101: Int = StringDecoder.decodeTwoKeysDataKey(-1324425403, -1043509635, byteArrayOf(), -2032303805, false).toInt()
        @JvmField val DECODED_INT_102: Int = StringDecoder.decodeTwoKeysDataKey(1399782303, -798658858, byteArrayOf(), -439086697, false).toInt()
        @JvmField val DECODED_INT_103: Int = StringDecoder.decodeThreeKeysThenData(-94090330, -1963396357, -2091134154, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_104: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 441918965, 1609132775, -1460743582, false).toInt()
        @JvmField val DECODED_INT_105: Int = StringDecoder.decodeTwoKeysDataTwoKeys(1760573162, -763339430, byteArrayOf(), -122530842, 1889275105, false).toInt()
        @JvmField val DECODED_INT_106: Int = StringDecoder.decodeTwoKeysDataKey(2060418410, -96645087, byteArrayOf(), 1854006260, false).toInt()
        @JvmField val DECODED_INT_107: Int = StringDecoder.decodeThreeKeysDataKey(1590848314, -1814833683, 1629674146, byteArrayOf(), -1723590827, false).toInt()
        @JvmField val DECODED_INT_108: Int = StringDecoder.decodeTwoKeysDataTwoKeys(813464064, -1533268623, byteArrayOf(), 1913980353, -468485876, false).toInt()
        @JvmField val DECODED_INT_109: Int = StringDecoder.decodeTwoKeysThenData(917236335, 1250604443, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_110: Int = StringDecoder.decodeFourKeysThenData(-1022742841, -1070240140, -1624004715, -1285900521, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_111: Int = StringDecoder.decodeTwoKeysThenData(-1968649028, 1287898472, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_112: Int = StringDecoder.decodeTwoKeysDataKey(-844239256, 79168235, byteArrayOf(), -193589868, false).toInt()
        @JvmField val DECODED_INT_113: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), 1459048651, -223246326, false).toInt()
        @JvmField val DECODED_INT_114: Int = StringDecoder.decodeTwoKeysThenData(-113372596, -1229002186, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_115: Int = StringDecoder.decodeThreeKeysDataKey(-1971187009, -1795124546, 1395185103, byteArrayOf(), -404048852, false).toInt()
        @JvmField val DECODED_INT_116: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-1820997514, 1114649732, byteArrayOf(), -1714724103, 986874243, false).toInt()
        @JvmField val DECODED_INT_117: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -17868478, -470632742, false).toInt()
        @JvmField val DECODED_INT_118: Int = StringDecoder.decodeFourKeysThenData(90414926, -206455899, -827462964, -213238664, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_119: Int = StringDecoder.decodeFourKeysThenData(1030006883, -2037457266, -1948239656, 779208022, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_120: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1228892519, -141897327, -1941027580, false).toInt()
        @JvmField val DECODED_INT_121: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), 1498174531, -750923769, false).toInt()
        @JvmField val DECODED_INT_122: Int = StringDecoder.decodeFourKeysThenData(1951879138, -850123154, -156199304, 742138080, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_123: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), -535927087, -1138871197, -1012622629, false).toInt()
        @JvmField val DECODED_INT_124: Int = StringDecoder.decodeKeyDataThreeKeys(-1521510061, byteArrayOf(), -977154440, -2119635735, 678806304, false).toInt()
        @JvmField val DECODED_INT_125: Int = StringDecoder.decodeTwoKeysThenData(-344205080, 1769623659, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_126: Int = StringDecoder.decodeThreeKeysThenData(-300402903, 600155485, -832022820, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_127: Int = StringDecoder.decodeKeyDataThreeKeys(1933047619, byteArrayOf(), -1180534243, -2143420946, -750521299, false).toInt()
        @JvmField val DECODED_INT_128: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-1787617834, 1250828978, byteArrayOf(), 1084128661, -1913193740, false).toInt()
        @JvmField val DECODED_INT_129: Int = StringDecoder.decodeTwoKeysDataTwoKeys(2122779951, 1209054182, byteArrayOf(), -1144653002, -1762879052, false).toInt()
        @JvmField val DECODED_INT_130: Int = StringDecoder.decodeThreeKeysThenData(1853133076, -1419851657, 362746947, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_131: Int = StringDecoder.decodeKeyDataKey(-853518261, byteArrayOf(), 1769900873, false).toInt()
        @JvmField val DECODED_INT_132: Int = StringDecoder.decodeThreeKeysDataKey(823243711, -1848682449, -1499233610, byteArrayOf(), 955000669, false).toInt()
        @JvmField val DECODED_INT_133: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1043403832, -956178192, 1762608204, false).toInt()
        @JvmField val DECODED_INT_134: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-297632823, -1890831114, byteArrayOf(), 419615647, 509679268, false).toInt()
        @JvmField val DECODED_INT_135: Int = StringDecoder.decodeTwoKeysDataKey(-760150355, 1611039530, byteArrayOf(), -990711287, false).toInt()
        @JvmField val DECODED_INT_136: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -1356794575, 330278768, false).toInt()
        @JvmField val DECODED_INT_137: Int = StringDecoder.decodeThreeKeysDataKey(-2143002963, 1891526153, 446758287, byteArrayOf(), 66426019, false).toInt()
        @JvmField val DECODED_INT_138: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 194991707, 1652399112, 1992839673, 1185970637, false).toInt()
        @JvmField val DECODED_INT_139: Int = StringDecoder.decodeKeyDataKey(-1043345241, byteArrayOf(), -574857093, false).toInt()
        @JvmField val DECODED_INT_140: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-237055801, 1871978845, byteArrayOf(), -675518612, 1535577571, false).toInt()
        @JvmField val DECODED_INT_141: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 2037375556, 938683833, -1330130057, false).toInt()
        @JvmField val DECODED_INT_142: Int = StringDecoder.decodeTwoKeysThenData(1908233440, -1641111106, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_143: Int = StringDecoder.decodeTwoKeysDataKey(-1629969241, -2002561334, byteArrayOf(), -1206734235, false).toInt()
        @JvmField val DECODED_INT_144: Int = StringDecoder.decodeTwoKeysThenData(1435672244, -1230840306, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_145: Int = StringDecoder.decodeThreeKeysThenData(334791316, 157597993, 849761410, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_146: Int = StringDecoder.decodeKeyDataTwoKeys(-1138467031, byteArrayOf(), -2015096557, -1964494216, false).toInt()
        @JvmField val DECODED_INT_147: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -2060810957, 234196947, false).toInt()
        @JvmField val DECODED_INT_148: Int = StringDecoder.decodeTwoKeysDataTwoKeys(1083164811, 339356343, byteArrayOf(), -182859366, -1531052978, false).toInt()
        @JvmField val DECODED_INT_149: Int = StringDecoder.decodeDataThenThreeKeys(byteArrayOf(), 1559109298, -652462957, -435903777, false).toInt()
        @JvmField val DECODED_INT_150: Int = StringDecoder.decodeTwoKeysThenData(-309263429, 410234450, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_151: Int = StringDecoder.decodeTwoKeysDataTwoKeys(1343436396, -1957010530, byteArrayOf(), -730499318, -2100784935, false).toInt()
        @JvmField val DECODED_INT_152: Int = StringDecoder.decodeKeyDataTwoKeys(-585573452, byteArrayOf(), -557762842, 1943336078, false).toInt()
        @JvmField val DECODED_INT_153: Int = StringDecoder.decodeFourKeysThenData(673872758, -509015962, -157544338, 313202218, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_154: Int = StringDecoder.decodeTwoKeysDataKey(-1027000359, 1177269436, byteArrayOf(), 1409053827, false).toInt()
        @JvmField val DECODED_INT_155: Int = StringDecoder.decodeKeyDataKey(-55055131, byteArrayOf(), 923057759, false).toInt()
        @JvmField val DECODED_INT_156: Int = StringDecoder.decodeThreeKeysThenData(958056499, -1065294366, 850270410, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_157: Int = StringDecoder.decodeKeyDataKey(619749777, byteArrayOf(), 437489644, false).toInt()
        @JvmField val DECODED_INT_158: Int = StringDecoder.decodeTwoKeysThenData(-1221383511, 96000568, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_159: Int = StringDecoder.decodeTwoKeysDataKey(1540657666, -585851090, byteArrayOf(), 1342437611, false).toInt()
        @JvmField val DECODED_INT_160: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -1583557857, 1383970473, false).toInt()
        @JvmField val DECODED_INT_161: Int = StringDecoder.decodeThreeKeysDataKey(-2080102158, -929686090, -907172022, byteArrayOf(), 980560689, false).toInt()
        @JvmField val DECODED_INT_162: Int = StringDecoder.decodeThreeKeysThenData(578407451, -1611444730, 279376153, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_163: Int = StringDecoder.decodeTwoKeysDataKey(1663165273, -873909145, byteArrayOf(), -528522549, false).toInt()
        @JvmField val DECODED_INT_164: Int = StringDecoder.decodeTwoKeysDataKey(-62303675, -709306730, byteArrayOf(), 461949800, false).toInt()
        @JvmField val DECODED_INT_165: Int = StringDecoder.decodeFourKeysThenData(-1309981618, 214360390, -1787110900, 1846274940, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_166: Int = StringDecoder.decodeKeyDataTwoKeys(2095839978, byteArrayOf(), -323077344, 1778466973, false).toInt()
        @JvmField val DECODED_INT_167: Int = StringDecoder.decodeTwoKeysThenData(1498114492, -687156396, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_168: Int = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), 2101729166, 1802649623, false).toInt()
        @JvmField val DECODED_INT_169: Int = StringDecoder.decodeTwoKeysDataKey(-2025985452, 1973260429, byteArrayOf(), -314689497, false).toInt()
        @JvmField val DECODED_INT_170: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 682360914, -863298051, 1841990212, 376007893, false).toInt()
        @JvmField val DECODED_INT_171: Int = StringDecoder.decodeKeyDataThreeKeys(1202718654, byteArrayOf(), 713370134, -1615940092, -1826321043, false).toInt()
        @JvmField val DECODED_INT_172: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -1797829761, -219535332, -1870352159, -1522787034, false).toInt()
        @JvmField val DECODED_INT_173: Int = StringDecoder.decodeThreeKeysThenData(-1411807169, 1451841665, 850940997, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_174: Int = StringDecoder.decodeThreeKeysThenData(-1543994316, -864976330, -943458418, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_175: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -774317890, -428994735, 1583202209, 1083558034, false).toInt()
        @JvmField val DECODED_INT_176: Int = StringDecoder.decodeKeyDataKey(-483542379, byteArrayOf(), 134012673, false).toInt()
        @JvmField val DECODED_INT_177: Int = StringDecoder.decodeFourKeysThenData(-715721644, -641239680, -1603440280, -1864645819, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_178: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-517719910, -1458788825, byteArrayOf(), 1877634234, -225107463, false).toInt()
        @JvmField val DECODED_INT_179: Int = StringDecoder.decodeThreeKeysThenData(-857660553, -546105868, -577595903, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_180: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-898245150, -1357505984, byteArrayOf(), -879148553, 1247581522, false).toInt()
        @JvmField val DECODED_INT_181: Int = StringDecoder.decodeKeyDataThreeKeys(205552928, byteArrayOf(), -1370674450, 132688844, 578371721, false).toInt()
        @JvmField val DECODED_INT_182: Int = StringDecoder.decodeTwoKeysDataTwoKeys(-2093700441, 1952593132, byteArrayOf(), 1981557626, 674852058, false).toInt()
        @JvmField val DECODED_INT_183: Int = StringDecoder.decodeKeyDataTwoKeys(-1286639518, byteArrayOf(), 138534010, -771578635, false).toInt()
        @JvmField val DECODED_INT_184: Int = StringDecoder.decodeThreeKeysThenData(923401731, -336680860, 2069688453, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_185: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1777731389, -1352019383, 886066379, 1221723197, false).toInt()
        @JvmField val DECODED_INT_186: Int = StringDecoder.decodeTwoKeysDataKey(-1193456417, -357095689, byteArrayOf(), -884006074, false).toInt()
        @JvmField val DECODED_INT_187: Int = StringDecoder.decodeKeyDataTwoKeys(-111617904, byteArrayOf(), 1222721835, 646777360, false).toInt()
        @JvmField val DECODED_INT_188: Int = StringDecoder.decodeThreeKeysThenData(1947981746, -220810239, -660477844, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_189: Int = StringDecoder.decodeTwoKeysDataTwoKeys(1018779591, 108792045, byteArrayOf(), 1618145639, 1471677532, false).toInt()
        @JvmField val DECODED_INT_190: Int = StringDecoder.decodeTwoKeysDataTwoKeys(188891477, 1666126653, byteArrayOf(), -128490947, 965002562, false).toInt()
        @JvmField val DECODED_INT_191: Int = StringDecoder.decodeKeyDataThreeKeys(-960263167, byteArrayOf(), 972319880, 121229284, 1807789628, false).toInt()
        @JvmField val DECODED_INT_192: Int = StringDecoder.decodeKeyDataKey(1131122103, byteArrayOf(), -2363966, false).toInt()
        @JvmField val DECODED_INT_193: Int = StringDecoder.decodeKeyDataThreeKeys(-478324184, byteArrayOf(), -1727402670, 559660075, -83066282, false).toInt()
        @JvmField val DECODED_INT_194: Int = StringDecoder.decodeTwoKeysThenData(-2062450994, -2056947335, byteArrayOf(), false).toInt()
        @JvmField val DECODED_INT_195: Int = StringDecoder.decodeKeyDataThreeKeys(-247316028, byteArrayOf(), -1961574646, -1231089907, -268851059, false).toInt()
        @JvmField val DECODED_INT_196: Int = StringDecoder.decodeKeyDataThreeKeys(-1151778013, byteArrayOf(), 1486540680, 2048246782, -360299130, false).toInt()
        @JvmField val DECODED_INT_197: Int = StringDecoder.decodeThreeKeysDataKey(263894799, -1363890956, 589251719, byteArrayOf(), -1403065942, false).toInt()
        @JvmField val DECODED_INT_198: Int = StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -994680956, -703153860, -1111566128, 477993298, false).toInt()
        /**
         * Fields are numbered 0 to 199 in declaration order, which is also the order in which they
         * are computed.
         */
        @JvmField val DECODED_INT_199: Int = StringDecoder.decodeKeyDataTwoKeys(1833804694, byteArrayOf(), -686891840, 410337670, false).toInt()

        /**
         * The result comes from a when over the code, and each branch casts receiver and args to
         * the types it needs at the moment of use. A wrong type therefore throws
         * ClassCastException, and an array that is too short throws
         * ArrayIndexOutOfBoundsException. For example, dispatch(locale, 1494920002, emptyArray())
         * returns locale.getLanguage(). dispatch(calendar, 1494920006,
         * arrayOf(Calendar.DAY_OF_MONTH, 1)) moves the calendar forward one day and returns null.
         * Null is also returned for unknown codes and for calls that produce null, so a null
         * result cannot tell these cases apart.
         */
        @JvmStatic
        @Throws(Throwable::class)
        @Suppress("UNCHECKED_CAST")
        fun dispatch(receiver: Any?, code: Int, args: Array<Any?>): Any? = when (code) {
            // Codes rise by exactly one per branch, from this first value up to 1494920182, two
            // hundred in all. Callers must pass the exact value, because any other number falls to
            // the else branch and silently yields null.
            1494919983 -> (receiver as IWDidKeyInfo).getPublicKeyBase58()
            1494919984 -> (receiver as IWDidKeyInfo).getController()
            // Returns the Boolean from addAll: true when the list grew, false when args[0] is
            // empty. The receiver list is changed in place.
            1494919985 -> (receiver as MutableList<Any?>).addAll(args[0] as Collection<Any?>)
            // Each VcStartResult property has its own code. All four codes need a VcStartResult
            // receiver, otherwise the cast throws.
            1494919986 -> (receiver as VcStartResult).getCmd()
            1494919987 -> (receiver as VcStartResult).getTxId()
            1494919988 -> (receiver as VcStartResult).getVcId()
            1494919989 -> (receiver as VcStartResult).getVcTypeNumber()
            // The query comes back still percent-encoded. It is null when the URI has no query
            // part.
            1494919990 -> (receiver as Uri).getEncodedQuery()
            1494919991 -> (receiver as ObserveLoginSessionStatusUseCase).invoke()
            // Under the WebViewAssetLoader contract, a null result means this handler does not
            // serve the given path.
            1494919992 -> (receiver as WebViewAssetLoader.PathHandler).handle(args[0] as String)
            1494919993 -> (receiver as Request).put(args[0] as String?, args[1])
            // This is an extension function, so the text comes from args[0] and the receiver is
            // ignored. args[2] turns on case-insensitive matching: "Hello" with 'h' and true gives
            // true, and with false gives false.
            1494919994 -> (args[0] as CharSequence).startsWith(args[1] as Char, args[2] as Boolean)
            // args[1] holds the PackageManager flags. A package that is not installed makes the
            // call throw PackageManager.NameNotFoundException, which dispatch passes on because it
            // declares Throwable.
            1494919995 -> (receiver as PackageManager).getPackageInfo(args[0] as String, args[1] as Int)
            // Void calls end in an explicit null so that every branch of the when yields an Any?
            // value. Callers always get null back for these codes.
            1494919996 -> {
                (receiver as Lifecycle).addObserver(args[0] as LifecycleObserver)
                null
            }
            1494919997 -> {
                (receiver as SetLanguageUseCase).invoke(args[0] as LanguageType)
                null
            }
            1494919998 -> (receiver as GetThemeUseCase).invoke()
            // Codes 1494919999, 1494920001 and 1494920002 line up by type. getLocales gives a
            // LocaleList, get with index 0 picks the most preferred locale, and getLanguage gives
            // its language code, for example "en".
            1494919999 -> (receiver as Configuration).getLocales()
            1494920000 -> (receiver as Activity).getResources()
            1494920001 -> (receiver as LocaleList).get(args[0] as Int)
            1494920002 -> (receiver as Locale).getLanguage()
            1494920003 -> (receiver as Activity).toString()
            // Finishes this activity and any activities below it in the current task that share
            // its affinity.
            1494920004 -> {
                (receiver as Activity).finishAffinity()
                null
            }
            // Reports the smallest value the field can take for the calendar's current date, for
            // example 1 for DAY_OF_MONTH.
            1494920005 -> (receiver as Calendar).getActualMinimum(args[0] as Int)
            // args[0] is the field constant and args[1] the signed amount. Calendar.add carries
            // into larger fields and clamps smaller ones: adding 1 to MONTH on January 31 lands on
            // the last day of February.
            1494920006 -> {
                (receiver as Calendar).add(args[0] as Int, args[1] as Int)
                null
            }
            // The offset is in milliseconds and leaves out daylight saving. A zone nine hours
            // ahead of UTC gives 32,400,000.
            1494920007 -> (receiver as TimeZone).getRawOffset()
            1494920008 -> {
                // Runs the suspend call on the caller's continuation; the result is the value or the suspension marker
                val repository = receiver as LoginTypeRepository
                val call: suspend () -> Any? = { repository.clearLoginType() }
                // The continuation sits in args[0] here because the suspend function takes no
                // parameters. Branches whose suspend target has parameters read the continuation
                // from the slot after them.
                call.startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
            }
            // The codes from here to 1494920014 fit together, each result being the receiver the
            // next one expects. Glide.with gives a RequestManager, asBitmap gives a Bitmap
            // RequestBuilder, load sets the source string, diskCacheStrategy sets caching, submit
            // starts the load as a FutureTarget, and get waits for it.
            1494920009 -> Glide.with(args[0] as Context)
            1494920010 -> (receiver as RequestManager).asBitmap()
            1494920011 -> (receiver as RequestBuilder<*>).load(args[0] as String?)
            1494920012 -> (receiver as RequestBuilder<*>).diskCacheStrategy(args[0] as DiskCacheStrategy)
            1494920013 -> (receiver as RequestBuilder<*>).submit()
            // Future.get blocks the calling thread until the load completes. A failed load
            // surfaces as ExecutionException and an interrupt as InterruptedException, and both
            // propagate out of dispatch.
            1494920014 -> (receiver as FutureTarget<*>).get()
            // On Android the default charset is UTF-8.
            1494920015 -> Charset.defaultCharset()
            // This is a static call on ByteUtils with the input in args[0]. The receiver is
            // ignored, as it is in code 1494920017.
            1494920016 -> ByteUtils.HexStringToBytes(args[0] as String)
            1494920017 -> ByteUtils.BytesToHexString(args[0] as ByteArray)
            // Each JointCertIssueError subtype has its own pair of codes for errorCode and
            // errorMessage, because the cast names the concrete subtype. Passing a CryptoFailError
            // to a CMPError code throws ClassCastException, even though both expose the same
            // property names.
            1494920018 -> (receiver as JointCertIssueError.CMPError).errorCode
            1494920019 -> (receiver as JointCertIssueError.CMPError).errorMessage
            1494920020 -> (receiver as JointCertIssueError.CryptoFailError).errorCode
            1494920021 -> (receiver as JointCertIssueError.CryptoFailError).errorMessage
            1494920022 -> (receiver as JointCertIssueError.FileWriteError).errorCode
            1494920023 -> (receiver as JointCertIssueError.FileWriteError).errorMessage
            1494920024 -> (receiver as JointCertIssueError.NetworkError).errorCode
            1494920025 -> (receiver as JointCertIssueError.NetworkError).errorMessage
            1494920026 -> (receiver as JointCertIssueError.NotSupportCa).errorCode
            1494920027 -> (receiver as JointCertIssueError.NotSupportCa).errorMessage
            1494920028 -> (receiver as IsIgnoringBatteryOptimizationsUseCase).invoke()
            1494920029 -> (receiver as GetCurrentNetworkTypeUseCase).invoke()
            1494920030 -> (receiver as IsDeviceLockedUseCase).invoke()
            1494920031 -> (receiver as IsScreenReaderInUseUseCase).invoke()
            // org.json reads the key leniently: numeric strings such as "42" are converted. A
            // missing or non-numeric value throws JSONException.
            1494920032 -> (receiver as JSONObject).getLong(args[0] as String)
            // A stored double is truncated, so 3.9 becomes 3. A missing key throws JSONException.
            1494920033 -> (receiver as JSONObject).getInt(args[0] as String)
            1494920034 -> {
                (receiver as DoVibrationUseCase).invoke(args[0] as Long, args[1] as Int)
                null
            }
            1494920035 -> {
                (receiver as SetMuteUseCase).invoke()
                null
            }
            1494920036 -> (receiver as IsTabletUseCase).invoke()
            1494920037 -> (receiver as GetDeviceStrongBioStatusUseCase).invoke()
            1494920038 -> (receiver as DeviceBioStatus).isSupport
            // The use case takes one parameter, so the Boolean sits in args[0] and the
            // continuation in args[1]. It runs without a dispatcher switch, on the caller's
            // thread, until its first suspension.
            1494920039 -> {
                val useCase = receiver as SetEnableAutoLoginTypeUseCase
                val enabled = args[0] as Boolean
                val call: suspend () -> Any? = { useCase.invoke(enabled) }
                call.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
            }
            1494920040 -> {
                val useCase = receiver as SetAutoLoginTypeUseCase
                val loginType = args[0] as LoginType
                val call: suspend () -> Any? = { useCase.invoke(loginType) }
                call.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
            }
            // Works when the element is a number or a numeric string. Other elements make Gson
            // throw instead of returning a default.
            1494920041 -> (receiver as JsonElement).getAsInt()
            // Gson stores a null string as JsonNull, so the array still grows by one element.
            1494920042 -> {
                (receiver as JsonArray).add(args[0] as String?)
                null
            }
            // Produces compact JSON with no added whitespace.
            1494920043 -> (receiver as JsonObject).toString()
            // The value comes back unchanged because both conversions keep the same eight bits.
            // For example, -1 becomes UByte 255 and then Byte -1 again.
            1494920044 -> (args[0] as Byte).toUByte().toByte()
            // Appends every byte of args[0] to the stream's growing buffer. An empty array adds
            // nothing.
            1494920045 -> {
                (receiver as ByteArrayOutputStream).write(args[0] as ByteArray)
                null
            }
            // toByteArray returns a fresh copy, so later writes to the stream do not change arrays
            // already returned.
            1494920046 -> (receiver as ByteArrayOutputStream).toByteArray()
            // The range runs from args[1] inclusive to args[2] exclusive. The end may pass the
            // array length, in which case the copy is padded with zeros: range 2 to 5 on a 4-byte
            // array gives 3 bytes, and the last one is 0.
            1494920047 -> Arrays.copyOfRange(args[0] as ByteArray, args[1] as Int, args[2] as Int)
            // Compares contents, not identity. Two nulls count as equal, while a null and an empty
            // array do not.
            1494920048 -> Arrays.equals(args[0] as ByteArray?, args[1] as ByteArray?)
            // Only the low eight bits of the Int are written, so 0x1FF writes 0xFF and 256 writes
            // 0.
            1494920049 -> {
                (receiver as ByteArrayOutputStream).write(args[0] as Int)
                null
            }
            // Returns the receiver after a checked cast. A Byte comes back unchanged, and any
            // other type throws ClassCastException.
            1494920050 -> (receiver as Byte)
            1494920051 -> {
                // Arguments are passed without casts, so System.arraycopy checks the types at run
                // time. Mismatched array types throw ArrayStoreException and a bad range throws
                // IndexOutOfBoundsException. With 1, 2, 3, 4, 5 as source, offset 1, destination
                // offset 0 and length 3, the destination starts 2, 3, 4. Overlapping ranges within
                // one array are copied as if through a temporary buffer.
                System.arraycopy(args[0], args[1] as Int, args[2], args[3] as Int, args[4] as Int)
                null
            }
            1494920052 -> {
                (receiver as ByteArrayOutputStream).write(args[0] as ByteArray, args[1] as Int, args[2] as Int)
                null
            }
            1494920053 -> {
                (receiver as WebView).loadUrl(args[0] as String)
                null
            }
            1494920054 -> (receiver as Canvas).getWidth()
            1494920055 -> (receiver as Canvas).getHeight()
            1494920056 -> {
                (receiver as Path).addRect(args[0] as Float, args[1] as Float, args[2] as Float, args[3] as Float, args[4] as Path.Direction)
                null
            }
            1494920057 -> {
                (receiver as Path).addRoundRect(args[0] as RectF, args[1] as Float, args[2] as Float, args[3] as Path.Direction)
                null
            }
            1494920058 -> {
                (receiver as Canvas).drawPath(args[0] as Path, args[1] as Paint)
                null
            }
            // An ordinal is the constant's position in the enum declaration. The value returned
            // here shifts if BioStatus constants are reordered or inserted.
            1494920059 -> (receiver as BioStatus).ordinal
            // The runnable runs later on the Handler's looper thread. The Boolean is false when
            // the looper is quitting and the runnable was not queued.
            1494920060 -> (receiver as Handler).post(args[0] as Runnable)
            1494920061 -> {
                (receiver as Handler).removeCallbacksAndMessages(args[0])
                null
            }
            1494920062 -> (receiver as File).getAbsolutePath()
            1494920063 -> (receiver as BigMultiScrapApi).isScraping()
            1494920064 -> BigScrapApi.encrypt(args[0] as String)
            1494920065 -> {
                (receiver as BigMultiScrapApi).stop()
                null
            }
            1494920066 -> {
                (receiver as BigMultiScrapApi).setLicenseKey(args[0] as String)
                null
            }
            1494920067 -> {
                (receiver as BigMultiScrapApi).setMaxPool(args[0] as Int)
                null
            }
            // Float.hashCode equals the float's raw IEEE bit pattern as an Int. 1.0f gives
            // 1065353216.
            1494920068 -> (args[0] as Float).hashCode()
            // Only the sign of the result matters: negative when args[0] is smaller, zero when
            // equal, positive when larger.
            1494920069 -> (args[0] as Float).compareTo(args[1] as Float)
            1494920070 -> {
                (receiver as CompositeEncoder).encodeFloatElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as Float)
                null
            }
            1494920071 -> {
                (receiver as LinearLayout).setOnClickListener(args[0] as View.OnClickListener?)
                null
            }
            // Returns RecyclerView.NO_POSITION, which is -1, when the view's adapter position
            // cannot be determined.
            1494920072 -> (receiver as RecyclerView).getChildAdapterPosition(args[0] as View)
            // The message may be null when the exception was created without one.
            1494920073 -> (receiver as IOException).message
            1494920074 -> {
                (receiver as ContentValues).put(args[0] as String?, args[1] as String?)
                null
            }
            // args[0] names the public directory type. The result is only a path, and the
            // directory may not exist yet.
            1494920075 -> Environment.getExternalStoragePublicDirectory(args[0] as String)
            // getParentFile is null for a path with no parent component, such as a bare file name.
            1494920076 -> (receiver as File).getParentFile()
            // mkdirs creates any missing parent directories too. It returns false when nothing was
            // created, which includes the case where the directory already exists.
            1494920077 -> (receiver as File).mkdirs()
            1494920078 -> {
                (args[0] as File).writeBytes(args[1] as ByteArray)
                null
            }
            1494920079 -> (receiver as File).toString()
            1494920080 -> MimeTypeMap.getSingleton()
            1494920081 -> MimeTypeMap.getFileExtensionFromUrl(args[0] as String)
            // Takes an extension without the dot, for example "png". The result is null for
            // extensions the map does not know.
            1494920082 -> (receiver as MimeTypeMap).getMimeTypeFromExtension(args[0] as String)
            // The returned stream belongs to whoever receives it and must be closed by them. A URI
            // the provider cannot open throws FileNotFoundException.
            1494920083 -> (receiver as ContentResolver).openOutputStream(args[0] as Uri)
            1494920084 -> {
                val closeable = args[0] as Closeable?
                val cause = args[1] as Throwable?
                // Closes the resource; a failure while closing is attached to an earlier failure instead of replacing it
                if (closeable != null) {
                    // When there is no earlier failure, a close error propagates to the caller of
                    // dispatch. A null resource is skipped entirely.
                    if (cause == null) {
                        closeable.close()
                    } else {
                        try {
                            closeable.close()
                        } catch (closeException: Throwable) {
                            cause.addSuppressed(closeException)
                        }
                    }
                }
                null
            }
            1494920085 -> {
                // The scan runs asynchronously. The listener, if given, is told of each scanned
                // path and its resulting URI when scanning completes.
                MediaScannerConnection.scanFile(args[0] as Context, args[1] as Array<String>?, args[2] as Array<String>?, args[3] as MediaScannerConnection.OnScanCompletedListener?)
                null
            }
            // For "report.tar.gz" this gives "report.tar", while code 1494920087 gives "gz". A
            // name with no dot gives the whole name here and an empty extension there.
            1494920086 -> (args[0] as File).nameWithoutExtension
            1494920087 -> (args[0] as File).extension
            1494920088 -> (receiver as File).exists()
            1494920089 -> (receiver as NFilterTO).getPlainData()
            1494920090 -> {
                (receiver as LottieAnimationView).setRepeatMode(args[0] as Int)
                null
            }
            // Returns a read-only view of the same flow, so values set on the mutable flow still
            // appear through it.
            1494920091 -> (args[0] as MutableStateFlow<Any?>).asStateFlow()
            1494920092 -> {
                (receiver as CountDownTimer).cancel()
                null
            }
            1494920093 -> WalletPurpose.from(args[0] as Int)
            // values() allocates a new array on every call.
            1494920094 -> WalletPurpose.values()
            // Throws NoSuchElementException when the array is empty.
            1494920095 -> (args[0] as Array<Any?>).first()
            1494920096 -> (receiver as WalletApi).createWalletTempToken(args[0] as WalletPurpose, args[1] as String, args[2] as String)
            1494920097 -> {
                (receiver as MutablePreferences)[args[0] as Preferences.Key<Any?>] = args[1]
                null
            }
            // Returns a Flow that emits the window's layout information while it is collected.
            1494920098 -> (receiver as WindowInfoTracker).windowLayoutInfo(args[0] as Activity)
            1494920099 -> (receiver as RecyclerView).getAdapter()
            1494920100 -> Charset.forName(args[0] as String)
            1494920101 -> (args[0] as Int).compareTo(args[1] as Int)
            // Returns exactly args[0] bytes of seed material.
            1494920102 -> (receiver as SecureRandom).generateSeed(args[0] as Int)
            1494920103 -> (receiver as SecureRandom).nextBoolean()
            // The result lies in 0 up to args[0] exclusive, so a bound of 6 gives 0 to 5. A bound
            // of zero or less throws IllegalArgumentException.
            1494920104 -> (receiver as SecureRandom).nextInt(args[0] as Int)
            // Appends and returns the same buffer. An Int is appended as decimal text, so 42 adds
            // "42", as in code 1494920106.
            1494920105 -> (receiver as StringBuffer).append(args[0] as Char)
            1494920106 -> (receiver as StringBuffer).append(args[0] as Int)
            1494920107 -> {
                val repository = receiver as DeviceRepository
                val purpose = args[0] as AdIdPurpose
                val call: suspend () -> Any? = { repository.getAdIdFor(purpose) }
                // The suspend call has one parameter, so the continuation is in args[1]. The
                // result is either the ad id value or the suspension marker.
                call.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
            }
            // A missing resource id throws Resources.NotFoundException.
            1494920108 -> ContextCompat.getDrawable(args[0] as Context, args[1] as Int)
            1494920109 -> {
                (receiver as ArrayList<*>).clear()
                null
            }
            // An index outside the list throws IndexOutOfBoundsException.
            1494920110 -> (receiver as ArrayList<*>).get(args[0] as Int)
            1494920111 -> {
                (receiver as Drawable).setBounds(args[0] as Rect)
                null
            }
            // A Drawable draws inside its bounds, so code 1494920111 must set them first. An
            // unset, empty bound area draws nothing.
            1494920112 -> {
                (receiver as Drawable).draw(args[0] as Canvas)
                null
            }
            1494920113 -> (receiver as StartupConfig).isProdStageByApplicableTarget()
            1494920114 -> (receiver as StartupConfig).isStageByApplicableTarget()
            1494920115 -> (receiver as StartupConfig).cacheInitBaseDate
            1494920116 -> {
                (receiver as WebView).clearCache(args[0] as Boolean)
                null
            }
            1494920117 -> {
                (receiver as WebView).clearHistory()
                null
            }
            1494920118 -> {
                (receiver as CookieManager).removeSessionCookies(args[0] as ValueCallback<Boolean>?)
                null
            }
            1494920119 -> {
                (receiver as CookieManager).removeAllCookies(args[0] as ValueCallback<Boolean>?)
                null
            }
            1494920120 -> {
                (receiver as CookieManager).flush()
                null
            }
            // Deletes children before their directories and keeps going after individual failures.
            // The result is true only if every entry is gone, and a path that does not exist
            // counts as deleted.
            1494920121 -> (args[0] as File).deleteRecursively()
            1494920122 -> (receiver as StartupConfig).customerNo
            1494920123 -> (receiver as RenderProcessGoneDetail).hashCode()
            1494920124 -> {
                (receiver as Parcel).writeStringList(args[0] as List<String>?)
                null
            }
            1494920125 -> {
                (receiver as RecyclerView).scrollToPosition(args[0] as Int)
                null
            }
            1494920126 -> (receiver as ThemeType.Companion).serializer()
            // Serializes args[1] with the given strategy using the default Json configuration.
            1494920127 -> (receiver as Json.Default).encodeToString(args[0] as SerializationStrategy<Any?>, args[1])
            // Returns a new list with args[1] appended, leaving the input unchanged: [1, 2] plus 3
            // gives [1, 2, 3].
            1494920128 -> (args[0] as Collection<Any?>).plus(args[1])
            1494920129 -> (receiver as WebResourceResponse).getStatusCode()
            1494920130 -> (receiver as WebResourceResponse).getReasonPhrase()
            1494920131 -> (receiver as WalletApi).getDidDoc(args[0] as String)
            1494920132 -> (receiver as DIDs).getId()
            // Sequence.map is lazy. The function in args[1] runs only as the returned sequence is
            // iterated.
            1494920133 -> (args[0] as Sequence<Any?>).map(args[1] as (Any?) -> Any?)
            1494920134 -> (args[0] as String).startsWith(args[1] as String, args[2] as Boolean)
            // Returns null when no entry exists for the key.
            1494920135 -> (receiver as SparseArrayCompat<Any?>).get(args[0] as Int)
            1494920136 -> {
                (receiver as SparseArrayCompat<Any?>).put(args[0] as Int, args[1])
                null
            }
            1494920137 -> (receiver as IsLoginUseCase).invoke()
            1494920138 -> {
                (receiver as ExtendLocalLoginSessionUseCase).invoke()
                null
            }
            // The combined flow emits only after both inputs have emitted at least once. After
            // that, each new value from either input reruns the transform with the latest value of
            // the other.
            1494920139 -> combine(args[0] as Flow<Any?>, args[1] as Flow<Any?>, args[2] as suspend (Any?, Any?) -> Any?)
            1494920140 -> {
                (receiver as Outline).setRoundRect(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int, args[4] as Float)
                null
            }
            1494920141 -> (receiver as LoginInfo).memberDivision.value
            1494920142 -> MemberDivision(args[0] as String).toString()
            // Hour, minute and second are separate codes. For 13:05:09 they give 13, 5 and 9.
            1494920143 -> (receiver as LocalTime).getHour()
            1494920144 -> (receiver as LocalTime).getMinute()
            1494920145 -> (receiver as LocalTime).getSecond()
            1494920146 -> (receiver as ScreenSettingTime).isZero()
            1494920147 -> (receiver as Bitmap).hashCode()
            1494920148 -> (receiver as Drawable).hashCode()
            1494920149 -> {
                // This branch and the ones down to 1494920156 call static members and ignore the
                // receiver, except 1494920151 and 1494920155. Their inputs come from args alone.
                AbxLog.setQAMode(args[0] as Boolean)
                null
            }
            1494920150 -> {
                AdBrixRm.init(args[0] as Application, args[1] as String, args[2] as String)
                null
            }
            1494920151 -> (receiver as AdBrixRm.AttrModel).setAttrs(args[0] as String, args[1])
            1494920152 -> {
                AdBrixRm.event(args[0] as String, args[1] as AdBrixRm.AttrModel?)
                null
            }
            1494920153 -> {
                AdBrixRm.login(args[0] as String)
                null
            }
            1494920154 -> {
                AdBrixRm.logout()
                null
            }
            // Returns the intent that started the activity, unless setIntent replaced it later.
            1494920155 -> (receiver as Activity).getIntent()
            1494920156 -> {
                AdBrixRm.onResume(args[0] as Activity)
                null
            }
            1494920157 -> MemberDivision(args[0] as String).hashCode()
            1494920158 -> (receiver as WalletApi).getVcMetas(args[0] as String)
            1494920159 -> (receiver as WalletApi).getVcStatus(args[0] as String, args[1] as String)
            1494920160 -> (receiver as VcMeta).getVcTypeName()
            1494920161 -> (receiver as VcMeta).getVcTypeNumber()
            1494920162 -> (receiver as VcMeta).getExpirationDate()
            1494920163 -> (receiver as GetAppNameUseCase).invoke()
            1494920164 -> (receiver as GetAppVersionUseCase).invoke()
            1494920165 -> {
                (receiver as ProgressBar).setProgress(args[0] as Int)
                null
            }
            1494920166 -> (receiver as WebResourceRequest).getUrl()
            1494920167 -> (receiver as RefreshDeviceSessionResult).isLogoutCompleted
            // Creates a new empty Bundle.
            1494920168 -> bundleOf()
            1494920169 -> {
                val useCase = receiver as GetMediaInfoFromMediaStoreUseCase
                val items = args[0] as List<Nothing>
                val request = args[1] as MediaInfoRequest
                val call: suspend () -> Any? = { useCase.invoke(items, request) }
                // The suspend call has two parameters, so the continuation is in args[2].
                call.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>)
            }
            1494920170 -> (receiver as IsDeviceSecureUseCase).invoke()
            1494920171 -> {
                val companion = args[0] as SharingStarted.Companion
                val stopTimeoutMillis = args[1] as Long
                val replayExpirationMillis = args[2] as Long
                // Set bits of the mask mark arguments that take their declared defaults
                when ((args[3] as Int) and 3) {
                    0 -> companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
                    1 -> companion.WhileSubscribed(replayExpirationMillis = replayExpirationMillis)
                    2 -> companion.WhileSubscribed(stopTimeoutMillis)
                    else -> companion.WhileSubscribed()
                }
            }
            // The resulting StateFlow holds args[3] until the upstream first emits. Sharing starts
            // and stops inside the given scope according to args[2].
            1494920172 -> (args[0] as Flow<Any?>).stateIn(args[1] as CoroutineScope, args[2] as SharingStarted, args[3])
            // The set keeps first-seen order and drops repeats, so [a, b, a] becomes [a, b].
            1494920173 -> (args[0] as Iterable<Any?>).toMutableSet()
            // Returns false when the element was already present, leaving the set unchanged.
            1494920174 -> (receiver as MutableSet<Any?>).add(args[0])
            1494920175 -> {
                // Follows the same rules as code 1494920084 but accepts any AutoCloseable.
                val closeable = args[0] as AutoCloseable?
                val cause = args[1] as Throwable?
                if (closeable != null) {
                    if (cause == null) {
                        closeable.close()
                    } else {
                        try {
                            closeable.close()
                        } catch (closeException: Throwable) {
                            cause.addSuppressed(closeException)
                        }
                    }
                }
                null
            }
            // Concatenates lazily. Neither sequence is iterated until the result is.
            1494920176 -> (args[0] as Sequence<Any?>).plus(args[1] as Sequence<Any?>)
            1494920177 -> (receiver as StartupConfig).podScreenVersionList
            1494920178 -> (receiver as StartupConfig).primaryScreenInfoList
            1494920179 -> (receiver as ScreenInfoSearchQuery.ByScreenPath).screenPath
            1494920180 -> (receiver as ScreenInfoSearchQuery.ByScreenId).screenId
            1494920181 -> (receiver as StartupConfig).menuVersionInfo
            // Returns args[1] when the intent has no long extra under that name.
            1494920182 -> (receiver as Intent).getLongExtra(args[0] as String, args[1] as Long)
            else -> null
        }

        /**
         * Has the same parameter list as dispatch, but ignores every argument and returns null for
         * any code.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun emptyDispatch(receiver: Any?, code: Int, args: Array<Any?>): Any? = null
    }
}
