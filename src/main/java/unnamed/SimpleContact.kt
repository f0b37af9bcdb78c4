/*
 * Holds a contact's name and mobile number as an immutable value with data-class equality.
 */
package unnamed

data class SimpleContact(
    val name: String,
    val mobile: String
)
