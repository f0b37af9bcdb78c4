/*
 * A PIN header that inflates its binding during construction and sends the back button and one
 * accessibility event on the label to the registered ActionCallback. It maps the header API onto
 * the binding's subtitle, error and PIN-indicator views. Calls such as getting the inflater,
 * setting text, resolving a color and sending accessibility events go through the ConstantTable
 * and CallDispatcher helpers. Their argument arrays get sizes and slots from StringDecoder
 * results. The listener is the only mutable state set after construction.
 */
package com.dalridex.oqf.mobileid.presentation.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dalridex.oqf.uicomponent.R
import unnamed.ActionCallback
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.ConstantTable
import unnamed.PinHeaderNumViewBinding
import unnamed.StringDecoder
import unnamed.TextHighlighter

class PinNumberNumHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PinNumberHeaderView(context, attrs, defStyle) {

    /**
     * Lazy, but the init block reads it first, so inflation runs in the constructor. The
     * LayoutInflater comes from a dispatch with the context, and the attach-to-this flag uses the
     * same decoded comparison as the array size.
     */
    private val binding by lazy {
        val inflaterArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeLateFourKeys(-139210633, 1682024206, 1483250126, byteArrayOf(-41), 754714771, false).toInt() > 0) 1 else 0
        )
        inflaterArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() > 1) 1 else 0] = context
        PinHeaderNumViewBinding.inflate(
            ConstantTable.dispatch(null, ConstantTable.obtainInflater, inflaterArgs) as LayoutInflater,
            this,
            StringDecoder.decodeLateFourKeys(-139210633, 1682024206, 1483250126, byteArrayOf(-41), 754714771, false).toInt() > 0
        )
    }
    /**
     * Null until setListener is called; every callback uses a safe call, so back presses or
     * accessibility events before registration reach no one.
     */
    private var listener: ActionCallback? = null

    init {
        // The back button maps to onStop on the listener.
        binding.btnBack.setOnClickListener {
            listener?.onStop()
        }
        binding.labelText.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            // super runs first so the event is still sent normally; the listener check comes after
            // it.
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                // Notifies the listener only for the selected accessibility event type
                if (eventType == (if (StringDecoder.decodeTrailingTwoKeys(-1806707426, -1336117389, byteArrayOf(), false).toInt() <= 32769) 32768 else 32769))
                    listener?.onRefresh()
            }
        })
    }

    /**
     * The title goes into subtitleText, the same view used by the colored overload and by the
     * accessibility methods below.
     */
    override fun setTitle(title: String) {
        val titleView = binding.subtitleText
        val sequence: CharSequence = title
        val textArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeLateFourKeys(-139210633, 1682024206, 1483250126, byteArrayOf(-41), 754714771, false).toInt() > 0) 1 else 0
        )
        textArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() > 1) 1 else 0] = sequence
        ConstantTable.dispatch(titleView, ConstantTable.applyText, textArgs)
    }

    /**
     * Resolves R.color.text_t_primary_01 against the context and lets TextHighlighter draw
     * coloredPart within title in that color on subtitleText.
     */
    override fun setTitle(title: String, coloredPart: String) {
        val colorArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeSplitFourKeys(337546131, byteArrayOf(), 295353718, -2143244227, 1506514542, false).toInt() > 1) 2 else 1
        )
        colorArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() > 1) 1 else 0] = context
        colorArgs[if (StringDecoder.decodeLateFourKeys(-139210633, 1682024206, 1483250126, byteArrayOf(-41), 754714771, false).toInt() > 0) 1 else 0] =
            R.color.text_t_primary_01
        val colorPrimary = ConstantTable.dispatch(null, ConstantTable.resolveColor, colorArgs) as Int
        TextHighlighter.applyHighlight(binding.subtitleText, title, coloredPart, colorPrimary)
    }

    override fun setSubTitle(title: String) = Unit

    override fun setDescription(description: String) = Unit

    override fun setError(error: String) {
        val errorView = binding.errorText
        val sequence: CharSequence = error
        // Starts at 3 and is changed only by the branches below; the value left at the end is
        // passed to stateSetter on the error view.
        var state = 3
        // True only when the dispatched length of the message is above zero, so an empty string
        // counts as no error.
        val hasError = (ConstantTable.dispatch(
            sequence,
            ConstantTable.textLength,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() > 1) 1 else 0)
        ) as Int) > 0
        // Each arm of the inner if gives a decoded comparison, picked by hasError. When it holds,
        // the message is written through CallDispatcher3 and state becomes 0 or 1. Otherwise the
        // else-if can set state to 4.
        if (if (hasError)
                StringDecoder.decodeLateFourKeys(-139210633, 1682024206, 1483250126, byteArrayOf(-41), 754714771, false).toInt() > 0
            else
                StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() > 1
        ) {
            val textArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeLateFourKeys(-139210633, 1682024206, 1483250126, byteArrayOf(-41), 754714771, false).toInt() > 0) 1 else 0
            )
            textArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() > 1) 1 else 0] = sequence
            CallDispatcher3.dispatch(binding.errorText, CallDispatcher3.textSetter, textArgs)
            state = if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() <= 1) 0 else 1
        } else if (StringDecoder.decodeMidFourKeys(88051746, 755298351, byteArrayOf(), -17041448, 1398504790, false).toInt() > 3) {
            state = 4
        }
        CallDispatcher.dispatch(errorView, CallDispatcher.stateSetter, arrayOf<Any?>(state))
        // A shown error gets its follow-up update two seconds later
        if ((ConstantTable.dispatch(sequence, ConstantTable.textLength, arrayOfNulls<Any>(0)) as Int) > 0) binding.errorText.postDelayed({
            CallDispatcher.dispatch(
                binding.errorText,
                CallDispatcher.flagQuery,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() > 1) 1 else 0)
            )
            // In the delayed step a flag is queried on the error view first. Then flagSetter gets
            // 8 in a slot chosen by a decoded comparison.
            val hiddenView = binding.errorText
            val flagArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeLateFourKeys(-139210633, 1682024206, 1483250126, byteArrayOf(-41), 754714771, false).toInt() > 0) 1 else 0
            )
            flagArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() <= 1) 0 else 1] = 8
            CallDispatcher.dispatch(hiddenView, CallDispatcher.flagSetter, flagArgs)
        }, 2000L)
    }

    /**
     * Moves the PIN indicator's current position to length; setMaxLength sets how many positions
     * it has.
     */
    override fun setLength(length: Int) {
        binding.pinInput.setCurrentPosition(length)
    }

    override fun setListener(listener: ActionCallback) {
        this.listener = listener
    }

    override fun setMaxLength(maxLength: Int) {
        binding.pinInput.setCount(maxLength)
    }

    override fun setPlaceholder(placeholder: String) = Unit

    override fun setAccessibilityFocus() {
        // Queries focus on subtitleText before sending it an event with argument 8, so the header
        // title is the target of accessibility focus.
        CallDispatcher2.dispatch(
            binding.subtitleText,
            CallDispatcher2.focusQuery,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() > 1) 1 else 0)
        )
        val titleView = binding.subtitleText
        val eventArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeLateFourKeys(-139210633, 1682024206, 1483250126, byteArrayOf(-41), 754714771, false).toInt() > 0) 1 else 0
        )
        eventArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() <= 1) 0 else 1] = 8
        CallDispatcher2.dispatch(titleView, CallDispatcher2.eventSender, eventArgs)
    }

    /**
     * Nothing is undone here; focus stays wherever the last call left it.
     */
    override fun setAccessibilityFocusClose() = Unit

    /**
     * Returns the resource id reported by subtitleText, the view that holds the setTitle text,
     * cast to Int.
     */
    override fun getTitleResourceId(): Int {
        return CallDispatcher.dispatch(
            binding.subtitleText,
            CallDispatcher.resourceIdGetter,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -479315879, 183372022, 509624486, false).toInt() <= 1) 0 else 1)
        ) as Int
    }
}
