/*
 * Kinds of connection that NetworkUtil, NetStateChangeReceiver and NetworkStatusTracker report.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.netchange

enum class NetworkType {
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    /** 数据流量，代数未知 */
    NETWORK_MOBILE,
    NETWORK_UNKNOWN,
    /** 无网络 */
    NETWORK_NO
}
