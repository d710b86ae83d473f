package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBClassifyActivityRightAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.CombinationActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The small B classify page's combination category (ZHG01): its groups' banners open the combination. */
@RunWith(RobolectricTestRunner::class)
class ClassifyCombinationsTest {

    @Before
    fun reset() = PageHost.reset()

    @Test
    fun combinationCategory_listsTheGroupsBanners_andABannerOpensItsCombination() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        // SmallBTabClassifyFragment: SmallBClassifyFragment.newInstance()
        val page = PageHost.open(SmallBClassifyFragment.newInstance())
        val categories = page.requireView().findViewById<RecyclerView>(R.id.recycler1)
        assertTrue(Host.idleUntil({ (categories.adapter as BaseQuickAdapter<*, *>).data.size == 4 }, 5000))
        assertEquals("组合购", categories.row(2).findViewById<TextView>(R.id.typeName).text.toString())
        Thread.sleep(1010)
        categories.row(2).performClick()
        assertTrue(askedFor("categoryApi/queryActCombinationByCategory").contains("\"catKey\":\"ZHG01\""))
        val right = page.requireView().findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ (right.adapter as? SmallBClassifyActivityRightAdapter)?.data?.size == 1 }, 5000))
        val banners = right.row(0).findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.idleUntil({ banners.adapter?.itemCount == 2 }, 5000))
        Thread.sleep(1010)
        banners.row(1).findViewById<android.view.View>(R.id.cl_root).performClick()
        val opened = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(CombinationActivity::class.java.name, opened.component!!.className)
        assertEquals("AC2", opened.getStringExtra("actId"))
    }
}
