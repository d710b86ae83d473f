package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The combination-purchase screen's add-to-cart button.
 */
@RunWith(RobolectricTestRunner::class)
class CombinationAddCartTest : ScreenTestBase() {

    @Test
    fun combination_addsTheChosenProductToTheCart_saysSo_andClearsTheChoice() {
        // A product's combination offer: CombinationActivity.open(context, actCombinationId); AC2 asks 3 yuan in all.
        val screen = openedBy<CombinationActivity> { CombinationActivity.open(it, "AC2") }
        val products = screen.findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(products.lists("旺仔小馒头"))
        products.row(0).findViewById<View>(R.id.btn_add).performClick()
        val add = screen.findViewById<TextView>(R.id.tv_goods)
        assertTrue(Host.idleUntil({ add.isEnabled }, 5000))
        assertEquals("1", screen.findViewById<TextView>(R.id.tv_trial_shop_car).text.toString())
        Thread.sleep(1010)
        add.performClick()
        val body = askedFor("actCombinationCart/addActCombinationCart")
        assertTrue(body, body.contains("\"actCombinationId\":\"AC2\"") && body.contains("\"actCombinationDetailId\":\"101\"")
                && body.contains("\"productTemplateKey\":\"801\"") && body.contains("\"quantity\":1"))
        // Added (true): the screen says so and starts the choice again.
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("本次选择的商品已加入购物车") }, 5000))
        assertTrue(Host.idleUntil({ screen.findViewById<View>(R.id.tv_trial_shop_car).visibility == View.GONE }, 5000))
    }
}
