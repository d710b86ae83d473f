/*
 * Re-runs a per-item action over the rows of a RecyclerView that are currently on screen. It runs
 * on resume, unless the observer is lazy, and whenever a ShopCarEvent with tag 1 arrives while the
 * owner is RESUMED and receiving is on. The caller supplies three lambdas: the item count, a
 * filter that skips an index when it returns true, and the action for each index. Lazy hosts turn
 * receiving on and off with onStopLazy and onStartLazy. onCreate must run before any event is
 * delivered, because the handler reads mOwner.
 */
package com.vallator.hotkidclub.ceo.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.blankj.rxbus.RxBus
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent

class ShopCarNumberLifecycle(isLazyLoader: Boolean,
                             recyclerView: RecyclerView?,
                             adapterSize: () -> Int,
                             forEachTypeFilter: (Int) -> Boolean,
                             forEachDataByIndex: (Int) -> Unit) :
        DefaultLifecycleObserver {


    /**
     * Set in onCreate and read by the event handler to check that the owner is RESUMED.
     */
    private lateinit var mOwner: LifecycleOwner
    var isLazyLoader = false
    var recyclerView: RecyclerView? = null
    var adapterSize: () -> Int
    var forEachTypeFilter: (Int) -> Boolean
    var forEachDataByIndex: (Int) -> Unit

    /**
     * The defaults of 0 and -1 mean nothing is visible. They stay in place for layout managers
     * other than grid or linear, which makes notifyDataItemChanged return early.
     */
    private var firstView = 0
    private var lastView = -1
    /**
     * Starts true, so events are handled before any lazy call, and only onStopLazy or onStartLazy
     * changes it.
     */
    private var isReceiverStatus = true

    init {
        this.isLazyLoader = isLazyLoader
        this.recyclerView = recyclerView
        this.adapterSize = adapterSize
        this.forEachTypeFilter = forEachTypeFilter
        this.forEachDataByIndex = forEachDataByIndex

        // The subscription is keyed by this object, which onDestroy uses to unregister it.
        RxBusImpl.get().subscribe<ShopCarEvent>(this, object : RxBus.Callback<ShopCarEvent>() {
            override fun onEvent(t: ShopCarEvent?) {
                if (mOwner.lifecycle.currentState == Lifecycle.State.RESUMED && isReceiverStatus) {
                    t?.takeIf { it.tag == 1 }?.apply {
                        notifyDataItemChanged()
                    }
                }
            }
        })
    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }


    /**
     * Stops event-driven refreshes but leaves the subscription in place.
     */
    fun onStopLazy() {
        isReceiverStatus = false
    }

    /**
     * Turns receiving back on and, by default, refreshes the visible rows at once.
     */
    fun onStartLazy(isNotifyDataItemChanged: Boolean = true) {
        isReceiverStatus = true
        if (isNotifyDataItemChanged) {
            notifyDataItemChanged()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mOwner = owner

    }

    override fun onResume(owner: LifecycleOwner) {
        // Lazy hosts skip this and rely on onStartLazy instead.
        if (!isLazyLoader) {
            notifyDataItemChanged()
        }
    }

    private fun notifyDataItemChanged() {
        firstView = 0
        lastView = -1
        // GridLayoutManager extends LinearLayoutManager and both branches make the same calls. A
        // layout manager of neither kind leaves the defaults.
        if (recyclerView?.layoutManager is GridLayoutManager) {
            firstView = (recyclerView?.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            lastView = (recyclerView?.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (recyclerView?.layoutManager is LinearLayoutManager) {
            firstView = (recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            lastView = (recyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        // RecyclerView reports -1 when no item is visible, so nothing is refreshed.
        if (lastView <= -1 || lastView < firstView) {
            return
        }
        // If the reported last position runs past the data, it is pulled back by one. For example,
        // with adapterSize 10 and lastView 10, lastView becomes 9. The check inside the loop
        // catches any larger overrun.
        if (lastView >= adapterSize()) {
            lastView--
        }
        for (i in firstView..lastView) {
            if (i >= adapterSize()) {
                continue
            }
            // Indexes the filter accepts are skipped, so only the remaining visible rows reach
            // forEachDataByIndex.
            if (forEachTypeFilter(i)) {
                continue
            }
            forEachDataByIndex(i)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        RxBusImpl.get().unregister(this)
    }


}
