package com.vallator.hotkidclub.ceo.common.ui.activity.fragment

import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The big-image page, one a picture of LookBigImgActivity's pager. */
@RunWith(RobolectricTestRunner::class)
class LookBigImgFragmentTest {

    @Test
    fun pages_holdOnePictureEach_andDownloadOffersTheShareDialog() {
        // BProductDetailActivity: LookBigImgActivity.start(context, mList, mPosition)
        val url = Host.server().url() + "res/"
        val urls = arrayListOf(url + "a.png", url + "b.png", url + "c.png")
        val screen = openedBy<LookBigImgActivity> { LookBigImgActivity.start(it, urls, 1) }
        val pages = screen.supportFragmentManager.fragments.filterIsInstance<LookBigImgFragment>()
        assertEquals(urls, pages.map { it.requireArguments().getString("param1") }.sorted())
        pages.single { it.requireArguments().getString("param1") == urls[1] }.requireView().findViewById<View>(R.id.tv_download).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
