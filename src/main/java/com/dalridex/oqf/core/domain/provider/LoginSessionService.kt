/*
 * Contract with three no-argument calls, none returning a value, that act on logout dialogs.
 */
package com.dalridex.oqf.core.domain.provider

interface LoginSessionService {

    fun showLogoutCompleteDialog()

    fun dismissLogoutCountDownDialog()

    fun allDismissLogoutDialog()
}
