package com.vallator.hotkidclub.ceo.mvp.widgets

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.ui.activity.RecommendActivity
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The share sheet (ShareDialog) as ShareClient shows it through ThirdShareUtils.pullFriend: the invite screen's button. */
@RunWith(RobolectricTestRunner::class)
class InviteShareSheetTest {

    @Before
    fun clear() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        // ShareClient shows the sheet once reading images is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun sheet(): ShareDialog? = Host.idleUntil({ (ShadowDialog.getLatestDialog() as? ShareDialog)?.isShowing == true }, 5000)
        .let { ShadowDialog.getLatestDialog() as? ShareDialog }

    @Test
    fun invite_showsTheFriendSheet_copyLinkCopiesTheInvite_countsTheShare_andCloses() {
        // CeoCenter's invite entry: RecommendActivity.start(context, "")
        val screen = openedBy<RecommendActivity> { RecommendActivity.start(it, "") }
        screen.findViewById<View>(R.id.btn_recommend_friend).performClick()
        askedFor("ceo/b/user/inviteFriends")
        val dialog = sheet()!!
        assertEquals("邀请好友", dialog.findViewById<TextView>(R.id.tvEarnMoney)!!.text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.tvDescribe)!!.text.startsWith("只要好友通过您分享的链接购买会员礼包"))
        val grid = dialog.findViewById<RecyclerView>(R.id.recyclerview)!!
        val names = (0 until 4).map { grid.row(it).findViewById<TextView>(R.id.tvName).text.toString() }
        assertEquals(listOf("微信好友", "朋友圈", "新浪微博", "复制链接"), names)

        grid.row(3).performClick()
        assertTrue(Host.idleUntil({ !dialog.isShowing }, 5000))
        askedFor("ceo/b/user/countStoreSpread")
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(Host.idleUntil({ clip.primaryClip != null }, 5000))
        assertEquals("邀请好友一起开店 http://127.0.0.1/invite 好友开店，你也有收益", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun invite_closeLeavesTheSheetWithoutSharing() {
        val screen = openedBy<RecommendActivity> { RecommendActivity.start(it, "") }
        screen.findViewById<View>(R.id.btn_recommend_friend).performClick()
        val dialog = sheet()!!
        dialog.findViewById<View>(R.id.shareClose)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(Host.server().requests("ceo/b/user/countStoreSpread").isEmpty())
    }
}
