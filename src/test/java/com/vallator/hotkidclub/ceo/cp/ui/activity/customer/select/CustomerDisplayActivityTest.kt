package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.SmallBArrangeUploadActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The display-customer picker, opened from the display upload form's customer row. */
@RunWith(RobolectricTestRunner::class)
class CustomerDisplayActivityTest : ScreenTestBase() {

    @Test
    fun picker_asksForTheDisplayCustomersOfThePartner() {
        val upload = openedBy<SmallBArrangeUploadActivity> { SmallBArrangeUploadActivity.start(it, "ACT1", 1, 2, 0, partnersMemberKey = "P9") }
        // SmallBArrangeUploadActivity: CustomerDisplayActivity.openForResult(this, 3, REQUESET_CODE_ARRANGE, mPartnersMemberKey, mActivityType)
        upload.findViewById<View>(R.id.ed_arrange_customer).performClick()
        val intent = shadowOf(upload).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(CustomerDisplayActivity::class.java, intent).setup().get()
        assertEquals("选择客户", activity.findViewById<TextView>(R.id.tv_title).text.toString())

        val path = "customerManage/queryCustomerList"
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        val body = Host.server().requests(path).first().body
        assertTrue(body, body.contains("\"source\":3"))
        assertTrue(body, body.contains("\"partnerMemberKey\":\"P9\""))
    }

    @Test
    fun picker_forADisplayActivity_checksThePickedCustomersContactAndLicense_andHandsItBack() {
        // A display activity (type 0): SmallBArrangeUploadActivity.start(context, actId, 0, ...); its customer row
        val upload = openedBy<SmallBArrangeUploadActivity> { SmallBArrangeUploadActivity.start(it, "ACT1", 0, 2, 0, partnersMemberKey = "P9") }
        upload.findViewById<View>(R.id.ed_arrange_customer).performClick()
        val intent = shadowOf(upload).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(CustomerDisplayActivity::class.java, intent).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) >= 2 }, 5000))
        list.row(0).findViewById<View>(R.id.cb_choose).performClick()
        val sent = sentBody("customerManage/checkCustomerContactAndLicense")
        assertTrue(sent, sent.contains("\"customerId\":\""))
        // Contact and licence are complete: the picked customer goes back to the form.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(102, shadowOf(activity).resultCode)
    }

    @Test
    fun displayCustomerList_keepsEachRecordsPartnerMemberKey() {
        // CustomerSelectViewModel.getDisplayCustomerList(currentPage = 1, source = null, success = ...)
        val model = CustomerSelectViewModel(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        var page: com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList<DisplayBean>? = null
        model.getDisplayCustomerList(currentPage = 1, source = null, success = { page = it })
        assertTrue(Host.idleUntil({ page != null }, 5000))
        assertEquals("D100", page!!.records.single().id)
        assertEquals("P1", page!!.records.single().partnerMemberKey)
    }
}
