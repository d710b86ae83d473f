package com.vallator.hotkidclub.ceo.cp.ui.activity.complaint

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The complaint form, sent with a photo that goes up to the stand-in's object store first. */
@RunWith(RobolectricTestRunner::class)
class CreateComplaintFormsTest : ScreenTestBase() {

    @Test
    fun onlineComplaint_uploadsItsPhoto_sendsThePhotosUrl_andCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The flee page's commit button: SmallCreateComplaintActivity.start(context)
        val screen = opensShowing<SmallCreateComplaintActivity>("我要投诉", "complaints/queryComplaintsSku") { SmallCreateComplaintActivity.start(it) }
        screen.findViewById<View>(R.id.tv_channel_name).performClick()
        pick("天猫")
        screen.findViewById<EditText>(R.id.ed_store_name).setText("雪饼折扣店")
        screen.findViewById<EditText>(R.id.ed_link_name).setText("https://shop.test/item/520")
        Thread.sleep(510)
        screen.findViewById<View>(R.id.tv_complaint_sku_name).performClick()
        pick("旺旺雪饼原味520g*20包")
        screen.findViewById<EditText>(R.id.ed_complaint_sku_price).setText("9.9")
        // The add-tile opens the picture picker; it answers one compressed photo.
        screen.findViewById<RecyclerView>(R.id.complaint_recycle_view).row(0).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        val photo = File.createTempFile("complaint", ".png").apply { writeText("photo bytes") }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true })))

        Thread.sleep(1010)
        screen.findViewById<View>(R.id.btn_commit).performClick()
        // The photo goes up to the bucket first; its URL goes with the complaint, and the answer closes the screen.
        assertTrue(Host.idleUntil({ Host.server().requests("complaints/commitComplaints").isNotEmpty() }, 10_000))
        val put = Host.server().requests("/${photo.name}").single { it.method == "PUT" }
        assertEquals("photo bytes", put.body)
        assertTrue(put.path, put.path.startsWith("photos/image/"))
        val body = Host.server().requests("complaints/commitComplaints").single().body
        assertTrue(body, Regex("\"complaintsImges\":\\[\"http://127\\.0\\.0\\.1:\\d+/${Regex.escape(put.path)}\"]").containsMatchIn(body))
        assertTrue(body, body.contains("\"saleLink\":\"https://shop.test/item/520\"") && body.contains("\"sku\":\"SKU520\""))
        assertTrue(Host.idleUntil({ screen.isFinishing }, 10_000))
    }

    /** Taps the row reading [text] in the shown one-of picker (a tap within 500 ms of another is dropped). */
    private fun pick(text: String) {
        val list = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.recycle_view) != null }
            .findViewById<RecyclerView>(R.id.recycle_view)
        @Suppress("UNCHECKED_CAST")
        val position = (list.adapter as BaseQuickAdapter<SelectCommonBean, *>).data.indexOfFirst { it.data == text }
        assertTrue(text, position >= 0)
        Thread.sleep(510)
        list.row(position).performClick()
        Host.idleUntil({ false }, 200)
    }
}
