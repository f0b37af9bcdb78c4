/*
 * Outcome of a current nation-code lookup: the code on success, or one of three failure cases.
 */
package com.dalridex.oqf.core.domain.model

sealed class CurrentNationCodeResult {
    data class Success(val nationCode: String) : CurrentNationCodeResult()
    data object NoPermission : CurrentNationCodeResult()    //권한 없는 경우
    data object NotFoundError : CurrentNationCodeResult()
    data object Failed : CurrentNationCodeResult()          // 기타
}
