package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The small B cart's activity change: the choose button of a line's full-gift activities.
 */
@RunWith(RobolectricTestRunner::class)
class SmallCarActivityChangeTest {

    @Before
    fun clearRequests() = PageHost.reset()

    @Test
    fun smallCar_changingALinesActivity_sendsTheChosenOne_andReloadsTheCart() {
        // A small B (token-72) whose cart line is under the activity A721, with the switch offered (switchActFlag).
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M72\",\"mobileNumber\":\"13800000072\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-72")
        // The choose button shows the first time only.
        MMKVUtils.makeFirstChoose(false)
        try {
            val page = PageHost.open(SmallCarFragment.newInstance(true)).requireView()
            val choose = page.shownView(R.id.tv_choose)
            choose.performClick()
            // actBuyApi/queryActInfoByPt (queryFlag 2) lists the activities to pick from, the line's one ticked.
            val dialog = { ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<View>(R.id.btn_commit) != null } }
            assertTrue(Host.idleUntil({ dialog() != null }, 5000))
            val groups = dialog()!!.findViewById<RecyclerView>(R.id.recycle_view)
            assertTrue(Host.idleUntil({ groups.adapter!!.itemCount == 2 }, 5000))
            Thread.sleep(1010)
            groups.row(1).findViewById<View>(R.id.cb_choose).performClick()
            Thread.sleep(1010)
            val asked = Host.server().requests("member/cartApi/get").size
            dialog()!!.findViewById<View>(R.id.btn_commit).performClick()
            assertTrue(Host.idleUntil({ Host.server().requests("member/cartApi/updateCartActivity").isNotEmpty() }, 5000))
            val body = Host.server().requests("member/cartApi/updateCartActivity").single().body
            assertTrue(body, body.contains("\"activityId\":\"A722\""))
            // Changed: the cart is asked again.
            assertTrue(Host.idleUntil({ Host.server().requests("member/cartApi/get").size > asked }, 5000))
        } finally {
            LocalUserInfoManager.logOut()
            TokenManager.removeToken()
        }
    }

    /** The shown view of the id, once the answer is in, the cart's list laid out on a tall screen. */
    private fun View.shownView(id: Int): View {
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        var found: View? = null
        fun View.find() {
            if (found != null) return
            if (this.id == id && isShown) found = this
            if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).find() }
        }
        assertTrue(Host.idleUntil({ list.measure(0, 0); list.layout(0, 0, 1080, 6000); find(); found != null }, 5000))
        return found!!
    }
}
