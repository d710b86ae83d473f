/*
 * Turns connectivity-change broadcasts into callbacks on registered NetStateChangeObserver
 * objects. All work goes through the single InstanceHolder.INSTANCE: registerReceiver subscribes
 * that instance to CONNECTIVITY_ACTION, and the observer methods edit that instance's list
 * whichever receiver they are called on. On each broadcast onReceive asks NetworkUtil for the
 * current type and notifyObservers dispatches it, so callbacks only arrive between
 * registerReceiver and unRegisterReceiver.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.netchange

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log

/**
 * 网络变化接收类
 */
class NetStateChangeReceiver : BroadcastReceiver() {

    /**
     * 存储网络状态监听类集合
     */
    private val mObservers: MutableList<NetStateChangeObserver> = ArrayList<NetStateChangeObserver>()
    /**
     * The one shared receiver; using INSTANCE everywhere keeps the registered broadcast target and
     * the observer list on the same object.
     */
    object InstanceHolder{
        val INSTANCE = NetStateChangeReceiver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored and notifies no one.
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            val networkType = NetworkUtil.getNetworkType(context)
            Log.i("NetStateChangeReceiver",networkType.toString())
            notifyObservers(networkType)
        }
    }

    fun registerReceiver(context: Context) {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(InstanceHolder.INSTANCE, intentFilter)
    }

    fun unRegisterReceiver(context: Context) {
        // Android throws IllegalArgumentException if INSTANCE is not currently registered, so this
        // must pair with an earlier registerReceiver.
        context.unregisterReceiver(InstanceHolder.INSTANCE)

    }

    /**
     * 注册网络状态监听类
     *
     * @param observer
     */
    fun registerObserver(observer: NetStateChangeObserver?) {
        if (observer == null) {
            return
        }
        // The contains check, by equals, keeps each observer at most once, so a second
        // registration does not double its callbacks.
        if (!InstanceHolder.INSTANCE.mObservers.contains(observer)) {
            InstanceHolder.INSTANCE.mObservers.add(observer)
        }
    }

    /**
     * 取消网络状态监听接口
     *
     * @param observer
     */
    fun unRegisterObserver(observer: NetStateChangeObserver?) {
        if (observer == null) {
            return
        }
        InstanceHolder.INSTANCE.mObservers.remove(observer)
    }


    /**
     * 遍历监听类集合
     *
     * @param networkType
     */
    private fun notifyObservers(networkType: NetworkType) {
        // NETWORK_NO is the only type that leads to onNetDisconnected; every other type goes to
        // onNetConnected with that type.
        if (networkType === NetworkType.NETWORK_NO) {
            for (observer in mObservers) {
                observer.onNetDisconnected()
            }
        } else {
            for (observer in mObservers) {
                observer.onNetConnected(networkType)
            }

        }
    }

}
