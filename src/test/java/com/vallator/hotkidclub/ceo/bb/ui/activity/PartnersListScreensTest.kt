package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.PartnersAdapter
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The partner pickers that PartnersListActivity's subclasses make, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class PartnersListScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    /** Created and started, short of resume (BaseActivity.onResume reports to the analytics SDK). */
    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).create().start().postCreate(null).get()

    private fun partnersShown(activity: AppCompatActivity): Boolean {
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        return (list.adapter as PartnersAdapter).data.size == 2
    }

    @Test
    fun barcodePartners_listsTheMembersUnderTheUser() {
        // SmallBarcodeActivity: BarcodePartnersListActivity.start(mActivity, PartnersSourceEnum.PartnersBarcode)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BarcodePartnersListActivity.start(host, PartnersSourceEnum.PartnersBarcode)
        val activity = open(BarcodePartnersListActivity::class.java, shadowOf(host).nextStartedActivity)
        assertTrue(Host.idleUntil({ partnersShown(activity) }, 5000))
        val body = Host.server().requests("appapi/root-ceo-member/user/querySubordinateMemberInfo").single().body
        assertTrue(body, body.contains("\"skipEx5Flag\":0"))
    }

    @Test
    fun customerBelongPartners_asksForTheBranchAndTitlesThePage() {
        // SmallBCustomerActivity: launch(CustomerBelongPartnersListActivity.start(activity, branch, PartnersCustomerBelong))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = CustomerBelongPartnersListActivity.start(host, "华东分公司", PartnersSourceEnum.PartnersCustomerBelong)
        val activity = open(CustomerBelongPartnersListActivity::class.java, intent)
        assertEquals("客户归属人", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(Host.idleUntil({ partnersShown(activity) }, 5000))
        val query = Host.server().requests("appapi/root-ceo-member/user/queryPartnersByBranch").single().query
        assertTrue(query, query.contains("branch="))
    }
}
