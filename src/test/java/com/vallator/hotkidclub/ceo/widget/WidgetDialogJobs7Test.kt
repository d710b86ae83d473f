package com.vallator.hotkidclub.ceo.widget

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.widgets.CancelOrderPopWindow
import com.vallator.hotkidclub.ceo.mvvm.network.MultipartItem
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.vallator.hotkidclub.ceo.cp.ui.dialog.shownDialogWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean

/**
 * The widget dialogs that no other test opens, shown the way their screens show them.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetDialogJobs7Test {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private var registered: AppCompatActivity? = null

    @After
    fun forgetHost() {
        // The activity stack is static and outlives the test's application.
        registered?.let { AppManager.activityStack.remove(it) }
    }

    @Test
    fun multiSelect_reportsTheTickedLinesOnConfirm() {
        var chosen: String? = null
        val lines = mutableListOf(MultipartItem("一线", false), MultipartItem("二线", false))
        // InfoInsertEditorProgressFragment: the production-line field.
        val dialog = MultiSelectDialog(host(), lines, "确定", "选择产线", { chosen = it })
        dialog.show()
        assertEquals("选择产线", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        dialog.findViewById<RecyclerView>(R.id.rv_report_source)!!.row(1).performClick()
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals("二线,", chosen)
    }

    @Test
    fun hierarchical_asksForTheFirstLevelWhenItDropsDown_andListsWhatItIsGiven() {
        val activity = host()
        val anchor = TextView(activity).also { activity.setContentView(it) }
        val asked = mutableListOf<List<Any>>()
        // PartnersStatementActivity: the organisation-level filter under the level row.
        val pop = HierarchicalPopWindow()
            .setQueryDataListener { level, code, name, position -> asked += listOf(level, code, name, position) }
            .setCallback { }
            .setContext(activity)
            .setMaxRow(4)
            .setGravityView(anchor)
            .create()
        pop.showDialog()
        assertEquals(listOf(listOf<Any>("1", "", "", -1)), asked)
        pop.setData(listOf(StructureBean("A1", "华东大区", currentLevel = "1", nextLevel = "2")), "1")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val firstLevel = popup.contentView.findViewById<android.view.ViewGroup>(R.id.ll_recycle).getChildAt(0) as RecyclerView
        assertEquals(1, firstLevel.adapter!!.itemCount)
        assertTrue(popup.isShowing)
    }

    @Test
    fun cancelOrder_asksTheReminder_warnsHowManyCancelsAreLeft_andConfirmLoadsTheReasons() {
        val activity = host()
        AppManager.getAppManager().addActivity(activity)
        registered = activity
        Host.server().clear()
        val order = OrderBean().apply { code = "O1"; status = "10" }
        // SmallBOrderDetailButtonGroup: the cancel button of an order.
        CancelOrderDialog.cancelOrder(activity, order, CancelOrderPopWindow())
        assertTrue(Host.idleUntil({ shownDialogWith(R.id.btn_conform) != null }, 5000))
        val dialog = shownDialogWith(R.id.btn_conform)!!
        assertTrue(Host.server().requests("appapi/root-ceo-marketing/lotteryCancelOrderReminder").single().body.contains("\"orderCode\":\"O1\""))
        assertEquals("订单累计取消3次后，将无法参与大转盘活动，活动奖品同步退回，您还能取消2次！",
            dialog.findViewById<TextView>(R.id.text_context).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(Host.idleUntil({ Host.server().requests("appapi/root-ceo-order/saleAfterApi/querySaleReasonsByStatus").isNotEmpty() }, 5000))
    }
}
