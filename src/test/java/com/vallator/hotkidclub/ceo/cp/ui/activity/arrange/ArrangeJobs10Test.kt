package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.utils.ArrangeInventUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The display inventory, opened as the display upload form launches it. */
@RunWith(RobolectricTestRunner::class)
class ArrangeJobs10Test : ScreenTestBase() {

    @Test
    fun inventory_listsTheProductsOfThePartnersFirstLine() {
        ArrangeInventUtils.clearSkuData()
        // SmallBArrangeUploadActivity: registerInventoryActivity.launch(SmallArrangeInventoryActivity.startIntent(this, mMemberKey))
        val intent = SmallArrangeInventoryActivity.startIntent(ApplicationProvider.getApplicationContext(), "P1")
        val activity = Robolectric.buildActivity(SmallArrangeInventoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_inventory)
        assertTrue(Host.idleUntil({ (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
        assertEquals("旺仔牛奶245ml原味", list.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        val body = askedFor("categoryApi/queryPartnerMemberSkuInfoList")
        assertTrue(body, body.contains("\"catKey\":\"L1\"") && body.contains("\"partnerMemberKey\":\"P1\""))
    }
}
