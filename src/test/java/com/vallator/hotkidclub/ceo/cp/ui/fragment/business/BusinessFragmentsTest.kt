package com.vallator.hotkidclub.ceo.cp.ui.fragment.business

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallBarcodeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.detail.BusinessManagerDetailNewActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The business-people list, opened in a BaseMActivity against the API stand-in: each person shows
 * with an enabled or disabled state, and tapping a row opens that person's detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessFragmentsTest {

    @Test
    fun businessList_showsEachPersonsState_andATapOpensTheirDetail() {
        val fragment = FragmentHost.open(BusinessNewManagerFragment())

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_business)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        assertTrue(Host.idleUntil({ adapter.data.size == 2 }, 10_000))
        FragmentHost.layOut(list)
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals("周敏", row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("启用", row(0).findViewById<TextView>(R.id.tv_state).text.toString())
        assertEquals("禁用", row(1).findViewById<TextView>(R.id.tv_state).text.toString())
        assertTrue(Host.server().requests("BusinessPeople/queryList").first().body.contains("memberKey"))

        row(1).performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(BusinessManagerDetailNewActivity::class.java.name, started.component!!.className)
        assertEquals("P3002", started.getStringExtra("id"))
    }

    @Test
    fun businessMe_asksForTheSalesmanOfTheLogin() {
        // SmallBusinessMainActivity's me tab: SmallBusinessMeFragment.newInstance(), once the salesman B11 signed in
        PageHost.reset()
        LocalBusinessInfoManager.saveBusinessInfo(BusinessPeopleInfo(businessId = "B11"))
        val page = PageHost.open(SmallBusinessMeFragment.newInstance())
        assertEquals("业务员", page.requireView().findViewById<TextView>(R.id.tv_user_identity).text.toString())
        assertTrue(Host.idleUntil({ Host.server().requests("BusinessPeople/member/queryInfoByBusinessId").isNotEmpty() }, 5000))
        // The answer is kept as the salesman's own info.
        assertTrue(Host.idleUntil({ LocalBusinessInfoManager.getBusinessInfo()?.businessName == "商户业务员" }, 5000))
    }

    @Test
    fun businessWork_barcodeButtonOpensTheBarcodeScreen_forALoggedInSalesman() {
        // SmallBusinessMainActivity's work tab: SmallBusinessWorkFragment.newInstance()
        PageHost.reset()
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M1\",\"detailInfo\":{}}", Member::class.java))
        val page = PageHost.open(SmallBusinessWorkFragment.newInstance())
        page.requireView().findViewById<android.view.View>(R.id.btn_barcode).performClick()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        LocalUserInfoManager.logOut()
        assertEquals(SmallBarcodeActivity::class.java.name, started.component!!.className)
    }
}
