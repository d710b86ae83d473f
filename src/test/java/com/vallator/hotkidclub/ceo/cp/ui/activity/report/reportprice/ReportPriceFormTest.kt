package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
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

/** The price report form, opened from the product detail's price row with the product's spec. */
@RunWith(RobolectricTestRunner::class)
class ReportPriceFormTest : ScreenTestBase() {

    @Test
    fun report_withPriceSourceAndPhoto_isFiled_andTheFormShowsItsSuccessPanel() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"detailInfo\":{}}", Member::class.java))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        val spec = Gson().fromJson("{\"ptKey\":5001,\"name\":\"雪饼 520g\",\"displayName\":\"520g*1袋\",\"retailPrice\":23.0,\"supplyPrice\":18.5,\"unit\":\"袋\"}", CommodityStandardsBean::class.java)
        // SmallPriceComponent's report row: ReportPriceActivity.start(context, detailBean()?.templateInfo)
        val form = openedBy<ReportPriceActivity> { ReportPriceActivity.start(it, spec) }
        val myReports = form.findViewById<View>(R.id.toolbar_small_title)
        assertEquals(View.VISIBLE, myReports.visibility)
        form.findViewById<EditText>(R.id.et_report_price).setText("19.9")
        form.findViewById<View>(R.id.rl_report_sorce).performClick()
        val sources = ShadowDialog.getShownDialogs().last { it.findViewById<RecyclerView>(R.id.rv_report_source) != null }
        sources.findViewById<RecyclerView>(R.id.rv_report_source).row(0).performClick()
        // The photo cell opens the picture picker, which hands back one photo.
        form.findViewById<RecyclerView>(R.id.rv_report_image).row(0).performClick()
        val photo = java.io.File.createTempFile("price", ".jpg").apply { writeBytes(byteArrayOf(1)) }
        val shadow = shadowOf(form)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { compressPath = photo.path })))
        form.findViewById<View>(R.id.tv_commit).performClick()
        // The photo goes to the upload (the stand-in's object store), then the report is filed.
        val sent = askedFor("reportApi/submitPriceReport")
        assertTrue(sent, sent.contains("\"reportPrice\":\"19.9\"") && sent.contains("\"reportSource\":\"拼多多\"")
            && sent.contains("\"ptKey\":5001") && sent.contains("\"reporterNumber\":\"13800000002\""))
        assertTrue(Host.idleUntil({ form.findViewById<View>(R.id.rl_success).visibility == View.VISIBLE }, 10_000))
        assertEquals(View.GONE, myReports.visibility)
    }
}
