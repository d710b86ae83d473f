package com.vallator.hotkidclub.ceo.ui.common.share.new_share.fragment

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.NewShareDialog
import com.vallator.hotkidclub.ceo.ui.common.share.platform.WeChatSessionPlatform
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The three pages of the product-share dialog (link, poster, long image), each asking the stand-in for its material. */
@RunWith(RobolectricTestRunner::class)
class ShareVpItemJobs8Test {

    @Test
    fun sharePages_askForTheirMaterialOfTheProduct_andTheLinkPageNamesIt() {
        // WeChatBasePlatform.onClick, tag "商品分享": NewShareDialog.newInstance().show(this, mcontext)
        PageHost.reset()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val platform = WeChatSessionPlatform(screen).apply {
            setParameter(ShareParameter.Builder().tag("商品分享").sku("306111016600").build())
        }
        NewShareDialog.newInstance().show(platform, screen)
        val types = { Host.server().requests("share/shareByType").map { Regex("\"type\":(\\d)").find(it.body)!!.groupValues[1].toInt() } }
        // The link page (shown first) asks for type 1 and names the product; each image page asks once its tab is shown.
        assertTrue(Host.idleUntil({ types() == listOf(1) }, 5000))
        assertTrue(Host.server().requests("share/shareByType").single().body.contains("\"ptKey\":\"306111016600\""))
        val link = screen.held<VpItemLinkShareFragment>()!!.requireView().findViewById<TextView>(R.id.tv_product_name)
        assertTrue(Host.idleUntil({ link.text.toString() == "旺仔牛奶" }, 5000))
        val pager = screen.held<NewShareDialog>()!!.requireView().findViewById<ViewPager>(R.id.view_pager_share)
        pager.currentItem = 1
        assertTrue(Host.idleUntil({ types() == listOf(1, 2) }, 5000))
        pager.currentItem = 2
        assertTrue(Host.idleUntil({ types() == listOf(1, 2, 3) }, 5000))
    }
}
