package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The transparent web page the fiscal dialog and link pops open.
 */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {

    @Test
    fun transparentWebView_loadsThePageWithTheMemberKeyAppended() {
        // SmallFiscalDialog: SmallBTransparentWebView.start(context, url)
        val page = Host.server().url() + "/h5/fiscal?a=1"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallBTransparentWebView.start(host, page)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SmallBTransparentWebView::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("webUrl")!!.startsWith("$page&memberKey="))

        val activity = Robolectric.buildActivity(SmallBTransparentWebView::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webview)
        assertEquals(intent.getStringExtra("webUrl"), shadowOf(web).lastLoadedUrl)
    }
}
