/*
 * Holds a title together with a file path, both as plain strings.
 */
package unnamed

data class PdfEntity(val title: String, val filePath: String)
