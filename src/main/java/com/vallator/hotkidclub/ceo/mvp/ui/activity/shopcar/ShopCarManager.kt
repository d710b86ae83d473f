/*
 * Keeps a process-wide cart count and pushes it to listeners. Counts live in control, in slot 0
 * for CC users and slot 1 otherwise. Subscribers from subscribe are held weakly. Those from
 * observeShopCar are held strongly between ON_CREATE and ON_DESTROY and refreshed on every
 * ON_RESUME. Use getInstance, and call init before reading counts.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar.ShopObserver
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic

class ShopCarManager : IShopCar<ShopCarData> {

    /**
     * Subscribers from subscribe are held weakly so they can be collected; a cleared reference is
     * simply skipped when notifying.
     */
    private val observerList = CopyOnWriteArrayList<WeakReference<ShopObserver>>()

    /**
     * Callback from control reports a count and its type, and type 1 maps to the agency slot. It
     * reaches only the weak list, not observerListLifecycle.
     */
    val control = ServerControl { count, type ->
        Log.d(TAG,"refresh count=$count")
        notifyObserver(type == 1, count)
    }

    private val observerListLifecycle = CopyOnWriteArrayList<ShopObserver>()

    override fun init(context: Context) {
        control.init()
    }

    override fun subscribe(observer: ShopObserver) {
        observerList.add(WeakReference(observer))
        // Logged-out users get no initial push but stay registered for later ones.
        if (!LocalUserInfoManager.isLogin()) return
        notifyObserver()
    }

    private fun notifyObserver(isAgency:Boolean, count: Int) {
        observerList.forEach {
            it.get()?.apply {
                // Agency counts go in the second argument and others in the first, with zero in
                // the unused slot.
                if (isAgency) onShopCarNumChange(0, count) else onShopCarNumChange(count,0)
            }
        }
    }

    override fun notifyObserver() {
        // CC users read slot 0 and everyone else slot 1, and both observer lists receive that
        // value.
        if (LocalUserInfoManager.isCC()) {
            notifyObserver(false, control.getCount(0))
            notifyObserverLifecycle(false, control.getCount(0))
        } else {
            notifyObserver(true, control.getCount(1))
            notifyObserverLifecycle(true, control.getCount(1))
        }
    }

    fun updateValidQuality(isAgency:Boolean,quality: Int) {
        // Stores the count in its slot, then notifies both lists directly.
        control.setCount(if (isAgency) 1 else 0,quality)
        notifyObserver(isAgency, quality)
        notifyObserverLifecycle(isAgency,quality)
    }

    fun loadUserShopCar() {
        if (LocalUserInfoManager.isLogin()){
            if (LocalUserInfoManager.isCC()) {
                control.getCount(0) {}
            } else {
                control.getCount(1) {}
            }
        }
    }

    fun clear() {
        control.clear()
        notifyObserver()
    }

    fun hasChanged() :Boolean = false

    fun getQuality(isAgency:Boolean): Int {
        return control.getCount(if (isAgency) 1 else 0)
    }

    /**
     * Lifecycle replays earlier events to an observer added late, so adding after ON_CREATE still
     * registers shopObserver.
     */
    fun observeShopCar(lifecycleOwner: LifecycleOwner, shopObserver: ShopObserver) {
        lifecycleOwner.lifecycle.addObserver(
            object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                fun add() {
                    observerListLifecycle.add(shopObserver)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun update(){
                    notifyObserver()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun remove(){
                    observerListLifecycle.remove(shopObserver)
                }
            }
        )
    }

    private fun notifyObserverLifecycle(isAgency: Boolean, count: Int) {
        observerListLifecycle.forEach {
            if (isAgency) it.onShopCarNumChange(0, count) else it.onShopCarNumChange(count, 0)
        }
    }


    private object Holder {
        val INSTANCE = ShopCarManager()
    }

    companion object {
        @JvmStatic
        fun getInstance() = Holder.INSTANCE

        const val TAG = "ShopCarManager"
        const val DATA = "data"
    }


}
