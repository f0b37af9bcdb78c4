/*
 * Declares one factory method that returns an AlertDialog builder.
 */
package dev.ixvotec.ktx

import androidx.appcompat.app.AlertDialog

interface IOnAlertBuilder {
    fun onCreateAlertBuilder(): AlertDialog.Builder
}
