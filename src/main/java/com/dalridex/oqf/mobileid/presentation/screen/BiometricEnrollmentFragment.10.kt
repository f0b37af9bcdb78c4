/*
 * Shows a biometric enrollment prompt as a dialog fragment and lets code anywhere in the process
 * close it or finish it through companion functions. show() refuses a duplicate prompt or a show
 * after state is saved, and otherwise records the instance in a static weak reference before
 * showing it. The request functions set a pending flag where they have one and post the real work
 * to a Handler on the looper from LooperDispatcher. They then emit on closeRequests right away.
 * The posted tasks read the weak references, dismiss with state loss allowed or complete the
 * guide, and clear a reference only when it still points at the instance handled.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.BioActiveUseCase
import unnamed.LooperDispatcher
import unnamed.NativeCallDispatcher
import unnamed.ObfuscatedLogger
import unnamed.ReferenceDispatcher
import unnamed.StringDecoder

/**
 * 생체 등록 안내 프롬프트를 표시하는 DialogFragment
 *
 * 표시 중인 인스턴스는 정적 WeakReference 로 추적하며,
 * companion 의 요청 함수로 메인 스레드에서 닫기/성공 처리를 수행한다.
 */
class BiometricEnrollmentFragment : DialogFragment() {

    /**
     * Both early-return paths skip super.show, so no transaction is committed and
     * promptFragmentRef keeps whatever it held before.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // 이미 같은 프롬프트가 떠 있으면 중복 표시하지 않고 건너뜀 결과를 전달한다.
        if (isPromptAlreadyShowing(tag, manager)) {
            // A null tag is replaced in the log text by a value from StringDecoder.
            ObfuscatedLogger.info(
                StringDecoder.decodeStringD(-1976052600, byteArrayOf(), 871292266, 867613526, false),
                "[BIO prompt] skip duplicate show. tag=" + (tag
                    ?: StringDecoder.decodeStringB(byteArrayOf(), -938135003, 1285374681, 249112374, -1122849540, false))
            )
            // The skip path hands the manager to deliverSkippedResult and ends there instead of
            // showing.
            deliverSkippedResult(manager)
            return
        }
        // 상태 저장 이후에는 트랜잭션을 커밋할 수 없으므로 표시하지 않는다.
        if (manager.isStateSaved) {
            // Showing after onSaveInstanceState would commit a transaction the framework rejects,
            // so this path logs and skips as well.
            ObfuscatedLogger.info(
                StringDecoder.decodeStringD(-1976052600, byteArrayOf(), 871292266, 867613526, false),
                "[BIO prompt] skip show after state saved. tag=" + (tag
                    ?: StringDecoder.decodeStringB(byteArrayOf(), -938135003, 1285374681, 249112374, -1122849540, false))
            )
            deliverSkippedResult(manager)
            return
        }
        // The reference is stored before super.show, so a requestClose that runs while the show
        // transaction is still pending can already find this instance.
        promptFragmentRef = WeakReference(this)
        super.show(manager, tag)
    }

    /**
     * This is an entry-point interface whose single function supplies a BioActiveUseCase.
     */
    interface DependencyEntryPoint {
        fun dependency(): BioActiveUseCase
    }

    companion object {
        /**
         * This is a weak reference, so a static field does not keep a destroyed fragment alive.
         * dismissAndClear clears it only when it matches the instance being closed.
         */
        @JvmField
        var promptFragmentRef: WeakReference<BiometricEnrollmentFragment>? = null

        @JvmField
        var guideFragmentRef: WeakReference<BiometricEnrollmentFragment>? = null

        /**
         * requestDismiss sets this before posting. dismissGuideFragment and resetPendingFlags
         * assign it later from decoder comparisons.
         */
        @JvmField
        var dismissPending: Boolean = false

        @JvmField
        var successPending: Boolean = false

        /**
         * Within this class it is assigned only through setOnResultCallback, and null means no
         * callback.
         */
        @JvmField
        var resultCallback: (() -> Unit)? = null

        /**
         * This is a read-only view of the result events, also returned by observeResults.
         */
        @JvmField
        val resultEvents: SharedFlow<Unit> = mutableResultEvents

        /**
         * With one extra slot and no replay, tryEmit succeeds while the slot is free. A second
         * emit before collectors drain the first returns false, and the callers do not check that
         * result. With no subscribers the emitted value is lost.
         */
        @JvmField
        val closeRequests: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

        // 안내 프래그먼트가 남아 있으면 상태 저장 여부와 무관하게 닫는다.
        private fun dismissGuideFragment() {
            // Copying the field into a local keeps the null check and the dispatch on the same
            // reference even if another request reassigns the field.
            val reference = guideFragmentRef
            if (reference != null) {
                // ReferenceDispatcher performs the weak get, which yields null once the fragment
                // has been collected.
                val fragment = ReferenceDispatcher.dispatch(
                    reference, ReferenceDispatcher.WEAK_REFERENCE_GET,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1) 1 else 0)
                ) as BiometricEnrollmentFragment?
                if (fragment != null) {
                    StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt()
                    // The flag is reassigned before dismissing, while the fragment is still
                    // reachable.
                    dismissPending = StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1
                    // Allowing state loss lets a posted task close the dialog even after the host
                    // has saved its state.
                    fragment.dismissAllowingStateLoss()
                }
            }
        }

        // 주어진 프래그먼트를 닫고, 정적 레퍼런스가 그 프래그먼트를 가리키면 비운다.
        private fun dismissAndClear(fragment: BiometricEnrollmentFragment?) {
            // Dismissal comes first, and the references are cleared afterwards by identity (===).
            // A prompt shown since the request was captured stays tracked. If fragment is null and
            // a reference's target has been collected, null === null holds and that stale
            // reference is cleared too.
            fragment?.dismissAllowingStateLoss()
            val reference = promptFragmentRef
            val promptFragment = if (reference != null) {
                ReferenceDispatcher.dispatch(
                    reference, ReferenceDispatcher.WEAK_REFERENCE_GET,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1) 1 else 0)
                ) as BiometricEnrollmentFragment?
            } else {
                null
            }
            if (promptFragment === fragment) {
                promptFragmentRef = null
            }
            val guideReference = guideFragmentRef
            val guideFragment = if (guideReference != null) {
                ReferenceDispatcher.dispatch(
                    guideReference, ReferenceDispatcher.WEAK_REFERENCE_GET,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1) 1 else 0)
                ) as BiometricEnrollmentFragment?
            } else {
                null
            }
            // The same instance may be held by both references, so each one is checked on its own.
            if (guideFragment === fragment) {
                guideFragmentRef = null
            }
        }

        // 안내 프래그먼트가 남아 있으면 성공으로 완료한다.
        private fun completeGuideFragment() {
            val reference = guideFragmentRef
            if (reference != null) {
                val fragment = ReferenceDispatcher.dispatch(
                    reference, ReferenceDispatcher.WEAK_REFERENCE_GET,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1) 1 else 0)
                ) as BiometricEnrollmentFragment?
                if (fragment != null) {
                    StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt()
                    successPending = StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1
                    // Completion is delegated to the fragment's completeGuideAsSuccess.
                    fragment.completeGuideAsSuccess()
                }
            }
        }

        fun observeResults(): SharedFlow<Unit> {
            return resultEvents
        }

        /**
         * The result is chosen in two steps. If the guide fragment exists but is not resumed, the
         * first flag comes from decodeStringC. If it is resumed or absent, the flag comes from
         * decodeStringKeyed. That flag then picks which decoded comparison is returned.
         */
        fun checkGuideResumed(): Boolean {
            val reference = guideFragmentRef
            val fragment = if (reference != null) {
                ReferenceDispatcher.dispatch(
                    reference, ReferenceDispatcher.WEAK_REFERENCE_GET,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1) 1 else 0)
                ) as BiometricEnrollmentFragment?
            } else {
                null
            }
            val useKeyedCheck = if (fragment != null) {
                if (!fragment.isResumed) {
                    StringDecoder.decodeStringC(-1166000807, byteArrayOf(-58), -839340713, 1322521593, -603763275, false).toInt() > 0
                } else {
                    StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1
                }
            } else {
                StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1
            }
            return if (useKeyedCheck) {
                StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1
            } else {
                StringDecoder.decodeStringC(-1166000807, byteArrayOf(-58), -839340713, 1322521593, -603763275, false).toInt() > 0
            }
        }

        /**
         * The array size and both slot indices come from decoded comparisons, and
         * NativeCallDispatcher then receives the bundle with BUNDLE_PUT_STRING.
         */
        fun newInstance(argument: String): BiometricEnrollmentFragment {
            val fragment = BiometricEnrollmentFragment()
            StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt()
            val bundle = Bundle()
            StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt()
            val key = StringDecoder.decodeStringPaired(2015375428, -222160065, byteArrayOf(), false)
            val putArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringSeeded(1843161710, byteArrayOf(17), -1250131983, false).toInt() <= 1) 1 else 2)
            putArgs[if (StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1) 1 else 0] = key
            putArgs[if (StringDecoder.decodeStringC(-1166000807, byteArrayOf(-58), -839340713, 1322521593, -603763275, false).toInt() <= 0) 0 else 1] = argument
            // 인자 번들에 값을 담는다.
            NativeCallDispatcher.dispatch(bundle, NativeCallDispatcher.BUNDLE_PUT_STRING, putArgs)
            // Fragment arguments are restored by the framework when the fragment is recreated, so
            // the value survives configuration changes.
            fragment.arguments = bundle
            return fragment
        }

        /**
         * This can be called off the main thread. The flag is set synchronously, the dismissal
         * runs later on the posted looper, and closeRequests fires before that dismissal has
         * happened.
         */
        fun requestDismiss() {
            dismissPending = StringDecoder.decodeStringC(-1166000807, byteArrayOf(-58), -839340713, 1322521593, -603763275, false).toInt() > 0
            Handler(
                LooperDispatcher.dispatch(
                    null, LooperDispatcher.GET_MAIN_LOOPER,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() <= 1) 0 else 1)
                ) as Looper
            ).post { dismissGuideFragment() }
            closeRequests.tryEmit(Unit)
        }

        fun requestClose() {
            // The prompt is resolved on the calling thread, so the posted task closes the instance
            // present at request time, even if promptFragmentRef changes before the task runs.
            val reference = promptFragmentRef
            val fragment = if (reference != null) {
                ReferenceDispatcher.dispatch(
                    reference, ReferenceDispatcher.WEAK_REFERENCE_GET,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1) 1 else 0)
                ) as BiometricEnrollmentFragment?
            } else {
                null
            }
            Handler(
                LooperDispatcher.dispatch(
                    null, LooperDispatcher.GET_MAIN_LOOPER,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1) 1 else 0)
                ) as Looper
            ).post { dismissAndClear(fragment) }
            closeRequests.tryEmit(Unit)
        }

        /**
         * This follows the same order as requestDismiss: the flag is set, completion is posted,
         * and the emit is immediate.
         */
        fun requestSuccess() {
            successPending = StringDecoder.decodeStringC(-1166000807, byteArrayOf(-58), -839340713, 1322521593, -603763275, false).toInt() > 0
            Handler(
                LooperDispatcher.dispatch(
                    null, LooperDispatcher.GET_MAIN_LOOPER,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() <= 1) 0 else 1)
                ) as Looper
            ).post { completeGuideFragment() }
            closeRequests.tryEmit(Unit)
        }

        /**
         * Passing null removes the callback.
         */
        fun setOnResultCallback(function: (() -> Unit)?) {
            resultCallback = function
        }

        /**
         * Both flags are taken from the same decoded comparison, so after this call they are
         * equal.
         */
        fun resetPendingFlags() {
            dismissPending = StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1
            successPending = StringDecoder.decodeStringKeyed(1515807128, -1732902547, -987311879, byteArrayOf(74), 817364395, false).toInt() > 1
        }
    }
}
