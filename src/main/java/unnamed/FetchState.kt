/*
 * Represents the outcome of a fetch as one of three states: a success holding a result string, a
 * failure holding an IDCardNumberType, or an empty state with no payload.
 */
package unnamed

import com.dalridex.oqf.ocr.presentation.model.IDCardNumberType

internal sealed interface FetchState {

    /**
     * The custom toString labels this state as Success, without the class's numeric suffix.
     */
    data class Success2(val result: String) : FetchState {
        override fun toString(): String {
            return "Success(result=$result)"
        }
    }

    data class Failure(val type: IDCardNumberType) : FetchState {
        override fun toString(): String {
            return "Failure(type=$type)"
        }
    }

    data object Empty : FetchState {
        override fun toString(): String {
            return StringDecoder.decodeStringSplit(1733538681, 141089556, byteArrayOf(), 2109431908, 228782332, false)
        }
    }
}
