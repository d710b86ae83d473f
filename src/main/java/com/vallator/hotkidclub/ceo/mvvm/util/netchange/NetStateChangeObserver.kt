package com.vallator.hotkidclub.ceo.mvvm.util.netchange

/**
 * @Description : 网络变化监听类
 */
interface NetStateChangeObserver {

    /**
     * 网络变化
     */
    fun onNetConnected(type: NetworkType)

    /**
     * 没有网络
     */
    fun onNetDisconnected()

}
