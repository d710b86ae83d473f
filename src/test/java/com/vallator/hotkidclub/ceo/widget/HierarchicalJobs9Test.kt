package com.vallator.hotkidclub.ceo.widget

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.dialog.host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The organisation-level filter (HierarchicalPopWindow's columns of DialogBuilderStructureAdapter rows),
 * dropped down as PartnersStatementActivity drops it under its level row and answered level by level.
 */
@RunWith(RobolectricTestRunner::class)
class HierarchicalJobs9Test {

    private fun tap(list: RecyclerView, position: Int) {
        Thread.sleep(510)
        list.row(position).performClick()
    }

    @Test
    fun levelFilter_aFirstLevelPickAsksForItsChildren_andALastLevelPickIsReported() {
        val activity = host()
        val anchor = TextView(activity).also { activity.setContentView(it) }
        val asked = mutableListOf<List<Any>>()
        var picked: List<String?>? = null
        val pop = HierarchicalPopWindow()
            .setQueryDataListener { level, code, name, position -> asked += listOf(level, code, name, position) }
            .setCallback { list -> picked = list.map { it.name } }
            .setContext(activity)
            .setMaxRow(2)
            .setGravityView(anchor)
            .create()
        pop.showDialog()
        pop.setData(listOf(StructureBean("A1", "华东大区", currentLevel = "1", nextLevel = "2"),
            StructureBean("A2", "华南大区", currentLevel = "1", nextLevel = "2")), "1")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val columns = popup.contentView.findViewById<ViewGroup>(R.id.ll_recycle)
        val first = columns.getChildAt(0) as RecyclerView
        assertEquals("华南大区", first.row(1).findViewById<CheckBox>(R.id.tv_txt).text.toString())
        tap(first, 1)
        assertEquals(listOf<Any>("2", "A2", "华南大区", 1), asked.last())
        pop.setData(listOf(StructureBean("B1", "广州分公司", currentLevel = "2", nextLevel = "3")), "2")
        val second = columns.getChildAt(1) as RecyclerView
        tap(second, 0)
        assertEquals(listOf("华南大区", "广州分公司"), picked)
        assertEquals(View.VISIBLE, second.row(0).findViewById<View>(R.id.img_check).visibility)
        assertFalse(popup.isShowing)
    }
}
