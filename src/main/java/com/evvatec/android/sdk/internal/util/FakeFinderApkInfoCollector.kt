/*
 * Finds an installed package's APK through PackageManager, measures its size in whole megabytes,
 * and then either uploads the file by HTTP PUT to a presigned URL or computes its MD5 hex digest.
 * Both public operations first reject the package if it cannot be found ("ERROR") or if its
 * truncated MB size exceeds the caller's limit sz ("TOO_LARGE_SIZE"). They then look up the path a
 * second time before touching the file. init must run first, because every lookup goes through the
 * shared context; without it, both operations report "ERROR".
 */
package com.evvatec.android.sdk.internal.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.internal.api.interceptor.AuthInterceptor

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

internal object FakeFinderApkInfoCollector {
    private const val TAG = "FakeFinderApkInfoCollector"

    @Volatile
    internal var context: Context? = null

    /**
     * 512 * 1024 = 524,288 bytes per channel read while hashing.
     */
    private const val BUFFER_SIZE = 512 * 1024       // 512KB

    data class UploadResult(val status: String)

    private const val DEFAULT_CONNECT_SEC = 5L
    private const val DEFAULT_RW_SEC = 10L

    data class HashResult(
        val hash: String?,
        val status: String
    )

    fun init(context: Context) {
        this.context = context
    }

    // --------------------licenseKey는 AuthInterceptor를 사용하기 위함-----------------------------
    suspend fun uploadApkWithPresignedUrl(
        licenseKey: String,
        presignedUrl: String,
        packageId: String,
        sz: Int
    ): UploadResult = withContext(Dispatchers.IO) {
        val fileSizeMB = getApkFileSize(packageId)

        if (fileSizeMB == null) {
            EvvatecLog.w(TAG, "package not found: $packageId")
            return@withContext UploadResult("ERROR")
        }

        // The size is truncated to whole MB, so a 10.9 MB APK counts as 10 and passes when sz is
        // 10.
        if (fileSizeMB > sz) {
            EvvatecLog.w(TAG, "apk too large (${fileSizeMB} MB > ${sz} MB)")
            return@withContext UploadResult("TOO_LARGE_SIZE")
        }

        val path = FakeFinderApkInfoCollector.getApkPath(packageId)
        val apkFile = path?.let { File(it) }

        if (apkFile == null) {
            EvvatecLog.w(TAG, "invalid apk path: $path")
            return@withContext UploadResult("ERROR")
        }

        // A fresh client is built on each upload, with AuthInterceptor added as a network
        // interceptor carrying licenseKey.
        val client = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_CONNECT_SEC, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_RW_SEC, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_RW_SEC, TimeUnit.SECONDS)
            .addNetworkInterceptor(AuthInterceptor(licenseKey))
            .build()

        val requestBody = RequestBody.create(
            null,
            apkFile
        )

        val request = Request.Builder()
            .url(presignedUrl)
            .put(requestBody)  // Presigned URL은 PUT 방식
            .build()

        // 비동기 호출의 결과를 코루틴에서 대기 (취소 시 호출도 취소)
        suspendCancellableCoroutine { cont ->
            val call = client.newCall(request)
            // If the awaiting coroutine is cancelled, the in-flight HTTP call is cancelled too.
            cont.invokeOnCancellation {
                call.cancel()
            }

            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The isActive check keeps a cancelled continuation from being resumed.
                    if (cont.isActive) {
                        cont.resume(UploadResult("ERROR"))
                    }
                }

                override fun onResponse(call: Call, response: Response) {

                    // Any successful (2xx) status means COMPLETE; any other status, like a network
                    // failure, maps to ERROR.
                    val result = if (response.isSuccessful) {
                        UploadResult("COMPLETE")
                    } else {
                        UploadResult("ERROR")
                    }

                    if (cont.isActive) {
                        cont.resume(result)
                    }
                }
            })
        }
    }

    // APK의 MD5 해시 값 반환
    suspend fun getApkHash(packageId: String, sz: Int): HashResult =
        withContext(Dispatchers.IO) {
            // These are the same size gates as the upload, so both operations fail the same way on
            // a missing or oversized package.
            val fileSizeMB = getApkFileSize(packageId)

            if (fileSizeMB == null) {
                EvvatecLog.w(TAG, "package not found: $packageId")
                return@withContext HashResult(null, "ERROR")
            }

            if (fileSizeMB > sz) {
                EvvatecLog.w(TAG, "apk too large (${fileSizeMB} MB > ${sz} MB)")
                return@withContext HashResult(
                    null,
                    "TOO_LARGE_SIZE"
                )
            }

            val path = getApkPath(packageId)

            if (path == null) {
                EvvatecLog.w(TAG, "package not found: $packageId")
                return@withContext HashResult(null, "ERROR")
            }

            val digest = MessageDigest.getInstance("MD5")

            // One direct buffer is reused for every read.
            val buffer = ByteBuffer.allocateDirect(BUFFER_SIZE)

            FileInputStream(File(path)).use { fis ->
                fis.channel.use { fc ->
                    while (true) {
                        val bytesRead = fc.read(buffer)
                        if (bytesRead == -1) break

                        // flip limits the buffer to the bytes just read, so update digests only
                        // those; clear then resets it for the next read.
                        buffer.flip()
                        digest.update(buffer)
                        buffer.clear()
                    }
                }
            }

            val hashBytes = digest.digest()

            // Each byte becomes two lowercase hex digits, so the 16-byte MD5 becomes 32
            // characters.
            val hexString = hashBytes.joinToString("") {
                "%02x".format(it)
            }

            HashResult(hexString, "COMPLETE")
        }

    suspend fun getApkPath(packageId: String): String? = withContext(Dispatchers.IO) {
        try {
            val pm = context?.packageManager ?: return@withContext null

            // API 33 and above require the ApplicationInfoFlags overload, while older releases use
            // the int-flags form.
            val appInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getApplicationInfo(packageId, PackageManager.ApplicationInfoFlags.of(0L))
            } else {
                @Suppress("DEPRECATION")
                pm.getApplicationInfo(packageId, 0)
            }

            // sourceDir is the path of the package's base APK.
            appInfo.sourceDir

        } catch (e: PackageManager.NameNotFoundException) {
            EvvatecLog.e(TAG, "package not found: $packageId", e)
            null
        }
    }

    suspend fun getApkFileSize(packageId: String): Int? = withContext(Dispatchers.IO) {
        val path = getApkPath(packageId) ?: return@withContext null

        val file = File(path)
        if (file.exists() && file.isFile) {
            (file.length() / (1024 * 1024)).toInt()
        } else {
            EvvatecLog.e(TAG, "invalid apk path: $path ($packageId)")
            null
        }
    }
}
