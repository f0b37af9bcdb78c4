/*
 * Pairs a nullable transaction id and command; @Keep stops shrinkers from renaming or removing it.
 */
package com.samsung.android.ssiframework.sdk.data

import androidx.annotation.Keep

@Keep
internal data class AuthFaceForIssueVcMessage(
    val txId: String?,
    val cmd: String?
)
