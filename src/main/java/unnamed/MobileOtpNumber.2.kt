/*
 * Wraps a String in its own type, usually stored as the bare string at runtime.
 */
package unnamed

@JvmInline
value class MobileOtpNumber(val value:String)
