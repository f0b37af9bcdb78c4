// The stdlib members reached here (Result internals, SafeContinuation, boxing and debug probes)
// are the published internals that compiled Kotlin code calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.window.layout.WindowInfoTracker

import com.telsarix.enginesdk.SDKManager
import com.telsarix.enginesdk.Updater
import com.telsarix.enginesdk.av.MalwareInfo
import com.telsarix.enginesdk.up.UpdateCallback
import com.telsarix.enginesdk.up.UpdateElement
import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.AppVersionModel
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.MemberDivision
import com.dalridex.oqf.core.domain.model.ScreenSettingTime
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.core.domain.usecase.ClearAutoLoginUseCase
import com.dalridex.oqf.core.domain.usecase.ClearBasicLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase
import com.dalvebex.reader.RecognizerCode
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.HashType
import com.dalleria.omnione.wallet.data.model.vc.VcStartResult
import com.samsung.android.ssiframework.sdk.data.QrAuthResult
import com.bradezo.pinsign25.android.AndroidPINsignException

import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts

import io.velrerel.ocr.OcrConfig
import io.velrerel.ocr.OcrScanner

import java.nio.charset.Charset
import java.util.concurrent.CancellationException

import javax.inject.Provider

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.boxBoolean
import kotlin.coroutines.jvm.internal.boxInt
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.EmptySerializersModule

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

// Integer constants decoded from encoded strings when the class loads, and a dispatcher
// that performs the library call selected by a numeric code.
open class ConstantTable {
    /**
     * Two hundred Int fields are each parsed with Integer.parseInt from text returned by
     * StringDecoder.decode the first time the companion is initialized. invokeByCode maps a
     * numeric code to one fixed platform or library call: the receiver arrives as target, the
     * remaining arguments in args, and each branch casts them to the types that call needs. A
     * mismatched code and argument set therefore fails with a ClassCastException, a
     * NullPointerException or an index error rather than a wrong result. Branches whose call
     * returns Unit yield null, as do unknown codes and every invokeFallback call. The decode
     * overloads differ only in where their ByteArray and Int parameters sit, and each forwards its
     * arguments, in the same order, to HiddenStringToken.text.
     */
    companion object {
        @JvmField val DECODED_VALUE_001: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1835666785, 1711651805, -886418206, 1339189445, false))
        /**
         * The position of the ByteArray argument changes from field to field, and that position
         * alone decides which StringDecoder.decode overload runs. The resulting numbers are not
         * visible in source and can only be observed at runtime.
         */
        @JvmField val DECODED_VALUE_002: Int = Integer.parseInt(StringDecoder.decode(192252470, 340480868, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_003: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -240552327, -767442785, 318312380, -2005991808, false))
        @JvmField val DECODED_VALUE_004: Int = Integer.parseInt(StringDecoder.decode(1396915556, byteArrayOf(), 766796152, false))
        @JvmField val DECODED_VALUE_005: Int = Integer.parseInt(StringDecoder.decode(-1127266521, 1138708103, byteArrayOf(), 1722445378, -454578540, false))
        @JvmField val DECODED_VALUE_006: Int = Integer.parseInt(StringDecoder.decode(-627428952, -875837497, 790159069, byteArrayOf(), 1952188105, false))
        @JvmField val DECODED_VALUE_007: Int = Integer.parseInt(StringDecoder.decode(1001164583, 223613988, 1127915743, -468367000, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_008: Int = Integer.parseInt(StringDecoder.decode(-1206191641, byteArrayOf(), -493850513, false))
        @JvmField val DECODED_VALUE_009: Int = Integer.parseInt(StringDecoder.decode(377856775, byteArrayOf(), -1418712627, -203036164, false))
        @JvmField val DECODED_VALUE_010: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -60581195, 620854444, false))
        @JvmField val DECODED_VALUE_011: Int = Integer.parseInt(StringDecoder.decode(502505525, 1534785425, byteArrayOf(), -542960292, -2122371227, false))
        @JvmField val DECODED_VALUE_012: Int = Integer.parseInt(StringDecoder.decode(-442748026, 1583425319, byteArrayOf(), 815627013, -1937898214, false))
        @JvmField val DECODED_VALUE_013: Int = Integer.parseInt(StringDecoder.decode(258597669, 1900861427, byteArrayOf(), -603167555, false))
        @JvmField val DECODED_VALUE_014: Int = Integer.parseInt(StringDecoder.decode(1806851985, byteArrayOf(), -1856183430, false))
        @JvmField val DECODED_VALUE_015: Int = Integer.parseInt(StringDecoder.decode(-1858292134, byteArrayOf(), -951387159, false))
        @JvmField val DECODED_VALUE_016: Int = Integer.parseInt(StringDecoder.decode(-1432315142, 938512743, -803058100, 190564590, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_017: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1332094018, -1675129209, -1696427678, 1932972737, false))
        @JvmField val DECODED_VALUE_018: Int = Integer.parseInt(StringDecoder.decode(1925319358, -592753024, -245071968, byteArrayOf(), 1745504976, false))
        @JvmField val DECODED_VALUE_019: Int = Integer.parseInt(StringDecoder.decode(-571251093, -618811718, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_020: Int = Integer.parseInt(StringDecoder.decode(1458157423, 1380545184, 436384327, 1670499312, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_021: Int = Integer.parseInt(StringDecoder.decode(1036696066, 1428864387, byteArrayOf(), -73125064, false))
        @JvmField val DECODED_VALUE_022: Int = Integer.parseInt(StringDecoder.decode(1692757863, byteArrayOf(), -1748035147, false))
        @JvmField val DECODED_VALUE_023: Int = Integer.parseInt(StringDecoder.decode(-2006639108, byteArrayOf(), -1861179877, -1851600995, false))
        @JvmField val DECODED_VALUE_024: Int = Integer.parseInt(StringDecoder.decode(1395569573, 1774484734, 1342779957, byteArrayOf(), 2060920378, false))
        @JvmField val DECODED_VALUE_025: Int = Integer.parseInt(StringDecoder.decode(-653131683, -1418482520, -1491035109, -191916354, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_026: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1461765444, -687331858, 213616444, -1686413788, false))
        @JvmField val DECODED_VALUE_027: Int = Integer.parseInt(StringDecoder.decode(1768405036, -2103890142, byteArrayOf(), -2068783375, false))
        @JvmField val DECODED_VALUE_028: Int = Integer.parseInt(StringDecoder.decode(-1525195247, 757355642, 433067695, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_029: Int = Integer.parseInt(StringDecoder.decode(81451340, byteArrayOf(), 1771804745, 531123155, false))
        @JvmField val DECODED_VALUE_030: Int = Integer.parseInt(StringDecoder.decode(149701965, -1966851070, byteArrayOf(), -339767421, false))
        @JvmField val DECODED_VALUE_031: Int = Integer.parseInt(StringDecoder.decode(748759506, byteArrayOf(), 584825026, -282164652, false))
        @JvmField val DECODED_VALUE_032: Int = Integer.parseInt(StringDecoder.decode(-412061082, byteArrayOf(), 2110490400, 1547546143, false))
        @JvmField val DECODED_VALUE_033: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1888281449, -272751075, -2109128141, -1751041505, false))
        @JvmField val DECODED_VALUE_034: Int = Integer.parseInt(StringDecoder.decode(1823208193, 513668526, -206742643, byteArrayOf(), 2025845220, false))
        @JvmField val DECODED_VALUE_035: Int = Integer.parseInt(StringDecoder.decode(-1934062916, byteArrayOf(), 1600726286, false))
        @JvmField val DECODED_VALUE_036: Int = Integer.parseInt(StringDecoder.decode(1137152679, 1963028790, 501145425, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_037: Int = Integer.parseInt(StringDecoder.decode(-449149555, 1732683831, -1872684145, -1070874859, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_038: Int = Integer.parseInt(StringDecoder.decode(367658709, byteArrayOf(), 1401486584, -1153477549, 239511962, false))
        @JvmField val DECODED_VALUE_039: Int = Integer.parseInt(StringDecoder.decode(1091640374, 2067612153, -2108962904, 472396455, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_040: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1715610135, 399526699, -1002786341, false))
        @JvmField val DECODED_VALUE_041: Int = Integer.parseInt(StringDecoder.decode(311386494, byteArrayOf(), 2078712686, false))
        @JvmField val DECODED_VALUE_042: Int = Integer.parseInt(StringDecoder.decode(-1609864922, 366735295, 1009606262, byteArrayOf(), 795033259, false))
        @JvmField val DECODED_VALUE_043: Int = Integer.parseInt(StringDecoder.decode(1643694431, -824167614, -758985697, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_044: Int = Integer.parseInt(StringDecoder.decode(-2017697356, 790580719, -1378913335, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_045: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 557682573, 1092745312, false))
        @JvmField val DECODED_VALUE_046: Int = Integer.parseInt(StringDecoder.decode(1133230075, -509729590, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_047: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1993767271, 1073146295, -969516176, -2073725169, false))
        @JvmField val DECODED_VALUE_048: Int = Integer.parseInt(StringDecoder.decode(299292117, 1416342634, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_049: Int = Integer.parseInt(StringDecoder.decode(1799071253, byteArrayOf(), 1610679314, -2131998921, -1067328587, false))
        @JvmField val DECODED_VALUE_050: Int = Integer.parseInt(StringDecoder.decode(560756906, -935808807, 101219398, byteArrayOf(), 299924484, false))
        @JvmField val DECODED_VALUE_051: Int = Integer.parseInt(StringDecoder.decode(359209716, -2291900, -630911321, -115706561, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_052: Int = Integer.parseInt(StringDecoder.decode(-1324433379, -1320931084, byteArrayOf(), 722095535, false))
        @JvmField val DECODED_VALUE_053: Int = Integer.parseInt(StringDecoder.decode(922676970, -287179679, 1334663523, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_054: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -86974011, 688199420, 709440799, -629419776, false))
        @JvmField val DECODED_VALUE_055: Int = Integer.parseInt(StringDecoder.decode(-934671356, byteArrayOf(), -315583124, -488171218, false))
        @JvmField val DECODED_VALUE_056: Int = Integer.parseInt(StringDecoder.decode(616787378, -1956047888, byteArrayOf(), -1874762056, false))
        @JvmField val DECODED_VALUE_057: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -590443183, -849263093, false))
        @JvmField val DECODED_VALUE_058: Int = Integer.parseInt(StringDecoder.decode(1571933140, byteArrayOf(), -224965733, false))
        @JvmField val DECODED_VALUE_059: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -918409147, -1897590883, 1391076310, -204558183, false))
        @JvmField val DECODED_VALUE_060: Int = Integer.parseInt(StringDecoder.decode(1917110847, -144620044, byteArrayOf(), -1501883768, 1734966061, false))
        @JvmField val DECODED_VALUE_061: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1615935744, -170591158, 814346828, false))
        @JvmField val DECODED_VALUE_062: Int = Integer.parseInt(StringDecoder.decode(-1916501363, -258121398, 217630052, -1599658896, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_063: Int = Integer.parseInt(StringDecoder.decode(1377691982, 1275354721, byteArrayOf(), 493759796, false))
        @JvmField val DECODED_VALUE_064: Int = Integer.parseInt(StringDecoder.decode(-1947354425, byteArrayOf(), -1496239445, false))
        @JvmField val DECODED_VALUE_065: Int = Integer.parseInt(StringDecoder.decode(-5278755, 787017432, byteArrayOf(), -745757142, -1014638468, false))
        @JvmField val DECODED_VALUE_066: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -41721434, -819676886, false))
        @JvmField val DECODED_VALUE_067: Int = Integer.parseInt(StringDecoder.decode(-1925691584, 1926211094, 1719872298, -340980958, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_068: Int = Integer.parseInt(StringDecoder.decode(-199574479, 1263978987, byteArrayOf(), -1239458245, -1087258664, false))
        @JvmField val DECODED_VALUE_069: Int = Integer.parseInt(StringDecoder.decode(-688792896, 1501446970, -415071367, byteArrayOf(), 2043535601, false))
        @JvmField val DECODED_VALUE_070: Int = Integer.parseInt(StringDecoder.decode(1282374372, -133147046, -739069082, -1651112303, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_071: Int = Integer.parseInt(StringDecoder.decode(-549311688, -1381553719, byteArrayOf(), 77204607, 854086980, false))
        @JvmField val DECODED_VALUE_072: Int = Integer.parseInt(StringDecoder.decode(-969362954, byteArrayOf(), -2052058761, 1178512779, 895897128, false))
        @JvmField val DECODED_VALUE_073: Int = Integer.parseInt(StringDecoder.decode(1748736056, byteArrayOf(), -532388213, 921405684, -1244966946, false))
        @JvmField val DECODED_VALUE_074: Int = Integer.parseInt(StringDecoder.decode(-1450008350, byteArrayOf(), -840219256, 1854330562, false))
        @JvmField val DECODED_VALUE_075: Int = Integer.parseInt(StringDecoder.decode(660129736, 1384844109, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_076: Int = Integer.parseInt(StringDecoder.decode(-833046800, -1932605661, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_077: Int = Integer.parseInt(StringDecoder.decode(882139335, 2115218876, 193605783, 1773330214, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_078: Int = Integer.parseInt(StringDecoder.decode(-877435257, -347294844, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_079: Int = Integer.parseInt(StringDecoder.decode(496025907, byteArrayOf(), -2047058641, 649895556, false))
        @JvmField val DECODED_VALUE_080: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1832193415, 1910071522, false))
        @JvmField val DECODED_VALUE_081: Int = Integer.parseInt(StringDecoder.decode(887498424, 452710653, 1783155039, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_082: Int = Integer.parseInt(StringDecoder.decode(520248532, byteArrayOf(), 998692873, 1446761104, false))
        @JvmField val DECODED_VALUE_083: Int = Integer.parseInt(StringDecoder.decode(-644973769, byteArrayOf(), 950521509, -1119031256, -325141147, false))
        @JvmField val DECODED_VALUE_084: Int = Integer.parseInt(StringDecoder.decode(-1112056574, byteArrayOf(), 329528972, 505906141, false))
        @JvmField val DECODED_VALUE_085: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 257638502, -1168550065, -599363920, false))
        @JvmField val DECODED_VALUE_086: Int = Integer.parseInt(StringDecoder.decode(-261009918, 1561525817, byteArrayOf(), -1014756574, false))
        @JvmField val DECODED_VALUE_087: Int = Integer.parseInt(StringDecoder.decode(-355630925, byteArrayOf(), -1515524381, 1801280369, -2024048174, false))
        @JvmField val DECODED_VALUE_088: Int = Integer.parseInt(StringDecoder.decode(392039138, 867577164, -612478959, byteArrayOf(), 415157402, false))
        @JvmField val DECODED_VALUE_089: Int = Integer.parseInt(StringDecoder.decode(1309810484, byteArrayOf(), -374127638, -213056162, false))
        @JvmField val DECODED_VALUE_090: Int = Integer.parseInt(StringDecoder.decode(-1689152395, 433018734, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_091: Int = Integer.parseInt(StringDecoder.decode(-316142034, -1541656852, 331090178, byteArrayOf(), -1105905661, false))
        @JvmField val DECODED_VALUE_092: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2056963723, -724408673, 1728028552, false))
        @JvmField val DECODED_VALUE_093: Int = Integer.parseInt(StringDecoder.decode(-560889869, 1050565031, 1291680487, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_094: Int = Integer.parseInt(StringDecoder.decode(-177683582, byteArrayOf(), 2099787945, -1199028089, false))
        @JvmField val DECODED_VALUE_095: Int = Integer.parseInt(StringDecoder.decode(639817962, byteArrayOf(), 542558924, -2017550945, false))
        @JvmField val DECODED_VALUE_096: Int = Integer.parseInt(StringDecoder.decode(1456930701, -1866601993, byteArrayOf(), -1711029054, false))
        @JvmField val DECODED_VALUE_097: Int = Integer.parseInt(StringDecoder.decode(-509446575, byteArrayOf(), 1567093583, 606341804, false))
        @JvmField val DECODED_VALUE_098: Int = Integer.parseInt(StringDecoder.decode(566915442, -630793778, -284203024, byteArrayOf(), -73984440, false))
        @JvmField val DECODED_VALUE_099: Int = Integer.parseInt(StringDecoder.decode(-1817552668, -213764168, byteArrayOf(), 1078082025, false))
        @JvmField val DECODED_VALUE_100: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -407147973, -606338162, 1267237245, false))
        @JvmField val DECODED_VALUE_101: Int = Integer.parseInt(StringDecoder.decode(-101263931, -7907198, 885298840, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_102: Int = Integer.parseInt(StringDecoder.decode(642528427, -639972721, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_103: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -58507749, 604515008, false))
        @JvmField val DECODED_VALUE_104: Int = Integer.parseInt(StringDecoder.decode(-466055273, byteArrayOf(), 445470251, -237031336, false))
        @JvmField val DECODED_VALUE_105: Int = Integer.parseInt(StringDecoder.decode(1875008888, byteArrayOf(), 1240890324, -94622267, false))
        @JvmField val DECODED_VALUE_106: Int = Integer.parseInt(StringDecoder.decode(-1700383759, 2075690529, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_107: Int = Integer.parseInt(StringDecoder.decode(586343801, -333938790, byteArrayOf(), -928564375, 440362589, false))
        @JvmField val DECODED_VALUE_108: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1410226927, 1991802604, -977492656, -2027079228, false))
        @JvmField val DECODED_VALUE_109: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 348087848, 211262669, false))
        @JvmField val DECODED_VALUE_110: Int = Integer.parseInt(StringDecoder.decode(1039177230, byteArrayOf(), 752648843, false))
        @JvmField val DECODED_VALUE_111: Int = Integer.parseInt(StringDecoder.decode(193488798, byteArrayOf(), 1246770197, -58123675, false))
        @JvmField val DECODED_VALUE_112: Int = Integer.parseInt(StringDecoder.decode(1283820517, -844465403, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_113: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1615124007, 558785947, -829935004, false))
        @JvmField val DECODED_VALUE_114: Int = Integer.parseInt(StringDecoder.decode(260152003, byteArrayOf(), -1864088802, false))
        @JvmField val DECODED_VALUE_115: Int = Integer.parseInt(StringDecoder.decode(59226720, -575715959, 1430490374, -1287759553, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_116: Int = Integer.parseInt(StringDecoder.decode(908444372, byteArrayOf(), 1172206418, false))
        @JvmField val DECODED_VALUE_117: Int = Integer.parseInt(StringDecoder.decode(1522725442, 567085592, byteArrayOf(), -1858964187, -69156798, false))
        @JvmField val DECODED_VALUE_118: Int = Integer.parseInt(StringDecoder.decode(-772308665, byteArrayOf(), 2143494973, 1193437969, false))
        @JvmField val DECODED_VALUE_119: Int = Integer.parseInt(StringDecoder.decode(-843409008, -12685702, 56907209, byteArrayOf(), -2124143409, false))
        @JvmField val DECODED_VALUE_120: Int = Integer.parseInt(StringDecoder.decode(-1279057787, 1870789972, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_121: Int = Integer.parseInt(StringDecoder.decode(-720433388, byteArrayOf(), 1078379496, -697028819, -410621290, false))
        @JvmField val DECODED_VALUE_122: Int = Integer.parseInt(StringDecoder.decode(511071766, byteArrayOf(), -2021155513, false))
        @JvmField val DECODED_VALUE_123: Int = Integer.parseInt(StringDecoder.decode(-725026347, 1849849552, 474636906, byteArrayOf(), 298069266, false))
        @JvmField val DECODED_VALUE_124: Int = Integer.parseInt(StringDecoder.decode(-1399521697, 1241065223, byteArrayOf(), 711269314, -794319977, false))
        @JvmField val DECODED_VALUE_125: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1290208815, -654867877, false))
        @JvmField val DECODED_VALUE_126: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -575946855, -1430546980, 1808595952, 2102107799, false))
        @JvmField val DECODED_VALUE_127: Int = Integer.parseInt(StringDecoder.decode(162373757, byteArrayOf(), 860518896, -1502253037, false))
        @JvmField val DECODED_VALUE_128: Int = Integer.parseInt(StringDecoder.decode(-8261339, 2006233392, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_129: Int = Integer.parseInt(StringDecoder.decode(-1544038467, -1637627427, 1591869289, 1103848422, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_130: Int = Integer.parseInt(StringDecoder.decode(1556113002, byteArrayOf(), -22945235, -219851341, false))
        @JvmField val DECODED_VALUE_131: Int = Integer.parseInt(StringDecoder.decode(-1951924436, byteArrayOf(), 2007391537, false))
        @JvmField val DECODED_VALUE_132: Int = Integer.parseInt(StringDecoder.decode(-1531234095, byteArrayOf(), -1793587336, -331668784, -499113486, false))
        @JvmField val DECODED_VALUE_133: Int = Integer.parseInt(StringDecoder.decode(828699594, byteArrayOf(), 382004489, 247130915, false))
        @JvmField val DECODED_VALUE_134: Int = Integer.parseInt(StringDecoder.decode(1958032876, byteArrayOf(), 655133643, 1078710842, 1053540479, false))
        @JvmField val DECODED_VALUE_135: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1643405867, 1707750932, false))
        @JvmField val DECODED_VALUE_136: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 303772637, -1151327009, false))
        @JvmField val DECODED_VALUE_137: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -709025312, 2102313941, 1266246110, false))
        @JvmField val DECODED_VALUE_138: Int = Integer.parseInt(StringDecoder.decode(-1958024636, -1086055555, -1006632014, byteArrayOf(), 86523359, false))
        @JvmField val DECODED_VALUE_139: Int = Integer.parseInt(StringDecoder.decode(-1840430476, byteArrayOf(), -1837580805, false))
        @JvmField val DECODED_VALUE_140: Int = Integer.parseInt(StringDecoder.decode(-234041890, -1714565251, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_141: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -469355726, 1143654069, false))
        @JvmField val DECODED_VALUE_142: Int = Integer.parseInt(StringDecoder.decode(1987857983, -250932981, -1163925045, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_143: Int = Integer.parseInt(StringDecoder.decode(-2142076708, 1651899547, -1443639630, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_144: Int = Integer.parseInt(StringDecoder.decode(863252589, 293800698, byteArrayOf(), -2073530539, false))
        @JvmField val DECODED_VALUE_145: Int = Integer.parseInt(StringDecoder.decode(-1790403794, 1436500411, 1671771781, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_146: Int = Integer.parseInt(StringDecoder.decode(615769098, 1898645794, byteArrayOf(), 1597900525, 1975731574, false))
        @JvmField val DECODED_VALUE_147: Int = Integer.parseInt(StringDecoder.decode(-388430274, -2019856935, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_148: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1657407005, -1198222895, 1769304060, -846602492, false))
        @JvmField val DECODED_VALUE_149: Int = Integer.parseInt(StringDecoder.decode(-1930653538, 737242934, 427937346, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_150: Int = Integer.parseInt(StringDecoder.decode(1615961627, -2134600914, byteArrayOf(), -1301675076, 1724028548, false))
        @JvmField val DECODED_VALUE_151: Int = Integer.parseInt(StringDecoder.decode(-562051893, byteArrayOf(), 1764322773, false))
        @JvmField val DECODED_VALUE_152: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 523616637, -1906386010, false))
        @JvmField val DECODED_VALUE_153: Int = Integer.parseInt(StringDecoder.decode(-1435305651, -745630227, -1866985039, 1802561780, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_154: Int = Integer.parseInt(StringDecoder.decode(1596543104, 778562759, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_155: Int = Integer.parseInt(StringDecoder.decode(-1606277977, -2143954716, -147019167, 180999174, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_156: Int = Integer.parseInt(StringDecoder.decode(560375768, 1443078789, byteArrayOf(), 1559629583, false))
        @JvmField val DECODED_VALUE_157: Int = Integer.parseInt(StringDecoder.decode(-35276189, 171813953, 1048065846, byteArrayOf(), 2112158127, false))
        @JvmField val DECODED_VALUE_158: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 5942522, -1247869105, -1988464323, 210612000, false))
        @JvmField val DECODED_VALUE_159: Int = Integer.parseInt(StringDecoder.decode(484165519, 1175265934, byteArrayOf(), -1448248345, false))
        @JvmField val DECODED_VALUE_160: Int = Integer.parseInt(StringDecoder.decode(972582660, -726142030, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_161: Int = Integer.parseInt(StringDecoder.decode(-765041044, byteArrayOf(), 827616443, 1572253001, 991030323, false))
        @JvmField val DECODED_VALUE_162: Int = Integer.parseInt(StringDecoder.decode(849882296, 842685717, byteArrayOf(), 208036080, -293437528, false))
        @JvmField val DECODED_VALUE_163: Int = Integer.parseInt(StringDecoder.decode(-931426511, -1457049923, 1468454240, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_164: Int = Integer.parseInt(StringDecoder.decode(-111153335, 1282242358, byteArrayOf(), 2125134547, false))
        @JvmField val DECODED_VALUE_165: Int = Integer.parseInt(StringDecoder.decode(893985538, 938866941, byteArrayOf(), 476723945, false))
        @JvmField val DECODED_VALUE_166: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 222615107, -1762072840, -154696412, false))
        @JvmField val DECODED_VALUE_167: Int = Integer.parseInt(StringDecoder.decode(-738833809, 602219318, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_168: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2081403879, 1250050380, -1523244917, -868824801, false))
        @JvmField val DECODED_VALUE_169: Int = Integer.parseInt(StringDecoder.decode(1308063453, 190106090, 1425281174, 401576217, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_170: Int = Integer.parseInt(StringDecoder.decode(-1617074990, -1957738709, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_171: Int = Integer.parseInt(StringDecoder.decode(856963438, byteArrayOf(), 2080533693, -1627084325, false))
        @JvmField val DECODED_VALUE_172: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1438789461, 790105991, -896075506, 135923527, false))
        @JvmField val DECODED_VALUE_173: Int = Integer.parseInt(StringDecoder.decode(-1669469019, -1813051909, byteArrayOf(), 678072174, false))
        @JvmField val DECODED_VALUE_174: Int = Integer.parseInt(StringDecoder.decode(-2014663078, 593875772, 397252584, byteArrayOf(), -129910155, false))
        @JvmField val DECODED_VALUE_175: Int = Integer.parseInt(StringDecoder.decode(57679976, byteArrayOf(), 128640794, false))
        @JvmField val DECODED_VALUE_176: Int = Integer.parseInt(StringDecoder.decode(809747050, -1666278121, 25458614, byteArrayOf(), -326728350, false))
        @JvmField val DECODED_VALUE_177: Int = Integer.parseInt(StringDecoder.decode(-1334437813, byteArrayOf(), -265762521, false))
        @JvmField val DECODED_VALUE_178: Int = Integer.parseInt(StringDecoder.decode(-805210040, byteArrayOf(), 1762864604, false))
        @JvmField val DECODED_VALUE_179: Int = Integer.parseInt(StringDecoder.decode(1431710406, byteArrayOf(), -33501954, false))
        @JvmField val DECODED_VALUE_180: Int = Integer.parseInt(StringDecoder.decode(1495278601, 1101903215, byteArrayOf(), -748886921, 1969873668, false))
        @JvmField val DECODED_VALUE_181: Int = Integer.parseInt(StringDecoder.decode(753611245, 1053348513, 1425932535, byteArrayOf(), 263569954, false))
        @JvmField val DECODED_VALUE_182: Int = Integer.parseInt(StringDecoder.decode(-1343977482, -1535332695, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_183: Int = Integer.parseInt(StringDecoder.decode(-1497317268, 227071985, -83580589, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_184: Int = Integer.parseInt(StringDecoder.decode(1330398498, 442806428, byteArrayOf(), 1513318753, false))
        @JvmField val DECODED_VALUE_185: Int = Integer.parseInt(StringDecoder.decode(-195961122, 1518583126, byteArrayOf(), -478350586, false))
        @JvmField val DECODED_VALUE_186: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2073759180, -1339499935, -1470898082, false))
        @JvmField val DECODED_VALUE_187: Int = Integer.parseInt(StringDecoder.decode(-96112025, 1379922168, byteArrayOf(), 1242795666, 1554751011, false))
        @JvmField val DECODED_VALUE_188: Int = Integer.parseInt(StringDecoder.decode(-2024657532, byteArrayOf(), -2075980016, -1620194075, -918788463, false))
        @JvmField val DECODED_VALUE_189: Int = Integer.parseInt(StringDecoder.decode(1702055628, 1439552222, 602886883, byteArrayOf(), -132327538, false))
        @JvmField val DECODED_VALUE_190: Int = Integer.parseInt(StringDecoder.decode(1761242489, byteArrayOf(), 1104793731, false))
        @JvmField val DECODED_VALUE_191: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 587202356, 1349104736, 2014868588, 1393982154, false))
        @JvmField val DECODED_VALUE_192: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1828801885, 1683818821, 1116608465, false))
        @JvmField val DECODED_VALUE_193: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1973831823, 262004149, false))
        @JvmField val DECODED_VALUE_194: Int = Integer.parseInt(StringDecoder.decode(-128913248, byteArrayOf(), -2054212020, -131927635, false))
        @JvmField val DECODED_VALUE_195: Int = Integer.parseInt(StringDecoder.decode(-1032172884, -798446485, 882943122, 1317889397, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_196: Int = Integer.parseInt(StringDecoder.decode(-1898064846, -2110157515, byteArrayOf(), 106799660, false))
        @JvmField val DECODED_VALUE_197: Int = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -419505234, 1109338646, -1149665365, 847134079, false))
        @JvmField val DECODED_VALUE_198: Int = Integer.parseInt(StringDecoder.decode(1929141016, 401399245, 394899946, -1339439068, byteArrayOf(), false))
        @JvmField val DECODED_VALUE_199: Int = Integer.parseInt(StringDecoder.decode(-1775116417, 405966961, 1384219081, -687918751, byteArrayOf(), false))
        /**
         * This is the last initializer. An exception here still fails the companion as a whole,
         * even though the earlier fields have already been computed.
         */
        @JvmField val DECODED_VALUE_200: Int = Integer.parseInt(StringDecoder.decode(1577475488, 2053440538, byteArrayOf(), false))

        // Enum.valueOf needs a concrete type argument; the result is handed back as Any,
        // so no cast to that type is made.
        private fun <T : Enum<T>> valueOfEnum(type: Class<T>, name: String): Any =
            java.lang.Enum.valueOf(type, name)

        @JvmStatic
        @Throws(Throwable::class)
        fun invokeByCode(target: Any?, code: Int, args: Array<Any?>): Any? {
            // The when expression's value is the method's result, so branches around Unit calls
            // end in null explicitly. A code outside the listed range falls through to the else
            // branch and also yields null, which a caller cannot tell apart from a real null
            // result.
            return when (code) {
                // target must be a zero-argument function. Its return value is passed back
                // unchanged, including null.
                1494918383 -> (target as () -> Any?).invoke()
                // The suspension marker is exposed so that callers can compare the results of the
                // suspending branches below against it.
                1494918384 -> COROUTINE_SUSPENDED
                // The Result constructor wraps the raw value. throwOnFailure rethrows the stored
                // exception when args[0] is a failure object, as produced by code 1494918388, and
                // otherwise does nothing, so the branch yields null. For example, passing
                // createFailure(e) here rethrows e.
                1494918385 -> { Result<Any?>(args[0]).throwOnFailure(); null }
                // This reads the raw value held inside a boxed Result, the reverse of code
                // 1494918410. For a failure it is the internal failure object, not the exception
                // itself.
                1494918386 -> (target as Result<*>).value
                1494918387 -> (args[0] as CharSequence).isBlank()
                // This produces the raw failure form of a Result. Codes 1494918385, 1494918390,
                // 1494918455 and 1494918456 treat such an object as a failure when it is passed to
                // them as args[0].
                1494918388 -> createFailure(args[0] as Throwable)
                // A Result in its unboxed form is its raw value.
                1494918389 -> args[0]
                // This is true for any raw value except a failure object, and null counts as a
                // success.
                1494918390 -> Result<Any?>(args[0]).isSuccess
                // Codes 1494918391 through 1494918395, except 1494918393, read properties of a
                // VcStartResult passed as target. 1494918393 only casts args[0] to Int, which
                // throws on null or on a non-Int value.
                1494918391 -> (target as VcStartResult).txId
                1494918392 -> (target as VcStartResult).cmd
                1494918393 -> args[0] as Int
                1494918394 -> (target as VcStartResult).aid
                1494918395 -> (target as VcStartResult).iaEcdhPubKey
                // The AndroidPINsignException branches read fields straight from the exception
                // passed as target, with no null checks of their own. This covers the result and
                // error codes, the retry counters and the messages.
                1494918396 -> (target as AndroidPINsignException).resultCode
                1494918397 -> (target as AndroidPINsignException).errorCode
                1494918398 -> (target as AndroidPINsignException).storeErrorCode
                // This throws when args[0] is null, using args[1] as the expression text in the
                // message. Otherwise it yields null.
                1494918399 -> { Intrinsics.checkNotNullExpressionValue(args[0], args[1] as String); null }
                1494918400 -> (target as AndroidPINsignException).resultMessage
                1494918401 -> (target as AndroidPINsignException).message
                1494918402 -> (target as AndroidPINsignException).pinRetryCount
                1494918403 -> (target as AndroidPINsignException).maxPinRetryCount
                // List.contains uses equals, so a null element matches a null args[0].
                1494918404 -> (target as List<*>).contains(args[0])
                // put returns the previous value for the key, or null when the key was absent or
                // was mapped to null.
                1494918405 -> (target as MutableMap<Any?, Any?>).put(args[0], args[1])
                // Casting to the non-null Boolean type throws NullPointerException on null and
                // ClassCastException on any other type, so the branch works as a checked
                // pass-through.
                1494918406 -> target as Boolean
                // The three ConstraintLayout branches set accessibility state. The Int passed for
                // importance is one of the View.IMPORTANT_FOR_ACCESSIBILITY constants.
                1494918407 -> { (target as ConstraintLayout).setImportantForAccessibility(args[0] as Int); null }
                1494918408 -> { (target as ConstraintLayout).setFocusable(args[0] as Boolean); null }
                1494918409 -> { (target as ConstraintLayout).setContentDescription(args[0] as CharSequence?); null }
                // The value is returned as Any, so it leaves as a boxed Result instance, whereas
                // code 1494918389 returns the raw form unchanged.
                1494918410 -> Result<Any?>(args[0])
                // args[1] is the element index within the descriptor, not a byte offset. These
                // element writes must fall between beginStructure (1494918545) and endStructure
                // (1494918546) on the same encoder.
                1494918411 -> { (target as CompositeEncoder).encodeStringElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as String); null }
                // This throws when the parameter value args[0] is null and names args[1] as the
                // parameter in the message.
                1494918412 -> { Intrinsics.checkNotNullParameter(args[0], args[1] as String); null }
                1494918413 -> { (target as Parcel).writeString(args[0] as String?); null }
                // DataBindingUtil returns null here unless a default binding component has been
                // set.
                1494918414 -> DataBindingUtil.getDefaultComponent()
                1494918415 -> { (target as Parcel).writeInt(args[0] as Int); null }
                1494918416 -> NotificationManagerCompat.from(args[0] as Context)
                1494918417 -> (target as NotificationManagerCompat).areNotificationsEnabled()
                1494918418 -> boxBoolean(args[0] as Boolean)
                // boxBoolean returns a java.lang.Boolean for the primitive. Callers use it where a
                // boxed object is required, such as a coroutine's resume value.
                1494918419 -> (args[0] as Continuation<Any?>).intercepted()
                // The continuation is wrapped by the dispatcher in its context, or returned as is
                // when its context has no interceptor.
                1494918420 -> (target as SafeContinuation<*>).getOrThrow()
                // This returns COROUTINE_SUSPENDED if the SafeContinuation has not been resumed
                // yet. Otherwise it returns the resumed value or throws the resumed exception.
                1494918421 -> { probeCoroutineSuspended(args[0] as Continuation<*>); null }
                1494918422 -> (target as String).hashCode()
                // Kotlin == calls equals and is null-safe: two nulls are equal, and null never
                // equals a non-null value.
                1494918423 -> args[0] == args[1]
                // Suspending calls run with the caller's continuation.
                1494918424 -> suspend<Any?> { (target as StateFlow<Any?>).collect(args[0] as FlowCollector<Any?>) }
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
                // Whether get returns a fresh instance or a shared one depends on how the Provider
                // was bound, not on this call.
                1494918425 -> (target as Provider<*>).get()
                1494918426 -> (target as Parcel).readString()
                // The !! operator throws NullPointerException when target is null. The same holds
                // for codes 1494918463 and 1494918468.
                1494918427 -> target!!.hashCode()
                // Enum.valueOf throws IllegalArgumentException when args[1] is not the exact name
                // of a CoroutineStart constant, since matching is case-sensitive.
                1494918428 -> valueOfEnum(args[0] as Class<CoroutineStart>, args[1] as String)
                // The Array in args[1] is spread into Timber's varargs, so its elements fill the
                // format placeholders in args[0] in order.
                1494918429 -> { (target as Timber.Forest).d(args[0] as String?, *(args[1] as Array<Any?>)); null }
                // throwUninitializedPropertyAccessException throws on every call, so the trailing
                // null is never returned.
                1494918430 -> { Intrinsics.throwUninitializedPropertyAccessException(args[0] as String); null }
                1494918431 -> (target as SDKManager).getEngine(args[0] as Int)
                // This throws NullPointerException with args[1] as its message when args[0] is
                // null.
                1494918432 -> { Intrinsics.checkNotNull(args[0], args[1] as String); null }
                // Codes 1494918433 through 1494918436 drive an UpdateElement.Builder by setting
                // the country code, network option and stable-engine flag and then calling build.
                // The built element is what code 1494918437 hands to Updater.update.
                1494918433 -> (target as UpdateElement.Builder).setCountryCode(args[0] as Int)
                1494918434 -> (target as UpdateElement.Builder).setNetworkOpt(args[0] as Int)
                1494918435 -> (target as UpdateElement.Builder).setStableEngineUpdate(args[0] as Boolean)
                1494918436 -> (target as UpdateElement.Builder).build()
                // args[1] is the UpdateCallback the Updater reports through, and update's own
                // return value is passed back unchanged.
                1494918437 -> (target as Updater).update(args[0] as UpdateElement, args[1] as UpdateCallback)
                // callbackFlow builds a cold flow, so args[0] runs again for each new collector.
                // Inside it, codes 1494918454 and 1494918493 send values to and close its
                // ProducerScope.
                1494918438 -> callbackFlow(args[0] as suspend ProducerScope<Any?>.() -> Unit)
                1494918439 -> { (target as Timber.Forest).e(args[0] as String?, *(args[1] as Array<Any?>)); null }
                // Bit 1 of args[4] replaces the context with EmptyCoroutineContext, and bit 2
                // replaces the start mode with CoroutineStart.DEFAULT. With a mask of 3, for
                // example, both args[1] and args[2] are ignored, while a mask of 0 uses both. The
                // new Job is returned.
                1494918440 -> {
                    // Bits of the mask mark the arguments left to their defaults.
                    val mask = args[4] as Int
                    (args[0] as CoroutineScope).launch(
                        if (mask and 1 != 0) EmptyCoroutineContext else args[1] as CoroutineContext,
                        if (mask and 2 != 0) CoroutineStart.DEFAULT else args[2] as CoroutineStart,
                        args[3] as suspend CoroutineScope.() -> Unit
                    )
                }
                // This is wall-clock time and can jump when the user changes the clock. Code
                // 1494918508 gives monotonic time for measuring intervals.
                1494918441 -> System.currentTimeMillis()
                1494918442 -> (target as MalwareInfo).malwareType
                1494918443 -> (target as MalwareInfo).filePath
                1494918444 -> (target as MalwareInfo).pkgName
                // Without a message, checkNotNull throws a bare NullPointerException when args[0]
                // is null.
                1494918445 -> { Intrinsics.checkNotNull(args[0]); null }
                // This returns a read-only list holding exactly one element, even when that
                // element is null.
                1494918446 -> listOf(args[0])
                // This returns the size when args[0] is a Collection and args[1] otherwise. For
                // example, a three-element set gives 3, while a plain Iterable with args[1] = 10
                // gives 10.
                1494918447 -> (args[0] as Iterable<*>).collectionSizeOrDefault(args[1] as Int)
                // Codes 1494918448 through 1494918451 provide loop steps. A caller gets an
                // iterator, checks hasNext before each next, and adds the items to a collection.
                1494918448 -> (target as Iterable<*>).iterator()
                1494918449 -> (target as Iterator<*>).hasNext()
                // next throws NoSuchElementException once hasNext would return false.
                1494918450 -> (target as Iterator<*>).next()
                1494918451 -> (target as MutableCollection<Any?>).add(args[0])
                1494918452 -> (target as DeviceAuthExchangeError.Phase).step
                1494918453 -> { (target as Bundle).putString(args[0] as String?, args[1] as String?); null }
                // trySend does not suspend. It returns a ChannelResult object that reports failure
                // when the channel is full or closed.
                1494918454 -> (target as ProducerScope<Any?>).trySend(args[0])
                // This returns the stored exception for a raw failure object and null for any
                // other value.
                1494918455 -> Result<Any?>(args[0]).exceptionOrNull()
                1494918456 -> Result<Any?>(args[0]).isFailure
                // Bit 2 of the mask in args[4] makes fromIndex 0, and bit 4 makes toIndex the
                // array size. The fill byte in args[1] is always taken. For an 8-byte array, a
                // mask of 6 fills all eight bytes, while a mask of 4 with args[2] = 2 fills
                // indices 2 through 7. Indices outside the array throw.
                1494918457 -> {
                    val bytes = args[0] as ByteArray
                    val mask = args[4] as Int
                    bytes.fill(
                        args[1] as Byte,
                        if (mask and 2 != 0) 0 else args[2] as Int,
                        if (mask and 4 != 0) bytes.size else args[3] as Int
                    )
                    null
                }
                // matches requires the whole input to match the pattern, not just a part of it.
                1494918458 -> (target as Regex).matches(args[0] as CharSequence)
                1494918459 -> args[0] to args[1]
                1494918460 -> (target as String).length
                1494918461 -> (target as Throwable).message
                1494918462 -> (target as Throwable).toString()
                // This is the runtime class of target, which may be a subclass of the declared
                // type.
                1494918463 -> target!!.javaClass
                1494918464 -> (args[0] as Class<*>).kotlin
                // simpleName is null for anonymous classes and for lambdas.
                1494918465 -> (target as KClass<*>).simpleName
                1494918466 -> (target as AppVersionModel).versionName
                1494918467 -> (args[0] as CharSequence).trim()
                1494918468 -> target!!.toString()
                // boxInt goes through Integer.valueOf, so small values may come back as shared
                // cached instances.
                1494918469 -> boxInt(args[0] as Int)
                // The map keeps the pairs' order, and a later duplicate key overwrites an earlier
                // one. For example, pairs a to 1 and a to 2 give a single entry, a = 2.
                1494918470 -> mapOf(*(args[0] as Array<Pair<Any?, Any?>>))
                // This returns null for non-numeric or out-of-range text instead of throwing. For
                // example, "12" gives 12, while "2147483648" and "1.5" give null.
                1494918471 -> (args[0] as String).toIntOrNull()
                1494918472 -> target as Int
                // has, opt and keys read a JSONObject without throwing. opt returns null when the
                // key is absent.
                1494918473 -> (target as JSONObject).has(args[0] as String)
                1494918474 -> (target as JSONObject).opt(args[0] as String)
                // The keys iterator is tied to the object, so changing the object while iterating
                // it can fail.
                1494918475 -> (target as JSONObject).keys()
                1494918476 -> (target as JSONArray).length()
                1494918477 -> (target as JSONArray).opt(args[0] as Int)
                // An Int's hash code is the value itself, so 42 hashes to 42.
                1494918478 -> (args[0] as Int).hashCode()
                // This tells generated serializers whether to write a property whose value equals
                // its default. It depends on the format's configuration, such as encodeDefaults.
                1494918479 -> (target as CompositeEncoder).shouldEncodeElementDefault(args[0] as SerialDescriptor, args[1] as Int)
                1494918480 -> { (target as CompositeEncoder).encodeIntElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as Int); null }
                1494918481 -> FragmentComponentManager.findActivity(args[0] as Context)
                // checkState throws IllegalStateException with args[1] formatted using the args[2]
                // array when args[0] is false.
                1494918482 -> { Preconditions.checkState(args[0] as Boolean, args[1] as String, *(args[2] as Array<Any?>)); null }
                1494918483 -> FragmentComponentManager.createContextWrapper(args[0] as Context, args[1] as Fragment)
                1494918484 -> FragmentGetContextFix.isFragmentGetContextFixDisabled(args[0] as Context)
                1494918485 -> FragmentComponentManager.createContextWrapper(args[0] as LayoutInflater, args[1] as Fragment)
                1494918486 -> (target as LayoutInflater).cloneInContext(args[0] as Context)
                1494918487 -> (target as FragmentComponentManager).generatedComponent()
                // unsafeCast returns its argument unchanged, so this branch passes args[0] through
                // as is.
                1494918488 -> UnsafeCasts.unsafeCast<Any?>(args[0])
                1494918489 -> DefaultViewModelFactories.getFragmentFactory(args[0] as Fragment, args[1] as ViewModelProvider.Factory)
                1494918490 -> (target as Handler).looper
                // setClassName and setAction return the same Intent, so callers can chain further
                // calls on the result.
                1494918491 -> (target as Intent).setClassName(args[0] as String, args[1] as String)
                1494918492 -> (target as Intent).setAction(args[0] as String?)
                // A null cause closes the channel normally. A non-null cause makes collectors of
                // the flow fail with that exception.
                1494918493 -> (target as ProducerScope<Any?>).close(args[0] as Throwable?)
                // Codes 1494918494, 1494918495, 1494918555 and 1494918568 run a use case's
                // suspending invoke on the caller's continuation. Each returns either its value or
                // COROUTINE_SUSPENDED.
                1494918494 -> suspend<Any?> { (target as ClearBasicLoginTypeUseCase).invoke() }
                    .startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
                1494918495 -> suspend<Any?> { (target as ClearAutoLoginUseCase).invoke() }
                    .startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
                1494918496 -> (target as Collection<*>).isEmpty()
                1494918497 -> (args[0] as Boolean).hashCode()
                // Reading value runs the Lazy's initializer on first access, and later reads
                // return the stored result.
                1494918498 -> (target as Lazy<*>).value
                1494918499 -> (target as DeviceRepository).getDeviceUuid()
                // Codes 1494918500 and 1494918518 call one- and two-argument functions with args
                // in positional order.
                1494918500 -> (target as (Any?) -> Any?).invoke(args[0])
                1494918501 -> (target as View).context
                1494918502 -> (args[0] as Int).toString()
                1494918503 -> { (target as TextView).setText(args[0] as CharSequence?); null }
                1494918504 -> LayoutInflater.from(args[0] as Context)
                1494918505 -> (target as QrAuthResult).cmd
                1494918506 -> (target as QrAuthResult).txId
                // viewModelScope is cancelled when the ViewModel is cleared, and so are the
                // coroutines launched in it through code 1494918440.
                1494918507 -> (args[0] as ViewModel).viewModelScope
                // This is milliseconds since boot, including deep sleep, and it is not affected by
                // clock changes.
                1494918508 -> SystemClock.elapsedRealtime()
                // Codes 1494918509 through 1494918512 unwrap DomainResult and LoginError values.
                // Casting to the wrong subtype throws ClassCastException, so callers must pick the
                // code that matches the subtype first.
                1494918509 -> (target as DomainResult.Success<*>).data
                1494918510 -> (target as LoginResponseResult).screenId
                1494918511 -> (target as DomainResult.Failure).error
                1494918512 -> (target as LoginError.Exception).cause
                1494918513 -> (target as NetworkError).isAuthExpired
                1494918514 -> { (target as OnBackPressedDispatcher).addCallback(args[0] as OnBackPressedCallback); null }
                1494918515 -> (target as Intent).getStringExtra(args[0] as String)
                1494918516 -> (target as CharSequence).length
                1494918517 -> { (target as Bundle).putParcelable(args[0] as String?, args[1] as Parcelable?); null }
                // target must be a two-parameter function. Its value is passed back unchanged.
                1494918518 -> (target as (Any?, Any?) -> Any?).invoke(args[0], args[1])
                1494918519 -> (target as Pair<*, *>).first
                1494918520 -> (target as Pair<*, *>).second
                // The bytes depend on the Charset in args[0], so the same string can give
                // different arrays.
                1494918521 -> (target as String).toByteArray(args[0] as Charset)
                // The WalletApi branches call the wallet object passed as target. The hash and PIN
                // branches return their results, while the two DID-document renewals yield null.
                1494918522 -> (target as WalletApi).hash(args[0] as ByteArray, args[1] as HashType)
                1494918523 -> (target as WalletApi).authenticatePin(args[0] as ByteArray)
                // The six arguments, five strings and a Boolean, are passed in the same order they
                // arrive in args.
                1494918524 -> {
                    (target as WalletApi)
                        .renewDidDocForAllKeys(args[0] as String, args[1] as String, args[2] as String, args[3] as String,
                            args[4] as String, args[5] as Boolean)
                    null
                }
                1494918525 -> { (target as WalletApi).renewDidDocForFaceKey(args[0] as String, args[1] as String, args[2] as String, args[3] as String); null }
                1494918526 -> EmptySerializersModule()
                1494918527 -> (target as Json.Default).configuration
                1494918528 -> (target as JsonConfiguration).classDiscriminator
                // The new Json instance starts from the configuration of args[0] and then applies
                // the builder in args[1]. args[0] itself is not modified.
                1494918529 -> Json(args[0] as Json, args[1] as JsonBuilder.() -> Unit)
                1494918530 -> (target as Json).serializersModule
                // decodeFromString throws SerializationException for malformed input or input that
                // does not fit the strategy.
                1494918531 -> (target as Json).decodeFromString(args[0] as DeserializationStrategy<Any?>, args[1] as String)
                1494918532 -> suspend<Any?> { (target as FlowCollector<Any?>).emit(args[0]) }
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
                1494918533 -> (args[0] as LifecycleOwner).lifecycleScope
                1494918534 -> Dispatchers.Main
                // immediate runs a coroutine without re-dispatching when it is already on the main
                // thread.
                1494918535 -> (target as MainCoroutineDispatcher).immediate
                1494918536 -> (target as MemberDivision.Companion).INQUIRY
                // MemberDivision values compare by their underlying strings.
                1494918537 -> args[0] as String == args[1] as String
                1494918538 -> (target as FragmentActivity).supportFragmentManager
                // For a range such as 1..5, code 1494918539 gives 1 and code 1494918542 gives 5.
                1494918539 -> (target as ClosedRange<*>).start
                1494918540 -> (target as ScreenSettingTime).hour
                1494918541 -> (target as ScreenSettingTime).minute
                1494918542 -> (target as ClosedRange<*>).endInclusive
                1494918543 -> (target as FragmentManager).findFragmentByTag(args[0] as String?)
                // This returns args[0] unchanged, or throws NullPointerException when it is null.
                1494918544 -> dagger.internal.Preconditions.checkNotNullFromProvides(args[0])
                // An encoder must be opened with beginStructure, receive its element writes, and
                // be closed with endStructure on the same descriptor. Decoding follows the same
                // order with codes 1494918547 and 1494918551.
                1494918545 -> (target as Encoder).beginStructure(args[0] as SerialDescriptor)
                1494918546 -> { (target as CompositeEncoder).endStructure(args[0] as SerialDescriptor); null }
                1494918547 -> (target as Decoder).beginStructure(args[0] as SerialDescriptor)
                // When decodeSequentially is true, the caller may read elements in index order
                // without asking decodeElementIndex for each one.
                1494918548 -> (target as CompositeDecoder).decodeSequentially()
                1494918549 -> (target as CompositeDecoder).decodeStringElement(args[0] as SerialDescriptor, args[1] as Int)
                // This returns the next element index, or CompositeDecoder.DECODE_DONE once the
                // structure is exhausted.
                1494918550 -> (target as CompositeDecoder).decodeElementIndex(args[0] as SerialDescriptor)
                1494918551 -> { (target as CompositeDecoder).endStructure(args[0] as SerialDescriptor); null }
                // This returns serializers for a generic class's type arguments, in the order
                // those arguments are declared.
                1494918552 -> (args[0] as GeneratedSerializer<*>).typeParametersSerializers()
                // args[3] is written with the strategy in args[2]. The nullable variant at code
                // 1494918554 also accepts null values.
                1494918553 -> {
                    (target as CompositeEncoder).encodeSerializableElement(
                        args[0] as SerialDescriptor, args[1] as Int, args[2] as SerializationStrategy<Any?>, args[3]
                    )
                    null
                }
                // For a null args[3], encodeNullableSerializableElement writes a null marker
                // instead of calling the strategy.
                1494918554 -> {
                    (target as CompositeEncoder).encodeNullableSerializableElement(
                        args[0] as SerialDescriptor, args[1] as Int, args[2] as SerializationStrategy<Any>, args[3]
                    )
                    null
                }
                1494918555 -> suspend<Any?> { (target as SetBasicLoginTypeUseCase).invoke(args[0] as LoginType) }
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
                // args[3] is the element's previous value and may be null. The decoded element,
                // possibly null, is returned.
                1494918556 -> (target as CompositeDecoder).decodeNullableSerializableElement(
                    args[0] as SerialDescriptor, args[1] as Int, args[2] as DeserializationStrategy<Any?>, args[3]
                )
                // The nullable wrapper serializes null as well as values of the wrapped
                // serializer.
                1494918557 -> (args[0] as KSerializer<Any>).nullable
                1494918558 -> (target as Json).encodeToString(args[0] as SerializationStrategy<Any?>, args[1])
                // Parcel reads must follow the same order and types as the writes from codes
                // 1494918413 and 1494918415, or the fields come out shifted.
                1494918559 -> (target as Parcel).readInt()
                1494918560 -> (target as Context).applicationContext
                1494918561 -> EntryPointAccessors.fromApplication(args[0] as Context, args[1] as Class<Any>)
                // getString throws Resources.NotFoundException for an unknown resource id.
                1494918562 -> (target as Resources).getString(args[0] as Int)
                // toInt truncates toward zero for floating-point numbers, so 3.9 gives 3 and -3.9
                // gives -3.
                1494918563 -> (target as Number).toInt()
                1494918564 -> (target as StateFlow<*>).value
                // List indexing throws IndexOutOfBoundsException for an index outside 0 until the
                // list's size.
                1494918565 -> (target as List<*>)[args[0] as Int]
                // readLong consumes eight bytes from the Parcel's current position.
                1494918566 -> (target as Parcel).readLong()
                1494918567 -> args[0] as Long
                1494918568 -> suspend<Any?> { (target as GetSignupCustomerNoUseCase).invoke() }
                    .startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
                // The raw value is wrapped in a Result before resuming, so a raw failure object in
                // args[0] resumes the continuation with its exception.
                1494918569 -> { (target as Continuation<Any?>).resumeWith(Result<Any?>(args[0])); null }
                1494918570 -> (target as ViewGroup).context
                1494918571 -> (target as CompositeDecoder).decodeBooleanElement(args[0] as SerialDescriptor, args[1] as Int)
                // A callback added with a LifecycleOwner is called only while that lifecycle is at
                // least STARTED and is removed when the lifecycle is destroyed.
                1494918572 -> (target as FragmentActivity).onBackPressedDispatcher
                1494918573 -> { (target as OnBackPressedDispatcher).addCallback(args[0] as LifecycleOwner, args[1] as OnBackPressedCallback); null }
                1494918574 -> (target as OcrScanner).startScan()
                1494918575 -> (target as RecognizerCode.MessageCode).ordinal
                1494918576 -> (target as OcrConfig.ScannerType).value
                1494918577 -> ContextCompat.getColor(args[0] as Context, args[1] as Int)
                // Bit 1 of args[2] cancels with a null cause. For example, a mask of 1 ignores
                // args[1], while a mask of 0 cancels with the exception passed in args[1].
                1494918578 -> (target as WindowInfoTracker.Companion).getOrCreate(args[0] as Context)
                1494918579 -> {
                    val mask = args[2] as Int
                    (args[0] as Job).cancel(if (mask and 1 != 0) null else args[1] as CancellationException?)
                    null
                }
                1494918580 -> (target as FragmentActivity).window
                1494918581 -> (target as Window).decorView
                // Passing null as the listener removes any insets listener already set on the
                // view.
                1494918582 -> { ViewCompat.setOnApplyWindowInsetsListener(args[0] as View, args[1] as OnApplyWindowInsetsListener?); null }
                else -> null
            }
        }

        /**
         * This returns null for every target, code and args, and it throws nothing.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeFallback(target: Any?, code: Int, args: Array<Any?>): Any? {
            return null
        }

        /**
         * The ByteArray position and the argument count tell the decode overloads apart, and the
         * result is whatever HiddenStringToken.text returns for the same arguments.
         */
        @JvmStatic
        fun decode(a0: ByteArray, a1: Int, a2: Int, a3: Int, a4: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4)

        @JvmStatic
        fun decode(a0: Int, a1: ByteArray, a2: Int, a3: Int, a4: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4)

        /**
         * decodeTwoKeysDataKey has this same parameter list and forwards the same way.
         */
        @JvmStatic
        fun decode(a0: Int, a1: Int, a2: ByteArray, a3: Int, a4: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4)

        @JvmStatic
        fun decode(a0: Int, a1: Int, a2: Int, a3: ByteArray, a4: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4)

        @JvmStatic
        fun decode(a0: Int, a1: Int, a2: ByteArray, a3: Int, a4: Int, a5: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4, a5)

        @JvmStatic
        fun decode(a0: Int, a1: Int, a2: Int, a3: ByteArray, a4: Int, a5: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4, a5)

        /**
         * decodeFourKeysThenData has this same parameter list and forwards the same way.
         */
        @JvmStatic
        fun decode(a0: Int, a1: Int, a2: Int, a3: Int, a4: ByteArray, a5: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4, a5)

        /**
         * Unlike the first decode overload, this one takes two Int values before the Boolean
         * rather than three.
         */
        @JvmStatic
        fun decodeDataThenTwoKeys(a0: ByteArray, a1: Int, a2: Int, a3: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3)

        /**
         * The parameters and forwarding match the six-argument decode that ends with a ByteArray
         * and a Boolean.
         */
        @JvmStatic
        fun decodeFourKeysThenData(a0: Int, a1: Int, a2: Int, a3: Int, a4: ByteArray, a5: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4, a5)

        /**
         * This takes one Int on each side of the ByteArray, then the Boolean.
         */
        @JvmStatic
        fun decodeKeyDataKey(a0: Int, a1: ByteArray, a2: Int, a3: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3)

        /**
         * This takes one Int before the ByteArray and three after it, an order no decode overload
         * shares.
         */
        @JvmStatic
        fun decodeKeyDataThreeKeys(a0: Int, a1: ByteArray, a2: Int, a3: Int, a4: Int, a5: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4, a5)

        /**
         * The parameters and forwarding match the decode overload with three Int values, then a
         * ByteArray, an Int and a Boolean.
         */
        @JvmStatic
        fun decodeThreeKeysDataKey(a0: Int, a1: Int, a2: Int, a3: ByteArray, a4: Int, a5: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4, a5)

        /**
         * The parameters and forwarding match the decode overload with two Int values, then a
         * ByteArray, an Int and a Boolean.
         */
        @JvmStatic
        fun decodeTwoKeysDataKey(a0: Int, a1: Int, a2: ByteArray, a3: Int, a4: Boolean): String = HiddenStringToken.text(a0, a1, a2, a3, a4)
    }
}
