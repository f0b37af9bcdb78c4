/*
 * Filters and orders the records held in a JSON source by criteria read from a JSON query, then
 * returns either a summary object or a copy of the source carrying the matches. buildFilteredPage
 * reads the criteria first and normalizes every record with MapperUtils. It keeps the records that
 * pass a name test and an inclusive code range, then sorts them through compareRecords. The
 * ResultMessages instance supplies the result key and message written into the summary forms, and
 * compareStrings orders two strings, handling blank values before any compareTo call.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The class holds only the messages object as state; each call works on its own arguments and
 * local lists.
 */
class RecordFilter(val messages: ResultMessages) {

    /**
     * Returns one of three shapes chosen by two boolean flags read from the criteria, with the CSV
     * flag checked before the data flag.
     */
    private fun buildFilteredPage(source: JSONObject, query: JSONObject): JSONObject {
        val primaryKey = STLbgcz.STLbgdm(byteArrayOf(), 99622889, 574258993, false)
        // The argument array for the OPT_JSON_OBJECT lookup gets its size and slot index from
        // parsed decoded strings, and the key is stored in the slot that index selects.
        val primaryArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdx(634426928, 1092286918, 984002874, 439604750,
                byteArrayOf(), false)) > 0) 1 else 0)
        primaryArgs[if (Integer.parseInt(STLbgcz.STLbgdq(304009557, byteArrayOf(-5), 642111926, -1874713962, false)) > 1) 1 else 0] = primaryKey
        // A null result sends the lookup on to the fallback key below.
        var base = JsonObjectOps.invokeByCode(query, JsonObjectOps.OPT_JSON_OBJECT, primaryArgs) as JSONObject?
        if (base == null) {
            val fallbackKey = STLbgcz.STLbgdv(159107911, 188910635, byteArrayOf(), -356025166, 1693592934, false)
            val fallbackArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdx(634426928, 1092286918, 984002874, 439604750,
                    byteArrayOf(), false)) > 0) 1 else 0)
            fallbackArgs[if (Integer.parseInt(STLbgcz.STLbgdq(304009557, byteArrayOf(-5), 642111926, -1874713962, false)) > 1) 1 else 0] = fallbackKey
            base = JsonObjectOps.invokeByCode(query, JsonObjectOps.OPT_JSON_OBJECT, fallbackArgs) as JSONObject?
            if (base == null) {
                // With neither nested object present, the criteria are read from the top level of
                // query.
                base = query
            }
        }
        // The name filter comes from the first of two fields that gives a non-null value after
        // trimming and lower-casing; a null or blank result later lets every record pass the name
        // test.
        var targetName = MapperUtils.trimAndLowerCase(MapperUtils.extractField(base,
            STLbgcz.STLbgdv(1256305957, 2118298348, byteArrayOf(), 1642226565, 1500310171, false)))
        if (targetName == null) {
            targetName = MapperUtils.trimAndLowerCase(MapperUtils.extractField(base,
                STLbgcz.STLbgdu(-1031313182, byteArrayOf(), 1443218122, 992468392, 535708502, false)))
        }

        val matchModeKey = STLbgcz.STLbgdt(byteArrayOf(), -198708530, -1490186229, -906516799, -280144322, false)
        val matchModeDefault = Integer.parseInt(STLbgcz.STLbgdx(634426928, 1092286918, 984002874, 439604750, byteArrayOf(),
            false)) > 0
        val matchModeArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(64), -1455972047, -324886216,
                -1369337787, false)) <= 4) 3 else 4)
        matchModeArgs[if (Integer.parseInt(STLbgcz.STLbgdq(304009557, byteArrayOf(-5), 642111926, -1874713962, false)) > 1) 1 else 0] = targetName
        matchModeArgs[if (Integer.parseInt(STLbgcz.STLbgdx(634426928, 1092286918, 984002874, 439604750, byteArrayOf(), false))
                > 0) 1 else 0] = matchModeKey
        matchModeArgs[if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(46), -1253508396, 277004668, 704057527, false)) > 1) 2 else 1] = matchModeDefault
        // equalsTarget picks which of the two name tests the loop applies; it is computed once,
        // from the target name, a decoded key and a boolean default.
        val equalsTarget = StringFunctions.invokeByCode(null, StringFunctions.STRING_EQUALS, matchModeArgs) as Boolean

        // Both range bounds are optional, and a null bound removes that side of the range check.
        val startInclu = MapperUtils.normalizeValue(MapperUtils.extractField(base,
            STLbgcz.STLbgdw(-1719887815, -805099232, 992159182, byteArrayOf(), 1140640308, false)))
        val endInclu = MapperUtils.normalizeValue(MapperUtils.extractField(base,
            STLbgcz.STLbgdr(-1552060527, 1735961298, byteArrayOf(), 622981463, false)))
        var sort = MapperUtils.trimAndLowerCase(MapperUtils.extractField(base,
            STLbgcz.STLbgdu(675853116, byteArrayOf(), 1172020162, 1165202047, 410955232, false)))
        // Without a sort field a fixed decoded default is used, so the comparator always gets a
        // sort value.
        if (sort == null) {
            sort = STLbgcz.STLbgdn(364339471, ByteArray(0), 1637735234, false)
        }
        val includeDataKey = STLbgcz.STLbgds(633661052, 210684714, -1470344317, byteArrayOf(), false)
        val includeDataDefault = Integer.parseInt(STLbgcz.STLbgdq(304009557, byteArrayOf(-5), 642111926, -1874713962, false)) > 1
        // Missing flags fall back to the given defaults; asCsv defaults to false, so when it is
        // absent the data flag alone picks the output.
        val includeData = JsonObjectOps.invokeByCode(base, JsonObjectOps.OPT_BOOLEAN,
            arrayOf<Any?>(includeDataKey, includeDataDefault)) as Boolean
        val asCsv = JsonObjectOps.invokeByCode(base, JsonObjectOps.OPT_BOOLEAN,
            arrayOf<Any?>(STLbgcz.STLbgdo(1392621908, -651944969, byteArrayOf(), false), false)) as Boolean

        // Records come from the source through the dispatcher call; a result that is not a
        // JSONArray fails the cast.
        val allItems = MapperUtils.fromJsonArray(CallDispatcher2.dispatch(source, CallDispatcher2.intConstant200, emptyArray<Any>()) as JSONArray) as Iterable<*>
        val capacity = ConstantTable.invokeByCode(null, ConstantTable.SIZE_OR_DEFAULT, arrayOf<Any?>(allItems, 10)) as Int
        // The list is presized through SIZE_OR_DEFAULT, which is passed 10 as the fallback.
        val normalized = ArrayList<Any?>(capacity)
        val indexedItems = ConstantTable.invokeByCode(allItems, ConstantTable.ITERATOR, emptyArray<Any>()) as Iterator<*>
        while (ConstantTable.invokeByCode(indexedItems, ConstantTable.HAS_NEXT, emptyArray<Any>()) as Boolean) {
            val item = ConstantTable.invokeByCode(indexedItems, ConstantTable.NEXT, emptyArray<Any>())
            // Every element must be a JSONObject or the cast throws; records are normalized once
            // here, so filtering and every output shape use the same normalized objects.
            ConstantTable.invokeByCode(normalized, ConstantTable.ADD, arrayOf<Any?>(MapperUtils.normalizeRecord(item as JSONObject)))
        }

        val matches = ArrayList<Any?>()
        val normalizedItems = ConstantTable.invokeByCode(normalized, ConstantTable.ITERATOR, emptyArray<Any>()) as Iterator<*>
        while (ConstantTable.invokeByCode(normalizedItems, ConstantTable.HAS_NEXT, emptyArray<Any>()) as Boolean) {
            val entry = ConstantTable.invokeByCode(normalizedItems, ConstantTable.NEXT, emptyArray<Any>())
            val item = entry as JSONObject
            val itemCode = MapperUtils.extractCode(item)
            val itemName = MapperUtils.extractName(item)
            // A null or blank target lets every record pass; otherwise equalsTarget chooses
            // between the CONTAINS test and the blank-field test.
            val nameMatches = if (targetName != null
                && !(ConstantTable.invokeByCode(null, ConstantTable.IS_BLANK, arrayOf<Any?>(targetName)) as Boolean)) {
                if (!equalsTarget) {
                    // The record name goes first and the lower-cased target second in the CONTAINS
                    // call.
                    ConstantTable.invokeByCode(null, ConstantTable.CONTAINS, arrayOf<Any?>(itemName, targetName)) as Boolean
                } else {
                    // only records whose field is missing or blank pass
                    val field: CharSequence? = MapperUtils.extractField(item,
                        STLbgcz.STLbgdn(474589779, byteArrayOf(), -1032893720, false))
                    !(field != null && !(ConstantTable.invokeByCode(null, ConstantTable.IS_BLANK, arrayOf<Any?>(field)) as Boolean))
                }
            } else {
                true
            }
            // Bounds are inclusive because a compareTo result of 0 passes both checks, so a code
            // equal to startInclu is kept. A record with no code is dropped as soon as either
            // bound is set.
            val lowerOk = startInclu == null || (itemCode != null && (MethodDispatcher.invokeByCode(itemCode, MethodDispatcher.COMPARE_TO, arrayOf<Any?>(startInclu)) as Int) >= 0)
            val upperOk = endInclu == null || (itemCode != null && (MethodDispatcher.invokeByCode(itemCode, MethodDispatcher.COMPARE_TO, arrayOf<Any?>(endInclu)) as Int) <= 0)
            if (nameMatches && lowerOk && upperOk) {
                ConstantTable.invokeByCode(matches, ConstantTable.ADD, arrayOf<Any?>(entry))
            }
        }

        // ordenar según sort
        val sortKey = sort
        val comparator: (JSONObject, JSONObject) -> Int = { a, b -> compareRecords(sortKey, this, a, b) }
        // compareRecords gets the sort key and this instance for each pair, and compareWith adapts
        // the typed lambda to the untyped list elements. sortedWith is stable, so records that
        // compare as equal keep their filter order.
        val sorted = (matches as Iterable<Any?>).sortedWith(Comparator { a, b -> compareWith(comparator, a, b) })

        // The CSV form is built from normalized, the full list before filtering and sorting, so
        // neither the filters nor the sort order change it.
        return if (asCsv) {
            val obj = JSONObject()
            // The success entry goes under the key supplied by messages, as in the data branch.
            putJsonValue(obj, messages.resultKey, messages.successMessage)
            putJsonValue(obj, STLbgcz.STLbgds(-1654144449, 361515702, -1501327600, byteArrayOf(), false),
                MapperUtils.joinJsonValues(normalized))
            val itemsKey = STLbgcz.STLbgdx(-602986239, -2076579170, 1151603749, -476371636, byteArrayOf(), false)
            obj.put(itemsKey, JSONArray(MapperUtils.normalizeEntries(normalized) as Collection<*>))
            obj
        } else {
            if (includeData) {
                val obj = JSONObject()
                putJsonValue(obj, messages.resultKey, messages.successMessage)
                putJsonValue(obj, STLbgcz.STLbgds(-1654144449, 361515702, -1501327600, byteArrayOf(), false),
                    MapperUtils.joinJsonValues(sorted))
                obj
            } else {
                // raw
                val raw = JSONObject(source.toString())
                // The stored count is the number of matches, which equals the length of the items
                // array written next.
                raw.put(STLbgcz.STLbgdt(byteArrayOf(), 1946525354, 759045605, 1499891766, 390900963, false), sorted.size)
                val itemsKey = STLbgcz.STLbgdx(1652655424, 1350273392, 1799459432, -1506992990, byteArrayOf(), false)
                raw.put(itemsKey, JSONArray(sorted))
                raw
            }
        }
    }

    /**
     * Sorts blank strings relative to non-blank ones before comparing text: a non-blank a against
     * a blank b returns -1, so blank values go after filled ones, and two non-blank strings fall
     * through to compareTo.
     */
    private fun compareStrings(a: String, b: String): Int {
        val na: CharSequence = a
        val nb: CharSequence = b
        val firstArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdx(634426928, 1092286918, 984002874, 439604750,
                byteArrayOf(), false)) > 0) 1 else 0)
        firstArgs[if (Integer.parseInt(STLbgcz.STLbgdq(304009557, byteArrayOf(-5), 642111926, -1874713962, false)) > 1) 1 else 0] = na
        // When a is blank the result depends on b: if both are blank the method returns here, and
        // a blank a with a non-blank b falls through to the final return.
        if (ConstantTable.invokeByCode(null, ConstantTable.IS_BLANK, firstArgs) as Boolean) {
            val secondArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdx(634426928, 1092286918, 984002874, 439604750,
                    byteArrayOf(), false)) > 0) 1 else 0)
            secondArgs[if (Integer.parseInt(STLbgcz.STLbgdq(304009557, byteArrayOf(-5), 642111926, -1874713962, false)) > 1) 1 else 0] = nb
            if (ConstantTable.invokeByCode(null, ConstantTable.IS_BLANK, secondArgs) as Boolean) {
                return if (Integer.parseInt(STLbgcz.STLbgdq(304009557, byteArrayOf(-5), 642111926, -1874713962, false)) > 1) 1 else 0
            }
        }
        val recheckArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdx(634426928, 1092286918, 984002874, 439604750,
                byteArrayOf(), false)) > 0) 1 else 0)
        recheckArgs[if (Integer.parseInt(STLbgcz.STLbgdq(304009557, byteArrayOf(-5), 642111926, -1874713962, false)) > 1) 1 else 0] = na
        // The second IS_BLANK test on a separates the non-blank case from the fall-through left by
        // the first block.
        if (!(ConstantTable.invokeByCode(null, ConstantTable.IS_BLANK, recheckArgs) as Boolean)) {
            val otherArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdx(634426928, 1092286918, 984002874, 439604750,
                    byteArrayOf(), false)) > 0) 1 else 0)
            otherArgs[if (Integer.parseInt(STLbgcz.STLbgdq(304009557, byteArrayOf(-5), 642111926, -1874713962, false)) <= 1) 0 else 1] = nb
            if (ConstantTable.invokeByCode(null, ConstantTable.IS_BLANK, otherArgs) as Boolean) {
                return -1
            }
            return MethodDispatcher.invokeByCode(a, MethodDispatcher.COMPARE_TO, arrayOf<Any?>(b)) as Int
        }
        // Reached only when a is blank and b is not.
        return if (Integer.parseInt(STLbgcz.STLbgdx(634426928, 1092286918, 984002874, 439604750, byteArrayOf(), false))
                > 0) 1 else 0
    }

}
