package com.vallator.hotkidclub.ceo.ui.common.share.new_share.fragment

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.NewShareDialog
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.widget.PosterShareView
import com.vallator.hotkidclub.ceo.ui.common.share.platform.WeChatSessionPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The three pages of the product-share dialog (link, poster, long image), each asking the stand-in for its
 * material: the link page names the product, the poster and the long image are drawn from the share detail.
 */
@RunWith(RobolectricTestRunner::class)
class VpItemShareFragmentsTest {

    @Test
    fun sharePages_askForTheirMaterialOfTheProduct_andDrawItsPosterAndLongImage() {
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
        val dialog = screen.held<NewShareDialog>()!!
        val pages = { dialog.childFragmentManager.fragments.filterIsInstance<VpItemCommonImageShareFragment>() }
        val pager = dialog.requireView().findViewById<ViewPager>(R.id.view_pager_share)
        pager.currentItem = 1
        assertTrue(Host.idleUntil({ types() == listOf(1, 2) }, 5000))
        // The poster is drawn from the share detail's template images: the product's name and price on it.
        val poster = { pages().firstNotNullOfOrNull { it.posterShareView } }
        assertTrue(Host.idleUntil({ poster() != null }, 5000))
        assertEquals("旺仔牛奶", poster()!!.findViewById<TextView>(R.id.tv_product_title).text.toString())
        assertEquals("4.5", poster()!!.findViewById<TextView>(R.id.tv_product_price).text.toString())
        pager.currentItem = 2
        assertTrue(Host.idleUntil({ types() == listOf(1, 2, 3) }, 5000))
    }

    @Test
    fun posterShareView_createBitmap_drawsAtTheSizeOfItsPixelLayoutParams() {
        val poster = PosterShareView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        poster.layoutParams = ViewGroup.LayoutParams(720, 960)
        val bitmap = poster.createBitmap()
        assertEquals(listOf(720, 960), listOf(bitmap?.width, bitmap?.height))
    }
}
