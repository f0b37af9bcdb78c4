/*
 * Holds one immutable record: a view state, a title, five display strings, a flag and an optional
 * insight box. It also writes out by hand the accessors, copy, equality, hashing and text form
 * that a Kotlin data class would generate. The five optional strings all default to the result of
 * one StringDecoder.decode call with the same arguments. equals and hashCode walk the fields in
 * declaration order and send most of the work through StdlibDispatcher. Several of their array
 * sizes, slot indices and return values come from comparing decoded numbers with fixed thresholds,
 * so the outcome depends on what the decoder returns.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataViewState

class MyDataViewItem(
    @JvmField val state: MyDataViewState,
    @JvmField val title: String,
    @JvmField val updateDate: String = StringDecoder.decode(2095413690, byteArrayOf(), 999444263, -1956515834, -435343440, false),
    @JvmField val updateTime: String = StringDecoder.decode(2095413690, byteArrayOf(), 999444263, -1956515834, -435343440, false),
    @JvmField val isShowRightImage: Boolean = true,
    @JvmField val descText: String = StringDecoder.decode(2095413690, byteArrayOf(), 999444263, -1956515834, -435343440, false),
    @JvmField val actionBtnText: String = StringDecoder.decode(2095413690, byteArrayOf(), 999444263, -1956515834, -435343440, false),
    @JvmField val totalAmount: String = StringDecoder.decode(2095413690, byteArrayOf(), 999444263, -1956515834, -435343440, false),
    @JvmField val insightBox: InsightBoxItem? = null,
) {
    /**
     * component1 to component9 follow constructor order, so `val (state, title, date) = item`
     * destructures by position. Adding a property means renumbering these and keeping copy's
     * parameter order in step.
     */
    operator fun component1(): MyDataViewState = state

    operator fun component2(): String = title

    operator fun component3(): String = updateDate

    operator fun component4(): String = updateTime

    operator fun component5(): Boolean = isShowRightImage

    operator fun component6(): String = descText

    operator fun component7(): String = actionBtnText

    operator fun component8(): String = totalAmount

    operator fun component9(): InsightBoxItem? = insightBox

    /**
     * These getters return the same values as the public fields, which gives Java-style accessors
     * alongside the raw fields.
     */
    fun getState(): MyDataViewState = state

    fun getTitle(): String = title

    fun getUpdateDate(): String = updateDate

    fun getUpdateTime(): String = updateTime

    fun isShowRightImage(): Boolean = isShowRightImage

    fun getDescText(): String = descText

    fun getActionBtnText(): String = actionBtnText

    fun getTotalAmount(): String = totalAmount

    fun getInsightBox(): InsightBoxItem? = insightBox

    /**
     * copy keeps every value the caller does not name: item.copy(title = "x") returns a new item
     * with only the title changed and leaves the source object as it was.
     */
    fun copy(
        state: MyDataViewState = this.state,
        title: String = this.title,
        updateDate: String = this.updateDate,
        updateTime: String = this.updateTime,
        isShowRightImage: Boolean = this.isShowRightImage,
        descText: String = this.descText,
        actionBtnText: String = this.actionBtnText,
        totalAmount: String = this.totalAmount,
        insightBox: InsightBoxItem? = this.insightBox,
    ): MyDataViewItem = MyDataViewItem(state, title, updateDate, updateTime, isShowRightImage, descText, actionBtnText, totalAmount, insightBox)

    // Field comparisons go through the runtime dispatcher; results and array slots depend on decoded values.
    override fun equals(other: Any?): Boolean {
        // For the same reference the result is whether the decoded number is above 0, not a fixed
        // true.
        if (this === other) {
            return StringDecoder.decode(byteArrayOf(107), 571139167, -728094972, 1272964798, 1561796117, false).toInt() > 0
        }
        // For a non-MyDataViewItem the result is the decoded number compared with 1, and the state
        // and title mismatches below return the same test.
        if (other !is MyDataViewItem) {
            return StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1
        }
        // state is compared by reference, so two distinct state objects that are equal by equals
        // still make the items unequal.
        if (state !== other.state) {
            return StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1
        }
        // The size of this argument array and the slot each title goes into are chosen by
        // comparing decoded numbers with thresholds. ARE_EQUAL then receives whatever the array
        // slots hold.
        val titleArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-7), 777010520, -328335760, 1970345091, -133211626, false).toInt() > 1) 2 else 1
        )
        titleArgs[if (StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1) 1 else 0] = title
        titleArgs[if (StringDecoder.decode(byteArrayOf(107), 571139167, -728094972, 1272964798, 1561796117, false).toInt() > 0) 1 else 0] = other.title
        // The dispatcher result is cast to Boolean, so any other return type raises
        // ClassCastException here.
        if (!(StdlibDispatcher.dispatch(null, StdlibDispatcher.ARE_EQUAL, titleArgs) as Boolean)) {
            return StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1
        }
        // This uses the same slot scheme as the title check, with a size threshold of 3 and slot
        // thresholds of 1 and 0.
        val updateDateArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-7), 777010520, -328335760, 1970345091, -133211626, false).toInt() > 3) 3 else 2
        )
        updateDateArgs[if (StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1) 1 else 0] = updateDate
        updateDateArgs[if (StringDecoder.decode(byteArrayOf(107), 571139167, -728094972, 1272964798, 1561796117, false).toInt() > 0) 1 else 0] = other.updateDate
        if (!(StdlibDispatcher.dispatch(null, StdlibDispatcher.ARE_EQUAL, updateDateArgs) as Boolean)) {
            // From here on, a mismatch returns a plain false.
            return false
        }
        // The remaining strings and insightBox go to ARE_EQUAL as a fixed two-element array, this
        // item's value first and then the other's. They are checked in declaration order, so the
        // first field that differs ends the method.
        if (!(StdlibDispatcher.dispatch(null, StdlibDispatcher.ARE_EQUAL, arrayOf<Any?>(updateTime, other.updateTime)) as Boolean)) {
            return false
        }
        // The Boolean is compared directly, without the dispatcher.
        if (isShowRightImage != other.isShowRightImage) {
            return false
        }
        if (!(StdlibDispatcher.dispatch(null, StdlibDispatcher.ARE_EQUAL, arrayOf<Any?>(descText, other.descText)) as Boolean)) {
            return false
        }
        if (!(StdlibDispatcher.dispatch(null, StdlibDispatcher.ARE_EQUAL, arrayOf<Any?>(actionBtnText, other.actionBtnText)) as Boolean)) {
            return false
        }
        if (!(StdlibDispatcher.dispatch(null, StdlibDispatcher.ARE_EQUAL, arrayOf<Any?>(totalAmount, other.totalAmount)) as Boolean)) {
            return false
        }
        if (!(StdlibDispatcher.dispatch(null, StdlibDispatcher.ARE_EQUAL, arrayOf<Any?>(insightBox, other.insightBox)) as Boolean)) {
            return false
        }
        // Reached only when all nine fields have matched.
        return true
    }

    override fun hashCode(): Int {
        // Follows the usual multiply-by-31 chain: each field's hash is added and the sum times 31
        // feeds the next step. For example, a state hash of 2 gives 62, and a title hash of 5 then
        // gives (62 + 5) * 31 = 2077. Int overflow wraps silently.
        var result = state.hashCode() * 31
        // Each string hash is requested with the field as receiver and an argument array of length
        // 0 or 1, depending on the decoded number.
        result = (result + (StdlibDispatcher.dispatch(title, StdlibDispatcher.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)) * 31
        result = (result + (StdlibDispatcher.dispatch(updateDate, StdlibDispatcher.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)) * 31
        result = (result + (StdlibDispatcher.dispatch(updateTime, StdlibDispatcher.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)) * 31
        // The flag is hashed through BOOLEAN_HASH_CODE with a null receiver. Both the length of
        // its argument array and the slot the flag goes into are picked from decoded numbers.
        val flagArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(107), 571139167, -728094972, 1272964798, 1561796117, false).toInt() > 0) 1 else 0
        )
        flagArgs[if (StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1) 1 else 0] = isShowRightImage
        result = (result + (StdlibDispatcher.dispatch(null, StdlibDispatcher.BOOLEAN_HASH_CODE, flagArgs) as Int)) * 31
        result = (result + (StdlibDispatcher.dispatch(descText, StdlibDispatcher.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)) * 31
        result = (result + (StdlibDispatcher.dispatch(actionBtnText, StdlibDispatcher.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)) * 31
        result = (result + (StdlibDispatcher.dispatch(totalAmount, StdlibDispatcher.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)) * 31
        // insightHash starts at 1. A null insightBox keeps that 1 only when the decoded number
        // exceeds 1 and otherwise sets it to 0, while a present box uses its own hashCode.
        var insightHash = 1
        val insight = insightBox
        if (insight == null) {
            if (StringDecoder.decode(604270976, 1944858863, -802643067, byteArrayOf(), false).toInt() <= 1) {
                insightHash = 0
            }
        } else {
            insightHash = insight.hashCode()
        }
        // The last term is added without a further * 31, which closes the chain.
        return result + insightHash
    }

    /**
     * Concatenates every field in declaration order; a null insightBox prints as "null".
     */
    override fun toString(): String =
        "MyDataViewItem(state=" + state + ", title=" + title + ", updateDate=" + updateDate + ", updateTime=" + updateTime +
            ", isShowRightImage=" + isShowRightImage + ", descText=" + descText + ", actionBtnText=" + actionBtnText +
            ", totalAmount=" + totalAmount + ", insightBox=" + insightBox + ")"
}
