/*
 * Routes an integer code to one fixed call on an Android, Java, Kotlin, coroutine, networking, SDK
 * or app-domain type, so that any of these calls can be reached through a single entry point.
 * invokeByCode takes the target object from receiver for member calls, and from args[0] for
 * top-level, extension and static functions. It casts each argument to the type that call needs.
 * Calls without a result, and codes outside the table, return null; suspend calls take their
 * Continuation from args and may return the coroutine-suspended marker. Calls with default
 * parameters carry an Int mask in args whose set bits pick the default, and the companion also
 * parses 200 integer constants when the class is first initialized.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.provider.Telephony
import android.security.keystore.KeyGenParameterSpec
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.preferences.core.emptyPreferences
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.color.MaterialColors
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.core.domain.error.OneSignCloudConnectError
import com.dalridex.oqf.core.domain.error.PinSign25CheckPinVersionError
import com.dalridex.oqf.core.domain.error.PinSign25Error
import com.dalridex.oqf.core.domain.model.HanaGroupSsoCode
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.model.NftfLogTokenInfo
import com.dalridex.oqf.core.domain.model.StartupConfig
import com.dalridex.oqf.core.domain.model.ThemeType
import com.dalridex.oqf.core.domain.repository.GlobalStateRepository
import com.dalridex.oqf.core.domain.repository.LegacyAppInfoRepository
import com.dalridex.oqf.core.domain.usecase.GetDisplayPixelsUseCase
import com.dalridex.oqf.core.domain.usecase.GetHanaGroupSSONonceUseCase
import com.dalridex.oqf.core.domain.usecase.SetEvidenceUseCase
import com.dalridex.oqf.core.domain.usecase.SetThemeUseCase
import com.nf4.Netfunnel
import com.nf4.NetfunnelCallback
import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.command.view.NFilterOnClickListener
import com.dalleria.ksw.RSKSWCertificate
import com.dalleria.ksw.RSKSWException
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.wallet.WalletInfo
import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.FraudAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListenerV2
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResultV2
import com.evvatec.android.sdk.internal.FakeFinder
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.SignResult
import com.bradezo.pinsign30.cloud.model.CloudStatusInfo

import java.io.OutputStream
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.SecureRandom
import java.time.LocalTime
import java.util.ArrayList
import java.util.Base64
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.enums.EnumEntries
import kotlin.jvm.internal.SpreadBuilder
import kotlin.text.HexFormat

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.yield

import kr.co.lorsanix.mpas.MAXY

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener

import retrofit2.Call
import retrofit2.Callback

/**
 * Dispatches a call, chosen by its code, to the given receiver and arguments.
 */
class MethodDispatcher {

    companion object {
        /**
         * Each constant is the text returned by its own StringDecoder.decode call, parsed as a
         * signed 32-bit decimal. parseInt accepts one leading sign and rejects surrounding spaces,
         * so "12" gives 12, "-12" gives -12, and "12 " throws. The argument count and order differ
         * per field, and no field's initializer reads another field.
         */
        @JvmField val CODE_1: Int = Integer.parseInt(StringDecoder.decode(1878484540, 1274410692, byteArrayOf(), 557956246, 770869429, false))
        @JvmField val CODE_2: Int = Integer.parseInt(StringDecoder.decode(-1405282558, byteArrayOf(), -2106437540, false))
        @JvmField val CODE_3: Int = Integer.parseInt(StringDecoder.decode(-1705064723, byteArrayOf(), -507885320, false))
        @JvmField val CODE_4: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1403993020, 974975000, -875049507, false))
        @JvmField val CODE_5: Int = Integer.parseInt(StringDecoder.decode(1099187515, 960067758, byteArrayOf(), -1235278, false))
        @JvmField val CODE_6: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1694842087, 1615885529, false))
        @JvmField val CODE_7: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1760333249, -1609372831, false))
        @JvmField val CODE_8: Int = Integer.parseInt(StringDecoder.decode(1310454698, byteArrayOf(), -608234122, 1949110388, 2100182753, false))
        @JvmField val CODE_9: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 2109686210, -1795762734, false))
        @JvmField val CODE_10: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1836334324, 359495382, false))
        @JvmField val CODE_11: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 747565370, -106578816, -73764560, 1976982596, false))
        @JvmField val CODE_12: Int = Integer.parseInt(StringDecoder.decode(1163571364, 10770525, 1064453937, -66167515, byteArrayOf(), false))
        @JvmField val CODE_13: Int = Integer.parseInt(StringDecoder.decode(-1500950421, byteArrayOf(), -1856655373, 1551335261, -1547991323, false))
        @JvmField val CODE_14: Int = Integer.parseInt(StringDecoder.decode(1502411423, 129535715, -2116409012, byteArrayOf(), 2071530355, false))
        @JvmField val CODE_15: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1235050888, -517853349, -884411200, false))
        @JvmField val CODE_16: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2139078401, 519121648, 1934200875, -1350549761, false))
        @JvmField val CODE_17: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1792687045, 917331965, -740476356, false))
        @JvmField val CODE_18: Int = Integer.parseInt(StringDecoder.decode(-405078634, -397031188, -1095075779, 1987962485, byteArrayOf(), false))
        @JvmField val CODE_19: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 819664900, 1972063959, false))
        @JvmField val CODE_20: Int = Integer.parseInt(StringDecoder.decode(45948817, byteArrayOf(), -454758857, false))
        @JvmField val CODE_21: Int = Integer.parseInt(StringDecoder.decode(-678480436, byteArrayOf(), 44882967, false))
        @JvmField val CODE_22: Int = Integer.parseInt(StringDecoder.decode(-427730407, 426293049, byteArrayOf(), -459486323, 1563268714, false))
        @JvmField val CODE_23: Int = Integer.parseInt(StringDecoder.decode(-781828322, -1337009044, byteArrayOf(), -1774860075, false))
        @JvmField val CODE_24: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -195277182, -486601560, -1629176297, 1497183472, false))
        @JvmField val CODE_25: Int = Integer.parseInt(StringDecoder.decode(1668819372, -453221874, -144634402, byteArrayOf(), false))
        @JvmField val CODE_26: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1068582202, 1006700338, -663423550, false))
        @JvmField val CODE_27: Int = Integer.parseInt(StringDecoder.decode(-1512627787, 648598826, 771093595, -453830451, byteArrayOf(), false))
        @JvmField val CODE_28: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -89303982, 1650189721, -99756973, false))
        @JvmField val CODE_29: Int = Integer.parseInt(StringDecoder.decode(-1938650347, -185541439, byteArrayOf(), false))
        @JvmField val CODE_30: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1565386280, -168552249, -1898415133, false))
        @JvmField val CODE_31: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 646283742, 1514155053, false))
        @JvmField val CODE_32: Int = Integer.parseInt(StringDecoder.decode(-307366109, 223904497, byteArrayOf(), 1094301022, -73545162, false))
        @JvmField val CODE_33: Int = Integer.parseInt(StringDecoder.decode(-1207498685, byteArrayOf(), -817068174, -1315126856, -2094691114, false))
        @JvmField val CODE_34: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1497789842, -1996751401, -725512195, 1105414743, false))
        @JvmField val CODE_35: Int = Integer.parseInt(StringDecoder.decode(1996211947, 984562601, byteArrayOf(), 1412254759, false))
        @JvmField val CODE_36: Int = Integer.parseInt(StringDecoder.decode(-1131190398, -123767843, -1726968614, byteArrayOf(), false))
        @JvmField val CODE_37: Int = Integer.parseInt(StringDecoder.decode(1058234490, byteArrayOf(), -255011047, -383462706, false))
        @JvmField val CODE_38: Int = Integer.parseInt(StringDecoder.decode(742594740, byteArrayOf(), -1085730618, 1016634389, false))
        @JvmField val CODE_39: Int = Integer.parseInt(StringDecoder.decode(981761688, -1140181113, 524234985, byteArrayOf(), false))
        @JvmField val CODE_40: Int = Integer.parseInt(StringDecoder.decode(-1137517709, -371595716, byteArrayOf(), -392827399, -685343814, false))
        @JvmField val CODE_41: Int = Integer.parseInt(StringDecoder.decode(-1328724317, -2043831083, byteArrayOf(), -964808788, false))
        @JvmField val CODE_42: Int = Integer.parseInt(StringDecoder.decode(-2014237357, -384761121, 779509091, -649492895, byteArrayOf(), false))
        @JvmField val CODE_43: Int = Integer.parseInt(StringDecoder.decode(1968413166, -1901980675, 1334091254, -1271328105, byteArrayOf(), false))
        @JvmField val CODE_44: Int = Integer.parseInt(StringDecoder.decode(-1383255084, -542127381, -905066412, byteArrayOf(), false))
        @JvmField val CODE_45: Int = Integer.parseInt(StringDecoder.decode(1773871378, -1931403079, 1830986653, byteArrayOf(), false))
        @JvmField val CODE_46: Int = Integer.parseInt(StringDecoder.decode(-1877019044, byteArrayOf(), -904529508, 2049055117, 391618447, false))
        @JvmField val CODE_47: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 165010727, -1591979965, 1499713822, false))
        @JvmField val CODE_48: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1663067083, 394809767, 1062704130, false))
        @JvmField val CODE_49: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1534402, 967289725, -18072516, false))
        @JvmField val CODE_50: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -48383998, -1369694971, false))
        @JvmField val CODE_51: Int = Integer.parseInt(StringDecoder.decode(-1032039651, byteArrayOf(), -607114818, -1718810151, 777573065, false))
        @JvmField val CODE_52: Int = Integer.parseInt(StringDecoder.decode(-168543284, -546131075, 163792069, byteArrayOf(), false))
        @JvmField val CODE_53: Int = Integer.parseInt(StringDecoder.decode(286681227, byteArrayOf(), 1433624558, false))
        @JvmField val CODE_54: Int = Integer.parseInt(StringDecoder.decode(168217922, -712126162, -1953079708, -571863697, byteArrayOf(), false))
        @JvmField val CODE_55: Int = Integer.parseInt(StringDecoder.decode(-1639987025, byteArrayOf(), 849276776, 1065787433, false))
        @JvmField val CODE_56: Int = Integer.parseInt(StringDecoder.decode(639676397, byteArrayOf(), -1000643204, false))
        @JvmField val CODE_57: Int = Integer.parseInt(StringDecoder.decode(-538272858, -1216248991, -600574614, -886623599, byteArrayOf(), false))
        @JvmField val CODE_58: Int = Integer.parseInt(StringDecoder.decode(-1231789168, -1921742455, -770630697, 539669398, byteArrayOf(), false))
        @JvmField val CODE_59: Int = Integer.parseInt(StringDecoder.decode(-1140226637, 545298681, -660108323, byteArrayOf(), 318737030, false))
        @JvmField val CODE_60: Int = Integer.parseInt(StringDecoder.decode(-217088151, byteArrayOf(), 9861515, -1982602527, 1918819768, false))
        @JvmField val CODE_61: Int = Integer.parseInt(StringDecoder.decode(358844386, -444218636, 1023365574, -321698998, byteArrayOf(), false))
        @JvmField val CODE_62: Int = Integer.parseInt(StringDecoder.decode(-2014612320, -657963599, byteArrayOf(), false))
        @JvmField val CODE_63: Int = Integer.parseInt(StringDecoder.decode(-2004302711, 1114984500, 966519862, byteArrayOf(), 679411126, false))
        @JvmField val CODE_64: Int = Integer.parseInt(StringDecoder.decode(-234622172, -1919899577, byteArrayOf(), 1681337451, false))
        @JvmField val CODE_65: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1201880576, -939280965, -35357346, false))
        @JvmField val CODE_66: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1022275934, 408823677, -203685600, false))
        @JvmField val CODE_67: Int = Integer.parseInt(StringDecoder.decode(1718831641, 1420424688, -1571656070, 14501647, byteArrayOf(), false))
        @JvmField val CODE_68: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1900531587, -1505721884, false))
        @JvmField val CODE_69: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1539869233, 1812758229, 275191717, 1244019210, false))
        @JvmField val CODE_70: Int = Integer.parseInt(StringDecoder.decode(-1323733918, byteArrayOf(), 988003831, -1374122717, false))
        @JvmField val CODE_71: Int = Integer.parseInt(StringDecoder.decode(-754512104, 2047722174, 777094528, 1312095286, byteArrayOf(), false))
        @JvmField val CODE_72: Int = Integer.parseInt(StringDecoder.decode(408025781, byteArrayOf(), -337743113, -1365015466, false))
        @JvmField val CODE_73: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1802771231, -1853642092, false))
        @JvmField val CODE_74: Int = Integer.parseInt(StringDecoder.decode(2147464751, -653290896, 710069432, byteArrayOf(), 732458970, false))
        @JvmField val CODE_75: Int = Integer.parseInt(StringDecoder.decode(-166260684, byteArrayOf(), -677920933, 966090324, -97342452, false))
        @JvmField val CODE_76: Int = Integer.parseInt(StringDecoder.decode(-2144317046, byteArrayOf(), -1591674673, false))
        @JvmField val CODE_77: Int = Integer.parseInt(StringDecoder.decode(-1733039575, -1433597029, -1590235430, 17751730, byteArrayOf(), false))
        @JvmField val CODE_78: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1176682071, -804169012, 1679769464, false))
        @JvmField val CODE_79: Int = Integer.parseInt(StringDecoder.decode(979828553, -1561226408, byteArrayOf(), false))
        @JvmField val CODE_80: Int = Integer.parseInt(StringDecoder.decode(-166628687, byteArrayOf(), 731608915, false))
        @JvmField val CODE_81: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1375730029, -246213287, -1845484064, -1042974059, false))
        @JvmField val CODE_82: Int = Integer.parseInt(StringDecoder.decode(1724667343, -749833108, 250587431, byteArrayOf(), -972522748, false))
        @JvmField val CODE_83: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 233975615, -134600053, false))
        @JvmField val CODE_84: Int = Integer.parseInt(StringDecoder.decode(476851050, 604835197, byteArrayOf(), false))
        @JvmField val CODE_85: Int = Integer.parseInt(StringDecoder.decode(1514432940, 1113859134, byteArrayOf(), -1305237487, -729194323, false))
        @JvmField val CODE_86: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1124627015, 527369561, 302852974, 1874857684, false))
        @JvmField val CODE_87: Int = Integer.parseInt(StringDecoder.decode(985008179, -1562532050, byteArrayOf(), -173894954, 472002282, false))
        @JvmField val CODE_88: Int = Integer.parseInt(StringDecoder.decode(-581688921, 895605369, byteArrayOf(), -252459270, 91411823, false))
        @JvmField val CODE_89: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -931555554, 704067706, 790490457, -1018834005, false))
        @JvmField val CODE_90: Int = Integer.parseInt(StringDecoder.decode(-2088632085, 277274037, byteArrayOf(), -802999215, false))
        @JvmField val CODE_91: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1940419617, 50146840, false))
        @JvmField val CODE_92: Int = Integer.parseInt(StringDecoder.decode(1364475380, 1048948619, -1379583374, byteArrayOf(), false))
        @JvmField val CODE_93: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1631131002, -1898821444, -131000362, -640464225, false))
        @JvmField val CODE_94: Int = Integer.parseInt(StringDecoder.decode(-1137813944, -94137449, 1835177579, 1837292006, byteArrayOf(), false))
        @JvmField val CODE_95: Int = Integer.parseInt(StringDecoder.decode(766217294, byteArrayOf(), -853411965, 915054713, false))
        @JvmField val CODE_96: Int = Integer.parseInt(StringDecoder.decode(1962326402, -207502397, byteArrayOf(), false))
        @JvmField val CODE_97: Int = Integer.parseInt(StringDecoder.decode(1067251516, 263825309, byteArrayOf(), -356660510, 1126230223, false))
        @JvmField val CODE_98: Int = Integer.parseInt(StringDecoder.decode(45023315, -1350543306, byteArrayOf(), -136066358, false))
        @JvmField val CODE_99: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1191427580, -1247328552, -203903577, false))
        @JvmField val CODE_100: Int = Integer.parseInt(StringDecoder.decode(-885505018, -345783170, byteArrayOf(), -615777215, 1664026611, false))
        @JvmField val CODE_101: Int = Integer.parseInt(StringDecoder.decode(-854912721, -491474976, byteArrayOf(), -735441492, false))
        @JvmField val CODE_102: Int = Integer.parseInt(StringDecoder.decode(309032311, -1950853122, -1242033797, byteArrayOf(), -2037907613, false))
        @JvmField val CODE_103: Int = Integer.parseInt(StringDecoder.decode(281437715, -1892656732, 1811398135, -287111861, byteArrayOf(), false))
        @JvmField val CODE_104: Int = Integer.parseInt(StringDecoder.decode(-110218360, -679107776, -559264042, -1748711809, byteArrayOf(), false))
        @JvmField val CODE_105: Int = Integer.parseInt(StringDecoder.decode(850580988, byteArrayOf(), -1586212825, 1126534393, 219834564, false))
        @JvmField val CODE_106: Int = Integer.parseInt(StringDecoder.decode(-451668966, 1636004531, byteArrayOf(), false))
        @JvmField val CODE_107: Int = Integer.parseInt(StringDecoder.decode(-153653312, 540452468, -7540172, byteArrayOf(), false))
        @JvmField val CODE_108: Int = Integer.parseInt(StringDecoder.decode(44230179, byteArrayOf(), -2033291965, false))
        @JvmField val CODE_109: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1426585580, 16220443, -1687844857, false))
        @JvmField val CODE_110: Int = Integer.parseInt(StringDecoder.decode(-63097138, byteArrayOf(), 1254536315, -727518440, false))
        @JvmField val CODE_111: Int = Integer.parseInt(StringDecoder.decode(-411482082, byteArrayOf(), 1580459331, -1127324149, false))
        @JvmField val CODE_112: Int = Integer.parseInt(StringDecoder.decode(245178498, byteArrayOf(), -716637343, -1720641841, 696808320, false))
        @JvmField val CODE_113: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1983827317, -437122840, -1291900147, 1462981273, false))
        @JvmField val CODE_114: Int = Integer.parseInt(StringDecoder.decode(-174354068, -436060800, byteArrayOf(), false))
        @JvmField val CODE_115: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 29430174, 1153261837, -2141908817, false))
        @JvmField val CODE_116: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -110403773, -737306261, false))
        @JvmField val CODE_117: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1147012853, 863769472, 1493482043, 1388213256, false))
        @JvmField val CODE_118: Int = Integer.parseInt(StringDecoder.decode(1738330293, 1707043582, byteArrayOf(), false))
        @JvmField val CODE_119: Int = Integer.parseInt(StringDecoder.decode(-37913152, -1077984645, byteArrayOf(), 1853754519, 383465934, false))
        @JvmField val CODE_120: Int = Integer.parseInt(StringDecoder.decode(1672406447, byteArrayOf(), 110805473, 991532374, -678307515, false))
        @JvmField val CODE_121: Int = Integer.parseInt(StringDecoder.decode(-1693392177, -582618552, byteArrayOf(), false))
        @JvmField val CODE_122: Int = Integer.parseInt(StringDecoder.decode(2057214360, byteArrayOf(), -1409173091, false))
        @JvmField val CODE_123: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 167192803, 714808155, 1236980312, false))
        @JvmField val CODE_124: Int = Integer.parseInt(StringDecoder.decode(-1876764572, byteArrayOf(), -1188020021, -1384292714, false))
        @JvmField val CODE_125: Int = Integer.parseInt(StringDecoder.decode(-1945168422, 1804778368, -1043387606, 1829068489, byteArrayOf(), false))
        @JvmField val CODE_126: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2122584734, -50442092, 805997176, false))
        @JvmField val CODE_127: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 55104469, -1429016561, -256119807, 853285273, false))
        @JvmField val CODE_128: Int = Integer.parseInt(StringDecoder.decode(-1367220385, byteArrayOf(), 443402872, false))
        @JvmField val CODE_129: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1712796141, 537860626, 1295242882, 1323182517, false))
        @JvmField val CODE_130: Int = Integer.parseInt(StringDecoder.decode(349660325, -1930859181, byteArrayOf(), false))
        @JvmField val CODE_131: Int = Integer.parseInt(StringDecoder.decode(-1671844144, byteArrayOf(), 8220208, false))
        @JvmField val CODE_132: Int = Integer.parseInt(StringDecoder.decode(-1555861539, 1142472299, byteArrayOf(), false))
        @JvmField val CODE_133: Int = Integer.parseInt(StringDecoder.decode(1078382059, byteArrayOf(), -251623199, -1598872093, -159696725, false))
        @JvmField val CODE_134: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 53274720, 1290493531, false))
        @JvmField val CODE_135: Int = Integer.parseInt(StringDecoder.decode(924618634, 24443456, -1223724354, byteArrayOf(), 137351216, false))
        @JvmField val CODE_136: Int = Integer.parseInt(StringDecoder.decode(233112755, byteArrayOf(), -1278056417, -909304955, 1343440218, false))
        @JvmField val CODE_137: Int = Integer.parseInt(StringDecoder.decode(-865177877, -1688600683, -620035859, byteArrayOf(), false))
        @JvmField val CODE_138: Int = Integer.parseInt(StringDecoder.decode(1736413961, byteArrayOf(), -334877749, false))
        @JvmField val CODE_139: Int = Integer.parseInt(StringDecoder.decode(-1355370743, 1464817578, -872216280, 1574227405, byteArrayOf(), false))
        @JvmField val CODE_140: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1030751507, -1031268465, -904164345, 1908053783, false))
        @JvmField val CODE_141: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1344889618, -593307495, 1057311899, false))
        @JvmField val CODE_142: Int = Integer.parseInt(StringDecoder.decode(782010429, 953055125, byteArrayOf(), false))
        @JvmField val CODE_143: Int = Integer.parseInt(StringDecoder.decode(-953275412, byteArrayOf(), -1960361851, false))
        @JvmField val CODE_144: Int = Integer.parseInt(StringDecoder.decode(-1219625920, byteArrayOf(), 870646416, false))
        @JvmField val CODE_145: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1014237216, 252757283, 1553760661, false))
        @JvmField val CODE_146: Int = Integer.parseInt(StringDecoder.decode(-1509959406, -1473720742, -455189918, byteArrayOf(), 1155671441, false))
        @JvmField val CODE_147: Int = Integer.parseInt(StringDecoder.decode(-2050147254, -486961096, byteArrayOf(), 1998084255, false))
        @JvmField val CODE_148: Int = Integer.parseInt(StringDecoder.decode(1871052637, 444385594, -663909647, 1360418077, byteArrayOf(), false))
        @JvmField val CODE_149: Int = Integer.parseInt(StringDecoder.decode(-244093594, byteArrayOf(), 503681669, false))
        @JvmField val CODE_150: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -829544100, -1265715603, false))
        @JvmField val CODE_151: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1573178760, 1929898050, false))
        @JvmField val CODE_152: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 749196999, 468939776, false))
        @JvmField val CODE_153: Int = Integer.parseInt(StringDecoder.decode(1538545243, 1056020824, byteArrayOf(), false))
        @JvmField val CODE_154: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1094518332, -2075409502, 514284934, 484399058, false))
        @JvmField val CODE_155: Int = Integer.parseInt(StringDecoder.decode(-1846438325, 713121203, byteArrayOf(), -167706171, -911922556, false))
        @JvmField val CODE_156: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1788249060, 1325903402, -1084310353, -1612109432, false))
        @JvmField val CODE_157: Int = Integer.parseInt(StringDecoder.decode(-1993852623, byteArrayOf(), -909630003, false))
        @JvmField val CODE_158: Int = Integer.parseInt(StringDecoder.decode(-688851716, byteArrayOf(), 373594661, false))
        @JvmField val CODE_159: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -679076206, 806628192, false))
        @JvmField val CODE_160: Int = Integer.parseInt(StringDecoder.decode(54185630, -199460408, byteArrayOf(), -993352038, false))
        @JvmField val CODE_161: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -913138364, -48678800, false))
        @JvmField val CODE_162: Int = Integer.parseInt(StringDecoder.decode(-380197671, 711844846, 1654297827, byteArrayOf(), false))
        @JvmField val CODE_163: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 199042964, 1130323235, false))
        @JvmField val CODE_164: Int = Integer.parseInt(StringDecoder.decode(-1417337209, -1488334999, -1404424826, byteArrayOf(), -1526217861, false))
        @JvmField val CODE_165: Int = Integer.parseInt(StringDecoder.decode(-825221529, -849710299, byteArrayOf(), -1592577081, false))
        @JvmField val CODE_166: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1693886876, -792034153, false))
        @JvmField val CODE_167: Int = Integer.parseInt(StringDecoder.decode(-1987633811, 1078161624, byteArrayOf(), 923824304, false))
        @JvmField val CODE_168: Int = Integer.parseInt(StringDecoder.decode(-889142090, -585568533, -89178347, 1358958955, byteArrayOf(), false))
        @JvmField val CODE_169: Int = Integer.parseInt(StringDecoder.decode(216718026, byteArrayOf(), -724887939, 2106986314, 1360364868, false))
        @JvmField val CODE_170: Int = Integer.parseInt(StringDecoder.decode(-684159698, byteArrayOf(), -1276877618, -406748914, false))
        @JvmField val CODE_171: Int = Integer.parseInt(StringDecoder.decode(2071775372, -422526585, -53499472, byteArrayOf(), false))
        @JvmField val CODE_172: Int = Integer.parseInt(StringDecoder.decode(897176894, -1000033868, byteArrayOf(), 92807314, false))
        @JvmField val CODE_173: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1065363084, -16866696, -1676453132, 1226811173, false))
        @JvmField val CODE_174: Int = Integer.parseInt(StringDecoder.decode(-1446654780, 455656159, byteArrayOf(), -2097360116, false))
        @JvmField val CODE_175: Int = Integer.parseInt(StringDecoder.decode(-567478198, byteArrayOf(), 1509617099, false))
        @JvmField val CODE_176: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -165534010, 1376246487, 167585057, 1838673170, false))
        @JvmField val CODE_177: Int = Integer.parseInt(StringDecoder.decode(-1391879478, byteArrayOf(), 4581130, -222861519, 1953658746, false))
        @JvmField val CODE_178: Int = Integer.parseInt(StringDecoder.decode(-402911408, byteArrayOf(), -563234236, 861090442, -580288481, false))
        @JvmField val CODE_179: Int = Integer.parseInt(StringDecoder.decode(1041726045, byteArrayOf(), -1777955153, false))
        @JvmField val CODE_180: Int = Integer.parseInt(StringDecoder.decode(2024302744, byteArrayOf(), -2096909979, false))
        @JvmField val CODE_181: Int = Integer.parseInt(StringDecoder.decode(992326906, byteArrayOf(), -610294246, 1715706175, 1605737984, false))
        @JvmField val CODE_182: Int = Integer.parseInt(StringDecoder.decode(1096507130, byteArrayOf(), -1754294647, false))
        @JvmField val CODE_183: Int = Integer.parseInt(StringDecoder.decode(953596839, -418530712, byteArrayOf(), -1144476792, -166976221, false))
        @JvmField val CODE_184: Int = Integer.parseInt(StringDecoder.decode(1157428811, -364237634, -1242898910, byteArrayOf(), false))
        @JvmField val CODE_185: Int = Integer.parseInt(StringDecoder.decode(-1892839046, byteArrayOf(), 143175725, false))
        @JvmField val CODE_186: Int = Integer.parseInt(StringDecoder.decode(1846333286, -1283007111, -969872647, byteArrayOf(), -451977595, false))
        @JvmField val CODE_187: Int = Integer.parseInt(StringDecoder.decode(-568701964, 1475125602, byteArrayOf(), -2084346507, 1670122015, false))
        @JvmField val CODE_188: Int = Integer.parseInt(StringDecoder.decode(1465142420, -26610495, byteArrayOf(), false))
        @JvmField val CODE_189: Int = Integer.parseInt(StringDecoder.decode(-1822994658, 1995714626, -1811490106, byteArrayOf(), false))
        @JvmField val CODE_190: Int = Integer.parseInt(StringDecoder.decode(-1860828752, 992814472, byteArrayOf(), false))
        @JvmField val CODE_191: Int = Integer.parseInt(StringDecoder.decode(-1908472050, -1917192322, byteArrayOf(), -492084943, false))
        @JvmField val CODE_192: Int = Integer.parseInt(StringDecoder.decode(-258325914, byteArrayOf(), 1748408151, 1409606224, false))
        @JvmField val CODE_193: Int = Integer.parseInt(StringDecoder.decode(-1790671415, byteArrayOf(), 1416670997, -1751994717, false))
        @JvmField val CODE_194: Int = Integer.parseInt(StringDecoder.decode(-155487439, 1663195013, byteArrayOf(), -1796578926, 1013283381, false))
        @JvmField val CODE_195: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -955503046, 1760185000, 1427201872, false))
        @JvmField val CODE_196: Int = Integer.parseInt(StringDecoder.decode(-471791691, -1938323835, byteArrayOf(), false))
        @JvmField val CODE_197: Int = Integer.parseInt(StringDecoder.decode(-2114528666, 305053051, byteArrayOf(), false))
        @JvmField val CODE_198: Int = Integer.parseInt(StringDecoder.decode(1508236722, byteArrayOf(), -1472987417, 1792442970, false))
        @JvmField val CODE_199: Int = Integer.parseInt(StringDecoder.decode(269451259, 394828929, -124479634, byteArrayOf(), -2132141260, false))
        /**
         * This is the last initializer to run. Because class initialization succeeds or fails as a
         * whole, a NumberFormatException here still discards the 199 values already parsed above
         * it.
         */
        @JvmField val CODE_200: Int = Integer.parseInt(StringDecoder.decode(-734467504, -784394507, -520228530, 1629402884, byteArrayOf(), false))

        /**
         * Invokes the call chosen by its code with the given receiver and arguments.
         * Returns the call's result, or null for calls without a result and for unknown codes.
         */
        @JvmStatic
        @Throws(Throwable::class)
        @Suppress("UNCHECKED_CAST")
        @OptIn(ExperimentalStdlibApi::class)
        fun invokeByCode(receiver: Any?, code: Int, args: Array<Any?>): Any? {
            // The branches match consecutive literals from 1494920783 to 1494920982, one call
            // each. Any other code, such as 1494920782 or 1494920983, reaches else and yields null
            // without touching receiver or args. Inside a branch, a receiver or argument of the
            // wrong type raises ClassCastException, and a null cast to a non-null type raises
            // NullPointerException. An args array that is too short raises
            // ArrayIndexOutOfBoundsException. Each of these happens before the target call runs.
            return when (code) {

                // The cast to Int unboxes a java.lang.Integer, so a boxed Short or Long in args[0]
                // fails the cast instead of being widened. Any ImageView subclass is accepted as
                // receiver.
                1494920783 -> {
                    // ImageView.setImportantForAccessibility(int)
                    (receiver as ImageView).setImportantForAccessibility(args[0] as Int)
                    // The setter returns Unit, and the branch yields null explicitly, so every
                    // call without a result gives the caller the same value as an unknown code.
                    null
                }

                1494920784 -> {
                    // ImageView.setFocusable(boolean)
                    (receiver as ImageView).setFocusable(args[0] as Boolean)
                    null
                }

                // The CharSequence is returned as it is, and it is null when no description was
                // set. A caller therefore cannot tell that case apart from an unknown code by the
                // result alone.
                1494920785 -> {
                    // TextView.getContentDescription()
                    (receiver as TextView).getContentDescription()
                }

                // Only TextView receivers pass the cast here; the ImageView variant above is a
                // separate code for the same setter.
                1494920786 -> {
                    // TextView.setFocusable(boolean)
                    (receiver as TextView).setFocusable(args[0] as Boolean)
                    null
                }

                1494920787 -> {
                    // TextView.setAccessibilityTraversalAfter(int)
                    (receiver as TextView).setAccessibilityTraversalAfter(args[0] as Int)
                    null
                }

                // The boolean property is boxed into java.lang.Boolean to fit the Any? result, as
                // with every primitive result in this table.
                1494920788 -> {
                    // TextView.isFocusable()
                    (receiver as TextView).isFocusable
                }

                // add appends its argument as a single element, even when it is itself an array.
                // The builder keeps that state between dispatches, so the order of calls fixes the
                // order of elements.
                1494920789 -> {
                    // SpreadBuilder.add(java.lang.Object)
                    (receiver as SpreadBuilder).add(args[0])
                    null
                }

                // addSpread appends the contents of an array or collection one by one, instead of
                // the container itself.
                1494920790 -> {
                    // SpreadBuilder.addSpread(java.lang.Object)
                    (receiver as SpreadBuilder).addSpread(args[0])
                    null
                }

                // size counts the elements gathered so far, with each spread contributing its
                // length. For example, add(x) followed by addSpread(arrayOf(a, b)) gives 3.
                1494920791 -> {
                    // SpreadBuilder.size()
                    (receiver as SpreadBuilder).size()
                }

                // toArray fills the supplied array when it is large enough, and otherwise creates
                // a new one of the same component type. A primitive array in args[0] fails the
                // cast to Array<Any?>.
                1494920792 -> {
                    // SpreadBuilder.toArray(T[])
                    (receiver as SpreadBuilder).toArray(args[0] as Array<Any?>)
                }

                // The value comes from args[0] rather than receiver, as in every top-level or
                // extension call here, and the result is a one-character String.
                1494920793 -> {
                    // Char.toString()
                    (args[0] as Char).toString()
                }

                // clone returns a fresh, unexecuted call for the same request. A Retrofit Call can
                // run only once, so a retry needs a clone.
                1494920794 -> {
                    // Call<T>.clone()
                    (receiver as Call<*>).clone()
                }

                // isExecuted becomes true once the call has been executed or enqueued, and it
                // stays true after the call is cancelled.
                1494920795 -> {
                    // Call<T>.isExecuted()
                    (receiver as Call<*>).isExecuted
                }

                // After cancel, isCanceled reports true, and an enqueued call reports the
                // cancellation to its callback's onFailure.
                1494920796 -> {
                    // Call<T>.cancel()
                    (receiver as Call<*>).cancel()
                    null
                }

                1494920797 -> {
                    // Call<T>.isCanceled()
                    (receiver as Call<*>).isCanceled
                }

                // request returns the OkHttp Request the call sends. Its headers can then be read
                // through the Request.header code further down.
                1494920798 -> {
                    // Call<T>.request()
                    (receiver as Call<*>).request()
                }

                // timeout returns the okio Timeout that covers the whole call, not a single read
                // or write.
                1494920799 -> {
                    // Call<T>.timeout()
                    (receiver as Call<*>).timeout()
                }

                // The repository comes from args[0], and receiver is ignored. args[1] is the
                // string argument, args[2] the caller's Continuation and args[3] the mask. With
                // mask 1, args[1] is never read, so it may hold null; with mask 0 it must be a
                // non-null String.
                1494920800 -> {
                    // LegacyAppInfoRepository.getUserAgent(java.lang.String); bit 0 of the mask selects the default argument
                    val repository = args[0] as LegacyAppInfoRepository
                    // Only bit 0 is tested, so a mask of 3 also selects the default, while 2 uses
                    // args[1].
                    val useDefault = ((args[3] as Int) and 1) != 0
                    // The lambda captures the chosen overload, so getUserAgent runs inside a new
                    // coroutine frame whose completion is the caller's continuation.
                    val block: suspend () -> Any? = {
                        if (useDefault) repository.getUserAgent() else repository.getUserAgent(args[1] as String)
                    }
                    // The lambda starts at once on the current thread. If getUserAgent finishes
                    // without suspending, its value is returned directly. Otherwise
                    // COROUTINE_SUSPENDED is returned, and the value arrives later when args[2] is
                    // resumed.
                    block.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>)
                }

                // toMutableMap builds a new LinkedHashMap that keeps the source's iteration order,
                // so later changes to one map do not show in the other.
                1494920801 -> {
                    // Map<K, V>.toMutableMap()
                    (args[0] as Map<Any?, Any?>).toMutableMap()
                }

                // start returns immediately while the animation runs on the animator's thread, so
                // null is the only result available.
                1494920802 -> {
                    // AnimatorSet.start()
                    (receiver as AnimatorSet).start()
                    null
                }

                // Whatever invoke returns is dropped, and the caller always receives null for this
                // code.
                1494920803 -> {
                    // SetThemeUseCase.invoke(com.dalridex.oqf.core.domain.model.ThemeType)
                    (receiver as SetThemeUseCase).invoke((args[0] as ThemeType))
                    null
                }

                // The receiver must be the System variant specifically; any other theme variant
                // fails the cast.
                1494920804 -> {
                    // ThemeType.System.isDark()
                    (receiver as ThemeType.System).isDark
                }

                // postValue hands the value to the main thread. If several posts arrive before it
                // runs, observers see only the last one.
                1494920805 -> {
                    // MutableLiveData<T>.postValue(T)
                    (receiver as MutableLiveData<Any?>).postValue(args[0])
                    null
                }

                // invoke takes no arguments here, so args is not read and may be empty.
                1494920806 -> {
                    // GetDisplayPixelsUseCase.invoke()
                    (receiver as GetDisplayPixelsUseCase).invoke()
                }

                // The serial number is returned in whatever form the certificate type provides,
                // without conversion.
                1494920807 -> {
                    // RSKSWCertificate.getSerialNumber()
                    (receiver as RSKSWCertificate).getSerialNumber()
                }

                // args[0] is the hex text, args[1] the format and args[2] the mask. With mask 1,
                // args[1] is not read; for example, "ff" gives 255. Non-hex characters, or more
                // than 16 digits, throw NumberFormatException.
                1494920808 -> {
                    // HexExtensions.hexToLong(java.lang.String, kotlin.text.HexFormat); bit 0 of the mask selects the default format
                    if (((args[2] as Int) and 1) != 0) {
                        (args[0] as String).hexToLong()
                    } else {
                        (args[0] as String).hexToLong((args[1] as HexFormat))
                    }
                }

                // These property reads return each value unchanged, boxing primitives. The branch
                // itself neither checks nor converts what it gets.
                1494920809 -> {
                    // SignResult.getSignedData()
                    (receiver as SignResult).signedData
                }

                1494920810 -> {
                    // SignResult.getVidRandom()
                    (receiver as SignResult).vidRandom
                }

                // The list is returned as the receiver holds it, so the caller sees the same
                // instance the SignResult exposes.
                1494920811 -> {
                    // SignResult.getSignedDataList()
                    (receiver as SignResult).signedDataList
                }

                // The six codes from 1494920812 to 1494920817 each read one property of the same
                // receiver type. A caller that needs several fields makes one dispatch per field.
                1494920812 -> {
                    // BerryInfo.getProfile()
                    (receiver as BerryInfo).profile
                }

                1494920813 -> {
                    // BerryInfo.getAlias()
                    (receiver as BerryInfo).alias
                }

                1494920814 -> {
                    // BerryInfo.getExpirationTime()
                    (receiver as BerryInfo).expirationTime
                }

                1494920815 -> {
                    // BerryInfo.getIssuedAt()
                    (receiver as BerryInfo).issuedAt
                }

                1494920816 -> {
                    // BerryInfo.getIssuer()
                    (receiver as BerryInfo).issuer
                }

                1494920817 -> {
                    // BerryInfo.getNotBefore()
                    (receiver as BerryInfo).notBefore
                }

                // The two codes here read the two properties of the encrypted-data model
                // separately; nothing ties the two reads to a single snapshot.
                1494920818 -> {
                    // NFilterAesEncryptedData.getPublicKey()
                    (receiver as NFilterAesEncryptedData).publicKey
                }

                1494920819 -> {
                    // NFilterAesEncryptedData.getAesEndData()
                    (receiver as NFilterAesEncryptedData).aesEndData
                }

                // stop returns the engine's int status, boxed, whereas shutdown in the next case
                // yields null.
                1494920820 -> {
                    // TextToSpeech.stop()
                    (receiver as TextToSpeech).stop()
                }

                // shutdown releases the engine's resources, so stop or speak dispatches on the
                // same receiver afterwards need a new TextToSpeech instance.
                1494920821 -> {
                    // TextToSpeech.shutdown()
                    (receiver as TextToSpeech).shutdown()
                    null
                }

                // Every argument is cast to a nullable type, so null passes straight into speak.
                // args[1] is the int queue mode, and the int status speak returns is boxed as the
                // result.
                1494920822 -> {
                    // TextToSpeech.speak(java.lang.CharSequence, int, android.os.Bundle, java.lang.String)
                    (receiver as TextToSpeech).speak((args[0] as CharSequence?), (args[1] as Int), (args[2] as Bundle?), (args[3] as String?))
                }

                // The job comes from args[0] and the continuation from args[1]; receiver is not
                // read.
                1494920823 -> {
                    // kotlinx.coroutines.JobKt.cancelAndJoin(kotlinx.coroutines.Job, Continuation <? super kotlin.Unit>)
                    val job = args[0] as Job
                    // cancelAndJoin cancels the job and then suspends until it completes. The
                    // result is therefore usually COROUTINE_SUSPENDED, unless the job has already
                    // finished.
                    val block: suspend () -> Any? = { job.cancelAndJoin() }
                    block.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
                }

                // The clock is read in the system default time zone, so two dispatches a moment
                // apart give different values.
                1494920824 -> {
                    // LocalTime.now()
                    LocalTime.now()
                }

                // Resource id 0 removes the background; an id that does not resolve throws
                // Resources.NotFoundException.
                1494920825 -> {
                    // ConstraintLayout.setBackgroundResource(int)
                    (receiver as ConstraintLayout).setBackgroundResource(args[0] as Int)
                    null
                }

                // The result is a boxed Float in pixels. Any View is accepted here, while the
                // width and height codes below require TextView and LinearLayout.
                1494920826 -> {
                    // View.getTranslationX()
                    (receiver as View).translationX
                }

                // width is 0 until the view has been laid out, so reading it before the first
                // layout pass gives 0.
                1494920827 -> {
                    // TextView.getWidth()
                    (receiver as TextView).width
                }

                1494920828 -> {
                    // LinearLayout.getHeight()
                    (receiver as LinearLayout).height
                }

                // The map hash sums the hashes of its entries, so equal entries in any insertion
                // order give the same value. The ArrayList code further down depends on element
                // order instead.
                1494920829 -> {
                    // LinkedHashMap<K, V>.hashCode()
                    (receiver as LinkedHashMap<*, *>).hashCode()
                }

                // getBoolean returns args[1] when the key is missing or maps to a value that is
                // not a boolean. args[0] may be null.
                1494920830 -> {
                    // Bundle.getBoolean(java.lang.String, boolean)
                    (receiver as Bundle).getBoolean((args[0] as String?), (args[1] as Boolean))
                }

                // args[0] is parsed in radix args[1]: ("ff", 16) gives 255 and ("-101", 2) gives
                // -5. Bad text, null text, or a radix outside 2..36 raises NumberFormatException.
                1494920831 -> {
                    // Integer.valueOf(java.lang.String, int)
                    Integer.valueOf((args[0] as String?), (args[1] as Int))
                }

                // The result is null when the char is not a digit in that radix: '7' with radix 8
                // gives 7, but '8' gives null. A radix outside 2..36 throws
                // IllegalArgumentException.
                1494920832 -> {
                    // CharsKt.digitToIntOrNull(char, int)
                    (args[0] as Char).digitToIntOrNull((args[1] as Int))
                }

                // A new empty Preferences is built on each dispatch, and neither receiver nor args
                // is read.
                1494920833 -> {
                    // PreferencesFactory.createEmpty()
                    emptyPreferences()
                }

                // header returns the value for the name, or null when the request has no such
                // header.
                1494920834 -> {
                    // Request.header(java.lang.String)
                    (receiver as Request).header((args[0] as String))
                }

                // The contents of args[2] are spread into the varargs, so its elements become the
                // format arguments: (null, "%d-%s", [3, "a"]) gives "3-a". A null Locale applies
                // no localization, and a specifier that does not match its argument throws
                // IllegalFormatException.
                1494920835 -> {
                    // String.format(java.util.Locale, java.lang.String, java.lang.Object[])
                    String.format((args[0] as Locale?), (args[1] as String), *(args[2] as Array<Any?>))
                }

                // The three register codes return the SDK's result unchanged, unlike
                // startRemoteAppLoopService, which yields null.
                1494920836 -> {
                    // FakeFinder.registerFakeAppDetectListener(com.evvatec.android.sdk.base.listener.FakeAppDetectListener)
                    (receiver as FakeFinder).registerFakeAppDetectListener((args[0] as FakeAppDetectListener))
                }

                1494920837 -> {
                    // FakeFinder.registerRemoteAppDetectListenerV2(com.evvatec.android.sdk.base.listener.RemoteAppDetectListenerV2)
                    (receiver as FakeFinder).registerRemoteAppDetectListenerV2((args[0] as RemoteAppDetectListenerV2))
                }

                1494920838 -> {
                    // FakeFinder.registerFraudAppDetectListener(com.evvatec.android.sdk.base.listener.FraudAppDetectListener)
                    (receiver as FakeFinder).registerFraudAppDetectListener((args[0] as FraudAppDetectListener))
                }

                // args[1] must be a boxed Long; an Integer fails the cast, even for small values.
                1494920839 -> {
                    // FakeFinder.startRemoteAppLoopService(android.content.Context, long, com.evvatec.android.sdk.base.FakeFinderReadyCallback)
                    (receiver as FakeFinder).startRemoteAppLoopService((args[0] as Context), (args[1] as Long), (args[2] as FakeFinderReadyCallback))
                    null
                }

                // The two result-type codes that follow read packageId from different result
                // classes; each cast accepts only its own class.
                1494920840 -> {
                    // FakeAppResult.getResult()
                    (receiver as FakeAppResult).result
                }

                1494920841 -> {
                    // FakeAppResult.getPackageId()
                    (receiver as FakeAppResult).packageId
                }

                1494920842 -> {
                    // RemoteAppResultV2.getPackageId()
                    (receiver as RemoteAppResultV2).packageId
                }

                1494920843 -> {
                    // FakeFinder.getInstallId()
                    (receiver as FakeFinder).installId
                }

                // stopFakeFinder returns nothing, so null comes back whatever state the receiver
                // was in.
                1494920844 -> {
                    // FakeFinder.stopFakeFinder()
                    (receiver as FakeFinder).stopFakeFinder()
                    null
                }

                // All four arguments are cast to non-null types, so a null anywhere among them
                // throws before nfStart is reached.
                1494920845 -> {
                    // Netfunnel.nfStart(java.lang.String, java.lang.String, com.nf4.NetfunnelCallback, android.app.Activity)
                    (receiver as Netfunnel).nfStart((args[0] as String), (args[1] as String), (args[2] as NetfunnelCallback), (args[3] as Activity))
                    null
                }

                1494920846 -> {
                    // FrameLayout.setClickable(boolean)
                    (receiver as FrameLayout).setClickable((args[0] as Boolean))
                    null
                }

                // Codes 1494920847 to 1494920860 all target this receiver type, and each forwards
                // one setting or action and returns null. The receiver is cast anew per dispatch,
                // so a setup takes one dispatch per setting, applied in the order the caller sends
                // them.
                1494920847 -> {
                    // NFilter.resetData()
                    (receiver as NFilter).resetData()
                    null
                }

                1494920848 -> {
                    // NFilter.setUseResetInit(boolean)
                    (receiver as NFilter).setUseResetInit((args[0] as Boolean))
                    null
                }

                1494920849 -> {
                    // NFilter.setCharKeyPadButtonHeight(int)
                    (receiver as NFilter).setCharKeyPadButtonHeight((args[0] as Int))
                    null
                }

                1494920850 -> {
                    // NFilter.setFakeButtonPress(boolean)
                    (receiver as NFilter).setFakeButtonPress((args[0] as Boolean))
                    null
                }

                1494920851 -> {
                    // NFilter.setNoPadding(boolean)
                    (receiver as NFilter).setNoPadding((args[0] as Boolean))
                    null
                }

                1494920852 -> {
                    // NFilter.setPlainDataEnable(boolean)
                    (receiver as NFilter).setPlainDataEnable((args[0] as Boolean))
                    null
                }

                1494920853 -> {
                    // NFilter.setParentViewClickable(boolean)
                    (receiver as NFilter).setParentViewClickable((args[0] as Boolean))
                    null
                }

                // The key string is passed on without checking; a null in args[0] fails the
                // non-null cast first.
                1494920854 -> {
                    // NFilter.setPublicKey(java.lang.String)
                    (receiver as NFilter).setPublicKey((args[0] as String))
                    null
                }

                1494920855 -> {
                    // NFilter.setMaxLength(int)
                    (receiver as NFilter).setMaxLength((args[0] as Int))
                    null
                }

                1494920856 -> {
                    // NFilter.setEmptyButtonRes(java.lang.String)
                    (receiver as NFilter).setEmptyButtonRes((args[0] as String))
                    null
                }

                1494920857 -> {
                    // NFilter.setNumKeyPadButtonHeight(int)
                    (receiver as NFilter).setNumKeyPadButtonHeight((args[0] as Int))
                    null
                }

                1494920858 -> {
                    // NFilter.setUseTalkbackViaSpeaker(boolean)
                    (receiver as NFilter).setUseTalkbackViaSpeaker((args[0] as Boolean))
                    null
                }

                1494920859 -> {
                    // NFilter.setOnClickListener(com.melvivio.nfilter.command.view.NFilterOnClickListener)
                    (receiver as NFilter).setOnClickListener((args[0] as NFilterOnClickListener))
                    null
                }

                // args[0] must be a java.lang.Long; an Integer fails the cast.
                1494920860 -> {
                    // NFilter.onViewNFilter(long)
                    (receiver as NFilter).onViewNFilter((args[0] as Long))
                    null
                }

                1494920861 -> {
                    // FrameLayout.setBackgroundColor(int)
                    (receiver as FrameLayout).setBackgroundColor((args[0] as Int))
                    null
                }

                // Whatever getWalletInformation returns comes back unchecked, including null if
                // the API yields it.
                1494920862 -> {
                    // WalletApi.getWalletInformation(java.lang.String)
                    (receiver as WalletApi).getWalletInformation((args[0] as String))
                }

                1494920863 -> {
                    // WalletInfo.getWalletAuthNo()
                    (receiver as WalletInfo).walletAuthNo
                }

                1494920864 -> {
                    // WalletInfo.getWalletId()
                    (receiver as WalletInfo).walletId
                }

                1494920865 -> {
                    // WalletInfo.getSignedWalletId()
                    (receiver as WalletInfo).signedWalletId
                }

                1494920866 -> {
                    // WalletInfo.getCert()
                    (receiver as WalletInfo).cert
                }

                // Both KeyPair codes return key objects, not bytes. Encoded bytes come from the
                // PublicKey code, which returns null when a key has no encoding.
                1494920867 -> {
                    // KeyPair.getPublic()
                    (receiver as KeyPair).public
                }

                1494920868 -> {
                    // PublicKey.getEncoded()
                    (receiver as PublicKey).encoded
                }

                1494920869 -> {
                    // KeyPair.getPrivate()
                    (receiver as KeyPair).private
                }

                // getInstance throws NoSuchAlgorithmException when no installed provider supports
                // the algorithm name in args[0].
                1494920870 -> {
                    // KeyPairGenerator.getInstance(java.lang.String)
                    KeyPairGenerator.getInstance((args[0] as String))
                }

                // The key size comes first and the random source second. args[1] is cast to a
                // nullable type, so null reaches initialize as it is, and an unsupported size
                // raises InvalidParameterException.
                1494920871 -> {
                    // KeyPairGenerator.initialize(int, java.security.SecureRandom)
                    (receiver as KeyPairGenerator).initialize((args[0] as Int), (args[1] as SecureRandom?))
                    null
                }

                // The builder returns itself, so a chain works by passing each result back in as
                // the next receiver. A malformed URL throws IllegalArgumentException.
                1494920872 -> {
                    // Request.Builder.url(java.lang.String)
                    (receiver as Request.Builder).url((args[0] as String))
                }

                // newWebSocket returns the socket at once and connects in the background,
                // reporting open, messages and failure through args[1].
                1494920873 -> {
                    // OkHttpClient.newWebSocket(okhttp3.Request, okhttp3.WebSocketListener)
                    (receiver as OkHttpClient).newWebSocket((args[0] as Request), (args[1] as WebSocketListener))
                }

                // allocate makes a heap buffer with position 0 and limit equal to its capacity, so
                // the array code below can reach its backing array. A negative size throws
                // IllegalArgumentException.
                1494920874 -> {
                    // ByteBuffer.allocate(int)
                    ByteBuffer.allocate((args[0] as Int))
                }

                // putInt writes four bytes in big-endian order unless the order was changed, and
                // it advances the position by 4. For example, allocate(4), then putInt(258), then
                // array() gives [0, 0, 1, 2]; with fewer than 4 bytes left it throws
                // BufferOverflowException.
                1494920875 -> {
                    // ByteBuffer.putInt(int)
                    (receiver as ByteBuffer).putInt((args[0] as Int))
                }

                // array returns the buffer's own backing array, so later puts show up in the array
                // already returned.
                1494920876 -> {
                    // ByteBuffer.array()
                    (receiver as ByteBuffer).array()
                }

                // setKeySize returns the same builder; the size is checked when the spec is used,
                // not here.
                1494920877 -> {
                    // KeyGenParameterSpec.Builder.setKeySize(int)
                    (receiver as KeyGenParameterSpec.Builder).setKeySize((args[0] as Int))
                }

                // The repository call returns nothing, so this code is used only for its effect
                // and yields null.
                1494920878 -> {
                    // GlobalStateRepository.onOneAccessTokenTimeRefreshedFromRemote()
                    (receiver as GlobalStateRepository).onOneAccessTokenTimeRefreshedFromRemote()
                    null
                }

                // The argument must be exactly the service-disabled subtype of NetworkError; other
                // network errors fail the cast.
                1494920879 -> {
                    // GlobalStateRepository.onServiceDisabled(com.dalridex.oqf.core.domain.error.NetworkError.HanaServiceDisabled)
                    (receiver as GlobalStateRepository).onServiceDisabled((args[0] as NetworkError.HanaServiceDisabled))
                    null
                }

                // The result-code and message getters come in pairs for each error subtype, and
                // each cast accepts only its own subtype.
                1494920880 -> {
                    // OneSignCheckPinVersionError.RevokedBerry.getResultCode()
                    (receiver as OneSignCheckPinVersionError.RevokedBerry).resultCode
                }

                1494920881 -> {
                    // OneSignCheckPinVersionError.RevokedBerry.getErrorMessage()
                    (receiver as OneSignCheckPinVersionError.RevokedBerry).errorMessage
                }

                1494920882 -> {
                    // OneSignCheckPinVersionError.WrongPinVersion.getResultCode()
                    (receiver as OneSignCheckPinVersionError.WrongPinVersion).resultCode
                }

                1494920883 -> {
                    // OneSignCheckPinVersionError.WrongPinVersion.getErrorMessage()
                    (receiver as OneSignCheckPinVersionError.WrongPinVersion).errorMessage
                }

                // cause is returned as it is and may be null if the error carries none.
                1494920884 -> {
                    // OneSignCheckPinVersionError.CheckFailed.getCause()
                    (receiver as OneSignCheckPinVersionError.CheckFailed).cause
                }

                // flowOn changes the context only for operators upstream of it. A context that
                // contains a Job throws IllegalArgumentException.
                1494920885 -> {
                    // kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.Flow, kotlin.coroutines.CoroutineContext)
                    (args[0] as Flow<*>).flowOn((args[1] as CoroutineContext))
                }

                1494920886 -> {
                    // kotlinx.coroutines.flow.FlowKt.timeout-HG0u8IE(kotlinx.coroutines.flow.Flow, long)
                    // The timeout arrives as a raw Duration value, so the mangled method is called directly.
                    try {
                        // The method is looked up by its exact name on every dispatch, so a
                        // missing class or method surfaces as ClassNotFoundException or
                        // NoSuchMethodException, unwrapped. invoke gets a null target because the
                        // function is static.
                        Class.forName("kotlinx.coroutines.flow.FlowKt")
                            .getMethod("timeout-HG0u8IE", Flow::class.java, Long::class.javaPrimitiveType)
                            .invoke(null, (args[0] as Flow<*>), (args[1] as Long))
                    } catch (e: InvocationTargetException) {
                        // Rethrowing targetException makes an error raised inside the operator
                        // reach the caller as itself, not wrapped in the reflection exception.
                        throw e.targetException
                    }
                }

                // compress writes to args[2] and returns whether it succeeded. Quality args[1]
                // runs from 0 to 100 and is ignored by lossless formats such as PNG.
                1494920887 -> {
                    // Bitmap.compress(android.graphics.Bitmap.CompressFormat, int, java.io.OutputStream)
                    (receiver as Bitmap).compress((args[0] as Bitmap.CompressFormat), (args[1] as Int), (args[2] as OutputStream))
                }

                1494920888 -> {
                    // EnumEntries <E extends kotlin.Enum <E>>.getSize()
                    (receiver as EnumEntries<*>).size
                }

                // get throws IndexOutOfBoundsException for an index outside 0 until size, for
                // example index 3 on three entries.
                1494920889 -> {
                    // EnumEntries <E extends kotlin.Enum <E>>.get(int)
                    (receiver as EnumEntries<*>).get((args[0] as Int))
                }

                // Only args[0] is read, as the continuation; receiver is ignored.
                1494920890 -> {
                    // kotlinx.coroutines.YieldKt.yield(Continuation <? super kotlin.Unit>)
                    val block: suspend () -> Any? = { yield() }
                    // yield returns Unit without suspending when there is nothing to give way to,
                    // and otherwise COROUTINE_SUSPENDED. If the caller's job is cancelled, it
                    // throws CancellationException.
                    block.startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
                }

                // last throws NoSuchElementException when the list is empty.
                1494920891 -> {
                    // List<T>.last()
                    (args[0] as List<Any?>).last()
                }

                // The flag is read from the base NetworkError type, so any subtype passes the
                // cast.
                1494920892 -> {
                    // NetworkError.isUnauthorizedDevice()
                    (receiver as NetworkError).isUnauthorizedDevice
                }

                // entries returns the constants in declaration order; receiver and args are not
                // read.
                1494920893 -> {
                    // LoginType.getEntries()
                    LoginType.entries
                }

                // true asks for dark navigation-bar icons over a light background, and false asks
                // for light icons.
                1494920894 -> {
                    // WindowInsetsControllerCompat.setAppearanceLightNavigationBars(boolean)
                    (receiver as WindowInsetsControllerCompat).setAppearanceLightNavigationBars((args[0] as Boolean))
                    null
                }

                // getColor throws IllegalArgumentException when the attribute in args[1] does not
                // resolve in the view's theme.
                1494920895 -> {
                    // com.google.android.material.color.MaterialColors.getColor(android.view.View, int)
                    MaterialColors.getColor((args[0] as View), (args[1] as Int))
                }

                1494920896 -> {
                    // SetEvidenceUseCase.invoke(java.lang.String)
                    (receiver as SetEvidenceUseCase).invoke((args[0] as String))
                    null
                }

                // args[1] is the delay and args[2] the period, both in milliseconds, with
                // fixed-delay repetition. A negative delay or a non-positive period throws
                // IllegalArgumentException, and a cancelled timer or an already scheduled task
                // throws IllegalStateException.
                1494920897 -> {
                    // Timer.schedule(java.util.TimerTask, long, long)
                    (receiver as Timer).schedule((args[0] as TimerTask), (args[1] as Long), (args[2] as Long))
                    null
                }

                // cancel discards every scheduled task but lets a running one finish. After this,
                // the schedule code above throws on the same Timer.
                1494920898 -> {
                    // Timer.cancel()
                    (receiver as Timer).cancel()
                    null
                }

                // value is null both before anything is set and after null is set, so null alone
                // does not tell the two apart.
                1494920899 -> {
                    // LiveData<T>.getValue()
                    (receiver as LiveData<*>).value
                }

                1494920900 -> {
                    // WalletApi.changePin(java.lang.String, byte[])
                    (receiver as WalletApi).changePin((args[0] as String), (args[1] as ByteArray))
                    null
                }

                1494920901 -> {
                    // AppCompatActivity.getApplicationContext()
                    (receiver as AppCompatActivity).applicationContext
                }

                // fromParts encodes the scheme-specific part, so ("tel", "123", null) gives
                // "tel:123" with no fragment.
                1494920902 -> {
                    // Uri.fromParts(java.lang.String, java.lang.String, java.lang.String)
                    Uri.fromParts((args[0] as String?), (args[1] as String?), (args[2] as String?))
                }

                // addCategory returns the same Intent, so the result can be fed back in as
                // receiver.
                1494920903 -> {
                    // Intent.addCategory(java.lang.String)
                    (receiver as Intent).addCategory((args[0] as String?))
                }

                // stackTrace returns an array of StackTraceElement, whose fields the four
                // StackTraceElement codes below read one at a time.
                1494920904 -> {
                    // Throwable.getStackTrace()
                    (receiver as Throwable).stackTrace
                }

                // take(n) returns the first n elements as a List. It returns the whole array when
                // n exceeds its size and throws IllegalArgumentException for a negative n; take(2)
                // on [a, b, c] gives [a, b].
                1494920905 -> {
                    // Array<T>.take(int)
                    (args[0] as Array<Any?>).take((args[1] as Int))
                }

                1494920906 -> {
                    // StackTraceElement.getClassName()
                    (receiver as StackTraceElement).className
                }

                // append returns the same builder. The char overload adds one character, while the
                // int code below adds decimal digits, so 42 becomes "42".
                1494920907 -> {
                    // StringBuilder.append(char)
                    (receiver as StringBuilder).append((args[0] as Char))
                }

                1494920908 -> {
                    // StackTraceElement.getMethodName()
                    (receiver as StackTraceElement).methodName
                }

                // fileName may be null when the frame has no source information.
                1494920909 -> {
                    // StackTraceElement.getFileName()
                    (receiver as StackTraceElement).fileName
                }

                // lineNumber is negative when it is unknown, and -2 marks a native method.
                1494920910 -> {
                    // StackTraceElement.getLineNumber()
                    (receiver as StackTraceElement).lineNumber
                }

                1494920911 -> {
                    // StringBuilder.append(int)
                    (receiver as StringBuilder).append((args[0] as Int))
                }

                // The receiver must be the Regex.Companion object. escape quotes the text so that
                // a regex built from it matches it literally, dots and brackets included.
                1494920912 -> {
                    // Regex.Companion.escape(java.lang.String)
                    (receiver as Regex.Companion).escape((args[0] as String))
                }

                // The elements are copied into a new CharArray in iteration order, and a null
                // element fails on unboxing.
                1494920913 -> {
                    // java.util.Collection<java.lang.Character>.toCharArray()
                    (args[0] as Collection<Char>).toCharArray()
                }

                // The same rules apply to bytes: iteration order is kept, and a null element
                // throws.
                1494920914 -> {
                    // java.util.Collection<java.lang.Byte>.toByteArray()
                    (args[0] as Collection<Byte>).toByteArray()
                }

                // getOrNull returns null for any index outside the array, negatives included;
                // index 3 on a three-element array gives null.
                1494920915 -> {
                    // CharArray.getOrNull(int)
                    (args[0] as CharArray).getOrNull((args[1] as Int))
                }

                // The receiver is cast to Char and boxed again as the result, so the branch only
                // confirms that receiver is a Character.
                1494920916 -> {
                    // Character.charValue()
                    (receiver as Char)
                }

                1494920917 -> {
                    // OneSignCloudConnectError.CloudConnectFailed.getCause()
                    (receiver as OneSignCloudConnectError.CloudConnectFailed).cause
                }

                1494920918 -> {
                    // OneSignCloudConnectError.RegisterDeviceFailed.getCause()
                    (receiver as OneSignCloudConnectError.RegisterDeviceFailed).cause
                }

                // userInfo is returned as the status object holds it, without checks.
                1494920919 -> {
                    // CloudStatusInfo.getUserInfo()
                    (receiver as CloudStatusInfo).userInfo
                }

                // compareTo compares UTF-16 code units in order and returns the difference at the
                // first mismatch, or the length difference: "a" against "b" gives -1, and "ab"
                // against "a" gives 1.
                1494920920 -> {
                    // String.compareTo(java.lang.String)
                    (receiver as String).compareTo((args[0] as String))
                }

                // message may be null when the exception was created without one.
                1494920921 -> {
                    // RSKSWException.getMessage()
                    (receiver as RSKSWException).message
                }

                // The basic encoder adds '=' padding and no line breaks, and it can be shared
                // between threads.
                1494920922 -> {
                    // java.util.Base64.getEncoder()
                    Base64.getEncoder()
                }

                // Every 3 input bytes become 4 characters, with padding for the rest: 3 bytes give
                // 4 characters, and 4 bytes give 8.
                1494920923 -> {
                    // java.util.Base64.Encoder.encodeToString(byte[])
                    (receiver as Base64.Encoder).encodeToString((args[0] as ByteArray))
                }

                1494920924 -> {
                    // RepeatOnLifecycleKt.repeatOnLifecycle(androidx.lifecycle.Lifecycle, androidx.lifecycle.Lifecycle.State, Function2 <? super kotlinx.coroutines.CoroutineScope, ? super Continuation <? super kotlin.Unit>, ? extends java.lang.Object>, Continuation <? super kotlin.Unit>)
                    val lifecycle = args[0] as Lifecycle
                    // repeatOnLifecycle throws IllegalArgumentException if this state is
                    // INITIALIZED.
                    val state = args[1] as Lifecycle.State
                    // Erasure means the cast does not check the lambda's parameter or result
                    // types, so a mismatch shows up only when the action runs.
                    val action = args[2] as suspend CoroutineScope.() -> Unit
                    // repeatOnLifecycle starts the action each time the lifecycle reaches the
                    // state, and cancels it when the lifecycle falls below. It resumes only after
                    // the lifecycle is destroyed.
                    val block: suspend () -> Any? = { lifecycle.repeatOnLifecycle(state, action) }
                    // The continuation is args[3]. Since the call keeps running until the
                    // lifecycle is destroyed, the caller normally receives COROUTINE_SUSPENDED
                    // here.
                    block.startCoroutineUninterceptedOrReturn(args[3] as Continuation<Any?>)
                }

                1494920925 -> {
                    // kotlinx.coroutines.SupervisorKt.SupervisorJob(kotlinx.coroutines.Job); bit 0 of the mask selects the default parent
                    if (((args[1] as Int) and 1) != 0) {
                        // With mask bit 0 set, args[0] is not read and the job has no parent.
                        SupervisorJob()
                    } else {
                        // args[0] may be null, which also means no parent. A child's failure does
                        // not cancel a supervisor job or its other children.
                        SupervisorJob((args[0] as Job?))
                    }
                }

                // plus combines the job with args[0]; where both hold an element with the same
                // key, the right-hand one wins.
                1494920926 -> {
                    // CompletableJob.plus(kotlin.coroutines.CoroutineContext)
                    (receiver as CompletableJob).plus((args[0] as CoroutineContext))
                }

                // args[0] is the array, args[1] to args[6] the six parameters, and args[7] the
                // mask. With mask 0 and arguments [1, 2, 3], "-", "<", ">", 2, "~", null, the
                // result is "<1-2-~>". A slot whose bit is set is never cast, so it may hold null.
                1494920927 -> {
                    // Array<T>.joinToString(java.lang.CharSequence, java.lang.CharSequence, java.lang.CharSequence, int, java.lang.CharSequence, Function1 <? super T, ? extends java.lang.CharSequence>)
                    // Each set bit of the mask selects that parameter's default value.
                    val mask = args[7] as Int
                    (args[0] as Array<Any?>).joinToString(
                        if ((mask and 1) != 0) ", " else (args[1] as CharSequence),
                        if ((mask and 2) != 0) "" else (args[2] as CharSequence),
                        if ((mask and 4) != 0) "" else (args[3] as CharSequence),
                        if ((mask and 8) != 0) -1 else (args[4] as Int),
                        if ((mask and 16) != 0) "..." else (args[5] as CharSequence),
                        if ((mask and 32) != 0) null else (args[6] as ((Any?) -> CharSequence)?)
                    )
                }

                // The flag is read from the params object the WebView supplies and is returned
                // boxed.
                1494920928 -> {
                    // WebChromeClient.FileChooserParams.isCaptureEnabled()
                    (receiver as WebChromeClient.FileChooserParams).isCaptureEnabled
                }

                // cancel reports to the page that the dialog was dismissed, and each JsResult
                // should be answered once.
                1494920929 -> {
                    // JsResult.cancel()
                    (receiver as JsResult).cancel()
                    null
                }

                // isShowing is false both before the first show and after dismiss.
                1494920930 -> {
                    // PopupWindow.isShowing()
                    (receiver as PopupWindow).isShowing
                }

                1494920931 -> {
                    // PopupWindow.getContentView()
                    (receiver as PopupWindow).contentView
                }

                1494920932 -> {
                    // AnimatorSet.addListener(android.animation.Animator.AnimatorListener)
                    (receiver as AnimatorSet).addListener((args[0] as Animator.AnimatorListener?))
                    null
                }

                1494920933 -> {
                    // android.content.ContextWrapper.getBaseContext()
                    (receiver as ContextWrapper).baseContext
                }

                1494920934 -> {
                    // DialogFragment.getActivity()
                    (receiver as DialogFragment).activity
                }

                // findViewById returns null when no view in the hierarchy has the id in args[0].
                1494920935 -> {
                    // FragmentActivity.findViewById(int)
                    (receiver as FragmentActivity).findViewById<View>((args[0] as Int))
                }

                // containsKey accepts any object, including null, with no cast on the key.
                1494920936 -> {
                    // Map<K, V>.containsKey(K)
                    (receiver as Map<Any?, Any?>).containsKey(args[0])
                }

                // postRotate applies the rotation in degrees after the existing transform and
                // returns a boxed boolean.
                1494920937 -> {
                    // Matrix.postRotate(float)
                    (receiver as Matrix).postRotate((args[0] as Float))
                }

                // The arguments are source, x, y, width, height, matrix and filter. A rectangle
                // outside the source, for example x + width larger than the source width, throws
                // IllegalArgumentException.
                1494920938 -> {
                    // Bitmap.createBitmap(android.graphics.Bitmap, int, int, int, int, android.graphics.Matrix, boolean)
                    Bitmap.createBitmap((args[0] as Bitmap), (args[1] as Int), (args[2] as Int), (args[3] as Int), (args[4] as Int), (args[5] as Matrix?), (args[6] as Boolean))
                }

                // The touchable and focusable setters return nothing, so their codes yield null.
                1494920939 -> {
                    // PopupWindow.setOutsideTouchable(boolean)
                    (receiver as PopupWindow).setOutsideTouchable((args[0] as Boolean))
                    null
                }

                1494920940 -> {
                    // PopupWindow.setFocusable(boolean)
                    (receiver as PopupWindow).setFocusable((args[0] as Boolean))
                    null
                }

                1494920941 -> {
                    // PopupWindow.setBackgroundDrawable(android.graphics.drawable.Drawable)
                    (receiver as PopupWindow).setBackgroundDrawable((args[0] as Drawable?))
                    null
                }

                1494920942 -> {
                    // PopupWindow.setElevation(float)
                    (receiver as PopupWindow).setElevation((args[0] as Float))
                    null
                }

                // args[1] is the gravity and args[2], args[3] the x and y offsets; parent may be
                // null after the nullable cast.
                1494920943 -> {
                    // PopupWindow.showAtLocation(android.view.View, int, int, int)
                    (receiver as PopupWindow).showAtLocation((args[0] as View?), (args[1] as Int), (args[2] as Int), (args[3] as Int))
                    null
                }

                // getViewLifecycleOwner throws IllegalStateException when the fragment's view has
                // not been created or has been destroyed.
                1494920944 -> {
                    // Fragment.getViewLifecycleOwner()
                    (receiver as Fragment).viewLifecycleOwner
                }

                1494920945 -> {
                    // PopupWindow.dismiss()
                    (receiver as PopupWindow).dismiss()
                    null
                }

                1494920946 -> {
                    // android.provider.Telephony.Sms.getDefaultSmsPackage(android.content.Context)
                    Telephony.Sms.getDefaultSmsPackage((args[0] as Context))
                }

                1494920947 -> {
                    // com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(android.content.Context)
                    LocationServices.getFusedLocationProviderClient((args[0] as Context))
                }

                // enqueue returns at once and reports through the callback, so null is all this
                // branch can give. Enqueueing the same call twice throws IllegalStateException, so
                // the clone code is used first.
                1494920948 -> {
                    // Call<T>.enqueue(Callback <T>)
                    (receiver as Call<Any?>).enqueue((args[0] as Callback<Any?>))
                    null
                }

                1494920949 -> {
                    // GetHanaGroupSSONonceUseCase.invoke(com.dalridex.oqf.core.domain.model.HanaGroupSsoCode)
                    val useCase = receiver as GetHanaGroupSSONonceUseCase
                    // Unlike the repository case above, the use case here comes from receiver, and
                    // args[0] holds its argument.
                    val ssoCode = args[0] as HanaGroupSsoCode
                    val block: suspend () -> Any? = { useCase.invoke(ssoCode) }
                    // The result is the nonce value directly when invoke completes without
                    // suspending; otherwise it is COROUTINE_SUSPENDED, and args[1] is resumed
                    // later.
                    block.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
                }

                // The key must be an application resource id, otherwise setTag throws
                // IllegalArgumentException. args[1] is stored without a cast and may be null.
                1494920950 -> {
                    // ViewPager2.setTag(int, java.lang.Object)
                    (receiver as ViewPager2).setTag((args[0] as Int), args[1])
                    null
                }

                // getTag returns null for a key that was never set.
                1494920951 -> {
                    // ViewPager2.getTag(int)
                    (receiver as ViewPager2).getTag((args[0] as Int))
                }

                1494920952 -> {
                    // StartupConfig.getNftfLogTokenInfo()
                    (receiver as StartupConfig).nftfLogTokenInfo
                }

                1494920953 -> {
                    // NftfLogTokenInfo.isMarketingPlatformLogGather()
                    (receiver as NftfLogTokenInfo).isMarketingPlatformLogGather
                }

                1494920954 -> {
                    // MAXY.event_RequestNativeHttp(java.lang.String, java.lang.String)
                    (receiver as MAXY).event_RequestNativeHttp((args[0] as String), (args[1] as String))
                }

                // This returns the request the response belongs to, which can differ from the one
                // first sent after redirects.
                1494920955 -> {
                    // Response.request()
                    (receiver as Response).request()
                }

                1494920956 -> {
                    // Uri.isOpaque()
                    (receiver as Uri).isOpaque
                }

                // Characters in args[1] are left unencoded, and with a null allow set only the
                // default unreserved characters stay.
                1494920957 -> {
                    // Uri.encode(java.lang.String, java.lang.String)
                    Uri.encode((args[0] as String?), (args[1] as String?))
                }

                // args[0] is the string, args[1] to args[5] the parameters and args[6] the mask.
                // With mask 16, args[5] is not read and the comparison is case-sensitive; with
                // mask 0, args[5] decides.
                1494920958 -> {
                    // String.regionMatches(int, java.lang.String, int, int, boolean); bit 4 of the mask selects the default ignoreCase
                    if (((args[6] as Int) and 16) != 0) {
                        (args[0] as String).regionMatches((args[1] as Int), (args[2] as String), (args[3] as Int), (args[4] as Int))
                    } else {
                        (args[0] as String).regionMatches((args[1] as Int), (args[2] as String), (args[3] as Int), (args[4] as Int), (args[5] as Boolean))
                    }
                }

                // decode reverses Uri.encode, so "a%20b" becomes "a b".
                1494920959 -> {
                    // Uri.decode(java.lang.String)
                    Uri.decode((args[0] as String?))
                }

                1494920960 -> {
                    // FakeFinderReadyCallback.DefaultImpls.onFakeFinderReadyFail(com.evvatec.android.sdk.base.FakeFinderReadyCallback, int)
                    // Runs the interface's default body rather than the callback's override, so it is reached by name.
                    try {
                        // args[0] is the callback and args[1] the int argument. The class and
                        // method are looked up on each dispatch, and a missing name throws
                        // unwrapped.
                        Class.forName(FakeFinderReadyCallback::class.java.name + "\$DefaultImpls")
                            .getMethod("onFakeFinderReadyFail", FakeFinderReadyCallback::class.java, Int::class.javaPrimitiveType)
                            .invoke(null, (args[0] as FakeFinderReadyCallback), (args[1] as Int))
                    } catch (e: InvocationTargetException) {
                        // Rethrowing the target exception passes on whatever the default body
                        // throws, not the reflection wrapper.
                        throw e.targetException
                    }
                    // The default body returns nothing, so this branch yields null whether or not
                    // the reflective call did anything.
                    null
                }

                // drop(n) removes the first n chars and gives "" when n is at least the length;
                // drop(2) on "abcd" gives "cd", and a negative n throws IllegalArgumentException.
                1494920961 -> {
                    // String.drop(int)
                    (args[0] as String).drop((args[1] as Int))
                }

                // putStringArrayListExtra returns the same Intent. The list's element type is not
                // checked by the cast.
                1494920962 -> {
                    // Intent.putStringArrayListExtra(java.lang.String, java.util.ArrayList<java.lang.String>)
                    (receiver as Intent).putStringArrayListExtra((args[0] as String?), (args[1] as ArrayList<String>?))
                }

                // keys is a live view, so later changes to the map show up in the returned set.
                1494920963 -> {
                    // Map<K, V>.getKeys()
                    (receiver as Map<Any?, Any?>).keys
                }

                // args[2] holds the parcelable-write flags. The call returns nothing, so the
                // branch yields null.
                1494920964 -> {
                    // android.text.TextUtils.writeToParcel(java.lang.CharSequence, android.os.Parcel, int)
                    TextUtils.writeToParcel((args[0] as CharSequence?), (args[1] as Parcel), (args[2] as Int))
                    null
                }

                // Latitude and longitude are returned as boxed Double values in degrees.
                1494920965 -> {
                    // Location.getLatitude()
                    (receiver as Location).latitude
                }

                1494920966 -> {
                    // Location.getLongitude()
                    (receiver as Location).longitude
                }

                // The list hash depends on element order, so [1, 2] and [2, 1] normally differ.
                1494920967 -> {
                    // ArrayList<E>.hashCode()
                    (receiver as ArrayList<*>).hashCode()
                }

                // hide returns the same transaction, and the change applies only when that
                // transaction is committed.
                1494920968 -> {
                    // FragmentTransaction.hide(Fragment)
                    (receiver as FragmentTransaction).hide((args[0] as Fragment))
                }

                1494920969 -> {
                    // PinSign25CheckPinVersionError.CheckFailed.getCause()
                    (receiver as PinSign25CheckPinVersionError.CheckFailed).cause
                }

                1494920970 -> {
                    // PinSign25Error.getResultCode()
                    (receiver as PinSign25Error).resultCode
                }

                // The Uri.Builder setters return the same builder, so successive scheme, authority
                // and appendPath dispatches chain through their results.
                1494920971 -> {
                    // android.net.Uri.Builder.scheme(java.lang.String)
                    (receiver as Uri.Builder).scheme((args[0] as String?))
                }

                // Both resource-name lookups throw Resources.NotFoundException for an id that does
                // not exist.
                1494920972 -> {
                    // android.content.res.Resources.getResourcePackageName(int)
                    (receiver as Resources).getResourcePackageName((args[0] as Int))
                }

                1494920973 -> {
                    // android.net.Uri.Builder.authority(java.lang.String)
                    (receiver as Uri.Builder).authority((args[0] as String?))
                }

                1494920974 -> {
                    // android.content.res.Resources.getResourceTypeName(int)
                    (receiver as Resources).getResourceTypeName((args[0] as Int))
                }

                // appendPath encodes the segment, so "a b" is added as "a%20b".
                1494920975 -> {
                    // android.net.Uri.Builder.appendPath(java.lang.String)
                    (receiver as Uri.Builder).appendPath((args[0] as String?))
                }

                // The list is empty before Android 8.0, where notification channels do not exist.
                1494920976 -> {
                    // NotificationManagerCompat.getNotificationChannelsCompat()
                    (receiver as NotificationManagerCompat).notificationChannelsCompat
                }

                1494920977 -> {
                    // NotificationChannelCompat.getId()
                    (receiver as NotificationChannelCompat).id
                }

                // deleteNotificationChannel does nothing before Android 8.0, and this branch
                // yields null in either case.
                1494920978 -> {
                    // NotificationManagerCompat.deleteNotificationChannel(java.lang.String)
                    (receiver as NotificationManagerCompat).deleteNotificationChannel((args[0] as String))
                    null
                }

                1494920979 -> {
                    // StartupConfig.isHanaCertsVerificationEnabled()
                    (receiver as StartupConfig).isHanaCertsVerificationEnabled
                }

                // The star projection accepts a behavior of any view type.
                1494920980 -> {
                    // BottomSheetBehavior.setHideable(boolean)
                    (receiver as BottomSheetBehavior<*>).setHideable((args[0] as Boolean))
                    null
                }

                // finish only asks for the activity to close; the activity is destroyed later,
                // after this branch has already returned null.
                1494920981 -> {
                    // Activity.finish()
                    (receiver as Activity).finish()
                    null
                }

                // println(Object) writes "null" for a null args[0].
                1494920982 -> {
                    // PrintStream.println(java.lang.Object)
                    (receiver as PrintStream).println(args[0])
                    null
                }

                else -> null
            }
        }

        /**
         * Always returns null.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeNoOp(receiver: Any?, code: Int, args: Array<Any?>?): Any? {
            // No input is read, so this returns null for any code, including a null args, which is
            // declared nullable here unlike in invokeByCode.
            return null
        }
    }
}
