/*
 * Tracks which transport the device's default network uses and publishes it as an
 * IxmeRioNetworkType through one shared IxmeRioStaticLiveData. registerDefaultNetworkCallback
 * installs a single ConnectivityManager callback. On link-property changes it runs networkTask,
 * which re-reads the type with getConnectedType on the main dispatcher. On loss it publishes NONE.
 * Both paths publish only when the registering Context is a LifecycleOwner that is not destroyed.
 * unregisterNetworkCallback drops the callback and the task, while isConnect and isConnectWifi
 * read the type on demand.
 */
package cloud.ixmerio.sdk.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.extension.debounce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IxmeRioNetworkChecker {
    companion object {
        /**
         * Shared by all callers, so a value set here is dropped unless some observer is active.
         */
        private val networkTypeLiveData = IxmeRioStaticLiveData<IxmeRioNetworkType>()
        /**
         * Stays null when the Context is not a LifecycleOwner, so link changes then publish
         * nothing.
         */
        internal var networkTask: ((Unit)->Unit)? = null
        private var callback: ConnectivityManager.NetworkCallback? = null
        /**
         * 네트워크 연결상태 Listen 시작
         * @param context
         */
        fun registerDefaultNetworkCallback(context: Context){
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
            val owner = context as? LifecycleOwner
            // The re-read is handed to debounce with a 500 ms window and the owner's
            // lifecycleScope.
            networkTask = owner?.let {
                debounce<Unit>(
                    500L,
                    owner.lifecycleScope
                ) {
                    if(owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return@debounce
                    }
                    owner.lifecycleScope.launch(Dispatchers.Main) {
                        // A null type, meaning no manager, active network or capabilities,
                        // publishes nothing rather than NONE.
                        val connectedType = getConnectedType(context) ?: return@launch
                        networkTypeLiveData.setValue(connectedType)
                    }
                }
            }

            // Removing the earlier callback first keeps at most one registered, even if this is
            // called repeatedly.
            callback?.let { callback -> connectivityManager.unregisterNetworkCallback(callback) }

            callback = object: ConnectivityManager.NetworkCallback(){
                override fun onLinkPropertiesChanged(
                    network: Network,
                    linkProperties: LinkProperties
                ) {
                    super.onLinkPropertiesChanged(network, linkProperties)
                    networkTask?.invoke(Unit)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    val owner = context as? LifecycleOwner ?: return
                    if(owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return
                    }
                    owner.lifecycleScope.launch(Dispatchers.Main) {
                        networkTypeLiveData.setValue(IxmeRioNetworkType.NONE)
                    }
                }
            }
            callback?.let {
                connectivityManager.registerDefaultNetworkCallback(it)
            }
        }
        /**
         * 연결된 네트워크 타입이 무엇인지 가늠
         * @param context
         */
        internal fun getConnectedType(context: Context): IxmeRioNetworkType?{
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null

            val network = connectivityManager.activeNetwork?: return null
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return null

            // The order sets priority, so a network with both Wi-Fi and cellular transports
            // reports WIFI, and any other transport maps to NONE.
            val type = when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> IxmeRioNetworkType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> IxmeRioNetworkType.CELLULAR
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> IxmeRioNetworkType.ETHERNET
                else -> IxmeRioNetworkType.NONE
            }

            return type
        }
        /**
         * 네트워크 State를 추적하고 있는 LiveData 핸들러
         */
        fun getNetworkTypeLiveData(): IxmeRioStaticLiveData<IxmeRioNetworkType> =  networkTypeLiveData

        /**
         * 네트워크 연결 상태 리스너 해제
         * @param context
         */
        fun unregisterNetworkCallback(context: Context){
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
            // With nothing registered this returns early and leaves networkTask untouched.
            val callback = callback ?: return
            connectivityManager.unregisterNetworkCallback(callback)
            networkTask = null
            this.callback = null
        }

        /**
         * 네트워크 연결상태를 반환
         * @param context
         */
        fun isConnect(context: Context) : Boolean{
            // An unreadable type (null) yields true, so only a readable NONE gives false.
            return getConnectedType(context)?.let { type ->
                type != IxmeRioNetworkType.NONE
            } ?: true
        }

        /**
         * This also yields true when the type is unreadable, and false only for a readable
         * non-WIFI type.
         */
        fun isConnectWifi(context: Context) : Boolean{
            return getConnectedType(context)?.let { type ->
                type == IxmeRioNetworkType.WIFI
            } ?: true
        }
    }
}
