package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.telephony.TelephonyManager
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetStateChangeObserver
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetStateChangeReceiver
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetworkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The video course screen's network watch (NetStateChangeReceiver), registered while the screen lives. */
@RunWith(RobolectricTestRunner::class)
class VideoJobs9Test : ScreenTestBase() {

    @Test
    fun videoCourse_watchesTheNetworkWhileOpen_andTellsItsObserversWhatChanged() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = NetStateChangeReceiver.InstanceHolder.INSTANCE
        val heard = mutableListOf<String>()
        val listener = object : NetStateChangeObserver {
            override fun onNetDisconnected() {
                heard += "none"
            }

            override fun onNetConnected(type: NetworkType) {
                heard += type.name
            }
        }
        // A course row: SmallVideoCourseActivity.start(context, coursewareCode)
        val controller = Robolectric.buildActivity(SmallVideoCourseActivity::class.java, startedBy { SmallVideoCourseActivity.start(it, "C1") }).setup()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        try {
            receiver.registerObserver(listener)
            assertTrue(shadowOf(app).getReceiversForIntent(change).contains(receiver))
            connectivity.setActiveNetworkInfo(null)
            app.sendBroadcast(change)
            shadowOf(Looper.getMainLooper()).idle()
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED))
            app.sendBroadcast(change)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("none", NetworkType.NETWORK_4G.name), heard)
        } finally {
            receiver.unRegisterObserver(listener)
            controller.pause().stop().destroy()
        }
        assertFalse(shadowOf(app).getReceiversForIntent(change).contains(receiver))
    }
}
