/*
 * Keeps a live Boolean that is true while at least one validated, internet-capable, non-VPN
 * network is up. The constructor registers a callback for Wi-Fi, cellular, Ethernet and VPN
 * transports, then launches a one-off scan of all current networks on the default dispatcher. The
 * scan and the capability callbacks both feed the same concurrent set. Each change to that set
 * goes through updateNetworkState, which publishes to the networkGood StateFlow only when the
 * set's empty or non-empty status flips. Callers observe networkGood, which starts false until the
 * scan or a callback finds a good network.
 */
package com.qq.wx.offlinevoice.synthesizer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NetworkMonitor(context: Context) {
    /**
     * Only the application context is kept, so the monitor does not hold on to the Context passed
     * in.
     */
    private val context: Context = context.applicationContext
    private val connectivityManager = this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Holds the networks currently judged good. It is written from the system callback thread and
     * from the scan coroutine, so a copy-on-write set is used to allow concurrent reads and
     * writes.
     */
    private val activeNetworks = CopyOnWriteArraySet<Network>()
    /**
     * Held only while the initial scan runs.
     */
    private val mutex = Mutex()
    
    private val networkGoodState = kotlinx.coroutines.flow.MutableStateFlow(false)
    val networkGood: kotlinx.coroutines.flow.StateFlow<Boolean> = networkGoodState.asStateFlow()

    private val callback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            AppLogger.debug("NetworkMonitor", "检测到网络可用: $network")
        }

        // Removing a network that is not in the set does nothing; the state is then recomputed
        // from what remains.
        override fun onLost(network: Network) {
            AppLogger.debug("NetworkMonitor", "网络连接丢失: $network")
            activeNetworks.remove(network)
            updateNetworkState()
        }

        // Membership is added here only; a network that is lost is removed in onLost.
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // A network that loses validation or gains a VPN transport is dropped here even though
            // it is still connected.
            if (isGoodNetwork(networkCapabilities)) {
                activeNetworks.add(network)
            } else {
                activeNetworks.remove(network)
            }
            updateNetworkState()
        }
    }
    
    init {
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)    // Wi-Fi网络
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) // 移动数据
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET) // 以太网
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)     // VPN网络
            .build()
        
        // If registration throws, the error is logged and construction goes on, so only the
        // initial scan will set the state.
        try {
            connectivityManager.registerNetworkCallback(request, callback)
            AppLogger.debug("NetworkMonitor", "网络回调注册成功。")
        } catch (exception: Exception) {
            AppLogger.logErrorWithOptions("NetworkMonitor", "注册网络回调失败: ${exception.message}")
        }
        
        // The scan runs asynchronously, so networkGood can still be false right after construction
        // even when a good network exists.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch {
            checkInitialState()
        }
    }

    private suspend fun checkInitialState() {
        mutex.withLock {
            try {
                // Each network is checked in its own try, so one failing lookup does not stop the
                // rest. The outer catch covers a failure of allNetworks itself.
                connectivityManager.allNetworks.forEach { network ->
                    try {
                        val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
                        if (isGoodNetwork(capabilities)) {
                            activeNetworks.add(network)
                        }
                    } catch (e: Exception) {
                        AppLogger.debug("NetworkMonitor", "获取初始网络能力时出错: ${e.message}")
                    }
                }
            } catch (throwable: Throwable) {
                val errorMsg: String = throwable.message ?: "未知错误"
                AppLogger.logErrorWithOptions("NetworkMonitor", "获取初始网络能力时出错: $errorMsg  ${throwable.stackTraceToString()}", throwable)
            }
            // Runs even when the scan failed, so the flow reflects whatever the callbacks have
            // already added.
            updateNetworkState()
            val goodNetworkCount: Int = activeNetworks.size
            AppLogger.debug("NetworkMonitor", "初始网络状态检查完毕，当前良好网络数量: $goodNetworkCount")
        }
    }
    
    /**
     * For example, a validated Wi-Fi network with internet passes. The same capabilities on a VPN
     * transport fail, and null capabilities fail.
     */
    private fun isGoodNetwork(capabilities: NetworkCapabilities?): Boolean {
        if (capabilities == null) {
            return false
        }
        val hasInternet: Boolean = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val hasValidated: Boolean = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val hasVpn: Boolean = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        
        return hasInternet && hasValidated && !hasVpn
    }
    
    private fun updateNetworkState() {
        val newIsGood = activeNetworks.isNotEmpty()
        // Only a real change is written and logged, so repeated callbacks with the same outcome
        // publish nothing new.
        if (networkGoodState.value != newIsGood) {
            AppLogger.info("NetworkMonitor", 
                "网络状态更新: isNetworkGood 从 ${networkGoodState.value} 变为 $newIsGood. " +
                "有效网络数量: ${activeNetworks.size}")
            networkGoodState.value = newIsGood
        }
    }
}
