/*
 * Names how a PDF operation can fail: network fault, missing file, or unknown cause.
 */
package com.dalridex.oqf.core.domain.error

sealed interface PdfError:DomainError {
    data class Network(val cause : NetworkError)         : PdfError
    data object FileNotExist                             : PdfError
    data object Unknown                                  : PdfError
}
