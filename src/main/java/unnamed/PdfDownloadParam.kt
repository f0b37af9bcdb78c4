/*
 * Bundles the path, name, type and title of one PDF download.
 */
package unnamed

data class PdfDownloadParam(
    val filePath: String,
    val fileName: String,val type:String ,val title:String

){
    /**
     * Replaces the data class's generated toString with this fixed label and field list.
     */
    override fun toString(): String =
        "InternalPdfDownloadParam(filePath=$filePath, fileName=$fileName, type=$type, title=$title)"
}
