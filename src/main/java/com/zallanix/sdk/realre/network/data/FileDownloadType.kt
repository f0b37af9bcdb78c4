/*
 * Selects the MediaStore collection and public directory for a download.
 */
package com.zallanix.sdk.realre.network.data

enum class FileDownloadType {
    Image, File
}
