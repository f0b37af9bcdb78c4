/*
 * Functional interface returning a LoginInfo snapshot synchronously, implementable by a lambda.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginInfo

fun interface GetLoginInfoUseCase {
    operator fun invoke(): LoginInfo
}
