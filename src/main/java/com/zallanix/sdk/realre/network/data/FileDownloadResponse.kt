/*
 * Pairs a saved file's Uri with its optional MIME type.
 */
package com.zallanix.sdk.realre.network.data

import android.net.Uri

data class FileDownloadResponse(val fileUri: Uri, val mimeType: String?)
