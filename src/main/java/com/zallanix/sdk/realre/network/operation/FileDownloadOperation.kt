/*
 * Downloads a file asynchronously with Retrofit and saves it to device storage. download enqueues
 * the call, derives a file name from the URL, Content-Disposition and MIME type, and passes the
 * body to FileDownloadSaveHelper. It then reports either the saved Uri with its type or an error
 * text. The companion helpers read and normalize those two response headers.
 */
package com.zallanix.sdk.realre.network.operation

import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import com.zallanix.sdk.realre.network.NetworkOperation
import com.zallanix.sdk.realre.network.data.FileDownloadRequest
import com.zallanix.sdk.realre.network.data.FileDownloadResponse
import com.zallanix.sdk.realre.network.file.FileDownloadSaveHelper
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Objects
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FileDownloadOperation : NetworkOperation() {

    fun download(context: Context, downloadInfo: FileDownloadRequest, onSuccess: (FileDownloadResponse) -> Unit, onError: (String) -> Unit) {
        // When networkApiFileDownload is null, the safe call skips the request, and neither
        // onSuccess nor onError runs.
        networkApiFileDownload?.apiDownloadFile(downloadInfo.mimeType, downloadInfo.url)
            ?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        val typ = getMimeType(response)
                        val cd = getContentDisposition(response)
                        // guessFileName takes the name from the Content-Disposition when it holds
                        // one and otherwise from the URL, and may use the MIME type for the
                        // extension.
                        val filename = URLUtil.guessFileName(downloadInfo.url, cd, typ)
                        val uri = response.body()?.let { FileDownloadSaveHelper.create().saveDownloadFile(context, downloadInfo.type, downloadInfo.subDirName, filename!!, typ, it) }
                        // A null Uri covers both an empty body and a save that returned null, and
                        // both report the same disk error.
                        if (uri != null) {
                            uri.toString()
                            onSuccess(FileDownloadResponse(uri, typ))
                        } else {
                            onError("Written to disk fail")
                        }
                    } else {
                        onError("Network error occurred when file downloading")
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Objects.toString(t)
                    onError(t.toString())
                }
            })
    }


    companion object {
        @JvmStatic
        fun newInstance(): FileDownloadOperation {
            return FileDownloadOperation()
        }

        // falls back to the raw header value when it cannot be decoded
        private fun getContentDisposition(response: Response<ResponseBody>): String? {
            return response.headers().get("content-disposition")?.let {
                try {
                    // Percent-escapes are decoded before guessFileName parses the header, so
                    // filename=my%20file.pdf becomes filename=my file.pdf.
                    URLDecoder.decode(it, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    it
                }
            }
        }

        private fun getMimeType(response: Response<ResponseBody>): String? {
            // normalizeMimeType lowercases the type and drops parameters, so Text/HTML;
            // charset=UTF-8 becomes text/html, and a missing header stays null.
            return Intent.normalizeMimeType(response.headers().get("content-type"))
        }
    }
}
