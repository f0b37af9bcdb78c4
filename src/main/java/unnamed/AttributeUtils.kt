/*
 * Looks up attributes by type in a list and turns their byte values into strings, falling back to
 * a fixed default when no attribute matches. getAttributeText and getAttributeLabel feed the
 * option and regex checks, and getAttributeValue feeds getYearsBetween, which counts whole years
 * from the stored date until today.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.AttributeData
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

// Value of the first attribute with the matching type, decoded as UTF-8, or the fallback string
fun getAttributeValue(list: List<AttributeData>): String {
    var value: String? = null
    var result: AttributeData? = null
    for (attr in list) {
        val type = attr.type
        // The type key is rebuilt on every pass of the loop, and only the first matching attribute
        // is kept.
        val o1 = StringDecoder.decodeStringD(-870819033, byteArrayOf(),-1243683634,false)
        if (type == o1) {
            result = attr
            break
        }
    }
    // A matching attribute with a null value leaves value null, so it returns the same fallback as
    // no match at all.
    result?.value?.let {
        value = String(it)
    }
    return value ?: StringDecoder.decodeStringA(1807532157,1748339131, byteArrayOf(),false)
}

// Whole years from the stored date value until today
fun getAttributeYears(list: List<AttributeData>): Int {
    // The second argument is the date pattern that getYearsBetween uses to parse the stored value.
    return getYearsBetween(getAttributeValue(list),
        StringDecoder.decodeStringH(byteArrayOf(),448231865,-1483915952,669954069,false))
}

/**
 * Uses the same first-match lookup and fallback as getAttributeValue with another type key, and
 * backs hasAnyAttributeValueIn and matchesAttributeRegex.
 */
fun getAttributeText(list: List<AttributeData>): String {
    var value: String? = null
    var result: AttributeData? = null
    for (attr in list) {
        val type = attr.type
        val o1 = StringDecoder.decodeStringR(627554940,1291850405, byteArrayOf(),-1559201815,false)
        if (type == o1) {
            result = attr
            break
        }
    }
    result?.value?.let {
        value = String(it)
    }
    return value ?: StringDecoder.decodeStringA(1807532157,1748339131, byteArrayOf(),false)
}

/**
 * Uses the same lookup with a third type key, and backs containsAttributeLabel and
 * matchesAttributeLabelRegex.
 */
fun getAttributeLabel(list: List<AttributeData>): String {
    var value: String? = null
    var result: AttributeData? = null
    for (attr in list) {
        val type = attr.type
        val o1 = StringDecoder.decodeStringS(1793035585,443582118,-2010280990, byteArrayOf(),false)
        if (type == o1) {
            result = attr
            break
        }
    }
    result?.value?.let {
        value = String(it)
    }
    return value ?: StringDecoder.decodeStringA(1807532157,1748339131, byteArrayOf(),false)
}

// True if the attribute text contains any of the given options
fun List<AttributeData>.hasAnyAttributeValueIn(optionList: List<String>): Boolean {
    // The text is looked up again for each option, and an empty optionList returns false without
    // scanning.
    return optionList.any {DispatcherProvider.invokeCode(null,DispatcherProvider.equalsConstant,arrayOf(getAttributeText(this),it,false,2,null)) as Boolean}
}

fun List<AttributeData>.matchesAttributeRegex(attrRegex: Regex): Boolean {
    // With no text attribute, the regex is tested against the fallback string.
    return CallDispatcher2.dispatch(attrRegex,CallDispatcher2.matchesConstant,arrayOf(getAttributeText(this))) as Boolean
}

// True if the attribute label contains any of the given keywords
fun List<AttributeData>.containsAttributeLabel(keyword: List<String>): Boolean {
    return keyword.any {DispatcherProvider.invokeCode(null,DispatcherProvider.equalsConstant,arrayOf(getAttributeLabel(this),it,false,2,null)) as Boolean}
}

fun List<AttributeData>.matchesAttributeLabelRegex(labelRegex: Regex): Boolean {
    return CallDispatcher2.dispatch(labelRegex,CallDispatcher2.matchesConstant,arrayOf(getAttributeLabel(this))) as Boolean
}

// Parses start with the pattern end and returns the whole years up to today
private fun getYearsBetween(start: String,end: String): Int {
    val formatter = CallDispatcher2.dispatch(null,CallDispatcher2.formatterConstant,arrayOf(end)) as DateTimeFormatter
    val startDate = CallDispatcher2.dispatch(null,CallDispatcher2.parseConstant,arrayOf(start,formatter)) as LocalDate
    // From here on, end names today's date, not the pattern parameter.
    val end = CallDispatcher2.dispatch(null,CallDispatcher2.nowConstant, arrayOf<Any?>()) as LocalDate
    // Only completed years count, so a start date one day short of its 24th anniversary gives 23.
    return CallDispatcher2.dispatch(CallDispatcher2.dispatch(null,CallDispatcher2.periodBetweenConstant,arrayOf(startDate,end)) as Period,CallDispatcher2.toYearsConstant, arrayOf<Any?>()) as Int
}
