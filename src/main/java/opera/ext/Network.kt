/*
 * Runs an HTTP request on behalf of a web-extension caller and reports the outcome only through
 * sendResult, since the work is launched on a Main-scoped coroutine and the function returns at
 * once. The header JSON becomes a map, the request type picks GET, POST or PUT, and the response
 * body text is sent back with OK under "resData". Any exception thrown inside runCatching ends in
 * onFailure, which sends FAIL with details taken from an HttpException when there is one.
 */
package opera.ext

import android.log.Log

import com.google.gson.Gson

import dev.ixvotec.operaxwebextansion.OperaX
import dev.ixvotec.operaxwebextansion.OperaXResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nftf.data.source.remote.RemoteDataSource
import nftf.net.NetObj

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.HttpException

class Network : OperaX() {
    fun getExternalDataEx(url:String, type:String, header: org.json.JSONObject, data: String){
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                // The header is parsed before the switch to IO, so a malformed header goes
                // straight to onFailure and no request is made.
                val hashMap = Gson().fromJson(header.toString(), HashMap::class.java) as HashMap<String, Any>
                // the request and the success result both run on the IO dispatcher
                withContext(Dispatchers.IO){
                    // The match is case-sensitive, so an unrecognized type such as "get" sends no
                    // request and reports OK with an empty resData.
                    val s: String = when (type) {
                        "GET" -> {
                            // For GET, data must be an empty string or a JSON object string; an
                            // empty string gives an empty map instead of a parse error.
                            val data2hashMap = if (data.isNullOrEmpty()) HashMap() else Gson().fromJson(data, HashMap::class.java) as HashMap<String, Any>
                            NetObj.retrofit.create(RemoteDataSource::class.java).getExternalDataExGet(url, hashMap, data2hashMap).string()
                        }
                        "POST" -> {
                            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                            // The raw data string becomes the body without being parsed first; PUT
                            // builds its body the same way.
                            val body = data.toRequestBody(mediaType)
                            NetObj.retrofit.create(RemoteDataSource::class.java).getExternalDataExPost(url, hashMap, body).string()
                        }
                        "PUT" -> {
                            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                            val body = data.toRequestBody(mediaType)
                            NetObj.retrofit.create(RemoteDataSource::class.java).getExternalDataExPut(url, hashMap, body).string()
                        }
                        else -> ""
                    }
                    // The body is stored as a plain string, so a JSON response reaches the caller
                    // as escaped text rather than as a nested object.
                    val jobj = JSONObject().put("resData", s)
                    sendResult(OperaXResponse.OK, jobj)
                }
            }.onFailure {
                Log.e(it)
                val httpException = it as? HttpException
                // When the failure is not an HttpException the code is null, and org.json's put
                // with a null value leaves errorCode out of the object.
                val jErrObj = JSONObject()
                    .put("resData", "")
                    .put("errorCode", httpException?.code())
                    .put("message", httpException?.message() ?: it.message)
                sendResult(OperaXResponse.FAIL, jErrObj)
            }
        }
    }
}
