/*
 * Runs one method call, property read or static call, chosen by an integer code, on objects from
 * the Android platform, Jetpack, media playback, networking, coroutine and several third-party SDK
 * libraries. A caller passes the receiver as obj, the code, and the remaining arguments packed in
 * an untyped array; invokeByCode casts them to the types that call needs and returns the result
 * boxed as Any?. Calls with no result return null, so a null return does not by itself show
 * whether a call ran. Suspending calls also take the caller's Continuation as the last array
 * element. A second entry point, invokeFallback, accepts the same arguments and returns null.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Icon
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.TextPaint
import android.text.TextWatcher
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.view.animation.AlphaAnimation
import android.webkit.ValueCallback
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.os.BundleCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioHandler

import com.lorvadex.mobileauth.command.MobileAuth
import com.lorvadex.mobileauth.constants.MobileAuthError
import com.lorvadex.mobileotp.command.MobileOTP
import com.zallanix.sdk.realre.ZallanixRealRe
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.error.NFilterError
import com.dalridex.oqf.core.domain.error.PinSign25Error
import com.dalridex.oqf.core.domain.error.PinSign25SignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithPinError
import com.dalridex.oqf.core.domain.error.ZeroPayGenerateCpmPaymentCodeError
import com.dalridex.oqf.core.domain.model.DeviceSessionState
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CameraPreview
import com.melvivio.patternlock.PatternLock
import com.melvivio.patternlock.PatternLockListener
import com.dalleria.ksw.RSKSWCertManager
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.vc.VcDetail
import com.samsung.android.ssiframework.sdk.data.AddressVcIssueResult

import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.sequences.Sequence

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

import kr.co.lorsanix.mpas.MAXY

import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Holds no instance state; every member lives in the companion and is exposed as a static, so
 * callers never construct this class.
 */
class CallDispatcher {
    /**
     * Companion properties are initialized in declaration order the first time the companion is
     * touched; if any decoder call or toInt conversion throws, the class fails to initialize and
     * every later access fails with it.
     */
    companion object {

        // Integer constants decoded when the class is loaded.
        @JvmField val decodedInt1 = StringDecoder.decodeStringB(byteArrayOf(), -131816072, 777847027, -1645722198, false).toInt()

        /**
         * Each decoder variant puts the byte array at a different position among its int
         * arguments, so a new field must follow the parameter order of the variant it calls, as
         * decodeStringC does here with the array second.
         */
        @JvmField val decodedInt2 = StringDecoder.decodeStringC(399917779, byteArrayOf(), -419731231, false).toInt()

        /**
         * toInt accepts an optional leading sign and decimal digits only; any other text, or a
         * value outside the Int range, throws NumberFormatException during companion
         * initialization.
         */
        @JvmField val decodedInt3 = StringDecoder.decodeStringC(1661418089, byteArrayOf(), 1815957082, false).toInt()

        /**
         * decodeStringA takes two ints before the array; the trailing boolean is false in every
         * field of this companion.
         */
        @JvmField val decodedInt4 = StringDecoder.decodeStringA(-1731556548, -1498499236, byteArrayOf(), false).toInt()

        /**
         * decodeStringD takes one int, the array, then two more ints.
         */
        @JvmField val decodedInt5 = StringDecoder.decodeStringD(1834020081, byteArrayOf(), 542100105, -1464331503, false).toInt()

        @JvmField val decodedInt6 = StringDecoder.decodeStringD(-1172800797, byteArrayOf(), -813365818, 590223543, false).toInt()

        @JvmField val decodedInt7 = StringDecoder.decodeStringA(-207803212, -1980114551, byteArrayOf(), false).toInt()

        /**
         * decodeStringE takes the most int arguments of the variants used here, two before the
         * array and two after it.
         */
        @JvmField val decodedInt8 = StringDecoder.decodeStringE(-1179717035, -211406814, byteArrayOf(), 1486600013, 1344277056, false).toInt()

        @JvmField val decodedInt9 = StringDecoder.decodeStringD(1340423976, byteArrayOf(), 1734006670, 5586084, false).toInt()

        /**
         * decodeStringF puts the array first, followed by two ints.
         */
        @JvmField val decodedInt10 = StringDecoder.decodeStringF(byteArrayOf(), 1214188254, -102536688, false).toInt()

        /**
         * decodeStringG takes two ints, the array, then one int.
         */
        @JvmField val decodedInt11 = StringDecoder.decodeStringG(1048393818, 34835011, byteArrayOf(), 391019185, false).toInt()

        @JvmField val decodedInt12 = StringDecoder.decodeStringD(1059558124, byteArrayOf(), -2134599255, 2094497918, false).toInt()

        /**
         * decodeStringH takes three ints before the array.
         */
        @JvmField val decodedInt13 = StringDecoder.decodeStringH(-636738405, 1511951672, 1401607387, byteArrayOf(), false).toInt()

        /**
         * decodeStringI takes three ints, the array, then a fourth int.
         */
        @JvmField val decodedInt14 = StringDecoder.decodeStringI(1008597252, 1054011717, 1091306615, byteArrayOf(), -318817210, false).toInt()

        @JvmField val decodedInt15 = StringDecoder.decodeStringH(-335298471, 694265243, -141413684, byteArrayOf(), false).toInt()

        @JvmField val decodedInt16 = StringDecoder.decodeStringG(-1249788005, 901811810, byteArrayOf(), -1329722359, false).toInt()

        @JvmField val decodedInt17 = StringDecoder.decodeStringF(byteArrayOf(), 1421399015, 1069875257, false).toInt()

        /**
         * decodeStringJ takes four ints before the array.
         */
        @JvmField val decodedInt18 = StringDecoder.decodeStringJ(-1030647394, 654063042, -1276456281, -324171678, byteArrayOf(), false).toInt()

        /**
         * decodeStringK takes one int, the array, then three ints.
         */
        @JvmField val decodedInt19 = StringDecoder.decodeStringK(1075762287, byteArrayOf(), -166968503, 1381679823, 134043695, false).toInt()

        @JvmField val decodedInt20 = StringDecoder.decodeStringA(1615524046, -1686419094, byteArrayOf(), false).toInt()

        @JvmField val decodedInt21 = StringDecoder.decodeStringF(byteArrayOf(), -755532823, 55152721, false).toInt()

        @JvmField val decodedInt22 = StringDecoder.decodeStringK(-1271878014, byteArrayOf(), -689633954, 767380123, -296448676, false).toInt()

        @JvmField val decodedInt23 = StringDecoder.decodeStringK(-296261153, byteArrayOf(), 1918791494, -436663667, -265234761, false).toInt()

        @JvmField val decodedInt24 = StringDecoder.decodeStringH(-1197964054, -574399195, -539765973, byteArrayOf(), false).toInt()

        @JvmField val decodedInt25 = StringDecoder.decodeStringC(13165527, byteArrayOf(), 1658754904, false).toInt()

        @JvmField val decodedInt26 = StringDecoder.decodeStringD(-1223487052, byteArrayOf(), -742544034, -1728701041, false).toInt()

        /**
         * decodeStringL puts the array first, followed by four ints.
         */
        @JvmField val decodedInt27 = StringDecoder.decodeStringL(byteArrayOf(), 662304052, 151469091, -1997696085, 1783402992, false).toInt()

        @JvmField val decodedInt28 = StringDecoder.decodeStringH(-1267422985, 1372616003, -1628335348, byteArrayOf(), false).toInt()

        @JvmField val decodedInt29 = StringDecoder.decodeStringB(byteArrayOf(), 558189732, 338902743, 1657206059, false).toInt()

        @JvmField val decodedInt30 = StringDecoder.decodeStringA(260253302, 156765003, byteArrayOf(), false).toInt()

        @JvmField val decodedInt31 = StringDecoder.decodeStringG(-1854261517, 1336836417, byteArrayOf(), -1688722268, false).toInt()

        @JvmField val decodedInt32 = StringDecoder.decodeStringL(byteArrayOf(), -2019297344, 1556835082, 417642677, 91256205, false).toInt()

        @JvmField val decodedInt33 = StringDecoder.decodeStringG(-133110288, 1682869580, byteArrayOf(), -1601034087, false).toInt()

        @JvmField val decodedInt34 = StringDecoder.decodeStringB(byteArrayOf(), 1761792542, 1490366796, 317127914, false).toInt()

        @JvmField val decodedInt35 = StringDecoder.decodeStringB(byteArrayOf(), 1413531076, -782913015, 2065658533, false).toInt()

        @JvmField val decodedInt36 = StringDecoder.decodeStringH(1832314645, 190996894, -441996276, byteArrayOf(), false).toInt()

        @JvmField val decodedInt37 = StringDecoder.decodeStringE(-903836297, 965137942, byteArrayOf(), -1307027928, 829749529, false).toInt()

        @JvmField val decodedInt38 = StringDecoder.decodeStringF(byteArrayOf(), -898060294, 1024622583, false).toInt()

        @JvmField val decodedInt39 = StringDecoder.decodeStringK(-193990139, byteArrayOf(), 1816843453, -1262816007, -247598225, false).toInt()

        @JvmField val decodedInt40 = StringDecoder.decodeStringJ(424006242, -597506544, 1760873220, -1899127454, byteArrayOf(), false).toInt()

        @JvmField val decodedInt41 = StringDecoder.decodeStringH(-1595165796, 33319350, -1549541836, byteArrayOf(), false).toInt()

        @JvmField val decodedInt42 = StringDecoder.decodeStringJ(-1288016748, -1462637707, 806822481, 1598444240, byteArrayOf(), false).toInt()

        @JvmField val decodedInt43 = StringDecoder.decodeStringL(byteArrayOf(), -351549987, 1079555065, -394373984, 906890357, false).toInt()

        @JvmField val decodedInt44 = StringDecoder.decodeStringH(-617141847, -1617664732, 407843948, byteArrayOf(), false).toInt()

        @JvmField val decodedInt45 = StringDecoder.decodeStringD(1628732944, byteArrayOf(), 1707896350, 354362749, false).toInt()

        @JvmField val decodedInt46 = StringDecoder.decodeStringI(1527964864, 1806510416, 1414781679, byteArrayOf(), 2132938447, false).toInt()

        @JvmField val decodedInt47 = StringDecoder.decodeStringH(-824053199, 1457829935, -1287668666, byteArrayOf(), false).toInt()

        @JvmField val decodedInt48 = StringDecoder.decodeStringL(byteArrayOf(), -1222810451, 655864997, -1504231915, -1908458647, false).toInt()

        @JvmField val decodedInt49 = StringDecoder.decodeStringJ(109741915, 783044051, -1707178079, -2054280345, byteArrayOf(), false).toInt()

        @JvmField val decodedInt50 = StringDecoder.decodeStringD(-673153429, byteArrayOf(), 302502146, 1290202947, false).toInt()

        @JvmField val decodedInt51 = StringDecoder.decodeStringB(byteArrayOf(), -479064990, -469461030, 201797907, false).toInt()

        @JvmField val decodedInt52 = StringDecoder.decodeStringJ(1711962822, -1716176894, -662577101, 849098761, byteArrayOf(), false).toInt()

        @JvmField val decodedInt53 = StringDecoder.decodeStringC(-1139970451, byteArrayOf(), 1575109913, false).toInt()

        @JvmField val decodedInt54 = StringDecoder.decodeStringD(1933550541, byteArrayOf(), 1214787593, 707888024, false).toInt()

        @JvmField val decodedInt55 = StringDecoder.decodeStringF(byteArrayOf(), -1020793235, 80063312, false).toInt()

        @JvmField val decodedInt56 = StringDecoder.decodeStringA(446920005, 1526086539, byteArrayOf(), false).toInt()

        @JvmField val decodedInt57 = StringDecoder.decodeStringL(byteArrayOf(), -51794569, 1418688037, 2010817115, 1493027850, false).toInt()

        @JvmField val decodedInt58 = StringDecoder.decodeStringJ(1843521293, 1148578153, 432901273, -1317580823, byteArrayOf(), false).toInt()

        @JvmField val decodedInt59 = StringDecoder.decodeStringH(-1938964358, 2008242204, 1498096658, byteArrayOf(), false).toInt()

        @JvmField val decodedInt60 = StringDecoder.decodeStringC(364829083, byteArrayOf(), -1189862701, false).toInt()

        @JvmField val decodedInt61 = StringDecoder.decodeStringG(1767951365, -1263907010, byteArrayOf(), 1681645205, false).toInt()

        @JvmField val decodedInt62 = StringDecoder.decodeStringF(byteArrayOf(), -1305331613, -533986925, false).toInt()

        @JvmField val decodedInt63 = StringDecoder.decodeStringB(byteArrayOf(), 42986949, 2067937816, -1124514801, false).toInt()

        @JvmField val decodedInt64 = StringDecoder.decodeStringL(byteArrayOf(), 1689786060, 1690374767, -650137457, 669097407, false).toInt()

        @JvmField val decodedInt65 = StringDecoder.decodeStringL(byteArrayOf(), -12521474, 254206489, -666822858, -823303645, false).toInt()

        @JvmField val decodedInt66 = StringDecoder.decodeStringI(-1010971418, -387569674, 1351084557, byteArrayOf(), 810526799, false).toInt()

        @JvmField val decodedInt67 = StringDecoder.decodeStringG(1482980572, 1421593092, byteArrayOf(), -789123605, false).toInt()

        @JvmField val decodedInt68 = StringDecoder.decodeStringA(679042913, 1734078191, byteArrayOf(), false).toInt()

        @JvmField val decodedInt69 = StringDecoder.decodeStringH(-527214494, 2099813707, 927162711, byteArrayOf(), false).toInt()

        @JvmField val decodedInt70 = StringDecoder.decodeStringA(-1867043489, -119561990, byteArrayOf(), false).toInt()

        @JvmField val decodedInt71 = StringDecoder.decodeStringF(byteArrayOf(), 453749226, 1280751046, false).toInt()

        @JvmField val decodedInt72 = StringDecoder.decodeStringC(407116569, byteArrayOf(), -569146500, false).toInt()

        @JvmField val decodedInt73 = StringDecoder.decodeStringF(byteArrayOf(), -300187107, 2000179787, false).toInt()

        @JvmField val decodedInt74 = StringDecoder.decodeStringC(623937393, byteArrayOf(), -1057421268, false).toInt()

        @JvmField val decodedInt75 = StringDecoder.decodeStringK(-1526886594, byteArrayOf(), -579296474, 522861117, -580516503, false).toInt()

        @JvmField val decodedInt76 = StringDecoder.decodeStringF(byteArrayOf(), 1828066813, 103497073, false).toInt()

        @JvmField val decodedInt77 = StringDecoder.decodeStringH(50200934, -1360287840, -2055026522, byteArrayOf(), false).toInt()

        @JvmField val decodedInt78 = StringDecoder.decodeStringI(1506893321, 1035695779, 538303873, byteArrayOf(), -667569827, false).toInt()

        @JvmField val decodedInt79 = StringDecoder.decodeStringI(1020533051, 1995690789, 1076755975, byteArrayOf(), -331444427, false).toInt()

        @JvmField val decodedInt80 = StringDecoder.decodeStringK(-214564416, byteArrayOf(), 163814688, -2073429745, 1768448625, false).toInt()

        @JvmField val decodedInt81 = StringDecoder.decodeStringD(-41854369, byteArrayOf(), 2049399313, -1184990796, false).toInt()

        @JvmField val decodedInt82 = StringDecoder.decodeStringC(-342068458, byteArrayOf(), -17540942, false).toInt()

        @JvmField val decodedInt83 = StringDecoder.decodeStringD(294905646, byteArrayOf(), -1280999683, 1106012395, false).toInt()

        @JvmField val decodedInt84 = StringDecoder.decodeStringH(-652117399, -1113906224, -1905209076, byteArrayOf(), false).toInt()

        @JvmField val decodedInt85 = StringDecoder.decodeStringL(byteArrayOf(), 1825722131, -1004894907, -169296170, -627640776, false).toInt()

        @JvmField val decodedInt86 = StringDecoder.decodeStringD(-228325141, byteArrayOf(), -1274100147, -1533055080, false).toInt()

        @JvmField val decodedInt87 = StringDecoder.decodeStringK(-1139826557, byteArrayOf(), 1685329056, -2055499281, 2036925993, false).toInt()

        @JvmField val decodedInt88 = StringDecoder.decodeStringH(1530445373, 756065687, 780926109, byteArrayOf(), false).toInt()

        @JvmField val decodedInt89 = StringDecoder.decodeStringL(byteArrayOf(), -587239793, 211707684, -310471897, 419879719, false).toInt()

        @JvmField val decodedInt90 = StringDecoder.decodeStringB(byteArrayOf(), -1330746036, -841018474, -305355744, false).toInt()

        @JvmField val decodedInt91 = StringDecoder.decodeStringH(-1314772671, -456236082, -184125028, byteArrayOf(), false).toInt()

        @JvmField val decodedInt92 = StringDecoder.decodeStringB(byteArrayOf(), -663340588, 244561565, -772299515, false).toInt()

        @JvmField val decodedInt93 = StringDecoder.decodeStringI(84604341, -481642840, -1024521110, byteArrayOf(), -1413565082, false).toInt()

        @JvmField val decodedInt94 = StringDecoder.decodeStringD(1678782809, byteArrayOf(), 869038664, -936119701, false).toInt()

        @JvmField val decodedInt95 = StringDecoder.decodeStringK(-340801192, byteArrayOf(), 601269127, -1055272425, 2101768740, false).toInt()

        @JvmField val decodedInt96 = StringDecoder.decodeStringC(1880700658, byteArrayOf(), -43825289, false).toInt()

        @JvmField val decodedInt97 = StringDecoder.decodeStringJ(-1610584122, -254095580, -607818185, -1077367570, byteArrayOf(), false).toInt()

        @JvmField val decodedInt98 = StringDecoder.decodeStringF(byteArrayOf(), -2090800288, -1407065022, false).toInt()

        @JvmField val decodedInt99 = StringDecoder.decodeStringH(930747323, 368242309, 338384637, byteArrayOf(), false).toInt()

        @JvmField val decodedInt100 = StringDecoder.decodeStringK(-856914990, byteArrayOf(), 1969482872, -1854513376, 822751181, false).toInt()

        @JvmField val decodedInt101 = StringDecoder.decodeStringA(-1285616732, -1118195504, byteArrayOf(), false).toInt()

        @JvmField val decodedInt102 = StringDecoder.decodeStringC(1737130907, byteArrayOf(), -2042540393, false).toInt()

        @JvmField val decodedInt103 = StringDecoder.decodeStringA(702104078, 1905098289, byteArrayOf(), false).toInt()

        @JvmField val decodedInt104 = StringDecoder.decodeStringC(1710839771, byteArrayOf(), -1448697897, false).toInt()

        @JvmField val decodedInt105 = StringDecoder.decodeStringA(1799949289, -1249764398, byteArrayOf(), false).toInt()

        @JvmField val decodedInt106 = StringDecoder.decodeStringA(-1748779195, 854030927, byteArrayOf(), false).toInt()

        @JvmField val decodedInt107 = StringDecoder.decodeStringH(-1456963081, 1299844220, -1022322429, byteArrayOf(), false).toInt()

        @JvmField val decodedInt108 = StringDecoder.decodeStringK(-1005480133, byteArrayOf(), -2114789325, -1637386417, 1787640658, false).toInt()

        @JvmField val decodedInt109 = StringDecoder.decodeStringK(-1603362385, byteArrayOf(), -302170958, -692878895, -639151360, false).toInt()

        @JvmField val decodedInt110 = StringDecoder.decodeStringK(-906891852, byteArrayOf(), 1942946150, 736952595, 693252008, false).toInt()

        @JvmField val decodedInt111 = StringDecoder.decodeStringD(1295957752, byteArrayOf(), 1000475623, 1368038961, false).toInt()

        @JvmField val decodedInt112 = StringDecoder.decodeStringI(-906416481, -776188715, 1235415032, byteArrayOf(), -1574526075, false).toInt()

        @JvmField val decodedInt113 = StringDecoder.decodeStringK(955795775, byteArrayOf(), -147186354, 1908948733, -1487165845, false).toInt()

        @JvmField val decodedInt114 = StringDecoder.decodeStringL(byteArrayOf(), -1905846115, -1896446659, 837810308, -2027053274, false).toInt()

        @JvmField val decodedInt115 = StringDecoder.decodeStringC(1503705236, byteArrayOf(), 916668131, false).toInt()

        @JvmField val decodedInt116 = StringDecoder.decodeStringH(1712680781, 574523647, 203232623, byteArrayOf(), false).toInt()

        @JvmField val decodedInt117 = StringDecoder.decodeStringK(627503996, byteArrayOf(), 2074931961, 1535072457, -132532589, false).toInt()

        @JvmField val decodedInt118 = StringDecoder.decodeStringG(1559607645, -500301169, byteArrayOf(), 1533545019, false).toInt()

        @JvmField val decodedInt119 = StringDecoder.decodeStringI(-1016840171, 843572358, -1979251576, byteArrayOf(), -1435545276, false).toInt()

        @JvmField val decodedInt120 = StringDecoder.decodeStringJ(997234668, 909913778, -628310282, -575369411, byteArrayOf(), false).toInt()

        @JvmField val decodedInt121 = StringDecoder.decodeStringB(byteArrayOf(), -2137977344, 525508501, -1396365404, false).toInt()

        @JvmField val decodedInt122 = StringDecoder.decodeStringB(byteArrayOf(), 623320878, 1025558081, -953211566, false).toInt()

        @JvmField val decodedInt123 = StringDecoder.decodeStringC(-338661296, byteArrayOf(), 1820796052, false).toInt()

        @JvmField val decodedInt124 = StringDecoder.decodeStringF(byteArrayOf(), -1358516966, 727243969, false).toInt()

        @JvmField val decodedInt125 = StringDecoder.decodeStringJ(602214816, 157522501, 1321935439, 1505207754, byteArrayOf(), false).toInt()

        @JvmField val decodedInt126 = StringDecoder.decodeStringC(-1925569815, byteArrayOf(), 1437973379, false).toInt()

        @JvmField val decodedInt127 = StringDecoder.decodeStringI(-828126747, 1568619614, -371475239, byteArrayOf(), 1723355220, false).toInt()

        @JvmField val decodedInt128 = StringDecoder.decodeStringB(byteArrayOf(), 669401381, 437789901, -515346807, false).toInt()

        @JvmField val decodedInt129 = StringDecoder.decodeStringE(-1124754301, 210532865, byteArrayOf(), -1832968007, 286247209, false).toInt()

        @JvmField val decodedInt130 = StringDecoder.decodeStringG(-1169593941, 699130448, byteArrayOf(), -1170950197, false).toInt()

        @JvmField val decodedInt131 = StringDecoder.decodeStringA(1166500060, 580910306, byteArrayOf(), false).toInt()

        @JvmField val decodedInt132 = StringDecoder.decodeStringG(599216743, -802181798, byteArrayOf(), -482066043, false).toInt()

        @JvmField val decodedInt133 = StringDecoder.decodeStringL(byteArrayOf(), 662293191, 896134880, 2060006299, -2000292851, false).toInt()

        @JvmField val decodedInt134 = StringDecoder.decodeStringA(329388773, 1243207908, byteArrayOf(), false).toInt()

        @JvmField val decodedInt135 = StringDecoder.decodeStringE(1626090653, 1026730364, byteArrayOf(), 468824665, 1081764463, false).toInt()

        @JvmField val decodedInt136 = StringDecoder.decodeStringI(-932105928, -385104572, -1660341747, byteArrayOf(), -1297148598, false).toInt()

        @JvmField val decodedInt137 = StringDecoder.decodeStringC(-809594330, byteArrayOf(), 1063919267, false).toInt()

        @JvmField val decodedInt138 = StringDecoder.decodeStringC(-1706162589, byteArrayOf(), -707061153, false).toInt()

        @JvmField val decodedInt139 = StringDecoder.decodeStringA(116642878, -1950936215, byteArrayOf(), false).toInt()

        @JvmField val decodedInt140 = StringDecoder.decodeStringB(byteArrayOf(), 658449002, 1881325073, 933014634, false).toInt()

        @JvmField val decodedInt141 = StringDecoder.decodeStringA(-175378134, -486525491, byteArrayOf(), false).toInt()

        @JvmField val decodedInt142 = StringDecoder.decodeStringL(byteArrayOf(), -1867620442, 1218585871, 1440769923, -2098020367, false).toInt()

        @JvmField val decodedInt143 = StringDecoder.decodeStringG(2138027341, -430420158, byteArrayOf(), 321666825, false).toInt()

        @JvmField val decodedInt144 = StringDecoder.decodeStringJ(1549107492, 500646339, -818982720, -155816930, byteArrayOf(), false).toInt()

        @JvmField val decodedInt145 = StringDecoder.decodeStringF(byteArrayOf(), -1479447135, -1871808862, false).toInt()

        @JvmField val decodedInt146 = StringDecoder.decodeStringA(1367959796, 1244262656, byteArrayOf(), false).toInt()

        @JvmField val decodedInt147 = StringDecoder.decodeStringJ(-1052822656, -688577575, 503317403, 1351177010, byteArrayOf(), false).toInt()

        @JvmField val decodedInt148 = StringDecoder.decodeStringL(byteArrayOf(), 24889730, -260491358, -16001313, -222438275, false).toInt()

        @JvmField val decodedInt149 = StringDecoder.decodeStringD(1778252555, byteArrayOf(), -934725303, -1818638690, false).toInt()

        @JvmField val decodedInt150 = StringDecoder.decodeStringI(-648949795, 238996913, 603336583, byteArrayOf(), -1316778857, false).toInt()

        @JvmField val decodedInt151 = StringDecoder.decodeStringC(-1142326561, byteArrayOf(), -972593134, false).toInt()

        @JvmField val decodedInt152 = StringDecoder.decodeStringF(byteArrayOf(), -2019504238, 1668340891, false).toInt()

        @JvmField val decodedInt153 = StringDecoder.decodeStringA(157718623, -1293921266, byteArrayOf(), false).toInt()

        @JvmField val decodedInt154 = StringDecoder.decodeStringB(byteArrayOf(), 2129912136, -487010519, -797303963, false).toInt()

        @JvmField val decodedInt155 = StringDecoder.decodeStringI(434591615, -237944326, 505890879, byteArrayOf(), 1459039605, false).toInt()

        @JvmField val decodedInt156 = StringDecoder.decodeStringA(-1092520860, 953557126, byteArrayOf(), false).toInt()

        @JvmField val decodedInt157 = StringDecoder.decodeStringG(-149404317, -584696719, byteArrayOf(), -1664670185, false).toInt()

        @JvmField val decodedInt158 = StringDecoder.decodeStringI(-531974946, 1639888534, -1221781925, byteArrayOf(), 1613273702, false).toInt()

        @JvmField val decodedInt159 = StringDecoder.decodeStringL(byteArrayOf(), 1716977435, 35299714, -453444989, 139607671, false).toInt()

        @JvmField val decodedInt160 = StringDecoder.decodeStringD(-1742402372, byteArrayOf(), -1050912755, -324983062, false).toInt()

        @JvmField val decodedInt161 = StringDecoder.decodeStringA(14561577, -1135363736, byteArrayOf(), false).toInt()

        @JvmField val decodedInt162 = StringDecoder.decodeStringL(byteArrayOf(), -1856619036, -556968406, -1305392561, 139810490, false).toInt()

        @JvmField val decodedInt163 = StringDecoder.decodeStringH(-1772990436, -795856619, 379259333, byteArrayOf(), false).toInt()

        @JvmField val decodedInt164 = StringDecoder.decodeStringL(byteArrayOf(), 1935136955, 1412643238, 588198894, -1068637413, false).toInt()

        @JvmField val decodedInt165 = StringDecoder.decodeStringF(byteArrayOf(), -23323590, 1482752838, false).toInt()

        @JvmField val decodedInt166 = StringDecoder.decodeStringL(byteArrayOf(), -1693061777, -1460588098, -1680453627, -1123174269, false).toInt()

        @JvmField val decodedInt167 = StringDecoder.decodeStringI(-1709314523, 640514684, 519765502, byteArrayOf(), 2138369139, false).toInt()

        @JvmField val decodedInt168 = StringDecoder.decodeStringE(1998438789, -1284955979, byteArrayOf(), -180449015, -1301537619, false).toInt()

        @JvmField val decodedInt169 = StringDecoder.decodeStringL(byteArrayOf(), -1382518473, -502730599, -608507007, 112772554, false).toInt()

        @JvmField val decodedInt170 = StringDecoder.decodeStringD(667717448, byteArrayOf(), -273521384, 1709882161, false).toInt()

        @JvmField val decodedInt171 = StringDecoder.decodeStringB(byteArrayOf(), 2039935463, -1238977102, 2126631801, false).toInt()

        @JvmField val decodedInt172 = StringDecoder.decodeStringD(1048347327, byteArrayOf(), -77982465, 1293629114, false).toInt()

        @JvmField val decodedInt173 = StringDecoder.decodeStringF(byteArrayOf(), 336221522, 1335397335, false).toInt()

        @JvmField val decodedInt174 = StringDecoder.decodeStringE(-1720235328, 1700890559, byteArrayOf(), -1328243111, 284037982, false).toInt()

        @JvmField val decodedInt175 = StringDecoder.decodeStringA(-814611863, -1041607483, byteArrayOf(), false).toInt()

        @JvmField val decodedInt176 = StringDecoder.decodeStringF(byteArrayOf(), -340707011, -289466283, false).toInt()

        @JvmField val decodedInt177 = StringDecoder.decodeStringA(1154575985, 1433149070, byteArrayOf(), false).toInt()

        @JvmField val decodedInt178 = StringDecoder.decodeStringB(byteArrayOf(), 1794840569, -168757209, 1940069082, false).toInt()

        @JvmField val decodedInt179 = StringDecoder.decodeStringF(byteArrayOf(), 1047766895, 489770081, false).toInt()

        @JvmField val decodedInt180 = StringDecoder.decodeStringD(-71958382, byteArrayOf(), 139201790, -1837999623, false).toInt()

        @JvmField val decodedInt181 = StringDecoder.decodeStringA(1951256659, 777781053, byteArrayOf(), false).toInt()

        @JvmField val decodedInt182 = StringDecoder.decodeStringG(1746210078, -164426231, byteArrayOf(), -1276309635, false).toInt()

        @JvmField val decodedInt183 = StringDecoder.decodeStringA(-1940594456, 1234877147, byteArrayOf(), false).toInt()

        @JvmField val decodedInt184 = StringDecoder.decodeStringK(-15361286, byteArrayOf(), -148053694, 779583027, 2128198810, false).toInt()

        @JvmField val decodedInt185 = StringDecoder.decodeStringH(-1913894237, 531337720, -281278219, byteArrayOf(), false).toInt()

        @JvmField val decodedInt186 = StringDecoder.decodeStringL(byteArrayOf(), -2082322582, -828057785, 24537155, 342406855, false).toInt()

        @JvmField val decodedInt187 = StringDecoder.decodeStringB(byteArrayOf(), -1635995192, 1743844296, 907808462, false).toInt()

        @JvmField val decodedInt188 = StringDecoder.decodeStringJ(129917085, 1032772447, -214259414, 190246673, byteArrayOf(), false).toInt()

        @JvmField val decodedInt189 = StringDecoder.decodeStringA(680303293, -1372201189, byteArrayOf(), false).toInt()

        @JvmField val decodedInt190 = StringDecoder.decodeStringJ(1716568702, -1417749187, -1604865087, -1885667182, byteArrayOf(), false).toInt()

        @JvmField val decodedInt191 = StringDecoder.decodeStringG(1246605717, -1538642238, byteArrayOf(), -920572222, false).toInt()

        @JvmField val decodedInt192 = StringDecoder.decodeStringJ(1793777120, -1919523198, 1324252596, -1784013927, byteArrayOf(), false).toInt()

        @JvmField val decodedInt193 = StringDecoder.decodeStringK(2011503670, byteArrayOf(), -877443388, -1740039963, 251713338, false).toInt()

        @JvmField val decodedInt194 = StringDecoder.decodeStringE(1374538637, 309074981, byteArrayOf(), -949525265, 1638333413, false).toInt()

        @JvmField val decodedInt195 = StringDecoder.decodeStringD(-1364673530, byteArrayOf(), 922840464, -181964999, false).toInt()

        @JvmField val decodedInt196 = StringDecoder.decodeStringK(1440390974, byteArrayOf(), 1925637285, 248520495, -208333623, false).toInt()

        @JvmField val decodedInt197 = StringDecoder.decodeStringE(-1251620568, 801103071, byteArrayOf(), 402705559, -1025738350, false).toInt()

        @JvmField val decodedInt198 = StringDecoder.decodeStringF(byteArrayOf(), 212716400, -759660431, false).toInt()

        @JvmField val decodedInt199 = StringDecoder.decodeStringK(1186132970, byteArrayOf(), -1686927213, 2108336173, -1100193380, false).toInt()

        /**
         * Last of the two hundred decoded fields, decodedInt1 through decodedInt200; the computed
         * values are fixed after initialization because each field is a val.
         */
        @JvmField val decodedInt200 = StringDecoder.decodeStringI(-1459694592, 2093900624, 1059332834, byteArrayOf(), 1246262628, false).toInt()

        // Runs the call selected by code on obj with args; calls without a result return null.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeByCode(obj: Any?, code: Int, args: Array<Any?>): Any? {
            // The value of the matching branch is the return value. Wrong receiver types throw
            // ClassCastException, too few array elements throw ArrayIndexOutOfBoundsException, and
            // a null cast to a non-null type throws. Branches that call static or top-level
            // functions ignore obj. Codes from 1494921183 to 1494921382 select a call; any other
            // code reaches else and returns null.
            return when (code) {
                // The configurator setter returns the configurator itself, so the caller can keep
                // chaining PDF options on the returned object.
                1494921183 -> {
                    (obj as PDFView.Configurator).pageFitPolicy(args[0] as FitPolicy)
                }
                // Returns a boxed Boolean; true once finish() has been called or the activity is
                // otherwise going away.
                1494921184 -> {
                    (obj as ComponentActivity).isFinishing()
                }
                // Together with the previous code, lets a caller tell an activity being destroyed
                // for good from one being recreated for a configuration change.
                1494921185 -> {
                    (obj as ComponentActivity).isChangingConfigurations()
                }
                // Returns null for an unknown service name; the caller casts the result, for
                // example to the WindowManager used by the next code, or to a DisplayManager or
                // UiModeManager used further down.
                1494921186 -> {
                    (obj as Activity).getSystemService(args[0] as String)
                }
                // getCurrentWindowMetrics exists from API level 30; its result feeds the bounds
                // and insets codes that follow.
                1494921187 -> {
                    (obj as WindowManager).getCurrentWindowMetrics()
                }
                // The returned Rect is in pixels and covers the whole window, including areas
                // under system bars.
                1494921188 -> {
                    (obj as WindowMetrics).getBounds()
                }
                // Older route to the display, used with the real-size code below when window
                // metrics are unavailable.
                1494921189 -> {
                    (obj as WindowManager).getDefaultDisplay()
                }
                // getRealSize writes width and height into the Point passed in args[0], so the
                // caller must keep that Point to read the size.
                1494921190 -> {
                    (obj as Display).getRealSize(args[0] as Point)
                    // Returning null stands for no result, as the platform method returns void.
                    null
                }
                // Returns null when no display has the given id.
                1494921191 -> {
                    (obj as DisplayManager).getDisplay(args[0] as Int)
                }
                // Gives the activity's own WindowManager, unlike the service lookup above which
                // goes by name.
                1494921192 -> {
                    (obj as Activity).getWindowManager()
                }
                // Arguments are name, type and package, for example a dimension name, "dimen" and
                // "android"; the platform returns 0 when no such resource exists.
                1494921193 -> {
                    (obj as Resources).getIdentifier(
                        args[0] as String,
                        args[1] as String,
                        args[2] as String
                    )
                }
                // Counts characters in the field's current text.
                1494921194 -> {
                    (obj as EditText).length()
                }
                // Returns -1 when the field has no selection or cursor.
                1494921195 -> {
                    (obj as EditText).getSelectionEnd()
                }
                // Keeps the last n characters, for example "12345" with 2 gives "45"; n larger
                // than the length returns the whole text, and a negative n throws
                // IllegalArgumentException.
                1494921196 -> {
                    (args[0] as CharSequence).takeLast(args[1] as Int)
                }
                // Replacing the text resets the cursor, so a caller that wants to keep the cursor
                // calls the selection code below after this one.
                1494921197 -> {
                    (obj as EditText).setText(args[0] as CharSequence)
                    null
                }
                // An index beyond the text length throws IndexOutOfBoundsException, so it must be
                // computed against the text set just before.
                1494921198 -> {
                    (obj as EditText).setSelection(args[0] as Int)
                    null
                }
                // Both arguments must be non-null strings or the casts throw before the wallet is
                // called.
                1494921199 -> {
                    (obj as WalletApi).getVcDetail(args[0] as String, args[1] as String)
                }
                // The listener is added, not replaced, so calling this twice with different
                // listeners keeps both.
                1494921200 -> {
                    (obj as BarcodeView).addStateListener(args[0] as CameraPreview.StateListener)
                    null
                }
                // With the default radix 10, '7' gives 7 and 'a' gives null, so a null result
                // means the character is not a decimal digit.
                1494921201 -> {
                    ((args[0] as Char)).digitToIntOrNull()
                }
                1494921202 -> {
                    // Typed lookup that works across API levels; returns null when the key is
                    // absent or the stored value is not of the given class.
                    BundleCompat.getParcelable(
                        args[0] as Bundle,
                        args[1] as String?,
                        args[2] as Class<*>
                    )
                }
                // Reads the numeric status code of a Play services Status.
                1494921203 -> {
                    ((obj as Status)).getStatusCode()
                }
                1494921204 -> {
                    // Compiles a new Pattern each time; an invalid expression throws
                    // PatternSyntaxException.
                    Pattern.compile(args[0] as String)
                }
                // The Matcher keeps its position between calls, so the find and group codes below
                // must be used on the same Matcher object.
                1494921205 -> {
                    (obj as Pattern).matcher(args[0] as CharSequence)
                }
                // Each call moves to the next match; false means no further match.
                1494921206 -> {
                    (obj as Matcher).find()
                }
                // Group 0 is the whole match; calling this before a successful find throws
                // IllegalStateException, and an index above the group count throws
                // IndexOutOfBoundsException.
                1494921207 -> {
                    (obj as Matcher).group(args[0] as Int)
                }
                // Conversion truncates toward zero, so 125 seconds on a SECONDS unit gives 2
                // minutes.
                1494921208 -> {
                    (obj as TimeUnit).toMinutes(args[0] as Long)
                }
                // args[3] is the replay count, how many recent values new collectors receive; a
                // negative count throws IllegalArgumentException.
                1494921209 -> {
                    (args[0] as Flow<*>).shareIn(
                        args[1] as CoroutineScope,
                        args[2] as SharingStarted,
                        args[3] as Int
                    )
                }
                // The action runs when collection ends and receives null on normal completion or
                // the exception on failure or cancellation.
                1494921210 -> {
                    (args[0] as Flow<Any?>).onCompletion(args[1] as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                }
                1494921211 -> {
                    // a missing value falls back to the receiver, as the default argument does
                    val text = args[0] as String
                    // For "a/b/c" with "/" the result is "c"; when the delimiter is absent the
                    // fallback value, here the whole text unless args[2] supplies another, is
                    // returned.
                    text.substringAfterLast(
                        args[1] as String,
                        args[2] as String? ?: text
                    )
                }
                // Returns one of the ActivityInfo screen orientation constants.
                1494921212 -> {
                    (obj as FragmentActivity).getRequestedOrientation()
                }
                // Setting an orientation that differs from the current one can recreate the
                // activity.
                1494921213 -> {
                    (obj as FragmentActivity).setRequestedOrientation(args[0] as Int)
                    null
                }
                1494921214 -> {
                    // Static factory; obj is ignored and args[0] supplies the context.
                    ReviewManagerFactory.create(args[0] as Context)
                }
                // Returns a Task holding ReviewInfo; once it succeeds, that result is read with
                // the Task result code and passed to the launch code below.
                1494921215 -> {
                    (obj as ReviewManager).requestReviewFlow()
                }
                // Duration is in milliseconds.
                1494921216 -> {
                    (obj as AlphaAnimation).setDuration(args[0] as Long)
                    null
                }
                // Takes an Animation repeat mode constant such as RESTART or REVERSE.
                1494921217 -> {
                    (obj as AlphaAnimation).setRepeatMode(args[0] as Int)
                    null
                }
                // Animation.INFINITE, which is -1, repeats without end.
                1494921218 -> {
                    (obj as AlphaAnimation).setRepeatCount(args[0] as Int)
                    null
                }
                // Returns the new row's Uri, or null when the provider refused the insert.
                1494921219 -> {
                    (obj as ContentResolver).insert(
                        args[0] as Uri,
                        args[1] as ContentValues
                    )
                }
                // Returns the fallback in args[1] when the key is missing or its value cannot be
                // read as an int, for example a missing "count" with fallback 0 gives 0.
                1494921220 -> {
                    (obj as JSONObject).optInt(
                        args[0] as String,
                        args[1] as Int
                    )
                }
                // Returns the ViewModel already held by the provider's store for that class, or
                // creates one, so repeated calls on the same provider give the same instance.
                1494921221 -> {
                    (obj as ViewModelProvider).get(args[0] as Class<ViewModel>)
                }
                // args[0] is a WindowInsetsCompat type mask such as the IME or system bars type.
                1494921222 -> {
                    (obj as WindowInsetsCompat).isVisible(args[0] as Int)
                }
                // The value is passed through uncast, so its type must match what the callback
                // expects.
                1494921223 -> {
                    (obj as ValueCallback<Any?>).onReceiveValue(args[0])
                    null
                }
                // Check this before reading the result, because the result code below throws when
                // the task failed or is not complete.
                1494921224 -> {
                    (obj as Task<*>).isSuccessful()
                }
                // Throws IllegalStateException when the task has not completed and a runtime
                // exception wrapping the failure when it failed.
                1494921225 -> {
                    (obj as Task<*>).getResult()
                }
                // Needs the ReviewInfo obtained from the request code above and an activity to
                // host the flow.
                1494921226 -> {
                    (obj as ReviewManager).launchReviewFlow(args[0] as Activity, args[1] as ReviewInfo)
                }
                // True when the insets were consumed and will not reach child views.
                1494921227 -> {
                    (obj as WindowInsetsCompat).isConsumed()
                }
                // Boxed hash of the JSON object.
                1494921228 -> {
                    (obj as JsonObject).hashCode()
                }
                // A builder can build only one player; calling this again on the same builder
                // throws IllegalStateException.
                1494921229 -> {
                    (obj as ExoPlayer.Builder).build()
                }
                // Takes a Player repeat mode constant such as off, one or all.
                1494921230 -> {
                    (obj as ExoPlayer).setRepeatMode(args[0] as Int)
                    null
                }
                // Volume is a float scale where 0 is silent and 1 is full.
                1494921231 -> {
                    (obj as ExoPlayer).setVolume(args[0] as Float)
                    null
                }
                // With true, playback starts as soon as the player is ready.
                1494921232 -> {
                    (obj as ExoPlayer).setPlayWhenReady(args[0] as Boolean)
                    null
                }
                // Listeners accumulate; each added listener stays until it is removed.
                1494921233 -> {
                    (obj as ExoPlayer).addListener(args[0] as Player.Listener)
                    null
                }
                // Binds the view to the player so it renders its video and controls.
                1494921234 -> {
                    (obj as PlayerView).setPlayer(args[0] as Player)
                    null
                }
                // Duration is in milliseconds.
                1494921235 -> {
                    (obj as DefaultItemAnimator).setChangeDuration(args[0] as Long)
                    null
                }
                1494921236 -> {
                    (obj as DefaultItemAnimator).setMoveDuration(args[0] as Long)
                    null
                }
                // The cast to a non-null animator means a null argument throws here instead of
                // clearing the animator.
                1494921237 -> {
                    (obj as RecyclerView).setItemAnimator(args[0] as RecyclerView.ItemAnimator)
                    null
                }
                // Dismisses the dialog fragment and removes it from its fragment manager.
                1494921238 -> {
                    (obj as DialogFragment).dismiss()
                    null
                }
                // Stops playback but keeps the player usable for another prepare and play.
                1494921239 -> {
                    (obj as ExoPlayer).stop()
                    null
                }
                // Same as setting playWhenReady to true.
                1494921240 -> {
                    (obj as ExoPlayer).play()
                    null
                }
                // After release the player must not be used again; a new one has to be built.
                1494921241 -> {
                    (obj as ExoPlayer).release()
                    null
                }
                // True only while the fragment is added and its view is shown.
                1494921242 -> {
                    (obj as DialogFragment).isVisible()
                }
                1494921243 -> {
                    (obj as RecyclerView).getScrollY()
                }
                // Scrolls by dx then dy pixels with animation; the return is null as the platform
                // method returns void.
                1494921244 -> {
                    (obj as RecyclerView).smoothScrollBy(
                        args[0] as Int,
                        args[1] as Int
                    )
                    null
                }
                // Returns whatever the OTP object reports for all its stored information.
                1494921245 -> {
                    (obj as MobileOTP).getAllInfo()
                }
                1494921246 -> {
                    (obj as AddressVcIssueResult).getCmd()
                }
                1494921247 -> {
                    (obj as AddressVcIssueResult).getTxId()
                }
                // Loads the Date into the calendar, so later field reads refer to that moment.
                1494921248 -> {
                    (obj as Calendar).setTime(args[0] as Date)
                    null
                }
                // args[0] is a Calendar field constant; MONTH is zero-based, so January reads as
                // 0.
                1494921249 -> {
                    (obj as Calendar).get(args[0] as Int)
                }
                // The Task can complete successfully with a null location when none is cached.
                1494921250 -> {
                    (obj as FusedLocationProviderClient).getLastLocation()
                }
                1494921251 -> {
                    // Static accessor; obj is ignored.
                    MobileOTP.getInstance()
                }
                1494921252 -> {
                    // Static accessor; obj is ignored, and its result is the receiver for the
                    // initialize code below.
                    MobileAuth.getInstance()
                }
                // Arguments are two strings and a context, cast in that order.
                1494921253 -> {
                    (obj as MobileAuth).initialize(
                        args[0] as String,
                        args[1] as String,
                        args[2] as Context
                    )
                }
                // Reads the numeric code from the error object.
                1494921254 -> {
                    (obj as MobileAuthError).getCode()
                }
                // Resumes the continuation with args[0]; the optional handler in args[1] receives
                // the cause, the value and the context when the value cannot be delivered because
                // the coroutine was cancelled.
                1494921255 -> {
                    (obj as CancellableContinuation<Any?>).resume(
                        args[0],
                        args[1] as ((Throwable, Any?, CoroutineContext) -> Unit)?
                    )
                    null
                }
                // Both arguments must be byte arrays; the manager's return value is passed back
                // unchanged.
                1494921256 -> {
                    (obj as RSKSWCertManager).saveCert(
                        args[0] as ByteArray,
                        args[1] as ByteArray
                    )
                }
                // Resources of the check box's context.
                1494921257 -> {
                    (obj as AppCompatCheckBox).getResources()
                }
                // Sets the text accessibility services read for the check box.
                1494921258 -> {
                    (obj as AppCompatCheckBox).setContentDescription(args[0] as CharSequence)
                    null
                }
                1494921259 -> {
                    // wrap does not copy, so the CharBuffer reads and writes the same char array
                    // passed in.
                    CharBuffer.wrap(args[0] as CharArray)
                }
                1494921260 -> {
                    (obj as Charset).encode(args[0] as CharBuffer)
                }
                1494921261 -> {
                    (obj as ByteBuffer).position()
                }
                1494921262 -> {
                    (obj as CharBuffer).array()
                }
                // Overwrites every element with the given char, used after encoding to clear the
                // source characters.
                1494921263 -> {
                    (args[0] as CharArray).fill(args[1] as Char)
                    null
                }
                // Overwrites every byte with the given value, the byte counterpart of the code
                // above.
                1494921264 -> {
                    (args[0] as ByteArray).fill(args[1] as Byte)
                    null
                }
                // Takes the Application, not an activity context.
                1494921265 -> {
                    (obj as IxmeRio).init(args[0] as Application)
                    null
                }
                // Closes the SDK object; no result.
                1494921266 -> {
                    (obj as IxmeRio).close()
                    null
                }
                // Sets the handler that receives the SDK's callbacks.
                1494921267 -> {
                    (obj as IxmeRio).setHandler(args[0] as IxmeRioHandler)
                    null
                }
                // Reads the failed attempt count held by the wrong PIN error.
                1494921268 -> {
                    (obj as PinSign25SignWithPinError.WrongPin).failCount
                }
                // Reads the retry limit carried by the same wrong PIN error.
                1494921269 -> {
                    (obj as PinSign25SignWithPinError.WrongPin).maxRetryCount
                }
                // The underlying cause stored in the sign failure error.
                1494921270 -> {
                    (obj as PinSign25SignWithPinError.SignFailed).cause
                }
                // Error code shared by the PIN signing error types.
                1494921271 -> {
                    (obj as PinSign25Error).errorCode
                }
                // Returns a UiModeManager night mode constant such as MODE_NIGHT_YES,
                // MODE_NIGHT_NO or MODE_NIGHT_AUTO.
                1494921272 -> {
                    (obj as UiModeManager).getNightMode()
                }
                // obj must be the companion object itself; the returned instance is the receiver
                // for the two codes below.
                1494921273 -> {
                    (obj as ZallanixRealRe.Companion).getInstance()
                }
                // Intent and request code are cast in that order; the result is null as the method
                // returns nothing here.
                1494921274 -> {
                    (obj as ZallanixRealRe).startActivityForResultProxy(
                        args[0] as Intent,
                        args[1] as Int
                    )
                    null
                }
                1494921275 -> {
                    (obj as ZallanixRealRe).stop()
                    null
                }
                // Four-argument form; args[2] is passed without a cast and args[3] must be a Long,
                // not an Int.
                1494921276 -> {
                    (obj as MAXY).event_StartNativePage(
                        args[0] as String,
                        args[1] as String,
                        args[2],
                        args[3] as Long
                    )
                }
                // Same call without the trailing Long; the overload is picked by the code, not by
                // the number of array elements.
                1494921277 -> {
                    (obj as MAXY).event_StartNativePage(
                        args[0] as String,
                        args[1] as String,
                        args[2]
                    )
                }
                // Returns the response headers.
                1494921278 -> {
                    (obj as Response).headers()
                }
                // Returns null when the bitmap cannot be copied to the requested config; the
                // Boolean selects a mutable copy.
                1494921279 -> {
                    (obj as Bitmap).copy(args[0] as Bitmap.Config, args[1] as Boolean)
                }
                // Order is pixels, offset, stride, x, y, width and height; for a 100 by 50 region
                // with stride 100 and offset 0 the array needs 5000 ints.
                1494921280 -> {
                    (obj as Bitmap).getPixels(
                        args[0] as IntArray,
                        args[1] as Int,
                        args[2] as Int,
                        args[3] as Int,
                        args[4] as Int,
                        args[5] as Int,
                        args[6] as Int
                    )
                    // Result is in the array passed as args[0].
                    null
                }
                // Same argument order as the read code above; the bitmap must be mutable or the
                // call throws IllegalStateException.
                1494921281 -> {
                    (obj as Bitmap).setPixels(
                        args[0] as IntArray,
                        args[1] as Int,
                        args[2] as Int,
                        args[3] as Int,
                        args[4] as Int,
                        args[5] as Int,
                        args[6] as Int
                    )
                    null
                }
                1494921282 -> {
                    // Int.MIN_VALUE has no positive Int counterpart, so its absolute value comes
                    // back as Int.MIN_VALUE.
                    Math.abs(args[0] as Int)
                }
                1494921283 -> {
                    // calls the suspend function with the caller's continuation
                    val flow = args[0] as Flow<Any?>
                    val predicate = args[1] as suspend (Any?) -> Boolean
                    (suspend { flow.first(predicate) }).startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>)
                }
                // Element count of the list.
                1494921284 -> {
                    (obj as ArrayList<*>).size
                }
                1494921285 -> {
                    // Static factory; obj is ignored.
                    Icon.createWithResource(args[0] as Context, args[1] as Int)
                }
                // Each builder setter returns the same builder, so these codes return a non-null
                // value and can be chained until build.
                1494921286 -> {
                    (obj as ShortcutInfo.Builder).setShortLabel(args[0] as CharSequence)
                }
                1494921287 -> {
                    (obj as ShortcutInfo.Builder).setLongLabel(args[0] as CharSequence)
                }
                1494921288 -> {
                    (obj as ShortcutInfo.Builder).setRank(args[0] as Int)
                }
                1494921289 -> {
                    (obj as ShortcutInfo.Builder).setIcon(args[0] as Icon)
                }
                // A shortcut needs an intent set before build.
                1494921290 -> {
                    (obj as ShortcutInfo.Builder).setIntent(args[0] as Intent)
                }
                // Builds the ShortcutInfo from the values set on this builder.
                1494921291 -> {
                    (obj as ShortcutInfo.Builder).build()
                }
                // Id the shortcut builder was created with.
                1494921292 -> {
                    (obj as ShortcutInfo).getId()
                }
                // Getter on the credential detail object; the next codes read its other fields in
                // the same way.
                1494921293 -> {
                    (obj as VcDetail).getCredentialSubject()
                }
                1494921294 -> {
                    (obj as VcDetail).getMoreInfo()
                }
                1494921295 -> {
                    (obj as VcDetail).getLanguage()
                }
                1494921296 -> {
                    (obj as VcDetail).getId()
                }
                1494921297 -> {
                    (obj as VcDetail).getEncoding()
                }
                // Width in pixels; 0 until the layout has been measured and laid out.
                1494921298 -> {
                    (obj as ConstraintLayout).getWidth()
                }
                1494921299 -> {
                    (obj as Button).getWidth()
                }
                // Takes a View visibility constant: VISIBLE is 0, INVISIBLE is 4 and GONE is 8.
                1494921300 -> {
                    (obj as Button).setVisibility(args[0] as Int)
                    null
                }
                1494921301 -> {
                    (obj as ZeroPayGenerateCpmPaymentCodeError.GenerateCpmPaymentCodeFailed).cause
                }
                1494921302 -> {
                    (obj as Converter.Factory).requestBodyConverter(
                        args[0] as Type,
                        args[1] as Array<Annotation>,
                        args[2] as Array<Annotation>,
                        args[3] as Retrofit
                    )
                }
                1494921303 -> {
                    (obj as Converter.Factory).stringConverter(
                        args[0] as Type,
                        args[1] as Array<Annotation>,
                        args[2] as Retrofit
                    )
                }
                1494921304 -> {
                    (obj as ResponseBody).string()
                }
                1494921305 -> {
                    (obj as Converter.Factory).responseBodyConverter(
                        args[0] as Type,
                        args[1] as Array<Annotation>,
                        args[2] as Retrofit
                    )
                }
                1494921306 -> {
                    (obj as ResponseBody).contentType()
                }
                1494921307 -> {
                    // Runs the String extension in the scope of the ResponseBody companion; a null
                    // media type is allowed.
                    with(obj as ResponseBody.Companion) {
                        (args[0] as String).toResponseBody(args[1] as MediaType?)
                    }
                }
                1494921308 -> {
                    (obj as Converter<Any?, *>).convert(args[0])
                }
                1494921309 -> {
                    (obj as WindowMetrics).getWindowInsets()
                }
                1494921310 -> {
                    // Static type mask for the system bars; obj and args are ignored.
                    WindowInsets.Type.systemBars()
                }
                1494921311 -> {
                    (obj as WindowInsets).getInsetsIgnoringVisibility(args[0] as Int)
                }
                1494921312 -> {
                    val repository = obj as LoginTypeRepository
                    (suspend { repository.getEnableAutoLogin() }).startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
                }
                1494921313 -> {
                    (obj as DeviceRepository).isDeviceSecure()
                }
                1494921314 -> {
                    val channel = obj as Channel<Any?>
                    val element = args[0]
                    (suspend { channel.send(element) }).startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
                }
                1494921315 -> {
                    (obj as ScreenInfo).urlPath
                }
                1494921316 -> {
                    (obj as NFilterError.Error).message
                }
                1494921317 -> {
                    // Returns a value from 0 to 1; opaque white gives 1.0 and opaque black gives
                    // 0.0.
                    ColorUtils.calculateLuminance(args[0] as Int)
                }
                1494921318 -> {
                    (obj as FrameLayout).addView(
                        args[0] as View,
                        args[1] as ViewGroup.LayoutParams
                    )
                    null
                }
                1494921319 -> {
                    (obj as BottomSheetBehavior<*>).setMaxWidth(args[0] as Int)
                    null
                }
                1494921320 -> {
                    (obj as FrameLayout).setMinimumWidth(args[0] as Int)
                    null
                }
                1494921321 -> {
                    (obj as FrameLayout).requestLayout()
                    null
                }
                1494921322 -> {
                    (obj as WalletApi).hashCode()
                }
                1494921323 -> {
                    // Id of the current process; obj and args are ignored.
                    android.os.Process.myPid()
                }
                1494921324 -> {
                    (obj as Intent).putExtra(
                        args[0] as String,
                        args[1] as Int
                    )
                }
                1494921325 -> {
                    // Arguments are context, request code, intent and flags; apps targeting API
                    // level 31 or later must pass FLAG_IMMUTABLE or FLAG_MUTABLE in the flags.
                    PendingIntent.getBroadcast(
                        args[0] as Context,
                        args[1] as Int,
                        args[2] as Intent,
                        args[3] as Int
                    )
                }
                1494921326 -> {
                    (args[0] as JsonObjectBuilder).put(
                        args[1] as String,
                        args[2] as String?
                    )
                }
                1494921327 -> {
                    (args[0] as JsonObjectBuilder).put(
                        args[1] as String,
                        args[2] as Boolean?
                    )
                }
                1494921328 -> {
                    (obj as ImageView).getId()
                }
                1494921329 -> {
                    (obj as PatternLock).resetPatternLock()
                    null
                }
                1494921330 -> {
                    (obj as PatternLock).changeFailStateAndColor(
                        args[0] as Boolean,
                        args[1] as Int,
                        args[2] as Boolean,
                        args[3] as Int
                    )
                    null
                }
                1494921331 -> {
                    (obj as PatternLock).setPatternLockListener(args[0] as PatternLockListener)
                    null
                }
                1494921332 -> {
                    (obj as PatternLock).setDotPointSize(args[0] as Int)
                    null
                }
                1494921333 -> {
                    (obj as PatternLock).setSelectedPointSize(args[0] as Int)
                    null
                }
                1494921334 -> {
                    (obj as PatternLock).setDotOffset(args[0] as Int)
                    null
                }
                1494921335 -> {
                    (obj as PatternLock).setLineThickness(args[0] as Int)
                    null
                }
                1494921336 -> {
                    (obj as PatternLock).removePatternLock()
                    null
                }
                1494921337 -> {
                    (obj as PatternLock).setDotPointColor(args[0] as Int)
                    null
                }
                1494921338 -> {
                    (obj as PatternLock).setSelectedPointColor(args[0] as Int)
                    null
                }
                1494921339 -> {
                    (obj as PatternLock).setSelectingLineColor(args[0] as Int)
                    null
                }
                1494921340 -> {
                    (obj as PatternLock).setSelectedLineColor(args[0] as Int)
                    null
                }
                1494921341 -> {
                    (obj as ViewGroup).getWidth()
                }
                1494921342 -> {
                    (obj as ViewGroup).getHeight()
                }
                1494921343 -> {
                    (obj as DeviceSessionState.Refreshing).inFlight
                }
                1494921344 -> {
                    (obj as DeviceAuthExchangeError).phase
                }
                1494921345 -> {
                    (obj as LocalTime).format(args[0] as DateTimeFormatter)
                }
                1494921346 -> {
                    // Parsing text that does not match the formatter throws
                    // DateTimeParseException.
                    LocalTime.parse(args[0] as CharSequence, args[1] as DateTimeFormatter)
                }
                1494921347 -> {
                    (args[0] as Sequence<Iterable<Any?>>).flatten()
                }
                1494921348 -> {
                    (args[0] as Sequence<*>).firstOrNull()
                }
                1494921349 -> {
                    (obj as PinSign25SignWithExternalAuthError.SignFailed).cause
                }
                1494921350 -> {
                    (obj as TextView).getCompoundPaddingLeft()
                }
                1494921351 -> {
                    (obj as TextView).getCompoundPaddingRight()
                }
                1494921352 -> {
                    (args[0] as Int).downTo(args[1] as Int)
                }
                1494921353 -> {
                    (obj as TextView).getPaint()
                }
                1494921354 -> {
                    (obj as TextPaint).setTextSize(args[0] as Float)
                    null
                }
                1494921355 -> {
                    // Width in pixels the text needs on one line with that paint, used with the
                    // size setter above to fit text.
                    Layout.getDesiredWidth(args[0] as CharSequence, args[1] as TextPaint)
                }
                1494921356 -> {
                    (obj as TextView).removeOnLayoutChangeListener(args[0] as View.OnLayoutChangeListener)
                    null
                }
                1494921357 -> {
                    (obj as TextView).removeTextChangedListener(args[0] as TextWatcher)
                    null
                }
                1494921358 -> {
                    (obj as TextView).addOnLayoutChangeListener(args[0] as View.OnLayoutChangeListener)
                    null
                }
                1494921359 -> {
                    (obj as TextView).addTextChangedListener(args[0] as TextWatcher)
                    null
                }
                1494921360 -> {
                    (obj as TextView).getLayout()
                }
                1494921361 -> {
                    (obj as Layout).getLineCount()
                }
                1494921362 -> {
                    (obj as TextPaint).getFontMetrics(args[0] as Paint.FontMetrics)
                }
                1494921363 -> {
                    (obj as TextView).getLeft()
                }
                1494921364 -> {
                    (obj as TextView).getTop()
                }
                1494921365 -> {
                    (obj as TextView).getTotalPaddingLeft()
                }
                1494921366 -> {
                    (obj as Layout).getLineLeft(args[0] as Int)
                }
                1494921367 -> {
                    (obj as Layout).getLineRight(args[0] as Int)
                }
                1494921368 -> {
                    (obj as TextView).getTotalPaddingTop()
                }
                1494921369 -> {
                    (obj as Layout).getLineBaseline(args[0] as Int)
                }
                1494921370 -> {
                    (args[0] as Float).coerceAtLeast(args[1] as Float)
                }
                1494921371 -> {
                    (args[0] as Float).coerceAtMost(args[1] as Float)
                }
                1494921372 -> {
                    (obj as RectF).width()
                }
                1494921373 -> {
                    (obj as RectF).height()
                }
                1494921374 -> {
                    (obj as RecyclerView).getChildCount()
                }
                1494921375 -> {
                    (obj as RecyclerView).getChildAt(args[0] as Int)
                }
                1494921376 -> {
                    (obj as RecyclerView).getChildViewHolder(args[0] as View)
                }
                1494921377 -> {
                    (obj as ViewGroup).setVisibility(args[0] as Int)
                    null
                }
                1494921378 -> {
                    (obj as View).setOnClickListener(args[0] as View.OnClickListener)
                    null
                }
                1494921379 -> {
                    (obj as ViewGroup).setOnClickListener(args[0] as View.OnClickListener)
                    null
                }
                1494921380 -> {
                    (obj as GradientDrawable).getConstantState()
                }
                1494921381 -> {
                    (obj as Drawable.ConstantState).newDrawable()
                }
                1494921382 -> {
                    (obj as ViewGroup).setBackground(args[0] as Drawable)
                    null
                }
                else -> null
            }
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun invokeFallback(obj: Any?, code: Int, args: Array<Any?>): Any? {
            return null
        }
    }
}
