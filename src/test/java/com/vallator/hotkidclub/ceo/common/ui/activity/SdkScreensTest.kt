package com.vallator.hotkidclub.ceo.common.ui.activity

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import cn.droidlover.xdroidmvp.router.Router
import com.amap.api.maps.MapView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The common screens that use a device or service SDK (stand-ins here), opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class SdkScreensTest : ScreenTestBase() {

    @Test
    fun customerMap_opensWithItsMapView() {
        // SmallVisitCustomerFragment's map button: CustomerMarkerMapActivity.start(mActivity)
        val screen = openedBy<CustomerMarkerMapActivity> { CustomerMarkerMapActivity.start(it) }
        assertTrue(screen.shows("客户地图"))
        // The served AMap view made its map (it draws nothing here, but loads no native code to do so).
        assertTrue(screen.findViewById<MapView>(R.id.map_view).childCount > 0)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun msgCenter_theCustomerServiceRowHasNoChat_andItsTapOpensNothing() {
        // A toolbar's UnReadImageView: Router.newIntent(activity).to(MsgCenterActivity).launch()
        val screen = openedBy<MsgCenterActivity> { Router.newIntent(it).to(MsgCenterActivity::class.java).launch() }
        askedFor("message/getMessageCenterList")
        val list = screen.findViewById<RecyclerView>(R.id.recycle_view)
        // The last row is the service row: the Qiyu chat (a stand-in) has no last message.
        assertTrue(Host.idleUntil({ list.row(0).findViewById<TextView>(R.id.tv_message_title).text.toString() == "春节放假通知" }, 5000))
        assertEquals("暂无消息", list.row(3).findViewById<TextView>(R.id.tv_content_null).text.toString())
        list.row(3).performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun customerMap_aPlacePickedInTheSearch_marksTheCustomersAroundIt() {
        // SmallVisitCustomerFragment's map button: CustomerMarkerMapActivity.start(mActivity); its address bar's search
        val screen = openedBy<CustomerMarkerMapActivity> { CustomerMarkerMapActivity.start(it) }
        assertTrue(screen.shows("客户地图"))
        screen.findViewById<android.view.View>(R.id.tv_address).performClick()
        val search = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(search.intent, 193, android.content.Intent()
            .putExtra("latitude", 31.2235).putExtra("longitude", 121.5445).putExtra("address", "上海市浦东新区西街 8 号"))
        assertEquals("上海市浦东新区西街 8 号", screen.findViewById<TextView>(R.id.tv_address).text.toString())
        // customerManage/queryCustomerByMap answers the customers within the distance around the place (markers, which
        // the map stand-in does not draw); an empty answer would say 无客户数据.
        val sent = askedFor("customerManage/queryCustomerByMap")
        assertTrue(sent, sent.contains("\"latitude\":\"31.2235\"") && sent.contains("\"longitude\":\"121.5445\"") && sent.contains("\"distance\":\"10\""))
        Host.idleUntil({ false }, 500)
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("无客户数据"))
    }
}
