/*
 * Its single function has an empty body, so calling it has no effect.
 */
package unnamed

object NoOp {
    fun doNothing() {}
}
