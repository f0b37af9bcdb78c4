package com.zallanix.sdk.realre.network.data

data class FileDownloadRequest(val type: FileDownloadType, val url: String, val subDirName: String?, val mimeType: String?) {
    companion object {
        /**
         * Default requests are saved as plain files under the ZALLANIX_REALRE subdirectory.
         */
        fun defaultFileRequest(url: String, mimeType: String?) = FileDownloadRequest(FileDownloadType.File, url, "ZALLANIX_REALRE", mimeType)
    }
}
