package com.vallator.hotkidclub.ceo.mvp.widgets.bottom

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.dialog.host
import com.vallator.hotkidclub.ceo.cp.ui.dialog.shown
import com.vallator.hotkidclub.ceo.cp.ui.dialog.tap
import com.vallator.hotkidclub.ceo.cp.ui.dialog.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The region pickers, shown as their pages show them, answered level by level as the pages' view models
 * answer them (each area stamped with its level and the next one): the rows of each level, the tabs of the
 * levels chosen, and what is reported at the end.
 */
@RunWith(RobolectricTestRunner::class)
class AddressPickersTest {

    private fun area(code: String, name: String, level: String, next: String) =
        AreaBean(code, name, false, currentLevel = level, nextLevel = next)

    private fun texts(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.row(it).findViewById<CheckBox>(R.id.tv_txt).text.toString()
    }

    @Test
    fun address_walksDownTheLevels_andADistrictWithoutStreetsEndsThePick() {
        val asked = mutableListOf<List<Any>>()
        val reported = mutableListOf<List<String>>()
        // SmallBCustomerActivity: the customer's address row, AddressDialog.Builder(this, areaInfoCallback, areaSelectCallback).
        val builder = AddressDialog.Builder(host(), { level, code, position -> asked += listOf(level, code, position) },
            { address, province, city, area, num -> reported += listOf(address, province, city, area, num) })
        builder.show()
        assertEquals(listOf(listOf<Any>("1", "", -1)), asked)
        builder.updateView(mutableListOf(area("31", "上海市", "1", "2"), area("32", "江苏省", "1", "2")), -1)
        val dialog = shown()
        val levels = dialog.findViewById<RecyclerView>(R.id.rv_hor)
        val choices = dialog.findViewById<RecyclerView>(R.id.rv_addressList)
        assertEquals(listOf("上海市", "江苏省"), texts(choices))
        assertEquals(listOf("请选择"), texts(levels))

        dialog.tapRow(R.id.rv_addressList, 1)
        assertEquals(listOf<Any>("2", "32", 1), asked.last())
        builder.updateView(mutableListOf(area("3201", "南京市", "2", "3")), 1)
        assertEquals(listOf("江苏省", "请选择"), texts(levels))
        assertEquals(listOf("南京市"), texts(choices))

        dialog.tapRow(R.id.rv_addressList, 0)
        builder.updateView(mutableListOf(area("320102", "玄武区", "3", "4")), 0)
        dialog.tapRow(R.id.rv_addressList, 0)
        assertEquals(listOf<Any>("4", "320102", 0), asked.last())
        // The district has no streets: the answer is empty and the pick ends there.
        builder.updateView(null, 0)
        assertEquals(listOf(listOf("江苏省/南京市/玄武区", "32", "3201", "320102", "")), reported)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun address_aTappedLevelTabAsksForItsChoicesAgain_andDropsTheLevelsAfterIt() {
        val asked = mutableListOf<List<Any>>()
        val builder = AddressDialog.Builder(host(), { level, code, position -> asked += listOf(level, code, position) })
        builder.show()
        builder.updateView(mutableListOf(area("31", "上海市", "1", "2")), -1)
        val dialog = shown()
        dialog.tapRow(R.id.rv_addressList, 0)
        builder.updateView(mutableListOf(area("3101", "上海市辖区", "2", "3")), 0)
        dialog.tapRow(R.id.rv_hor, 0)
        assertEquals(listOf<Any>("1", "", -1), asked.last())
        assertEquals(listOf("上海市"), texts(dialog.findViewById(R.id.rv_hor)))
    }

    @Test
    fun distributionRange_ticksTheThirdLevelRows_andConfirmReportsThePathAndTheTicked() {
        var range: HashMap<String, ArrayList<StructureBean>>? = null
        // The distribution range of a partner: MultiStructureAddressDialog.Builder(context, "3", query, callback).
        val builder = MultiStructureAddressDialog.Builder(host(), "3", { _, _, _, _ -> }, { range = it })
        builder.setConfirmVisible()
        builder.show()
        builder.updateView(listOf(StructureBean("A1", "华东", currentLevel = "1", nextLevel = "2")), -1)
        val dialog = shown()
        dialog.tapRow(R.id.rv_addressList, 0)
        builder.updateView(listOf(StructureBean("B1", "上海分公司", currentLevel = "2", nextLevel = "3")), 0)
        dialog.tapRow(R.id.rv_addressList, 0)
        builder.updateView(listOf(StructureBean("C1", "浦东营业所", currentLevel = "3", nextLevel = "4"),
            StructureBean("C2", "闵行营业所", currentLevel = "3", nextLevel = "4")), 0)
        val choices = dialog.findViewById<RecyclerView>(R.id.rv_addressList)
        // Third-level rows carry a tick box.
        assertEquals(View.VISIBLE, choices.row(1).findViewById<View>(R.id.ck_view).visibility)
        dialog.tapRow(R.id.rv_addressList, 0)
        dialog.tapRow(R.id.rv_addressList, 1)
        dialog.tap(R.id.tv_confirm)
        assertEquals(listOf("华东"), range!!["1"]!!.map { it.name })
        assertEquals(listOf("上海分公司"), range!!["2"]!!.map { it.name })
        assertEquals(listOf("浦东营业所", "闵行营业所"), range!!["3"]!!.map { it.name })
        assertFalse(dialog.isShowing)
    }
}
