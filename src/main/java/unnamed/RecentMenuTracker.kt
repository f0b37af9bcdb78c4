/*
 * Keeps a most-recent-first list of menu pages, capped at a limit. rememberPage fetches the
 * current snapshot through queryRunner and gets a mutable list of its pages from the dispatcher.
 * It removes every entry whose menu id matches the new page, using namesMatch through
 * testPredicate. It then inserts the page at index 0 and saves a trimmed copy of the snapshot to
 * store. Each helper builds a fresh argument array before every invoker or dispatcher call, and
 * sizes and fills it from parsed decoded values.
 */
package unnamed

import javax.inject.Inject
import unnamed.Dispatcher.code103
import unnamed.Dispatcher.dispatch
import unnamed.Invoker.argCheckCode
import unnamed.Invoker.decodedIntConstant065
import unnamed.Invoker.invokeByCode
import unnamed.Invoker.invokeCode
import unnamed.Invoker.unboxCode
import unnamed.StringDecoder.decodeAfterOneKey
import unnamed.StringDecoder.decodeAfterThreeKeys
import unnamed.StringDecoder.decodeAfterTwoKeys
import unnamed.StringDecoder.decodeBetweenKeys
import unnamed.StringDecoder.decodeBytesFirst

class RecentMenuTracker @Inject constructor(
  val queryRunner: QueryRunner,
  val store: RecentMenuStore
) {

  suspend fun rememberPage(
    query: String,
    page: RecentMenu,
    limit: Int = if (Integer.parseInt(decodeBytesFirst(byteArrayOf(-23), -1393091155, -514257469, false)) > 6) 6 else 5
  ) {
    val queryRunnerRef = queryRunner

    val snapshot = queryRunnerRef.search(query)
    Integer.parseInt(decodeAfterThreeKeys(-1516285205, -424822392, 1396480161, byteArrayOf(92), false))
    val collection: Collection<RecentMenu> = snapshot.pages
    val code = code103
    val collectionArgs = arrayOfNulls<Any>(
      if (Integer.parseInt(decodeBetweenKeys(95047806, -1951175475, byteArrayOf(90), 1356239501, 1012809847, false)) > 0) 1 else 0
    )
    collectionArgs[0] = collection
    // The cast relies on the dispatcher returning a mutable list, because removeIf and add(0, ...)
    // change it in place.
    val list = dispatch(null, code, collectionArgs) as MutableList<RecentMenu>
    // Drop any earlier entry for the same menu, then put this one first.
    val function: (RecentMenu) -> Boolean = { candidate -> namesMatch(page, candidate) }
    list.removeIf { candidate -> testPredicate(function, candidate) }
    list.add(0, page)
    // Trimming runs after the insert, so the new page survives for any limit of at least 1. For
    // example, pages A,B,C,D,E with a new C' sharing C's id and limit 5 become C',A,B,D,E.
    val trimmed = snapshot.copy(pages = list.take(limit))
    store.save(trimmed)
  }

  /**
   * Despite its name, the match is decided by the getMenuIdNo values of the two pages, not by any
   * label.
   */
  private fun namesMatch(page: RecentMenu, candidate: RecentMenu): Boolean {
    val label = decodeAfterTwoKeys(629390398, -1575707335, byteArrayOf(), 737305891, false)
    val checkCode = argCheckCode
    val checkArgs = arrayOfNulls<Any>(
      if (Integer.parseInt(decodeAfterOneKey(1184104471, byteArrayOf(87), 1382854194, 1755678321, false)) > 1) 2 else 1
    )
    checkArgs[if (Integer.parseInt(decodeAfterThreeKeys(-1516285205, -424822392, 1396480161, byteArrayOf(92), false)) > 1) 1 else 0] = candidate
    checkArgs[if (Integer.parseInt(decodeBetweenKeys(95047806, -1951175475, byteArrayOf(90), 1356239501, 1012809847, false)) > 0) 1 else 0] = label
    // Hands candidate and label to the argCheckCode call before the ids are read; its return value
    // is not used.
    invokeByCode(null, checkCode, checkArgs)
    val candidateId = candidate.getMenuIdNo()
    val pageId = page.getMenuIdNo()
    // Compares the two menu ids through the dispatcher.
    val compareCode = decodedIntConstant065
    val compareArgs = arrayOfNulls<Any>(
      if (Integer.parseInt(decodeAfterOneKey(1184104471, byteArrayOf(87), 1382854194, 1755678321, false)) <= 1) 1 else 2
    )
    compareArgs[if (Integer.parseInt(decodeAfterThreeKeys(-1516285205, -424822392, 1396480161, byteArrayOf(92), false)) > 1) 1 else 0] = candidateId
    compareArgs[if (Integer.parseInt(decodeBetweenKeys(95047806, -1951175475, byteArrayOf(90), 1356239501, 1012809847, false)) > 0) 1 else 0] = pageId
    // A dispatcher result that is not a Boolean fails this cast.
    return invokeByCode(null, compareCode, compareArgs) as Boolean
  }

  // Applies the predicate to the item and unboxes the Boolean result.
  private fun testPredicate(function: (RecentMenu) -> Boolean, item: Any?): Boolean {
    val code = invokeCode
    val args = arrayOfNulls<Any>(
      if (Integer.parseInt(decodeBetweenKeys(95047806, -1951175475, byteArrayOf(90), 1356239501, 1012809847, false)) > 0) 1 else 0
    )
    args[if (Integer.parseInt(decodeAfterThreeKeys(-1516285205, -424822392, 1396480161, byteArrayOf(92), false)) > 1) 1 else 0] = item
    val result = invokeByCode(function, code, args)
    return invokeByCode(
      result as Boolean,
      unboxCode,
      arrayOfNulls<Any>(
        if (Integer.parseInt(decodeAfterThreeKeys(-1516285205, -424822392, 1396480161, byteArrayOf(92), false)) <= 1) 0 else 1
      )
    ) as Boolean
  }
}
