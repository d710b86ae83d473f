package com.vallator.hotkidclub.ceo.cp.ui.fragment.ranking

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.util.GlobalSingle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The ranking screen (nav_ranking's start page): two tabs, and choosing one announces its page to
 * the ranking pages.
 */
@RunWith(RobolectricTestRunner::class)
class RankingFragmentTest {

    @Test
    fun namesBothTabs_andAnnouncesTheChosenPage() {
        val fragment = FragmentHost.open(RankingFragment())
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tabLayout)

        assertEquals(2, tabs.tabCount)
        assertEquals("本月战绩", tabs.getTabAt(0)!!.text.toString())
        assertEquals("累计战绩", tabs.getTabAt(1)!!.text.toString())

        tabs.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(RankingContentPage.CUMULATIVE, GlobalSingle.onRankingPageSelect.value)
    }

    @Test
    fun fromTheWorkBench_showsTheRankingMedalTheServerAwards() {
        // WorkBenchToolsItemView: WantContainerNavActivity.start(context, "type_ranking"); the page asks for medal window 2
        Host.server().clear()
        openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_ranking") }
        val medal = { ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tv_image_count) }.lastOrNull() }
        assertTrue(Host.idleUntil({ medal()?.text?.toString() == "等3人获得" }, 10_000))
        assertTrue(Host.server().requests("hpMedal/showMedalPopWindow").single().body.contains("\"type\":2"))
    }
}
