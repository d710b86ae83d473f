package com.vallator.hotkidclub.ceo.ui.common.share.new_share.fragment

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareDetailBean
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.NewShareDialog
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.callback.LoadImgListener
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.widget.PosterShareView
import com.vallator.hotkidclub.ceo.ui.common.share.platform.WeChatSessionPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO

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

    @Test
    fun posterShareView_setDataAgain_reportsLoadedOnceItsOwnImagesAndLabelIn() {
        // An image server of the test's own: a picture under /1/ is 1 px wide, under /2/ 2 px.
        val images = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        images.createContext("/") { ex ->
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(ex.requestURI.path[1] - '0', 1, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
        }
        images.start()
        val at = "http://127.0.0.1:${images.address.port}"
        fun detail(w: Int, labels: String) = Gson().fromJson("""{"name": "旺仔牛奶", "QRCode": "https://link.example/q/1Z306", "activeImageNames": "$at/$w/milk.png",
            "templateImageNames": {"postIcon": "$at/$w/icon.png", "postImageNames": "$at/$w/bg.png"}, "productPictureLabelResponseList": [$labels]}""", ShareDetailBean::class.java)
        val poster = PosterShareView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // Each report notes the width of the product picture shown then.
        val reports = mutableListOf<Int?>()
        poster.setLoadListener(object : LoadImgListener {
            override fun loadSuccess() {
                reports += (poster.findViewById<ImageView>(R.id.iv_product_img).drawable as? BitmapDrawable)?.bitmap?.width
            }

            override fun loadFail() {}
        })
        poster.setData(detail(1, ""))
        assertTrue(Host.idleUntil({ reports == listOf(1) }, 5000))
        // The same poster again, with a label this time: reported once, when its own picture is in.
        poster.setData(detail(2, """{"labelFileUrl": "$at/2/new.png", "labelLocation": "1", "productId": "306"}"""))
        assertTrue(Host.idleUntil({ reports.size >= 2 }, 5000))
        images.stop(0)
        assertEquals(listOf(1, 2), reports)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun posterShareView_setDataAgainWithoutQrCode_stillDraws() {
        val poster = PosterShareView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        poster.layoutParams = ViewGroup.LayoutParams(720, 960)
        // The second detail has no QR code to draw in place of the first one's.
        poster.setData(Gson().fromJson("""{"QRCode": "https://link.example/q/1Z306", "templateImageNames": {}}""", ShareDetailBean::class.java))
        poster.setData(Gson().fromJson("""{"QRCode": "", "templateImageNames": {}}""", ShareDetailBean::class.java))
        assertNotNull(poster.createBitmap())
    }
}
