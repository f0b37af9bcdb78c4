/*
 * Keeps one process-wide HsMinRetrofitManager, created lazily with double-checked locking. It
 * exposes the business API interface, built from the Retrofit client for the main domain. Callers
 * go through getInstance(). clearInstance() drops the cached object, so the next getInstance()
 * builds a new manager with its own lazy API.
 */
package kr.co.callevio.mini.connection

import android.annotation.SuppressLint
import kr.co.callevio.mini.common.network.HsMinNet
import kr.co.callevio.mini.util.HsMinUtils

/*
* restApi 오브젝트 매니저
* */
internal class HsMinRetrofitManager {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile private var instance: HsMinRetrofitManager? = null

        @JvmStatic
        fun getInstance() : HsMinRetrofitManager{

            if(instance == null){

                synchronized(this) {

                    HsMinUtils.getInstance().printLog("hmstest ", "createinstance1");

                    // The null check is repeated inside the lock, so two threads that both saw
                    // null before locking create only one instance.
                    if (instance == null) {

                        instance = HsMinRetrofitManager()
                        HsMinUtils.getInstance().printLog("hmstest ", "createinstance2");
                    }
                }
            }

            return instance!!
        }

        fun clearInstance(){
            instance = null
        }
    }

    init {

        HsMinUtils.getInstance().printLog("hmstest ", "HsMinRetrofitManager1");
    }


    // 업무 API 호출 한다.
    val iRetrofitCommon : HsMinIRetrofitCommon? by lazy {
        // This is null whenever getClient returns null. lazy caches the outcome of the first
        // access.
        HsMinRetrofitClient.getClient(HsMinNet.MAIN_DOMAIN)?.create(HsMinIRetrofitCommon::class.java)
    }
}
