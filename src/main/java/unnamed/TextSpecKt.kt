/*
 * Builds UiText values and resolves them to displayable text against an Android Context. The four
 * factory functions produce SimpleText for literal strings and ResourceText for a resource id plus
 * format arguments; within each kind they differ only in the second constructor argument.
 * resolveText is the core: it picks a branch by UiText subtype and turns rich values into a
 * Spanned. resolveString, appendText and concatText all go through it and then flatten the result
 * to String. Every function first hands each argument, paired with a decoded token, to
 * ConstantTable.invokeByCode with startCode before doing its real work.
 */
package unnamed

import android.content.Context
import android.text.Spanned

import kotlin.NoWhenBranchMatchedException

/**
 * Wraps a literal string in a SimpleText; its second constructor argument comes from a decoded
 * comparison that differs from the one richTextOf uses.
 */
fun textOf(text: String): UiText.SimpleText {
    val token = StringDecoder.decode(byteArrayOf(), 96046051, 1135328007, -1415447848, false)
    // The argument array's size and each slot index come from comparisons on decoded values, so
    // the text and its token go to positions fixed only at run time; the same pattern recurs
    // before every function's real work below.
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() <= 3) 2 else 3
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = text
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = token
    })
    return UiText.SimpleText(
        text,
        StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1
    )
}

/**
 * Same steps as textOf; only the second constructor argument is computed from a different decoded
 * comparison.
 */
fun richTextOf(text: String): UiText.SimpleText {
    val token = StringDecoder.decode(byteArrayOf(), 96046051, 1135328007, -1415447848, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 1) 2 else 1
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = text
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = token
    })
    return UiText.SimpleText(
        text,
        StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0
    )
}

/**
 * Builds a ResourceText from a resource id and format arguments; the args array itself, not its
 * elements, is what gets registered with startCode and stored in the result, and resolveText later
 * formats with a copy of it.
 */
fun quantityTextOf(resId: Int, vararg args: String): UiText.ResourceText {
    val token = StringDecoder.decode(1363878288, 1969238584, byteArrayOf(), -1549637589, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 1) 2 else 1
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = args
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = token
    })
    return UiText.ResourceText(
        resId,
        StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1,
        args
    )
}

/**
 * Same as quantityTextOf, but the flag is drawn from the other decoded comparison, mirroring how
 * richTextOf differs from textOf.
 */
fun quantityRichTextOf(resId: Int, vararg args: String): UiText.ResourceText {
    val token = StringDecoder.decode(1363878288, 1969238584, byteArrayOf(), -1549637589, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 1) 2 else 1
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = args
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = token
    })
    return UiText.ResourceText(
        resId,
        StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0,
        args
    )
}

// Resolves the text against the context; rich text is turned into a Spanned.
fun resolveText(text: UiText, context: Context): CharSequence {
    val token = StringDecoder.decode(byteArrayOf(), 96046051, 1135328007, -1415447848, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 3) 3 else 2
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = text
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = token
    })
    // The context is registered separately with its own token after the text, so each argument
    // gets its own startCode call in the order of the parameter list.
    val contextToken = StringDecoder.decode(byteArrayOf(), 863008129, 45833805, -1490472354, -1153830114, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() <= 3) 2 else 3
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = context
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = contextToken
    })
    val spanned: Spanned
    // Only the two subtypes are handled; any other UiText falls to the else branch and throws
    // NoWhenBranchMatchedException instead of returning.
    when (text) {
        is UiText.SimpleText -> {
            val rich = text.isRich
            val sequence = text.value
            // Non-rich literal text is returned unchanged, with no string conversion or span
            // building.
            if (!rich) {
                return sequence
            }
            // Rich literal text is first flattened to a String through toStringCode, then passed
            // with an integer flag to spannedCode, whose result is cast to Spanned; a non-Spanned
            // result would throw ClassCastException here.
            val raw = ConstantTable.invokeByCode(sequence, ConstantTable.toStringCode, arrayOfNulls<Any>(
                if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0
            )) as String
            val flags = if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0
            spanned = AndroidCalls.invokeByCode(null, AndroidCalls.spannedCode, arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 1) 2 else 1
            ).also {
                it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = raw
                it[1] = flags
            }) as Spanned
            // The Spanned is passed to checkValueCode before the branch ends, so this check runs
            // only on the rich literal path.
            ConstantTable.invokeByCode(null, ConstantTable.checkValueCode, arrayOf<Any?>(spanned))
        }

        is UiText.ResourceText -> {
            // With no format arguments the resource string is looked up by id alone; otherwise the
            // arguments are first copied via copyArrayCode, given the array and its length, and
            // the copy is formatted into the resource through formatStringCode.
            val resolved = if (text.formatArgs.isEmpty()) {
                ResourceCalls.invokeByCode(context, ResourceCalls.stringCode, arrayOf<Any?>(text.resId))
            } else {
                val resId = text.resId
                val args = text.formatArgs
                val argsCopy = ResourceCalls.invokeByCode(null, ResourceCalls.copyArrayCode, arrayOf<Any?>(args, args.size)) as Array<*>
                AndroidCalls.invokeByCode(context, AndroidCalls.formatStringCode, arrayOf<Any?>(resId, argsCopy))
            }
            val raw = resolved as String
            // Both resource paths meet here, and the cast above throws if either returned
            // something other than a String; the check runs before the richness test, so plain and
            // rich resource text are both checked.
            ConstantTable.invokeByCode(null, ConstantTable.checkValueCode, arrayOf<Any?>(raw))
            if (!text.isRich) {
                return raw
            }
            // Rich resource text goes through SpannedConverter rather than spannedCode, so literal
            // and resource rich text reach a Spanned by different routes.
            spanned = SpannedConverter.toSpanned(raw)
        }

        else -> throw NoWhenBranchMatchedException()
    }
    return spanned
}

/**
 * Returns the resolved text as a String: resolveText does the work, and its CharSequence, possibly
 * a Spanned, is flattened with toStringCode, so no spans reach the result.
 */
fun resolveString(text: UiText, context: Context): String {
    val token = StringDecoder.decode(byteArrayOf(), 96046051, 1135328007, -1415447848, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 1) 2 else 1
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = text
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = token
    })
    val contextToken = StringDecoder.decode(byteArrayOf(), 863008129, 45833805, -1490472354, -1153830114, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 3) 3 else 2
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = context
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = contextToken
    })
    return ConstantTable.invokeByCode(resolveText(text, context), ConstantTable.toStringCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0
    )) as String
}

/**
 * Resolves text fully now and appends suffix, returning a new literal built by textOf; a
 * ResourceText input therefore loses its id and arguments, and the result carries textOf's flag
 * whatever the input's was. For example, a resource resolving to "Total" with suffix ": 5" becomes
 * a SimpleText holding "Total: 5".
 */
fun appendText(text: UiText, context: Context, suffix: String): UiText {
    val token = StringDecoder.decode(byteArrayOf(), 96046051, 1135328007, -1415447848, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 1) 2 else 1
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = text
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = token
    })
    val contextToken = StringDecoder.decode(byteArrayOf(), 863008129, 45833805, -1490472354, -1153830114, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 3) 3 else 2
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = context
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = contextToken
    })
    // The suffix gets its own token, decoded from the same inputs that concatText uses for its
    // second UiText.
    val suffixToken = StringDecoder.decode(34059150, byteArrayOf(), 1745000074, 271219957, 190668910, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 3) 3 else 2
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = suffix
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = suffixToken
    })
    return textOf(resolveString(text, context) + suffix)
}

/**
 * Joins two UiText values by resolving both to Strings with the same context, text first, then
 * wraps the joined string with textOf; for example "Hello, " and a resource resolving to "world"
 * give a SimpleText of "Hello, world", and neither input's resource id nor flag survives.
 */
fun concatText(text: UiText, context: Context, other: UiText): UiText {
    val token = StringDecoder.decode(byteArrayOf(), 96046051, 1135328007, -1415447848, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 1) 2 else 1
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = text
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = token
    })
    val contextToken = StringDecoder.decode(byteArrayOf(), 863008129, 45833805, -1490472354, -1153830114, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() > 1) 2 else 1
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = context
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = contextToken
    })
    val otherToken = StringDecoder.decode(34059150, byteArrayOf(), 1745000074, 271219957, 190668910, false)
    ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(), 522099954, -187133481, -1425093896, false).toInt() <= 3) 2 else 3
    ).also {
        it[if (StringDecoder.decode(1390579497, -929880504, 1534268056, byteArrayOf(-17), 1780008440, false).toInt() > 1) 1 else 0] = other
        it[if (StringDecoder.decode(-53439368, -1199239057, 226219353, byteArrayOf(75), false).toInt() > 0) 1 else 0] = otherToken
    })
    return textOf(resolveString(text, context) + resolveString(other, context))
}
