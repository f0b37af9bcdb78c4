/*
 * MyData failures, with a single case that carries no data.
 */
package com.dalridex.oqf.core.domain.error

sealed interface MyDataError : DomainError {
    data object NotRegisteredUse : MyDataError
}
