package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.robolectric.Robolectric

/**
 * Shows a page fragment as the program's navigation hosts do: in a resumed, visible BaseMActivity,
 * so lists lay out their rows. [reset] clears the API stand-in's request log before a test.
 */
object PageHost {

    fun reset() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    fun <F : Fragment> open(fragment: F): F {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }
}
