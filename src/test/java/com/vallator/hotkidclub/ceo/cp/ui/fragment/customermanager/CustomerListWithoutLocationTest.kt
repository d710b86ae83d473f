package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager

import android.Manifest
import android.app.Application
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list.CustomerManagerFragment
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The customer list page (customermanager/list), on a device where the user has granted the
 * location, camera and picture permissions it asks for and location services are switched off.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerListWithoutLocationTest {

    @Before
    fun grantedWithLocationOff() {
        PageHost.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA
        )
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
    }

    @Test
    fun withoutALocation_asksForTheFirstPage_andShowsTheCustomers() {
        val fragment = PageHost.open(CustomerManagerFragment())
        val sent = { Host.server().requests("appapi/root-ceo-customer/customerManage/queryCustomerList") }
        assertTrue(Host.idleUntil({ sent().isNotEmpty() }, 10_000))
        val body = sent().single().body
        assertTrue(body, body.contains("\"currentPage\":1"))
        val view = fragment.requireView()
        assertEquals("请前往设置——开启“定位”用于定位", view.findViewById<TextView>(R.id.address).text.toString())
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.idleUntil({ view.findViewById<TextView>(R.id.tv_customer_number).text.toString() == "1" }, 10_000))
        // The first row as the list binds it.
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals("南街副食店", row.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
