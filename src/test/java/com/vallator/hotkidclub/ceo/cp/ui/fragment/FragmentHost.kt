package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
}
