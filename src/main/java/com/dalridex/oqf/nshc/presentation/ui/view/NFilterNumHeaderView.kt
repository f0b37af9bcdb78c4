/*
 * A numeric-input header view that inflates header_num_view into itself and sends title, error,
 * counter and listener updates to the inflated child views. Every setter reaches those children
 * through getBinding, which unwraps bindingLazy, so the layout is inflated during construction
 * when init first asks for the close button. Most setters first pass their argument and a name to
 * ConstantTable.CHECK_PARAMETER before touching a view. Many view calls go through dispatcher
 * objects, with argument arrays whose size and slots come from StringDecoder results. The stored
 * ScanEventListener gets onScanFailed from the close button and onScanCompleted from a matching
 * accessibility event on the root view.
 */
package com.dalridex.oqf.nshc.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dalridex.oqf.nshc.R
import unnamed.BindingFactory
import unnamed.CallDispatcher
import unnamed.ConstantTable
import unnamed.FocusCallDispatcher
import unnamed.HighlightHelper
import unnamed.NumberFilterBinding
import unnamed.ScanEventListener
import unnamed.StringDecoder
import unnamed.TextCallDispatcher

class NFilterNumHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NFilterHeaderView(context, attrs, defStyleAttr) {
    /**
     * Holds the callback fired by the close button and the accessibility delegate; it is public
     * and mutable, so assigning it directly skips the parameter check that setListener performs,
     * and a null value makes both triggers do nothing.
     */
    @JvmField
    var listener: ScanEventListener? = null

    //  header_num_view 레이아웃을 inflate하여 바인딩을 생성
    @JvmField
    val bindingLazy: Lazy<NumberFilterBinding> = lazy {
        // The size of this argument array and the slot that receives the context are each picked
        // by comparing a StringDecoder result with a threshold, so the array layout depends on
        // those decoded values rather than on fixed literals.
        val inflaterArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0)
        inflaterArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = context
        // The inflater is fetched from the context through ConstantTable.GET_LAYOUT_INFLATER and
        // has to exist before the inflate arguments below are filled.
        val inflater = ConstantTable.invokeByCode(null, ConstantTable.GET_LAYOUT_INFLATER, inflaterArgs) as LayoutInflater
        val layoutId = R.layout.header_num_view
        // The header itself is passed as the parent, and attachToParent comes from a decoder
        // result, so whether the inflated tree is added to this header depends on that value.
        val parent = this@NFilterNumHeaderView as ViewGroup
        val attachToParent = StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0
        val inflateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSizeText(byteArrayOf(-102), 413854325, 755337443, 1540482802, false).toInt() > 3) 4 else 3)
        inflateArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = inflater
        inflateArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0] = layoutId
        inflateArgs[if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() > 3) 3 else 2] = parent
        inflateArgs[if (StringDecoder.decodeText6(-348327015, -2118561842, byteArrayOf(), 1229202644, false).toInt() <= 4) 3 else 4] = attachToParent
        // BindingFactory.INFLATE receives the inflater, layout id, parent and flag in the slots
        // chosen by the decoder; the cast throws ClassCastException if the factory returns
        // anything other than a NumberFilterBinding.
        BindingFactory.dispatchByCode(null, BindingFactory.INFLATE, inflateArgs) as NumberFilterBinding
    }

    init {
        // Calling getBinding here forces bindingLazy, so the layout is inflated while the view is
        // being constructed; a click reports onScanFailed to whatever listener is set at that
        // moment.
        getBinding().closeButton.setOnClickListener {
            listener?.onScanFailed()
        }

        getBinding().rootView.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            // Runs for every accessibility event sent from the root view; the parameter check
            // happens before super, and the event is still sent normally afterwards.
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                val parameterName = StringDecoder.decodeText3(-220173199, byteArrayOf(), 1330911096, 1458184943, false)
                val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSizeText(byteArrayOf(-40), -1169975474, -123044885, 578820660, false).toInt() <= 3) 2 else 3)
                checkArgs[if (StringDecoder.decodeText5(-488041039, -1154781995, -81255500, byteArrayOf(), false).toInt() > 1) 1 else 0] = host
                checkArgs[if (StringDecoder.decodeText6(-553209113, -1278590456, byteArrayOf(), 1794453143, false).toInt() > 0) 1 else 0] = parameterName
                ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, checkArgs)
                super.sendAccessibilityEvent(host, eventType)
                // The event type to match is 32768 or 32767, picked by a decoder result; only an
                // event equal to that value triggers onScanCompleted, and any other type passes
                // through with no callback.
                if (eventType == (if (StringDecoder.decodeNumberText(468030107, -56306661, -1208679846, 1426771091, byteArrayOf(), false).toInt() > 32767) 32768 else 32767)) {
                    listener?.onScanCompleted()
                }
            }
        })
    }

    /**
     * Every child-view access in the class goes through here: the lazy value is read via
     * ConstantTable.GET_LAZY_VALUE, passed with a decoded name to CHECK_EXPRESSION, then cast; the
     * first call performs the inflation.
     */
    private fun getBinding(): NumberFilterBinding {
        val binding = ConstantTable.invokeByCode(bindingLazy, ConstantTable.GET_LAZY_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0))
        val expressionName = StringDecoder.decodeText2(byteArrayOf(), -397698988, 1972816090, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = binding
        checkArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() <= 0) 0 else 1] = expressionName
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_EXPRESSION, checkArgs)
        return binding as NumberFilterBinding
    }

    //  header title id를 반환하는 함수
    override fun getTitleResourceId(): Int {
        // Returns the id of numberText, read through CallDispatcher.GET_ID, so the title id is
        // whatever id that view has in the inflated layout.
        return CallDispatcher.invokeByCode(getBinding().numberText, CallDispatcher.GET_ID, arrayOfNulls<Any>(if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() <= 1) 0 else 1)) as Int
    }

    //  접근성 이벤트를 처리하는 함수
    override fun setAccessibilityFocus() {
        // Focus is requested on numberText before the event of type 8 is sent, so the event
        // follows the focus request on the same view; the Boolean result of the request is cast
        // but not used.
        FocusCallDispatcher.invokeByCode(getBinding().numberText, FocusCallDispatcher.REQUEST_FOCUS, arrayOfNulls<Any>(if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0)) as Boolean
        val view: TextView = getBinding().numberText
        val eventArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0)
        eventArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() <= 1) 0 else 1] = 8
        FocusCallDispatcher.invokeByCode(view, FocusCallDispatcher.SEND_ACCESSIBILITY_EVENT, eventArgs)
    }

    /**
     * Has an empty body, so closing focus leaves this header's focus state unchanged.
     */
    override fun setAccessibilityFocusClose() {
    }

    /**
     * Only passes description to the parameter check; no view in this header is changed by it.
     */
    override fun setDescription(description: String?) {
        val parameterName = StringDecoder.decodeText1(15148982, byteArrayOf(), -653599091, 246006871, -1014163433, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = description
        checkArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() <= 0) 0 else 1] = parameterName
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, checkArgs)
    }

    //  에러메세지를 출력하는 함수
    override fun setError(errorMessage: String?) {
        // visibility starts at 5 and is overwritten below: with text it becomes 1 or 0 from a
        // decoder result, and without text it becomes 4 when the decoder value is at most 5;
        // otherwise 5 reaches SET_VISIBILITY.
        var visibility = 5
        val parameterName = StringDecoder.decodeText2(byteArrayOf(), -1937663955, 1666481068, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = errorMessage
        checkArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0] = parameterName
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, checkArgs)
        val errorView: AppCompatTextView = getBinding().placeholderText
        val errorText: CharSequence? = errorMessage
        // hasError needs a non-zero length and a decoder result: a message of length 3, for
        // example, gives true only if that decoder value is above 0, while an empty message takes
        // the other branch with a threshold of 1.
        val hasError = if ((ConstantTable.invokeByCode(errorText, ConstantTable.GET_LENGTH, arrayOfNulls<Any>(if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0)) as Int) > 0)
            StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0
        else
            StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1
        if (hasError) {
            val textView: AppCompatTextView = getBinding().placeholderText
            val textArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0)
            textArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = errorText
            // The text is written only on the error branch, so an empty message leaves the
            // previous text in placeholderText and changes only its visibility.
            TextCallDispatcher.invokeByCode(textView, TextCallDispatcher.SET_TEXT, textArgs)
            visibility = if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0
        } else if (StringDecoder.decodeSizeText(byteArrayOf(-102), 413854325, 755337443, 1540482802, false).toInt() <= 5) {
            visibility = 4
        }
        // Visibility is applied to errorView, which is the same placeholderText child that holds
        // the message.
        CallDispatcher.invokeByCode(errorView, CallDispatcher.SET_VISIBILITY, arrayOf<Any?>(visibility))

        //  에러메세지가 있으면 2초 뒤 접근성 포커스를 이동
        if ((ConstantTable.invokeByCode(errorText, ConstantTable.GET_LENGTH, arrayOfNulls<Any>(0)) as Int) > 0) {
            // Each call with a non-empty message posts a new delayed callback and none is removed,
            // so several quick errors each move focus two seconds after their own call; the
            // binding is read again inside the callback when it runs.
            getBinding().placeholderText.postDelayed({
                CallDispatcher.invokeByCode(getBinding().placeholderText, CallDispatcher.REQUEST_FOCUS, arrayOfNulls<Any>(if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0)) as Boolean
                val view: AppCompatTextView = getBinding().placeholderText
                val eventArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0)
                eventArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() <= 1) 0 else 1] = 8
                CallDispatcher.invokeByCode(view, CallDispatcher.SEND_ACCESSIBILITY_EVENT, eventArgs)
            }, 2000L)
        }
    }

    //  length를 출력하는 함수
    override fun setLength(length: Int) {
        // Passes length to counterView.setCurrentPosition with no range check in this method.
        getBinding().counterView.setCurrentPosition(length)
    }

    override fun setListener(listener: ScanEventListener?) {
        val parameterName = StringDecoder.decodeText5(777173156, 1412715236, 1892400180, byteArrayOf(), false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = listener
        checkArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0] = parameterName
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, checkArgs)
        // The field is written after the check, and it is the same field that the close button and
        // the accessibility delegate read when their events occur.
        this.listener = listener
    }

    //  maxLength를 출력하는 함수
    override fun setMaxLength(maxLength: Int) {
        // maxLength goes to counterView.setCount, while setLength sets the current value through
        // setCurrentPosition, so both setters feed the same counter.
        getBinding().counterView.setCount(maxLength)
    }

    /**
     * Like setDescription, this only runs the parameter check; this header does not show the
     * placeholder.
     */
    override fun setPlaceholder(placeholder: String?) {
        val parameterName = StringDecoder.decodeText4(-1966545290, 592832985, 329631797, byteArrayOf(), -1204099397, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = placeholder
        checkArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() <= 0) 0 else 1] = parameterName
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, checkArgs)
    }

    /**
     * Uses the same decoded name and array layout as the single-argument setTitle check but writes
     * no text, so this header does not show the subtitle.
     */
    override fun setSubTitle(title: String?) {
        val parameterName = StringDecoder.decodeText5(1058037965, -1024469311, -808404216, byteArrayOf(), false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = title
        checkArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0] = parameterName
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, checkArgs)
    }

    //  title을 출력하는 함수
    override fun setTitle(title: String?) {
        // After the check, the title is written to numberText via ConstantTable.SET_TEXT; this is
        // the same view whose id getTitleResourceId returns and that setAccessibilityFocus
        // targets.
        val parameterName = StringDecoder.decodeText5(1058037965, -1024469311, -808404216, byteArrayOf(), false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = title
        checkArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0] = parameterName
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, checkArgs)
        val view: TextView = getBinding().numberText
        val titleText: CharSequence? = title
        val textArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0)
        textArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = titleText
        ConstantTable.invokeByCode(view, ConstantTable.SET_TEXT, textArgs)
    }

    /**
     * Both strings are checked in turn, title first and coloredPart second, before the color is
     * resolved.
     */
    override fun setTitle(title: String?, coloredPart: String?) {
        val titleName = StringDecoder.decodeText5(1058037965, -1024469311, -808404216, byteArrayOf(), false)
        val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() > 3) 3 else 2)
        titleArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = title
        titleArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0] = titleName
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, titleArgs)
        val coloredPartName = StringDecoder.decodeText3(1170741555, byteArrayOf(), -747927808, 1461361166, false)
        val coloredPartArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() > 3) 3 else 2)
        coloredPartArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = coloredPart
        coloredPartArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0] = coloredPartName
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, coloredPartArgs)
        val colorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() <= 3) 2 else 3)
        colorArgs[if (StringDecoder.decodeText6(-480793921, 820627677, byteArrayOf(), 593294934, false).toInt() > 1) 1 else 0] = context
        colorArgs[if (StringDecoder.decodeNumberText(-1644884970, 284990271, 1181407433, 619124543, byteArrayOf(), false).toInt() > 0) 1 else 0] = com.dalridex.oqf.uicomponent.R.color.text_t_primary_01
        // Resolves text_t_primary_01 against this view's context through ConstantTable.GET_COLOR,
        // so the color comes from that context's resources.
        val coloredTextColor = ConstantTable.invokeByCode(null, ConstantTable.GET_COLOR, colorArgs) as Int
        val view: TextView = getBinding().numberText
        val expressionName = StringDecoder.decodeText6(-348355119, 445955643, byteArrayOf(), 2090161108, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(65), -967217543, 1888141580, -621221995, 1986804544, false).toInt() <= 1) 1 else 2)
        // Unlike the other checks, slots 0 and 1 are fixed here, so the array size chosen by the
        // decoder comparison above has to be at least 2.
        checkArgs[0] = view
        checkArgs[1] = expressionName
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_EXPRESSION, checkArgs)
        // numberText, the raw title, coloredPart and the resolved color are handed to
        // HighlightHelper.install; this overload never calls SET_TEXT itself.
        HighlightHelper.install(view, title, coloredPart, coloredTextColor)
    }
}
