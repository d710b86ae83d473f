package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HERO_RANK
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The hero ranking page, hosted as its navigation graph hosts it: it asks for the rank types and
 * makes one tab per type it knows (CEO, partner, hall of fame), in the server's order.
 */
@RunWith(RobolectricTestRunner::class)
class HeroRankingJobsTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        // The rank types are asked for by member type, which login saves (a query value can't be null).
        LocalUserInfoManager.savePartJob("0")
    }

    @Test
    fun heroRanking_makesATabPerKnownRankType_andSkipsUnknownOnes() {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        val fragment = HeroRankingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val tabs = fragment.requireView().findViewById<DslTabLayout>(R.id.tabLayout)
        assertTrue(Host.idleUntil({ tabs.childCount > 0 }, 5000))
        // The sample lists CEO (1), an unknown type (7) and the hall of fame (0).
        val titles = (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("CEO英雄榜", "名人堂"), titles)
        val request = Host.server().requests("heroBenchmark/getHeroTitle").single()
        assertTrue(request.query, request.query.contains("memberType=0"))
    }

    @Test
    fun chiefRanking_listsTheHeroes_hidesAnEmptyPeriod_andOffersTheSecondPage() {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        // HeroViewModel makes the CEO tab's page this way.
        val fragment = HeroRankingChildFragment.newInstance(HERO_RANK.CHIEF)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_view)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) == 2 }, 5000))
        val body = Host.server().requests("heroBenchmark/getHeroInformation").last().body
        // Member type "0" asks as 大B (inquireParam 2), first page of ten.
        assertTrue(body, body.contains("\"heroesTypeId\":1") && body.contains("\"inquireParam\":2") && body.contains("\"pageNum\":1"))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("周杰", first.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("第3期", first.findViewById<TextView>(R.id.tv_tag).text.toString())
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, second.findViewById<TextView>(R.id.tv_tag).visibility)
        // Twelve heroes at ten a page leave a second page.
        assertTrue(fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).isEnableLoadMore)
    }

    @Test
    fun chiefRanking_aPraiseOfAHeroCountsOnItsRow() {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        // HeroViewModel makes the CEO tab's page this way.
        val fragment = HeroRankingChildFragment.newInstance(HERO_RANK.CHIEF)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_view)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) == 2 }, 5000))
        val row = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemView
        }
        assertEquals("12", row().findViewById<TextView>(R.id.tv_num).text.toString())
        row().findViewById<View>(R.id.lin_hong).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("heroBenchmark/praiseOperate").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("heroBenchmark/praiseOperate").single().query.contains("id=H1"))
        assertTrue(Host.idleUntil({ row().findViewById<TextView>(R.id.tv_num).text.toString() == "13" }, 5000))
    }

    @Test
    fun hallOfFame_listsNameWithPlaceAndMaxim_hidesTheLastDivider_andStopsAtTheLastPage() {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        // HeroViewModel makes the hall-of-fame tab's page this way.
        val fragment = HallFamousQuoTesChildFragment.newInstance(HERO_RANK.HALL)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_view)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) == 2 }, 5000))
        val body = Host.server().requests("heroBenchmark/getFamousQuoTesList").last().body
        assertTrue(body, body.contains("\"heroesTypeId\":0") && body.contains("\"pageNum\":1"))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("周杰 (华东/上海分公司)", first.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("坚持就是胜利", first.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.view_bottom).visibility)
        val last = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, last.findViewById<View>(R.id.view_bottom).visibility)
        // Two quotes fit on the first page: no more to load.
        assertTrue(!fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).isEnableLoadMore)
    }

    @Test
    fun partnerHeroes_fromTheWorkBench_listTheirNamesTagsAndPraise() {
        // WorkBenchToolsItemView: WantContainerNavActivity.start(context, "type_hero_ranking_partner"); the graph's
        // NewHeroRankingFragment asks for the partner type (KEY 2)
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_hero_ranking_partner") }
        val list = activity.findViewById<RecyclerView>(R.id.rv_view)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) == 1 }, 5000))
        val hero = list.row(0)
        assertEquals("赵海", hero.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("金牌合伙人", hero.findViewById<TextView>(R.id.tag_name).text.toString())
        assertEquals("华南/广州分公司", hero.findViewById<TextView>(R.id.tv_address).text.toString())
        assertEquals("57", hero.findViewById<TextView>(R.id.tv_num).text.toString())
        val body = Host.server().requests("heroBenchmark/getHeroInfoByHeroesType").single().body
        assertTrue(body, body.contains("\"heroesTypeId\":\"2\"") && body.contains("\"pageNum\":1"))
    }
}
