package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.utils.ArrangeInventUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The display-arrangement view model that the arrange screens and the company quota screen share,
 * and the arrange screens opened as their start() opens them.
 */
@RunWith(RobolectricTestRunner::class)
class ArrangeViewModelTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun isAbnormal_asksForThePartner_andPassesTheActivityOnWhenTheAuditIsNormal() {
        // ArrangePartnersListActivity: mViewModel.queryIsAbnormal(actId, partnersMemberKey)
        val model = SmallBArrangeViewModel(ApplicationProvider.getApplicationContext<Application>())
        val states = mutableListOf<Lcee<String>>()
        model.isAbnormalLiveData.observeForever { states.add(it) }

        model.queryIsAbnormal("A1", "K77")

        assertTrue(Host.idleUntil({ states.isNotEmpty() }, 5000))
        val body = Host.server().requests("displayActivity/isAbnormal").single().body
        assertTrue(body, body.contains("\"memberKey\":\"K77\""))
        assertEquals(Status.Content, states.single().status)
        assertEquals("A1", states.single().data)
    }

    @Test
    fun displayTypeListError_reachesTheDisplayTypeObservers() {
        val model = SmallBArrangeViewModel(ApplicationProvider.getApplicationContext<Application>())
        val types = mutableListOf<Lcee<List<com.vallator.hotkidclub.ceo.mvvm.network.DisplayName>>>()
        model.displayTypeLiveData.observeForever { types.add(it) }

        SmallBArrangeViewModelDisplayTypeListError(model).invoke(com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean(emptyList()))

        assertEquals(Status.Error, types.single().status)
    }

    @Test
    fun customerDetail_showsTheStoreOfTheIdItWasStartedWith() {
        val activity = openedBy<SmallArrangeCustomerDetailActivity> { SmallArrangeCustomerDetailActivity.start(it, "D100") }
        assertEquals("张江便利店", activity.findViewById<TextView>(R.id.tv_company_name).awaitedText())
        assertEquals("上海市浦东新区张江路88号", activity.findViewById<TextView>(R.id.tv_address).text.toString())
        assertEquals("超市/便利", activity.findViewById<TextView>(R.id.tv_type).text.toString())
        assertEquals("非连锁", activity.findViewById<TextView>(R.id.tv_business_nature).text.toString())
        assertTrue(Host.server().requests("displayCustomer/queryCustomerById").single().query.contains("id=D100"))
    }

    @Test
    fun detail_showsTheArrangementItWasHanded_andAPaidOnesReward() {
        // MyArrangeAdapter: SmallBArrangeDetailActivity.start(mContext, item), item as the list gets it
        val item = com.google.gson.Gson().fromJson(
            """{"id":"R1","status":"5","reward":"88","memberName":"李明","filingCustomerName":"",
               "displayCustomerName":"张江便利店","productGroupName":"饮品组","activityType":1,
               "branchName":"","storeSize":"","salesroomLocation":""}""",
            com.vallator.hotkidclub.ceo.mvvm.network.MyArrangeInfo::class.java
        )
        val activity = openedBy<SmallBArrangeDetailActivity> { SmallBArrangeDetailActivity.start(it, item) }
        assertEquals("陈列详情", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // With no filing customer the member's name stands in.
        assertEquals("建档客户：李明", activity.findViewById<TextView>(R.id.tv_customer_name).text.toString())
        assertEquals("饮品组", activity.findViewById<TextView>(R.id.tv_product).text.toString())
        assertEquals("陈列费用已发放至您的账户，发放旺金币：88", activity.findViewById<TextView>(R.id.tv_tip).text.toString())
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.ll_agreement).visibility)
    }

    @Test
    fun activityDetail_showsTheActivityOfItsActIdArgument() {
        // SmallBArrangeActivityManagerFragment navigates here with the actId argument.
        val activity = Robolectric.buildActivity(com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity::class.java).setup().get()
        val fragment = SmallBArrangeActivityDetailFragment().apply {
            arguments = android.os.Bundle().apply { putString("actId", "ACT1") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val time = fragment.requireView().findViewById<TextView>(R.id.tv_time)
        assertTrue(Host.idleUntil({ time.text.isNotEmpty() }, 5000))
        assertEquals("活动时间：2026-06-01-2026-08-31", time.text.toString())
        assertEquals("夏季陈列活动", fragment.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        val body = Host.server().requests("displayActivity/queryDisplayActivityInfo").single().body
        assertTrue(body, body.contains("\"actId\":\"ACT1\""))
    }

    @Test
    fun customerForm_isFilledFromTheRecordItWasStartedWith() {
        val activity = openedBy<SmallBArrangeCustomerActivity> { SmallBArrangeCustomerActivity.start(it, "D100") }
        assertEquals("张江便利店", activity.findViewById<TextView>(R.id.tv_store_name).awaitedText())
        assertEquals("王芳", activity.findViewById<TextView>(R.id.ed_customer_contacts).text.toString())
        assertEquals("张江路88号", activity.findViewById<TextView>(R.id.ed_store_detail_address).text.toString())
    }

    @Test
    fun inventory_asksForThePartnersProductLines_andNextReturnsOk() {
        // SmallBArrangeUploadActivity launches SmallArrangeInventoryActivity.startIntent(this, memberKey).
        com.vallator.hotkidclub.ceo.utils.ArrangeInventUtils.clearSkuData()
        val intent = SmallArrangeInventoryActivity.startIntent(ApplicationProvider.getApplicationContext(), "P1")
        val activity = Robolectric.buildActivity(SmallArrangeInventoryActivity::class.java, intent).setup().get()
        assertEquals("本次已盘点0个产品", activity.findViewById<TextView>(R.id.tv_already_add).text.toString())
        assertTrue(Host.idleUntil({ Host.server().requests("categoryApi/queryPartnerMemberSkuLineList").isNotEmpty() }, 5000))
        val body = Host.server().requests("categoryApi/queryPartnerMemberSkuLineList").single().body
        assertTrue(body, body.contains("\"partnerMemberKey\":\"P1\""))
        activity.findViewById<android.view.View>(R.id.tv_next).performClick()
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun companyQuota_opensThroughItsBinding_andSearchesWithTheTrimmedTerm() {
        // SmallCompanyQuotaActivity.start(context): the layout inflates through the binding mapper.
        val activity = openedBy<com.vallator.hotkidclub.ceo.bb.ui.activity.SmallCompanyQuotaActivity> {
            com.vallator.hotkidclub.ceo.bb.ui.activity.SmallCompanyQuotaActivity.start(it)
        }
        val path = "memberInfoQuery/queryCompanyDisplayQuotaList"
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        activity.findViewById<android.widget.EditText>(R.id.et_search).setText("  华东 ")
        activity.findViewById<android.view.View>(R.id.tv_search).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests(path).size == 2 }, 5000))
        val body = Host.server().requests(path).last().body
        assertTrue(body, body.contains("\"searchContent\":\"华东\""))
    }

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
