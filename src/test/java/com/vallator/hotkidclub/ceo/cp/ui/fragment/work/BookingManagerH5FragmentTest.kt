package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.os.Looper
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.widget.MyWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The booking H5 page, opened as BookingActDialog, the classify page and LinkPopClick open it:
 * WantContainerNavActivity.start(context, "type_booking_manager_product").
 */
@RunWith(RobolectricTestRunner::class)
class BookingManagerH5FragmentTest {

    @Test
    fun loadsTheBookingPage_andTheMonthItPicksGoesToTheBookingList() {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_booking_manager_product") }
        val page = activity.held<BookingManagerH5Fragment>()!!
        val web = (page.requireView() as ViewGroup).getChildAt(0) as MyWebView
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("/APP/bookingManager/index.html?businessCode="))

        // The page calls the bridge as its script does: WebViewJavascriptBridge.callHandler(name, data)
        val native = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative")
        native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(native, "toBookingManagerList", "{\"MonthType\":\"NextMonth\"}", "")
        shadowOf(Looper.getMainLooper()).idle()

        val nav = Navigation.findNavController(activity, R.id.nav_home)
        assertEquals(R.id.fragment_booking_manager, nav.currentDestination!!.id)
        assertEquals("NextMonth", nav.currentBackStackEntry!!.arguments!!.getString("MonthType"))
    }
}
