package com.vallator.hotkidclub.ceo.mvp.widgets

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BClassifySecondPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The sku sheet, opened by a product's cart button on a category page, and its add to the cart.
 */
@RunWith(RobolectricTestRunner::class)
class SelectedAttributeDialogTest {

    private var carts = mapOf<Boolean, Int>()

    @Before
    fun signIn() {
        Toaster.init(RuntimeEnvironment.getApplication())
        carts = listOf(true, false).associateWith { ShopCarManager.getInstance().getQuality(it) }
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M1\"}", Member::class.java))
        Host.server().clear()
        // DoubleCLickUtils keeps the last tap in static fields: a fresh view clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    @After
    fun signOut() {
        LocalUserInfoManager.logOut()
        carts.forEach { (agency, count) -> ShopCarManager.getInstance().updateValidQuality(agency, count) }
    }

    /** BClassifySecondPageActivity: a product of several specs opens SelectedAttributeDialog(context, ptKey, true). */
    private fun sheet(): SelectedAttributeDialog {
        val page = opensShowing<BClassifySecondPageActivity>("仙贝 400g") { BClassifySecondPageActivity.start(it, null, "C1") }
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.commodity_name)?.text.toString() == "仙贝 400g" }
        row.findViewById<View>(R.id.commodity_car).performClick()
        // The sheet's requests show their own loading dialogs over it.
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<SelectedAttributeDialog>().lastOrNull { it.isShowing } }
        assertTrue(ShadowDialog.getShownDialogs().toString(), Host.idleUntil({ shown()?.findViewById<TextView>(R.id.te_sku_name)?.text.toString() == "仙贝 400g" }, 10_000))
        val asked = askedFor("commodityApi/commodityTemplateList")
        assertTrue(asked, asked.contains("\"ptKey\":\"5002\"") && asked.contains("\"isWholeSale\":1"))
        return shown()!!
    }

    private fun SelectedAttributeDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun skuSheet_showsTheChosenSpec_andAddsItToTheCartAndCloses() {
        val sheet = sheet()
        val specs = sheet.findViewById<TagFlowLayout>(R.id.id_flowlayout)!!
        val label = { i: Int -> (specs.getChildAt(i) as TagView).tagView as CheckBox }
        assertEquals(listOf("400g*1袋", "400g*6袋"), (0 until specs.childCount).map { label(it).text.toString() })
        val checked = { (0 until specs.childCount).map { label(it).isChecked } }
        assertEquals(listOf(true, false), checked())
        assertEquals("19.9/袋", sheet.text(R.id.te_sku_new_price))
        specs.getChildAt(1).performClick()
        assertTrue(Host.idleUntil({ sheet.text(R.id.te_sku_name) == "仙贝 400g 6袋装" }, 5000))
        assertEquals("108/提", sheet.text(R.id.te_sku_new_price))
        assertEquals(listOf(false, true), checked())
        sheet.findViewById<View>(R.id.linner_add_shop_car)!!.performClick()
        val sent = askedFor("cartApi/add")
        assertTrue(sent, sent.contains("\"productTemplateKey\":\"5003\"") && sent.contains("\"quantity\":\"1\""))
        assertTrue(Host.idleUntil({ !sheet.isShowing }, 5000))
    }

    @Test
    fun skuSheet_switchingSpecsAndBack_keepsTheChosenCount() {
        val sheet = sheet()
        val specs = sheet.findViewById<TagFlowLayout>(R.id.id_flowlayout)!!
        val count = { sheet.findViewById<View>(R.id.numView)!!.findViewById<TextView>(R.id.show_num).text.toString() }
        sheet.findViewById<View>(R.id.btn_add)!!.performClick()
        assertEquals("2", count())
        specs.getChildAt(1).performClick()
        assertTrue(Host.idleUntil({ sheet.text(R.id.te_sku_name) == "仙贝 400g 6袋装" }, 5000))
        specs.getChildAt(0).performClick()
        assertTrue(Host.idleUntil({ sheet.text(R.id.te_sku_name) == "仙贝 400g" }, 5000))
        assertEquals("2", count())
    }

    @Test
    fun skuSheet_aRefusedAddSaysWhy_andKeepsTheSheetOpen() {
        val sheet = sheet()
        sheet.findViewById<View>(R.id.btn_add)!!.performClick()
        sheet.findViewById<View>(R.id.linner_add_shop_car)!!.performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("超出限购数量") }, 5000))
        assertTrue(askedFor("cartApi/add").contains("\"quantity\":\"2\""))
        assertTrue(sheet.isShowing)
    }
}
