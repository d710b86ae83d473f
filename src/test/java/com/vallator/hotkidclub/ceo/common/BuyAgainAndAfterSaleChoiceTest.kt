package com.vallator.hotkidclub.ceo.common

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.AgentOrderDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillBuyAgainDialogActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBSelectApplyAfterSaleActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SelectApplyAfterSaleAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ApplyAfterSaleBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderItemList
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The buy-again notice's sold-out rows and the after-sale choice's customer-service button, as their callers open them. */
@RunWith(RobolectricTestRunner::class)
class BuyAgainAndAfterSaleChoiceTest : ScreenTestBase() {

    private val gson = Gson()
    private var bCartCount = 0
    private var wasCC = true

    @Before
    fun aBUser() {
        Toaster.init(RuntimeEnvironment.getApplication())
        bCartCount = ShopCarManager.getInstance().getQuality(true)
        wasCC = LocalUserInfoManager.isCC()
        LocalUserInfoManager.setBB(true)
    }

    @After
    fun restoreUserAndCartCount() {
        // The user kind and the cart count are process-wide; adding to the cart raises the count.
        LocalUserInfoManager.setBB(!wasCC)
        // The activity stack is static and outlives the test's application.
        AppManager.activityStack.removeAll { it is SeckillBuyAgainDialogActivity || it is SmallBSelectApplyAfterSaleActivity }
        ShopCarManager.getInstance().updateValidQuality(true, bCartCount)
    }

    @Test
    fun seckillBuyAgain_listsTheSoldOutProducts_andAddsTheOthersToTheCart() {
        val inStock = gson.fromJson("{\"name\":\"旺仔牛奶\",\"productTemplateCode\":\"PT1\",\"quantity\":2}", ProductBean::class.java)
        val soldOut = gson.fromJson("{\"name\":\"旺旺雪饼\",\"productTemplateName\":\"84g\"}", ProductBean::class.java)
        // OperateHelperImpl's buy-again, some products sold out: SeckillBuyAgainDialogActivity.open(context, valid, invalid)
        val screen = openedBy<SeckillBuyAgainDialogActivity> { SeckillBuyAgainDialogActivity.open(it, arrayListOf(inStock), arrayListOf(soldOut)) }
        val row = screen.findViewById<RecyclerView>(R.id.recycle_product).row(0)
        assertEquals("旺旺雪饼", row.findViewById<TextView>(R.id.tv_product_name).text.toString())
        screen.findViewById<TextView>(R.id.tv_add).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "加入购物车成功!" }, 10_000))
        val sent = Host.server().requests("member/cartApi/batchAdd").single().body
        assertTrue(sent, sent.contains("\"PT1\"") && !sent.contains("旺旺雪饼"))
        assertEquals(BShopCarActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun orderBuyAgain_aCheckoutWithoutAValidList_stillOpensTheCart() {
        // The order's detail (AgentOrderDetailActivity.start(context, code)), its buy-again button: the checkout of
        // AG-3 answers no items and no valid list.
        val screen = openedBy<AgentOrderDetailActivity> { AgentOrderDetailActivity.start(it, "AG-3") }
        assertTrue(screen.shows("再次购买"))
        screen.findViewById<View>(R.id.btn_shop_again).performClick()
        val cartOpened = Host.idleUntil({ shadowOf(screen).peekNextStartedActivity()?.component?.className == BShopCarActivity::class.java.name }, 10_000)
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", cartOpened)
    }

    @Test
    fun selectApplyAfterSale_contactServiceOpensTheFeedbackCentre() {
        // AgentHolderViewProxy: the order's after-sale button for a small-B order.
        val screen = openedBy<SmallBSelectApplyAfterSaleActivity> {
            SmallBSelectApplyAfterSaleActivity.start(it, gson.fromJson("{\"code\":\"O1\"}", ApplyAfterSaleBean::class.java), "PM1")
        }
        // ToContactService opens the feedback centre from the screen on top of AppManager's stack.
        screen.findViewById<View>(R.id.btn_contact_service).performClick()
        assertEquals(SmallBOpinionTypeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun selectApplyAfterSale_aSelectableRowBoundIntoAGreyedHolder_hasItsPriceColourBack() {
        // Status 2 (in after-sale) greys the price; status 1 is selectable.
        val adapter = SelectApplyAfterSaleAdapter()
        adapter.setNewData(listOf(2, 1).map { gson.fromJson("{\"name\":\"旺仔牛奶\",\"saleAfterStatus\":$it}", OrderItemList::class.java) })
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertNotEquals(Color.parseColor("#B8B8B8"), holder.getView<TextView>(R.id.tv_product_pay_money).currentTextColor)
    }
}
