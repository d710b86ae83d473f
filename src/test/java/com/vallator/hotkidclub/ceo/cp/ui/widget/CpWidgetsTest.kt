package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.widget.ConditionFilterBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The cp drop-down filters, built as their screens build them: on an anchor view of the screen,
 * with a callback that gets the picked values.
 */
@RunWith(RobolectricTestRunner::class)
class CpWidgetsTest {

    @Test
    fun customerFilter_confirmHandsBackThePickedGroup_andNoTimes() {
        // CustomerManagerFragment's open-type filter.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val anchor = View(activity).also { activity.setContentView(it) }
        val picked = mutableListOf<List<String>>()
        val groups = listOf(ProductGroupVo("G1", "饮品"), ProductGroupVo("G2", "零食", isSelect = true))
        CustomerFilterPopWindow().setContext(activity).setGravityView(anchor).setCallback { picked += it.toList() }
            .create().setData(listOf(ConditionFilterBean("开户类型", groups))).showDialog()
        val content = shadowOf(activity.application).latestPopupWindow.contentView
        Thread.sleep(510) // the click guard drops a tap on the same view id within 500 ms (kept across tests)
        content.findViewById<View>(R.id.btn_confirm).performClick()
        // One id a group, then the start and end times (none picked).
        assertEquals(listOf("G2", "", ""), picked.last())
    }

    @Test
    fun wantCoinSort_refusesAPriceRangeWhoseTopIsBelowItsBottom() {
        // WantCoinListActivity's filter.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val anchor = View(activity).also { activity.setContentView(it) }
        var result: Map<String, Any>? = null
        WantCoinSortPopWindow().setContext(activity).setGravityView(anchor).setCallback { result = it }.create().showDialog()
        val content = shadowOf(activity.application).latestPopupWindow.contentView
        content.findViewById<EditText>(R.id.et_start).setText("50")
        content.findViewById<EditText>(R.id.et_end).setText("20")
        Thread.sleep(510) // the click guard drops a tap on the same view id within 500 ms (kept across tests)
        content.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("最高金额不能小于最低金额，请修改!", ShadowToast.getTextOfLatestToast())
        assertNull(result)
    }
}
