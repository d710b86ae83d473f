package com.vallator.hotkidclub.ceo.ui.common.share.platform

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.utils.ThirdShareUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The Weibo share target, which asks Umeng share (a stand-in) whether the Weibo client is installed.
 */
@RunWith(RobolectricTestRunner::class)
class SharePlatformTest {

    @Test
    fun weibo_withoutTheWeiboClient_asksForItAndSharesNothing() {
        Toaster.init(RuntimeEnvironment.getApplication())
        Host.server().clear()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // RecommendActivity: ThirdShareUtils.pullFriend(this, title, url, image, description)
        ThirdShareUtils.pullFriend(activity, "邀请好友一起开店", "http://127.0.0.1/invite", "invite.png", "好友开店，你也有收益")
        val targets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals("新浪微博", targets.row(2).findViewById<TextView>(R.id.tvName).text.toString())
        Thread.sleep(510)
        targets.row(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Its own toast among those shown: an answer of an earlier test's screen may toast after it.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("请安装微博客户端!"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(Host.idleUntil({ Host.server().requests("ceo/b/user/countStoreSpread").isNotEmpty() }, 5000))
    }
}
