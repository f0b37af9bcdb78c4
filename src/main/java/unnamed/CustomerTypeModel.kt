/*
 * Holds one customer's type record: number, name, type code, four text fields with computed
 * defaults, and lists of home component and custom menu items.
 */
package unnamed

/**
 * As a data class, equality, hashCode and copy cover all ten properties; when omitted, the four
 * date and description strings are each computed by StringDecoder.decodeStringA with the same two
 * numbers and an empty byte array, since copyOfRange(0, 0) keeps zero bytes.
 */
data class CustomerTypeModel(

    val customerNo: String,

    val customerName: String,

    val customerTypeCode: String,

    val analDate: String = StringDecoder.decodeStringA(
        -1152092739,
        990207190,
        byteArrayOf('t'.code.toByte()).copyOfRange(fromIndex = 0, toIndex = 0),
        false
    ),

    val analRenewDate: String = StringDecoder.decodeStringA(
        -1152092739,
        990207190,
        byteArrayOf('t'.code.toByte()).copyOfRange(fromIndex = 0, toIndex = 0),
        false
    ),

    val customerTypeTitle: String = StringDecoder.decodeStringA(
        -1152092739,
        990207190,
        byteArrayOf('t'.code.toByte()).copyOfRange(fromIndex = 0, toIndex = 0),
        false
    ),

    val detailsDescription: String = StringDecoder.decodeStringA(
        -1152092739,
        990207190,
        byteArrayOf('t'.code.toByte()).copyOfRange(fromIndex = 0, toIndex = 0),
        false
    ),

    val homeComponentItemList: List<HomeComponentItem>,

    val customMenuItemList: List<CustomMenuItem>

)
