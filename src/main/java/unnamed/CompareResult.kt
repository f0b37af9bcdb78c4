/*
 * Models a comparison outcome: a data-free failure, or a success carrying its
 * CompareOcrToNfcToPlugIn result.
 */
package unnamed

import com.dalridex.oqf.hanaface.presentation.model.CompareOcrToNfcToPlugIn

sealed class CompareResult {
    data object Failure : CompareResult()
    data class Success(val result: CompareOcrToNfcToPlugIn) : CompareResult()
}
