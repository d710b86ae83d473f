package com.vallator.hotkidclub.ceo.cp.ui.fragment.ranking

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.util.GlobalSingle
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A ranking page, made as RankingFragment makes it (the page under "content_page") and loaded when
 * RankingFragment announces the page: the top three stand on the podium, the rest in the list, and
 * the user's own ranks read "第N名".
 */
@RunWith(RobolectricTestRunner::class)
class RankingJobsTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun monthRanking_putsTheTopThreeOnThePodium_theRestInTheList_andShowsTheOwnRanks() {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        val fragment = RankingContentFragment().apply {
            arguments = Bundle().apply { putSerializable("content_page", RankingContentPage.MONTH) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        GlobalSingle.onRankingPageSelect.value = RankingContentPage.MONTH

        val view = fragment.requireView()
        val first = view.findViewById<TextView>(R.id.tv_user_name_1)
        assertTrue(Host.idleUntil({ first.text.isNotEmpty() }, 5000))
        assertEquals("上海-王强", first.text.toString())
        assertEquals("南京-赵海", view.findViewById<TextView>(R.id.tv_user_name_3).text.toString())
        // Only the fourth record is left for the list.
        assertEquals(1, view.findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount)
        assertTrue(Host.idleUntil({ view.findViewById<TextView>(R.id.tv_local_rank).text.isNotEmpty() }, 5000))
        assertEquals("第5名", view.findViewById<TextView>(R.id.tv_local_rank).text.toString())
        assertEquals("第37名", view.findViewById<TextView>(R.id.tv_country_rank).text.toString())
        // The month page asks with flag 0 (a late request of another test's page may stand beside it).
        val bodies = Host.server().requests("performance/listV2").map { it.body }
        assertTrue(bodies.toString(), bodies.any { it.contains("\"performanceFlag\":0") })
    }
}
