package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The supervisor rating screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class TransferScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    private fun startedBy(start: (AppCompatActivity) -> Unit): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(host)
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun superiorRating_loadsTheMonthsAndShowsEachRewardState() {
        // SmallSuperiorRatingActivity.start(context)
        val intent = startedBy { SmallSuperiorRatingActivity.start(it) }
        val activity = Robolectric.buildActivity(SmallSuperiorRatingActivity::class.java, intent).setup().get()
        assertEquals("主管评分", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        assertEquals(1, Host.server().requests("appapi/root-ceo-marketing/supervisorRateApi/list").size)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2024-05", first.findViewById<TextView>(R.id.tv_method).text.toString())
        assertEquals("领取奖励", first.findViewById<TextView>(R.id.btn_click).text.toString())
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("已发放", second.findViewById<TextView>(R.id.btn_click).text.toString())
    }
}
