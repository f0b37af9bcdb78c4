/*
 * Declares a single no-argument completion callback that implementers supply.
 */
package unnamed

public interface Callback2 {
    public fun onComplete()
}
