/*
 * Contract for list entries exposing a display label and enabled flag.
 */
package unnamed

interface ListItem2 {
    val label : String
    val isEnabled : Boolean
}
