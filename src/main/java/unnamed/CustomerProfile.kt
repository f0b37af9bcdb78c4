/*
 * Holds a customer number and lottie string as one immutable value.
 */
package unnamed

data class CustomerProfile(val customerNo: String, val lottie: String)
