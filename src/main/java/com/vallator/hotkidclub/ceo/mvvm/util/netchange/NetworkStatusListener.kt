/*
 * Declares the callback that receives connectivity and network-type changes.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.netchange

interface NetworkStatusListener {
    fun onNetworkStatusChanged(isConnected: Boolean, networkType: NetworkType)
}
