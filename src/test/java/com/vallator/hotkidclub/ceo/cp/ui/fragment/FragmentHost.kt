package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.robolectric.Robolectric

/**
 * Opens a cp fragment the way its hosting screens add it (against the API stand-in, its request
 * record cleared), and lays out its lists so rows exist.
 */
object FragmentHost {

    fun <F : Fragment> open(fragment: F): F {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** The list [listId] of an opened fragment once it holds [rows] records (waits at most 5 s), laid out. */
    fun loadedList(fragment: Fragment, listId: Int, rows: Int): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(listId)
        check(Host.idleUntil({ ((list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: list.adapter?.itemCount) == rows }, 5000)) { "no $rows rows" }
        layOut(list)
        return list
    }

    /** The body of the first request to a path ending in [path] (waits at most 10 s for it). */
    fun sentBody(path: String): String {
        check(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 10_000)) { "nothing sent to $path" }
        return Host.server().requests(path).first().body
    }
}
