// Internal helpers of the standard library and of androidx.lifecycle are called directly.
@file:JvmName("ApiCallDispatcher")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.suspendWithStateAtLeastUnchecked
import androidx.lifecycle.viewmodel.CreationExtras

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.elvator.ghchealthdatasdk.GhcHealthDataService
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.JsonObjectString
import com.dalridex.oqf.core.domain.model.SessionExpireOrigin
import com.dalridex.oqf.core.domain.repository.GlobalStateRepository
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.EncodingType
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign30.cloud.model.CloudStatusInfo

import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.BlurViewFacade

import io.velrerel.ocr.OcrScanner

import java.lang.reflect.InvocationTargetException

import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

import okhttp3.HttpUrl
import okhttp3.internal.toImmutableMap

import org.json.JSONObject

/**
 * Maps an integer code to exactly one concrete call and returns that call's result. The receiver
 * arrives as t and positional arguments as args. Each branch casts before calling, so a wrong
 * type, a null passed where a non-null type is expected, or a short args array fails with a cast
 * or index exception rather than a silent no-op. Calls that return nothing give null, and so does
 * any code outside 1494918583 through 1494918782. A caller therefore cannot tell an unknown code
 * from a void call by the result. The Throwable declaration lets Java callers catch whatever a
 * dispatched call or a reflective branch rethrows.
 */
@Throws(Throwable::class)
fun dispatchByCode(t: Any?, code: Int, args: Array<Any?>): Any? = when (code) {
    // addFlags ORs the given bits into the window's current flags, and the branch below clears
    // only the bits it is given. Every statement-style branch wraps its call in run and returns
    // null explicitly, so the when expression always yields Any? instead of Unit.
    1494918583 -> run {
    (t as Window).addFlags(args[0] as Int)
    return@run null
}
1494918584 -> run {
    (t as Window).clearFlags(args[0] as Int)
    return@run null
}
// Returns the live Configuration of those Resources; it reflects values such as orientation and
// locale at the moment it is read.
1494918585 -> (t as Resources).configuration
1494918586 -> run {
    (t as GradientDrawable).setShape(args[0] as Int)
    return@run null
}
1494918587 -> run {
    (t as GradientDrawable).setColor(args[0] as Int)
    return@run null
}
1494918588 -> run {
    (t as GradientDrawable).setStroke(args[0] as Int, args[1] as Int)
    return@run null
}
// The corner radius is in pixels and GradientDrawable honours it only when the shape set through
// the setShape branch is a rectangle.
1494918589 -> run {
    (t as GradientDrawable).setCornerRadius(args[0] as Float)
    return@run null
}
1494918590 -> run {
    (t as AppCompatImageView).setBackground(args[0] as Drawable?)
    return@run null
}
1494918591 -> (t as OcrScanner).pauseScan()
// Bundle.getString gives null both when the key is absent and when the stored value is not a
// String.
1494918592 -> (t as Bundle).getString(args[0] as String)
// statusBars() returns a type mask, and the getInsets branch that follows takes such a mask.
// Several types can be OR-ed together before they are passed in.
1494918593 -> WindowInsetsCompat.Type.statusBars()
1494918594 -> (t as WindowInsetsCompat).getInsets(args[0] as Int)
// The returned params object is the view's own instance. Changing its fields does not by itself
// trigger a relayout, which is why a separate setLayoutParams code exists to hand it back.
1494918595 -> (t as ConstraintLayout).layoutParams
1494918596 -> run {
    (t as ConstraintLayout).setLayoutParams(args[0] as ViewGroup.LayoutParams)
    return@run null
}
// The builder is cold: the suspend block runs again from the start on every collect, and it is not
// run here at all.
1494918597 -> flow(args[0] as suspend FlowCollector<Any?>.() -> Unit)
// Returns the value that was removed, or null when the key was absent. A key mapped to null also
// returns null, so the two cases look alike.
1494918598 -> (t as MutableMap<Any?, Any?>).remove(args[0])
// The result is a read-only map, so any attempt to mutate it through a cast throws.
1494918599 -> (args[0] as Map<Any?, Any?>).toImmutableMap()
1494918600 -> (t as Map<*, *>).entries
1494918601 -> (t as Map.Entry<*, *>).key
1494918602 -> (t as Map.Entry<*, *>).value
// isString is true only for quoted JSON strings. A number or boolean literal gives false even
// though its content below is still readable text.
1494918603 -> (t as kotlinx.serialization.json.JsonPrimitive).isString
// content is the raw text without surrounding quotes, e.g. "abc" for the JSON string "abc" and 42
// for the literal 42.
1494918604 -> (t as kotlinx.serialization.json.JsonPrimitive).content
// For a JsonElement, toString produces JSON text, so string primitives come back with their
// quotes.
1494918605 -> (t as kotlinx.serialization.json.JsonElement).toString()
1494918606 -> run {
    (t as AppCompatImageView).setVisibility(args[0] as Int)
    return@run null
}
1494918607 -> run {
    (t as ConstraintLayout).setVisibility(args[0] as Int)
    return@run null
}
// isLaidOut turns true only after the view has gone through at least one layout since it was last
// attached, and isLayoutRequested reports a pending pass. Together they tell whether measured
// sizes can be read now or only after a layout callback.
1494918608 -> (t as View).isLaidOut
1494918609 -> (t as View).isLayoutRequested
// The listener stays registered until the removeOnLayoutChangeListener branch is called with the
// same instance; a different but equal-looking listener will not remove it.
1494918610 -> run {
    (t as View).addOnLayoutChangeListener(args[0] as View.OnLayoutChangeListener)
    return@run null
}
1494918611 -> run {
    (t as TextView).setTextColor(args[0] as Int)
    return@run null
}
1494918612 -> run {
    (t as View).setBackgroundColor(args[0] as Int)
    return@run null
}
1494918613 -> run {
    (t as LottieAnimationView).setVisibility(args[0] as Int)
    return@run null
}
1494918614 -> run {
    (t as LottieAnimationView).playAnimation()
    return@run null
}
// Lottie progress is a fraction of the animation, running from 0f at the start to 1f at the end.
1494918615 -> run {
    (t as LottieAnimationView).setProgress(args[0] as Float)
    return@run null
}
// These removal branches detach every listener on the view, including any attached by other code.
1494918616 -> run {
    (t as LottieAnimationView).removeAllAnimatorListeners()
    return@run null
}
1494918617 -> run {
    (t as LottieAnimationView).removeAllUpdateListeners()
    return@run null
}
1494918618 -> run {
    (t as LottieAnimationView).cancelAnimation()
    return@run null
}
1494918619 -> run {
    (t as LottieAnimationView).setRepeatCount(args[0] as Int)
    return@run null
}
1494918620 -> run {
    (t as LottieAnimationView).addAnimatorListener(args[0] as Animator.AnimatorListener)
    return@run null
}
// args[3] decides whether the inflated root is attached to the parent in args[2]; a null parent
// means no attachment and no parent layout params.
1494918621 -> DataBindingUtil.inflate<ViewDataBinding>(args[0] as LayoutInflater, args[1] as Int, args[2] as ViewGroup?, args[3] as Boolean)
// The third argument is ignoreCase, so contains("Hello", "ell", false) is true and
// contains("Hello", "ELL", false) is false.
1494918622 -> (args[0] as CharSequence).contains(args[1] as CharSequence, args[2] as Boolean)
1494918623 -> run {
    // Goes through the data-binding adapter, not TextView.setText, so text equal to what is
    // already shown is not reassigned.
    TextViewBindingAdapter.setText(args[0] as TextView, args[1] as CharSequence?)
    return@run null
}
// Returns its argument unchanged; the cast only checks that it is a Boolean and throws for any
// other value, null included.
1494918624 -> args[0] as Boolean
// Throwable does not override hashCode, so this is the identity hash of that exception object.
1494918625 -> (t as Throwable).hashCode()
// Each call opens a fresh transaction. Operations from the following branches must be applied to
// the same object before one of the commit codes is used.
1494918626 -> (t as FragmentManager).beginTransaction()
1494918627 -> (t as FragmentTransaction).replace(args[0] as Int, args[1] as Fragment)
// Unlike the plain commit branch, this does not throw after the host has saved its state, but the
// change can then be lost if that state is restored.
1494918628 -> (t as FragmentTransaction).commitAllowingStateLoss()
1494918629 -> (t as FragmentActivity).intent
1494918630 -> (t as List<*>).size
// ArrayList.add always returns true.
1494918631 -> (t as ArrayList<Any?>).add(args[0])
// throwIndexOverflow always throws ArithmeticException, so the return below is never reached. It
// is an internal stdlib helper, reachable here only because of the file-level suppressions.
1494918632 -> run {
    throwIndexOverflow()
    return@run null
}
// Returns the element previously stored at that index and throws IndexOutOfBoundsException for an
// index outside the list.
1494918633 -> (t as MutableList<Any?>).set(args[0] as Int, args[1])
1494918634 -> com.dalterio.ufacedetector.util.UFaceBitmapUtils.jpegData(args[0] as Bitmap, args[1] as Int)
// args[1] holds the Base64 flag bits that choose padding, line wrapping and URL-safe output.
1494918635 -> android.util.Base64.encodeToString(args[0] as ByteArray, args[1] as Int)
// take returns at most that many leading characters: take("abcdef", 3) gives "abc", a count beyond
// the length gives the whole string, and a negative count throws IllegalArgumentException.
1494918636 -> (args[0] as String).take(args[1] as Int)
1494918637 -> (t as com.dalterio.ufacemktotpclient.UFaceMkTotpClient).randomNumber
1494918638 -> (t as com.dalterio.ufacemktotpclient.UFaceMkTotpClient).encryptDataTOTP(args[0] as String, args[1] as String, args[2] as String)
// Used together with the add and build codes, in that order, like buildList. build turns the
// builder read-only, and any add made after build throws UnsupportedOperationException.
1494918639 -> createListBuilder<Any?>()
1494918640 -> (t as MutableList<Any?>).add(args[0])
1494918641 -> (t as List<*>).isEmpty()
1494918642 -> build(args[0] as MutableList<Any?>)
// args must hold eight entries even when every default is chosen, because the mask is read from
// args[7]. A slot whose bit is set is never cast, so it may hold null. For [1, 2, 3], mask 63
// gives "1, 2, 3", and mask 62 with "-" in args[1] gives "1-2-3". Clearing bit 8 and passing a
// limit of 2 with default separator and truncation gives "1, 2, ...". A limit of -1 means no
// limit.
1494918643 -> run {
    // bits of the mask select the parameters that take their default value
    val mask = args[7] as Int
    (args[0] as Iterable<Any?>).joinToString(
        if ((mask and 1) != 0) ", " else args[1] as CharSequence,
        if ((mask and 2) != 0) "" else args[2] as CharSequence,
        if ((mask and 4) != 0) "" else args[3] as CharSequence,
        if ((mask and 8) != 0) -1 else args[4] as Int,
        if ((mask and 16) != 0) "..." else args[5] as CharSequence,
        if ((mask and 32) != 0) null else args[6] as ((Any?) -> CharSequence)?
    )
}
// optJSONObject yields null when the index is out of range or the element there is not an object,
// rather than throwing.
1494918644 -> (t as org.json.JSONArray).optJSONObject(args[0] as Int)
// optString never throws for a missing key; it returns an empty string as the fallback instead of
// null.
1494918645 -> (t as org.json.JSONObject).optString(args[0] as String)
1494918646 -> run {
    (t as FragmentActivity).finish()
    return@run null
}
// first throws NoSuchElementException on an empty list, while getOrNull in the next branch returns
// null for any index out of range, negative ones included.
1494918647 -> (args[0] as List<*>).first()
1494918648 -> (args[0] as List<*>).getOrNull(args[1] as Int)
1494918649 -> (t as Context).contentResolver
// Settings.Secure.getString returns null when no value is stored under that name.
1494918650 -> android.provider.Settings.Secure.getString(args[0] as android.content.ContentResolver, args[1] as String)
// With this Object overload, putting a null value removes the key rather than storing JSON null,
// and non-finite doubles throw JSONException. Both put branches return the same JSONObject, so
// calls can be chained.
1494918651 -> (t as org.json.JSONObject).put(args[0] as String, args[1])
// The Boolean cast selects the primitive put overload, so the value is stored as a JSON boolean.
1494918652 -> (t as org.json.JSONObject).put(args[0] as String, args[1] as Boolean)
// copyOf truncates or pads with nulls to the requested length, e.g. [a, b] with 3 gives [a, b,
// null]. A negative length throws NegativeArraySizeException.
1494918653 -> java.util.Arrays.copyOf(args[0] as Array<Any?>, args[1] as Int)
// The array is spread into varargs and the default locale is used, so format("%s-%d", ["a", 5])
// gives "a-5". A locale with other digits or separators changes numeric output.
1494918654 -> String.format(args[0] as String, *(args[1] as Array<Any?>))
// putExtra returns the same Intent, so several extras can be added by passing the result back as
// t.
1494918655 -> (t as Intent).putExtra(args[0] as String, args[1] as String?)
1494918656 -> (t as org.json.JSONObject).toString()
1494918657 -> run {
    (t as FragmentActivity).setResult(args[0] as Int, args[1] as Intent?)
    return@run null
}
1494918658 -> (t as FragmentActivity).isFinishing
1494918659 -> run {
    (t as MaterialButton).setEnabled(args[0] as Boolean)
    return@run null
}
// Executes the pop synchronously, including any pending transactions, and returns false when the
// back stack has nothing to pop.
1494918660 -> (t as FragmentManager).popBackStackImmediate()
1494918661 -> (t as FragmentTransaction).remove(args[0] as Fragment)
1494918662 -> run {
    (t as ActivityResultLauncher<Any?>).launch(args[0])
    return@run null
}
// The tag in args[2] may be null. A tagged fragment can later be looked up by that tag.
1494918663 -> (t as FragmentTransaction).add(args[0] as Int, args[1] as Fragment, args[2] as String?)
1494918664 -> (t as FragmentTransaction).addToBackStack(args[0] as String?)
// commit is asynchronous and throws IllegalStateException after the host has saved its state. It
// returns the back stack entry id when addToBackStack was called, and a negative number otherwise.
1494918665 -> (t as FragmentTransaction).commit()
// The returned Intent is null when the launched activity set no data.
1494918666 -> (t as ActivityResult).data
1494918667 -> (t as ActivityResult).resultCode
// args[1] is returned when the key is missing or its value cannot be read as a boolean; the
// strings "true" and "false" are accepted as well.
1494918668 -> (t as org.json.JSONObject).optBoolean(args[0] as String, args[1] as Boolean)
// Pairs with the add branch above and must receive the very listener instance that was registered.
1494918669 -> run {
    (t as View).removeOnLayoutChangeListener(args[0] as View.OnLayoutChangeListener)
    return@run null
}
1494918670 -> (t as com.samsung.android.ssiframework.sdk.api.SsiApiClient).authenticateFingerprint(args[0] as Bundle, args[1] as com.samsung.android.ssiframework.sdk.AuthResultListener)
// set overwrites unconditionally, while getAndSet in the next branch returns the previous value
// atomically. When two threads both swap in null, only one of them receives the old non-null
// value.
1494918671 -> run {
    (t as java.util.concurrent.atomic.AtomicReference<Any?>).set(args[0])
    return@run null
}
1494918672 -> (t as java.util.concurrent.atomic.AtomicReference<Any?>).getAndSet(args[0])
1494918673 -> run {
    (t as com.samsung.android.ssiframework.sdk.AuthSignal).cancel()
    return@run null
}
1494918674 -> (t as dagger.hilt.android.internal.managers.ActivityComponentManager).savedStateHandleHolder
1494918675 -> (t as dagger.hilt.android.internal.managers.SavedStateHandleHolder).isInvalid
1494918676 -> run {
    (t as dagger.hilt.android.internal.managers.SavedStateHandleHolder).setExtras(args[0] as CreationExtras)
    return@run null
}
1494918677 -> run {
    (t as dagger.hilt.android.internal.managers.SavedStateHandleHolder).clear()
    return@run null
}
1494918678 -> (t as dagger.hilt.android.internal.managers.ActivityComponentManager).generatedComponent()
1494918679 -> dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(args[0] as ComponentActivity, args[1] as androidx.lifecycle.ViewModelProvider.Factory)
1494918680 -> run {
    (t as com.bradezo.pinsign25.android.PINsign).setExtraHeaders(args[0] as Map<String, String>)
    return@run null
}
1494918681 -> run {
    (t as com.bradezo.pinsign25.android.PINsign).login(args[0] as BerryInfo, args[1] as String, args[2] as String, args[3] as com.bradezo.skeypad.WSecureKeyPad, args[4] as com.bradezo.pinsign25.android.PINsign.SignCompleteListener)
    return@run null
}
1494918682 -> run {
    (t as Parcel).writeParcelable(args[0] as Parcelable?, args[1] as Int)
    return@run null
}
// A value that is equal to the current one is not emitted again, because a StateFlow only notifies
// collectors on changes.
1494918683 -> run {
    (t as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = args[0]
    return@run null
}
// startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED when the delay suspends, and
// resumes the caller's continuation later. Otherwise it returns the result at once, as for
// delay(0) or any non-positive time, which returns Unit without suspending. The caller must handle
// both outcomes.
1494918684 -> run {
    // the suspend call runs on the continuation handed in by the caller
    val timeMillis = args[0] as Long
    suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Unit>)
}
1494918685 -> (t as com.elvator.ghchealthdatasdk.GhcHealthDataService.Companion).getInstance()
1494918686 -> run {
    (t as com.elvator.ghchealthdatasdk.GhcHealthDataService).initialize(args[0] as com.elvator.ghchealthdatasdk.GhcHealthDataService.BuildType)
    return@run null
}
1494918687 -> run {
    (t as com.elvator.ghchealthdatasdk.GhcHealthDataService).getSimpleAuthTermsList(args[0] as String, args[1] as String, args[2] as String, args[3] as GhcHealthDataService.GhcCallback)
    return@run null
}
1494918688 -> run {
    (t as com.elvator.ghchealthdatasdk.GhcHealthDataService).sendSimpleAuthRequest(args[0] as Context, args[1] as String, args[2] as String, args[3] as String, args[4] as String, args[5] as GhcHealthDataService.Gender, args[6] as String, args[7] as GhcHealthDataService.UserTelecomCompany, args[8] as GhcHealthDataService.AuthType, args[9] as java.util.ArrayList<*>, args[10] as java.util.ArrayList<*>, args[11] as GhcHealthDataService.GhcGetHealthGradeCallback)
    return@run null
}
1494918689 -> run {
    (t as com.elvator.ghchealthdatasdk.GhcHealthDataService).sendSimpleAuthRequestMock(args[0] as String, args[1] as String, args[2] as Int, args[3] as GhcHealthDataService.GhcGetHealthGradeCallback)
    return@run null
}
1494918690 -> run {
    (t as com.elvator.ghchealthdatasdk.GhcHealthDataService).getHealthGradeWithSimpleAuth(args[0] as GhcHealthDataService.GhcGetHealthGradeCallback)
    return@run null
}
// valueOf matches the constant name exactly, including case, and throws IllegalArgumentException
// for any other string.
1494918691 -> GhcHealthDataService.SmokingType.valueOf(args[0] as String)
1494918692 -> run {
    (t as com.elvator.ghchealthdatasdk.GhcHealthDataService).updateHealthGradeByStep(args[0] as String, args[1] as String, args[2] as String, args[3] as String, args[4] as GhcHealthDataService.Gender, args[5] as GhcHealthDataService.SmokingType, args[6] as java.util.ArrayList<*>, args[7] as java.util.ArrayList<*>, args[8] as java.util.ArrayList<*>, args[9] as GhcHealthDataService.GhcGetHealthGradeCallback)
    return@run null
}
1494918693 -> androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(args[0] as ViewDataBinding, args[1] as Int, args[2] as Flow<Any>?)
1494918694 -> run {
    (t as MaterialButton).setOnClickListener(args[0] as View.OnClickListener)
    return@run null
}
1494918695 -> run {
    (t as ImageView).setOnClickListener(args[0] as View.OnClickListener)
    return@run null
}
1494918696 -> run {
    (t as ImageView).setEnabled(args[0] as Boolean)
    return@run null
}
// args[3] is the previously decoded value for that element index, or null when there is none.
1494918697 -> (t as CompositeDecoder).decodeSerializableElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as DeserializationStrategy<Any?>, args[3])
1494918698 -> (t as Intent).action
// A Long hashes as the xor of its two halves, so 1L gives 1 and 1L shl 32 also gives 1.
1494918699 -> (args[0] as Long).hashCode()
1494918700 -> run {
    (t as CompositeEncoder).encodeLongElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as Long)
    return@run null
}
1494918701 -> (t as WalletApi).decode(args[0] as String, args[1] as EncodingType)
// parseString throws JsonSyntaxException on malformed text. asJsonObject in the next branch throws
// IllegalStateException when the element is not an object.
1494918702 -> JsonParser.parseString(args[0] as String)
1494918703 -> (t as com.google.gson.JsonElement).asJsonObject
// Returns null when the member is absent, and a null t then fails the cast in the asString branch
// rather than producing null.
1494918704 -> (t as JsonObject).get(args[0] as String)
// asString works on primitives and on single-element arrays. JSON null, objects and other arrays
// throw.
1494918705 -> (t as com.google.gson.JsonElement).asString
// isActive is false once the Deferred has completed or been cancelled, and also for a lazily
// started one that has not begun.
1494918706 -> (t as Deferred<*>).isActive
// Bit 1 selects EmptyCoroutineContext and bit 2 selects CoroutineStart.DEFAULT; the block in
// args[3] has no default and is always required. Mask 3 therefore behaves like plain scope.async {
// block }. With a LAZY start in args[2], nothing runs until the Deferred is started or awaited.
1494918707 -> run {
    // bits of the mask select the parameters that take their default value
    val mask = args[4] as Int
    (args[0] as CoroutineScope).async(
        if ((mask and 1) != 0) EmptyCoroutineContext else args[1] as CoroutineContext,
        if ((mask and 2) != 0) CoroutineStart.DEFAULT else args[2] as CoroutineStart,
        args[3] as suspend CoroutineScope.() -> Any?
    )
}
1494918708 -> (t as Pair<*, *>).component1()
1494918709 -> (t as Pair<*, *>).component2()
1494918710 -> (t as CloudStatusInfo).certList
1494918711 -> (args[0] as List<*>).firstOrNull()
1494918712 -> (t as BerryInfo).subject
1494918713 -> (t as BerryInfo).uid
1494918714 -> (t as BerryInfo).serialNumber
// Plain decimal text, so -5 gives "-5".
1494918715 -> (t as Int).toString()
// Returns the larger of the value and the minimum: 3.coerceAtLeast(5) is 5 and 7.coerceAtLeast(5)
// is 7.
1494918716 -> (args[0] as Long).coerceAtLeast(args[1] as Long)
1494918717 -> (args[0] as Int).coerceAtLeast(args[1] as Int)
// Any fractional part is dropped toward zero, so a Double 2.9 becomes 2 and -2.9 becomes -2.
1494918718 -> (t as Number).toLong()
// coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0; a minimum greater than the maximum
// throws IllegalArgumentException.
1494918719 -> (args[0] as Int).coerceIn(args[1] as Int, args[2] as Int)
// scheme, host and path can each be null; a relative Uri, for instance, has no scheme.
1494918720 -> (t as Uri).scheme
1494918721 -> (t as Uri).host
1494918722 -> (t as Uri).path
1494918723 -> run {
    (t as View).removeOnAttachStateChangeListener(args[0] as View.OnAttachStateChangeListener)
    return@run null
}
1494918724 -> run {
    (t as ImageButton).setEnabled(args[0] as Boolean)
    return@run null
}
1494918725 -> run {
    (t as ImageButton).setAlpha(args[0] as Float)
    return@run null
}
1494918726 -> (t as MaterialButton).isEnabled
1494918727 -> run {
    (t as ImageView).setAlpha(args[0] as Float)
    return@run null
}
1494918728 -> (t as BlurView).setupWith(args[0] as BlurTarget, args[1] as Float, args[2] as Boolean)
1494918729 -> (t as BlurViewFacade).setBlurRadius(args[0] as Float)
1494918730 -> (t as BlurViewFacade).setBlurEnabled(args[0] as Boolean)
1494918731 -> run {
    (t as BlurView).setAlpha(args[0] as Float)
    return@run null
}
1494918732 -> (t as BlurView).setBlurEnabled(args[0] as Boolean)
// Throws Resources.NotFoundException when no string resource has that id.
1494918733 -> (t as Context).getString(args[0] as Int)
1494918734 -> run {
    (t as View).setVisibility(args[0] as Int)
    return@run null
}
1494918735 -> run {
    (t as MaterialButton).setClickable(args[0] as Boolean)
    return@run null
}
1494918736 -> run {
    (t as MaterialButton).setAlpha(args[0] as Float)
    return@run null
}
// The string is returned unchanged unless it starts with the prefix: removePrefix("abc", "ab")
// gives "c", and removePrefix("abc", "x") gives "abc".
1494918737 -> (args[0] as String).removePrefix(args[1] as CharSequence)
1494918738 -> (t as Class<*>).simpleName
// The outcome follows the same convention as the delay branch: the value of onSessionExpired is
// returned directly, or the suspension marker is returned and the continuation in args[2] is
// resumed later.
1494918739 -> run {
    // the suspend call runs on the continuation handed in by the caller
    val repository = t as GlobalStateRepository
    val error = args[0] as NetworkError.HanaSessionExpired
    val origin = args[1] as SessionExpireOrigin
    suspend<Any?> { repository.onSessionExpired(error, origin) }.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>)
}
// All four arguments are passed through uncast, so their types are checked only inside the
// function itself.
1494918740 -> (t as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3])
1494918741 -> (t as StringFormat).serializersModule
// The strategy in args[0] must match the runtime type of args[1]; a mismatch surfaces as a
// serialization or cast exception from the encoder.
1494918742 -> (t as StringFormat).encodeToString(args[0] as SerializationStrategy<Any?>, args[1])
// Invoking the method this way yields the raw Long bits of the Duration boxed as a java.lang.Long,
// not a Duration object.
1494918743 -> try {
    // callers work with the unboxed Duration value, so the JVM method is invoked directly
    Class.forName("kotlin.time.DurationKt")
        .getMethod("toDuration", Int::class.java, DurationUnit::class.java)
        .invoke(null, args[0] as Int, args[1] as DurationUnit)
} catch (e: InvocationTargetException) {
    // The target's own exception is rethrown, so callers see the original type. The wrapper itself
    // is thrown only when it carries no cause.
    throw e.cause ?: e
}
// args[0] must be the raw Long bits of a Duration. The result is either the suspension marker or
// the completed value, as in the other suspend branches.
1494918744 -> try {
    // the Duration arrives unboxed, so the mangled JVM method is invoked directly
    Class.forName("kotlinx.coroutines.DelayKt")
        .getMethod("delay-VtjQ1oo", Long::class.java, Continuation::class.java)
        .invoke(null, args[0] as Long, args[1] as Continuation<*>)
} catch (e: InvocationTargetException) {
    throw e.cause ?: e
}
// The process terminates with the status in args[0]; the return below exists only to satisfy the
// expression type.
1494918745 -> run {
    System.exit(args[0] as Int)
    return@run null
}
1494918746 -> JsonObjectString(args[0] as String).toString()
1494918747 -> JsonObjectString(args[0] as String).hashCode()
// Both operands are wrapped first, so the result is whatever JsonObjectString equality gives for
// the two strings, not a direct String comparison.
1494918748 -> JsonObjectString(args[0] as String) == JsonObjectString(args[1] as String)
1494918749 -> (t as LifecycleOwner).lifecycle
1494918750 -> (t as Continuation<*>).context
// A main dispatcher in immediate mode returns false here when the caller is already on the main
// thread, which lets work run without a re-dispatch.
1494918751 -> (t as MainCoroutineDispatcher).isDispatchNeeded(args[0] as CoroutineContext)
1494918752 -> (t as Lifecycle).currentState
// Lifecycle.State is an enum ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so a
// result of zero or more means "at least": RESUMED compared with STARTED is positive.
1494918753 -> (t as Lifecycle.State).compareTo(args[0] as Lifecycle.State)
// The block in args[4] is a plain function and cannot suspend. The dispatchNeeded flag and the
// dispatcher are supplied by the caller, which can obtain them through the isDispatchNeeded branch
// above.
1494918754 -> run {
    // the suspend call runs on the continuation handed in by the caller
    val lifecycle = args[0] as Lifecycle
    val state = args[1] as Lifecycle.State
    val dispatchNeeded = args[2] as Boolean
    val lifecycleDispatcher = args[3] as CoroutineDispatcher
    val block = args[4] as () -> Any?
    suspend<Any?> { suspendWithStateAtLeastUnchecked(lifecycle, state, dispatchNeeded, lifecycleDispatcher, block) }
        .startCoroutineUninterceptedOrReturn(args[5] as Continuation<Any?>)
}
// The empty list is read-only, so casting it to a mutable list and adding fails.
1494918755 -> emptyList<Any?>()
// null here means either a missing key or a key stored with a null value.
1494918756 -> (t as Map<Any?, Any?>).get(args[0])
// Fragment transactions find their container through this id, so the container view must have one
// assigned.
1494918757 -> (t as FragmentContainerView).id
1494918758 -> (t as FragmentTransaction).replace(args[0] as Int, args[1] as Fragment, args[2] as String?)
// commitNow runs the transaction synchronously before returning, and the fragment manager rejects
// it when addToBackStack was called on that transaction.
1494918759 -> run {
    (t as FragmentTransaction).commitNow()
    return@run null
}
// getEditText is nullable; it is null until an EditText has been added to the layout.
1494918760 -> (t as TextInputLayout).getEditText()
// getY is relative to the parent and includes any translationY.
1494918761 -> (t as EditText).getY()
1494918762 -> run {
    (t as EditText).addTextChangedListener(args[0] as TextWatcher)
    return@run null
}
1494918763 -> (t as TextInputLayout).getContext()
// Returns null when no drawable resource has that id.
1494918764 -> AppCompatResources.getDrawable(args[0] as Context, args[1] as Int)
1494918765 -> run {
    (t as TextInputLayout).setEndIconMode(args[0] as Int)
    return@run null
}
1494918766 -> run {
    (t as TextInputLayout).setEndIconDrawable(args[0] as Drawable?)
    return@run null
}
1494918767 -> run {
    (t as TextInputLayout).setEndIconContentDescription(args[0] as CharSequence?)
    return@run null
}
// findViewById searches the whole subtree under the layout and returns null when nothing has that
// id.
1494918768 -> (t as TextInputLayout).findViewById<View>(args[0] as Int)
// Both intrinsic sizes are -1 for drawables without one, such as a plain color drawable.
1494918769 -> (t as Drawable).intrinsicHeight
1494918770 -> run {
    (t as AppCompatImageButton).setMinimumHeight(args[0] as Int)
    return@run null
}
1494918771 -> (t as Drawable).intrinsicWidth
1494918772 -> run {
    (t as AppCompatImageButton).setMinimumWidth(args[0] as Int)
    return@run null
}
// optInt falls back to 0 when the key is missing and coerces other values: the string "12" gives
// 12 and the double 3.7 gives 3.
1494918773 -> (t as JSONObject).optInt(args[0] as String)
1494918774 -> (t as JSONObject).optJSONObject(args[0] as String)
// toHttpUrl is declared inside HttpUrl.Companion, so it needs that receiver in scope. It throws
// IllegalArgumentException for text that is not a well-formed http or https URL.
1494918775 -> with(t as HttpUrl.Companion) { (args[0] as String).toHttpUrl() }
// Every listed character is stripped from both ends, so trim("--a-", ['-']) gives "a"; characters
// in the middle are kept.
1494918776 -> (args[0] as String).trim(*(args[1] as CharArray))
// Bit 1 is never tested because the delimiters are a vararg without a default. Bit 2 selects
// ignoreCase false and bit 4 selects limit 0, meaning no limit. With a limit of 2, "a,b,c" split
// on ',' gives ["a", "b,c"].
1494918777 -> run {
    // bits of the mask select the parameters that take their default value
    val mask = args[4] as Int
    (args[0] as CharSequence).split(
        *(args[1] as CharArray),
        ignoreCase = if ((mask and 2) != 0) false else args[2] as Boolean,
        limit = if ((mask and 4) != 0) 0 else args[3] as Int
    )
}
// A trailing slash adds an empty last segment, so /a/b/ gives ["a", "b", ""]. takeLast(2) in the
// next branch would then give ["b", ""], and a negative count throws IllegalArgumentException.
1494918778 -> (t as okhttp3.HttpUrl).pathSegments
1494918779 -> (args[0] as List<*>).takeLast(args[1] as Int)
1494918780 -> (t as okhttp3.HttpUrl).toString()
// The builder starts as a copy of this URL's parts and leaves the original unchanged.
// addPathSegments splits its argument on '/', so "x/y" appends two segments, and it returns the
// builder for chaining.
1494918781 -> (t as okhttp3.HttpUrl).newBuilder()
1494918782 -> (t as okhttp3.HttpUrl.Builder).addPathSegments(args[0] as String)
else -> null
}

/**
 * Ignores all of its inputs and always returns null.
 */
@Throws(Throwable::class)
fun dispatchFallback(@Suppress("UNUSED_PARAMETER") t: Any?, @Suppress("UNUSED_PARAMETER") code: Int, @Suppress("UNUSED_PARAMETER") args: Array<Any?>): Any? {
    return null
}

/**
 * Each property is a public static field, set once in declaration order when this file's class is
 * first loaded. A runtime exception from any decode call or toInt therefore surfaces as
 * ExceptionInInitializerError on the first use of anything in this file, dispatchByCode included.
 */
@JvmField val decodedIntConst001: Int = StringDecoder.decode(byteArrayOf(), -1868589967, 987175506, -665081105, false).toInt();

@JvmField val decodedIntConst002: Int = StringDecoder.decode(byteArrayOf(), -1251005020, -803914752, false).toInt();

@JvmField val decodedIntConst003: Int = StringDecoder.decode(1879256008, byteArrayOf(), -1341903937, -1999604621, 1586747104, false).toInt();

@JvmField val decodedIntConst004: Int = StringDecoder.decode(-1483890171, byteArrayOf(), 336206542, 578459519, 1111801138, false).toInt();

@JvmField val decodedIntConst005: Int = StringDecoder.decode(1179247046, -1858780314, 518031073, byteArrayOf(), -363411227, false).toInt();

@JvmField val decodedIntConst006: Int = StringDecoder.decode(-442957112, byteArrayOf(), 1966348511, 1211765757, false).toInt();

@JvmField val decodedIntConst007: Int = StringDecoder.decode(-1487383234, -789445503, -771830165, -1084131529, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst008: Int = StringDecoder.decode(-728617603, -665822718, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst009: Int = StringDecoder.decode(-1972260937, -1024937899, -128050698, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst010: Int = StringDecoder.decode(byteArrayOf(), 2110514631, 1249735838, false).toInt();

@JvmField val decodedIntConst011: Int = StringDecoder.decode(-969967697, 1006003585, 385698216, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst012: Int = StringDecoder.decode(1523445232, -1491093044, byteArrayOf(), 280512563, 296118331, false).toInt();

@JvmField val decodedIntConst013: Int = StringDecoder.decode(1779544022, 1484760071, 2016249579, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst014: Int = StringDecoder.decode(1918915554, 1058163723, 1520008304, 2128372431, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst015: Int = StringDecoder.decode(-1000182300, byteArrayOf(), 609731014, 1468241102, 944183666, false).toInt();

@JvmField val decodedIntConst016: Int = StringDecoder.decode(byteArrayOf(), -241831366, -841055030, -1238038011, false).toInt();

@JvmField val decodedIntConst017: Int = StringDecoder.decode(byteArrayOf(), -1165613072, 592871771, -1097551521, 394237284, false).toInt();

@JvmField val decodedIntConst018: Int = StringDecoder.decode(249368658, 1130793822, 793071950, 178439904, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst019: Int = StringDecoder.decode(1940153869, -1647938706, -524873502, -1808590578, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst020: Int = StringDecoder.decode(byteArrayOf(), -1206201089, -549917466, -1950534120, false).toInt();

@JvmField val decodedIntConst021: Int = StringDecoder.decode(byteArrayOf(), 335752799, 645392858, 810463135, false).toInt();

@JvmField val decodedIntConst022: Int = StringDecoder.decode(byteArrayOf(), -484184957, 127851863, false).toInt();

@JvmField val decodedIntConst023: Int = StringDecoder.decode(1162255241, -2089584353, 552055516, byteArrayOf(), 542714204, false).toInt();

@JvmField val decodedIntConst024: Int = StringDecoder.decode(-2018302007, -1139913698, byteArrayOf(), 83578947, false).toInt();

@JvmField val decodedIntConst025: Int = StringDecoder.decode(-1868432122, -1336633248, -2063284850, 1706018579, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst026: Int = StringDecoder.decode(byteArrayOf(), 67594383, 517387715, false).toInt();

@JvmField val decodedIntConst027: Int = StringDecoder.decode(byteArrayOf(), 1310576596, -1711419811, 1021441866, -1643171328, false).toInt();

@JvmField val decodedIntConst028: Int = StringDecoder.decode(-1583972828, -1568176174, -1546154258, -1390247408, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst029: Int = StringDecoder.decode(byteArrayOf(), 1659193783, 2092178001, 432283494, 1312654624, false).toInt();

@JvmField val decodedIntConst030: Int = StringDecoder.decode(113260099, byteArrayOf(), 787928143, false).toInt();

@JvmField val decodedIntConst031: Int = StringDecoder.decode(-304475557, byteArrayOf(), 1871385065, false).toInt();

@JvmField val decodedIntConst032: Int = StringDecoder.decode(byteArrayOf(), 1767126492, -255998210, false).toInt();

@JvmField val decodedIntConst033: Int = StringDecoder.decode(-639969505, 1103679149, byteArrayOf(), 408203496, false).toInt();

@JvmField val decodedIntConst034: Int = StringDecoder.decode(byteArrayOf(), 1589844618, -908548329, 1158547264, -5689761, false).toInt();

@JvmField val decodedIntConst035: Int = StringDecoder.decode(-1122377117, -1423125557, 238727197, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst036: Int = StringDecoder.decode(-1126598729, -51581774, 533560898, -2030769045, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst037: Int = StringDecoder.decode(-544276862, -431598441, -200435018, -574176484, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst038: Int = StringDecoder.decode(-1300771869, byteArrayOf(), -1981606550, -283741369, 60652821, false).toInt();

@JvmField val decodedIntConst039: Int = StringDecoder.decode(byteArrayOf(), 461585929, 1609166864, -1624994533, -1999758531, false).toInt();

@JvmField val decodedIntConst040: Int = StringDecoder.decode(-1011923423, byteArrayOf(), 1592643483, -209469418, 1280703700, false).toInt();

@JvmField val decodedIntConst041: Int = StringDecoder.decode(-1696995366, 1721559677, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst042: Int = StringDecoder.decode(-1066842588, -619451313, byteArrayOf(), 1876535422, false).toInt();

@JvmField val decodedIntConst043: Int = StringDecoder.decode(byteArrayOf(), 1780492659, -750764785, false).toInt();

@JvmField val decodedIntConst044: Int = StringDecoder.decode(478064258, 2054418448, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst045: Int = StringDecoder.decode(-604211823, -1937542916, 2064946275, byteArrayOf(), -295322611, false).toInt();

@JvmField val decodedIntConst046: Int = StringDecoder.decode(1885163886, 560453579, byteArrayOf(), -1354637666, false).toInt();

@JvmField val decodedIntConst047: Int = StringDecoder.decode(-1085978054, byteArrayOf(), 1026084572, 1408612749, -868194197, false).toInt();

@JvmField val decodedIntConst048: Int = StringDecoder.decode(-1282336508, 1617172007, byteArrayOf(), 188855356, -862033509, false).toInt();

@JvmField val decodedIntConst049: Int = StringDecoder.decode(1757200133, byteArrayOf(), 1464711355, -911437311, 338621498, false).toInt();

/**
 * No initializer reads another constant, so their order only decides which decode call runs first.
 */
@JvmField val decodedIntConst050: Int = StringDecoder.decode(2064939768, 1755584789, byteArrayOf(), 1796856078, 1694081519, false).toInt();

@JvmField val decodedIntConst051: Int = StringDecoder.decode(-1394702524, 34296999, 657797746, byteArrayOf(), 1149501159, false).toInt();

@JvmField val decodedIntConst052: Int = StringDecoder.decode(byteArrayOf(), -1317588735, 658228600, -582584762, -307881154, false).toInt();

@JvmField val decodedIntConst053: Int = StringDecoder.decode(-1056847100, -1499951564, 1307496067, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst054: Int = StringDecoder.decode(-2037022053, 1825698755, byteArrayOf(), 197405859, 1812311736, false).toInt();

@JvmField val decodedIntConst055: Int = StringDecoder.decode(-792493847, 660288833, 1738693631, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst056: Int = StringDecoder.decode(177496695, 1323083339, 1834728745, byteArrayOf(), -1103738538, false).toInt();

@JvmField val decodedIntConst057: Int = StringDecoder.decode(-1383153334, byteArrayOf(), 2138421652, -469379438, false).toInt();

@JvmField val decodedIntConst058: Int = StringDecoder.decode(645345830, -1091536665, byteArrayOf(), -4751372, false).toInt();

@JvmField val decodedIntConst059: Int = StringDecoder.decode(byteArrayOf(), -1117091066, -1841198241, -1544365718, false).toInt();

@JvmField val decodedIntConst060: Int = StringDecoder.decode(1839591421, byteArrayOf(), -1445566679, false).toInt();

@JvmField val decodedIntConst061: Int = StringDecoder.decode(1572065309, 320247249, 1654416448, 317109410, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst062: Int = StringDecoder.decode(1856959992, -1611265685, byteArrayOf(), -68378224, false).toInt();

@JvmField val decodedIntConst063: Int = StringDecoder.decode(1578185267, byteArrayOf(), -592653161, -926063741, -598954738, false).toInt();

@JvmField val decodedIntConst064: Int = StringDecoder.decode(-202219262, -435363829, 1915938023, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst065: Int = StringDecoder.decode(-795824416, 1483074469, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst066: Int = StringDecoder.decode(298781376, 1091120505, byteArrayOf(), 354030319, false).toInt();

@JvmField val decodedIntConst067: Int = StringDecoder.decode(byteArrayOf(), -599036088, -454204552, -522419435, false).toInt();

@JvmField val decodedIntConst068: Int = StringDecoder.decode(1401259959, -117206230, 1750323965, 746111436, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst069: Int = StringDecoder.decode(byteArrayOf(), 530765699, -1884201005, false).toInt();

@JvmField val decodedIntConst070: Int = StringDecoder.decode(-1668957827, -1962404957, byteArrayOf(), 2033564328, false).toInt();

@JvmField val decodedIntConst071: Int = StringDecoder.decode(byteArrayOf(), -1880333074, 1368236584, 61228704, -431679835, false).toInt();

@JvmField val decodedIntConst072: Int = StringDecoder.decode(byteArrayOf(), -1265396978, 1708561914, -407392107, 1287640433, false).toInt();

@JvmField val decodedIntConst073: Int = StringDecoder.decode(byteArrayOf(), -52225135, -1091171699, 565664307, false).toInt();

@JvmField val decodedIntConst074: Int = StringDecoder.decode(-1683417448, -1916797586, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst075: Int = StringDecoder.decode(933910099, -1804680571, -1871423073, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst076: Int = StringDecoder.decode(byteArrayOf(), -290953557, 1188758711, false).toInt();

@JvmField val decodedIntConst077: Int = StringDecoder.decode(byteArrayOf(), 244892810, 269800321, false).toInt();

@JvmField val decodedIntConst078: Int = StringDecoder.decode(1241281554, -1771631908, 634897601, 532580005, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst079: Int = StringDecoder.decode(922873312, 748823535, 2040048217, byteArrayOf(), -768439236, false).toInt();

@JvmField val decodedIntConst080: Int = StringDecoder.decode(-1497006580, -1215256958, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst081: Int = StringDecoder.decode(1477647577, byteArrayOf(), 556082294, false).toInt();

@JvmField val decodedIntConst082: Int = StringDecoder.decode(byteArrayOf(), 856503120, -901529200, 1745860563, false).toInt();

@JvmField val decodedIntConst083: Int = StringDecoder.decode(1689978932, byteArrayOf(), -105236497, -725590574, -426590274, false).toInt();

@JvmField val decodedIntConst084: Int = StringDecoder.decode(byteArrayOf(), 1521703729, -285718122, -264151612, 740178792, false).toInt();

@JvmField val decodedIntConst085: Int = StringDecoder.decode(1599517538, -98296272, -1152859377, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst086: Int = StringDecoder.decode(-747119307, -2097399122, -1580749651, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst087: Int = StringDecoder.decode(-1148400287, 1920503653, byteArrayOf(), 970662596, false).toInt();

@JvmField val decodedIntConst088: Int = StringDecoder.decode(byteArrayOf(), 1533657158, 668925184, 546346601, -1530570064, false).toInt();

@JvmField val decodedIntConst089: Int = StringDecoder.decode(byteArrayOf(), 942993573, 471094749, -1411106833, false).toInt();

@JvmField val decodedIntConst090: Int = StringDecoder.decode(byteArrayOf(), 1319230589, 833309524, 76755453, -906534683, false).toInt();

@JvmField val decodedIntConst091: Int = StringDecoder.decode(1803717307, -978309169, byteArrayOf(), -140330390, false).toInt();

@JvmField val decodedIntConst092: Int = StringDecoder.decode(-1095656857, byteArrayOf(), -1438781831, 1555763182, -1511247545, false).toInt();

@JvmField val decodedIntConst093: Int = StringDecoder.decode(byteArrayOf(), -1398523088, 751191626, 2008943278, 224564954, false).toInt();

@JvmField val decodedIntConst094: Int = StringDecoder.decode(byteArrayOf(), 998047233, 1408653307, false).toInt();

@JvmField val decodedIntConst095: Int = StringDecoder.decode(-69781314, -2013598813, -560543595, byteArrayOf(), 310756370, false).toInt();

@JvmField val decodedIntConst096: Int = StringDecoder.decode(-2025585148, byteArrayOf(), 362515271, 1543349619, false).toInt();

@JvmField val decodedIntConst097: Int = StringDecoder.decode(1145553821, byteArrayOf(), -801558343, false).toInt();

@JvmField val decodedIntConst098: Int = StringDecoder.decode(1197585959, -121574197, byteArrayOf(), -1443677853, 2098587619, false).toInt();

@JvmField val decodedIntConst099: Int = StringDecoder.decode(882718881, byteArrayOf(), -1024106654, 1891197321, 823528500, false).toInt();

@JvmField val decodedIntConst100: Int = StringDecoder.decode(1283689080, -551797175, -227548922, byteArrayOf(), -160270721, false).toInt();

@JvmField val decodedIntConst101: Int = StringDecoder.decode(byteArrayOf(), 1681354044, -1775565290, -1444546759, 544870279, false).toInt();

@JvmField val decodedIntConst102: Int = StringDecoder.decode(1264360137, byteArrayOf(), -908785911, false).toInt();

@JvmField val decodedIntConst103: Int = StringDecoder.decode(446949370, byteArrayOf(), 160410734, false).toInt();

@JvmField val decodedIntConst104: Int = StringDecoder.decode(byteArrayOf(), -60330765, -965648992, 1658183229, false).toInt();

@JvmField val decodedIntConst105: Int = StringDecoder.decode(-868133704, 993221559, byteArrayOf(), -87517920, 260121673, false).toInt();

@JvmField val decodedIntConst106: Int = StringDecoder.decode(byteArrayOf(), -1105978517, -1553853235, false).toInt();

@JvmField val decodedIntConst107: Int = StringDecoder.decode(-2117010339, -66014393, 342987356, 638665345, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst108: Int = StringDecoder.decode(-507714142, byteArrayOf(), 191665563, 1027837086, false).toInt();

@JvmField val decodedIntConst109: Int = StringDecoder.decode(-964051315, -1596457685, -2128547067, byteArrayOf(), -1828871151, false).toInt();

@JvmField val decodedIntConst110: Int = StringDecoder.decode(byteArrayOf(), 915623907, 952209904, false).toInt();

@JvmField val decodedIntConst111: Int = StringDecoder.decode(byteArrayOf(), 1336983090, -1342609841, 2053873383, false).toInt();

@JvmField val decodedIntConst112: Int = StringDecoder.decode(byteArrayOf(), 11818465, -307604878, -1866504806, -1246271991, false).toInt();

@JvmField val decodedIntConst113: Int = StringDecoder.decode(-1263309641, -1873344308, -372225900, -1164684535, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst114: Int = StringDecoder.decode(-1331852606, byteArrayOf(), 10564365, false).toInt();

@JvmField val decodedIntConst115: Int = StringDecoder.decode(byteArrayOf(), 985470000, 2009131271, 1142996249, false).toInt();

@JvmField val decodedIntConst116: Int = StringDecoder.decode(-817878588, byteArrayOf(), -523372921, false).toInt();

@JvmField val decodedIntConst117: Int = StringDecoder.decode(769341930, -1859684696, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst118: Int = StringDecoder.decode(518142587, -1797382273, -438628391, byteArrayOf(), 2079176557, false).toInt();

@JvmField val decodedIntConst119: Int = StringDecoder.decode(-830271267, -1559893540, -1038232597, 2143292162, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst120: Int = StringDecoder.decode(byteArrayOf(), 267226819, 420695900, 315842154, -495894984, false).toInt();

@JvmField val decodedIntConst121: Int = StringDecoder.decode(440942135, -665237444, -1708856640, 226181904, byteArrayOf(), false).toInt();

/**
 * The byte array appears at different argument positions from call to call, so each call binds to
 * whichever StringDecoder.decode overload matches its own parameter order. The final false is
 * passed in all 200 calls.
 */
@JvmField val decodedIntConst122: Int = StringDecoder.decode(byteArrayOf(), -2100848819, -1513800120, 261040709, false).toInt();

@JvmField val decodedIntConst123: Int = StringDecoder.decode(626040335, 1926574778, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst124: Int = StringDecoder.decode(-71681758, byteArrayOf(), 1854572053, 1893382263, false).toInt();

@JvmField val decodedIntConst125: Int = StringDecoder.decode(-1464663725, byteArrayOf(), 1930455721, false).toInt();

@JvmField val decodedIntConst126: Int = StringDecoder.decode(283746199, -912329579, -1994292951, 83865198, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst127: Int = StringDecoder.decode(-1532497247, 1681011063, 1521541079, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst128: Int = StringDecoder.decode(byteArrayOf(), 1670327219, -614267586, false).toInt();

@JvmField val decodedIntConst129: Int = StringDecoder.decode(-1056602122, -1868921277, byteArrayOf(), -1681190653, false).toInt();

@JvmField val decodedIntConst130: Int = StringDecoder.decode(-1122265877, -31083262, -1792055536, byteArrayOf(), 1165276827, false).toInt();

@JvmField val decodedIntConst131: Int = StringDecoder.decode(byteArrayOf(), 137980676, -419824318, false).toInt();

@JvmField val decodedIntConst132: Int = StringDecoder.decode(-1235538633, byteArrayOf(), -115914926, 266145804, false).toInt();

@JvmField val decodedIntConst133: Int = StringDecoder.decode(byteArrayOf(), -360323776, -2029324833, false).toInt();

@JvmField val decodedIntConst134: Int = StringDecoder.decode(1671566251, 1482694278, 2144043381, 251023197, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst135: Int = StringDecoder.decode(-749154944, 1742263183, 1992859963, byteArrayOf(), -1791783464, false).toInt();

@JvmField val decodedIntConst136: Int = StringDecoder.decode(729164254, -1059264890, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst137: Int = StringDecoder.decode(-617056395, 122527720, byteArrayOf(), 669608005, -2097953765, false).toInt();

@JvmField val decodedIntConst138: Int = StringDecoder.decode(byteArrayOf(), 235842507, 747463408, -1578036227, false).toInt();

@JvmField val decodedIntConst139: Int = StringDecoder.decode(1033457686, 1909043747, -786504313, byteArrayOf(), 1754965764, false).toInt();

@JvmField val decodedIntConst140: Int = StringDecoder.decode(213277535, 1209817378, byteArrayOf(), 1330144040, false).toInt();

@JvmField val decodedIntConst141: Int = StringDecoder.decode(719970601, -884662452, 323397222, -1304321516, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst142: Int = StringDecoder.decode(byteArrayOf(), 1203039385, -1311145586, false).toInt();

@JvmField val decodedIntConst143: Int = StringDecoder.decode(2095864069, -1466235252, byteArrayOf(), -1347382885, false).toInt();

@JvmField val decodedIntConst144: Int = StringDecoder.decode(90985262, 1793184657, 536578858, byteArrayOf(), 202484948, false).toInt();

@JvmField val decodedIntConst145: Int = StringDecoder.decode(834473992, -431325956, byteArrayOf(), 882748663, -656235558, false).toInt();

@JvmField val decodedIntConst146: Int = StringDecoder.decode(-160377849, -354210118, byteArrayOf(), -26168493, 869453933, false).toInt();

@JvmField val decodedIntConst147: Int = StringDecoder.decode(636100184, byteArrayOf(), 1933860064, 754442208, false).toInt();

@JvmField val decodedIntConst148: Int = StringDecoder.decode(-1537825091, -1325023266, byteArrayOf(), 1017709209, false).toInt();

@JvmField val decodedIntConst149: Int = StringDecoder.decode(byteArrayOf(), -329656872, 1011706794, false).toInt();

@JvmField val decodedIntConst150: Int = StringDecoder.decode(1084091165, 1484417555, byteArrayOf(), 1870032543, 1887526785, false).toInt();

@JvmField val decodedIntConst151: Int = StringDecoder.decode(-1139294073, 1497643917, byteArrayOf(), -1455195437, false).toInt();

@JvmField val decodedIntConst152: Int = StringDecoder.decode(652034143, 1722746170, -977686054, -1890138857, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst153: Int = StringDecoder.decode(26331229, byteArrayOf(), -1040150106, -1235993535, false).toInt();

@JvmField val decodedIntConst154: Int = StringDecoder.decode(509212868, byteArrayOf(), 1071138640, 2090308507, 319436566, false).toInt();

@JvmField val decodedIntConst155: Int = StringDecoder.decode(176417922, byteArrayOf(), -926309679, false).toInt();

@JvmField val decodedIntConst156: Int = StringDecoder.decode(-579130806, 891806907, byteArrayOf(), -1063469937, false).toInt();

@JvmField val decodedIntConst157: Int = StringDecoder.decode(byteArrayOf(), -842008120, -889271411, -1488652065, false).toInt();

@JvmField val decodedIntConst158: Int = StringDecoder.decode(1655640328, 1466800863, byteArrayOf(), 1075657867, -1023623311, false).toInt();

@JvmField val decodedIntConst159: Int = StringDecoder.decode(101949131, 737234967, -78082957, byteArrayOf(), -1335416429, false).toInt();

@JvmField val decodedIntConst160: Int = StringDecoder.decode(192142928, byteArrayOf(), 1484327827, 1299810706, -479610652, false).toInt();

@JvmField val decodedIntConst161: Int = StringDecoder.decode(byteArrayOf(), 691819282, -1183296519, false).toInt();

@JvmField val decodedIntConst162: Int = StringDecoder.decode(1845140583, 565715849, -1436143568, byteArrayOf(), 1484266992, false).toInt();

@JvmField val decodedIntConst163: Int = StringDecoder.decode(byteArrayOf(), -551176802, -1567135200, false).toInt();

@JvmField val decodedIntConst164: Int = StringDecoder.decode(-1462631125, 556707452, 189695656, 118749410, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst165: Int = StringDecoder.decode(2072328537, byteArrayOf(), 504836141, 2055297066, 1263200969, false).toInt();

@JvmField val decodedIntConst166: Int = StringDecoder.decode(byteArrayOf(), 1867530832, -2061117913, 111823915, false).toInt();

@JvmField val decodedIntConst167: Int = StringDecoder.decode(-1677800644, byteArrayOf(), -1171549110, -960697257, false).toInt();

@JvmField val decodedIntConst168: Int = StringDecoder.decode(1824131304, byteArrayOf(), -1718032744, -927578632, false).toInt();

@JvmField val decodedIntConst169: Int = StringDecoder.decode(-397483470, 1354386742, 1514421031, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst170: Int = StringDecoder.decode(-472853686, byteArrayOf(), -930417424, -1862988184, false).toInt();

@JvmField val decodedIntConst171: Int = StringDecoder.decode(byteArrayOf(), 1889218316, 369732740, false).toInt();

@JvmField val decodedIntConst172: Int = StringDecoder.decode(-1206369197, -1384689498, -1970438060, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst173: Int = StringDecoder.decode(-628986020, byteArrayOf(), -2074911048, -1173950044, false).toInt();

@JvmField val decodedIntConst174: Int = StringDecoder.decode(935816554, 799607323, 892243967, -1048476794, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst175: Int = StringDecoder.decode(1728110992, -535465952, 442251946, 1057672693, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst176: Int = StringDecoder.decode(-1828124686, -1171870890, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst177: Int = StringDecoder.decode(373011713, -459993650, 831592940, 1947012045, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst178: Int = StringDecoder.decode(-1129852201, byteArrayOf(), 925682245, false).toInt();

@JvmField val decodedIntConst179: Int = StringDecoder.decode(byteArrayOf(), 854922303, 519707096, -1557583857, 70878904, false).toInt();

@JvmField val decodedIntConst180: Int = StringDecoder.decode(-1740807789, byteArrayOf(), -853873032, 1391964424, 684467165, false).toInt();

@JvmField val decodedIntConst181: Int = StringDecoder.decode(-2034942649, byteArrayOf(), -1389927561, 1087060736, -1803278336, false).toInt();

@JvmField val decodedIntConst182: Int = StringDecoder.decode(-392427675, byteArrayOf(), 1549359901, 2010212500, false).toInt();

@JvmField val decodedIntConst183: Int = StringDecoder.decode(1842368469, byteArrayOf(), -516291629, false).toInt();

@JvmField val decodedIntConst184: Int = StringDecoder.decode(-519493196, -492812933, 1348857711, byteArrayOf(), -789745377, false).toInt();

@JvmField val decodedIntConst185: Int = StringDecoder.decode(-1015755754, 379433366, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst186: Int = StringDecoder.decode(993802264, byteArrayOf(), -244576845, 1301938850, -1341296267, false).toInt();

@JvmField val decodedIntConst187: Int = StringDecoder.decode(byteArrayOf(), 1490876035, -1078195968, false).toInt();

@JvmField val decodedIntConst188: Int = StringDecoder.decode(-1039707341, byteArrayOf(), -1021252003, 513276156, false).toInt();

@JvmField val decodedIntConst189: Int = StringDecoder.decode(748272151, byteArrayOf(), 148730780, false).toInt();

@JvmField val decodedIntConst190: Int = StringDecoder.decode(1774817097, -669410079, byteArrayOf(), -274798540, 1406409603, false).toInt();

@JvmField val decodedIntConst191: Int = StringDecoder.decode(-2121800898, 849484216, byteArrayOf(), -1666078611, false).toInt();

@JvmField val decodedIntConst192: Int = StringDecoder.decode(20088804, -702296919, 1867888646, byteArrayOf(), 1843308967, false).toInt();

@JvmField val decodedIntConst193: Int = StringDecoder.decode(-1369864867, -207198542, 1050907860, byteArrayOf(), 1130834708, false).toInt();

@JvmField val decodedIntConst194: Int = StringDecoder.decode(byteArrayOf(), 291150671, 1333966720, -363073811, false).toInt();

@JvmField val decodedIntConst195: Int = StringDecoder.decode(-447085466, -955010187, 403366438, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst196: Int = StringDecoder.decode(1995673694, byteArrayOf(), 898325415, -336295409, false).toInt();

@JvmField val decodedIntConst197: Int = StringDecoder.decode(-2119531354, -548615887, byteArrayOf(), false).toInt();

@JvmField val decodedIntConst198: Int = StringDecoder.decode(byteArrayOf(), -614891194, 1731035467, -2130753041, -366284610, false).toInt();

@JvmField val decodedIntConst199: Int = StringDecoder.decode(-1883804462, byteArrayOf(), -1894835518, -1800603454, -372676199, false).toInt();

/**
 * As the last initializer, this field is assigned only after all 199 above complete. Code that
 * reads it during that initialization on the same thread sees 0.
 */
@JvmField val decodedIntConst200: Int = StringDecoder.decode(-151747550, 26790673, byteArrayOf(), -1237173777, 2129834965, false).toInt();
