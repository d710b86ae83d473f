package com.vallator.hotkidclub.ceo.widget.popup

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankAreaBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/**
 * The area and status pop-ups of the ranking pages: each drops down under its anchor, lists the
 * choices, and a tapped row is reported and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AreaAndStatusPopupsTest {

    private class Pop(val name: String, val show: (AppCompatActivity, View, (Any) -> Unit) -> Unit, val reported: Any)

    private val areas = listOf(ObjectRankAreaBean.AreaBean("华东", "华东区", false), ObjectRankAreaBean.AreaBean("华南", "华南区", false))

    @Test
    fun popups_listTheChoices_andATappedRowIsReportedAndCloses() {
        val pops = listOf(
            // RankingContentFragment: the area check box drops the area list.
            Pop("AreaPopupWindow", { a, anchor, r -> AreaPopupWindow(a).show("华东区", areas, anchor) { r(it) } }, "华南区"),
            Pop("SelectPopupWindow", { a, anchor, r -> SelectPopupWindow(a).showStatusSel("全部", listOf("全部", "已完成"), anchor, { r(it) }, 300) }, 1),
            // WantCoinSortFragment: the area filter.
            Pop("LocalSelectPopWindow", { a, anchor, r -> LocalSelectPopWindow.show(a, "华东区", areas, anchor) { r(it) } }, "华南区"),
        )
        val wrong = pops.mapNotNull { pop ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val anchor = TextView(activity).also { activity.setContentView(it) }
            val reports = mutableListOf<Any>()
            pop.show(activity, anchor) { reports += it }
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            val list = popup.contentView.findViewById<RecyclerView>(R.id.recycle_view)
            val shownRows = list.row(1).findViewById<TextView>(R.id.tv_area).text.toString()
            // A tap on a view with the same id as one within the last 500 ms is dropped (the rows of all three share one).
            Thread.sleep(510)
            list.row(1).performClick()
            if (reports == listOf(pop.reported) && !popup.isShowing && shownRows.isNotEmpty()) null
            else "${pop.name}: $reports, row='$shownRows', showing=${popup.isShowing}"
        }
        assertEquals(emptyList<String>(), wrong)
    }

    @Test
    fun areaPopup_aTappedRowTellsTheHostOnceThatItClosed() {
        // RankingContentFragment: setLocalPopCallback(this), then show(mChooseArea, mAreaList, checkBox, updatePopupWindow)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val anchor = TextView(activity).also { activity.setContentView(it) }
        var closings = 0
        val pop = AreaPopupWindow(activity).apply {
            setLocalPopCallback(object : AreaPopupWindow.LocalPopCallback { override fun onDismissListener() { closings++ } })
        }
        pop.show("华东区", areas, anchor) {}
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycle_view)
        Thread.sleep(510)
        list.row(1).performClick()
        assertEquals(1, closings)
    }
}
