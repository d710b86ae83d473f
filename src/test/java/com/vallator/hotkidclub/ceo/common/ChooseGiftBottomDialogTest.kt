package com.vallator.hotkidclub.ceo.common

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ChooseGiftBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The common sheets no other test opens, shown as the cart shows them.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseGiftBottomDialogTest {

    @Test
    fun chooseGift_refusesAGiftGivenOut_andSendsTheTickedOneForTheActivity() {
        Toaster.init(RuntimeEnvironment.getApplication())
        Host.server().clear()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val offer = Gson().fromJson("""{"activityId":"A1","subtotalTipsResponse":{"pieceNo":1,"actBuyActivityProductList":[
            {"ptKey":"11","name":"旺仔牛奶","remainingCount":5,"everyCount":1,"giftCount":1},
            {"ptKey":"12","name":"旺旺雪饼","remainingCount":0,"everyCount":1,"giftCount":1}]}}""", ShopCarActivityBean::class.java)
        var refreshed = 0
        // CShopCarFragment: a full-gift activity of the cart whose threshold is reached.
        val sheet = ChooseGiftBottomDialog(activity, offer) { refreshed++ }
        sheet.show()
        val gifts = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        gifts.row(1).findViewById<View>(R.id.cb_choose).performClick()
        assertEquals("该赠品已赠完", ShadowToast.getTextOfLatestToast())
        gifts.row(0).findViewById<View>(R.id.cb_choose).performClick()
        gifts.row(0)
        sheet.findViewById<View>(R.id.ok)!!.performClick()
        assertTrue(Host.idleUntil({ refreshed == 1 }, 5000))
        val sent = Host.server().requests("appapi/root-ceo-marketing/fullUpdGifr").single().body
        assertTrue(sent, sent.contains("\"ptKey\":[11]") && sent.contains("\"actId\":\"A1\""))
        assertFalse(sheet.isShowing)
    }
}
