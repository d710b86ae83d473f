/*
 * Keeps one process-wide tracker that watches internet-capable networks and reports changes to a
 * single listener. Each system callback re-reads the active network's capabilities and works out a
 * connected flag and a type. It notifies the listener only when either value differs from the last
 * one stored. registerListener starts tracking, and unregisterListener stops it. destroyInstance
 * unregisters and drops the singleton, so the next getInstance builds a new tracker.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.netchange

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.vallator.hotkidclub.ceo.mvvm.log

class NetworkStatusTracker private constructor(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Starts as false with an unknown type, so a first check that finds no internet on an unknown
     * transport sends no callback.
     */
    private var isConnected = false // 是否已连接网络
    private var currentNetworkType: NetworkType = NetworkType.NETWORK_UNKNOWN // 当前网络类型
    private var listener: NetworkStatusListener? = null

    // 标识是否已注册监听器，以避免重复注册
    private var isRegistered = false

    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                updateNetworkStatus()

            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, capabilities)
                updateNetworkStatus()

            }

            override fun onLost(network: Network) {
                super.onLost(network)
                updateNetworkStatus()
            }

            // Reads the active default network rather than the callback's network argument, so an
            // event about any tracked network reports the active network's state.
            private fun updateNetworkStatus() {
                try {
                    // With no active network or no capabilities, the state is treated as
                    // disconnected with an unknown network type.
                    val activeNetwork = connectivityManager.activeNetwork
                    val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                    val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                    val networkType = when {
                        // Wi-Fi is checked first, so a network with both Wi-Fi and cellular
                        // transports is reported as Wi-Fi.
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> NetworkType.NETWORK_WIFI
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> NetworkType.NETWORK_MOBILE       //数据流量
                        else -> NetworkType.NETWORK_UNKNOWN
                    }

                    // 确保状态有变化才回调
                    if (hasInternet != isConnected || networkType != currentNetworkType) {
                        isConnected = hasInternet
                        currentNetworkType = networkType
                        log("网络状态发生变化：isConnected=$isConnected, networkType=$currentNetworkType")
                        listener?.onNetworkStatusChanged(isConnected, currentNetworkType)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }

    companion object {
        @Volatile
        private var instance: NetworkStatusTracker? = null

        fun getInstance(context: Context): NetworkStatusTracker {
            // The volatile field lets the fast path skip the lock, and the second check inside it
            // stops two threads from each creating a tracker.
            return instance ?: synchronized(this) {
                instance ?: NetworkStatusTracker(context.applicationContext).also { instance = it }
            }
        }

        /**
         * 销毁 Tracker 实例
         */
        fun destroyInstance() {
            instance?.unregisterListener()  // 取消注册监听器
            instance = null  // 清空单例实例
        }
    }

    fun registerListener(listener: NetworkStatusListener) {
        // A later call replaces the earlier listener without registering the system callback
        // again, so only the newest listener is notified.
        this.listener = listener
        if (!isRegistered) {
            try {
                startTracking()
                // This is set only after registration succeeds, so a failure such as a
                // SecurityException leaves it false and a later call retries.
                isRegistered = true
            } catch (e: SecurityException) {
                log("权限不足，无法注册网络监听器")
            } catch (e: Exception) {
                log("未知错误：${e.message}")
            }
        }
    }

    fun unregisterListener() {
        if (isRegistered) {
            stopTracking()
            isRegistered = false
        }
        // The listener is cleared even when the system callback was never registered.
        listener = null
    }

    private fun startTracking() {
        // The request limits callbacks to networks that advertise internet capability.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    private fun stopTracking() {
        try {
            // A failure here is only logged, and the caller still resets isRegistered afterwards.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            log("注销网络监听器失败：${e.message}")
        }
    }
}
