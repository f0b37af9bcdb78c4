/*
 * Functional interface returning a non-null customer number string, implementable by a lambda.
 */
package com.dalridex.oqf.core.domain.usecase

fun interface GetCustomerNumberUseCase {
    operator fun invoke(): String
}
