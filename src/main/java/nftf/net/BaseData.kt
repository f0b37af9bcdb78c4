package nftf.net

/**
 * A normal server answer is one JSON object; an error answer is a list of ErrorData.
 */
open class BaseData
