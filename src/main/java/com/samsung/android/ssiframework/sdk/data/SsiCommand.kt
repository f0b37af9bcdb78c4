/*
 * Holds the string constants that name the SSI commands, from the auth steps through VC issue to
 * completion.
 */
package com.samsung.android.ssiframework.sdk.data

object SsiCommand {
    const val COMMAND_FACE_AUTH = "FACE_AUTH"
    const val COMMAND_MIC_AUTH = "MIC_AUTH"
    const val COMMAND_IC_AUTH = "IC_AUTH"
    const val COMMAND_QR_AUTH = "QR_AUTH"
    const val COMMAND_VC_ISSUE = "VC_ISSUE"
    const val COMMAND_COMPLETE = "COMPLETE"
}
