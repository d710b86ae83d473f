package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The near-expiry after-sale application: a batch, its boxes and a photo of the goods, sent. */
@RunWith(RobolectricTestRunner::class)
class AdventAfterSaleApplyFormTest : ScreenTestBase() {

    @Test
    fun apply_withABatchAndAPhoto_sendsThePhotosUrl_andOffersTheAfterSaleList() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"detailInfo\":{}}", Member::class.java))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        // A product picked on the select page: SmallBApplyAdventAfterSaleActivity.start(context, sku, memberKey)
        val screen = openedBy<SmallBApplyAdventAfterSaleActivity> { SmallBApplyAdventAfterSaleActivity.start(it, "SKU520", "") }
        assertTrue(screen.shows("旺旺雪饼520g"))
        // The batch picker: its first batch ticked, then 2 boxes of it.
        screen.findViewById<View>(R.id.tv_select).performClick()
        val picker = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.rv_batch) != null }
        picker.findViewById<RecyclerView>(R.id.rv_batch).row(0).performClick()
        picker.findViewById<View>(R.id.btn_conform).performClick()
        assertTrue(screen.shows("已选中申请1个批次"))
        val group = screen.findViewById<RecyclerView>(R.id.rl_batch).row(0)
        group.findViewById<RecyclerView>(R.id.rl_batch).row(0).findViewById<EditText>(R.id.ed_box_number).setText("2")
        // The photo cell opens the picture picker; it answers one photo.
        screen.findViewById<RecyclerView>(R.id.rv_after_sale_img).row(0).performClick()
        val gallery = shadowOf(screen).nextStartedActivityForResult
        val photo = java.io.File.createTempFile("advent", ".png").apply { writeText("photo bytes") }
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true })))
        Thread.sleep(1010)
        screen.findViewById<View>(R.id.btn_apply_after_sale).performClick()
        // The photo goes up to the object store; its URL goes with the batch.
        val body = askedFor("saleAfterApi/addBatchSaleAfter")
        listOf("\"sku\":\"SKU520\"", "\"orderId\":\"SO202401050001\"", "\"boxNum\":2", "\"mobileNumber\":\"13800000002\"")
            .forEach { assertTrue(body, body.contains(it)) }
        assertTrue(body, Regex("\"imageUrl\":\"http://127\\.0\\.0\\.1:\\d+/photos/image/\\d{8}/${photo.name}\"").containsMatchIn(body))
        assertTrue(Host.server().requests("/${photo.name}").any { it.method == "PUT" })
        // One product group: the notice offers the after-sale list, which its confirm opens, and the form closes.
        val notice = { ShadowDialog.getShownDialogs().lastOrNull { (it.findViewById<TextView>(R.id.tv_title)?.text ?: "") == AfterSaleType.AFTERSALELIST.value } }
        assertTrue(Host.idleUntil({ notice()?.isShowing == true }, 10_000))
        notice()!!.findViewById<View>(R.id.tv_open).performClick()
        assertEquals(SmallBAdventAfterSaleActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
